/*
 * Shows a modal sheet that lists servers from a StateFlow as toggle cells, with an animated image
 * below the list. Toggling a cell reports that server's name through onSelectServer and flips the
 * local moved flag. Tapping the image flips the same flag. Each cell's checked state comes only
 * from the flow, so it changes only once the caller emits an updated list.
 */
package com.ixdezo.authorization.ui.modal

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixdezo.authorization.R
import com.ixdezo.authorization.ui.SelectedServer
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.components.sheet.ModalSheet
import com.ixdezo.ui.compose.extensions.toPx
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ServerListSheet(
    serverState: StateFlow<List<SelectedServer>>,
    onSelectServer: (String) -> Unit,
    onClose: () -> Unit,
) {
    // Recomposes the sheet whenever the flow emits a new list.
    val servers by serverState.collectAsState()
    // Plain remember keeps this flag across recompositions but not across configuration changes.
    var moved by remember { mutableStateOf(false) }

    ModalSheet {
        NavigationBar(title = "Select server")

        // Each cell gets its own callback, remembered per server and per onSelectServer.
        servers.forEach { server ->
            val onToggle: (Boolean) -> Unit = remember(onSelectServer, server) {
                {
                    // The Boolean from the toggle is ignored, so the caller decides the new
                    // selection state from the name alone.
                    onSelectServer(server.serverName)
                    // Any toggle flips the flag, so two toggles in a row bring the image back to
                    // its start.
                    moved = moved.not()
                }
            }

            BaseCell.TextToggle(
                title = server.serverName,
                checked = server.isSelected,
                onCheckedChange = onToggle,
            )
        }

        Box(modifier = Modifier.height(200.dp),
            contentAlignment = Alignment.BottomStart, ) {
            Mario(moved = moved, onClick = { moved = moved.not() })
        }

        Spacer(Modifier.height(40.dp))
    }
}

// Slides the image to the right screen edge and flips it while [moved] is set.
@Composable
private fun Mario(
    moved: Boolean,
    onClick: () -> Unit = {}
) {
    // Holds 0 until the first layout pass, so an early target uses the full screen width.
    var marioWidth by remember { mutableIntStateOf(0) }

    val w = if (moved) {
        // For a 1080 px screen and a 200 px image the target is 880, which puts the image's right
        // edge at the screen edge.
        with(LocalConfiguration.current) { screenWidthDp.dp.toPx() } - marioWidth
    } else 0f
    val truncScreenWidth by animateFloatAsState(targetValue = w)
    val rotate by animateFloatAsState(targetValue = if (moved) 180f else 0f)

    Image(
        painter = painterResource(id = R.drawable.mario),
        contentDescription = null,
        modifier = Modifier
            .graphicsLayer(
                translationX = truncScreenWidth,
                rotationY = rotate,
            )
            .onGloballyPositioned {
                // Layout size in pixels, which graphicsLayer translation and rotation do not
                // change.
                marioWidth = it.size.width
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = Color.Transparent
                ),
                onClick = onClick,
            )
    )
}
