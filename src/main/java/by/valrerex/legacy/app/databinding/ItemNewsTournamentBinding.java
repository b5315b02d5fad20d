/*
 * Gives typed access to the item_news_tournament layout, a card root with two image views, a text
 * view, a button and a TimerView. Inflation ends in bind, which looks up the five children by id
 * in a fixed order. It builds the binding only when all are found and otherwise throws a
 * NullPointerException naming the first missing id.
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
import by.valrerex.presentation.common.views.TimerView;

import com.google.android.material.card.MaterialCardView;

public final class ItemNewsTournamentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button page1Action;

  @NonNull
  public final ImageView statusIcon;

  /**
   * The lookup takes its type from the local variable, so a view of another class under R.id.timer
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TimerView timer;

  private ItemNewsTournamentBinding(@NonNull MaterialCardView rootView, @NonNull ImageView avatar,
      @NonNull TextView content, @NonNull Button page1Action, @NonNull ImageView statusIcon,
      @NonNull TimerView timer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.page1Action = page1Action;
    this.statusIcon = statusIcon;
    this.timer = timer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params during inflation; whether the card is added to it is
    // controlled by attachToParent alone.
    View root = inflater.inflate(R.layout.item_news_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTournamentBinding bind(@NonNull View rootView) {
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

      // The timer is looked up last, so a missing earlier child is reported before a missing
      // timer.
      id = R.id.timer;
      TimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Reached with all five children non-null; the root itself is cast to the card type.
      return new ItemNewsTournamentBinding((MaterialCardView) rootView, avatar, content, page1Action,
          statusIcon, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
