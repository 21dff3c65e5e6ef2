/*
 * When executed, calls a on the held task, so the task can go to any Runnable executor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zznn;

public final class TaskRunnable implements Runnable {
    public final zznn task;

    public TaskRunnable(zznn task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.a();
    }
}
