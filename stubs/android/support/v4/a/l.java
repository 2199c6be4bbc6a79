// Stand-in for the support library's DialogFragment: c(Bundle) builds the dialog.
package android.support.v4.a;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Extends the platform DialogFragment, unlike the support class.
 */
public class l extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return c(savedInstanceState);
    }

    public Dialog c(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public Activity g() {
        return getActivity();
    }
}
