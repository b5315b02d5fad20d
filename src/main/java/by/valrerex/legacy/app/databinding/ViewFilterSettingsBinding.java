/*
 * Binds the view_filter_settings layout, which places its content straight into a parent the
 * caller supplies: a horizontal scroll with a container, a gradient view and a settings frame.
 * inflate attaches those views to the parent and binds with the parent as root. bind on its own
 * accepts any view that contains the four IDs.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ViewFilterSettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Held as a plain View, so a view of any type under the gradient ID satisfies the lookup.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final FrameLayout settings;

  private ViewFilterSettingsBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull View gradient, @NonNull HorizontalScrollView scroll,
      @NonNull FrameLayout settings) {
    this.rootView = rootView;
    this.container = container;
    this.gradient = gradient;
    this.scroll = scroll;
    this.settings = settings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime guard for callers that pass null in spite of the @NonNull annotation; inflating
    // into a null parent would leave nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches, so the new views become children of
    // parent and bind(parent) can find them.
    inflater.inflate(R.layout.view_filter_settings, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFilterSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.settings;
      FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      return new ViewFilterSettingsBinding(rootView, container, gradient, scroll, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
