/*
 * Turns the layout_select_server layout into a holder of its FrameLayout root, a CheckBox and a
 * TextView. Both inflate overloads pass the inflated root to bind, which looks up the two children
 * by ID and throws with the first missing ID's resource name if either is absent.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class LayoutSelectServerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same view as the root, so container and getRoot() return one object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CheckBox serverChecker;

  @NonNull
  public final TextView serverName;

  private LayoutSelectServerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull CheckBox serverChecker, @NonNull TextView serverName) {
    this.rootView = rootView;
    this.container = container;
    this.serverChecker = serverChecker;
    this.serverName = serverName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than a missing-ID message.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.server_checker;
      // server_checker is searched first; if both children are missing, the exception names
      // server_checker.
      CheckBox serverChecker = ViewBindings.findChildViewById(rootView, id);
      if (serverChecker == null) {
        break missingId;
      }

      id = R.id.server_name;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      return new LayoutSelectServerBinding((FrameLayout) rootView, container, serverChecker,
          serverName);
    }
    // getResourceName converts the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
