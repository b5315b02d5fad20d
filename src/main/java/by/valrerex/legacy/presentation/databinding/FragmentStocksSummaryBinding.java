/*
 * Binds the fragment_stocks_summary layout, rooted at a SwipeRefreshLayout, to a LeagueFilterView
 * and an included recycler-with-progress block wrapped in its own binding. The root itself is also
 * exposed as refresh. Inflating and binding follow one path that ends in bind, which throws a
 * NullPointerException naming the first child id it cannot find.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.ui.stocks.views.LeagueFilterView;

public final class FragmentStocksSummaryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LeagueFilterView filter;

  /**
   * Nested binding built from the view with id layout_recycler_with_progress; its contents are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutRecyclerWithProgressBinding layoutRecyclerWithProgress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentStocksSummaryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LeagueFilterView filter,
      @NonNull LayoutRecyclerWithProgressBinding layoutRecyclerWithProgress,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.filter = filter;
    this.layoutRecyclerWithProgress = layoutRecyclerWithProgress;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStocksSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStocksSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; root is attached by hand so the
    // returned view is the inflated layout.
    View root = inflater.inflate(R.layout.fragment_stocks_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStocksSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.filter;
      LeagueFilterView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.layout_recycler_with_progress;
      // Kept as a plain View so its absence takes the shared missing-id path before any nested
      // binding is attempted.
      View layoutRecyclerWithProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerWithProgress == null) {
        break missingId;
      }
      // Called only once the included view is known to exist; exceptions from the nested bind pass
      // straight out of this method.
      LayoutRecyclerWithProgressBinding binding_layoutRecyclerWithProgress = LayoutRecyclerWithProgressBinding.bind(layoutRecyclerWithProgress);

      // The root doubles as the refresh field, and the constructor receives it twice.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      return new FragmentStocksSummaryBinding((SwipeRefreshLayout) rootView, filter,
          binding_layoutRecyclerWithProgress, refresh);
    }
    // Only two ids are checked, filter and then layout_recycler_with_progress, so the message
    // names one of those two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
