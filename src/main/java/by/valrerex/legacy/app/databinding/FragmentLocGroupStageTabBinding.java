/*
 * Exposes the eight children of the fragment_loc_group_stage_tab layout as typed fields under a
 * LinearLayout root: an error text, a container, a progress include, a list with its
 * SwipeRefreshLayout, and a round selector row. A caller gets an instance from inflate, which
 * inflates and then calls bind, or from bind directly on an existing root. bind resolves each
 * child by id in a fixed order and wraps the included progress layout. It throws a
 * NullPointerException naming the first id absent.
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
import by.valrerex.presentation.common.views.filters.SelectValueView;

public final class FragmentLocGroupStageTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout frContainer;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Found by id as a child, so it is a different view from the root returned by getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final SelectValueView roundSelector;

  @NonNull
  public final LinearLayout rounds;

  /**
   * Typed only as View; any view class carrying rounds_separator fulfils the lookup.
   */
  @NonNull
  public final View roundsSeparator;

  private FragmentLocGroupStageTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessage, @NonNull FrameLayout frContainer,
      @NonNull LayoutProgressBinding progress, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh, @NonNull SelectValueView roundSelector,
      @NonNull LinearLayout rounds, @NonNull View roundsSeparator) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.frContainer = frContainer;
    this.progress = progress;
    this.recycler = recycler;
    this.refresh = refresh;
    this.roundSelector = roundSelector;
    this.rounds = rounds;
    this.roundsSeparator = roundsSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocGroupStageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocGroupStageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching is done by hand so that bind gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_loc_group_stage_tab, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocGroupStageTabBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.fr_container;
      FrameLayout frContainer = ViewBindings.findChildViewById(rootView, id);
      if (frContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The included progress layout gets its own binding before the recycler is looked up.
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

      id = R.id.round_selector;
      SelectValueView roundSelector = ViewBindings.findChildViewById(rootView, id);
      if (roundSelector == null) {
        break missingId;
      }

      id = R.id.rounds;
      LinearLayout rounds = ViewBindings.findChildViewById(rootView, id);
      if (rounds == null) {
        break missingId;
      }

      id = R.id.rounds_separator;
      View roundsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (roundsSeparator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new FragmentLocGroupStageTabBinding((LinearLayout) rootView, errorMessage, frContainer,
          binding_progress, recycler, refresh, roundSelector, rounds, roundsSeparator);
    }
    // Example: if the first six ids resolve but rounds is absent, id holds R.id.rounds,
    // rounds_separator is never checked, and the message names rounds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
