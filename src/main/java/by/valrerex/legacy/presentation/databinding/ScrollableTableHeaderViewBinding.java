/*
 * Turns the scrollable_table_header_view layout into a holder of its LinearLayout root and six
 * children: a nested scrollable item layout, three arrow ImageViews, a swipe container and a hint
 * TextView. Both inflate overloads end in bind, which checks the children in a fixed order, wraps
 * the nested item in its own binding, and either builds the holder or throws naming the first
 * missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ScrollableTableHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an ItemScrollableBinding rather than a raw View, so the nested item's children are
   * reached through that binding.
   */
  @NonNull
  public final ItemScrollableBinding item;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final LinearLayout swipeContainer;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ScrollableTableHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemScrollableBinding item, @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivArrow3, @NonNull LinearLayout swipeContainer, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.item = item;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.swipeContainer = swipeContainer;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollableTableHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollableTableHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.scrollable_table_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollableTableHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the first absent ID; with item
      // and iv_arrow_1 present but iv_arrow_2 missing, the message names iv_arrow_2.
      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      // This bind runs before the arrow lookups, so any exception it raises surfaces before a
      // missing arrow, swipe container or hint is reported.
      ItemScrollableBinding binding_item = ItemScrollableBinding.bind(item);

      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      // Typed as LinearLayout, so the view under swipe_container must be one.
      LinearLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast only after all six children are found.
      return new ScrollableTableHeaderViewBinding((LinearLayout) rootView, binding_item, ivArrow1,
          ivArrow2, ivArrow3, swipeContainer, tvHint);
    }
    // getResourceName converts the numeric ID into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
