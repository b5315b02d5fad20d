/*
 * Binds the fragment_stock_item_preview_orderbook layout to a header LinearLayout and an included
 * list block. The list block's own binding, LayoutRecyclerWithProgressBinding, is built from the
 * view found here. Inflating and binding follow one path that ends in bind, which throws a
 * missing-id exception when either child is absent.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class FragmentStockItemPreviewOrderbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * A nested binding rather than a view; the list's inner views are reached through this object's
   * own fields.
   */
  @NonNull
  public final LayoutRecyclerWithProgressBinding list;

  private FragmentStockItemPreviewOrderbookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull LayoutRecyclerWithProgressBinding list) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockItemPreviewOrderbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockItemPreviewOrderbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated layout as the returned view while the parent supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_stock_item_preview_orderbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockItemPreviewOrderbookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.list;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind call.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // Runs only after list is known to be non-null, so the nested bind always receives a real
      // view. Any exception it throws passes out of this method unchanged.
      LayoutRecyclerWithProgressBinding binding_list = LayoutRecyclerWithProgressBinding.bind(list);

      return new FragmentStockItemPreviewOrderbookBinding((LinearLayout) rootView, header,
          binding_list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
