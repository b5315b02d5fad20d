/*
 * Binds the number pick layout's three views: two AppButtons named minus and plus, and a
 * ClearFocusEditText named quantity, both classes from the app's common views package. inflate
 * adds the layout's views into the given parent and binds that parent as the root, and bind throws
 * on the first missing id, checking minus, then plus, then quantity.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.AppButton;
import by.valrerex.presentation.common.views.ClearFocusEditText;

public final class ViewNumberPickBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppButton minus;

  @NonNull
  public final AppButton plus;

  @NonNull
  public final ClearFocusEditText quantity;

  private ViewNumberPickBinding(@NonNull View rootView, @NonNull AppButton minus,
      @NonNull AppButton plus, @NonNull ClearFocusEditText quantity) {
    this.rootView = rootView;
    this.minus = minus;
    this.plus = plus;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberPickBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, because bind must search the parent for the
    // three views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_number_pick, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNumberPickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.minus;
      // The lookup's result type is inferred from the variable, so a view with this id that is not
      // an AppButton causes a ClassCastException at this assignment rather than the missing-view
      // error below.
      AppButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      AppButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.quantity;
      ClearFocusEditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // The root stored here is the parent from inflate, or the view given to bind directly.
      return new ViewNumberPickBinding(rootView, minus, plus, quantity);
    }
    // Example: with minus present and plus absent, id holds plus and the message names it, so
    // quantity is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
