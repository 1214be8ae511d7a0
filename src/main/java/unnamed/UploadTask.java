/*
 * Runnable that performs one of three payload jobs on a MeasurementService, chosen by the type
 * byte. Type 0 runs the going-background flush and upload flow, type 1 applies the payload, and
 * any other value hands it to handlePayload. Every branch first calls ensureInitialized. Branches
 * 0 and 1 also check the scheduler's worker thread and that the service has started before
 * touching the payload.
 */
package unnamed;

public final class UploadTask implements Runnable {

	public final byte type;
	public final UploadPayload uploadTask;
	public final ServiceOwner owner;

	public UploadTask(ServiceOwner owner, UploadPayload payload, byte type) {
		this.type = type;
		this.uploadTask = payload;
		this.owner = owner;
	}

	@Override
	public final void run() {
		byte w = this.type;
		UploadPayload batch = this.uploadTask;
		ServiceOwner service = this.owner;

		switch (w) {
			case 0: {
				MeasurementService service1 = service.service;
				service1.ensureInitialized();
				service1.getScheduler().checkOnWorkerThread();
				service1.checkStarted();
				// Branch 0 needs a non-null payload with a non-empty appId, which keys the later
				// config lookups and upload calls.
				Preconditions.checkNotNull(batch);
				String appId = batch.appId;

				Preconditions.checkNotEmpty(appId);

				// When this flag is true, the app's session data is flushed to the event sink
				// before any upload.
				if (((Boolean) Flags.FLUSH_ON_BACKGROUND.get(null)).booleanValue()) {
					EventSink eventSink = service1.eventSink;
					MeasurementService.ensureRegistered(eventSink);
					eventSink.flush(appId, batch.sessionData);
				}

				// In time-based mode, uploads pass a null appId and a cut-off of now minus the
				// window. For example, now 10,000,000 ms and a window of 3,600,000 ms give
				// 6,400,000. Otherwise only this appId is drained, with cut-off 0.
				if (service1.getConfig().getBoolean(null, Flags.TIME_BASED_UPLOAD)) {
					service1.getClock();
					long currTime = System.currentTimeMillis();
					int maxRounds = service1.getConfig().getInt(null, Flags.MAX_UPLOAD_ROUNDS);
					service1.getConfig();
					long flagVal = ((Long) Flags.UPLOAD_WINDOW_MILLIS.get(null)).longValue();
					long cutOffTime = currTime - flagVal;
					// The loop has no body. It stops after maxRounds rounds or as soon as
					// uploadNextBatch returns false.
					for (int index = 0; index < maxRounds && service1.uploadNextBatch(cutOffTime, null); ++index);
				} else {
					service1.getConfig();
					int maxBundles = ((Integer) Flags.MAX_BUNDLES.get(null)).intValue();
					for (int index = 0; index < maxBundles && service1.uploadNextBatch(0L, appId); ++index);
				}

				// When client upload is enabled for the app and its client type is SGTM_CLIENT, up
				// to MAX_UPLOAD_ROUNDS batches are drained, and then an upload is scheduled at the
				// current time.
				boolean clientUpload = service1.getConfig().getBoolean(appId, Flags.SGTM_CLIENT_UPLOAD);
				UploadState uploadState = service1.uploadState;
				if (clientUpload) {
					uploadState.checkOnWorkerThread();
					if (uploadState.getUploadConfig(appId).clientType == ClientType.SGTM_CLIENT) {
						service1.getLog().debug.log(appId, "[sgtm] Going background, trigger client side upload. appId");
						int maxBundles = service1.getConfig().getInt(appId, Flags.MAX_UPLOAD_ROUNDS);
						for (int index = 0; index < maxBundles && service1.uploadNextBatch(0L, appId); ++index);
						service1.getClock();
						service1.scheduleUpload(System.currentTimeMillis(), appId);
					}
				} else {
					// Without client upload, scheduling happens only when the payload's routing
					// maps to 2, the app is not excluded, and the stored metadata lists at least
					// one upload endpoint.
					int fetchRouting = StringUtil.routingOf(batch.uploadRouting);
					uploadState.checkOnWorkerThread();
					if (fetchRouting == 2 && !UploadState.isExcluded(appId)) {
						AnalyticsStore analyticsStore = uploadState.host.store;
						MeasurementService.ensureRegistered(analyticsStore);
						AppMetadata metadata = analyticsStore.getAppMetadata(appId);
						if (metadata != null && metadata.hasUploadSettings() && !metadata.getUploadSettings().getEndpoints().isEmpty()) {
							service1.getLog().debug.log(appId, "[sgtm] Going background, trigger client side upload. appId");
							service1.getClock();
							long currTime = System.currentTimeMillis();
							service1.scheduleUpload(currTime, appId);
						}
					}
				}
				return;
			}

			case 1: {
				MeasurementService service2 = service.service;
				service2.ensureInitialized();
				service2.getScheduler().checkOnWorkerThread();
				service2.checkStarted();
				Preconditions.checkNotEmpty(batch.appId);
				service2.applyPayload(batch);
				return;
			}

			default: {
				MeasurementService service3 = service.service;
				service3.ensureInitialized();
				// This branch runs without the worker-thread and started checks.
				service3.handlePayload(batch);
			}
		}
	}
}
