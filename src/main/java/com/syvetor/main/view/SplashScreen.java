/*
 * Entry screen gated by the privacy policy check. When the check completes, MainActivity opens and
 * this screen closes. Status 2 closes it without opening MainActivity.
 */
package com.syvetor.main.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.main.MainActivity;

import unnamed.PrivacyController;
import unnamed.ResultCallback2;

public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the gate goes straight on where it holds an agreement (cleared again by a revoke)
        PrivacyController.getInstance().checkAndShowPolicy(this, new ResultCallback2() {
            @Override
            public void onDone() {
                openMain();
            }

            @Override
            public void onStatus(int status) {
                // Any other status leaves the screen open until onDone.
                if (status == 2) finish();
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps Back in MainActivity from returning to this screen.
        finish();
    }
}
