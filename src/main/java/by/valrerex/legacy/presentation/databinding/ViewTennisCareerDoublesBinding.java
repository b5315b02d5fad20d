/*
 * Binds a LinearLayout that contains two included career item views, gender_doubles and
 * mix_doubles, each wrapped in its own ViewTennisCareerItemBinding. bind finds each included root
 * by id and hands it to ViewTennisCareerItemBinding.bind. The inner views are therefore resolved
 * within that item's subtree, so the same inner ids can occur in both items. inflate creates the
 * tree and optionally attaches it before binding.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class ViewTennisCareerDoublesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTennisCareerItemBinding genderDoubles;

  @NonNull
  public final ViewTennisCareerItemBinding mixDoubles;

  private ViewTennisCareerDoublesBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTennisCareerItemBinding genderDoubles,
      @NonNull ViewTennisCareerItemBinding mixDoubles) {
    this.rootView = rootView;
    this.genderDoubles = genderDoubles;
    this.mixDoubles = mixDoubles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTennisCareerDoublesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTennisCareerDoublesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tennis_career_doubles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTennisCareerDoublesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gender_doubles;
      // Found as a plain View because the nested binding, not this class, decides its type and
      // children.
      View genderDoubles = ViewBindings.findChildViewById(rootView, id);
      if (genderDoubles == null) {
        break missingId;
      }
      // The nested bind throws with its own missing id, for example tv_title inside this item,
      // before mix_doubles is looked up.
      ViewTennisCareerItemBinding binding_genderDoubles = ViewTennisCareerItemBinding.bind(genderDoubles);

      id = R.id.mix_doubles;
      View mixDoubles = ViewBindings.findChildViewById(rootView, id);
      if (mixDoubles == null) {
        break missingId;
      }
      ViewTennisCareerItemBinding binding_mixDoubles = ViewTennisCareerItemBinding.bind(mixDoubles);

      // The root is cast only after both items bind, so it must be a LinearLayout.
      return new ViewTennisCareerDoublesBinding((LinearLayout) rootView, binding_genderDoubles,
          binding_mixDoubles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
