/*
 * Wraps an inflated playback-controls layout, a FrameLayout root holding three image buttons, and
 * keeps direct references to those buttons. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an already inflated view straight to bind. bind
 * looks each button up once, so later code reads the final fields instead of searching the view
 * tree again.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ExoPlaybackCustomControlsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageButton exoFullscreenBtn;

  public final ImageButton exoMuteUnmute;

  public final ImageButton exoPlayPause;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this constructor only
   * after all three lookups succeed.
   */
  private ExoPlaybackCustomControlsBinding(FrameLayout rootView, ImageButton exoFullscreenBtn,
      ImageButton exoMuteUnmute, ImageButton exoPlayPause) {
    this.rootView = rootView;
    this.exoFullscreenBtn = exoFullscreenBtn;
    this.exoMuteUnmute = exoMuteUnmute;
    this.exoPlayPause = exoPlayPause;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ExoPlaybackCustomControlsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExoPlaybackCustomControlsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand below. Passing parent still lets
    // the inflater give the root layout params for that parent. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.exo_playback_custom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExoPlaybackCustomControlsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.exo_fullscreen_btn;
      ImageButton exoFullscreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenBtn == null) {
        break missingId;
      }

      id = R.id.exo_mute_unmute;
      ImageButton exoMuteUnmute = ViewBindings.findChildViewById(rootView, id);
      if (exoMuteUnmute == null) {
        break missingId;
      }

      // This button uses the ExoPlayer library's id rather than the app's own R, so the layout
      // must declare exactly that id.
      id = com.google.android.exoplayer2.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      return new ExoPlaybackCustomControlsBinding((FrameLayout) rootView, exoFullscreenBtn,
          exoMuteUnmute, exoPlayPause);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // the mute button is absent, the message names exo_mute_unmute and the play/pause lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
