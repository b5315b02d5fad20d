/*
 * Pairs a list position with the alliance payload meant for it.
 */
package by.valrerex.presentation.common.views.scrollable_table

data class TeamsAlliancePayloadViewState(
    val position: Int,
    val payload: BaseAlliancePayload
)
