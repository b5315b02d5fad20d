/*
 * Binds the fragment_tournament_playoff_tennis_final layout into seven typed fields. Its root is a
 * LinearLayout holding a list, a NestedScrollView, a pedestal image and ConstraintLayout barriers
 * and guidelines. It has the same seven shared views as the playoff final binding but none of the
 * per-place avatar, coins or label views. Both inflate methods end in bind, which finds the seven
 * children by id in order and throws a NullPointerException naming the first absent one.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class FragmentTournamentPlayoffTennisFinalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemsRv;

  /**
   * A NestedScrollView whose id is parent inside the layout. It is unrelated to the parent
   * argument of inflate.
   */
  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final Barrier pedestalBottomBarrier;

  @NonNull
  public final Guideline pedestalSpace;

  /**
   * Declared as ImageView, so any ImageView subclass in the layout passes the implicit cast in
   * bind.
   */
  @NonNull
  public final ImageView pedestalView;

  @NonNull
  public final Barrier scrollBarrier;

  @NonNull
  public final Guideline scrollState;

  /**
   * Private, so instances come only from bind once all seven views were found. The arguments
   * follow field order, which is alphabetical by name.
   */
  private FragmentTournamentPlayoffTennisFinalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemsRv, @NonNull NestedScrollView parent,
      @NonNull Barrier pedestalBottomBarrier, @NonNull Guideline pedestalSpace,
      @NonNull ImageView pedestalView, @NonNull Barrier scrollBarrier,
      @NonNull Guideline scrollState) {
    this.rootView = rootView;
    this.itemsRv = itemsRv;
    this.parent = parent;
    this.pedestalBottomBarrier = pedestalBottomBarrier;
    this.pedestalSpace = pedestalSpace;
    this.pedestalView = pedestalView;
    this.scrollBarrier = scrollBarrier;
    this.scrollState = scrollState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentPlayoffTennisFinalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentPlayoffTennisFinalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournament_playoff_tennis_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentPlayoffTennisFinalBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first absent child ends the block. For example, if scrollBarrier is absent, five lookups
    // succeed, scrollBarrier breaks out, and scrollState is never tried.
    missingId: {
      id = R.id.itemsRv;
      RecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.parent;
      NestedScrollView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.pedestalBottomBarrier;
      Barrier pedestalBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pedestalBottomBarrier == null) {
        break missingId;
      }

      id = R.id.pedestalSpace;
      Guideline pedestalSpace = ViewBindings.findChildViewById(rootView, id);
      if (pedestalSpace == null) {
        break missingId;
      }

      id = R.id.pedestalView;
      ImageView pedestalView = ViewBindings.findChildViewById(rootView, id);
      if (pedestalView == null) {
        break missingId;
      }

      id = R.id.scrollBarrier;
      Barrier scrollBarrier = ViewBindings.findChildViewById(rootView, id);
      if (scrollBarrier == null) {
        break missingId;
      }

      id = R.id.scrollState;
      Guideline scrollState = ViewBindings.findChildViewById(rootView, id);
      if (scrollState == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // seven children were found.
      return new FragmentTournamentPlayoffTennisFinalBinding((LinearLayout) rootView, itemsRv,
          parent, pedestalBottomBarrier, pedestalSpace, pedestalView, scrollBarrier, scrollState);
    }
    // For example, a missing itemsRv yields a message ending in <package>:id/itemsRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
