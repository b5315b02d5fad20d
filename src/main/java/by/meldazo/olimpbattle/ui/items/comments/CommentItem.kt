/*
 * Renders one comment row in a list and supplies the diffing hooks the list adapter uses.
 * renderView binds the layout, copies name, photo, text and a formatted time from the bean into
 * public fields, loads the avatar with Glide and fills the text views. areItemsTheSame matches
 * rows by comment id, while areContentsTheSame compares the copied fields, which hold empty
 * strings until renderView has run. The time is either relative to startDateTime or a clock time,
 * chosen by showDateAsDiff.
 */
package by.meldazo.olimpbattle.ui.items.comments

import android.content.Context
import android.view.View

import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemCommentBinding
import by.valrerex.presentation.glide.GlideApp
import by.meldazo.olimpbattle.beans.comments.CommentsBean
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.ui.comon.convertToString
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import java.util.Date

class CommentItem(
    val commentsBean: CommentsBean,
    private val startDateTime: Date,
    private val showDateAsDiff: Boolean
) : BaseListItem {

    companion object {
        private const val MILLIS_IN_MINUTE = 60 * 1000
        private const val MINUTES_IN_HOUR = 60
    }

    var nameVal: String = ""
    var photoUrlVal: String = ""
    var commentVal: String = ""
    var timeVal: String = ""

    override val viewId: Int = R.layout.item_comment

    /**
     * Payloads are ignored; any partial update re-renders the whole row.
     */
    override fun payloadView(view: View, positionInAdapter: Int, payloads: List<Any>) {
        renderView(view, positionInAdapter)
    }

    override fun renderView(view: View, positionInAdapter: Int) {

        val binding = ItemCommentBinding.bind(view)
        nameVal = commentsBean.profileName
        photoUrlVal = commentsBean.photo
        commentVal = commentsBean.text
        // The relative time is measured from startDateTime, not the current clock, so it stays the
        // same across re-renders of this item.
        timeVal = getTime(view.context)

        // The avatar is cropped to a circle and cross-faded in, with the user placeholder shown
        // while it loads.
        GlideApp.with(binding.root)
            .load(photoUrlVal)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(
                RequestOptions.circleCropTransform()
                    .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_placeholder_user)
            )
            .into(binding.avatar)

        binding.name.text = nameVal

        binding.comment.text = commentVal

        binding.time.text = timeVal
    }

    override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
        return oldItem is CommentItem && oldItem.commentsBean.id == commentsBean.id
    }

    /**
     * Compares the values cached by the last renderView call, not the bean itself.
     */
    override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
        return oldItem is CommentItem &&
                oldItem.nameVal == nameVal &&
                oldItem.photoUrlVal == photoUrlVal &&
                oldItem.commentVal == commentVal &&
                oldItem.timeVal == timeVal
    }

    /**
     * Returns a fresh non-null object on every call; payloadView never inspects it.
     */
    override fun getChangePayload(oldItem: BaseListItem): Any {
        return Any()
    }

    /**
     * The difference is start time minus creation time, floored by integer division. Example:
     * 150,000 ms gives 2 minutes and 7,500,000 ms gives 2 hours. A comment created after
     * startDateTime gives a negative difference and falls into the "now" case.
     */
    private fun getTime(context: Context): String {
        return if (showDateAsDiff) {
            val diffInMillis = startDateTime.time - commentsBean.createdAt.time

            when {
                diffInMillis < MILLIS_IN_MINUTE -> context.getString(com.ixdezo.legacy.strings.R.string.common_time_now)
                diffInMillis < (MILLIS_IN_MINUTE * MINUTES_IN_HOUR) -> {
                    val mins = diffInMillis / MILLIS_IN_MINUTE
                    // The Int quantity picks the plural form, and the Long value fills the format
                    // placeholder.
                    context.resources.getQuantityString(
                        com.ixdezo.legacy.strings.R.plurals.common_time_mins_ago,
                        mins.toInt(),
                        mins
                    )
                }

                else -> {
                    val hours = diffInMillis / (MILLIS_IN_MINUTE * MINUTES_IN_HOUR)
                    context.resources.getQuantityString(
                        com.ixdezo.legacy.strings.R.plurals.common_time_hours_ago,
                        hours.toInt(),
                        hours
                    )
                }
            }
        } else {
            // Shows the creation time as hours and minutes, formatted by convertToString with the
            // view's context.
            commentsBean.createdAt.convertToString("HH:mm", context)
        }
    }

}
