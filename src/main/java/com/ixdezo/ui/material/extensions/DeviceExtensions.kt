package com.ixdezo.ui.material.extensions

import android.app.ActivityManager
import android.content.Context

/** False on a device the system marks as low on memory, where screens skip their heavy animations. */
fun Context.isHighPerformingDevice(): Boolean =
    getSystemService(ActivityManager::class.java)?.isLowRamDevice != true
