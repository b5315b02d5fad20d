/*
 * Binds the penalty gates layout, a FrameLayout with six positioned slots: bottom left and right,
 * centre bottom and top, top left and right. Each slot is located by id and immediately wrapped in
 * an ItemPenaltyGatesBallBinding, and the six wrappers are what callers receive. inflate creates
 * the layout, adds it to the parent only on request and passes the new root to bind. bind throws
 * at the first slot id it cannot find.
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

public final class ViewPenaltyGatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The six fields are nested bindings, one per slot, each rooted at the view found under its fl
   * id.
   */
  @NonNull
  public final ItemPenaltyGatesBallBinding flBotLeft;

  @NonNull
  public final ItemPenaltyGatesBallBinding flBotRight;

  @NonNull
  public final ItemPenaltyGatesBallBinding flCenterBot;

  @NonNull
  public final ItemPenaltyGatesBallBinding flCenterTop;

  @NonNull
  public final ItemPenaltyGatesBallBinding flTopLeft;

  @NonNull
  public final ItemPenaltyGatesBallBinding flTopRight;

  private ViewPenaltyGatesBinding(@NonNull FrameLayout rootView,
      @NonNull ItemPenaltyGatesBallBinding flBotLeft,
      @NonNull ItemPenaltyGatesBallBinding flBotRight,
      @NonNull ItemPenaltyGatesBallBinding flCenterBot,
      @NonNull ItemPenaltyGatesBallBinding flCenterTop,
      @NonNull ItemPenaltyGatesBallBinding flTopLeft,
      @NonNull ItemPenaltyGatesBallBinding flTopRight) {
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
  public static ViewPenaltyGatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the FrameLayout is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPenaltyGatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params, with attaching turned off, so the root
    // returned here is always the inflated FrameLayout that bind receives.
    View root = inflater.inflate(R.layout.view_penalty_gates, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then a null parent throws from addView
      // after the layout has been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPenaltyGatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_bot_left;
      View flBotLeft = ViewBindings.findChildViewById(rootView, id);
      if (flBotLeft == null) {
        break missingId;
      }
      // The wrapper is built as soon as the slot is found, before the next id is checked, so slots
      // found before a missing one have already been wrapped when the error is raised.
      ItemPenaltyGatesBallBinding binding_flBotLeft = ItemPenaltyGatesBallBinding.bind(flBotLeft);

      id = R.id.fl_bot_right;
      View flBotRight = ViewBindings.findChildViewById(rootView, id);
      if (flBotRight == null) {
        break missingId;
      }
      ItemPenaltyGatesBallBinding binding_flBotRight = ItemPenaltyGatesBallBinding.bind(flBotRight);

      id = R.id.fl_center_bot;
      View flCenterBot = ViewBindings.findChildViewById(rootView, id);
      if (flCenterBot == null) {
        break missingId;
      }
      ItemPenaltyGatesBallBinding binding_flCenterBot = ItemPenaltyGatesBallBinding.bind(flCenterBot);

      id = R.id.fl_center_top;
      View flCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (flCenterTop == null) {
        break missingId;
      }
      ItemPenaltyGatesBallBinding binding_flCenterTop = ItemPenaltyGatesBallBinding.bind(flCenterTop);

      id = R.id.fl_top_left;
      View flTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (flTopLeft == null) {
        break missingId;
      }
      ItemPenaltyGatesBallBinding binding_flTopLeft = ItemPenaltyGatesBallBinding.bind(flTopLeft);

      id = R.id.fl_top_right;
      View flTopRight = ViewBindings.findChildViewById(rootView, id);
      if (flTopRight == null) {
        break missingId;
      }
      ItemPenaltyGatesBallBinding binding_flTopRight = ItemPenaltyGatesBallBinding.bind(flTopRight);

      // The root must be a FrameLayout for this cast to succeed. Otherwise a ClassCastException
      // follows, even though all six slots were found.
      return new ViewPenaltyGatesBinding((FrameLayout) rootView, binding_flBotLeft,
          binding_flBotRight, binding_flCenterBot, binding_flCenterTop, binding_flTopLeft,
          binding_flTopRight);
    }
    // Example: if the first five slots are present and fl_top_right is absent, five wrappers were
    // built and discarded, id holds fl_top_right, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
