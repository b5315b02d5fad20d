/*
 * Inflates or wraps the shorts legend layout and exposes its cancel text, text container, title
 * and a thumb view. bind resolves each by id in alphabetical order and throws naming the first
 * missing one, so a built instance has all four set.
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

public final class FragmentPortfolioShortsLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so any View subclass at R.id.view_thumb binds without a
   * ClassCastException.
   */
  @NonNull
  public final View viewThumb;

  private FragmentPortfolioShortsLegendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout llTextContainer, @NonNull TextView title,
      @NonNull View viewThumb) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llTextContainer = llTextContainer;
    this.title = title;
    this.viewThumb = viewThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioShortsLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioShortsLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout root rather than parent. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_portfolio_shorts_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioShortsLegendBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the view just tried, so the error below names it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_thumb;
      View viewThumb = ViewBindings.findChildViewById(rootView, id);
      if (viewThumb == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // succeeded.
      return new FragmentPortfolioShortsLegendBinding((LinearLayout) rootView, cancel, llTextContainer,
          title, viewThumb);
    }
    // Turns the int id into its package:id/entry name for the message; an id with no name throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
