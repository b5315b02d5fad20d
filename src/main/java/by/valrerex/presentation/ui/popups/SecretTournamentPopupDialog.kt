/*
 * Shows the secret tournament popup with Jetpack Compose inside a popup dialog fragment. The
 * dialog supplies an empty ComposeView and, for each secret-tournament view state it receives,
 * replaces its content with SecretTournamentDialog. That composable sends every user action
 * through one callback: the dialog handles Close itself and passes tournament and team taps, with
 * the view state, to the custom action listener. The popup is a scrolling column with a cover
 * image, a title, a text whose tournament name can be tapped, a stack of team cards, extra text
 * and a button. A preview renders it with one sample team.
 */
package by.valrerex.presentation.ui.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import by.valrerex.domain.models.popups.Popup
import by.valrerex.presentation.viewstate.popups.PopupViewState
import com.ixdezo.model.fraction.FractionColor

import coil.Coil
import coil.compose.AsyncImage as CoilAsyncImage

import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.buttons.RoundIconButton
import com.ixdezo.ui.compose.components.cards.Card
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.extensions.foregroundVerticalGradient
import com.ixdezo.ui.compose.extensions.getColor
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getBold
import com.ixdezo.ui.compose.theme.getRegular
import com.ixdezo.ui.compose.theme.getSemiBold

/**
 * Short local name for the view-state variant this popup renders.
 */
private typealias TournamentViewState = PopupViewState.SecretTournament

/**
 * The secret tournament's popup: [SecretTournamentDialog] in the popup frame. Close closes it; a
 * tournament or team picked goes to the custom action listener with its action.
 */
class SecretTournamentPopupDialog : PopupDialog() {

    /**
     * The view comes from onCreateView as a ComposeView, so no layout resource is given here. The
     * close and action buttons exist only inside the composition, so no view ids are given for
     * them.
     */
    override val layout = 0
    override val closeButtonId = -1
    override val actionButtonId = -1

    /**
     * The view is created empty here. renderViewState casts `view` to ComposeView, so it must run
     * after this method has returned a view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())

    /**
     * Each call replaces the whole composition with one built from the new state.
     */
    override fun renderViewState(viewState: PopupViewState) {
        // Other popup states are ignored, and the content already set stays on screen.
        if (viewState !is TournamentViewState) return
        (view as ComposeView).setContent {
            Theme {
                SecretTournamentDialog(viewState) { action ->
                    when (action) {
                        // TournamentClick and TeamClick fall through to the listener. If no
                        // listener is set, the safe call drops the action.
                        Popup.SecretTournament.Action.Close -> close()
                        else -> customActionListener?.invoke(viewState, this, action)
                    }
                }
            }
        }
    }
}

/**
 * Holds no state of its own: all data comes from viewState, and all interaction leaves through
 * action. The no-op default lets it be composed without a handler, as the preview does.
 */
@Composable
fun SecretTournamentDialog(
    viewState: TournamentViewState,
    action: (Popup.SecretTournament.Action) -> Unit = {},
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = Theme.shapes.largeRadius,
        color = Theme.colors.backgroundContent,
    ) {
        val context = LocalContext.current
        // Keyed on context, so the crossfading loader copy is built once per context rather than
        // on every recomposition.
        val imageLoader = remember(context) {
            Coil.imageLoader(context = context).newBuilder().crossfade(true).build()
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The button is drawn over the scrolling column, which is placed after it in the Box
            // and fills the same top area. zIndex 1 keeps it on top and tappable. It sits outside
            // the column, so it does not scroll away.
            RoundIconButton(
                modifier = Modifier
                    .align(alignment = Alignment.TopEnd)
                    .padding(all = 8.dp)
                    .zIndex(zIndex = 1f),
                resId = FigmaR.drawable.system_close,
                onClick = { action(Popup.SecretTournament.Action.Close) },
            )
            // Only this column scrolls. This lets long team lists and text fit any popup height,
            // while the close button stays fixed.
            Column(
                modifier = Modifier.verticalScroll(state = rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // FillWidth stretches the image to the popup width and sets its height from the
                // image's aspect ratio.
                CoilAsyncImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .foregroundVerticalGradient(colors = listOf(
                            Color.Transparent,
                            Color.Transparent,
                            Color.Transparent,
                            Theme.colors.backgroundContent,
                        )),
                    model = viewState.img,
                    contentDescription = null,
                    imageLoader = imageLoader,
                    contentScale = ContentScale.FillWidth,
                    filterQuality = FilterQuality.High,
                )

                Spacer(Modifier.height(height = 24.dp))
                Text(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    text = stringResource(id = R.string.secret_tournament_popup_title),
                    color = Theme.colors.textBase,
                    style = Theme.typography.h6.getBold(),
                )
                Spacer(Modifier.height(height = 12.dp))
                // Tapping the highlighted tournament name sends the same TournamentClick as the
                // bottom button.
                PopupText(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    viewState = viewState.tournament,
                    onTournamentClick = { action(Popup.SecretTournament.Action.TournamentClick(id = viewState.tournament.id)) },
                )
                Spacer(Modifier.height(height = 12.dp))
                Text(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    text = stringResource(id = R.string.secret_tournament_popup_teams_title),
                    color = Theme.colors.textBase,
                    style = Theme.typography.subtitle2.getSemiBold(),
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 24.dp)
                        .padding(top = 4.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Absolute.spacedBy(1.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // With an empty team list no cards are drawn, and the column keeps only its
                    // padding.
                    viewState.teams.forEachIndexed { index, secretTeam ->
                        val isFirst = index == 0
                        // With one team, index 0 is both first and last, so TeamItem gives that
                        // card all four rounded corners.
                        val isLast = index == viewState.teams.size - 1
                        // remember is called inside the loop, so each team position holds its own
                        // lambda. The lambda is rebuilt only when `action` changes, so TeamItem's
                        // click handler keeps its identity across recompositions.
                        val onTeamClick: (Int) -> Unit = remember(action) {
                            { action(Popup.SecretTournament.Action.TeamClick(it)) }
                        }
                        TeamItem(secretTeam, isFirst, isLast, onTeamClick)
                    }
                }
                Text(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    text = stringResource(id = R.string.secret_tournament_popup_additional_text),
                    color = Theme.colors.textSecondary,
                    style = Theme.typography.body2.getRegular(),
                )

                // This is a second entry to the same tournament action as the name link, for users
                // who do not tap inline text.
                Buttons.Big.TextResponsive(
                    text = stringResource(id = R.string.secret_tournament_popup_button),
                    onClick = { action(Popup.SecretTournament.Action.TournamentClick(id = viewState.tournament.id)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(top = 24.dp, bottom = 16.dp),
                )
            }
        }
    }
}

/**
 * Formats the popup text from the tournament name, joined count and fraction count. It then finds
 * where the name landed and marks only that span as styled and tappable.
 */
@Composable
private fun PopupText(
    modifier: Modifier = Modifier,
    viewState: PopupViewState.SecretTournament.Tournament,
    onTournamentClick: () -> Unit,
) {
    val text = viewState.name
    val joinedText = viewState.joined.toString()
    val factionsAmountText = viewState.fractionsAmount.toString()
    val template = stringResource(id = R.string.secret_tournament_popup_text, text, joinedText, factionsAmountText)
    // indexOf gives the first occurrence of the name. For example, with the name "Cup" in "Join
    // Cup now", start is 5 and end is 8, so characters 5 to 7 are marked.
    val targetStringStartIndex = template.indexOf(text)
    val targetStringEndIndex = targetStringStartIndex + text.length

    val annotatedTournamentName = AnnotatedString.Builder().apply {
        append(template)
        // Only the presence of the tag is checked on tap, so the annotation value is left empty.
        addStringAnnotation("TOURNAMENT", "", targetStringStartIndex, targetStringEndIndex)
        addStyle(SpanStyle(
            color = Theme.colors.textAccent,
            fontWeight = FontWeight.SemiBold,
        ), targetStringStartIndex, targetStringEndIndex)
    }.toAnnotatedString()

    ClickableText(
        modifier = modifier.fillMaxWidth(),
        text = annotatedTournamentName,
        style = Theme.typography.subtitle1.getRegular().copy(color = Theme.colors.textBase),
        onClick = remember(annotatedTournamentName, onTournamentClick) {
            { offset: Int ->
                annotatedTournamentName.getStringAnnotations(tag = "TOURNAMENT", start = offset, end = offset)
                    .firstOrNull()
                    ?.let { onTournamentClick() }
            }
        },
    )
}

/**
 * One row in the team stack: photo, fraction colour dot and single-line name. Tapping the row
 * reports the team's id.
 */
@Composable
private fun TeamItem(
    uiState: PopupViewState.SecretTournament.SecretTeam,
    isFirst: Boolean,
    isLast: Boolean,
    onTeamClick: (Int) -> Unit,
) {
    // The first card rounds its top corners and the last its bottom ones; a sole card rounds all
    // four. Middle cards stay square, so the stack reads as one rounded block.
    val shape = when {
        isFirst && isLast -> RoundedCornerShape(8.dp)
        isFirst -> RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        isLast -> RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
        else -> RectangleShape
    }
    Card(
        modifier = Modifier
            .defaultMinSize(minHeight = 32.dp)
            .fillMaxWidth(),
        shape = shape,
        backgroundColor = Theme.colors.backgroundBase,
    ) {
        // clickable comes before padding in the chain, so the tap area and ripple cover the full
        // row, including its horizontal padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = remember(onTeamClick, uiState) { { onTeamClick(uiState.id) } },
                )
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The photo spans 0 to 16dp from the row's start. The dot below is 6dp, with a 2dp
            // ring in the card colour, so it is 10dp wide. Its 8dp start padding places it from 8
            // to 18dp, overlapping the photo's corner and separated from the photo by the ring.
            AsyncImage(
                modifier = Modifier
                    .size(size = 16.dp)
                    .clip(Theme.shapes.xSmallRadius),
                model = uiState.photo,
                placeholder = AsyncImage.Placeholder.Avatar,
                alignment = Alignment.TopStart,
                contentScale = ContentScale.FillBounds,
            )
            // Fraction colour dot over the corner of the team photo
            Box(
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp)
                    .clip(CircleShape)
                    .background(Theme.colors.backgroundBase)
                    .padding(2.dp)
                    .clip(CircleShape)
                    .size(size = 6.dp)
                    .background(color = uiState.fractionColor.getColor())
                    .zIndex(1f)
            )

            // The 20dp start padding clears the 18dp reached by the photo and dot, leaving a 2dp
            // gap. Ellipsis on one unwrapped line keeps long names to the row's height.
            Text(
                modifier = Modifier.padding(start = 20.dp),
                text = uiState.name,
                color = Theme.colors.textBase,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = Theme.typography.body2.getRegular(),
            )
        }
    }
}

/**
 * Previews a single team, so the sole card shows the fully rounded shape. The first FractionColor
 * value gives the dot a valid colour.
 */
@PreviewLightDark
@Composable
private fun SecretTournamentDialog() = Theme(darkTheme = false) {
    Surface(color = Theme.colors.backgroundContent) {
        SecretTournamentDialog(
            TournamentViewState(
                id = 1,
                img = "",
                teams = listOf(PopupViewState.SecretTournament.SecretTeam(1, "Team", null, FractionColor.values().first())),
                tournament = PopupViewState.SecretTournament.Tournament(1, null, "Tournament", 10, 2),
            )
        )
    }
}
