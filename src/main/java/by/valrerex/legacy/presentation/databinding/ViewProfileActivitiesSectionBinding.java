/*
 * Binds the profile activities section, a LinearLayout holding two matching groups, buff and
 * store. Each group has a CardView, an ImageView, a title TextView and a description TextView.
 * inflate builds the layout, adds it to a parent only when asked, and passes the new root to bind.
 * bind looks up all eight ids in alphabetical order, not grouped by card, and throws at the first
 * one it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ViewProfileActivitiesSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight fields pair up by prefix: ivBuff, tvBuffTitle, tvBuffDescription and vBuffCard for
   * one group, and the matching Store names for the other.
   */
  @NonNull
  public final ImageView ivBuff;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvBuffDescription;

  @NonNull
  public final TextView tvBuffTitle;

  @NonNull
  public final TextView tvStoreDescription;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final CardView vBuffCard;

  @NonNull
  public final CardView vStoreCard;

  private ViewProfileActivitiesSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBuff, @NonNull ImageView ivStore,
      @NonNull TextView tvBuffDescription, @NonNull TextView tvBuffTitle,
      @NonNull TextView tvStoreDescription, @NonNull TextView tvStoreTitle,
      @NonNull CardView vBuffCard, @NonNull CardView vStoreCard) {
    this.rootView = rootView;
    this.ivBuff = ivBuff;
    this.ivStore = ivStore;
    this.tvBuffDescription = tvBuffDescription;
    this.tvBuffTitle = tvBuffTitle;
    this.tvStoreDescription = tvStoreDescription;
    this.tvStoreTitle = tvStoreTitle;
    this.vBuffCard = vBuffCard;
    this.vStoreCard = vStoreCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileActivitiesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the section is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileActivitiesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attaching is off, so bind always gets the
    // inflated LinearLayout and never the parent.
    View root = inflater.inflate(R.layout.view_profile_activities_section, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and then a null parent throws from addView after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileActivitiesSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so both image views are checked before any text view
      // and the cards come last.
      id = R.id.iv_buff;
      ImageView ivBuff = ViewBindings.findChildViewById(rootView, id);
      if (ivBuff == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_buff_description;
      TextView tvBuffDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBuffDescription == null) {
        break missingId;
      }

      id = R.id.tv_buff_title;
      TextView tvBuffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuffTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_description;
      TextView tvStoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDescription == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      TextView tvStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      id = R.id.v_buff_card;
      CardView vBuffCard = ViewBindings.findChildViewById(rootView, id);
      if (vBuffCard == null) {
        break missingId;
      }

      id = R.id.v_store_card;
      CardView vStoreCard = ViewBindings.findChildViewById(rootView, id);
      if (vStoreCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even when all
      // eight views were found.
      return new ViewProfileActivitiesSectionBinding((LinearLayout) rootView, ivBuff, ivStore,
          tvBuffDescription, tvBuffTitle, tvStoreDescription, tvStoreTitle, vBuffCard,
          vStoreCard);
    }
    // Example: if both images and both buff texts are found but tv_store_description is absent, id
    // holds that id, and tv_store_title and both cards are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
