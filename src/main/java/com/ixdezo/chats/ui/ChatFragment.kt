/*
 * Shows one chat's messages in a reversed RecyclerView fed by ChatManager, sends or edits the
 * input text, and opens a popup of message actions on long press. Paged messages from
 * ChatViewModel are submitted while the view is started. Sent, edited and deleted messages are
 * pushed into the adapter one at a time as the view model emits them. The editing field decides
 * whether the next send replaces that message or posts a new one.
 */
package com.ixdezo.chats.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.Menu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdezo.chats.databinding.ChatsFragmentChatBinding
import com.ixdezo.chats.ui.adapter.ChatManager
import com.ixdezo.chats.ui.viewstate.MessageViewState
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.theme.Theme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The chat with one user (LegacyRoute.Chat) or with the support (LegacyRoute.ContactSupport): the
 * messages, newest at the bottom, and the field to write a new one; a long press on a message
 * offers its actions (copy, edit, delete).
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {

    /**
     * Set only between onCreateView and onDestroyView; binding throws if it is read outside that
     * window.
     */
    private var _binding: ChatsFragmentChatBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ChatViewModel by viewModels()

    /** The message being edited: the next send replaces its text. */
    private var editing: MessageViewState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChatsFragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chatManager = ChatManager(onMessageLongClick = ::showActions, scope = viewLifecycleOwner.lifecycleScope)
        chatManager.init(isGroupChat = false, isChatForSupportUser = false)
        // With reverseLayout set, position 0 sits at the bottom, so the newest message, which is
        // first in the paged list, appears lowest.
        binding.recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        binding.recycler.adapter = chatManager.adapter
        // While a message is being edited, the text replaces it instead of being sent as new.
        // Editing ends at once either way, before the server answers.
        binding.input.onSendClick = { text ->
            editing?.let { viewModel.edit(it.id, text) } ?: viewModel.send(text)
            stopEditing()
        }
        // Cancelling an edit also clears the prefilled input so that the old text does not stay in
        // the field.
        binding.editClose.setOnClickListener {
            stopEditing()
            binding.input.editText.text.clear()
        }
        binding.composeNavBar.setContent {
            Theme {
                val title by viewModel.title.collectAsState(null)
                val errorState by viewModel.errorState.collectAsState()
                // Support chats use a fixed title; other chats show the other member's name once
                // the chat has loaded, and null before that.
                NavigationBar(title = if (viewModel.isSupport) stringResource(StringsR.string.common_action_contact_support) else title)
                errorState?.let { ErrorDialog(onDismiss = viewModel::dismissError, message = it.message) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is STARTED and restart on each return. The shared
            // flows keep no replay, so an event emitted while the view is stopped is not applied
            // to this list.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops a PagingData still being submitted when a newer one arrives.
                launch { viewModel.messages.collectLatest(chatManager::submitData) }
                launch {
                    viewModel.newMessages.collect {
                        chatManager.newMessageEvent(it)
                        // Brings the newest message into view; the reversed layout keeps it at
                        // position 0.
                        binding.recycler.scrollToPosition(0)
                    }
                }
                launch { viewModel.editedMessages.collect(chatManager::editMessage) }
                launch { viewModel.deletedMessages.collect(chatManager::deleteMessage) }
                launch {
                    chatManager.loadStateFlow.collect {
                        // On each load state emission, the newest loaded message is reported as
                        // read; nothing is reported while the list is empty.
                        chatManager.getItemByPosition(0)?.let { newest -> viewModel.read(newest.id) }
                    }
                }
            }
        }
    }

    private fun showActions(view: View, viewState: MessageViewState) {
        PopupMenu(requireContext(), view).apply {
            // Each action's ordinal serves as its menu item id, so the click handler can map the
            // item back through entries.
            viewState.actions.forEach { menu.add(Menu.NONE, it.ordinal, Menu.NONE, ACTION_TITLES.getValue(it)) }
            setOnMenuItemClickListener { item ->
                when (MessageViewState.MessageAction.entries[item.itemId]) {
                    MessageViewState.MessageAction.COPY -> copy(viewState.message.orEmpty())
                    MessageViewState.MessageAction.EDIT -> startEditing(viewState)
                    MessageViewState.MessageAction.DELETE -> viewModel.delete(viewState.id)
                    // only messages of this device not yet sent offer these; sending here waits for the server
                    MessageViewState.MessageAction.RESEND, MessageViewState.MessageAction.RESEND_ALL -> Unit
                }
                true
            }
        }.show()
    }

    private fun copy(text: String) {
        // A missing clipboard service skips the copy, but the toast still shows.
        requireContext().getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(null, text))
        Toast.makeText(requireContext(), StringsR.string.chats_message_copied, Toast.LENGTH_SHORT).show()
    }

    private fun startEditing(viewState: MessageViewState) {
        editing = viewState
        binding.edit.show()
        binding.editText.text = viewState.message
        // The message text fills both the edit banner and the input, ready to be changed and sent.
        binding.input.editText.setText(viewState.message)
    }

    private fun stopEditing() {
        editing = null
        // Hides the edit banner but leaves the input text as it is.
        binding.edit.show(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val KEY_USER_ID = "ChatFragment.KEY_USER_ID"
        const val KEY_SUPPORT = "ChatFragment.KEY_SUPPORT"
        const val KEY_CHAT_ID = "ChatFragment.KEY_CHAT_ID"

        /**
         * ChatViewModel reads this id back under KEY_USER_ID to find the chat with that user.
         */
        fun getArgs(userId: Int) = bundleOf(KEY_USER_ID to userId)

        /** The support chat of [chatId], or with none the user's own. */
        fun getSupportArgs(chatId: Long?) = bundleOf(KEY_SUPPORT to true, KEY_CHAT_ID to chatId)

        /**
         * Needs a title for every action a message can offer, because showActions looks them up
         * with getValue, which throws on a missing key.
         */
        private val ACTION_TITLES = mapOf(
            MessageViewState.MessageAction.COPY to StringsR.string.chats_message_action_copy,
            MessageViewState.MessageAction.EDIT to StringsR.string.chats_message_action_edit,
            MessageViewState.MessageAction.DELETE to StringsR.string.chats_message_action_delete,
            MessageViewState.MessageAction.RESEND to StringsR.string.chats_message_action_resend,
            MessageViewState.MessageAction.RESEND_ALL to StringsR.string.chats_message_action_resend_all,
        )
    }
}
