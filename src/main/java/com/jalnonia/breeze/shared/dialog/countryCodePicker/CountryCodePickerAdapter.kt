/*
 * Shows a searchable list of countries in a RecyclerView, with flag, name and, when the number
 * flag is set, the dialling number. The full list passed in stays fixed while a separate list
 * holds the rows on screen. The Filter builds a new subset from the full list and swaps it in on
 * publish. A tap on a row hands that country to the callback.
 */
package com.jalnonia.breeze.shared.dialog.countryCodePicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.jalnonia.breeze.databinding.FragmentCountryCodeItemBinding
import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.shared.utils.ProjectUtils
import java.util.Locale

class CountryCodePickerAdapter(
    val context: Context, private var ISOCountries: MutableList<ISOCountry>,
    private val isCountryNumberPicker: Boolean, private val countryCodePickerCallback: CountryCodePickerCallback
) :
    RecyclerView.Adapter<CountryCodePickerAdapter.CountryCodeViewHolder>(), Filterable {

    /**
     * Starts as a copy of the full list, so clearing it on an empty search result never empties
     * the source list.
     */
    private var ISOCountriesFiltered: MutableList<ISOCountry> = ArrayList(ISOCountries)

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
            val filteredList = if (constraint.isEmpty()) {
                ArrayList(ISOCountries)
            } else {
                val resultList = ArrayList<ISOCountry>()
                for (country in ISOCountries.filter {
                    // Matching is a substring test on the name, so "swe" matches "Sweden"; an
                    // empty query returns a copy of every country.
                    it.countryName.lowercase(Locale.ROOT).contains(constraint, ignoreCase = true)
                }) {
                    resultList.add(country)
                }
                resultList
            }

            return Filter.FilterResults().apply { values = filteredList }
        }

        override fun publishResults(constraint: CharSequence, results: Filter.FilterResults) {
            val filtered = results.values as MutableList<ISOCountry>
            // An empty result clears the shown list in place, while a non-empty one replaces it;
            // the full redraw follows either way.
            if (filtered.isEmpty())
                ISOCountriesFiltered.clear()
            else
                ISOCountriesFiltered = filtered
            notifyDataSetChanged()
        }

    }

    override fun getItemCount() = ISOCountriesFiltered.size

    override fun onBindViewHolder(holder: CountryCodeViewHolder, position: Int) {
        val country = ISOCountriesFiltered[position]

        with(holder.binding) {
            tvCountryFlag.text = country.countryFlag
            tvCountryName.text = country.countryName
            // The flag is fixed for the adapter's life, so every row is bound the same way with or
            // without a number.
            if (isCountryNumberPicker) {
                tvCountryNumber.text = country.countryNumber
            }
        }

        holder.itemView.setOnClickListener {
            countryCodePickerCallback.setResult(country)
        }

        ProjectUtils.setRippleEffectBorderless(context, holder.itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeViewHolder {
        val binding = FragmentCountryCodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryCodeViewHolder(binding)
    }

    inner class CountryCodeViewHolder(val binding: FragmentCountryCodeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
