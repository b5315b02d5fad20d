/*
 * Exposes the views of the fragment_fanclub_change_match layout, whose root is a
 * SwipeRefreshLayout, as typed fields. The inflate methods inflate the layout and hand its root to
 * bind. bind checks six children by id in order, binds the included progress layout, and reuses
 * the root itself as the refresh field. The first child not found stops binding with a
 * NullPointerException that names its id.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.legacy.presentation.databinding.LayoutProgressBinding;
import by.valrerex.presentation.common.views.scrollable_table.CardViewWithDisableSupport;

public final class FragmentFanclubChangeMatchBinding implements ViewBinding {
  /**
   * The same object as refresh: both point at the root SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardViewWithDisableSupport buttonContainer;

  @NonNull
  public final TextView changeMatch;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout frContainer;

  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentFanclubChangeMatchBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardViewWithDisableSupport buttonContainer, @NonNull TextView changeMatch,
      @NonNull TextView errorMessage, @NonNull FrameLayout frContainer,
      @NonNull LayoutProgressBinding progress, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.changeMatch = changeMatch;
    this.errorMessage = errorMessage;
    this.frContainer = frContainer;
    this.progress = progress;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanclubChangeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanclubChangeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and never attaches here, so the returned View is
    // always the layout's root and bind can cast it.
    View root = inflater.inflate(R.layout.fragment_fanclub_change_match, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanclubChangeMatchBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.button_container;
      CardViewWithDisableSupport buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.change_match;
      TextView changeMatch = ViewBindings.findChildViewById(rootView, id);
      if (changeMatch == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.fr_container;
      FrameLayout frContainer = ViewBindings.findChildViewById(rootView, id);
      if (frContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Wraps the included progress layout in its own binding before the recycler lookup runs.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // refresh is not looked up by id: the root is the SwipeRefreshLayout, so there is no break
      // for it, and the root's type is the only requirement.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      return new FragmentFanclubChangeMatchBinding((SwipeRefreshLayout) rootView, buttonContainer,
          changeMatch, errorMessage, frContainer, binding_progress, recycler, refresh);
    }
    // Example: with button_container and change_match present but error_message absent, id is
    // R.id.error_message when the block is left, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
