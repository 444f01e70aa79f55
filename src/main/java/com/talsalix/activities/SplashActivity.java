/*
 * The launcher: shows the logo briefly, then opens NavigationActivity when the user is signed in
 * (the logged-in flag that ValidateOtpActivity stores), else LoginActivity.
 */
package com.talsalix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.talsalix.R;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.validate.LoginActivity;

public class SplashActivity extends AppCompatActivity {

    private static final long SPLASH_DELAY_MS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            boolean signedIn = SharedPrefManager.getInstance().isUserLoggedIn();
            startActivity(new Intent(this, signedIn ? NavigationActivity.class : LoginActivity.class));
            finish();
        }, SPLASH_DELAY_MS);
    }
}
