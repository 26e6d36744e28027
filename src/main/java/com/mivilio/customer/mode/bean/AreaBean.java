package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A campus (area). The chosen one is stored by PreferencesHelper.saveAreaBean, and its area_id
 * goes with most requests. Only type 0 areas can be picked.
 */
public class AreaBean implements Serializable {

    /**
     * The id that goes with most requests once this campus is saved.
     */
    private int area_id;
    private String address;//校区名称
    /**
     * Compared with 0 when picking; other values cannot be chosen.
     */
    private int type;
    private String service_mobile;//客服电话
    private int delivery_apply_status;//1.开启骑手招募
    /**
     * 0 or a negative value turns invoices off.
     */
    private int invoice_switch;//大于0开启发票
    /**
     * In minutes. For example, 30 is half an hour.
     */
    private int process_date;//处理时间(分钟)

    public int getArea_id() {
        return area_id;
    }

    public String getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public String getService_mobile() {
        return service_mobile;
    }

    public void setService_mobile(String service_mobile) {
        this.service_mobile = service_mobile;
    }

    public int getDelivery_apply_status() {
        return delivery_apply_status;
    }

    public void setDelivery_apply_status(int delivery_apply_status) {
        this.delivery_apply_status = delivery_apply_status;
    }

    public int getInvoice_switch() {
        return invoice_switch;
    }

    public int getProcess_date() {
        return process_date;
    }
}
