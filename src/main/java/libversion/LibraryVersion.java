/*
 * Value object pairing a library name with a version string. Both fields are required non-null.
 * Equality accepts any ObjectProvider with matching getters, and the hash mixes both fields.
 */
package libversion;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class LibraryVersion extends ObjectProvider {

  public LibraryVersion(String libraryName, String version) {
    // Rejects null at construction with a NullPointerException naming the field, so the getters
    // can be marked @Nonnull.
    Objects.requireNonNull(libraryName, "Null libraryName");
    this.libraryName = libraryName;
    Objects.requireNonNull(version, "Null version");
    this.version = version;
  }

  public final String libraryName;

  public final String version;

  @Override
  @Nonnull
  public final String getLibraryName() {
    return libraryName;
  }

  @Override
  @Nonnull
  public final String getVersion() {
    return version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so an instance can equal a different ObjectProvider subclass
    // with the same name and version.
    if (o instanceof ObjectProvider) {
      ObjectProvider that = (ObjectProvider) o;
      return (this.libraryName.equals(that.getLibraryName()))
           && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash; int
    // arithmetic wraps on overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }

}
