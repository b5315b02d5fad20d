/*
 * Server codes for the group a buff balance is kept in.
 */
package com.ixdezo.model.balance

enum class BuffsGroup(val value: String) {
    Buffs("BUFFS"),
    Unknown("UNKNOWN"),
}
