/*
 * Connects a Unity game to the 4399 single-player recharge SDK. initSDK reads the app key and
 * secret from ADApplication properties, and init builds the SDK config with that key and registers
 * a recharge listener. pay records the sku under its ratainInfo before starting a recharge. The
 * listener then looks up skuMap with order.getGoods() and reports the result to the Unity object
 * AMenu. initSDK must run before init so the key is set, and init must run before pay so mActivity
 * is not null.
 */
package com.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

public class SDKManager {
    private static Activity mActivity;
    public static String M4399_SDK_APP_KEY;
    public static String M4399_SDK_APP_SECRET;
    /**
     * Maps each ratainInfo passed to pay to its sku. A repeated ratainInfo overwrites the earlier
     * sku, and entries are never removed.
     */
    private static HashMap<String, String> skuMap = new HashMap<>();

    public static void initSDK(Application application) {
        M4399_SDK_APP_KEY = ADApplication.getPropertie("M4399_SDK_APP_KEY");
        M4399_SDK_APP_SECRET = ADApplication.getPropertie("M4399_SDK_APP_SECRET");
    }

    /**
     * Uses M4399_SDK_APP_KEY, so if initSDK has not run first, setGameKey receives null.
     */
    public static void init(Activity activity) {
        mActivity = activity;

        // 构造4399SDK的配置参数
        OperateCenterConfig configuration = new OperateCenterConfig.Builder(mActivity)
                .setDebugEnabled(false)
                .setOrientation(0)
                .setSupportExcess(false)
                .setGameKey(M4399_SDK_APP_KEY)
                .setGameName(getAppName(mActivity))
                .build();
        // 注册充值监听器，接收充值结果。
        SingleOperateCenter.SingleRechargeListener singleRechargeListener = new SingleOperateCenter.SingleRechargeListener() {
            @Override
            public void onRechargeFinished(boolean recharged, String reason) {
                // 充值结果通知
                Log.e("onRechargeFinished", "Pay: [" + reason + "]");
            }

            // Returns true only when shouldDeliver is set. Both branches send AMenu the sku found
            // in skuMap, which is null when the goods value is not a key there.
            @Override
            public synchronized boolean notifyDeliverGoods(boolean shouldDeliver, RechargeOrder order) {
                if (shouldDeliver) { // 允许直接发放物品
                    Log.e("notifyDeliverGoods", "单机充值发放物品, [" + order + "]");
                    UnityPlayer.UnitySendMessage("AMenu", "onPaySuccess", skuMap.get(order.getGoods()));
                    Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                    return true;
                }
                Log.e("notifyDeliverGoods", "单机充值查询到的订单状态不正常，建议不要发放物品");
                UnityPlayer.UnitySendMessage("AMenu", "onPayFailed", skuMap.get(order.getGoods()));
                Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                return false;
            }
        };
        // 初始化SDK
        SingleOperateCenter operateCenter = SingleOperateCenter.getInstance();
        operateCenter.init(mActivity, singleRechargeListener);
    }

    public static void exit() {
    }

    public static void pay(String sku, int price, String ratainInfo) {
        // Stored before recharge starts so the listener can find the sku when the order result
        // arrives.
        skuMap.put(ratainInfo, sku);
        SingleOperateCenter operateCenter = SingleOperateCenter.getInstance();
        // The price goes to the SDK as its decimal string, so 600 becomes "600".
        operateCenter.recharge(mActivity, price + "", ratainInfo, sku);
    }

    public static void onPause() {

    }

    public static void onResume() {

    }

    /**
     * Destroys the singleton that init set up.
     */
    public static void onDestroy() {
        SingleOperateCenter operateCenter = SingleOperateCenter.getInstance();
        operateCenter.destroy();
    }

    /**
     * Posts to the UI thread because Toast must be shown there, and does nothing until init has
     * set mActivity.
     */
    public static void showToast(final String msg) {
        if(mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * 得到应用程序的名称
     */
    public static String getAppName(Context context) {
        // Stays empty if either lookup throws. For example, labelRes is 0 when the manifest label
        // is a literal string instead of a resource, and getString(0) then throws.
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appName;
    }
}
