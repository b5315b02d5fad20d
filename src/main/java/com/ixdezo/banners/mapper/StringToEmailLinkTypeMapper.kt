/*
 * Turns a link-type string into an EmailLinkType; only two exact strings are recognised.
 */
package com.ixdezo.banners.mapper

import com.ixdezo.banners.model.EmailLinkType
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

internal class StringToEmailLinkTypeMapper @Inject constructor() : Mapper<String, EmailLinkType> {

    override fun invoke(from: String): EmailLinkType {
        // Unlike the banner type mapping, unknown or differently cased values never throw; they
        // become Empty.
        return when (from) {
            "settings_my_account" -> EmailLinkType.MyAccountSettings
            "claim_shop_item" -> EmailLinkType.ClaimShopItem
            else -> EmailLinkType.Empty
        }
    }
}
