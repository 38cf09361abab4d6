/*
 * Keeps the signed-in user, member record, loyalty links, benefits and level requirements in local
 * Room tables, and exposes them as merged LiveData. Remote fetches through userService write into
 * the DAOs. The DAO-backed LiveData then pushes new combined snapshots through the mediators built
 * in init. getUserMemberLoyalty runs a full refresh: it posts LOADING, fetches user, member and
 * loyalty in that order, and posts ERROR or SUCCESS on the same mediator that carries the data.
 */
package com.jalnonia.breeze.mypage.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.jalnonia.breeze.mypage.model.Benefit
import com.jalnonia.breeze.mypage.model.LevelRequirement
import com.jalnonia.breeze.mypage.model.LifetimeLevelRequirement
import com.jalnonia.breeze.mypage.model.LoyaltyLink
import com.jalnonia.breeze.mypage.model.Member
import com.jalnonia.breeze.mypage.model.MemberAgreement
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.profile.accountSettings.personalDetails.model.MemberRequest
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.di.State
import com.jalnonia.breeze.shared.model.Quadruple
import com.jalnonia.breeze.shared.room.BenefitDao
import com.jalnonia.breeze.shared.room.LoyaltyDao
import com.jalnonia.breeze.shared.room.MemberAgreementDao
import com.jalnonia.breeze.shared.room.MemberDao
import com.jalnonia.breeze.shared.room.UserDao
import com.jalnonia.breeze.storage.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * One injected instance holds the mediators and the semaphore, so every observer shares the same
 * streams and tracking fetches are serialized across callers.
 */
@Singleton
class UserRepository @Inject constructor(
    private val appPreferences: AppPreferences,
    private val userService: UserService,
    private val memberAgreementDao: MemberAgreementDao,
    private val loyaltyDao: LoyaltyDao,
    private val memberDao: MemberDao,
    private val userDao: UserDao,
    private val benefitDao: BenefitDao
) {

    /**
     * Carries both data and request status: combineData emits States holding a Quadruple, while
     * postLoading, postError and postSuccess emit status-only States on this same stream.
     */
    val wrappedUserMemberLoyalty =
        MediatorLiveData<State<Quadruple<User?, Member?, List<LoyaltyLink>?, List<Benefit>?>>>()
    /**
     * Either side of the pair is null until its DAO source has delivered a value.
     */
    val levelRequirements =
        MediatorLiveData<Pair<List<LevelRequirement>?, List<LifetimeLevelRequirement>?>>()
    /**
     * Used only by getUserTracking through tryAcquire, so a second concurrent tracking fetch gets
     * null instead of waiting.
     */
    private val getUserSemaphore = Semaphore(permits = 1)

    /**
     * Reads every source's current value rather than only the one that fired, so any single
     * emission yields a full snapshot; sources that have not emitted yet appear as null.
     */
    private fun combineData(
        liveUser: LiveData<User>,
        liveMember: LiveData<Member>,
        liveLoyaltyLink: LiveData<List<LoyaltyLink>>,
        liveBenefits: LiveData<List<Benefit>>
    ): State<Quadruple<User?, Member?, List<LoyaltyLink>?, List<Benefit>?>> =
        State(
            data = Quadruple(
                liveUser.value,
                liveMember.value,
                liveLoyaltyLink.value,
                liveBenefits.value
            )
        )

    init {
        val liveUser = getUserLiveData()
        val liveMember = memberDao.getMember()
        val liveLoyaltyLink = loyaltyDao.getLoyaltyLinks()
        val liveBenefits = benefitDao.getBenefits()

        // All four sources share one callback; for example, a member-table change still emits the
        // latest user, links and benefits alongside the new member.
        wrappedUserMemberLoyalty.addSource(liveUser) {
            wrappedUserMemberLoyalty.value =
                combineData(liveUser, liveMember, liveLoyaltyLink, liveBenefits)
        }
        wrappedUserMemberLoyalty.addSource(liveMember) {
            wrappedUserMemberLoyalty.value =
                combineData(liveUser, liveMember, liveLoyaltyLink, liveBenefits)
        }
        wrappedUserMemberLoyalty.addSource(liveLoyaltyLink) {
            wrappedUserMemberLoyalty.value =
                combineData(liveUser, liveMember, liveLoyaltyLink, liveBenefits)
        }
        wrappedUserMemberLoyalty.addSource(liveBenefits) {
            wrappedUserMemberLoyalty.value =
                combineData(liveUser, liveMember, liveLoyaltyLink, liveBenefits)
        }

        val liveLifetimeLevelRequirements = loyaltyDao.getLifetimeLevelRequirements()
        val liveLevelRequirements = loyaltyDao.getLevelRequirements()
        // Same pattern as above: a change in either requirements table re-emits both current
        // lists.
        levelRequirements.addSource(liveLevelRequirements) {
            levelRequirements.value =
                Pair(liveLevelRequirements.value, liveLifetimeLevelRequirements.value)
        }
        levelRequirements.addSource(liveLifetimeLevelRequirements) {
            levelRequirements.value =
                Pair(liveLevelRequirements.value, liveLifetimeLevelRequirements.value)
        }
    }

    /**
     * On success the user is cached and returned. On failure, a 403 inserts a web profile and any
     * other error posts ERROR. A non-tracking call then returns at once. A tracking call clears
     * the analytics user and waits ten seconds before returning.
     */
    private suspend fun getRemoteUser(isTracking: Boolean = false): User? {
        val userResponse = userService.getUser()

        return if (userResponse == null || !userResponse.isSuccessful) {
            Timber.e(userResponse?.message())
            if (userResponse?.code() == Constants.HTTP_RESPONSE_403) { // 403: store a web profile for the member
                memberDao.insert(User.newWebProfile())
            } else {
                postError()
            }
            if (isTracking) {
                AnalyticsHelper.setUserForTracking(null)
            } else {
                return userResponse?.body()
            }
            // The caller, getUserTracking, still holds the permit during this wait, so every
            // tracking call in these ten seconds returns null.
            delay(10000)
            userResponse?.body()
        } else {
            // Writing to userDao feeds getUserLiveData and therefore the combined mediator. The
            // member level is also kept in preferences.
            userResponse.body()?.also {
                appPreferences.nccLevel = it.memberLevel
                userDao.insert(it)
                AnalyticsHelper.setUserForTracking(it)
            }
            userResponse.body()
        }
    }

    /**
     * The finally block releases the permit even if getRemoteUser throws or is cancelled during
     * its delay.
     */
    private suspend fun getUserTracking(): User? {
        if (!getUserSemaphore.tryAcquire()) { // Returns immediately if lock is already acquired
            return null
        }
        return try { // Get remote user
            getRemoteUser(true)
        } finally {
            getUserSemaphore.release()
        }
    }

    private fun postError() {
        wrappedUserMemberLoyalty.postValue(State(RequestStatus.ERROR))
    }

    private fun postLoading() {
        wrappedUserMemberLoyalty.postValue(State(RequestStatus.LOADING))
    }

    private fun postSuccess() {
        wrappedUserMemberLoyalty.postValue(State(RequestStatus.SUCCESS))
    }

    /**
     * Stores only the links; the benefits and requirements in the same response are written only
     * by getUserMemberLoyalty. A failure is logged and posts no status.
     */
    suspend fun getLoyalty() {
        withContext(Dispatchers.IO) {
            val loyaltyLinkResponse = userService.getLoyalty()
            if (loyaltyLinkResponse == null || !loyaltyLinkResponse.isSuccessful) {
                Timber.e(loyaltyLinkResponse?.message())
                return@withContext
            }
            loyaltyLinkResponse.body()?.also {
                loyaltyDao.insertLoyaltyLink(it.loyaltyLinks)
            }
        }
    }

    /**
     * Local first: any stored agreement skips the network, so memberId is used only when the table
     * is empty. An empty remote list is not stored. A failed call ends in an empty list, because
     * Retrofit gives no body for an unsuccessful response.
     */
    suspend fun getMemberAgreements(memberId: String): List<MemberAgreement>? = withContext(Dispatchers.IO) {
        val agreements = memberAgreementDao.getMemberAgreements()
        if (agreements.isNotEmpty()) {
            return@withContext agreements
        }
        val response = userService.getMemberAgreements(memberId)
        if (response?.isSuccessful == true) {
            response.body()?.also {
                if (it.isNotEmpty())
                    memberAgreementDao.insert(it)
            }
        }
        return@withContext response?.body() ?: emptyList()
    }

    /**
     * Order of cases: a cached user without shouldRefresh is read locally, even when isTracking is
     * true. With shouldRefresh and isTracking set, the semaphore-guarded path runs. Otherwise a
     * plain remote fetch runs.
     */
    suspend fun getUser(shouldRefresh: Boolean = false, isTracking: Boolean = false): User? = withContext(Dispatchers.IO) {
        if (!appPreferences.isUserAuthenticated()) {
            if (isTracking) AnalyticsHelper.setUserForTracking(null)
            return@withContext null
        }
        return@withContext when {
            userDao.userExist() && !shouldRefresh -> {
                userDao.getUser()
            }
            isTracking -> {
                getUserTracking()
            }
            else -> {
                getRemoteUser()
            }
        }
    }

    /**
     * This is the same Room LiveData that init feeds into the combined mediator.
     */
    fun getUserLiveData() = userDao.getUserLiveData()

    suspend fun getUserMemberLoyalty(): Unit = withContext(Dispatchers.IO) {
        postLoading()

        // shouldRefresh forces a remote fetch, because the member call needs the userId. On a null
        // user this returns without posting; getRemoteUser has already posted ERROR for failures
        // other than 403.
        val user = getUser(true) ?: return@withContext
        val memberResponse = userService.getMember(user.userId)

        // A failed member fetch posts an error, so observers leave the loading state.
        if (memberResponse == null || !memberResponse.isSuccessful) {
            postError()
            return@withContext
        }
        memberResponse.body()?.let {
            memberDao.insert(it)
        }

        // Loyalty is fetched here rather than through getLoyalty, because this path also needs the
        // benefits and requirements and must post an error on failure.
        val loyaltyResponse = userService.getLoyalty()
        if (loyaltyResponse == null || !loyaltyResponse.isSuccessful) {
            Timber.e(loyaltyResponse?.message())
            postError()
            return@withContext
        }
        loyaltyResponse.body()?.let {
            loyaltyDao.insertLoyaltyLink(it.loyaltyLinks)
            // Store only the benefits that belong to the user's level; those of a level the member
            // had before are cleared first, since the table is read without a level.
            benefitDao.nukeTable()
            // Example: if the response holds five benefits and two match the user's memberLevel,
            // the table ends up holding exactly those two.
            benefitDao.insertBenefits(it.benefits.filter { benefit ->
                user.memberLevel == benefit.benefitLevel
            })
            loyaltyDao.insertLevelRequirement(it.levelRequirements)
            loyaltyDao.insertLifetimeLevelRequirement(it.lifetimeLevelRequirements)

            // SUCCESS is posted only when the loyalty body is non-null; a successful response with
            // no body leaves the last posted status as LOADING.
            postSuccess()
        }
    }

    /**
     * Runs on the caller's dispatcher and updates no local table, so observers see the changed
     * member data only after a later getUserMemberLoyalty.
     */
    suspend fun saveMemberInformation(memberId: String, memberRequest: MemberRequest) : Response<Void>? {
        return userService.saveMemberInformation(memberId, memberRequest)
    }
}
