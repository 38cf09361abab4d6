/*
 * Shows the loading or error state of a paged list as one row: a progress bar while loading, and a
 * retry button with any error text after a failure. The view holder inflates its own layout and
 * wires the retry button to the given callback once, when it is built. After that, each call to
 * bindTo only switches visibility and text for the new LoadState.
 */
package com.jalnonia.breeze.mypage.pointTransactions.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.NetworkStateItemBinding

class NetworkStateItemViewHolder(
    parent: ViewGroup,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.network_state_item, parent, false)
) {
    private val binding = NetworkStateItemBinding.bind(itemView)
    private val progressBar = binding.progressBar
    private val errorMsg = binding.errorMsg
    private val retry = binding.retryButton.also {
        it.setOnClickListener { retryCallback() }
    }

    fun bindTo(loadState: LoadState) {
        progressBar.isVisible = loadState is LoadState.Loading
        retry.isVisible = loadState is LoadState.Error
        val errorMessage = (loadState as? LoadState.Error)?.error?.message
        // A null or blank error message hides the text view, even though the retry button stays
        // visible for the error.
        errorMsg.isVisible = !errorMessage.isNullOrBlank()
        errorMsg.text = errorMessage
    }
}
