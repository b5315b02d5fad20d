/*
 * Renders a list row for a nullable loading result: an error shows its message and a retry button,
 * loading shows a progress indicator, and null or any other result hides all three.
 */
package by.meldazo.olimpbattle.ui.items.common

import android.view.View
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemNetworkStateBinding
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show

class NetworkStateItem(
    private val networkState: Result<Unit>?,
    private val retryCallback: (() -> Unit)?
) : BaseListItem {

    override val viewId: Int get() = VIEW_ID

    override fun renderView(view: View, positionInAdapter: Int) {

        with(ItemNetworkStateBinding.bind(view)) {
            errorMessage.show(networkState is Result.Error)
            // This is null when the state is not an error or its exception carries no message.
            errorMessage.text = (networkState as? Result.Error)?.exception?.message
            retry.show(networkState is Result.Error)
            progress.show(networkState == Result.Loading)
            retry?.setOnClickListener { retryCallback?.invoke() }
        }
    }

    companion object {
        val VIEW_ID = R.layout.item_network_state
    }
}
