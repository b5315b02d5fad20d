package com.ixdezo.model

/** A link the app opens: terms of use, privacy policy, support e-mail. */
data class MediaLink(
    val type: LinkType,
    val url: String,
) {
    enum class LinkType {
        TermsOfUse,
        PrivacyPolicy,
        SupportEmail,
    }
}
