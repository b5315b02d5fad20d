/*
 * Hilt entry point installed in the singleton component so BaseActivity can read the
 * FragmentFactory binding.
 */
package by.valrerex.presentation.base

import androidx.fragment.app.FragmentFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface FragmentFactoryEntryPoint {

    val fragmentFactory: FragmentFactory

}
