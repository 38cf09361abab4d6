package com.oblevex.justinmobile.obscured

import java.util.ArrayList
import java.util.HashSet

/**
 * Generic collection utils class
 */
object CollectionUtils {
    /**
     * Generate a new array list of a specified type
     * 
     * @param <E>
     *            the stored type
     * @return the new array list
    </E> */
    fun <E> newArrayList(): ArrayList<E>? {
        return ArrayList()
    }

    /**
     * Generate a new array list holding the supplied elements
     * 
     * @param elements
     *            the elements to store
     * @param <E>
     *            the stored type
     * @return the new array list
    </E> */
    fun <E> newArrayList(vararg elements: E): ArrayList<E>? {
        // Capacity is about 10% above the element count plus 5, so 20 elements reserve 27 slots.
        val ret: ArrayList<E>? = ArrayList(
            elements.size * 110 / 100 + 5
        )
        ret?.addAll(listOf(*elements))
        return ret
    }

    /**
     * Verifies if both collections have the same elements
     * 
     * @param col1
     *            the first collection
     * @param col2
     *            the second collection
     * @return whether the collections contain the same elements
     */
    fun <E> hasSameElements(
        col1: List<E>?, col2: List<E>?
    ): Boolean {
        // Comparing as sets ignores order and duplicates, so [a, a, b] matches [b, a].
        val set1 = HashSet(col1)
        val set2 = HashSet(col2)
        return set1 == set2
    }
}
