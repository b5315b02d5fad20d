package com.ixdezo.notiifications.factory

import android.content.Intent
import com.ixdezo.notiifications.model.ClickStrategyData

/**
 * The intent a tap on a notification starts.
 */
interface NotificationIntentFactory {
    fun createIntent(clickStrategy: ClickStrategyData): Intent
}
