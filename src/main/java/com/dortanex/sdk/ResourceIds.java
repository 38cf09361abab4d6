/*
 * Holds the backup-rules XML resource identifier in non-instantiable nested constant classes.
 */
package com.dortanex.sdk;

public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class xml {
        private xml() {
        }

        public static final int dortanex_backup_rules = 2132213768;
    }
}
