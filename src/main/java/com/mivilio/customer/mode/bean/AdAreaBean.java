/*
 * Holds one ad position record as plain mutable state: integer ids and sizes, text fields, integer
 * codes, and the list of BannerBean entries placed in it. Nothing is validated, so unset fields
 * stay 0 or null. Java serialization of an instance only succeeds if every BannerBean in the list
 * is serializable too.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

public class AdAreaBean implements Serializable {

    private int position_id;
    private int area_id;
    private String position_name;
    /**
     * Width and height are plain ints with no range check, so a 0 cannot be told apart from a
     * missing value.
     */
    private int ad_width;
    private int ad_height;
    private String position_desc;
    private String position_style;
    /**
     * is_open, type and source are kept as raw int codes. No method here interprets them, so any
     * meaning lies with the code that reads them.
     */
    private int is_open;
    private int type;
    private int source;
    /**
     * Null until setAd runs. setAd stores the given list reference itself, so later changes to
     * that list show through getAd.
     */
    private List<BannerBean> ad;

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public int getAd_width() {
        return ad_width;
    }

    public void setAd_width(int ad_width) {
        this.ad_width = ad_width;
    }

    public int getAd_height() {
        return ad_height;
    }

    public void setAd_height(int ad_height) {
        this.ad_height = ad_height;
    }

    public String getPosition_desc() {
        return position_desc;
    }

    public void setPosition_desc(String position_desc) {
        this.position_desc = position_desc;
    }

    public String getPosition_style() {
        return position_style;
    }

    public void setPosition_style(String position_style) {
        this.position_style = position_style;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public List<BannerBean> getAd() {
        return ad;
    }

    public void setAd(List<BannerBean> ad) {
        this.ad = ad;
    }

    /**
     * Prints every field in declaration order. ad is rendered by the list's own toString, which
     * calls toString on each BannerBean, and a null list or string prints as "null".
     */
    @Override
    public String toString() {
        return "AdAreaBean{" +
                "position_id=" + position_id +
                ", area_id=" + area_id +
                ", position_name='" + position_name + '\'' +
                ", ad_width=" + ad_width +
                ", ad_height=" + ad_height +
                ", position_desc='" + position_desc + '\'' +
                ", position_style='" + position_style + '\'' +
                ", is_open=" + is_open +
                ", type=" + type +
                ", source=" + source +
                ", ad=" + ad +
                '}';
    }
}
