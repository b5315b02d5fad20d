/*
 * Holds the helpers that message-row holders share to fill the common parts of a row from a
 * MessageViewState: the text or the deleted placeholder, the time, the sender's name and avatar,
 * the click handlers, the status styling and a horizontal list of media assets. Subclasses bind a
 * whole row in render and apply partial updates in payload. getChangePayload compares an old and a
 * new state of the same message and yields the Payload codes for that partial update. The click
 * callbacks are stored on the holder and read only when a tap happens, so the current ones are
 * called whenever they were set.
 */
package com.ixdezo.chats.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ixdezo.chats.R
import com.ixdezo.chats.ui.viewstate.MessageViewState
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.extensions.inflateLayout

/**
 * A row of the messages list. Group places the row in a run of messages of one sender (FIRST the
 * oldest, LAST the newest; NONE outside group and support chats): the name shows above a run, the
 * avatar beside its newest message.
 */
abstract class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * SINGLE counts as both ends of a run, so it gets both the name and the avatar; CENTER gets
     * neither.
     */
    enum class Group { NONE, SINGLE, FIRST, CENTER, LAST }

    /**
     * Each row kind carries the layout resource of its rows in layoutId.
     */
    enum class Type(@LayoutRes val layoutId: Int) {
        TEXT_OUTGOING(R.layout.chats_holder_message_outgoing_text),
        TEXT_INCOMING(R.layout.chats_holder_message_incoming_text),
        MEDIA_OUTGOING(R.layout.chats_holder_message_outgoing_media),
        MEDIA_INCOMING(R.layout.chats_holder_message_incoming_media),
        SUPPORT_RATING_QUESTION(R.layout.chats_holder_message_rating_question),
        SUPPORT_RATING(R.layout.chats_holder_message_raiting),
    }

    /** The codes of what changed between two states of a message (see getChangePayload). */
    object Payload {
        /**
         * The values are distinct, so one payload list can report several changes at once; only
         * equality between them matters.
         */
        const val MESSAGE = 1
        const val STATUS = 2
        const val AVATAR = 3
        const val NAME = 4
        const val ASSETS = 5
        const val TIME = 6
    }

    /**
     * Each callback is invoked through a null check, so a tap before the owner sets it does
     * nothing.
     */
    var onAvatarClick: ((userId: Int) -> Unit)? = null
    var onImageClick: ((view: View, path: String) -> Unit)? = null
    var onVideoClick: ((path: String) -> Unit)? = null
    var onMessageLongClick: ((view: View, viewState: MessageViewState) -> Unit)? = null
    var onLinkClick: ((deepLinkInfo: MessageViewState.DeepLinkInfo) -> Unit)? = null

    abstract fun render(viewState: MessageViewState, group: Group)

    /**
     * Binds only the parts named in payloads, a list that may be null.
     */
    abstract fun payload(viewState: MessageViewState, group: Group, payloads: List<Any>?)

    open fun recycle() = Unit

    protected fun updateMessage(view: TextView, viewState: MessageViewState) {
        // A DELETED message shows the deleted-message string, whatever its message text holds.
        view.text = if (viewState.status == MessageViewState.MessageStatus.DELETED) {
            view.context.getString(com.ixdezo.core.resources.strings.R.string.chats_message_deleted)
        } else {
            viewState.message
        }
    }

    protected fun updateTime(view: TextView, viewState: MessageViewState) {
        view.text = viewState.mappedDate
    }

    protected fun updateName(view: TextView, viewState: MessageViewState, group: Group) {
        view.text = viewState.userName
        // Example: group CENTER or LAST hides the name even when userName is set, and an empty or
        // null name stays hidden in any group.
        view.show(!viewState.userName.isNullOrEmpty() && (group == Group.FIRST || group == Group.SINGLE))
    }

    protected fun updateAvatar(view: ImageView, viewState: MessageViewState, group: Group) {
        val shown = group == Group.LAST || group == Group.SINGLE
        // kept invisible inside a run, so the run's bubbles stay in line
        view.show(shown, invisible = group != Group.NONE)
        if (shown) {
            view.load(viewState.userAvatar) {
                placeholder(com.ixdezo.core.resources.figma.R.drawable.base_user)
                error(com.ixdezo.core.resources.figma.R.drawable.base_user)
            }
            // A null userId makes the avatar tap do nothing.
            view.setOnClickListener { viewState.userId?.let { onAvatarClick?.invoke(it) } }
        }
    }

    /** A long press offers the message's actions; a message that links somewhere opens it on a tap. */
    protected fun updateContainerClickAction(view: View, viewState: MessageViewState) {
        view.setOnLongClickListener {
            // The return value tells Android whether the press was consumed. With no actions it is
            // not consumed, and no callback fires.
            if (viewState.actions.isNotEmpty()) onMessageLongClick?.invoke(view, viewState)
            viewState.actions.isNotEmpty()
        }
        val link = viewState.additionalInfo?.deepLinkInfo
        // Without a deep link the listener is set to null, which clears one left from an earlier
        // bind of this recycled view.
        view.setOnClickListener(link?.let { { _: View -> onLinkClick?.invoke(it) } })
    }

    /** The bubble's background and the status icon (sent, delivered, read) follow the message's status. */
    protected fun updateByStatus(
        statusView: ImageView?,
        messageView: TextView?,
        timeView: TextView,
        container: View,
        viewState: MessageViewState,
    ) {
        val status = viewState.status
        container.setBackgroundResource(
            when {
                // Status is checked before direction, so a deleted or failed outgoing message
                // takes the deleted or error background, not the outgoing one.
                status == MessageViewState.MessageStatus.DELETED -> R.drawable.shape_message_background_deleted
                status == MessageViewState.MessageStatus.ERROR -> R.drawable.shape_message_background_error
                viewState.isMyMessage -> R.drawable.shape_message_background_outgoing
                else -> R.drawable.shape_message_background_incoming
            }
        )
        // messageView and statusView are null for rows that lack them, and the steps that use them
        // are then skipped.
        messageView?.alpha = if (status == MessageViewState.MessageStatus.DELETED) DELETED_ALPHA else 1f
        // The time stays hidden while the message is SENDING.
        timeView.show(status != MessageViewState.MessageStatus.SENDING)
        statusView?.show(status == MessageViewState.MessageStatus.SENT || status == MessageViewState.MessageStatus.DELIVERED || status == MessageViewState.MessageStatus.READ)
        // Example: DELIVERED shows the icon at 0.4 alpha and READ at full alpha; every other
        // status hides the icon.
        statusView?.alpha = if (status == MessageViewState.MessageStatus.READ) 1f else UNREAD_ALPHA
    }

    /** The pictures and videos of the message, in a grid of the assets' own size. */
    protected fun updateAssets(view: RecyclerView, viewState: MessageViewState, viewPool: RecyclerView.RecycledViewPool) {
        // Sharing one pool lets asset cells be reused across message rows.
        view.setRecycledViewPool(viewPool)
        // The horizontal layout manager is set on the first bind only and is kept on later binds.
        if (view.layoutManager == null) {
            view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // A new adapter is made on each bind, and a null mediaAsset gives an empty list.
        view.adapter = AssetsAdapter(viewState.mediaAsset.orEmpty())
    }

    private inner class AssetsAdapter(
        private val assets: List<MessageViewState.MessageAssetViewState>,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            parent.context.inflateLayout(R.layout.chats_item_asset_message_media_content, parent, false)
        ) {}

        override fun getItemCount() = assets.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val asset = assets[position]
            val image = holder.itemView.findViewById<ImageView>(R.id.iv_image)!!!!
            // Each cell is a square whose side is the asset's viewSize, in pixels.
            image.layoutParams = image.layoutParams.apply {
                width = asset.viewSize
                height = asset.viewSize
            }
            // A video shows its thumbnail and the play mark, and a tap passes its url to
            // onVideoClick; an image passes its view and url to onImageClick.
            image.load(if (asset is MessageViewState.MessageAssetViewState.Video) asset.thumbnail else asset.url)
            holder.itemView.findViewById<View>(R.id.play)!!.show(asset is MessageViewState.MessageAssetViewState.Video)
            holder.itemView.setOnClickListener {
                if (asset is MessageViewState.MessageAssetViewState.Video) onVideoClick?.invoke(asset.url)
                else onImageClick?.invoke(image, asset.url)
            }
        }
    }

    private companion object {
        const val DELETED_ALPHA = 0.5f
        const val UNREAD_ALPHA = 0.4f
    }
}

/** What changed from [old] to this state of the same message, as MessageViewHolder.Payload codes. */
fun MessageViewState?.getChangePayload(old: MessageViewState?): List<Int> {
    // A missing state on either side yields no codes. Example: if only the status changes from
    // SENT to READ, the result is [STATUS]; a change in isShowRating alone also reports STATUS.
    if (this == null || old == null) return emptyList()
    return listOfNotNull(
        MessageViewHolder.Payload.MESSAGE.takeIf { message != old.message },
        MessageViewHolder.Payload.STATUS.takeIf { status != old.status || isShowRating != old.isShowRating },
        MessageViewHolder.Payload.AVATAR.takeIf { userAvatar != old.userAvatar },
        MessageViewHolder.Payload.NAME.takeIf { userName != old.userName },
        MessageViewHolder.Payload.ASSETS.takeIf { mediaAsset != old.mediaAsset },
        MessageViewHolder.Payload.TIME.takeIf { mappedDate != old.mappedDate },
    )
}
