/*
 * Starts the SecurityDevice SDK, then polls it for a session string and keeps the first good one
 * for getSecurityDeviceSession. init casts the context to AppActivity and initialises the SDK.
 * Polling starts only if the init callback reports 10000. Each poll runs once after a one-second
 * delay. A null session or any code other than 10000 schedules another poll, so polling goes on
 * until a session is obtained.
 */
package com.rentetor.wdyxt;

import android.content.Context;
import android.util.Log;

import com.rentetor.wdyxt.service.SDKClass;

import java.util.Timer;
import java.util.TimerTask;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecuritySession;

public class SecuritySDK extends SDKClass{
    private static String TAG = "SecuritySDK";
    private static AppActivity appthis;

    /**
     * Stays empty until a poll gets code 10000, so a caller that reads it earlier sees an empty
     * string.
     */
    private static String securitySessionCode = "";
    private static SecuritySession session;

    public static String getSecurityDeviceSession() {
        return securitySessionCode;
    }

    public static void initSecurityDeviceSession() {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Each attempt makes its own one-shot Timer and cancels it here, so a
                        // retry is a new Timer, not a repeat of this one.
                        timer.cancel();
                        session = SecurityDevice.getInstance().getSession();
                        if (session != null) {
                            if (10000 == session.code) {
                                Log.d(TAG, "session: " + session.session);
                                securitySessionCode = session.session;
                            } else {
                                Log.e(TAG, "getSession error, code: " + session.code);
                                initSecurityDeviceSession();
                            }
                        } else { // session为null，重试
                            Log.e(TAG, "getSession is null.");
                            initSecurityDeviceSession();
                        }
                    }
                }
                , 1000);

    }

    @Override
    public void init(Context context) {
        Log.i(TAG,"初始化SDK成功");
        appthis =(AppActivity)context;

        SecurityDevice.getInstance().init(appthis, "YOUR_SECURITY_DEVICE_APP_KEY", new SecurityInitListener() {
            @Override
            public void onInitFinish(int errorCode) {
                if (10000 != errorCode) {
                    Log.e(TAG, "初始化失败，继续调用getSession获取的结果是无效的.");
                } else {
                    Log.i(TAG, "初始化成功.");
                    // 此处获取session，延迟1秒
                   initSecurityDeviceSession();
                }
            }
        });

    }
}
