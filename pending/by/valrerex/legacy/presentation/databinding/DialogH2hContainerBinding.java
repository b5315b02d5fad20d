/*
 * Ties the views of the dialog_h2h_container layout to typed fields. inflate builds the tree from
 * that layout and passes its root to bind. bind looks up eight required children by id and returns
 * a binding holding them, or throws naming the first id it could not find. Every public field
 * points into the tree returned by getRoot, so they share its lifetime.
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
import androidx.viewpager2.widget.ViewPager2;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.BofpTabLayout;

public final class DialogH2hContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivTeam1Logo;

  @NonNull
  public final ImageView ivTeam2Logo;

  @NonNull
  public final View toolbarSeparator;

  @NonNull
  public final TextView tvLogoSeparator;

  /**
   * bind only succeeds if the view with id v_tabs is a BofpTabLayout or a subclass; a view of
   * another class makes the cast on the result of findChildViewById throw ClassCastException.
   */
  @NonNull
  public final BofpTabLayout vTabs;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewThumb;

  private DialogH2hContainerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivTeam1Logo, @NonNull ImageView ivTeam2Logo,
      @NonNull View toolbarSeparator, @NonNull TextView tvLogoSeparator,
      @NonNull BofpTabLayout vTabs, @NonNull ViewPager2 viewPager, @NonNull View viewThumb) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivTeam1Logo = ivTeam1Logo;
    this.ivTeam2Logo = ivTeam2Logo;
    this.toolbarSeparator = toolbarSeparator;
    this.tvLogoSeparator = tvLogoSeparator;
    this.vTabs = vTabs;
    this.viewPager = viewPager;
    this.viewThumb = viewThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogH2hContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogH2hContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent;
    // the root is then added by hand. With attachToParent true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_h2h_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogH2hContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id at the first missing view.
    // Lookups run in field order, so if btn_close and view_pager are both absent, only btn_close
    // is reported.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_team_1_logo;
      ImageView ivTeam1Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1Logo == null) {
        break missingId;
      }

      id = R.id.iv_team_2_logo;
      ImageView ivTeam2Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2Logo == null) {
        break missingId;
      }

      id = R.id.toolbar_separator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.tv_logo_separator;
      TextView tvLogoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoSeparator == null) {
        break missingId;
      }

      id = R.id.v_tabs;
      BofpTabLayout vTabs = ViewBindings.findChildViewById(rootView, id);
      if (vTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_thumb;
      View viewThumb = ViewBindings.findChildViewById(rootView, id);
      if (viewThumb == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      return new DialogH2hContainerBinding((LinearLayout) rootView, btnClose, ivTeam1Logo,
          ivTeam2Logo, toolbarSeparator, tvLogoSeparator, vTabs, viewPager, viewThumb);
    }
    // getResourceName turns the int id back into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
