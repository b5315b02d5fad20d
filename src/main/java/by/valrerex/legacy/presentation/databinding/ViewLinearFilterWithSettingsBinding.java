/*
 * Exposes four views of the linear filter with settings layout: a LinearLayout container, a plain
 * View named gradient, a HorizontalScrollView and a FrameLayout named settings. inflate adds the
 * layout's views directly into the caller's parent and binds that parent, so the parent is the
 * root. bind looks up the ids in alphabetical order and throws on the first one it cannot find.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ViewLinearFilterWithSettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View gradient;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final FrameLayout settings;

  private ViewLinearFilterWithSettingsBinding(@NonNull View rootView,
      @NonNull LinearLayout container, @NonNull View gradient,
      @NonNull HorizontalScrollView scroll, @NonNull FrameLayout settings) {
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
  public static ViewLinearFilterWithSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // bind searches and keeps the parent, so a null parent is rejected before inflation with a
    // NullPointerException carrying the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Only the attaching effect matters here, and the view returned by inflate is not used.
    inflater.inflate(R.layout.view_linear_filter_with_settings, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLinearFilterWithSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gradient;
      // gradient is typed only as View, so the layout may use any view class under this id and
      // callers get only View methods on it.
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

      // rootView here is the parent from inflate, so the binding's root is a view the caller
      // already owned.
      return new ViewLinearFilterWithSettingsBinding(rootView, container, gradient, scroll,
          settings);
    }
    // If container is found but gradient is missing, the message names gradient, and scroll and
    // settings are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
