/*
 * Holds typed references to the three TextViews of the item_portfolio_dividends_total layout under
 * a LinearLayout root. Both inflate overloads end in bind, which finds total_count,
 * total_dividends and total_quantity in that order and throws on the first that is absent.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemPortfolioDividendsTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView totalDividends;

  @NonNull
  public final TextView totalQuantity;

  private ItemPortfolioDividendsTotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView totalCount, @NonNull TextView totalDividends,
      @NonNull TextView totalQuantity) {
    this.rootView = rootView;
    this.totalCount = totalCount;
    this.totalDividends = totalDividends;
    this.totalQuantity = totalQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortfolioDividendsTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemPortfolioDividendsTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_portfolio_dividends_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortfolioDividendsTotalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each lookup so that, after a break, it still names the view that was
    // not found.
    missingId: {
      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_dividends;
      TextView totalDividends = ViewBindings.findChildViewById(rootView, id);
      if (totalDividends == null) {
        break missingId;
      }

      id = R.id.total_quantity;
      TextView totalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantity == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemPortfolioDividendsTotalBinding((LinearLayout) rootView, totalCount,
          totalDividends, totalQuantity);
    }
    // For example, a layout lacking total_dividends leaves id as R.id.total_dividends, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
