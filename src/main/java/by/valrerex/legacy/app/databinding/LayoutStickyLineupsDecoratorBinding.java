/*
 * Binds the layout_sticky_lineups_decorator resource, whose LinearLayout root must contain a
 * TextView with ID l_header and a view with ID l_separator. Inflation goes through the
 * one-argument or three-argument inflate and then bind. bind checks the children in that order and
 * builds the binding only when both are found.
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

public final class LayoutStickyLineupsDecoratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lHeader;

  @NonNull
  public final View lSeparator;

  private LayoutStickyLineupsDecoratorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lHeader, @NonNull View lSeparator) {
    this.rootView = rootView;
    this.lHeader = lHeader;
    this.lSeparator = lSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyLineupsDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyLineupsDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView, not by the inflater, so the same bind
    // path runs whether or not the view is attached.
    View root = inflater.inflate(R.layout.layout_sticky_lineups_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyLineupsDecoratorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.l_header;
      TextView lHeader = ViewBindings.findChildViewById(rootView, id);
      if (lHeader == null) {
        break missingId;
      }

      id = R.id.l_separator;
      View lSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lSeparator == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException here
      // even when both children exist.
      return new LayoutStickyLineupsDecoratorBinding((LinearLayout) rootView, lHeader, lSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
