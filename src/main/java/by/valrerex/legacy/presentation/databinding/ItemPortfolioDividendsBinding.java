/*
 * Builds an object that holds the six child views of the item_portfolio_dividends layout, found by
 * id under the root. Construction always goes through bind, called either directly with an
 * existing view or through inflate, and bind returns only once every child has been found. The
 * lookup order is iv_stock_icon, progressView, stock_status_indicator, tv_dividends, tv_quantity,
 * tv_stock_name, and the first absent one is the one reported.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.ui.stocks.ProgressView;

/**
 * References to the views of item_portfolio_dividends, whose root is a FrameLayout. progressView
 * comes from by.valrerex.presentation.ui.stocks, so the view under that id has to be that class.
 */
public final class ItemPortfolioDividendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStockIcon;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ImageView stockStatusIndicator;

  @NonNull
  public final TextView tvDividends;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStockName;

  /**
   * Private so that each instance comes from bind with every view already found.
   */
  private ItemPortfolioDividendsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivStockIcon, @NonNull ProgressView progressView,
      @NonNull ImageView stockStatusIndicator, @NonNull TextView tvDividends,
      @NonNull TextView tvQuantity, @NonNull TextView tvStockName) {
    this.rootView = rootView;
    this.ivStockIcon = ivStockIcon;
    this.progressView = progressView;
    this.stockStatusIndicator = stockStatusIndicator;
    this.tvDividends = tvDividends;
    this.tvQuantity = tvQuantity;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortfolioDividendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches through addView only when asked, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemPortfolioDividendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_portfolio_dividends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortfolioDividendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A null lookup leaves this labelled block with id still naming that child; the code after the
    // block runs only on such a break.
    missingId: {
      id = R.id.iv_stock_icon;
      ImageView ivStockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStockIcon == null) {
        break missingId;
      }

      id = R.id.progressView;
      // The lookup result is cast to ProgressView, so a view of another class under this id throws
      // a ClassCastException instead of the missing-view exception.
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.stock_status_indicator;
      ImageView stockStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stockStatusIndicator == null) {
        break missingId;
      }

      id = R.id.tv_dividends;
      TextView tvDividends = ViewBindings.findChildViewById(rootView, id);
      if (tvDividends == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      // The root cast throws if the layout's root is of another type.
      return new ItemPortfolioDividendsBinding((FrameLayout) rootView, ivStockIcon, progressView,
          stockStatusIndicator, tvDividends, tvQuantity, tvStockName);
    }
    // Example: with every view present except tv_quantity, id is R.id.tv_quantity here and the
    // exception names it, while tv_stock_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
