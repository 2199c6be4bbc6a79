// Stand-in for the support library's action-bar activity: an Activity whose f() gives its bar.
package android.support.v7.app;

import android.app.Activity;

public class d extends Activity {
    public a f() {
        // Returns a new wrapper on each call, unlike the library, which keeps one bar.
        return new a(getActionBar());
    }
}
