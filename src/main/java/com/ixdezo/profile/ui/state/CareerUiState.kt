package com.ixdezo.profile.ui.state

import com.ixdezo.model.Gender

/**
 * One sport card of the career block: the fan club's (or tennis) picture and tint.
 */
sealed interface CareerUiState {
    val img: String?
    val backgroundColor: Int?

    data class Fanclub(
        override val img: String?,
        override val backgroundColor: Int?,
    ) : CareerUiState

    data class Tennis(
        override val img: String?,
        override val backgroundColor: Int?,
        val rating: Int?,
        val gender: Gender,
        val invitationsCount: Int?,
        val isMyProfile: Boolean,
    ) : CareerUiState {
        /** Only the owner of the profile can choose a gender, and only while none is set. */
        fun isChooseGenderEnabled(): Boolean = isMyProfile && gender == Gender.None
    }
}
