/*
 * Drives the screen that adds a booking's mobile key to Google Wallet and exposes each step as a
 * UiState. On creation it loads card art and, once the Dortanex SDK is set up, checks for an
 * active wallet key for the booking. A caller then requests a Google linking token through
 * getGetGoogleLinkingToken. The collector in init turns a successful token into a wallet key
 * request, then polls for a pending key and puts its provisioning URL on the loading state. After
 * provisioning, onValidateKeyCreated polls for the active key and ends on the success or error
 * screen, and all key lookups go through fetchKeysRecursively.
 */
package com.jalnonia.breeze.feature.wallet

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tasks.RuntimeExecutionException
import com.jalnonia.breeze.feature.wallet.analytics.AnalyticsFetchKey
import com.jalnonia.breeze.feature.wallet.analytics.WalletAnalytics
import com.jalnonia.breeze.feature.wallet.domain.CreateWalletKeyUseCase
import com.jalnonia.breeze.feature.wallet.domain.GetCardArtUseCase
import com.jalnonia.breeze.feature.wallet.domain.IsWalletInstalledUseCase
import com.jalnonia.breeze.feature.wallet.model.GoogleLinkingToken
import com.jalnonia.breeze.feature.wallet.ui.WalletButtonState
import com.jalnonia.breeze.mobilekeys.manager.MobileKeySetupCallback
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager
import com.jalnonia.breeze.myStays.booking.FetchState
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.storage.AppPreferences
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.Key
import com.dortanex.zdk.DortanexManager
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Screen state is published only through uiState. walletButtonState and googleViewCardUrlState
 * keep the last values found, so later info and success screens can show them again.
 */
internal class WalletViewModel @Inject constructor(
        private val analytics: WalletAnalytics,
        private val isWalletInstalledUseCase: IsWalletInstalledUseCase,
        private val createWalletKeyUseCase: CreateWalletKeyUseCase,
        private val getCardArtUseCase: GetCardArtUseCase,
        private val mobileKeysManager: MobileKeysManager,
        private val appPreferences: AppPreferences,
        savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Identifier passed to TapAndPayClient.getLinkingToken when the linking token is requested.
     */
    private val integratorId = "DORTANEX"

    /**
     * Each navigation argument is parsed from the same saved state handle. bookingId scopes both
     * the card art and the active-key lookup.
     */
    private val bookingId: String = WalletFragmentArgs.fromSavedStateHandle(savedStateHandle).bookingId
    private val isCheckInFlow = WalletFragmentArgs.fromSavedStateHandle(savedStateHandle).isCheckInFlow
    private val roomNumber: String = WalletFragmentArgs.fromSavedStateHandle(savedStateHandle).roomNumber
    /**
     * Starts in loading so the UI has a state before any key check completes.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.LoadingUiState())
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Stays 0 until the card art flow emits, so any screen built before then carries 0.
     */
    private var walletCardArt: Int = 0

    /**
     * replay = 1 keeps the latest token, so a collector that subscribes after the emit still
     * receives it.
     */
    private var _googleLinkingToken = MutableSharedFlow<GoogleLinkingToken>(replay = 1)
    private val googleLinkingToken = _googleLinkingToken.asSharedFlow()

    /**
     * Emits true when the linking token call fails with the status code checked in
     * getGetGoogleLinkingToken. Replay keeps that value for a UI collector that subscribes later.
     */
    private var _createGoogleWallet = MutableSharedFlow<Boolean>(replay = 1)
    val createGoogleWallet: SharedFlow<Boolean> = _createGoogleWallet.asSharedFlow()

    /**
     * Both start as ADD and empty and are updated only when an active key is found.
     */
    private var walletButtonState = mutableStateOf(WalletButtonState.ADD)
    private var googleViewCardUrlState = mutableStateOf("")

    init {
        viewModelScope.launch {
            getCardArtUseCase.invoke(bookingId)
                    .collect { walletCardArt = it }
        }

        showLoadingScreen()

        // Keys can only be fetched after the Dortanex SDK is set up. If setup fails it is only
        // logged, and the loading screen set above stays.
        if (mobileKeysManager.isZDKSetup) {
            // This is a pre-check with the default single retry. If two fetches find no active key
            // for this booking, ignoreError turns the result into the info screen instead of the
            // error dialog.
            fetchKeys(Key.State.Active, AnalyticsFetchKey.PRE, ignoreError = true)
        } else {
            mobileKeysManager.setupDortanex(object : MobileKeySetupCallback {
                override fun onComplete() {
                    fetchKeys(Key.State.Active, AnalyticsFetchKey.PRE, ignoreError = true)
                }

                override fun onFailed(error: ErrorType?) {
                    ProjectUtils.logMessage("dortanex setup failed with code: ${error?.code.orEmpty()} message: ${error?.message.orEmpty()}")
                }
            })
        }

        viewModelScope.launch {
            // collectLatest cancels handling of an older token when a new one arrives. The wallet
            // key request below runs in its own viewModelScope coroutine, so that cancellation
            // does not stop it.
            googleLinkingToken.collectLatest { token ->
                when (token) {
                    is GoogleLinkingToken.Error -> {
                        showErrorDialog()
                    }
                    is GoogleLinkingToken.Success -> {
                        // Without a device zuid no wallet key is requested and the error dialog
                        // shows.
                        mobileKeysManager.dortanexDeviceZuid?.let {
                            viewModelScope.launch {
                                val result = createWalletKeyUseCase.invoke(bookingId, it, token.token)

                                when (result) {
                                    // Empty is handled like Success. Both start polling for the
                                    // pending key with five retries, waiting 1, 2, 4, 8 and 16
                                    // seconds between fetches, before the result is shown.
                                    FetchState.Error -> showErrorDialog()
                                    FetchState.Empty,
                                    FetchState.Success -> fetchKeys(Key.State.PendingExternalCreate, AnalyticsFetchKey.CREATED, retry = 5)
                                }
                            }
                        } ?: showErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Returns at once. The fetch runs in a viewModelScope coroutine on Dispatchers.IO, and the
     * callback receives only the final KeyState after all retries.
     */
    private fun fetchKeys(state: Key.State, analyticsFetchKey: AnalyticsFetchKey, ignoreError: Boolean = false, retry: Int = 1) {
        viewModelScope.launch(Dispatchers.IO) {
            // AddWallet keeps the loading screen but gives it the provisioning URL. ViewWallet
            // stores the view URL and button state first, because showSuccessScreen and
            // showInfoScreen read those stored values.
            val callback: (KeyState) -> Unit = { keyState ->
                when(keyState) {
                    is KeyState.MobileKey -> showErrorDialog()
                    is KeyState.AddWallet -> showLoadingScreen(googleProvisioningUrl = keyState.googleProvisioningUrl)
                    is KeyState.ViewWallet -> {
                        googleViewCardUrlState.value = keyState.googleViewCardUrl
                        walletButtonState.value = WalletButtonState.VIEW
                        // In the check-in flow an existing key is shown as a pre-provisioned
                        // success. Otherwise the info screen offers the View button.
                        if (isCheckInFlow) showSuccessScreen(isKeyPreProvisioned = true) else showInfoScreen()
                    }
                    is KeyState.Error -> if (ignoreError) showInfoScreen() else showErrorDialog()
                }
            }

            fetchKeysRecursively(callback, state, analyticsFetchKey, retry)
        }
    }

    // Retries with a doubling delay while no matching key is found or fetching fails
    private suspend fun fetchKeysRecursively(callback: (KeyState) -> Unit, state: Key.State, analyticsFetchKey: AnalyticsFetchKey, retry: Int, delaySeconds: Int = 1) {
        // Each attempt issues one SDK fetch. On a miss or failure with retries left, it waits
        // delaySeconds and recurses with retry - 1 and double the delay, so retry = 5 gives six
        // fetches. Analytics and the callback fire only on the final attempt.
        mobileKeysManager.fetchKeys(object : DortanexManager.OnFetchKeysListener {
            override fun onFetchKeysFinished(keys: List<Key>) {
                // A key counts only if it matches the requested state and either this booking or
                // the stored key zuid. Any other list gives KeyState.Error.
                val keyState = keys.getKeyState(state)

                if ((keyState is KeyState.Error || keyState is KeyState.MobileKey) && retry > 0) {
                    viewModelScope.launch(Dispatchers.IO) {
                        delay(delaySeconds.seconds)
                        // The next attempt runs in a new coroutine because this listener method is
                        // not a suspend context and cannot call delay.
                        fetchKeysRecursively(callback, state, analyticsFetchKey, retry-1, delaySeconds*2)

                    }
                } else {
                    analytics.trackFetchKeysFinished(keys, analyticsFetchKey)

                    callback(keyState)
                }
            }

            override fun onFetchKeysFailed(error: ErrorType, keys: List<Key>) {
                if (retry > 0) {
                    viewModelScope.launch(Dispatchers.IO) {
                        delay(delaySeconds.seconds)
                        fetchKeysRecursively(callback, state, analyticsFetchKey, retry-1, delaySeconds*2)

                    }
                } else {
                    // Analytics get only the error from the last attempt.
                    analytics.trackFetchKeysFailed(error, analyticsFetchKey)

                    callback(KeyState.Error(error))
                }
            }
        })
    }

    /**
     * Shows loading, then asks Tap and Pay for a linking token. The outcome reaches the init
     * collector through _googleLinkingToken or, for status 15002, the UI through
     * createGoogleWallet.
     */
    fun getGetGoogleLinkingToken(tapAndPayClient: TapAndPayClient) {
        showLoadingScreen()
        tapAndPayClient.getLinkingToken(integratorId).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                try {
                    // Reading task.result can throw RuntimeExecutionException. That case becomes
                    // an Error token carrying an ApiException with status code -1 and the
                    // exception's message.
                    val result: String? = task.result
                    _googleLinkingToken.tryEmit(GoogleLinkingToken.Success(result!!))
                } catch (e: IllegalStateException) {
                    ProjectUtils.logException(e)
                } catch (e: RuntimeExecutionException) {
                    ProjectUtils.logException(e)
                    _googleLinkingToken.tryEmit(GoogleLinkingToken.Error(ApiException(Status(-1, e.message))))
                }
            } else {
                // A failed task with no exception gives null here. It then emits an Error token
                // holding null, which still leads to the error dialog.
                val exception = task.exception as ApiException?
                // This status code leads to creating a new Google Wallet
                if (exception?.statusCode == 15002) {
                    _createGoogleWallet.tryEmit(true)
                } else {
                    exception?.let {
                        ProjectUtils.logException(exception)
                    }
                    _googleLinkingToken.tryEmit(GoogleLinkingToken.Error(exception))
                }
            }
        }
    }

    /**
     * Picks the first key matching the requested state and returns AddWallet or ViewWallet with
     * that key's URL. Any other requested state, or no match, gives KeyState.Error. The !! calls
     * hold because the find predicates already required a non-empty URL.
     */
    private fun List<Key>.getKeyState(
            state: Key.State,
    ) = when {
        state == Key.State.Active -> {
            find { key -> key.state == Key.State.Active &&
                    key.getKeyGroupId() == bookingId &&
                    !key.wallet.googleViewCardUrl.isNullOrEmpty() }
        }
        state == Key.State.PendingExternalCreate -> {
            // The pending key is matched by the key zuid stored in preferences rather than by
            // booking id.
            find { key ->
                key.state == Key.State.PendingExternalCreate &&
                        key.zuid == appPreferences.walletKeyIdInfo?.key_zuid &&
                        !key.wallet.googleProvisioningUrl.isNullOrEmpty()
            }
        }
        else -> null
    }.let { key ->
        when {
            key != null && state == Key.State.PendingExternalCreate -> {
                KeyState.AddWallet(key.wallet.googleProvisioningUrl!!)
            }
            key != null && state == Key.State.Active -> {
                KeyState.ViewWallet(key.wallet.googleViewCardUrl!!)
            }
            else -> KeyState.Error()
        }
    }

    /**
     * The full error screen, used only after post-provisioning validation. Other failures use
     * showErrorDialog instead.
     */
    private fun showErrorScreen() {
        _uiState.value = UiState.ErrorUiState(
                isCheckInFlow = isCheckInFlow,
                walletCardArt = walletCardArt
        )
    }

    /**
     * An empty URL means no provisioning link yet. fetchKeys passes the pending key's URL here
     * once it is found.
     */
    private fun showLoadingScreen(googleProvisioningUrl: String = "") {
        _uiState.value = UiState.LoadingUiState(googleProvisioningUrl = googleProvisioningUrl, isCheckInFlow = isCheckInFlow)
    }

    /**
     * Reads the stored view URL, so callers must set googleViewCardUrlState before calling this.
     */
    private fun showSuccessScreen(isKeyPreProvisioned: Boolean = false) {
        _uiState.value = UiState.SuccessUiState(
                googleViewCardUrl = googleViewCardUrlState.value,
                walletCardArt = walletCardArt,
                isKeyPreProvisioned = isKeyPreProvisioned,
                isCheckInFlow = isCheckInFlow,
                yourRoomValue = roomNumber
        )
    }

    /**
     * Confirms that the key became Active for this booking, using five retries. Any result other
     * than ViewWallet ends on the error screen rather than the dialog.
     */
    fun onValidateKeyCreated() {
        viewModelScope.launch(Dispatchers.IO) {
            val callback: (KeyState) -> Unit = { keyState ->
                when (keyState) {
                    is KeyState.ViewWallet -> {
                        walletButtonState.value = WalletButtonState.VIEW
                        googleViewCardUrlState.value = keyState.googleViewCardUrl
                        showSuccessScreen()
                    }
                    is KeyState.MobileKey,
                    is KeyState.AddWallet,
                    is KeyState.Error -> showErrorScreen()
                }
            }

            fetchKeysRecursively(callback, Key.State.Active, AnalyticsFetchKey.POST, 5)
        }
    }

    internal fun showErrorDialog() {
        _uiState.value = UiState.ErrorDialogUiState(
                isCheckInFlow = isCheckInFlow
        )
    }

    /**
     * Checks wallet installation each time the state is built, so the screen reflects the device
     * at that moment.
     */
    internal fun showInfoScreen() {
        _uiState.value = UiState.InfoUiState(
                googleViewCardUrl = googleViewCardUrlState.value,
                walletCardArt = walletCardArt,
                isCheckInFlow = isCheckInFlow,
                isWalletInstalled = isWalletInstalledUseCase.invoke(),
                bookingId = bookingId,
                yourRoomValue = roomNumber,
                walletButtonState = walletButtonState.value
        )
    }
}
