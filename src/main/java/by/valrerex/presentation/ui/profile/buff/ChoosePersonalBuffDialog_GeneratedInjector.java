/*
 * Declares injection into a ChoosePersonalBuffDialog that already exists, not creating one.
 */
package by.valrerex.presentation.ui.profile.buff;

public interface ChoosePersonalBuffDialog_GeneratedInjector {
  void injectChoosePersonalBuffDialog(ChoosePersonalBuffDialog dialog);
}
