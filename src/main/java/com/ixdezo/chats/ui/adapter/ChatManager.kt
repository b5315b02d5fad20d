/*
 * Shows a chat's messages in one RecyclerView by chaining two adapters in a ConcatAdapter: a plain
 * in-memory list of messages that arrive live, at the top, and a paged history after it. Both
 * adapters share one view pool and one set of view types. Every public method works on absolute
 * positions across the two lists, with position 0 the newest message. getItemByPosition maps an
 * absolute position to the right list. Avatar grouping is worked out at bind time from each item's
 * neighbours, so init must set the chat flags before grouping takes effect, and inserting a
 * message requires its neighbours to be rebound.
 */
package com.ixdezo.chats.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.chats.models.Message
import com.ixdezo.chats.ui.adapter.MessageViewHolder.Group
import com.ixdezo.chats.ui.adapter.MessageViewHolder.Type
import com.ixdezo.chats.ui.viewstate.MessageViewState
import com.ixdezo.ui.comon.isSameDay
import com.ixdezo.ui.material.extensions.inflateLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChatManager constructor(
    private val onAvatarClick: ((userId: Int) -> Unit)? = null,
    private val onImageClick: ((view: View, path: String) -> Unit)? = null,
    private val onVideoClick: ((path: String) -> Unit)? = null,
    private val onMessageLongClick: ((view: View, viewState: MessageViewState) -> Unit)? = null,
    private val closeSupportListener: ((creatorId: Int) -> Unit)? = null,
    private var onLinkClick: ((deepLinkInfo: MessageViewState.DeepLinkInfo) -> Unit)? = null,
    scope: LifecycleCoroutineScope
) {

    /**
     * Exposes the paging adapter's load states. Reading it creates the paging adapter if it does
     * not exist yet.
     */
    val loadStateFlow by lazy {
        pagingMessagesAdapter.loadStateFlow
    }

    private var isGroupChat = false
    private var isChatForSupportUser = false
    /**
     * One pool serves both adapters and is also passed into the media view holders, so a holder
     * created by one list can be reused by the other.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private val pagingMessagesAdapter by lazy {
        MessagesPagingAdapter(viewPool)
    }
    private val newMessagesAdapter by lazy {
        NewMessagesAdapter(viewPool)
    }

    /**
     * With view types not isolated, ConcatAdapter passes each child's view type int through
     * unchanged. Both children use Type.ordinal, so the same int always means the same layout, and
     * the shared pool can hand holders across lists.
     */
    private val config = ConcatAdapter.Config.Builder()
        .setIsolateViewTypes(false)
        .build()

    /**
     * The new-messages adapter comes first, so live messages take positions 0 to n-1 and paged
     * history starts at n.
     */
    val adapter by lazy {
        ConcatAdapter(
            config,
            newMessagesAdapter,
            pagingMessagesAdapter
        )
    }

    /**
     * Set to true once the paging adapter reports its first page update. Nothing in this class
     * sets it back to false.
     */
    internal var isDataReady = false

    /**
     * Keeps collecting for as long as the given lifecycle scope is active.
     */
    init {
        scope.launch {
            pagingMessagesAdapter.onPagesUpdatedFlow.collectLatest {
                isDataReady = true
            }
        }

    }

    fun getItemCount() = pagingMessagesAdapter.itemCount + newMessagesAdapter.itemCount

    fun getSnapshot(): ItemSnapshotList<MessageViewState> {
        return pagingMessagesAdapter.snapshot()
    }

    suspend fun submitData(pagingData: PagingData<MessageViewState>) {
        pagingMessagesAdapter.submitData(pagingData)
    }

    /**
     * Grouping in getGroup reads both flags, so every visible row is rebound after they change.
     */
    fun init(isGroupChat: Boolean, isChatForSupportUser: Boolean) {
        this.isGroupChat = isGroupChat
        this.isChatForSupportUser = isChatForSupportUser
        adapter.notifyDataSetChanged()
    }

    /**
     * Adds or merges one live message. A uuid match in the live list replaces that row in place,
     * for example when a locally sent copy is confirmed. An id already present in either list is
     * ignored. Anything else is inserted at position 0.
     */
    fun newMessageEvent(viewState: MessageViewState) {
        // Duplicate of the newest item by equality, so nothing changes.
        if (viewState == getItemByPosition(0)) {
            return
        }
        // A rating answer hides the first rating question found. deleteMessage marks the question
        // DELETED rather than removing the row.
        if (viewState.messageType == Message.Type.SUPPORT_RATING) {
            for (i in 0 until getItemCount()) {
                val item = getItemByPosition(i)
                if (item?.messageType == Message.Type.SUPPORT_RATING_QUESTION) {
                    deleteMessage(item.id)
                    break
                }
            }
        }
        val uuidPosition =
            if (viewState.uuid != null) newMessagesAdapter.findPosition { it.uuid == viewState.uuid } else -1
        if (uuidPosition >= 0) {
            val oldViewState = newMessagesAdapter.getItem(uuidPosition)
            val item = newMessagesAdapter.replaceElement(viewState, uuidPosition)
            newMessagesAdapter.notifyItemChanged(uuidPosition, item.getChangePayload(oldViewState))
        } else {
            // Checks for an id match in the live list first, then in the whole paged snapshot.
            var position = newMessagesAdapter.findPosition { it.id == viewState.id }
            if (position == -1) {
                val items = getSnapshot()
                // Until the first page has loaded, the snapshot cannot rule out a duplicate, so
                // the event is dropped.
                if (!isDataReady) {
                    return
                }
                items.forEachIndexed { index, item ->
                    if (item != null && item.id == viewState.id) {
                        position = index
                    }
                }
            }
            if (position >= 0) {
                return
            }

            newMessagesAdapter.addElement(0, viewState)
            newMessagesAdapter.notifyItemInserted(0)
            // The new row changes the grouping of the consecutive rows below it from the same
            // user. For example, if rows 1 and 2 are from user 5, row 3 is from user 7, and the
            // new message is from user 5, changeCount is 2 and rows 1 and 2 are rebound.
            if (isGroupChat) {
                var changeCount = 0
                for (i in 1 until getItemCount()) {
                    if (getItemByPosition(i)?.userId != viewState.userId) {
                        break
                    }
                    changeCount++
                }
                if (changeCount > 0) {
                    adapter.notifyItemRangeChanged(1, changeCount)
                }
            }
        }
    }

    /**
     * Maps an absolute position to a child list. For example, with 3 live items, position 4 reads
     * paged index 1. Positions out of range return null. Paged reads go through
     * PagingDataAdapter.getItem, which also signals access to the paging library and can trigger
     * page loads.
     */
    fun getItemByPosition(position: Int): MessageViewState? {
        val newMessagesAdapterCount = newMessagesAdapter.itemCount
        return when (position) {
            in 0 until newMessagesAdapterCount -> {
                newMessagesAdapter.getItem(position)
            }

            in newMessagesAdapterCount until getItemCount() -> {
                pagingMessagesAdapter.getItemByPosition(position - newMessagesAdapterCount)
            }

            else -> null
        }
    }

    /**
     * Decides whether an unread marker belongs after this row, by comparing the row with the next,
     * older one.
     */
    fun isUnreadDecoratorRequired(position: Int): Boolean {
        val currVS = getItemByPosition(position) ?: return false
        val nextVS = getItemByPosition(position + 1)
        return isDifferentGroupStatus(currVS, nextVS)
    }

    private fun isDifferentGroupStatus(
        currVS: MessageViewState,
        nextVS: MessageViewState?
    ): Boolean {
        // True only for a DELIVERED message from someone else when the older neighbour has a
        // different status that is not DELETED. A missing neighbour counts as different, so the
        // oldest loaded incoming DELIVERED message returns true.
        return currVS.status != nextVS?.status && nextVS?.status != MessageViewState.MessageStatus.DELETED
                && currVS.status == MessageViewState.MessageStatus.DELIVERED && !currVS.isMyMessage
    }

    /**
     * Looks only at the live list's positions and removes the first row equal to the given state.
     */
    fun removeMessage(messageViewState: MessageViewState) {
        for (i in 0 until newMessagesAdapter.itemCount) {
            if (getItemByPosition(i) == messageViewState) {
                deleteMessageAtPosition(i)
                break
            }
        }
    }

    /**
     * A live row is replaced and rebound with a payload. A paged row has its message text changed
     * on the existing object and gets a full rebind. If the snapshot holds the id more than once,
     * the last match is used.
     */
    fun editMessage(messageViewState: MessageViewState) {
        val position = newMessagesAdapter.findPosition { it.id == messageViewState.id }
        if (position > -1) {
            val oldViewState = newMessagesAdapter.getItem(position)
            val item = newMessagesAdapter.replaceElement(messageViewState, position)
            newMessagesAdapter.notifyItemChanged(position, item.getChangePayload(oldViewState))
        } else {
            val items = getSnapshot()
            var value: Pair<MessageViewState, Int>? = null
            items.forEachIndexed { i, vs ->
                if (vs != null && vs.id == messageViewState.id) {
                    value = vs to i
                }
            }
            if (value != null) {
                value!!.first.message = messageViewState.message
                pagingMessagesAdapter.notifyItemChanged(value!!.second)
            }
        }
    }

    /**
     * A live row becomes a copy with DELETED status, empty text and no media. A paged row only has
     * its status set to DELETED on the existing object, and then gets a full rebind.
     */
    fun deleteMessage(messageId: Long) {
        val position = newMessagesAdapter.findPosition { it.id == messageId }
        if (position > -1) {
            val oldViewState = newMessagesAdapter.getItem(position)
            val item = oldViewState?.copy(
                status = MessageViewState.MessageStatus.DELETED,
                message = "",
                mediaAsset = null
            )?.let { newMessagesAdapter.replaceElement(it, position) }
            newMessagesAdapter.notifyItemChanged(position, item.getChangePayload(oldViewState))
        } else {
            val items = getSnapshot()
            var value: Pair<MessageViewState, Int>? = null
            items.forEachIndexed { i, vs ->
                if (vs != null && vs.id == messageId) {
                    value = vs to i
                }
            }
            if (value != null) {
                value!!.first.status = MessageViewState.MessageStatus.DELETED
                pagingMessagesAdapter.notifyItemChanged(value!!.second)
            }
        }
    }

    /**
     * Callers must pass a live-list position, because the paged list is not touched here.
     */
    private fun deleteMessageAtPosition(position: Int) {
        newMessagesAdapter.deleteElement(position)
        newMessagesAdapter.notifyItemRemoved(position)
    }

    /**
     * Collects ERROR and SENDING messages from both lists, then removes them through
     * removeMessage, which only reaches the live list. The result is reversed so the oldest comes
     * first. For example, SENDING A at position 0 and ERROR B at position 1 return [B, A].
     */
    fun getErrorMessagesAndDelete(): List<MessageViewState> {
        val errorMessages = mutableListOf<MessageViewState>()
        for (i in 0 until getItemCount()) {
            val item = getItemByPosition(i)
            if (item != null && (item.status == MessageViewState.MessageStatus.ERROR || item.status == MessageViewState.MessageStatus.SENDING)) {
                errorMessages.add(item)
            }
        }
        errorMessages.forEach {
            removeMessage(it)
        }
        return errorMessages.reversed()
    }

    /**
     * Walks from newest to oldest and stops at the first own READ item not newer than
     * lastReadMessageId. Own messages not newer than lastReadMessageId before that point are marked
     * READ in place and rebound with a payload instead of a full render.
     */
    fun readMessagesByLastId(lastReadMessageId: Long) {
        // i is an absolute position, so the change is signalled through the ConcatAdapter.
        for (i in 0 until getItemCount()) {
            val item = getItemByPosition(i)
            if (item != null) {
                if (item.isMyMessage && item.id <= lastReadMessageId) {
                    if (item.status == MessageViewState.MessageStatus.READ) return
                    item.status = MessageViewState.MessageStatus.READ
                    adapter.notifyItemChanged(i, listOf(MessageViewHolder.Payload.STATUS))
                }
            }
        }
    }

    fun refresh() {
        pagingMessagesAdapter.refresh()
    }

    /**
     * Items count as the same row when both id and type match. Contents are compared by equals,
     * and change payloads come from the new item's getChangePayload.
     */
    private class DiffUtilItemCallback : DiffUtil.ItemCallback<MessageViewState>() {
        override fun areItemsTheSame(
            oldItem: MessageViewState,
            newItem: MessageViewState
        ): Boolean {
            return newItem.id == oldItem.id && newItem.messageType == oldItem.messageType
        }

        override fun areContentsTheSame(
            oldItem: MessageViewState,
            newItem: MessageViewState
        ): Boolean {
            return newItem == oldItem
        }

        override fun getChangePayload(
            oldItem: MessageViewState,
            newItem: MessageViewState
        ): Any? {
            return newItem.getChangePayload(oldItem)
        }
    }

    /**
     * Holds live messages in a plain list. Its mutators do not notify, so each caller must follow
     * them with the matching notify call.
     */
    private inner class NewMessagesAdapter(private val viewPool: RecyclerView.RecycledViewPool) :
        RecyclerView.Adapter<MessageViewHolder>() {
        private val dataSet = mutableListOf<MessageViewState>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
            createViewHolder(parent, viewType, viewPool)

        override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
            getItem(position)?.let {
                // getGroup reads the holder's absolute position, so grouping sees the neighbours
                // across both lists.
                holder.render(it, getGroup(holder))
            }
        }

        override fun onBindViewHolder(
            holder: MessageViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // Without payloads the row is fully rendered. Otherwise only the first payload is
            // used, cast to a list of Payload, and null is passed when it is some other type.
            if (payloads.isEmpty()) {
                getItem(position)?.let {
                    holder.render(it, getGroup(holder))
                }
            } else {
                getItem(position)?.let {
                    holder.payload(
                        it,
                        getGroup(holder),
                        payloads.getOrNull(0) as? List<MessageViewHolder.Payload>
                    )
                }
            }
        }

        /**
         * Uses the shared type rules so both lists produce the same ints for the same kind of
         * message.
         */
        override fun getItemViewType(position: Int) = getItemViewType(position, ::getItem)

        override fun getItemCount() = dataSet.size

        override fun onViewRecycled(holder: MessageViewHolder) {
            holder.recycle()
        }

        fun getItem(position: Int): MessageViewState? {
            return dataSet.getOrNull(position)
        }

        /**
         * Returns the stored state, or null with the list unchanged when the position is past the
         * end.
         */
        fun replaceElement(viewState: MessageViewState, position: Int): MessageViewState? {
            if (position < dataSet.size) {
                dataSet.removeAt(position)
                dataSet.add(position, viewState)
                return viewState
            }
            return null
        }

        fun addElement(position: Int, item: MessageViewState) {
            dataSet.add(position, item)
        }

        /**
         * Returns the index of the first match, or -1 when none matches or the list is empty.
         */
        fun findPosition(predicate: (MessageViewState) -> Boolean): Int {
            dataSet.forEachIndexed { index, viewState ->
                if (predicate(viewState)) {
                    return index
                }
            }
            return -1
        }

        fun deleteElement(position: Int) {
            dataSet.removeAt(position)
        }
    }

    /**
     * Paged history. Rows are diffed with DiffUtilItemCallback, and binding, grouping and view
     * types match the live list.
     */
    private inner class MessagesPagingAdapter(private val viewPool: RecyclerView.RecycledViewPool) :
        PagingDataAdapter<MessageViewState, MessageViewHolder>(DiffUtilItemCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
            createViewHolder(parent, viewType, viewPool)

        override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
            getItem(position)?.let {
                holder.render(it, getGroup(holder))
            }
        }

        override fun onBindViewHolder(
            holder: MessageViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isEmpty()) {
                getItem(position)?.let {
                    holder.render(it, getGroup(holder))
                }
            } else {
                getItem(position)?.let {
                    holder.payload(
                        it,
                        getGroup(holder),
                        payloads.getOrNull(0) as? List<MessageViewHolder.Payload>
                    )
                }
            }
        }

        override fun getItemViewType(position: Int) = getItemViewType(position, ::getItem)

        override fun onViewRecycled(holder: MessageViewHolder) {
            holder.recycle()
        }

        /**
         * Public wrapper, because PagingDataAdapter.getItem is protected.
         */
        fun getItemByPosition(position: Int): MessageViewState? {
            return super.getItem(position)
        }
    }

    private fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        viewPool: RecyclerView.RecycledViewPool
    ): MessageViewHolder {
        // viewType is a Type ordinal produced by getItemViewType, so indexing values() turns it
        // back into the Type.
        val vhTypeId = Type.values()[viewType]
        val view = parent.context.inflateLayout(vhTypeId.layoutId, parent, false)
        val viewHolder = when (vhTypeId) {
            Type.TEXT_OUTGOING -> OutgoingTextMessageViewHolder(view)
            Type.TEXT_INCOMING -> IncomingTextMessageViewHolder(view)
            Type.MEDIA_OUTGOING -> OutgoingMediaMessageViewHolder(view, viewPool)

            Type.MEDIA_INCOMING -> IncomingMediaMessageViewHolder(view, viewPool)

            Type.SUPPORT_RATING_QUESTION -> RatingQuestionMessageViewHolder(
                view,
                closeSupportListener
            )

            Type.SUPPORT_RATING -> RatingMessageViewHolder(view)
        }
        // Every holder gets the same click callbacks. The rating question holder also receives
        // closeSupportListener through its constructor.
        viewHolder.apply {
            onAvatarClick = this@ChatManager.onAvatarClick
            onImageClick = this@ChatManager.onImageClick
            onVideoClick = this@ChatManager.onVideoClick
            onMessageLongClick = this@ChatManager.onMessageLongClick
            onLinkClick = this@ChatManager.onLinkClick
        }
        return viewHolder
    }

    private fun bindViewHolder(
        holder: MessageViewHolder,
        position: Int,
        getItem: (position: Int) -> MessageViewState?
    ) {
        getItem(position)?.let {
            holder.render(it, getGroup(holder))
        }
    }

    private fun bindViewHolder(
        holder: MessageViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        getItem: (position: Int) -> MessageViewState?
    ) {
        if (payloads.isEmpty()) {
            getItem(position)?.let {
                holder.render(it, getGroup(holder))
            }
        } else {
            getItem(position)?.let {
                holder.payload(
                    it,
                    getGroup(holder),
                    payloads.getOrNull(0) as? List<MessageViewHolder.Payload>
                )
            }
        }
    }

    /**
     * The first matching branch wins, so order matters. An own media message marked DELETED is
     * drawn as outgoing text. In a support chat, a message whose userId differs from creatorId is
     * drawn as outgoing even when isMyMessage is false. A null item matches no branch and throws.
     */
    private fun getItemViewType(
        position: Int,
        getItem: (position: Int) -> MessageViewState?
    ): Int {
        val item = getItem(position)
        val isMyMessage = item?.isMyMessage ?: false
        val type = when {
            item?.messageType == Message.Type.MESSAGE && isMyMessage && item.mediaAsset.isNullOrEmpty() -> Type.TEXT_OUTGOING
            item?.messageType == Message.Type.MESSAGE && isMyMessage && !item.mediaAsset.isNullOrEmpty() && item.status == MessageViewState.MessageStatus.DELETED -> Type.TEXT_OUTGOING
            item?.messageType == Message.Type.MESSAGE && isMyMessage && !item.mediaAsset.isNullOrEmpty() -> Type.MEDIA_OUTGOING
            item?.isSupporterChat == true && item.userId != item.creatorId && item.messageType == Message.Type.MESSAGE && item.mediaAsset.isNullOrEmpty() -> Type.TEXT_OUTGOING
            item?.isSupporterChat == true && item.userId != item.creatorId && item.messageType == Message.Type.MESSAGE && !item.mediaAsset.isNullOrEmpty() -> Type.MEDIA_OUTGOING
            item?.messageType == Message.Type.MESSAGE && !isMyMessage && item.mediaAsset.isNullOrEmpty() -> Type.TEXT_INCOMING
            item?.messageType == Message.Type.MESSAGE && !isMyMessage && !item.mediaAsset.isNullOrEmpty() -> Type.MEDIA_INCOMING
            item?.messageType == Message.Type.SUPPORT_RATING_QUESTION -> Type.SUPPORT_RATING_QUESTION
            item?.messageType == Message.Type.SUPPORT_RATING -> Type.SUPPORT_RATING
            else -> throw IllegalStateException("Unknown message type")
        }

        return type.ordinal
    }

    /**
     * Grouping applies only in group chats, and there only to other people's messages, or to every
     * message in a chat for a support user. Kotlin's && binds tighter than ||, so the support-user
     * flag alone is enough. A null item then yields SINGLE, because computeGroup's neighbour
     * checks fail.
     */
    private fun getGroup(holder: MessageViewHolder): Group {
        val currPos = holder.absoluteAdapterPosition
        val currentItem = getItemByPosition(currPos)
        return if ((isGroupChat || isChatForSupportUser) && (currentItem != null && !currentItem.isMyMessage || isChatForSupportUser)) {
            currentItem.computeGroup(currPos)
        } else Group.NONE
    }

    /**
     * The previous position holds the newer neighbour and the next position the older one. For
     * example, a match with both neighbours gives CENTER, a match only with the older one gives
     * FIRST, a match only with the newer one gives LAST, and no match gives SINGLE.
     */
    private fun MessageViewState?.computeGroup(position: Int): Group {
        val prevItem = if (position > 0) getItemByPosition(position - 1) else null
        // position <= count - 2 means a next position exists. For the last row, nextItem stays
        // null.
        val nextItem = if (position <= getItemCount() - 2) getItemByPosition(position + 1) else null
        val showAvatarAboveMessage = isSameGroup(prevItem, this)
        val showAvatarBellow = isSameGroup(this, nextItem)
        return if (showAvatarAboveMessage && showAvatarBellow) {
            Group.CENTER
        } else if (showAvatarBellow) {
            Group.FIRST
        } else if (showAvatarAboveMessage) {
            Group.LAST
        } else {
            Group.SINGLE
        }
    }

    /**
     * Two messages are grouped only if both exist, have the same sender, fall on the same day, and
     * are not split by an unread-status boundary.
     */
    private fun isSameGroup(vs1: MessageViewState?, vs2: MessageViewState?): Boolean {
        return vs1 != null && vs2 != null && vs1.userId == vs2.userId
                && vs2.date.isSameDay(vs1.date)
                && !isDifferentGroupStatus(vs1, vs2)
    }
}
