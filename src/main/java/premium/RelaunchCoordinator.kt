/*
 * Starts the relaunch premium activity with source and theme extras, then calls onShown at once,
 * without waiting for the screen to appear.
 */
package premium

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.telriro.premiumhelper.ui.relaunch.RelaunchPremiumActivity

/** Opens the relaunch premium screen. */
class RelaunchCoordinator(private val application: Application) {
    fun showRelaunchPremium(fragmentManager: FragmentManager, theme: Int, source: String, onShown: (() -> Unit)?) {
        application.startActivity(
            Intent(application, RelaunchPremiumActivity::class.java)
                .putExtra("source", source)
                .putExtra("theme", theme)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        onShown?.invoke()
    }
}
