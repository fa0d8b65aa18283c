/*
 * Shows the splash layout for one second, then opens AppActivity and finishes itself. When the
 * activity is not the root of its task, it finishes at once and skips both the layout and the
 * delayed launch.
 */
package com.rentetor.wdyxt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

public class SplashActivity extends Activity {
    private Handler mHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //保证应用只有一个启动实例
        if(!isTaskRoot()){
            Log.d("SplashActivity", "!isTaskRoot");
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);

        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this,AppActivity.class);
                startActivity(intent);
                finish();
            }
        },1000);
        Log.d("SplashActivity", "onCreate");
    }

    @Override
    protected void onDestroy() {
        Log.d("SplashActivity", "onDestroy");
        super.onDestroy();
        // Removing every queued message drops the pending launch if the splash is destroyed within
        // that second. mHandler is null when onCreate returned early.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
