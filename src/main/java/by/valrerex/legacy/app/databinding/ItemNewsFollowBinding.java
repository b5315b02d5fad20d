/*
 * Gives typed access to the item_news_follow layout, a card root with two image views, a text view
 * and a button. The inflate overloads create the layout and pass its root to bind. bind resolves
 * the four children by id in order and either returns the binding or throws, naming the first id
 * not found.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemNewsFollowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  /**
   * Resolved from R.id.page1_action; any Button subclass placed under that id also satisfies the
   * typed lookup.
   */
  @NonNull
  public final Button page1Action;

  @NonNull
  public final ImageView statusIcon;

  private ItemNewsFollowBinding(@NonNull MaterialCardView rootView, @NonNull ImageView avatar,
      @NonNull TextView content, @NonNull Button page1Action, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.page1Action = page1Action;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate comes here with a null parent and false, so that path never reaches
    // addView.
    View root = inflater.inflate(R.layout.item_news_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFollowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    missingId: {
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

      // With avatar and content found but page1_action missing, the block is left here and
      // status_icon is never looked up.
      id = R.id.page1_action;
      Button page1Action = ViewBindings.findChildViewById(rootView, id);
      if (page1Action == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      return new ItemNewsFollowBinding((MaterialCardView) rootView, avatar, content, page1Action,
          statusIcon);
    }
    // id holds the last value assigned before the break, which is the missing view's id. It is
    // converted back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
