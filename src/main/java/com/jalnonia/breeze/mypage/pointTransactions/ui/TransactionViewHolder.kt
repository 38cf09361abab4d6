/*
 * Shows one point transaction as a list row: create inflates the row layout, and bind copies the
 * transaction's day, month, description, place of sale and formatted points into text views that
 * were looked up once when the holder was built. Because a holder is reused for other
 * transactions, bind sets every value it changes on each call.
 */
package com.jalnonia.breeze.mypage.pointTransactions.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnonia.breeze.R
import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransaction
import com.jalnonia.breeze.shared.utils.gone

class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvTransactionDateValue: TextView = itemView.findViewById(R.id.tv_transaction_date_value)
    private val tvTransactionDate: TextView = itemView.findViewById(R.id.tv_transaction_date)
    private val tvTransactionType: TextView = itemView.findViewById(R.id.tv_transaction_type)
    private val tvTransactionSubType: TextView = itemView.findViewById(R.id.tv_transaction_sub_type)
    private val tvPointsValue: TextView = itemView.findViewById(R.id.tv_points_value)

    fun bind(pointTransaction: PointTransaction) {
        tvTransactionDateValue.text = pointTransaction.dayInMonth
        tvTransactionDate.text = pointTransaction.monthName
        tvTransactionType.text = pointTransaction.description
        // Visibility is set in both branches because rows are recycled, so a row hidden for a
        // blank description would otherwise stay hidden for the next transaction.
        if (pointTransaction.description.isNullOrBlank()) {
            tvTransactionType.gone()
        } else {
            tvTransactionType.visibility = View.VISIBLE
        }
        tvTransactionSubType.text = pointTransaction.placeOfSale
        // Only amounts above zero get a "+" prefix; zero and negative amounts show
        // formattedBonusPoints unchanged.
        if (pointTransaction.bonusPoints > 0) {
            tvPointsValue.text = "+${pointTransaction.formattedBonusPoints}"
        } else {
            tvPointsValue.text = pointTransaction.formattedBonusPoints
        }
    }

    companion object {
        /**
         * Passing false for attachToRoot lets RecyclerView attach the row itself while the
         * parent's layout params still apply.
         */
        fun create(parent: ViewGroup): TransactionViewHolder {
            val transactionItemLayout = LayoutInflater.from(parent.context).inflate(
                R.layout.item_points_transactions,
                parent,
                false
            )

            return TransactionViewHolder(transactionItemLayout)
        }
    }
}
