/*
 * Turns the view_floating_qualification layout into an object whose public final fields point
 * straight at its nine required child views, so callers need no id lookups or casts. Both inflate
 * overloads build the view hierarchy and hand it to bind. bind resolves each id in a fixed order
 * and throws at the first absent one, naming that id's resource, so it never returns a partial
 * binding. The root must be a LinearLayout because bind casts it to one. No field changes after
 * construction.
 */
package by.valrerex.legacy.app.databinding;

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

import by.valrerex.legacy.app.R;

import com.google.android.material.card.MaterialCardView;

/**
 * A view binder that provides strong type access to resources within a layout.
 */
public final class ViewFloatingQualificationBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; it is the same object bind was given,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPayedPromotion;

    @NonNull
    public final ImageView vfqAvatar;

    @NonNull
    public final MaterialCardView vfqContainer;

    @NonNull
    public final View vfqIndicator;

    @NonNull
    public final TextView vfqName;

    @NonNull
    public final TextView vfqPoints;

    @NonNull
    public final TextView vfqPosition;

    @NonNull
    public final TextView vfqTeam;

    @NonNull
    public final TextView vfqTicket;

    /**
     * Reached only from bind, after every lookup has returned non-null, so each field is set once
     * and none holds null.
     */
    private ViewFloatingQualificationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPayedPromotion, @NonNull ImageView vfqAvatar,
            @NonNull MaterialCardView vfqContainer, @NonNull View vfqIndicator,
            @NonNull TextView vfqName, @NonNull TextView vfqPoints, @NonNull TextView vfqPosition,
            @NonNull TextView vfqTeam, @NonNull TextView vfqTicket) {
        this.rootView = rootView;
        this.ivPayedPromotion = ivPayedPromotion;
        this.vfqAvatar = vfqAvatar;
        this.vfqContainer = vfqContainer;
        this.vfqIndicator = vfqIndicator;
        this.vfqName = vfqName;
        this.vfqPoints = vfqPoints;
        this.vfqPosition = vfqPosition;
        this.vfqTeam = vfqTeam;
        this.vfqTicket = vfqTicket;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFloatingQualificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's own layout_ attributes are not turned into LayoutParams
        // and nothing is attached; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFloatingQualificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, even when attachToParent is true. A non-null
        // parent still supplies LayoutParams, and because attaching happens below, inflate returns
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.view_floating_qualification, parent, false);
        // A true flag needs a non-null parent, since parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFloatingQualificationBinding bind(@NonNull View rootView) {
        // Holds whichever id is being looked up, so after a break the code below the block knows
        // which view was absent.
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the return and landing on
        // the error path.
        missingId: {
            id = R.id.iv_payed_promotion;
            ImageView ivPayedPromotion = ViewBindings.findChildViewById(rootView, id);
            if (ivPayedPromotion == null) {
                break missingId;
            }

            id = R.id.vfq_avatar;
            ImageView vfqAvatar = ViewBindings.findChildViewById(rootView, id);
            if (vfqAvatar == null) {
                break missingId;
            }

            id = R.id.vfq_container;
            MaterialCardView vfqContainer = ViewBindings.findChildViewById(rootView, id);
            if (vfqContainer == null) {
                break missingId;
            }

            id = R.id.vfq_indicator;
            View vfqIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vfqIndicator == null) {
                break missingId;
            }

            id = R.id.vfq_name;
            TextView vfqName = ViewBindings.findChildViewById(rootView, id);
            if (vfqName == null) {
                break missingId;
            }

            id = R.id.vfq_points;
            TextView vfqPoints = ViewBindings.findChildViewById(rootView, id);
            if (vfqPoints == null) {
                break missingId;
            }

            id = R.id.vfq_position;
            TextView vfqPosition = ViewBindings.findChildViewById(rootView, id);
            if (vfqPosition == null) {
                break missingId;
            }

            id = R.id.vfq_team;
            TextView vfqTeam = ViewBindings.findChildViewById(rootView, id);
            if (vfqTeam == null) {
                break missingId;
            }

            id = R.id.vfq_ticket;
            TextView vfqTicket = ViewBindings.findChildViewById(rootView, id);
            if (vfqTicket == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, after all nine
            // child lookups have already succeeded.
            return new ViewFloatingQualificationBinding((LinearLayout) rootView, ivPayedPromotion,
                    vfqAvatar, vfqContainer, vfqIndicator, vfqName, vfqPoints, vfqPosition,
                    vfqTeam, vfqTicket);
        }
        // Example: if the first four lookups succeed but vfq_name is absent, id is R.id.vfq_name
        // here and the message reads Missing required view with ID: followed by a name of the form
        // package:id/vfq_name.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so bind declares no exception and a malformed layout
        // fails at binding time rather than at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
