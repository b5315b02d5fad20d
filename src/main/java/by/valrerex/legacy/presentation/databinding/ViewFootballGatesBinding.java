/*
 * Builds the binding on the view that holds view_football_gates: bind looks each required view up
 * by its ID inside rootView and wraps the ten ball slots in their own ItemGatesBallBinding. The
 * lookups run in a fixed order, and the first view not found stops them and throws. inflate
 * attaches the layout's views to the given parent and then binds the parent itself, so the
 * binding's root is the caller's ViewGroup rather than a new view.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.football_gates.GoalLinesView;

/**
 * Binding for view_football_gates, a merge layout inflated into ViewFootballGates: the goal image,
 * the lines view and two ball slots per corner (the pick, and the keeper shown in the result).
 */
public final class ViewFootballGatesBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the parent ViewGroup, not a view created by the
   * inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivGates;

  @NonNull
  public final GoalLinesView lineView;

  @NonNull
  public final ItemGatesBallBinding vBotLeft;

  @NonNull
  public final ItemGatesBallBinding vBotLeftSecond;

  @NonNull
  public final ItemGatesBallBinding vBotRight;

  @NonNull
  public final ItemGatesBallBinding vBotRightSecond;

  @NonNull
  public final ItemGatesBallBinding vCenter;

  @NonNull
  public final ItemGatesBallBinding vCenterSecond;

  @NonNull
  public final ItemGatesBallBinding vTopLeft;

  @NonNull
  public final ItemGatesBallBinding vTopLeftSecond;

  @NonNull
  public final ItemGatesBallBinding vTopRight;

  @NonNull
  public final ItemGatesBallBinding vTopRightSecond;

  private ViewFootballGatesBinding(@NonNull View rootView, @NonNull ImageView ivGates,
      @NonNull GoalLinesView lineView, @NonNull ItemGatesBallBinding vBotLeft,
      @NonNull ItemGatesBallBinding vBotLeftSecond, @NonNull ItemGatesBallBinding vBotRight,
      @NonNull ItemGatesBallBinding vBotRightSecond, @NonNull ItemGatesBallBinding vCenter,
      @NonNull ItemGatesBallBinding vCenterSecond, @NonNull ItemGatesBallBinding vTopLeft,
      @NonNull ItemGatesBallBinding vTopLeftSecond, @NonNull ItemGatesBallBinding vTopRight,
      @NonNull ItemGatesBallBinding vTopRightSecond) {
    this.rootView = rootView;
    this.ivGates = ivGates;
    this.lineView = lineView;
    this.vBotLeft = vBotLeft;
    this.vBotLeftSecond = vBotLeftSecond;
    this.vBotRight = vBotRight;
    this.vBotRightSecond = vBotRightSecond;
    this.vCenter = vCenter;
    this.vCenterSecond = vCenterSecond;
    this.vTopLeft = vTopLeft;
    this.vTopLeftSecond = vTopLeftSecond;
    this.vTopRight = vTopRight;
    this.vTopRightSecond = vTopRightSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFootballGatesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With a non-null parent, this two-argument inflate attaches the layout's views to parent, so
    // the lookups in bind(parent) find them directly inside parent.
    inflater.inflate(R.layout.view_football_gates, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFootballGatesBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it still names the view that was
    // not found, and the message below uses it.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception;
    // only a run where every lookup succeeds returns a binding.
    missingId: {
      id = R.id.iv_gates;
      ImageView ivGates = ViewBindings.findChildViewById(rootView, id);
      if (ivGates == null) {
        break missingId;
      }

      id = R.id.line_view;
      GoalLinesView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The order here must match the constructor's ball parameters: index 0 becomes vBotLeft,
      // index 1 vBotLeftSecond, and so on to index 9, vTopRightSecond.
      int[] ids = {R.id.v_bot_left, R.id.v_bot_left_second, R.id.v_bot_right,
          R.id.v_bot_right_second, R.id.v_center, R.id.v_center_second, R.id.v_top_left,
          R.id.v_top_left_second, R.id.v_top_right, R.id.v_top_right_second};
      ItemGatesBallBinding[] balls = new ItemGatesBallBinding[ids.length];
      for (int i = 0; i < ids.length; i++) {
        id = ids[i];
        // Each slot is found as a plain View and then wrapped in its own binding, so one missing
        // slot ID stops the loop before later slots are read.
        View ball = ViewBindings.findChildViewById(rootView, id);
        if (ball == null) {
          break missingId;
        }
        balls[i] = ItemGatesBallBinding.bind(ball);
      }

      // Reached only after all ten slots were bound, so no entry of balls is null here.
      return new ViewFootballGatesBinding(rootView, ivGates, lineView, balls[0], balls[1],
          balls[2], balls[3], balls[4], balls[5], balls[6], balls[7], balls[8], balls[9]);
    }
    // The numeric ID is turned into its resource name so the message says which view is absent,
    // e.g. one ending in line_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
