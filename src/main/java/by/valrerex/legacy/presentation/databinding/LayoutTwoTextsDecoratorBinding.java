/*
 * Turns the layout_two_texts_decorator layout into a holder of its LinearLayout root and two
 * TextViews, an end text and a start text. Both inflate overloads funnel into bind, which finds
 * the two children by ID and throws naming the first one missing.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class LayoutTwoTextsDecoratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndText;

  @NonNull
  public final TextView tvStartText;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private LayoutTwoTextsDecoratorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEndText, @NonNull TextView tvStartText) {
    this.rootView = rootView;
    this.tvEndText = tvEndText;
    this.tvStartText = tvStartText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwoTextsDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwoTextsDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and attaching is done here with addView, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_two_texts_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwoTextsDecoratorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_end_text is checked before tv_start_text; if both are missing, the exception names
      // tv_end_text, and the start text is searched only once the end text is found.
      id = R.id.tv_end_text;
      TextView tvEndText = ViewBindings.findChildViewById(rootView, id);
      if (tvEndText == null) {
        break missingId;
      }

      id = R.id.tv_start_text;
      TextView tvStartText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-LinearLayout root with missing
      // children reports the missing ID first.
      return new LayoutTwoTextsDecoratorBinding((LinearLayout) rootView, tvEndText, tvStartText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
