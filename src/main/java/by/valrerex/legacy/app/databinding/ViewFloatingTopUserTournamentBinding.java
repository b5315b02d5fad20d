/*
 * Binds the floating top-user tournament card to typed view references. The inflate overloads
 * produce the root and pass it to bind, which finds each required child by id and stops at the
 * first one missing with a NullPointerException that names it. The root MaterialCardView also
 * fills the container field, so both refer to one object. The indicator is held as a plain View,
 * so the layout may use any view type for it.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.google.android.material.card.MaterialCardView;

public final class ViewFloatingTopUserTournamentBinding implements ViewBinding {
  /**
   * Same object as vftutContainer once bind has run.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView vftutAvatar;

  @NonNull
  public final MaterialCardView vftutContainer;

  /**
   * Typed as View, so bind accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View vftutIndicator;

  @NonNull
  public final TextView vftutLeft;

  @NonNull
  public final TextView vftutName;

  @NonNull
  public final TextView vftutPercent;

  @NonNull
  public final TextView vftutPoints;

  @NonNull
  public final TextView vftutPosition;

  @NonNull
  public final ImageView vftutPredicted;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ViewFloatingTopUserTournamentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView vftutAvatar, @NonNull MaterialCardView vftutContainer,
      @NonNull View vftutIndicator, @NonNull TextView vftutLeft, @NonNull TextView vftutName,
      @NonNull TextView vftutPercent, @NonNull TextView vftutPoints,
      @NonNull TextView vftutPosition, @NonNull ImageView vftutPredicted) {
    this.rootView = rootView;
    this.vftutAvatar = vftutAvatar;
    this.vftutContainer = vftutContainer;
    this.vftutIndicator = vftutIndicator;
    this.vftutLeft = vftutLeft;
    this.vftutName = vftutName;
    this.vftutPercent = vftutPercent;
    this.vftutPoints = vftutPoints;
    this.vftutPosition = vftutPosition;
    this.vftutPredicted = vftutPredicted;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingTopUserTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingTopUserTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself instead of the parent; addView
    // attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_floating_top_user_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingTopUserTournamentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Eight lookups run in this order; if vftut_left and vftut_points are both absent, only
      // vftut_left is reported.
      id = R.id.vftut_avatar;
      ImageView vftutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vftutAvatar == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup, so it can never be the missing id; a non-card
      // root throws ClassCastException.
      MaterialCardView vftutContainer = (MaterialCardView) rootView;

      id = R.id.vftut_indicator;
      View vftutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vftutIndicator == null) {
        break missingId;
      }

      id = R.id.vftut_left;
      TextView vftutLeft = ViewBindings.findChildViewById(rootView, id);
      if (vftutLeft == null) {
        break missingId;
      }

      id = R.id.vftut_name;
      TextView vftutName = ViewBindings.findChildViewById(rootView, id);
      if (vftutName == null) {
        break missingId;
      }

      id = R.id.vftut_percent;
      TextView vftutPercent = ViewBindings.findChildViewById(rootView, id);
      if (vftutPercent == null) {
        break missingId;
      }

      id = R.id.vftut_points;
      TextView vftutPoints = ViewBindings.findChildViewById(rootView, id);
      if (vftutPoints == null) {
        break missingId;
      }

      id = R.id.vftut_position;
      TextView vftutPosition = ViewBindings.findChildViewById(rootView, id);
      if (vftutPosition == null) {
        break missingId;
      }

      id = R.id.vftut_predicted;
      ImageView vftutPredicted = ViewBindings.findChildViewById(rootView, id);
      if (vftutPredicted == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point.
      return new ViewFloatingTopUserTournamentBinding((MaterialCardView) rootView, vftutAvatar,
          vftutContainer, vftutIndicator, vftutLeft, vftutName, vftutPercent, vftutPoints,
          vftutPosition, vftutPredicted);
    }
    // id holds the failing id because it is assigned just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
