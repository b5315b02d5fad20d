/*
 * Binds a layout rooted at a MaterialCardView that holds two rows, each a FrameLayout with an
 * EditText status field. inflate creates the tree, optionally attaches it to parent, and passes
 * the root to bind. bind resolves the four ids in a fixed order and builds the binding, or throws
 * naming the first missing id.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds EditText rather than TextView for the status fields, so callers can read and edit their
 * text through these fields.
 */
public final class FragmentProfileSettingsNameDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout profileSettingsFirstName;

  @NonNull
  public final EditText profileSettingsFirstNameStatus;

  @NonNull
  public final FrameLayout profileSettingsLastName;

  @NonNull
  public final EditText profileSettingsLastNameStatus;

  /**
   * Argument order matches the lookup order in bind; the two FrameLayouts and the two EditTexts
   * share types, so swapping them would still compile.
   */
  private FragmentProfileSettingsNameDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout profileSettingsFirstName,
      @NonNull EditText profileSettingsFirstNameStatus,
      @NonNull FrameLayout profileSettingsLastName,
      @NonNull EditText profileSettingsLastNameStatus) {
    this.rootView = rootView;
    this.profileSettingsFirstName = profileSettingsFirstName;
    this.profileSettingsFirstNameStatus = profileSettingsFirstNameStatus;
    this.profileSettingsLastName = profileSettingsLastName;
    this.profileSettingsLastNameStatus = profileSettingsLastNameStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsNameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card unattached, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsNameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card root instead of parent. A true attachToParent requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile_settings_name_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent view. For example, if only the last-name row is missing, the
   * first-name views are found and the message names profile_settings_last_name.
   */
  @NonNull
  public static FragmentProfileSettingsNameDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.profile_settings_first_name;
      FrameLayout profileSettingsFirstName = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsFirstName == null) {
        break missingId;
      }

      id = R.id.profile_settings_first_name_status;
      // If the view under this id is not an EditText, the assignment throws ClassCastException
      // before the null check.
      EditText profileSettingsFirstNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsFirstNameStatus == null) {
        break missingId;
      }

      id = R.id.profile_settings_last_name;
      FrameLayout profileSettingsLastName = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsLastName == null) {
        break missingId;
      }

      // The final required view; once it is found, construction cannot fail except through the
      // root cast.
      id = R.id.profile_settings_last_name_status;
      EditText profileSettingsLastNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsLastNameStatus == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new FragmentProfileSettingsNameDetailsBinding((MaterialCardView) rootView,
          profileSettingsFirstName, profileSettingsFirstNameStatus, profileSettingsLastName,
          profileSettingsLastNameStatus);
    }
    // id holds whichever of the four ids failed, because each is assigned just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
