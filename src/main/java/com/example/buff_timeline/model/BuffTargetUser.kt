/*
 * Links a user to a label kind, plus an optional contestant id and old and new scores held as
 * strings.
 */
package com.example.buff_timeline.model

import com.ixdezo.model.SimpleUser

data class BuffTargetUser(
    val user: SimpleUser,
    val labelType: LabelType,
    val contestantId: Int?,
    val oldScore: String?,
    val newScore: String?
) {
    enum class LabelType {
        NoLabel, RedCard, RedCardCancel, Offside, OffsideCancel, Forward, Injury, InjuryCancel
    }
}
