/*
 * Binds the views of the item_stock_order layout, whose root is a MaterialCardView, to typed final
 * fields. A caller either calls an inflate overload, which inflates the layout and passes its root
 * to bind, or calls bind on a root it already holds. bind looks up the ten required children in a
 * fixed order. It builds the binding only when all ten are present, and otherwise throws an
 * exception that names the first absent id. The private constructor sets the fields once, and
 * nothing reassigns them.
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
import by.valrerex.presentation.ui.stocks.views.OrderSeekBarProgress;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one.
 */
public final class ItemStockOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View animationContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView marketIcon;

  @NonNull
  public final TextView marketType;

  @NonNull
  public final OrderSeekBarProgress progress;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView serialNumber;

  /**
   * Private, so the lookups and null checks in bind always run before any instance exists.
   */
  private ItemStockOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull View animationContainer, @NonNull TextView date, @NonNull ImageView itemIcon,
      @NonNull TextView itemInfo, @NonNull TextView itemName, @NonNull ImageView marketIcon,
      @NonNull TextView marketType, @NonNull OrderSeekBarProgress progress,
      @NonNull TextView quantity, @NonNull TextView serialNumber) {
    this.rootView = rootView;
    this.animationContainer = animationContainer;
    this.date = date;
    this.itemIcon = itemIcon;
    this.itemInfo = itemInfo;
    this.itemName = itemName;
    this.marketIcon = marketIcon;
    this.marketType = marketType;
    this.progress = progress;
    this.quantity = quantity;
    this.serialNumber = serialNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. The parent still
    // supplies layout params, and the returned view stays the inflated card rather than the
    // parent. The add is then done by hand below.
    View root = inflater.inflate(R.layout.item_stock_order, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
    // rootView itself, so each id must belong to a descendant.
    missingId: {
      id = R.id.animation_container;
      View animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      // If both date and quantity are missing, the block exits here at date, and the message names
      // date, not quantity.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_info;
      TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.market_icon;
      ImageView marketIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketIcon == null) {
        break missingId;
      }

      id = R.id.market_type;
      TextView marketType = ViewBindings.findChildViewById(rootView, id);
      if (marketType == null) {
        break missingId;
      }

      id = R.id.progress;
      OrderSeekBarProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.serial_number;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException, instead of the message below, if the layout root is
      // not a MaterialCardView.
      return new ItemStockOrderBinding((MaterialCardView) rootView, animationContainer, date,
          itemIcon, itemInfo, itemName, marketIcon, marketType, progress, quantity, serialNumber);
    }
    // Reached only through a break. id still holds the constant assigned just before the failed
    // lookup, and getResourceName turns it into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
