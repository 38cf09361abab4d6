/*
 * Bundles four lists (links, benefits, level requirements and lifetime level requirements) into
 * one immutable value.
 */
package com.jalnonia.breeze.mypage.model

data class Loyalty(
        val loyaltyLinks: List<LoyaltyLink>,
        val benefits: List<Benefit>,
        val levelRequirements: List<LevelRequirement>,
        val lifetimeLevelRequirements: List<LifetimeLevelRequirement>
)
