package com.ixdezo.core.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdezo.core.material.R;

/** A view binding class for the core_fragment_recycler.xml layout. */
public final class CoreFragmentRecyclerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private CoreFragmentRecyclerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /** @return A new instance of the binding class. */
  @NonNull
  public static CoreFragmentRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Passing a null parent works only because attachToParent is false, so addView is never
    // reached.
    return inflate(layoutInflater, null, false);
  }

  /** Inflates a new instance of the binding class. */
  @NonNull
  public static CoreFragmentRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when asked, happens below, so the
    // layout root is what gets bound.
    View view = layoutInflater.inflate(R.layout.core_fragment_recycler, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds an instance of the binding class to an existing view instance. */
  @NonNull
  public static CoreFragmentRecyclerBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the refresh view, so both fields hold one object. Any other root type
    // throws ClassCastException.
    SwipeRefreshLayout refresh = (SwipeRefreshLayout) view;

    return new CoreFragmentRecyclerBinding((SwipeRefreshLayout) view, refresh);
  }
}
