/*
 * Turns the layout_tab layout into a holder of its LinearLayout root and four children: a bottom
 * ImageView, a count TextView, a left ImageView and a text TextView. Both inflate overloads pass
 * the inflated root to bind, which checks the children in a fixed order and either builds the
 * holder or throws with the first missing ID's resource name.
 */
package by.valrerex.legacy.presentation.databinding;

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

import by.valrerex.legacy.presentation.R;

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIndicatorBottom;

  @NonNull
  public final TextView tabIndicatorCount;

  @NonNull
  public final ImageView tabIndicatorLeft;

  @NonNull
  public final TextView tabText;

  /**
   * Private, so bind is the only way to build an instance and each field refers to a view that was
   * found.
   */
  private LayoutTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tabIndicatorBottom, @NonNull TextView tabIndicatorCount,
      @NonNull ImageView tabIndicatorLeft, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabIndicatorBottom = tabIndicatorBottom;
    this.tabIndicatorCount = tabIndicatorCount;
    this.tabIndicatorLeft = tabIndicatorLeft;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handed to the inflater as false and handled by the explicit addView below,
    // so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bottom, count, left, then text; id is updated before each one, so after a
      // break it holds the first absent ID, for example tab_indicator_left when the first two are
      // present.
      id = R.id.tab_indicator_bottom;
      ImageView tabIndicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorBottom == null) {
        break missingId;
      }

      id = R.id.tab_indicator_count;
      TextView tabIndicatorCount = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorCount == null) {
        break missingId;
      }

      id = R.id.tab_indicator_left;
      ImageView tabIndicatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorLeft == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new LayoutTabBinding((LinearLayout) rootView, tabIndicatorBottom, tabIndicatorCount,
          tabIndicatorLeft, tabText);
    }
    // getResourceName converts the numeric ID into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
