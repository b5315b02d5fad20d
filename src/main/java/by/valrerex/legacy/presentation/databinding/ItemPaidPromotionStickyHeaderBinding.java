/*
 * Holds typed references to the three TextViews of the item_paid_promotion_sticky_header layout
 * under a LinearLayout root. The inflate overloads end in bind, which finds the children in the
 * order tv_auctions_header, tv_tennis_act_bid, tv_timer and builds an instance only when all three
 * are present.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemPaidPromotionStickyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuctionsHeader;

  @NonNull
  public final TextView tvTennisActBid;

  @NonNull
  public final TextView tvTimer;

  private ItemPaidPromotionStickyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuctionsHeader, @NonNull TextView tvTennisActBid,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.tvAuctionsHeader = tvAuctionsHeader;
    this.tvTennisActBid = tvTennisActBid;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaidPromotionStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself when attachToParent is true, which
   * then needs a non-null parent; otherwise the parent only supplies layout params.
   */
  @NonNull
  public static ItemPaidPromotionStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paid_promotion_sticky_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaidPromotionStickyHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The first null lookup leaves this block with id set to that child's id; for example, if only
    // tv_timer is absent, id is R.id.tv_timer after the break.
    missingId: {
      id = R.id.tv_auctions_header;
      TextView tvAuctionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionsHeader == null) {
        break missingId;
      }

      id = R.id.tv_tennis_act_bid;
      TextView tvTennisActBid = ViewBindings.findChildViewById(rootView, id);
      if (tvTennisActBid == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPaidPromotionStickyHeaderBinding((LinearLayout) rootView, tvAuctionsHeader,
          tvTennisActBid, tvTimer);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
