/*
 * Holds typed references to the eight child views of one item_portfolio_summary_inventories row
 * (texts, images and a ProgressView) under a FrameLayout root. inflate creates the row, optionally
 * adds it to a parent, and calls bind. bind walks the IDs in a fixed order and either returns a
 * fully populated binding or throws on the first missing view, so callers never receive a binding
 * with a null field.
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

public final class ItemPortfolioSummaryInventoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView price;

  /**
   * bind obtains this custom view with the same generic lookup as the standard widgets. The view
   * under that ID must be a ProgressView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView stockGrowth;

  @NonNull
  public final ImageView stockIcon;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final ImageView stockStatusIndicator;

  @NonNull
  public final TextView total;

  private ItemPortfolioSummaryInventoriesBinding(@NonNull FrameLayout rootView,
      @NonNull TextView price, @NonNull ProgressView progressView, @NonNull TextView quantity,
      @NonNull TextView stockGrowth, @NonNull ImageView stockIcon, @NonNull TextView stockName,
      @NonNull ImageView stockStatusIndicator, @NonNull TextView total) {
    this.rootView = rootView;
    this.price = price;
    this.progressView = progressView;
    this.quantity = quantity;
    this.stockGrowth = stockGrowth;
    this.stockIcon = stockIcon;
    this.stockName = stockName;
    this.stockStatusIndicator = stockStatusIndicator;
    this.total = total;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortfolioSummaryInventoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortfolioSummaryInventoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent for layout parameters only. The
    // explicit addView below attaches the row when asked, and needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.item_portfolio_summary_inventories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortfolioSummaryInventoriesBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID for the error message.
    int id;
    // Only the first missing ID is reported. For example, if stock_icon and total are both absent,
    // the search stops at stock_icon and id holds R.id.stock_icon, so the message names that
    // resource and later views are never looked up.
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.stock_growth;
      TextView stockGrowth = ViewBindings.findChildViewById(rootView, id);
      if (stockGrowth == null) {
        break missingId;
      }

      id = R.id.stock_icon;
      ImageView stockIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockIcon == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_status_indicator;
      ImageView stockStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stockStatusIndicator == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ItemPortfolioSummaryInventoriesBinding((FrameLayout) rootView, price, progressView,
          quantity, stockGrowth, stockIcon, stockName, stockStatusIndicator, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
