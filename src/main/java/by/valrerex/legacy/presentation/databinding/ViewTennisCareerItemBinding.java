/*
 * Binds a career item card whose root CardView is exposed both as the root and as vBuffCard,
 * together with an image and two text views found by id. Besides direct inflation, the doubles
 * binding calls bind on each of its included items, so the lookups run inside that item's subtree
 * only.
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

public final class ViewTennisCareerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView vBuffCard;

  private ViewTennisCareerItemBinding(@NonNull CardView rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull CardView vBuffCard) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vBuffCard = vBuffCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTennisCareerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTennisCareerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only lends layout parameters; attaching is done by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tennis_career_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTennisCareerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_img, tv_text, tv_title; a break keeps id at the first one not
    // found, and that id's resource name goes into the exception.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vBuffCard is the root itself, so the root must be a CardView; the cast comes after the
      // three lookups, so missing children are reported first.
      CardView vBuffCard = (CardView) rootView;

      return new ViewTennisCareerItemBinding((CardView) rootView, ivImg, tvText, tvTitle,
          vBuffCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
