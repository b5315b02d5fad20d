/*
 * Moshi parses the settings into nested lists: providers, and settings that each carry their own
 * list of named statuses.
 */
package com.ixdezo.api.v1.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The profile's sign-in providers and settings (GET/PUT v1/profile/settings).
 */
@JsonClass(generateAdapter = true)
data class ProfileSettingsResponse(
    @Json(name = "providers") val providers: List<ProviderResponse>,
    @Json(name = "settings") val settings: List<SettingResponse>,
) {

    /**
     * One sign-in provider. type and status are required; uid may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ProviderResponse(
        @Json(name = "type") val type: String,
        @Json(name = "uid") val uid: String?,
        @Json(name = "status") val status: String,
    )

    /**
     * Every key here is required, additional_info and settings_status included, so a setting
     * missing any of them fails the whole response.
     */
    @JsonClass(generateAdapter = true)
    data class SettingResponse(
        @Json(name = "id") val id: Int,
        @Json(name = "type") val type: String,
        @Json(name = "name") val name: String,
        @Json(name = "status") val status: Int,
        @Json(name = "additional_info") val additionalInfo: String,
        @Json(name = "settings_status") val settingsStatus: List<SettingsStatus>,
    ) {

        /**
         * One named status value inside a setting; both keys are required.
         */
        @JsonClass(generateAdapter = true)
        data class SettingsStatus(
            @Json(name = "name") val name: String,
            @Json(name = "status") val status: Int,
        )
    }
}
