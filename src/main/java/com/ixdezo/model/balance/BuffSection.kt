package com.ixdezo.model.balance

/**
 * Where a buff can be used: on oneself, in a match, or before a match.
 */
enum class BuffSection(val value: String) {
    Personal("PERSONAL"),
    Match("MATCH"),
    BeforeMatch("BEFORE_MATCH"),
}
