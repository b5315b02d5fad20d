/*
 * Wraps the item_avatar_text_end_2_text layout, a LinearLayout root with one avatar image and
 * three text views, in an object whose public final fields point at those views. Construction goes
 * through inflate, which delegates to bind, or through bind directly on an existing root; bind
 * must find all four children or it throws.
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

public final class ItemAvatarTextEnd2TextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned, so holders can
   * keep the binding and read views without further lookups.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTextEndBot;

  @NonNull
  public final TextView tvTextEndTop;

  @NonNull
  public final TextView tvTextPrimary;

  private ItemAvatarTextEnd2TextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvTextEndBot, @NonNull TextView tvTextEndTop,
      @NonNull TextView tvTextPrimary) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvTextEndBot = tvTextEndBot;
    this.tvTextEndTop = tvTextEndTop;
    this.tvTextPrimary = tvTextPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarTextEnd2TextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller adds getRoot to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarTextEnd2TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avatar_text_end_2_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarTextEnd2TextBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID left in id.
    int id;
    missingId: {
      // Only views under rootView are searched; the order of the four lookups decides which id the
      // exception names when several are missing.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_text_end_bot;
      TextView tvTextEndBot = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEndBot == null) {
        break missingId;
      }

      id = R.id.tv_text_end_top;
      TextView tvTextEndTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEndTop == null) {
        break missingId;
      }

      id = R.id.tv_text_primary;
      TextView tvTextPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPrimary == null) {
        break missingId;
      }

      return new ItemAvatarTextEnd2TextBinding((LinearLayout) rootView, ivAvatar, tvTextEndBot,
          tvTextEndTop, tvTextPrimary);
    }
    // Reached only after a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
