/*
 * Gives typed access to the item_team_withdraw_member layout: a LinearLayout root with a
 * NumberPickView coins picker, a name text and a photo. inflate creates the tree and calls bind.
 * bind checks itwm_coins, itwm_name and itwm_photo in that order before building the holder.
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
import by.valrerex.presentation.common.views.NumberPickView;

public final class ItemTeamWithdrawMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires the view with id itwm_coins to be a NumberPickView, or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final NumberPickView itwmCoins;

  @NonNull
  public final TextView itwmName;

  @NonNull
  public final ImageView itwmPhoto;

  private ItemTeamWithdrawMemberBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickView itwmCoins, @NonNull TextView itwmName,
      @NonNull ImageView itwmPhoto) {
    this.rootView = rootView;
    this.itwmCoins = itwmCoins;
    this.itwmName = itwmName;
    this.itwmPhoto = itwmPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamWithdrawMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamWithdrawMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflating so bind always receives the layout's own root, not
    // the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.item_team_withdraw_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamWithdrawMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itwm_coins;
      NumberPickView itwmCoins = ViewBindings.findChildViewById(rootView, id);
      if (itwmCoins == null) {
        break missingId;
      }

      id = R.id.itwm_name;
      TextView itwmName = ViewBindings.findChildViewById(rootView, id);
      if (itwmName == null) {
        break missingId;
      }

      id = R.id.itwm_photo;
      ImageView itwmPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itwmPhoto == null) {
        break missingId;
      }

      return new ItemTeamWithdrawMemberBinding((LinearLayout) rootView, itwmCoins, itwmName,
          itwmPhoto);
    }
    // For example, with itwm_photo absent, id is R.id.itwm_photo here and the message ends in
    // id/itwm_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
