/*
 * Holds typed references to the nine child views of the item_manage_team_roles layout, under a
 * MaterialCardView root. They are an avatar and a status icon, three ImageViewWithBorderBadge
 * views, an inner LinearLayout, and name, text and remove-action labels. The inflate overloads
 * inflate the layout and pass the root to bind, and an existing root can also be passed to bind
 * directly. bind resolves the ids one by one, stops at the first that is missing and throws a
 * NullPointerException naming it. A partly built holder is therefore never returned.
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

import com.google.android.material.card.MaterialCardView;

public final class ItemManageTeamRolesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageViewWithBorderBadge ivPenaltyRole1;

  @NonNull
  public final ImageViewWithBorderBadge ivPenaltyRole2;

  @NonNull
  public final ImageViewWithBorderBadge ivPenaltyRole3;

  /**
   * A descendant found by id inside the card, not the root itself; getRoot returns the card.
   */
  @NonNull
  public final LinearLayout llRootPage;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvRemoveAction;

  /**
   * Private, so the only way to get an instance is bind, after every view has been found.
   */
  private ItemManageTeamRolesBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView avatar, @NonNull ImageViewWithBorderBadge ivPenaltyRole1,
      @NonNull ImageViewWithBorderBadge ivPenaltyRole2,
      @NonNull ImageViewWithBorderBadge ivPenaltyRole3, @NonNull LinearLayout llRootPage,
      @NonNull TextView name, @NonNull ImageView statusIcon, @NonNull TextView text,
      @NonNull TextView tvRemoveAction) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivPenaltyRole1 = ivPenaltyRole1;
    this.ivPenaltyRole2 = ivPenaltyRole2;
    this.ivPenaltyRole3 = ivPenaltyRole3;
    this.llRootPage = llRootPage;
    this.name = name;
    this.statusIcon = statusIcon;
    this.text = text;
    this.tvRemoveAction = tvRemoveAction;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageTeamRolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageTeamRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and parent only supplies layout parameters. When
    // attachToParent is true the view is added by hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_manage_team_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageTeamRolesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_penalty_role_1;
      // The three badge views are typed assignments from a generic lookup. If the layout gives one
      // of these ids a different class, ClassCastException is thrown here instead of the
      // missing-view error.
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

      id = R.id.ll_root_page;
      LinearLayout llRootPage = ViewBindings.findChildViewById(rootView, id);
      if (llRootPage == null) {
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

      id = R.id.tv_remove_action;
      TextView tvRemoveAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAction == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a MaterialCardView or this
      // cast throws.
      return new ItemManageTeamRolesBinding((MaterialCardView) rootView, avatar, ivPenaltyRole1,
          ivPenaltyRole2, ivPenaltyRole3, llRootPage, name, statusIcon, text, tvRemoveAction);
    }
    // Only reached through a break, with id still holding the id of the failed lookup. For
    // example, a layout lacking only status_icon gets past six lookups and is reported as
    // status_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
