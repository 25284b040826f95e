// Stand-in for the 4399 billing centre, which is not rebuilt. It always answers unpaid: recharge
// hands the listener an order not to deliver, then reports the recharge failed.
package cn.m4399.operate;

import android.app.Activity;
import android.util.Log;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {
    private static final SingleOperateCenter INSTANCE = new SingleOperateCenter();
    private SingleRechargeListener listener;

    public interface SingleRechargeListener {
        void onRechargeFinished(boolean recharged, String reason);

        boolean notifyDeliverGoods(boolean shouldDeliver, RechargeOrder order);
    }

    public static SingleOperateCenter getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, SingleRechargeListener listener) {
        this.listener = listener;
    }

    public void recharge(Activity activity, String money, String goods, String productName) {
        listener.notifyDeliverGoods(false, new RechargeOrder(goods));
        listener.onRechargeFinished(false, "unpaid: no billing service in this stand-in");
    }

    public void destroy() {
        listener = null;
        Log.i("SingleOperateCenter", "destroy");
    }
}
