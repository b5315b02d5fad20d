/*
 * Ties the views of the dialog_ladder_completed_coupons layout to typed fields under a
 * LinearLayout root. bind finds four required children by id. The one with id rv_items is the root
 * of an included layout, so it is handed to LayoutRecyclerWithProgressBinding.bind and stored as
 * that nested binding rather than as a plain view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class DialogLadderCompletedCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  /**
   * Holds a nested binding, not a view; its own root is the view with id rv_items.
   */
  @NonNull
  public final LayoutRecyclerWithProgressBinding rvItems;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewThumb;

  private DialogLadderCompletedCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnClose, @NonNull LayoutRecyclerWithProgressBinding rvItems,
      @NonNull TextView tvTitle, @NonNull View viewThumb) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
    this.viewThumb = viewThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLadderCompletedCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLadderCompletedCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes the root's layout parameters. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_ladder_completed_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLadderCompletedCouponsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.rv_items;
      // Typed as View because it is only passed on to the nested bind.
      View rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }
      // Runs before tv_title and view_thumb are checked, so any failure thrown inside the nested
      // bind surfaces first.
      LayoutRecyclerWithProgressBinding binding_rvItems = LayoutRecyclerWithProgressBinding.bind(rvItems);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_thumb;
      View viewThumb = ViewBindings.findChildViewById(rootView, id);
      if (viewThumb == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw view, into the rvItems field.
      return new DialogLadderCompletedCouponsBinding((LinearLayout) rootView, ivBtnClose,
          binding_rvItems, tvTitle, viewThumb);
    }
    // id holds whichever of the four lookups failed; an exception thrown inside the nested bind
    // never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
