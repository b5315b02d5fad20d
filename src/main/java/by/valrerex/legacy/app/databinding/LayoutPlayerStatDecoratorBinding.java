/*
 * Binds the layout_player_stat_decorator layout, whose root is a ConstraintLayout, to nine typed
 * child views: two images and seven text views. The inflate overloads inflate the resource and
 * delegate to bind. bind resolves every child before calling the private constructor, and throws
 * on the first one that is missing. getRoot exposes the root as a ConstraintLayout, so callers
 * receive that type without casting.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class LayoutPlayerStatDecoratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lpsdAvatar;

  @NonNull
  public final TextView lpsdName;

  @NonNull
  public final TextView lpsdPosition;

  @NonNull
  public final TextView lpsdReward;

  @NonNull
  public final ImageView lpsdRole;

  @NonNull
  public final TextView lpsdTeamName;

  @NonNull
  public final TextView lpsdText0;

  @NonNull
  public final TextView lpsdText1;

  @NonNull
  public final TextView lpsdText2;

  /**
   * Reached only from bind, so every argument has already been checked non-null. The references
   * are stored once in final fields.
   */
  private LayoutPlayerStatDecoratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lpsdAvatar, @NonNull TextView lpsdName, @NonNull TextView lpsdPosition,
      @NonNull TextView lpsdReward, @NonNull ImageView lpsdRole, @NonNull TextView lpsdTeamName,
      @NonNull TextView lpsdText0, @NonNull TextView lpsdText1, @NonNull TextView lpsdText2) {
    this.rootView = rootView;
    this.lpsdAvatar = lpsdAvatar;
    this.lpsdName = lpsdName;
    this.lpsdPosition = lpsdPosition;
    this.lpsdReward = lpsdReward;
    this.lpsdRole = lpsdRole;
    this.lpsdTeamName = lpsdTeamName;
    this.lpsdText0 = lpsdText0;
    this.lpsdText1 = lpsdText1;
    this.lpsdText2 = lpsdText2;
  }

  /**
   * The return type is narrowed to ConstraintLayout. The object returned is the root view that
   * bind cast on the way in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerStatDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerStatDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout's root, which is what bind expects. The
    // parent, if one is given, only shapes the root's LayoutParams here.
    View root = inflater.inflate(R.layout.layout_player_stat_decorator, parent, false);
    // A true attachToParent with a null parent fails at addView, so parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerStatDecoratorBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by ID.
    int id;
    // The lookups run in the order written, and each sets id first. If lpsd_text_1 and lpsd_text_2
    // are both absent, the break happens at lpsd_text_1 and the message names only that ID.
    missingId: {
      id = R.id.lpsd_avatar;
      // The generic lookup result is cast by this assignment. A non-ImageView at lpsd_avatar
      // throws ClassCastException instead of taking the missing-ID path.
      ImageView lpsdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lpsdAvatar == null) {
        break missingId;
      }

      id = R.id.lpsd_name;
      TextView lpsdName = ViewBindings.findChildViewById(rootView, id);
      if (lpsdName == null) {
        break missingId;
      }

      id = R.id.lpsd_position;
      TextView lpsdPosition = ViewBindings.findChildViewById(rootView, id);
      if (lpsdPosition == null) {
        break missingId;
      }

      id = R.id.lpsd_reward;
      TextView lpsdReward = ViewBindings.findChildViewById(rootView, id);
      if (lpsdReward == null) {
        break missingId;
      }

      id = R.id.lpsd_role;
      ImageView lpsdRole = ViewBindings.findChildViewById(rootView, id);
      if (lpsdRole == null) {
        break missingId;
      }

      id = R.id.lpsd_team_name;
      TextView lpsdTeamName = ViewBindings.findChildViewById(rootView, id);
      if (lpsdTeamName == null) {
        break missingId;
      }

      id = R.id.lpsd_text_0;
      TextView lpsdText0 = ViewBindings.findChildViewById(rootView, id);
      if (lpsdText0 == null) {
        break missingId;
      }

      id = R.id.lpsd_text_1;
      TextView lpsdText1 = ViewBindings.findChildViewById(rootView, id);
      if (lpsdText1 == null) {
        break missingId;
      }

      id = R.id.lpsd_text_2;
      TextView lpsdText2 = ViewBindings.findChildViewById(rootView, id);
      if (lpsdText2 == null) {
        break missingId;
      }

      // This cast needs the root to be a ConstraintLayout. A root of another class throws
      // ClassCastException even though all nine children were found.
      return new LayoutPlayerStatDecoratorBinding((ConstraintLayout) rootView, lpsdAvatar, lpsdName,
          lpsdPosition, lpsdReward, lpsdRole, lpsdTeamName, lpsdText0, lpsdText1, lpsdText2);
    }
    // Reached only after a break. getResourceName builds the package:type/entry name for the
    // message and throws Resources.NotFoundException if the ID does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
