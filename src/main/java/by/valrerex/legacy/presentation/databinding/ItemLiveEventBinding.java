/*
 * Holds typed references to the fifteen child views of the item_live_event layout, inside a
 * MaterialCardView root. They are two club images, a live circle and a sport icon, nine text
 * views, a TimerView and a LiveStreamIconView. Both inflate overloads inflate the layout and pass
 * the root to bind, which resolves the children in field order. It builds the holder only if every
 * one of them exists. The first id that cannot be found ends the lookup and is reported by
 * resource name in a NullPointerException, and the ids after it are not checked.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.LiveStreamIconView;
import by.valrerex.presentation.common.views.TimerView;

import com.google.android.material.card.MaterialCardView;

public final class ItemLiveEventBinding implements ViewBinding {
  /**
   * The card at the top of the layout and the value getRoot returns. It is the very view handed to
   * bind, not a child found by id.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImgClub1;

  @NonNull
  public final ImageView ivImgClub2;

  @NonNull
  public final ImageView ivLiveCircle;

  @NonNull
  public final ImageView ivSportIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLiveLabel;

  @NonNull
  public final TextView tvNameClub1;

  @NonNull
  public final TextView tvNameClub2;

  @NonNull
  public final TextView tvScoreClub1;

  @NonNull
  public final TextView tvScoreClub2;

  @NonNull
  public final TextView tvSetsClub1;

  @NonNull
  public final TextView tvSetsClub2;

  /**
   * vTimer and vTranslation are looked up the same way as the plain views. The layout must declare
   * these exact custom classes for the typed assignments in bind to succeed.
   */
  @NonNull
  public final TimerView vTimer;

  @NonNull
  public final LiveStreamIconView vTranslation;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemLiveEventBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImgClub1,
      @NonNull ImageView ivImgClub2, @NonNull ImageView ivLiveCircle,
      @NonNull ImageView ivSportIcon, @NonNull TextView tvDate, @NonNull TextView tvLeagueName,
      @NonNull TextView tvLiveLabel, @NonNull TextView tvNameClub1, @NonNull TextView tvNameClub2,
      @NonNull TextView tvScoreClub1, @NonNull TextView tvScoreClub2, @NonNull TextView tvSetsClub1,
      @NonNull TextView tvSetsClub2, @NonNull TimerView vTimer,
      @NonNull LiveStreamIconView vTranslation) {
    this.rootView = rootView;
    this.ivImgClub1 = ivImgClub1;
    this.ivImgClub2 = ivImgClub2;
    this.ivLiveCircle = ivLiveCircle;
    this.ivSportIcon = ivSportIcon;
    this.tvDate = tvDate;
    this.tvLeagueName = tvLeagueName;
    this.tvLiveLabel = tvLiveLabel;
    this.tvNameClub1 = tvNameClub1;
    this.tvNameClub2 = tvNameClub2;
    this.tvScoreClub1 = tvScoreClub1;
    this.tvScoreClub2 = tvScoreClub2;
    this.tvSetsClub1 = tvSetsClub1;
    this.tvSetsClub2 = tvSetsClub2;
    this.vTimer = vTimer;
    this.vTranslation = vTranslation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters, and the view is
    // added by hand below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEventBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten just before each one. So when the block
      // is left by break, id holds the view that just failed. For example, if only tv_date is
      // missing, the four image lookups succeed and the message names tv_date.
      id = R.id.iv_img_club_1;
      ImageView ivImgClub1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImgClub1 == null) {
        break missingId;
      }

      id = R.id.iv_img_club_2;
      ImageView ivImgClub2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImgClub2 == null) {
        break missingId;
      }

      id = R.id.iv_live_circle;
      ImageView ivLiveCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCircle == null) {
        break missingId;
      }

      id = R.id.iv_sport_icon;
      ImageView ivSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSportIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_live_label;
      TextView tvLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_club_1;
      TextView tvNameClub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameClub1 == null) {
        break missingId;
      }

      id = R.id.tv_name_club_2;
      TextView tvNameClub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameClub2 == null) {
        break missingId;
      }

      id = R.id.tv_score_club_1;
      TextView tvScoreClub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreClub1 == null) {
        break missingId;
      }

      id = R.id.tv_score_club_2;
      TextView tvScoreClub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreClub2 == null) {
        break missingId;
      }

      id = R.id.tv_sets_club_1;
      TextView tvSetsClub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetsClub1 == null) {
        break missingId;
      }

      id = R.id.tv_sets_club_2;
      TextView tvSetsClub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetsClub2 == null) {
        break missingId;
      }

      id = R.id.v_timer;
      // findChildViewById returns a generic type, so a view with this id but another class makes
      // this assignment throw ClassCastException. In that case the missing-view path is not taken.
      TimerView vTimer = ViewBindings.findChildViewById(rootView, id);
      if (vTimer == null) {
        break missingId;
      }

      id = R.id.v_translation;
      LiveStreamIconView vTranslation = ViewBindings.findChildViewById(rootView, id);
      if (vTranslation == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. A root that is not a MaterialCardView
      // still fails this cast.
      return new ItemLiveEventBinding((MaterialCardView) rootView, ivImgClub1, ivImgClub2,
          ivLiveCircle, ivSportIcon, tvDate, tvLeagueName, tvLiveLabel, tvNameClub1, tvNameClub2,
          tvScoreClub1, tvScoreClub2, tvSetsClub1, tvSetsClub2, vTimer, vTranslation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name text, so the message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
