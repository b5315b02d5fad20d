/*
 * Connects the item_ladder_active_coupon layout to eight typed fields: a TimerView, an ImageView,
 * five TextViews and one plain View. inflate builds the view tree and passes its root to bind,
 * which walks the ids in a fixed sequence. The binding is built only when all eight are present;
 * otherwise bind throws a NullPointerException naming the first absent id.
 */
package by.valrerex.legacy.presentation.databinding;

import by.valrerex.presentation.common.views.TimerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import by.valrerex.legacy.presentation.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds item_ladder_active_coupon: its MaterialCardView root and the views the code binds.
 */
public final class ItemLadderActiveCouponBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivLiveCircle;

  /**
   * timer is typed TimerView, so the layout must use that class or a subclass at R.id.timer, or
   * the typed assignment in bind fails.
   */
  @NonNull
  public final TimerView timer;

  @NonNull
  public final TextView tvCouponExpiring;

  @NonNull
  public final TextView tvCouponHeader;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponStatus;

  @NonNull
  public final TextView tvLiveLabel;

  /**
   * A plain View, so any view class declared at v_translation passes bind.
   */
  @NonNull
  public final View vTranslation;

  private ItemLadderActiveCouponBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivLiveCircle, @NonNull TimerView timer, @NonNull TextView tvCouponExpiring, @NonNull TextView tvCouponHeader, @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponStatus, @NonNull TextView tvLiveLabel, @NonNull View vTranslation) {
    this.rootView = rootView;
    this.ivLiveCircle = ivLiveCircle;
    this.timer = timer;
    this.tvCouponExpiring = tvCouponExpiring;
    this.tvCouponHeader = tvCouponHeader;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponStatus = tvCouponStatus;
    this.tvLiveLabel = tvLiveLabel;
    this.vTranslation = vTranslation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLadderActiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card root gets layout params only from whatever container adds it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLadderActiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the card root rather than the parent;
    // attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ladder_active_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadderActiveCouponBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit path that reports whichever lookup failed, because id is
    // assigned before every lookup.
    missingId: {
      id = R.id.iv_live_circle;
      ImageView ivLiveCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCircle == null) {
        break missingId;
      }

      id = R.id.timer;
      TimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_coupon_expiring;
      TextView tvCouponExpiring = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExpiring == null) {
        break missingId;
      }

      id = R.id.tv_coupon_header;
      TextView tvCouponHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHeader == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_status;
      TextView tvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_label;
      TextView tvLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLabel == null) {
        break missingId;
      }

      id = R.id.v_translation;
      View vTranslation = ViewBindings.findChildViewById(rootView, id);
      if (vTranslation == null) {
        break missingId;
      }

      // Needs a MaterialCardView root; any other root type throws ClassCastException here.
      return new ItemLadderActiveCouponBinding((MaterialCardView) rootView, ivLiveCircle, timer, tvCouponExpiring, tvCouponHeader, tvCouponPrice, tvCouponStatus, tvLiveLabel, vTranslation);
    }
    // Turns the failed id into its full resource name; for example, when only tv_coupon_price is
    // absent, the name ends in id/tv_coupon_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
