// Stand-in for spots-dialog 1.x (com.github.d-max:spots-dialog; only 0.7, which has no Builder, is served): a plain progress dialog.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class SpotsDialog extends AlertDialog {

    SpotsDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private int theme;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public AlertDialog build() {
            // This builds a bare dialog with no spinning spots, and a theme left at 0 gives the
            // context's default alert-dialog theme.
            return new SpotsDialog(context, theme);
        }
    }
}
