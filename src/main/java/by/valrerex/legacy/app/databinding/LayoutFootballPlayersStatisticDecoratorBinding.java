/*
 * Binds the layout_football_players_statistic_decorator layout, whose root is cast to
 * LinearLayout, to eleven typed child-view fields. Callers either inflate the resource, which then
 * calls bind, or call bind directly on a view they already hold. bind checks each child in a fixed
 * order and throws on the first one that is absent, so a returned binding never holds a null
 * field.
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

public final class LayoutFootballPlayersStatisticDecoratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assists;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView clubShortName;

  @NonNull
  public final TextView goals;

  @NonNull
  public final TextView mp;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageView role;

  @NonNull
  public final TextView teamName;

  /**
   * Declared as View rather than a widget subclass, so the lookup for this ID accepts whatever
   * view class the layout uses.
   */
  @NonNull
  public final View topIndicator;

  /**
   * The only constructor is private and is called only from bind, once all eleven views have been
   * found.
   */
  private LayoutFootballPlayersStatisticDecoratorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assists, @NonNull ImageView avatar, @NonNull FrameLayout avatarContainer,
      @NonNull TextView clubShortName, @NonNull TextView goals, @NonNull TextView mp,
      @NonNull TextView name, @NonNull TextView position, @NonNull ImageView role,
      @NonNull TextView teamName, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.assists = assists;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.clubShortName = clubShortName;
    this.goals = goals;
    this.mp = mp;
    this.name = name;
    this.position = position;
    this.role = role;
    this.teamName = teamName;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootballPlayersStatisticDecoratorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against an optional parent. attachToParent set to true with a null parent
   * fails at the addView call below.
   */
  @NonNull
  public static LayoutFootballPlayersStatisticDecoratorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the new root, which bind needs. The
    // parent is still used here to produce LayoutParams of its type.
    View root = inflater.inflate(R.layout.layout_football_players_statistic_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootballPlayersStatisticDecoratorBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by ID.
    int id;
    // The ID being looked up is written to id before each search, so a break leaves the failing ID
    // in place for the error message. For example, with avatar and team_name both absent, the
    // search stops at avatar and only avatar is named.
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
      // The result is cast to FrameLayout by the assignment, so any other view class at
      // avatar_container fails with ClassCastException rather than reaching the null path.
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.club_short_name;
      TextView clubShortName = ViewBindings.findChildViewById(rootView, id);
      if (clubShortName == null) {
        break missingId;
      }

      id = R.id.goals;
      TextView goals = ViewBindings.findChildViewById(rootView, id);
      if (goals == null) {
        break missingId;
      }

      id = R.id.mp;
      TextView mp = ViewBindings.findChildViewById(rootView, id);
      if (mp == null) {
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

      id = R.id.role;
      ImageView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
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

      // The root must itself be a LinearLayout for this cast to succeed. The child lookups do not
      // check the root's class.
      return new LayoutFootballPlayersStatisticDecoratorBinding((LinearLayout) rootView, assists,
          avatar, avatarContainer, clubShortName, goals, mp, name, position, role, teamName,
          topIndicator);
    }
    // getResourceName formats the failing ID as package:type/entry for the message. It throws
    // Resources.NotFoundException if the ID does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
