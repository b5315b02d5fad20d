/*
 * Binds a LinearLayout root that must contain two ImageViews and two TextViews with fixed ids.
 * inflate builds the tree from R.layout.item_fanclub_bid and passes it to bind, which looks up
 * each required child in a fixed order. bind returns a binding only when all four are found; the
 * first absent id ends the search and is named in the thrown exception.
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

public final class ItemFanclubBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvBids;

  @NonNull
  public final TextView tvFanclub;

  private ItemFanclubBidBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivChecked, @NonNull TextView tvBids, @NonNull TextView tvFanclub) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChecked = ivChecked;
    this.tvBids = tvBids;
    this.tvFanclub = tvFanclub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanclubBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanclubBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fanclub_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanclubBidBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched for, so when a break leaves the labeled
    // block, id still names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById returns null rather than throwing when no view has this id, and that
      // null is what triggers the break.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_bids;
      TextView tvBids = ViewBindings.findChildViewById(rootView, id);
      if (tvBids == null) {
        break missingId;
      }

      id = R.id.tv_fanclub;
      TextView tvFanclub = ViewBindings.findChildViewById(rootView, id);
      if (tvFanclub == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a root of the wrong type would be.
      return new ItemFanclubBidBinding((LinearLayout) rootView, ivAvatar, ivChecked, tvBids,
          tvFanclub);
    }
    // getResourceName turns the int id into its full "package:type/entry" name. For example, if
    // iv_avatar is found but iv_checked is not, id is still R.id.iv_checked, and the message ends
    // with ":id/iv_checked".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
