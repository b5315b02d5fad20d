package com.ixdezo.main

/**
 * The tabs of the main screen's bottom bar; a tab's index in the bar is its ordinal.
 */
enum class BottomNavScreens {
    Tournaments,
    News,
    Activities,
    Profile,
    Menu,
}
