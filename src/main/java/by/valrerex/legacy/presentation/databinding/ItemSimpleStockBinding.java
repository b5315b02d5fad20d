/*
 * Binds the two views of item_simple_stock, an ImageView and a TextView inside a MaterialCardView
 * root, to final fields. Its inflate overloads inflate the layout and delegate to bind. bind
 * throws a NullPointerException naming the first of the two ids that is absent.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemSimpleStockBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvStockName;

  private ItemSimpleStockBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivTeamLogo,
      @NonNull TextView tvStockName) {
    this.rootView = rootView;
    this.ivTeamLogo = ivTeamLogo;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind receives the inflated card rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_simple_stock, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If both views are missing, the message names ivTeamLogo, since it is checked first.
      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      // Throws ClassCastException, not the message below, if the root is not a MaterialCardView.
      return new ItemSimpleStockBinding((MaterialCardView) rootView, ivTeamLogo, tvStockName);
    }
    // Reached only through a break, with id set to the constant whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
