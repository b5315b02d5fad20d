package by.meldazo.olimpbattle.fragments.settings

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment

/** The settings screens' base: an old-part screen whose title the host activity shows. */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : BOFPFragment(contentLayoutId) {

    @StringRes
    @set:JvmName("setTitleRes")
    var title: Int = 0
        set(value) {
            field = value
            setTitle(value)
        }
}
