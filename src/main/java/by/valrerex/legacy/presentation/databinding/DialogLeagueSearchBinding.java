/*
 * Ties the views of the dialog_league_search layout to typed fields under a ConstraintLayout root.
 * inflate builds the tree, and bind resolves the four required children, returning a binding or
 * throwing with the first id not found.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class DialogLeagueSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The AppCompat SearchView, not the framework one, so a framework SearchView under id search
   * fails the cast in bind.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView title;

  private DialogLeagueSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerView recycler, @NonNull SearchView search, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recycler = recycler;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeagueSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeagueSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false. Attaching happens on the
    // next line when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_league_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeagueSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cancel, recycler, search, title, and the first null ends the block
    // with id set to it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after all four views are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogLeagueSearchBinding((ConstraintLayout) rootView, cancel, recycler, search,
          title);
    }
    // The message carries the full resource name of the missing id, such as one ending in
    // :id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
