/*
 * Wraps the layout_store_section_decorator layout, whose root is a single TextView that also
 * serves as tvHeaderTitle. Inflating goes through bind, which has no child IDs to search, so the
 * only failures are a null root or a root that is not a TextView.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.valrerex.legacy.presentation.R;

public final class LayoutStoreSectionDecoratorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeaderTitle;

  private LayoutStoreSectionDecoratorBinding(@NonNull TextView rootView,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreSectionDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreSectionDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_store_section_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreSectionDecoratorBinding bind(@NonNull View rootView) {
    // Without any lookups there is no missing-ID path, so this check fails fast with the parameter
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvHeaderTitle and the root are the same object, so text set through either shows in the one
    // view.
    TextView tvHeaderTitle = (TextView) rootView;

    return new LayoutStoreSectionDecoratorBinding((TextView) rootView, tvHeaderTitle);
  }
}
