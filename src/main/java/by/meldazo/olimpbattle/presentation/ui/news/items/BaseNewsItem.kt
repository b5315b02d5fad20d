/*
 * Binds one news row in a list adapter: it finds the avatar, content text and status icon views by
 * fixed ids, loads a circular avatar and builds styled, tappable text from the News text, its span
 * ranges and a relative creation time. The diff callbacks compare rows by id and content.
 * getChangePayload emits integer flags so payloadView can refresh only the time text or the status
 * instead of rebinding the whole row. Taps on the avatar, a link span or the row container become
 * ActionType values passed to the action callback. The view fields are set on every render or
 * payload and nulled in recycleView, so they hold views only between those calls.
 */
package by.meldazo.olimpbattle.presentation.ui.news.items

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.viewbinding.ViewBinding

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.utils.CenteredImageSpan
import by.valrerex.presentation.viewstate.news.NewsToTournamentTableArgs
import by.meldazo.olimpbattle.domain.entity.news.News

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertToPastString
import com.ixdezo.ui.comon.isNow
import com.ixdezo.ui.comon.textAppearance
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import java.util.Calendar

/**
 * Subclasses supply the binding type and updateStatus; everything else about binding, diffing and
 * click routing is shared here.
 */
abstract class BaseNewsItem<BINDING : ViewBinding>(
    override val viewState: News,
    internal val action: (ActionType) -> Unit
) : BaseListItem<BINDING, News> {

    /**
     * Set only by findViewsById and reset to null in recycleView; the private setters keep
     * subclasses from replacing them.
     */
    internal var avatarView: ImageView? = null
        private set
    internal var contentView: TextView? = null
        private set
    internal var statusIcon: ImageView? = null
        private set

    /**
     * Captured when the item is constructed; the diff callbacks compare the old and new item's
     * times through isNow to decide whether the relative time text must be redrawn.
     */
    val initTime: Calendar = Calendar.getInstance()

    /**
     * findViewsById must run first because every later step reads the three view fields; it throws
     * if the layout lacks any of the required ids.
     */
    override fun renderView(binding: BINDING, positionInAdapter: Int) {
        binding.root.findViewsById()

        with(viewState) {
            avatarView?.run {
                // Loads the image circle-cropped with a cross fade, showing a placeholder chosen
                // from img.type while loading or when the load fails.
                GlideApp.with(this)
                    .load(img.imgUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(
                        RequestOptions
                            .circleCropTransform()
                            .placeholder(getAvatarPlaceholder(this@with))
                    )
                    .into(this)
            }

            // Passes url as null, so an avatar whose img.type is URL falls through every branch of
            // contentClick and does nothing.
            avatarView?.setOnClickListener {
                contentClick(img.id, null, img.type)
            }

            // NO_LABEL maps to resource 0 in getIcon, so no status drawable is set from a valid
            // resource for that type.
            statusIcon?.setImageResource(getIcon(this))

            // SPANNABLE keeps the text as a Spannable, which the touch listener relies on when it
            // casts the text to find ClickableSpans.
            contentView?.setText(binding.root.context.prepareSpanText(), TextView.BufferType.SPANNABLE)

            // Adds the sp7 dimension as extra line spacing with a multiplier of 1.
            contentView?.let { it.setLineSpacing(it.context.resources.getDimension(R.dimen.sp7), 1F) }

            // The container reacts to taps only when the content type is not NO_ACTION.
            binding.root.setupContainerAndContentTextClickListeners(content.type != News.Content.Type.NO_ACTION)
        }
    }

    /**
     * Clearing the Glide request stops a pending avatar load from landing in a view that is being
     * reused for another row.
     */
    override fun recycleView(binding: BINDING) {
        avatarView?.let { GlideApp.with(it).clear(it) }
        avatarView = null
        contentView = null
        statusIcon = null
    }

    /**
     * Views are looked up again because a payload bind can reach a recycled holder whose fields
     * were nulled. Each payload is a flag list from getChangePayload; batched payloads are
     * flattened and de-duplicated, e.g. [[-1], [-1, -2]] becomes [-1, -2], so each update runs
     * once. Payloads that are not lists are ignored.
     */
    override fun payloadView(binding: BINDING, positionInAdapter: Int, payloads: List<Any?>) {
        binding.root.findViewsById()
        payloads.filterIsInstance<List<*>>().flatten().distinct().run {
            forEach {
                when (it) {
                    FLAG_UPDATE_CONTENT_TEXT -> {
                        contentView?.setText(binding.root.context.prepareSpanText())
                    }
                    FLAG_UPDATE_STATUS -> {
                        updateStatus(binding)
                    }
                }
            }
        }
    }

    /**
     * Identity is the news id alone, so two different BaseNewsItem subclasses with the same id
     * count as the same row.
     */
    override fun areItemsTheSame(oldItem: BaseListItem<*, News>): Boolean =
        oldItem is BaseNewsItem<*> && oldItem.id == id

    /**
     * Compares only text, image, action status and the creation-time window; spans, icon type and
     * createdAt are not checked here.
     */
    override fun areContentsTheSame(oldItem: BaseListItem<*, News>): Boolean {
        if (oldItem is BaseNewsItem<*>) {
            return oldItem.viewState.text == viewState.text
                    && oldItem.viewState.img == viewState.img
                    && oldItem.viewState.actionType.status == viewState.actionType.status
                    && oldItem.initTime.time.isNow(initTime.time)
        }
        return false
    }

    /**
     * Returns null when no flag applies, and may return both flags in one list.
     */
    override fun getChangePayload(oldItem: BaseListItem<*, News>): Any? {
        return if (oldItem is BaseNewsItem<*>) {
            var payload: MutableList<Int>? = null

            fun addFlag(flag: Int) {
                if (payload == null) {
                    payload = mutableListOf()
                }
                payload?.add(flag)
            }

            // The relative creation time text is outdated
            if (oldItem.viewState == viewState && !oldItem.initTime.time.isNow(initTime.time)) {
                addFlag(FLAG_UPDATE_CONTENT_TEXT)
            }

            // A status-only change is recognised only when the creation time and text are
            // unchanged and the action status differs.
            if (oldItem.viewState.createdAt == viewState.createdAt
                && oldItem.viewState.text == viewState.text
                && oldItem.viewState.actionType.status != viewState.actionType.status
            ) {
                addFlag(FLAG_UPDATE_STATUS)
            }
            payload
        } else {
            null
        }
    }

    /**
     * Taken from the bound News, which is what areItemsTheSame compares.
     */
    val id: Long
        get() = viewState.id

    fun createdAt() = viewState.createdAt

    /**
     * Throws IllegalArgumentException naming the missing id, so every subclass layout must contain
     * avatar, content and status_icon.
     */
    private fun View.findViewsById() {
        avatarView = findViewById(R.id.avatar) ?: throw IllegalArgumentException("Avatar view must have id R.id.avatar")
        contentView = findViewById(R.id.content) ?: throw IllegalArgumentException("Content view must have id R.id.content")
        statusIcon = findViewById(R.id.status_icon) ?: throw IllegalArgumentException("Status icon must have id R.id.status_icon")
    }

    /**
     * Bold spans get the semi-bold subheader style; all others get the regular one.
     */
    private fun getTextAppearance(context: Context, isBold: Boolean): TextAppearanceSpan {
        return TextAppearanceSpan(
            context,
            if (isBold) R.style.SubHeader_SemiBold_Primary else R.style.SubHeader_Regular_Primary
        )
    }

    /**
     * The when covers every Color value without an else, so adding a color to News.Spans.Color
     * requires a new mapping here.
     */
    private fun getTextForeground(context: Context, color: News.Spans.Color): ForegroundColorSpan {
        return ForegroundColorSpan(
            context.getColorById(
                when (color) {
                    News.Spans.Color.BLACK -> R.color.text_primary
                    News.Spans.Color.RED -> R.color.negative_foreground
                    News.Spans.Color.GREEN -> R.color.positive_foreground
                    News.Spans.Color.DARK_RED -> R.color.accent_primary
                    News.Spans.Color.YELLOW -> R.color.yellow_foreground
                    News.Spans.Color.BLUE -> R.color.single_foreground
                }
            )
        )
    }

    private fun Context.prepareSpanText(): Spannable {
        val date = createdAt().convertToPastString(this)
        val content = viewState.text + "\u00A0" + date
        val spannable = SpannableString(content)
        viewState.spans.forEach { newsSpans ->
            if (isMeizu() || isHTC()) {
                // On these devices the span is styled on both sides of the '\uE92A' character, leaving it unstyled
                if (newsSpans.start < newsSpans.end) {
                    // Searches only inside the span's range. Example: start 4, end 10 with the
                    // character at index 6 gives position 2, so styling covers 4..6 and 7..10. If
                    // the character is absent, this branch applies no style at all.
                    val position = viewState.text.substring(newsSpans.start, newsSpans.end).indexOf('\uE92A')
                    if (position >= 0) {
                        spannable.setSpan(
                            getTextAppearance(this, newsSpans.isBold),
                            newsSpans.start,
                            newsSpans.start + position,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            getTextForeground(this, newsSpans.color),
                            newsSpans.start,
                            newsSpans.start + position,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        spannable.setSpan(
                            getTextAppearance(this, newsSpans.isBold),
                            newsSpans.start + position + 1,
                            newsSpans.end,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            getTextForeground(this, newsSpans.color),
                            newsSpans.start + position + 1,
                            newsSpans.end,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } else {
                spannable.setSpan(
                    getTextAppearance(this, newsSpans.isBold),
                    newsSpans.start,
                    newsSpans.end,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    getTextForeground(this, newsSpans.color),
                    newsSpans.start,
                    newsSpans.end,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The click span covers the full range on every device, including the Meizu and HTC
            // branch.
            if (newsSpans.isClickable) {
                spannable.setSpanClick(newsSpans)
            }
            // The icon is placed over the span's last character, e.g. a span 0..5 puts it over
            // index 4.
            if (newsSpans.isCelebrity) {
                spannable.setCelebrity(this, newsSpans.end - 1, newsSpans.end)
            }
        }

        // Called with the date text and applied after the news spans, so the date gets the
        // secondary style.
        spannable.textAppearance(this, R.style.Secondary_Regular_Secondary, date)

        return spannable
    }

    /**
     * onClick forwards the span's id, url, type and fanclubId to contentClick; updateDrawState
     * turns off the default link underline.
     */
    private fun Spannable.setSpanClick(newsSpans: News.Spans) {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                contentClick(newsSpans.id, newsSpans.url, newsSpans.type, newsSpans.fanclubId)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, newsSpans.start, newsSpans.end, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Draws the icon as a 16dp bitmap in a CenteredImageSpan; if the drawable cannot be loaded, it
     * falls back to a baseline-aligned ImageSpan built from the same resource.
     */
    private fun Spannable.setCelebrity(context: Context, start: Int, end: Int) {
        val size = context.convertDpToPx(16)
        val span = ContextCompat.getDrawable(context, R.drawable.ic_celebrity_red)?.toBitmap(size, size)?.let {
            CenteredImageSpan(context, it)
        } ?: ImageSpan(context, R.drawable.ic_celebrity_red, ImageSpan.ALIGN_BASELINE)
        setSpan(span, start, end, SPAN_INCLUSIVE_INCLUSIVE)
    }

    /**
     * A null content id does nothing. TOURNAMENT_TABLE and TOURNAMENT_LEADERBOARD both open the
     * leaderboard, and types not listed are ignored.
     */
    private fun containerClick(content: News.Content) = with(content) {
        id?.let { id ->
            when (type) {
                News.Content.Type.USER -> action(ActionType.OpenUser(id))
                News.Content.Type.TEAM -> action(ActionType.OpenTeam(id))
                News.Content.Type.TOURNAMENT -> {
                    action(ActionType.OpenTournament(id))
                }
                News.Content.Type.TOURNAMENT_LEADERBOARD -> {
                    action(ActionType.OpenTournamentLeaderboard(id))
                }
                News.Content.Type.TOURNAMENT_TABLE -> {
                    action(ActionType.OpenTournamentLeaderboard(id))
                }
                News.Content.Type.TOURNAMENT_STANDING -> {
                    action(ActionType.OpenTournamentStanding(id))
                }
                News.Content.Type.TOURNAMENT_TEAM_CALENDAR -> {
                    action(ActionType.OpenTournamentTeamCalendar(id))
                }
                News.Content.Type.EXPRESS_PREDICTIONS -> {
                    action(ActionType.OpenTournamentExpressPrediction(id))
                }
                News.Content.Type.CALENDAR_MATCH -> action(ActionType.OpenCalendar(id))
                else -> Unit
            }
        }
    }

    /**
     * Container taps go to containerClick. The content text gets its own touch handling so that
     * link taps are not also sent to the container.
     */
    private fun View.setupContainerAndContentTextClickListeners(isClickableParent: Boolean) {
        setOnClickListener {
            containerClick(viewState.content)
        }

        // Clicks on a clickable span are handled by the span, other touches go to the parent view
        contentView?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Maps the touch point to a character offset: the line at the y position, then the
                // offset at the x position within that line.
                val textView = v as TextView
                val offset = textView.layout.getLineForVertical(event.y.toInt())
                    .let { textView.layout.getOffsetForHorizontal(it, event.x) }
                (textView.text as? Spannable)?.getSpans(offset, offset, ClickableSpan::class.java)
                    ?.takeIf {
                        it.isNotEmpty()
                    }?.forEach {
                        // Returning inside forEach means only the first span found at the offset
                        // is triggered and the touch is consumed.
                        it.onClick(v)
                        return@setOnTouchListener true
                    }
            }
            // Here this is the row view, so unhandled touches go to the container only when it is
            // clickable; otherwise the text view does not consume them.
            isClickableParent && this.onTouchEvent(event)
        }
        // Disabling the row when it is not clickable keeps its own click listener from firing.
        isEnabled = isClickableParent
        // LinkMovementMethod makes the text view handle touches on its ClickableSpans.
        contentView?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Every branch except URL needs a non-null id, and URL needs a non-null url; any other
     * combination produces no action. Conference and division tables wrap the id, the table type
     * value and fanclubId into NewsToTournamentTableArgs.
     */
    private fun contentClick(
        id: Long?,
        url: String?,
        type: News.ReplacementType,
        fanclubId: Long? = null
    ) {

        if (type == News.ReplacementType.USER && id != null) {
            action(ActionType.OpenUser(id))
        } else if (type == News.ReplacementType.TEAM && id != null) {
            action(ActionType.OpenTeam(id))
        } else if (type == News.ReplacementType.TOURNAMENT && id != null) {
            action(ActionType.OpenTournament(id))
        } else if (type == News.ReplacementType.TOURNAMENT_TABLE && id != null) {
            action(ActionType.OpenTournamentLeaderboard(id))
        } else if (type == News.ReplacementType.TOURNAMENT_TABLE_CONFERENCE && id != null) {
            action(ActionType.TournamentTableFilter(NewsToTournamentTableArgs(id, News.TournamentTableType.CONFERENCE.value, fanclubId)))
        } else if (type == News.ReplacementType.TOURNAMENT_TABLE_DIVISION && id != null) {
            action(ActionType.TournamentTableFilter(NewsToTournamentTableArgs(id, News.TournamentTableType.DIVISION.value, fanclubId)))
        } else if (type == News.ReplacementType.TOURNAMENT_STANDING && id != null) {
            action(ActionType.OpenTournamentStanding(id))
        } else if (type == News.ReplacementType.FANCLUB && id != null) {
            action(ActionType.OpenFanClub(id))
        } else if (type == News.ReplacementType.CALENDAR && id != null) {
            action(ActionType.OpenCalendar(id))
        } else if (type == News.ReplacementType.URL && url != null) {
            action(ActionType.OpenUrl(url))
        }
    }

    /**
     * Used only as the Glide placeholder; any image type other than user, team or tournament gets
     * the generic no-logo drawable.
     */
    @DrawableRes
    private fun getAvatarPlaceholder(news: News) = when (news.img.type) {
        News.ReplacementType.USER -> R.drawable.ic_placeholder_user
        News.ReplacementType.TEAM -> R.drawable.ic_placeholder_team
        News.ReplacementType.TOURNAMENT -> R.drawable.ic_tournament_placeholder
        else -> R.drawable.ic_no_logo
    }

    /**
     * These drawables come from a different R class than the other resources in this item.
     */
    @DrawableRes
    private fun getIcon(news: News) = when (news.iconType) {
        News.IconType.USER -> by.valrerex.legacy.app.R.drawable.ic_news_user
        News.IconType.TEAM -> by.valrerex.legacy.app.R.drawable.ic_news_team
        News.IconType.CUP -> by.valrerex.legacy.app.R.drawable.ic_news_cup
        News.IconType.TICKET -> by.valrerex.legacy.app.R.drawable.ic_news_ticket
        News.IconType.TRANSFER -> by.valrerex.legacy.app.R.drawable.ic_news_transfer
        News.IconType.FACEBOOK -> by.valrerex.legacy.app.R.drawable.ic_news_facebook
        News.IconType.NO_LABEL -> 0
    }

    /**
     * Both checks ignore case, so "Meizu" or "htc" match.
     */
    private fun isMeizu() = Build.MANUFACTURER.contains("meizu", true)
    private fun isHTC() = Build.MANUFACTURER.contains("HTC", true)

    /**
     * Only some variants are created in this class, by contentClick and containerClick.
     * FollowUser, the team invite and request variants, NavigateToDeclinedTeam, TournamentJoin and
     * TournamentPredict are not constructed here.
     */
    sealed class ActionType {
        class OpenUser(val id: Long) : ActionType()
        class OpenTeam(val id: Long) : ActionType()
        class OpenTournament(val id: Long) : ActionType()
        class OpenTournamentLeaderboard(val id: Long) : ActionType()
        class OpenTournamentStanding(val id: Long) : ActionType()
        class OpenFanClub(val id: Long) : ActionType()
        class FollowUser(val id: Long) : ActionType()
        class OpenTournamentExpressPrediction(val id: Long) : ActionType()
        class OpenTournamentTeamCalendar(val id: Long) : ActionType()
        class TournamentTableFilter(val args: NewsToTournamentTableArgs) : ActionType()
        class OpenCalendar(val id: Long) : ActionType()
        class TeamInviteAccept(val id: Long, val teamName: String?) : ActionType()
        class TeamInviteDecline(val id: Long) : ActionType()
        class FollowingUser(val id: Long) : ActionType()
        class OpenUrl(val url: String) : ActionType()
        class TeamRequestAccept(val id: Long, val teamId: Long) : ActionType()
        class TeamRequestDecline(val id: Long, val teamId: Long) : ActionType()
        class NavigateToDeclinedTeam(val id: Long) : ActionType()
        class TournamentJoin(val id: Long, val positionInAdapter: Int) : ActionType()
        class TournamentPredict(val id: Long) : ActionType()
    }

    companion object {
        /**
         * The two flags are distinct negative values that payloadView matches against the
         * flattened payload entries.
         */
        private const val FLAG_UPDATE_CONTENT_TEXT = -1
        private const val FLAG_UPDATE_STATUS = -2
        /**
         * Checks run in order and the first match wins; any action type not listed becomes a
         * DefaultNewsItem.
         */
        fun create(news: News, action: (ActionType) -> Unit): BaseNewsItem<*> {
            return when {
                news.actionType is News.Action.InvitationInTeam || news.actionType is News.Action.JoinInTeamRequest -> {
                    AcceptDeclineNewsTeamItem(news, action)
                }
                news.actionType is News.Action.FollowUnFollow -> {
                    FollowUserNewsItem(news, action)
                }
                news.actionType is News.Action.InviteInTournament || news.actionType is News.Action.PredictTournament -> {
                    TournamentNewsItem(news, action)
                }
                else -> {
                    DefaultNewsItem(news, action)
                }
            }
        }
    }

    /**
     * Called from payloadView for FLAG_UPDATE_STATUS after findViewsById, so the view fields are
     * already set when it runs.
     */
    abstract fun updateStatus(binding: BINDING)
}
