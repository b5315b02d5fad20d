/*
 * Wraps one inflated item_group_stage_table layout, whose root is a MaterialCardView, and exposes
 * twenty-three child views as typed final fields. Both inflate overloads end in bind, which looks
 * up each child by ID in declaration order. If any lookup fails, bind throws a
 * NullPointerException naming the first missing ID; otherwise it passes every found view to the
 * private constructor. Callers keep the binding and update views through its fields, and getRoot
 * returns the card.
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

/**
 * Built only by bind, so all twenty-three fields are set and non-null once an instance exists.
 */
public final class ItemGroupStageTableBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView avatar;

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
   * Declared as a plain View, so the layout may use any view type under this ID without breaking
   * the lookup.
   */
  @NonNull
  public final View resultIndicator;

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
   * The parameter order must match the argument order in bind's constructor call. Two adjacent
   * views of the same type passed in swapped order would still compile but would fill the wrong
   * fields.
   */
  private ItemGroupStageTableBinding(@NonNull MaterialCardView rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout detailInfo, @NonNull LinearLayout draw, @NonNull TextView drawText,
      @NonNull LinearLayout gd, @NonNull TextView gdText, @NonNull LinearLayout gfa,
      @NonNull TextView gfaText, @NonNull LinearLayout gpts, @NonNull TextView gptsText,
      @NonNull TextView gptsTitle, @NonNull LinearLayout lose, @NonNull TextView loseText,
      @NonNull LinearLayout mp, @NonNull TextView mpText, @NonNull TextView name,
      @NonNull TextView place, @NonNull View resultIndicator, @NonNull LinearLayout reward,
      @NonNull TextView rewardText, @NonNull LinearLayout shortInfo, @NonNull LinearLayout win,
      @NonNull TextView winText) {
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
  public static ItemGroupStageTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupStageTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params can come from the parent while the decision to
    // add the view stays with attachToParent.
    View root = inflater.inflate(R.layout.item_group_stage_table, parent, false);
    // Passing true with a null parent fails here before bind runs, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupStageTableBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // The lookup order decides which ID is reported when several are missing. If both avatar and
    // win_text were absent, the break happens at avatar and only that ID reaches the message.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.detail_info;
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

      // The lookup is generic in its result type, so assigning to View accepts whatever view the
      // layout holds under this ID.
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

      // Runs only after all twenty-three checks pass; a root that is not a MaterialCardView makes
      // this cast throw ClassCastException.
      return new ItemGroupStageTableBinding((MaterialCardView) rootView, avatar, detailInfo, draw,
          drawText, gd, gdText, gfa, gfaText, gpts, gptsText, gptsTitle, lose, loseText, mp, mpText,
          name, place, resultIndicator, reward, rewardText, shortInfo, win, winText);
    }
    // id still holds the last ID tried, which is the one that came back null, so the message names
    // exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
