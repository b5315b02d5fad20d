package com.ixdezo.settings.model.account

import com.ixdezo.profile.models.CountryInfo

/** What the account settings show: the name, the country, the bound sign-ins and the coins held. */
data class MyAccountSettings(
    val profileName: String,
    val photo: String,
    val country: CountryInfo?,
    val socialAuthProviders: List<UserSocialAuth>,
    val balance: Long,
    val reservedBalance: Long,
)
