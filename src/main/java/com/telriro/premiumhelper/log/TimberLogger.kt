/*
 * Wraps Timber so every call logs under the tag given at construction; Timber.tag applies only to
 * the log call that follows it.
 */
package com.telriro.premiumhelper.log

import timber.log.Timber

/** A logger under one tag, written through Timber. */
class TimberLogger(private val tag: String) {
    fun debug(message: String) = Timber.tag(tag).d(message)
    fun error(message: String) = Timber.tag(tag).e(message)
    fun e(error: Throwable) = Timber.tag(tag).e(error)
    fun log(priority: Int, error: Throwable, message: String) = Timber.tag(tag).log(priority, error, message)
}
