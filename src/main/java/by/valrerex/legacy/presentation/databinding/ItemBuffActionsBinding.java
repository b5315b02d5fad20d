/*
 * Binds the item_buff_actions layout, a LinearLayout root holding two MaterialCardView containers
 * and two title text views, to public final fields. Instances come from inflate, which inflates
 * item_buff_actions and delegates, or from bind on an existing root; bind requires all four
 * children and otherwise throws a NullPointerException with the missing id's resource name.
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

import com.google.android.material.card.MaterialCardView;

public final class ItemBuffActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvTransactionsTitle;

  /**
   * Declared as MaterialCardView from the Material Components library, so the view with this id in
   * the layout must be that class or a subclass.
   */
  @NonNull
  public final MaterialCardView vStoreContainer;

  @NonNull
  public final MaterialCardView vTransactionsContainer;

  private ItemBuffActionsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStoreTitle,
      @NonNull TextView tvTransactionsTitle, @NonNull MaterialCardView vStoreContainer,
      @NonNull MaterialCardView vTransactionsContainer) {
    this.rootView = rootView;
    this.tvStoreTitle = tvStoreTitle;
    this.tvTransactionsTitle = tvTransactionsTitle;
    this.vStoreContainer = vStoreContainer;
    this.vTransactionsContainer = vTransactionsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuffActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuffActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must pass a non-null parent, since it is used for
    // addView right after inflation.
    View root = inflater.inflate(R.layout.item_buff_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuffActionsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID left in id.
    int id;
    missingId: {
      // Titles are looked up before their containers; whichever comes first in this order and is
      // missing is the one reported.
      id = R.id.tv_store_title;
      TextView tvStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_transactions_title;
      TextView tvTransactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionsTitle == null) {
        break missingId;
      }

      id = R.id.v_store_container;
      MaterialCardView vStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (vStoreContainer == null) {
        break missingId;
      }

      id = R.id.v_transactions_container;
      MaterialCardView vTransactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vTransactionsContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and the four views are stored; the binding never repeats
      // these lookups afterwards.
      return new ItemBuffActionsBinding((LinearLayout) rootView, tvStoreTitle, tvTransactionsTitle,
          vStoreContainer, vTransactionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
