// Stand-in for the Melderel checkout SDK's carbonX widgets (not served): the plain framework FrameLayout.
package melderel.carbonX.widget;

import android.content.Context;
import android.util.AttributeSet;

public class FrameLayout extends android.widget.FrameLayout {

    public FrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
