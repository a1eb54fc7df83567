package compass.ui

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams
import androidx.preference.Preference

import com.telriro.compass.R
import com.telriro.compass.app.MainActivity

import logging.ErrorLogger
import premium.PremiumHelper

import n0.b0_2
import n0.s_2
import n0.y0_2

/**
 * One object serves several callback roles; each override casts host to the type that role needs,
 * so a host of the wrong type throws ClassCastException.
 */
class CompassCallbacks(val host: Any) : ActivityResultCallback<ActivityResult>,
    a7.c_2<Any?>, q0.g_2, s_2, Preference.OnPreferenceClickListener {

    override fun onActivityResult(value: ActivityResult?) {
        val activity = host as MainActivity
        activity.lastLocation.value?.let { activity.onLocationReceived(it) }
    }

    override fun c(view: View, insets: y0_2): y0_2 {
        val bottomSheetView = host as View

        // Only react once there are insets or a display cutout to apply
        if (!(insets.a(-1) == e0.g_2.e && insets.a.g(-9) == e0.g_2.e && insets.a.e() == null)) {
            // Clears the inset listener on the bottom sheet view so the margin is applied only
            // once.
            b0_2.i_2.u(bottomSheetView, null)
            bottomSheetView.findViewById<View>(R.id.confirm_exit_text).updateLayoutParams<LinearLayout.LayoutParams> {
                // The bottom margin of the exit text follows the bottom value of the insets for
                // type mask 7.
                bottomMargin = insets.a(7).d
            }
        }
        return insets
    }

    override fun onSuccess(result: Any?) {
        (host as (Any?) -> Unit)(result)
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        (host as Context).takeIf { it is AppCompatActivity }?.let { activity ->
            PremiumHelper.instance.relaunchCoordinator.showRelaunchPremium(
                (activity as AppCompatActivity).supportFragmentManager,
                -1,
                "preferences",
                null
            )
        } ?: run {
            // Without an AppCompatActivity the relaunch screen can't be shown; debug builds throw,
            // other builds only log the message.
            val exception = "Please use AppCompatActivity for ${(host as Context).javaClass.name}"
            if (PremiumHelper.instance.isDebug) {
                throw IllegalStateException(exception)
            }
            ErrorLogger.log(exception)
        }
        // The click is reported as handled even when nothing was shown.
        return true
    }

    override fun d(contentInfo: q0.h_2, flags: Int, opts: Bundle?): Boolean {
        val view = host as View
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // Read permission for the content has to be granted before it is passed on
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                contentInfo.a.b()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = contentInfo.a.d() as InputContentInfo
            // Copies the incoming bundle rather than writing into the caller's.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val clip = ClipData(contentInfo.a.description, ClipData.Item(contentInfo.a.a()))
        val builder: n0.c_2.b_2 = if (sdkInt >= 31) {
            n0.c_2.a_2(clip, 2)
        } else {
            n0.c_2.c_3(clip, 2)
        }
        builder.b(contentInfo.a.c())
        builder.a(extras)
        // The content counts as accepted only when nothing is left over after the view handles it.
        return b0_2.o(view, builder.build()) == null
    }
}
