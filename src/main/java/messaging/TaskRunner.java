package messaging;

import java.util.Objects;

import k7.i_2;
import messaging.t_2;

/** Completes the callback with the task's result, or with the exception it throws. */
public final class TaskRunner implements Runnable {
  public final t_2 task;
  public final i_2 callback;

  public TaskRunner(t_2 task, i_2 callback) {
    this.task = task;
    this.callback = callback;
  }

  @Override
  public final void run() {
    t_2 task = this.task;
    i_2 callback = this.callback;
    // This runs outside the try, so a null task throws to the runner's caller instead of reaching
    // the callback.
    Objects.requireNonNull(task);
    try {
      callback.b(task.b());
    } catch (Exception e) {
      callback.a(e);
    }
  }
}
