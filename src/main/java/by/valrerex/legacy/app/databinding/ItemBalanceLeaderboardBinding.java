/*
 * Holds the views of one item_balance_leaderboard entry: a MaterialCardView root with an avatar
 * image and text views for position, name, team name, balance, reserved balance and team coupons.
 * inflate builds the card and passes it to bind, which resolves the seven children by id in a
 * fixed order. Only after all seven are found does it create the binding through the private
 * constructor. Fields are final and never null, so code filling an entry can set text and images
 * without checks.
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

public final class ItemBalanceLeaderboardBinding implements ViewBinding {
  /**
   * The card itself; getRoot returns it typed as MaterialCardView, so callers can use card methods
   * without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView reservedBalance;

  @NonNull
  public final TextView teamCoupons;

  @NonNull
  public final TextView teamName;

  /**
   * Private, so a binding only comes from bind, which has already confirmed all seven views exist.
   */
  private ItemBalanceLeaderboardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView avatar, @NonNull TextView balance, @NonNull TextView name,
      @NonNull TextView position, @NonNull TextView reservedBalance, @NonNull TextView teamCoupons,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.balance = balance;
    this.name = name;
    this.position = position;
    this.reservedBalance = reservedBalance;
    this.teamCoupons = teamCoupons;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_balance_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceLeaderboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, and breaking out on the first null keeps that id for
    // the error below. With avatar present but balance missing, the message names balance.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.reserved_balance;
      TextView reservedBalance = ViewBindings.findChildViewById(rootView, id);
      if (reservedBalance == null) {
        break missingId;
      }

      id = R.id.team_coupons;
      TextView teamCoupons = ViewBindings.findChildViewById(rootView, id);
      if (teamCoupons == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a MaterialCardView.
      return new ItemBalanceLeaderboardBinding((MaterialCardView) rootView, avatar, balance, name,
          position, reservedBalance, teamCoupons, teamName);
    }
    // Names the first missing view by resource name, e.g. "by.valrerex.legacy.app:id/avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
