/*
 * Binds the full-screen player activity layout, a CoordinatorLayout root holding a
 * StyledPlayerView, to a typed holder. Both inflate overloads funnel into bind, which treats the
 * root itself as the coordinator and looks up only the video view by id, throwing with that id's
 * name when it is absent.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ActivityFullScreenPlayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the root: getRoot() and coordinator return one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final StyledPlayerView fpaVideoView;

  private ActivityFullScreenPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull StyledPlayerView fpaVideoView) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.fpaVideoView = fpaVideoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the inflater itself never attaches since
    // false is passed here.
    View root = inflater.inflate(R.layout.activity_full_screen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before fpa_video_view is checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.fpa_video_view;
      StyledPlayerView fpaVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fpaVideoView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root argument; both casts yield the same instance.
      return new ActivityFullScreenPlayerBinding((CoordinatorLayout) rootView, coordinator,
          fpaVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
