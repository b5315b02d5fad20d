/*
 * Stand-in for App Center Distribute (com.microsoft.appcenter:appcenter-distribute, which no
 * registry here serves): the members the app calls. App Center's releases can't be reached here,
 * so no update is ever waiting for the user's answer, and an answer, as the SDK does when none
 * waits, changes nothing.
 */
package com.microsoft.appcenter.distribute

/** The user's answer to an in-app update offer. */
object UpdateAction {
    const val UPDATE = -1
    const val POSTPONE = -2
}

object Distribute {
    @JvmStatic
    fun notifyUpdateAction(@Suppress("UNUSED_PARAMETER") updateAction: Int) = Unit
}
