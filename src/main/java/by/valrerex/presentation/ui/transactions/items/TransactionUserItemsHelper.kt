/*
 * Fills a vertical container with one inflated row per pair of users. Each row always shows the
 * first user and shows the second user only when that user is present. For each user, the row
 * shows a circular avatar, a badge for the team role, a name, and a signed balance. Tapping any of
 * a user's views passes that user's id to the callback given in the constructor. Every call to
 * addDetails clears the container first and then rebuilds it, so calling it again with a new list
 * replaces the old rows.
 */
package by.valrerex.presentation.ui.transactions.items

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.inflateLayout
import by.valrerex.presentation.extensions.setBalanceText
import com.bumptech.glide.Glide
import by.valrerex.presentation.viewstate.transactions.TransactionViewState
import com.ixdezo.model.TeamRole
import com.ixdezo.ui.comon.show
import com.bumptech.glide.request.RequestOptions

class TransactionUserItemsHelper(private val context: Context, private val userClickListener: (Int) -> Unit) {

    fun addDetails(
        linearLayout: LinearLayout,
        userDetails: List<TransactionViewState.UserDetailsPairViewState>
    ) {
        // Without this clear, each refresh would add rows after the old ones and the list would
        // show duplicates.
        linearLayout.removeAllViews()
        // Each entry splits into a first user, which is never null, and a second user, which may
        // be null.
        userDetails.forEach { (first, second) ->
            val inflateLayout =
                context.inflateLayout(R.layout.view_transaction_details)
            inflateLayout.requireViewById<ImageView>(R.id.first_avatar).run {
                setOnClickListener { userClickListener.invoke(first.id) }
                // The fallback image covers a null photo and the placeholder covers the time while
                // the photo loads, so every avatar slot shows an image.
                Glide.with(this).load(first.photo)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.ic_placeholder_user)
                    .fallback(R.drawable.ic_placeholder_user)
                    .into(this)
            }
            inflateLayout.requireViewById<ImageView>(R.id.first_status).run {
                setCaptainStatus(first.teamRole)
            }
            inflateLayout.requireViewById<TextView>(R.id.first_coins)?.run {
                setOnClickListener { userClickListener.invoke(first.id) }
                // The sign is shown as a separate prefix. For example, an amount of -150 is passed
                // as 150 with the prefix "-", while 20 is passed as 20 with no prefix.
                setBalanceText(
                    amount = kotlin.math.abs(first.amount),
                    currency = first.currency,
                    prefix = if (first.amount < 0) "-" else null,
                )
            }
            inflateLayout.requireViewById<TextView>(R.id.first_name).run {
                setOnClickListener { userClickListener.invoke(first.id) }
                text = first.name
            }
            with(inflateLayout.requireViewById<ImageView>(R.id.second_avatar)) {
                // When there is no second user, the second slot is hidden and its listener is set
                // to null, so tapping it reports no id.
                second?.let { secondViewState ->
                    setOnClickListener {
                        userClickListener.invoke(secondViewState.id)
                    }
                } ?: setOnClickListener(null)
                show(second != null)
                // A null photo loads the fallback image, so the avatar view is still given an
                // image even while it is hidden.
                Glide.with(this).load(second?.photo)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.ic_placeholder_user)
                    .fallback(R.drawable.ic_placeholder_user)
                    .into(this)
            }
            inflateLayout.requireViewById<ImageView>(R.id.second_status).run {
                second?.let { secondViewState ->
                    setOnClickListener {
                        userClickListener.invoke(secondViewState.id)
                    }
                } ?: setOnClickListener(null)
                show(second != null)
                setCaptainStatus(second?.teamRole)
            }
            inflateLayout.requireViewById<TextView>(R.id.second_name).run {
                second?.let { secondViewState ->
                    setOnClickListener {
                        userClickListener.invoke(secondViewState.id)
                    }
                } ?: setOnClickListener(null)
                show(second != null)
                text = second?.name
            }
            inflateLayout.requireViewById<TextView>(R.id.second_coins).run {
                second?.let { secondViewState ->
                    setOnClickListener {
                        userClickListener.invoke(secondViewState.id)
                    }
                } ?: setOnClickListener(null)
                show(second != null)
                // The balance is set only when there is a second user. With no second user the
                // view keeps its inflated text, but it is hidden.
                second?.let { secondViewState ->
                    setBalanceText(
                        amount = kotlin.math.abs(secondViewState.amount),
                        currency = secondViewState.currency,
                        prefix = if (secondViewState.amount < 0) "-" else null,
                    )
                }
            }
            // Each row fills the container's width, and its height wraps its content.
            linearLayout.addView(
                inflateLayout,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * Captain and ViceCaptain each get their own badge. Any other role, including null, removes
     * the image so that no badge is shown.
     */
    private fun ImageView.setCaptainStatus(teamRole: TeamRole?) {
        when (teamRole) {
            TeamRole.Captain -> setImageResource(R.drawable.ic_status_capitan)
            TeamRole.ViceCaptain -> setImageResource(R.drawable.ic_status_assistent)
            else -> setImageDrawable(null)
        }
    }
}
