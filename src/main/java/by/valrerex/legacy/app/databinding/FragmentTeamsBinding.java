/*
 * Binds the teams list layout, whose CoordinatorLayout root is exposed both through getRoot and as
 * container. bind looks up an error TextView, a SelectValueView, an AppBarLayout header, an
 * included progress layout, a RecyclerView and a SwipeRefreshLayout by id. It wraps the progress
 * view in LayoutProgressBinding. Any missing view ends the lookups with an exception naming its
 * id, and inflate always finishes by calling bind.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.legacy.presentation.databinding.LayoutProgressBinding;
import by.valrerex.presentation.common.views.filters.SelectValueView;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentTeamsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final SelectValueView filterSelector;

  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Unlike the root-aliased fields, this is a child found by id, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentTeamsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull TextView errorMessage,
      @NonNull SelectValueView filterSelector, @NonNull AppBarLayout header,
      @NonNull LayoutProgressBinding progress, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.container = container;
    this.errorMessage = errorMessage;
    this.filterSelector = filterSelector;
    this.header = header;
    this.progress = progress;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout parameters, and attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.fragment_teams, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is first assigned; a root of another type throws
      // ClassCastException, and every later break follows an assignment, so id is always set when
      // the exception below is built.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.filter_selector;
      SelectValueView filterSelector = ViewBindings.findChildViewById(rootView, id);
      if (filterSelector == null) {
        break missingId;
      }

      id = R.id.header;
      AppBarLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progress;
      // Found as a plain View because it roots an included layout; it is wrapped by
      // LayoutProgressBinding only after the null check.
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

      // Reached only after all six lookups succeed; the root is cast again for the private
      // rootView field.
      return new FragmentTeamsBinding((CoordinatorLayout) rootView, container, errorMessage,
          filterSelector, header, binding_progress, recycler, refresh);
    }
    // For example, if only the refresh lookup fails, id holds R.id.refresh and the message ends
    // with a name of the form package:id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
