package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The rest of FixtureSeeder's stage 2 (the ads start-up, which R8 merged into FixtureSeeder), kept
 * out of the build until its parts exist: the main-thread task, the app-event observer, the watch
 * job and the ads reporting (MainTask, ObserveTask kinds 4 and 9, CombinedObserveTask,
 * FlowSelector, SharedState, SystemSettings, ReportTask, the reporting manager's jobs).
 */
fun startAdsReporting(owner: AppComponent, state: Any?, scope: kotlinx.coroutines.CoroutineScope) {
    // The main task runs on the main dispatcher and the observer runs on the scope's default.
    scope.launch(Dispatchers.Main, block = MainTask(owner, 0))
    scope.launch(block = ObserveTask(state, owner, 9))

    val preferences = owner.preferencesRepository().preferences
    val watchManager = owner.watchManager()
    // The watch job is launched once per manager, and a later call keeps the running one.
    if (watchManager.watchJob == null) {
        watchManager.watchJob =
            scope.launch(block = CombinedObserveTask(state, preferences, watchManager, 24))
    }

    val reportingManager = owner.reportingManager()
    val statusSelector = FlowSelector(owner.statusRepository().state, 0)
    val sharedSelector = FlowSelector(SharedState.current, 1)
    // The flag is read once here, so ReportTask is given the value at start-up.
    val flagSet = SystemSettings.isFlagSet(owner.context.contentResolver)
    // Reporting jobs run on the manager's own scope rather than the one passed in.
    val reportScope = reportingManager.scope
    // Reporting is started only once.
    if (reportingManager.reportJob == null) {
        // The observed state is stored before either job launches, so the
        // reporting manager already holds it when they start.
        reportingManager.observedState = state
        reportScope.launch(block = ObserveTask(reportingManager, state, 4))
        reportingManager.reportJob = reportScope.launch(
            block = ReportTask(
                statusSelector,
                state,
                preferences,
                sharedSelector,
                flagSet,
                reportingManager
            )
        )
    }
}
