/*
 * Binds the view_floating_balance_leaderboard layout: a LinearLayout root that shows an avatar, a
 * name, a position, a team name, team coupons and two balance texts. inflate builds the tree
 * unattached, adds it to a parent if asked, and passes it to bind. bind finds six children by ID
 * and takes the container field from the root itself, so only those six children can be reported
 * missing.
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

public final class ViewFloatingBalanceLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Refers to the same object as the root, not to a separate child; bind sets it from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView teamCoupons;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvReservedBalance;

  private ViewFloatingBalanceLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull LinearLayout container, @NonNull TextView name,
      @NonNull TextView position, @NonNull TextView teamCoupons, @NonNull TextView teamName,
      @NonNull TextView tvBalance, @NonNull TextView tvReservedBalance) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.name = name;
    this.position = position;
    this.teamCoupons = teamCoupons;
    this.teamName = teamName;
    this.tvBalance = tvBalance;
    this.tvReservedBalance = tvReservedBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingBalanceLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingBalanceLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the addView below attaches only when attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_floating_balance_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingBalanceLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The container is the root view cast to LinearLayout, with no ID lookup, so it can never
      // raise the missing-view error; if rootView is not a LinearLayout, a ClassCastException is
      // thrown here, after avatar was already found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.team_coupons;
      TextView teamCoupons = ViewBindings.findChildViewById(rootView, id);
      if (teamCoupons == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_reserved_balance;
      TextView tvReservedBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvReservedBalance == null) {
        break missingId;
      }

      // The root and container arguments are both rootView, so changes made through either field
      // act on the same view.
      return new ViewFloatingBalanceLeaderboardBinding((LinearLayout) rootView, avatar, container,
          name, position, teamCoupons, teamName, tvBalance, tvReservedBalance);
    }
    // For example, when avatar and the other earlier lookups succeed but tv_balance does not, id
    // holds R.id.tv_balance here and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
