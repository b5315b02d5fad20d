package com.ixdezo.notiifications.model

/**
 * What a tap on a push notification opens: the push's click strategy and its arguments, handed on
 * to the app's start as they came (the popups call sends the strategy back as pushClickStrategy).
 */
data class ClickStrategyData(
    val strategy: String?,
    val arguments: Map<String, String>,
)
