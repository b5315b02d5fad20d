/*
 * Binds the award receive dialog layout, whose root is a LinearLayout, to typed references for the
 * award name, section and description texts, the award icon, two shield images, a shield frame and
 * a button. inflate builds the view tree and passes its root to bind. bind requires all eight
 * children and then builds a holder whose fields never change.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class DialogAwardReceiveBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so that getRoot can return that narrower type instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView darAwardDescription;

  @NonNull
  public final ImageView darAwardIcon;

  @NonNull
  public final TextView darAwardName;

  @NonNull
  public final TextView darAwardSection;

  @NonNull
  public final Button darButton;

  @NonNull
  public final ImageView darShield;

  @NonNull
  public final ImageView darShieldGoals;

  /**
   * darViewShield is a FrameLayout, while darShield and darShieldGoals are looked up separately
   * from rootView by their own ids, not through this frame.
   */
  @NonNull
  public final FrameLayout darViewShield;

  private DialogAwardReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView darAwardDescription, @NonNull ImageView darAwardIcon,
      @NonNull TextView darAwardName, @NonNull TextView darAwardSection, @NonNull Button darButton,
      @NonNull ImageView darShield, @NonNull ImageView darShieldGoals,
      @NonNull FrameLayout darViewShield) {
    this.rootView = rootView;
    this.darAwardDescription = darAwardDescription;
    this.darAwardIcon = darAwardIcon;
    this.darAwardName = darAwardName;
    this.darAwardSection = darAwardSection;
    this.darButton = darButton;
    this.darShield = darShield;
    this.darShieldGoals = darShieldGoals;
    this.darViewShield = darViewShield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAwardReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not resolved against any container; the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwardReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's own root, not parent, comes back and can be bound.
    View root = inflater.inflate(R.layout.dialog_award_receive, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwardReceiveBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the exception below.
    int id;
    // dar_award_description is checked first and dar_view_shield last, so if several views are
    // missing, the one earliest in this order is the one reported.
    missingId: {
      id = R.id.dar_award_description;
      TextView darAwardDescription = ViewBindings.findChildViewById(rootView, id);
      if (darAwardDescription == null) {
        break missingId;
      }

      id = R.id.dar_award_icon;
      ImageView darAwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (darAwardIcon == null) {
        break missingId;
      }

      id = R.id.dar_award_name;
      TextView darAwardName = ViewBindings.findChildViewById(rootView, id);
      if (darAwardName == null) {
        break missingId;
      }

      id = R.id.dar_award_section;
      TextView darAwardSection = ViewBindings.findChildViewById(rootView, id);
      if (darAwardSection == null) {
        break missingId;
      }

      id = R.id.dar_button;
      Button darButton = ViewBindings.findChildViewById(rootView, id);
      if (darButton == null) {
        break missingId;
      }

      id = R.id.dar_shield;
      ImageView darShield = ViewBindings.findChildViewById(rootView, id);
      if (darShield == null) {
        break missingId;
      }

      id = R.id.dar_shield_goals;
      ImageView darShieldGoals = ViewBindings.findChildViewById(rootView, id);
      if (darShieldGoals == null) {
        break missingId;
      }

      id = R.id.dar_view_shield;
      FrameLayout darViewShield = ViewBindings.findChildViewById(rootView, id);
      if (darViewShield == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new DialogAwardReceiveBinding((LinearLayout) rootView, darAwardDescription, darAwardIcon,
          darAwardName, darAwardSection, darButton, darShield, darShieldGoals, darViewShield);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
