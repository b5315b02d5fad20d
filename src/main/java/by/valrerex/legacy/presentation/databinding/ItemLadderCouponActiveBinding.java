/*
 * Binds item_ladder_coupon_active to four TextView fields under a MaterialCardView root. inflate
 * expands the layout, and bind looks up coins, details, get_coins and make_button in that order.
 * The binding is built only when all four exist; otherwise bind throws a NullPointerException
 * naming the first id it could not find.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import by.valrerex.legacy.presentation.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds item_ladder_coupon_active: its MaterialCardView root and the views the code binds.
 */
public final class ItemLadderCouponActiveBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView details;

  /**
   * getCoins is a field holding a TextView, not an accessor, so it is read without parentheses.
   */
  @NonNull
  public final TextView getCoins;

  /**
   * Typed TextView, so bind accepts a TextView or any subclass at make_button.
   */
  @NonNull
  public final TextView makeButton;

  private ItemLadderCouponActiveBinding(@NonNull MaterialCardView rootView, @NonNull TextView coins, @NonNull TextView details, @NonNull TextView getCoins, @NonNull TextView makeButton) {
    this.rootView = rootView;
    this.coins = coins;
    this.details = details;
    this.getCoins = getCoins;
    this.makeButton = makeButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLadderCouponActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLadderCouponActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the card root rather than the parent.
    View root = inflater.inflate(R.layout.item_ladder_coupon_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadderCouponActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.get_coins;
      TextView getCoins = ViewBindings.findChildViewById(rootView, id);
      if (getCoins == null) {
        break missingId;
      }

      id = R.id.make_button;
      TextView makeButton = ViewBindings.findChildViewById(rootView, id);
      if (makeButton == null) {
        break missingId;
      }

      // The cast demands a MaterialCardView root; another root type throws ClassCastException.
      return new ItemLadderCouponActiveBinding((MaterialCardView) rootView, coins, details, getCoins, makeButton);
    }
    // With get_coins absent but coins and details present, id is R.id.get_coins here, and the
    // message ends in id/get_coins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
