/*
 * Models a three-level tree of delivery entries. AreaDelivery holds a list of ChildBean, each
 * ChildBean holds a list of ChildLastBean, and the leaf level has no list, so the nesting stops at
 * depth three. Every level repeats the same id, area, pid, name, price and type fields, and only
 * the two nested levels add a value string. Nothing here checks that pid matches the entry an
 * object is nested under.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

public class AreaDelivery implements Serializable {

    private int delivery_id;
    private int area_id;
    private int pid;
    private String build_name;
    /**
     * The price is kept as text, not a number, so any arithmetic needs a parse step by the caller,
     * and the value is null if never set.
     */
    private String delivery_price;
    private int attr_type;
    /**
     * Null until setChild runs. The list reference is stored as given, not copied.
     */
    private List<ChildBean> child;

    public int getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(int delivery_id) {
        this.delivery_id = delivery_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public String getDelivery_price() {
        return delivery_price;
    }

    public void setDelivery_price(String delivery_price) {
        this.delivery_price = delivery_price;
    }

    public int getAttr_type() {
        return attr_type;
    }

    public void setAttr_type(int attr_type) {
        this.attr_type = attr_type;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    /**
     * Middle level. It is declared static so it can be created and serialized without an enclosing
     * AreaDelivery instance.
     */
    public static class ChildBean implements Serializable {

        private int delivery_id;
        private int area_id;
        private int pid;
        private String build_name;
        private String delivery_price;
        private int attr_type;
        /**
         * value exists only on the two nested levels, not on the top one.
         */
        private String value;
        /**
         * Points down to the leaf type, which has no child list of its own.
         */
        private List<ChildLastBean> child;

        public List<ChildLastBean> getChild() {
            return child;
        }

        public void setChild(List<ChildLastBean> child) {
            this.child = child;
        }

        public int getDelivery_id() {
            return delivery_id;
        }

        public void setDelivery_id(int delivery_id) {
            this.delivery_id = delivery_id;
        }

        public int getArea_id() {
            return area_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getBuild_name() {
            return build_name;
        }

        public void setBuild_name(String build_name) {
            this.build_name = build_name;
        }

        public String getDelivery_price() {
            return delivery_price;
        }

        public void setDelivery_price(String delivery_price) {
            this.delivery_price = delivery_price;
        }

        public int getAttr_type() {
            return attr_type;
        }

        public void setAttr_type(int attr_type) {
            this.attr_type = attr_type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Leaf level, with the same fields as ChildBean minus the child list. It is static for the
     * same reason as ChildBean.
     */
    public static class ChildLastBean implements Serializable {

        private int delivery_id;
        private int area_id;
        private int pid;
        private String build_name;
        private String delivery_price;
        private int attr_type;
        private String value;

        public int getDelivery_id() {
            return delivery_id;
        }

        public void setDelivery_id(int delivery_id) {
            this.delivery_id = delivery_id;
        }

        public int getArea_id() {
            return area_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getBuild_name() {
            return build_name;
        }

        public void setBuild_name(String build_name) {
            this.build_name = build_name;
        }

        public String getDelivery_price() {
            return delivery_price;
        }

        public void setDelivery_price(String delivery_price) {
            this.delivery_price = delivery_price;
        }

        public int getAttr_type() {
            return attr_type;
        }

        public void setAttr_type(int attr_type) {
            this.attr_type = attr_type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
