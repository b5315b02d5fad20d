/*
 * Binds the views of the live-match card layout to typed fields, so code that fills the card can
 * set club names, scores, sets, the timer and the stream icon without repeated id lookups. Either
 * inflate overload builds the layout and passes its root to bind. bind resolves fifteen child
 * views in a fixed order and fails with the resource name of the first absent one. The instance
 * holds only these references, and because the fields are final each one names a single view for
 * the life of the binding.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.common.views.LiveStreamIconView;
import by.valrerex.presentation.common.views.TimerView;

import com.google.android.material.card.MaterialCardView;

public final class ItemBettingMatchLiveBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imLiveCircle;

  @NonNull
  public final ImageView imgClub1;

  @NonNull
  public final ImageView imgClub2;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final TextView nameClub1;

  @NonNull
  public final TextView nameClub2;

  @NonNull
  public final TextView scoreClub1;

  @NonNull
  public final TextView scoreClub2;

  @NonNull
  public final TextView setsClub1;

  @NonNull
  public final TextView setsClub2;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TimerView timer;

  @NonNull
  public final LiveStreamIconView translation;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned a
   * non-null view.
   */
  private ItemBettingMatchLiveBinding(@NonNull MaterialCardView rootView, @NonNull TextView date,
      @NonNull ImageView imLiveCircle, @NonNull ImageView imgClub1, @NonNull ImageView imgClub2,
      @NonNull TextView leagueName, @NonNull TextView liveLabel, @NonNull TextView nameClub1,
      @NonNull TextView nameClub2, @NonNull TextView scoreClub1, @NonNull TextView scoreClub2,
      @NonNull TextView setsClub1, @NonNull TextView setsClub2, @NonNull ImageView sportIcon,
      @NonNull TimerView timer, @NonNull LiveStreamIconView translation) {
    this.rootView = rootView;
    this.date = date;
    this.imLiveCircle = imLiveCircle;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.leagueName = leagueName;
    this.liveLabel = liveLabel;
    this.nameClub1 = nameClub1;
    this.nameClub2 = nameClub2;
    this.scoreClub1 = scoreClub1;
    this.scoreClub2 = scoreClub2;
    this.setsClub1 = setsClub1;
    this.setsClub2 = setsClub2;
    this.sportIcon = sportIcon;
    this.timer = timer;
    this.translation = translation;
  }

  /**
   * Returns the card typed as MaterialCardView rather than the plain View that ViewBinding
   * requires, so callers can use card methods without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root's layout_ attributes get no parent to turn them into layout
   * params, so the caller must size or attach the view itself.
   */
  @NonNull
  public static ItemBettingMatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBettingMatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the root view, not the parent, is returned; the parent
    // still supplies layout params built from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_betting_match_live, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent; with
      // false, the parent may be null and serves only for layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBettingMatchLiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if sets_club_1 is absent, id holds R.id.sets_club_1 at the break, and the views
    // after it in the order, sets_club_2 through translation, are never looked up.
    missingId: {
      id = R.id.date;
      // findChildViewById is generic, so its result is cast to the declared type here; an id
      // carried by a view of another class throws ClassCastException instead of the missing-view
      // error.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.im_live_circle;
      ImageView imLiveCircle = ViewBindings.findChildViewById(rootView, id);
      if (imLiveCircle == null) {
        break missingId;
      }

      id = R.id.img_club_1;
      ImageView imgClub1 = ViewBindings.findChildViewById(rootView, id);
      if (imgClub1 == null) {
        break missingId;
      }

      id = R.id.img_club_2;
      ImageView imgClub2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClub2 == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.live_label;
      TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.name_club_1;
      TextView nameClub1 = ViewBindings.findChildViewById(rootView, id);
      if (nameClub1 == null) {
        break missingId;
      }

      id = R.id.name_club_2;
      TextView nameClub2 = ViewBindings.findChildViewById(rootView, id);
      if (nameClub2 == null) {
        break missingId;
      }

      id = R.id.score_club_1;
      TextView scoreClub1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreClub1 == null) {
        break missingId;
      }

      id = R.id.score_club_2;
      TextView scoreClub2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreClub2 == null) {
        break missingId;
      }

      id = R.id.sets_club_1;
      TextView setsClub1 = ViewBindings.findChildViewById(rootView, id);
      if (setsClub1 == null) {
        break missingId;
      }

      id = R.id.sets_club_2;
      TextView setsClub2 = ViewBindings.findChildViewById(rootView, id);
      if (setsClub2 == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.timer;
      TimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.translation;
      LiveStreamIconView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a MaterialCardView
      // throws ClassCastException here, after all the children were found.
      return new ItemBettingMatchLiveBinding((MaterialCardView) rootView, date, imLiveCircle,
          imgClub1, imgClub2, leagueName, liveLabel, nameClub1, nameClub2, scoreClub1, scoreClub2,
          setsClub1, setsClub2, sportIcon, timer, translation);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: either every field is set or this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
