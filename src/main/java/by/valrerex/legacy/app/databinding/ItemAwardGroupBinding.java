/*
 * Binds the item_award_group layout, a FrameLayout root with a LinearLayout container, an image
 * and a text view, to typed final fields. inflate builds the view tree and passes it to bind,
 * which looks up the three children in order and fails on the first one absent.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class ItemAwardGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout iagContainer;

  @NonNull
  public final ImageView iagImg;

  @NonNull
  public final TextView iagText;

  /**
   * Reached only from bind, after all three views were found, so no field is ever null.
   */
  private ItemAwardGroupBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout iagContainer,
      @NonNull ImageView iagImg, @NonNull TextView iagText) {
    this.rootView = rootView;
    this.iagContainer = iagContainer;
    this.iagImg = iagImg;
    this.iagText = iagText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_award_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the error after the block names exactly the view that
    // was not found, for example iag_img when the container exists but the image does not.
    missingId: {
      id = R.id.iag_container;
      LinearLayout iagContainer = ViewBindings.findChildViewById(rootView, id);
      if (iagContainer == null) {
        break missingId;
      }

      id = R.id.iag_img;
      ImageView iagImg = ViewBindings.findChildViewById(rootView, id);
      if (iagImg == null) {
        break missingId;
      }

      id = R.id.iag_text;
      TextView iagText = ViewBindings.findChildViewById(rootView, id);
      if (iagText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a FrameLayout.
      return new ItemAwardGroupBinding((FrameLayout) rootView, iagContainer, iagImg, iagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
