/*
 * Ties the views of the dialog_ipo layout to typed fields under a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind. bind searches for seven required children in field
 * order and returns a binding holding all of them, or throws a NullPointerException naming the
 * first id that was absent.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class DialogIpoBinding implements ViewBinding {
  /**
   * Callers reach it through getRoot, which is typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuyStocks;

  /**
   * A TextView, separate from the ImageButton ibDismiss. Both are required, so the layout must
   * contain each.
   */
  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final ImageButton ibDismiss;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind is the only caller and passes views it has already checked against null.
   */
  private DialogIpoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBuyStocks,
      @NonNull TextView btnDismiss, @NonNull ImageButton ibDismiss, @NonNull ImageView ivTeamLogo,
      @NonNull TextView tvHint, @NonNull TextView tvLabel, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnBuyStocks = btnBuyStocks;
    this.btnDismiss = btnDismiss;
    this.ibDismiss = ibDismiss;
    this.ivTeamLogo = ivTeamLogo;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIpoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root tag are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIpoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root even when parent is given; parent
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_ipo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIpoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A failed lookup breaks out with id set to the id just searched, so exactly one view is
      // named even when several are missing.
      id = R.id.btnBuyStocks;
      Button btnBuyStocks = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyStocks == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ibDismiss;
      ImageButton ibDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ibDismiss == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Cast after every lookup has succeeded, so a root of another type throws ClassCastException
      // instead.
      return new DialogIpoBinding((ConstraintLayout) rootView, btnBuyStocks, btnDismiss, ibDismiss,
          ivTeamLogo, tvHint, tvLabel, tvStatus);
    }
    // getResourceName maps the int id back to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
