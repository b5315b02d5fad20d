/*
 * Packs a fan club's id, name, image string and tournament id into a Parcelable whose code
 * @Parcelize generates.
 */
package by.meldazo.olimpbattle.presentation.ui.transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeFanClubArgs(
    val id: Long,
    val name: String,
    val clubImg: String,
    val tournamentId: Long
) : Parcelable
