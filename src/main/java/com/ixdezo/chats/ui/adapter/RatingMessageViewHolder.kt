/*
 * Binds a rating result message made of text and time only. render sets both, and payload
 * refreshes just MESSAGE or TIME, ignores anything else and does nothing when the list is null.
 */
package com.ixdezo.chats.ui.adapter

import android.view.View
import android.widget.TextView
import com.ixdezo.chats.R
import com.ixdezo.chats.ui.viewstate.MessageViewState

class RatingMessageViewHolder(view: View) : MessageViewHolder(view) {

    /**
     * Both lookups use !!, so the layout must contain message and time ids.
     */
    private val messageView: TextView = view.findViewById(R.id.message)!!
    private val timeView: TextView = view.findViewById(R.id.time)!!

    override fun render(viewState: MessageViewState, group: Group) {
        updateMessage(messageView, viewState)
        updateTime(timeView, viewState)
    }

    override fun payload(viewState: MessageViewState, group: Group, payloads: List<Any>?) {
        payloads?.forEach {
            if (it == Payload.MESSAGE) {
                updateMessage(messageView, viewState)
            } else if (it == Payload.TIME) {
                updateTime(timeView, viewState)
            }
        }
    }
}
