/*
 * An error dialog for a failed doubles tennis action. It shows the exception's message under a
 * server-error title and offers a close button. It also offers a create-double button, which
 * pushes the doubles invitation screen onto the given fragment.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments

import android.content.Context
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import com.ixdezo.doubles_tennis.DoublesTennisInvitationFragment
import com.ixdezo.doubles_tennis.model.TennisDoubleType
import com.ixdezo.legacy.strings.R
import com.ixdezo.network.exceptions.DoubleTennisException
import com.ixdezo.ui.material.dialogs.MessageDialog

/**
 * The positive action maps the exception to a team type. An ATP create failure opens an ATP team,
 * a WTA create failure opens a WTA team, and any other exception opens a mixed team.
 */
class DoubleTennisErrorDialog(
    fragment: BOFPFragment,
    context: Context,
    doubleTennisException: DoubleTennisException,
) : MessageDialog(
    context = context,
    message = doubleTennisException.message,
    title = context.getString(R.string.server_error_header),
    positiveText = context.getString(R.string.create_double_button),
    positiveAction = {
        val type = when (doubleTennisException) {
            is DoubleTennisException.CreateAtpDoubleException,
            -> TennisDoubleType.AtpTennisTeam
            is DoubleTennisException.CreateWtaDoubleException,
            -> TennisDoubleType.WtaTennisTeam
            else -> TennisDoubleType.MixedTennisTeam
        }
        fragment.pushFragment(
            kClass = DoublesTennisInvitationFragment::class,
            args = DoublesTennisInvitationFragment.getArgs(type)
        )
    },
    negativeText = context.getString(R.string.common_close)
)
