package purchase

import android.app.Activity
import android.content.Intent
import com.telriro.premiumhelper.ui.startlikepro.StartLikeProActivity

/** Opens the purchase screen; the source tells where the user came from. */
object PurchaseLauncher {
    fun launchPurchaseFromActivity(activity: Activity, source: String, theme: Int) {
        // Started from the given activity, so no new-task flag is needed. The source goes in the
        // "source" extra.
        activity.startActivity(Intent(activity, StartLikeProActivity::class.java).putExtra("source", source))
    }
}
