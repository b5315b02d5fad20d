/*
 * Singleton no-op callback that receives a Gender and does nothing with it.
 */
package com.ixdezo.settings.ui

import com.ixdezo.model.Gender

@Suppress("functionName")
private object MyAccountSettingsScreen8 : (Gender) -> Unit {
    override fun invoke(gender: Gender) {}
}
