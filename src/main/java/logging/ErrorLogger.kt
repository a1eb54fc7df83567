/*
 * Sends a message to Timber at error level without an explicit tag.
 */
package logging

import timber.log.Timber

object ErrorLogger {
    fun log(message: String) = Timber.e(message)
}
