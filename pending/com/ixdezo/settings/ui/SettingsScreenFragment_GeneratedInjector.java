/*
 * Declares the hook through which Hilt injects dependencies into SettingsScreenFragment.
 */
package com.ixdezo.settings.ui;

public interface SettingsScreenFragment_GeneratedInjector {
  void injectSettingsScreenFragment(SettingsScreenFragment settingsScreenFragment);
}
