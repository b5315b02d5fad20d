/*
 * Wraps the activity_web_view layout: a LinearLayout root holding a web view, two relative layouts
 * and a loading view. inflate builds the view tree and passes it to bind. bind looks up each child
 * by id in field order and returns a binding only when all four are found; otherwise it throws and
 * names the first missing id. The fields are final, so a binding always points at the views found
 * when it was created.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.meldazo.olimpbattle.ui.views.translation.VideoEnabledWebView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoEnabledWebView awvWebView;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final View videoLoading;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull VideoEnabledWebView awvWebView, @NonNull RelativeLayout nonVideoLayout,
      @NonNull RelativeLayout videoLayout, @NonNull View videoLoading) {
    this.rootView = rootView;
    this.awvWebView = awvWebView;
    this.nonVideoLayout = nonVideoLayout;
    this.videoLayout = videoLayout;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below, so both inflate paths
    // end in bind. A null parent with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks straight to the throw and skips the constructor. The lookups run in
    // field order, so if both videoLayout and videoLoading are absent, only videoLayout is
    // reported.
    missingId: {
      id = R.id.awv_web_view;
      VideoEnabledWebView awvWebView = ViewBindings.findChildViewById(rootView, id);
      if (awvWebView == null) {
        break missingId;
      }

      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      View videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails with
      // ClassCastException even when all four children were found.
      return new ActivityWebViewBinding((LinearLayout) rootView, awvWebView, nonVideoLayout,
          videoLayout, videoLoading);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. An id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
