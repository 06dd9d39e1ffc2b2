// Stand-in for the Melderel checkout SDK (not served): string resource lookup.
package melderel.utils;

import android.content.Context;

public class ResourceUtil {
    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
