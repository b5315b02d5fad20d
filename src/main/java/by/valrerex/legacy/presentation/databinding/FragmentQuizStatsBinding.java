/*
 * Binds the fragment_quiz_stats layout, whose root is a NestedScrollView. inflate creates the tree
 * and bind resolves eleven required children in declaration order. Two of them, layout_unavailable
 * and progress, are wrapped in nested bindings as soon as they are found. A missing id stops the
 * lookups at once and is reported through a NullPointerException naming that id, so a returned
 * binding has every field set and callers can use the fields without null checks.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class FragmentQuizStatsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPlayQuiz;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Nested ItemStocksCloseTradeBinding built over the child with id layout_unavailable, so that
   * child's inner views are reached through this object.
   */
  @NonNull
  public final ItemStocksCloseTradeBinding layoutUnavailable;

  /**
   * Nested LayoutProgressBinding over the child with id progress.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final TextView tvQuizEndDate;

  @NonNull
  public final TextView tvQuizInfo;

  @NonNull
  public final TextView tvQuizResultTotal;

  @NonNull
  public final TextView tvQuizResultWeek;

  @NonNull
  public final TextView tvQuizTitle;

  /**
   * Found by id tv_root and typed as LinearLayout, so only LinearLayout methods are available on
   * it without a cast.
   */
  @NonNull
  public final LinearLayout tvRoot;

  @NonNull
  public final TextView tvRules;

  private FragmentQuizStatsBinding(@NonNull NestedScrollView rootView, @NonNull Button btnPlayQuiz,
      @NonNull ImageView ivLogo, @NonNull ItemStocksCloseTradeBinding layoutUnavailable,
      @NonNull LayoutProgressBinding progress, @NonNull TextView tvQuizEndDate,
      @NonNull TextView tvQuizInfo, @NonNull TextView tvQuizResultTotal,
      @NonNull TextView tvQuizResultWeek, @NonNull TextView tvQuizTitle,
      @NonNull LinearLayout tvRoot, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.btnPlayQuiz = btnPlayQuiz;
    this.ivLogo = ivLogo;
    this.layoutUnavailable = layoutUnavailable;
    this.progress = progress;
    this.tvQuizEndDate = tvQuizEndDate;
    this.tvQuizInfo = tvQuizInfo;
    this.tvQuizResultTotal = tvQuizResultTotal;
    this.tvQuizResultWeek = tvQuizResultWeek;
    this.tvQuizTitle = tvQuizTitle;
    this.tvRoot = tvRoot;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, and attachment happens only through the addView
    // call below. A true attachToParent therefore needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quiz_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before searching, and a break exits with id still on the failing
    // lookup. For example, if the first four views resolve but tv_quiz_end_date is absent, id is
    // R.id.tv_quiz_end_date when control reaches the error code, and the remaining six ids are
    // never looked up.
    missingId: {
      id = R.id.btn_play_quiz;
      Button btnPlayQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayQuiz == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_unavailable;
      View layoutUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnavailable == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before later ids are checked.
      // If a later id is missing, the exception is thrown and this object is dropped.
      ItemStocksCloseTradeBinding binding_layoutUnavailable = ItemStocksCloseTradeBinding.bind(layoutUnavailable);

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.tv_quiz_end_date;
      TextView tvQuizEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizEndDate == null) {
        break missingId;
      }

      id = R.id.tv_quiz_info;
      TextView tvQuizInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizInfo == null) {
        break missingId;
      }

      id = R.id.tv_quiz_result_total;
      TextView tvQuizResultTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizResultTotal == null) {
        break missingId;
      }

      id = R.id.tv_quiz_result_week;
      TextView tvQuizResultWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizResultWeek == null) {
        break missingId;
      }

      id = R.id.tv_quiz_title;
      TextView tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitle == null) {
        break missingId;
      }

      id = R.id.tv_root;
      LinearLayout tvRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvRoot == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView; any other root class throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentQuizStatsBinding((NestedScrollView) rootView, btnPlayQuiz, ivLogo,
          binding_layoutUnavailable, binding_progress, tvQuizEndDate, tvQuizInfo, tvQuizResultTotal,
          tvQuizResultWeek, tvQuizTitle, tvRoot, tvRules);
    }
    // getResourceName yields a name like package:id/entry, which makes the failing view
    // identifiable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
