/*
 * Gives typed access to the random rewards layout: a LinearLayout root with a RecyclerView grid
 * and two texts. inflate builds the tree from the resource and passes it to bind. bind looks up
 * the grid, then both texts, and builds the binding only when all three are present. The grid
 * field exposes the RecyclerView as is; no adapter or layout manager is set here.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class LayoutRandomRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView grid;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvRewardsTitle;

  private LayoutRandomRewardsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView grid,
      @NonNull TextView tvRewards, @NonNull TextView tvRewardsTitle) {
    this.rootView = rootView;
    this.grid = grid;
    this.tvRewards = tvRewards;
    this.tvRewardsTitle = tvRewardsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRandomRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRandomRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. attachToParent then adds it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_random_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRandomRewardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so if the grid is missing the block exits at once and the
      // error names grid, not a text view.
      id = R.id.grid;
      RecyclerView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tv_rewards_title;
      TextView tvRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsTitle == null) {
        break missingId;
      }

      return new LayoutRandomRewardsBinding((LinearLayout) rootView, grid, tvRewards,
          tvRewardsTitle);
    }
    // The failing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
