/*
 * Pairs a company name with an integer corporate id as one immutable value.
 */
package com.jalnonia.breeze.mypage.model

data class MemberAgreement(
        val companyName: String,
        val corporateId: Int
)
