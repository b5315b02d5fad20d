/*
 * Binds the item_stocks_close_trade layout, a CardView root with a LinearLayout container, an
 * indicator image and two text views. inflate creates the tree and calls bind, which looks up the
 * four IDs under the root in field order and throws naming the first missing one. tv_hint also
 * appears in the short offer binding; each lookup is scoped to its own root, so the shared ID does
 * not mix views between the two layouts.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemStocksCloseTradeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * If the view carrying container_hint_2 is some other class than LinearLayout, the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout containerHint2;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private ItemStocksCloseTradeBinding(@NonNull CardView rootView,
      @NonNull LinearLayout containerHint2, @NonNull ImageView ivIndicator,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerHint2 = containerHint2;
    this.ivIndicator = ivIndicator;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStocksCloseTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStocksCloseTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. Attaching happens next only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_stocks_close_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStocksCloseTradeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.container_hint_2;
      LinearLayout containerHint2 = ViewBindings.findChildViewById(rootView, id);
      if (containerHint2 == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root and runs only after all four children were found.
      return new ItemStocksCloseTradeBinding((CardView) rootView, containerHint2, ivIndicator,
          tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
