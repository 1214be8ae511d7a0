package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import android.app.Application
import com.torsavio.dreamcatcher.model.room.AppDatabase
import com.torsavio.dreamcatcher.model.sync.SyncManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppComponent(
    @JvmField val application: Application
) {

    /**
     * Shared scope for app-wide work: one job combined with the default dispatcher.
     */
    @JvmField
    val globalCoroutineScope: CoroutineScope =
        CoroutineScope(Job() + Dispatchers.Default)

    // The initializer id selects what each lazy value builds
    val dependenciesLazy = lazy(LazyProviderFunction(this, 0))
    val databaseLazy = lazy(LazyProviderFunction(this, 1))
    val analyticsLazy = lazy(LazyProviderFunction(this, 2))
    @JvmField val tagRepository = lazy(LazyProviderFunction(this, 3))
    @JvmField val detailRepository = lazy(LazyProviderFunction(this, 4))
    val dreamRepoLazy = lazy(LazyProviderFunction(this, 5))
    val authLazy = lazy(LazyProviderFunction(this, 6))
    val prefsLazy = lazy(LazyProviderFunction(this, 7))
    /**
     * Ids do not follow field order (lazyK uses 9, paLazy uses 8), so moving a line does not
     * change what it builds.
     */
    @Suppress("UNCHECKED_CAST")
    val migrationDependencies = lazy(LazyProviderFunction(this, 9)) as Lazy<AppDataManager>
    val ltLazy = lazy(LazyProviderFunction(this, 10))
    val paLazy = lazy(LazyProviderFunction(this, 8))
    val navLazy = lazy(LazyProviderFunction(this, 14))
    @JvmField val syncDataSource = lazy(LazyProviderFunction(this, 21))
    @JvmField val accountService = lazy(LazyProviderFunction(this, 22))
    val vaLazy = lazy(LazyProviderFunction(this, 23))
    val remoteSettingsLazy = lazy(LazyProviderFunction(this, 24))
    val lazyS = lazy(LazyProviderFunction(this, 25))
    val versionInfoLazy = lazy(LazyProviderFunction(this, 26))

    /**
     * Starts at PENDING. Only resolveState moves it on, and collectors see each step through
     * stateFlowCollector.
     */
    val stateFlow: MutableStateFlow<SyncStatus> = MutableStateFlow(SyncStatus.PENDING)

    val stateFlowCollector: StateFlow<SyncStatus> = stateFlow.asStateFlow()

    val mutex = SuspendLock()
    val started = AtomicBoolean(false)

    val mainViewModelFactory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().also {
        it.addInitializer(ReminderCoverViewModel::class, AppComponentHandler(this, 5))
    }.build()

    val statsViewModelFactory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().also {
        it.addInitializer(StatsViewModel::class, AppComponentHandler(this, 0))
    }.build()

    val detailViewModelFactory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().also {
        it.addInitializer(DetailViewModel::class, AppComponentHandler(this, 1))
    }.build()

    val editorViewModelFactory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().also {
        it.addInitializer(EditorViewModel::class, AppComponentHandler(this, 2))
    }.build()

    val dreamsViewModelFactory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().also {
        it.addInitializer(DreamsViewModel::class, AppComponentHandler(this, 3))
    }.build()

    val paywallViewModelFactory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().also {
        it.addInitializer(PaywallViewModel::class, AppComponentHandler(this, 6))
    }.build()

    fun analytics(): FirebaseAnalytics = analyticsLazy.value as FirebaseAnalytics
    fun database(): AppDatabase = databaseLazy.value as AppDatabase
    fun events(): DatabaseTableFlows = prefsLazy.value as DatabaseTableFlows
    fun dreamRepository(): DreamStore = dreamRepoLazy.value as DreamStore
    fun journalRepository(): EntryRepository = authLazy.value as EntryRepository
    fun onboardingManager(): SettingsLoader = ltLazy.value as SettingsLoader
    fun syncManager(): SyncManager = vaLazy.value as SyncManager
    fun signInManager(): SignInManager = remoteSettingsLazy.value as SignInManager
    fun backgroundServices(): BackgroundServices = versionInfoLazy.value as BackgroundServices
    fun billingManager(): BillingManager = paLazy.value as BillingManager
    fun offerManager(): OfferManager = navLazy.value as OfferManager
    fun preferences(): AppStorage = dependenciesLazy.value as AppStorage

    /** The subscription as the covers and the rating prompt see it: active while the user owns Pro. */
    val filters: StateFlow<Filter> by lazy {
        billingManager().state.map { Filter(it.isPro, false) }
            .stateIn(globalCoroutineScope, SharingStarted.Eagerly, Filter(billingManager().state.value.isPro, false))
    }

    /** The stored sync status as a flow; the sync manager's listener refreshes it. */
    val syncSettings by lazy { SyncSettings(preferences()) }

    /** The rating prompt behind the cover's PromptCover. */
    val analytics by lazy { RatingPromptController(preferences()) {} }

    /** When the app last went to the background, for the passcode lock. */
    val clock by lazy { PauseClock(preferences()) }

    val appSettings = WindowSettings()

    fun rangeHolder() = RangeHolder(onboardingManager())

    fun featureModule() = FeatureModule(false)

    fun messageModule() = MessageModule()

    /**
     * Told of the patterns' new period in days (-1 for the custom range) after the range picker
     * (ActionRunner2.onPatternsRangeEvent) stored it in the settings, which give it back: nothing is
     * left to do here.
     */
    fun lookupDate(days: Long) {
    }

    private val session = SessionFlag()

    fun sessionState(): SessionFlag = session

    /** The ads start-up (FixtureSeeder stages 0, 2 and 3): the initialiser, the consent, the ad controller. */
    fun startupManager(): StateController = backgroundServices().startupManager

    fun taskRunner(): ConsentInformation = backgroundServices().consent

    fun checkAvailability() = PlayServicesCheck(application)

    fun reportingManager(): AdController = backgroundServices().adController

    /** MainActivity's start-up tasks: the rating prompt's check, then the ads start-up's stages 0 and 2. */
    val inAppReviewRequester by lazy { ReviewRequester(filters, analytics) }

    val rescheduleSiblingOnUserPlusOne = FixtureSeeder(this, 0)

    val continuationCheckDueToShow = FixtureSeeder(this, 2)

    /** Holds the activity that the passcode's biometric prompt shows over. */
    val appUnlock = AppUnlock()

    /** Starts the journal update once per process; the root shows its state until it is over. */
    fun seedIfNeeded() {
        if (started.compareAndSet(false, true)) globalCoroutineScope.launch { resolveState() }
    }

    /**
     * The mutex lets only one caller run the migration. Later callers wait, then return the
     * terminal state without running it again. Only PENDING or FAILED starts a run, so a failure
     * is retried on the next call.
     */
    suspend fun resolveState(): SyncStatus {
        mutex.lock()
        try {
            val current = stateFlow.value
            if (current != SyncStatus.PENDING && current != SyncStatus.FAILED) return current

            // RUNNING is published before the work starts, so observers see progress while the
            // lock is held.
            stateFlow.value = SyncStatus.RUNNING

            val outcome = withContext(Dispatchers.IO) { FixtureSeeder(this@AppComponent, 1).run() } as MigrationResult
            // A realm error counts as DONE, like success, so it is not retried. Only
            // MigrationFailure leads to FAILED.
            val terminal = when (outcome) {
                is MigrationStates -> SyncStatus.NOT_NEEDED
                is MigrationSuccess, is MigrationRealmError -> SyncStatus.DONE
                is MigrationFailure -> SyncStatus.FAILED
            }
            stateFlow.value = terminal
            return stateFlow.value
        } finally {
            // The lock is released even if the migration throws. In that case the state stays
            // RUNNING, and later calls return RUNNING without a new run.
            mutex.unlock(null)
        }
    }
}
