/*
 * A bottom sheet that lists countries for the user to pick, with search, three sort headers, a
 * filter and a confirmation step. Search text, header taps, filter picks and row clicks go to
 * ProfileChooseCountryViewModel. Its LiveData streams then drive the list, the header labels, the
 * price header's visibility and the outcome of the country update. On a successful update the
 * chosen name goes to a parent UpdateSettingStaticFieldFragment, if there is one, then a refresh
 * result is set and the sheet closes.
 */
package by.valrerex.presentation.ui.profile

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import by.valrerex.legacy.presentation.databinding.FragmentChoseCountryBottomSheetBinding
import by.valrerex.presentation.common.decorators.ItemSpaceDecorator
import by.valrerex.presentation.ui.profile.ProfileChooseCountryViewModel.Sort
import by.valrerex.presentation.ui.profile.dialog.items.CountrySelectionItem
import by.valrerex.presentation.viewstate.profile.dialog.CountrySelectionViewState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixdezo.common.result.Result
import com.ixdezo.common.result.isLoading
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.setRefreshResult
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import com.ixdezo.ui.material.dialogs.MessageDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileChooseCountryBottomSheetDialog @Inject constructor() :
    Hilt_ProfileChooseCountryBottomSheetDialog(by.valrerex.legacy.presentation.R.layout.fragment_chose_country_bottom_sheet) {

    private val viewModel by viewModels<ProfileChooseCountryViewModel>()
    /**
     * Bound lazily through requireView, so it can only be read after the view exists; that is why
     * every use starts from onViewCreated.
     */
    private val binding by viewBinding<ProfileChooseCountryBottomSheetDialog, FragmentChoseCountryBottomSheetBinding> {
        FragmentChoseCountryBottomSheetBinding.bind(it.requireView())
    }

    /**
     * Built once with the fragment: each view state becomes a CountrySelectionItem, and each row
     * click goes to onItemClick.
     */
    private val adapter = BaseRecyclerAdapter(::mapViewState, ::onItemClick)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Height is set when the dialog is shown rather than at creation; the cast throws if super
        // returned anything but a BottomSheetDialog.
        dialog.setOnShowListener {
            setupFullHeight(dialog as BottomSheetDialog)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
    }

    private fun initView() {
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit is consumed and does nothing, because the search already runs on every text
            // change.
            override fun onQueryTextSubmit(query: String?): Boolean = true

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query becomes an empty string, so the view model always receives a
                // String.
                viewModel.search(newText.orEmpty())
                return true
            }
        })
        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.recyclerContainer.recycler.also {
            it.adapter = adapter
            it.addItemDecoration(ItemSpaceDecorator(1f))
        }
        binding.sortCountry.setOnClickListener {
            viewModel.sortByCountry()
        }
        binding.sortPrice.setOnClickListener {
            viewModel.sortByPrice()
        }
        binding.sortPlayers.setOnClickListener {
            viewModel.sortByPlayers()
        }
        // The picked filter value goes straight to the view model; the list updates later through
        // viewStatesList.
        binding.filter.setOnItemClickListener { filter, _ ->
            viewModel.filterByCountry(filter)
        }
    }

    private fun initViewModel() {
        with(viewModel) {
            // The view model's own initViewModel runs before any observer below is attached.
            initViewModel()
            viewStatesList.observe(viewLifecycleOwner, ::observeViewStateList)
            progressLiveData.observe(viewLifecycleOwner, ::observeProgress)
            filter.observe(viewLifecycleOwner, binding.filter::setValues)
            sort.observe(viewLifecycleOwner, ::observeSort)

            // showPrice controls whether the price sort header is visible.
            showPrice.observe(viewLifecycleOwner, binding.sortPrice::show)
        }
    }

    /**
     * Tracks the result of updateCountry: a spinner while loading, then either hand-off and close,
     * or an error.
     */
    fun observeProgress(result: Result<CountrySelectionViewState>) {
        when (result) {
            is Result.Loading -> showProgress(true)
            is Result.Success -> {
                showProgress(false)
                (parentFragment as? UpdateSettingStaticFieldFragment)?.also {
                    it.updateSetting(Field.COUNTRY, result.data.name)
                }
                setRefreshResult()
                dismiss()
            }
            is Result.Error -> {
                showProgress(false)
                proceedError(result.exception)
            }
        }
    }

    fun observeViewStateList(result: Result<List<CountrySelectionViewState>>) {
        // The list spinner is visible only while the result is Loading, so the Loading branch
        // below needs no code.
        binding.recyclerContainer.progress.root.show(result.isLoading())
        when (result) {
            is Result.Loading -> {

            }
            is Result.Success -> {
                // The whole list is replaced and fully redrawn, with no per-item diff.
                adapter.replaceElements(result.data)
                adapter.notifyDataSetChanged()
            }
            is Result.Error -> {
                proceedError(result.exception)
            }
        }
    }

    fun mapViewState(vs: CountrySelectionViewState): CountrySelectionItem {
        return CountrySelectionItem(vs)
    }

    /**
     * With a current country, tapping the row that is already checked does nothing, and any other
     * row asks for confirmation first. With no current country, the update starts at once without
     * a dialog.
     */
    fun onItemClick(vs: CountrySelectionViewState, v: View, position: Int) {
        val myCountry = viewModel.myCountry
        if (myCountry != null) {
            if (!vs.isChecked) {
                showDialog(myCountry.name, vs)
            }
        } else {
            viewModel.updateCountry(vs)
        }
    }

    /**
     * The message takes three values in order: the formatted price with the coin suffix, the
     * current country name and the new country name. Only the OK button is given an action, which
     * is updateCountry.
     */
    private fun showDialog(currentCountryName: String, vs: CountrySelectionViewState) {
        val message = context?.getString(
            com.ixdezo.legacy.strings.R.string.country_change_confirmation_text,
            vs.price.format() + getString(by.valrerex.legacy.presentation.R.string.common_coin),
            currentCountryName,
            vs.name
        )
        val title = context?.getString(com.ixdezo.legacy.strings.R.string.country_change_confirmation_title)
        val ok = context?.getString(com.ixdezo.legacy.strings.R.string.country_change_confirmation_button_ok)
        val cancel = context?.getString(com.ixdezo.legacy.strings.R.string.country_change_confirmation_button_cancel)
        MessageDialog(
            context,
            message,
            title,
            ok,
            { viewModel.updateCountry(vs) },
            cancel
        ).show()
    }

    /**
     * Exactly one header gets an arrow and the other two are reset to plain text. For example,
     * PRICE_DESC sets sortPrice to the down-arrow format of the price label and leaves country and
     * players plain. Country ascending uses a down arrow, while price and players ascending use an
     * up arrow. Any other value leaves all three labels as they were.
     */
    fun observeSort(sort: Sort) {
        val countryText = getString(com.ixdezo.legacy.strings.R.string.country_dialog_country)
        val countryPlayers = getString(com.ixdezo.legacy.strings.R.string.country_dialog_players)
        val countryPrice = getString(com.ixdezo.legacy.strings.R.string.country_dialog_price)

        with(binding) {
            when (sort) {
                Sort.COUNTRY_ASC -> {
                    sortCountry.text =
                        getString(by.valrerex.legacy.presentation.R.string.format_text_with_down_arrow, countryText)
                    sortPlayers.text = countryPlayers
                    sortPrice.text = countryPrice
                }
                Sort.COUNTRY_DESC -> {
                    sortCountry.text =
                        getString(by.valrerex.legacy.presentation.R.string.format_text_with_up_arrow, countryText)
                    sortPlayers.text = countryPlayers
                    sortPrice.text = countryPrice
                }
                Sort.PRICE_ASC -> {
                    sortCountry.text = countryText
                    sortPlayers.text = countryPlayers
                    sortPrice.text =
                        getString(by.valrerex.legacy.presentation.R.string.format_text_with_up_arrow, countryPrice)
                }
                Sort.PRICE_DESC -> {
                    sortCountry.text = countryText
                    sortPlayers.text = countryPlayers
                    sortPrice.text =
                        getString(by.valrerex.legacy.presentation.R.string.format_text_with_down_arrow, countryPrice)
                }
                Sort.PLAYERS_ASC -> {
                    sortCountry.text = countryText
                    sortPlayers.text =
                        getString(by.valrerex.legacy.presentation.R.string.format_text_with_up_arrow, countryPlayers)
                    sortPrice.text = countryPrice
                }
                Sort.PLAYERS_DESC -> {
                    sortCountry.text = countryText
                    sortPlayers.text =
                        getString(by.valrerex.legacy.presentation.R.string.format_text_with_down_arrow, countryPlayers)
                    sortPrice.text = countryPrice
                }
                else -> {
                }
            }
        }
    }
}
