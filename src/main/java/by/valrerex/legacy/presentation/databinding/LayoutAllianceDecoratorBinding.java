/*
 * Binds the layout_alliance_decorator layout, whose LinearLayout root is also exposed as
 * ifcpLegend and holds a legend container with a title and text. The inflate overloads inflate the
 * layout and pass it to bind. bind takes the root by cast, then resolves the three children in
 * order and throws, naming the first one it cannot find.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class LayoutAllianceDecoratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root itself.
   */
  @NonNull
  public final LinearLayout ifcpLegend;

  @NonNull
  public final LinearLayout legendContainer;

  @NonNull
  public final TextView legendText;

  @NonNull
  public final TextView legendTitle;

  private LayoutAllianceDecoratorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ifcpLegend, @NonNull LinearLayout legendContainer,
      @NonNull TextView legendText, @NonNull TextView legendTitle) {
    this.rootView = rootView;
    this.ifcpLegend = ifcpLegend;
    this.legendContainer = legendContainer;
    this.legendText = legendText;
    this.legendTitle = legendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllianceDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView after inflation, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutAllianceDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alliance_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllianceDecoratorBinding bind(@NonNull View rootView) {
    // Cast up front because findChildViewById searches only below the root and could not return
    // the root itself; a root of another type throws ClassCastException here.
    LinearLayout ifcpLegend = (LinearLayout) rootView;

    int id;
    // The order is legend_container, legend_text, legend_title. For example, if legend_text is
    // missing, id holds R.id.legend_text and legend_title is not checked.
    missingId: {
      id = R.id.legend_container;
      LinearLayout legendContainer = ViewBindings.findChildViewById(rootView, id);
      if (legendContainer == null) {
        break missingId;
      }

      id = R.id.legend_text;
      TextView legendText = ViewBindings.findChildViewById(rootView, id);
      if (legendText == null) {
        break missingId;
      }

      id = R.id.legend_title;
      TextView legendTitle = ViewBindings.findChildViewById(rootView, id);
      if (legendTitle == null) {
        break missingId;
      }

      return new LayoutAllianceDecoratorBinding((LinearLayout) rootView, ifcpLegend, legendContainer,
          legendText, legendTitle);
    }
    // Converts the stored integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
