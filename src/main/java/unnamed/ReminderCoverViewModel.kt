/*
 * Decides which cover the reminder screen shows by combining sync status, onboarding, analytics
 * state and visibility with a locally held lock flag and pending reminder. That local state is
 * restored from SavedStateHandle at construction. Every mutating method (handleIntent,
 * dismissCover, updateCoverLock) changes it and then calls persistState. persistState writes the
 * state back and bumps shownCount, which is the only signal that makes uiState recompute. Reminder
 * covers are re-sent as one-off events, and awaitSync reports sync progress on its own conflated
 * channel.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.torsavio.dreamcatcher.app.navigation.DreamDetail
import com.torsavio.dreamcatcher.app.navigation.EditOrigin
import com.torsavio.dreamcatcher.app.navigation.NewDream
import com.torsavio.dreamcatcher.app.navigation.RealityChecks

class ReminderCoverViewModel(
    val component: AppComponent,
    val savedState: SavedStateHandle,
) : ViewModel() {
    companion object {
        @JvmField
        val extraKeys: List<String> = listOf(
            "MorningNotificationController.ARG_EXTRA_ADD_DREAM",
            "RandomDreamNotificationController.ARG_EXTRA_DAILY_REMINDER",
            "DailyRealityChecksController.ARG_EXTRA_REALITY_CHECK",
        )
    }

    val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * If the keys are absent, the state starts unlocked with no reminder. A stored name matching
     * no current ReminderType entry also gives null: "RandomDream" restores
     * ReminderType.RandomDream, but a name that is not an entry restores nothing.
     */
    val coverState: ReminderState = run {
        // The stored reminder is only read back when a lock flag was stored as well.
        val snapshot = if ("cover_locked" in savedState) {
            CoverSnapshot(savedState.get<Boolean>("cover_locked") ?: false, savedState.get<String>("cover_reminder"))
        } else {
            null
        }
        val locked = snapshot != null && snapshot.locked
        val reminderName = snapshot?.reminderName
        val reminder = if (reminderName != null) {
            ReminderType.entries.firstOrNull { it.name == reminderName }
        } else {
            null
        }
        ReminderState(1).also {
            it.locked = locked
            it.reminder = reminder
        }
    }
    /**
     * Its value is ignored by the uiState combine. Incrementing it exists to force a recompute,
     * because coverState is not a flow.
     */
    val shownCount = MutableStateFlow(0)
    val visible = MutableStateFlow(true)

    /**
     * Must stay after coverState and shownCount, because initializers run in declaration order and
     * updateCoverLock reads the first and persistState writes the second.
     */
    init {
        updateCoverLock()
    }

    /**
     * The initial value is computed synchronously from current values, so a collector gets a real
     * cover before the combine first emits.
     */
    val uiState: StateFlow<CoverUi?> = combine(
        component.stateFlowCollector,
        component.onboardingManager().flow.map { it.onboardingCompleted },
        combine(
            component.analytics.enabled,
            component.filters,
            component.analytics.events,
        ) { enabled, filter, _ ->
            enabled && component.analytics.accepts(filter)
        },
        visible,
        shownCount,
    ) { status, featureEnabled, promptReady, isVisible, _ ->
        coverFor(status, featureEnabled, promptReady, isVisible)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        coverFor(
            component.stateFlowCollector.value,
            component.onboardingManager().flow.value.onboardingCompleted,
            component.analytics.enabled.value && component.analytics.accepts(component.filters.value),
            visible.value,
        ),
    )

    val reminderUi: StateFlow<SettingsUi> = combine(
        component.signInManager().state,
        component.syncSettings.profile,
        component.filters,
        component.signInManager().active,
    ) { accountState, profile, filter, active ->
        SettingsUi(accountState, profile, filter, active)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        SettingsUi(SignedOut, SyncStatus2(), Filter(false, false), false),
    )

    /**
     * The onboarding flow is combined only so that the stats are re-emitted when it changes. Its
     * value is discarded.
     */
    val dreamCount: StateFlow<StatsUi> = combine(DreamStats.counts, component.onboardingManager().flow) { stats, _ -> stats }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), StatsUi(15, false, false, false))

    val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    init {
        // This collection lives as long as viewModelScope, so it keeps uiState subscribed for the
        // ViewModel's whole life.
        viewModelScope.launch {
            // Forwards reminder covers as one-time events.
            uiState.collect { cover ->
                if (cover is ReminderCover) eventChannel.send(cover)
            }
        }
    }

    val resetChannel = Channel<Any>(Channel.CONFLATED)
    val resets: Flow<Any> = resetChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Signals each time the cover state has been stored again.
            shownCount.collect { resetChannel.send(it) }
        }
    }

    val syncChannel = Channel<SyncStatus>(Channel.CONFLATED)
    val syncs: Flow<SyncStatus> = syncChannel.receiveAsFlow()

    /**
     * Order sets priority: not ready, then locked, then disabled, then reminder, then prompt. For
     * example, a locked cover with a pending reminder yields LockedCover. A ready, unlocked,
     * enabled state with no reminder and promptReady true but not visible yields null.
     */
    private fun coverFor(status: SyncStatus, featureEnabled: Boolean, promptReady: Boolean, isVisible: Boolean): CoverUi? {
        return if (!status.isReady()) {
            NotReadyCover
        } else if (coverState.locked) {
            LockedCover
        } else if (!featureEnabled) {
            DisabledCover
        } else {
            val reminder = coverState.reminder as ReminderType?
            if (reminder != null) {
                ReminderCover(reminder)
            } else if (promptReady && isVisible) {
                PromptCover
            } else {
                null
            }
        }
    }

    /**
     * Writes the same keys that coverState reads at startup. The increment then drives both the
     * uiState recompute and the resets stream.
     */
    fun persistState() {
        savedState["cover_locked"] = coverState.locked
        savedState["cover_reminder"] = (coverState.reminder as ReminderType?)?.name
        shownCount.value = shownCount.value + 1
        component.appSettings.forceVisible = coverState.locked
    }

    /** Records when the app went to the background; updateCoverLock reads it back through the clock. */
    fun recordLastLockedTimestamp() {
        component.clock.record(clock())
    }

    fun updateCoverLock() {
        // With a recorded time of 1,000,000 and now at 1,070,000, the check 1,000,000 < 1,010,000
        // holds and the cover locks. At 1,050,000 it does not. The state is persisted whether or
        // not it changed.
        val lastRealityCheckSuccessAt: ClockReading = component.clock.now()
        val locked = coverState.locked
        val now = clock()
        // Lock the cover when the last valid reading is more than a minute old.
        if (lastRealityCheckSuccessAt.isValid() && !locked && lastRealityCheckSuccessAt.time < now - 60_000L) {
            coverState.locked = true
        }
        persistState()
    }

    fun handleIntent(intent: Intent?) {
        // The first matching extra wins in this order. A null intent or one with no flag returns
        // before anything is persisted.
        val reminder = when {
            intent?.getBooleanExtra("MorningNotificationController.ARG_EXTRA_ADD_DREAM", false) == true -> ReminderType.MorningNewDream
            intent?.getBooleanExtra("RandomDreamNotificationController.ARG_EXTRA_DAILY_REMINDER", false) == true -> ReminderType.RandomDream
            intent?.getBooleanExtra("DailyRealityChecksController.ARG_EXTRA_REALITY_CHECK", false) == true -> ReminderType.RealityCheck
            else -> null
        } ?: return
        // Removing the flags keeps the same intent from setting the reminder again if it is
        // handled a second time.
        extraKeys.forEach { intent?.removeExtra(it) }
        coverState.reminder = reminder
        persistState()
    }

    suspend fun resolveTab(type: ReminderType): Any? {
        // Relies on enum declaration order, so reordering ReminderType changes where each reminder
        // leads. Ordinal 2 gives null when the repository finds no dream.
        return when (type.ordinal) {
            0 -> NewDream(null, EditOrigin.DreamsTab)
            1 -> RealityChecks
            2 -> component.dreamRepository().getDreamsOlderThanYear()?.let { DreamDetail(it.id, false) }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun dismissCover(value: CoverUi) {
        if (value == PromptCover) component.analytics.clear()
        // Clears the reminder only when the dismissed cover matches the stored one, so dismissing
        // a stale cover keeps a newer reminder.
        if (value is ReminderCover && value.reminder == coverState.reminder as ReminderType?) {
            coverState.reminder = null
        }
        // Always persists, which recomputes uiState even when nothing changed.
        persistState()
    }

    suspend fun awaitSync(id: Long) {
        val channel = syncChannel
        channel.trySend(SyncStatus.RUNNING)
        val result = SyncWaiter.awaitSynced(component.syncSettings.profile, id, 15000L, 120000L)
        // Any result other than SYNCED is reported as FAILED. Both sends go to a conflated
        // channel, so a slow collector may see only the final status.
        channel.trySend(if (result == SyncResult.SYNCED) SyncStatus.SYNCED else SyncStatus.FAILED)
    }
}
