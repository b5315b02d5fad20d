/*
 * Binds the dialog_reminder layout to typed fields. Unlike the other bindings here, its root is a
 * ConstraintLayout, and getRoot returns that type. inflate creates the tree and passes its root to
 * bind, which resolves eight children by ID before calling the private constructor. These include
 * a RecyclerView, drRecycler, and a ComposeView, drVipPredictContainer, which hosts Jetpack
 * Compose content inside this View hierarchy. This class only holds references to them and sets no
 * adapter or content.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class DialogReminderBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as a ConstraintLayout so callers can use it without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView drDismiss;

  @NonNull
  public final TextView drInfo;

  @NonNull
  public final TextView drLater;

  @NonNull
  public final RecyclerView drRecycler;

  @NonNull
  public final ComposeView drVipPredictContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView page1Tutorial;

  private DialogReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView drDismiss, @NonNull TextView drInfo,
      @NonNull TextView drLater, @NonNull RecyclerView drRecycler,
      @NonNull ComposeView drVipPredictContainer, @NonNull LinearLayout headerContainer,
      @NonNull TextView page1Tutorial) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.drDismiss = drDismiss;
    this.drInfo = drInfo;
    this.drLater = drLater;
    this.drRecycler = drRecycler;
    this.drVipPredictContainer = drVipPredictContainer;
    this.headerContainer = headerContainer;
    this.page1Tutorial = page1Tutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater builds no layout params from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the ConstraintLayout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_reminder, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it on the first child not found, in the
    // order below.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.dr_dismiss;
      ImageView drDismiss = ViewBindings.findChildViewById(rootView, id);
      if (drDismiss == null) {
        break missingId;
      }

      id = R.id.dr_info;
      TextView drInfo = ViewBindings.findChildViewById(rootView, id);
      if (drInfo == null) {
        break missingId;
      }

      id = R.id.dr_later;
      TextView drLater = ViewBindings.findChildViewById(rootView, id);
      if (drLater == null) {
        break missingId;
      }

      id = R.id.dr_recycler;
      RecyclerView drRecycler = ViewBindings.findChildViewById(rootView, id);
      if (drRecycler == null) {
        break missingId;
      }

      id = R.id.dr_vip_predict_container;
      // The assignment casts the generic lookup result to ComposeView, so a view of a different
      // class under this ID throws ClassCastException.
      ComposeView drVipPredictContainer = ViewBindings.findChildViewById(rootView, id);
      if (drVipPredictContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.page1_tutorial;
      TextView page1Tutorial = ViewBindings.findChildViewById(rootView, id);
      if (page1Tutorial == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed. rootView must be a ConstraintLayout or the cast
      // throws.
      return new DialogReminderBinding((ConstraintLayout) rootView, bottomContainer, drDismiss,
          drInfo, drLater, drRecycler, drVipPredictContainer, headerContainer, page1Tutorial);
    }
    // getResourceName expands the numeric ID into a package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
