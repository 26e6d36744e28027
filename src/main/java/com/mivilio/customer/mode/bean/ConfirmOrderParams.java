package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of "buyer/confirm_order", sent as JSON with these field names as keys.
 */
public class ConfirmOrderParams implements Serializable {

    /**
     * Only setters, because this object is built and sent, never read back. Ids that are never set
     * stay 0 and go out as 0.
     */
    private int shop_id;
    private int address_id;
    /**
     * One GoodsRowBean per cart line.
     */
    private List<GoodsRowBean> goods_row;

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setGoods_row(List<GoodsRowBean> goods_row) {
        this.goods_row = goods_row;
    }
}
