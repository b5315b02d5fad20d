/*
 * Declares the one method through which ProfileSettingsNameDetailsFragment receives its injected
 * members.
 */
package by.valrerex.presentation.ui.profile;

public interface ProfileSettingsNameDetailsFragment_GeneratedInjector {
  void injectProfileSettingsNameDetailsFragment(
      ProfileSettingsNameDetailsFragment profileSettingsNameDetailsFragment);
}
