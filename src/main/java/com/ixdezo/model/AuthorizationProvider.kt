package com.ixdezo.model

/** The ways a user can sign in. */
enum class AuthorizationProvider {
    Email,
    Google,
    Facebook,
    Vk,
    Apple,
}
