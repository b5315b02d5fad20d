/*
 * Binds the item_stub layout, whose FrameLayout root has no children referenced here, so the
 * binding holds only its root.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.valrerex.legacy.presentation.R;

public final class ItemStubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemStubBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; addView attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStubBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this null check is the only validation before the FrameLayout
    // cast, which fails for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStubBinding((FrameLayout) rootView);
  }
}
