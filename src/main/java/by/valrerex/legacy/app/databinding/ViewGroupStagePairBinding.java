/*
 * Binds the view_group_stage_pair layout, a LinearLayout with a separator and two matching sets of
 * views for two teams, to typed fields so callers can reach each child without their own lookups.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which finds every child by its resource id in a
 * fixed order. A binding is built only when every id is found, so each public field is set once
 * and is never null after that. The first missing id stops the whole binding with an exception
 * naming that id.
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

public final class ViewGroupStagePairBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot. bind casts the given root to LinearLayout
   * only after all children are found, so a root of another type fails with ClassCastException at
   * that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared only as View, so any view class carrying groups_separator in the layout satisfies
   * this lookup.
   */
  @NonNull
  public final View groupsSeparator;

  /**
   * The fields from here to team1RewardText hold the first team's views. The team2 fields below
   * repeat the same set in the same order.
   */
  @NonNull
  public final ImageView team1Avatar;

  /**
   * bind searches for team1GoalsText and team1GoalsTitle from the whole root, not from inside this
   * container, so their ids must be unique within the layout.
   */
  @NonNull
  public final LinearLayout team1Goals;

  @NonNull
  public final TextView team1GoalsText;

  @NonNull
  public final TextView team1GoalsTitle;

  @NonNull
  public final LinearLayout team1Gpts;

  @NonNull
  public final TextView team1GptsText;

  @NonNull
  public final TextView team1GptsTitle;

  @NonNull
  public final LinearLayout team1Line;

  @NonNull
  public final TextView team1Name;

  @NonNull
  public final LinearLayout team1Pts;

  @NonNull
  public final TextView team1PtsText;

  /**
   * Typed as plain View like groupsSeparator, so bind checks only its id, not its class.
   */
  @NonNull
  public final View team1ResultIndicator;

  @NonNull
  public final LinearLayout team1Reward;

  @NonNull
  public final TextView team1RewardText;

  /**
   * The second team's fields mirror the team1 set one for one, and bind looks them up in the same
   * order after all team1 views.
   */
  @NonNull
  public final ImageView team2Avatar;

  @NonNull
  public final LinearLayout team2Goals;

  @NonNull
  public final TextView team2GoalsText;

  @NonNull
  public final TextView team2GoalsTitle;

  @NonNull
  public final LinearLayout team2Gpts;

  @NonNull
  public final TextView team2GptsText;

  @NonNull
  public final TextView team2GptsTitle;

  @NonNull
  public final LinearLayout team2Line;

  @NonNull
  public final TextView team2Name;

  @NonNull
  public final LinearLayout team2Pts;

  @NonNull
  public final TextView team2PtsText;

  @NonNull
  public final View team2ResultIndicator;

  @NonNull
  public final LinearLayout team2Reward;

  @NonNull
  public final TextView team2RewardText;

  /**
   * Private, so instances come only from bind, which passes only views it has found and checked
   * for null. The constructor just stores the references and does no checks of its own.
   */
  private ViewGroupStagePairBinding(@NonNull LinearLayout rootView,
      @NonNull View groupsSeparator, @NonNull ImageView team1Avatar,
      @NonNull LinearLayout team1Goals, @NonNull TextView team1GoalsText,
      @NonNull TextView team1GoalsTitle, @NonNull LinearLayout team1Gpts,
      @NonNull TextView team1GptsText, @NonNull TextView team1GptsTitle,
      @NonNull LinearLayout team1Line, @NonNull TextView team1Name,
      @NonNull LinearLayout team1Pts, @NonNull TextView team1PtsText,
      @NonNull View team1ResultIndicator, @NonNull LinearLayout team1Reward,
      @NonNull TextView team1RewardText, @NonNull ImageView team2Avatar,
      @NonNull LinearLayout team2Goals, @NonNull TextView team2GoalsText,
      @NonNull TextView team2GoalsTitle, @NonNull LinearLayout team2Gpts,
      @NonNull TextView team2GptsText, @NonNull TextView team2GptsTitle,
      @NonNull LinearLayout team2Line, @NonNull TextView team2Name,
      @NonNull LinearLayout team2Pts, @NonNull TextView team2PtsText,
      @NonNull View team2ResultIndicator, @NonNull LinearLayout team2Reward,
      @NonNull TextView team2RewardText) {
    this.rootView = rootView;
    this.groupsSeparator = groupsSeparator;
    this.team1Avatar = team1Avatar;
    this.team1Goals = team1Goals;
    this.team1GoalsText = team1GoalsText;
    this.team1GoalsTitle = team1GoalsTitle;
    this.team1Gpts = team1Gpts;
    this.team1GptsText = team1GptsText;
    this.team1GptsTitle = team1GptsTitle;
    this.team1Line = team1Line;
    this.team1Name = team1Name;
    this.team1Pts = team1Pts;
    this.team1PtsText = team1PtsText;
    this.team1ResultIndicator = team1ResultIndicator;
    this.team1Reward = team1Reward;
    this.team1RewardText = team1RewardText;
    this.team2Avatar = team2Avatar;
    this.team2Goals = team2Goals;
    this.team2GoalsText = team2GoalsText;
    this.team2GoalsTitle = team2GoalsTitle;
    this.team2Gpts = team2Gpts;
    this.team2GptsText = team2GptsText;
    this.team2GptsTitle = team2GptsTitle;
    this.team2Line = team2Line;
    this.team2Name = team2Name;
    this.team2Pts = team2Pts;
    this.team2PtsText = team2PtsText;
    this.team2ResultIndicator = team2ResultIndicator;
    this.team2Reward = team2Reward;
    this.team2RewardText = team2RewardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static ViewGroupStagePairBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build the root's layout params from. Those
    // params take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params made by that parent. Attaching is done
   * by hand below, so attachToParent true requires a non-null parent, since addView is called on
   * it.
   */
  @NonNull
  public static ViewGroupStagePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the inflated layout itself. With true,
    // LayoutInflater would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_group_stage_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares bind with direct callers, so a missing id fails the same way. When attachToParent is
    // true, the view has already been added to parent before that failure.
    return bind(root);
  }

  @NonNull
  public static ViewGroupStagePairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip past the return with a single break. id always
    // holds the id of the failed lookup, because it is assigned just before each search.
    missingId: {
      id = R.id.groups_separator;
      // Each search covers every view below rootView, not only its direct children. A view that
      // has the right id but not the declared local type fails with ClassCastException instead of
      // the missing-id error.
      View groupsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (groupsSeparator == null) {
        break missingId;
      }

      id = R.id.team_1_avatar;
      ImageView team1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (team1Avatar == null) {
        break missingId;
      }

      id = R.id.team_1_goals;
      LinearLayout team1Goals = ViewBindings.findChildViewById(rootView, id);
      if (team1Goals == null) {
        break missingId;
      }

      id = R.id.team_1_goals_text;
      TextView team1GoalsText = ViewBindings.findChildViewById(rootView, id);
      if (team1GoalsText == null) {
        break missingId;
      }

      id = R.id.team_1_goals_title;
      TextView team1GoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (team1GoalsTitle == null) {
        break missingId;
      }

      id = R.id.team_1_gpts;
      LinearLayout team1Gpts = ViewBindings.findChildViewById(rootView, id);
      if (team1Gpts == null) {
        break missingId;
      }

      id = R.id.team_1_gpts_text;
      TextView team1GptsText = ViewBindings.findChildViewById(rootView, id);
      if (team1GptsText == null) {
        break missingId;
      }

      id = R.id.team_1_gpts_title;
      TextView team1GptsTitle = ViewBindings.findChildViewById(rootView, id);
      if (team1GptsTitle == null) {
        break missingId;
      }

      id = R.id.team_1_line;
      LinearLayout team1Line = ViewBindings.findChildViewById(rootView, id);
      if (team1Line == null) {
        break missingId;
      }

      id = R.id.team_1_name;
      TextView team1Name = ViewBindings.findChildViewById(rootView, id);
      if (team1Name == null) {
        break missingId;
      }

      id = R.id.team_1_pts;
      LinearLayout team1Pts = ViewBindings.findChildViewById(rootView, id);
      if (team1Pts == null) {
        break missingId;
      }

      id = R.id.team_1_pts_text;
      TextView team1PtsText = ViewBindings.findChildViewById(rootView, id);
      if (team1PtsText == null) {
        break missingId;
      }

      id = R.id.team_1_result_indicator;
      View team1ResultIndicator = ViewBindings.findChildViewById(rootView, id);
      if (team1ResultIndicator == null) {
        break missingId;
      }

      id = R.id.team_1_reward;
      LinearLayout team1Reward = ViewBindings.findChildViewById(rootView, id);
      if (team1Reward == null) {
        break missingId;
      }

      id = R.id.team_1_reward_text;
      TextView team1RewardText = ViewBindings.findChildViewById(rootView, id);
      if (team1RewardText == null) {
        break missingId;
      }

      id = R.id.team_2_avatar;
      ImageView team2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (team2Avatar == null) {
        break missingId;
      }

      id = R.id.team_2_goals;
      LinearLayout team2Goals = ViewBindings.findChildViewById(rootView, id);
      if (team2Goals == null) {
        break missingId;
      }

      id = R.id.team_2_goals_text;
      TextView team2GoalsText = ViewBindings.findChildViewById(rootView, id);
      if (team2GoalsText == null) {
        break missingId;
      }

      id = R.id.team_2_goals_title;
      TextView team2GoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (team2GoalsTitle == null) {
        break missingId;
      }

      id = R.id.team_2_gpts;
      LinearLayout team2Gpts = ViewBindings.findChildViewById(rootView, id);
      if (team2Gpts == null) {
        break missingId;
      }

      id = R.id.team_2_gpts_text;
      TextView team2GptsText = ViewBindings.findChildViewById(rootView, id);
      if (team2GptsText == null) {
        break missingId;
      }

      id = R.id.team_2_gpts_title;
      TextView team2GptsTitle = ViewBindings.findChildViewById(rootView, id);
      if (team2GptsTitle == null) {
        break missingId;
      }

      id = R.id.team_2_line;
      LinearLayout team2Line = ViewBindings.findChildViewById(rootView, id);
      if (team2Line == null) {
        break missingId;
      }

      id = R.id.team_2_name;
      TextView team2Name = ViewBindings.findChildViewById(rootView, id);
      if (team2Name == null) {
        break missingId;
      }

      id = R.id.team_2_pts;
      LinearLayout team2Pts = ViewBindings.findChildViewById(rootView, id);
      if (team2Pts == null) {
        break missingId;
      }

      id = R.id.team_2_pts_text;
      TextView team2PtsText = ViewBindings.findChildViewById(rootView, id);
      if (team2PtsText == null) {
        break missingId;
      }

      id = R.id.team_2_result_indicator;
      View team2ResultIndicator = ViewBindings.findChildViewById(rootView, id);
      if (team2ResultIndicator == null) {
        break missingId;
      }

      id = R.id.team_2_reward;
      LinearLayout team2Reward = ViewBindings.findChildViewById(rootView, id);
      if (team2Reward == null) {
        break missingId;
      }

      id = R.id.team_2_reward_text;
      TextView team2RewardText = ViewBindings.findChildViewById(rootView, id);
      if (team2RewardText == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null, so every constructor argument is a
      // real view.
      return new ViewGroupStagePairBinding((LinearLayout) rootView, groupsSeparator, team1Avatar,
          team1Goals, team1GoalsText, team1GoalsTitle, team1Gpts, team1GptsText, team1GptsTitle,
          team1Line, team1Name, team1Pts, team1PtsText, team1ResultIndicator, team1Reward,
          team1RewardText, team2Avatar, team2Goals, team2GoalsText, team2GoalsTitle, team2Gpts,
          team2GptsText, team2GptsTitle, team2Line, team2Name, team2Pts, team2PtsText,
          team2ResultIndicator, team2Reward, team2RewardText);
    }
    // For example, if team_2_name is absent, every earlier check passed and id still equals
    // R.id.team_2_name. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
