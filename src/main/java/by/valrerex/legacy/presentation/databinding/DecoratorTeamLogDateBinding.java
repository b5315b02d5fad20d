/*
 * Holds typed references to the two children of the team log date decorator layout: a top
 * decorator view and a date text. inflate creates the layout and hands its root to bind, which
 * requires both children and wraps them together with the ConstraintLayout root.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class DecoratorTeamLogDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * topDecorator is a plain View, so only generic view properties such as visibility can be set
   * through it.
   */
  @NonNull
  public final View topDecorator;

  @NonNull
  public final TextView tvDate;

  private DecoratorTeamLogDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topDecorator, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.topDecorator = topDecorator;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecoratorTeamLogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecoratorTeamLogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done separately, so bind receives
    // the layout's own root and not parent.
    View root = inflater.inflate(R.layout.decorator_team_log_date, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecoratorTeamLogDateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the exception below.
    int id;
    // top_decorator is checked first, so when both children are missing the message names
    // top_decorator.
    missingId: {
      id = R.id.top_decorator;
      View topDecorator = ViewBindings.findChildViewById(rootView, id);
      if (topDecorator == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new DecoratorTeamLogDateBinding((ConstraintLayout) rootView, topDecorator, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
