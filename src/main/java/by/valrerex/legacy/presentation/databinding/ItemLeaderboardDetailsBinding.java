/*
 * Binds item_leaderboard_details, whose CardView root holds fifteen required children. These are
 * six text views, three logo images, two Space views, a plain divider View and three
 * ConstraintLayout Group objects. inflate creates the tree and passes it to bind. bind walks the
 * fifteen ids in a fixed order and builds the holder only when every one resolves. The groups are
 * bound like any other child and must exist in the layout.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemLeaderboardDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed only as View, so nothing beyond the base View API is available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references.
   * This binding only exposes it and does not decide which views those are.
   */
  @NonNull
  public final Group grLogoWithSpace;

  @NonNull
  public final ImageView ivTeam1Logo;

  @NonNull
  public final ImageView ivTeam2Logo;

  @NonNull
  public final Group multiLineGroup;

  @NonNull
  public final Group singleLineGroup;

  @NonNull
  public final ImageView singleLogo;

  @NonNull
  public final TextView singleText;

  /**
   * Space draws nothing, but it is still required: a layout without space_logo1 fails bind just as
   * one without a text view would.
   */
  @NonNull
  public final Space spaceLogo1;

  @NonNull
  public final Space spaceLogo2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTeam1Name;

  @NonNull
  public final TextView tvTeam2Name;

  /**
   * Takes the root plus all fifteen children in field order. Only bind calls it, and only after
   * every lookup succeeded, so no field is ever null.
   */
  private ItemLeaderboardDetailsBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull Group grLogoWithSpace, @NonNull ImageView ivTeam1Logo,
      @NonNull ImageView ivTeam2Logo, @NonNull Group multiLineGroup, @NonNull Group singleLineGroup,
      @NonNull ImageView singleLogo, @NonNull TextView singleText, @NonNull Space spaceLogo1,
      @NonNull Space spaceLogo2, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvPoints, @NonNull TextView tvTeam1Name, @NonNull TextView tvTeam2Name) {
    this.rootView = rootView;
    this.divider = divider;
    this.grLogoWithSpace = grLogoWithSpace;
    this.ivTeam1Logo = ivTeam1Logo;
    this.ivTeam2Logo = ivTeam2Logo;
    this.multiLineGroup = multiLineGroup;
    this.singleLineGroup = singleLineGroup;
    this.singleLogo = singleLogo;
    this.singleText = singleText;
    this.spaceLogo1 = spaceLogo1;
    this.spaceLogo2 = spaceLogo2;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvTeam1Name = tvTeam1Name;
    this.tvTeam2Name = tvTeam2Name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater turn the root's layout_ attributes
    // into params of the parent's type. With a null parent those attributes are discarded.
    View root = inflater.inflate(R.layout.item_leaderboard_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, from divider and gr_logo_with_space through to tv_team2_name.
      // When several ids are missing, the earliest is named; for example, a layout lacking both
      // single_text and tv_date reports single_text.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gr_logo_with_space;
      // The result is assigned to Group, so a view with this id that is not a Group throws
      // ClassCastException here instead of taking the missing-view path.
      Group grLogoWithSpace = ViewBindings.findChildViewById(rootView, id);
      if (grLogoWithSpace == null) {
        break missingId;
      }

      id = R.id.iv_team1_logo;
      ImageView ivTeam1Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1Logo == null) {
        break missingId;
      }

      id = R.id.iv_team2_logo;
      ImageView ivTeam2Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Logo == null) {
        break missingId;
      }

      id = R.id.multi_line_group;
      Group multiLineGroup = ViewBindings.findChildViewById(rootView, id);
      if (multiLineGroup == null) {
        break missingId;
      }

      id = R.id.single_line_group;
      Group singleLineGroup = ViewBindings.findChildViewById(rootView, id);
      if (singleLineGroup == null) {
        break missingId;
      }

      id = R.id.single_logo;
      ImageView singleLogo = ViewBindings.findChildViewById(rootView, id);
      if (singleLogo == null) {
        break missingId;
      }

      id = R.id.single_text;
      TextView singleText = ViewBindings.findChildViewById(rootView, id);
      if (singleText == null) {
        break missingId;
      }

      id = R.id.space_logo1;
      Space spaceLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceLogo1 == null) {
        break missingId;
      }

      id = R.id.space_logo2;
      Space spaceLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceLogo2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_team1_name;
      TextView tvTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Name == null) {
        break missingId;
      }

      id = R.id.tv_team2_name;
      TextView tvTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Name == null) {
        break missingId;
      }

      // The root cast to CardView happens last, after all fifteen lookups; a root of another type
      // fails with ClassCastException.
      return new ItemLeaderboardDetailsBinding((CardView) rootView, divider, grLogoWithSpace,
          ivTeam1Logo, ivTeam2Logo, multiLineGroup, singleLineGroup, singleLogo, singleText,
          spaceLogo1, spaceLogo2, tvDate, tvName, tvPoints, tvTeam1Name, tvTeam2Name);
    }
    // getResourceName turns the numeric id of the first missing child into its package:type/entry
    // name, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
