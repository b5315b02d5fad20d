/*
 * Binds the floating team-leaderboard layout to typed view references. Each inflate overload
 * inflates the layout and passes the result to bind, which looks up every required child by id and
 * builds an immutable holder. The root LinearLayout serves as both the root and the container
 * field, so the two are the same object. If any required child is missing, binding stops with a
 * NullPointerException that names that id, so a layout edit that drops or renames a view fails at
 * bind time instead of at first use.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.common.views.ImageViewWithBorderBadge;

public final class ViewFloatingTeamLeaderboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind it is the same object as vftlContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vftlAvatar;

  @NonNull
  public final LinearLayout vftlContainer;

  /**
   * This badge and the one below are both required, and bind fails if either is absent.
   */
  @NonNull
  public final ImageViewWithBorderBadge vftlIvPenaltyRole1;

  @NonNull
  public final ImageViewWithBorderBadge vftlIvPenaltyRole2;

  @NonNull
  public final LinearLayout vftlLlRolesContainer;

  @NonNull
  public final TextView vftlName;

  @NonNull
  public final TextView vftlPoints;

  @NonNull
  public final TextView vftlPosition;

  @NonNull
  public final ImageView vftlStatusIcon;

  @NonNull
  public final TextView vftlText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewFloatingTeamLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vftlAvatar, @NonNull LinearLayout vftlContainer,
      @NonNull ImageViewWithBorderBadge vftlIvPenaltyRole1,
      @NonNull ImageViewWithBorderBadge vftlIvPenaltyRole2,
      @NonNull LinearLayout vftlLlRolesContainer, @NonNull TextView vftlName,
      @NonNull TextView vftlPoints, @NonNull TextView vftlPosition,
      @NonNull ImageView vftlStatusIcon, @NonNull TextView vftlText) {
    this.rootView = rootView;
    this.vftlAvatar = vftlAvatar;
    this.vftlContainer = vftlContainer;
    this.vftlIvPenaltyRole1 = vftlIvPenaltyRole1;
    this.vftlIvPenaltyRole2 = vftlIvPenaltyRole2;
    this.vftlLlRolesContainer = vftlLlRolesContainer;
    this.vftlName = vftlName;
    this.vftlPoints = vftlPoints;
    this.vftlPosition = vftlPosition;
    this.vftlStatusIcon = vftlStatusIcon;
    this.vftlText = vftlText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingTeamLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingTeamLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that inflate returns the layout root rather than the
    // parent, while parent still supplies layout params; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_floating_team_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingTeamLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if vftl_name and vftl_text are both
      // missing, the message names vftl_name because it is checked first.
      id = R.id.vftl_avatar;
      ImageView vftlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vftlAvatar == null) {
        break missingId;
      }

      // The container is the root itself, taken by a cast instead of a lookup, so it is never
      // reported missing; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout vftlContainer = (LinearLayout) rootView;

      id = R.id.vftl_iv_penalty_role_1;
      ImageViewWithBorderBadge vftlIvPenaltyRole1 = ViewBindings.findChildViewById(rootView, id);
      if (vftlIvPenaltyRole1 == null) {
        break missingId;
      }

      id = R.id.vftl_iv_penalty_role_2;
      ImageViewWithBorderBadge vftlIvPenaltyRole2 = ViewBindings.findChildViewById(rootView, id);
      if (vftlIvPenaltyRole2 == null) {
        break missingId;
      }

      id = R.id.vftl_ll_roles_container;
      LinearLayout vftlLlRolesContainer = ViewBindings.findChildViewById(rootView, id);
      if (vftlLlRolesContainer == null) {
        break missingId;
      }

      id = R.id.vftl_name;
      TextView vftlName = ViewBindings.findChildViewById(rootView, id);
      if (vftlName == null) {
        break missingId;
      }

      id = R.id.vftl_points;
      TextView vftlPoints = ViewBindings.findChildViewById(rootView, id);
      if (vftlPoints == null) {
        break missingId;
      }

      id = R.id.vftl_position;
      TextView vftlPosition = ViewBindings.findChildViewById(rootView, id);
      if (vftlPosition == null) {
        break missingId;
      }

      id = R.id.vftl_status_icon;
      ImageView vftlStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (vftlStatusIcon == null) {
        break missingId;
      }

      id = R.id.vftl_text;
      TextView vftlText = ViewBindings.findChildViewById(rootView, id);
      if (vftlText == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view.
      return new ViewFloatingTeamLeaderboardBinding((LinearLayout) rootView, vftlAvatar,
          vftlContainer, vftlIvPenaltyRole1, vftlIvPenaltyRole2, vftlLlRolesContainer, vftlName,
          vftlPoints, vftlPosition, vftlStatusIcon, vftlText);
    }
    // id still holds the last id assigned, which is the one whose lookup failed; getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
