/*
 * Renders one centered caption that joins the privacy policy, terms of service and contact support
 * titles, and lets each title be tapped on its own. The titles are joined into a single string,
 * each title's character range is tagged in an annotated string, and the tap offset is checked
 * against those tags to report the matching MediaLink.LinkType through onMediaLinkClick.
 */
package com.ixdezo.authorization.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.ixdezo.core.resources.strings.R as StringsRes
import com.ixdezo.legacy.strings.R as LegacyStringsRes
import com.ixdezo.model.MediaLink
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.semiBold

@Composable
public fun TermsText(
    modifier: Modifier = Modifier,
    onMediaLinkClick: (MediaLink.LinkType) -> Unit = {}
) {
    val privacyPolicyTitle = stringResource(id = LegacyStringsRes.string.legal_privacy)
    val termsOfServiceTitle = stringResource(id = StringsRes.string.legal_terms)
    val supportTitle = stringResource(id = StringsRes.string.common_action_contact_support)
    val text = "$privacyPolicyTitle \u30fb $termsOfServiceTitle \u30fb $supportTitle"
    // Each range starts at the first occurrence of its title in the joined string: with titles
    // Privacy and Terms, Privacy covers 0 until 7, and Terms starts after the three separator
    // characters, covering 10 until 15.
    val privacyPolicyStartIndex = text.indexOf(privacyPolicyTitle)
    val privacyPolicyEndIndex = privacyPolicyStartIndex + privacyPolicyTitle.length
    val termsOfServiceStartIndex = text.indexOf(termsOfServiceTitle)
    val termsOfServiceEndIndex = termsOfServiceStartIndex + termsOfServiceTitle.length
    val supportStartIndex = text.indexOf(supportTitle)
    val supportEndIndex = supportStartIndex + supportTitle.length
    val termsText = buildAnnotatedString {
        append(text)
        // The annotation value is empty because only the tag name is read back when the text is
        // clicked.
        addStringAnnotation(
            tag = "PRIVACY",
            annotation = "",
            start = privacyPolicyStartIndex,
            end = privacyPolicyEndIndex
        )
        addStringAnnotation(
            tag = "TERMS",
            annotation = "",
            start = termsOfServiceStartIndex,
            end = termsOfServiceEndIndex
        )
        addStringAnnotation(
            tag = "SUPPORT",
            annotation = "",
            start = supportStartIndex,
            end = supportEndIndex
        )
    }
    // The click handler is remembered against the annotated text and the callback, so it is
    // rebuilt only when either changes. It queries each tag at the tapped offset and invokes the
    // callback for every tag found there.
    ClickableText(
        text = termsText,
        modifier = modifier.fillMaxWidth(),
        style = Theme.typography.caption.semiBold.copy(
            color = Theme.colors.textSecondary,
            textAlign = TextAlign.Center
        ),

        onClick = remember(termsText, onMediaLinkClick) { { offset ->
            termsText.getStringAnnotations("TERMS", offset, offset).firstOrNull()?.let {
                onMediaLinkClick.invoke(MediaLink.LinkType.TermsOfUse)
            }
            termsText.getStringAnnotations("PRIVACY", offset, offset).firstOrNull()?.let {
                onMediaLinkClick.invoke(MediaLink.LinkType.PrivacyPolicy)
            }
            termsText.getStringAnnotations("SUPPORT", offset, offset).firstOrNull()?.let {
                onMediaLinkClick.invoke(MediaLink.LinkType.SupportEmail)
            }
        } }
    )
}
