/*
 * Binds a LinearLayout holding two included organization item views, user_mixed_item and
 * user_org_item, each wrapped in a ViewTennisCareerUserOrgItemBinding. bind finds each included
 * root by id and lets the nested bind resolve its logo and text views inside that subtree, which
 * keeps their shared ids apart. The first missing id, at either level, ends binding with a
 * NullPointerException.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ViewTennisCareerUserOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTennisCareerUserOrgItemBinding userMixedItem;

  @NonNull
  public final ViewTennisCareerUserOrgItemBinding userOrgItem;

  private ViewTennisCareerUserOrgBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTennisCareerUserOrgItemBinding userMixedItem,
      @NonNull ViewTennisCareerUserOrgItemBinding userOrgItem) {
    this.rootView = rootView;
    this.userMixedItem = userMixedItem;
    this.userOrgItem = userOrgItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTennisCareerUserOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTennisCareerUserOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters; attachToParent then adds the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tennis_career_user_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTennisCareerUserOrgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_mixed_item;
      View userMixedItem = ViewBindings.findChildViewById(rootView, id);
      if (userMixedItem == null) {
        break missingId;
      }
      // If this item lacks, for example, tv_sub_title, the nested bind throws with that id and
      // user_org_item is never looked up.
      ViewTennisCareerUserOrgItemBinding binding_userMixedItem = ViewTennisCareerUserOrgItemBinding.bind(userMixedItem);

      id = R.id.user_org_item;
      View userOrgItem = ViewBindings.findChildViewById(rootView, id);
      if (userOrgItem == null) {
        break missingId;
      }
      ViewTennisCareerUserOrgItemBinding binding_userOrgItem = ViewTennisCareerUserOrgItemBinding.bind(userOrgItem);

      // Both items are bound before the root is cast, so a missing id is reported ahead of a root
      // that is not a LinearLayout.
      return new ViewTennisCareerUserOrgBinding((LinearLayout) rootView, binding_userMixedItem,
          binding_userOrgItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
