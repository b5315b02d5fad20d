package by.valrerex.di

import androidx.fragment.app.FragmentFactory
import by.valrerex.presentation.base.InjectingFragmentFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The FragmentFactory that FragmentFactoryEntryPoint asks for; no module of the first commit binds it. */
@Module
@InstallIn(SingletonComponent::class)
interface FragmentFactoryModule {
    @Binds
    fun bindFragmentFactory(factory: InjectingFragmentFactory): FragmentFactory
}
