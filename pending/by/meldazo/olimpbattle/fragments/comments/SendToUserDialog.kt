package by.meldazo.olimpbattle.fragments.comments

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold
import androidx.compose.material.Text as MaterialText

// Top bar of the dialog; the cancel action closes it through the back dispatcher.
private val kek: @Composable () -> Unit = {
    NavigationBar(
        title = stringResource(R.string.comment_select_user_to_send_title),
        leftActions = {
            val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            Text(
                text = stringResource(R.string.common_button_cancel),
                modifier = Modifier
                    .clickable {
                        // The dispatcher is captured during composition, because a
                        // CompositionLocal cannot be read inside the click lambda. If no owner is
                        // provided it is null, and tapping cancel does nothing. Routing through
                        // the dispatcher lets the enabled back callbacks handle cancel the same
                        // way they handle a system back press.
                        dispatcher?.onBackPressed()
                    }
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                color = Theme.colors.textAccent,
                style = Theme.typography.body1.regular
            )
        },
    )
}

// Header item of the user list.
private val lol: @Composable LazyItemScope.() -> Unit = {
    MaterialText(
        text = stringResource(R.string.comment_select_user_to_send_list_title),
        modifier = Modifier
            .padding(vertical = 12.dp),
        color = Theme.colors.textBase,
        style = Theme.typography.subtitle2.semiBold
    )
}
