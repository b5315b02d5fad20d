/*
 * Zero-argument callback that answers "yes" by calling onNationalTeamClick with true.
 */
package com.ixdezo.settings.ui

internal class NationalTeamYesAction(
    private val onNationalTeamClick: (Boolean) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onNationalTeamClick
            .invoke(
                true
            )
    }
}
