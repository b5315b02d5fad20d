/*
 * Binds a statistics row with an avatar inside its own container, name, team and fan club texts,
 * role and xMark image views, a topIndicator view, shortInfo and detailInfo groups, and a set of
 * numeric text fields. bind resolves all twenty-one child views once, in the same order as the
 * constructor parameters. The holder exists only if every one of them is found under the root. The
 * root must be a LinearLayout, and callers reach each view through the final public fields.
 */
package by.valrerex.legacy.app.databinding;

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

import by.valrerex.legacy.app.R;

public final class LayoutBasketballPlayersStatisticDecoratorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assists;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  /**
   * Held as LinearLayout so the group can be handled as a whole; if the view with this id has
   * another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout detailInfo;

  @NonNull
  public final TextView fanClubName;

  @NonNull
  public final TextView fga;

  @NonNull
  public final TextView fgm;

  @NonNull
  public final TextView matchesPlayed;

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
  public final TextView points;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView reb;

  @NonNull
  public final ImageView role;

  @NonNull
  public final LinearLayout shortInfo;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final View topIndicator;

  @NonNull
  public final ImageView xMark;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutBasketballPlayersStatisticDecoratorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assists, @NonNull ImageView avatar, @NonNull FrameLayout avatarContainer,
      @NonNull LinearLayout detailInfo, @NonNull TextView fanClubName, @NonNull TextView fga,
      @NonNull TextView fgm, @NonNull TextView matchesPlayed, @NonNull TextView name,
      @NonNull TextView pa2, @NonNull TextView pa3, @NonNull TextView pm2, @NonNull TextView pm3,
      @NonNull TextView points, @NonNull TextView position, @NonNull TextView reb,
      @NonNull ImageView role, @NonNull LinearLayout shortInfo, @NonNull TextView teamName,
      @NonNull View topIndicator, @NonNull ImageView xMark) {
    this.rootView = rootView;
    this.assists = assists;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.detailInfo = detailInfo;
    this.fanClubName = fanClubName;
    this.fga = fga;
    this.fgm = fgm;
    this.matchesPlayed = matchesPlayed;
    this.name = name;
    this.pa2 = pa2;
    this.pa3 = pa3;
    this.pm2 = pm2;
    this.pm3 = pm3;
    this.points = points;
    this.position = position;
    this.reb = reb;
    this.role = role;
    this.shortInfo = shortInfo;
    this.teamName = teamName;
    this.topIndicator = topIndicator;
    this.xMark = xMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasketballPlayersStatisticDecoratorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no parent-specific layout params and no attaching; the caller adds the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketballPlayersStatisticDecoratorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching. Attachment follows below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_basketball_players_statistic_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasketballPlayersStatisticDecoratorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block holds twenty-one lookups in the constructor's order, and id is overwritten before
    // each one, so when a lookup returns null the break leaves id on that view. For instance, if
    // everything up to name is found but pa2 is missing, the exception names pa2 and the lookups
    // for pa3 through xMark are never made.
    missingId: {
      id = R.id.assists;
      TextView assists = ViewBindings.findChildViewById(rootView, id);
      if (assists == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      // findChildViewById is generic, so the target type comes from this declaration; a view with
      // this id of another type fails with ClassCastException instead of the missing-id path.
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.detail_info;
      LinearLayout detailInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.fan_club_name;
      TextView fanClubName = ViewBindings.findChildViewById(rootView, id);
      if (fanClubName == null) {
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

      id = R.id.matches_played;
      TextView matchesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (matchesPlayed == null) {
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

      id = R.id.reb;
      TextView reb = ViewBindings.findChildViewById(rootView, id);
      if (reb == null) {
        break missingId;
      }

      id = R.id.role;
      ImageView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.short_info;
      LinearLayout shortInfo = ViewBindings.findChildViewById(rootView, id);
      if (shortInfo == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.x_mark;
      ImageView xMark = ViewBindings.findChildViewById(rootView, id);
      if (xMark == null) {
        break missingId;
      }

      // All references are non-null here, and the root cast requires the layout's top view to be a
      // LinearLayout.
      return new LayoutBasketballPlayersStatisticDecoratorBinding((LinearLayout) rootView, assists,
          avatar, avatarContainer, detailInfo, fanClubName, fga, fgm, matchesPlayed, name, pa2, pa3,
          pm2, pm3, points, position, reb, role, shortInfo, teamName, topIndicator, xMark);
    }
    // The message uses the package-qualified resource name of the failing id, so the log shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
