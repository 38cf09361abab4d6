/*
 * Backs a bonus-points screen by reading one combined state of user, member, loyalty links and
 * benefits from UserRepository and splitting it into separate LiveData streams for the view. It
 * loads highlighted offer cards into a StateFlow. It fetches the member's periods and saves the
 * point transactions of the first period through MemberPointsRepository, and the view reads them
 * back as LiveData. It turns member counts and level requirements into per-medal number ranges for
 * nights, period points and lifetime points. setViewModelCallback must be called before
 * handleLogin or handleBecomeAMember, and appPreferences must be injected before setUser runs.
 */
package com.jalnonia.breeze.mypage.ui

import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mypage.model.Benefit
import com.jalnonia.breeze.mypage.model.BonusType
import com.jalnonia.breeze.mypage.model.InformationCard
import com.jalnonia.breeze.mypage.model.LevelRequirement
import com.jalnonia.breeze.mypage.model.LifetimeLevelRequirement
import com.jalnonia.breeze.mypage.model.LoyaltyLink
import com.jalnonia.breeze.mypage.model.Member
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.BonusPointsRepository
import com.jalnonia.breeze.mypage.network.MemberPointsRepository
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransactionBody
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.di.State
import com.jalnonia.breeze.shared.model.MbeUser
import com.jalnonia.breeze.shared.model.Quadruple
import com.jalnonia.breeze.storage.AppPreferences
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Built by Hilt, which supplies the repositories through the constructor; userRepository stays
 * public while the other repositories are private.
 */
@HiltViewModel
class BonusPointsViewModel @Inject constructor(
    val userRepository: UserRepository,
    private val copyRepository: CopyRepository,
    private val memberPointsRepository: MemberPointsRepository,
    private val bonusPointsRepository: BonusPointsRepository
) : ViewModel() {
    /**
     * Stays unset until setViewModelCallback is called, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: BonusPointsViewModelCallback

    /**
     * Field-injected rather than passed to the constructor; setUser writes the user's email, last
     * name and friendly name here.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Combined user, member, loyalty links and benefits, wrapped with the request status.
     */
    private val state: LiveData<State<Quadruple<User?, Member?, List<LoyaltyLink>?, List<Benefit>?>>> =
        userRepository.wrappedUserMemberLoyalty
    /**
     * Level requirements exposed without change, which the view can pass to getBonusProgresses.
     */
    val liveLevels = userRepository.levelRequirements

    /**
     * Starts with empty first and last names and is replaced as a whole by setUser.
     */
    private var mbeUser: MbeUser = MbeUser().apply {
        firstName = ""
        lastName = ""
    }

    /**
     * Reads the date as midnight UTC in a fixed English locale, so month and day parsing does not
     * depend on the device settings; text that does not match throws ParseException.
     */
    private fun getExpiryDate(expiryDate: String): Date? {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        return simpleDateFormat.parse(expiryDate)
    }

    /**
     * Uses UTC for both parsing and formatting, so the calendar day does not move with the device
     * time zone; the output has the day without a leading zero, a short month name in the device
     * locale and a four-digit year.
     */
    fun getExpiryDateText(expiryDate: String): String {
        val simpleDateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = getExpiryDate(expiryDate)

        return simpleDateFormat.format(date?.time)
    }

    /**
     * Fetches the transactions between the two range strings and saves the response body; a failed
     * or null response is only logged.
     */
    private suspend fun getMemberTransaction(memberId: String, fromRange: String, toRange: String) {
        val response = memberPointsRepository.getMemberTransaction(memberId, fromRange, toRange)

        if (response != null && response.isSuccessful) {
            response.body()?.let { pointTransactionBody ->
                pointTransactionBody.id = "id"
                memberPointsRepository.insertMemberTransaction(pointTransactionBody)
            }

        } else {
            // A null response logs a null message.
            Timber.d(response?.message())
        }

    }

    /**
     * Starts at Loading, so collectors see a loading state before the first load finishes.
     */
    private val _highlightedOffersCards = MutableStateFlow<HighlightedOffersCardsUiState>(HighlightedOffersCardsUiState.Loading)
    val highlightedOffersCards: Flow<HighlightedOffersCardsUiState> = _highlightedOffersCards.asStateFlow()

    /**
     * Each call builds a new mediator on the shared state; an update whose user is null is
     * skipped, so the last user seen stays.
     */
    fun user(): MediatorLiveData<User> = MediatorLiveData<User>().apply { addSource(state) { it.data?.first?.let { user -> setValue(user) } } }

    /**
     * Same pattern as user(): updates with a null member are skipped and the last member seen
     * stays.
     */
    fun member(): MediatorLiveData<Member> = MediatorLiveData<Member>().apply { addSource(state) { it.data?.second?.let { member -> setValue(member) } } }

    fun benefits(): MediatorLiveData<List<Benefit>> =
        MediatorLiveData<List<Benefit>>().apply { addSource(state) { it.data?.fourth?.let { benefits -> setValue(benefits) } } }

    /**
     * Unlike the other mediators, this one forwards every update, so loading and error statuses
     * reach the view even when the data part is null.
     */
    fun status(): MediatorLiveData<RequestStatus> = MediatorLiveData<RequestStatus>().apply { addSource(state) { setValue(it.requestStatus) } }

    /**
     * Copies only first name, last name and email into a fresh MbeUser; friendlyName is then read
     * from that MbeUser when it is stored in preferences.
     */
    fun setUser(user: User) {
        Timber.tag("membership").d("populate the MbeUser with the user: $user")
        mbeUser = MbeUser()
        mbeUser.firstName = user.firstName
        mbeUser.lastName = user.lastName
        mbeUser.emailAddress = user.emailAddress

        appPreferences.userEmail = user.emailAddress
        appPreferences.lastName = user.lastName
        appPreferences.friendlyName = mbeUser.friendlyName
    }

    fun setViewModelCallback(callback: BonusPointsViewModelCallback) {
        this.callback = callback
    }

    /**
     * Only starts the fetch; the result is expected through the state that user(), member(),
     * benefits() and status() observe.
     */
    fun getUserMemberLoyalty() = viewModelScope.launch {
        userRepository.getUserMemberLoyalty()
    }

    /**
     * Uses only the first period in the list; an empty list does nothing, and a failed or null
     * response is only logged.
     */
    fun getMemberPeriods(memberId: String) = viewModelScope.launch {
        val response = memberPointsRepository.getMemberPeriods(memberId)

        if (response != null && response.isSuccessful) {
            response.body()?.let { memberPeriodList ->
                if (memberPeriodList.isNotEmpty()) {
                    val fromRange = memberPeriodList[0].startDate
                    val toRange = memberPeriodList[0].endDate
                    // Runs inside the same coroutine, so the transaction fetch and save finish
                    // before this job completes.
                    getMemberTransaction(memberId, fromRange, toRange)
                }
            }
        } else {
            Timber.d(response?.message())
        }
    }

    /**
     * Loading is shown while a fetch is running, and Ui carries the cards once they arrive.
     */
    sealed class HighlightedOffersCardsUiState {
        object Loading : HighlightedOffersCardsUiState()
        data class Ui(val informationCardList: List<InformationCard>) : HighlightedOffersCardsUiState()
    }

    /**
     * Emits Loading first on every call, so a reload shows the loading state again before the new
     * list replaces the old one.
     */
    fun loadHighlightedOffersCards() = viewModelScope.launch {
        _highlightedOffersCards.emit(HighlightedOffersCardsUiState.Loading)

        val highlightedOfferCardList = bonusPointsRepository.getHighlightedOffersCards()

        _highlightedOffersCards.emit(HighlightedOffersCardsUiState.Ui(highlightedOfferCardList))
    }

    /**
     * A retry just runs the combined user, member and loyalty fetch again.
     */
    fun handleRetry() {
        getUserMemberLoyalty()
    }

    /**
     * Both navigation handlers call callback without checking it, so setViewModelCallback must be
     * called first.
     */
    fun handleLogin() = callback.navigateToLogin()

    fun handleBecomeAMember() = callback.navigateToBecomeAMember()

    /**
     * Each getter below asks copyRepository for the text under a fixed key on every call; nothing
     * is cached here.
     */
    fun getBenefitsTitle(): String = copyRepository.getCopy("ncc_memberpages_benefitstitle")

    fun getBenefitsDetails(): String = copyRepository.getCopy("ncc_memberpages_benefitsdetails")

    fun getBenefitsFooter(): String = copyRepository.getCopy("ncc_memberpages_benefitsfooter")

    fun getLinkStrawberryMastercard(): String = copyRepository.getCopy("link_strawberrymastercard")

    fun getLinkBookBonusNights(): String = copyRepository.getCopy("link_bookbonusnights")

    fun getLinkPartnerOffers(): String = copyRepository.getCopy("link_partneroffers")

    fun getTotalPoints(): String = copyRepository.getCopy("ncc_memberpages_totalpoints")

    fun getBonusPointsExtraOffersTitle(): String = copyRepository.getCopy("bonuspoints_extraoffers_title")

    fun getBonusPointsPartnerOffersTitle(): String = copyRepository.getCopy("bonuspoints_partneroffers_title")

    fun getBonusPointsStrawberryMastercardTitle(): String =
        copyRepository.getCopy("bonuspoints_strawberrymastercard_title")

    fun getBonusPointsBookBonusNightTitle(): String = copyRepository.getCopy("bonuspoints_bookbonusnight_title")

    fun getBonusPointsPointshopTitle(): String = copyRepository.getCopy("bonuspoints_pointshop_title")

    fun getBonusPointsLoggedOutLoginButton(): String = copyRepository.getCopy("bonuspoints_loggedout_loginbutton")

    fun getBonusPointsLoggedOutSignupButton(): String = copyRepository.getCopy("bonuspoints_loggedout_signupbutton")

    fun getBonusPointsLoggedOutTitle(): String = copyRepository.getCopy("bonuspoints_loggedout_title")

    fun getBonusPointsLoggedOutSubtitle(): String = copyRepository.getCopy("bonuspoints_loggedout_subtitle")

    fun getBonusPointsLoggedOutBullet1(): String = copyRepository.getCopy("bonuspoints_loggedout_bullet1")

    fun getBonusPointsLoggedOutBullet2(): String = copyRepository.getCopy("bonuspoints_loggedout_bullet2")

    fun getBonusPointsLoggedOutBullet3(): String = copyRepository.getCopy("bonuspoints_loggedout_bullet3")

    fun getBonusPointsLoggedOutBullet4(): String = copyRepository.getCopy("bonuspoints_loggedout_bullet4")

    fun getBonusPointsLoadingViewTitle(): String = copyRepository.getCopy("bonuspoints_loadingview_title")

    fun getBonusPointsHeaderExpiringPointsLabel(): String =
        copyRepository.getCopy("bonuspoints_header_expiringpoints_label")

    fun getBonusPointsRetryViewTitleLabel(): String = copyRepository.getCopy("bonuspoints_retryview_titlelabel")

    fun getBonusPointsRetryViewDescriptionLabel(): String = copyRepository.getCopy("bonuspoints_retryview_descriptionlabel")

    fun getGenericClose(): String = copyRepository.getCopy("generic_close")

    fun getGenericErrorMessage(): String = copyRepository.getCopy("generic_error_message")

    fun getGenericError(): String = copyRepository.getCopy("generic_error")

    fun getGenericTryAgain(): String = copyRepository.getCopy("generic_tryagain")

    fun getGenericLogIn(): String = copyRepository.getCopy("generic_login")

    fun getNCCMemberPagesQuickLinksPointTransactions(): String =
        copyRepository.getCopy("ncc_memberpages_quicklinks_pointtransactions")

    /**
     * The points shop path is read from copy text like the labels above.
     */
    fun getWebViewPointsShopPath(): String = copyRepository.getCopy("webview_pointsshop_path")

    /**
     * Reads what getMemberPeriods saved, so it has data only after a successful period and
     * transaction fetch.
     */
    fun getMemberTransaction(): LiveData<PointTransactionBody> =
        memberPointsRepository.getMemberTransactionFromDB()

    /**
     * Progress for nights, points and lifetime points, in that order.
     */
    fun getBonusProgresses(
        member: Member,
        levels: Pair<List<LevelRequirement>?, List<LifetimeLevelRequirement>?>
    ): List<BonusProgress> = listOf(
        BonusProgress(BonusProgressEnum.COLLECTED_NIGHT, member, levels.first ?: emptyList(), levels.second ?: emptyList()),
        BonusProgress(BonusProgressEnum.COLLECTED_POINTS, member, levels.first ?: emptyList(), levels.second ?: emptyList()),
        BonusProgress(BonusProgressEnum.LIFETIME, member, levels.first ?: emptyList(), levels.second ?: emptyList())
    )

    /**
     * Title, subtitle and the medal ranges for one kind of progress.
     */
     inner class BonusProgress(
        val bonusProgressEnum: BonusProgressEnum,
        val member: Member,
        levels: List<LevelRequirement>,
        lifetimeLevels: List<LifetimeLevelRequirement>
    ) {
        val title: String
        val subTitle: String

        /**
         * SILVER is where the 'Blue medal' ends.
         * GOLD is where the 'Silver medal' ends.
         * PLATINUM is where the 'Gold medal' ends.
         *
         * The 'Platinum medal' has no real end, so its range is stretched past the requirement.
         */
        val blue: IntRange
        val silver: IntRange
        val gold: IntRange
        val platinum: IntRange

        // The when covers all three enum values and each branch sets all six vals, which Kotlin
        // needs for definite assignment; the class is inner so it can reach copyRepository.
        init {
            when (bonusProgressEnum) {
                BonusProgressEnum.COLLECTED_NIGHT -> {
                    title = copyRepository.getCopy("ncc_memberpages_nightsearned")
                    // The copy text is used as a format pattern, with the count, space-grouped by
                    // thousandFormatter, as its only argument.
                    subTitle = copyRepository.getCopy("ncc_memberpages_nightsearnedcurrentperiod")
                        .format(thousandFormatter.format(member.collectedNightsInPeriod))

                    // Missing requirements fall back to 5, 30 and 60 nights, and blue to 0 nights;
                    // one is added to the blue requirement, so blue starts one above it.
                    val silverRequirement = levels.firstOrNull { it.level == Constants.MEMBERSHIP_LEVEL_SILVER }?.days ?: 5
                    val goldRequirement = levels.firstOrNull { it.level == Constants.MEMBERSHIP_LEVEL_GOLD }?.days ?: 30
                    val platinumRequirement = levels.firstOrNull { it.level == Constants.MEMBERSHIP_LEVEL_PLATINUM }?.days ?: 60
                    val blueRequirement = (levels.firstOrNull { it.level == Constants.MEMBERSHIP_LEVEL_BLUE }?.days ?: 0) + 1

                    // With the defaults: blue is 1..4, silver 6..29 and gold 31..59; each
                    // requirement value itself falls in none of the ranges.
                    blue = blueRequirement..(silverRequirement - 1)
                    silver = (silverRequirement + 1)..(goldRequirement - 1)
                    gold = (goldRequirement + 1)..(platinumRequirement - 1)
                    // The top is 1.2 times one past the platinum requirement, truncated: with 60
                    // nights, (61 * 1.2) = 73.2, so platinum is 61..73.
                    platinum = (platinumRequirement + 1)..(((platinumRequirement + 1) * 1.2).toInt())
                }

                BonusProgressEnum.COLLECTED_POINTS -> {
                    title = copyRepository.getCopy("ncc_memberpages_pointsearned")
                    subTitle = copyRepository.getCopy("ncc_memberpages_pointsearnedcurrentperiod")
                        .format(thousandFormatter.format(member.collectedPointsInPeriod))

                    // Points ranges start exactly at each requirement; defaults are 0, 15 000, 50
                    // 000 and 100 000.
                    val blueRequirement = levels.firstOrNull { it.level == Constants.MEMBERSHIP_LEVEL_BLUE }?.points ?: 0
                    val silverRequirement = levels.firstOrNull { it.level == Constants.MEMBERSHIP_LEVEL_SILVER }?.points ?: 15_000
                    val goldRequirement = levels.firstOrNull { it.level == Constants.MEMBERSHIP_LEVEL_GOLD }?.points ?: 50_000
                    val platinumRequirement = levels.firstOrNull { it.level == Constants.MEMBERSHIP_LEVEL_PLATINUM }?.points ?: 100_000

                    // With the defaults: blue 0..14999, silver 15000..49999 and gold 50000..99999.
                    blue = blueRequirement..(silverRequirement - 1)
                    silver = silverRequirement..(goldRequirement - 1)
                    gold = goldRequirement..(platinumRequirement - 1)
                    // The top is 1.3 times the requirement, truncated: 100 000 gives
                    // 100000..130000.
                    platinum = platinumRequirement..((platinumRequirement * 1.3).toInt())
                }

                BonusProgressEnum.LIFETIME -> {
                    title = copyRepository.getCopy("ncc_memberpages_pointsearnedlifetime")
                    subTitle = copyRepository.getCopy("ncc_memberpages_pointsearnedsincejoining")
                        .format(thousandFormatter.format(member.lifetimePoints))

                    // Reads lifetimeLevels instead of levels, with defaults of 0, 100 000, 500 000
                    // and 1 000 000 points.
                    val blueRequirement = lifetimeLevels.firstOrNull { it.level == Constants.MEMBERSHIP_LEVEL_BLUE }?.points ?: 0
                    val silverRequirement = lifetimeLevels.firstOrNull { it.level == Constants.MEMBERSHIP_LEVEL_SILVER }?.points ?: 100_000
                    val goldRequirement = lifetimeLevels.firstOrNull { it.level == Constants.MEMBERSHIP_LEVEL_GOLD }?.points ?: 500_000
                    val platinumRequirement = lifetimeLevels.firstOrNull { it.level == Constants.MEMBERSHIP_LEVEL_PLATINUM }?.points ?: 1_000_000

                    // With the defaults: blue 0..99999, silver 100000..499999, gold
                    // 500000..999999, and platinum 1000000..1300000 after the 1.3 stretch.
                    blue = blueRequirement..(silverRequirement - 1)
                    silver = silverRequirement..(goldRequirement - 1)
                    gold = goldRequirement..(platinumRequirement - 1)
                    platinum = platinumRequirement..((platinumRequirement * 1.3).toInt())
                }
            }
        }

        /**
         * The medal ranges keyed by bonus type.
         */
        val levels: Map<BonusType, IntRange>
            get() = mapOf(
                BonusType.BLUE to blue,
                BonusType.SILVER to silver,
                BonusType.GOLD to gold,
                BonusType.PLATINUM to platinum
            )
    }

    /**
     * Each kind of progress, with the layout used to show it.
     */
    enum class BonusProgressEnum(@param:LayoutRes val layoutResId: Int) { COLLECTED_NIGHT(R.layout.mypage_collected_nights),
        /**
         * Each value names the layout that shows that kind of progress.
         */
        COLLECTED_POINTS(R.layout.mypage_collected_points),
        LIFETIME(R.layout.mypage_lifetime)
    }

    /**
     * The formatter lives in the companion so BonusProgress and other callers can format numbers
     * without an instance.
     */
    companion object {
        /**
         * A number formatter that separates thousands with a space.
         */
        val thousandFormatter: DecimalFormat
            get() {
                // The getter builds a new formatter for the default locale on each access, so a
                // caller that changes it does not affect others.
                val formatter = NumberFormat.getInstance() as DecimalFormat
                // getDecimalFormatSymbols returns a copy, so changing it has no effect until it is
                // set back below.
                val symbols = formatter.decimalFormatSymbols

                /**
                 * A grouping separator is a symbol to denote how many ciphers for decimals
                 * there are to the left / before a decimal e.g. a million = 1.000.000
                 */
                val groupingSeparator = ' '

                symbols.groupingSeparator = groupingSeparator
                // Setting the symbols back applies the space; in a locale that groups by three,
                // 1234567 comes out as "1 234 567".
                formatter.decimalFormatSymbols = symbols

                return formatter
            }
    }
}
