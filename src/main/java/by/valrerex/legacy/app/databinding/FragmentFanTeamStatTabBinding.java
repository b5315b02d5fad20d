/*
 * Binds the fragment_fan_team_stat_tab layout, rooted in a LinearLayout, to typed fields for a
 * container, detail filter, error message, recycler, a SwipeRefreshLayout and the included
 * progress layout. inflate hands the inflated root to bind, which finds each view by id in field
 * order and either builds the binding or throws naming the first missing one. The
 * SwipeRefreshLayout here is a child of the root and is looked up like the other views.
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

public final class FragmentFanTeamStatTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView detailFilter;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A child found by id rather than the root, so its absence is reported like any other missing
   * view.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentFanTeamStatTabBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView detailFilter,
      @NonNull TextView errorMessage, @NonNull LayoutProgressBinding progress,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.container = container;
    this.detailFilter = detailFilter;
    this.errorMessage = errorMessage;
    this.progress = progress;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanTeamStatTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanTeamStatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; the parent is used for layout
    // params, and the root is added to it below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fan_team_stat_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanTeamStatTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks here with id naming it; if only refresh is absent, the first five
    // lookups succeed and the message carries the name of R.id.refresh.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.detail_filter;
      TextView detailFilter = ViewBindings.findChildViewById(rootView, id);
      if (detailFilter == null) {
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
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup; a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new FragmentFanTeamStatTabBinding((LinearLayout) rootView, container, detailFilter,
          errorMessage, binding_progress, recycler, refresh);
    }
    // getResourceName gives the id's package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
