package com.ixdezo.notiifications.mapper

import androidx.work.Data
import com.ixdezo.mapping.Mapper
import com.ixdezo.notiifications.model.ClickStrategyData
import com.ixdezo.notiifications.model.NotificationData
import javax.inject.Inject

/**
 * Reads an alert push's data, as the messaging service copied it into the worker's input: a push
 * without a title or a message can't be shown and fails the mapping; one without an id gets one
 * from its content, so the same push replaces its own notification.
 */
class NotificationMapper @Inject constructor() : Mapper<Data, NotificationData> {

    override fun invoke(from: Data): NotificationData {
        val title = requireNotNull(from.getString(KEY_TITLE)) { "push without $KEY_TITLE" }
        val message = requireNotNull(from.getString(KEY_MESSAGE)) { "push without $KEY_MESSAGE" }
        val arguments = from.keyValueMap
            .filterKeys { it !in OWN_KEYS }
            .mapValues { it.value.toString() }
        return NotificationData(
            id = from.getString(KEY_ID)?.toLong() ?: (title + message).hashCode().toLong(),
            title = title,
            message = message,
            clickStrategy = ClickStrategyData(from.getString(KEY_CLICK_STRATEGY), arguments),
            timeout = from.getString(KEY_TIMEOUT)?.toLong(),
        )
    }

    private companion object {
        const val KEY_ID = "id"
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
        const val KEY_TIMEOUT = "timeout"
        const val KEY_CLICK_STRATEGY = "clickStrategy"
        const val KEY_PUSH_TYPE = "pushType"
        val OWN_KEYS = setOf(KEY_ID, KEY_TITLE, KEY_MESSAGE, KEY_TIMEOUT, KEY_CLICK_STRATEGY, KEY_PUSH_TYPE)
    }
}
