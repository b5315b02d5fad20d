/*
 * Wraps one inflated item_h2h_date layout, whose root is a FrameLayout, and exposes its header
 * text and separator view. Both inflate overloads end in bind, which checks the two children in
 * order and throws naming whichever is missing first.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemH2hDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * Typed as a plain View, so the layout may use any view under this ID.
   */
  @NonNull
  public final View separator;

  private ItemH2hDateBinding(@NonNull FrameLayout rootView, @NonNull TextView header,
      @NonNull View separator) {
    this.rootView = rootView;
    this.header = header;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemH2hDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemH2hDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, but attaching is left to the attachToParent check below.
    View root = inflater.inflate(R.layout.item_h2h_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemH2hDateBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // Two lookups in order: if header is absent, separator is never searched and header's ID is
    // the one reported.
    missingId: {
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

      // Reached only when both children exist; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new ItemH2hDateBinding((FrameLayout) rootView, header, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
