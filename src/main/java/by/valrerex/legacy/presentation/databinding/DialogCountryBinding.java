/*
 * Binds the dialog_country layout, whose root is a ScrollView, to twelve typed child views
 * covering buttons, two ConstraintLayouts, images and texts. The two inflate overloads differ only
 * in whether a parent is supplied and attached; both end in bind. bind looks up each id in a fixed
 * order and constructs the instance only when every lookup succeeds. The first missing id stops
 * the process and is reported by resource name in a NullPointerException.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

/**
 * Fields are final and set once, so the binding always points at the tree it was created from.
 */
public final class DialogCountryBinding implements ViewBinding {
  /**
   * Held as a ScrollView, which getRoot returns directly without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Declared as a TextView even though its prefix suggests a button. Because Button extends
   * TextView, the lookup succeeds whether the layout uses a TextView or a Button under this id.
   */
  @NonNull
  public final TextView btnDismiss;

  /**
   * One of two ConstraintLayout fields. This one and container are resolved by separate ids, so
   * each must exist in the layout.
   */
  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Only the ImageView reference is bound. Nothing here loads an image into it.
   */
  @NonNull
  public final ImageView ivCountryLogo;

  @NonNull
  public final ImageView ivReselect;

  @NonNull
  public final TextView tvCountryDialogHeader;

  @NonNull
  public final TextView tvCountryDialogText1;

  @NonNull
  public final TextView tvCountryDialogText2;

  @NonNull
  public final TextView tvCountryMembers;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvFooter;

  private DialogCountryBinding(@NonNull ScrollView rootView, @NonNull Button btnConfirm,
      @NonNull TextView btnDismiss, @NonNull ConstraintLayout clCountry,
      @NonNull ConstraintLayout container, @NonNull ImageView ivCountryLogo,
      @NonNull ImageView ivReselect, @NonNull TextView tvCountryDialogHeader,
      @NonNull TextView tvCountryDialogText1, @NonNull TextView tvCountryDialogText2,
      @NonNull TextView tvCountryMembers, @NonNull TextView tvCountryName,
      @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDismiss = btnDismiss;
    this.clCountry = clCountry;
    this.container = container;
    this.ivCountryLogo = ivCountryLogo;
    this.ivReselect = ivReselect;
    this.tvCountryDialogHeader = tvCountryDialogHeader;
    this.tvCountryDialogText1 = tvCountryDialogText1;
    this.tvCountryDialogText2 = tvCountryDialogText2;
    this.tvCountryMembers = tvCountryMembers;
    this.tvCountryName = tvCountryName;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_country, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error reports. For example, if both btn_confirm and
      // tv_footer are absent, btn_confirm is named, because it is checked first.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.cl_country;
      ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
      if (clCountry == null) {
        break missingId;
      }

      // Looked up by the id container, so its field name matches that id.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_country_logo;
      ImageView ivCountryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryLogo == null) {
        break missingId;
      }

      id = R.id.iv_reselect;
      ImageView ivReselect = ViewBindings.findChildViewById(rootView, id);
      if (ivReselect == null) {
        break missingId;
      }

      id = R.id.tv_country_dialog_header;
      TextView tvCountryDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryDialogHeader == null) {
        break missingId;
      }

      id = R.id.tv_country_dialog_text_1;
      TextView tvCountryDialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryDialogText1 == null) {
        break missingId;
      }

      id = R.id.tv_country_dialog_text_2;
      TextView tvCountryDialogText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryDialogText2 == null) {
        break missingId;
      }

      id = R.id.tv_country_members;
      TextView tvCountryMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryMembers == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. The argument order must match the
      // constructor's parameters, and the cast requires a ScrollView root.
      return new DialogCountryBinding((ScrollView) rootView, btnConfirm, btnDismiss, clCountry,
          container, ivCountryLogo, ivReselect, tvCountryDialogHeader, tvCountryDialogText1,
          tvCountryDialogText2, tvCountryMembers, tvCountryName, tvFooter);
    }
    // Converts the id of the failed step into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
