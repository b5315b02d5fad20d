/*
 * Binds the ladder gates view: a FrameLayout root holding six ball slots, each of which is itself
 * a ball item layout. bind finds each slot by id under the root and immediately wraps it with
 * ItemChallengesLadderGatesBallBinding.bind, so the result exposes nested bindings rather than raw
 * views. Inflation and direct binding both end in bind, and the private constructor runs only once
 * all six nested bindings exist.
 */
package com.ixdezo.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.challenges.R;

public final class ViewChallengesLadderGatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of these six fields is a full nested binding, so callers reach a slot's root through
   * getRoot and its image and text through ivImg and tvText.
   */
  @NonNull
  public final ItemChallengesLadderGatesBallBinding flBotLeft;

  @NonNull
  public final ItemChallengesLadderGatesBallBinding flBotRight;

  @NonNull
  public final ItemChallengesLadderGatesBallBinding flCenterBot;

  @NonNull
  public final ItemChallengesLadderGatesBallBinding flCenterTop;

  @NonNull
  public final ItemChallengesLadderGatesBallBinding flTopLeft;

  @NonNull
  public final ItemChallengesLadderGatesBallBinding flTopRight;

  private ViewChallengesLadderGatesBinding(@NonNull FrameLayout rootView,
      @NonNull ItemChallengesLadderGatesBallBinding flBotLeft,
      @NonNull ItemChallengesLadderGatesBallBinding flBotRight,
      @NonNull ItemChallengesLadderGatesBallBinding flCenterBot,
      @NonNull ItemChallengesLadderGatesBallBinding flCenterTop,
      @NonNull ItemChallengesLadderGatesBallBinding flTopLeft,
      @NonNull ItemChallengesLadderGatesBallBinding flTopRight) {
    this.rootView = rootView;
    this.flBotLeft = flBotLeft;
    this.flBotRight = flBotRight;
    this.flCenterBot = flCenterBot;
    this.flCenterTop = flCenterTop;
    this.flTopLeft = flTopLeft;
    this.flTopRight = flTopRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChallengesLadderGatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChallengesLadderGatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_challenges_ladder_gates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChallengesLadderGatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Slots are checked and bound one at a time in field order, so a failure in an early slot
    // stops before later slots are even looked up.
    missingId: {
      id = R.id.fl_bot_left;
      View flBotLeft = ViewBindings.findChildViewById(rootView, id);
      if (flBotLeft == null) {
        break missingId;
      }
      // A fault inside a slot is not caught here: the nested bind throws its own
      // NullPointerException naming the inner id, so a fl_bot_left slot without tv_text reports
      // tv_text, not fl_bot_left.
      ItemChallengesLadderGatesBallBinding binding_flBotLeft = ItemChallengesLadderGatesBallBinding.bind(flBotLeft);

      id = R.id.fl_bot_right;
      View flBotRight = ViewBindings.findChildViewById(rootView, id);
      if (flBotRight == null) {
        break missingId;
      }
      ItemChallengesLadderGatesBallBinding binding_flBotRight = ItemChallengesLadderGatesBallBinding.bind(flBotRight);

      id = R.id.fl_center_bot;
      View flCenterBot = ViewBindings.findChildViewById(rootView, id);
      if (flCenterBot == null) {
        break missingId;
      }
      ItemChallengesLadderGatesBallBinding binding_flCenterBot = ItemChallengesLadderGatesBallBinding.bind(flCenterBot);

      id = R.id.fl_center_top;
      View flCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (flCenterTop == null) {
        break missingId;
      }
      ItemChallengesLadderGatesBallBinding binding_flCenterTop = ItemChallengesLadderGatesBallBinding.bind(flCenterTop);

      id = R.id.fl_top_left;
      View flTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (flTopLeft == null) {
        break missingId;
      }
      ItemChallengesLadderGatesBallBinding binding_flTopLeft = ItemChallengesLadderGatesBallBinding.bind(flTopLeft);

      id = R.id.fl_top_right;
      View flTopRight = ViewBindings.findChildViewById(rootView, id);
      if (flTopRight == null) {
        break missingId;
      }
      ItemChallengesLadderGatesBallBinding binding_flTopRight = ItemChallengesLadderGatesBallBinding.bind(flTopRight);

      return new ViewChallengesLadderGatesBinding((FrameLayout) rootView, binding_flBotLeft,
          binding_flBotRight, binding_flCenterBot, binding_flCenterTop, binding_flTopLeft,
          binding_flTopRight);
    }
    // Reached only when a slot view itself is absent, so the name reported here is one of the six
    // fl_ ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
