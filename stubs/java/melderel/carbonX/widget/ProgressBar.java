// Stand-in for the Melderel checkout SDK's carbonX widgets (not served): the plain framework ProgressBar.
package melderel.carbonX.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressBar extends android.widget.ProgressBar {

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
