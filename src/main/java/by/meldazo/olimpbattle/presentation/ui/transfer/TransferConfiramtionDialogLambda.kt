/*
 * Provides a composable slot that draws the small icon for the coin currency, stretched to fill
 * whatever space its container gives it.
 */
package by.meldazo.olimpbattle.presentation.ui.transfer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.ixdezo.common.extensions.getSmallIconRes
import com.ixdezo.model.balance.Currency

/**
 * contentDescription is null, so accessibility services treat the icon as decorative.
 */
val TransferConfiramtionDialogLambda: @Composable (String) -> Unit =
        {
            Image(painter = painterResource(Currency.Coin.getSmallIconRes()),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
            )
        }
