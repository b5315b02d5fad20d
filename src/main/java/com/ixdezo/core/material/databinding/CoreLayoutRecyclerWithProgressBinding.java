/*
 * Wraps a frame layout holding an error text and a recycler, giving typed access to both. Callers
 * either inflate the layout, optionally attaching it to a parent, or bind an existing view. Both
 * routes end in bind, which looks up each required child by ID and fails with the missing ID's
 * resource name.
 */
package com.ixdezo.core.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.core.material.R;

/** A view binding class for the core_layout_recycler_with_progress.xml layout. */
public final class CoreLayoutRecyclerWithProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final RecyclerView recycler;

  private CoreLayoutRecyclerWithProgressBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorMessage, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** @return A new instance of the binding class. */
  @NonNull
  public static CoreLayoutRecyclerWithProgressBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    // With no parent and attachToParent false, the parent is never touched, so the root gets no
    // layout params from a container.
    return inflate(layoutInflater, null, false);
  }

  /** Inflates a new instance of the binding class. */
  @NonNull
  public static CoreLayoutRecyclerWithProgressBinding inflate(@NonNull LayoutInflater layoutInflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and attaching
    // by hand keeps the returned view as the layout root rather than the parent.
    View view = layoutInflater.inflate(R.layout.core_layout_recycler_with_progress, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds an instance of the binding class to an existing view instance. */
  @NonNull
  public static CoreLayoutRecyclerWithProgressBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the first missing view; if both
      // views are absent, error_message is the one reported.
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(view, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(view, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new CoreLayoutRecyclerWithProgressBinding((FrameLayout) view, errorMessage, recycler);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
