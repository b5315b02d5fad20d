/*
 * Binds the ladder gates layout, a FrameLayout holding six slots named by position: bottom left
 * and right, centre bottom and top, top left and right. Each slot view is found by id and at once
 * wrapped in its own ItemLadderGatesBallBinding, so callers reach a slot's inner views through one
 * nested binding per position. inflate creates the layout, optionally adds it to a parent and
 * hands the new root to bind, which throws on the first slot id it cannot find.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ViewLadderGatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of these six fields is a nested binding whose root is the slot view found under the
   * matching fl id, not the view itself.
   */
  @NonNull
  public final ItemLadderGatesBallBinding flBotLeft;

  @NonNull
  public final ItemLadderGatesBallBinding flBotRight;

  @NonNull
  public final ItemLadderGatesBallBinding flCenterBot;

  @NonNull
  public final ItemLadderGatesBallBinding flCenterTop;

  @NonNull
  public final ItemLadderGatesBallBinding flTopLeft;

  @NonNull
  public final ItemLadderGatesBallBinding flTopRight;

  private ViewLadderGatesBinding(@NonNull FrameLayout rootView,
      @NonNull ItemLadderGatesBallBinding flBotLeft,
      @NonNull ItemLadderGatesBallBinding flBotRight,
      @NonNull ItemLadderGatesBallBinding flCenterBot,
      @NonNull ItemLadderGatesBallBinding flCenterTop,
      @NonNull ItemLadderGatesBallBinding flTopLeft, @NonNull ItemLadderGatesBallBinding flTopRight) {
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
  public static ViewLadderGatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated FrameLayout gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLadderGatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only as the source of layout params here. Attaching is left to the step
    // below, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_ladder_gates, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws a
      // NullPointerException, after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLadderGatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_bot_left;
      View flBotLeft = ViewBindings.findChildViewById(rootView, id);
      if (flBotLeft == null) {
        break missingId;
      }
      // The slot is wrapped right after it is found and before the next id is looked up, so a
      // wrapping call runs for every slot that precedes a missing one.
      ItemLadderGatesBallBinding binding_flBotLeft = ItemLadderGatesBallBinding.bind(flBotLeft);

      id = R.id.fl_bot_right;
      View flBotRight = ViewBindings.findChildViewById(rootView, id);
      if (flBotRight == null) {
        break missingId;
      }
      ItemLadderGatesBallBinding binding_flBotRight = ItemLadderGatesBallBinding.bind(flBotRight);

      id = R.id.fl_center_bot;
      View flCenterBot = ViewBindings.findChildViewById(rootView, id);
      if (flCenterBot == null) {
        break missingId;
      }
      ItemLadderGatesBallBinding binding_flCenterBot = ItemLadderGatesBallBinding.bind(flCenterBot);

      id = R.id.fl_center_top;
      View flCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (flCenterTop == null) {
        break missingId;
      }
      ItemLadderGatesBallBinding binding_flCenterTop = ItemLadderGatesBallBinding.bind(flCenterTop);

      id = R.id.fl_top_left;
      View flTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (flTopLeft == null) {
        break missingId;
      }
      ItemLadderGatesBallBinding binding_flTopLeft = ItemLadderGatesBallBinding.bind(flTopLeft);

      id = R.id.fl_top_right;
      View flTopRight = ViewBindings.findChildViewById(rootView, id);
      if (flTopRight == null) {
        break missingId;
      }
      ItemLadderGatesBallBinding binding_flTopRight = ItemLadderGatesBallBinding.bind(flTopRight);

      // The cast requires the layout's root to be a FrameLayout, or a ClassCastException is thrown
      // even after all six slots were found and wrapped.
      return new ViewLadderGatesBinding((FrameLayout) rootView, binding_flBotLeft,
          binding_flBotRight, binding_flCenterBot, binding_flCenterTop, binding_flTopLeft,
          binding_flTopRight);
    }
    // Example: with fl_bot_left and fl_bot_right present but fl_center_bot absent, two slots have
    // already been wrapped, id holds fl_center_bot, and the message names that entry, not a later
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
