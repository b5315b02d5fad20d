/*
 * Binds a FrameLayout root containing two ImageButtons and two ImageViews found by id. inflate
 * builds the tree from R.layout.item_feed_back_photo and passes it to bind. bind exposes the root
 * a second time as flItem, checks the four children in a fixed order and throws, naming the id, at
 * the first one missing.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemFeedBackPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageView ibNew;

  @NonNull
  public final ImageButton ibVideo;

  @NonNull
  public final ImageView ivPhoto;

  private ItemFeedBackPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageButton ibDelete, @NonNull ImageView ibNew, @NonNull ImageButton ibVideo,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ibDelete = ibDelete;
    this.ibNew = ibNew;
    this.ibVideo = ibVideo;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching happens only through the
    // explicit addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_back_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flItem is the root itself, not a separate child, so changes made through flItem and
      // through getRoot() affect the same view.
      FrameLayout flItem = (FrameLayout) rootView;

      id = R.id.ib_delete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.ib_new;
      // findChildViewById is generic, so the assignment checks the found view's type: if the view
      // with id ib_new is not an ImageView, or ib_delete or ib_video are not ImageButtons,
      // ClassCastException is thrown here instead of the missing-view error.
      ImageView ibNew = ViewBindings.findChildViewById(rootView, id);
      if (ibNew == null) {
        break missingId;
      }

      id = R.id.ib_video;
      ImageButton ibVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibVideo == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // This point is reached only when all four lookups returned non-null views, so every field
      // of the binding is set.
      return new ItemFeedBackPhotoBinding((FrameLayout) rootView, flItem, ibDelete, ibNew, ibVideo,
          ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if ib_delete and ib_new are found but ib_video is not, id remains
    // R.id.ib_video, and that name follows the fixed prefix in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
