/*
 * Base class for in-app popup dialog fragments. getInstance picks a subclass from the view state's
 * type and stores the state in the fragment arguments, and the lazy viewState reads it back.
 * onCreateView inflates the subclass layout. onViewCreated makes the dialog non-cancelable, wires
 * the close and action buttons, gives the window an inset rounded background and then calls
 * renderViewState. Callers set listeners after creation, and onDestroy clears them.
 */
package by.valrerex.presentation.ui.popups

import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import by.valrerex.presentation.base.DialogDismissListener
import by.valrerex.presentation.base.DialogType
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.viewstate.popups.PopupViewState

import com.ixdezo.core.material.R
import com.ixdezo.ui.comon.convertDpToPx

import timber.log.Timber

abstract class PopupDialog :
    AppCompatDialogFragment() {
    /**
     * Read on first access only. A dialog created without getInstance has no arguments and throws
     * here, at the latest when onViewCreated calls renderViewState.
     */
    private val viewState: PopupViewState by lazy {
        arguments?.getParcelable<PopupViewState>(KEY_POPUP)
            ?: throw IllegalStateException("Need popup view state")
    }
    private var actionListener: ((PopupViewState) -> Unit)? = null
    private var dismissListener: ((PopupViewState) -> Unit)? = null
    /**
     * Protected so subclasses can call it with their own payload; onDestroy clears it along with
     * the other listeners.
     */
    protected var customActionListener: ((PopupViewState, PopupDialog, Any?) -> Unit)? = null

    abstract val layout: Int
    abstract val closeButtonId: Int
    abstract val actionButtonId: Int

    companion object {
        private const val KEY_POPUP = "KEY_POPUP"
        /**
         * Any subtype not listed throws IllegalStateException. The state goes into the arguments
         * bundle, so the framework restores it when it recreates the fragment.
         */
        fun getInstance(vs: PopupViewState): PopupDialog {
            return when (vs) {
                is PopupViewState.Loan -> LoanPopupDialog()
                is PopupViewState.Ipo -> IpoPopupDialog()
                is PopupViewState.Award -> AwardReceivedPopupDialog()
                is PopupViewState.Remainder -> ReminderPopupDialog()
                is PopupViewState.Country -> CountryPopupDialog()
                is PopupViewState.CaptainInfo -> CaptainInfoPopupDialog()
                is PopupViewState.LoginAnotherUserId -> LoginAnotherUserIdDialog()
                is PopupViewState.Quiz -> QuizPopupDialog()
                is PopupViewState.Penalty -> PenaltyPopupDialog()
                is PopupViewState.BofpStream -> BofpStreamPopupDialog()
                is PopupViewState.ExchangeTokens -> ExchangeTokensPopupDialog()
                is PopupViewState.Tutorial -> TutorialPopupDialog()
                is PopupViewState.SecretTournament -> SecretTournamentPopupDialog()
                is PopupViewState.TournamentOpening -> TournamentOpeningPopupDialog()
                is PopupViewState.MarketOpening -> MarketOpeningPopupDialog()
                is PopupViewState.Update -> UpdatePopupDialog()
                is PopupViewState.Video -> VideoPopupDialog()
                is PopupViewState.TradingFreeze -> TradingFreezePopupDialog()
                is PopupViewState.TeamCoupons -> TeamCouponsPopupDialog()
                is PopupViewState.Feedback -> FeedbackDialog()
                is PopupViewState.Ladder -> LadderPopupDialog()
                else -> throw IllegalStateException("Incorrect popup type")
            }.apply { arguments = bundleOf(KEY_POPUP to vs) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot dismiss the popup, so it closes only through the
        // buttons or calls to close or dismiss.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        //  Close/Action button
        view.findViewById<View>(closeButtonId)?.setOnClickListener {
            close()
        }
        // Nothing happens on an action click while no action listener is set.
        view.findViewById<View>(actionButtonId)?.setOnClickListener {
            actionListener?.let {
                // close runs first, so the dismiss listener fires and the dialog dismisses before
                // the action listener receives the state.
                close()
                it.invoke(viewState)
            }
        }
        //  Dialog background
        val inset = context?.convertDpToPx(16) ?: 16
        dialog?.window?.let { window ->
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.large_radius_rectangle
            )?.apply {
                // Tints the rounded shape with the content background color. If no drawable is
                // found, the InsetDrawable wraps null.
                context?.getColorById(R.color.backgroundContent)?.let {
                    setTint(it)
                }
            }
            window.setBackgroundDrawable(InsetDrawable(drawable, inset))
        }
        // Runs last, after the buttons and background are in place, so subclasses render into a
        // fully set-up dialog.
        renderViewState(viewState)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            // Widens the window to full screen width on every resume. Assigning the attributes
            // back makes the window apply the change, and the height stays as it was.
            attributes = dialog?.window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun dismiss() {
        try {
            // Dismissing with state loss allowed avoids an exception once the activity state is
            // saved. The activity hears about it only if it implements DialogDismissListener, and
            // that call is skipped if the dismissal throws.
            dismissAllowingStateLoss()
            (activity as? DialogDismissListener)?.onDialogDismiss(DialogType.POPUP)
        } catch (e: Exception) {
            // Failures are only logged, so dismiss never throws to its caller.
            Timber.w(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the lambdas releases whatever the callers captured in them.
        actionListener = null
        dismissListener = null
        customActionListener = null
    }

    /**
     * Fires the action listener with any state, without closing the dialog or running the dismiss
     * listener.
     */
    fun invokeAction(state: PopupViewState) {
        actionListener?.invoke(state)
    }

    fun setOnActionListener(actionListener: ((PopupViewState) -> Unit)?) {
        this.actionListener = actionListener
    }

    fun setOnDismissListener(dismissListener: ((PopupViewState) -> Unit)?) {
        this.dismissListener = dismissListener
    }

    fun setOnCustomActionListener(customActionListener: ((PopupViewState, PopupDialog, Any?) -> Unit)?) {
        this.customActionListener = customActionListener
    }

    fun close() {
        // The dismiss listener always gets the state the dialog was created with, before the
        // dismissal starts.
        dismissListener?.invoke(viewState)
        dismiss()
    }

    abstract fun renderViewState(viewState: PopupViewState)
}
