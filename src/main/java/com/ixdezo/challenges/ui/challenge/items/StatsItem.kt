/*
 * Renders one cell of a challenge's totals row. StatsItem maps the requested stat type to the
 * matching total from ChallengePhaseStats, an accent color and a plurals resource, then hands them
 * to Item. Item shows them as centered text: a bold colored number followed by a quantity-aware
 * label, weighted inside the caller's RowScope.
 */
package com.ixdezo.challenges.ui.challenge.items

import androidx.annotation.IntRange
import androidx.annotation.PluralsRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.ixdezo.challenges.model.ChallengePhaseStats
import com.ixdezo.challenges.model.EnabledStats
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.bold
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.semiBold

@Composable
internal fun StatsItem(
	challengeTotalStats: ChallengePhaseStats,
	statType: EnabledStats,
	hasLine: Boolean,
	rowScope: RowScope
) {
	// Only Goals, Assists and MatchesPlayed produce a cell. Any other EnabledStats value emits
	// nothing, so the row gets no slot for it.
	when (statType) {
		EnabledStats.Goals -> Item(
			value = challengeTotalStats.totalGoals,
			color = Theme.colors.colorOrange,
			pluralResId = R.plurals.common_goals,
			hasLine = hasLine,
			scope = rowScope
		)
		
		EnabledStats.Assists -> Item(
			value = challengeTotalStats.totalAssists,
			color = Theme.colors.colorLightBlue,
			pluralResId = R.plurals.common_assists,
			hasLine = hasLine,
			scope = rowScope
		)
		
		EnabledStats.MatchesPlayed -> Item(
			value = challengeTotalStats.totalMatchesPlayed,
			color = Theme.colors.colorPurple,
			pluralResId = R.plurals.common_matches_played,
			hasLine = hasLine,
			scope = rowScope
		)
		
		else -> Unit
	}
}

// hasLine and lineColor are not used for drawing yet.
@Composable
private fun Item(
	@IntRange(from = 0) value: Int,
	color: Color,
	@PluralsRes pluralResId: Int,
	hasLine: Boolean,
	scope: RowScope,
	lineColor: Color = Theme.colors.backgroundBase
) {
	// Modifier.weight exists only inside RowScope, so the passed scope is entered here. With
	// weight 1f, each such item takes an equal share of the row width left after unweighted
	// children.
	val modifier = with(scope) { Modifier.weight(1f) }
	Text(
		text = buildAnnotatedString {
			withStyle(Theme.typography.h6.bold.color(color).toSpanStyle()) {
				append(value.toString())
			}
			
			// The no-break space keeps a narrow cell from splitting the number from its label.
			append('\u00A0') // Забываем про &nbsp; :))
			
			withStyle(Theme.typography.caption.semiBold.color(Theme.colors.textBase).toSpanStyle()) {
				// The plural form is chosen from value, so 1 and 5 can select different forms. The
				// count is not inserted into the string because it is already appended above.
				append(pluralStringResource(pluralResId, value))
			}
		},
		modifier = modifier
			.background(
				color = Theme.colors.backgroundContent,
				shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
			)
			.padding(bottom = 12.dp),
		textAlign = TextAlign.Center
	)
}
