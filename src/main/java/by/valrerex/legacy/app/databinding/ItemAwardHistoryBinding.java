/*
 * Gives typed access to the views of the item_award_history layout: date, points and prize text
 * views, two LinearLayouts and one ImageView. inflate creates the tree and delegates to bind,
 * which resolves all six children by id before calling the private constructor, so a returned
 * binding never holds a null field. A view lacking any of those ids makes bind throw
 * NullPointerException naming the first one missing.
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

public final class ItemAwardHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout historyBottom;

  @NonNull
  public final ImageView historyMiddle;

  @NonNull
  public final LinearLayout historyTop;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView prize;

  /**
   * Only bind calls this, so every argument has already been checked against null.
   */
  private ItemAwardHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout historyBottom, @NonNull ImageView historyMiddle,
      @NonNull LinearLayout historyTop, @NonNull TextView points, @NonNull TextView prize) {
    this.rootView = rootView;
    this.date = date;
    this.historyBottom = historyBottom;
    this.historyMiddle = historyMiddle;
    this.historyTop = historyTop;
    this.points = points;
    this.prize = prize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_award_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared. The first null leaves the block with id
    // still set to that view's id, which the code after the block turns into its resource name.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.history_bottom;
      LinearLayout historyBottom = ViewBindings.findChildViewById(rootView, id);
      if (historyBottom == null) {
        break missingId;
      }

      id = R.id.history_middle;
      ImageView historyMiddle = ViewBindings.findChildViewById(rootView, id);
      if (historyMiddle == null) {
        break missingId;
      }

      id = R.id.history_top;
      LinearLayout historyTop = ViewBindings.findChildViewById(rootView, id);
      if (historyTop == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.prize;
      TextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type fails with ClassCastException
      // instead of the missing-id message.
      return new ItemAwardHistoryBinding((LinearLayout) rootView, date, historyBottom, historyMiddle,
          historyTop, points, prize);
    }
    // Every id checked above comes from R, so it resolves to a resource name such as
    // by.valrerex.legacy.app:id/points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
