/*
 * Supplies AllChatsViewModel's key string, read from KeyModule.provide, through Dagger's Factory
 * interface.
 */
package com.ixdezo.chats.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllChatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllChatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one instance, which is built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null result instead of passing it on.
    return Preconditions.checkNotNullFromProvides(AllChatsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllChatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllChatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
