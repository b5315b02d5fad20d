/*
 * Declares a single method that accepts a ProfileChooseCountryBottomSheetDialog so its members can
 * be injected.
 */
package by.valrerex.presentation.ui.profile;

public interface ProfileChooseCountryBottomSheetDialog_GeneratedInjector {
  void injectProfileChooseCountryBottomSheetDialog(
      ProfileChooseCountryBottomSheetDialog profileChooseCountryBottomSheetDialog);
}
