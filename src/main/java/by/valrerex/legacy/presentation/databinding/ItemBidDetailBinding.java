/*
 * Binds the item_bid_detail layout, a FrameLayout root holding an avatar, a check image, a
 * LinearLayout content container and four text views for bid, date, team league and team name.
 * inflate builds the tree and passes its root to bind; bind checks the seven children in a fixed
 * order, stopping at the first absent one, and builds the binding only when all are present.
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

public final class ItemBidDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Typed as LinearLayout, so the view with id ll_content_container must be one or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTeamLeague;

  @NonNull
  public final TextView tvTeamName;

  private ItemBidDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivChecked, @NonNull LinearLayout llContentContainer,
      @NonNull TextView tvBid, @NonNull TextView tvDate, @NonNull TextView tvTeamLeague,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChecked = ivChecked;
    this.llContentContainer = llContentContainer;
    this.tvBid = tvBid;
    this.tvDate = tvDate;
    this.tvTeamLeague = tvTeamLeague;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent to size against and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView yields the same hierarchy as attaching during
    // inflation, but keeps root pointing at the FrameLayout that bind expects.
    View root = inflater.inflate(R.layout.item_bid_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_bid;
      TextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, which is what lets the code after the block
      // report exactly the lookup that failed.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_team_league;
      TextView tvTeamLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamLeague == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // All seven views were found; the cast requires the layout's root element to be a
      // FrameLayout.
      return new ItemBidDetailBinding((FrameLayout) rootView, ivAvatar, ivChecked,
          llContentContainer, tvBid, tvDate, tvTeamLeague, tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
