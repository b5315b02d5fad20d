/*
 * Binds the layout_tournament_decorator resource, whose root is a MaterialCardView containing a
 * header TextView. Unlike the other bindings, one field is the root itself, so bind performs only
 * a single child lookup before creating the instance.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.google.android.material.card.MaterialCardView;

public final class LayoutTournamentDecoratorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, so changes made through content also affect what getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final TextView header;

  private LayoutTournamentDecoratorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView content, @NonNull TextView header) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTournamentDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTournamentDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tournament_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTournamentDecoratorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is taken by casting the root, not by an ID lookup. A root of another type throws
      // ClassCastException before header is sought, and this step can never trigger the missing-ID
      // break.
      MaterialCardView content = (MaterialCardView) rootView;

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new LayoutTournamentDecoratorBinding((MaterialCardView) rootView, content, header);
    }
    // Only a missing header reaches this point, so the message always names the header ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
