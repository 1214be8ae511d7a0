package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.model.room.AppDatabase
import java.util.concurrent.atomic.AtomicBoolean

class AppComponent(
    val application: ApplicationClass
) {

    /**
     * Shared scope for app-wide work: one job combined with the default dispatcher.
     */
    val globalCoroutineScope: ScopeContext =
        Exceptions.createCoroutineScope(ContextHelpers.combine(ModelClassKotlin.newJob(), AppDispatchers.defaultDispatcher))

    // The initializer id selects what each lazy value builds
    val dependenciesLazy = LazyValue(AppComponentInitializer(this, 0))
    val databaseLazy = LazyValue(AppComponentInitializer(this, 1))
    val analyticsLazy = LazyValue(AppComponentInitializer(this, 2))
    val lazyF = LazyValue(AppComponentInitializer(this, 3))
    val lazyG = LazyValue(AppComponentInitializer(this, 4))
    val dreamRepoLazy = LazyValue(AppComponentInitializer(this, 5))
    val authLazy = LazyValue(AppComponentInitializer(this, 6))
    val prefsLazy = LazyValue(AppComponentInitializer(this, 7))
    /**
     * Ids do not follow field order (lazyK uses 9, paLazy uses 8), so moving a line does not
     * change what it builds.
     */
    val lazyK = LazyValue(AppComponentInitializer(this, 9))
    val ltLazy = LazyValue(AppComponentInitializer(this, 10))
    val paLazy = LazyValue(AppComponentInitializer(this, 8))
    val navLazy = LazyValue(AppComponentInitializer(this, 14))
    val lazyO = LazyValue(AppComponentInitializer(this, 21))
    val lazyP = LazyValue(AppComponentInitializer(this, 22))
    val vaLazy = LazyValue(AppComponentInitializer(this, 23))
    val remoteSettingsLazy = LazyValue(AppComponentInitializer(this, 24))
    val lazyS = LazyValue(AppComponentInitializer(this, 25))
    val versionInfoLazy = LazyValue(AppComponentInitializer(this, 26))

    /**
     * Starts at PENDING. Only resolveState moves it on, and collectors see each step through
     * stateFlowCollector.
     */
    val stateFlow: StateHolder = ComposeUtils.createState(SyncStatus.PENDING)

    val stateFlowCollector: ReadOnlyState = FlowHelpers.asReadOnly(stateFlow)

    val mutex = SuspendLock()
    val started = AtomicBoolean(false)

    val mainViewModelFactory: ViewModelFactory = ViewModelFactoryBuilder(0).also {
        it.add(MainViewModel::class, AppComponentHandler(this, 5))
    }.build()

    val statsViewModelFactory: ViewModelFactory = ViewModelFactoryBuilder(0).also {
        it.add(StatsViewModel::class, AppComponentHandler(this, 0))
    }.build()

    val detailViewModelFactory: ViewModelFactory = ViewModelFactoryBuilder(0).also {
        it.add(DetailViewModel::class, AppComponentHandler(this, 1))
    }.build()

    val editorViewModelFactory: ViewModelFactory = ViewModelFactoryBuilder(0).also {
        it.add(EditorViewModel::class, AppComponentHandler(this, 2))
    }.build()

    val analytics: FirebaseAnalytics get() = analyticsLazy.getValue() as FirebaseAnalytics
    val database: AppDatabase get() = databaseLazy.getValue() as AppDatabase
    val preferences: AppPreferences get() = prefsLazy.getValue() as AppPreferences
    val dreamRepository: DreamRepository get() = dreamRepoLazy.getValue() as DreamRepository
    val authManager: AuthManager get() = authLazy.getValue() as AuthManager
    val localTracker: LocalTracker get() = ltLazy.getValue() as LocalTracker
    val valueAggregator: ValueAggregator get() = vaLazy.getValue() as ValueAggregator
    val remoteSettings: RemoteSettings get() = remoteSettingsLazy.getValue() as RemoteSettings
    val versionInfo: VersionInfo get() = versionInfoLazy.getValue() as VersionInfo
    val persistenceAdapter: PersistenceAdapter get() = paLazy.getValue() as PersistenceAdapter
    val navigator: Navigator get() = navLazy.getValue() as Navigator
    val appDependencies: AppDependencies get() = dependenciesLazy.getValue() as AppDependencies

    /**
     * The mutex lets only one caller run the migration. Later callers wait, then return the
     * terminal state without running it again. Only PENDING or FAILED starts a run, so a failure
     * is retried on the next call.
     */
    suspend fun resolveState(): SyncStatus {
        mutex.lock()
        try {
            val current = stateFlow.getValue() as SyncStatus
            if (current != SyncStatus.PENDING && current != SyncStatus.FAILED) return current

            // RUNNING is published before the work starts, so observers see progress while the
            // lock is held.
            stateFlow.updateState(null, SyncStatus.RUNNING)

            val outcome = CoroutineRunner.runWithContext(IoDispatcher.instance, FixtureSeeder(this, null, 1)) as MigrationResult
            // A realm error counts as DONE, like success, so it is not retried. Only
            // MigrationFailure leads to FAILED.
            val terminal = when (outcome) {
                is MigrationStates -> SyncStatus.NOT_NEEDED
                is MigrationSuccess, is MigrationRealmError -> SyncStatus.DONE
                is MigrationFailure -> SyncStatus.FAILED
            }
            stateFlow.updateState(null, terminal)
            return stateFlow.getValue() as SyncStatus
        } finally {
            // The lock is released even if the migration throws. In that case the state stays
            // RUNNING, and later calls return RUNNING without a new run.
            mutex.unlock(null)
        }
    }
}
