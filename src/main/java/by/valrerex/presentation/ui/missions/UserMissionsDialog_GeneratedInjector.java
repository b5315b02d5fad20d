/*
 * Declares injection into a UserMissionsDialog that already exists, passed in.
 */
package by.valrerex.presentation.ui.missions;

public interface UserMissionsDialog_GeneratedInjector {
  void injectUserMissionsDialog(UserMissionsDialog userMissionsDialog);
}
