/*
 * Binds the fragment_tournament_history_and_stat layout into one object with a typed field for
 * each named child view. Callers either go through one of the inflate methods, which end in bind,
 * or pass an already inflated root straight to bind. bind looks up six children by id in a fixed
 * order and throws on the first one it cannot find, so a built instance has every field set. The
 * root must be a FrameLayout, because bind casts it to that type.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.common.views.TopExpandableListView;
import by.valrerex.presentation.common.views.scrollable_table.ScrollableTable;

public final class FragmentTournamentHistoryAndStatBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TopExpandableListView filter;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ScrollableTable scrollableTable;

  private FragmentTournamentHistoryAndStatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView errorMessage,
      @NonNull TopExpandableListView filter, @NonNull LinearLayout progress,
      @NonNull SwipeRefreshLayout refresh, @NonNull ScrollableTable scrollableTable) {
    this.rootView = rootView;
    this.container = container;
    this.errorMessage = errorMessage;
    this.filter = filter;
    this.progress = progress;
    this.refresh = refresh;
    this.scrollableTable = scrollableTable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentHistoryAndStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params from a container and the root is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentHistoryAndStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, with attaching turned off.
    // Attaching is done by hand below so that bind always gets the layout's own root; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournament_history_and_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentHistoryAndStatBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below and skips the constructor.
    // Lookups run in field order, so only the first absent id is reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.filter;
      TopExpandableListView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scrollable_table;
      ScrollableTable scrollableTable = ViewBindings.findChildViewById(rootView, id);
      if (scrollableTable == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even when all six
      // children were found.
      return new FragmentTournamentHistoryAndStatBinding((FrameLayout) rootView, container,
          errorMessage, filter, progress, refresh, scrollableTable);
    }
    // getResourceName gives the full name, so a failed refresh lookup yields a message ending in
    // <package>:id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
