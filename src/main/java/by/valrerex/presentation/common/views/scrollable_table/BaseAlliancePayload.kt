/*
 * Two singleton payloads, Expand and Collapse, with no other subtypes allowed.
 */
package by.valrerex.presentation.common.views.scrollable_table

sealed class BaseAlliancePayload {
    data object Expand : BaseAlliancePayload()
    data object Collapse : BaseAlliancePayload()
}
