/*
 * Outer update payload wrapping UpdateNotificationsBean under the notifications key, mirroring
 * SettingsBean's shape.
 */
package by.meldazo.olimpbattle.beans.settings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateSettingsBean(
    @SerializedName("notifications")
    @Expose
    val notifications: UpdateNotificationsBean
)
