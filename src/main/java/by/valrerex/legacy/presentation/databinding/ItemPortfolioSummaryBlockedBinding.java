/*
 * Binds the single blocked-balance text of the item_portfolio_summary_blocked layout to a typed
 * field. inflate creates the view tree and defers to bind, which requires the text beneath a
 * LinearLayout root and otherwise throws naming the missing ID.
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

public final class ItemPortfolioSummaryBlockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlockedBalance;

  private ItemPortfolioSummaryBlockedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBlockedBalance) {
    this.rootView = rootView;
    this.tvBlockedBalance = tvBlockedBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortfolioSummaryBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortfolioSummaryBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here. The view is added to it below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_portfolio_summary_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortfolioSummaryBlockedBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID for the error message.
    int id;
    missingId: {
      id = R.id.tv_blocked_balance;
      TextView tvBlockedBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedBalance == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds. A wrong root type
      // therefore surfaces here as ClassCastException, not as the missing-view error.
      return new ItemPortfolioSummaryBlockedBinding((LinearLayout) rootView, tvBlockedBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
