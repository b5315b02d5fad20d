/*
 * Reduces the buff status to the first activated buff and the flags for the activation button.
 */
package com.ixdezo.profile.mapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.profile.models.PersonalBuffsStatus
import com.ixdezo.profile.ui.state.PersonalBuffsViewState
import javax.inject.Inject

class ProfileBuffsViewStateMapper @Inject constructor() :
    Mapper<PersonalBuffsStatus, PersonalBuffsViewState> {
    override fun invoke(from: PersonalBuffsStatus): PersonalBuffsViewState {
        val activated = from.activatedBuffs.firstOrNull()
        val canActivate = from.availableBuffs.any { it.isAvailableToActivate }
        // If any buff can be activated the button shows, but its text shows only while no buff is
        // active; with nothing activatable both are hidden.
        return PersonalBuffsViewState(
            buff = activated?.buffCurrency,
            time = activated?.expirationDate,
            showButtonActivate = canActivate,
            showButtonActivateText = canActivate && activated == null,
        )
    }
}
