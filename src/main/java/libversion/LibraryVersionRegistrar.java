/*
 * Builds c_2 entries keyed on ObjectProvider.class that yield LibraryVersion values. One factory
 * wraps a fixed, prebuilt instance. The other adds an n_2 entry for Context.class and installs
 * LibraryVersionComponent, so the version is resolved from a Context when the entry is used.
 */
package libversion;

import android.content.Context;

import y8.b_2;
import y8.c_2;
import y8.n_2;

public final class LibraryVersionRegistrar {

    public static c_2<?> createLibraryVersion(String libraryName, String version) {
        // The constructor rejects a null name or version here, before any builder is created.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        c_2.b_2 builder = c_2.a(ObjectProvider.class);
        builder.d = 1;
        builder.e = new b_2(libraryVersion);
        return builder.c();
    }

    public static c_2<?> createLibraryVersionWithResolver(
            String libraryName, LibraryVersionRegistrar.VersionResolver<Context> versionResolver) {
        c_2.b_2 builder = c_2.a(ObjectProvider.class);
        builder.d = 1;
        // Registers the Context.class entry that the component later requests from its provider.
        builder.a(new n_2(Context.class, 1, 0));
        builder.e = new LibraryVersionComponent(libraryName, versionResolver);
        return builder.c();
    }

    /**
     * Turns an input of type T into a version string; the registrar uses it with T as Context.
     */
    public interface VersionResolver<T> {
        String resolve(T t);
    }

}
