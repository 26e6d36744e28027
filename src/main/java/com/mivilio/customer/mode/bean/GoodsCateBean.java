package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods category of a shop with its goods, as listed in ShopInfo.cate. An express shop marks
 * its send category with express_type 1 and its pick-up category with 2.
 */
public class GoodsCateBean implements Serializable {

    private String cate_name;
    /**
     * Ordinary categories carry neither 1 nor 2; the int default is 0.
     */
    private int express_type;//快递类型 1.寄件 2.取件
    private List<GoodsBean> goods;

    public String getCate_name() {
        return cate_name;
    }

    public int getExpress_type() {
        return express_type;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }
}
