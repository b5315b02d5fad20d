/*
 * Binds the item_store_live_shop layout: a LinearLayout root holding a separator view and two text
 * views. inflate creates the tree and hands it to bind. bind looks up separator,
 * tv_group_description and tv_title in that order, then either returns the binding or throws
 * naming the first missing ID.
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

public final class ItemStoreLiveShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so bind only requires that some view carries the separator ID, whatever its
   * class.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvGroupDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemStoreLiveShopBinding(@NonNull LinearLayout rootView, @NonNull View separator,
      @NonNull TextView tvGroupDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvGroupDescription = tvGroupDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreLiveShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreLiveShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. addView attaches
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_store_live_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreLiveShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_group_description;
      TextView tvGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it runs only after all three children
      // were found.
      return new ItemStoreLiveShopBinding((LinearLayout) rootView, separator, tvGroupDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
