/*
 * Computes an exponential backoff deadline. The constructor sets attempt to 1 and stores now plus
 * the initial delay. Nothing here advances attempt or refreshes nextDeadline, so a caller that
 * changes attempt must call computeDeadline again.
 */
package unnamed;

public final class BackoffDeadline {

    public final BackoffConfig config;
    public long nextDeadline;
    public int attempt;

    public BackoffDeadline(BackoffConfig config) {
        this.config = config;
        this.attempt = 1;
        this.nextDeadline = computeDeadline();
    }

    public final long computeDeadline() {
        AppUtils.check(config);
        long delay = (Long) BackoffDefaults.INITIAL_DELAY.getValue(null);
        long max = (Long) BackoffDefaults.MAX_DELAY.getValue(null);
        // double the delay per attempt, capped at the maximum (also on overflow)
        for (int i = 1; i < attempt; i++) {
            delay <<= 1;
            if (delay >= max) {
                delay = max;
                break;
            }
            if (delay < 0) {
                delay = max;
                break;
            }
        }
        config.getPolicy();
        long now = System.currentTimeMillis();
        // With attempt 1 the loop does not run, so this min is the only cap on an initial delay
        // above the maximum. For example, an initial delay of 1000 and a maximum of 8000 at
        // attempt 3 gives now plus 4000.
        long capped = Math.min(delay, max);
        return now + capped;
    }
}
