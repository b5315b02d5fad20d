/*
 * Binds the six views of item_stock_orderbook_buy_sell, rooted at a ConstraintLayout, to final
 * fields, among them a ProgressView and an AppCompatTextView. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each id in order and constructs the binding only
 * when every lookup succeeds. A missing view ends in a NullPointerException whose message gives
 * the first missing id's resource name.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.ui.stocks.ProgressView;

public final class ItemStockOrderbookBuySellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView total;

  /**
   * Typed AppCompatTextView, while the other text fields are plain TextView, so the view under
   * user_quantity must be of this type for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView userQuantity;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ItemStockOrderbookBuySellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView price, @NonNull ProgressView progress, @NonNull TextView size,
      @NonNull TextView sum, @NonNull TextView total, @NonNull AppCompatTextView userQuantity) {
    this.rootView = rootView;
    this.price = price;
    this.progress = progress;
    this.size = size;
    this.sum = sum;
    this.total = total;
    this.userQuantity = userQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockOrderbookBuySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockOrderbookBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the inflated ConstraintLayout is returned. The add to the
    // parent happens below.
    View root = inflater.inflate(R.layout.item_stock_orderbook_buy_sell, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockOrderbookBuySellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // R.id.progress is the same constant ItemStockOrderBinding looks up, but each binding
      // searches only under its own root, so the other layout's view is never picked up.
      id = R.id.progress;
      ProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.user_quantity;
      AppCompatTextView userQuantity = ViewBindings.findChildViewById(rootView, id);
      if (userQuantity == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemStockOrderbookBuySellBinding((ConstraintLayout) rootView, price, progress,
          size, sum, total, userQuantity);
    }
    // id holds the constant of the lookup that failed, resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
