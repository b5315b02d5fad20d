/*
 * Reduces a full profile to the two user fields the settings screen shows.
 */
package com.ixdezo.settings.mapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.profile.models.Profile
import com.ixdezo.settings.model.SettingsProfile
import javax.inject.Inject

internal class ProfileToUserSettingsMapper @Inject constructor() : Mapper<Profile, SettingsProfile> {

    override fun invoke(from: Profile): SettingsProfile {
        // The photo is passed through as is, and no default replaces a missing one.
        return SettingsProfile(
            photo = from.user.photo,
            isSupport = from.user.groups.isSupport
        )
    }
}
