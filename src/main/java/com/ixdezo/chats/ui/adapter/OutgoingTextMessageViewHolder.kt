/*
 * Binds an outgoing plain-text message with avatar, name, time and a status icon. render applies
 * the status after the text and time have been set, then sets the container click action. payload
 * refreshes parts selectively, and both MESSAGE and STATUS payloads also re-apply the click action
 * from the updated view state.
 */
package com.ixdezo.chats.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixdezo.chats.R
import com.ixdezo.chats.ui.viewstate.MessageViewState

class OutgoingTextMessageViewHolder(view: View) : MessageViewHolder(view) {

    private val avatarView: ImageView = view.findViewById(R.id.avatar)!!
    private val messageView: TextView = view.findViewById(R.id.message)!!
    private val nameView: TextView = view.findViewById(R.id.name)!!
    private val timeView: TextView = view.findViewById(R.id.time)!!
    private val statusView: ImageView = view.findViewById(R.id.status)!!
    private val containerView: View = view.findViewById(R.id.container)!!

    override fun render(viewState: MessageViewState, group: Group) {
        updateAvatar(avatarView, viewState, group)
        updateName(nameView, viewState, group)
        updateMessage(messageView, viewState)
        updateTime(timeView, viewState)
        // Receives the status icon, text, time and container, the full set of views this helper
        // takes.
        updateByStatus(statusView, messageView, timeView, containerView, viewState)
        updateContainerClickAction(containerView, viewState)
    }

    override fun payload(viewState: MessageViewState, group: Group, payloads: List<Any>?) {
        // A null list refreshes nothing, and payloads other than the five checked here are
        // ignored.
        payloads?.forEach {
            if (it == Payload.AVATAR) {
                updateAvatar(avatarView, viewState, group)
            } else if (it == Payload.MESSAGE) {
                updateMessage(messageView, viewState)
                updateContainerClickAction(containerView, viewState)
            } else if (it == Payload.TIME) {
                updateTime(timeView, viewState)
            } else if (it == Payload.NAME) {
                updateName(nameView, viewState, group)
            } else if (it == Payload.STATUS) {
                updateByStatus(statusView, messageView, timeView, containerView, viewState)
                updateContainerClickAction(containerView, viewState)
            }
        }
    }
}
