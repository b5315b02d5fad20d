/*
 * Team id, name and optional image; @Parcelize generates the Parcelable code.
 */
package com.example.buff_timeline.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleTeam(
    val id: Long,
    val name: String,
    val img: String?
) : Parcelable
