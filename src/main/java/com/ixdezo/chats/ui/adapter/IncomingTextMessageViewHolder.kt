/*
 * Binds an incoming plain-text message. render fills the message, time, name, avatar and container
 * click action, then applies the status. payload refreshes only the parts each payload names.
 * Unlike the incoming media holder, it passes messageView to updateByStatus, so status handling
 * receives the text view along with the time and the container.
 */
package com.ixdezo.chats.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.util.CoilUtils
import com.ixdezo.chats.R
import com.ixdezo.chats.ui.viewstate.MessageViewState

class IncomingTextMessageViewHolder(view: View) : MessageViewHolder(view) {


    private val messageView: TextView = view.findViewById(R.id.message)!!
    private val timeView: TextView = view.findViewById(R.id.time)!!
    private val nameView: TextView = view.findViewById(R.id.name)!!
    private val avatarView: ImageView = view.findViewById(R.id.avatar)!!
    private val containerView: View = view.findViewById(R.id.container)!!

    override fun render(viewState: MessageViewState, group: Group) {
        updateMessage(messageView, viewState)
        updateTime(timeView, viewState)
        updateName(nameView, viewState, group)
        updateAvatar(avatarView, viewState, group)
        updateContainerClickAction(containerView, viewState)
        // The first argument is null because this row has no status icon.
        updateByStatus(null, messageView, timeView, containerView, viewState)
    }

    override fun payload(viewState: MessageViewState, group: Group, payloads: List<Any>?) {
        payloads?.forEach {
            if (it == Payload.MESSAGE) {
                updateMessage(messageView, viewState)
            } else if (it == Payload.AVATAR) {
                updateAvatar(avatarView, viewState, group)
            } else if (it == Payload.NAME) {
                updateName(nameView, viewState, group)
            } else if (it == Payload.TIME) {
                updateTime(timeView, viewState)
            } else if (it == Payload.STATUS) {
                updateByStatus(null, messageView, timeView, containerView, viewState)
            }
        }
    }

    /**
     * Cancels any Coil request still loading into the avatar, so that a late image does not land
     * on the reused row.
     */
    override fun recycle() {
        CoilUtils.dispose(avatarView)
    }
}
