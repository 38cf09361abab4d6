/*
 * Backs an auto-complete dropdown whose filter keeps the items whose toString contains every typed
 * word, ignoring case. performFiltering scans allItems and records the matches in
 * currentSuggestions, and publishResults then swaps them into the adapter's displayed list.
 * Because allItems is kept apart from the displayed list, each filter pass starts from the full
 * set rather than from the previous result.
 */
package com.jalnonia.breeze.shared.ui

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import java.util.Locale

class AutoCompleteAdapter(context: Context, resource: Int, items: List<Any> = emptyList()) :
    ArrayAdapter<Any?>(context, resource, items) {

    internal var allItems: MutableList<Any> = items.toMutableList()
    internal var currentSuggestions: MutableList<Any> = mutableListOf()

    override fun getFilter(): Filter = object : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null constraint returns results whose values stay null, so publishResults leaves
            // the displayed list as it is.
            if (constraint == null) return results

            val suggestions = mutableListOf<Any>()

            // An item matches only when it contains every space-separated word of the input
            val constraintWords = constraint.split(" ")
            // Splitting on single spaces turns a double space into an empty word, which every item
            // contains, so "red  car" matches the same items as "red car".
            for (item in allItems) {
                var matches = true
                for (word in constraintWords) {
                    if (!item.toString().lowercase(Locale.ROOT)
                            .contains(word.lowercase(Locale.ROOT))
                    ) {
                        matches = false
                    }
                }
                if (matches) suggestions.add(item)
            }

            currentSuggestions = suggestions
            results.values = suggestions
            results.count = suggestions.size

            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            val filteredList = results.values as? List<Any>

            // An empty or missing result keeps the previous suggestions on screen instead of
            // clearing them.
            if (!filteredList.isNullOrEmpty()) {
                this@AutoCompleteAdapter.clear()
                this@AutoCompleteAdapter.addAll(filteredList)
                this@AutoCompleteAdapter.notifyDataSetChanged()
            }
        }
    }
}
