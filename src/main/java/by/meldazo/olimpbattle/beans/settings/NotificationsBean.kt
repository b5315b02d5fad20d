/*
 * Notifications section of the settings JSON: one group, a name, and the list of all groups, each
 * holding its settings.
 */
package by.meldazo.olimpbattle.beans.settings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationsBean(
    @SerializedName("group")
    @Expose
    val group: GroupBean,
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("groups")
    @Expose
    val groups: List<GroupBean>
)

/**
 * Values for the Int status fields: 1 marks enabled, 0 disabled.
 */
const val STATUS_ENABLED = 1
const val STATUS_DISABLED = 0
