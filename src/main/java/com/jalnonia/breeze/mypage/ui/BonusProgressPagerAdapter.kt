/*
 * Supplies ViewPager pages, one for each BonusProgress. Each page inflates the nights, points or
 * lifetime layout named by the entry's enum, then binds its levels and the member's matching
 * total. setBonusProgress replaces the list only when it has changed. Because getItemPosition
 * always returns POSITION_NONE, that notify makes the pager destroy and rebuild every page. Each
 * page's root view is its own key object, which is the view isViewFromObject compares against and
 * destroyItem removes.
 */
package com.jalnonia.breeze.mypage.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

import com.jalnonia.breeze.databinding.MypageCollectedNightsBinding
import com.jalnonia.breeze.databinding.MypageCollectedPointsBinding
import com.jalnonia.breeze.databinding.MypageLifetimeBinding
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel.BonusProgress
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel.BonusProgressEnum.COLLECTED_NIGHT
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel.BonusProgressEnum.COLLECTED_POINTS

internal class BonusProgressPagerAdapter(private var bonusProgresses: List<BonusProgress> = emptyList()) : PagerAdapter() {
    @SuppressLint("NotifyDataSetChanged")
    fun setBonusProgress(updatedBonusProgresses: List<BonusProgress>) {
        // Compared by equals, so a list with equal contents does not trigger a rebuild.
        if (this.bonusProgresses != updatedBonusProgresses) {
            bonusProgresses = updatedBonusProgresses
            notifyDataSetChanged()
        }
    }

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun getCount() = bonusProgresses.size

    /**
     * Returning POSITION_NONE for every page makes the pager treat all current pages as gone after
     * notifyDataSetChanged. Without it, existing pages would keep showing stale bindings.
     */
    override fun getItemPosition(item: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(pager: ViewGroup, position: Int): Any {
        val bonusProgress = bonusProgresses[position]
        val bonusProgressEnum = bonusProgress.bonusProgressEnum
        val inflater = LayoutInflater.from(pager.context)
        // Any enum value other than the two named ones falls to the last branch, so its
        // layoutResId must inflate a MypageLifetimeBinding or the cast throws.
        return when (bonusProgressEnum) {
            COLLECTED_NIGHT -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    bonusProgressEnum.layoutResId,
                    pager,
                    false,
                    null
                ) as MypageCollectedNightsBinding
                binding.bonusProgress = bonusProgress
                binding.collectedNightsView.levels = bonusProgress.levels
                // The binding was inflated without being attached, so the page is added to the
                // pager here by hand. destroyItem later removes this same view.
                pager.addView(binding.root)
                binding.collectedNightsView.updateCollectedNights(
                    bonusProgress.member
                        .collectedNightsInPeriod
                )
                // The root view is returned as the page key, matching the equality check in
                // isViewFromObject.
                binding.root
            }
            COLLECTED_POINTS -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    bonusProgressEnum.layoutResId,
                    pager,
                    false,
                    null
                ) as MypageCollectedPointsBinding
                binding.bonusProgress = bonusProgress
                binding.collectedPointsView.levels = bonusProgress.levels
                pager.addView(binding.root)
                binding.collectedPointsView.updateCollectedPoints(
                    bonusProgress.member
                        .collectedPointsInPeriod
                )
                binding.root
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    bonusProgressEnum.layoutResId,
                    pager,
                    false,
                    null
                ) as MypageLifetimeBinding
                binding.bonusProgress = bonusProgress
                binding.lifetimeView.levels = bonusProgress.levels
                pager.addView(binding.root)
                binding.lifetimeView.updatePoints(bonusProgress.member.lifetimePoints)
                binding.root
            }
        }
    }

    override fun destroyItem(pager: ViewGroup, position: Int, view: Any) {
        // Only View keys are removed. Any other object is ignored.
        if (view is View) {
            pager.removeView(view)
        }
    }
}
