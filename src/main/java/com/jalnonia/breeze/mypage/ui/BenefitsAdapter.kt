/*
 * Shows a list of Benefit entries in a RecyclerView, one row per entry with its heading, a
 * background drawable picked by membership level, and an icon that Coil loads and tints black once
 * loaded. setBenefits replaces the backing list and calls for a full rebind only when the new list
 * differs by equals. A click on a row passes the adapter's list and that row's index to the
 * callback, which handles navigation.
 */
package com.jalnonia.breeze.mypage.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.BenefitItemBinding
import com.jalnonia.breeze.mypage.model.Benefit
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.utils.toDp

import timber.log.Timber

class BenefitsAdapter(
    private val bonusPointsViewModelCallback: BonusPointsViewModelCallback,
    private val context: Context,
    private var benefits: List<Benefit> = emptyList(),
) : RecyclerView.Adapter<BenefitsAdapter.BenefitViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun setBenefits(updatedBenefits: List<Benefit>) {
        // The lists are compared by equals, so passing a list with the same contents does nothing
        // and skips the full rebind.
        if (benefits != updatedBenefits) {
            benefits = updatedBenefits
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = benefits.size

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val benefit = benefits[position]

        with (holder) {
            // Holders are recycled, so the listener is set again on every bind. The lambda reads
            // the adapter's list at click time but uses the position captured when the row was
            // bound.
            layout.setOnClickListener {
                Timber.tag("membership").d("firing up: ${benefit.heading}")
                bonusPointsViewModelCallback.navigateToBenefit(benefits, position)
            }
            textView.text = benefit.heading
            layout.background = ContextCompat.getDrawable(
                context,
                getMembershipLevelColor(benefit.benefitLevel)
            )
            // The margins are changed in place on the row's existing params, and the cast throws
            // if the parent does not give margin params. For three items, position 0 gets 16dp
            // left and 4dp right, position 1 gets 4dp on both sides, and position 2 gets 4dp left
            // and 16dp right, so adjacent rows sit 8dp apart. A single item matches the first
            // branch, so its right margin is 4dp.
            val params = layout.layoutParams as MarginLayoutParams
            when(position) {
                0 -> {
                    params.setMargins(16.toDp(), 0, 4.toDp(), 0)
                }
                benefits.size - 1 -> {
                    params.setMargins(4.toDp(), 0, 16.toDp(), 0)
                }
                else -> {
                    params.setMargins(4.toDp(), 0, 4.toDp(), 0)
                }
            }
            // The black SRC_ATOP filter is set only when the load succeeds. It paints every drawn
            // pixel black and keeps the alpha. Start, cancel and error leave the view as it is.
            imageView.load(benefit.icon.url) {
                listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {
                        // Intentionally empty
                    }
                    override fun onCancel(request: ImageRequest) {
                        // Intentionally empty
                    }
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        // Intentionally empty
                    }
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        val colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
                        imageView.colorFilter = colorFilter
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val binding =
            BenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BenefitViewHolder(binding)
    }

    /**
     * Maps a level string to a drawable resource id rather than a color. Any level that matches
     * none of the constants gets the blue drawable.
     */
    private fun getMembershipLevelColor(benefitLevel: String): Int {
        return when(benefitLevel) {
            Constants.MEMBERSHIP_LEVEL_BLUE -> R.drawable.blue_membership_level_rounded_corners
            Constants.MEMBERSHIP_LEVEL_SILVER -> R.drawable.silver_membership_level_rounded_corners
            Constants.MEMBERSHIP_LEVEL_GOLD -> R.drawable.gold_membership_level_rounded_corners
            Constants.MEMBERSHIP_LEVEL_PLATINUM -> R.drawable.platinum_membership_level_rounded_corners
            else -> R.drawable.blue_membership_level_rounded_corners
        }
    }

    /**
     * Looks up the three bound views once per holder, so binds do not fetch them again.
     */
    class BenefitViewHolder(val binding: BenefitItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val layout: LinearLayout = binding.llBenefitLayout
        val imageView = binding.benefitImage
        val textView = binding.benefitText
    }
}
