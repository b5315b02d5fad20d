/*
 * Binds item_ladder_coupon_completed, whose MaterialCardView root must contain a single required
 * TextView, coins; bind throws a NullPointerException naming coins when the layout lacks it.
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
 * Holds item_ladder_coupon_completed: its MaterialCardView root and the views the code binds.
 */
public final class ItemLadderCouponCompletedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * R.id.coins is also looked up by ItemLadderCouponActiveBinding; this causes no clash because
   * each lookup searches only below its own root.
   */
  @NonNull
  public final TextView coins;

  private ItemLadderCouponCompletedBinding(@NonNull MaterialCardView rootView, @NonNull TextView coins) {
    this.rootView = rootView;
    this.coins = coins;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLadderCouponCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLadderCouponCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself; addView below attaches it only when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ladder_coupon_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadderCouponCompletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      return new ItemLadderCouponCompletedBinding((MaterialCardView) rootView, coins);
    }
    // With only one lookup, id here is always R.id.coins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
