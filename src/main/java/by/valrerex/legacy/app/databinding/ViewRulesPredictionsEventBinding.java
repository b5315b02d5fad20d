/*
 * Binds the view_rules_predictions_event layout, rooted at a LinearLayout, to two image views and
 * three text views. inflate builds a detached root, adds it to parent only when asked, and passes
 * it to bind. bind looks up the five ids in order and throws a NullPointerException naming the
 * first absent one, so a returned binding has every field set.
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

public final class ViewRulesPredictionsEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  private ViewRulesPredictionsEventBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar1, @NonNull ImageView avatar2, @NonNull TextView leagueName,
      @NonNull TextView name1, @NonNull TextView name2) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.leagueName = leagueName;
    this.name1 = name1;
    this.name2 = name2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRulesPredictionsEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRulesPredictionsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent's layout parameters apply to the root
    // without adding the root yet.
    View root = inflater.inflate(R.layout.view_rules_predictions_event, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRulesPredictionsEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order below. If avatar_2 and name_1 are both absent, id still holds
      // avatar_2 at the break, so only that name is reported.
      id = R.id.avatar_1;
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.name_1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded. Any
      // ViewGroup root passes the lookups, so a root of another type fails with ClassCastException
      // at this line.
      return new ViewRulesPredictionsEventBinding((LinearLayout) rootView, avatar1, avatar2,
          leagueName, name1, name2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
