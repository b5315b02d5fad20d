/*
 * Fills a country popup from a PopupViewState.Country, switching between a country-choice variant
 * and a national-transfer variant that differ in texts, the first text's style and the reselect
 * icon and footer. renderViewState ignores other states, stores the country code for callers and
 * wires the country area to the listener from onCountryReselectClick, then dismisses. The name,
 * player count and image are filled only when a non-blank name arrives.
 */
package by.valrerex.presentation.ui.popups

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.presentation.R
import com.bumptech.glide.Glide
import by.valrerex.presentation.viewstate.popups.PopupViewState

import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class CountryPopupDialog : PopupDialog() {

    /**
     * Null until onCountryReselectClick is called; a tap on the country area with no listener only
     * dismisses.
     */
    private var eventClick: (() -> Unit)? = null
    /**
     * Overwritten on every Country render, even when the name is blank, so it always reflects the
     * last Country state.
     */
    var countryCode: String? = null
        private set

    override val layout = R.layout.dialog_country
    override val closeButtonId = R.id.btn_dismiss
    override val actionButtonId = R.id.btn_confirm

    fun onCountryReselectClick(listener: () -> Unit) {
        this.eventClick = listener
    }

    override fun renderViewState(viewState: PopupViewState) {
        // Any other state leaves both the views and countryCode unchanged.
        if (viewState !is PopupViewState.Country) return

        countryCode = viewState.code

        // If view is null, every lookup yields null and each later update becomes a no-op through
        // the safe calls.
        val reselect = view?.findViewById<ImageView>(R.id.iv_reselect)
        val tvHeader = view?.findViewById<TextView>(R.id.tv_country_dialog_header)
        val tvText1 = view?.findViewById<TextView>(R.id.tv_country_dialog_text_1)
        val tvText2 = view?.findViewById<TextView>(R.id.tv_country_dialog_text_2)
        val buttonConfirm = view?.findViewById<TextView>(R.id.btn_confirm)
        val buttonClose = view?.findViewById<TextView>(R.id.btn_dismiss)
        val tvFooter = view?.findViewById<TextView>(R.id.tv_footer)

        val tvCountryName = view?.findViewById<TextView>(R.id.tv_country_name)
        val tvCountryMembers = view?.findViewById<TextView>(R.id.tv_country_members)
        val ivCountryImage = view?.findViewById<ImageView>(R.id.iv_country_logo)
        val clCountry = view?.findViewById<View>(R.id.cl_country)

        // Types other than these two leave header, texts and buttons as they were.
        when (viewState.type) {
            PopupViewState.Country.Type.CHOOSE_COUNTRY -> {
                reselect?.show()
                tvHeader?.text = context?.getString(StringsR.string.country_dialog_header)
                // The style is reapplied on each render because the same TextView may have been
                // styled by the other type earlier.
                tvText1?.let { TextViewCompat.setTextAppearance(it, R.style.SubHeader_SemiBold_Primary) }
                tvText1?.text = context?.getString(StringsR.string.country_dialog_text1)
                tvText2?.text = context?.getString(StringsR.string.country_dialog_text2)
                buttonConfirm?.text = context?.getString(StringsR.string.country_dialog_button_ok)
                buttonClose?.text = context?.getString(StringsR.string.country_dialog_button_cancel)
                tvFooter?.show()
            }

            PopupViewState.Country.Type.NATIONAL_TRANSFER -> {
                reselect?.gone()
                tvHeader?.text = context?.getString(StringsR.string.country_change_dialog_title)
                tvText1?.let { TextViewCompat.setTextAppearance(it, R.style.SubHeader_Regular_Primary) }
                tvText1?.text = getString(StringsR.string.country_change_dialog_text)
                tvText2?.text = context?.getString(StringsR.string.country_change_dialog_text_additional)
                buttonConfirm?.text = context?.getString(StringsR.string.country_change_dialog_button_change)
                buttonClose?.text = context?.getString(StringsR.string.country_change_dialog_button_cancel)
                tvFooter?.gone()
            }

            else -> {}
        }

        // The listener is read at tap time, so a listener registered after rendering still fires.
        clCountry?.setOnClickListener {
            eventClick?.invoke()
            dismiss()
        }

        // For a null or blank name the name, count and image views keep whatever they already
        // showed.
        if (!viewState.name.isNullOrBlank()) {
            tvCountryName?.text = viewState.name
            tvCountryName?.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_primary))
            // The let block ends in an assignment that yields Unit, so the elvis branch runs only
            // when playersCount is null; for count 3, the value both picks the plural form and
            // fills its format argument.
            viewState.playersCount?.let { count ->
                tvCountryMembers?.show()
                tvCountryMembers?.text = resources.getQuantityString(
                    StringsR.plurals.country_dialog_your_country_players,
                    count,
                    count,
                )
            }
                ?: tvCountryMembers?.gone()

            // Glide shows ic_no_country while loading and when viewState.image is null, then crops
            // the result to a circle.
            ivCountryImage?.let {
                Glide
                    .with(this)
                    .load(viewState.image)
                    .placeholder(R.drawable.ic_no_country)
                    .fallback(R.drawable.ic_no_country)
                    .circleCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(it)
            }
        }
    }
}
