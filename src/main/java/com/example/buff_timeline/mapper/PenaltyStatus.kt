/*
 * File-private strings for scored or missed penalties of contestants 1 and 2.
 */
package com.example.buff_timeline.mapper

private object PenaltyStatus {
    const val Contestant1Scored = "CONTESTANT_1_SCORED"
    const val Contestant2Scored = "CONTESTANT_2_SCORED"
    const val Contestant1Missed = "CONTESTANT_1_MISSED"
    const val Contestant2Missed = "CONTESTANT_2_MISSED"
}
