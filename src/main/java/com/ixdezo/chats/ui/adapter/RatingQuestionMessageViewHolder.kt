/*
 * Shows a rating question with five emoji buttons and reports the chosen score through
 * closeSupportListener. The init block routes every rateContainer child to onClick. render writes
 * the emoji and applies visibility. onClick restyles the buttons and forwards the tapped button's
 * numeric tag. Any payload other than MESSAGE or STATUS falls back to a full render.
 */
package com.ixdezo.chats.ui.adapter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixdezo.chats.R
import com.ixdezo.chats.ui.viewstate.MessageViewState
import com.ixdezo.core.material.R as MaterialR
import com.ixdezo.ui.comon.show

/**
 * closeSupportListener may be null; taps then only restyle the buttons.
 */
class RatingQuestionMessageViewHolder(view: View, private val closeSupportListener: ((Int) -> Unit)?) :
    MessageViewHolder(view), View.OnClickListener {

    private val messageView: TextView = view.findViewById(R.id.message)!!
    private val rate1 = view.findViewById<TextView>(R.id.rate_1)!!
    private val rate2 = view.findViewById<TextView>(R.id.rate_2)!!
    private val rate3 = view.findViewById<TextView>(R.id.rate_3)!!
    private val rate4 = view.findViewById<TextView>(R.id.rate_4)!!
    private val rate5 = view.findViewById<TextView>(R.id.rate_5)!!
    private val rateContainer = view.findViewById<ViewGroup>(R.id.rate_container)!!
    private val container = view.findViewById<ViewGroup>(R.id.container)!!

    init {
        // Registers every child, TextView or not, so a tap on any child reaches onClick.
        for (i in 0 until rateContainer.childCount) {
            val child = rateContainer.getChildAt(i)
            child.setOnClickListener(this)
        }
    }

    override fun render(viewState: MessageViewState, group: Group) {
        updateMessage(messageView, viewState)
        // Each rate button shows an emoji whose code point is stored as an integer resource
        rate1.text = String(
            Character.toChars(
                rate1.context.resources.getInteger(
                    R.integer.emoji_rate_1
                )
            )
        )
        // Character.toChars throws IllegalArgumentException if the resource integer is not a valid
        // code point.
        rate2.text = String(
            Character.toChars(
                rate2.context.resources.getInteger(
                    R.integer.emoji_rate_2
                )
            )
        )
        rate3.text = String(
            Character.toChars(
                rate3.context.resources.getInteger(
                    R.integer.emoji_rate_3
                )
            )
        )
        rate4.text = String(
            Character.toChars(
                rate4.context.resources.getInteger(
                    R.integer.emoji_rate_4
                )
            )
        )
        rate5.text = String(
            Character.toChars(
                rate5.context.resources.getInteger(
                    R.integer.emoji_rate_5
                )
            )
        )

        updateStatus(viewState)
    }

    override fun payload(viewState: MessageViewState, group: Group, payloads: List<Any>?) {
        if (payloads != null) {
            for (payload in payloads) {
                if (payload == Payload.MESSAGE) {
                    updateMessage(messageView, viewState)
                } else if (payload == Payload.STATUS) {
                    updateStatus(viewState)
                } else {
                    // Each such payload triggers its own full render, so two unknown payloads
                    // render twice.
                    render(viewState, group)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        for (i in 0 until rateContainer.childCount) {
            val child = rateContainer.getChildAt(i)
            if (child is TextView) {
                // The tapped button stays fully opaque and the others fade to 0.16 alpha; a child
                // that is not a TextView is left unstyled.
                child.alpha = if (child == v) {
                    1f
                } else {
                    0.16f
                }
                child.textScaleX

                // The tapped button takes the font_size_h4 dimension and the others font_size_h5;
                // getDimension returns pixels, which is why the unit is COMPLEX_UNIT_PX.
                child.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    child.context.resources.getDimension(
                        if (child == v) {
                            MaterialR.dimen.font_size_h4
                        } else {
                            MaterialR.dimen.font_size_h5
                        }
                    )
                )
            }
        }
        // The tag is parsed as an integer: a tag of "3" invokes the listener with 3, while a
        // missing or non-numeric tag sends nothing.
        v?.tag?.let {
            it.toString().toIntOrNull()?.let {
                closeSupportListener?.invoke(it)
            }
        }
    }

    private fun updateStatus(viewState: MessageViewState) {
        // A DELETED message hides the whole container; the rate row separately follows
        // isShowRating.
        container.show(viewState.status != MessageViewState.MessageStatus.DELETED)
        rateContainer.show(viewState.isShowRating)
        // After these toggles the parent list is asked to lay out again; the call is skipped when
        // the item view has no parent.
        itemView.parent?.requestLayout()
    }
}
