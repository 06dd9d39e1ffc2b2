// Stand-in for overscroll-decor (not served): the bounce effect is cosmetic, so lists are left as they are.
package me.everything.android.ui.overscroll;

import android.support.v7.widget.RecyclerView;

public class OverScrollDecoratorHelper {
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    /**
     * This returns void here, while the library returns the decorator it attaches.
     */
    public static void setUpOverScroll(RecyclerView recyclerView, int orientation) {
    }
}
