/*
 * Binds the item_tournament_auction_button layout, whose LinearLayout root doubles as the
 * ftPromotionAuction field and contains one required ImageView. The inflate overloads inflate the
 * layout and hand it to bind. bind casts the root, looks up the ticket image and throws if it is
 * missing.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemTournamentAuctionButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final LinearLayout ftPromotionAuction;

  @NonNull
  public final ImageView ivPromotionTicket;

  private ItemTournamentAuctionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ftPromotionAuction, @NonNull ImageView ivPromotionTicket) {
    this.rootView = rootView;
    this.ftPromotionAuction = ftPromotionAuction;
    this.ivPromotionTicket = ivPromotionTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentAuctionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; a true attachToParent is handled by addView and
   * so needs a non-null parent.
   */
  @NonNull
  public static ItemTournamentAuctionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tournament_auction_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentAuctionButtonBinding bind(@NonNull View rootView) {
    // The root is taken by cast, not found with findChildViewById, which searches only the views
    // below the root. A root that is not a LinearLayout throws ClassCastException here, before any
    // child lookup.
    LinearLayout ftPromotionAuction = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_promotion_ticket;
      ImageView ivPromotionTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionTicket == null) {
        break missingId;
      }

      return new ItemTournamentAuctionButtonBinding((LinearLayout) rootView, ftPromotionAuction,
          ivPromotionTicket);
    }
    // Reached only when iv_promotion_ticket is missing, since it is the single id the block
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
