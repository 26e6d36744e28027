/*
 * Renders one shop card in a home list from a ShopBean. The card shows the name, sales or a
 * new-shop mark, rating, logo, minimum order and delivery fee, and a hot or new badge. It also
 * shows tag chips, the open or resting state, promotion chips, distance and delivery time, and a
 * horizontal row of recommended goods. bindData must run on every bind because it stores the
 * context and bean through superData, and the card click and the arrow toggle both read them
 * later. The promotion row collapses to a 25dp line or expands; that choice is kept in the bean's
 * upDow value, so it survives rebinding of a recycled holder.
 */
package com.mivilio.customer.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.MyLocationInfo;
import com.mivilio.customer.mode.bean.PromBean;
import com.mivilio.customer.mode.bean.RedPacket;
import com.mivilio.customer.mode.bean.ShopBean;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.DensityUtil;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.view.activity.ExpressMailActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;
import com.mivilio.customer.view.adapter.SearchShopItemAdapter;
import com.mivilio.customer.view.customview.FlowLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.fenlatra.utils.DeviceInfoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeShopViewHolder extends BaseViewHolder<ShopBean> {

    @BindView(R.id.tv_shop_status)
    TextView tvShopStatus;
    @BindView(R.id.img_shop_logo)
    ImageView imgShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_state)
    TextView tvShopState;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.iv_shop_new)
    ImageView ivShopNew;
    @BindView(R.id.tv_month_sales)
    TextView tvMonthSales;
    @BindView(R.id.tv_distance_minute)
    TextView tvDistanceMinute;
    @BindView(R.id.tv_floor_price)
    TextView tvFloorPrice;
    @BindView(R.id.flow_shop_prom)
    FlowLayout flowShopProm;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.ll_shop_item)
    LinearLayout llShopItem;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.flow_label)
    FlowLayout flowLabel;
    @BindView(R.id.tv_shop_delivery_label)
    TextView tvShopDeliveryLabel;
    @BindView(R.id.img_shop_label)
    TextView imgShopLabel;
    @BindView(R.id.ll_item)
    RelativeLayout llItem;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.tv_floor_ps)
    TextView tvFloorPs;
    private AdapterListener adapterListener;

    /**
     * Always inflates adapter_home_shop_layout; the base constructor then binds the annotated
     * views.
     */
    public HomeShopViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(R.layout.adapter_home_shop_layout, inflater, parent);
    }


    public void bindData(final Context context, final ShopBean data) {
        // Stores context and bean first, because the click handler and onViewClicked read the
        // dataBean field, not the data parameter.
        superData(context, data);

        tvShopName.setText(data.getShop_name());

        // show_month_sales of 0 selects lifetime sales; any other value selects monthly sales.
        // Counts of 9999 or more are capped: 12000 shows 销量9999+, while 356 shows 销量 followed by
        // Arith.roud(356).
        if (data.getShow_month_sales()==0){
            if (data.getSales()>=9999){
                tvMonthSales.setText("销量9999+");
            }else {
                tvMonthSales.setText("销量" + Arith.roud(data.getSales()));
            }
        }else {
            if (data.getMonth_sales()>=9999){
                tvMonthSales.setText("月销9999+");
            }else {
                tvMonthSales.setText("月销"+Arith.roud(data.getMonth_sales()));
            }
        }

        tvStar.setText(data.getStore_ratings() + "分");
        tvShopDeliveryLabel.setText(data.getDelivery_label());

        // A rating of exactly 0 is treated as a new shop. The new-shop image then replaces both
        // the sales and the star text, which were filled just above.
        if (data.getStore_ratings() == 0){
            ivShopNew.setVisibility(View.VISIBLE);
            tvMonthSales.setVisibility(View.GONE);
            tvStar.setVisibility(View.GONE);
        }else {
            ivShopNew.setVisibility(View.GONE);
            tvMonthSales.setVisibility(View.VISIBLE);
            tvStar.setVisibility(View.VISIBLE);
        }

        ImageUtil.getInstance().loadRoundX(data.getLogo(), imgShopLogo, R.drawable.shop_default);
        // The delivery label is hidden when it is null or empty, even though its text was already
        // set.
        tvShopDeliveryLabel.setVisibility(TextUtils.isEmpty(data.getDelivery_label()) ? View.GONE : View.VISIBLE);

        // custom_delivery of 0 shows only the minimum order and reveals tvFloorPs. Any other value
        // appends the fee: take_off 20 and custom_delivery 3 give 起送 ¥, the rounded 20, the
        // separator, 配送¥ and the rounded 3.
        if (data.getCustom_delivery() == 0) {
            tvFloorPs.setVisibility(View.VISIBLE);
            tvFloorPrice.setText("起送 ¥" + Arith.roud(data.getTake_off()) + "  |  ");
        } else {
            tvFloorPs.setVisibility(View.GONE);
            tvFloorPrice.setText("起送 ¥" + Arith.roud(data.getTake_off()) + "  |  "
                    + "配送¥" + Arith.roud(data.getCustom_delivery()));
        }

        // A shop that is both new and hot gets the 新店 label, because is_new is checked first.
        if (data.getIs_hot() == 1 || data.getIs_new() == 1) {
            imgShopLabel.setVisibility(View.VISIBLE);
            if (data.getIs_new() == 1) {
                imgShopLabel.setText("新店");
                imgShopLabel.setBackground(context.getResources().getDrawable(R.drawable.bg_shop_tag_new));
            } else if (data.getIs_hot() == 1) {
                imgShopLabel.setText("热门");
                imgShopLabel.setBackground(context.getResources().getDrawable(R.drawable.bg_shop_tag_hot));
            }
        } else {
            imgShopLabel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getTags())) {
            flowLabel.setVisibility(View.VISIBLE);
            // The tag string is split on commas and trimmed only at its ends, so "a, b" yields the
            // chips "a" and " b".
            String[] labels = data.getTags().trim().split(",");
            // Old chips are removed because a recycled holder still carries the previous shop's
            // chips.
            flowLabel.removeAllViews();
            for (String label : labels) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.home_shop_label_layout, flowLabel, false);
                textView.setText(label);
                // Chips are drawn selected only for an open shop, which is status 1.
                textView.setSelected(data.getStatus() == 1);
                flowLabel.addView(textView);
            }
        } else {
            flowLabel.setVisibility(View.GONE);
        }
        // The reservation badge starts hidden. It is shown only for a closed shop whose
        // rest_reservation_status is positive.
        tvShopStatus.setVisibility(View.GONE);
        // Status 1 is the open state. Any other value draws the card as resting: a gray 休息中 badge,
        // a white rounded background and 50% alpha. The open branch resets the background and
        // alpha, which a recycled holder may still carry from a closed shop.
        if (data.getStatus() == 1) {
            llShop.setSelected(true);
            tvShopState.setVisibility(View.GONE);
            tvShopState.setText("");
            llItem.setBackground(null);
            llItem.setAlpha(1f);
        } else {
            llShop.setSelected(false);
            tvShopState.setVisibility(View.VISIBLE);
            if (data.getRest_reservation_status()>0){
               tvShopStatus.setVisibility(View.VISIBLE);
            }
            tvShopState.setText("休息中");
            tvShopState.setBackground(context.getResources().getDrawable(R.drawable.round_3dp_buttom_gray_shape));
            llItem.setBackground(context.getResources().getDrawable(R.drawable.round_10dp_white_shape));
            llItem.setAlpha(0.5f);
        }


        // Promotion chips are added in a fixed order: pick-up, then red packets, then promotions.
        // views counts them to decide whether the whole row is shown.
        flowShopProm.removeAllViews();
        List<View> views = new ArrayList<>();
        if (data.getPicked_up()==1){
            //支持自取
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.home_shop_prom_layout, flowShopProm, false);
            textView.setText("支持自取");
            if (data.getStatus() == 1) {
                textView.setTextColor(context.getResources().getColor(R.color.blue_green_color));
                textView.setBackground(context.getResources().getDrawable(R.drawable.round_2d_blue_green_line_shape));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.text_color_light_black));
                textView.setBackground(context.getResources().getDrawable(R.drawable.round_2d_home_gray_line_shape));
            }
            flowShopProm.addView(textView);
            views.add(textView);
        }

        // A red packet of type 1 is labeled a member packet; any other type is labeled a shop
        // packet.
        if (data.getRed_packet()!=null){
            for (RedPacket redPacket :
                    data.getRed_packet()) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.home_shop_prom_layout, flowShopProm, false);
                if (redPacket.getType() == 1) {
                    textView.setText(Arith.roud(redPacket.getMoney()) + "元会员红包");
                } else {
                    textView.setText(Arith.roud(redPacket.getMoney()) + "元店铺红包");
                }
                if (data.getStatus() == 1) {
                    textView.setTextColor(context.getResources().getColor(R.color.q_text));
                    textView.setBackground(context.getResources().getDrawable(R.drawable.round_2d_light_orange_line_shape));
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.text_color_light_black));
                    textView.setBackground(context.getResources().getDrawable(R.drawable.round_2d_home_gray_line_shape));
                }
                views.add(textView);
                flowShopProm.addView(textView);
            }
        }

        // getProm is iterated without a null check, so it must return a list. For promotions whose
        // type is not 1, every ".00" is removed from the title, so 满30.00减5.00 becomes 满30减5.
        for (PromBean promBean : data.getProm()) {
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.home_shop_prom_layout, flowShopProm, false);
            textView.setText(promBean.getType() == 1 ? promBean.getTitle() : promBean.getTitle().replace(".00", ""));
            if (data.getStatus() == 1) {
                textView.setTextColor(context.getResources().getColor(R.color.mj_text));
                textView.setBackground(context.getResources().getDrawable(R.drawable.round_2d_light_red_line_shape));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.text_color_light_black));
                textView.setBackground(context.getResources().getDrawable(R.drawable.round_2d_home_gray_line_shape));
            }
            views.add(textView);
            flowShopProm.addView(textView);
        }

        // Posting runs the check after layout, so the measured height is real. The arrow appears
        // only when the chips are taller than 25dp, the collapsed height used below.
        flowShopProm.post(() -> {
            if (DeviceInfoUtil.px2dp(context, flowShopProm.getMeasuredHeight()) > 25) {
                imgArrow.setVisibility(View.VISIBLE);
            } else {
                imgArrow.setVisibility(View.GONE);
            }
        });

        // With at least one chip, upDow 0 clips the row to 25dp with a down arrow. Any other value
        // lets the row wrap its content with an up arrow.
        if (views.size() > 0) {
            llShopItem.setVisibility(View.VISIBLE);
            if (data.getUpDow() == 0) {
                imgArrow.setImageResource(R.mipmap.arrow_down_black);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llShopItem.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = DensityUtil.dp2px(context, 25);
                llShopItem.setLayoutParams(layoutParams);
            } else {
                imgArrow.setImageResource(R.mipmap.arrow_up_black);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llShopItem.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                llShopItem.setLayoutParams(layoutParams);
            }
        } else {
            llShopItem.setVisibility(View.GONE);
        }
        // With no saved location the distance text is blank. The value from Tools.getDistance is
        // divided by 1000 to give kilometers, so 2350 becomes 2.35 before Arith.roud1.
        MyLocationInfo myLocation = PreferencesHelper.getInstance().getMyLocation();
        if (myLocation != null) {
            double distance = Tools.getDistance(myLocation.getLongitude(), myLocation.getLatitude(), data.getLongitude(), data.getLatitude());
            double km = distance / 1000;
            // A shop without coordinates shows no distance
            boolean noLocation = data.getLatitude() == 0D && data.getLongitude() == 0D;
            // Next-day-delivery shops show only the distance. Other shops append the average
            // minutes, so a shop without coordinates and with avg_minute 30 shows just 30分钟.
            if (data.getNext_day_delivery()>0){
                tvDistanceMinute.setText(noLocation ? "" : Arith.roud1(km) + "km");
            }else {
                tvDistanceMinute.setText((noLocation ? "" : Arith.roud1(km) + "km | ") + data.getAvg_minute() + "分钟");
            }
        } else {
            tvDistanceMinute.setText("");
        }


        // The goods row appears only when index_recommend is positive and the list is non-empty. A
        // new adapter and a horizontal layout manager are created on every bind.
        if (data.getIndex_recommend()>0&&data.getRecommend_goods()!=null&&data.getRecommend_goods().size()>0){
            SearchShopItemAdapter searchShopItemAdapter = new SearchShopItemAdapter(context, data.getRecommend_goods(),data);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvHome.setLayoutManager(linearLayoutManager);
            rvHome.setAdapter(searchShopItemAdapter);
            rvHome.setVisibility(View.VISIBLE);
        }else {
            rvHome.setVisibility(View.GONE);
        }

        // throttleFirst keeps the first click and drops further clicks within the next second.
        // Shops with a positive flag open ExpressMailActivity with the whole bean; all others open
        // ShopNewActivity with just the shop id.
        RxView.clicks(llItem)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (dataBean.getFlag() > 0) {
                        SkipUtil.getInstance(context).startNewActivityWithData(ExpressMailActivity.class, dataBean);
                    } else {
                        SkipUtil.getInstance(context).startNewActivityWithData(ShopNewActivity.class, dataBean.getShop_id());
                    }
                });
    }


    /**
     * Flips upDow on the bean, so the state outlives this holder; any value other than 1 becomes
     * 1. It then applies the same 25dp-collapsed or wrap-content layout as bindData. It relies on
     * bindData having set context and dataBean.
     */
    @OnClick(R.id.img_arrow)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_arrow:
                if (dataBean.getUpDow() == 1) {
                    dataBean.setUpDow(0);
                } else {
                    dataBean.setUpDow(1);
                }
                if (dataBean.getUpDow() == 0) {
                    imgArrow.setImageResource(R.mipmap.arrow_down_black);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llShopItem.getLayoutParams();
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = DensityUtil.dp2px(context, 25);
                    llShopItem.setLayoutParams(layoutParams);
                } else {
                    imgArrow.setImageResource(R.mipmap.arrow_up_black);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llShopItem.getLayoutParams();
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    llShopItem.setLayoutParams(layoutParams);
                }
                break;
        }
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void refreshData(ShopBean shopBean);
    }
}
