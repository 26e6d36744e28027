/*
 * Carries one delivery address between screens and requests. Only the consignee, the mobile and
 * the building id (delivery_pid) can be changed here; every other value keeps what the instance
 * was built with.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;

/**
 * A delivery address of the user. address_id 0 means a new address not saved yet.
 */
public class AddressBean implements Serializable {

    /**
     * A primitive int, so a record built without this value reads as 0.
     */
    private int address_id;
    private String consignee;//收货人
    private String mobile;
    private int delivery_id;//楼层(配送点)id
    private int delivery_pid;//楼栋id
    private int delivery_door_id;//楼层(门)id, 0 when none
    private String building;//楼栋
    private String floor;//楼层
    private String address;//门牌号/详细地址
    private String address_prefix;//完整地址
    /**
     * Compare it with 1; any other value, including the default 0, means this is not the default
     * address.
     */
    private int is_default;//1.默认地址
    /**
     * A reference, so it is null unless the instance was built with a campus.
     */
    private AreaBean area;//所在校区

    public int getAddress_id() {
        return address_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getDelivery_id() {
        return delivery_id;
    }

    public int getDelivery_pid() {
        return delivery_pid;
    }

    /**
     * Only the building id has a setter. delivery_id and delivery_door_id stay as built, so
     * changing the building here does not update the floor or door ids.
     */
    public void setDelivery_pid(int delivery_pid) {
        this.delivery_pid = delivery_pid;
    }

    public int getDelivery_door_id() {
        return delivery_door_id;
    }

    public String getBuilding() {
        return building;
    }

    public String getFloor() {
        return floor;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_prefix() {
        return address_prefix;
    }

    public int getIs_default() {
        return is_default;
    }

    public AreaBean getArea() {
        return area;
    }
}
