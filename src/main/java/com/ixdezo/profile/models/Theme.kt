/*
 * Display theme; any server value other than DARK or LIGHT becomes Auto.
 */
package com.ixdezo.profile.models

enum class Theme {
    Auto,
    Dark,
    Light,
}
