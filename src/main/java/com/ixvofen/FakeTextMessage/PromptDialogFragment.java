/*
 * Dialog fragment that shows either a yes/no confirmation or a single text-input prompt. The
 * caller picks the mode by choosing a configure overload and sets listeners before the dialog is
 * built. c builds an AlertDialog from the fields. After recreation it first restores texts and
 * mode from the saved bundle. Button clicks forward to the listeners. Listeners, activity and
 * context are not saved, so after recreation the listeners are null until they are set again.
 */
package com.ixvofen.FakeTextMessage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.a.l;
import android.widget.EditText;

//prompt dialog fragment
public class PromptDialogFragment extends l {
    String title;
    String message, hint, positiveText, negativeText;
    Context context;
    Activity activity;
    int mode;
    /**
     * An int field defaults to 0, so mode stays CONFIRM_MODE if neither configure overload is ever
     * called.
     */
    final int CONFIRM_MODE = 0;//mode confirm
    final int INPUT_MODE = 1;//mode input
    NegativeListener negativeListener;
    PositiveListener positiveListener;

    /**
     * The setters are synchronized, but the click handlers read the listener fields without
     * locking.
     */
    public synchronized void setNegativeListener(NegativeListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public synchronized void setPositiveListener(PositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    //configure default mode confirm
    public void configure(String title, String message, String positiveText, String negativeText, Activity activity) {
        this.title = title;
        this.message = message;
        this.activity = activity;
        this.mode = CONFIRM_MODE;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    //configure input mode: a text field with the hint
    public void configure(String title, String message, String hint, String positiveText, String negativeText, Activity activity) {
        // The order matters: the confirm overload sets mode to CONFIRM_MODE, so INPUT_MODE must be
        // assigned after it.
        configure(title, message, positiveText, negativeText, activity);
        this.mode = INPUT_MODE;
        this.hint = hint;
    }

    //settings for a rebuilt dialog
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The array positions 0 to 4 must match the order read back in c. Entries may be null, for
        // example hint in confirm mode.
        outState.putStringArray("texts", new String[] {title, message, hint, positiveText, negativeText});
        outState.putInt("mode", mode);
    }

    @Override
    public Dialog c(Bundle savedInstanceState) {
        context = g();
        // The bundle is non-null only when the fragment is rebuilt. Its values then replace
        // whatever configure set.
        if (savedInstanceState != null) {
            String[] texts = savedInstanceState.getStringArray("texts");
            title = texts[0];
            message = texts[1];
            hint = texts[2];
            positiveText = texts[3];
            negativeText = texts[4];
            mode = savedInstanceState.getInt("mode");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        // In input mode both buttons pass the typed text, so a negative listener also receives
        // what the user entered.
        if (mode == INPUT_MODE) {
            final EditText input = new EditText(context);
            input.setHint(hint);
            builder.setView(input);
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // With no listener set, the click does nothing here and the AlertDialog just
                    // closes.
                    if (positiveListener != null)
                        positiveListener.onResult(input.getText().toString());
                }
            });
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (negativeListener != null)
                        negativeListener.onResult(input.getText().toString());
                }
            });
        }
        // Confirm mode has no text field, so both callbacks receive an empty string.
        if (mode == CONFIRM_MODE) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (positiveListener != null)
                        positiveListener.onResult("");
                }
            });
            // Confirm mode omits the negative button when negativeText is null. Input mode has no
            // such check.
            if (negativeText != null)
                builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (negativeListener != null)
                            negativeListener.onResult("");
                    }
                });
        }

        return builder.create();
    }

    /**
     * Called with the entered text, or with an empty string in confirm mode.
     */
    public interface PositiveListener {
        void onResult(String inputText);
    }

    public interface NegativeListener {
        void onResult(String inputText);
    }
}
