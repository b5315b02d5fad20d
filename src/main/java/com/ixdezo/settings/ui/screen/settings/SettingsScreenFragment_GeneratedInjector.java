/*
 * Declares one entry point that injects dependencies into a SettingsScreenFragment.
 */
package com.ixdezo.settings.ui.screen.settings;

public interface SettingsScreenFragment_GeneratedInjector {
  void injectSettingsScreenFragment(SettingsScreenFragment settingsScreenFragment);
}
