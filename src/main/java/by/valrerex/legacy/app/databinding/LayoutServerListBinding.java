/*
 * Binds the layout_server_list layout, with a LinearLayout root, to three children: an ImageView,
 * the FrameLayout at mario_container, and the LinearLayout at servers_container. inflate produces
 * the root and hands it to bind. bind looks up each child by ID and either builds the binding or
 * throws, naming the first ID it could not find.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class LayoutServerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mario;

  @NonNull
  public final FrameLayout marioContainer;

  @NonNull
  public final LinearLayout serversContainer;

  /**
   * Private, so bind is the only way to create an instance, and it calls the constructor only with
   * all three views present.
   */
  private LayoutServerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView mario,
      @NonNull FrameLayout marioContainer, @NonNull LinearLayout serversContainer) {
    this.rootView = rootView;
    this.mario = mario;
    this.marioContainer = marioContainer;
    this.serversContainer = serversContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, with attach false, so the inflater returns this
    // layout's root. Attaching, when requested, happens on the next lines and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the failing ID for the
    // message. If mario_container and servers_container are both missing, mario_container is
    // reported because it is checked first.
    missingId: {
      id = R.id.mario;
      ImageView mario = ViewBindings.findChildViewById(rootView, id);
      if (mario == null) {
        break missingId;
      }

      id = R.id.mario_container;
      // The assignment casts the found view to FrameLayout, so a different class at this ID throws
      // ClassCastException rather than being reported as missing.
      FrameLayout marioContainer = ViewBindings.findChildViewById(rootView, id);
      if (marioContainer == null) {
        break missingId;
      }

      id = R.id.servers_container;
      LinearLayout serversContainer = ViewBindings.findChildViewById(rootView, id);
      if (serversContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutServerListBinding((LinearLayout) rootView, mario, marioContainer,
          serversContainer);
    }
    // getResourceName turns the failing numeric ID into a readable package:type/entry name. It
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
