/*
 * Zero-argument callback that answers "no" by calling onNationalTeamClick with false.
 */
package com.ixdezo.settings.ui

internal class NationalTeamNoAction(
    private val onNationalTeamClick: (Boolean) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onNationalTeamClick
            .invoke(
                false
            )
    }
}
