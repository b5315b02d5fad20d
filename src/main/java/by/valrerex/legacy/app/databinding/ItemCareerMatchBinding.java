/*
 * Binds the item_career_match layout to typed view fields: inflate builds the view tree, and bind
 * looks up fifteen child views by id and throws if any is absent. The root must be a LinearLayout,
 * because bind casts it. Callers fill the item through the public final fields, and the object
 * holds view references and no other state.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import by.valrerex.legacy.app.R;

/**
 * Each field is final and set once by the private constructor, so a binding always refers to one
 * view tree; binding another root takes a new instance.
 */
public final class ItemCareerMatchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canceled;

  @NonNull
  public final ImageView card;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout icons;

  @NonNull
  public final LinearLayout iconsContainer;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final ImageView predictionsStatus;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView status;

  @NonNull
  public final FrameLayout statusContainer;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class under the status_phase id.
   */
  @NonNull
  public final View statusPhase;

  @NonNull
  public final ImageView time;

  /**
   * Private, so instances come only from bind or inflate, which find every view first; the
   * arguments follow the field order.
   */
  private ItemCareerMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView canceled, @NonNull ImageView card, @NonNull TextView date, @NonNull FrameLayout icons, @NonNull LinearLayout iconsContainer, @NonNull ImageView img1, @NonNull ImageView img2, @NonNull TextView name1, @NonNull TextView name2, @NonNull ImageView predictionsStatus, @NonNull TextView score, @NonNull TextView status, @NonNull FrameLayout statusContainer, @NonNull View statusPhase, @NonNull ImageView time) {
    this.rootView = rootView;
    this.canceled = canceled;
    this.card = card;
    this.date = date;
    this.icons = icons;
    this.iconsContainer = iconsContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.name1 = name1;
    this.name2 = name2;
    this.predictionsStatus = predictionsStatus;
    this.score = score;
    this.status = status;
    this.statusContainer = statusContainer;
    this.statusPhase = statusPhase;
    this.time = time;
  }

  /**
   * Returns the root given to bind, narrowing ViewBinding's View return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against any parent.
   */
  @NonNull
  public static ItemCareerMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareerMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand afterwards, so root is the inflated
    // layout itself; passing true to inflate would make it return the parent instead.
    View root = inflater.inflate(R.layout.item_career_match, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCareerMatchBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Labelled block: each lookup breaks out on null, skipping the return and reaching the throw
    // below; the block returns only when all fifteen views are found.
    missingId: {
      id = R.id.canceled;
      // findChildViewById searches the root's descendants by id. Example: if the layout lacks
      // R.id.card, that lookup returns null, the block breaks with id set to R.id.card, and the
      // exception names that id.
      TextView canceled = ViewBindings.findChildViewById(rootView, id);
      if (canceled == null) {
        break missingId;
      }

      id = R.id.card;
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icons;
      FrameLayout icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      // Resource ids use underscores while fields use camelCase, so icons_container becomes
      // iconsContainer.
      id = R.id.icons_container;
      LinearLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.name_1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.predictions_status;
      ImageView predictionsStatus = ViewBindings.findChildViewById(rootView, id);
      if (predictionsStatus == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_container;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_phase;
      View statusPhase = ViewBindings.findChildViewById(rootView, id);
      if (statusPhase == null) {
        break missingId;
      }

      id = R.id.time;
      ImageView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here, even when every view exists.
      return new ItemCareerMatchBinding((LinearLayout) rootView, canceled, card, date, icons, iconsContainer, img1, img2, name1, name2, predictionsStatus, score, status, statusContainer, statusPhase, time);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view thus fails at bind time with that view's name, rather than
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
