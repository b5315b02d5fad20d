/*
 * Holds typed references to the two child views of the item_loan_info layout, an image and a text,
 * under a LinearLayout root. inflate creates the layout and hands the root to bind. bind looks up
 * the image first and then the text. It returns the holder only when both exist and otherwise
 * throws a NullPointerException naming the missing id.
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

public final class ItemLoanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iliImg;

  @NonNull
  public final TextView iliText;

  private ItemLoanInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iliImg,
      @NonNull TextView iliText) {
    this.rootView = rootView;
    this.iliImg = iliImg;
    this.iliText = iliText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the view is attached below when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ili_img;
      // Checked before the text, so if both are missing the error names ili_img.
      ImageView iliImg = ViewBindings.findChildViewById(rootView, id);
      if (iliImg == null) {
        break missingId;
      }

      id = R.id.ili_text;
      TextView iliText = ViewBindings.findChildViewById(rootView, id);
      if (iliText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when both
      // children were found.
      return new ItemLoanInfoBinding((LinearLayout) rootView, iliImg, iliText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
