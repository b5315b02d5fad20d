/*
 * Builds a horizontal title bar from a text label, an optional logo loaded with Glide, and an
 * arrow image that acts as an expand/collapse toggle. showButton decides whether the arrow is
 * visible and whether clicks on the text or arrow do anything. Each accepted click runs
 * expandMenu, which turns the arrow half a turn and flips isCollapsed when the animation starts.
 * expandListener hears only real changes of that flag and receives true when collapsed.
 * animationStarted blocks new clicks while a rotation runs, and expand() clears it to force
 * another turn.
 */
package by.meldazo.olimpbattle.ui.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import by.valrerex.legacy.app.R as AppR
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.isCircled
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.isAvailable
import com.ixdezo.ui.comon.show

class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

    /**
     * Starts collapsed; expandListener is invoked with the new value only when this flips.
     */
    private var isCollapsed = true
    private var animationStarted = false
    /**
     * Mirrors the last showButton argument and gates onClick.
     */
    private var showed = false

    private var expandListener: ((Boolean) -> Unit)? = null

    /**
     * isSingleLine is applied after maxLines, so the label starts on one ellipsized line until
     * setTitleTwoLines lifts that.
     */
    private var textView = TextView(ContextThemeWrapper(context, R.style.SubHeader_SemiBold_Primary)).apply {
        maxLines = 2
        isSingleLine = true
        gravity = Gravity.CENTER_HORIZONTAL
        ellipsize = TextUtils.TruncateAt.END

        setOnClickListener(this@TitleView)
    }

    private var logoView = AppCompatImageView(context).apply {
        background = null
        val layoutParams = MarginLayoutParams(convertDpToPx(20), convertDpToPx(20))
        // Only horizontal margins are set; top and bottom keep the defaults of the new params.
        layoutParams.setMargins(convertDpToPx(10), layoutParams.topMargin, convertDpToPx(10), layoutParams.bottomMargin)
        this.layoutParams = layoutParams
    }

    /**
     * Added to the row only when the logo is placed at the end.
     */
    private val logoSpacer = Space(context)

    private var imageView = AppCompatImageView(context).apply {
        background = null
        setImageResource(AppR.drawable.ic_expand_more)
        setOnClickListener(this@TitleView)
        // Hidden until showButton(true).
        gone()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val textViewLayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
        addView(textView, textViewLayoutParams)

        val imageViewLayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageViewLayoutParams.gravity = Gravity.CENTER
        addView(imageView, imageViewLayoutParams)
    }

    private fun setCollapsed(value: Boolean) {
        // Called with the new value before it is stored, and only when it differs from the current
        // one.
        if (isCollapsed != value) expandListener?.invoke(value)

        isCollapsed = value
    }

    fun setText(value: CharSequence) {
        textView.text = value
    }

    fun getText(): CharSequence {
        return textView.text
    }

    fun setTitleTwoLines(text: CharSequence) {
        textView.isSingleLine = false
        setText(text)
    }

    fun clearMultilineTitle() {
        textView.isSingleLine = true
    }

    override fun onClick(v: View) {
        // Text and arrow both route here; clicks are ignored while the arrow is hidden.
        if (showed) expandMenu()
    }

    fun setExpandListener(expandListener: (Boolean) -> Unit) {
        this.expandListener = expandListener
    }

    fun setText(titleId: Int) {
        textView.setText(titleId)
    }

    fun setTitleAndLogo(title: String?, logoUrl: String?, placeholderId: Int?, isCircled: Boolean, logoGravityEnd: Boolean, logoListener: () -> Unit) {
        textView.text = title
        // The logo and spacer are added once, and later calls only reload the image. So
        // logoGravityEnd takes effect only when the logo is not yet a child.
        if (children.toList().contains(logoView).not()) {
            if (logoGravityEnd) {
                // Weighted spacer pushes the logo to the end of the row
                addView(logoSpacer, LayoutParams(0, 0, 1.0f))
                // Appended after the arrow, so the row reads text, arrow, spacer, logo.
                addView(logoView)
            } else {
                // At index 0 the logo comes before the text.
                addView(logoView, 0)
            }
        }

        val placeholder = placeholderId ?: R.drawable.ic_no_logo
        // fallback covers a null logoUrl and placeholder covers loading; both use the same
        // drawable.
        GlideApp.with(this).load(logoUrl).isCircled(isCircled).placeholder(placeholder).fallback(placeholder).into(logoView)

        logoView.setOnClickListener { logoListener() }
    }

    fun clearTitleAndLogo() {
        // Returns without touching Glide or the children when the view is detached or the context
        // reports itself unavailable.
        if (isAttachedToWindow.not() || context.isAvailable().not()) return

        GlideApp.with(this).clear(logoView)
        logoView.setOnClickListener(null)
        if (children.contains(logoView)) removeView(logoView)
        // Removing the spacer when it was never added changes nothing.
        removeView(logoSpacer)
    }

    fun showButton(show: Boolean) {
        showed = show

        imageView.show(show)
        isClickable = show
        isFocusable = show

        if (!show) {
            // Hiding the arrow forces the collapsed state, notifying expandListener if the bar was
            // expanded, and resets the arrow's rotation to match.
            setCollapsed(true)
            imageView.rotation = 0.0f
        }
    }

    fun expand() {
        // Clearing the flag lets this call start a rotation even while another one is running.
        animationStarted = false
        expandMenu()
    }

    private fun expandMenu() {
        if (animationStarted) return

        // Collapsed turns 0 to 180 and expanded turns 180 to 360. A rotation of 360 looks the same
        // as 0, so the next turn from collapsed, which starts at 0, shows no jump.
        val start = if (isCollapsed) 0.0f else 180.0f
        val end = if (isCollapsed.not()) 360.0f else 180.0f
        val rotation = ObjectAnimator.ofFloat(imageView, View.ROTATION, start, end)
        rotation.duration = 350
        rotation.interpolator = AccelerateDecelerateInterpolator()
        rotation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // isCollapsed flips at the start, so expandListener hears the new state as soon as
                // the arrow begins to turn.
                setCollapsed(isCollapsed.not())
                animationStarted = true
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        rotation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Lets clicks start a new rotation once this one finishes.
                animationStarted = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        rotation.start()
    }
}
