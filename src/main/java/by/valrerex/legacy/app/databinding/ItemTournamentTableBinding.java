/*
 * Binds a leaderboard row's layout to typed view fields. inflate reads the layout and hands its
 * root to bind, which looks up each required child by id and builds the binding only when every
 * child is found. bind keeps the id it is currently looking for, so the first missing child is
 * reported by its resource name in a NullPointerException. getRoot returns the root the binding
 * was built from.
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
 * Binding for item_tournament_table (a fan club's leaderboard row, written in the generated style
 * from FanLeaderboardItem's calls, with the views of view_floating_fan_leaderboard, the place
 * for its position). content and the root are the same LinearLayout object.
 */
public final class ItemTournamentTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView eighthLong;

  @NonNull
  public final TextView eighthShort;

  @NonNull
  public final ImageView exChampion;

  @NonNull
  public final TextView fifth;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView fourth;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ninth;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView seventh;

  @NonNull
  public final TextView sixth;

  @NonNull
  public final TextView third;

  /**
   * Private, so instances come only from bind, and only after every child view was found non-null.
   */
  private ItemTournamentTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout content, @NonNull TextView eighthLong,
      @NonNull TextView eighthShort, @NonNull ImageView exChampion, @NonNull TextView fifth,
      @NonNull TextView first, @NonNull TextView fourth, @NonNull TextView name,
      @NonNull TextView ninth, @NonNull TextView place, @NonNull TextView reward,
      @NonNull TextView second, @NonNull TextView seventh, @NonNull TextView sixth,
      @NonNull TextView third) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.eighthLong = eighthLong;
    this.eighthShort = eighthShort;
    this.exChampion = exChampion;
    this.fifth = fifth;
    this.first = first;
    this.fourth = fourth;
    this.name = name;
    this.ninth = ninth;
    this.place = place;
    this.reward = reward;
    this.second = second;
    this.seventh = seventh;
    this.sixth = sixth;
    this.third = third;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from one and is attached nowhere; the caller
    // adds it where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, because LayoutInflater returns the parent instead of the
    // new root when it attaches, and bind must search the row itself. Attaching is then done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tournament_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentTableBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Any lookup that returns null breaks out of this block; only a pass through every check
    // reaches the return.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout content = (LinearLayout) rootView;

      // Lookups run in this fixed order and the first missing view ends the search; if both name
      // and place are absent, the message names name, since it is checked first.
      id = R.id.eighth_long;
      TextView eighthLong = ViewBindings.findChildViewById(rootView, id);
      if (eighthLong == null) {
        break missingId;
      }

      id = R.id.eighth_short;
      TextView eighthShort = ViewBindings.findChildViewById(rootView, id);
      if (eighthShort == null) {
        break missingId;
      }

      id = R.id.ex_champion;
      ImageView exChampion = ViewBindings.findChildViewById(rootView, id);
      if (exChampion == null) {
        break missingId;
      }

      id = R.id.fifth;
      TextView fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextView fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ninth;
      TextView ninth = ViewBindings.findChildViewById(rootView, id);
      if (ninth == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.seventh;
      TextView seventh = ViewBindings.findChildViewById(rootView, id);
      if (seventh == null) {
        break missingId;
      }

      id = R.id.sixth;
      TextView sixth = ViewBindings.findChildViewById(rootView, id);
      if (sixth == null) {
        break missingId;
      }

      id = R.id.third;
      TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      return new ItemTournamentTableBinding((LinearLayout) rootView, avatar, content,
          eighthLong, eighthShort, exChampion, fifth, first, fourth, name, ninth, place, reward,
          second, seventh, sixth, third);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName turns it
    // into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
