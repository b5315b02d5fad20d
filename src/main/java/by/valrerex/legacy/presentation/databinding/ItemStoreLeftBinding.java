/*
 * Binds the item_store_left layout: a LinearLayout root with two plain separator views, a box
 * image, a LinearLayout for live conditions and six text views. inflate builds the tree and calls
 * bind. bind resolves the ten IDs in field order, then either constructs the binding or throws
 * naming the first absent one. The fields, IDs and lookup order match the right-side store binding
 * one for one; the two differ only in the layout resource they inflate.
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

public final class ItemStoreLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with group_separator satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View groupSeparator;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final ImageView ivBoxImg;

  /**
   * Must be a LinearLayout in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llLiveConditions;

  @NonNull
  public final TextView tvBoxLabel;

  @NonNull
  public final TextView tvComingSoonTitle;

  @NonNull
  public final TextView tvGroupDescription;

  @NonNull
  public final TextView tvItemAction;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ItemStoreLeftBinding(@NonNull LinearLayout rootView, @NonNull View groupSeparator,
      @NonNull View itemSeparator, @NonNull ImageView ivBoxImg,
      @NonNull LinearLayout llLiveConditions, @NonNull TextView tvBoxLabel,
      @NonNull TextView tvComingSoonTitle, @NonNull TextView tvGroupDescription,
      @NonNull TextView tvItemAction, @NonNull TextView tvItemDescription,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.groupSeparator = groupSeparator;
    this.itemSeparator = itemSeparator;
    this.ivBoxImg = ivBoxImg;
    this.llLiveConditions = llLiveConditions;
    this.tvBoxLabel = tvBoxLabel;
    this.tvComingSoonTitle = tvComingSoonTitle;
    this.tvGroupDescription = tvGroupDescription;
    this.tvItemAction = tvItemAction;
    this.tvItemDescription = tvItemDescription;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent, if given, only supplies layout params.
    // addView then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a bind failure leaves the new root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemStoreLeftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      // group_separator is tried first, so with every child missing the message names
      // group_separator.
      id = R.id.group_separator;
      View groupSeparator = ViewBindings.findChildViewById(rootView, id);
      if (groupSeparator == null) {
        break missingId;
      }

      id = R.id.item_separator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.iv_box_img;
      ImageView ivBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxImg == null) {
        break missingId;
      }

      id = R.id.ll_live_conditions;
      LinearLayout llLiveConditions = ViewBindings.findChildViewById(rootView, id);
      if (llLiveConditions == null) {
        break missingId;
      }

      id = R.id.tv_box_label;
      TextView tvBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxLabel == null) {
        break missingId;
      }

      id = R.id.tv_coming_soon_title;
      TextView tvComingSoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoonTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_description;
      TextView tvGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_action;
      TextView tvItemAction = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAction == null) {
        break missingId;
      }

      id = R.id.tv_item_description;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root other than LinearLayout fails this
      // cast.
      return new ItemStoreLeftBinding((LinearLayout) rootView, groupSeparator, itemSeparator,
          ivBoxImg, llLiveConditions, tvBoxLabel, tvComingSoonTitle, tvGroupDescription,
          tvItemAction, tvItemDescription, tvItemTitle);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_item_title ends the
    // message with id/tv_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
