package by.valrerex.presentation.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import by.meldazo.olimpbattle.presentation.ui.predictions.PredictedFragment
import by.valrerex.presentation.ui.profile.ProfileSettingsFragment
import by.valrerex.presentation.ui.tournament.alliances.AlliancesTeamsFragment
import javax.inject.Inject
import javax.inject.Provider

/**
 * The fragment factory [FragmentFactoryEntryPoint] hands the activities: it builds the screens
 * whose constructor takes what the graph injects (the profile settings' AuthorizationHandler, the
 * predictions' and the alliances' teams' view model factories),
 * and the rest as FragmentFactory does.
 */
class InjectingFragmentFactory @Inject constructor(
    private val profileSettingsFragment: Provider<ProfileSettingsFragment>,
    private val predictedFragment: Provider<PredictedFragment>,
    private val alliancesTeamsFragment: Provider<AlliancesTeamsFragment>,
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
        ProfileSettingsFragment::class.java.name -> profileSettingsFragment.get()
        PredictedFragment::class.java.name -> predictedFragment.get()
        AlliancesTeamsFragment::class.java.name -> alliancesTeamsFragment.get()
        else -> super.instantiate(classLoader, className)
    }
}
