/*
 * Binds the item_qualification_sub_stage layout: an avatar image, ten text views, a
 * ConstraintLayout Barrier, and the LinearLayout root, which is also exposed as rootContainer.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up twelve
 * children by id in a fixed order and throws at the first one missing. rootContainer is not looked
 * up but taken from the root itself, so rootContainer and rootView are the same object in every
 * instance.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemQualificationSubStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView descEquivalent;

  @NonNull
  public final TextView descPts;

  @NonNull
  public final TextView descReward;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView ptsLabel;

  @NonNull
  public final TextView qualified;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView rewardLabel;

  @NonNull
  public final Barrier rewardLabelStartBarrier;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * can never be reported as missing.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView teamName;

  /**
   * Private, so the only caller is bind. The root is passed twice, as rootView and as
   * rootContainer.
   */
  private ItemQualificationSubStageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView descEquivalent, @NonNull TextView descPts,
      @NonNull TextView descReward, @NonNull TextView points, @NonNull TextView position,
      @NonNull TextView ptsLabel, @NonNull TextView qualified, @NonNull TextView reward,
      @NonNull TextView rewardLabel, @NonNull Barrier rewardLabelStartBarrier,
      @NonNull LinearLayout rootContainer, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.descEquivalent = descEquivalent;
    this.descPts = descPts;
    this.descReward = descReward;
    this.points = points;
    this.position = position;
    this.ptsLabel = ptsLabel;
    this.qualified = qualified;
    this.reward = reward;
    this.rewardLabel = rewardLabel;
    this.rewardLabelStartBarrier = rewardLabelStartBarrier;
    this.rootContainer = rootContainer;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualificationSubStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not built. The caller must attach the
    // view before its size attributes apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualificationSubStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation. If attachToParent is true,
    // parent must not be null, because addView is called on it right after.
    View root = inflater.inflate(R.layout.item_qualification_sub_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualificationSubStageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.descEquivalent;
      TextView descEquivalent = ViewBindings.findChildViewById(rootView, id);
      if (descEquivalent == null) {
        break missingId;
      }

      id = R.id.descPts;
      TextView descPts = ViewBindings.findChildViewById(rootView, id);
      if (descPts == null) {
        break missingId;
      }

      id = R.id.descReward;
      TextView descReward = ViewBindings.findChildViewById(rootView, id);
      if (descReward == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.ptsLabel;
      TextView ptsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ptsLabel == null) {
        break missingId;
      }

      id = R.id.qualified;
      TextView qualified = ViewBindings.findChildViewById(rootView, id);
      if (qualified == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.rewardLabel;
      TextView rewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardLabel == null) {
        break missingId;
      }

      // The Barrier is a ConstraintLayout helper, but it is found by id like any view. If it is
      // absent, bind stops here and teamName is never checked.
      id = R.id.rewardLabelStartBarrier;
      Barrier rewardLabelStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rewardLabelStartBarrier == null) {
        break missingId;
      }

      // id keeps the barrier's value through this step, which has no null check. teamName
      // reassigns id before its own lookup, so any later error still names the right view. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The second cast is on the same object as rootContainer and cannot fail once the cast above
      // has passed.
      return new ItemQualificationSubStageBinding((LinearLayout) rootView, avatar, descEquivalent,
          descPts, descReward, points, position, ptsLabel, qualified, reward, rewardLabel,
          rewardLabelStartBarrier, rootContainer, teamName);
    }
    // Checks run from avatar to teamName. If both ptsLabel and reward are absent, the message ends
    // in id/ptsLabel, because that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
