/*
 * Binds the item_tournament_match layout, rooted in a LinearLayout, to twenty-three descendant
 * views: three LinearLayouts, fifteen TextViews, four ImageViews and one plain View. Both inflate
 * overloads reach bind with the layout's own root. bind resolves the ids in a fixed order and
 * either returns a binding whose every field is set or throws a NullPointerException carrying the
 * resource name of the first id it could not find.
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

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for item_tournament_match (a tournament's match row), in the generated style; every
 * view is required.
 */
public final class ItemTournamentMatchBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose LinearLayout return type lets callers skip a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * actionsContainer, additionalScores and scoreContainer are typed LinearLayout, so bind fails
   * with ClassCastException if the view with that id has another type.
   */
  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final LinearLayout additionalScores;

  @NonNull
  public final TextView additionalScoresText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fanClubLabel;

  @NonNull
  public final ImageView imgClub1;

  @NonNull
  public final ImageView imgClub2;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView live;

  @NonNull
  public final TextView nameClub1;

  @NonNull
  public final TextView nameClub2;

  @NonNull
  public final TextView predict;

  @NonNull
  public final TextView predictions;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView scoreDetail;

  @NonNull
  public final TextView scoreHeader;

  /**
   * separator is the only plain View field; only View methods apply to it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView statistics;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView translation;

  /**
   * Parameter order matches the field order; most neighbours share TextView, so a swap in the call
   * from bind would compile and bind the wrong view.
   */
  private ItemTournamentMatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsContainer,
      @NonNull LinearLayout additionalScores,
      @NonNull TextView additionalScoresText,
      @NonNull TextView countText,
      @NonNull TextView date,
      @NonNull TextView fanClubLabel,
      @NonNull ImageView imgClub1,
      @NonNull ImageView imgClub2,
      @NonNull TextView leagueName,
      @NonNull TextView live,
      @NonNull TextView nameClub1,
      @NonNull TextView nameClub2,
      @NonNull TextView predict,
      @NonNull TextView predictions,
      @NonNull TextView score,
      @NonNull LinearLayout scoreContainer,
      @NonNull TextView scoreDetail,
      @NonNull TextView scoreHeader,
      @NonNull View separator,
      @NonNull ImageView sportIcon,
      @NonNull TextView statistics,
      @NonNull TextView time,
      @NonNull ImageView translation) {
    // Each field is final and assigned once, so a binding stays tied to the hierarchy it was built
    // from; a new root needs a new bind call.
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.additionalScores = additionalScores;
    this.additionalScoresText = additionalScoresText;
    this.countText = countText;
    this.date = date;
    this.fanClubLabel = fanClubLabel;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.leagueName = leagueName;
    this.live = live;
    this.nameClub1 = nameClub1;
    this.nameClub2 = nameClub2;
    this.predict = predict;
    this.predictions = predictions;
    this.score = score;
    this.scoreContainer = scoreContainer;
    this.scoreDetail = scoreDetail;
    this.scoreHeader = scoreHeader;
    this.separator = separator;
    this.sportIcon = sportIcon;
    this.statistics = statistics;
    this.time = time;
    this.translation = translation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes have no parent to build LayoutParams from
    // and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can apply layout params; attachToRoot false makes
    // inflate return this layout's root rather than parent.
    View root = inflater.inflate(R.layout.item_tournament_match, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentMatchBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the view whose lookup
    // returned null.
    int id;
    missingId: {
      // findChildViewById searches the subtrees of the root's children, not the root itself, and
      // returns the first match in child order.
      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.additional_scores;
      LinearLayout additionalScores = ViewBindings.findChildViewById(rootView, id);
      if (additionalScores == null) {
        break missingId;
      }

      id = R.id.additional_scores_text;
      TextView additionalScoresText = ViewBindings.findChildViewById(rootView, id);
      if (additionalScoresText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // A date view that is present but not a TextView throws ClassCastException at this
      // assignment, not the missing-id exception.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fan_club_label;
      TextView fanClubLabel = ViewBindings.findChildViewById(rootView, id);
      if (fanClubLabel == null) {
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

      id = R.id.live;
      TextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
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

      id = R.id.predict;
      TextView predict = ViewBindings.findChildViewById(rootView, id);
      if (predict == null) {
        break missingId;
      }

      id = R.id.predictions;
      TextView predictions = ViewBindings.findChildViewById(rootView, id);
      if (predictions == null) {
        break missingId;
      }

      // Lookups stop at the first miss; if everything through predictions is found but score is
      // absent, id is R.id.score and score_container onward are never searched.
      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_container;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.score_detail;
      TextView scoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (scoreDetail == null) {
        break missingId;
      }

      id = R.id.score_header;
      TextView scoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeader == null) {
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

      id = R.id.statistics;
      TextView statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // translation is the last check; reaching the return means every required id resolved.
      id = R.id.translation;
      ImageView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-three lookups succeed.
      return new ItemTournamentMatchBinding((LinearLayout) rootView, actionsContainer, additionalScores, additionalScoresText, countText, date, fanClubLabel, imgClub1, imgClub2, leagueName, live, nameClub1, nameClub2, predict, predictions, score, scoreContainer, scoreDetail, scoreHeader, separator, sportIcon, statistics, time, translation);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so a
    // missing translation view ends the message in ':id/translation'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
