/*
 * Binds the fragment_rules_description layout, whose root is a FrameLayout. bind resolves an error
 * TextView, a progress child wrapped in a LayoutProgressBinding, and a WebView, in that order. It
 * throws a NullPointerException naming the first id that cannot be found, so a returned binding
 * has all three fields set.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class FragmentRulesDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvError;

  /**
   * Nested LayoutProgressBinding built from the child with id v_progress.
   */
  @NonNull
  public final LayoutProgressBinding vProgress;

  @NonNull
  public final WebView webView;

  private FragmentRulesDescriptionBinding(@NonNull FrameLayout rootView, @NonNull TextView tvError,
      @NonNull LayoutProgressBinding vProgress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvError = tvError;
    this.vProgress = vProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRulesDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRulesDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when requested. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_rules_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRulesDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search and a break leaves it on the missing view. For example, if
    // tv_error exists but v_progress does not, the message names v_progress and web_view is never
    // searched.
    missingId: {
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.v_progress;
      View vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_vProgress = LayoutProgressBinding.bind(vProgress);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, or it throws ClassCastException.
      return new FragmentRulesDescriptionBinding((FrameLayout) rootView, tvError,
          binding_vProgress, webView);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
