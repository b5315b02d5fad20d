/*
 * Pairs a setting id with an integer status, mirroring NotificationSettingBean without its name.
 */
package by.meldazo.olimpbattle.beans.settings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateNotificationBean(
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("status")
    @Expose
    val status: Int
)
