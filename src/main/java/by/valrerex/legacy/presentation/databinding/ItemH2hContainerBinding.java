/*
 * Maps the item_h2h_container layout onto twenty-nine public view fields under a FrameLayout root:
 * one FrameLayout, five ImageViews, three LinearLayouts, seventeen TextViews, two plain Views and
 * one H2HContainerView. Control runs from inflate, which expands the layout, to bind, which
 * fetches each id in a fixed sequence. bind then either passes all results positionally to the
 * private constructor or stops at the first absent id with a NullPointerException. The fields
 * never change after construction, so one binding stays tied to one inflated view tree.
 */
package by.valrerex.legacy.presentation.databinding;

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
import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.H2HContainerView;

/** View binding of item_h2h_container.xml. */
public final class ItemH2hContainerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * flPoint is found below the root by id; the lookup in bind searches the root's children and
   * their subtrees, not the root itself, so this field is a separate view from rootView.
   */
  @NonNull
  public final FrameLayout flPoint;

  @NonNull
  public final ImageView ivContestant1Photo;

  @NonNull
  public final ImageView ivContestant2Photo;

  @NonNull
  public final ImageView ivSportIcon;

  @NonNull
  public final ImageView ivStageClubImg1;

  @NonNull
  public final ImageView ivStageClubImg2;

  @NonNull
  public final LinearLayout llClubs;

  @NonNull
  public final LinearLayout llDoubleParticipants1;

  @NonNull
  public final LinearLayout llDoubleParticipants2;

  @NonNull
  public final TextView tvContestant1;

  @NonNull
  public final TextView tvContestant1Points;

  @NonNull
  public final TextView tvContestant1Position;

  @NonNull
  public final TextView tvContestant2;

  @NonNull
  public final TextView tvContestant2Points;

  @NonNull
  public final TextView tvContestant2Position;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoublePair1Participant1;

  @NonNull
  public final TextView tvDoublePair1Participant2;

  @NonNull
  public final TextView tvDoublePair2Participant1;

  @NonNull
  public final TextView tvDoublePair2Participant2;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvPointsEarned;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreDetail;

  @NonNull
  public final TextView tvStageClub1;

  @NonNull
  public final TextView tvStageClub2;

  /**
   * Typed as plain View, so any view class at v_contestant1_winner satisfies bind; the same holds
   * for vContestant2Winner.
   */
  @NonNull
  public final View vContestant1Winner;

  @NonNull
  public final View vContestant2Winner;

  /**
   * The layout must put H2HContainerView or a subclass at v_h2h_container; another class there
   * makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final H2HContainerView vH2hContainer;

  /**
   * Takes the root plus the twenty-nine views positionally in field order; seventeen of them are
   * TextView, so swapping two TextView arguments still compiles but binds each field to the
   * other's view.
   */
  private ItemH2hContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPoint, @NonNull ImageView ivContestant1Photo, @NonNull ImageView ivContestant2Photo, @NonNull ImageView ivSportIcon, @NonNull ImageView ivStageClubImg1, @NonNull ImageView ivStageClubImg2, @NonNull LinearLayout llClubs, @NonNull LinearLayout llDoubleParticipants1, @NonNull LinearLayout llDoubleParticipants2, @NonNull TextView tvContestant1, @NonNull TextView tvContestant1Points, @NonNull TextView tvContestant1Position, @NonNull TextView tvContestant2, @NonNull TextView tvContestant2Points, @NonNull TextView tvContestant2Position, @NonNull TextView tvDate, @NonNull TextView tvDoublePair1Participant1, @NonNull TextView tvDoublePair1Participant2, @NonNull TextView tvDoublePair2Participant1, @NonNull TextView tvDoublePair2Participant2, @NonNull TextView tvLeagueName, @NonNull TextView tvPointsEarned, @NonNull TextView tvScore, @NonNull TextView tvScoreDetail, @NonNull TextView tvStageClub1, @NonNull TextView tvStageClub2, @NonNull View vContestant1Winner, @NonNull View vContestant2Winner, @NonNull H2HContainerView vH2hContainer) {
    this.rootView = rootView;
    this.flPoint = flPoint;
    this.ivContestant1Photo = ivContestant1Photo;
    this.ivContestant2Photo = ivContestant2Photo;
    this.ivSportIcon = ivSportIcon;
    this.ivStageClubImg1 = ivStageClubImg1;
    this.ivStageClubImg2 = ivStageClubImg2;
    this.llClubs = llClubs;
    this.llDoubleParticipants1 = llDoubleParticipants1;
    this.llDoubleParticipants2 = llDoubleParticipants2;
    this.tvContestant1 = tvContestant1;
    this.tvContestant1Points = tvContestant1Points;
    this.tvContestant1Position = tvContestant1Position;
    this.tvContestant2 = tvContestant2;
    this.tvContestant2Points = tvContestant2Points;
    this.tvContestant2Position = tvContestant2Position;
    this.tvDate = tvDate;
    this.tvDoublePair1Participant1 = tvDoublePair1Participant1;
    this.tvDoublePair1Participant2 = tvDoublePair1Participant2;
    this.tvDoublePair2Participant1 = tvDoublePair2Participant1;
    this.tvDoublePair2Participant2 = tvDoublePair2Participant2;
    this.tvLeagueName = tvLeagueName;
    this.tvPointsEarned = tvPointsEarned;
    this.tvScore = tvScore;
    this.tvScoreDetail = tvScoreDetail;
    this.tvStageClub1 = tvStageClub1;
    this.tvStageClub2 = tvStageClub2;
    this.vContestant1Winner = vContestant1Winner;
    this.vContestant2Winner = vContestant2Winner;
    this.vH2hContainer = vH2hContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemH2hContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root produce no layout params, so a
    // container that later adds the root applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemH2hContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, which would then return the parent instead of the
    // item root; attaching happens below, so bind receives the inflated FrameLayout itself.
    View root = inflater.inflate(R.layout.item_h2h_container, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is where every id is checked; this overload adds only inflation and optional attaching.
    return bind(root);
  }

  @NonNull
  public static ItemH2hContainerBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; when any lookup fails, the break leaves the labelled block
    // with id still set, and the code after the block turns that id into a readable name.
    int id;
    missingId: {
      // Lookups run in a fixed sequence from fl_point to v_h2h_container, and only the first
      // absent id is reported: if both tv_date and tv_score were missing, the message names
      // tv_date because its lookup comes earlier.
      id = R.id.fl_point;
      FrameLayout flPoint = ViewBindings.findChildViewById(rootView, id);
      if (flPoint == null) {
        break missingId;
      }

      id = R.id.iv_contestant1_photo;
      ImageView ivContestant1Photo = ViewBindings.findChildViewById(rootView, id);
      if (ivContestant1Photo == null) {
        break missingId;
      }

      id = R.id.iv_contestant2_photo;
      ImageView ivContestant2Photo = ViewBindings.findChildViewById(rootView, id);
      if (ivContestant2Photo == null) {
        break missingId;
      }

      id = R.id.iv_sport_icon;
      ImageView ivSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSportIcon == null) {
        break missingId;
      }

      id = R.id.iv_stage_club_img1;
      ImageView ivStageClubImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStageClubImg1 == null) {
        break missingId;
      }

      id = R.id.iv_stage_club_img2;
      ImageView ivStageClubImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStageClubImg2 == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree below the root, so views nested at any depth are
      // found, not just direct children.
      id = R.id.ll_clubs;
      LinearLayout llClubs = ViewBindings.findChildViewById(rootView, id);
      if (llClubs == null) {
        break missingId;
      }

      id = R.id.ll_double_participants_1;
      LinearLayout llDoubleParticipants1 = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleParticipants1 == null) {
        break missingId;
      }

      id = R.id.ll_double_participants_2;
      LinearLayout llDoubleParticipants2 = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleParticipants2 == null) {
        break missingId;
      }

      id = R.id.tv_contestant1;
      TextView tvContestant1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContestant1 == null) {
        break missingId;
      }

      id = R.id.tv_contestant1_points;
      TextView tvContestant1Points = ViewBindings.findChildViewById(rootView, id);
      if (tvContestant1Points == null) {
        break missingId;
      }

      id = R.id.tv_contestant1_position;
      TextView tvContestant1Position = ViewBindings.findChildViewById(rootView, id);
      if (tvContestant1Position == null) {
        break missingId;
      }

      id = R.id.tv_contestant2;
      TextView tvContestant2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContestant2 == null) {
        break missingId;
      }

      id = R.id.tv_contestant2_points;
      TextView tvContestant2Points = ViewBindings.findChildViewById(rootView, id);
      if (tvContestant2Points == null) {
        break missingId;
      }

      id = R.id.tv_contestant2_position;
      TextView tvContestant2Position = ViewBindings.findChildViewById(rootView, id);
      if (tvContestant2Position == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_double_pair_1_participant_1;
      TextView tvDoublePair1Participant1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDoublePair1Participant1 == null) {
        break missingId;
      }

      id = R.id.tv_double_pair_1_participant_2;
      TextView tvDoublePair1Participant2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDoublePair1Participant2 == null) {
        break missingId;
      }

      id = R.id.tv_double_pair_2_participant_1;
      TextView tvDoublePair2Participant1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDoublePair2Participant1 == null) {
        break missingId;
      }

      id = R.id.tv_double_pair_2_participant_2;
      TextView tvDoublePair2Participant2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDoublePair2Participant2 == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_points_earned;
      TextView tvPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsEarned == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_detail;
      TextView tvScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_stage_club1;
      TextView tvStageClub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStageClub1 == null) {
        break missingId;
      }

      id = R.id.tv_stage_club2;
      TextView tvStageClub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStageClub2 == null) {
        break missingId;
      }

      id = R.id.v_contestant1_winner;
      View vContestant1Winner = ViewBindings.findChildViewById(rootView, id);
      if (vContestant1Winner == null) {
        break missingId;
      }

      id = R.id.v_contestant2_winner;
      View vContestant2Winner = ViewBindings.findChildViewById(rootView, id);
      if (vContestant2Winner == null) {
        break missingId;
      }

      id = R.id.v_h2h_container;
      // Last lookup; reaching the return below means all twenty-nine views were found, which
      // matches the NonNull annotations on the fields.
      H2HContainerView vH2hContainer = ViewBindings.findChildViewById(rootView, id);
      if (vH2hContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, and the argument order here must stay
      // aligned with the constructor's parameters and field assignments.
      return new ItemH2hContainerBinding((FrameLayout) rootView, flPoint, ivContestant1Photo, ivContestant2Photo, ivSportIcon, ivStageClubImg1, ivStageClubImg2, llClubs, llDoubleParticipants1, llDoubleParticipants2, tvContestant1, tvContestant1Points, tvContestant1Position, tvContestant2, tvContestant2Points, tvContestant2Position, tvDate, tvDoublePair1Participant1, tvDoublePair1Participant2, tvDoublePair2Participant1, tvDoublePair2Participant2, tvLeagueName, tvPointsEarned, tvScore, tvScoreDetail, tvStageClub1, tvStageClub2, vContestant1Winner, vContestant2Winner, vH2hContainer);
    }
    // getResourceName gives a package:type/entry string, so a missing tv_score yields a message
    // ending in id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it surfaces from bind and from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
