/*
 * Binds the item_fan_team_stat layout: a LinearLayout root, one ImageView, twelve TextView
 * children and three LinearLayout references. bind resolves the children by id in a fixed order
 * and stops with a NullPointerException naming the first one missing. The content field is taken
 * from the root itself rather than looked up. inflate creates the tree from the layout, optionally
 * attaches it and then calls bind, so both entry points enforce the same checks.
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

public final class ItemFanTeamStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ast;

  @NonNull
  public final ImageView avatar;

  /**
   * Same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout detailInfo;

  @NonNull
  public final TextView fga;

  @NonNull
  public final TextView fgm;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pa2;

  @NonNull
  public final TextView pa3;

  @NonNull
  public final TextView pm2;

  @NonNull
  public final TextView pm3;

  @NonNull
  public final TextView pts;

  @NonNull
  public final TextView realPlayer;

  @NonNull
  public final TextView reb;

  @NonNull
  public final LinearLayout shortInfo;

  private ItemFanTeamStatBinding(@NonNull LinearLayout rootView, @NonNull TextView ast,
      @NonNull ImageView avatar, @NonNull LinearLayout content,
      @NonNull LinearLayout detailInfo, @NonNull TextView fga, @NonNull TextView fgm,
      @NonNull TextView min, @NonNull TextView name, @NonNull TextView pa2,
      @NonNull TextView pa3, @NonNull TextView pm2, @NonNull TextView pm3, @NonNull TextView pts,
      @NonNull TextView realPlayer, @NonNull TextView reb, @NonNull LinearLayout shortInfo) {
    this.rootView = rootView;
    this.ast = ast;
    this.avatar = avatar;
    this.content = content;
    this.detailInfo = detailInfo;
    this.fga = fga;
    this.fgm = fgm;
    this.min = min;
    this.name = name;
    this.pa2 = pa2;
    this.pa3 = pa3;
    this.pm2 = pm2;
    this.pm3 = pm3;
    this.pts = pts;
    this.realPlayer = realPlayer;
    this.reb = reb;
    this.shortInfo = shortInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanTeamStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanTeamStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the item root, which bind needs.
    // Attaching is done by addView only when requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fan_team_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanTeamStatBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    missingId: {
      id = R.id.ast;
      // Lookup order sets which id is reported: ast is checked first, so if it is absent, that is
      // the id named even when other children are also missing.
      TextView ast = ViewBindings.findChildViewById(rootView, id);
      if (ast == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root itself serves as content, so no id is checked for it. This cast throws a
      // ClassCastException for a non-LinearLayout root before the remaining lookups run.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.detail_Info;
      LinearLayout detailInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.fga;
      TextView fga = ViewBindings.findChildViewById(rootView, id);
      if (fga == null) {
        break missingId;
      }

      id = R.id.fgm;
      TextView fgm = ViewBindings.findChildViewById(rootView, id);
      if (fgm == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pa2;
      TextView pa2 = ViewBindings.findChildViewById(rootView, id);
      if (pa2 == null) {
        break missingId;
      }

      id = R.id.pa3;
      TextView pa3 = ViewBindings.findChildViewById(rootView, id);
      if (pa3 == null) {
        break missingId;
      }

      id = R.id.pm2;
      TextView pm2 = ViewBindings.findChildViewById(rootView, id);
      if (pm2 == null) {
        break missingId;
      }

      id = R.id.pm3;
      TextView pm3 = ViewBindings.findChildViewById(rootView, id);
      if (pm3 == null) {
        break missingId;
      }

      id = R.id.pts;
      TextView pts = ViewBindings.findChildViewById(rootView, id);
      if (pts == null) {
        break missingId;
      }

      id = R.id.real_player;
      TextView realPlayer = ViewBindings.findChildViewById(rootView, id);
      if (realPlayer == null) {
        break missingId;
      }

      id = R.id.reb;
      TextView reb = ViewBindings.findChildViewById(rootView, id);
      if (reb == null) {
        break missingId;
      }

      id = R.id.short_info;
      // short_info is the last required child; the binding is built only after it resolves.
      LinearLayout shortInfo = ViewBindings.findChildViewById(rootView, id);
      if (shortInfo == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both casts refer to the same object as
      // content.
      return new ItemFanTeamStatBinding((LinearLayout) rootView, ast, avatar, content, detailInfo,
          fga, fgm, min, name, pa2, pa3, pm2, pm3, pts, realPlayer, reb, shortInfo);
    }
    // Example: if ast and avatar resolve but detail_Info does not, id holds R.id.detail_Info and
    // the message names it; the twelve later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
