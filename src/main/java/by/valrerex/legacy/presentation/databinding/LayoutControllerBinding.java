/*
 * Binds the four buttons of the player controller layout. Unlike inflate methods that return a
 * standalone view, inflate here adds the layout's views straight into the given parent and then
 * binds that parent. The parent therefore becomes the root, and getRoot returns it.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class LayoutControllerBinding implements ViewBinding {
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
    // Checked first so that a null parent fails with a plain "parent" message before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why there is no
    // variant without a parent, and why bind searches parent next.
    inflater.inflate(R.layout.layout_controller, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the current lookup, so a break leaves the first missing button's ID for the
      // error message.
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
