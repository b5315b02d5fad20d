package com.ixdezo.settings.model

/** A server's answer to an e-mail confirmation request: its status and the text to show. */
data class StatusMessage(
    val status: String,
    val message: String,
)
