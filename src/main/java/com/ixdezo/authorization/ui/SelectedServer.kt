package com.ixdezo.authorization.ui

/** A row of the server picker: a server of ServerManager's list and whether it is the selected one. */
data class SelectedServer(
    val serverName: String,
    val isSelected: Boolean,
)
