/*
 * Gives typed access to the image and the two text views of the item_team_fraction layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind. bind searches the root for iv_img,
 * tv_position and tv_team in that order and either returns a holder with all three or throws.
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

public final class ItemTeamFractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTeam;

  private ItemTeamFractionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvPosition, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvPosition = tvPosition;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamFractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, even though attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.item_team_fraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamFractionBinding bind(@NonNull View rootView) {
    // The label lets any failed lookup jump to the shared error path, with id still set to the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      return new ItemTeamFractionBinding((LinearLayout) rootView, ivImg, tvPosition, tvTeam);
    }
    // For example, if tv_team is absent, id holds R.id.tv_team and the message ends with its full
    // resource name in package:id/tv_team form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
