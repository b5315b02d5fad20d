/*
 * The states an event can be in: active, complete or canceled.
 */
package com.ixdezo.model

enum class EventStatus {
    Active,
    Complete,
    Canceled,
}
