/*
 * Holds one shop's profile as a plain serializable record: numeric flags, counts and codes as
 * ints, coordinates, ratings and fees as doubles, text settings as Strings, and nested beans and
 * lists for licences, type, settlement, red packets, categories, promotions, recommended goods and
 * opening times. It has no logic beyond getters, setters and toString, so every rule about valid
 * values rests with whoever fills it. Each getter returns the stored reference and each setter
 * keeps the one it is given, so lists passed in or out stay shared with the caller. Fields never
 * set keep Java defaults: 0 or 0.0 for numbers and null for objects.
 */
package com.mivilio.customer.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's shape;
 * adding, removing, renaming or retyping a field makes copies serialized with the earlier shape
 * fail to deserialize.
 */
public class ShopInfo implements Serializable {

    private int shop_id; //商家id
    private int user_id; //用户id
    private int type_id;//商家类型1海鲜 2预定 3酒店
    /**
     * Any value other than 1, including the default 0, leaves self-pickup off by the rule in the
     * note.
     */
    private int picked_up;//1.开启自提
    /**
     * An unset status is 0, which matches none of the four codes 1 to 4 in the note, so code that
     * switches on them falls through every listed case.
     */
    private int status;//商家状态 1会员运营 2会员不运营 3非会员运营 4非会员不运营
    private int sell_time;//1.在售卖时间内
    private int avg_minute;//平均出餐时间
    private int is_collect;//是否关注 1.关注
    /**
     * These four review figures are plain ints with no link between them; nothing here keeps good
     * plus bad within all, for instance.
     */
    private int all;//全部评分
    private int picture;//有晒图
    private int good;//好评
    private int bad;//差评
    private int is_first;//是否首次配送时间
    private int sales;//总共销量
    /**
     * The default 0 is neither of the two charge bases in the note, so an instance whose data
     * never sets it has no valid basis.
     */
    private int packing_charges_type;//打包费类型 1.订单金额  2.份数
    private double longitude;//经度
    private double latitude;//纬度
    private double store_ratings;//服务质量评分
    /**
     * These amounts are binary doubles, so decimal values are not exact: 0.1 plus 0.2 gives
     * 0.30000000000000004, which shows up when amounts are compared with == or printed
     * unformatted.
     */
    private double custom;//自定义配送费
    private double custom_delivery;//起送费
    private double take_off;//起送优惠
    private String printer_id; //打印机编号
    /**
     * balance and rake are text rather than numbers, unlike the fees above, so they must be parsed
     * before arithmetic and are null rather than 0 when absent.
     */
    private String balance;//余额
    private String shop_name;//商家名称
    private String area_id;//区域id
    private SettlementBean settlement;//用来判断美团 平台还是其他
    private String logo;//logo地址
    private String tel;//电话号
    private String mobile;//手机号
    private String addr;//地址
    private String loaction_addr;//店铺位置
    private String announcement;//商家介绍
    private String unread_messages;//未读消息
    /**
     * The flags from here through is_off_delivery are Strings, not ints, so they are compared as
     * text, for example "1".equals(is_new), and an unset one is null rather than 0.
     */
    private String is_timing;//是否开启预定
    private String business_hours;//营业时间
    private String rake;//抽佣
    private String tags;//标签
    private String is_new;//是否新店
    private String is_hot;//是否火的
    private String is_recommend;//是否推荐
    private String auto_order;//接单方式1.自动2.手动
    private String sort;// 排序
    private String is_main;// 0.总部分店 1.总部
    private String delivery_label;//配送商家标签
    private String is_off_delivery;//是否开启自动送单
    private SellerLicenceBean shop_licences;//商家资质
    private ShopTypeBean shop_type;//店铺类型
    /**
     * Stays null until set, so iterating it on an instance that never received it throws
     * NullPointerException.
     */
    private List<String> identification_photo;//资质照片
    private int join_year;//加入本平台时间
    private int pay_type;//线下支付 1.开启
    private int next_day_delivery;//是否可以指定隔天配送
    /**
     * Left unset it is 0, which by the note means photo upload is off.
     */
    private int order_upload_status;//0关闭拍照上传

    /**
     * shop_licences has accessors but toString never includes it, so it does not appear in that
     * text.
     */
    public SellerLicenceBean getShop_licences() {
        return shop_licences;
    }

    public void setShop_licences(SellerLicenceBean shop_licences) {
        this.shop_licences = shop_licences;
    }

    public int getRest_reservation_status() {
        return rest_reservation_status;
    }

    public void setRest_reservation_status(int rest_reservation_status) {
        this.rest_reservation_status = rest_reservation_status;
    }

    /**
     * Declared below its accessors, which Java allows; unset it stays 0, which by the note means
     * reservations are closed.
     */
    private int rest_reservation_status;//0.关闭预约

    public int getOrder_upload_status() {
        return order_upload_status;
    }

    public void setOrder_upload_status(int order_upload_status) {
        this.order_upload_status = order_upload_status;
    }

    public int getNext_day_delivery() {
        return next_day_delivery;
    }

    public void setNext_day_delivery(int next_day_delivery) {
        this.next_day_delivery = next_day_delivery;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getJoin_year() {
        return join_year;
    }

    public void setJoin_year(int join_year) {
        this.join_year = join_year;
    }

    /**
     * month_sales holds the count whatever show_month_sales says; nothing here hides the number
     * when display is off.
     */
    private int month_sales;//月销量
    private int show_month_sales;//是否显示月销量
    private int is_close_out;//是否休息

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

    public int getIs_close_out() {
        return is_close_out;
    }

    public void setIs_close_out(int is_close_out) {
        this.is_close_out = is_close_out;
    }

    /**
     * These four lists are null until set and are kept by reference, not copied.
     */
    private List<RedPacket> red_packet;//红包列表
    private List<GoodsCateBean> cate;//商品列表
    private List<PromBean> prom;//活动列表
    private List<GoodsBean> recommend_goods;//推荐商品

    /**
     * Returns the live list, so a caller that adds or removes packets changes this shop's data
     * too.
     */
    public List<RedPacket> getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(List<RedPacket> red_packet) {
        this.red_packet = red_packet;
    }

    /**
     * Held apart from the business_hours String; setting one never updates the other, so the two
     * can disagree.
     */
    private List<OpeningTime> opening_time;//营业时间

    public ShopTypeBean getShop_type() {
        return shop_type;
    }

    public void setShop_type(ShopTypeBean shop_type) {
        this.shop_type = shop_type;
    }

    public List<OpeningTime> getOpening_time() {
        return opening_time;
    }

    public void setOpening_time(List<OpeningTime> opening_time) {
        this.opening_time = opening_time;
    }

    public int getPacking_charges_type() {
        return packing_charges_type;
    }

    public void setPacking_charges_type(int packing_charges_type) {
        this.packing_charges_type = packing_charges_type;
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

    public String getPrinter_id() {
        return printer_id;
    }

    public void setPrinter_id(String printer_id) {
        this.printer_id = printer_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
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

    /**
     * Both coordinates default to 0.0, a real point on the map, so unset coordinates cannot be
     * told apart from that location by value alone.
     */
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

    /**
     * A double with default 0.0; nothing here limits it to a rating range.
     */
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

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(String is_recommend) {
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

    /**
     * These setters store any double, including negative values and NaN; no check is made here.
     */
    public double getCustom() {
        return custom;
    }

    public void setCustom(double custom) {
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

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getPicture() {
        return picture;
    }

    public void setPicture(int picture) {
        this.picture = picture;
    }

    public int getGood() {
        return good;
    }

    public void setGood(int good) {
        this.good = good;
    }

    public int getBad() {
        return bad;
    }

    public void setBad(int bad) {
        this.bad = bad;
    }

    public int getIs_first() {
        return is_first;
    }

    public void setIs_first(int is_first) {
        this.is_first = is_first;
    }

    /**
     * Returns the stored list itself, so changes by the caller show up in this object and in
     * toString.
     */
    public List<String> getIdentification_photo() {
        return identification_photo;
    }

    public void setIdentification_photo(List<String> identification_photo) {
        this.identification_photo = identification_photo;
    }

    public List<GoodsCateBean> getCate() {
        return cate;
    }

    public void setCate(List<GoodsCateBean> cate) {
        this.cate = cate;
    }

    public List<PromBean> getProm() {
        return prom;
    }

    public void setProm(List<PromBean> prom) {
        this.prom = prom;
    }

    public List<GoodsBean> getRecommend_goods() {
        return recommend_goods;
    }

    public void setRecommend_goods(List<GoodsBean> recommend_goods) {
        this.recommend_goods = recommend_goods;
    }

    @Override
    public String toString() {
        // Builds one line in a fixed order, wrapping String fields in single quotes, so a null
        // String prints as 'null', the same text as the word null itself. Doubles print through
        // Double.toString, so an unset fee shows as 0.0, and nested beans and lists print through
        // their own toString. Ten fields are not printed: rest_reservation_status,
        // order_upload_status, next_day_delivery, pay_type, join_year, month_sales,
        // show_month_sales, is_close_out, red_packet and shop_licences.
        return "ShopInfo{" +
                "shop_id=" + shop_id +
                ", user_id=" + user_id +
                ", type_id=" + type_id +
                ", picked_up=" + picked_up +
                ", status=" + status +
                ", sell_time=" + sell_time +
                ", avg_minute=" + avg_minute +
                ", is_collect=" + is_collect +
                ", all=" + all +
                ", picture=" + picture +
                ", good=" + good +
                ", bad=" + bad +
                ", is_first=" + is_first +
                ", sales=" + sales +
                ", packing_charges_type=" + packing_charges_type +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", store_ratings=" + store_ratings +
                ", custom=" + custom +
                ", custom_delivery=" + custom_delivery +
                ", take_off=" + take_off +
                ", printer_id='" + printer_id + '\'' +
                ", balance='" + balance + '\'' +
                ", shop_name='" + shop_name + '\'' +
                ", area_id='" + area_id + '\'' +
                ", settlement=" + settlement +
                ", logo='" + logo + '\'' +
                ", tel='" + tel + '\'' +
                ", mobile='" + mobile + '\'' +
                ", addr='" + addr + '\'' +
                ", loaction_addr='" + loaction_addr + '\'' +
                ", announcement='" + announcement + '\'' +
                ", unread_messages='" + unread_messages + '\'' +
                ", is_timing='" + is_timing + '\'' +
                ", business_hours='" + business_hours + '\'' +
                ", rake='" + rake + '\'' +
                ", tags='" + tags + '\'' +
                ", is_new='" + is_new + '\'' +
                ", is_hot='" + is_hot + '\'' +
                ", is_recommend='" + is_recommend + '\'' +
                ", auto_order='" + auto_order + '\'' +
                ", sort='" + sort + '\'' +
                ", is_main='" + is_main + '\'' +
                ", delivery_label='" + delivery_label + '\'' +
                ", is_off_delivery='" + is_off_delivery + '\'' +
                ", shop_type=" + shop_type +
                ", identification_photo=" + identification_photo +
                ", cate=" + cate +
                ", prom=" + prom +
                ", recommend_goods=" + recommend_goods +
                ", opening_time=" + opening_time +
                '}';
    }
}
