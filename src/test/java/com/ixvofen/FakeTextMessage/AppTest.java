/*
 * Drives the app in Robolectric the way a user would: entry() resolves the package's one launcher
 * entry, launch() starts the activity that entry targets, and open() taps a button and builds
 * whatever screen the click asked for. Results are read from Robolectric shadows that keep the
 * latest dialog, toast and log lines, so the main looper is idled after each action before
 * asserting.
 */
package com.ixvofen.FakeTextMessage;

import static android.app.AlertDialog.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.*;
import android.view.*;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String APP = "com.ixvofen.FakeTextMessage";
    static final String POLICY = "http://www.privacy-policy.example/privacypolicy.htm";
    /**
     * An instance field, so every test starts with it empty; both listeners of each prompt()
     * append here in tap order.
     */
    final List<String> answers = new ArrayList<>();

    // The package's one MAIN/LAUNCHER entry.
    static ActivityInfo entry() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(APP);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Exactly one match is required, so after an icon switch the old alias must be disabled,
        // not just the new one enabled.
        assertEquals(1, found.size());
        return found.get(0).activityInfo;
    }

    // Starts what the entry targets.
    static MainActivity launch() throws Exception {
        ActivityInfo entry = entry();
        // Addresses the alias by name, as the launcher would, while the class built is its
        // targetActivity; setup() takes it through create, start and resume.
        Intent intent = new Intent().setClassName(APP, entry.name);
        return (MainActivity) Robolectric.buildActivity(Class.forName(entry.targetActivity).asSubclass(Activity.class), intent).setup().get();
    }

    // Taps a button, starts its screen.
    static <T extends Activity> ActivityController<T> open(int button, Class<T> screen) throws Exception {
        MainActivity main = launch();
        main.findViewById(button).performClick();
        // The click only records the intent in the shadow; the screen is then built from that same
        // intent, so any extras it carries reach the new activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    @Test
    public void launcherOpensMainActivityThroughAlphaWithItsButtons() throws Exception {
        assertEquals(APP + "-alpha", entry().name);
        MainActivity main = launch();
        assertEquals("Privacy Policy", ((Button) main.findViewById(R.id.policy)).getText().toString());
        assertEquals("Preferences", ((Button) main.findViewById(R.id.preferences)).getText().toString());
    }

    @Test
    public void policyLoadsReloadsOnPullAndReleasesItsWebView() throws Exception {
        ActivityController<PolicyActivity> controller = open(R.id.policy, PolicyActivity.class);
        PolicyActivity policy = controller.get();
        assertEquals("Privacy Policy", policy.getActionBar().getTitle());
        ShadowWebView web = shadowOf(policy.webView);
        assertEquals(POLICY, web.getLastLoadedUrl());
        assertTrue(policy.webView.getSettings().getJavaScriptEnabled());

        // Blanking the page first means the URL can only be POLICY again if the pull reloaded it.
        // Trace: down at y 10 with the view at its top, then a move to y 300 is 290 pixels, past
        // the touch slop, so refreshing turns on and the listener fires.
        policy.webView.loadUrl("about:blank");
        policy.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        policy.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 300, 0));
        assertTrue(policy.refreshLayout.isRefreshing());
        assertEquals(POLICY, web.getLastLoadedUrl());
        // Robolectric loads no pages, so the finished callback is fired by hand, and refreshing
        // has to clear in response.
        web.getWebViewClient().onPageFinished(policy.webView, POLICY);
        assertFalse(policy.refreshLayout.isRefreshing());
        controller.destroy();
        assertTrue(web.wasDestroyCalled());
    }

    @Test
    public void iconChoiceLeavesOnlyTheChosenLauncherEntry() throws Exception {
        Activity preferences = open(R.id.preferences, Preferences.class).get();
        // Each click changes which alias is enabled, so entry() sees only beta after icon2 and
        // only alpha after icon1.
        preferences.findViewById(R.id.icon2).performClick();
        assertEquals(APP + "-beta", entry().name);
        assertEquals("Icon changed", ShadowToast.getTextOfLatestToast());
        preferences.findViewById(R.id.icon1).performClick();
        assertEquals(APP + "-alpha", entry().name);
    }

    @Test
    public void openingTheAppLogsOneScreenHitWithTheTrackingId() throws Exception {
        MainActivity main = launch();
        // With these analytics classes a hit line is logged only when queued hits are flushed with
        // dry run off, so a count of one means a single screen hit, tagged with this id, was
        // queued and flushed.
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").stream().filter(log -> log.msg.startsWith("hit")
                && log.msg.contains("tid=UA-00000000-1")).count());
        // A later call with another id must hand back the tracker already made.
        assertSame(main.analyticsTracker.tracker, main.analyticsTracker.getTracker("UA-11111111-1"));
    }

    // Listeners record answers.
    PromptDialogFragment prompt() {
        PromptDialogFragment prompt = new PromptDialogFragment();
        prompt.setPositiveListener(text -> answers.add("positive:" + text));
        prompt.setNegativeListener(text -> answers.add("negative:" + text));
        return prompt;
    }

    // Shows the prompt, types if it can, taps the button.
    static AlertDialog tap(PromptDialogFragment prompt, int button) {
        prompt.show(prompt.activity.getFragmentManager(), "prompt");
        // Runs the pending fragment transaction so the dialog exists before it is fetched; the
        // second idle lets the click's listener and the dismissal finish.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Text is typed only when the dialog has a custom view; the expected answers show that
        // confirm mode has none.
        if (shadowOf(dialog).getView() != null)
            ((EditText) shadowOf(dialog).getView()).setText("on my way");
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void promptAnswersEmptyInConfirmModeAndTheTypedTextInInputMode() throws Exception {
        // Positive, then negative, each time with a fresh confirm prompt and a fresh input prompt
        // on a new MainActivity, gives the answers in order: positive empty, positive typed text,
        // negative empty, negative typed text.
        for (int button : new int[] {BUTTON_POSITIVE, BUTTON_NEGATIVE}) {
            PromptDialogFragment confirm = prompt();
            confirm.configure("Delete", "Sure?", "Yes", "No", launch());
            assertEquals("Sure?", shadowOf(tap(confirm, button)).getMessage());
            PromptDialogFragment input = prompt();
            input.configure("Reply", "Text", "Type here", "Send", "Cancel", launch());
            assertEquals("Type here", ((EditText) shadowOf(tap(input, button)).getView()).getHint().toString());
        }
        assertEquals(List.of("positive:", "positive:on my way", "negative:", "negative:on my way"), answers);
    }

    @Test
    public void confirmWithoutNegativeTextOrListenersOnlyCloses() throws Exception {
        PromptDialogFragment prompt = new PromptDialogFragment();
        // A null negative text and no listeners: the negative button is hidden, and the positive
        // one only dismisses.
        prompt.configure("Sent", "Done", "OK", null, launch());
        AlertDialog dialog = tap(prompt, BUTTON_POSITIVE);
        assertEquals(View.GONE, dialog.getButton(BUTTON_NEGATIVE).getVisibility());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void promptRebuiltWithItsActivityKeepsItsTexts() throws Exception {
        PromptDialogFragment input = new PromptDialogFragment();
        input.configure("Reply", "Text", "Type here", "Send", "Cancel", launch());
        input.show(input.activity.getFragmentManager(), "prompt");
        ShadowLooper.idleMainLooper();
        // recreate() destroys the activity and its dialog; the fragment manager rebuilds the
        // fragment, which has to restore its texts from saved state.
        input.activity.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals("Type here", ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getHint().toString());
    }
}
