/*
 * Binds the layout_group_stage_decorator layout, whose root must be a LinearLayout, to a button, a
 * header and a separator view. Both inflate overloads reach bind. bind returns a binding only when
 * all three children are found, and otherwise throws with the name of the first missing ID.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class LayoutGroupStageDecoratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView header;

  /**
   * Typed as View, so any view class at the separator ID satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private LayoutGroupStageDecoratorBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull TextView header, @NonNull View separator) {
    this.rootView = rootView;
    this.button = button;
    this.header = header;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupStageDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupStageDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind gets the inflated root and not the parent. When attachToParent
    // is true, the non-null parent receives the view below.
    View root = inflater.inflate(R.layout.layout_group_stage_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupStageDecoratorBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by ID.
    int id;
    // The checks run as button, header, then separator. If both button and separator are missing,
    // the exception names button, because the first break ends the search.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here.
      return new LayoutGroupStageDecoratorBinding((LinearLayout) rootView, button, header,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
