/*
 * Binds the dialog_filter_season_in_tournament_history layout to typed fields. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up the cancel, header,
 * recycler and title views and stores them with the root. All four are required, so bind either
 * returns a full binding or throws NullPointerException.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class DialogFilterSeasonInTournamentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Toolbar header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private DialogFilterSeasonInTournamentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull Toolbar header, @NonNull RecyclerView recycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.header = header;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterSeasonInTournamentHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params; it gets them only once some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterSeasonInTournamentHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, with parent used only for layout
    // params, so bind always gets this layout's root view; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filter_season_in_tournament_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterSeasonInTournamentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup leaves the block with id still set, so if header and title are both
    // absent, header is the one reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.header;
      Toolbar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passing bind a view whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new DialogFilterSeasonInTournamentHistoryBinding((ConstraintLayout) rootView, cancel,
          header, recycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
