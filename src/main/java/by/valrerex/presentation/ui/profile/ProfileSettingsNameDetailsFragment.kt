/*
 * Shows an editable first and last name, taking the starting values from the fragment arguments
 * and keeping them as a baseline. Two text watchers compare both fields with that baseline and
 * switch the save menu item between enabled with the accent colour and disabled with the secondary
 * colour. Tapping save sends the trimmed names to the view model, disables the item and hides the
 * keyboard. Each successful profile emission from the view model replaces the baseline. The item
 * starts disabled once the menu is inflated.
 */
package by.valrerex.presentation.ui.profile

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.valrerex.legacy.presentation.databinding.FragmentProfileSettingsNameDetailsBinding
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.showKeyboard
import com.ixdezo.ui.comon.textForegroundColor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Argument keys written by getArguments and read back in onCreateView.
 */
const val KEY_NAME = "ProfileSettingsNameDetailsFragment.KEY_NAME"
const val KEY_LAST_NAME = "ProfileSettingsNameDetailsFragment.KEY_SECOND_NAME"

@AndroidEntryPoint
class ProfileSettingsNameDetailsFragment @Inject constructor(
) : Hilt_ProfileSettingsNameDetailsFragment(
) {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentProfileSettingsNameDetailsBinding

    private val viewModel: ProfileSettingsNameDetailsViewModel by viewModels()

    /**
     * Baseline that both watchers compare against. It is seeded from the arguments and replaced on
     * each successful profile result.
     */
    private var firstName: String? = null
    private var lastName: String? = null

    /**
     * Stays null until onCreateOptionsMenu runs. While it is null, updateEditMode and
     * cancelEditMode do nothing.
     */
    private var itemSave: MenuItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileSettingsNameDetailsBinding.inflate(inflater, container, false)
        // Both arguments are mandatory. A missing or null value throws, so callers should build
        // the bundle with getArguments.
        firstName = arguments?.getString(KEY_NAME) ?: throw IllegalStateException("first name is required")
        lastName = arguments?.getString(KEY_LAST_NAME) ?: throw IllegalStateException("first name is required")
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()

        // Save is enabled whenever either field differs from the baseline. The comparison is exact
        // and untrimmed, so a baseline of "Ann" edited to "Ann " enables save even though the
        // trimmed value sent would be "Ann".
        binding.profileSettingsFirstNameStatus.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                if (text.toString() == firstName &&
                    binding.profileSettingsLastNameStatus.text.toString() == lastName) {
                    cancelEditMode()
                } else {
                    updateEditMode()
                }
            }
        })

        binding.profileSettingsLastNameStatus.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                if (text.toString() == lastName &&
                    binding.profileSettingsFirstNameStatus.text.toString() == firstName) {
                    cancelEditMode()
                } else {
                    updateEditMode()
                }
            }
        })

        // The watchers are registered first, so these calls run them. If the menu is not inflated
        // yet, itemSave is null and nothing changes.
        binding.profileSettingsFirstNameStatus.setText(firstName)
        binding.profileSettingsLastNameStatus.setText(lastName)

        // Tapping the row opens the keyboard so the matching field can be edited.
        binding.profileSettingsFirstName.setOnClickListener {
            binding.profileSettingsFirstName.requestFocus()
            binding.profileSettingsFirstNameStatus.showKeyboard()
        }

        binding.profileSettingsLastName.setOnClickListener {
            binding.profileSettingsLastNameStatus.requestFocus()
            binding.profileSettingsLastNameStatus.showKeyboard()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(by.valrerex.legacy.presentation.R.menu.menu_save, menu)

        itemSave = menu.findItem(by.valrerex.legacy.presentation.R.id.action_save)
        // Resets the item to its disabled look whatever the fields hold, so save becomes available
        // only after the next text change.
        cancelEditMode()
        itemSave?.setOnMenuItemClickListener {
            // The baseline is not updated here. It changes only when profileLiveData later emits a
            // Success.
            viewModel.saveName(
                binding.profileSettingsFirstNameStatus.text.toString().trim(),
                binding.profileSettingsLastNameStatus.text.toString().trim()
            )
            cancelEditMode()

            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Both calls use safe calls, so nothing happens when the fragment has no context or
            // view.
            inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

            true
        }
    }

    /**
     * This and cancelEditMode rebuild the same save title and differ only in the colour resource
     * and the enabled flag.
     */
    private fun updateEditMode() {
        itemSave?.let {
            val title = SpannableString(getString(com.ixdezo.legacy.strings.R.string.common_button_save))
            title.textForegroundColor(
                ContextCompat.getColor(requireContext(), by.valrerex.legacy.presentation.R.color.accent_primary),
                title.toString()
            )
            it.title = title
            it.isEnabled = true
        }
    }

    private fun cancelEditMode() {
        itemSave?.let {
            val title = SpannableString(getString(com.ixdezo.legacy.strings.R.string.common_button_save))
            title.textForegroundColor(
                ContextCompat.getColor(requireContext(), by.valrerex.legacy.presentation.R.color.text_secondary),
                title.toString()
            )
            it.title = title
            it.isEnabled = false
        }
    }

    /**
     * On Success only the baseline changes. The fields and the save item keep their state until
     * the next text change compares against the new names.
     */
    private fun initViewModel() {
        viewModel.profileLiveData.observe(viewLifecycleOwner) {
            when(it) {
                is Result.Loading -> showProgress(true)
                is Result.Success -> {
                    firstName = it.data.user.firstName
                    lastName = it.data.user.lastName

                    showProgress(false)
                }
                is Result.Error -> {
                    showProgress(false)
                    proceedError(it.exception)
                }
            }
        }
    }

    companion object {
        /**
         * Builds the bundle that onCreateView requires. Both values must be present, or the
         * fragment throws when its view is created.
         */
        fun getArguments(
            name: String, secondName: String
        ) = bundleOf(
            KEY_NAME to name,
            KEY_LAST_NAME to secondName
        )
    }
}
