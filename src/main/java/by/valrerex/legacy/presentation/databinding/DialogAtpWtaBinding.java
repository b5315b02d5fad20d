/*
 * Binds the ATP/WTA dialog layout: header, subtitle and hint texts, a logo, confirm, dismiss and
 * close controls, and three included sub-layouts that are wrapped in bindings of their own.
 * inflate produces the root and delegates to bind. bind resolves each view in order. For an
 * included layout it finds the container view and at once calls that binding's own bind on it
 * before going on. Callers therefore reach the inner views of the included layouts through the
 * itemAtp, itemWta and progress bindings rather than directly.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class DialogAtpWtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * btnDismiss is typed TextView, not Button, so bind casts it to TextView. A layout element of a
   * type that is not a TextView would fail that cast.
   */
  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView dawHeader;

  @NonNull
  public final TextView dawHint;

  @NonNull
  public final ImageView dawLogo;

  @NonNull
  public final TextView dawSubtitle;

  /**
   * itemAtp and itemWta share the ItemTennisTypeBinding type, but each wraps its own container
   * view with its own children.
   */
  @NonNull
  public final ItemTennisTypeBinding itemAtp;

  @NonNull
  public final ItemTennisTypeBinding itemWta;

  /**
   * progress is a LayoutProgressBinding, not a view; its root and children are reached through
   * that binding.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  private DialogAtpWtaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView btnDismiss, @NonNull ImageButton close, @NonNull TextView dawHeader,
      @NonNull TextView dawHint, @NonNull ImageView dawLogo, @NonNull TextView dawSubtitle,
      @NonNull ItemTennisTypeBinding itemAtp, @NonNull ItemTennisTypeBinding itemWta,
      @NonNull LayoutProgressBinding progress) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDismiss = btnDismiss;
    this.close = close;
    this.dawHeader = dawHeader;
    this.dawHint = dawHint;
    this.dawLogo = dawLogo;
    this.dawSubtitle = dawSubtitle;
    this.itemAtp = itemAtp;
    this.itemWta = itemWta;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtpWtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtpWtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the dialog root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.dialog_atp_wta, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtpWtaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.daw_header;
      TextView dawHeader = ViewBindings.findChildViewById(rootView, id);
      if (dawHeader == null) {
        break missingId;
      }

      id = R.id.daw_hint;
      TextView dawHint = ViewBindings.findChildViewById(rootView, id);
      if (dawHint == null) {
        break missingId;
      }

      id = R.id.daw_logo;
      ImageView dawLogo = ViewBindings.findChildViewById(rootView, id);
      if (dawLogo == null) {
        break missingId;
      }

      id = R.id.daw_subtitle;
      TextView dawSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dawSubtitle == null) {
        break missingId;
      }

      id = R.id.item_atp;
      // The included layout is first found as a plain View; this check only proves that the
      // container exists.
      View itemAtp = ViewBindings.findChildViewById(rootView, id);
      if (itemAtp == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws its own exception if
      // one is missing, so such a failure surfaces before item_wta and progress are even looked
      // up.
      ItemTennisTypeBinding binding_itemAtp = ItemTennisTypeBinding.bind(itemAtp);

      id = R.id.item_wta;
      View itemWta = ViewBindings.findChildViewById(rootView, id);
      if (itemWta == null) {
        break missingId;
      }
      // A second, separate binding object of the same type, built from the item_wta container.
      ItemTennisTypeBinding binding_itemWta = ItemTennisTypeBinding.bind(itemWta);

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Like the items above, a missing view inside the progress layout is reported by
      // LayoutProgressBinding.bind and not by the block below.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogAtpWtaBinding((ConstraintLayout) rootView, btnConfirm, btnDismiss, close,
          dawHeader, dawHint, dawLogo, dawSubtitle, binding_itemAtp, binding_itemWta,
          binding_progress);
    }
    // Only ids checked in this method reach here; ids of views missing inside included layouts are
    // reported by the nested bind calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
