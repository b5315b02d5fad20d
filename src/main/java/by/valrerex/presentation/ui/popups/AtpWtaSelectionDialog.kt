/*
 * Shows a dialog where the user picks WTA or ATP for one tournament and confirms the choice. Row
 * clicks only pass a Gender to the view model. The view model's gender LiveData then moves the
 * checkmarks and turns the confirm button on or off. The progress LiveData shows the spinner, and
 * it dismisses the dialog after success or error. On success it first posts an empty fragment
 * result under KEY_REFRESH. Every onResume measures the layout once to decide whether the logo
 * stays.
 */
package by.valrerex.presentation.ui.popups

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.DialogAtpWtaBinding
import com.ixdezo.common.result.Result
import com.ixdezo.core.resources.strings.R as strings
import com.ixdezo.model.Gender
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AtpWtaSelectionDialog @Inject constructor() : Hilt_AtpWtaSelectionDialog() {

    companion object {
        private const val EXTRA__TOURNAMENT_ID = "AtpWtaSelectionDialog_TOURNAMENT_ID"
        /**
         * The result bundle sent under this key is empty, so listeners react only to the signal
         * itself.
         */
        const val KEY_REFRESH = "AtpWtaSelectionDialog.KEY_REFRESH"

        /**
         * Callers pass this bundle as the dialog's arguments. Without it, tournamentId falls back
         * to 0.
         */
        fun getArguments(tournamentId: Long): Bundle =
            bundleOf(EXTRA__TOURNAMENT_ID to tournamentId)
    }

    private lateinit var binding: DialogAtpWtaBinding

    /**
     * Read lazily, on the first confirm click. Missing arguments yield 0, which is then passed to
     * confirmGender unchanged.
     */
    private val tournamentId: Long by lazy { arguments?.getLong(EXTRA__TOURNAMENT_ID) ?: 0 }

    private val viewModel: AtpWtaSelectionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAtpWtaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        hideLogoIfNotFits()
    }

    private fun initView() {
        // wta
        binding.itemWta.ittLogo.setImageResource(R.drawable.ic_wta)
        binding.itemWta.ittName.setText(strings.string.gender_dialog_choice_title_2)
        binding.itemWta.ittDescription.setText(strings.string.gender_dialog_choice_description_2)

        // atp
        binding.itemAtp.ittLogo.setImageResource(R.drawable.ic_atp)
        binding.itemAtp.ittName.setText(strings.string.gender_dialog_choice_title_1)
        binding.itemAtp.ittDescription.setText(strings.string.gender_dialog_choice_description_1)

        binding.itemWta.root.setOnClickListener { viewModel.setGender(Gender.Female) }
        binding.itemAtp.root.setOnClickListener { viewModel.setGender(Gender.Male) }

        // Starts disabled so nothing can be confirmed before a selection. The gender observer
        // enables it for Female or Male and disables it for None.
        binding.btnConfirm.isEnabled = false
        binding.btnConfirm.setOnClickListener { viewModel.confirmGender(tournamentId) }

        binding.btnDismiss.setOnClickListener { dismiss() }
        binding.close.setOnClickListener { dismiss() }
    }

    private fun initViewModel() {
        // If the LiveData already holds a value, it is delivered as soon as the view lifecycle
        // starts. A restored selection then overrides the disabled state set in initView.
        viewModel.genderLiveData.observe(viewLifecycleOwner) { gender ->
            when (gender) {
                Gender.Female -> {
                    binding.itemWta.ittCheckmark.show()
                    binding.itemAtp.ittCheckmark.invisible()
                    binding.btnConfirm.isEnabled = true
                }

                Gender.Male -> {
                    binding.itemAtp.ittCheckmark.show()
                    binding.itemWta.ittCheckmark.invisible()
                    binding.btnConfirm.isEnabled = true
                }

                Gender.None -> {
                    // The WTA checkmark is gone but the ATP one is only invisible, so the ATP row
                    // keeps its checkmark space.
                    binding.itemWta.ittCheckmark.gone()
                    binding.itemAtp.ittCheckmark.invisible()
                    binding.btnConfirm.isEnabled = false
                }

                else -> {}
            }
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    binding.progress.root.gone()
                    // The result is set before dismiss, so the listener receives the refresh
                    // signal.
                    setFragmentResult(KEY_REFRESH, bundleOf())
                    dismiss()
                }

                is Result.Loading -> {
                    binding.progress.root.show()
                }

                is Result.Error -> {
                    // An error is reported and the dialog closes anyway. No refresh result is sent
                    // in this case.
                    proceedError(it.exception)
                    binding.progress.root.gone()
                    dismiss()
                }

                else -> {}
            }
        }
    }

    // Hides the logo when the dismiss button is not fully visible on screen.
    private fun hideLogoIfNotFits() {
        val rect = Rect()
        binding.btnDismiss.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the check runs once per
                // onResume. Each resume registers a new listener.
                binding.btnDismiss.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Example: the button is 48 px tall but only 30 px of it is on screen, so
                // rect.height() is 30 and the logo is hidden. A false return, meaning the button
                // is not visible at all, also hides it.
                if (!binding.btnDismiss.getGlobalVisibleRect(rect) || binding.btnDismiss.height != rect.height() || binding.btnDismiss.width != rect.width()) {
                    binding.dawLogo.gone()
                }
            }
        })
    }
}
