/*
 * Binds the fragment_fan_club_salary layout, whose root is a SwipeRefreshLayout, to typed fields
 * for its container, error message, recycler and recycler container, season RoundedFilterView and
 * included progress layout. inflate produces the root and passes it to bind, which looks up each
 * view and builds the binding through the private constructor, or throws naming the first view it
 * could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.legacy.presentation.databinding.LayoutProgressBinding;
import by.valrerex.presentation.common.views.filters.RoundedFilterView;

public final class FragmentFanClubSalaryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView errorMessage;

  /**
   * A nested binding over the included progress layout, created in bind from the view with id
   * progress.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout recyclerContainer;

  /**
   * Same object as rootView: bind stores the root cast to SwipeRefreshLayout in both places.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RoundedFilterView seasonFilter;

  private FragmentFanClubSalaryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView errorMessage,
      @NonNull LayoutProgressBinding progress, @NonNull RecyclerView recycler,
      @NonNull LinearLayout recyclerContainer, @NonNull SwipeRefreshLayout refresh,
      @NonNull RoundedFilterView seasonFilter) {
    this.rootView = rootView;
    this.container = container;
    this.errorMessage = errorMessage;
    this.progress = progress;
    this.recycler = recycler;
    this.recyclerContainer = recyclerContainer;
    this.refresh = refresh;
    this.seasonFilter = seasonFilter;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanClubSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanClubSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; the parent only
    // supplies layout params, and attaching is done on the next line when requested, which throws
    // a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_fan_club_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanClubSalaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Any break leaves id at the failed lookup; for instance a missing recycler leaves id equal to
    // R.id.recycler, after container, error_message and progress were found.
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

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding, which is what the progress field holds.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_container;
      LinearLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      // No lookup and no null check for the refresh view: the root is cast, so a root of another
      // type throws ClassCastException here instead of the missing-view error.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.season_filter;
      RoundedFilterView seasonFilter = ViewBindings.findChildViewById(rootView, id);
      if (seasonFilter == null) {
        break missingId;
      }

      return new FragmentFanClubSalaryBinding((SwipeRefreshLayout) rootView, container, errorMessage,
          binding_progress, recycler, recyclerContainer, refresh, seasonFilter);
    }
    // Runs only after a break; the numeric id is turned into its resource name, such as one ending
    // in id/season_filter, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
