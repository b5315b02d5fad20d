/*
 * Inflates item_dialog_winning_steak, or binds an already inflated view of it, and keeps final,
 * typed references to the ConstraintLayout root and five children, one of them a Space.
 * Construction goes only through bind. Both inflate overloads call bind after inflating with
 * attach set to false, and they add the root to the parent themselves when asked.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemDialogWinningSteakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView fanClubName;

  /**
   * Required like the other children even though a Space draws nothing; a layout variant without
   * it makes bind throw.
   */
  @NonNull
  public final Space fanClubNameSpace;

  @NonNull
  public final TextView steakCount;

  @NonNull
  public final ImageView steakIcon;

  private ItemDialogWinningSteakBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView fanClubName, @NonNull Space fanClubNameSpace,
      @NonNull TextView steakCount, @NonNull ImageView steakIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fanClubName = fanClubName;
    this.fanClubNameSpace = fanClubNameSpace;
    this.steakCount = steakCount;
    this.steakIcon = steakIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogWinningSteakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogWinningSteakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_winning_steak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogWinningSteakBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing, keeping its id for the error.
    int id;
    // Checks run in the order avatar, fan_club_name, fan_club_name_space, steak_count, steak_icon.
    // If both the Space and steak_icon are absent, the error names fan_club_name_space, because
    // the block is left at the first failure.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fan_club_name;
      TextView fanClubName = ViewBindings.findChildViewById(rootView, id);
      if (fanClubName == null) {
        break missingId;
      }

      // Lookups search only the root's descendants by id, so ids also used in other layouts
      // resolve within this tree.
      id = R.id.fan_club_name_space;
      Space fanClubNameSpace = ViewBindings.findChildViewById(rootView, id);
      if (fanClubNameSpace == null) {
        break missingId;
      }

      id = R.id.steak_count;
      TextView steakCount = ViewBindings.findChildViewById(rootView, id);
      if (steakCount == null) {
        break missingId;
      }

      id = R.id.steak_icon;
      ImageView steakIcon = ViewBindings.findChildViewById(rootView, id);
      if (steakIcon == null) {
        break missingId;
      }

      return new ItemDialogWinningSteakBinding((ConstraintLayout) rootView, avatar, fanClubName,
          fanClubNameSpace, steakCount, steakIcon);
    }
    // Reached only by a break, so id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
