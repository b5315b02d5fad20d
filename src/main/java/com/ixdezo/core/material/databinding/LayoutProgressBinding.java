/*
 * Wraps a frame layout holding a single ProgressView. Both inflate overloads end in bind, which
 * finds the progress_bar child by ID and throws with that ID's resource name if it is absent. The
 * root must be a FrameLayout or the cast fails.
 */
package com.ixdezo.core.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.core.material.R;
import com.ixdezo.ui.material.views.ProgressView;

/** A view binding class for the _layout_progress.xml layout. */
public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressView progressBar;

  private LayoutProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressView progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** @return A new instance of the binding class. */
  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /** Inflates a new instance of the binding class. */
  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater layoutInflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing attach as false and adding the view by hand keeps the returned view as the inflated
    // root, which bind then casts to FrameLayout.
    View view = layoutInflater.inflate(R.layout._layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds an instance of the binding class to an existing view instance. */
  @NonNull
  public static LayoutProgressBinding bind(@NonNull View view) {
    // id keeps the looked-up ID when the labeled block is exited, so the message after it can name
    // the missing view.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressView progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutProgressBinding((FrameLayout) view, progressBar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
