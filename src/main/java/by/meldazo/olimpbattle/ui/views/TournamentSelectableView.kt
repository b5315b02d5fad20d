/*
 * Makes a card that behaves like a radio-style option. Clicking an unchecked card checks it and
 * notifies onCheckedChangeListener, while clicking a checked one does nothing. The label, the top
 * icon and the initial checked flag come from XML attributes. setChecked then recolours the text,
 * icon and card tint and shows or hides an accent-stroked background view. Unchecking happens only
 * through setChecked or toggle, neither of which calls the listener, and the checked flag is saved
 * in a Bundle beside the superclass state and reapplied on restore.
 */
package by.meldazo.olimpbattle.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import androidx.core.graphics.drawable.DrawableCompat
import by.valrerex.legacy.app.databinding.ViewTournamentSelectableBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setBackgroundTintById
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

class TournamentSelectableView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs), Checkable, View.OnClickListener {

    private val binding: ViewTournamentSelectableBinding = ViewTournamentSelectableBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Backs isChecked(); the visuals follow it only through setChecked.
     */
    private var isChecked = false

    var onCheckedChangeListener: ((selectableView: TournamentSelectableView, isChecked: Boolean) -> Unit)? =
            null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TournamentSelectableView).use {
            binding.vtsText.text = it.getString(R.styleable.TournamentSelectableView_android_text)
            // -1 marks a missing attribute; the check below treats any non-positive id as no icon.
            val drawableId = it.getResourceId(R.styleable.TournamentSelectableView_image, -1)
            // mutate gives this view its own drawable, so the tints in setChecked do not change
            // other users of the same resource.
            val drawable: Drawable? = if (drawableId > 0) ContextCompat.getDrawable(context, drawableId)?.mutate() else null
            // Places the icon above the text.
            binding.vtsText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)

            val backgroundDrawable = binding.vButtonBackground.background as? GradientDrawable
            backgroundDrawable?.run {
                // Mutated before the stroke is set, for the same reason as the icon. The 2 dp
                // accent stroke is fixed, and the checked state only shows or hides this view.
                mutate()
                setStroke(context.convertDpToPx(2), context.getColorById(R.color.accent_primary))
            }
            isChecked = it.getBoolean(R.styleable.TournamentSelectableView_android_checked, false)
        }
        // Applies the colours for the flag read above, even when it is false.
        setChecked(isChecked)
        setOnClickListener(this)
    }

    // A checked item cannot be unchecked by clicking it again.
    override fun onClick(v: View) {
        if (isChecked) return
        toggle()
        // Coming from unchecked, toggle leaves isChecked true here, so the listener always
        // receives true.
        onCheckedChangeListener?.invoke(this, isChecked)
    }

    override fun isChecked(): Boolean = isChecked

    override fun toggle() {
        setChecked(!isChecked)
    }

    override fun setChecked(checked: Boolean) {
        isChecked = checked
        if (checked) {
            val accentPrimary = context.getColorById(R.color.accent_primary)
            binding.vtsText.setTextColor(accentPrimary)
            binding.vButtonBackground.show()
            binding.root.setBackgroundTintById(R.color.accent_secondary)
            // compoundDrawables holds left, top, right and bottom slots; null slots are skipped,
            // so only the top icon is tinted, when present.
            binding.vtsText.compoundDrawables.forEach { it?.also { drawable -> DrawableCompat.setTint(drawable, accentPrimary) }}
        } else {
            val textPrimary = context.getColorById(R.color.text_primary)
            binding.vtsText.setTextColor(textPrimary)
            binding.vButtonBackground.gone()
            binding.root.setBackgroundTintById(R.color.background_content)
            binding.vtsText.compoundDrawables.forEach { it?.also { drawable -> DrawableCompat.setTint(drawable, textPrimary) }}
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            putParcelable(SUPER_SAVED_STATE, super.onSaveInstanceState())
            putBoolean(SAVED_CHECKED, isChecked)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable(SUPER_SAVED_STATE))
            // Restores through setChecked so the colours match, without notifying the listener.
            setChecked(state.getBoolean(SAVED_CHECKED, isChecked))
        }
    }

    companion object {
        const val SUPER_SAVED_STATE = "SUPER_SAVED_STATE"
        /**
         * SUPER_SAVED_STATE uses the same key text as in StringValueView; each view writes its own
         * Bundle, so the keys do not clash.
         */
        const val SAVED_CHECKED = "SAVED_CHECKED_STATE"
    }
}
