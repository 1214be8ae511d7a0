/*
 * Schedules one more exponential-backoff retry of the owning task when owner.f is true and the
 * retry count is below owner.g, then always returns a fetcher failure result.
 */
package unnamed;

/**
 * {@link Transformer} that performs exponential backoff retries.
 */
public final class BackoffRetryFunction implements Transformer {
    public final ads_mobile_sdk.m24 owner;
    public final int retriesPerformed;

    public BackoffRetryFunction(ads_mobile_sdk.m24 scheduledTask, int i) {
        this.owner = scheduledTask;
        this.retriesPerformed = i;
    }

    @Override
    public final Object apply(Object obj) {
        ads_mobile_sdk.m24 scheduledTask = this.owner;
        if (scheduledTask.f) {
            int i = this.retriesPerformed;
            if (i < scheduledTask.g) {
                // The delay doubles with each attempt: with owner.h of 500 and three retries
                // performed, 500 * 2^3 = 4000 is passed to schedule.
                long j = scheduledTask.h * ((long) Math.pow(2.0d, i));
                scheduledTask.e.schedule(j, new RetryTask(this.owner, this.retriesPerformed, (byte) 1));
            }
        }
        return ads_mobile_sdk.l24.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
    }
}
