package messaging;

import java.util.concurrent.Executor;

/** Holds an executor together with a collection of entries. */
public final class ExecutorHolder {
  /**
   * Each holder starts with its own empty collection, not a shared one.
   */
  public final s.a_2 listeners = new s.a_2<>();
  public final Executor executor;

  public ExecutorHolder(Executor e) {
    this.executor = e;
  }
}
