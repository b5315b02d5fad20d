/*
 * Shows two string resources as one centered line, with the second part in semi-bold white and
 * acting as the only tappable region. The two strings are formatted together and the second
 * string's range is located. A click tag and a style are then applied to that same range, so the
 * emphasized words and the touch target match.
 */
package com.ixdezo.authorization.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ixdezo.core.resources.strings.R as StringsRes
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

@Composable
public fun TwoLineClickableText(
    @StringRes firstTextId: Int,
    @StringRes secondTexId: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val firstLineText = stringResource(id = firstTextId)
    val secondLineText = stringResource(id = secondTexId)
    // The combined text comes from a format resource that takes both strings, so where the second
    // string sits depends on that format, not only on the first string's length.
    val text = stringResource(id = StringsRes.string.format_two_string_with_space, firstLineText, secondLineText)
    val secondTextStartIndex = text.indexOf(secondLineText)
    val secondTextEndIndex = secondTextStartIndex + secondLineText.length
    val secondLineStyle = SpanStyle(
        color = Theme.colors.textWhite,
        fontWeight = FontWeight.SemiBold
    )
    val textToAnalyze = buildAnnotatedString {
        append(text)
        addStringAnnotation(
            tag = "CLICKABLE",
            annotation = "",
            start = secondTextStartIndex,
            end = secondTextEndIndex
        )
        addStyle(
            style = secondLineStyle,
            start = secondTextStartIndex,
            end = secondTextEndIndex
        )
    }

    ClickableText(
        text = textToAnalyze,
        modifier = modifier
            .fillMaxWidth(),

        style = Theme.typography.body2.regular.copy(
            color = Theme.colors.textWhite,
            textAlign = TextAlign.Center
        ),

        onClick = remember(textToAnalyze, onClick) { { offset ->
            textToAnalyze.getStringAnnotations("CLICKABLE", offset, offset).firstOrNull()?.let {
                // onClick runs only when the tap offset falls inside the CLICKABLE range; taps on
                // the first string do nothing.
                onClick.invoke()
            }
        } }
    )
}
