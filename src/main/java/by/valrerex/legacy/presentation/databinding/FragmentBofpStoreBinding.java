/*
 * Binds the store screen's layout: a close icon and a title, plus four included sub-layouts
 * exposed as their own bindings. These are one recycler-with-progress block and three currency
 * sections. inflate creates the tree and delegates to bind, which resolves the direct views and
 * wraps each included root in its nested binding before building the instance. Each field is final
 * and non-null once bind returns, and the whole structure belongs to the single root view passed
 * in.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

public final class FragmentBofpStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LayoutRecyclerWithProgressBinding rvBoxes;

  @NonNull
  public final TextView title;

  @NonNull
  public final ItemStoreCurrencySectionBinding vCoinsSection;

  @NonNull
  public final ItemStoreCurrencySectionBinding vExchangeTokensSection;

  @NonNull
  public final ItemStoreCurrencySectionBinding vTokensSection;

  private FragmentBofpStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LayoutRecyclerWithProgressBinding rvBoxes, @NonNull TextView title,
      @NonNull ItemStoreCurrencySectionBinding vCoinsSection,
      @NonNull ItemStoreCurrencySectionBinding vExchangeTokensSection,
      @NonNull ItemStoreCurrencySectionBinding vTokensSection) {
    this.rootView = rootView;
    this.close = close;
    this.rvBoxes = rvBoxes;
    this.title = title;
    this.vCoinsSection = vCoinsSection;
    this.vExchangeTokensSection = vExchangeTokensSection;
    this.vTokensSection = vTokensSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBofpStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBofpStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bofp_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBofpStoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups go in the order close, rv_boxes, title, then the three sections. The error names
    // whichever id is found missing first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_boxes;
      // rv_boxes is the root of an included layout, so it is fetched as a plain View and passed to
      // that layout's own bind. The field keeps the nested binding, not the view.
      View rvBoxes = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxes == null) {
        break missingId;
      }
      LayoutRecyclerWithProgressBinding binding_rvBoxes = LayoutRecyclerWithProgressBinding.bind(rvBoxes);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_coins_section;
      View vCoinsSection = ViewBindings.findChildViewById(rootView, id);
      if (vCoinsSection == null) {
        break missingId;
      }
      // The three sections share one binding class. Each bind call gets a different root view, so
      // the resulting bindings point at separate view trees.
      ItemStoreCurrencySectionBinding binding_vCoinsSection = ItemStoreCurrencySectionBinding.bind(vCoinsSection);

      id = R.id.v_exchange_tokens_section;
      View vExchangeTokensSection = ViewBindings.findChildViewById(rootView, id);
      if (vExchangeTokensSection == null) {
        break missingId;
      }
      ItemStoreCurrencySectionBinding binding_vExchangeTokensSection = ItemStoreCurrencySectionBinding.bind(vExchangeTokensSection);

      id = R.id.v_tokens_section;
      View vTokensSection = ViewBindings.findChildViewById(rootView, id);
      if (vTokensSection == null) {
        break missingId;
      }
      ItemStoreCurrencySectionBinding binding_vTokensSection = ItemStoreCurrencySectionBinding.bind(vTokensSection);

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentBofpStoreBinding((LinearLayout) rootView, close, binding_rvBoxes, title,
          binding_vCoinsSection, binding_vExchangeTokensSection, binding_vTokensSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
