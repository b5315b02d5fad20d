/*
 * Wraps the item_portfolio_legend layout, whose root LinearLayout is itself the legend container.
 * No child lookup happens, and both fields refer to the same view.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.valrerex.legacy.presentation.R;

public final class ItemPortfolioLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout legendContainer;

  private ItemPortfolioLegendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout legendContainer) {
    this.rootView = rootView;
    this.legendContainer = legendContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortfolioLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortfolioLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_portfolio_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortfolioLegendBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, rather than later inside the cast or the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout. legendContainer and
    // rootView end up as the same object.
    LinearLayout legendContainer = (LinearLayout) rootView;
    return new ItemPortfolioLegendBinding((LinearLayout) rootView, legendContainer);
  }
}
