/*
 * Binds a result card from item_result_double_elimination: an avatar image, a plain View for
 * circleIndicator, and texts for coins, name, position and team, under a MaterialCardView root.
 * Both inflate overloads inflate the layout and send its root to bind. bind resolves the six
 * children in declaration order and throws for the first one missing, so each instance holds
 * non-null references to all of them.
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

public final class ItemResultDoubleEliminationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View circleIndicator;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView team;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * view.
   */
  private ItemResultDoubleEliminationBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView avatar, @NonNull View circleIndicator, @NonNull TextView coins,
      @NonNull TextView name, @NonNull TextView position, @NonNull TextView team) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.circleIndicator = circleIndicator;
    this.coins = coins;
    this.name = name;
    this.position = position;
    this.team = team;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultDoubleEliminationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card's XML width and height are not turned into layout
    // params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultDoubleEliminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below, only when asked. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_result_double_elimination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultDoubleEliminationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // circleIndicator is looked up as a plain View, so any view class in the layout satisfies
      // it. It is still required, though.
      id = R.id.circle_indicator;
      View circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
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

      id = R.id.team;
      TextView team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed.
      return new ItemResultDoubleEliminationBinding((MaterialCardView) rootView, avatar,
          circleIndicator, coins, name, position, team);
    }
    // A layout that lacks coins reports id/coins and never checks name, position or team.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
