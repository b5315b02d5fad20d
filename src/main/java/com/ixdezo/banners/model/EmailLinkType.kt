/*
 * Targets an email-link string can resolve to; Empty covers any unrecognised value.
 */
package com.ixdezo.banners.model

internal enum class EmailLinkType {
    MyAccountSettings,
    ClaimShopItem,
    Empty
}
