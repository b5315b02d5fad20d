/*
 * Binds a row made of a container, header and info texts, an icon and a separator view, all found
 * under a LinearLayout root. bind resolves the five ids in order, then either builds the holder or
 * throws with the name of the first id absent. Both inflate overloads route through it.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class LayoutFanStatStickyDecoratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout; if the layout declares this id on another view type, bind fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public final LinearLayout lContainer;

  @NonNull
  public final TextView lHeader;

  @NonNull
  public final ImageView lIcon;

  @NonNull
  public final TextView lInfo;

  @NonNull
  public final View lSeparator;

  private LayoutFanStatStickyDecoratorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lContainer, @NonNull TextView lHeader, @NonNull ImageView lIcon,
      @NonNull TextView lInfo, @NonNull View lSeparator) {
    this.rootView = rootView;
    this.lContainer = lContainer;
    this.lHeader = lHeader;
    this.lIcon = lIcon;
    this.lInfo = lInfo;
    this.lSeparator = lSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFanStatStickyDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row that the caller adds to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFanStatStickyDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_fan_stat_sticky_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFanStatStickyDecoratorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If l_icon were missing after l_container and l_header were found, id would hold R.id.l_icon
    // at the break and the exception would name it.
    missingId: {
      id = R.id.l_container;
      LinearLayout lContainer = ViewBindings.findChildViewById(rootView, id);
      if (lContainer == null) {
        break missingId;
      }

      id = R.id.l_header;
      TextView lHeader = ViewBindings.findChildViewById(rootView, id);
      if (lHeader == null) {
        break missingId;
      }

      id = R.id.l_icon;
      ImageView lIcon = ViewBindings.findChildViewById(rootView, id);
      if (lIcon == null) {
        break missingId;
      }

      id = R.id.l_info;
      TextView lInfo = ViewBindings.findChildViewById(rootView, id);
      if (lInfo == null) {
        break missingId;
      }

      id = R.id.l_separator;
      View lSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lSeparator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutFanStatStickyDecoratorBinding((LinearLayout) rootView, lContainer, lHeader,
          lIcon, lInfo, lSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
