/*
 * Shows a message dialog with up to three buttons, drawn in Compose inside a dialog fragment.
 * MessageDialog holds the texts and callbacks, given as strings or resource ids, lazily builds one
 * MessageDialogFragment from them, and show() attaches it to the activity found from the context.
 * The fragment turns each non-empty button text into a DialogButton that runs its action and then
 * dismisses, and passes everything to MessageDialogContent inside Theme. Texts and lambdas live
 * only in constructor fields, so a fragment rebuilt from saved state closes itself.
 */
package com.ixdezo.ui.material.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.comon.getActivity
import com.ixdezo.ui.compose.components.dialogs.DialogButton
import com.ixdezo.ui.compose.components.dialogs.MessageDialogContent
import com.ixdezo.ui.compose.theme.Theme

/**
 * With a null context every default text resolves to null, and show() does nothing.
 */
open class MessageDialog(
    private val context: Context?,
    private val message: CharSequence?,
    private val title: String? = null,
    private val positiveText: String? = context?.getString(R.string.server_error_button_ok),
    private val positiveAction: () -> Unit = {},
    private val negativeText: String? = null,
    private val negativeAction: () -> Unit = {},
    private val neutralText: String? = null,
    private val neutralAction: () -> Unit = {},
    private val additionalText: String? = null,
    private val messageInlineContent: Map<String, InlineTextContent>? = null
) {
    // Resolves resource ids through the context; a null id gives a null text and so no button or
    // title. This path never sets additionalText or inline content.
    constructor(
        context: Context?,
        @StringRes messageId: Int,
        @StringRes titleId: Int? = null,
        @StringRes positiveTextId: Int = R.string.server_error_button_ok,
        positiveAction: () -> Unit = {},
        @StringRes negativeTextId: Int? = null,
        negativeAction: () -> Unit = {},
        @StringRes neutralTextId: Int? = null,
        neutralAction: () -> Unit = {}
    ) : this(context,
        context?.getString(messageId),
        if (titleId != null) context?.getString(titleId) else null,
        context?.getString(positiveTextId),
        positiveAction,
        if (negativeTextId != null) context?.getString(negativeTextId) else null,
        negativeAction,
        if (neutralTextId != null) context?.getString(neutralTextId) else null,
        neutralAction)


    // Created on the first show(), so repeated show() calls reuse this same fragment instance.
    private val dialog by lazy {
        MessageDialogFragment(
            message = message,
            title = title,
            positiveText = positiveText,
            positiveAction = positiveAction,
            negativeText = negativeText,
            negativeAction = negativeAction,
            neutralText = neutralText,
            neutralAction = neutralAction,
            additionalText = additionalText,
            messageInlineContent = messageInlineContent
        )
    }

    fun show() {
        // If no activity can be found from the context, the call does nothing and shows nothing.
        val activity = context?.getActivity()
        if(activity != null) {
            // Any exception from showing the fragment is caught and dropped, so a failed show
            // leaves no dialog and raises no error.
            kotlin.runCatching {
                dialog.show(activity.supportFragmentManager, "message")
            }
        }
    }

    // Carries its texts and callbacks as constructor properties, not arguments, so they are lost
    // when the system recreates it.
    class MessageDialogFragment(
        val message: CharSequence? = null,
        val title: String? = null,
        private val positiveText: String? = null,
        private val positiveAction: () -> Unit = {},
        private val negativeText: String? = null,
        private val negativeAction: () -> Unit = {},
        private val neutralText: String? = null,
        private val neutralAction: () -> Unit = {},
        val additionalText: String? = null,
        val messageInlineContent: Map<String, InlineTextContent>? = null
    ) : BaseDialogFragment() {

        // Built once when the fragment is constructed, in the order positive, neutral, negative. A
        // null or empty text drops that button even if an action was given, so the list can be
        // empty.
        private val buttons: List<DialogButton> =
            mutableListOf<DialogButton>().also {
                if (!positiveText.isNullOrEmpty())
                    it.add(
                        DialogButton(
                            text = positiveText,
                            onClick = {
                                positiveAction.invoke()
                                dismiss()
                            })
                    )
                if (!neutralText.isNullOrEmpty())
                    it.add(
                        DialogButton(
                        text = neutralText,
                        onClick = {
                            neutralAction.invoke()
                            dismiss()
                        })
                    )
                if (!negativeText.isNullOrEmpty())
                    it.add(
                        DialogButton(
                        text = negativeText,
                        onClick = {
                            negativeAction.invoke()
                            dismiss()
                        })
                    )
            }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Rebuilt by the fragment manager (e.g. on rotation) without its texts and actions
            if (savedInstanceState != null) dismiss()
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {

            // requireContext() needs the fragment to be attached, which holds once the fragment
            // manager has reached view creation.
            return ComposeView(requireContext()).apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, tying it
                // to the fragment's view rather than to window detachment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    Theme {
                        MessageDialogContent(
                            title = title,
                            message = message,
                            additionalText = additionalText,
                            buttons = buttons,
                            messageInlineContent = messageInlineContent
                        )
                    }
                }
            }
        }
    }
}
