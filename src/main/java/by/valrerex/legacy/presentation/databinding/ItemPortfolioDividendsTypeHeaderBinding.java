/*
 * Holds typed references to an ImageButton and two TextViews of the
 * item_portfolio_dividends_type_header layout, whose root is a LinearLayout. bind checks iv_hint,
 * tv_hint and tv_type in that order and builds an instance only when all three exist.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemPortfolioDividendsTypeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton, so bind's lookup under iv_hint fails with a ClassCastException if the
   * layout holds a plain ImageView there.
   */
  @NonNull
  public final ImageButton ivHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvType;

  private ItemPortfolioDividendsTypeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ivHint, @NonNull TextView tvHint, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.tvHint = tvHint;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortfolioDividendsTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView, which needs a non-null parent;
   * otherwise the parent only shapes the root's layout params.
   */
  @NonNull
  public static ItemPortfolioDividendsTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_portfolio_dividends_type_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortfolioDividendsTypeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A missing child breaks out with id still set to its id; the return inside runs only when all
    // lookups succeed.
    missingId: {
      id = R.id.iv_hint;
      ImageButton ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPortfolioDividendsTypeHeaderBinding((LinearLayout) rootView, ivHint, tvHint,
          tvType);
    }
    // Example: if tv_hint is absent, id is R.id.tv_hint here and tv_type is not looked up before
    // the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
