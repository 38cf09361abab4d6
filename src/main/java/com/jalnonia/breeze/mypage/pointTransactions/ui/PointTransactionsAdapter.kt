/*
 * Binds a paged stream of PointTransaction items to a RecyclerView: PagingDataAdapter takes the
 * pages, diffs them with TRANSACTION_COMPARATOR, and calls back here to create and bind
 * TransactionViewHolder rows.
 */
package com.jalnonia.breeze.mypage.pointTransactions.ui

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransaction

/**
 * Pages the member's point transactions into TransactionViewHolder rows; a row not yet loaded is
 * left unbound.
 */
class PointTransactionsAdapter :
    PagingDataAdapter<PointTransaction, TransactionViewHolder>(TRANSACTION_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder =
        TransactionViewHolder.create(parent)

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // getItem gives null for a position whose page is not loaded yet, so that holder is not
        // bound and keeps its earlier content.
        getItem(position)?.let { holder.bind(it) }
    }

    companion object {
        private val TRANSACTION_COMPARATOR = object : DiffUtil.ItemCallback<PointTransaction>() {
            // Both checks use full equality, so a transaction whose fields change is diffed as one
            // removed and one inserted row.
            override fun areItemsTheSame(oldItem: PointTransaction, newItem: PointTransaction): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: PointTransaction, newItem: PointTransaction): Boolean =
                oldItem == newItem
        }
    }
}
