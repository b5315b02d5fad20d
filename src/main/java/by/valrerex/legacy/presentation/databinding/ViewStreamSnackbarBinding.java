/*
 * Binds the stream snackbar layout, whose root is a FrameLayout that is also exposed as container.
 * inflate creates the view tree, optionally adds it to a parent, and passes it to bind. bind looks
 * up a card, a currency row, an image, two text views and a MissionCupView in a fixed order. The
 * first one it cannot find stops the lookup and raises a NullPointerException naming its resource
 * id.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.ui.profile.items.MissionCupView;

public final class ViewStreamSnackbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout currencies;

  @NonNull
  public final ImageView ivSpecialStream;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MissionCupView vDailyTrophy;

  private ViewStreamSnackbarBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull FrameLayout container, @NonNull LinearLayout currencies,
      @NonNull ImageView ivSpecialStream, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull MissionCupView vDailyTrophy) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.currencies = currencies;
    this.ivSpecialStream = ivSpecialStream;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vDailyTrophy = vDailyTrophy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStreamSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStreamSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout parameters while leaving the attach
    // decision to attachToParent; parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.view_stream_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStreamSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the lookup that failed, so only the first missing view is
    // reported: if currencies is absent, later ids such as tv_text are never checked.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // container is not looked up: it is the root itself, so the root must be a FrameLayout;
      // because this cast follows the card lookup, a missing card is reported before a wrong root
      // type.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.currencies;
      LinearLayout currencies = ViewBindings.findChildViewById(rootView, id);
      if (currencies == null) {
        break missingId;
      }

      id = R.id.iv_special_stream;
      ImageView ivSpecialStream = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialStream == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_daily_trophy;
      MissionCupView vDailyTrophy = ViewBindings.findChildViewById(rootView, id);
      if (vDailyTrophy == null) {
        break missingId;
      }

      // The root and container refer to the same FrameLayout.
      return new ViewStreamSnackbarBinding((FrameLayout) rootView, card, container, currencies,
          ivSpecialStream, tvText, tvTitle, vDailyTrophy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
