/*
 * Pairs a title with an action string, both required and non-null.
 */
package com.ixdezo.challenges.model

data class UnavailabilityReasonInfo(
    val title: String,
    val actionString: String,
)
