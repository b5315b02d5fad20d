/*
 * Creates PushSettingsFragment objects with the no-argument constructor; with no dependencies, one
 * shared factory serves every caller.
 */
package by.meldazo.olimpbattle.fragments.settings;

import dagger.internal.Factory;

public final class PushSettingsFragment_Factory implements Factory<PushSettingsFragment> {
  @Override
  public PushSettingsFragment get() {
    return newInstance();
  }

  public static PushSettingsFragment_Factory create() {
    // The holder class loads on first use, so the single factory is created lazily and only once
    // under JVM class-initialisation rules.
    return InstanceHolder.INSTANCE;
  }

  public static PushSettingsFragment newInstance() {
    return new PushSettingsFragment();
  }

  private static final class InstanceHolder {
    private static final PushSettingsFragment_Factory INSTANCE = new PushSettingsFragment_Factory();
  }
}
