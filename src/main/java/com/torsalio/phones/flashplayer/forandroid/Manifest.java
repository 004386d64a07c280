/*
 * Holds the C2D_MESSAGE permission name as a string constant scoped to the app's package.
 */
package com.torsalio.phones.flashplayer.forandroid;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.torsalio.phones.flashplayer.forandroid.permission.C2D_MESSAGE";
    }
}
