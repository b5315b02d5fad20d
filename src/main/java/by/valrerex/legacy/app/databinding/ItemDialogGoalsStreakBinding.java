/*
 * Inflates the item_dialog_goals_streak layout, or wraps an existing view of it, and exposes typed
 * references to its ConstraintLayout root and six child views. The single-argument inflate
 * delegates with no parent, and the three-argument one inflates and optionally attaches; both hand
 * the root to bind. bind resolves the children in declaration order and calls the private
 * constructor only when every one is found. Its final fields keep the set of views fixed for the
 * binding's lifetime.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemDialogGoalsStreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView fanclubName;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView prize;

  @NonNull
  public final TextView steakCount;

  @NonNull
  public final ImageView steakIcon;

  private ItemDialogGoalsStreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView fanclubName, @NonNull TextView playerName,
      @NonNull TextView prize, @NonNull TextView steakCount, @NonNull ImageView steakIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fanclubName = fanclubName;
    this.playerName = playerName;
    this.prize = prize;
    this.steakCount = steakCount;
    this.steakIcon = steakIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogGoalsStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the parent only supplies layout params. addView is then
   * called on the parent, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemDialogGoalsStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_goals_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogGoalsStreakBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.avatar;
      // The result type is inferred from the assignment, so a child with this id that is not an
      // ImageView ends in ClassCastException rather than the missing-view error.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fanclub_name;
      TextView fanclubName = ViewBindings.findChildViewById(rootView, id);
      if (fanclubName == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.prize;
      TextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      id = R.id.steak_count;
      TextView steakCount = ViewBindings.findChildViewById(rootView, id);
      if (steakCount == null) {
        break missingId;
      }

      id = R.id.steak_icon;
      ImageView steakIcon = ViewBindings.findChildViewById(rootView, id);
      if (steakIcon == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemDialogGoalsStreakBinding((ConstraintLayout) rootView, avatar, fanclubName,
          playerName, prize, steakCount, steakIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
