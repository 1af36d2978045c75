/*
 * Holds the app's C2D_MESSAGE permission name as a string constant in a nested permission class.
 */
package telvatro.guitarlite;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "telvatro.guitarlite.permission.C2D_MESSAGE";
    }
}
