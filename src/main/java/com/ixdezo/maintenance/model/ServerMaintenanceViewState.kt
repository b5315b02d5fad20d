/*
 * Parcelable snapshot of the maintenance screen's image, Telegram link and expected completion
 * date, all nullable.
 */
package com.ixdezo.maintenance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
internal data class ServerMaintenanceViewState(
    val img: String?,
    val telegramUrl:String?,
    val completionDate: Date?,
) : Parcelable
