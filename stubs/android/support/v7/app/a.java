// Stand-in for the support library's action bar: hands each call to android.app.ActionBar.
package android.support.v7.app;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

/**
 * Wraps the platform ActionBar; the real support ActionBar is abstract.
 */
public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public void a(Drawable background) {
        bar.setBackgroundDrawable(background);
    }

    public void a(boolean showUpArrow) {
        bar.setDisplayHomeAsUpEnabled(showUpArrow);
    }

    public void b(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void b() {
        bar.show();
    }

    public void a(CharSequence title) {
        bar.setTitle(title);
    }
}
