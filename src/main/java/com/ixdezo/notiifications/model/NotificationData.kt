package com.ixdezo.notiifications.model

/**
 * An alert push as the notification shows it; [timeout] in milliseconds, or null to stay.
 */
data class NotificationData(
    val id: Long,
    val title: String,
    val message: String,
    val clickStrategy: ClickStrategyData,
    val timeout: Long?,
)
