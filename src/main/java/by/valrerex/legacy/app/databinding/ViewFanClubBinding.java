/*
 * Binds the view_fan_club layout, a ConstraintLayout root that holds two cards, two images and two
 * text labels. inflate builds the tree unattached, adds it to a parent if asked, and then calls
 * bind. bind finds each of the six children by ID and wraps them together with the root. If any
 * child is absent, bind throws a NullPointerException with the resource name of the first one
 * missing in its lookup order.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.google.android.material.card.MaterialCardView;

public final class ViewFanClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardFanclub;

  @NonNull
  public final MaterialCardView cardTransfer;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as AppCompatImageView, unlike ivAvatar, so the view under iv_transfer must be of that
   * class or a subclass, or assigning the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivTransfer;

  @NonNull
  public final TextView tvFanclubTitle;

  @NonNull
  public final TextView tvName;

  private ViewFanClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardFanclub, @NonNull MaterialCardView cardTransfer,
      @NonNull ImageView ivAvatar, @NonNull AppCompatImageView ivTransfer,
      @NonNull TextView tvFanclubTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardFanclub = cardFanclub;
    this.cardTransfer = cardTransfer;
    this.ivAvatar = ivAvatar;
    this.ivTransfer = ivTransfer;
    this.tvFanclubTitle = tvFanclubTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFanClubBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives the inflater no parent and does not attach, so placing the view
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFanClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does that only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_fan_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFanClubBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.card_fanclub;
      MaterialCardView cardFanclub = ViewBindings.findChildViewById(rootView, id);
      if (cardFanclub == null) {
        break missingId;
      }

      id = R.id.card_transfer;
      MaterialCardView cardTransfer = ViewBindings.findChildViewById(rootView, id);
      if (cardTransfer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      AppCompatImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.tv_fanclub_title;
      TextView tvFanclubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFanclubTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, even when all six children were found.
      return new ViewFanClubBinding((ConstraintLayout) rootView, cardFanclub, cardTransfer,
          ivAvatar, ivTransfer, tvFanclubTitle, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
