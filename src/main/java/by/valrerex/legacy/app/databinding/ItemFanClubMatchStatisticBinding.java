/*
 * Inflates item_fan_club_match_statistic, or wraps an existing view of it, and keeps final, typed
 * references to its MaterialCardView root and thirteen child views. Both inflate overloads end in
 * bind, which resolves the children by id in a fixed order inside a labelled block. At the first
 * absent child it breaks out and throws a NullPointerException naming that id; otherwise it casts
 * the root and calls the private constructor. The fields are set once there and never reassigned.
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

import com.google.android.material.card.MaterialCardView;

public final class ItemFanClubMatchStatisticBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgClub1;

  @NonNull
  public final ImageView imgClub2;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final ImageView liveCircle;

  @NonNull
  public final TextView liveLabel;

  /**
   * Distinct from score below; both are required TextViews with separate ids, match_score and
   * score.
   */
  @NonNull
  public final TextView matchScore;

  @NonNull
  public final TextView nameClub1;

  @NonNull
  public final TextView nameClub2;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView sportIcon;

  /**
   * Declared as LiveStreamIconView, so the view found under id translation must be of that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LiveStreamIconView translation;

  private ItemFanClubMatchStatisticBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView date, @NonNull ImageView imgClub1, @NonNull ImageView imgClub2,
      @NonNull TextView leagueName, @NonNull ImageView liveCircle, @NonNull TextView liveLabel,
      @NonNull TextView matchScore, @NonNull TextView nameClub1, @NonNull TextView nameClub2,
      @NonNull TextView points, @NonNull TextView score, @NonNull ImageView sportIcon,
      @NonNull LiveStreamIconView translation) {
    this.rootView = rootView;
    this.date = date;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.leagueName = leagueName;
    this.liveCircle = liveCircle;
    this.liveLabel = liveLabel;
    this.matchScore = matchScore;
    this.nameClub1 = nameClub1;
    this.nameClub2 = nameClub2;
    this.points = points;
    this.score = score;
    this.sportIcon = sportIcon;
    this.translation = translation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ItemFanClubMatchStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanClubMatchStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. With attachToParent true, the root is added by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_fan_club_match_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanClubMatchStatisticBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing, keeping its id for the error.
    int id;
    // Thirteen lookups run in order from date through translation. If, say, points and translation
    // are both missing, the message names points, since the break happens at the first gap.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.live_circle;
      ImageView liveCircle = ViewBindings.findChildViewById(rootView, id);
      if (liveCircle == null) {
        break missingId;
      }

      id = R.id.live_label;
      TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      // Ids are resolved only among the root's descendants, so views with the same id elsewhere in
      // the window are not picked up.
      id = R.id.match_score;
      TextView matchScore = ViewBindings.findChildViewById(rootView, id);
      if (matchScore == null) {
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

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.translation;
      LiveStreamIconView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      // The root cast comes only after every child check passes, so a wrong root type shows up as
      // ClassCastException, not as the missing-view error.
      return new ItemFanClubMatchStatisticBinding((MaterialCardView) rootView, date, imgClub1,
          imgClub2, leagueName, liveCircle, liveLabel, matchScore, nameClub1, nameClub2, points,
          score, sportIcon, translation);
    }
    // id still holds the value that failed, and getResourceName renders it as package:type/entry
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
