/*
 * Binds an incoming message whose body is a nested asset list. render pushes the whole
 * MessageViewState through the update helpers inherited from MessageViewHolder, and payload
 * re-runs only the helpers that each partial-change payload names. recycle cancels the avatar's
 * image load.
 */
package com.ixdezo.chats.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.util.CoilUtils
import com.ixdezo.chats.R
import com.ixdezo.chats.ui.viewstate.MessageViewState

class IncomingMediaMessageViewHolder(
    view: View,
    private val viewPool: RecyclerView.RecycledViewPool
) : MessageViewHolder(view) {

    /**
     * Each lookup uses !!, so a layout without any of these ids fails here, at construction.
     */
    private val container: View = view.findViewById(R.id.container)!!
    private val contentView: RecyclerView = view.findViewById(R.id.content)!!
    private val timeView: TextView = view.findViewById(R.id.time)!!
    private val nameView: TextView = view.findViewById(R.id.name)!!
    private val avatarView: ImageView = view.findViewById(R.id.avatar)!!

    override fun render(viewState: MessageViewState, group: Group) {
        updateAssets(contentView, viewState, viewPool)
        updateTime(timeView, viewState)
        updateName(nameView, viewState, group)
        updateAvatar(avatarView, viewState, group)
        updateContainerClickAction(container, viewState)
        updateByStatus(null, null, timeView, container, viewState)
    }

    override fun payload(viewState: MessageViewState, group: Group, payloads: List<Any>?) {
        // A null list refreshes nothing, unknown payloads are ignored, and a repeated payload
        // re-runs its helper.
        payloads?.forEach {
            if (it == Payload.ASSETS) {
                updateAssets(contentView, viewState, viewPool)
            } else if (it == Payload.AVATAR) {
                updateAvatar(avatarView, viewState, group)
            } else if (it == Payload.NAME) {
                updateName(nameView, viewState, group)
            } else if (it == Payload.TIME) {
                updateTime(timeView, viewState)
            } else if (it == Payload.STATUS) {
                updateByStatus(null, null, timeView, container, viewState)
            }
        }
    }

    override fun recycle() {
        CoilUtils.dispose(avatarView)
    }
}
