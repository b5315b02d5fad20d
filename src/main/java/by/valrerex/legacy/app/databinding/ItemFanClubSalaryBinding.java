/*
 * Inflates item_fan_club_salary, or wraps an existing view of it, and keeps final, typed
 * references to its LinearLayout root and nine child views. Both inflate overloads pass the
 * inflated root to bind, which looks the children up in alphabetical id order. bind stops at the
 * first absent child and throws with its resource name; otherwise it builds the binding through
 * the private constructor.
 */
package by.valrerex.legacy.app.databinding;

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

import by.valrerex.legacy.app.R;

public final class ItemFanClubSalaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView clubShortName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageView role;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView teamName;

  /**
   * Typed as plain View, so any view class carrying id top_indicator satisfies bind.
   */
  @NonNull
  public final View topIndicator;

  /**
   * Required by bind like the others; a layout without x_mark makes binding fail even if the rest
   * is present.
   */
  @NonNull
  public final ImageView xMark;

  private ItemFanClubSalaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView clubShortName, @NonNull TextView name, @NonNull TextView position,
      @NonNull ImageView role, @NonNull TextView salary, @NonNull TextView teamName,
      @NonNull View topIndicator, @NonNull ImageView xMark) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clubShortName = clubShortName;
    this.name = name;
    this.position = position;
    this.role = role;
    this.salary = salary;
    this.teamName = teamName;
    this.topIndicator = topIndicator;
    this.xMark = xMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ItemFanClubSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanClubSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params without adding the
    // view. The addView below is the only attach path, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fan_club_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanClubSalaryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.club_short_name;
      TextView clubShortName = ViewBindings.findChildViewById(rootView, id);
      if (clubShortName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // role is an ImageView while position is a TextView. A type swap in the layout surfaces as
      // ClassCastException at the assignment, not as a missing-view error.
      id = R.id.role;
      ImageView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.x_mark;
      ImageView xMark = ViewBindings.findChildViewById(rootView, id);
      if (xMark == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another class passes all nine lookups
      // and fails here.
      return new ItemFanClubSalaryBinding((LinearLayout) rootView, avatar, clubShortName, name,
          position, role, salary, teamName, topIndicator, xMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
