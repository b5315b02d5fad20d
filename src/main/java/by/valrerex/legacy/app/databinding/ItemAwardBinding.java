/*
 * Holds typed references to the views of the item_award layout, so callers reach the count, name,
 * image, shield and USD reward views without their own lookups. Either inflate overload creates
 * the view tree and hands its root to bind. bind resolves each child by id in a fixed order and
 * builds the instance through the private constructor. bind can also be called on an item_award
 * view inflated elsewhere. Every field is final and set once, so a binding keeps pointing at the
 * views of the tree it was built from.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemAwardBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot and typed as ConstraintLayout so callers need
   * no cast to use it as one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing; it is looked up and
   * required like the visible children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView shield;

  @NonNull
  public final ImageView shieldGoals;

  @NonNull
  public final ImageView usdReward;

  @NonNull
  public final TextView usdRewardAmount;

  @NonNull
  public final TextView usdRewardUpTo;

  @NonNull
  public final FrameLayout viewShield;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ItemAwardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull Guideline guideline, @NonNull ImageView image, @NonNull TextView name,
      @NonNull ImageView shield, @NonNull ImageView shieldGoals, @NonNull ImageView usdReward,
      @NonNull TextView usdRewardAmount, @NonNull TextView usdRewardUpTo,
      @NonNull FrameLayout viewShield) {
    this.rootView = rootView;
    this.count = count;
    this.guideline = guideline;
    this.image = image;
    this.name = name;
    this.shield = shield;
    this.shieldGoals = shieldGoals;
    this.usdReward = usdReward;
    this.usdRewardAmount = usdRewardAmount;
    this.usdRewardUpTo = usdRewardUpTo;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that match the parent's
    // type, while adding is left to the next step so the view is attached at most once.
    View root = inflater.inflate(R.layout.item_award, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when one fails and the block is left early,
    // id still names the first missing view. With all ten views present, the constructor call
    // inside the block returns and the throw below is never reached.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shield;
      ImageView shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      id = R.id.shield_goals;
      ImageView shieldGoals = ViewBindings.findChildViewById(rootView, id);
      if (shieldGoals == null) {
        break missingId;
      }

      id = R.id.usd_reward;
      ImageView usdReward = ViewBindings.findChildViewById(rootView, id);
      if (usdReward == null) {
        break missingId;
      }

      id = R.id.usd_reward_amount;
      TextView usdRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (usdRewardAmount == null) {
        break missingId;
      }

      id = R.id.usd_reward_up_to;
      TextView usdRewardUpTo = ViewBindings.findChildViewById(rootView, id);
      if (usdRewardUpTo == null) {
        break missingId;
      }

      id = R.id.view_shield;
      FrameLayout viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails here
      // with ClassCastException rather than with a missing-id error.
      return new ItemAwardBinding((ConstraintLayout) rootView, count, guideline, image, name,
          shield, shieldGoals, usdReward, usdRewardAmount, usdRewardUpTo, viewShield);
    }
    // Reports the resource name rather than the number, e.g. "Missing required view with ID:
    // by.valrerex.legacy.app:id/count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
