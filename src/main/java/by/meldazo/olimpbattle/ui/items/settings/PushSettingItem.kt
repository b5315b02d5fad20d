/*
 * A list row that binds one Setting to a titled switch. User toggles are reported through
 * onCheckChange with the setting's id and the new checked state. Payload updates repeat the full
 * bind.
 */
package by.meldazo.olimpbattle.ui.items.settings

import android.view.View

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemPushSettingBinding
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.view.model.settings.Setting

class PushSettingItem(
    val item: Setting,
    val onCheckChange: (Int, Boolean) -> Unit
) : BaseListItem {

    override val viewId: Int get() = R.layout.item_push_setting

    override fun renderView(view: View, positionInAdapter: Int) {
        val binding = ItemPushSettingBinding.bind(view)
        val title = item.header
        val defValue = item.isEnabled
        val id = item.id

        binding.apply {
            pushTitle.setText(title)
            // The listener is cleared before isChecked is assigned so that the assignment does not
            // call onCheckChange. With the old listener still attached, the stored value would be
            // reported as a user toggle, possibly under a previous item's id.
            settingSwitch.setOnCheckedChangeListener(null)
            settingSwitch.isChecked = defValue
            // defValue is captured at bind time. Every toggle reaches onCheckChange;
            // toggling back before a rebind reports that change too.
            settingSwitch.setOnCheckedChangeListener { _, isChecked ->
                onCheckChange.invoke(id, isChecked)
            }
        }
    }

    override fun payloadView(view: View, positionInAdapter: Int, payloads: List<Any>) {
        renderView(view, positionInAdapter)
    }
}
