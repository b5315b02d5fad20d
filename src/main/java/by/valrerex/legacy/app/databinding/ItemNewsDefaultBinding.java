/*
 * Gives typed access to the item_news_default layout, a card root holding two image views and a
 * text view. Both inflate overloads end in bind, which looks up the three children by id. It
 * returns a binding only when all are present and otherwise throws with the name of the first
 * missing id.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemNewsDefaultBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView statusIcon;

  private ItemNewsDefaultBinding(@NonNull MaterialCardView rootView, @NonNull ImageView avatar,
      @NonNull TextView content, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params at inflate time; attaching is done by addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDefaultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
      // The search covers the root's descendants but not the root itself, so these ids must sit on
      // children of the card.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // Every child was found; the root cast throws ClassCastException if the layout root is not a
      // MaterialCardView.
      return new ItemNewsDefaultBinding((MaterialCardView) rootView, avatar, content, statusIcon);
    }
    // For a missing status_icon, id was last set to R.id.status_icon, so the message ends in
    // id/status_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
