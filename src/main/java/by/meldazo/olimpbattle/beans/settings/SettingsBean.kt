/*
 * Root settings payload: Gson maps the notifications object into NotificationsBean and its nested
 * groups.
 */
package by.meldazo.olimpbattle.beans.settings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SettingsBean(
    @Expose
    @SerializedName("notifications")
    val notifications: NotificationsBean
)
