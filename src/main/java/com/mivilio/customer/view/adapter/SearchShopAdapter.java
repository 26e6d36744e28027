/*
 * Builds each row of a shop search result list from a ShopBean. A row shows the name, the sales
 * count, the rating or a new-shop badge, and the order minimum and delivery fee. It also shows a
 * hot/new tag, comma-separated tags, a resting state, and a wrap of coupon and promotion chips
 * with an expand arrow. Below these come the distance and delivery time, and a horizontal strip of
 * matching goods fed by SearchShopItemAdapter. getView reuses rows through the ViewHolder in the
 * view's tag and rebinds every view on each call. Tapping a row opens ExpressMailActivity with the
 * whole bean when flag is positive, otherwise ShopNewActivity with the shop id.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.mivilio.customer.view.customview.FlowLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.fenlatra.utils.DeviceInfoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchShopAdapter extends MyBaseAdapter<ShopBean> {
    public SearchShopAdapter(Context context, List<ShopBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_search_shop_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ShopBean bean = dataList.get(position);
        holder.tvShopName.setText(bean.getShop_name());
        // A show_month_sales of 0 selects total sales with the 销量 prefix, and any other value
        // selects monthly sales with 月销. Counts of 9999 or more are capped as text: 12000 shows
        // 9999+, while 350 shows Arith.roud of 350.
        if (bean.getShow_month_sales() == 0) {
            if (bean.getSales() >= 9999) {
                holder.tvMonthSales.setText("销量9999+");
            } else {
                holder.tvMonthSales.setText("销量" + Arith.roud(bean.getSales()));
            }
        } else {
            if (bean.getMonth_sales() >= 9999) {
                holder.tvMonthSales.setText("月销9999+");
            } else {
                holder.tvMonthSales.setText("月销" + Arith.roud(bean.getMonth_sales()));
            }
        }
        // A rating of 0 means a shop with no ratings. The new badge shows, and the sales and star
        // views are hidden, whatever sales text was set just above.
        if (bean.getStore_ratings() == 0) {
            holder.ivShopNew.setVisibility(View.VISIBLE);
            holder.tvMonthSales.setVisibility(View.GONE);
            holder.tvStar.setVisibility(View.GONE);
        } else {
            holder.ivShopNew.setVisibility(View.GONE);
            holder.tvMonthSales.setVisibility(View.VISIBLE);
            holder.tvStar.setVisibility(View.VISIBLE);
        }
        holder.tvShopDeliveryLabel.setText(bean.getDelivery_label());
        holder.tvStar.setText(bean.getStore_ratings() + "分");
        ImageUtil.getInstance().loadRoundX(bean.getLogo(), holder.imgShopLogo, R.drawable.shop_default);
        if (TextUtils.isEmpty(bean.getDelivery_label())) {
            holder.tvShopDeliveryLabel.setVisibility(View.GONE);
        } else {
            holder.tvShopDeliveryLabel.setVisibility(View.VISIBLE);
        }
        // The minimum order and the delivery fee share one line. A custom_delivery of 0 reads as
        // free delivery (免配送费). Otherwise the fee is formatted by Arith.roud after 配送; for
        // example, take_off 20 gives 起送¥20 | followed by that fee text.
        holder.tvFloorPrice.setText("起送¥" + bean.getTake_off() + " | " + (bean.getCustom_delivery() == 0 ? "免配送费" : "配送" + Arith.roud(bean.getCustom_delivery())));
        // A new adapter and a horizontal layout manager are attached on each bind, so a reused row
        // shows this shop's goods. With a null or empty goods list the strip is hidden instead.
        if (bean.getGoods() != null && bean.getGoods().size() > 0) {
            SearchShopItemAdapter searchShopItemAdapter = new SearchShopItemAdapter(getContext(), bean.getGoods(), bean);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.lvGoods.setLayoutManager(linearLayoutManager);
            holder.lvGoods.setAdapter(searchShopItemAdapter);
            holder.lvGoods.setVisibility(View.VISIBLE);
        } else {
            holder.lvGoods.setVisibility(View.GONE);
        }
        if (bean.getIs_hot() == 1 || bean.getIs_new() == 1) {
            holder.imgShopLabel.setVisibility(View.VISIBLE);

            // A shop that is both hot and new gets the 新店 tag, not 热门. The later is_new branch
            // gives the same result for shops that are only new.
            if (bean.getIs_hot() == 1 && bean.getIs_new() == 1) {
                holder.imgShopLabel.setText("新店");
                holder.imgShopLabel.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_tag_new));
            } else if (bean.getIs_hot() == 1) {
                holder.imgShopLabel.setText("热门");
                holder.imgShopLabel.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_tag_hot));
            } else if (bean.getIs_new() == 1) {
                holder.imgShopLabel.setText("新店");
                holder.imgShopLabel.setBackground(getContext().getResources().getDrawable(R.drawable.bg_shop_tag_new));
            }
        } else {
            holder.imgShopLabel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getTags())) {
            holder.flowLabel.setVisibility(View.VISIBLE);
            // The whole string is trimmed and then split on commas, so "a,b" gives two chips;
            // spaces around inner tags stay. The old chips are removed first so a reused row does
            // not add to the previous shop's tags. Each chip is selected only when status is 1.
            String[] list = bean.getTags().trim().split(",");
            holder.flowLabel.removeAllViews();
            for (String s : list) {
                TextView promView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.home_shop_label_layout, holder.flowLabel, false);
                promView.setText(s);
                promView.setSelected(bean.getStatus() == 1);
                holder.flowLabel.addView(promView);
            }
        } else {
            holder.flowLabel.setVisibility(View.GONE);
        }
        // The reservation hint is hidden up front and shown again only for a resting shop with a
        // positive rest_reservation_status. This way a reused row never keeps the hint from an
        // earlier shop.
        holder.tvShopStatus.setVisibility(View.GONE);
        // A status of 1 gets the open look: selected, no state text, a rounded white background
        // and full opacity. Any other status shows 休息中 on a plain white background at 0.8 alpha.
        if (bean.getStatus() == 1) {
            holder.llShop.setSelected(true);
            holder.tvShopState.setVisibility(View.GONE);
            holder.tvShopState.setText("");
            holder.llItem.setBackground(getContext().getResources().getDrawable(R.drawable.round_8dp_white_shape));
            holder.llItem.setAlpha(1.0f);
        } else {
            holder.llShop.setSelected(false);
            holder.tvShopState.setText("休息中");
            holder.tvShopState.setVisibility(View.VISIBLE);
            if (bean.getRest_reservation_status() > 0)
                holder.tvShopStatus.setVisibility(View.VISIBLE);
            holder.llItem.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            holder.llItem.setAlpha(0.8f);
        }


        // The chip wrap is cleared first because the holder may come from a reused row.
        holder.flowShopProm.removeAllViews();
        String mOne = "";
        double mTwo = 0;
        // Collects the chips added below. Its size alone decides whether the chip area is shown.
        List<View> veiwList = new ArrayList<>();
        // Red packets of type 1 feed the member chip; mOne is overwritten each time, so only the
        // last such amount is shown. All other types are summed into one shop chip: packets of 3
        // and 2 give the text Arith.roud(5) followed by 元店铺红包.
        for (RedPacket redPacket : bean.getRed_packet()) {
            if (redPacket.getType() == 1) {
                mOne = Arith.roud(redPacket.getMoney()) + "元会员红包";
            } else {
                mTwo += redPacket.getMoney();
            }
        }
        if (!TextUtils.isEmpty(mOne)) {
            TextView promView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.home_shop_prom_layout, holder.flowShopProm, false);
            promView.setText(mOne);
            promView.setTextColor(getContext().getResources().getColor(R.color.q_text));
            promView.setBackground(getContext().getResources().getDrawable(R.drawable.round_2d_light_orange_line_shape));
            veiwList.add(promView);
            holder.flowShopProm.addView(promView);
        }
        // A total of 0, including the case where there are no non-member packets, adds no shop
        // chip.
        if (mTwo != 0) {
            TextView promView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.home_shop_prom_layout, holder.flowShopProm, false);
            promView.setText(Arith.roud(mTwo) + "元店铺红包");
            promView.setTextColor(getContext().getResources().getColor(R.color.q_text));
            promView.setBackground(getContext().getResources().getDrawable(R.drawable.round_2d_light_orange_line_shape));
            veiwList.add(promView);
            holder.flowShopProm.addView(promView);
        }

        if (bean.getPicked_up() == 1) {
            TextView pickView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.home_shop_prom_layout, holder.flowShopProm, false);
            pickView.setText("支持自取");
            pickView.setTextColor(getContext().getResources().getColor(R.color.blue_green_color));
            pickView.setBackground(getContext().getResources().getDrawable(R.drawable.round_2d_blue_green_line_shape));
            holder.flowShopProm.addView(pickView);
            veiwList.add(pickView);
        }

        // Promotions of type 1 keep their title as it is. Other types have every ".00" removed, so
        // a title of 满20.00减5.00 becomes 满20减5.
        for (PromBean prom : bean.getProm()) {
            TextView promView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.home_shop_prom_layout, holder.flowShopProm, false);
            promView.setText(prom.getType() == 1 ? prom.getTitle() : prom.getTitle().replace(".00", ""));
            promView.setTextColor(getContext().getResources().getColor(R.color.mj_text));
            promView.setBackground(getContext().getResources().getDrawable(R.drawable.round_2d_light_red_line_shape));
            veiwList.add(promView);
            holder.flowShopProm.addView(promView);
        }

        // Measured height is only known after layout, so the check runs in a posted task. When the
        // chip wrap is taller than 25dp, the expand arrow shows.
        holder.flowShopProm.post(() -> {
            if (DeviceInfoUtil.px2dp(getContext(), holder.flowShopProm.getMeasuredHeight()) > 25) {
                holder.imgArrow.setVisibility(View.VISIBLE);
            } else {
                holder.imgArrow.setVisibility(View.GONE);
            }
        });

        if (veiwList.size() > 0) {
            holder.llShopItem.setVisibility(View.VISIBLE);
            // The arrow's selected state lives on the reused view, not in the bean. When
            // unselected, the chip area keeps its natural height; when selected, it is clamped to
            // 25dp, the same threshold used for the arrow check.
            if (!holder.imgArrow.isSelected()) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llShopItem.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                holder.llShopItem.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llShopItem.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = DensityUtil.dp2px(getContext(), 25);
                holder.llShopItem.setLayoutParams(layoutParams);
            }

        } else {
            holder.llShopItem.setVisibility(View.GONE);
        }

        // Without a saved location, neither distance nor minutes are written in this call.
        MyLocationInfo myLocationInfo = PreferencesHelper.getInstance().getMyLocation();
        if (myLocationInfo != null) {
            // The result is divided by 1000 before the km label, so it is handled as meters. For
            // example, 2350 is passed to Arith.roud1 as 2.35.
            double distance = Tools.getDistance(myLocationInfo.getLongitude(), myLocationInfo.getLatitude(), bean.getLongitude(), bean.getLatitude());
            // Shops with next-day delivery show only the distance, and others add the average
            // minutes after a separator. Coordinates of exactly 0,0 count as unknown and drop the
            // distance part, so a same-day shop then shows only its minutes.
            if (bean.getNext_day_delivery() > 0) {
                String str = Arith.roud1((distance / 1000)) + "km";
                holder.tvDistanceMinute.setText(bean.getLatitude() != 0 || bean.getLongitude() != 0 ? str : "");
            } else {
                String str = Arith.roud1((distance / 1000)) + "km | ";
                holder.tvDistanceMinute.setText((bean.getLatitude() != 0 || bean.getLongitude() != 0 ? str : "") + bean.getAvg_minute() + "分钟");
            }
        }

        // A tap flips the arrow's selected state and resizes the chip area to match.
        // notifyDataSetChanged then rebinds the visible rows, and rebinding reads the same
        // selected state again.
        holder.imgArrow.setOnClickListener(v -> {
            holder.imgArrow.setSelected(!holder.imgArrow.isSelected());
            if (!holder.imgArrow.isSelected()) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llShopItem.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                holder.llShopItem.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llShopItem.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = DensityUtil.dp2px(getContext(), 25);
                holder.llShopItem.setLayoutParams(layoutParams);
            }
            notifyDataSetChanged();
        });


        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap opens one screen.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (bean.getFlag() > 0) {
                        SkipUtil.getInstance(getContext()).startNewActivityWithData(ExpressMailActivity.class, bean);
                    } else {
                        SkipUtil.getInstance(getContext()).startNewActivityWithData(ShopNewActivity.class, bean.getShop_id());
                    }
                });
        return view;
    }

    /**
     * Holds the row's views, bound by ButterKnife through
     * SearchShopAdapter$ViewHolder_ViewBinding, and is stored as the row view's tag so reused rows
     * skip the lookups.
     */
    class ViewHolder {
        @BindView(R.id.tv_shop_status)
        TextView tvShopStatus;
        @BindView(R.id.img_shop_logo)
        ImageView imgShopLogo;
        @BindView(R.id.iv_shop_new)
        ImageView ivShopNew;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_state)
        TextView tvShopState;
        @BindView(R.id.tv_star)
        TextView tvStar;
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
        @BindView(R.id.rv_goods)
        RecyclerView lvGoods;
        @BindView(R.id.tv_shop_delivery_label)
        TextView tvShopDeliveryLabel;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.img_shop_label)
        TextView imgShopLabel;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
