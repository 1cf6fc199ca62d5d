/*
 * Orders File objects newest first by comparing lastModified times with the arguments swapped.
 */
package video;

import java.io.File;
import java.util.Comparator;

public final class NewestFirstFileComparator implements Comparator {
    public static final NewestFirstFileComparator INSTANCE = new NewestFirstFileComparator();

    @Override
    public final int compare(Object first, Object second) {
        // For a file modified at 100 and one at 200, Long.compare(200, 100) = 1, so the newer file
        // sorts first.
        return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
    }
}
