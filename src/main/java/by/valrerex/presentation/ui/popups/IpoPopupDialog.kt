package by.valrerex.presentation.ui.popups

import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.DialogIpoBinding
import by.valrerex.presentation.viewstate.popups.PopupViewState
import com.bumptech.glide.Glide
import com.ixdezo.legacy.strings.R as StringsR
import java.text.DateFormat

/**
 * A league's IPO (written from DialogIpoBinding): the league's logo, the IPO's name and end, and
 * the stocks one may buy; buying is the action, either dismiss closes.
 */
class IpoPopupDialog : PopupDialog() {

    private val binding by viewBinding(DialogIpoBinding::bind)

    override val layout = R.layout.dialog_ipo
    override val closeButtonId = R.id.btnDismiss
    override val actionButtonId = R.id.btnBuyStocks

    override fun renderViewState(viewState: PopupViewState) {
        if (viewState !is PopupViewState.Ipo) return
        binding.tvLabel.text = getString(StringsR.string.stocks_ipo_popup_text1, viewState.name)
        binding.tvStatus.text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(viewState.date)
        binding.tvHint.text = getString(StringsR.string.stocks_ipo_popup_text2, viewState.maxQuantity)
        binding.ibDismiss.setOnClickListener { close() }
        Glide.with(this).load(viewState.logo ?: viewState.league.img).placeholder(R.drawable.ic_no_logo).into(binding.ivTeamLogo)
    }
}
