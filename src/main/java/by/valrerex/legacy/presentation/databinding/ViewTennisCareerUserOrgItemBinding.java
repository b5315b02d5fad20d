/*
 * Binds an organization item card: the root CardView, also exposed as vUserOrgCard, holds a logo
 * image and title and subtitle text views found by id. The user-org binding calls bind on each of
 * its two included items, so the lookups stay within one item's subtree.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ViewTennisCareerUserOrgItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView vUserOrgCard;

  private ViewTennisCareerUserOrgItemBinding(@NonNull CardView rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull CardView vUserOrgCard) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vUserOrgCard = vUserOrgCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTennisCareerUserOrgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTennisCareerUserOrgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this point; attachToParent triggers addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tennis_career_user_org_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTennisCareerUserOrgItemBinding bind(@NonNull View rootView) {
    int id;
    // The order iv_logo, tv_sub_title, tv_title decides which id is reported: a break leaves id at
    // the first lookup that returned null, and getResourceName turns it into the message text.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vUserOrgCard and the root are one object, so the root must be a CardView or this cast
      // throws ClassCastException, which can only happen after all three lookups have succeeded.
      CardView vUserOrgCard = (CardView) rootView;

      return new ViewTennisCareerUserOrgItemBinding((CardView) rootView, ivLogo, tvSubTitle,
          tvTitle, vUserOrgCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
