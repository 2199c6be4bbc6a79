// Stand-in for the support library's SwipeRefreshLayout: a drag down from the top turns refreshing on.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private b listener;
    private boolean refreshing;
    private boolean fromTop;
    private float startY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(b listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
            fromTop = !getChildAt(0).canScrollVertically(-1);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && fromTop && !refreshing
                && event.getY() - startY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            // Refresh starts as soon as a move passes the touch slop, whereas the library waits
            // for release after a longer pull.
            refreshing = true;
            listener.a();
        }
        return super.dispatchTouchEvent(event);
    }

    public interface b {
        void a();
    }
}
