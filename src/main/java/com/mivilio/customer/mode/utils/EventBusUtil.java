/*
 * Wraps an int type code and a payload in a Message and posts it on the default EventBus, so
 * subscribers tell events apart by the type field.
 */
package com.mivilio.customer.mode.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus消息发送
 * 1000 刷新, 10001 购物车变化, 10002 订单/用户变化, 10003 多规格商品, 10004 刷新订单,
 * 10006/10007 微信支付成功/失败, 10008 重新获取用户信息, 10009 滚动到商品, 10010 切换校区,
 * 100010/100011 购物车加/减
 */
public class EventBusUtil<T> {

    /**
     * Each call creates a new Message; the class comment lists the type codes that subscribers
     * expect.
     */
    public void post(int type, T data) {
        EventBus.getDefault().post(new Message<>(type, data));
    }

    public static class Message<T> {
        private int type;
        private T data;

        public Message(int type, T data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public T getData() {
            return data;
        }
    }
}
