/*
 * Shows a circular avatar that Glide loads from any model, optionally in greyscale, with a badge
 * image stacked above it. Every setModel overload copies the current state, changes only the given
 * fields, stores the result and reloads at once through update. The avatar type picks both the
 * placeholder drawable and the badge drawable. The optional listener is told whether each load
 * succeeded or failed.
 */
package by.valrerex.presentation.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import by.valrerex.legacy.presentation.R
import com.bumptech.glide.Glide
import by.valrerex.presentation.glide.Greyscale
import by.valrerex.presentation.glide.addListeners
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

/**
 * The badge is added after the image, so the badge draws on top of it.
 */
class CircleAvatarView : FrameLayout {

    companion object {

        const val TYPE_USER = 0
        const val TYPE_TEAM = 1

    }

    private val imageView = ImageView(context)
    private val badgeView = ImageView(context)

    interface OnCircleAvatarViewListener {

        fun onReady()

        fun onFailed()

    }

    /**
     * The type defaults to -1, which update rejects, so a real type must be set before the first
     * load.
     */
    private data class CircleAvatarState(
            val type: Int = -1,
            val model: Any? = null,
            val showBadge: Boolean = false,
            val greyScale: Boolean = false
    )

    private var urlState = CircleAvatarState()

    internal var onCircleAvatarViewListener: OnCircleAvatarViewListener? = null

    private fun setUrlState(value: CircleAvatarState) {
        this.urlState = value
        update(value)
    }

    /**
     * Fields not passed keep their earlier values. For example, setModel(url) after setModel(x,
     * true, TYPE_TEAM) still uses the team placeholder and shows the badge.
     */
    fun setModel(model: Any?) {
        this.setUrlState(urlState.copy(model = model))
    }

    fun setModel(model: Any?, showBadge: Boolean)
            = this.setUrlState(urlState.copy(model = model, showBadge = showBadge))

    fun setModel(model: Any?, showBadge: Boolean, type: Int)
            = this.setUrlState(urlState.copy(type = type, model = model, showBadge = showBadge))

    fun setModel(model: Any?, showBadge: Boolean, type: Int, greyScale: Boolean)
            = this.setUrlState(urlState.copy(type = type, model = model, showBadge = showBadge, greyScale = greyScale))

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Only TYPE_USER and TYPE_TEAM pass the check, and the XML attribute defaults to TYPE_USER
     * when it is absent. The call to setUrlState starts a first load with a null model, which
     * shows the fallback placeholder. The child views already exist because property initialisers
     * run first.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleAvatarView)
        val type = a.getInt(R.styleable.CircleAvatarView_avatarType, TYPE_USER)
        if (type != TYPE_USER && type != TYPE_TEAM) {
            throw IllegalArgumentException("Unknown type = $type")
        }
        setUrlState(urlState.copy(type = type))
        a.recycle()

        addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        addView(badgeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun update(circleAvatarState: CircleAvatarState) {
        val placeholderId = when (circleAvatarState.type) {
            TYPE_USER -> R.drawable.ic_placeholder_user
            TYPE_TEAM -> R.drawable.ic_placeholder_team
            else -> throw IllegalArgumentException("Unknown type = " + circleAvatarState.type)
        }
        val squareId = when (circleAvatarState.type) {
            TYPE_USER -> R.drawable.ava_badge_lft
            TYPE_TEAM -> R.drawable.ava_badge_lfp
            else -> throw IllegalArgumentException("Unknown type = " + circleAvatarState.type)
        }
        val options = when {
            circleAvatarState.greyScale -> RequestOptions().transform(Greyscale(), CircleCrop())
            else -> RequestOptions().transform(CircleCrop())
        }
        // This reads urlState rather than the parameter, but setUrlState assigns the state before
        // calling update, so both hold the same model.
        Glide.with(this)
                .load(urlState.model)
                .addListeners(
                        {
                            onCircleAvatarViewListener?.onReady()
                            false
                        },
                        {
                            onCircleAvatarViewListener?.onFailed()
                            false
                        }
                )
                .apply(options)
                .placeholder(placeholderId)
                .fallback(placeholderId)
                .into(imageView)
        badgeView.setImageResource(squareId)
        // GONE rather than INVISIBLE, so a hidden badge takes no part in layout.
        badgeView.visibility = if (circleAvatarState.showBadge) View.VISIBLE else View.GONE
    }

}
