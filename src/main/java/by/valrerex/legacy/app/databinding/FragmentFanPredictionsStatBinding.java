/*
 * Connects the views of the fragment_fan_predictions_stat layout to typed, final fields, so
 * callers reach each view without searching the hierarchy themselves. Both inflate overloads end
 * in bind. The short one passes a null parent and no attaching. The long one inflates without
 * attaching, adds the root to the parent only when asked, then hands the root to bind. bind
 * resolves every listed id below the root in a fixed order, stops at the first one that is absent
 * and throws; otherwise it passes all the found views to the private constructor. The root must be
 * a SwipeRefreshLayout, which is also exposed as ffpsRefresh.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.common.views.LiveStreamIconView;
import by.valrerex.presentation.common.views.TrophyView;
import by.valrerex.presentation.common.views.scrollable_table.CardViewWithDisableSupport;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, since the constructor is private. Each instance holds references
 * into one inflated view tree, and because every field is final those references are never
 * updated, so views added or replaced later are not reflected here.
 */
public final class FragmentFanPredictionsStatBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as ffpsRefresh, because bind casts the root and
   * passes it for both parameters.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Host for Compose content inside this layout; like every public field here it is final and
   * non-null once bind returns, so callers need no null checks.
   */
  @NonNull
  public final ComposeView composeList;

  /**
   * Typed by CardViewWithDisableSupport; the lookup in bind requires the view under ffps_approve
   * to be of that class, or the assignment there fails with a ClassCastException.
   */
  @NonNull
  public final CardViewWithDisableSupport ffpsApprove;

  @NonNull
  public final LinearLayout ffpsApproveContainer;

  @NonNull
  public final CardViewWithDisableSupport ffpsChooseOther;

  @NonNull
  public final ImageView ffpsChooseOtherIcon;

  @NonNull
  public final TextView ffpsChooseOtherText;

  @NonNull
  public final LinearLayout ffpsContainerScore;

  @NonNull
  public final TextView ffpsDate;

  @NonNull
  public final TextView ffpsDetailInfo;

  @NonNull
  public final TextView ffpsErrorMessage;

  @NonNull
  public final LinearLayout ffpsEventContainer;

  @NonNull
  public final TextView ffpsEventDate;

  /**
   * Declared as plain View, so any view class placed under ffps_event_divider is accepted without
   * a cast failure.
   */
  @NonNull
  public final View ffpsEventDivider;

  @NonNull
  public final ImageView ffpsEventImg1;

  @NonNull
  public final ImageView ffpsEventImg2;

  @NonNull
  public final TextView ffpsEventLeagueName;

  @NonNull
  public final ImageView ffpsEventLiveCircle;

  @NonNull
  public final TextView ffpsEventLiveLabel;

  @NonNull
  public final TextView ffpsEventName1;

  @NonNull
  public final TextView ffpsEventName2;

  @NonNull
  public final TextView ffpsEventScore;

  @NonNull
  public final ImageView ffpsEventSportIcon;

  @NonNull
  public final LiveStreamIconView ffpsEventTranslation;

  @NonNull
  public final CardViewWithDisableSupport ffpsFreeze;

  @NonNull
  public final ImageView ffpsFreezeIcon;

  @NonNull
  public final TextView ffpsFreezeText;

  @NonNull
  public final LinearLayout ffpsH2h;

  @NonNull
  public final TextView ffpsH2hText;

  @NonNull
  public final LinearLayout ffpsInfo;

  @NonNull
  public final TextView ffpsInfoLabel1;

  @NonNull
  public final LinearLayout ffpsLeagueContainer;

  @NonNull
  public final TextView ffpsLeagueName;

  @NonNull
  public final ImageView ffpsLegArrow;

  @NonNull
  public final LinearLayout ffpsLegContainer;

  @NonNull
  public final TextView ffpsLegText;

  @NonNull
  public final ImageView ffpsLiveCircle;

  @NonNull
  public final TextView ffpsLiveLabel;

  @NonNull
  public final TextView ffpsNameClub1;

  @NonNull
  public final TextView ffpsNameClub2;

  /**
   * Not found by id lookup: bind fills it from the root itself, so it always equals rootView and
   * getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout ffpsRefresh;

  @NonNull
  public final TextView ffpsScore;

  @NonNull
  public final TextView ffpsScoreTitle;

  @NonNull
  public final ImageView ffpsSportIcon;

  @NonNull
  public final ImageView ffpsStatisticsTeam1;

  @NonNull
  public final ImageView ffpsStatisticsTeam2;

  @NonNull
  public final LinearLayout ffpsTeam1Layout;

  @NonNull
  public final ImageView ffpsTeam1MatchApproved;

  @NonNull
  public final LinearLayout ffpsTeam2Layout;

  @NonNull
  public final ImageView ffpsTeam2MatchApproved;

  @NonNull
  public final ImageView ffpsWasEventChanged;

  @NonNull
  public final ImageView ivBuffIcon;

  @NonNull
  public final ImageView ivFreezeBuffIcon;

  /**
   * Participant views come in numbered pairs, 1 and 2, and each member of a pair is resolved
   * separately, so either one can be the view that makes bind fail.
   */
  @NonNull
  public final TrophyView ivPredictionsParticipant1;

  @NonNull
  public final TrophyView ivPredictionsParticipant2;

  @NonNull
  public final LinearLayout llPatricipantContainer1;

  @NonNull
  public final LinearLayout llPatricipantContainer2;

  @NonNull
  public final MaterialCardView vMatchCard;

  @NonNull
  public final LinearLayout vSalaryContainer;

  /**
   * Like vScoreSeparator and ffpsEventDivider, this is typed only as View, so the binding makes no
   * assumption about its concrete class.
   */
  @NonNull
  public final View vScoreHighlight;

  @NonNull
  public final View vScoreSeparator;

  private FragmentFanPredictionsStatBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ComposeView composeList, @NonNull CardViewWithDisableSupport ffpsApprove,
      @NonNull LinearLayout ffpsApproveContainer,
      @NonNull CardViewWithDisableSupport ffpsChooseOther, @NonNull ImageView ffpsChooseOtherIcon,
      @NonNull TextView ffpsChooseOtherText, @NonNull LinearLayout ffpsContainerScore,
      @NonNull TextView ffpsDate, @NonNull TextView ffpsDetailInfo,
      @NonNull TextView ffpsErrorMessage, @NonNull LinearLayout ffpsEventContainer,
      @NonNull TextView ffpsEventDate, @NonNull View ffpsEventDivider,
      @NonNull ImageView ffpsEventImg1, @NonNull ImageView ffpsEventImg2,
      @NonNull TextView ffpsEventLeagueName, @NonNull ImageView ffpsEventLiveCircle,
      @NonNull TextView ffpsEventLiveLabel, @NonNull TextView ffpsEventName1,
      @NonNull TextView ffpsEventName2, @NonNull TextView ffpsEventScore,
      @NonNull ImageView ffpsEventSportIcon, @NonNull LiveStreamIconView ffpsEventTranslation,
      @NonNull CardViewWithDisableSupport ffpsFreeze, @NonNull ImageView ffpsFreezeIcon,
      @NonNull TextView ffpsFreezeText, @NonNull LinearLayout ffpsH2h,
      @NonNull TextView ffpsH2hText, @NonNull LinearLayout ffpsInfo,
      @NonNull TextView ffpsInfoLabel1, @NonNull LinearLayout ffpsLeagueContainer,
      @NonNull TextView ffpsLeagueName, @NonNull ImageView ffpsLegArrow,
      @NonNull LinearLayout ffpsLegContainer, @NonNull TextView ffpsLegText,
      @NonNull ImageView ffpsLiveCircle, @NonNull TextView ffpsLiveLabel,
      @NonNull TextView ffpsNameClub1, @NonNull TextView ffpsNameClub2,
      @NonNull SwipeRefreshLayout ffpsRefresh, @NonNull TextView ffpsScore,
      @NonNull TextView ffpsScoreTitle, @NonNull ImageView ffpsSportIcon,
      @NonNull ImageView ffpsStatisticsTeam1, @NonNull ImageView ffpsStatisticsTeam2,
      @NonNull LinearLayout ffpsTeam1Layout, @NonNull ImageView ffpsTeam1MatchApproved,
      @NonNull LinearLayout ffpsTeam2Layout, @NonNull ImageView ffpsTeam2MatchApproved,
      @NonNull ImageView ffpsWasEventChanged, @NonNull ImageView ivBuffIcon,
      @NonNull ImageView ivFreezeBuffIcon, @NonNull TrophyView ivPredictionsParticipant1,
      @NonNull TrophyView ivPredictionsParticipant2, @NonNull LinearLayout llPatricipantContainer1,
      @NonNull LinearLayout llPatricipantContainer2, @NonNull MaterialCardView vMatchCard,
      @NonNull LinearLayout vSalaryContainer, @NonNull View vScoreHighlight,
      @NonNull View vScoreSeparator) {
    // Assignments follow the parameter order exactly; when a view is added to the layout, the
    // field, the parameter, this assignment, the lookup in bind and the argument in its
    // constructor call all have to be extended together.
    this.rootView = rootView;
    this.composeList = composeList;
    this.ffpsApprove = ffpsApprove;
    this.ffpsApproveContainer = ffpsApproveContainer;
    this.ffpsChooseOther = ffpsChooseOther;
    this.ffpsChooseOtherIcon = ffpsChooseOtherIcon;
    this.ffpsChooseOtherText = ffpsChooseOtherText;
    this.ffpsContainerScore = ffpsContainerScore;
    this.ffpsDate = ffpsDate;
    this.ffpsDetailInfo = ffpsDetailInfo;
    this.ffpsErrorMessage = ffpsErrorMessage;
    this.ffpsEventContainer = ffpsEventContainer;
    this.ffpsEventDate = ffpsEventDate;
    this.ffpsEventDivider = ffpsEventDivider;
    this.ffpsEventImg1 = ffpsEventImg1;
    this.ffpsEventImg2 = ffpsEventImg2;
    this.ffpsEventLeagueName = ffpsEventLeagueName;
    this.ffpsEventLiveCircle = ffpsEventLiveCircle;
    this.ffpsEventLiveLabel = ffpsEventLiveLabel;
    this.ffpsEventName1 = ffpsEventName1;
    this.ffpsEventName2 = ffpsEventName2;
    this.ffpsEventScore = ffpsEventScore;
    this.ffpsEventSportIcon = ffpsEventSportIcon;
    this.ffpsEventTranslation = ffpsEventTranslation;
    this.ffpsFreeze = ffpsFreeze;
    this.ffpsFreezeIcon = ffpsFreezeIcon;
    this.ffpsFreezeText = ffpsFreezeText;
    this.ffpsH2h = ffpsH2h;
    this.ffpsH2hText = ffpsH2hText;
    this.ffpsInfo = ffpsInfo;
    this.ffpsInfoLabel1 = ffpsInfoLabel1;
    this.ffpsLeagueContainer = ffpsLeagueContainer;
    this.ffpsLeagueName = ffpsLeagueName;
    this.ffpsLegArrow = ffpsLegArrow;
    this.ffpsLegContainer = ffpsLegContainer;
    this.ffpsLegText = ffpsLegText;
    this.ffpsLiveCircle = ffpsLiveCircle;
    this.ffpsLiveLabel = ffpsLiveLabel;
    this.ffpsNameClub1 = ffpsNameClub1;
    this.ffpsNameClub2 = ffpsNameClub2;
    this.ffpsRefresh = ffpsRefresh;
    this.ffpsScore = ffpsScore;
    this.ffpsScoreTitle = ffpsScoreTitle;
    this.ffpsSportIcon = ffpsSportIcon;
    this.ffpsStatisticsTeam1 = ffpsStatisticsTeam1;
    this.ffpsStatisticsTeam2 = ffpsStatisticsTeam2;
    this.ffpsTeam1Layout = ffpsTeam1Layout;
    this.ffpsTeam1MatchApproved = ffpsTeam1MatchApproved;
    this.ffpsTeam2Layout = ffpsTeam2Layout;
    this.ffpsTeam2MatchApproved = ffpsTeam2MatchApproved;
    this.ffpsWasEventChanged = ffpsWasEventChanged;
    this.ivBuffIcon = ivBuffIcon;
    this.ivFreezeBuffIcon = ivFreezeBuffIcon;
    this.ivPredictionsParticipant1 = ivPredictionsParticipant1;
    this.ivPredictionsParticipant2 = ivPredictionsParticipant2;
    this.llPatricipantContainer1 = llPatricipantContainer1;
    this.llPatricipantContainer2 = llPatricipantContainer2;
    this.vMatchCard = vMatchCard;
    this.vSalaryContainer = vSalaryContainer;
    this.vScoreHighlight = vScoreHighlight;
    this.vScoreSeparator = vScoreSeparator;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers get the refresh
   * container without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * For use when there is no parent: the view is inflated without layout parameters from a parent
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentFanPredictionsStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the attachToParent branch below never runs on a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * A parent lets the inflater build layout parameters for the root; attaching is done separately
   * so that bind always receives the inflated root rather than the parent. attachToParent set to
   * true requires a non-null parent, since the parent is then dereferenced.
   */
  @NonNull
  public static FragmentFanPredictionsStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is needed: with true the inflater would return the parent instead of the new root,
    // and bind would then search for the views under the wrong view.
    View root = inflater.inflate(R.layout.fragment_fan_predictions_stat, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so when a view is missing the exception is thrown after the
      // root has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on its own for a tree inflated elsewhere, as long as that tree matches this
   * layout: the root must be a SwipeRefreshLayout and every listed id must exist beneath it.
   */
  @NonNull
  public static FragmentFanPredictionsStatBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception.
    int id;
    // The labelled block is the single failure exit: each break skips the final return and falls
    // through to the throw, while id still holds the id of the lookup that failed. For example, if
    // ffps_date is absent, id is set to R.id.ffps_date, the lookup returns null, the break runs,
    // and the message names ffps_date; the seven views found before it are discarded.
    missingId: {
      // id is set before every lookup rather than after, which is what lets the code after the
      // block report the exact view that was missing.
      id = R.id.compose_list;
      // The generic result type is inferred from the variable, so a view of an unexpected class
      // under this id fails with a ClassCastException at the assignment, not with a null, and
      // never reaches the missing-view message.
      ComposeView composeList = ViewBindings.findChildViewById(rootView, id);
      if (composeList == null) {
        break missingId;
      }

      id = R.id.ffps_approve;
      CardViewWithDisableSupport ffpsApprove = ViewBindings.findChildViewById(rootView, id);
      if (ffpsApprove == null) {
        break missingId;
      }

      id = R.id.ffps_approve_container;
      LinearLayout ffpsApproveContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffpsApproveContainer == null) {
        break missingId;
      }

      id = R.id.ffps_choose_other;
      CardViewWithDisableSupport ffpsChooseOther = ViewBindings.findChildViewById(rootView, id);
      if (ffpsChooseOther == null) {
        break missingId;
      }

      id = R.id.ffps_choose_other_icon;
      ImageView ffpsChooseOtherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ffpsChooseOtherIcon == null) {
        break missingId;
      }

      id = R.id.ffps_choose_other_text;
      TextView ffpsChooseOtherText = ViewBindings.findChildViewById(rootView, id);
      if (ffpsChooseOtherText == null) {
        break missingId;
      }

      id = R.id.ffps_container_score;
      LinearLayout ffpsContainerScore = ViewBindings.findChildViewById(rootView, id);
      if (ffpsContainerScore == null) {
        break missingId;
      }

      id = R.id.ffps_date;
      TextView ffpsDate = ViewBindings.findChildViewById(rootView, id);
      if (ffpsDate == null) {
        break missingId;
      }

      id = R.id.ffps_detail_info;
      TextView ffpsDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (ffpsDetailInfo == null) {
        break missingId;
      }

      id = R.id.ffps_error_message;
      TextView ffpsErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (ffpsErrorMessage == null) {
        break missingId;
      }

      id = R.id.ffps_event_container;
      LinearLayout ffpsEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffpsEventContainer == null) {
        break missingId;
      }

      id = R.id.ffps_event_date;
      TextView ffpsEventDate = ViewBindings.findChildViewById(rootView, id);
      if (ffpsEventDate == null) {
        break missingId;
      }

      id = R.id.ffps_event_divider;
      View ffpsEventDivider = ViewBindings.findChildViewById(rootView, id);
      if (ffpsEventDivider == null) {
        break missingId;
      }

      // The numbered ids are separate entries, so both images must exist; finding one does not
      // satisfy the other.
      id = R.id.ffps_event_img_1;
      ImageView ffpsEventImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ffpsEventImg1 == null) {
        break missingId;
      }

      id = R.id.ffps_event_img_2;
      ImageView ffpsEventImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ffpsEventImg2 == null) {
        break missingId;
      }

      id = R.id.ffps_event_league_name;
      TextView ffpsEventLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (ffpsEventLeagueName == null) {
        break missingId;
      }

      id = R.id.ffps_event_live_circle;
      ImageView ffpsEventLiveCircle = ViewBindings.findChildViewById(rootView, id);
      if (ffpsEventLiveCircle == null) {
        break missingId;
      }

      id = R.id.ffps_event_live_label;
      TextView ffpsEventLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (ffpsEventLiveLabel == null) {
        break missingId;
      }

      id = R.id.ffps_event_name_1;
      TextView ffpsEventName1 = ViewBindings.findChildViewById(rootView, id);
      if (ffpsEventName1 == null) {
        break missingId;
      }

      id = R.id.ffps_event_name_2;
      TextView ffpsEventName2 = ViewBindings.findChildViewById(rootView, id);
      if (ffpsEventName2 == null) {
        break missingId;
      }

      id = R.id.ffps_event_score;
      TextView ffpsEventScore = ViewBindings.findChildViewById(rootView, id);
      if (ffpsEventScore == null) {
        break missingId;
      }

      id = R.id.ffps_event_sport_icon;
      ImageView ffpsEventSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ffpsEventSportIcon == null) {
        break missingId;
      }

      // Requires the LiveStreamIconView class specifically; the declared type is not a general
      // ImageView.
      id = R.id.ffps_event_translation;
      LiveStreamIconView ffpsEventTranslation = ViewBindings.findChildViewById(rootView, id);
      if (ffpsEventTranslation == null) {
        break missingId;
      }

      id = R.id.ffps_freeze;
      CardViewWithDisableSupport ffpsFreeze = ViewBindings.findChildViewById(rootView, id);
      if (ffpsFreeze == null) {
        break missingId;
      }

      id = R.id.ffps_freeze_icon;
      ImageView ffpsFreezeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ffpsFreezeIcon == null) {
        break missingId;
      }

      id = R.id.ffps_freeze_text;
      TextView ffpsFreezeText = ViewBindings.findChildViewById(rootView, id);
      if (ffpsFreezeText == null) {
        break missingId;
      }

      id = R.id.ffps_h2h;
      LinearLayout ffpsH2h = ViewBindings.findChildViewById(rootView, id);
      if (ffpsH2h == null) {
        break missingId;
      }

      id = R.id.ffps_h2h_text;
      TextView ffpsH2hText = ViewBindings.findChildViewById(rootView, id);
      if (ffpsH2hText == null) {
        break missingId;
      }

      id = R.id.ffps_info;
      LinearLayout ffpsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ffpsInfo == null) {
        break missingId;
      }

      id = R.id.ffps_info_label_1;
      TextView ffpsInfoLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (ffpsInfoLabel1 == null) {
        break missingId;
      }

      id = R.id.ffps_league_container;
      LinearLayout ffpsLeagueContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffpsLeagueContainer == null) {
        break missingId;
      }

      id = R.id.ffps_league_name;
      TextView ffpsLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (ffpsLeagueName == null) {
        break missingId;
      }

      id = R.id.ffps_leg_arrow;
      ImageView ffpsLegArrow = ViewBindings.findChildViewById(rootView, id);
      if (ffpsLegArrow == null) {
        break missingId;
      }

      id = R.id.ffps_leg_container;
      LinearLayout ffpsLegContainer = ViewBindings.findChildViewById(rootView, id);
      if (ffpsLegContainer == null) {
        break missingId;
      }

      id = R.id.ffps_leg_text;
      TextView ffpsLegText = ViewBindings.findChildViewById(rootView, id);
      if (ffpsLegText == null) {
        break missingId;
      }

      id = R.id.ffps_live_circle;
      ImageView ffpsLiveCircle = ViewBindings.findChildViewById(rootView, id);
      if (ffpsLiveCircle == null) {
        break missingId;
      }

      id = R.id.ffps_live_label;
      TextView ffpsLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (ffpsLiveLabel == null) {
        break missingId;
      }

      id = R.id.ffps_name_club_1;
      TextView ffpsNameClub1 = ViewBindings.findChildViewById(rootView, id);
      if (ffpsNameClub1 == null) {
        break missingId;
      }

      id = R.id.ffps_name_club_2;
      TextView ffpsNameClub2 = ViewBindings.findChildViewById(rootView, id);
      if (ffpsNameClub2 == null) {
        break missingId;
      }

      // ffpsRefresh is taken from the root itself by a cast rather than a search. A root that is
      // not a SwipeRefreshLayout fails here with a ClassCastException, but only after all the
      // lookups above have succeeded.
      SwipeRefreshLayout ffpsRefresh = (SwipeRefreshLayout) rootView;

      // Lookups resume after the cast. The ids are checked in alphabetical order, so when several
      // views are missing, the one earliest in the alphabet is the one reported.
      id = R.id.ffps_score;
      TextView ffpsScore = ViewBindings.findChildViewById(rootView, id);
      if (ffpsScore == null) {
        break missingId;
      }

      id = R.id.ffps_score_title;
      TextView ffpsScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (ffpsScoreTitle == null) {
        break missingId;
      }

      id = R.id.ffps_sport_icon;
      ImageView ffpsSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ffpsSportIcon == null) {
        break missingId;
      }

      id = R.id.ffps_statistics_team_1;
      ImageView ffpsStatisticsTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (ffpsStatisticsTeam1 == null) {
        break missingId;
      }

      id = R.id.ffps_statistics_team_2;
      ImageView ffpsStatisticsTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (ffpsStatisticsTeam2 == null) {
        break missingId;
      }

      id = R.id.ffps_team_1_layout;
      LinearLayout ffpsTeam1Layout = ViewBindings.findChildViewById(rootView, id);
      if (ffpsTeam1Layout == null) {
        break missingId;
      }

      id = R.id.ffps_team_1_match_approved;
      ImageView ffpsTeam1MatchApproved = ViewBindings.findChildViewById(rootView, id);
      if (ffpsTeam1MatchApproved == null) {
        break missingId;
      }

      id = R.id.ffps_team_2_layout;
      LinearLayout ffpsTeam2Layout = ViewBindings.findChildViewById(rootView, id);
      if (ffpsTeam2Layout == null) {
        break missingId;
      }

      id = R.id.ffps_team_2_match_approved;
      ImageView ffpsTeam2MatchApproved = ViewBindings.findChildViewById(rootView, id);
      if (ffpsTeam2MatchApproved == null) {
        break missingId;
      }

      id = R.id.ffps_was_event_changed;
      ImageView ffpsWasEventChanged = ViewBindings.findChildViewById(rootView, id);
      if (ffpsWasEventChanged == null) {
        break missingId;
      }

      // Ids from here on lack the ffps_ prefix, but the rule is the same: every one of them is
      // required.
      id = R.id.iv_buff_icon;
      ImageView ivBuffIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBuffIcon == null) {
        break missingId;
      }

      id = R.id.iv_freeze_buff_icon;
      ImageView ivFreezeBuffIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFreezeBuffIcon == null) {
        break missingId;
      }

      // Requires a TrophyView under both participant ids; a plain ImageView there would not
      // satisfy the declared type.
      id = R.id.iv_predictions_participant_1;
      TrophyView ivPredictionsParticipant1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPredictionsParticipant1 == null) {
        break missingId;
      }

      id = R.id.iv_predictions_participant_2;
      TrophyView ivPredictionsParticipant2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPredictionsParticipant2 == null) {
        break missingId;
      }

      id = R.id.ll_patricipant_container_1;
      LinearLayout llPatricipantContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llPatricipantContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_patricipant_container_2;
      LinearLayout llPatricipantContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llPatricipantContainer2 == null) {
        break missingId;
      }

      id = R.id.v_match_card;
      MaterialCardView vMatchCard = ViewBindings.findChildViewById(rootView, id);
      if (vMatchCard == null) {
        break missingId;
      }

      id = R.id.v_salary_container;
      LinearLayout vSalaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (vSalaryContainer == null) {
        break missingId;
      }

      id = R.id.v_score_highlight;
      View vScoreHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vScoreHighlight == null) {
        break missingId;
      }

      // Last lookup; once it passes, no path leads to the throw below.
      id = R.id.v_score_separator;
      View vScoreSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vScoreSeparator == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Many share a type such as TextView
      // or ImageView, so a swapped pair would still compile and would bind views to the wrong
      // fields.
      return new FragmentFanPredictionsStatBinding((SwipeRefreshLayout) rootView, composeList,
          ffpsApprove, ffpsApproveContainer, ffpsChooseOther, ffpsChooseOtherIcon,
          ffpsChooseOtherText, ffpsContainerScore, ffpsDate, ffpsDetailInfo, ffpsErrorMessage,
          ffpsEventContainer, ffpsEventDate, ffpsEventDivider, ffpsEventImg1, ffpsEventImg2,
          ffpsEventLeagueName, ffpsEventLiveCircle, ffpsEventLiveLabel, ffpsEventName1,
          ffpsEventName2, ffpsEventScore, ffpsEventSportIcon, ffpsEventTranslation, ffpsFreeze,
          ffpsFreezeIcon, ffpsFreezeText, ffpsH2h, ffpsH2hText, ffpsInfo, ffpsInfoLabel1,
          ffpsLeagueContainer, ffpsLeagueName, ffpsLegArrow, ffpsLegContainer, ffpsLegText,
          ffpsLiveCircle, ffpsLiveLabel, ffpsNameClub1, ffpsNameClub2, ffpsRefresh, ffpsScore,
          ffpsScoreTitle, ffpsSportIcon, ffpsStatisticsTeam1, ffpsStatisticsTeam2, ffpsTeam1Layout,
          ffpsTeam1MatchApproved, ffpsTeam2Layout, ffpsTeam2MatchApproved, ffpsWasEventChanged,
          ivBuffIcon, ivFreezeBuffIcon, ivPredictionsParticipant1, ivPredictionsParticipant2,
          llPatricipantContainer1, llPatricipantContainer2, vMatchCard, vSalaryContainer,
          vScoreHighlight, vScoreSeparator);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable; this works because id always comes from R and so names an existing
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced; callers that catch it
    // around inflate or bind learn from the message which view is absent, for example "Missing
    // required view with ID: <package>:id/ffps_date".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
