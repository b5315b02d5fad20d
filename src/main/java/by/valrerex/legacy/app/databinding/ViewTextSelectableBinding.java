/*
 * Binds the view_text_selectable layout, whose views are inflated straight into a caller-supplied
 * parent, to a typed holder exposing its vts_container LinearLayout. inflate adds the layout's
 * views under parent and then hands parent to bind, so the root kept here is that parent rather
 * than a view of its own.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ViewTextSelectableBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout vtsContainer;

  private ViewTextSelectableBinding(@NonNull View rootView, @NonNull LinearLayout vtsContainer) {
    this.rootView = rootView;
    this.vtsContainer = vtsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // so the returned view is ignored and bind searches parent instead.
    inflater.inflate(R.layout.view_text_selectable, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTextSelectableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vts_container;
      LinearLayout vtsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vtsContainer == null) {
        break missingId;
      }

      return new ViewTextSelectableBinding(rootView, vtsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
