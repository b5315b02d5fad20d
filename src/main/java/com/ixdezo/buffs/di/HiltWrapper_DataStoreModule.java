package com.ixdezo.buffs.di;

@dagger.Module(
    includes = DataStoreModule.class
)
public final class HiltWrapper_DataStoreModule {
}
