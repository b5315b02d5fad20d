/*
 * Holds references to every named view of the country-picker bottom sheet layout. These are a
 * header toolbar, a title and cancel text, a search view, a filter view and its card, three sort
 * labels, and an included recycler-with-progress block. inflate builds the tree and hands its root
 * to bind. bind resolves all ten ids in turn and fails on the first missing one, so a returned
 * binding never has a null field. The fields are final, and the binding belongs to the one root it
 * was created from.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;
import by.valrerex.presentation.common.views.filters.LinearFilterWithSettingsView;

import com.google.android.material.card.MaterialCardView;

public final class FragmentChoseCountryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearFilterWithSettingsView filter;

  @NonNull
  public final MaterialCardView filterContainer;

  @NonNull
  public final Toolbar header;

  @NonNull
  public final LayoutRecyclerWithProgressBinding recyclerContainer;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView sortCountry;

  @NonNull
  public final TextView sortPlayers;

  @NonNull
  public final TextView sortPrice;

  @NonNull
  public final TextView title;

  private FragmentChoseCountryBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull LinearFilterWithSettingsView filter,
      @NonNull MaterialCardView filterContainer, @NonNull Toolbar header,
      @NonNull LayoutRecyclerWithProgressBinding recyclerContainer, @NonNull SearchView search,
      @NonNull TextView sortCountry, @NonNull TextView sortPlayers, @NonNull TextView sortPrice,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.filter = filter;
    this.filterContainer = filterContainer;
    this.header = header;
    this.recyclerContainer = recyclerContainer;
    this.search = search;
    this.sortCountry = sortCountry;
    this.sortPlayers = sortPlayers;
    this.sortPrice = sortPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoseCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoseCountryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater pick layout params suited to it.
    // Attaching is a separate addView call, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chose_country_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoseCountryBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Ids are resolved in declaration order: cancel, filter, filter_container, header,
    // recycler_container, search, then the three sort labels and title. If header and search were
    // both absent, the exception would name header, because the search stops at the first gap.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearFilterWithSettingsView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_container;
      // The filter and its card are each looked up from the root on their own. The binding does
      // not check how the two views relate in the tree.
      MaterialCardView filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.header;
      Toolbar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_container;
      // recycler_container is an included layout's root. It is fetched as a plain View and then
      // wrapped in its own binding, which is what the field stores.
      View recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }
      LayoutRecyclerWithProgressBinding binding_recyclerContainer = LayoutRecyclerWithProgressBinding.bind(recyclerContainer);

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sort_country;
      // The three sort labels are separate TextViews with separate ids, and each is required just
      // like the other children.
      TextView sortCountry = ViewBindings.findChildViewById(rootView, id);
      if (sortCountry == null) {
        break missingId;
      }

      id = R.id.sort_players;
      TextView sortPlayers = ViewBindings.findChildViewById(rootView, id);
      if (sortPlayers == null) {
        break missingId;
      }

      id = R.id.sort_price;
      TextView sortPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentChoseCountryBottomSheetBinding((ConstraintLayout) rootView, cancel, filter,
          filterContainer, header, binding_recyclerContainer, search, sortCountry, sortPlayers,
          sortPrice, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
