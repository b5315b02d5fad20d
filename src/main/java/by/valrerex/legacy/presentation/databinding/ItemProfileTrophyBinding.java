/*
 * Maps the item_profile_trophy layout, a MaterialCardView card, to typed fields for its trophy
 * image, progress bar, two texts and a cup container. inflate creates the card and delegates to
 * bind, which searches below the card for five IDs in a fixed order. bind builds the binding only
 * when all five resolve. The card itself is exposed through getRoot and is not one of the
 * looked-up views.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.SquareProgressBar;

import com.google.android.material.card.MaterialCardView;

public final class ItemProfileTrophyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivTrophy;

  /**
   * The generic lookup casts to SquareProgressBar at assignment. A different view type under that
   * ID therefore throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SquareProgressBar trophyProgress;

  @NonNull
  public final TextView tvMissionsAmount;

  @NonNull
  public final TextView tvTrophyName;

  @NonNull
  public final FrameLayout vCupContainer;

  private ItemProfileTrophyBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivTrophy,
      @NonNull SquareProgressBar trophyProgress, @NonNull TextView tvMissionsAmount,
      @NonNull TextView tvTrophyName, @NonNull FrameLayout vCupContainer) {
    this.rootView = rootView;
    this.ivTrophy = ivTrophy;
    this.trophyProgress = trophyProgress;
    this.tvMissionsAmount = tvMissionsAmount;
    this.tvTrophyName = tvTrophyName;
    this.vCupContainer = vCupContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTrophyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTrophyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached so that it alone is returned. It is added to the parent
    // afterwards only when requested, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_profile_trophy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTrophyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID for the error message.
    int id;
    // The search covers the card's descendants, not the card itself, so giving the card one of
    // these IDs would not satisfy the lookup.
    missingId: {
      id = R.id.iv_trophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.trophy_progress;
      SquareProgressBar trophyProgress = ViewBindings.findChildViewById(rootView, id);
      if (trophyProgress == null) {
        break missingId;
      }

      id = R.id.tv_missions_amount;
      TextView tvMissionsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionsAmount == null) {
        break missingId;
      }

      id = R.id.tv_trophy_name;
      TextView tvTrophyName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyName == null) {
        break missingId;
      }

      id = R.id.v_cup_container;
      FrameLayout vCupContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCupContainer == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after all lookups
      // have passed.
      return new ItemProfileTrophyBinding((MaterialCardView) rootView, ivTrophy, trophyProgress,
          tvMissionsAmount, tvTrophyName, vCupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
