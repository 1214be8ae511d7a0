/*
 * Callbacks for starting a job, stopping one by id and handling an intent.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
	void startJob(JobParameters params);

	boolean stopJob(int jobId);

	void handleIntent(Intent intent);
}
