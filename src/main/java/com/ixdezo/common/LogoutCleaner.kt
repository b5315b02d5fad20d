package com.ixdezo.common

/**
 * Clears one feature's stored user data on logout. Features bind their cleaner into a set, and
 * logout runs each of them.
 */
interface LogoutCleaner {
    suspend fun clean()
}
