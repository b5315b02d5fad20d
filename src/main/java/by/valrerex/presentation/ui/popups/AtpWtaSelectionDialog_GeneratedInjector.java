/*
 * Declares one method taking an AtpWtaSelectionDialog, the point through which its members get
 * injected.
 */
package by.valrerex.presentation.ui.popups;

public interface AtpWtaSelectionDialog_GeneratedInjector {
  void injectAtpWtaSelectionDialog(AtpWtaSelectionDialog atpWtaSelectionDialog);
}
