/*
 * Wraps the item_tennis_type layout so callers reach its root ConstraintLayout and four named
 * children through final fields instead of repeated lookups. A caller either inflates the layout
 * through one of the inflate overloads, which both end in bind, or hands an already inflated view
 * to bind directly. bind resolves every child once, in a fixed order. It builds the instance only
 * when all four children are present; otherwise it throws, naming the first id it could not find.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemTennisTypeBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ittCheckmark;

  @NonNull
  public final TextView ittDescription;

  @NonNull
  public final ImageView ittLogo;

  @NonNull
  public final TextView ittName;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found.
   */
  private ItemTennisTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ittCheckmark,
      @NonNull TextView ittDescription, @NonNull ImageView ittLogo, @NonNull TextView ittName) {
    this.rootView = rootView;
    this.ittCheckmark = ittCheckmark;
    this.ittDescription = ittDescription;
    this.ittLogo = ittLogo;
    this.ittName = ittName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTennisTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent always false, so the inflater uses parent only for layout
   * parameters, then adds the view by hand; passing true with a null parent therefore fails at
   * parent.addView.
   */
  @NonNull
  public static ItemTennisTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tennis_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTennisTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the missing view;
    // for example, if itt_description is absent, id holds R.id.itt_description and the checks for
    // itt_logo and itt_name never run.
    missingId: {
      id = R.id.itt_checkmark;
      ImageView ittCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ittCheckmark == null) {
        break missingId;
      }

      id = R.id.itt_description;
      TextView ittDescription = ViewBindings.findChildViewById(rootView, id);
      if (ittDescription == null) {
        break missingId;
      }

      id = R.id.itt_logo;
      ImageView ittLogo = ViewBindings.findChildViewById(rootView, id);
      if (ittLogo == null) {
        break missingId;
      }

      id = R.id.itt_name;
      TextView ittName = ViewBindings.findChildViewById(rootView, id);
      if (ittName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root view is not a
      // ConstraintLayout.
      return new ItemTennisTypeBinding((ConstraintLayout) rootView, ittCheckmark, ittDescription,
          ittLogo, ittName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
