/*
 * Wraps the item_team_log layout: a ConstraintLayout root with top and bottom decorator views, a
 * shape image, and date and info texts. The inflate overloads create the tree and hand its root to
 * bind. bind looks up bot_decorator, iv_shape, top_decorator, tv_date and tv_info in that order.
 * Construction happens only after all five lookups succeed, so every public field refers to a
 * child of the root.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ItemTeamLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class with this id in the layout is accepted.
   */
  @NonNull
  public final View botDecorator;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final View topDecorator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  private ItemTeamLogBinding(@NonNull ConstraintLayout rootView, @NonNull View botDecorator,
      @NonNull ImageView ivShape, @NonNull View topDecorator, @NonNull TextView tvDate,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.botDecorator = botDecorator;
    this.ivShape = ivShape;
    this.topDecorator = topDecorator;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets bind run before the root is added.
    // The addView below is skipped when attaching is not requested.
    View root = inflater.inflate(R.layout.item_team_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamLogBinding bind(@NonNull View rootView) {
    // Updated before each lookup. If the third view, top_decorator, is absent, the break leaves id
    // at R.id.top_decorator and the later lookups never run.
    int id;
    missingId: {
      id = R.id.bot_decorator;
      View botDecorator = ViewBindings.findChildViewById(rootView, id);
      if (botDecorator == null) {
        break missingId;
      }

      id = R.id.iv_shape;
      ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.top_decorator;
      View topDecorator = ViewBindings.findChildViewById(rootView, id);
      if (topDecorator == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ItemTeamLogBinding((ConstraintLayout) rootView, botDecorator, ivShape,
          topDecorator, tvDate, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
