/*
 * Wraps the decorator_manage_team_player layout: a LinearLayout root with six required children,
 * namely avatar and status images, two badge image views, and name and text labels. Both inflate
 * overloads end in bind. bind checks each child by id in field order and returns a binding only
 * when all are present; otherwise it throws with the first absent id.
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

public final class DecoratorManageTeamPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageViewWithBorderBadge ivPenaltyRole1;

  @NonNull
  public final ImageViewWithBorderBadge ivPenaltyRole2;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView text;

  /**
   * The constructor is private, so instances only come from bind, after all six lookups have
   * returned non-null.
   */
  private DecoratorManageTeamPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageViewWithBorderBadge ivPenaltyRole1,
      @NonNull ImageViewWithBorderBadge ivPenaltyRole2, @NonNull TextView name,
      @NonNull ImageView statusIcon, @NonNull TextView text) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivPenaltyRole1 = ivPenaltyRole1;
    this.ivPenaltyRole2 = ivPenaltyRole2;
    this.name = name;
    this.statusIcon = statusIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecoratorManageTeamPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecoratorManageTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. attachToParent set to
    // true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.decorator_manage_team_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecoratorManageTeamPlayerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Example: if iv_penalty_role_2 is missing, avatar and iv_penalty_role_1 are found, id then
    // holds R.id.iv_penalty_role_2, and the exception names it while name, status_icon and text go
    // unchecked.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_penalty_role_1;
      // The view's type is inferred from this variable, so a plain ImageView under this id throws
      // ClassCastException instead of being reported as missing.
      ImageViewWithBorderBadge ivPenaltyRole1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPenaltyRole1 == null) {
        break missingId;
      }

      id = R.id.iv_penalty_role_2;
      ImageViewWithBorderBadge ivPenaltyRole2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPenaltyRole2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails for any other root type.
      return new DecoratorManageTeamPlayerBinding((LinearLayout) rootView, avatar, ivPenaltyRole1,
          ivPenaltyRole2, name, statusIcon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
