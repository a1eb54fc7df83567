/*
 * Shows the helper library's splash screen and makes its title text bold.
 */
package com.telriro.compass.app;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.telriro.compass.R;
import com.telriro.premiumhelper.ui.splash.PHSplashActivity;

public final class SplashActivity extends PHSplashActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        // The base splash setup runs first, before the title view is looked up and styled.
        super.onCreate(bundle);
        TextView textView = findViewById(R.id.ph_splash_title_text);
        // Bold is applied to the view's current typeface family.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }
}
