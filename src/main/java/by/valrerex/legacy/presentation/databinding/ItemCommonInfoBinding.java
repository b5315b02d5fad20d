/*
 * Binds the item_common_info layout, a lone TextView root that also serves as the iiInfo field, so
 * both references point at the same view.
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

public final class ItemCommonInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView iiInfo;

  private ItemCommonInfoBinding(@NonNull TextView rootView, @NonNull TextView iiInfo) {
    this.rootView = rootView;
    this.iiInfo = iiInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a parentless root; use the three-argument form to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonInfoBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and leave both fields null, so a null root is rejected here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    TextView iiInfo = (TextView) rootView;

    return new ItemCommonInfoBinding((TextView) rootView, iiInfo);
  }
}
