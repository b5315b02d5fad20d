/*
 * Inflates the item_ladder_coupon_header layout and holds typed references to its five child views
 * and its LinearLayout root. Both inflate overloads end in bind. bind looks each child up by id in
 * a fixed order. It either builds the holder through the private constructor or throws, naming the
 * first id it could not find. All fields are final, so callers read them directly and none can be
 * reassigned once bind returns.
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

public final class ItemLadderCouponHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final TextView status;

  private ItemLadderCouponHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeTitle, @NonNull TextView date, @NonNull ImageView help,
      @NonNull ImageView pointIcon, @NonNull TextView status) {
    this.rootView = rootView;
    this.activeTitle = activeTitle;
    this.date = date;
    this.help = help;
    this.pointIcon = pointIcon;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLadderCouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped. Use the three-argument form when the row will sit in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLadderCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are created for the root. Attaching is left false
    // here and done below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_ladder_coupon_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadderCouponHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.active_title;
      TextView activeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.point_icon;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new ItemLadderCouponHeaderBinding((LinearLayout) rootView, activeTitle, date, help,
          pointIcon, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
