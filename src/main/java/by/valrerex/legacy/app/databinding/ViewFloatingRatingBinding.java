/*
 * Turns the view_floating_rating layout into an object holding fifteen public final views plus its
 * LinearLayout root. The inflate overloads create the hierarchy and delegate to bind. bind
 * resolves fourteen ids in a fixed order and throws at the first absent one, naming its resource.
 * vfrContainer is not looked up: it is the root itself, so vfrContainer and getRoot return the
 * same object. Field types such as LinearLayout, CircleAvatarView and ImageView are fixed here,
 * and findChildViewById casts to them, so changing a view's type in the layout needs the matching
 * field type.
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
import by.valrerex.presentation.ui.common.views.CircleAvatarView;

/**
 * A view binder that provides strong type access to resources within a layout.
 */
public final class ViewFloatingRatingBinding implements ViewBinding {
    /**
     * Top view returned by getRoot, also exposed publicly as vfrContainer.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout nameContainer;

    @NonNull
    public final CircleAvatarView vfrAvatar;

    /**
     * Same object as rootView, not a separate child, so changing its properties changes the root
     * of the whole layout.
     */
    @NonNull
    public final LinearLayout vfrContainer;

    @NonNull
    public final LinearLayout vfrDoubleTennisContainer;

    @NonNull
    public final TextView vfrLeft;

    @NonNull
    public final TextView vfrName;

    @NonNull
    public final TextView vfrNumber;

    @NonNull
    public final TextView vfrParticipant1;

    @NonNull
    public final TextView vfrParticipant2;

    @NonNull
    public final ImageView vfrPartner;

    @NonNull
    public final TextView vfrPercent;

    @NonNull
    public final TextView vfrPoints;

    @NonNull
    public final TextView vfrPredict;

    @NonNull
    public final TextView vfrReward;

    @NonNull
    public final TextView vfrTeamName;

    /**
     * Only bind calls this, after all fourteen lookups have succeeded, so every field is non-null;
     * rootView and vfrContainer receive the same reference.
     */
    private ViewFloatingRatingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout nameContainer, @NonNull CircleAvatarView vfrAvatar,
            @NonNull LinearLayout vfrContainer, @NonNull LinearLayout vfrDoubleTennisContainer,
            @NonNull TextView vfrLeft, @NonNull TextView vfrName, @NonNull TextView vfrNumber,
            @NonNull TextView vfrParticipant1, @NonNull TextView vfrParticipant2,
            @NonNull ImageView vfrPartner, @NonNull TextView vfrPercent,
            @NonNull TextView vfrPoints, @NonNull TextView vfrPredict, @NonNull TextView vfrReward,
            @NonNull TextView vfrTeamName) {
        this.rootView = rootView;
        this.nameContainer = nameContainer;
        this.vfrAvatar = vfrAvatar;
        this.vfrContainer = vfrContainer;
        this.vfrDoubleTennisContainer = vfrDoubleTennisContainer;
        this.vfrLeft = vfrLeft;
        this.vfrName = vfrName;
        this.vfrNumber = vfrNumber;
        this.vfrParticipant1 = vfrParticipant1;
        this.vfrParticipant2 = vfrParticipant2;
        this.vfrPartner = vfrPartner;
        this.vfrPercent = vfrPercent;
        this.vfrPoints = vfrPoints;
        this.vfrPredict = vfrPredict;
        this.vfrReward = vfrReward;
        this.vfrTeamName = vfrTeamName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFloatingRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes yield no LayoutParams and the view
        // stays unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFloatingRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, even when asked to. A given parent only supplies
        // LayoutParams, and because addView is called below, the method returns the inflated root
        // rather than the parent.
        View root = inflater.inflate(R.layout.view_floating_rating, parent, false);
        // attachToParent true requires a non-null parent, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFloatingRatingBinding bind(@NonNull View rootView) {
        // Records the id under lookup so that, after a break, the error path names the view that
        // was absent.
        int id;
        // Each null lookup breaks out of this block, skipping the return and reaching the throw
        // after it.
        missingId: {
            id = R.id.name_container;
            LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
            if (nameContainer == null) {
                break missingId;
            }

            id = R.id.vfr_avatar;
            CircleAvatarView vfrAvatar = ViewBindings.findChildViewById(rootView, id);
            if (vfrAvatar == null) {
                break missingId;
            }

            // Taken from the root by cast instead of by id, so this step has no null check and
            // cannot break; a root that is not a LinearLayout throws ClassCastException here
            // instead.
            LinearLayout vfrContainer = (LinearLayout) rootView;

            id = R.id.vfr_double_tennis_container;
            LinearLayout vfrDoubleTennisContainer = ViewBindings.findChildViewById(rootView, id);
            if (vfrDoubleTennisContainer == null) {
                break missingId;
            }

            id = R.id.vfr_left;
            TextView vfrLeft = ViewBindings.findChildViewById(rootView, id);
            if (vfrLeft == null) {
                break missingId;
            }

            id = R.id.vfr_name;
            TextView vfrName = ViewBindings.findChildViewById(rootView, id);
            if (vfrName == null) {
                break missingId;
            }

            id = R.id.vfr_number;
            TextView vfrNumber = ViewBindings.findChildViewById(rootView, id);
            if (vfrNumber == null) {
                break missingId;
            }

            id = R.id.vfr_participant_1;
            TextView vfrParticipant1 = ViewBindings.findChildViewById(rootView, id);
            if (vfrParticipant1 == null) {
                break missingId;
            }

            id = R.id.vfr_participant_2;
            TextView vfrParticipant2 = ViewBindings.findChildViewById(rootView, id);
            if (vfrParticipant2 == null) {
                break missingId;
            }

            id = R.id.vfr_partner;
            ImageView vfrPartner = ViewBindings.findChildViewById(rootView, id);
            if (vfrPartner == null) {
                break missingId;
            }

            id = R.id.vfr_percent;
            TextView vfrPercent = ViewBindings.findChildViewById(rootView, id);
            if (vfrPercent == null) {
                break missingId;
            }

            id = R.id.vfr_points;
            TextView vfrPoints = ViewBindings.findChildViewById(rootView, id);
            if (vfrPoints == null) {
                break missingId;
            }

            id = R.id.vfr_predict;
            TextView vfrPredict = ViewBindings.findChildViewById(rootView, id);
            if (vfrPredict == null) {
                break missingId;
            }

            id = R.id.vfr_reward;
            TextView vfrReward = ViewBindings.findChildViewById(rootView, id);
            if (vfrReward == null) {
                break missingId;
            }

            id = R.id.vfr_team_name;
            TextView vfrTeamName = ViewBindings.findChildViewById(rootView, id);
            if (vfrTeamName == null) {
                break missingId;
            }

            // rootView is cast again here and passed alongside vfrContainer, so both constructor
            // arguments are the same object.
            return new ViewFloatingRatingBinding((LinearLayout) rootView, nameContainer, vfrAvatar,
                    vfrContainer, vfrDoubleTennisContainer, vfrLeft, vfrName, vfrNumber,
                    vfrParticipant1, vfrParticipant2, vfrPartner, vfrPercent, vfrPoints, vfrPredict,
                    vfrReward, vfrTeamName);
        }
        // Example: if vfr_left is absent, name_container and vfr_avatar have resolved,
        // vfrContainer came from the root and vfr_double_tennis_container was found, so id is
        // R.id.vfr_left and the message names package:id/vfr_left.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so bind declares nothing and callers see a crash at binding
        // time instead of a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
