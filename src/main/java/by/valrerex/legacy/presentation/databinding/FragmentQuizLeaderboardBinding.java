/*
 * Wraps the fragment_quiz_leaderboard layout so callers reach its views through typed fields
 * instead of repeated lookups. inflate builds the view tree and hands it to bind. bind finds each
 * required child by id and fails with a NullPointerException that names the first missing one.
 * Otherwise it returns the binding around a LinearLayout root.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class FragmentQuizLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the child with id layout_recycler_with_progres, so callers reach
   * that child's views through this field.
   */
  @NonNull
  public final LayoutRecyclerWithProgressBinding layoutRecyclerWithProgres;

  @NonNull
  public final TextView tvPointsResults;

  private FragmentQuizLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecyclerWithProgressBinding layoutRecyclerWithProgres,
      @NonNull TextView tvPointsResults) {
    this.rootView = rootView;
    this.layoutRecyclerWithProgres = layoutRecyclerWithProgres;
    this.tvPointsResults = tvPointsResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply only layout params, and the view is added by hand
    // below. A true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_quiz_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizLeaderboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // holds the view that was missing. For example, if the recycler child exists but
    // tv_points_results does not, id ends on R.id.tv_points_results and the message names it.
    missingId: {
      id = R.id.layout_recycler_with_progres;
      View layoutRecyclerWithProgres = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerWithProgres == null) {
        break missingId;
      }
      LayoutRecyclerWithProgressBinding binding_layoutRecyclerWithProgres = LayoutRecyclerWithProgressBinding.bind(layoutRecyclerWithProgres);

      id = R.id.tv_points_results;
      TextView tvPointsResults = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsResults == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentQuizLeaderboardBinding((LinearLayout) rootView,
          binding_layoutRecyclerWithProgres, tvPointsResults);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
