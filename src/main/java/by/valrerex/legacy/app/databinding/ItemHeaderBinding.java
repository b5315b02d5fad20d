/*
 * Binds the single-text header item layout: inflate creates a ConstraintLayout root and optionally
 * adds it to a parent, then bind finds the one child text view and throws an exception naming its
 * id if it is absent.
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

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pushHeader;

  private ItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pushHeader) {
    this.rootView = rootView;
    this.pushHeader = pushHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when requested; the parent only shapes the layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id always holds push_header's id if the block is left through the
      // break.
      id = R.id.push_header;
      TextView pushHeader = ViewBindings.findChildViewById(rootView, id);
      if (pushHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHeaderBinding((ConstraintLayout) rootView, pushHeader);
    }
    // The message carries the full resource name of push_header, so the error identifies the view
    // without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
