/*
 * Holds typed references to the eight child views of the penalty game reward dialog content, whose
 * root is a LinearLayout: two images, a nested LinearLayout and five text views. Callers either
 * inflate the layout through one of the inflate methods or pass an existing view to bind; both
 * routes end in bind, which looks up every child by id and only then calls the private
 * constructor, so a returned binding never has a null field.
 */
package com.ixdezo.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.challenges.R;

public final class PenaltyGameRewardInnerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCurrency;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvPrizeMiss;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvPrizeNameSubtitle;

  private PenaltyGameRewardInnerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCurrency, @NonNull ImageView ivPrize, @NonNull LinearLayout llReward,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvPrizeMiss,
      @NonNull TextView tvPrizeName, @NonNull TextView tvPrizeNameSubtitle) {
    this.rootView = rootView;
    this.imgCurrency = imgCurrency;
    this.ivPrize = ivPrize;
    this.llReward = llReward;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvPrizeMiss = tvPrizeMiss;
    this.tvPrizeName = tvPrizeName;
    this.tvPrizeNameSubtitle = tvPrizeNameSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PenaltyGameRewardInnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenaltyGameRewardInnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps attaching under this method's control,
    // while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.penalty_game_reward_inner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PenaltyGameRewardInnerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in field order and the first null stops the scan, so with several children
    // missing only the earliest is reported; a layout lacking both tv_hint1 and tv_prize_name
    // reports tv_hint1.
    missingId: {
      id = R.id.img_currency;
      ImageView imgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrency == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_prize_miss;
      TextView tvPrizeMiss = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeMiss == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tv_prize_name_subtitle;
      TextView tvPrizeNameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeNameSubtitle == null) {
        break missingId;
      }

      return new PenaltyGameRewardInnerDialogBinding((LinearLayout) rootView, imgCurrency, ivPrize,
          llReward, tvHint1, tvHint2, tvPrizeMiss, tvPrizeName, tvPrizeNameSubtitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
