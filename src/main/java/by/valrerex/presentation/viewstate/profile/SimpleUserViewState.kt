/*
 * Holds a user's id with an optional name and photo, parcelized for Parcel transport.
 */
package by.valrerex.presentation.viewstate.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleUserViewState(
    val id: Int,
    val name: String?,
    val photo: String?,
) : Parcelable
