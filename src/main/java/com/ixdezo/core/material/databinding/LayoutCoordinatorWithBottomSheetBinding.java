/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, exposing a
 * fragment container and three frame layouts named content, modal background and sheet. inflate
 * adds the layout's children to the parent and then binds the parent itself, so getRoot returns
 * that parent. bind can also be called on a view that already holds these children. A missing
 * child stops binding with the resource name of its ID.
 */
package com.ixdezo.core.material.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.core.material.R;

/** A view binding class for the layout_coordinator_with_bottom_sheet.xml layout. */
public final class LayoutCoordinatorWithBottomSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FragmentContainerView bottomSheetFragmentContainer;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout modalBackground;

  @NonNull
  public final FrameLayout sheet;

  private LayoutCoordinatorWithBottomSheetBinding(@NonNull View rootView,
      @NonNull FragmentContainerView bottomSheetFragmentContainer, @NonNull FrameLayout content,
      @NonNull FrameLayout modalBackground, @NonNull FrameLayout sheet) {
    this.rootView = rootView;
    this.bottomSheetFragmentContainer = bottomSheetFragmentContainer;
    this.content = content;
    this.modalBackground = modalBackground;
    this.sheet = sheet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoordinatorWithBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The children are attached under parent and the parent becomes the root, so without one there
    // is nothing to bind; failing here names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this LayoutInflater overload attaches the inflated views to parent;
    // its return value is not needed because parent is bound next.
    inflater.inflate(R.layout.layout_coordinator_with_bottom_sheet, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCoordinatorWithBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and id is set before each one, so the exception names the
      // first missing view.
      id = R.id.bottom_sheet_fragment_container;
      FragmentContainerView bottomSheetFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFragmentContainer == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.modal_background;
      FrameLayout modalBackground = ViewBindings.findChildViewById(rootView, id);
      if (modalBackground == null) {
        break missingId;
      }

      id = R.id.sheet;
      FrameLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type may serve as the root.
      return new LayoutCoordinatorWithBottomSheetBinding(rootView, bottomSheetFragmentContainer,
          content, modalBackground, sheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
