/*
 * Binds the item_final_complete layout, rooted in a LinearLayout, to that root and eleven required
 * descendant views: two images, seven text fields and two plain Views. Both inflate overloads
 * produce the layout's root and pass it to bind. bind casts the root and then looks up the ids in
 * order; the first missing id ends the lookup with a NullPointerException that carries its
 * resource name.
 */
package by.valrerex.legacy.app.databinding;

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

import by.valrerex.legacy.app.R;

/**
 * Binding for item_final_complete (a completed play-off's place, written in the generated style
 * from FinalCompleteItem's calls). container and the root are the same LinearLayout object.
 */
public final class ItemFinalCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView goals;

  /**
   * indicator and space are declared as plain View, so without a cast callers have only View
   * methods on them, such as setVisibility or setBackground.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView reward;

  @NonNull
  public final View space;

  @NonNull
  public final TextView ticket;

  @NonNull
  public final TextView userTeam;

  private ItemFinalCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull ImageView avatar,
      @NonNull TextView goals,
      @NonNull View indicator,
      @NonNull ImageView ivPromotion,
      @NonNull TextView name,
      @NonNull TextView points,
      @NonNull TextView position,
      @NonNull TextView reward,
      @NonNull View space,
      @NonNull TextView ticket,
      @NonNull TextView userTeam) {
    this.rootView = rootView;
    this.container = container;
    this.avatar = avatar;
    this.goals = goals;
    this.indicator = indicator;
    this.ivPromotion = ivPromotion;
    this.name = name;
    this.points = points;
    this.position = position;
    this.reward = reward;
    this.space = space;
    this.ticket = ticket;
    this.userTeam = userTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinalCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes have no parent to build LayoutParams from
    // and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinalCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the XML layout params yet returns this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_final_complete, parent, false);
    // With attachToParent true a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinalCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // first. The root is taken directly since findChildViewById searches only the root's
      // descendants.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.goals;
      TextView goals = ViewBindings.findChildViewById(rootView, id);
      if (goals == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_promotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so on a miss id is exactly the absent one; for
      // example, if name is absent the message ends in ':id/name' and points onward are never
      // searched.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.ticket;
      TextView ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.user_team;
      TextView userTeam = ViewBindings.findChildViewById(rootView, id);
      if (userTeam == null) {
        break missingId;
      }

      return new ItemFinalCompleteBinding((LinearLayout) rootView, container, avatar, goals, indicator, ivPromotion, name, points, position, reward, space, ticket, userTeam);
    }
    // getResourceName returns the package:type/entry form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
