package com.ixdezo.chats.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdezo.chats.databinding.ChatsFragmentChatBinding
import com.ixdezo.chats.ui.adapter.ChatManager
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.theme.Theme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The chat with one user (LegacyRoute.Chat): the messages, newest at the bottom, and the field to
 * write a new one.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {

    private var _binding: ChatsFragmentChatBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ChatViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChatsFragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chatManager = ChatManager(scope = viewLifecycleOwner.lifecycleScope)
        chatManager.init(isGroupChat = false, isChatForSupportUser = false)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        binding.recycler.adapter = chatManager.adapter
        binding.input.onSendClick = viewModel::send
        binding.composeNavBar.setContent {
            Theme {
                val title by viewModel.title.collectAsState(null)
                val errorState by viewModel.errorState.collectAsState()
                NavigationBar(title = title)
                errorState?.let { ErrorDialog(onDismiss = viewModel::dismissError, message = it.message) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.messages.collectLatest(chatManager::submitData) }
                launch {
                    viewModel.newMessages.collect {
                        chatManager.newMessageEvent(it)
                        binding.recycler.scrollToPosition(0)
                    }
                }
                launch {
                    chatManager.loadStateFlow.collect {
                        chatManager.getItemByPosition(0)?.let { newest -> viewModel.read(newest.id) }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val KEY_USER_ID = "ChatFragment.KEY_USER_ID"

        fun getArgs(userId: Int) = bundleOf(KEY_USER_ID to userId)
    }
}
