/*
 * Binds the fragment_refund_transaction layout, whose root is a FrameLayout. inflate creates the
 * tree and bind looks up six required children in declaration order, wrapping layout_progress in a
 * LayoutProgressBinding as soon as it is found. If any id has no matching view, bind throws a
 * NullPointerException naming the first such id. Otherwise it returns a binding whose public
 * fields are all set.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class FragmentRefundTransactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as TextView, so callers get only TextView methods on it without a cast.
   */
  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final LinearLayout detailsContainer;

  /**
   * Nested LayoutProgressBinding over the child with id layout_progress, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final TextView tvRefundText;

  @NonNull
  public final TextView tvRefundTitle;

  private FragmentRefundTransactionBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView btnDismiss,
      @NonNull LinearLayout detailsContainer, @NonNull LayoutProgressBinding layoutProgress,
      @NonNull TextView tvRefundText, @NonNull TextView tvRefundTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDismiss = btnDismiss;
    this.detailsContainer = detailsContainer;
    this.layoutProgress = layoutProgress;
    this.tvRefundText = tvRefundText;
    this.tvRefundTitle = tvRefundTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and attachment happens only through the addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refund_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and each records its id first, so a break exits with id on the failing
    // view. For example, with btn_confirm and btn_dismiss present but details_container absent,
    // the message names details_container and the last three ids go unchecked.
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

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The nested binding is built immediately after its view is found. A later missing id
      // throws, and this object is dropped.
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.tv_refund_text;
      TextView tvRefundText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundText == null) {
        break missingId;
      }

      id = R.id.tv_refund_title;
      TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a different root type throws
      // ClassCastException here.
      return new FragmentRefundTransactionBinding((FrameLayout) rootView, btnConfirm, btnDismiss,
          detailsContainer, binding_layoutProgress, tvRefundText, tvRefundTitle);
    }
    // getResourceName produces a package:id/entry name that identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
