/*
 * Binds the view_string_value layout's add and minus AppButtons, its count EditText and its
 * vnv_label text to fields. inflate needs a parent, attaches the layout's views directly into it
 * and binds from the parent, so getRoot returns that parent. bind checks the four ids in order and
 * throws a NullPointerException naming the first one absent.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.common.views.AppButton;

public final class ViewStringValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppButton add;

  @NonNull
  public final EditText count;

  @NonNull
  public final AppButton minus;

  @NonNull
  public final TextView vnvLabel;

  private ViewStringValueBinding(@NonNull View rootView, @NonNull AppButton add,
      @NonNull EditText count, @NonNull AppButton minus, @NonNull TextView vnvLabel) {
    this.rootView = rootView;
    this.add = add;
    this.count = count;
    this.minus = minus;
    this.vnvLabel = vnvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStringValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null parent fails before inflation. The annotation alone does not
    // stop a null from being passed.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_string_value, parent);
    // Binds from parent, so views that parent held before this call are searched too, in child
    // order. An older view with the same id as add or count would be picked up first.
    return bind(parent);
  }

  @NonNull
  public static ViewStringValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      AppButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.count;
      EditText count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.minus;
      AppButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.vnv_label;
      TextView vnvLabel = ViewBindings.findChildViewById(rootView, id);
      if (vnvLabel == null) {
        break missingId;
      }

      return new ViewStringValueBinding(rootView, add, count, minus, vnvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
