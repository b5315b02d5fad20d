/*
 * Binds the item_loc_stage layout, rooted in a MaterialCardView, to twenty-nine fields besides the
 * root. These are numbered pairs of avatars, hider views, descriptions, MarkerViews, names,
 * rewards and sub-names; three groups, each with a Group, a container View and two texts; the root
 * card again as itemContent; and two plain indicator Views. inflate always goes through bind,
 * which resolves ids one by one and casts the root partway through. Any missing id stops the
 * process with a NullPointerException naming it, so the constructor only ever sees non-null
 * arguments.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.card.MaterialCardView;
import com.ixdezo.ui.material.views.marker.MarkerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

/**
 * Binding for item_loc_stage (a loc play-off stage's pair, written in the generated style from
 * LocBigFiveStageItem's and BigFiveStageDecorator's calls). itemContent and the root are the same card.
 */
public final class ItemLocStageBinding implements ViewBinding {
  /**
   * Returned by getRoot with the MaterialCardView type, so callers reach card methods without a
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final View contestantHider1;

  @NonNull
  public final View contestantHider2;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final MarkerView fractionMarker1;

  @NonNull
  public final MarkerView fractionMarker2;

  /**
   * A ConstraintLayout Group is itself a View in the hierarchy, which is why findChildViewById can
   * return it; it applies its visibility to the views it references in the layout.
   */
  @NonNull
  public final Group group1;

  /**
   * The group containers are typed as plain View, as are the hider and indicator fields, so only
   * View methods apply to them without a cast.
   */
  @NonNull
  public final View group1Container;

  @NonNull
  public final TextView group1First;

  @NonNull
  public final TextView group1Second;

  @NonNull
  public final Group group2;

  @NonNull
  public final View group2Container;

  @NonNull
  public final TextView group2First;

  @NonNull
  public final TextView group2Second;

  @NonNull
  public final Group group3;

  @NonNull
  public final View group3Container;

  @NonNull
  public final TextView group3First;

  @NonNull
  public final TextView group3Second;

  /**
   * Typed MaterialCardView and filled in bind without a lookup.
   */
  @NonNull
  public final MaterialCardView itemContent;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView reward1;

  @NonNull
  public final TextView reward2;

  @NonNull
  public final TextView subName1;

  @NonNull
  public final TextView subName2;

  @NonNull
  public final View vPlayoffIndicator;

  @NonNull
  public final View vPlayoffIndicator2;

  /**
   * The parameters come in the same order as the fields, and the call in bind must keep that
   * order: many neighbours share a type, so swapping name1 and name2 would still compile.
   */
  private ItemLocStageBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView avatar1,
      @NonNull ImageView avatar2,
      @NonNull View contestantHider1,
      @NonNull View contestantHider2,
      @NonNull TextView description1,
      @NonNull TextView description2,
      @NonNull MarkerView fractionMarker1,
      @NonNull MarkerView fractionMarker2,
      @NonNull Group group1,
      @NonNull View group1Container,
      @NonNull TextView group1First,
      @NonNull TextView group1Second,
      @NonNull Group group2,
      @NonNull View group2Container,
      @NonNull TextView group2First,
      @NonNull TextView group2Second,
      @NonNull Group group3,
      @NonNull View group3Container,
      @NonNull TextView group3First,
      @NonNull TextView group3Second,
      @NonNull MaterialCardView itemContent,
      @NonNull TextView name1,
      @NonNull TextView name2,
      @NonNull TextView reward1,
      @NonNull TextView reward2,
      @NonNull TextView subName1,
      @NonNull TextView subName2,
      @NonNull View vPlayoffIndicator,
      @NonNull View vPlayoffIndicator2) {
    // Every field is final and set once here, so a binding cannot be pointed at another hierarchy;
    // a new root needs a new bind call.
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.contestantHider1 = contestantHider1;
    this.contestantHider2 = contestantHider2;
    this.description1 = description1;
    this.description2 = description2;
    this.fractionMarker1 = fractionMarker1;
    this.fractionMarker2 = fractionMarker2;
    this.group1 = group1;
    this.group1Container = group1Container;
    this.group1First = group1First;
    this.group1Second = group1Second;
    this.group2 = group2;
    this.group2Container = group2Container;
    this.group2First = group2First;
    this.group2Second = group2Second;
    this.group3 = group3;
    this.group3Container = group3Container;
    this.group3First = group3First;
    this.group3Second = group3Second;
    this.itemContent = itemContent;
    this.name1 = name1;
    this.name2 = name2;
    this.reward1 = reward1;
    this.reward2 = reward2;
    this.subName1 = subName1;
    this.subName2 = subName2;
    this.vPlayoffIndicator = vPlayoffIndicator;
    this.vPlayoffIndicator2 = vPlayoffIndicator2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocStageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes have no parent to build LayoutParams from
    // and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root card rather than parent;
    // with attachToParent true the card is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_loc_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocStageBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; on any break it still holds the id that returned null, which
    // the code after the block turns into the error message.
    int id;
    missingId: {
      // Lookups run in the order listed and the first null wins; with avatar_1 present and
      // avatar_2 missing, the second lookup breaks, id is R.id.avatar_2, and the remaining
      // twenty-six lookups are skipped.
      id = R.id.avatar_1;
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.contestant_hider_1;
      View contestantHider1 = ViewBindings.findChildViewById(rootView, id);
      if (contestantHider1 == null) {
        break missingId;
      }

      id = R.id.contestant_hider_2;
      View contestantHider2 = ViewBindings.findChildViewById(rootView, id);
      if (contestantHider2 == null) {
        break missingId;
      }

      id = R.id.description_1;
      TextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description_2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.fraction_marker_1;
      MarkerView fractionMarker1 = ViewBindings.findChildViewById(rootView, id);
      if (fractionMarker1 == null) {
        break missingId;
      }

      id = R.id.fraction_marker_2;
      MarkerView fractionMarker2 = ViewBindings.findChildViewById(rootView, id);
      if (fractionMarker2 == null) {
        break missingId;
      }

      id = R.id.group_1;
      // Declared as Group, so the found view must be a Group; findChildViewById's generic result
      // is cast at this assignment, and a view of another type throws ClassCastException.
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      // Each group block looks up the Group first, then its container and two texts; all four are
      // required.
      id = R.id.group_1_container;
      View group1Container = ViewBindings.findChildViewById(rootView, id);
      if (group1Container == null) {
        break missingId;
      }

      id = R.id.group_1_first;
      TextView group1First = ViewBindings.findChildViewById(rootView, id);
      if (group1First == null) {
        break missingId;
      }

      id = R.id.group_1_second;
      TextView group1Second = ViewBindings.findChildViewById(rootView, id);
      if (group1Second == null) {
        break missingId;
      }

      id = R.id.group_2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_2_container;
      View group2Container = ViewBindings.findChildViewById(rootView, id);
      if (group2Container == null) {
        break missingId;
      }

      id = R.id.group_2_first;
      TextView group2First = ViewBindings.findChildViewById(rootView, id);
      if (group2First == null) {
        break missingId;
      }

      id = R.id.group_2_second;
      TextView group2Second = ViewBindings.findChildViewById(rootView, id);
      if (group2Second == null) {
        break missingId;
      }

      id = R.id.group_3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group_3_container;
      View group3Container = ViewBindings.findChildViewById(rootView, id);
      if (group3Container == null) {
        break missingId;
      }

      id = R.id.group_3_first;
      TextView group3First = ViewBindings.findChildViewById(rootView, id);
      if (group3First == null) {
        break missingId;
      }

      id = R.id.group_3_second;
      TextView group3Second = ViewBindings.findChildViewById(rootView, id);
      if (group3Second == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because findChildViewById searches only below
      // the root. Because this cast sits after the group lookups, a missing group id is reported
      // before a wrong root type. A wrong root type with all earlier ids present throws
      // ClassCastException here.
      MaterialCardView itemContent = (MaterialCardView) rootView;

      id = R.id.name_1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.reward_1;
      TextView reward1 = ViewBindings.findChildViewById(rootView, id);
      if (reward1 == null) {
        break missingId;
      }

      id = R.id.reward_2;
      TextView reward2 = ViewBindings.findChildViewById(rootView, id);
      if (reward2 == null) {
        break missingId;
      }

      id = R.id.sub_name_1;
      TextView subName1 = ViewBindings.findChildViewById(rootView, id);
      if (subName1 == null) {
        break missingId;
      }

      id = R.id.sub_name_2;
      TextView subName2 = ViewBindings.findChildViewById(rootView, id);
      if (subName2 == null) {
        break missingId;
      }

      // The two indicator lookups are the last checks; passing them means every required view was
      // found.
      id = R.id.v_playoff_indicator;
      View vPlayoffIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vPlayoffIndicator == null) {
        break missingId;
      }

      id = R.id.v_playoff_indicator_2;
      View vPlayoffIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (vPlayoffIndicator2 == null) {
        break missingId;
      }

      return new ItemLocStageBinding((MaterialCardView) rootView, avatar1, avatar2, contestantHider1, contestantHider2, description1, description2, fractionMarker1, fractionMarker2, group1, group1Container, group1First, group1Second, group2, group2Container, group2First, group2Second, group3, group3Container, group3First, group3Second, itemContent, name1, name2, reward1, reward2, subName1, subName2, vPlayoffIndicator, vPlayoffIndicator2);
    }
    // Reached only through a break; getResourceName yields the package:type/entry form, so a
    // missing group_2_second ends the message with ':id/group_2_second'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
