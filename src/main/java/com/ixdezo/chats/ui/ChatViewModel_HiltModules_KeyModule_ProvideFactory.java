/*
 * Supplies ChatViewModel's key string, read from KeyModule.provide, through Dagger's Factory
 * interface.
 */
package com.ixdezo.chats.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance that InstanceHolder builds on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide yields null, rather than returning it.
    return Preconditions.checkNotNullFromProvides(ChatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
