/*
 * Binds the head-to-head header layout, a ConstraintLayout holding nine text views and two plain
 * views, to typed fields. The inflate methods create the layout, optionally add it to a parent,
 * and then delegate to bind. bind looks up all 11 children in a fixed order, fails on the first
 * one that is missing, and passes the rest to the private constructor.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemHeadToHeadHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCellTitle;

  @NonNull
  public final TextView tvContestant1Name;

  @NonNull
  public final TextView tvContestant1Wins;

  @NonNull
  public final TextView tvContestant1WinsCount;

  @NonNull
  public final TextView tvContestant2Name;

  @NonNull
  public final TextView tvContestant2Wins;

  @NonNull
  public final TextView tvContestant2WinsCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMeetsCount;

  /**
   * vContainer and view are typed as plain View, so callers can use only View methods on them,
   * such as visibility or background, without a cast.
   */
  @NonNull
  public final View vContainer;

  @NonNull
  public final View view;

  private ItemHeadToHeadHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCellTitle, @NonNull TextView tvContestant1Name,
      @NonNull TextView tvContestant1Wins, @NonNull TextView tvContestant1WinsCount,
      @NonNull TextView tvContestant2Name, @NonNull TextView tvContestant2Wins,
      @NonNull TextView tvContestant2WinsCount, @NonNull TextView tvDate,
      @NonNull TextView tvMeetsCount, @NonNull View vContainer, @NonNull View view) {
    this.rootView = rootView;
    this.tvCellTitle = tvCellTitle;
    this.tvContestant1Name = tvContestant1Name;
    this.tvContestant1Wins = tvContestant1Wins;
    this.tvContestant1WinsCount = tvContestant1WinsCount;
    this.tvContestant2Name = tvContestant2Name;
    this.tvContestant2Wins = tvContestant2Wins;
    this.tvContestant2WinsCount = tvContestant2WinsCount;
    this.tvDate = tvDate;
    this.tvMeetsCount = tvMeetsCount;
    this.vContainer = vContainer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadToHeadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadToHeadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout params, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_head_to_head_header, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadToHeadHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the id of the view that was not found.
    int id;
    // A null lookup breaks out of this block straight to the error path. The order of lookups
    // decides which view is reported when several are missing: tv_cell_title is checked first and
    // view last.
    missingId: {
      id = R.id.tv_cell_title;
      TextView tvCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCellTitle == null) {
        break missingId;
      }

      id = R.id.tv_contestant1_name;
      TextView tvContestant1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvContestant1Name == null) {
        break missingId;
      }

      id = R.id.tv_contestant1_wins;
      TextView tvContestant1Wins = ViewBindings.findChildViewById(rootView, id);
      if (tvContestant1Wins == null) {
        break missingId;
      }

      id = R.id.tv_contestant1_wins_count;
      TextView tvContestant1WinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContestant1WinsCount == null) {
        break missingId;
      }

      id = R.id.tv_contestant2_name;
      TextView tvContestant2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvContestant2Name == null) {
        break missingId;
      }

      id = R.id.tv_contestant2_wins;
      TextView tvContestant2Wins = ViewBindings.findChildViewById(rootView, id);
      if (tvContestant2Wins == null) {
        break missingId;
      }

      id = R.id.tv_contestant2_wins_count;
      TextView tvContestant2WinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContestant2WinsCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_meets_count;
      TextView tvMeetsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetsCount == null) {
        break missingId;
      }

      id = R.id.v_container;
      // Lookups typed as plain View accept any widget with the matching id, so these two can fail
      // only because the view is absent, never because of its type.
      View vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all 11 children
      // were found.
      return new ItemHeadToHeadHeaderBinding((ConstraintLayout) rootView, tvCellTitle,
          tvContestant1Name, tvContestant1Wins, tvContestant1WinsCount, tvContestant2Name,
          tvContestant2Wins, tvContestant2WinsCount, tvDate, tvMeetsCount, vContainer, view);
    }
    // Converts the failing numeric id into its resource name, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
