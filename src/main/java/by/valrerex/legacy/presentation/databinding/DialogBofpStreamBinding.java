/*
 * Binds the stream dialog layout, rooted in a ScrollView, to its title, two body texts, an image,
 * a close text and a confirm button. inflate creates the tree and passes its root to bind, which
 * checks all six children before building the holder.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class DialogBofpStreamBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * btnClose is a TextView while btnConfirm is a Button, and bind casts each to its declared type,
   * so changing either element's type in the layout means changing it here too.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  /**
   * tvText2 is bound from the id tv_text_2.
   */
  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTitle;

  private DialogBofpStreamBinding(@NonNull ScrollView rootView, @NonNull TextView btnClose,
      @NonNull Button btnConfirm, @NonNull ImageView ivImage, @NonNull TextView tvText,
      @NonNull TextView tvText2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.tvText2 = tvText2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBofpStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBofpStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned even when a parent is given for
    // layout params.
    View root = inflater.inflate(R.layout.dialog_bofp_stream, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBofpStreamBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the exception below.
    int id;
    // The checks run from btn_close to tv_title, so if btn_close and tv_text are both missing, the
    // exception names btn_close.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type throws ClassCastException here.
      return new DialogBofpStreamBinding((ScrollView) rootView, btnClose, btnConfirm, ivImage,
          tvText, tvText2, tvTitle);
    }
    // Reached only after a break, with id set to the view that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
