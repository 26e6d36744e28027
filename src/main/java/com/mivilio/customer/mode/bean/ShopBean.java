/*
 * Holds one shop's data as a serializable bean: identity numbers, contact and address text, map
 * coordinates, ratings and sales counts, display and delivery switches, and nested lists of
 * promotions, goods and red packets. Each field is private and reached through a plain getter and
 * setter that store or return it with no check or conversion, so callers get back exactly what was
 * set, including null. No serialVersionUID is declared, so the serialization runtime derives one
 * from the class shape, and adding, removing or retyping a field changes it.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

public class ShopBean implements Serializable {
    /**
     * Stored as given, so the getter hands back the same list object and changes made through it
     * show up in this bean; null until a setter runs.
     */
    private List<String> identification_photo;

    /**
     * The numeric ids are primitive ints, so an id that was never set reads as 0 rather than null.
     */
    private int shop_id;
    private int user_id;
    private int type_id;
    private int printer_id;
    private String shop_name;
    private int area_id;
    /**
     * Nested SettlementBean, also reached directly through its getter, so a caller holding it can
     * change it in place.
     */
    private SettlementBean settlement;
    private String logo;
    private String tel;
    private String mobile;
    private String addr;
    /**
     * Kept separately from addr above; neither address is derived from the other or from the
     * coordinates.
     */
    private String loaction_addr;
    private String announcement;
    /**
     * Kept as text rather than a number, so a count has to be parsed before it can be compared or
     * added.
     */
    private String unread_messages;
    private String is_timing;
    private String business_hours;
    /**
     * The coordinates are primitive doubles: an unset value reads as 0.0, which the bean cannot
     * tell apart from a real coordinate of zero.
     */
    private double longitude;
    private double latitude;
    private double store_ratings;
    private int sales;
    private int month_sales;//月销量
    /**
     * An int switch stored next to month_sales; nothing in this class links the two, so reading
     * month_sales does not check it.
     */
    private int show_month_sales;//月销量开关
    private int rest_reservation_status;//是否允许预订订单
    /**
     * Held as a String, like balance below, so any arithmetic on it needs a parse first.
     */
    private String rake;
    private String tags;
    private int is_new;
    private int is_hot;
    private int is_recommend;
    /**
     * Several yes-or-no style values (auto_order, is_main, is_off_delivery, is_first, is_timing)
     * are Strings while is_new, is_hot and is_recommend are ints, so tests on the String ones must
     * use equals, not ==.
     */
    private String auto_order;
    private int picked_up;
    private int status;
    private int sell_time;
    private int avg_minute;
    private String custom;
    /**
     * custom_delivery and take_off are doubles while custom is a String; each is stored
     * independently.
     */
    private double custom_delivery;
    private String sort;
    private double take_off;
    private String is_main;
    private String is_off_delivery;
    private String is_first;
    private String balance;
    private String delivery_label;
    /**
     * A list of PromBean here, unlike ShopCarPage, whose prom is a single String.
     */
    private List<PromBean> prom;
    private int index_recommend;//主页推荐
    /**
     * goods and recommend_goods are two separate SearchGoodsBean lists; setting one does not fill
     * or clear the other.
     */
    private List<SearchGoodsBean> goods;
    private List<SearchGoodsBean> recommend_goods;

    /**
     * Kept under its name as it stands; an int defaulting to 0.
     */
    private int upDow;//上下架展示
    private int flag;
    private int next_day_delivery;//1可预订
    /**
     * RedPacket list, null until setRed_packet runs.
     */
    private List<RedPacket> red_packet;

    public int getIndex_recommend() {
        return index_recommend;
    }

    public void setIndex_recommend(int index_recommend) {
        this.index_recommend = index_recommend;
    }

    public List<SearchGoodsBean> getRecommend_goods() {
        return recommend_goods;
    }

    public void setRecommend_goods(List<SearchGoodsBean> recommend_goods) {
        this.recommend_goods = recommend_goods;
    }

    public int getRest_reservation_status() {
        return rest_reservation_status;
    }

    public void setRest_reservation_status(int rest_reservation_status) {
        this.rest_reservation_status = rest_reservation_status;
    }

    public int getNext_day_delivery() {
        return next_day_delivery;
    }

    public void setNext_day_delivery(int next_day_delivery) {
        this.next_day_delivery = next_day_delivery;
    }

    public int getMonth_sales() {
        return month_sales;
    }

    public void setMonth_sales(int month_sales) {
        this.month_sales = month_sales;
    }

    public int getShow_month_sales() {
        return show_month_sales;
    }

    public void setShow_month_sales(int show_month_sales) {
        this.show_month_sales = show_month_sales;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<RedPacket> getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(List<RedPacket> red_packet) {
        this.red_packet = red_packet;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getUpDow() {
        return upDow;
    }

    public void setUpDow(int upDow) {
        this.upDow = upDow;
    }

    public List<SearchGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<SearchGoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Sets only shop_id; every other field keeps its default of null, 0, 0.0 or false until a
     * setter runs.
     */
    public ShopBean(int shop_id) {
        this.shop_id = shop_id;
    }

    /**
     * Leaves every field at its default, so getters return null for objects and lists and 0 for
     * numbers.
     */
    public ShopBean() {
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getPrinter_id() {
        return printer_id;
    }

    public void setPrinter_id(int printer_id) {
        this.printer_id = printer_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public SettlementBean getSettlement() {
        return settlement;
    }

    public void setSettlement(SettlementBean settlement) {
        this.settlement = settlement;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getLoaction_addr() {
        return loaction_addr;
    }

    public void setLoaction_addr(String loaction_addr) {
        this.loaction_addr = loaction_addr;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getUnread_messages() {
        return unread_messages;
    }

    public void setUnread_messages(String unread_messages) {
        this.unread_messages = unread_messages;
    }

    public String getIs_timing() {
        return is_timing;
    }

    public void setIs_timing(String is_timing) {
        this.is_timing = is_timing;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getStore_ratings() {
        return store_ratings;
    }

    public void setStore_ratings(double store_ratings) {
        this.store_ratings = store_ratings;
    }

    public String getRake() {
        return rake;
    }

    public void setRake(String rake) {
        this.rake = rake;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getAuto_order() {
        return auto_order;
    }

    public void setAuto_order(String auto_order) {
        this.auto_order = auto_order;
    }

    public int getPicked_up() {
        return picked_up;
    }

    public void setPicked_up(int picked_up) {
        this.picked_up = picked_up;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSell_time() {
        return sell_time;
    }

    public void setSell_time(int sell_time) {
        this.sell_time = sell_time;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public double getCustom_delivery() {
        return custom_delivery;
    }

    public void setCustom_delivery(double custom_delivery) {
        this.custom_delivery = custom_delivery;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public double getTake_off() {
        return take_off;
    }

    public void setTake_off(double take_off) {
        this.take_off = take_off;
    }

    public String getIs_main() {
        return is_main;
    }

    public void setIs_main(String is_main) {
        this.is_main = is_main;
    }

    public String getDelivery_label() {
        return delivery_label;
    }

    public void setDelivery_label(String delivery_label) {
        this.delivery_label = delivery_label;
    }

    public int getAvg_minute() {
        return avg_minute;
    }

    public void setAvg_minute(int avg_minute) {
        this.avg_minute = avg_minute;
    }

    public String getIs_off_delivery() {
        return is_off_delivery;
    }

    public void setIs_off_delivery(String is_off_delivery) {
        this.is_off_delivery = is_off_delivery;
    }

    /**
     * Returns the same list that setIdentification_photo stored.
     */
    public List<String> getIdentification_photo() {
        return identification_photo;
    }

    public void setIdentification_photo(List<String> identification_photo) {
        this.identification_photo = identification_photo;
    }

    public String getIs_first() {
        return is_first;
    }

    public void setIs_first(String is_first) {
        this.is_first = is_first;
    }

    public List<PromBean> getProm() {
        return prom;
    }

    public void setProm(List<PromBean> prom) {
        this.prom = prom;
    }


    @Override
    public String toString() {
        // Prints most fields but leaves out month_sales, show_month_sales,
        // rest_reservation_status, index_recommend, recommend_goods, flag, next_day_delivery and
        // red_packet, so a log line built from it will not show those values. Nested settlement,
        // prom and goods print through their own toString methods.
        return "ShopBean{" +
                "shop_id=" + shop_id +
                ", user_id=" + user_id +
                ", type_id=" + type_id +
                ", printer_id=" + printer_id +
                ", area_id=" + area_id +
                ", sales=" + sales +
                ", is_new=" + is_new +
                ", is_hot=" + is_hot +
                ", picked_up=" + picked_up +
                ", status=" + status +
                ", sell_time=" + sell_time +
                ", avg_minute=" + avg_minute +
                ", is_recommend=" + is_recommend +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", take_off=" + take_off +
                ", custom_delivery=" + custom_delivery +
                ", store_ratings=" + store_ratings +
                ", balance='" + balance + '\'' +
                ", shop_name='" + shop_name + '\'' +
                ", logo='" + logo + '\'' +
                ", tel='" + tel + '\'' +
                ", mobile='" + mobile + '\'' +
                ", addr='" + addr + '\'' +
                ", loaction_addr='" + loaction_addr + '\'' +
                ", announcement='" + announcement + '\'' +
                ", unread_messages='" + unread_messages + '\'' +
                ", is_timing='" + is_timing + '\'' +
                ", business_hours='" + business_hours + '\'' +
                ", tags='" + tags + '\'' +
                ", custom='" + custom + '\'' +
                ", delivery_label='" + delivery_label + '\'' +
                ", rake='" + rake + '\'' +
                ", auto_order='" + auto_order + '\'' +
                ", sort='" + sort + '\'' +
                ", is_main='" + is_main + '\'' +
                ", is_off_delivery='" + is_off_delivery + '\'' +
                ", identification_photo=" + identification_photo +
                ", is_first='" + is_first + '\'' +
                ", settlement=" + settlement +
                ", prom=" + prom +
                ", goods=" + goods +
                ", upDow=" + upDow +
                '}';
    }
}
