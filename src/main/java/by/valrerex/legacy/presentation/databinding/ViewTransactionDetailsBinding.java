/*
 * Binds a transaction details layout rooted in a ConstraintLayout that declares views for a first
 * and a second side, each with an avatar, a name, a coin count and a status image, plus a
 * Guideline found like any other child. inflate creates the tree, optionally attaches it and calls
 * bind. bind looks up the nine children in a fixed order and stops at the first missing one with a
 * NullPointerException naming its id. The root is cast only after every lookup succeeds.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ViewTransactionDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type, so callers get the root without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstAvatar;

  @NonNull
  public final TextView firstCoins;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final ImageView firstStatus;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView secondAvatar;

  @NonNull
  public final TextView secondCoins;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final ImageView secondStatus;

  private ViewTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstAvatar, @NonNull TextView firstCoins, @NonNull TextView firstName,
      @NonNull ImageView firstStatus, @NonNull Guideline guideline,
      @NonNull ImageView secondAvatar, @NonNull TextView secondCoins, @NonNull TextView secondName,
      @NonNull ImageView secondStatus) {
    this.rootView = rootView;
    this.firstAvatar = firstAvatar;
    this.firstCoins = firstCoins;
    this.firstName = firstName;
    this.firstStatus = firstStatus;
    this.guideline = guideline;
    this.secondAvatar = secondAvatar;
    this.secondCoins = secondCoins;
    this.secondName = secondName;
    this.secondStatus = secondStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view yet; attachToParent then decides, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.view_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order first_avatar, first_coins, first_name, first_status, guideline,
    // then the second side's four; if both first_name and second_coins are missing, id stops at
    // first_name and only that one is reported.
    missingId: {
      id = R.id.first_avatar;
      ImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.first_coins;
      TextView firstCoins = ViewBindings.findChildViewById(rootView, id);
      if (firstCoins == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_status;
      ImageView firstStatus = ViewBindings.findChildViewById(rootView, id);
      if (firstStatus == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is required like the other views, so a layout without it fails here even
      // though a Guideline draws nothing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.second_avatar;
      ImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      id = R.id.second_coins;
      TextView secondCoins = ViewBindings.findChildViewById(rootView, id);
      if (secondCoins == null) {
        break missingId;
      }

      id = R.id.second_name;
      TextView secondName = ViewBindings.findChildViewById(rootView, id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.second_status;
      ImageView secondStatus = ViewBindings.findChildViewById(rootView, id);
      if (secondStatus == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type throws
      // ClassCastException only when all nine children were found.
      return new ViewTransactionDetailsBinding((ConstraintLayout) rootView, firstAvatar, firstCoins,
          firstName, firstStatus, guideline, secondAvatar, secondCoins, secondName, secondStatus);
    }
    // id here is the one whose lookup broke the block, and getResourceName renders it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
