/*
 * Builds the menu screen in Compose from the ViewModel's flows. From top to bottom it shows a
 * header for userInfo, banners, expandable fraction sections, fixed entries with counters, one
 * entry per admin, logout, media links and an optional server name. Each state flow is collected
 * with the lifecycle, so collection pauses while the fragment is below started. Taps navigate
 * through legacyNavigate, except media links, which start an ACTION_VIEW intent. A loggedOut
 * emission from the ViewModel sends the app to the logout route.
 */
package com.ixdezo.profile_menu

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixdezo.banners.mapper.StringToEmailLinkTypeMapper
import com.ixdezo.banners.model.BannerType
import com.ixdezo.banners.model.Banners
import com.ixdezo.banners.model.EmailLinkType
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.model.MediaLink
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.profile.ui.views.profile.BannerItem
import com.ixdezo.profile_menu.fractions.FractionItems
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular
import com.ixdezo.ui.compose.theme.getSemiBold
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The menu tab: the signed-in user, banners, the alliances of each sport and the app's sections.
 */
@AndroidEntryPoint
internal class ProfileMenuFragment : Hilt_ProfileMenuFragment() {

    /**
     * Field-injected in onAttach by the Hilt base class, so it is set before ComposeContent runs.
     */
    @Inject
    lateinit var stringToEmailLinkTypeMapper: StringToEmailLinkTypeMapper

    /**
     * Created lazily on first access through the base class's Hilt-aware factory and scoped to
     * this fragment.
     */
    private val viewModel: ProfileMenuViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // No initial value is passed, so each of these flows is a StateFlow, and its current value
        // shows on the first composition.
        val userInfo by viewModel.userInfo.collectAsStateWithLifecycle()
        val banners by viewModel.banners.collectAsStateWithLifecycle()
        val fractions by viewModel.fractions.collectAsStateWithLifecycle()
        val admins by viewModel.admins.collectAsStateWithLifecycle()
        val mediaLinks by viewModel.mediaLinks.collectAsStateWithLifecycle()
        val messageCount by viewModel.messageCount.collectAsStateWithLifecycle()
        val ordersCount by viewModel.completedOrdersCount.collectAsStateWithLifecycle()

        // Keyed on Unit, so the collector starts once when the content enters composition and is
        // cancelled when it leaves; each loggedOut emission navigates to logout.
        LaunchedEffect(Unit) {
            viewModel.loggedOut.collect { legacyNavigate(LegacyRoute.Logout) }
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .windowTopPadding(),
        ) {
            // The click handler sits before padding, so tapping anywhere in the header row,
            // padding included, opens the profile.
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { legacyNavigate(LegacyRoute.Profile) }
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    AsyncImage(
                        model = userInfo?.photo,
                        size = 40.dp,
                        shape = Theme.shapes.mediumRadius,
                        placeholder = AsyncImage.Placeholder.Avatar,
                    )
                    // orEmpty shows a blank name while userInfo or its name is null.
                    Text(
                        text = userInfo?.profileName.orEmpty(),
                        color = Theme.colors.textBase,
                        style = Theme.typography.subtitle1.getSemiBold(),
                    )
                }
            }
            // Every banner is drawn, but onBannerClick acts only on e-mail link banners.
            items(banners) { banner ->
                BannerItem(banner = banner, onBannerClick = ::onBannerClick)
            }
            // Each fraction state gets one expandable block whose open flag comes from the state
            // and whose toggle goes to the ViewModel, so expansion lives in the emitted state, not
            // in composition. Fraction and cup taps both open the tournament screen by
            // tournamentId, and rating taps open alliances with the competition and sub-season
            // ids.
            items(fractions) { state ->
                ExpandableContainer(
                    title = {
                        Icon(
                            painter = painterResource(state.iconId),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = Theme.colors.iconAccent,
                        )
                        Text(
                            text = stringResource(state.textId),
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = Theme.colors.textBase,
                            style = Theme.typography.body1.getRegular(),
                        )
                    },
                    content = {
                        FractionItems(
                            state = state,
                            onFractionClick = {
                                legacyNavigate(LegacyRoute.TournamentFragment(it.tournamentId))
                            },
                            onCupTournamentClick = {
                                legacyNavigate(LegacyRoute.TournamentFragment(it.tournamentId))
                            },
                            onRatingClick = {
                                legacyNavigate(LegacyRoute.Alliances(it.competitionId, it.subSeasonId))
                            },
                        )
                    },
                    expanded = state.isExpanded,
                    onExpandClick = { viewModel.onFractionsExpandClick(state) },
                )
            }
            // The fixed entries share one lazy item, so they scroll and recompose together; only
            // the chats and store entries carry counters.
            item {
                MenuItem(
                    iconId = FigmaR.drawable.base_chat,
                    titleId = StringsR.string.chats_title,
                    onClick = { legacyNavigate(LegacyRoute.Chats) },
                    secondaryContent = { Counter(messageCount) },
                )
                // The store counter shows the completed-orders count.
                MenuItem(
                    iconId = FigmaR.drawable.base_store,
                    titleId = StringsR.string.store_title,
                    onClick = { legacyNavigate(LegacyRoute.Store()) },
                    secondaryContent = { Counter(ordersCount) },
                )
                MenuItem(
                    iconId = FigmaR.drawable.base_quiz,
                    titleId = StringsR.string.common_quiz,
                    onClick = { legacyNavigate(LegacyRoute.Quiz) },
                )
                MenuItem(
                    iconId = FigmaR.drawable.base_team,
                    titleId = StringsR.string.common_teams,
                    onClick = { legacyNavigate(LegacyRoute.Teams) },
                )
                MenuItem(
                    iconId = FigmaR.drawable.base_settings,
                    titleId = StringsR.string.profile_settings_app_settings,
                    onClick = { legacyNavigate(LegacyRoute.Settings) },
                )
                MenuOuterItem(
                    iconId = FigmaR.drawable.base_support_chat,
                    titleId = StringsR.string.common_action_contact_support,
                    onClick = { legacyNavigate(LegacyRoute.ContactSupport()) },
                )
                MenuOuterItem(
                    iconId = FigmaR.drawable.base_rate,
                    titleId = StringsR.string.link_rate_app,
                    onClick = { legacyNavigate(LegacyRoute.RateAppClick) },
                )
            }
            // Adds one entry per admin, each showing that admin's name; every entry opens the same
            // login-as-user route without passing which admin was tapped.
            items(admins) { admin ->
                MenuOuterItem(
                    iconId = FigmaR.drawable.base_login_another_user,
                    titleId = StringsR.string.admin_another_user_login_title,
                    onClick = { legacyNavigate(LegacyRoute.LoginAsUser) },
                    secondaryContent = {
                        Text(
                            text = admin.profileName,
                            color = Theme.colors.textSecondary,
                            style = Theme.typography.body2.getRegular(),
                        )
                    },
                )
            }
            // Logout only notifies the ViewModel; the screen leaves when loggedOut emits, which is
            // collected by the effect above.
            item {
                MenuOuterItem(
                    iconId = FigmaR.drawable.base_logout,
                    titleId = StringsR.string.common_logout,
                    onClick = viewModel::logout,
                )
            }
            items(mediaLinks) { link ->
                Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    // The when covers all three link types as an expression, so adding a type
                    // fails to compile until it is mapped here.
                    val (iconId, titleId) = when (link.type) {
                        MediaLink.LinkType.TermsOfUse -> FigmaR.drawable.base_terms to StringsR.string.legal_terms
                        MediaLink.LinkType.PrivacyPolicy -> FigmaR.drawable.base_privacy_policy to StringsR.string.privacy_policy
                        MediaLink.LinkType.SupportEmail -> FigmaR.drawable.base_mail to StringsR.string.link_email_title
                    }
                    // Tapping opens the link outside the app through openLink.
                    SocialMenuItem(iconId = iconId, titleId = titleId) { openLink(link) }
                }
            }
            // The server-name caption closes the list and is added only when serverName is
            // non-null.
            viewModel.serverName?.let { name ->
                item {
                    Text(
                        text = name,
                        modifier = Modifier.padding(16.dp),
                        color = Theme.colors.textSecondary,
                        style = Theme.typography.caption.getRegular(),
                    )
                }
            }
        }
    }

    @Composable
    private fun Counter(count: Int) {
        // Zero or negative counts draw nothing; a positive count shows in full, so 7 shows as "7"
        // and 150 as "150", with no cap.
        if (count > 0) {
            Badge(
                modifier = Modifier.padding(start = 4.dp),
                containerColor = Theme.colors.iconAccent,
            ) {
                Text(text = count.toString(), color = Theme.colors.textInverse)
            }
        }
    }

    /** E-mail banners lead to the account settings or the store item they name. */
    private fun onBannerClick(banner: Banners) {
        // Banners of any other type are ignored.
        if (banner.type != BannerType.LINK_EMAIL) return
        // A missing link is passed on as an empty string, and of the three results only Empty
        // leaves the screen unchanged.
        when (stringToEmailLinkTypeMapper(banner.data.link.orEmpty())) {
            EmailLinkType.MyAccountSettings -> legacyNavigate(LegacyRoute.Settings)
            EmailLinkType.ClaimShopItem -> legacyNavigate(LegacyRoute.Store())
            EmailLinkType.Empty -> Unit
        }
    }

    private fun openLink(link: MediaLink) {
        // A support e-mail URL gets a mailto: prefix so the view intent goes to a mail handler;
        // other link types are parsed as given.
        val uri = when (link.type) {
            MediaLink.LinkType.SupportEmail -> Uri.parse("mailto:${link.url}")
            else -> Uri.parse(link.url)
        }
        // runCatching absorbs any failure to start the activity, such as an
        // ActivityNotFoundException when no app handles the URI, so the tap then does nothing.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri)) }
    }
}
