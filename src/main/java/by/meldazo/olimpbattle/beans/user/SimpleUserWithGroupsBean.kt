package by.meldazo.olimpbattle.beans.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A blank last name yields just firstName, with no trailing space.
 */
val SimpleUserWithGroupsBean.fullName: String
get() = if (lastName.isNotBlank()) "$firstName $lastName" else firstName

/** A user by first and last name, as [fullName] joins them. */
data class SimpleUserWithGroupsBean(
    @SerializedName("first_name") @Expose val firstName: String = "",
    @SerializedName("last_name") @Expose val lastName: String = "",
)
