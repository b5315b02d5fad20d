/*
 * Notification update: one top-level integer status plus a list of per-setting id and status
 * pairs.
 */
package by.meldazo.olimpbattle.beans.settings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateNotificationsBean(
    @SerializedName("status")
    @Expose
    val status: Int,
    @SerializedName("settings")
    @Expose
    val settings: List<UpdateNotificationBean>
)
