/*
 * Binds the view_presentation layout, whose root is a LinearLayout, to typed fields. inflate
 * creates a standalone root and attaches it to a parent only on request. bind then casts that root
 * and looks up vp_sub_text and vp_text, reporting the first absent one by its resource name.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ViewPresentationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind casts the root instead of looking it up, because the child
   * lookup never matches the root itself.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final TextView vpSubText;

  @NonNull
  public final TextView vpText;

  private ViewPresentationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull TextView vpSubText, @NonNull TextView vpText) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.vpSubText = vpSubText;
    this.vpText = vpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.view_presentation, parent, false);
    // Passing true requires a non-null parent. The one-argument inflate passes null together with
    // false, so it never adds the view anywhere.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPresentationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any id lookup
      // runs.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.vp_sub_text;
      TextView vpSubText = ViewBindings.findChildViewById(rootView, id);
      if (vpSubText == null) {
        break missingId;
      }

      id = R.id.vp_text;
      TextView vpText = ViewBindings.findChildViewById(rootView, id);
      if (vpText == null) {
        break missingId;
      }

      return new ViewPresentationBinding((LinearLayout) rootView, activityMain, vpSubText, vpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
