/*
 * Shows the dials from the application's compassImages in a two-column grid, highlights the saved
 * default, and lets the user pick one. A pick either starts a purchase flow or moves the adapter's
 * selection, saves the index, shows an ad and finishes with RESULT_OK. onResume compares o_2.c
 * against the value cached in onCreate and rebinds every row when it differs.
 */
package com.telriro.compass.app

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.o_2
import ui.BaseActivity
import adapter.DialsAdapter
import model.CompassDial
import prefs.PrefsHelper
import premium.PremiumHelper
import databinding.ActivityBinding
import logging.Logger
import util.AdLauncher
import premium.AdAction
import premium.ExitAdAction
import purchase.PurchaseLauncher

class CompassDialsActivity : BaseActivity(), DialsAdapter.OnDialSelectedListener {
    private var isPremium = false
    private val binding: ActivityBinding by lazy {
        ActivityBinding.inflate(layoutInflater)
    }
    private lateinit var dialsAdapter: DialsAdapter
    private lateinit var compassApplication: CompassApplication

    /**
     * When o_2.c is false and the tapped dial is premium, only the purchase flow starts and the
     * activity stays open; otherwise the dial is selected and the activity closes.
     */
    override fun onDialSelected(position: Int, dial: CompassDial) {
        if (!o_2.c(PremiumHelper.Companion) && dial.premium) {
            PremiumHelper.getInstance()
            PurchaseLauncher.launchPurchaseFromActivity(this, "premium_compass_selected", -1)
        } else {
            //unselect old
            dialsAdapter.notifyItemChanged(dialsAdapter.selectedPosition)
            //select
            dialsAdapter.selectedPosition = position
            // The old row is rebound before selectedPosition changes and the new row after, so
            // both rows redraw with the right highlight.
            dialsAdapter.notifyItemChanged(position)
            // The grid position itself is saved, so it stays valid only while compassImages keeps
            // the same order.
            PrefsHelper.getPrefs(this).edit().putInt("pref_default_dial", position).apply()
            AdLauncher.show(this, AdAction(PremiumHelper.getInstance()))
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Reached from the toolbar home button; the exit ad is skipped when o_2.c is true, but the
     * result is set either way.
     */
    override fun finishWithAd() {
        Logger.d("InterstitialAd: showInterstitialAdOnNextActivity(): Activity=%s", "CompassDialsActivity")
        if (!o_2.c(PremiumHelper.Companion)) {
            AdLauncher.show(this, ExitAdAction(PremiumHelper.getInstance()))
        }
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Cached so onResume can tell whether the value changed while another screen, such as the
        // purchase flow, was in front.
        isPremium = o_2.c(PremiumHelper.Companion)
        compassApplication = application as CompassApplication
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        dialsAdapter = DialsAdapter(this)
        binding.recyclerViewDial.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = dialsAdapter
            hasFixedSize()
        }
        // Dials are added before the selection is restored, so that the saved position refers to a
        // row that already exists.
        dialsAdapter.dials.addAll(compassApplication.compassImages)
        dialsAdapter.notifyDataSetChanged()
        val defaultDial: Int = PrefsHelper.getDefaultDial(this)
        //select dial
        dialsAdapter.notifyItemChanged(dialsAdapter.selectedPosition)
        dialsAdapter.selectedPosition = defaultDial
        dialsAdapter.notifyItemChanged(defaultDial)
    }

    override fun onResume() {
        super.onResume()
        // A full notifyDataSetChanged is used because a change can affect the rendering of every
        // premium row, not just one.
        if (o_2.c(PremiumHelper.Companion) != isPremium) {
            isPremium = o_2.c(PremiumHelper.Companion)
            dialsAdapter.notifyDataSetChanged()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finishWithAd()
        }
        return super.onOptionsItemSelected(item)
    }
}
