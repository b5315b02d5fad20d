/*
 * Holds typed references to the views of activity_image_view, whose root is a FrameLayout. inflate
 * builds the layout and hands it to bind. bind finds the photo and toolbar by id and fails with
 * the missing view's resource name if either is absent.
 */
package com.ixdezo.core.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixdezo.core.ui.common.R;

public final class ActivityImageViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout ivaContainer;

  public final ImageView ivaPhoto;

  public final Toolbar ivaToolbar;

  private ActivityImageViewBinding(FrameLayout rootView, FrameLayout ivaContainer,
      ImageView ivaPhoto, Toolbar ivaToolbar) {
    this.rootView = rootView;
    this.ivaContainer = ivaContainer;
    this.ivaPhoto = ivaPhoto;
    this.ivaToolbar = ivaToolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityImageViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching, so bind sees the same root either way. When
    // attachToParent is true the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityImageViewBinding bind(View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break the id names the view that was
    // missing.
    missingId: {
      // The container is the root itself, so a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout ivaContainer = (FrameLayout) rootView;

      id = R.id.iva_photo;
      ImageView ivaPhoto = rootView.findViewById(id);
      if (ivaPhoto == null) {
        break missingId;
      }

      id = R.id.iva_toolbar;
      Toolbar ivaToolbar = rootView.findViewById(id);
      if (ivaToolbar == null) {
        break missingId;
      }

      return new ActivityImageViewBinding((FrameLayout) rootView, ivaContainer, ivaPhoto,
          ivaToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
