/*
 * Gson-mapped named notification group whose settings list carries each individual
 * NotificationSettingBean read from JSON.
 */
package by.meldazo.olimpbattle.beans.settings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GroupBean(
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("settings")
    @Expose
    val settings: List<NotificationSettingBean>
)
