/*
 * Collects the view model's highlighted offers cards flow as Compose state, starting at Loading
 * until the first value arrives, and renders it with HighlightedOffersCardsListUi.
 */
package com.jalnonia.breeze.mypage.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

    @Composable
    fun BonusPointsFragment.Content() {
                val highlightedOffersCardsUiState by  bonusPointsViewModel.highlightedOffersCards.collectAsState(initial = BonusPointsViewModel.HighlightedOffersCardsUiState.Loading)
                HighlightedOffersCardsListUi(highlightedOffersCardsUiState)
    }
