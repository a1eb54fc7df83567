/*
 * Throws the given exception only after truly suspending, by resuming the caller with it from
 * Dispatchers.Default.
 */
package retrofit.ext

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun suspendAndThrow(exception: Exception) {
    suspendCoroutine<Unit> {
        Dispatchers.Default.dispatch(it.context) { it.resumeWithException(exception) }
    }
}
