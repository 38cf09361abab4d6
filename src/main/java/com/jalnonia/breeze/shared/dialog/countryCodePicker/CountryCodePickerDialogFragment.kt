/*
 * Presents the country list as a full-screen bottom-sheet dialog with a search field, and orders
 * the four Nordic countries last. Typing in the search view runs the adapter's filter. A tapped
 * row calls back into setResult, which sends the chosen country to the parent fragment manager
 * under a result key and closes the dialog. The number flag read from the arguments decides
 * whether rows show dialling numbers.
 */
package com.jalnonia.breeze.shared.dialog.countryCodePicker

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentCountryCodePickerDialogBinding
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.visible
import com.jalnonia.breeze.signup.util.ISOCountryUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountryCodePickerDialogFragment : Hilt_CountryCodePickerDialogFragment(), CountryCodePickerCallback {

    private var _binding: FragmentCountryCodePickerDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws, and
     * the search listener below reads it too.
     */
    private val binding
        get() = _binding!!

    private val countryCodePickerViewModel: CountryCodePickerViewModel by viewModels()

    /**
     * The two filters use complementary conditions, so every country lands in exactly one of the
     * two lists.
     */
    private val nordicCountries = ISOCountryUtils.getISOCountries().filter {
        it.countryCode == "SE" || it.countryCode == "NO" || it.countryCode == "DK" || it.countryCode == "FI"
    }
    private val allWithoutNordicCountries = ISOCountryUtils.getISOCountries().filter {
        it.countryCode != "SE" && it.countryCode != "NO" && it.countryCode != "DK" && it.countryCode != "FI"
    }

    // Nordic countries are listed after all others
    private val filteredCountries = allWithoutNordicCountries + nordicCountries

    private val queryTextListener = object : SearchView.OnQueryTextListener {
        // Change and submit run the same filter; returning true marks the event as handled.
        override fun onQueryTextChange(newText: String?): Boolean {
            (binding.rvAllCountries.adapter as CountryCodePickerAdapter).filter.filter(newText)
            return true
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            (binding.rvAllCountries.adapter as CountryCodePickerAdapter).filter.filter(query)
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Sheet adjustments wait for show, when the sheet view exists. The sheet opens fully
        // expanded, and skipping the collapsed state means dragging it down dismisses it rather
        // than stopping half-way.
        dialog.setOnShowListener {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCountryCodePickerDialogBinding.inflate(inflater)
        binding.countryCodePickerViewModel = countryCodePickerViewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutToolbar.tvTitle.text = countryCodePickerViewModel.signUpContactDetailsCountryHint
        binding.layoutToolbar.ivClose.setOnClickListener {
            dismiss()
        }
        binding.layoutToolbar.ivClose.visible()

        binding.tietSearch.setOnQueryTextListener(queryTextListener)
        // A tap anywhere on the search view expands it for typing, not only a tap on its icon.
        binding.tietSearch.setOnClickListener { binding.tietSearch.isIconified = false }

        binding.rvAllCountries.apply {
            // A mutable copy of the ordered list is passed in; the picker flag comes from the
            // arguments, which must be set or requireArguments throws.
            adapter = CountryCodePickerAdapter(
                requireContext(), filteredCountries.toMutableList(),
                requireArguments().getBoolean(Constants.IS_COUNTRY_NUMBER_PICKER),
                this@CountryCodePickerDialogFragment
            )
        }
    }

    override fun setResult(country: ISOCountry) {
        // The result bundle is the fragment's own arguments with the country added, so the
        // receiver also gets the number-picker flag.
        arguments?.putParcelable(Constants.ISO_COUNTRY, country)
        val result = requireArguments()
        parentFragmentManager.setFragmentResult(Constants.ISO_COUNTRY_RESULT, result)
        ProjectUtils.hideKeyboard(activity)
        dismiss()
    }
}
