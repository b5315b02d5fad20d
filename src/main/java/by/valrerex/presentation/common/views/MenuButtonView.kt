/*
 * Renders a single menu row as a vertical LinearLayout: an icon, a first text, a flexible gap, an
 * optional label, a second text and an optional rotated badge, with a 1dp separator line
 * underneath. The init block first reads every XML attribute into the private fields, and only
 * then calls buildLayout. That order matters because buildLayout turns those fields into the child
 * views. Margins from XML are held back and written into the parent's layout params in
 * onAttachedToWindow. The public properties and setters update the already-built child views
 * afterwards.
 */
package by.valrerex.presentation.common.views

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.extensions.setTint
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertDpToPxF
import com.ixdezo.ui.comon.show

class MenuButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs) {

    /**
     * Only buildLayout reads this view, and only when isNew is true, so the badge is never created
     * otherwise.
     */
    private val newView: TextView by lazy { buildNewView() }
    private val firstTextView: TextView by lazy { buildFirstTextView() }//first
    private val secondTextView: TextView by lazy { buildSecondTextView() }//second
    @delegate:SuppressLint("UnusedPrivateMember")
    private val thirdTextView: TextView by lazy { buildThirdTextView() }//third
    /**
     * The label's background, text and image are captured on first access, so that access must
     * happen after those attributes are read.
     */
    private val labelView: LabelView by lazy {
        LabelView(
            context,
            labelBackground,
            labelText,
            labelImg
        )
    }
    private val imgView by lazy { AppCompatImageView(context) }

    /**
     * -1 marks "not given in XML"; onAttachedToWindow only overrides the matching margin when the
     * value differs from -1.
     */
    private var marginTop: Int = -1
    private var marginBottom: Int = -1
    private var marginStart: Int = -1
    private var marginEnd: Int = -1
    private var img: Drawable? = null
    var firstText: CharSequence? = null
        set(value) {
            field = value
            // Assigning null keeps whatever text the view already shows instead of clearing it.
            value?.let { firstTextView.text = it }
        }
    var secondText: CharSequence? = null
        set(value) {
            field = value
            value?.let { secondTextView.text = it }
        }
    private var firstTextStyle: Int = R.style.SubHeader_Regular_Primary
    private var secondTextStyle: Int = R.style.SubHeader_Regular_Accent
    var hasLabel = false
        set(value) {
            // Showing or hiding happens only on a change, so the first real change is what creates
            // labelView.
            if (field != value) labelView.show(value)
            field = value
        }
    private var labelImg: Drawable? = null
    private var labelBackground: Drawable? = null
    private var labelText: String? = null
    private var isNew = false
    private var imgTintColor: ColorStateList? = null
    private var secondTextColor: Int? = null

    init {
        // Looping over indexCount visits only the attributes present in XML, so every absent one
        // keeps its field default.
        context.obtainStyledAttributes(attrs, R.styleable.MenuButtonView).apply {
            // The flag is kept in a local variable and assigned after the loop. Setting hasLabel
            // inside the loop could build labelView before later label attributes had been read.
            var labelFlag = hasLabel
            repeat(this.indexCount) {
                val attr = getIndex(it)
                when {
                    attr == R.styleable.MenuButtonView_android_layout_marginTop ->
                        marginTop = getDimensionPixelSize(attr, marginTop)
                    attr == R.styleable.MenuButtonView_android_layout_marginBottom ->
                        marginBottom = getDimensionPixelSize(attr, marginBottom)
                    attr == R.styleable.MenuButtonView_android_layout_marginStart ->
                        marginStart = getDimensionPixelSize(attr, marginStart)
                    attr == R.styleable.MenuButtonView_android_layout_marginEnd ->
                        marginEnd = getDimensionPixelSize(attr, marginEnd)
                    attr == R.styleable.MenuButtonView_mb_img ->
                        img = getDrawable(context, getResourceId(attr, 0))
                    attr == R.styleable.MenuButtonView_mb_first_text ->
                        firstText = getText(attr)
                    attr == R.styleable.MenuButtonView_mb_second_text ->
                        secondText = getText(attr)
                    attr == R.styleable.MenuButtonView_mb_first_text_style ->
                        firstTextStyle = getResourceId(attr, firstTextStyle)
                    attr == R.styleable.MenuButtonView_mb_second_text_style ->
                        secondTextStyle = getResourceId(attr, secondTextStyle)
                    attr == R.styleable.MenuButtonView_mb_has_label ->
                        labelFlag = getBoolean(attr, labelFlag)
                    attr == R.styleable.MenuButtonView_mb_label_img ->
                        labelImg = getDrawable(context, getResourceId(attr, 0))
                    attr == R.styleable.MenuButtonView_mb_label_background ->
                        labelBackground = getDrawable(context, getResourceId(attr, 0))
                    attr == R.styleable.MenuButtonView_mb_label_text ->
                        labelText = getString(attr)
                    attr == R.styleable.MenuButtonView_mb_is_new ->
                        isNew = getBoolean(attr, isNew)
                    attr == R.styleable.MenuButtonView_mb_img_tint ->
                        imgTintColor = getColorStateList(attr)
                    attr == R.styleable.MenuButtonView_mb_second_text_color ->
                        secondTextColor = getColor(attr, context.getColorById(R.color.text_primary))
                }
            }
            // All label fields are filled by now, so any LabelView created by this assignment gets
            // the final values.
            hasLabel = labelFlag
            recycle()
        }
        // This must run after recycle, because it uses img, the styles, isNew and the label state
        // collected above.
        buildLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            if (marginTop != -1) topMargin = marginTop
            if (marginBottom != -1) bottomMargin = marginBottom
            // The qualified this is needed because MarginLayoutParams has its own marginStart
            // inside apply.
            if (this@MenuButtonView.marginStart != -1) marginStart = this@MenuButtonView.marginStart
            if (this@MenuButtonView.marginEnd != -1) marginEnd = this@MenuButtonView.marginEnd
        }
    }

    /**
     * Replaces the drawable on the icon that is already attached, overriding any mb_img value.
     */
    fun setImage(@DrawableRes imgResource: Int) {
        imgView.setImageResource(imgResource)
    }

    fun setTintImage(@ColorRes colorResource: Int) {
        // Resolves the color resource to a color before tinting the existing icon.
        imgView.setTint(context.getColorById(colorResource))
    }

    fun setFirstTextColor(@ColorRes colorResource: Int) {
        firstTextView.setTextColorById(colorResource)
    }

    fun setFirstText(stringId: Int) {
        firstText = context.getText(stringId)
    }

    /**
     * Tries ContextCompat first and falls back to VectorDrawableCompat. If both throw, it returns
     * null, so callers get no drawable rather than an exception.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("RestrictedApi")
    private fun getDrawable(context: Context, id: Int): Drawable? {
        return try {
            ContextCompat.getDrawable(context, id)
        } catch (e: Exception) {
            return try {
                VectorDrawableCompat.create(context.resources, id, null)
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun buildLayout() {

        // This view requests MATCH_PARENT in both directions. A parent may still replace these
        // params when it adds the view.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        orientation = LinearLayout.VERTICAL
        // The inner row uses R.style.MenuButtonView as its default style. A height of 0 with
        // weight 1 makes it take all height left over above the 1dp separator.
        val view = LinearLayout(context, null, 0, R.style.MenuButtonView).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                0
            ).apply {
                weight = 1f
            }
            gravity = Gravity.CENTER_VERTICAL
            addView(
                imgView.apply {
                    setImageDrawable(img)
                    // A tint from XML replaces the icon's tint list only when one was given.
                    this@MenuButtonView.imgTintColor?.let { imageTintList = it }
                },
                LayoutParams(
                    this.convertDpToPx(24),
                    this.convertDpToPx(24)
                )
            )
            addView(Space(context), LayoutParams(this.convertDpToPx(8), 0))
            addView(
                firstTextView.apply {
                    text = firstText
                    // Text is set before the text appearance, and the appearance sets size, color
                    // and typeface from the style resource.
                    TextViewCompat.setTextAppearance(this, firstTextStyle)
                }
            )
            // This weighted space absorbs the free width, which pushes the label and second text
            // to the end of the row.
            addView(Space(context), LayoutParams(0, 0).apply {
                weight = 1f
            })
            addView(
                labelView.apply { show(hasLabel) }
            )
            addView(Space(context), LayoutParams(this.convertDpToPx(8), 0))
            addView(
                secondTextView.apply {
                    text = secondText
                    TextViewCompat.setTextAppearance(this, secondTextStyle)
                    // The explicit color is applied after the appearance so that it overrides the
                    // style's color.
                    secondTextColor?.let { setTextColor(it) }
                }
            )
            if (isNew)
                // The badge is the last child, so it sits after the second text at the row's end.
                addView(newView)
        }
        super.addView(view)
        // The 1dp separator is added below the row, colored with R.color.separator.
        addView(
            View(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    context.convertDpToPx(1)
                )
                setBackgroundColor(this.context.getColorById(R.color.separator))
            }
        )
    }

    /**
     * The badge is 80dp wide and at least 20dp tall. It is rotated 45 degrees and then shifted
     * 20dp right and 10dp up from its laid-out position.
     */
    private fun buildNewView() =
        TextView(context).apply {
            TextViewCompat.setTextAppearance(this, R.style.Secondary_Regular_White)
            setBackgroundColor(context.getColorById(R.color.accent_primary))
            gravity = Gravity.CENTER
            rotation = 45f
            layoutParams = LayoutParams(context.convertDpToPx(VIEW_NEW_WIDTH), LayoutParams.WRAP_CONTENT)
            minHeight = context.convertDpToPx(VIEW_NEW_HEIGHT)
            translationX = context.convertDpToPxF(20f)
            translationY = context.convertDpToPxF(-10f)
        }

    /**
     * The first text is limited to a single line.
     */
    private fun buildFirstTextView() = TextView(context).apply {
        maxLines = 1
        setSingleLine()
    }

    /**
     * The second text is configured the same way as the first.
     */
    private fun buildSecondTextView() = TextView(context).apply {
        maxLines = 1
        setSingleLine()
    }


    @SuppressLint("UnusedPrivateMember")
    private fun buildThirdTextView() = TextView(context).apply {
        maxLines = 1
        setSingleLine()
    }


    /**
     * A horizontal strip holding an optional image followed by a text, drawn on the given
     * background.
     */
    private class LabelView(
        context: Context,
        backgroundRes: Drawable?,
        private val labelString: String?,
        private val labelImg: Drawable?
    ) : LinearLayout(context) {

        /**
         * Wrapping the context applies Base_SemiBold as a theme. Padding is 2dp on the left, top
         * and right, with none at the bottom.
         */
        private val labelTextView = TextView(ContextThemeWrapper(context, R.style.Base_SemiBold))
            .apply {
                setPadding(
                    convertDpToPx(2),
                    convertDpToPx(2),
                    convertDpToPx(2),
                    0
                )
                text = labelString
                maxLines = 1
                setTextColorById(R.color.negative_foreground)
                setSingleLine()
            }

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // The label stays at least 14dp tall even when its text is empty.
            minimumHeight = convertDpToPx(14)
            background = backgroundRes
            setLabel()
        }

        private fun setLabel() {
            // The image is added only when a label drawable exists. It is 24dp by 14dp with 3dp
            // margins on all sides.
            labelImg?.let {
                addView(
                    AppCompatImageView(context).apply {
                        setImageDrawable(labelImg)
                    },
                    LayoutParams(convertDpToPx(24), convertDpToPx(14)).apply {
                        setMargins(
                            convertDpToPx(3),
                            convertDpToPx(3),
                            convertDpToPx(3),
                            convertDpToPx(3)
                        )
                    }
                )
            }
            // The text view is always added, even when labelString is null.
            addView(labelTextView)
        }
    }

    /**
     * Badge dimensions in dp, converted to pixels in buildNewView.
     */
    companion object {
        private const val VIEW_NEW_HEIGHT = 20
        private const val VIEW_NEW_WIDTH = 80
    }
}
