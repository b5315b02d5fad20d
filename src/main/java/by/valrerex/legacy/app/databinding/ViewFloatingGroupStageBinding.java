/*
 * Wraps the group stage card layout, whose root is a MaterialCardView, and exposes typed
 * references to 23 child views. Most entries come in pairs of a LinearLayout container and a
 * TextView holding its text, such as draw with drawText, gd with gdText and win with winText,
 * alongside the detailInfo and shortInfo containers. inflate builds the layout and passes its root
 * to bind, which finds every child by id in a fixed order and returns the binding or throws naming
 * the first missing id. References are set once and never change.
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

import com.google.android.material.card.MaterialCardView;

public final class ViewFloatingGroupStageBinding implements ViewBinding {
  /**
   * The inflated MaterialCardView; getRoot() returns it with that type, so callers can use card
   * methods without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout or a subclass, or
   * the assignment in bind throws ClassCastException; the same holds for the other LinearLayout
   * fields.
   */
  @NonNull
  public final LinearLayout detailInfo;

  @NonNull
  public final LinearLayout draw;

  @NonNull
  public final TextView drawText;

  @NonNull
  public final LinearLayout gd;

  @NonNull
  public final TextView gdText;

  @NonNull
  public final LinearLayout gfa;

  @NonNull
  public final TextView gfaText;

  @NonNull
  public final LinearLayout gpts;

  @NonNull
  public final TextView gptsText;

  /**
   * Unlike the other TextView fields, it has no LinearLayout partner named after it.
   */
  @NonNull
  public final TextView gptsTitle;

  @NonNull
  public final LinearLayout lose;

  @NonNull
  public final TextView loseText;

  @NonNull
  public final LinearLayout mp;

  @NonNull
  public final TextView mpText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView place;

  /**
   * Typed as plain View, so any view class with the result_indicator id is accepted.
   */
  @NonNull
  public final View resultIndicator;

  /**
   * A LinearLayout, not a TextView; the reward text itself is in rewardText.
   */
  @NonNull
  public final LinearLayout reward;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final LinearLayout shortInfo;

  @NonNull
  public final LinearLayout win;

  @NonNull
  public final TextView winText;

  /**
   * Private, so only bind creates instances, and only after all 23 lookups returned non-null
   * views.
   */
  private ViewFloatingGroupStageBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView avatar, @NonNull LinearLayout detailInfo, @NonNull LinearLayout draw,
      @NonNull TextView drawText, @NonNull LinearLayout gd, @NonNull TextView gdText,
      @NonNull LinearLayout gfa, @NonNull TextView gfaText, @NonNull LinearLayout gpts,
      @NonNull TextView gptsText, @NonNull TextView gptsTitle, @NonNull LinearLayout lose,
      @NonNull TextView loseText, @NonNull LinearLayout mp, @NonNull TextView mpText,
      @NonNull TextView name, @NonNull TextView place, @NonNull View resultIndicator,
      @NonNull LinearLayout reward, @NonNull TextView rewardText, @NonNull LinearLayout shortInfo,
      @NonNull LinearLayout win, @NonNull TextView winText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.detailInfo = detailInfo;
    this.draw = draw;
    this.drawText = drawText;
    this.gd = gd;
    this.gdText = gdText;
    this.gfa = gfa;
    this.gfaText = gfaText;
    this.gpts = gpts;
    this.gptsText = gptsText;
    this.gptsTitle = gptsTitle;
    this.lose = lose;
    this.loseText = loseText;
    this.mp = mp;
    this.mpText = mpText;
    this.name = name;
    this.place = place;
    this.resultIndicator = resultIndicator;
    this.reward = reward;
    this.rewardText = rewardText;
    this.shortInfo = shortInfo;
    this.win = win;
    this.winText = winText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingGroupStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent layout params; the caller attaches getRoot()
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingGroupStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attachment waits for the next step, so bind
    // receives the card itself rather than the parent.
    View root = inflater.inflate(R.layout.view_floating_group_stage, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingGroupStageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the 23 lookups, so a break leaves id holding the first missing
    // view; if everything up to gfa is found but gfa_text is absent, id is R.id.gfa_text when
    // control reaches the throw.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.detail_info;
      // The generic lookup is cast to the declared type at assignment, so a view of the wrong
      // class fails here with ClassCastException rather than returning null and breaking.
      LinearLayout detailInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.draw;
      LinearLayout draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.draw_text;
      TextView drawText = ViewBindings.findChildViewById(rootView, id);
      if (drawText == null) {
        break missingId;
      }

      id = R.id.gd;
      LinearLayout gd = ViewBindings.findChildViewById(rootView, id);
      if (gd == null) {
        break missingId;
      }

      id = R.id.gd_text;
      TextView gdText = ViewBindings.findChildViewById(rootView, id);
      if (gdText == null) {
        break missingId;
      }

      id = R.id.gfa;
      LinearLayout gfa = ViewBindings.findChildViewById(rootView, id);
      if (gfa == null) {
        break missingId;
      }

      id = R.id.gfa_text;
      TextView gfaText = ViewBindings.findChildViewById(rootView, id);
      if (gfaText == null) {
        break missingId;
      }

      id = R.id.gpts;
      LinearLayout gpts = ViewBindings.findChildViewById(rootView, id);
      if (gpts == null) {
        break missingId;
      }

      id = R.id.gpts_text;
      TextView gptsText = ViewBindings.findChildViewById(rootView, id);
      if (gptsText == null) {
        break missingId;
      }

      id = R.id.gpts_title;
      TextView gptsTitle = ViewBindings.findChildViewById(rootView, id);
      if (gptsTitle == null) {
        break missingId;
      }

      id = R.id.lose;
      LinearLayout lose = ViewBindings.findChildViewById(rootView, id);
      if (lose == null) {
        break missingId;
      }

      id = R.id.lose_text;
      TextView loseText = ViewBindings.findChildViewById(rootView, id);
      if (loseText == null) {
        break missingId;
      }

      id = R.id.mp;
      LinearLayout mp = ViewBindings.findChildViewById(rootView, id);
      if (mp == null) {
        break missingId;
      }

      id = R.id.mp_text;
      TextView mpText = ViewBindings.findChildViewById(rootView, id);
      if (mpText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.result_indicator;
      View resultIndicator = ViewBindings.findChildViewById(rootView, id);
      if (resultIndicator == null) {
        break missingId;
      }

      id = R.id.reward;
      LinearLayout reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.short_info;
      LinearLayout shortInfo = ViewBindings.findChildViewById(rootView, id);
      if (shortInfo == null) {
        break missingId;
      }

      id = R.id.win;
      LinearLayout win = ViewBindings.findChildViewById(rootView, id);
      if (win == null) {
        break missingId;
      }

      id = R.id.win_text;
      TextView winText = ViewBindings.findChildViewById(rootView, id);
      if (winText == null) {
        break missingId;
      }

      // The MaterialCardView cast runs only after all lookups succeed; a root of another class
      // throws ClassCastException here, not the missing-id error.
      return new ViewFloatingGroupStageBinding((MaterialCardView) rootView, avatar, detailInfo, draw,
          drawText, gd, gdText, gfa, gfaText, gpts, gptsText, gptsTitle, lose, loseText, mp, mpText,
          name, place, resultIndicator, reward, rewardText, shortInfo, win, winText);
    }
    // Reached only through a break, so id always refers to a view that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the id in package:type/entry form, which identifies the exact layout
    // entry bind expected.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
