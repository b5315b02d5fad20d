/*
 * Binds the fragment_fan_top layout, rooted in a LinearLayout, to typed fields, including a
 * ComposeView, a SelectValueView, several TextViews, a recycler, a SwipeRefreshLayout child and
 * the included progress layout. Both inflate methods end in bind, which searches the root for each
 * id in field order, wraps the progress include in its own binding and passes everything to the
 * private constructor. If a view is absent, bind throws a NullPointerException naming the first
 * missing id, and no binding is produced.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.legacy.presentation.databinding.LayoutProgressBinding;
import by.valrerex.presentation.common.views.filters.SelectValueView;

public final class FragmentFanTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ComposeView for Jetpack Compose content; it is held like any other view here, and whatever
   * it shows is set by the caller.
   */
  @NonNull
  public final ComposeView btnBuffs;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView info;

  /**
   * A SelectValueView from the presentation filters package; bind only checks that a view with id
   * matchweeks_selector exists.
   */
  @NonNull
  public final SelectValueView matchweeksSelector;

  @NonNull
  public final TextView points;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentFanTopBinding(@NonNull LinearLayout rootView, @NonNull ComposeView btnBuffs,
      @NonNull FrameLayout container, @NonNull TextView errorMessage, @NonNull TextView headerText,
      @NonNull TextView info, @NonNull SelectValueView matchweeksSelector, @NonNull TextView points,
      @NonNull LayoutProgressBinding progress, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.btnBuffs = btnBuffs;
    this.container = container;
    this.errorMessage = errorMessage;
    this.headerText = headerText;
    this.info = info;
    this.matchweeksSelector = matchweeksSelector;
    this.points = points;
    this.progress = progress;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a container's layout params and left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent; when
    // attachToParent is true the root is added just below, which fails with a NullPointerException
    // for a null parent.
    View root = inflater.inflate(R.layout.fragment_fan_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanTopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // If btn_buffs is missing, the checks stop at this first step and the message names
      // btn_buffs, even when other views are missing too.
      id = R.id.btn_buffs;
      ComposeView btnBuffs = ViewBindings.findChildViewById(rootView, id);
      if (btnBuffs == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.matchweeks_selector;
      SelectValueView matchweeksSelector = ViewBindings.findChildViewById(rootView, id);
      if (matchweeksSelector == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.progress;
      // The included layout's root is fetched as a plain View and wrapped on the next step rather
      // than cast.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The refresh view is a child here, so it is located by id like the rest instead of being
      // the root.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, so a root of another type fails with
      // ClassCastException after all lookups have passed.
      return new FragmentFanTopBinding((LinearLayout) rootView, btnBuffs, container, errorMessage,
          headerText, info, matchweeksSelector, points, binding_progress, recycler, refresh);
    }
    // Only reached after a break; getResourceName converts the stored id to its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
