/*
 * Binds a layout of four image buttons that is inflated straight into a caller's container. Unlike
 * the row bindings, the root it holds is that container itself, not a separate inflated view. So
 * getRoot returns the parent passed to inflate.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class LayoutControllerBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton lcBigPlay;

  @NonNull
  public final ImageButton lcFullscreen;

  @NonNull
  public final ImageButton lcMute;

  @NonNull
  public final ImageButton lcPlay;

  private LayoutControllerBinding(@NonNull View rootView, @NonNull ImageButton lcBigPlay,
      @NonNull ImageButton lcFullscreen, @NonNull ImageButton lcMute,
      @NonNull ImageButton lcPlay) {
    this.rootView = rootView;
    this.lcBigPlay = lcBigPlay;
    this.lcFullscreen = lcFullscreen;
    this.lcMute = lcMute;
    this.lcPlay = lcPlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here, since the layout content is added into it and it becomes the
    // bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the inflated content to parent, so bind then searches for the
    // buttons under parent.
    inflater.inflate(R.layout.layout_controller, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so the error path below reports the first button not found,
    // in the order lcBigPlay, lcFullscreen, lcMute, lcPlay.
    missingId: {
      id = R.id.lc_big_play;
      ImageButton lcBigPlay = ViewBindings.findChildViewById(rootView, id);
      if (lcBigPlay == null) {
        break missingId;
      }

      id = R.id.lc_fullscreen;
      ImageButton lcFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (lcFullscreen == null) {
        break missingId;
      }

      id = R.id.lc_mute;
      ImageButton lcMute = ViewBindings.findChildViewById(rootView, id);
      if (lcMute == null) {
        break missingId;
      }

      id = R.id.lc_play;
      ImageButton lcPlay = ViewBindings.findChildViewById(rootView, id);
      if (lcPlay == null) {
        break missingId;
      }

      return new LayoutControllerBinding(rootView, lcBigPlay, lcFullscreen, lcMute, lcPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
