/*
 * Hosts a Compose navigation bar inside an ordinary Android View hierarchy. The selected menu,
 * user and badges live in one StateFlow. Each update method copies the current State with one
 * field changed and emits it. Content collects that flow, so the bar recomposes on each new value.
 * Click handlers are plain properties that the host assigns.
 */
package com.ixdezo.main.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.ixdezo.main.BottomNavScreens
import com.ixdezo.model.UserInfo
import com.ixdezo.ui.compose.theme.Theme
import kotlinx.coroutines.flow.MutableStateFlow

class NavigationBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    data class State(
        val userInfo: UserInfo? = null,
        val selectedMenu: Int = BottomNavScreens.Tournaments.ordinal,
        val badges: List<BottomNavScreens> = listOf()
    )

    /**
     * A StateFlow skips a value equal to its current one, so an update that changes nothing causes
     * no recomposition.
     */
    private val stateFlow = MutableStateFlow(State())

    init {
        /**
         * Keeps the composition alive until the view tree's lifecycle owner is destroyed, rather
         * than until the view detaches.
         */
        this.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * Receives the menu that was selected before the click, plus the value NavigationBar passes;
     * it is looked up at click time.
     */
    var onMenuClick: (Int, Int) -> Unit = { _, _ -> }

    val selectedMenu: Int get() = stateFlow.value.selectedMenu

    /**
     * Read while Content composes, so a later assignment applies only after the next
     * recomposition.
     */
    var onSuperAdminClick: () -> Unit = {}

    fun updateState(selectedMenu: Int) {
        // tryEmit cannot fail on a MutableStateFlow, and copy leaves the user and badges
        // unchanged.
        stateFlow.tryEmit(
            stateFlow.value.copy(
                selectedMenu = selectedMenu
            )
        )
    }

    fun updateState(user: UserInfo?) {
        stateFlow.tryEmit(
            stateFlow.value.copy(
                userInfo = user
            )
        )
    }

    fun updateBadges(badges: List<BottomNavScreens>) {
        stateFlow.tryEmit(
            stateFlow.value.copy(
                badges = badges
            )
        )
    }

    @Composable
    override fun Content() {
        Theme {
            val state by stateFlow.collectAsState()

            NavigationBar(
                Modifier.navigationBarsPadding(),
                state.selectedMenu, { onMenuClick(state.selectedMenu, it) },
                state.userInfo,
                onSuperAdminClick,
                state.badges,
            )
        }
    }
}
