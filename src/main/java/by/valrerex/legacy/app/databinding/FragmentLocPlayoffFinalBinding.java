/*
 * Exposes the views of the fragment_loc_playoff_final layout under a LinearLayout root: a
 * NestedScrollView, a pedestal image, a RecyclerView and four ConstraintLayout helpers (two
 * Barriers and two Guidelines). The inflate methods inflate the layout and call bind. bind
 * resolves all seven children by id in a fixed order and throws a NullPointerException naming the
 * first id absent. Barriers and Guidelines are looked up like any other child, so the layout must
 * give each of them its id.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class FragmentLocPlayoffFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the NestedScrollView child whose id is parent; it is unrelated to the parent ViewGroup
   * argument of inflate.
   */
  @NonNull
  public final NestedScrollView parent;

  /**
   * The Barrier and Guideline fields are required like the visible views: binding fails if any of
   * them is missing.
   */
  @NonNull
  public final Barrier pedestalBottomBarrier;

  @NonNull
  public final Guideline pedestalSpace;

  @NonNull
  public final AppCompatImageView pedestalView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Barrier scrollBarrier;

  @NonNull
  public final Guideline scrollState;

  private FragmentLocPlayoffFinalBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView parent, @NonNull Barrier pedestalBottomBarrier,
      @NonNull Guideline pedestalSpace, @NonNull AppCompatImageView pedestalView,
      @NonNull RecyclerView recycler, @NonNull Barrier scrollBarrier,
      @NonNull Guideline scrollState) {
    this.rootView = rootView;
    this.parent = parent;
    this.pedestalBottomBarrier = pedestalBottomBarrier;
    this.pedestalSpace = pedestalSpace;
    this.pedestalView = pedestalView;
    this.recycler = recycler;
    this.scrollBarrier = scrollBarrier;
    this.scrollState = scrollState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocPlayoffFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocPlayoffFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here is the ViewGroup argument, not the NestedScrollView field; it only supplies
    // layout params, and this call does not attach to it.
    View root = inflater.inflate(R.layout.fragment_loc_playoff_final, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocPlayoffFinalBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.parent;
      NestedScrollView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.pedestal_bottom_barrier;
      Barrier pedestalBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pedestalBottomBarrier == null) {
        break missingId;
      }

      id = R.id.pedestal_space;
      Guideline pedestalSpace = ViewBindings.findChildViewById(rootView, id);
      if (pedestalSpace == null) {
        break missingId;
      }

      id = R.id.pedestal_view;
      AppCompatImageView pedestalView = ViewBindings.findChildViewById(rootView, id);
      if (pedestalView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_barrier;
      Barrier scrollBarrier = ViewBindings.findChildViewById(rootView, id);
      if (scrollBarrier == null) {
        break missingId;
      }

      id = R.id.scroll_state;
      Guideline scrollState = ViewBindings.findChildViewById(rootView, id);
      if (scrollState == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentLocPlayoffFinalBinding((LinearLayout) rootView, parent,
          pedestalBottomBarrier, pedestalSpace, pedestalView, recycler, scrollBarrier, scrollState);
    }
    // Example: with parent and pedestal_bottom_barrier found but pedestal_space absent, id is
    // R.id.pedestal_space, the last four lookups never run, and the message names pedestal_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
