// Stand-in for the Melderel checkout SDK (not served): Guava-style precondition.
package melderel.utils;

public class GuavaUtil {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
