/*
 * Renders a match's salary card, with a row of home and away coin totals under a top-salary title.
 * When the sport is basketball and the calculation phase equals 2, a divider and a second row of
 * overtime coins are added. SalaryItem reads both pairs of totals from GeneralStats and passes
 * each pair to SalaryLine. SalaryLine compares the two counts to choose highlight colors, then
 * lays out the left value, the centered title and the right value in one Box.
 */
package com.ixdezo.calendar.ui.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.calendar.model.GeneralStats
import com.ixdezo.common.extensions.smallIconRes
import com.ixdezo.legacy.strings.R
import com.ixdezo.model.Sport
import com.ixdezo.model.balance.Currency
import com.ixdezo.ui.compose.components.text.TextWithImage
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.semiBold

@Composable
fun SalaryItem(
    modifier: Modifier = Modifier,
    sport: Sport,
    eventCalculationPhase: Int,
    topSalary: Int,
    generalStats: GeneralStats
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Theme.colors.backgroundContent)
            .padding(horizontal = 16.dp, vertical = 4.dp)
    ) {
        // topSalary is formatted into the title string, coinsEarned.home goes to the left slot and
        // coinsEarned.away to the right.
        SalaryLine(
            title = stringResource(R.string.calendar_match_top_salary, topSalary.toString()),
            participant1Coins = generalStats.coinsEarned.home,
            participant2Coins = generalStats.coinsEarned.away
        )
        // Both conditions must hold, so any other sport or phase shows only the first row.
        if (sport == Sport.Basketball && eventCalculationPhase == 2) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = Theme.colors.backgroundDivider
            )

            SalaryLine(
                title = stringResource(R.string.calendar_match_overtime_salary),
                participant1Coins = generalStats.overtimeCoinsEarned.home,
                participant2Coins = generalStats.overtimeCoinsEarned.away
            )
        }
    }
}

@Composable
private fun SalaryLine(
    modifier: Modifier = Modifier,
    title: String,
    participant1Coins: Int,
    participant2Coins: Int
) {
    // Theme colors are read into locals so the remember blocks below can use them both as keys and
    // inside their calculations.
    val backgroundSecondary = Theme.colors.backgroundSecondary
    val colorTealContainer = Theme.colors.colorTealContainer
    val colorTeal = Theme.colors.colorTeal
    val textSecondary = Theme.colors.textSecondary

    // The participant with more coins is highlighted in teal
    val (backgroundParticipant1, backgroundParticipant2) = remember(participant1Coins, participant2Coins, colorTealContainer, backgroundSecondary) {
        // Keying on the colors as well as the counts recomputes the pair after a theme change. For
        // example, 30 against 12 puts the teal container on the left and the secondary background
        // on the right, while a tie of 20 against 20 gives both sides the secondary background.
        when {
            participant1Coins > participant2Coins -> colorTealContainer to backgroundSecondary
            participant1Coins < participant2Coins -> backgroundSecondary to colorTealContainer
            else -> backgroundSecondary to backgroundSecondary
        }
    }
    // Uses the same comparison as the backgrounds, so the side with the teal container also gets
    // teal text.
    val (textColorParticipant1, textColorParticipant2) = remember(participant1Coins, participant2Coins, colorTeal, textSecondary) {
        when {
            participant1Coins > participant2Coins -> colorTeal to textSecondary
            participant1Coins < participant2Coins -> textSecondary to colorTeal
            else -> textSecondary to textSecondary
        }
    }

    // Box stacks its children and each one places itself with align, so the two values sit at the
    // edges and the title sits in the middle.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
    ) {
        // Participant 1's count is shown with the coin icon at the start edge.
        TextWithImage(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .background(backgroundParticipant1, Theme.shapes.xSmallRadius)
                .padding(4.dp),
            title = "$participant1Coins",
            imageRes = Currency.Coin.smallIconRes,
            style = Theme.typography.subtitle2.semiBold.color(textColorParticipant1)
        )
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            style = Theme.typography.subtitle2.semiBold.color(Theme.colors.textSecondary)
        )
        // Participant 2's count mirrors the left value at the end edge.
        TextWithImage(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .background(backgroundParticipant2, Theme.shapes.smallRadius)
                .padding(4.dp),
            title = "$participant2Coins",
            imageRes = Currency.Coin.smallIconRes,
            style = Theme.typography.subtitle2.semiBold.color(textColorParticipant2)
        )
    }
}
