/*
 * Holds the name of the app's own C2D_MESSAGE permission as a compile-time string constant.
 */
package ralnonex.ralnonex;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "ralnonex.ralnonex.freermathsolution.free.permission.C2D_MESSAGE";
    }
}
