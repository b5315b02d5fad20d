/*
 * Binds the dialog_loc_stage_details layout, which holds fifteen required child views besides its
 * ConstraintLayout root: image views, text views, linear layouts, a recycler, a header card, a
 * guideline and a plain view. inflate creates the tree and passes its root to bind. bind finds
 * each view by id in a fixed order and then either passes all of them to the private constructor
 * or throws NullPointerException naming the first id not found. Because the constructor is reached
 * only after every check passes, none of the public fields is ever null once a binding exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.google.android.material.card.MaterialCardView;

public final class DialogLocStageDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ffpsContainerScore;

  @NonNull
  public final MaterialCardView header;

  /**
   * A Guideline is bound like any other view, so it must be present in the layout even though it
   * only positions its siblings.
   */
  @NonNull
  public final Guideline headerSeparator;

  @NonNull
  public final ImageView imgClub1;

  @NonNull
  public final ImageView imgClub2;

  @NonNull
  public final TextView nameClub1;

  @NonNull
  public final TextView nameClub2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final LinearLayout team1Layout;

  @NonNull
  public final LinearLayout team2Layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  /**
   * Private, so bind is the only way in and every field set here has passed a null check.
   */
  private DialogLocStageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ffpsContainerScore, @NonNull MaterialCardView header,
      @NonNull Guideline headerSeparator, @NonNull ImageView imgClub1, @NonNull ImageView imgClub2,
      @NonNull TextView nameClub1, @NonNull TextView nameClub2, @NonNull RecyclerView recycler,
      @NonNull TextView score, @NonNull TextView scoreTitle, @NonNull TextView subTitle,
      @NonNull LinearLayout team1Layout, @NonNull LinearLayout team2Layout, @NonNull TextView title,
      @NonNull View topView) {
    this.rootView = rootView;
    this.ffpsContainerScore = ffpsContainerScore;
    this.header = header;
    this.headerSeparator = headerSeparator;
    this.imgClub1 = imgClub1;
    this.imgClub2 = imgClub2;
    this.nameClub1 = nameClub1;
    this.nameClub2 = nameClub2;
    this.recycler = recycler;
    this.score = score;
    this.scoreTitle = scoreTitle;
    this.subTitle = subTitle;
    this.team1Layout = team1Layout;
    this.team2Layout = team2Layout;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocStageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocStageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns this layout's root rather than parent, which bind
    // needs; attachment then happens by hand, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_loc_stage_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocStageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Fifteen lookups run in constructor order, and the block is left at the first null; with
    // score and title both missing, for example, the message names score.
    missingId: {
      id = R.id.ffps_container_score;
      LinearLayout ffpsContainerScore = ViewBindings.findChildViewById(rootView, id);
      if (ffpsContainerScore == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialCardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_separator;
      Guideline headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      // Numbered ids map to the matching numbered field: img_club_1 to imgClub1, and likewise for
      // the club names and team layouts.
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_title;
      TextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitle == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.team_1_layout;
      LinearLayout team1Layout = ViewBindings.findChildViewById(rootView, id);
      if (team1Layout == null) {
        break missingId;
      }

      id = R.id.team_2_layout;
      LinearLayout team2Layout = ViewBindings.findChildViewById(rootView, id);
      if (team2Layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Many arguments share a type, such as the six TextViews and three LinearLayouts, so a
      // swapped pair like nameClub1 and nameClub2 would still compile; the order must match the
      // constructor's parameter list. The cast also requires the root to be a ConstraintLayout.
      return new DialogLocStageDetailsBinding((ConstraintLayout) rootView, ffpsContainerScore,
          header, headerSeparator, imgClub1, imgClub2, nameClub1, nameClub2, recycler, score,
          scoreTitle, subTitle, team1Layout, team2Layout, title, topView);
    }
    // Turns the failed id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
