// Stand-in for a library's pending work that can be cancelled: a kotlinx.coroutines Job.
package unnamed;

import kotlinx.coroutines.Job;

public final class Cancellable {
    public final Job job;

    public Cancellable(Job job) {
        this.job = job;
    }

    public void cancel() {
        job.cancel(null);
    }
}
