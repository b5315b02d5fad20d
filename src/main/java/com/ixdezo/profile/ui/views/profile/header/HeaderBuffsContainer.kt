/*
 * Renders the personal-buff strip of the profile header. It is a row that can hold the active
 * buff's currency icon with a countdown behind it, and an activate control. What appears comes
 * from PersonalBuffsViewState: the buff and its time, plus two flags for the button and its
 * caption. Taps are reported only through onBuffClick, and BuffItem is the private helper that
 * draws the active buff.
 */
package com.ixdezo.profile.ui.views.profile.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdezo.buffs.R
import com.ixdezo.buffs.extensions.smallIconRes
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.profile.ui.state.PersonalBuffsViewState
import com.ixdezo.ui.compose.components.timer.CountDownTimer
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold
import java.util.Date

@Composable
fun HeaderBuffsContainer(
    modifier: Modifier = Modifier,
    personalBuffs: PersonalBuffsViewState,
    onBuffClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The buff item appears only when a buff currency is present, and its time may still be
        // null, in which case only the icon is drawn.
        personalBuffs.buff?.let {
            BuffItem(
                currency = it,
                date = personalBuffs.time
            )
        }
        // This control does not depend on the buff item, so both can show side by side, 8dp apart.
        if (personalBuffs.showButtonActivate) {
            // The whole row is clickable, so tapping the caption also fires onBuffClick. The icon
            // has its own clickable with an unbounded 24dp ripple, and as the innermost clickable
            // it handles taps landing on the icon.
            Row(
                modifier = Modifier.clickable { onBuffClick() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_add_buff),
                    contentDescription = null,
                    modifier = Modifier
                        .height(24.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = onBuffClick,
                            indication = ripple(
                                bounded = false,
                                radius = 24.dp
                            )
                        )
                )
                // A separate flag for the caption lets the activate icon show alone.
                if (personalBuffs.showButtonActivateText) {
                    Text(
                        text = stringResource(id = com.ixdezo.core.resources.strings.R.string.profile_activate_personal_buff),
                        color = Theme.colors.textAccent,
                        style = Theme.typography.caption.semiBold
                    )
                }
            }
        }
    }
}

@Composable
private fun BuffItem(
    currency: BuffCurrency,
    date: Date?
) {
    // Box draws children in order, so the timer sits underneath and the icon is drawn over its
    // start edge. The timer starts 8dp in and adds 20dp of inner start padding, so its text begins
    // 28dp from the box start, clear of the icon.
    Box(
        contentAlignment = Alignment.CenterStart
    ) {
        date?.let {
            CountDownTimer(
                date = date,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(22.dp),
                textStyle = Theme.typography.caption.regular,
                textColor = Theme.colors.textAccent,
                backgroundColor = Theme.colors.backgroundAccentContainer,
                padding = PaddingValues(start = 20.dp, end = 12.dp)
            )
        }
        // The icon resource comes from the currency's smallIconRes, with its height fixed at 24dp.
        Image(
            painter = painterResource(id = currency.smallIconRes),
            contentDescription = null,
            modifier = Modifier.height(24.dp)
        )
    }
}
