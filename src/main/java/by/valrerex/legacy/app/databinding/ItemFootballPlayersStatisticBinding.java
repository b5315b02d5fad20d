/*
 * Binds the item_football_players_statistic layout, a LinearLayout row for one player's figures.
 * It holds an avatar inside a container, club short name and team name, goals, assists, mp,
 * position, a role image, a top indicator, an x mark, and a legend with green and grey dot rows.
 * inflate builds the tree and passes it to bind, which resolves all seventeen children in one pass
 * and stores them in final fields. A binding therefore exists only when every child was found. A
 * caller can also run bind on an already inflated root and then read the fields instead of
 * searching again.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

/**
 * Unlike in the legend decorator binding, the legend LinearLayout here is a child found by search,
 * not the root itself.
 */
public final class ItemFootballPlayersStatisticBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView assists;

    @NonNull
    public final ImageView avatar;

    /**
     * avatar and avatarContainer are each searched from the root. avatar is not looked up inside
     * the container, so it is found wherever it sits below the root.
     */
    @NonNull
    public final FrameLayout avatarContainer;

    @NonNull
    public final TextView clubShortName;

    @NonNull
    public final TextView goals;

    /**
     * The legend's dot rows and texts are also searched from the root, not from this layout.
     */
    @NonNull
    public final LinearLayout legend;

    @NonNull
    public final LinearLayout legendDotGreen;

    @NonNull
    public final TextView legendDotGreenText;

    @NonNull
    public final LinearLayout legendDotGrey;

    @NonNull
    public final TextView legendDotGreyText;

    @NonNull
    public final TextView mp;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView position;

    @NonNull
    public final ImageView role;

    @NonNull
    public final TextView teamName;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View topIndicator;

    @NonNull
    public final ImageView xMark;

    /**
     * Parameters must stay in the order bind passes them. Several share a type, so swapping two
     * TextViews would still compile and bind the wrong views.
     */
    private ItemFootballPlayersStatisticBinding(@NonNull LinearLayout rootView,
            @NonNull TextView assists, @NonNull ImageView avatar,
            @NonNull FrameLayout avatarContainer, @NonNull TextView clubShortName,
            @NonNull TextView goals, @NonNull LinearLayout legend,
            @NonNull LinearLayout legendDotGreen, @NonNull TextView legendDotGreenText,
            @NonNull LinearLayout legendDotGrey, @NonNull TextView legendDotGreyText,
            @NonNull TextView mp, @NonNull TextView name, @NonNull TextView position,
            @NonNull ImageView role, @NonNull TextView teamName, @NonNull View topIndicator,
            @NonNull ImageView xMark) {
        this.rootView = rootView;
        this.assists = assists;
        this.avatar = avatar;
        this.avatarContainer = avatarContainer;
        this.clubShortName = clubShortName;
        this.goals = goals;
        this.legend = legend;
        this.legendDotGreen = legendDotGreen;
        this.legendDotGreenText = legendDotGreenText;
        this.legendDotGrey = legendDotGrey;
        this.legendDotGreyText = legendDotGreyText;
        this.mp = mp;
        this.name = name;
        this.position = position;
        this.role = role;
        this.teamName = teamName;
        this.topIndicator = topIndicator;
        this.xMark = xMark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFootballPlayersStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFootballPlayersStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The addView below does it, so passing true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_football_players_statistic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFootballPlayersStatisticBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each lookup searches the root's children and their subtrees but never matches the
            // root's own id. If an id occurs more than once, the first match in child order is
            // used.
            id = R.id.assists;
            TextView assists = ViewBindings.findChildViewById(rootView, id);
            if (assists == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_container;
            FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (avatarContainer == null) {
                break missingId;
            }

            id = R.id.club_short_name;
            TextView clubShortName = ViewBindings.findChildViewById(rootView, id);
            if (clubShortName == null) {
                break missingId;
            }

            id = R.id.goals;
            TextView goals = ViewBindings.findChildViewById(rootView, id);
            if (goals == null) {
                break missingId;
            }

            id = R.id.legend;
            LinearLayout legend = ViewBindings.findChildViewById(rootView, id);
            if (legend == null) {
                break missingId;
            }

            id = R.id.legend_dot_green;
            LinearLayout legendDotGreen = ViewBindings.findChildViewById(rootView, id);
            if (legendDotGreen == null) {
                break missingId;
            }

            id = R.id.legend_dot_green_text;
            TextView legendDotGreenText = ViewBindings.findChildViewById(rootView, id);
            if (legendDotGreenText == null) {
                break missingId;
            }

            id = R.id.legend_dot_grey;
            LinearLayout legendDotGrey = ViewBindings.findChildViewById(rootView, id);
            if (legendDotGrey == null) {
                break missingId;
            }

            id = R.id.legend_dot_grey_text;
            TextView legendDotGreyText = ViewBindings.findChildViewById(rootView, id);
            if (legendDotGreyText == null) {
                break missingId;
            }

            // As with every step, a null result leaves id at this value. A missing mp is reported
            // as R.id.mp even if later views such as name are also absent.
            id = R.id.mp;
            TextView mp = ViewBindings.findChildViewById(rootView, id);
            if (mp == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.position;
            TextView position = ViewBindings.findChildViewById(rootView, id);
            if (position == null) {
                break missingId;
            }

            id = R.id.role;
            ImageView role = ViewBindings.findChildViewById(rootView, id);
            if (role == null) {
                break missingId;
            }

            id = R.id.team_name;
            TextView teamName = ViewBindings.findChildViewById(rootView, id);
            if (teamName == null) {
                break missingId;
            }

            id = R.id.top_indicator;
            View topIndicator = ViewBindings.findChildViewById(rootView, id);
            if (topIndicator == null) {
                break missingId;
            }

            // This is the last check, so reaching the return below means all seventeen lookups
            // succeeded.
            id = R.id.x_mark;
            ImageView xMark = ViewBindings.findChildViewById(rootView, id);
            if (xMark == null) {
                break missingId;
            }

            // The root is cast here, after all searches, so a wrong root type shows up as
            // ClassCastException only when every child exists.
            return new ItemFootballPlayersStatisticBinding((LinearLayout) rootView, assists, avatar,
                    avatarContainer, clubShortName, goals, legend, legendDotGreen, legendDotGreenText,
                    legendDotGrey, legendDotGreyText, mp, name, position, role, teamName, topIndicator,
                    xMark);
        }
        // Only a break from the block above reaches this line. It converts the failing id to its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
