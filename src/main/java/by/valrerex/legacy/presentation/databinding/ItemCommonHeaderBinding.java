/*
 * Binds the item_common_header layout, whose root is a single TextView, so ihHeader and getRoot
 * both refer to that one view.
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

public final class ItemCommonHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView ihHeader;

  private ItemCommonHeaderBinding(@NonNull TextView rootView, @NonNull TextView ihHeader) {
    this.rootView = rootView;
    this.ihHeader = ihHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonHeaderBinding bind(@NonNull View rootView) {
    // The root is used as-is rather than searched, so a null would otherwise pass the cast and
    // surface only as null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: the root itself is the header, and a non-TextView root throws
    // ClassCastException.
    TextView ihHeader = (TextView) rootView;

    return new ItemCommonHeaderBinding((TextView) rootView, ihHeader);
  }
}
