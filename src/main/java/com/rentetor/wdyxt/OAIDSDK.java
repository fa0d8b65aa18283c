/*
 * Fetches the device OAID through MdidSdkHelper and caches it in a static string. init waits one
 * second on a one-shot Timer and then starts the SDK with this instance as listener. The SDK
 * reports back through OnSupport, which logs the identifiers and stores the OAID. getOAID returns
 * whatever is cached, so it gives an empty string until OnSupport has stored a value.
 */
package com.rentetor.wdyxt;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.rentetor.wdyxt.service.SDKClass;

import java.util.Timer;
import java.util.TimerTask;

public class OAIDSDK extends SDKClass implements IIdentifierListener {
    private static final String TAG = "OAIDSDK";
    /**
     * Static, so it is shared by every instance and written from the callback; it stays empty if
     * the supplier arrives null.
     */
    public static String szOAID = "";

    private static int initMdidSdk(Context context, IIdentifierListener onSupport) {
        // getDeviceIds only logs this int result; the identifiers themselves reach onSupport.
        return MdidSdkHelper.InitSdk(context, true, onSupport);
    }

    private static void getDeviceIds(Context context, IIdentifierListener onSupport) {
        int nResultCode = initMdidSdk(context, onSupport);

        Log.d(TAG, "return value: " + nResultCode);
    }

    /**
     * OAID的获取
     *
     * @return OAID的值，确保在OnSupport生命周期完成后获取才有效
     */
    public static String getOAID() {
        Log.d(TAG, "getOAID " + szOAID);
        return szOAID;
    }

    /**
     * 获取结果回调
     *
     * @param support  是否支持OAID的获取
     * @param idSupplier OAID获取结果
     */
    @Override
    public void OnSupport(boolean support, IdSupplier idSupplier) {
        // A null supplier returns early and leaves any earlier szOAID value in place.
        if (idSupplier == null) {
            Log.d(TAG, "idstext null");
            return;
        }
        String oaid = idSupplier.getOAID();
        String vaid = idSupplier.getVAID();
        String aaid = idSupplier.getAAID();
        String idstext = "support: " + (support ? "true" : "false") + "\n"
                + "OAID: " + oaid + "\n"
                + "VAID: " + vaid + "\n"
                + "AAID: " + aaid + "\n";
        Log.d(TAG, "idstext " + idstext);

        szOAID = oaid;
    }

    @Override
    public void init(Context context) {

        Log.d(TAG, "初始化SDK成功");

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
                           @Override
                           public void run() {
                               // Cancelling inside run makes this a single run and lets the
                               // timer's thread end.
                               timer.cancel();
                               getDeviceIds(context, OAIDSDK.this);
                           }
                       }
                , 1000);
    }
}
