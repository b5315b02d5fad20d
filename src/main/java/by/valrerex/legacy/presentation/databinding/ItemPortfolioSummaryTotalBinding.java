/*
 * Provides typed access to the four summary texts of the item_portfolio_summary_total layout.
 * inflate creates the tree under an optional parent and hands it to bind. bind looks the texts up
 * beneath the LinearLayout root in declaration order, and either returns a complete binding or
 * throws naming the first absent ID.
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

public final class ItemPortfolioSummaryTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView totalGrowth;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalQuantity;

  private ItemPortfolioSummaryTotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView totalCount, @NonNull TextView totalGrowth, @NonNull TextView totalPrice,
      @NonNull TextView totalQuantity) {
    this.rootView = rootView;
    this.totalCount = totalCount;
    this.totalGrowth = totalGrowth;
    this.totalPrice = totalPrice;
    this.totalQuantity = totalQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortfolioSummaryTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortfolioSummaryTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. Attaching is done by addView
    // below, so passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_portfolio_summary_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortfolioSummaryTotalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID for the error message.
    int id;
    // Example: with total_count and total_growth present but total_price missing, the third check
    // breaks out with id equal to R.id.total_price, and total_quantity is never searched.
    missingId: {
      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_growth;
      TextView totalGrowth = ViewBindings.findChildViewById(rootView, id);
      if (totalGrowth == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_quantity;
      TextView totalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantity == null) {
        break missingId;
      }

      return new ItemPortfolioSummaryTotalBinding((LinearLayout) rootView, totalCount, totalGrowth,
          totalPrice, totalQuantity);
    }
    // getResourceName turns the int ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
