/*
 * Hosts the chats list as the single page of a ViewPager, drawn in Compose from AllChatsViewModel.
 * Tapping a chat opens ChatFragment for its user, but only when the chat has a user id and the
 * activity is a LegacyNavigator. Archive and done go straight to the view model. Their errors show
 * in a dialog until it is dismissed.
 */
package com.ixdezo.chats.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.viewpager.widget.PagerAdapter
import com.ixdezo.chats.databinding.ChatsFragmentAllChatsBinding
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.theme.Theme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The user's chats (LegacyRoute.Chats): the personal chats' page in the pager; a chat opens the
 * chat with its other member, its menu archives it or marks it done.
 */
@AndroidEntryPoint
class ChatsFragment : Hilt_ChatsFragment() {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var _binding: ChatsFragmentAllChatsBinding? = null
    private val binding get() = _binding!!

    private val viewModel: AllChatsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChatsFragmentAllChatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.adapter = object : PagerAdapter() {
            // A single page. Its view is built in instantiateItem and also serves as the page key,
            // which isViewFromObject compares by identity.
            override fun getCount() = 1

            override fun isViewFromObject(view: View, page: Any) = view === page

            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                personalChats(container).also { container.addView(it) }

            override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
                container.removeView(page as View)
            }
        }
    }

    private fun personalChats(container: ViewGroup) = ComposeView(container.context).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not
        // merely when the pager detaches the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            Theme {
                // The flow is cached in the view model, so a recomposition or a new page view
                // picks up the pages already loaded instead of starting over.
                val chats = viewModel.chats.collectAsLazyPagingItems()
                val errorState by viewModel.errorState.collectAsState()
                AllChatsList(
                    chatsItemsFlow = chats,
                    onRefresh = chats::refresh,
                    onClick = { chat ->
                        chat.userId?.let {
                            (activity as? LegacyNavigator)?.navigateToFragment(ChatFragment::class, ChatFragment.getArgs(it))
                        }
                    },
                    onArchive = viewModel::archive,
                    onDone = viewModel::done,
                    viewModel = viewModel,
                    isSocketRefresh = false,
                )
                errorState?.let { ErrorDialog(onDismiss = viewModel::dismissError, message = it.message) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
