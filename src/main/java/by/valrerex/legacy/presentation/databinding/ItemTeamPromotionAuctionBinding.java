/*
 * Binds the item_team_promotion_auction layout: a CardView root with a TripleContentButton buy
 * button, a divider, an included league row and a LinearLayout of team bids. bind finds these
 * children in order and wraps the league row in its own ItemAvatarTextEndTextBigBinding. It
 * returns one holder that exposes that nested binding in place of the raw view.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.TripleContentButton;

public final class ItemTeamPromotionAuctionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TripleContentButton btnBuy;

  @NonNull
  public final View divider;

  /**
   * Nested binding for the included league row, stored instead of the row's View itself.
   */
  @NonNull
  public final ItemAvatarTextEndTextBigBinding itemLeague;

  @NonNull
  public final LinearLayout llTeamBids;

  private ItemTeamPromotionAuctionBinding(@NonNull CardView rootView,
      @NonNull TripleContentButton btnBuy, @NonNull View divider,
      @NonNull ItemAvatarTextEndTextBigBinding itemLeague, @NonNull LinearLayout llTeamBids) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.divider = divider;
    this.itemLeague = itemLeague;
    this.llTeamBids = llTeamBids;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPromotionAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPromotionAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params, then added only when attachToParent is true; a
    // null parent with true would fail at addView.
    View root = inflater.inflate(R.layout.item_team_promotion_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPromotionAuctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_buy;
      TripleContentButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_league;
      View itemLeague = ViewBindings.findChildViewById(rootView, id);
      if (itemLeague == null) {
        break missingId;
      }
      // Runs only once item_league is found, and before ll_team_bids is looked up; the nested
      // holder, not the View, is what gets stored.
      ItemAvatarTextEndTextBigBinding binditemLeague = ItemAvatarTextEndTextBigBinding.bind(itemLeague);

      id = R.id.ll_team_bids;
      LinearLayout llTeamBids = ViewBindings.findChildViewById(rootView, id);
      if (llTeamBids == null) {
        break missingId;
      }

      return new ItemTeamPromotionAuctionBinding((CardView) rootView, btnBuy, divider, binditemLeague, llTeamBids);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order. For example, with both divider and
    // ll_team_bids absent, the message names divider.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
