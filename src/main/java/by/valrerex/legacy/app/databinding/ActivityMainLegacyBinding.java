/*
 * Wraps the activity_main_legacy layout: a ConstraintLayout root holding ten required views,
 * namely content and fullscreen containers, toolbar parts, a navigation card and bar, and a
 * tooltip label. inflate builds the view tree and passes it to bind. bind looks up each child by
 * id in field order and builds the binding only if every one exists; otherwise it throws and names
 * the first missing id. Callers read the final fields directly instead of searching the tree
 * themselves.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.meldazo.olimpbattle.ui.views.MatchTitleView;
import by.meldazo.olimpbattle.ui.views.TitleView;

import com.ixdezo.main.ui.NavigationBarView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMainLegacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView amContainer;

  @NonNull
  public final FrameLayout amFullscreenContainer;

  @NonNull
  public final MaterialCardView amNavigationContainer;

  @NonNull
  public final Toolbar amToolbar;

  @NonNull
  public final MaterialCardView amToolbarContainer;

  @NonNull
  public final MatchTitleView amToolbarMatch;

  @NonNull
  public final TextView amToolbarSubtitle;

  @NonNull
  public final TitleView amToolbarTitle;

  @NonNull
  public final NavigationBarView composeNavBar;

  @NonNull
  public final TextView tooltipText;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument is non-null.
   */
  private ActivityMainLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView amContainer,
      @NonNull FrameLayout amFullscreenContainer,
      @NonNull MaterialCardView amNavigationContainer, @NonNull Toolbar amToolbar,
      @NonNull MaterialCardView amToolbarContainer, @NonNull MatchTitleView amToolbarMatch,
      @NonNull TextView amToolbarSubtitle, @NonNull TitleView amToolbarTitle,
      @NonNull NavigationBarView composeNavBar, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.amContainer = amContainer;
    this.amFullscreenContainer = amFullscreenContainer;
    this.amNavigationContainer = amNavigationContainer;
    this.amToolbar = amToolbar;
    this.amToolbarContainer = amToolbarContainer;
    this.amToolbarMatch = amToolbarMatch;
    this.amToolbarSubtitle = amToolbarSubtitle;
    this.amToolbarTitle = amToolbarTitle;
    this.composeNavBar = composeNavBar;
    this.tooltipText = tooltipText;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than the plain View of the interface, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes get no LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added by hand so that both paths end in
    // bind. attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLegacyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Example: if am_toolbar is absent, the three lookups before it succeed, id holds
    // R.id.am_toolbar when break runs, and the six later views are never looked up.
    missingId: {
      id = R.id.am_container;
      // The lookup searches the children of rootView and their descendants. The result type is
      // inferred from the variable, so a view of another type under this id throws
      // ClassCastException here.
      FragmentContainerView amContainer = ViewBindings.findChildViewById(rootView, id);
      if (amContainer == null) {
        break missingId;
      }

      id = R.id.am_fullscreen_container;
      FrameLayout amFullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (amFullscreenContainer == null) {
        break missingId;
      }

      id = R.id.am_navigation_container;
      MaterialCardView amNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (amNavigationContainer == null) {
        break missingId;
      }

      id = R.id.am_toolbar;
      Toolbar amToolbar = ViewBindings.findChildViewById(rootView, id);
      if (amToolbar == null) {
        break missingId;
      }

      id = R.id.am_toolbar_container;
      MaterialCardView amToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (amToolbarContainer == null) {
        break missingId;
      }

      id = R.id.am_toolbar_match;
      MatchTitleView amToolbarMatch = ViewBindings.findChildViewById(rootView, id);
      if (amToolbarMatch == null) {
        break missingId;
      }

      id = R.id.am_toolbar_subtitle;
      TextView amToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (amToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.am_toolbar_title;
      TitleView amToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (amToolbarTitle == null) {
        break missingId;
      }

      id = R.id.compose_nav_bar;
      NavigationBarView composeNavBar = ViewBindings.findChildViewById(rootView, id);
      if (composeNavBar == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException after
      // all ten lookups have passed.
      return new ActivityMainLegacyBinding((ConstraintLayout) rootView, amContainer,
          amFullscreenContainer, amNavigationContainer, amToolbar, amToolbarContainer,
          amToolbarMatch, amToolbarSubtitle, amToolbarTitle, composeNavBar, tooltipText);
    }
    // The message gives the id's resource name, for example the am_toolbar entry, rather than its
    // int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
