/*
 * Inflates or wraps the ladder leaderboard layout and hands back typed references to its filter
 * selector, nested progress binding, list and two text views. Both inflate overloads end in bind,
 * which resolves every child by id and throws before building anything if one is absent, so a
 * returned instance never holds a null field.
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
import by.valrerex.presentation.common.views.filters.SelectValueView;

public final class FragmentLadderLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectValueView filterView;

  /**
   * Holds a binding for the included progress layout rather than a raw view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvInfo;

  private FragmentLadderLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull SelectValueView filterView, @NonNull LayoutProgressBinding progress,
      @NonNull RecyclerView recycler, @NonNull TextView tvErrorMessage, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.progress = progress;
    this.recycler = recycler;
    this.tvErrorMessage = tvErrorMessage;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLadderLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLadderLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false limits parent to supplying layout params, and the attach is done below so bind
    // always gets the inflated root. An attachToParent of true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_ladder_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLadderLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first missing view in this
    // alphabetical sequence.
    missingId: {
      id = R.id.filter_view;
      SelectValueView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Runs before recycler is looked up, so anything it throws surfaces ahead of the later
      // checks.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new FragmentLadderLeaderboardBinding((LinearLayout) rootView, filterView,
          binding_progress, recycler, tvErrorMessage, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
