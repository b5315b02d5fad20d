/*
 * Renders one row of the profile settings list from its view state. bindingInflater supplies the
 * generated inflate function, and renderView fills the name and selectedValue views.
 */
package by.valrerex.presentation.ui.profile.items

import android.view.LayoutInflater
import android.view.ViewGroup

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemProfileSettingsBinding
import by.valrerex.presentation.viewstate.profile.ProfileSettingsViewState

import com.ixdezo.legacy.strings.R as BaseStringsR
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

internal class ProfileSettingsItem(
    override val viewState: ProfileSettingsViewState
) : BaseListItem<ItemProfileSettingsBinding, ProfileSettingsViewState> {

    override val viewId: Int
        get() = R.layout.item_profile_settings

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemProfileSettingsBinding
        get() = ItemProfileSettingsBinding::inflate

    /**
     * The output depends only on which viewState variant this item holds, not on
     * positionInAdapter.
     */
    override fun renderView(binding: ItemProfileSettingsBinding, positionInAdapter: Int) {
        when (viewState) {
            is ProfileSettingsViewState.Notifications -> {
                with(binding) {
                    name.setText(BaseStringsR.string.profile_settings_notifications_settings)
                    // Cleared explicitly so that a reused binding which last showed a Settings row
                    // does not keep its old value.
                    selectedValue.setText("")
                }
            }
            is ProfileSettingsViewState.Settings -> {
                with(binding) {
                    // Settings rows take both texts straight from the view state, unlike the fixed
                    // Notifications label.
                    name.text = viewState.name
                    selectedValue.text = viewState.selectedValue

                }
            }
        }
    }
}
