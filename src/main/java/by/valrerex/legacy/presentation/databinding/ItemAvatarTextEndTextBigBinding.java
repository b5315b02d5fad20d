/*
 * Gives typed access to the item_avatar_text_end_text_big layout, which has two image views and
 * two text views under a LinearLayout root. Both inflate overloads funnel into bind, so a root
 * built either way passes the same checks: each child is looked up by id, and the binding is built
 * only when all four exist.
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

public final class ItemAvatarTextEndTextBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * ivSecondary is required like the others; a layout without it makes bind throw rather than
   * leave the field null.
   */
  @NonNull
  public final ImageView ivSecondary;

  @NonNull
  public final TextView tvTextPrimary;

  @NonNull
  public final TextView tvTextSecondary;

  private ItemAvatarTextEndTextBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivSecondary, @NonNull TextView tvTextPrimary,
      @NonNull TextView tvTextSecondary) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSecondary = ivSecondary;
    this.tvTextPrimary = tvTextPrimary;
    this.tvTextSecondary = tvTextSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarTextEndTextBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarTextEndTextBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view is returned detached, ready for the caller to add later;
    // with true it is added to parent at once.
    View root = inflater.inflate(R.layout.item_avatar_text_end_text_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarTextEndTextBigBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_secondary;
      ImageView ivSecondary = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondary == null) {
        break missingId;
      }

      id = R.id.tv_text_primary;
      TextView tvTextPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPrimary == null) {
        break missingId;
      }

      id = R.id.tv_text_secondary;
      TextView tvTextSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSecondary == null) {
        break missingId;
      }

      // Once all lookups succeed the root is cast to LinearLayout and the found views are passed
      // in the constructor's parameter order.
      return new ItemAvatarTextEndTextBigBinding((LinearLayout) rootView, ivAvatar, ivSecondary,
          tvTextPrimary, tvTextSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
