/*
 * Pairs a title string with an action string as one immutable value.
 */
package java.com.ixdezo.challenges.model

data class UnavailabilityReasonInfo(
    val title: String,
    val actionString: String,
)
