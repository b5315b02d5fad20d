/*
 * Holds the views of the item_team_role_decorator layout inside a LinearLayout root: an avatar,
 * three ImageViewWithBorderBadge penalty-role images, a status icon, a name, a remove-action text
 * and a general text. The inflate overloads create the tree and pass its root to bind. bind looks
 * up eight children by id in a fixed order and builds the holder only after every lookup succeeds.
 * The root is exposed twice, through getRoot and through llContainer, both pointing at the same
 * object.
 */
package by.valrerex.legacy.presentation.databinding;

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

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.ImageViewWithBorderBadge;

public final class ItemTeamRoleDecoratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageViewWithBorderBadge ivPenaltyRole1;

  @NonNull
  public final ImageViewWithBorderBadge ivPenaltyRole2;

  @NonNull
  public final ImageViewWithBorderBadge ivPenaltyRole3;

  @NonNull
  public final ImageView ivStatusIcon;

  /**
   * Not a child: bind assigns the root itself here, so changes made through llContainer affect the
   * whole item.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemoveAction;

  @NonNull
  public final TextView tvText;

  private ItemTeamRoleDecoratorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageViewWithBorderBadge ivPenaltyRole1,
      @NonNull ImageViewWithBorderBadge ivPenaltyRole2,
      @NonNull ImageViewWithBorderBadge ivPenaltyRole3, @NonNull ImageView ivStatusIcon,
      @NonNull LinearLayout llContainer, @NonNull TextView tvName,
      @NonNull TextView tvRemoveAction, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPenaltyRole1 = ivPenaltyRole1;
    this.ivPenaltyRole2 = ivPenaltyRole2;
    this.ivPenaltyRole3 = ivPenaltyRole3;
    this.ivStatusIcon = ivStatusIcon;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvRemoveAction = tvRemoveAction;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamRoleDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamRoleDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root receives layout params, but attaching is done below only
    // if asked.
    View root = inflater.inflate(R.layout.item_team_role_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamRoleDecoratorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The three penalty-role images are looked up one after another. If two are missing, the
      // error names the lower-numbered one, for example iv_penalty_role_2 before
      // iv_penalty_role_3.
      id = R.id.iv_penalty_role_1;
      ImageViewWithBorderBadge ivPenaltyRole1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPenaltyRole1 == null) {
        break missingId;
      }

      id = R.id.iv_penalty_role_2;
      ImageViewWithBorderBadge ivPenaltyRole2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPenaltyRole2 == null) {
        break missingId;
      }

      id = R.id.iv_penalty_role_3;
      ImageViewWithBorderBadge ivPenaltyRole3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPenaltyRole3 == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      // Cast rather than looked up, since llContainer is the root. It needs no null check and
      // cannot trigger the missing-view path, but a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remove_action;
      TextView tvRemoveAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAction == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemTeamRoleDecoratorBinding((LinearLayout) rootView, ivAvatar, ivPenaltyRole1,
          ivPenaltyRole2, ivPenaltyRole3, ivStatusIcon, llContainer, tvName, tvRemoveAction, tvText);
    }
    // getResourceName turns the int id back into its package:id/name form, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
