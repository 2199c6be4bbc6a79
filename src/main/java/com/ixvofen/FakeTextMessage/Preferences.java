/*
 * Preferences screen with two image buttons that switch which of two components of the app's
 * package is enabled. Each click enables one component, disables the other, then shows a toast.
 * Neither button checks the current state, so repeated clicks simply set the same state again. The
 * title gets its color through an HTML font tag.
 */
package com.ixvofen.FakeTextMessage;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

//preferences activity
public class Preferences extends android.support.v7.app.b {
    android.support.v7.app.a actionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preferences);
        actionBar = f();
        actionBar.a(new ColorDrawable(getResources().getColor(R.color.blue)));
        actionBar.a(true);
        actionBar.b(true);
        actionBar.b();
        // getColor returns an int, and string concatenation writes it as a signed decimal. A fully
        // opaque color has its top bit set, so it appears as a negative number in the color
        // attribute.
        actionBar.a(Html.fromHtml("<font color=\"" + getResources().getColor(R.color.white) + "\">" + getString(R.string.title_preferences) + "</font>"));

        ImageButton icon1 = findViewById(R.id.icon1);
        ImageButton icon2 = findViewById(R.id.icon2);
        icon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two state changes are separate calls, not one atomic switch. DONT_KILL_APP
                // asks the package manager not to stop the app's process, so this screen stays
                // open and the toast can show.
                getPackageManager().setComponentEnabledSetting(new ComponentName("com.ixvofen.FakeTextMessage", "com.ixvofen.FakeTextMessage-beta"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                getPackageManager().setComponentEnabledSetting(new ComponentName("com.ixvofen.FakeTextMessage", "com.ixvofen.FakeTextMessage-alpha"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                Toast.makeText(Preferences.this, getResources().getString(R.string.changed), Toast.LENGTH_LONG).show();
            }
        });
        icon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the first button: beta is enabled and alpha is disabled, again with
                // DONT_KILL_APP.
                getPackageManager().setComponentEnabledSetting(new ComponentName("com.ixvofen.FakeTextMessage", "com.ixvofen.FakeTextMessage-beta"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                getPackageManager().setComponentEnabledSetting(new ComponentName("com.ixvofen.FakeTextMessage", "com.ixvofen.FakeTextMessage-alpha"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                Toast.makeText(Preferences.this, getResources().getString(R.string.changed), Toast.LENGTH_LONG).show();
            }
        });


    }
}
