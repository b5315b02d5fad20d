/*
 * Binds the calendar match card layout to typed fields for club names, club images, the fan-club
 * score, the live indicators, the highlight frame and the stream icon. inflate builds the layout
 * and passes its root to bind. bind resolves seventeen child views in a fixed order and throws
 * with the resource name of the first one absent. Only after every lookup succeeds is the root
 * cast to MaterialCardView and the binding built. The fields are final, so each one names a single
 * view for the life of the binding.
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
import by.valrerex.presentation.common.views.LiveStreamIconView;
import by.valrerex.presentation.common.views.TrophyView;

import com.google.android.material.card.MaterialCardView;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView club1Name;

  @NonNull
  public final TextView club2Name;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fanClubScore;

  @NonNull
  public final TextView fanClubsScoreLabel;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final FrameLayout highlightView;

  /**
   * Typed as TrophyView, whereas the live-match binding in this package expects an ImageView under
   * the same img_club_1 id; ids are shared across layouts, so each layout decides which class
   * carries them.
   */
  @NonNull
  public final TrophyView imgClub1;

  @NonNull
  public final TrophyView imgClub2;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final ImageView liveCircle;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final LinearLayout scoreBackground;

  /**
   * Declared as a plain View, so any widget that carries the separator id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final LiveStreamIconView translation;

  /**
   * Private; only bind calls it, and only after all seventeen lookups returned non-null views.
   */
  private ItemCalendarBinding(@NonNull MaterialCardView rootView, @NonNull TextView club1Name,
      @NonNull TextView club2Name, @NonNull LinearLayout container, @NonNull TextView date,
      @NonNull TextView fanClubScore, @NonNull TextView fanClubsScoreLabel,
      @NonNull LinearLayout headerContainer, @NonNull FrameLayout highlightView,
      @NonNull TrophyView imgClub1, @NonNull TrophyView imgClub2, @NonNull TextView leagueName,
      @NonNull ImageView liveCircle, @NonNull TextView liveLabel,
      @NonNull LinearLayout scoreBackground, @NonNull View separator, @NonNull ImageView sportIcon,
      @NonNull LiveStreamIconView translation) {
    this.rootView = rootView;
    this.club1Name = club1Name;
    this.club2Name = club2Name;
    this.container = container;
    this.date = date;
    this.fanClubScore = fanClubScore;
    this.fanClubsScoreLabel = fanClubsScoreLabel;
    this.headerContainer = headerContainer;
    this.highlightView = highlightView;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.leagueName = leagueName;
    this.liveCircle = liveCircle;
    this.liveLabel = liveLabel;
    this.scoreBackground = scoreBackground;
    this.separator = separator;
    this.sportIcon = sportIcon;
    this.translation = translation;
  }

  /**
   * Narrows ViewBinding's View return type to MaterialCardView, so callers can use card methods
   * directly.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with the parent used for layout params; the root is added by hand only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if fan_club_score is present but fan_clubs_score_label is absent, id holds
    // R.id.fan_clubs_score_label at the break, and the eleven lookups after it, header_container
    // through translation, are skipped.
    missingId: {
      id = R.id.club_1_name;
      TextView club1Name = ViewBindings.findChildViewById(rootView, id);
      if (club1Name == null) {
        break missingId;
      }

      id = R.id.club_2_name;
      TextView club2Name = ViewBindings.findChildViewById(rootView, id);
      if (club2Name == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fan_club_score;
      TextView fanClubScore = ViewBindings.findChildViewById(rootView, id);
      if (fanClubScore == null) {
        break missingId;
      }

      id = R.id.fan_clubs_score_label;
      TextView fanClubsScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (fanClubsScoreLabel == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.highlight_view;
      FrameLayout highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
        break missingId;
      }

      id = R.id.img_club_1;
      // The generic lookup is cast to TrophyView at this assignment, so a view of another class
      // under this id throws ClassCastException rather than the missing-view message.
      TrophyView imgClub1 = ViewBindings.findChildViewById(rootView, id);
      if (imgClub1 == null) {
        break missingId;
      }

      id = R.id.img_club_2;
      TrophyView imgClub2 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.score_background;
      LinearLayout scoreBackground = ViewBindings.findChildViewById(rootView, id);
      if (scoreBackground == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      // The root is cast only here, after all the children are found, so a root that is not a
      // MaterialCardView fails with ClassCastException rather than a missing-id error.
      return new ItemCalendarBinding((MaterialCardView) rootView, club1Name, club2Name, container,
          date, fanClubScore, fanClubsScoreLabel, headerContainer, highlightView, imgClub1,
          imgClub2, leagueName, liveCircle, liveLabel, scoreBackground, separator, sportIcon,
          translation);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // int id left by the last failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Either every field is filled or this throws, so a caller never receives a binding that holds
    // a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
