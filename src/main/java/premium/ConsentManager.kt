/*
 * Requests a consent information update from the User Messaging Platform and suspends until the
 * request calls back. It then stores the resulting status and calls onDone. consentStatus stays
 * UNKNOWN until that happens; if the callback never runs, neither the status nor onDone changes.
 */
package premium

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Asks the consent platform whether consent is needed before ads are shown. */
class ConsentManager {
    var consentStatus = ConsentInformation.UNKNOWN
        private set

    suspend fun askConsent(activity: Activity, onDone: () -> Unit) {
        val info = UserMessagingPlatform.getConsentInformation(activity)
        suspendCoroutine { continuation -> info.requestConsentInfoUpdate(activity) { continuation.resume(Unit) } }
        consentStatus = info.consentStatus
        onDone()
    }
}
