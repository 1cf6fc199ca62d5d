/*
 * Holds one value tagged by the constructor that built it. toString wraps string values in angle
 * brackets, so "abc" prints as "<abc>", and other kinds fall back to Object.toString.
 */
package libversion;

import ae.t0_2;

import java.util.HashSet;

// kind tells which constructor built the holder: 0 (empty set), 1 (t0_2 value) or 2 (string)
public final class ValueHolder {
  public final Object value;
  public final int kind;

  public ValueHolder(t0_2 value) {
    this.kind = 1;
    this.value = value;
  }

  public ValueHolder(String message) {
    this.kind = 2;
    this.value = message;
  }

  public ValueHolder() {
    this.kind = 0;
    // The no-argument holder gets its own new HashSet each time.
    this.value = new HashSet<>();
  }

  @Override
  public final String toString() {
    switch (kind) {
      case 2:
        return "<" + (String) value + ">";
      default:
        return super.toString();
    }
  }

  /**
   * Volatile, so a write from one thread is visible to reads in others; this class never assigns
   * it.
   */
  public static volatile ValueHolder instance;

}
