/*
 * Binds the fragment_tournament_pick_avatar layout, whose root is a SwipeRefreshLayout, into typed
 * fields for its container, error text, progress block, avatar list and sport selector. Both
 * inflate methods end in bind, which looks up each child by id in order and throws a
 * NullPointerException naming the first id it cannot find. The progress child is wrapped in its
 * own LayoutProgressBinding. The refresh field is the root itself, not a looked-up child.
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
import by.valrerex.presentation.common.views.filters.SelectValueView;

public final class FragmentTournamentPickAvatarBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView recyclerAvatars;

  /**
   * Holds the root view, so refresh and getRoot return one and the same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final SelectValueView sportSelector;

  private FragmentTournamentPickAvatarBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView errorMessage,
      @NonNull LayoutProgressBinding progress, @NonNull RecyclerView recyclerAvatars,
      @NonNull SwipeRefreshLayout refresh, @NonNull SelectValueView sportSelector) {
    this.rootView = rootView;
    this.container = container;
    this.errorMessage = errorMessage;
    this.progress = progress;
    this.recyclerAvatars = recyclerAvatars;
    this.refresh = refresh;
    this.sportSelector = sportSelector;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentPickAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the inflated root itself. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tournament_pick_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentPickAvatarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup jumps past the return to the throw. Lookups run in the order written, so if
    // container and sport_selector are both absent, only container is named.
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
      // The found view is passed to LayoutProgressBinding.bind, so progress exposes that nested
      // binding rather than a plain View. Its binding is built before recycler_avatars is looked
      // up.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.recycler_avatars;
      RecyclerView recyclerAvatars = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAvatars == null) {
        break missingId;
      }

      // The root serves as the refresh view, so there is no lookup or null check here and id is
      // left unchanged. A root of any other type fails this cast with ClassCastException.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.sport_selector;
      SelectValueView sportSelector = ViewBindings.findChildViewById(rootView, id);
      if (sportSelector == null) {
        break missingId;
      }

      return new FragmentTournamentPickAvatarBinding((SwipeRefreshLayout) rootView, container,
          errorMessage, binding_progress, recyclerAvatars, refresh, sportSelector);
    }
    // The name comes from the id of the last lookup tried. For example, if sport_selector is
    // absent, the message ends in <package>:id/sport_selector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
