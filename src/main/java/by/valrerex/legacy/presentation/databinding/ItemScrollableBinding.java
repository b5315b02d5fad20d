/*
 * Binds the ten views of item_scrollable to final fields. Its root is a FrameLayout, and the
 * looked-up views include another FrameLayout and two LinearLayout containers. The inflate
 * overloads produce the root and pass it to bind, which performs ten lookups in a fixed order and
 * leaves early at the first one that returns null. Only a complete set of views yields an
 * instance. Any gap ends in a NullPointerException carrying the missing id's resource name. The
 * MarkerView field is only stored here and never configured.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

import com.ixdezo.ui.material.views.marker.MarkerView;

/**
 * Holds references only: nothing here sets text, images or visibility, so callers fill the views
 * after binding.
 */
public final class ItemScrollableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout collapsableContainer;

  @NonNull
  public final LinearLayout columnsContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final MarkerView ivAvatarIndicator;

  @NonNull
  public final ImageView ivFractionAvatar;

  @NonNull
  public final ImageView ivTeamLogo;

  /**
   * Typed FrameLayout, matching the lookup in bind, though its name begins like the LinearLayout
   * fields.
   */
  @NonNull
  public final FrameLayout llAlwaysVisibleContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvReward;

  /**
   * Several parameters share a type (four ImageViews, three TextViews), so the argument order in
   * the constructor call at the end of bind must match this signature exactly.
   */
  private ItemScrollableBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout collapsableContainer, @NonNull LinearLayout columnsContainer,
      @NonNull ImageView ivAvatar, @NonNull MarkerView ivAvatarIndicator,
      @NonNull ImageView ivFractionAvatar, @NonNull ImageView ivTeamLogo,
      @NonNull FrameLayout llAlwaysVisibleContainer, @NonNull TextView tvName,
      @NonNull TextView tvPlace, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.collapsableContainer = collapsableContainer;
    this.columnsContainer = columnsContainer;
    this.ivAvatar = ivAvatar;
    this.ivAvatarIndicator = ivAvatarIndicator;
    this.ivFractionAvatar = ivFractionAvatar;
    this.ivTeamLogo = ivTeamLogo;
    this.llAlwaysVisibleContainer = llAlwaysVisibleContainer;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so bind gets the inflated
    // FrameLayout itself rather than the parent.
    View root = inflater.inflate(R.layout.item_scrollable, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The search goes through rootView's children, so a view carrying this id on the root itself
      // would not be found.
      id = R.id.collapsable_container;
      LinearLayout collapsableContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsableContainer == null) {
        break missingId;
      }

      id = R.id.columns_container;
      LinearLayout columnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (columnsContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_indicator;
      MarkerView ivAvatarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIndicator == null) {
        break missingId;
      }

      id = R.id.iv_fraction_avatar;
      ImageView ivFractionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFractionAvatar == null) {
        break missingId;
      }

      // R.id.iv_team_logo is a different constant from R.id.ivTeamLogo, which
      // ItemSimpleStockBinding uses, so each layout must spell the id the way its own binding
      // looks it up.
      id = R.id.iv_team_logo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.ll_always_visible_container;
      FrameLayout llAlwaysVisibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAlwaysVisibleContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Swapping two ImageView or two TextView arguments here would still compile but would bind
      // views to the wrong fields.
      return new ItemScrollableBinding((FrameLayout) rootView, collapsableContainer, columnsContainer,
          ivAvatar, ivAvatarIndicator, ivFractionAvatar, ivTeamLogo, llAlwaysVisibleContainer,
          tvName, tvPlace, tvReward);
    }
    // id still holds the constant from the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
