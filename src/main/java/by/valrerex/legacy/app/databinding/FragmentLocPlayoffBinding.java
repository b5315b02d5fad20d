/*
 * Binds the fragment_loc_playoff layout: a ViewPager, an included progress layout, a
 * SwipeRefreshLayout and a SelectValueView round selector, all under a LinearLayout root. inflate
 * inflates the layout and passes its root to bind. bind resolves the children by id in the order
 * pager, progress, refresh, round_selector. The first id not found leaves the labelled block and
 * is reported by resource name in a NullPointerException.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import by.valrerex.legacy.app.R;
import by.valrerex.legacy.presentation.databinding.LayoutProgressBinding;
import by.valrerex.presentation.common.views.filters.SelectValueView;

public final class FragmentLocPlayoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LayoutProgressBinding progress;

  /**
   * Found as a child by id, so it is a separate view from the root returned by getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final SelectValueView roundSelector;

  private FragmentLocPlayoffBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull LayoutProgressBinding progress, @NonNull SwipeRefreshLayout refresh,
      @NonNull SelectValueView roundSelector) {
    this.rootView = rootView;
    this.pager = pager;
    this.progress = progress;
    this.refresh = refresh;
    this.roundSelector = roundSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocPlayoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocPlayoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_loc_playoff, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocPlayoffBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The included progress layout is wrapped in its own binding before refresh is checked.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.round_selector;
      SelectValueView roundSelector = ViewBindings.findChildViewById(rootView, id);
      if (roundSelector == null) {
        break missingId;
      }

      return new FragmentLocPlayoffBinding((LinearLayout) rootView, pager, binding_progress,
          refresh, roundSelector);
    }
    // Example: if pager is found but progress is missing, id is R.id.progress and nothing after it
    // is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
