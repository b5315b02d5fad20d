/*
 * Binds the view_create_tournament layout, whose avatar image, name field and pen icon go straight
 * into a parent the caller supplies, with no root of their own. inflate adds the layout's views to
 * that parent and then binds against the parent itself, so getRoot returns the parent.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ViewCreateTournamentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView namePen;

  private ViewCreateTournamentBinding(@NonNull View rootView, @NonNull ImageView avatar,
      @NonNull EditText name, @NonNull ImageView namePen) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.namePen = namePen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the @NonNull annotation does not stop a null argument at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated content to parent,
    // which is why bind is then handed parent and not the inflated result.
    inflater.inflate(R.layout.view_create_tournament, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCreateTournamentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_pen;
      ImageView namePen = ViewBindings.findChildViewById(rootView, id);
      if (namePen == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any view that holds the three IDs can be
      // bound.
      return new ViewCreateTournamentBinding(rootView, avatar, name, namePen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
