// Stand-in for the 4399 SDK's recharge order: it carries the goods named in the recharge call.
package cn.m4399.recharge;

public class RechargeOrder {
    private final String goods;

    public RechargeOrder(String goods) {
        this.goods = goods;
    }

    public String getGoods() {
        return goods;
    }
}
