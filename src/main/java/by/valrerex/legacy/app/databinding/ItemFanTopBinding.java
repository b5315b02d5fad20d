/*
 * Binds the item_fan_top layout: a LinearLayout root with three ImageView and five TextView
 * children, all of them required. inflate builds the tree and passes it to bind, which finds each
 * child by id in a fixed order and throws a NullPointerException naming the first absent id. The
 * instance holds only final references, so callers update the views directly through the public
 * fields.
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

public final class ItemFanTopBinding implements ViewBinding {
  /**
   * Root of the inflated or bound tree; getRoot returns this object, not the result of a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView goalInPrevious;

  @NonNull
  public final ImageView group;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final TextView indicatorWildPlayer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView position;

  private ItemFanTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView goalInPrevious, @NonNull ImageView group,
      @NonNull TextView indicator, @NonNull TextView indicatorWildPlayer, @NonNull TextView name,
      @NonNull TextView points, @NonNull TextView position) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.goalInPrevious = goalInPrevious;
    this.group = group;
    this.indicator = indicator;
    this.indicatorWildPlayer = indicatorWildPlayer;
    this.name = name;
    this.points = points;
    this.position = position;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attachment; the caller places getRoot() into a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root for bind. Attaching, when
    // requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fan_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanTopBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    missingId: {
      // Checks run in this order, so when several children are missing, the message names
      // whichever comes first here.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.goal_in_previous;
      ImageView goalInPrevious = ViewBindings.findChildViewById(rootView, id);
      if (goalInPrevious == null) {
        break missingId;
      }

      id = R.id.group;
      ImageView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_wild_player;
      TextView indicatorWildPlayer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorWildPlayer == null) {
        break missingId;
      }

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

      // The cast to LinearLayout fails with a ClassCastException if the layout root is another
      // type.
      return new ItemFanTopBinding((LinearLayout) rootView, avatar, goalInPrevious, group, indicator,
          indicatorWildPlayer, name, points, position);
    }
    // Example: if every child up to name resolves but points does not, id equals R.id.points, the
    // message names it, and position is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
