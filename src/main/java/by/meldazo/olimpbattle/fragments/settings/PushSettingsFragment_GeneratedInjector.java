/*
 * Contract with one method that takes a PushSettingsFragment to be injected.
 */
package by.meldazo.olimpbattle.fragments.settings;

public interface PushSettingsFragment_GeneratedInjector {
  void injectPushSettingsFragment(PushSettingsFragment pushSettingsFragment);
}
