/*
 * Runnable that either stores a session timeout or resets analytics state, chosen by the kind
 * byte. Kind 0 writes timeMillis into the settings' session timeout and logs it. Any other kind
 * resets the session clock, stops the scheduler and blanks stored session, campaign and user
 * values. It then snapshots and flushes the event store and records whether the holder was
 * disabled. Both paths reach their collaborators through the owner of the shared
 * SessionResetContext, calling a check on each before use.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionResetTask implements Runnable {

  public final byte   kind;
  public final long timeMillis;
  public final SessionResetContext analytics;

  public SessionResetTask(SessionResetContext analytics, long timeMillis, byte kind) {
    this.kind = kind;

    // Kind 1 stores the context without a null check; every other kind requires it non-null.
    switch (this.kind) {
      default: {
        this.timeMillis = timeMillis;
        Objects.requireNonNull(analytics);
        this.analytics = analytics;
        break;
      }
      case 1: {
        this.timeMillis = timeMillis;
        this.analytics = analytics;
        break;
      }
    }
  }

  @Override
  public final void run() {
    final byte kind = this.kind;
    final long timeMillis = this.timeMillis;
    final SessionResetContext analytics = this.analytics;

    switch (kind) {
      case 0: {
        RequestHolder holder = (RequestHolder) analytics.owner;
        SessionSettings settings = holder.settings;
        RequestHolder.checkInitialized(settings);
        settings.sessionTimeout.set(timeMillis);

        Logger logger = holder.logger;
        RequestHolder.checkCreated(logger);
        logger.info.logValue(timeMillis, "Session timeout duration set");
        return;
      }
      default: {
        analytics.prepare();
        analytics.finish();

        RequestHolder holder = (RequestHolder) analytics.owner;
        RequestHolder.checkCreated(holder.logger);
        holder.logger.info.log("Resetting analytics data (FE)");

        RequestHolder.checkSetUp(holder.sessionTracker);

        holder.sessionTracker.prepare();
        SessionClock clock = holder.sessionTracker.clock;
        clock.ticker.reset();

        RequestHolder holderb = (RequestHolder) clock.owner;
        Objects.requireNonNull(holderb.clock);

        // Start and end take the same elapsedRealtime value, so the restarted session begins with
        // zero length.
        long millis = SystemClock.elapsedRealtime();
        clock.startTime = millis;
        clock.endTime = millis;

        holder.getScheduler().stop();

        // Captured before the settings are cleared; it is passed to updateSession only when the
        // network is not ready, and it is always stored on the context at the end.
        boolean sessionFlag = !holder.isEnabled();
        RequestHolder.checkInitialized(holder.settings);

        holder.settings.lastTimestamp.set(timeMillis);
        RequestHolder holder2 = (RequestHolder) holder.settings.owner;

        RequestHolder.checkInitialized(holder2.settings);

        // The session id is written only when one is stored.
        if (!TextUtils.isEmpty(holder2.settings.sessionId.get())) {
          holder.settings.sessionId.setString(null);
        }

        holder.settings.sessionCount.set(0L);
        holder.settings.lastActive.set(0L);
        if (!holder2.network.isReady()) {
          holder.settings.updateSession(sessionFlag);
        }
        holder.settings.campaign.setString(null);

        holder.settings.lastDispatch.set(0L);
        holder.settings.userId.setValue(null);

        EventStore eventStore = holder.getEventStore();
        eventStore.prepare();

        eventStore.finish();

        // The snapshot is taken before the dispatcher is flushed, then submitted as a kind-0
        // SnapshotTask.
        Snapshot snapshot = eventStore.createSnapshot(false);

        eventStore.verifyReady();

        ((RequestHolder) eventStore.owner).getDispatcher().flush();

        eventStore.submit(new SnapshotTask(eventStore, snapshot, (byte) 0));

        RequestHolder.checkSetUp(holder.sessionTracker);
        holder.sessionTracker.session.finish();
        analytics.sessionFlag = sessionFlag;

        holder.getEventStore().flush(new AtomicReference<>());
        return;
      }
    }
  }
}
