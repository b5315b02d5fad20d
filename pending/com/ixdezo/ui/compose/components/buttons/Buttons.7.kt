package com.ixdezo.ui.compose.components.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object Buttons {
  enum class Appearance {
    Primary, Secondary, Tertiary, TertiaryInverse, PredictionsInactive
  }

  /**
   * Internal, so callers cannot choose it; every Big button here uses Summary.
   */
  internal enum class SecondaryTextAlignment {
    Description, Summary
  }

  /** Big buttons that show a text with a summary line, optionally with an icon. */
  object Big {
    /**
     * Resolves both strings during composition, so they follow the current configuration, then
     * delegates so both overloads render identically.
     */
    @Composable
    fun TextSummaryResponsive(
        @StringRes textId: Int,
        @StringRes summaryId: Int,
        modifier: Modifier = Modifier,
        appearance: Appearance = Appearance.Primary,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) = TextSummaryResponsive(
        stringResource(textId),
        stringResource(summaryId),
        modifier,
        appearance,
        enabled,
        onClick,
    )

    /**
     * Differs from IconTextSummaryFullWidth only by passing no painter and false where that one
     * passes its painter and true; keep both calls aligned if BaseBigButton's parameters change.
     */
    @Composable
    fun TextSummaryResponsive(
        text: String,
        summary: String,
        modifier: Modifier = Modifier,
        appearance: Appearance = Appearance.Primary,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) = BaseBigButton(
        modifier,
        text,
        summary,
        null,
        false,
        enabled,
        appearance,
        SecondaryTextAlignment.Summary,
        onClick,
    )

    /**
     * Same delegation, with the icon loaded through painterResource.
     */
    @Composable
    fun IconTextSummaryFullWidth(
        @StringRes textId: Int,
        @StringRes summaryId: Int,
        @DrawableRes iconId: Int,
        modifier: Modifier = Modifier,
        appearance: Appearance = Appearance.Primary,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) = IconTextSummaryFullWidth(
        stringResource(textId),
        stringResource(summaryId),
        painterResource(iconId),
        modifier,
        appearance,
        enabled,
        onClick,
    )

    @Composable
    fun IconTextSummaryFullWidth(
        text: String,
        summary: String,
        painter: Painter,
        modifier: Modifier = Modifier,
        appearance: Appearance = Appearance.Primary,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) = BaseBigButton(
        modifier,
        text,
        summary,
        painter,
        true,
        enabled,
        appearance,
        SecondaryTextAlignment.Summary,
        onClick,
    )
  }

}
