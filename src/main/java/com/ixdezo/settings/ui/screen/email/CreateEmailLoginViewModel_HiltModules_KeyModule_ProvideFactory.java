/*
 * Serves the CreateEmailLoginViewModel key string as a dagger Factory. get() and the static
 * provide() both return KeyModule.provide() after a non-null check, and create() returns a single
 * shared instance.
 */
package com.ixdezo.settings.ui.screen.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateEmailLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateEmailLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateEmailLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this class on the first create() call, so the one stateless instance is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CreateEmailLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateEmailLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
