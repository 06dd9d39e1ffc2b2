// Stand-in for the Melderel checkout SDK (not served): null check.
package melderel.utils;

public class EmptyUtil {
    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
