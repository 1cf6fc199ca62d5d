/*
 * Computes a LibraryVersion on request. It keeps a fixed library name and a resolver, asks the
 * provider for a Context and passes that to the resolver to get the version string.
 */
package libversion;

import android.content.Context;

import y8.d_2;
import y8.f_2;
import y8.y_2;

public final class LibraryVersionComponent implements f_2 {
    public final String libraryName;
    public final LibraryVersionRegistrar.VersionResolver<Context> versionResolver;

    @Override
    public final Object a(d_2 provider) {
        String libraryName = this.libraryName;
        // Casts the provider to y_2 and requests Context.class from it; the resolver receives
        // whatever that returns, cast to Context.
        String version = versionResolver.resolve((Context) ((y_2) provider).a(Context.class));
        return new LibraryVersion(libraryName, version);
    }

    public LibraryVersionComponent(String libraryName, LibraryVersionRegistrar.VersionResolver<Context> versionResolver) {
        this.libraryName = libraryName;
        this.versionResolver = versionResolver;
    }
}
