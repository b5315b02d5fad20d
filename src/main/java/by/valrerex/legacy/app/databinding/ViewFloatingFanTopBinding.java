/*
 * Wraps the fan top row layout with typed references to its eight child views. The two inflate
 * methods create the layout and pass its root to bind. bind searches for each child in a fixed
 * order, stops at the first one it cannot find and throws with that id's name, and otherwise
 * builds the binding. All fields are final and set once.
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

public final class ViewFloatingFanTopBinding implements ViewBinding {
  /**
   * The inflated top-level LinearLayout; getRoot() returns it, and bind casts the root to it only
   * when constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * The assignment in bind relies on the view with this id being an ImageView; another class
   * throws ClassCastException there.
   */
  @NonNull
  public final ImageView goalInPrevious;

  @NonNull
  public final ImageView group;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final TextView indicatorWildPlayer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView position;

  /**
   * Private, so instances exist only through bind, after every lookup has succeeded.
   */
  private ViewFloatingFanTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView goalInPrevious, @NonNull ImageView group, @NonNull TextView indicator,
      @NonNull TextView indicatorWildPlayer, @NonNull TextView name, @NonNull TextView points,
      @NonNull TextView position) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.goalInPrevious = goalInPrevious;
    this.group = group;
    this.indicator = indicator;
    this.indicatorWildPlayer = indicatorWildPlayer;
    this.name = name;
    this.points = points;
    this.position = position;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingFanTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingFanTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately so bind always gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_floating_fan_top, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingFanTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each id before its lookup, so the first failed lookup leaves id naming the
    // missing view; with only indicator_wild_player absent, the fifth lookup breaks and the
    // message names it.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.goal_in_previous;
      ImageView goalInPrevious = ViewBindings.findChildViewById(rootView, id);
      if (goalInPrevious == null) {
        break missingId;
      }

      id = R.id.group;
      ImageView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_wild_player;
      TextView indicatorWildPlayer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorWildPlayer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException only at this step.
      return new ViewFloatingFanTopBinding((LinearLayout) rootView, avatar, goalInPrevious, group,
          indicator, indicatorWildPlayer, name, points, position);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
