/*
 * Binds the item_store_currency_section layout: a LinearLayout root with an amount text view and a
 * title text view. inflate creates the tree, optionally adds it to parent, and passes it to bind.
 * bind finds both IDs or throws with the name of the first one missing.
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

public final class ItemStoreCurrencySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrencyAmount;

  @NonNull
  public final TextView tvCurrencyTitle;

  private ItemStoreCurrencySectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrencyAmount, @NonNull TextView tvCurrencyTitle) {
    this.rootView = rootView;
    this.tvCurrencyAmount = tvCurrencyAmount;
    this.tvCurrencyTitle = tvCurrencyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCurrencySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCurrencySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without attaching
    // it, so attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.item_store_currency_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCurrencySectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      // The amount is looked up first, so when both views are absent the error names
      // tv_currency_amount.
      id = R.id.tv_currency_amount;
      TextView tvCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency_title;
      TextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTitle == null) {
        break missingId;
      }

      // Reached only after both lookups returned views; the cast fails if the root is not a
      // LinearLayout.
      return new ItemStoreCurrencySectionBinding((LinearLayout) rootView, tvCurrencyAmount,
          tvCurrencyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
