package premium

import android.app.Application
import androidx.core.content.edit

/** Remembers that the purchase is to be registered on the next start. */
class Scheduler(private val application: Application) {
    fun scheduleRegister(force: Boolean) {
        // Mode 0 is MODE_PRIVATE. The flag stores force as given, so false clears it.
        application.getSharedPreferences("premium_helper_data", 0).edit { putBoolean("register_scheduled", force) }
    }
}
