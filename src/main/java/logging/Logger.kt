/*
 * Passes a debug format string and its arguments on to Timber.
 */
package logging

import timber.log.Timber

object Logger {
    fun d(format: String, vararg args: Any?) = Timber.d(format, *args)
}
