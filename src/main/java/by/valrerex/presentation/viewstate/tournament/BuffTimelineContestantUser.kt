/*
 * A Parcelable holding a user id and whether that user is contestant 1.
 */
package by.valrerex.presentation.viewstate.tournament

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuffTimelineContestantUser(
    val id: Int,
    val isContestant1: Boolean
) : Parcelable
