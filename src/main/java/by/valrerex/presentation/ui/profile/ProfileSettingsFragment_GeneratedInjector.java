/*
 * Declares the one method through which ProfileSettingsFragment receives its injected members.
 */
package by.valrerex.presentation.ui.profile;

public interface ProfileSettingsFragment_GeneratedInjector {
  void injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment);
}
