package com.ixdezo.settings.model

/** The kinds of user settings the server keeps apart: the game's and the app's general ones. */
enum class SettingsType {
    Game,
    General,
}
