/*
 * Lets a screen show a dialog through its host, either as an instance or as a class with
 * arguments; showAbove defaults to false.
 */
package by.valrerex.presentation.base

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import kotlin.reflect.KClass

/** Dialog navigation of the host. */
interface DialogNavigation {
    fun showDialogFragment(dialogFragment: DialogFragment, showAbove: Boolean = false)

    fun showDialogFragment(kClass: KClass<out DialogFragment>, args: Bundle = Bundle(), showAbove: Boolean = false)

    fun clearDialogFragment()

    fun getCurrentDialogFrag()
}
