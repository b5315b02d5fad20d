/*
 * Binds item_ladder_leaderboard_level, a FrameLayout root with two required text views, tv_coupons
 * and tv_level. inflate builds and optionally attaches the tree, then bind checks both children
 * and returns a holder whose fields are final.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemLadderLeaderboardLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvLevel;

  private ItemLadderLeaderboardLevelBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCoupons, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.tvCoupons = tvCoupons;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLadderLeaderboardLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLadderLeaderboardLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_ladder_leaderboard_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadderLeaderboardLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // tv_coupons is checked first, so a layout missing both children reports tv_coupons.
      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ItemLadderLeaderboardLevelBinding((FrameLayout) rootView, tvCoupons, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type here, so a caller catching it cannot tell a missing
    // child from a null argument by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
