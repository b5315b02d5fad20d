/*
 * Binds the item_double_tennis_bid layout to a FrameLayout root holding an image, a LinearLayout
 * content container and four text views for bid, date and two participants. bind resolves the six
 * children by id in declaration order and throws naming the first absent one, so one run reports
 * at most one missing view. Otherwise it builds the holder with every field non-null. Both inflate
 * overloads create the tree and send its root to bind.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemDoubleTennisBidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOrg;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvParticipant1;

  @NonNull
  public final TextView tvParticipant2;

  private ItemDoubleTennisBidBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivOrg,
      @NonNull LinearLayout llContentContainer, @NonNull TextView tvBid, @NonNull TextView tvDate,
      @NonNull TextView tvParticipant1, @NonNull TextView tvParticipant2) {
    this.rootView = rootView;
    this.ivOrg = ivOrg;
    this.llContentContainer = llContentContainer;
    this.tvBid = tvBid;
    this.tvDate = tvDate;
    this.tvParticipant1 = tvParticipant1;
    this.tvParticipant2 = tvParticipant2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoubleTennisBidBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless root results; attach it with the three-argument form or by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoubleTennisBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_double_tennis_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoubleTennisBidBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first missing view's id.
    int id;
    missingId: {
      // Lookups go iv_org, ll_content_container, tv_bid, tv_date, tv_participant_1,
      // tv_participant_2. If tv_date and tv_participant_2 are both missing, only tv_date is
      // reported.
      id = R.id.iv_org;
      ImageView ivOrg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrg == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_bid;
      TextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The two participant views have separate ids, so each must exist on its own.
      id = R.id.tv_participant_1;
      TextView tvParticipant1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant1 == null) {
        break missingId;
      }

      id = R.id.tv_participant_2;
      TextView tvParticipant2 = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemDoubleTennisBidBinding((FrameLayout) rootView, ivOrg, llContentContainer, tvBid,
          tvDate, tvParticipant1, tvParticipant2);
    }
    // getResourceName turns id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
