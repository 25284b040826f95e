/*
 * Robolectric tests that check the SDK glue through what the stubs write to the log and to toasts,
 * since every stub logs the call it receives. A fresh MainActivity is started before each test.
 * The billing stub always answers unpaid, so the success path is reached by pulling its registered
 * listener out with reflection and calling it directly.
 */
package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    private ActivityController<MainActivity> game;

    @Before
    public void startGame() {
        // setup() drives create, start and resume, so both managers' init calls have already run
        // when each test begins.
        game = Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static boolean logged(String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Whole-message match only; the log tag is ignored.
            if (item.msg.equals(msg)) return true;
        }
        return false;
    }

    @Test
    public void appStartLoadsShippedSettings() {
        assertEquals("your-4399-app-key", SDKManager.M4399_SDK_APP_KEY);
        assertEquals("your-4399-app-secret", SDKManager.M4399_SDK_APP_SECRET);
    }

    @Test
    public void gameStartInitsAdSdkAndUnpaidPayFails() {
        // This is the decode stub's log line, so it shows the ad SDK init received id 900007 and
        // channel 2001.
        assertTrue(logged("init id=900007 channel=2001"));
        SDKManager.pay("gem", 6, "order-1");
        // The UnityPlayer stub logs object.method(message), so the game object AMenu got
        // onPayFailed with gem.
        assertTrue(logged("AMenu.onPayFailed(gem)"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidOrderDeliversSkuStoredUnderItsGoods() throws Exception {
        SDKManager.pay("gem", 6, "order-1");
        SDKManager.pay("coin", 1, "order-2");
        // The field is private in the stub, so reflection reads the listener that init registered.
        Field held = SingleOperateCenter.class.getDeclaredField("listener");
        held.setAccessible(true);
        SingleOperateCenter.SingleRechargeListener listener =
                (SingleOperateCenter.SingleRechargeListener) held.get(SingleOperateCenter.getInstance());
        // The order carries goods order-1. Success naming gem rather than coin, which came from
        // the later pay, shows the sku is found by its goods and not by the last call.
        assertTrue(listener.notifyDeliverGoods(true, new RechargeOrder("order-1")));
        assertTrue(logged("AMenu.onPaySuccess(gem)"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showToastShowsMessage() {
        SDKManager.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appNameIsManifestLabel() {
        assertEquals("Ads Game", SDKManager.getAppName(game.get()));
    }

    @Test
    public void destroyingGameEndsBillingCentre() {
        // Only a full pause, stop and destroy reaches onDestroy; "destroy" is what the billing
        // stub logs when it is destroyed.
        game.pause().stop().destroy();
        assertTrue(logged("destroy"));
    }
}
