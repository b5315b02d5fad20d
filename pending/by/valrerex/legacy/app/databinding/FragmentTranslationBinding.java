/*
 * Wraps the fragment_translation layout so callers get typed references to its six named views
 * under a FrameLayout root. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each id in a fixed order and passes the views to the private constructor, which only
 * stores them in final fields. If any id is absent, bind throws instead of returning a partial
 * binding, so an instance always holds every view.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.meldazo.olimpbattle.ui.views.translation.VideoEnabledWebView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentTranslationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * FrameLayout, so the layout's root must be a FrameLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardVideoPlayer;

  @NonNull
  public final MaterialCardView ftContainer;

  @NonNull
  public final FrameLayout ftRlWebView;

  @NonNull
  public final VideoEnabledWebView ftWebView;

  @NonNull
  public final View ftWebViewFullscreen;

  @NonNull
  public final StyledPlayerView videoView;

  private FragmentTranslationBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardVideoPlayer, @NonNull MaterialCardView ftContainer,
      @NonNull FrameLayout ftRlWebView, @NonNull VideoEnabledWebView ftWebView,
      @NonNull View ftWebViewFullscreen, @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.cardVideoPlayer = cardVideoPlayer;
    this.ftContainer = ftContainer;
    this.ftRlWebView = ftRlWebView;
    this.ftWebView = ftWebView;
    this.ftWebViewFullscreen = ftWebViewFullscreen;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent, so the root gets no layout params
    // from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root take layout params
    // from parent. Attaching is done by hand below, and attachToParent true with a null parent
    // makes addView fail.
    View root = inflater.inflate(R.layout.fragment_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id names that first missing view. For example, if ft_container is absent the search
    // stops there and the message carries its resource name.
    missingId: {
      id = R.id.card_video_player;
      CardView cardVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoPlayer == null) {
        break missingId;
      }

      id = R.id.ft_container;
      MaterialCardView ftContainer = ViewBindings.findChildViewById(rootView, id);
      if (ftContainer == null) {
        break missingId;
      }

      id = R.id.ft_rl_web_view;
      FrameLayout ftRlWebView = ViewBindings.findChildViewById(rootView, id);
      if (ftRlWebView == null) {
        break missingId;
      }

      id = R.id.ft_web_view;
      VideoEnabledWebView ftWebView = ViewBindings.findChildViewById(rootView, id);
      if (ftWebView == null) {
        break missingId;
      }

      id = R.id.ft_web_view_fullscreen;
      View ftWebViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ftWebViewFullscreen == null) {
        break missingId;
      }

      id = R.id.video_view;
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentTranslationBinding((FrameLayout) rootView, cardVideoPlayer, ftContainer,
          ftRlWebView, ftWebView, ftWebViewFullscreen, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
