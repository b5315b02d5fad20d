/*
 * Binds an outgoing message whose body is a nested asset list, together with time, avatar, name
 * and a status icon. A full bind runs every helper. A partial bind acts on each payload in turn,
 * and a STATUS payload runs both updateByStatus and updateContainerClickAction against the new
 * view state.
 */
package com.ixdezo.chats.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.chats.R
import com.ixdezo.chats.ui.viewstate.MessageViewState

class OutgoingMediaMessageViewHolder(
    view: View,
    private val innerViewPool: RecyclerView.RecycledViewPool
) : MessageViewHolder(view) {

    private val container: View = view.findViewById(R.id.container)!!
    private val contentView: RecyclerView = view.findViewById(R.id.content)!!
    private val avatarView: ImageView = view.findViewById(R.id.avatar)!!
    private val timeView: TextView = view.findViewById(R.id.time)!!
    private val nameView: TextView = view.findViewById(R.id.name)!!
    /**
     * Only the outgoing holders look up a status icon, and they pass it as the first argument to
     * updateByStatus.
     */
    private val statusView: ImageView = view.findViewById(R.id.status)!!

    override fun render(viewState: MessageViewState, group: Group) {
        updateAssets(contentView, viewState, innerViewPool)
        updateTime(timeView, viewState)
        updateContainerClickAction(container, viewState)
        updateAvatar(avatarView, viewState, group)
        updateName(nameView, viewState, group)
        updateTime(timeView, viewState)
        updateByStatus(statusView, null, timeView, container, viewState)
    }

    override fun payload(viewState: MessageViewState, group: Group, payloads: List<Any>?) {
        // A null list refreshes nothing, and payloads other than the five checked here are
        // ignored.
        payloads?.forEach {
            if (it == Payload.ASSETS) {
                updateAssets(contentView, viewState, innerViewPool)
            } else if (it == Payload.AVATAR) {
                updateAvatar(avatarView, viewState, group)
            } else if (it == Payload.TIME) {
                updateTime(timeView, viewState)
            } else if (it == Payload.NAME) {
                updateName(nameView, viewState, group)
            } else if (it == Payload.STATUS) {
                updateByStatus(statusView, null, timeView, container, viewState)
                updateContainerClickAction(container, viewState)
            }
        }
    }
}
