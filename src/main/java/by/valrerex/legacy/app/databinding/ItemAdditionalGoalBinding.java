/*
 * Wraps the item_additional_goal layout, giving typed access to its question and answer text views
 * and status icon under a LinearLayout root. inflate creates the views, and bind looks the three
 * ids up in order, returning a binding only when all are present.
 */
package by.valrerex.legacy.app.databinding;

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

import by.valrerex.legacy.app.R;

public final class ItemAdditionalGoalBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout root must be one. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView statusIcon;

  private ItemAdditionalGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull TextView question, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.answer = answer;
    this.question = question;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent only provides layout params, and with attachToParent true it must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_additional_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is answer, question, status_icon, and the first null exits the block with id set
    // to that view. For example, a missing question leaves id equal to R.id.question.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      return new ItemAdditionalGoalBinding((LinearLayout) rootView, answer, question, statusIcon);
    }
    // Only reached by a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
