/*
 * Binds the tournament tab layout, whose root is itself the SwipeRefreshLayout. inflate never lets
 * the inflater attach the view; it adds the view to the parent only on request, then hands it to
 * bind. bind finds five descendant views by ID, wraps the progress view in its own nested binding,
 * and reuses the root as the refresh field. Any missing ID aborts with a NullPointerException
 * naming that ID.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.legacy.presentation.databinding.LayoutProgressBinding;

public final class FragmentTournamentTabBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView errorMessage;

  /**
   * Nested binding built from the view with ID progress, so the progress layout's own children are
   * reached through it rather than through this class.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvStatusHint;

  private FragmentTournamentTabBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView errorMessage,
      @NonNull LayoutProgressBinding progress, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView tvStatusHint) {
    this.rootView = rootView;
    this.container = container;
    this.errorMessage = errorMessage;
    this.progress = progress;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvStatusHint = tvStatusHint;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tournament_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentTabBinding bind(@NonNull View rootView) {
    int id;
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
      // Wrapping happens right after the null check, so the nested bind only receives a view that
      // was found.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root itself is the refresh view; findChildViewById searches only below the root, so
      // the root is cast instead of looked up, and refresh and getRoot return the same object. A
      // root of another type throws ClassCastException.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvStatusHint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      return new FragmentTournamentTabBinding((SwipeRefreshLayout) rootView, container,
          errorMessage, binding_progress, recycler, refresh, tvStatusHint);
    }
    // Reached only through a break, after id was set to the ID that failed, which getResourceName
    // turns into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
