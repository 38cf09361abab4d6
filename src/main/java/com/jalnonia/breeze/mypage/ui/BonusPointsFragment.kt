/*
 * Builds the bonus-points screen from a data-bound layout backed by BonusPointsViewModel, whose
 * LiveData streams for status, user, member, benefits and transactions drive which sections are
 * visible. onCreateView must run first because it assigns the lateinit binding that every other
 * method reads. onViewCreated then registers the fragment as the ViewModel's callback, wires
 * adapters and click listeners, and calls setAuthorizationState. That method shows either the
 * logged-out layout or the logged-in path, which observes the streams and requests loyalty data.
 * The isMemberCacheEmpty flag is shared by the member observer, the status observer and the app
 * bar listener. It decides between a full error page and a snackbar, and whether pull-to-refresh
 * may start. Highlighted offers are drawn with Compose inside a ComposeView in the same layout.
 */
package com.jalnonia.breeze.mypage.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import coil.compose.AsyncImage
import com.google.android.material.appbar.AppBarLayout
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.databinding.FragmentBonusPointsBinding
import com.jalnonia.breeze.login.LoginActivity
import com.jalnonia.breeze.mypage.model.Benefit
import com.jalnonia.breeze.mypage.model.InformationCard
import com.jalnonia.breeze.mypage.model.LevelRequirement
import com.jalnonia.breeze.mypage.model.LifetimeLevelRequirement
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsActivity
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.utils.Animate
import com.jalnonia.breeze.shared.utils.gone
import com.jalnonia.breeze.shared.utils.invisible
import com.jalnonia.breeze.shared.utils.toDp
import com.jalnonia.breeze.shared.utils.visible
import com.jalnonia.breeze.signup.SignUpActivity
import com.jalnonia.breeze.shared.utils.getMembershipLevelBackgroundColor
import com.jalnonia.breeze.shared.utils.getMembershipLevelTextColor
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.text.NumberFormat
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shows the member's bonus points, benefits and highlighted offers.
 */
@AndroidEntryPoint
class BonusPointsFragment : Hilt_BonusPointsFragment(), BonusPointsViewModelCallback {

    /**
     * viewModels() scopes the ViewModel to this fragment, so it outlives view recreation and
     * configuration changes while the fragment itself remains.
     */
    val bonusPointsViewModel: BonusPointsViewModel by viewModels()
    private lateinit var benefitsAdapter: BenefitsAdapter
    private lateinit var bonusProgressPagerAdapter: BonusProgressPagerAdapter
    private lateinit var fragmentBonusPointsBinding: FragmentBonusPointsBinding
    /**
     * Starts true, meaning no member has been shown yet. getMember's observer sets it false on a
     * valid member and back to true otherwise. The status observer and the app bar listener only
     * read it.
     */
    private var isMemberCacheEmpty = AtomicBoolean(true)
    /**
     * Duration in milliseconds of the toolbar fade in and fade out run by the app bar offset
     * listener.
     */
    var animDuration: Long = 400L

    companion object {

        const val TAG_BONUS_POINTS_FRAGMENT: String = "TAG_BONUS_POINTS_FRAGMENT"
    }

    /**
     * Inflates the layout, binds the ViewModel and hosts the Compose offers section. Every other
     * method depends on the binding assigned here, so this must run before them.
     */
    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentBonusPointsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_bonus_points, container, false)
        // Without a lifecycle owner, LiveData used in layout binding expressions would never push
        // updates into the views.
        fragmentBonusPointsBinding.lifecycleOwner = this
        fragmentBonusPointsBinding.bonusPointsViewModel = bonusPointsViewModel
        fragmentBonusPointsBinding.composeViewHighlightedOffersCards.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so it lives and dies with this view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // The fragment's Content, not the ComposeView's own, which would call itself.
                    this@BonusPointsFragment.Content()
                }
            }
        }

        return fragmentBonusPointsBinding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Timber.d("onHiddenChanged = $hidden")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bonusPointsViewModel.setViewModelCallback(this)
        // The observers registered here only deliver once the view lifecycle reaches STARTED. By
        // then the adapters created on the next two lines exist, so setBenefits and
        // setBonusProgress have a target.
        setAuthorizationState(view)
        addAppbarChangeListener()
        setupBonusProgress()
        setupBenefits()
        /**
         * populate views with text
         */
        setErrorView()
        fragmentBonusPointsBinding.layoutProgressbar.tvLoading.text =
            bonusPointsViewModel.getBonusPointsLoadingViewTitle()
        fragmentBonusPointsBinding.btnSignUp.setOnClickListener {
            bonusPointsViewModel.handleBecomeAMember()
        }
        fragmentBonusPointsBinding.btnSignIn.setOnClickListener {
            bonusPointsViewModel.handleLogin()
        }
        fragmentBonusPointsBinding.layoutBookBonusNight.root.setOnClickListener {
            openWebView(
                bonusPointsViewModel.getLinkBookBonusNights()
            )
        }
        fragmentBonusPointsBinding.layoutUsePoints.root.setOnClickListener {
            openWebView(
                bonusPointsViewModel.getWebViewPointsShopPath()
            )
        }
        fragmentBonusPointsBinding.layoutPointsTransactions.root.setOnClickListener {
            navigateToPointsTransactions()
        }
        fragmentBonusPointsBinding.layoutPartnerOffers.root.setOnClickListener {
            openWebView(
                bonusPointsViewModel.getLinkPartnerOffers()
            )
        }
        fragmentBonusPointsBinding.layoutStrawberryMastercard.root.setOnClickListener {
            openWebView(
                bonusPointsViewModel.getLinkStrawberryMastercard()
            )
        }
        // Requested on every view creation. Swipe-to-refresh requests it again alongside the
        // loyalty data.
        bonusPointsViewModel.loadHighlightedOffersCards()
    }

    /**
     * Shows a title over the offers, then branches on the UI state. Loading shows a lazy row of
     * two fixed image slots, and Ui shows the real cards in a horizontally scrolling row.
     */
    @Composable
    fun HighlightedOffersCardsListUi(state: BonusPointsViewModel.HighlightedOffersCardsUiState) {

        Column(modifier = Modifier) {
            Text(
                text = bonusPointsViewModel.getBonusPointsExtraOffersTitle(),
                modifier = Modifier.padding(start = 16.dp),
                style = title2Style
            )
            when (state) {
                is BonusPointsViewModel.HighlightedOffersCardsUiState.Loading -> {
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        contentPadding = PaddingValues(horizontal = 16.dp)
                    ) {
                        items(2) {
                            AsyncImage(
                                model = "",
                                contentDescription = null,
                                modifier = Modifier.padding(start = 8.dp),
                                onError = {},
                                onLoading = {},
                                onSuccess = {}
                            )
                        }
                    }
                }

                is BonusPointsViewModel.HighlightedOffersCardsUiState.Ui -> {
                    // A plain Row with horizontalScroll composes every card at once. Unlike
                    // LazyRow, the whole list is laid out even when most cards are off screen.
                    Row(
                        modifier = Modifier
                            .horizontalScroll(rememberScrollState())
                            .fillMaxHeight()
                            .padding(16.dp)
                    ) {
                        // The first card gets no start padding because the Row's own 16dp padding
                        // already insets it. Each later card gets 8dp, which acts as the gap
                        // between cards.
                        for (index in state.informationCardList.indices) {
                            InformationCard(
                                state.informationCardList[index],
                                if (index == 0) 0.dp else 8.dp
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one 220dp-wide card: a rounded image, a title and an intro. A null title or intro
     * renders as empty text. Tapping anywhere on the card opens its ctaUrl in a web view.
     */
    @Composable
    fun InformationCard(
        informationCard: InformationCard,
        startPadding: Dp
    ) {
        Column(
            modifier = Modifier
                .padding(start = startPadding)
                .width(220.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    openWebView(informationCard.ctaUrl ?: "")
                }
        ) {
            AsyncImage(
                model = informationCard.url,
                contentDescription = "Information card image",
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
            )
            Text(
                text = informationCard.title ?: "",
                modifier = Modifier.padding(top = 12.dp),
                style = title2Style

            )
            Text(
                text = informationCard.intro ?: "",
                modifier = Modifier.padding(top = 8.dp),
                style = bodyPrimaryStyle,
            )
        }
    }

    /**
     * First fixes the scroll overlap and scrim trigger, then posts the listener to the app bar's
     * queue so it is attached after the pending layout pass, when totalScrollRange is measured.
     * isShow lives in the posted block and keeps state across offset callbacks.
     */
    private fun addAppbarChangeListener() {
        postCLLayout()
        fragmentBonusPointsBinding.appBar.post {
            var isShow = true
            fragmentBonusPointsBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
                val scrollRange = appBarLayout?.totalScrollRange!!
                when {
                    // Pull-to-refresh is allowed only while the app bar is fully expanded (offset
                    // 0) and a member is cached. In any other position it is switched off, unless
                    // a refresh is already running, so an ongoing spinner is not cut short.
                    verticalOffset == 0 && !isMemberCacheEmpty.get() ->
                        fragmentBonusPointsBinding.loggedIn.isEnabled = true

                    !fragmentBonusPointsBinding.loggedIn.isRefreshing ->
                        fragmentBonusPointsBinding.loggedIn.isEnabled = false
                }
                when {
                    // verticalOffset runs from 0 (expanded) down to -totalScrollRange (collapsed).
                    // With a range of 300 and an offset of -300 the sum is 0, so the bar counts as
                    // collapsed: the divider line appears and the toolbar fades in.
                    !isShow && scrollRange + verticalOffset <= 0 -> {
                        isShow = true
                        fragmentBonusPointsBinding.line.visible()
                        Animate.toFullAlpha(fragmentBonusPointsBinding.tbToolbar, animDuration)
                    }

                    // With a range of 300 and an offset of -100 the sum is 200, so the bar is not
                    // collapsed. Because isShow starts true, the first such callback hides the
                    // line, fades the toolbar out and makes its background transparent.
                    isShow && scrollRange + verticalOffset > 0 -> {
                        isShow = false
                        fragmentBonusPointsBinding.line.invisible()
                        Animate.toZeroAlpha(fragmentBonusPointsBinding.tbToolbar, animDuration)
                        fragmentBonusPointsBinding.tbToolbar.setBackgroundColor(
                            Color.TRANSPARENT
                        )
                    }
                }
            })
        }
    }

    private fun getBenefits() {
        // Null emissions are ignored, so the adapter keeps whatever benefits it last received.
        bonusPointsViewModel.benefits().observe(viewLifecycleOwner) {
            if (it != null) {
                Timber.tag("membership").i("observing benefits: $it")
                benefitsAdapter.setBenefits(it)
            }
        }
    }

    /**
     * Each time liveLevels emits, switchMap stores that pair in levels and resubscribes to
     * member(), so every member emission is rendered with the latest level requirements. The
     * member observer therefore only fires after levels has been assigned at least once.
     */
    private fun getMember() {
        var levels: Pair<List<LevelRequirement>?, List<LifetimeLevelRequirement>?> = Pair(listOf(), listOf())
        bonusPointsViewModel.liveLevels.switchMap { latestLevels ->
            levels = latestLevels
            bonusPointsViewModel.member()
        }.observe(viewLifecycleOwner) {
            // A member only counts as present while appPreferences still reports the user as
            // authenticated. Otherwise the cache flag goes back to true and the logged-in area is
            // hidden.
            if (it != null && appPreferences.isUserAuthenticated()) {
                Timber.tag("membership").d("observing member: $it")
                isMemberCacheEmpty.set(false)
                bonusPointsViewModel.getMemberPeriods(it.memberId)
                // NumberFormat.getInstance() formats with the default locale's grouping, so 12345
                // points shows as "12,345" in an English locale.
                fragmentBonusPointsBinding.tvAccountPointsValue.text =
                    NumberFormat.getInstance().format(it.availablePoints)
                fragmentBonusPointsBinding.tvPointsValue.text =
                    NumberFormat.getInstance().format(it.availablePoints)
                // The expiring-points section is only wired once a real member exists, so
                // logged-out or empty states never show it.
                observeMemberTransaction()
                bonusProgressPagerAdapter.setBonusProgress(
                    bonusPointsViewModel.getBonusProgresses(it, levels)
                )
                fragmentBonusPointsBinding.loggedIn.visible()
            } else {
                isMemberCacheEmpty.set(true)
                fragmentBonusPointsBinding.loggedIn.gone()
            }
        }
    }

    private fun getUser() {
        // Besides passing the user to the ViewModel, this picks which sign-in controls are visible
        // and colours the header by membership level.
        bonusPointsViewModel.user().observe(viewLifecycleOwner) {
            if (it != null) {
                Timber.tag("membership").d("observing $it")
                bonusPointsViewModel.setUser(it)

                // A web profile is treated as logged out here: the member area is hidden, the
                // logged-out layout shown and the sign-in button removed. Any other user shows the
                // sign-in button instead.
                if (it.isWebProfile()) {
                    fragmentBonusPointsBinding.loggedIn.gone()
                    fragmentBonusPointsBinding.layoutLoggedOut.visible()
                    fragmentBonusPointsBinding.btnSignIn.gone()
                } else {
                    fragmentBonusPointsBinding.layoutLoggedOut.gone()
                    fragmentBonusPointsBinding.btnSignIn.visible()
                }
                fragmentBonusPointsBinding.topBox.background =
                    requireContext().getMembershipLevelBackgroundColor(it.memberLevel)

                setPointsTextColor(it.memberLevel)
            }
        }
    }

    private fun navigateToPointsTransactions() {
        val intent = Intent(activity, PointTransactionsActivity::class.java)
        startActivity(intent)
    }

    private fun observeMemberTransaction() {
        // For each non-null transaction this fills in the expiry date and the expiring point
        // count. It then adjusts constraints and reveals the divider and the expiring-points
        // block.
        bonusPointsViewModel.getMemberTransaction().observe(viewLifecycleOwner) {
            if (it != null) {
                // The ViewModel's expiry text is wrapped in parentheses, so "31 May" is shown as
                // "(31 May)".
                val expiringDate =
                    "(" + bonusPointsViewModel.getExpiryDateText(it.expiryDate) + ")"
                val expiringPoints = it.pointsToExpire
                fragmentBonusPointsBinding.tvExpireDate.text = expiringDate
                fragmentBonusPointsBinding.tvExpiringPointsValue.text =
                    NumberFormat.getInstance().format(expiringPoints)

                // constraints
                ConstraintSet().apply {
                    // clone must run before the constraint change, because applyTo writes back
                    // every constraint in the set. Without the clone, the layout's other
                    // constraints would be replaced by empty ones.
                    clone(fragmentBonusPointsBinding.clPointsBalance)
                    // Re-centres tvAccountPointsValue horizontally against vPointsDivider now that
                    // the divider and expiring column become visible.
                    centerHorizontally(
                        R.id.tvAccountPointsValue,
                        R.id.vPointsDivider
                    )
                    applyTo(fragmentBonusPointsBinding.clPointsBalance)
                    fragmentBonusPointsBinding.vPointsDivider.visible()
                    fragmentBonusPointsBinding.clExpiringPoints.visible()
                }
            }
        }
    }

    /**
     * Once clLayout has been laid out, sets how far the scroll view overlaps the app bar
     * and makes the collapsing toolbar's scrim trigger just above the toolbar's height.
     */
    private fun postCLLayout() {

        // Before the first layout, or while a layout is pending, tbToolbar.height may be 0 or
        // stale. In that case the work is deferred to the next layout change of clLayout.
        if (!fragmentBonusPointsBinding.clLayout.isLaidOut ||
            fragmentBonusPointsBinding.clLayout.isLayoutRequested
        ) {
            fragmentBonusPointsBinding.clLayout.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the adjustment runs only once and not
                    // on every later relayout.
                    view.removeOnLayoutChangeListener(this)
                    // Magic number to shift the contraint relative to the appbar
                    val params =
                        fragmentBonusPointsBinding.scrollView.layoutParams as CoordinatorLayout.LayoutParams
                    val behaviour = params.behavior as AppBarLayout.ScrollingViewBehavior
                    behaviour.overlayTop = 48.toDp()
                    params.behavior = behaviour
                    // Reassigning layoutParams requests a new layout, so the changed overlayTop
                    // takes effect.
                    fragmentBonusPointsBinding.scrollView.layoutParams = params

                    // The scrim switches on when the collapsing toolbar's visible height falls
                    // below this value. For a 56px toolbar the trigger is 57, so the scrim appears
                    // just as only the toolbar remains visible.
                    fragmentBonusPointsBinding.collapsingToolbar.scrimVisibleHeightTrigger =
                        fragmentBonusPointsBinding.tbToolbar.height + 1
                }
            })
        } else {
            val params =
                fragmentBonusPointsBinding.scrollView.layoutParams as CoordinatorLayout.LayoutParams
            val behaviour = params.behavior as AppBarLayout.ScrollingViewBehavior
            behaviour.overlayTop = 48.toDp()
            params.behavior = behaviour
            fragmentBonusPointsBinding.scrollView.layoutParams = params

            fragmentBonusPointsBinding.collapsingToolbar.scrimVisibleHeightTrigger =
                fragmentBonusPointsBinding.tbToolbar.height + 1
        }
    }

    /**
     * Runs its body on the UI thread, immediately if already there. Authenticated users get the
     * status, user, member and benefit observers, a refresh listener and an initial loyalty
     * request. Everyone else gets the logged-out layout with refresh disabled.
     */
    private fun setAuthorizationState(view: View) {
        activity?.runOnUiThread {
            if (appPreferences.isUserAuthenticated()) {
                fragmentBonusPointsBinding.layoutLoggedOut.gone()
                setMaintenance(fragmentBonusPointsBinding.maintenanceBannerLayout)
                // When the fragment has no context, the block is skipped and the hosting activity
                // is finished instead.
                context?.run {
                    bonusPointsViewModel.status().observe(viewLifecycleOwner) { status ->
                        Timber.tag("membership")
                            .d("observing status: $status, memberCache: ${isMemberCacheEmpty.get()}")

                        // Authentication is checked again on every emission, because the user may
                        // have signed out after the observer was registered.
                        if (appPreferences.isUserAuthenticated()) {
                            when (status) {
                                RequestStatus.ERROR -> {
                                    // With no member ever shown, the full error page replaces the
                                    // content. With a cached member, the content stays and a
                                    // snackbar offers a retry that re-requests loyalty data.
                                    if (isMemberCacheEmpty.get()) {
                                        Timber.tag("membership")
                                            .d("error and no user nor member cached. showing errorpage!")
                                        showErrorPage()
                                    } else {
                                        Timber.tag("membership").d("error but user cached. showing warning section!")

                                        showSnackBar({ bonusPointsViewModel.getUserMemberLoyalty() })
                                    }

                                    fragmentBonusPointsBinding.layoutProgressbar.root.gone()
                                    fragmentBonusPointsBinding.loggedIn.isRefreshing = false
                                }

                                RequestStatus.SUCCESS -> {
                                    fragmentBonusPointsBinding.layoutProgressbar.root.gone()
                                    fragmentBonusPointsBinding.loggedIn.isEnabled = true
                                    fragmentBonusPointsBinding.loggedIn.isRefreshing = false
                                }

                                else -> {
                                    if (isMemberCacheEmpty.get()) {
                                        fragmentBonusPointsBinding.loggedIn.gone()
                                        fragmentBonusPointsBinding.layoutProgressbar.root.visible()
                                        fragmentBonusPointsBinding.loggedIn.isEnabled = false
                                    } else {
                                        fragmentBonusPointsBinding.loggedIn.visible()
                                        fragmentBonusPointsBinding.loggedIn.isEnabled = true
                                        fragmentBonusPointsBinding.loggedIn.isRefreshing = true
                                    }
                                    fragmentBonusPointsBinding.layoutError.root.gone()
                                }
                            }
                        }
                    }
                    // The observers are registered before the first getUserMemberLoyalty call
                    // below, so the data that call produces has an active subscriber.
                    getUser()
                    getMember()
                    getBenefits()
                    // A refresh reloads loyalty data and offers and hides any snackbar. If the
                    // user is no longer authenticated, the refresh is stopped and disabled
                    // instead.
                    fragmentBonusPointsBinding.loggedIn.setOnRefreshListener {
                        if (appPreferences.isUserAuthenticated()) {
                            Timber.tag("membership").d("swipetorefresh - here we go...")
                            bonusPointsViewModel.getUserMemberLoyalty()
                            bonusPointsViewModel.loadHighlightedOffersCards()
                            hideSnackBar()
                        } else {
                            fragmentBonusPointsBinding.loggedIn.isRefreshing = false
                            fragmentBonusPointsBinding.loggedIn.isEnabled = false
                        }
                    }
                    bonusPointsViewModel.getUserMemberLoyalty()
                } ?: kotlin.run {
                    this@BonusPointsFragment.activity?.finish()
                }
            } else {
                // Logged-out state: every logged-in, error and progress view is hidden, and
                // refresh is turned off so a pull cannot request member data.
                setMaintenance(fragmentBonusPointsBinding.maintenanceBannerLayout)
                fragmentBonusPointsBinding.loggedIn.gone()
                fragmentBonusPointsBinding.layoutError.root.gone()
                fragmentBonusPointsBinding.layoutProgressbar.root.gone()
                fragmentBonusPointsBinding.btnSignIn.visible()
                fragmentBonusPointsBinding.layoutLoggedOut.visible()
                fragmentBonusPointsBinding.loggedIn.isRefreshing = false
                fragmentBonusPointsBinding.loggedIn.isEnabled = false
            }
        }
    }

    /**
     * ViewModel callback that re-runs the authorization check using the binding root as the view.
     */
    override fun setAuthorizationState() {
        setAuthorizationState(fragmentBonusPointsBinding.root)
    }

    override fun navigateToBecomeAMember() {
        startActivity(Intent(activity, SignUpActivity::class.java))
    }

    override fun navigateToBenefit(benefits: List<Benefit>, position: Int) {
        // Benefits are copied into an ArrayList because Intent extras need a concrete serializable
        // list type rather than a Kotlin List. The position and the section title travel
        // alongside.
        startActivity(
            Intent(activity, BenefitActivity::class.java)
                .putExtra(BenefitActivity.EXTRA_BENEFITS, ArrayList(benefits))
                .putExtra(BenefitActivity.EXTRA_BENEFIT_POS, position)
                .putExtra(
                    BenefitActivity.EXTRA_BENEFIT_TITLE,
                    bonusPointsViewModel.getBenefitsTitle()
                )
        )
    }

    override fun navigateToLogin() {
        startActivity(Intent(activity, LoginActivity::class.java))
    }

    /**
     * Fills the error layout's texts from the ViewModel. Tapping retry hides the error layout
     * right away, before handleRetry runs, so the status observer can then show progress.
     */
    private fun setErrorView() {
        fragmentBonusPointsBinding.layoutError.apply {
            tvProblemPersists.text =
                bonusPointsViewModel.getBonusPointsRetryViewDescriptionLabel()
            btnTryAgainError.text = bonusPointsViewModel.getGenericTryAgain()
            btnTryAgainError.setOnClickListener {
                root.gone()
                bonusPointsViewModel.handleRetry()
            }
        }
    }

    /**
     * Applies the membership level's text colour to the account points label and value, the
     * divider background and all three expiring-points views, so the balance area matches the
     * header set in getUser.
     */
    private fun setPointsTextColor(memberLevel: String) {
        fragmentBonusPointsBinding.tvAccountPoints.setTextColor(
            requireContext().getMembershipLevelTextColor(memberLevel)
        )
        fragmentBonusPointsBinding.tvAccountPointsValue.setTextColor(
            requireContext().getMembershipLevelTextColor(memberLevel)
        )
        fragmentBonusPointsBinding.vPointsDivider.setBackgroundColor(
            requireContext().getMembershipLevelTextColor(memberLevel)
        )
        fragmentBonusPointsBinding.tvExpiringPoints.setTextColor(
            requireContext().getMembershipLevelTextColor(memberLevel)
        )
        fragmentBonusPointsBinding.tvExpireDate.setTextColor(
            requireContext().getMembershipLevelTextColor(memberLevel)
        )
        fragmentBonusPointsBinding.tvExpiringPointsValue.setTextColor(
            requireContext().getMembershipLevelTextColor(memberLevel)
        )
    }

    private fun setupBenefits() {
        // The adapter receives the fragment and a context. The horizontal linear layout manager
        // makes benefits scroll sideways.
        benefitsAdapter = BenefitsAdapter(
            this,
            requireContext()
        )
        fragmentBonusPointsBinding.benefitList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = benefitsAdapter
        }
    }

    private fun setupBonusProgress() {
        // The pager's touch listener turns pull-to-refresh off while the pager is being touched or
        // dragged, so horizontal swipes are not taken as a pull. It turns it back on at ACTION_UP
        // or ACTION_CANCEL.
        bonusProgressPagerAdapter = BonusProgressPagerAdapter()
        val progressPager = fragmentBonusPointsBinding.progressPager
        progressPager.run {
            // Keeps up to two pages on each side of the current one created, so swiping between
            // nearby progress pages does not rebuild them.
            offscreenPageLimit = 2
            currentItem = 0
            adapter = bonusProgressPagerAdapter
            setOnTouchListener { _, event ->
                fragmentBonusPointsBinding.loggedIn.isEnabled = false
                when (event.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                        fragmentBonusPointsBinding.loggedIn.isEnabled = true

                    MotionEvent.ACTION_MOVE ->
                        fragmentBonusPointsBinding.loggedIn.isEnabled = false
                }
                // Calling performClick keeps accessibility click handling working when a touch
                // listener is set. Returning false lets the pager still receive the event and
                // scroll.
                progressPager.performClick()
                false
            }
        }
    }

    /**
     * Error page shown by the status observer only when no member is cached. It hides the
     * logged-in area so the two never show together.
     */
    private fun showErrorPage() {
        fragmentBonusPointsBinding.layoutError.root.visible()
        fragmentBonusPointsBinding.loggedIn.gone()
    }
}
