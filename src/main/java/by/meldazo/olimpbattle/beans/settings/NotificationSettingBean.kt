/*
 * Single notification setting read by Gson: an id, a name and an integer status flag.
 */
package by.meldazo.olimpbattle.beans.settings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationSettingBean(
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("status")
    @Expose
    val status: Int
)
