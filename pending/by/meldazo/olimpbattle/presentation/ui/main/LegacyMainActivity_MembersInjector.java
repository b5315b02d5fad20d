/*
 * Fills the dependency fields of a LegacyMainActivity after the activity exists. The three
 * providers are stored once, at construction. Each injectMembers call takes one value from each
 * provider. The authorization value goes through the base-activity injector, and the other two go
 * through this class's static setters.
 */
package by.meldazo.olimpbattle.presentation.ui.main;

import by.valrerex.presentation.ui.translation.TranslationSnackbar;
import by.meldazo.olimpbattle.presentation.base.BaseActivity_MembersInjector;

import com.ixdezo.navigation.GoToAuthorization;
import com.ixdezo.profile.ProfileNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyMainActivity_MembersInjector implements MembersInjector<LegacyMainActivity> {
  // Providers are stored instead of values, so nothing is looked up until injectMembers runs.
  // Whether repeated calls get shared instances depends on the bindings behind these providers.
  private final Provider<GoToAuthorization> goToAuthorizationProvider;

  private final Provider<TranslationSnackbar> translationSnackbarProvider;

  private final Provider<ProfileNavigation> profileNavigationProvider;

  public LegacyMainActivity_MembersInjector(Provider<GoToAuthorization> goToAuthorizationProvider,
      Provider<TranslationSnackbar> translationSnackbarProvider,
      Provider<ProfileNavigation> profileNavigationProvider) {
    this.goToAuthorizationProvider = goToAuthorizationProvider;
    this.translationSnackbarProvider = translationSnackbarProvider;
    this.profileNavigationProvider = profileNavigationProvider;
  }

  public static MembersInjector<LegacyMainActivity> create(
      Provider<GoToAuthorization> goToAuthorizationProvider,
      Provider<TranslationSnackbar> translationSnackbarProvider,
      Provider<ProfileNavigation> profileNavigationProvider) {
    return new LegacyMainActivity_MembersInjector(goToAuthorizationProvider, translationSnackbarProvider, profileNavigationProvider);
  }

  // The base-class field is set first, then this class's two fields. Each step is a plain
  // assignment, with no null check on the value that a provider returns.
  @Override
  public void injectMembers(LegacyMainActivity instance) {
    BaseActivity_MembersInjector.injectGoToAuthorization(instance, goToAuthorizationProvider.get());
    injectTranslationSnackbar(instance, translationSnackbarProvider.get());
    injectProfileNavigation(instance, profileNavigationProvider.get());
  }

  // Assigns the field directly from this package, so translationSnackbar and profileNavigation on
  // LegacyMainActivity must not become private, or these setters stop compiling.
  public static void injectTranslationSnackbar(LegacyMainActivity instance,
      TranslationSnackbar translationSnackbar) {
    instance.translationSnackbar = translationSnackbar;
  }

  public static void injectProfileNavigation(LegacyMainActivity instance,
      ProfileNavigation profileNavigation) {
    instance.profileNavigation = profileNavigation;
  }
}
