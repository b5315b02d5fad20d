/*
 * Binds the item_tournaments_filter layout, whose whole content is a single CheckBox root with no
 * child views to resolve, so bind just wraps the root after a null check.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.valrerex.legacy.presentation.R;

public final class ItemTournamentsFilterBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ItemTournamentsFilterBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is attached with parent.addView
   * after inflation.
   */
  @NonNull
  public static ItemTournamentsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tournaments_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentsFilterBinding bind(@NonNull View rootView) {
    // No child lookup happens here that would fail first, so a null view is caught explicitly and
    // yields a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CheckBox.
    return new ItemTournamentsFilterBinding((CheckBox) rootView);
  }
}
