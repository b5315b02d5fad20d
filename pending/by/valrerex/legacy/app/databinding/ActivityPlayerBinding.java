/*
 * Wraps the activity_player layout, whose root view is itself a StyledPlayerView. Because no child
 * lookup is needed, the root and apPlayer fields refer to the same view object. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and then hand the view to
 * bind.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.valrerex.legacy.app.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final StyledPlayerView rootView;

  @NonNull
  public final StyledPlayerView apPlayer;

  private ActivityPlayerBinding(@NonNull StyledPlayerView rootView,
      @NonNull StyledPlayerView apPlayer) {
    this.rootView = rootView;
    this.apPlayer = apPlayer;
  }

  @Override
  @NonNull
  public StyledPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the view is added by hand below. Passing
    // attachToParent as true with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the player, so it is cast rather than searched for; a layout whose root is
    // any other type fails here with ClassCastException.
    StyledPlayerView apPlayer = (StyledPlayerView) rootView;

    return new ActivityPlayerBinding((StyledPlayerView) rootView, apPlayer);
  }
}
