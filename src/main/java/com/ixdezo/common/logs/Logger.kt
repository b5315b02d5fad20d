package com.ixdezo.common.logs

import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Writes errors to the log through Timber, under the given tag when there is one.
 */
@Singleton
class Logger @Inject constructor() {

    fun e(throwable: Throwable, message: String? = null, tag: String? = null) {
        val tree = if (tag != null) Timber.tag(tag) else Timber
        tree.e(throwable, message)
    }
}
