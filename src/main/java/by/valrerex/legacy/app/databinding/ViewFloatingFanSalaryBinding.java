/*
 * Wraps the salary row layout, holding typed references to its nine child views. inflate builds
 * the layout and hands its root to bind, which finds each child by id in a fixed order and returns
 * a binding only when all are present. A missing child stops bind with a NullPointerException
 * naming that id. The fields are set once in the private constructor and never change.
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

public final class ViewFloatingFanSalaryBinding implements ViewBinding {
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
   * Declared as plain View, so any view class with this id is accepted, unlike the ImageView and
   * TextView fields, which need matching classes.
   */
  @NonNull
  public final View topIndicator;

  @NonNull
  public final ImageView xMark;

  /**
   * Only bind calls this, after all nine lookups returned non-null views.
   */
  private ViewFloatingFanSalaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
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

  @NonNull
  public static ViewFloatingFanSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingFanSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attachToParent is applied separately below
    // so bind always gets the layout root, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_floating_fan_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingFanSalaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so the first null breaks out with that id;
    // a layout lacking only team_name fails on the seventh lookup and reports team_name.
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

      // The LinearLayout cast happens only here, after all lookups succeed, so a root of another
      // class fails with ClassCastException only once every child has been found.
      return new ViewFloatingFanSalaryBinding((LinearLayout) rootView, avatar, clubShortName, name,
          position, role, salary, teamName, topIndicator, xMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
