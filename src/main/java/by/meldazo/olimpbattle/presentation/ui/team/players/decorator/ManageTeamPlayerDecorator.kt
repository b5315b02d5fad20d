/*
 * Renders one User as a row of a scrollable table. It binds the avatar, the name, a rating line
 * built from the position, and a status icon for vice captain or captain. The row position is
 * taken from User.position, and any click point reports the content area together with the current
 * viewState.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players.decorator

import android.view.View

import by.valrerex.legacy.app.databinding.DecoratorManageTeamPlayerBinding
import by.meldazo.olimpbattle.domain.entity.User
import by.meldazo.olimpbattle.domain.entity.isCaptain
import by.meldazo.olimpbattle.domain.entity.isViceCaptain
import by.meldazo.olimpbattle.presentation.base.decorator.BaseRedDecoratorV2
import by.valrerex.presentation.common.views.scrollable_table.ClickableDecorator

import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

class ManageTeamPlayerDecorator : BaseRedDecoratorV2<User>() {

    override fun getViewId(): Int {
        return by.valrerex.legacy.app.R.layout.decorator_manage_team_player
    }

    override fun renderDecorator(view: View, viewState: User) {

        DecoratorManageTeamPlayerBinding.bind(view).apply {
            drawAvatar(avatar, viewState.photo)
            name.text = viewState.profileName
            // The numeric position is converted to text and inserted into the profile_rating
            // string, so position 5 fills the placeholder with "5".
            text.text = root.context.getString(
                com.ixdezo.legacy.strings.R.string.profile_rating,
                viewState.position.toString()
            )

            // The vice captain check runs first, so a user for whom both checks pass gets the
            // assistant icon, and anyone else has the icon hidden.
            when {
                isViceCaptain(viewState) -> {
                    statusIcon.show()
                    statusIcon.setImageResource(by.valrerex.legacy.presentation.R.drawable.ic_status_assistent)
                }

                isCaptain(viewState) -> {
                    statusIcon.show()
                    statusIcon.setImageResource(by.valrerex.legacy.presentation.R.drawable.ic_status_capitan)
                }

                else -> statusIcon.gone()
            }

        }
    }

    override fun getPosition(view: View, viewState: User): Int {
        return viewState.position
    }

    /**
     * x and y are ignored, so every touch point maps to CONTENT along with the viewState set on
     * this decorator.
     */
    override fun checkPosition(x: Float, y: Float): Pair<ClickableDecorator.Position, Any?> {
        return ClickableDecorator.Position.CONTENT to viewState
    }
}
