// Stand-in for the support library's context helper: c(Context, int) gives a colour's value.
package android.support.v4.b;

import android.content.Context;

public class a_2 {
    public static int c(Context context, int id) {
        // Calls Context.getColor directly, which needs API 23; the library falls back on older
        // versions.
        return context.getColor(id);
    }
}
