// Stand-in for the Melderel checkout SDK's carbonX widgets (not served): the plain framework Button.
package melderel.carbonX.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Button extends android.widget.Button {

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
