/*
 * Holds typed references to the item_open_chat_type layout: a MaterialCardView root exposed both
 * by getRoot and as card, plus two text views and an image found by id. inflate creates the layout
 * and hands it to bind. bind takes the card from the root itself and then looks up the three
 * children in order. It throws a NullPointerException naming the first id that is missing.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemOpenChatTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView ioctFirstText;

  @NonNull
  public final ImageView ioctPhoto;

  @NonNull
  public final TextView ioctSecondText;

  private ItemOpenChatTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull TextView ioctFirstText,
      @NonNull ImageView ioctPhoto, @NonNull TextView ioctSecondText) {
    this.rootView = rootView;
    this.card = card;
    this.ioctFirstText = ioctFirstText;
    this.ioctPhoto = ioctPhoto;
    this.ioctSecondText = ioctSecondText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenChatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenChatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters. A true
    // attachToParent then needs a non-null parent for the manual add.
    View root = inflater.inflate(R.layout.item_open_chat_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenChatTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is taken as card directly because findChildViewById only searches below the root.
      // This cast runs before any id check, so a non-card root throws ClassCastException before
      // any missing child is reported.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.ioct_first_text;
      TextView ioctFirstText = ViewBindings.findChildViewById(rootView, id);
      if (ioctFirstText == null) {
        break missingId;
      }

      id = R.id.ioct_photo;
      ImageView ioctPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ioctPhoto == null) {
        break missingId;
      }

      id = R.id.ioct_second_text;
      TextView ioctSecondText = ViewBindings.findChildViewById(rootView, id);
      if (ioctSecondText == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and card end up as the same
      // view.
      return new ItemOpenChatTypeBinding((MaterialCardView) rootView, card, ioctFirstText,
          ioctPhoto, ioctSecondText);
    }
    // Reached only through a break, with id on the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
