/*
 * Turns a team creation failure into a user-facing message read from string resources.
 */
package by.meldazo.olimpbattle.view.model.teams

import android.content.Context

import com.ixdezo.legacy.strings.R
import com.ixdezo.team.exeptions.TeamCreationException

import javax.inject.Inject

class TeamCreationValidator @Inject constructor() {

    operator fun invoke(context: Context, exception: TeamCreationException): String {
        // The `when` has no else branch. The two name cases share one message, and the avatar case
        // has its own.
        return when (exception) {

            TeamCreationException.TeamNameIsToShort,
            TeamCreationException.TeamNameIsEmpty -> context.getString(com.ixdezo.core.resources.strings.R.string.team_name_validation)

            TeamCreationException.TeamAvatarIsEmpty -> context.getString(R.string.team_create_choose_logo_message)
        }

    }
}
