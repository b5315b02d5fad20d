/*
 * On and off states of a notification switch, sent as 1 and 0.
 */
package com.ixdezo.settings.model.notification

enum class ToggleStatus {
    Enabled,
    Disabled,
}
