/*
 * Binds the four views of item_reminder_tournament, rooted at a MaterialCardView, to final fields,
 * including a TimerView. The inflate overloads inflate the layout and delegate to bind. bind
 * checks each child id in order and either builds the binding or throws a NullPointerException
 * that names the first absent view.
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
import by.valrerex.presentation.common.views.TimerView;

import com.google.android.material.card.MaterialCardView;

public final class ItemReminderTournamentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView irtImg;

  @NonNull
  public final TextView irtRemindMatches;

  @NonNull
  public final TimerView irtTimer;

  @NonNull
  public final TextView irtTournamentName;

  /**
   * Only bind calls this, after all four lookups have succeeded, so none of the fields is ever
   * null.
   */
  private ItemReminderTournamentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView irtImg, @NonNull TextView irtRemindMatches, @NonNull TimerView irtTimer,
      @NonNull TextView irtTournamentName) {
    this.rootView = rootView;
    this.irtImg = irtImg;
    this.irtRemindMatches = irtRemindMatches;
    this.irtTimer = irtTimer;
    this.irtTournamentName = irtTournamentName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done separately, so bind
    // receives the inflated card rather than the parent.
    View root = inflater.inflate(R.layout.item_reminder_tournament, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderTournamentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout lacking both irt_img and irt_timer reports irt_img.
      id = R.id.irt_img;
      ImageView irtImg = ViewBindings.findChildViewById(rootView, id);
      if (irtImg == null) {
        break missingId;
      }

      id = R.id.irt_remind_matches;
      TextView irtRemindMatches = ViewBindings.findChildViewById(rootView, id);
      if (irtRemindMatches == null) {
        break missingId;
      }

      id = R.id.irt_timer;
      TimerView irtTimer = ViewBindings.findChildViewById(rootView, id);
      if (irtTimer == null) {
        break missingId;
      }

      id = R.id.irt_tournament_name;
      TextView irtTournamentName = ViewBindings.findChildViewById(rootView, id);
      if (irtTournamentName == null) {
        break missingId;
      }

      // Throws ClassCastException, instead of the message below, if the root is not a
      // MaterialCardView.
      return new ItemReminderTournamentBinding((MaterialCardView) rootView, irtImg,
          irtRemindMatches, irtTimer, irtTournamentName);
    }
    // id holds the constant of the lookup that failed, resolved here to its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
