/*
 * Binds item_ladder_completed_coupon to three TextView fields. inflate expands the layout, and
 * bind looks up tv_prize, tv_status and tv_status_info in that order. bind stops with a
 * NullPointerException at the first one missing and otherwise wraps all three with the
 * MaterialCardView root.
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
 * Holds item_ladder_completed_coupon: its MaterialCardView root and the views the code binds.
 */
public final class ItemLadderCompletedCouponBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  private ItemLadderCompletedCouponBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvPrize, @NonNull TextView tvStatus, @NonNull TextView tvStatusInfo) {
    this.rootView = rootView;
    this.tvPrize = tvPrize;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLadderCompletedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLadderCompletedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the card as the returned view; addView then attaches it
    // only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ladder_completed_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadderCompletedCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error below reports the failing one: a layout
    // lacking tv_status names tv_status, since tv_prize was found first.
    missingId: {
      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_info;
      TextView tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      // Requires the root to be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemLadderCompletedCouponBinding((MaterialCardView) rootView, tvPrize, tvStatus, tvStatusInfo);
    }
    // Gives a name of the form package:id/entry, which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
