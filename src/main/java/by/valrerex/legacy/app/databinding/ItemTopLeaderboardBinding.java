/*
 * Gives typed access to the item_top_leaderboard layout: inflate builds the view tree and hands it
 * to bind, which finds the one required child, legend_container, and wraps it with the root
 * LinearLayout. If that child is absent, bind throws a NullPointerException naming its ID.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

@SuppressWarnings("deprecation")
public final class ItemTopLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout legendContainer;

  /**
   * Private, so bind is the only way to get an instance, and both fields are non-null whenever one
   * exists.
   */
  private ItemTopLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout legendContainer) {
    this.rootView = rootView;
    this.legendContainer = legendContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent's layout params are still generated
    // while this method does the addView itself; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_top_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopLeaderboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.legend_container;
      LinearLayout legendContainer = ViewBindings.findChildViewById(rootView, id);
      if (legendContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTopLeaderboardBinding((LinearLayout) rootView, legendContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
