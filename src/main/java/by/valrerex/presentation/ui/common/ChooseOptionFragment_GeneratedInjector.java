/*
 * Declares the one method through which ChooseOptionFragment receives its injected members.
 */
package by.valrerex.presentation.ui.common;

public interface ChooseOptionFragment_GeneratedInjector {
  void injectChooseOptionFragment(ChooseOptionFragment chooseOptionFragment);
}
