/*
 * Shows in-app banners as a custom card inside a Material Snackbar, filling one shared layout
 * differently for each PopupBannerViewState subtype and calling back with that state when the card
 * is tapped. As a singleton it holds weak references to the host view, anchor and banner, so
 * initSnackbar can park a banner that showDelayed later displays once, while showSnackbar displays
 * immediately. Without an anchor on API 30+, window insets and inset animations keep the card
 * above the system bars or keyboard, and the dismiss callback removes those listeners. With an
 * anchor, or on older APIs, the soft keyboard is hidden instead. dismissSnackbar and clear reset
 * all stored state.
 */
package by.valrerex.presentation.ui.translation

import android.content.Context.INPUT_METHOD_SERVICE
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Space
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemCurrencyAmountBinding
import by.valrerex.legacy.presentation.databinding.ViewStreamSnackbarBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.inflateLayout
import by.valrerex.presentation.ui.profile.items.BaseMissionsCupViewState
import by.valrerex.presentation.ui.profile.items.CupViewState
import by.valrerex.presentation.viewstate.bonus.BonusViewState
import by.valrerex.presentation.viewstate.missions.MissionCupBannerViewState
import by.valrerex.presentation.viewstate.store.StorePurchaseViewState
import by.valrerex.presentation.viewstate.translation.BofpTranslationViewState
import by.valrerex.presentation.viewstate.translation.PopupBannerViewState
import com.ixdezo.buffs.extensions.getLargeIconRes
import com.ixdezo.missions.model.MissionsCup
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertMillsToHours
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.textAppearance
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.BaseTransientBottomBar.ANIMATION_MODE_FADE
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import com.ixdezo.legacy.strings.R as StringsR

@Singleton
class TranslationSnackbar @Inject constructor() {
    /**
     * Latest snackbar built by showSnackbar, used by dismissSnackbar and by the dismiss callback
     * to tell whether a newer snackbar has replaced it; it can read null once the snackbar is
     * collected.
     */
    private var weakSnackbar: WeakReference<Snackbar>? = null
    /**
     * Banner parked by initSnackbar for showDelayed; when nothing is parked, showSnackbar
     * overwrites it with the banner it shows.
     */
    private var weakVs: WeakReference<PopupBannerViewState>? = null
    /**
     * True from initSnackbar until showDelayed actually shows the parked banner or clear runs;
     * while true, showSnackbar leaves weakVs alone.
     */
    private var shouldShowOnDismiss = false
    private var view: WeakReference<ViewGroup>? = null
    private var anchorView: WeakReference<View>? = null
    /**
     * Drawable for the card container; null removes the container background.
     */
    private var bg: Int? = null
    /**
     * Bottom margin in pixels last given to the snackbar. A value of 0 lets the insets listener
     * measure again, and the inset animation rewrites it on every frame.
     */
    private var posBottom: Int = 0
    private var callback: ((PopupBannerViewState) -> Unit)? = null

    /**
     * Only stores the arguments and arms showDelayed; nothing is shown here. A second call
     * replaces the previously parked banner and its callback.
     */
    fun initSnackbar(
        view: ViewGroup,
        viewState: PopupBannerViewState,
        anchorView: View? = null,
        @DrawableRes bg: Int?,
        callback: (vs: PopupBannerViewState) -> Unit
    ) {
        this.view = WeakReference(view)
        this.weakVs = WeakReference(viewState)
        this.anchorView = WeakReference(anchorView)
        this.bg = bg
        this.callback = callback
        shouldShowOnDismiss = true
    }

    fun getShouldOnDismissStatus() = shouldShowOnDismiss

    /**
     * Returns without showing anything, and leaves the flag armed, if nothing is parked or the
     * host view, banner or callback is gone; the anchor may be null.
     */
    fun showDelayed() {
        if (!shouldShowOnDismiss) return
        val view = view?.get() ?: return
        val vs = weakVs?.get() ?: return
        val callback = callback ?: return
        showSnackbar(view, vs, anchorView?.get(), bg, callback)
        // Cleared only after a successful show, so a repeat call does nothing until initSnackbar
        // arms it again.
        shouldShowOnDismiss = false
    }

    /**
     * Builds a new Snackbar on every call and records it as the latest. The card's content is
     * filled from the subtype of viewState.
     */
    fun showSnackbar(
        view: ViewGroup,
        viewState: PopupBannerViewState,
        anchorView: View? = null,
        @DrawableRes bg: Int?,
        callback: (vs: PopupBannerViewState) -> Unit
    ) {
        // Durations in milliseconds: a Translation stays 10000, MissionCup and StorePurchaseUpdate
        // stay 5000, and ActivateBuff, UpdateMissionCup, ProcessBuff and BonusReceived fall to
        // 3000.
        val duration = when (viewState) {
            is PopupBannerViewState.BonusReceived -> 3000
            is PopupBannerViewState.Translation -> 10000
            is PopupBannerViewState.MissionCup, is PopupBannerViewState.StorePurchaseUpdate -> 5000
            else -> 3000
        }

        // The snackbar's own text stays empty; the visible content is the inflated card added at
        // index 0 below.
        val snackbar = Snackbar.make(view, "", duration)
        // Reset so the insets listener installed for this snackbar computes its margin afresh
        // instead of keeping the previous snackbar's value.
        posBottom = 0
        weakSnackbar = WeakReference(snackbar)
        // Keeps any banner still stored by initSnackbar for showDelayed.
        if (!shouldShowOnDismiss) weakVs = WeakReference(viewState)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        // With an anchor, Material places the snackbar above it; without one, position comes from
        // the window insets handled in setLayoutInsets.
        val needCustomAlign = anchorView == null
        // Transparent so only the inflated card's own background shows.
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        snackbarLayout.setLayoutInsets(view, needCustomAlign)
        if (needCustomAlign && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Listeners are removed only if this snackbar is still the latest or the reference is
            // gone. If a newer snackbar has already installed its own listeners on the same host,
            // the older dismissal leaves them in place.
            snackbar.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    val current = weakSnackbar?.get()
                    if (current == null || current === snackbar) {
                        ViewCompat.setOnApplyWindowInsetsListener(view, null)
                        view.setWindowInsetsAnimationCallback(null)
                    }
                }
            })
        }
        // Fade instead of the default slide.
        snackbar.animationMode = ANIMATION_MODE_FADE

        // Inflated against the host for layout params but not attached; it is added to the
        // snackbar layout further down.
        val addViewLayout =
            LayoutInflater.from(view.context).inflate(R.layout.view_stream_snackbar, view, false)
        val snackbarBinding = ViewStreamSnackbarBinding.bind(addViewLayout)

        when (viewState) {
            is PopupBannerViewState.BonusReceived -> {
                showBalanceSnackbar(snackbarBinding, viewState.bonus, bg)
            }
            is PopupBannerViewState.MissionCup -> {
                showTrophySnackbar(snackbarBinding, viewState.banner, bg)
            }
            is PopupBannerViewState.Translation -> {
                showTranslationSnackbar(snackbarBinding, viewState.translation, bg)
            }
            is PopupBannerViewState.StorePurchaseUpdate -> {
                showStorePurchaseSnackBar(snackbarBinding, viewState.viewState, bg)
            }
            is PopupBannerViewState.ActivateBuff -> {
                showActivateBuffSnackBar(snackbarBinding, viewState, bg)
            }
            is PopupBannerViewState.UpdateMissionCup -> {
                showMissionUpdateSnackBar(snackbarBinding, viewState, bg)
            }
            is PopupBannerViewState.ProcessBuff -> {
                showProcessBuffSnackBar(snackbarBinding, viewState, bg)
            }
        }
        // Dismisses first, then hands the same viewState to the caller's callback.
        snackbarBinding.card.setOnClickListener {
            snackbar.dismiss()
            callback.invoke(viewState)
        }
        // Index 0 puts the card ahead of the snackbar's built-in views.
        snackbarLayout.addView(addViewLayout, 0)
        snackbar.anchorView = anchorView
        snackbar.show()
    }

    /**
     * Fills the card for a mission cup reward: a title with the cup name, a text with an optional
     * timer, a trophy image and a row of reward amounts.
     */
    private fun showTrophySnackbar(
        snackbarBinding: ViewStreamSnackbarBinding,
        viewState: MissionCupBannerViewState,
        @DrawableRes bg: Int?
    ) {
        snackbarBinding.tvTitle.text = snackbarBinding.root.context.getString(
            StringsR.string.mission_cup_reward_title,
            viewState.cupName
        )
        // Milliseconds from now until expiration; it is negative once the date has passed.
        val timePeriod = viewState.expirationDate.time - Calendar.getInstance().time.time
        val timeLeft = timePeriod.convertMillsToHours(snackbarBinding.root.context)
        // When a time is available the text reads "<timer label> <time left>. <reward content>";
        // otherwise it is just the reward content.
        val content = if (timeLeft.isNotBlank()) {
            val timer = snackbarBinding.root.context
                .getString(
                    R.string.format_two_string_with_space,
                    snackbarBinding.root.context.getString(StringsR.string.mission_cup_reward_timer),
                    timeLeft
                )
            val text = snackbarBinding.root.context
                .getString(StringsR.string.mission_cup_reward_content)
            "$timer. $text"
        } else {
            snackbarBinding.root.context
                .getString(StringsR.string.mission_cup_reward_content)
        }

        snackbarBinding.tvText.text = content

        val trophy = when (viewState.intervalType) {
            MissionsCup.IntervalType.DAILY -> CupViewState.DAILY.res100
            MissionsCup.IntervalType.WEEKLY -> CupViewState.WEEKLY.res100
            MissionsCup.IntervalType.MONTHLY -> CupViewState.MONTHLY.res100
            // OTHER reuses the monthly trophy image.
            MissionsCup.IntervalType.OTHER -> CupViewState.MONTHLY.res100
        }

        snackbarBinding.ivSpecialStream.setImageResource(trophy)
        snackbarBinding.ivSpecialStream.show()

        // Each reward adds an amount view followed by an 8 dp Space, so three rewards give six
        // children, the last being a trailing space. With null rewards the row stays empty but is
        // still made visible.
        viewState.rewards?.let { list ->
            for (i in list) {
                val amountItem = snackbarBinding.root.context
                    .inflateLayout(R.layout.item_currency_amount)
                val binding = ItemCurrencyAmountBinding.bind(amountItem)
                binding.apply {
                    ivImage.setImageResource(i.currency.smallIconRes)
                    tvAmount.text = i.amount.format()
                }
                snackbarBinding.currencies.addView(amountItem)
                snackbarBinding.currencies.addView(
                    Space(snackbarBinding.root.context),
                    snackbarBinding.root.context.convertDpToPx(8), 0
                )
            }
        }
        snackbarBinding.currencies.show()
        // Every fill method applies bg the same way: a drawable id sets the container background,
        // and null clears it.
        if (bg != null) {
            snackbarBinding.container.setBackgroundResource(bg)
        } else {
            snackbarBinding.container.background = null
        }
    }

    /**
     * Builds a text of the notification text plus a space and the fixed second sentence;
     * textAppearance is given that sentence and the semi-bold primary style.
     */
    private fun showTranslationSnackbar(
        snackbarBinding: ViewStreamSnackbarBinding,
        viewState: BofpTranslationViewState,
        @DrawableRes bg: Int?
    ) {
        snackbarBinding.ivSpecialStream.show()
        snackbarBinding.tvTitle.text = viewState.notificationTitle
        val text2 =
            snackbarBinding.root.context.getString(StringsR.string.special_stream_notification_text2)
        val text = SpannableString("${viewState.notificationText} $text2")
        text.textAppearance(
            snackbarBinding.root.context,
            R.style.Base_SemiBold_Primary,
            text2
        )
        if (bg != null) {
            snackbarBinding.container.setBackgroundResource(bg)
        } else {
            snackbarBinding.container.background = null
        }
        snackbarBinding.tvText.text = text
    }

    /**
     * Bonus card: the title names the tournament, the icon is hidden, and one amount view plus an
     * 8 dp spacer is added for each reward.
     */
    private fun showBalanceSnackbar(
        snackbarBinding: ViewStreamSnackbarBinding,
        bonus: BonusViewState,
        @DrawableRes bg: Int?
    ) {
        snackbarBinding.tvTitle.text = snackbarBinding.root.context.getString(
            StringsR.string.bonus_notification_title,
            bonus.tournamentName
        )
        snackbarBinding.tvText.setText(StringsR.string.bonus_notification_description)
        snackbarBinding.ivSpecialStream.gone()
        for (r in bonus.rewards) {
            val amountItem = snackbarBinding.root.context.inflateLayout(R.layout.item_currency_amount)
            val binding = ItemCurrencyAmountBinding.bind(amountItem)
            binding.apply {
                ivImage.setImageResource(r.currency.smallIconRes)
                tvAmount.text = r.amount.format()
            }
            snackbarBinding.currencies.addView(amountItem)
            snackbarBinding.currencies.addView(Space(snackbarBinding.root.context), snackbarBinding.root.context.convertDpToPx(8), 0)
        }
        snackbarBinding.currencies.show()
        if (bg != null) {
            snackbarBinding.container.setBackgroundResource(bg)
        } else {
            snackbarBinding.container.background = null
        }
    }

    /**
     * The plural form is chosen by amount; amount and title are each passed twice as format
     * arguments to the plural string.
     */
    private fun showStorePurchaseSnackBar(
        snackbarBinding: ViewStreamSnackbarBinding,
        viewState: StorePurchaseViewState,
        @DrawableRes bg: Int?
    ) {
        snackbarBinding.tvTitle.setText(StringsR.string.shop_transaction_complete_title)
        snackbarBinding.tvText.text = snackbarBinding.root.context.resources.getQuantityString(
            StringsR.plurals.shop_transaction_complete_text,
            viewState.amount,
            viewState.amount,
            viewState.title,
            viewState.title
        )

        // Only the image is set here; the view's visibility is left as it was inflated.
        snackbarBinding.ivSpecialStream.setImageResource(R.drawable.img_done)
        if (bg != null) {
            snackbarBinding.container.setBackgroundResource(bg)
        } else {
            snackbarBinding.container.background = null
        }
    }

    /**
     * Shows the activated buff's name in the text and the large icon for its currency.
     */
    private fun showActivateBuffSnackBar(
        snackbarBinding: ViewStreamSnackbarBinding,
        viewState: PopupBannerViewState.ActivateBuff,
        @DrawableRes bg: Int?
    ) {
        snackbarBinding.tvTitle.setText(StringsR.string.buff_activated_header)
        snackbarBinding.tvText.text = snackbarBinding.root.context.getString(StringsR.string.buff_activated_text, viewState.buffBalance.name)
        snackbarBinding.ivSpecialStream.setImageResource(viewState.buffBalance.currency.getLargeIconRes())
        if (bg != null) {
            snackbarBinding.container.setBackgroundResource(bg)
        } else {
            snackbarBinding.container.background = null
        }
    }

    /**
     * Processing notice: the text carries the buff balance's currency symbol and the image is its
     * large icon.
     */
    private fun showProcessBuffSnackBar(
        snackbarBinding: ViewStreamSnackbarBinding,
        viewState: PopupBannerViewState.ProcessBuff,
        @DrawableRes bg: Int?
    ) {
        snackbarBinding.tvTitle.setText(StringsR.string.buff_activated_processing_title)
        snackbarBinding.tvText.text = snackbarBinding.root.context.getString(StringsR.string.buff_activated_processing_body, viewState.buffBalance.currencySymbol)
        snackbarBinding.ivSpecialStream.setImageResource(viewState.buffBalance.largeIconRes)
        if (bg != null) {
            snackbarBinding.container.setBackgroundResource(bg)
        } else {
            snackbarBinding.container.background = null
        }
    }

    private fun showMissionUpdateSnackBar(
        snackBarBinding: ViewStreamSnackbarBinding,
        data: PopupBannerViewState.UpdateMissionCup,
        bg: Int?
    ) {
        // Returns at once for any cup state other than Active, leaving the freshly inflated card
        // with its layout defaults and no title, text or background change.
        val cup = data.viewState as? BaseMissionsCupViewState.Active ?: return
        with(snackBarBinding) {
            tvTitle.setText(StringsR.string.mission_completed_title)

            vDailyTrophy.show()
            vDailyTrophy.binding.tvTrophyName.gone()
            vDailyTrophy.binding.tvMissionsAmount.gone()
            // The trophy is shrunk to 80 percent, and its name and mission count are hidden, to
            // fit the compact card.
            vDailyTrophy.binding.ivTrophy.scaleX = 0.8f
            vDailyTrophy.binding.ivTrophy.scaleY = 0.8f

            // Progress comes from the cup's percent and is coloured by the cup's colour resource;
            // the trophy image is loaded through Glide.
            vDailyTrophy.binding.trophyProgress.setProgress(cup.percent)
            vDailyTrophy.binding.trophyProgress.progressColor = vDailyTrophy.context.getColorById(cup.cup.colorRes)
            vDailyTrophy.binding.trophyProgress.setProgressBorderWidth(3f)
            Glide.with(vDailyTrophy.context).load(cup.trophyRes).into(vDailyTrophy.binding.ivTrophy)

            ivSpecialStream.gone()
            // The text is filled with the completed mission count and the number of missions
            // needed to open the cup.
            tvText.text = root.context.getString(
                StringsR.string.mission_completed_content,
                data.viewState.completedMissionsAmount, data.viewState.missionsAmountToOpen
            )

            if (bg != null) {
                container.setBackgroundResource(bg)
            } else {
                container.background = null
            }
        }
    }

    /**
     * Dismisses the latest snackbar, if still referenced, and then also drops any parked banner
     * through clear.
     */
    fun dismissSnackbar() {
        weakSnackbar?.get()?.dismiss()
        clear()
    }

    /**
     * Resets every field to its initial value, so showDelayed does nothing until initSnackbar is
     * called again.
     */
    fun clear() {
        weakVs = null
        weakSnackbar = null
        shouldShowOnDismiss = false
        view = null
        anchorView = null
        bg = null
        posBottom = 0
        callback = null
    }

    /**
     * Extension on the snackbar layout; view is the host whose insets are observed. It first
     * zeroes padding and margins so that only the margin computed here positions the card.
     */
    private fun View.setLayoutInsets(view: View, needCustomAlign: Boolean) {
        setPadding(0, 0, 0, 0)
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, 0)
        layoutParams = params

        if (needCustomAlign && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Lift the snackbar above the system bars or the keyboard, whichever is higher
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                if (posBottom == 0) {
                    val insetsBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    val keyboardInsetsBottom = insets.getInsets(WindowInsetsCompat.Type.ime())
                    posBottom = max(insetsBottom.bottom, keyboardInsetsBottom.bottom)
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, 0, 0, posBottom)
                    layoutParams = params
                }
                WindowInsetsCompat.Builder().build()
            }
            // Also follows the keyboard while it animates, not just at its final position.
            animateKeyboardDisplay(view, this)
        } else {
            // With an anchor or below API 30 the card is not moved; the keyboard is hidden from
            // the host's window instead.
            val manager = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * DISPATCH_MODE_STOP keeps this animation from being dispatched to the host's children. On
     * each frame the margin is reset to the larger of the keyboard and system bar bottoms, so the
     * card slides with the keyboard. The non-zero posBottom then stops the insets listener from
     * re-measuring.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun animateKeyboardDisplay(view: View, snackbarLayout: View) {
        view.setWindowInsetsAnimationCallback(object : WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {
            override fun onProgress(insets: WindowInsets, animations: List<WindowInsetsAnimation>): WindowInsets {
                val keyboardInsetsBottom = insets.getInsets(WindowInsetsCompat.Type.ime())
                val insetsBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                posBottom = max(keyboardInsetsBottom.bottom, insetsBottom.bottom)
                snackbarLayout.layoutParams = (snackbarLayout.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply { setMargins(0, 0, 0, posBottom) }
                return insets
            }
        })
    }
}
