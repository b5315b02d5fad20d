/*
 * Binds the fragment_stock_item_preview_trades layout, whose LinearLayout root must contain a
 * FrameLayout with id header; that header is the only child the binding exposes.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class FragmentStockItemPreviewTradesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout header;

  private FragmentStockItemPreviewTradesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockItemPreviewTradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockItemPreviewTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; it is attached by hand so root stays
    // the inflated layout.
    View root = inflater.inflate(R.layout.fragment_stock_item_preview_trades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Has a single lookup, so a failure here always names header. The root is cast to LinearLayout
   * when building the instance.
   */
  @NonNull
  public static FragmentStockItemPreviewTradesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the null check share one failure path: breaking out skips the return
    // and falls through to the exception.
    missingId: {
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new FragmentStockItemPreviewTradesBinding((LinearLayout) rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
