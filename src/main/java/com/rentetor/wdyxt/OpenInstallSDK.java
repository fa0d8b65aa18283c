/*
 * Reads install and wake-up data from OpenInstall and keeps two strings from it in static fields
 * for the getters. init casts the context to AppActivity, initialises the SDK, checks the
 * launching intent for wake-up data and asks for install data with a 500 ms timeout. onNewIntent
 * repeats the wake-up check for intents that arrive later. Both callbacks write the same two
 * fields, so whichever runs last decides their values.
 */
package com.rentetor.wdyxt;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.b.c_2;
import com.fm.openinstall.c.a_2;
import com.rentetor.wdyxt.service.SDKClass;

public class OpenInstallSDK extends SDKClass{

    private static String TAG = "OpenInstallSDK";
    /**
     * Set only by init, so isMainProcess must not run before init.
     */
    private static AppActivity appthis;

    private static String m_strBindData = "";
    private static String m_strChannelCode = "";

    public static String getBindData() {
        return m_strBindData;
    }
    public static String getChannelCode() {
        return m_strChannelCode;
    }

    private void getInstallData() {//获取安装参数
        com.fm.openinstall.b.a_2 listener = new com.fm.openinstall.b.a_2() {
            @Override
            public void a(a_2 appData) {
                String channelCode = appData.g();
                String bindData = appData.h();
                // Written from the callback; until the callback runs, the getters return empty
                // strings.
                m_strBindData = bindData;
                m_strChannelCode = channelCode;
                Log.d(TAG, "getInstall : installData = " + appData.toString());
            }
        };
        OpenInstall.getInstall(listener, 500);//设置超时回调时长
    }


    /**
     * Held as a field so that onNewIntent can reuse the adapter that init registered; onDestroy
     * clears it.
     */
    c_2 wakeUpAdapter = new c_2() {
        @Override
        public void a(a_2 appData) {
            String channelCode = appData.g();
            String bindData = appData.h();
            m_strBindData = bindData;
            m_strChannelCode = channelCode;
            Log.d(TAG, "getWakeUp : wakeupData = " + appData.toString());
        }
    };

    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) appthis.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks for the entry whose pid matches this process and returns true only if its name
        // equals the package name, which is the main process's default name. It returns false when
        // no entry matches.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return appthis.getApplicationInfo().packageName.equals(process.processName);
            }
        }
        return false;
    }

    @Override
    public  void onDestroy() {
        wakeUpAdapter = null;
    }

    @Override
    public  void onNewIntent(Intent intent) {
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    @Override
    public void init(Context context) {
        appthis = (AppActivity)context;
        Log.d(TAG, "初始化SDK成功");
        OpenInstall.init(appthis);
        OpenInstall.getWakeUp(appthis.getIntent(), wakeUpAdapter);
        getInstallData();
    }
}
