/*
 * Binds the item_user_mission layout, giving typed access to a LinearLayout root, a status icon,
 * title, description and counter texts, and a ProgressView from another package of the app. Both
 * inflate overloads inflate the layout and finish in bind, and bind can also be used on an already
 * inflated view. bind checks five ids in order and either returns a fully populated instance or
 * throws, naming the first id it could not resolve.
 */
package by.valrerex.legacy.presentation.databinding;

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

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.ui.stocks.ProgressView;

public final class ItemUserMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final TextView tvMissionDescription;

  @NonNull
  public final TextView tvMissionTitle;

  @NonNull
  public final TextView tvMissionsCounter;

  /**
   * Typed as ProgressView, so the view found under v_progress must be that class; any other type
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ProgressView vProgress;

  private ItemUserMissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatusIcon,
      @NonNull TextView tvMissionDescription, @NonNull TextView tvMissionTitle,
      @NonNull TextView tvMissionsCounter, @NonNull ProgressView vProgress) {
    this.rootView = rootView;
    this.ivStatusIcon = ivStatusIcon;
    this.tvMissionDescription = tvMissionDescription;
    this.tvMissionTitle = tvMissionTitle;
    this.tvMissionsCounter = tvMissionsCounter;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the layout parameters during inflation, while attaching happens separately
   * through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemUserMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the status icon and the progress view were both absent, the break at iv_status_icon would
    // leave id on that value, and the message would name only it.
    missingId: {
      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_mission_description;
      TextView tvMissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_mission_title;
      TextView tvMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_missions_counter;
      TextView tvMissionsCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionsCounter == null) {
        break missingId;
      }

      id = R.id.v_progress;
      ProgressView vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children were found.
      return new ItemUserMissionBinding((LinearLayout) rootView, ivStatusIcon, tvMissionDescription,
          tvMissionTitle, tvMissionsCounter, vProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
