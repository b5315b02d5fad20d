/*
 * The dialog's Hilt component is cast to this to inject a PenaltyDialog.
 */
package com.ixdezo.challenges.ui.penalty;

public interface PenaltyDialog_GeneratedInjector {
  void injectPenaltyDialog(PenaltyDialog penaltyDialog);
}
