/*
 * Wraps one inflated item_table layout, whose root is a FrameLayout, with typed references to
 * eighteen of its child views so callers can reach them without repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind finds each child by id, and only a
 * complete set reaches the private constructor. A missing id ends in a NullPointerException that
 * names it. All references are final and fixed at construction, so one instance stays tied to the
 * view tree it was built from.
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

/**
 * Instances are made only through bind, which finds every child before the constructor runs, so no
 * field is null once an instance exists.
 */
public final class ItemTableBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and reached through getRoot, which narrows the
   * ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a plain ImageView here, while the team layouts use the same avatar id with
   * CircleAvatarView. Each binding fixes its own type, and bind throws ClassCastException if the
   * view under this id is not an ImageView.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView basketballLose;

  @NonNull
  public final TextView basketballMp;

  @NonNull
  public final TextView basketballPst;

  @NonNull
  public final TextView basketballTp;

  @NonNull
  public final TextView basketballWin;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView draw;

  @NonNull
  public final TextView goals;

  /**
   * infoBasketball and infoFootball are both bound, so the layout must contain both ids for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout infoBasketball;

  @NonNull
  public final LinearLayout infoFootball;

  @NonNull
  public final TextView lose;

  @NonNull
  public final TextView matchesPlayed;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView team;

  @NonNull
  public final TextView win;

  /**
   * Only bind calls this, after every lookup succeeded. Many parameters share the TextView type,
   * so swapping two of them in bind's call would still compile but wire the wrong views.
   */
  private ItemTableBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView basketballLose, @NonNull TextView basketballMp,
      @NonNull TextView basketballPst, @NonNull TextView basketballTp,
      @NonNull TextView basketballWin, @NonNull LinearLayout content, @NonNull TextView draw,
      @NonNull TextView goals, @NonNull LinearLayout infoBasketball,
      @NonNull LinearLayout infoFootball, @NonNull TextView lose, @NonNull TextView matchesPlayed,
      @NonNull TextView place, @NonNull TextView points, @NonNull TextView score,
      @NonNull TextView team, @NonNull TextView win) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.basketballLose = basketballLose;
    this.basketballMp = basketballMp;
    this.basketballPst = basketballPst;
    this.basketballTp = basketballTp;
    this.basketballWin = basketballWin;
    this.content = content;
    this.draw = draw;
    this.goals = goals;
    this.infoBasketball = infoBasketball;
    this.infoFootball = infoFootball;
    this.lose = lose;
    this.matchesPlayed = matchesPlayed;
    this.place = place;
    this.points = points;
    this.score = score;
    this.team = team;
    this.win = win;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets parent-specific LayoutParams. attachToRoot stays
    // false because LayoutInflater would otherwise return parent itself, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_table, parent, false);
    // Attaching is done by hand after inflation so the returned root is the item's own view;
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the item's root whether or not it was attached, so the lookups do not depend
    // on the attach choice.
    return bind(root);
  }

  @NonNull
  public static ItemTableBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed. The checks run in alphabetical order of id name, so when several ids are
    // absent the earliest is reported. For example, if only draw is absent, avatar through content
    // are found, id equals R.id.draw, and the message names draw.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the views below rootView. Its generic result is cast to
      // ImageView at this assignment, so a view of another type under this id throws
      // ClassCastException rather than yielding null.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.basketball_lose;
      TextView basketballLose = ViewBindings.findChildViewById(rootView, id);
      if (basketballLose == null) {
        break missingId;
      }

      id = R.id.basketball_mp;
      TextView basketballMp = ViewBindings.findChildViewById(rootView, id);
      if (basketballMp == null) {
        break missingId;
      }

      id = R.id.basketball_pst;
      TextView basketballPst = ViewBindings.findChildViewById(rootView, id);
      if (basketballPst == null) {
        break missingId;
      }

      id = R.id.basketball_tp;
      TextView basketballTp = ViewBindings.findChildViewById(rootView, id);
      if (basketballTp == null) {
        break missingId;
      }

      id = R.id.basketball_win;
      TextView basketballWin = ViewBindings.findChildViewById(rootView, id);
      if (basketballWin == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.draw;
      TextView draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.goals;
      TextView goals = ViewBindings.findChildViewById(rootView, id);
      if (goals == null) {
        break missingId;
      }

      id = R.id.info_basketball;
      LinearLayout infoBasketball = ViewBindings.findChildViewById(rootView, id);
      if (infoBasketball == null) {
        break missingId;
      }

      id = R.id.info_football;
      LinearLayout infoFootball = ViewBindings.findChildViewById(rootView, id);
      if (infoFootball == null) {
        break missingId;
      }

      id = R.id.lose;
      TextView lose = ViewBindings.findChildViewById(rootView, id);
      if (lose == null) {
        break missingId;
      }

      id = R.id.matches_played;
      TextView matchesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (matchesPlayed == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.team;
      TextView team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      id = R.id.win;
      TextView win = ViewBindings.findChildViewById(rootView, id);
      if (win == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ItemTableBinding((FrameLayout) rootView, avatar, basketballLose, basketballMp,
          basketballPst, basketballTp, basketballWin, content, draw, goals, infoBasketball,
          infoFootball, lose, matchesPlayed, place, points, score, team, win);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
