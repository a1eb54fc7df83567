/*
 * Adapts one host object to five callback interfaces: activity results, window insets, task
 * success, preference clicks and IME content commits. Each callback casts host to the type it
 * needs (MainActivity, View, a one-argument function, Context or View), so an instance should only
 * be registered for callbacks that match its host. A host of the wrong type makes the cast throw
 * ClassCastException. The callbacks share no state beyond host.
 */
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
import androidx.core.graphics.Insets
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.view.updateLayoutParams
import androidx.preference.Preference

import com.google.android.gms.tasks.OnSuccessListener
import com.telriro.compass.R
import com.telriro.compass.app.MainActivity

import logging.ErrorLogger
import premium.PremiumHelper

class CompassCallbacks(val host: Any) : ActivityResultCallback<ActivityResult>,
    OnSuccessListener<Any?>, InputConnectionCompat.OnCommitContentListener, OnApplyWindowInsetsListener, Preference.OnPreferenceClickListener {

    /**
     * Ignores the result itself and replays the activity's last known location through
     * onLocationReceived. If no location is stored, nothing happens.
     */
    override fun onActivityResult(value: ActivityResult?) {
        val activity = host as MainActivity
        activity.lastLocation.value?.let { activity.onLocationReceived(it) }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomSheetView = host as View

        // Only react once there are insets or a display cutout to apply
        if (!(insets.getInsets(-1) == Insets.NONE && insets.getInsetsIgnoringVisibility(-9) == Insets.NONE && insets.displayCutout == null)) {
            // Unregisters this listener on the first non-empty insets, so the bottom margin is
            // applied once and later inset changes leave it as it is.
            ViewCompat.setOnApplyWindowInsetsListener(bottomSheetView, null)
            bottomSheetView.findViewById<View>(R.id.confirm_exit_text).updateLayoutParams<LinearLayout.LayoutParams> {
                bottomMargin = insets.getInsets(7).bottom
            }
        }
        // Insets are returned unconsumed whether or not the margin changed, so dispatch carries on
        // to other views.
        return insets
    }

    /**
     * The task result, possibly null, is handed unchanged to the host function.
     */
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
            // Reached when host is a Context but not an AppCompatActivity. Debug builds fail fast
            // with an exception, and other builds only log the message.
            val exception = "Please use AppCompatActivity for ${(host as Context).javaClass.name}"
            if (PremiumHelper.instance.isDebug) {
                throw IllegalStateException(exception)
            }
            ErrorLogger.log(exception)
        }
        // The click counts as handled on every path that does not throw.
        return true
    }

    override fun onCommitContent(contentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = host as View
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // Read permission for the content has to be granted before it is passed on
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                contentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // If the permission request fails, the content is rejected instead of passed on,
                // and the IME sees false.
                return false
            }
            val info = contentInfo.unwrap() as InputContentInfo
            // Copies opts into a new Bundle, so the caller's bundle never gains the extra entry.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        // The clip holds a single item, the content URI, described by the content's description.
        val clip = ClipData(contentInfo.description, ClipData.Item(contentInfo.contentUri))
        val builder = ContentInfoCompat.Builder(clip, 2)
        builder.setLinkUri(contentInfo.linkUri)
        builder.setExtras(extras)
        // performReceiveContent returns whatever content the view did not consume. True therefore
        // means the view took all of it.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }
}
