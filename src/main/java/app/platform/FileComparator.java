/*
 * Comparator for File objects that casts both arguments and defers the ordering to
 * FileOrdering.compareFiles. A non-File argument throws ClassCastException.
 */
package app.platform;

import app.analytics2.FileOrdering;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        return FileOrdering.compareFiles((File) obj1, (File) obj2);
    }
}
