/*
 * Gives typed access to the views of the fragment_main layout. Callers either inflate the layout,
 * which then hands the root to bind, or pass an already inflated root straight to bind. bind looks
 * up five child views by id in a fixed order and stops at the first one that is absent, reporting
 * its resource name in an exception. The root itself is cast to
 * CoordinatorLayoutWithNavigationBottomSheet and stored as both the root and mainLayout.
 */
package com.ixdezo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.main.R;
import com.ixdezo.ui.material.views.CoordinatorLayoutWithNavigationBottomSheet;
import com.google.android.material.navigation.NavigationView;

/**
 * A view binding for `fragment_main.xml` layout file
 */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayoutWithNavigationBottomSheet rootView;

    @NonNull
    public final ComposeView composeDrawerMenu;

    @NonNull
    public final ComposeView composeNavBar;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView drawerMenu;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Same object as rootView, because bind casts the root view and passes it for both fields.
     */
    @NonNull
    public final CoordinatorLayoutWithNavigationBottomSheet mainLayout;

    private FragmentMainBinding(
        @NonNull final CoordinatorLayoutWithNavigationBottomSheet rootView,
        @NonNull final ComposeView composeDrawerMenu,
        @NonNull final ComposeView composeNavBar,
        @NonNull final DrawerLayout drawerLayout,
        @NonNull final NavigationView drawerMenu,
        @NonNull final FragmentContainerView fragmentContainer,
        @NonNull final CoordinatorLayoutWithNavigationBottomSheet mainLayout) {
        this.rootView = rootView;
        this.composeDrawerMenu = composeDrawerMenu;
        this.composeNavBar = composeNavBar;
        this.drawerLayout = drawerLayout;
        this.drawerMenu = drawerMenu;
        this.fragmentContainer = fragmentContainer;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayoutWithNavigationBottomSheet getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent and never attaches the result to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below, so inflate returns
        // the layout root rather than the parent, and bind receives that root.
        final View view = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            // Passing attachToParent true requires a non-null parent, because addView is called on
            // it here.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull final View rootView) {
        // id always holds the id currently being looked up, so after a break it names the first
        // missing view. The labeled block lets every failed check jump to the shared error path
        // after it.
        int id;
        missingId:
        {
            id = R.id.compose_drawer_menu;
            final ComposeView composeDrawerMenu = ViewBindings.findChildViewById(rootView, id);
            if (composeDrawerMenu == null) {
                break missingId;
            }

            id = R.id.compose_nav_bar;
            final ComposeView composeNavBar = ViewBindings.findChildViewById(rootView, id);
            if (composeNavBar == null) {
                break missingId;
            }

            id = R.id.drawer_layout;
            final DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.drawer_menu;
            final NavigationView drawerMenu = ViewBindings.findChildViewById(rootView, id);
            if (drawerMenu == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            final FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root is cast rather than looked up by id, so a root of any other type throws
            // ClassCastException.
            final CoordinatorLayoutWithNavigationBottomSheet mainLayout =
                    (CoordinatorLayoutWithNavigationBottomSheet) rootView;

            return new FragmentMainBinding(
                    (CoordinatorLayoutWithNavigationBottomSheet) rootView,
                    composeDrawerMenu,
                    composeNavBar,
                    drawerLayout,
                    drawerMenu,
                    fragmentContainer,
                    mainLayout);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
