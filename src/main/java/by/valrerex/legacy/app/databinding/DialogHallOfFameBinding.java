/*
 * Wraps the dialog_hall_of_fame layout. inflate builds the tree from that layout, and bind
 * collects the background view, close button, tutorial text and recycler from below the root,
 * holding them with the ConstraintLayout root. Each call to bind ends one of two ways: a binding
 * with all four views, or a NullPointerException that names the id it could not find.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class DialogHallOfFameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageButton dotClose;

  @NonNull
  public final TextView page1Tutorial;

  @NonNull
  public final RecyclerView recycler;

  private DialogHallOfFameBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull ImageButton dotClose,
      @NonNull TextView page1Tutorial, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.dotClose = dotClose;
    this.page1Tutorial = page1Tutorial;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of this layout's root; adding by hand keeps bind working on the right view, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hall_of_fame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHallOfFameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run backgroundView, dot_close, page1_tutorial, recycler; with only recycler missing,
    // the first three lookups still run before the throw names recycler.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.dot_close;
      ImageButton dotClose = ViewBindings.findChildViewById(rootView, id);
      if (dotClose == null) {
        break missingId;
      }

      id = R.id.page1_tutorial;
      TextView page1Tutorial = ViewBindings.findChildViewById(rootView, id);
      if (page1Tutorial == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogHallOfFameBinding((ConstraintLayout) rootView, backgroundView, dotClose,
          page1Tutorial, recycler);
    }
    // Only a break lands here, so id is always the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
