/*
 * Binds the view_number_value layout's label text and its NumberPickView to fields. inflate
 * attaches the layout's views into a required parent and binds from that parent, so getRoot
 * returns the parent. bind looks up label and then select_number_value, and reports the first one
 * absent by its resource name in a NullPointerException.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.common.views.NumberPickView;

public final class ViewNumberValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final NumberPickView selectNumberValue;

  private ViewNumberValueBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull NumberPickView selectNumberValue) {
    this.rootView = rootView;
    this.label = label;
    this.selectNumberValue = selectNumberValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent and then binds from it. If parent already has a child holding a view
    // with id label, the lookup may return that older view, since children are searched in order.
    inflater.inflate(R.layout.view_number_value, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNumberValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.select_number_value;
      NumberPickView selectNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (selectNumberValue == null) {
        break missingId;
      }

      return new ViewNumberValueBinding(rootView, label, selectNumberValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
