/*
 * Renders one list of coupons as three consecutive sections: dataList rows first, then centerList
 * rows, then bottomList rows. getCount sums the three sizes, getItemViewType maps a flat position
 * to a section by comparing it with running totals, and getView subtracts the earlier section
 * sizes to index into the right list. Top rows show a button that calls getVip or getCoupons,
 * center rows show a radio button that calls useCoupons, and bottom rows are dimmed gray with a
 * description. Rows share one layout and ViewHolder, so each branch resets the visibility of the
 * buttons and header it uses.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.CouponBean;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.MyTimeUtil;

import java.util.List;

public class NewCouponsAdapter extends MyBaseAdapter<CouponBean> {
    private final int TOP_TYPE = 0;
    private final int CENTER_TYPE = 1;
    private final int BOTTOM_TYPE = 2;
    /**
     * Id of the coupon shown checked in the center section; a row matches only if selectTitle also
     * equals its title.
     */
    private int selectId;
    private String selectTitle;
    /**
     * When true, getView hides the radio button, the description and the section header on every
     * row, after the section branch has run.
     */
    private boolean isme;
    /**
     * Click handlers call this without a null check, so it must be set before a top or center row
     * is tapped.
     */
    private AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * string becomes selectTitle and must be non-null once any center row is drawn, since equals
     * is called on it.
     */
    public NewCouponsAdapter(Context context, List<CouponBean> dataList, int couponId, String string, boolean isme) {
        super(context, dataList);
        this.selectId = couponId;
        this.selectTitle = string;
        this.isme = isme;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null lists count as zero here, but getItemViewType and getView call size() on them
        // directly, so dataList and centerList must be set before rows are drawn. Example: sizes
        // 2, 3 and 1 give 6 rows.
        int size = dataList == null ? 0 : dataList.size();
        size += bottomList == null ? 0 : bottomList.size();
        size += centerList == null ? 0 : centerList.size();
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // With sizes 2, 3 and 1, positions 0–1 are top, 2–4 center and 5 bottom; any higher
        // position falls back to the base class.
        int type = 0;
        if (dataList.size() > position) {
            type = TOP_TYPE;
        } else if (centerList.size() + dataList.size() > position) {
            type = CENTER_TYPE;
        } else if (bottomList.size() + dataList.size() + centerList.size() > position) {
            type = BOTTOM_TYPE;
        } else
            type = super.getItemViewType(position);
        return type;
    }

    List<CouponBean> bottomList;

    /**
     * Neither setter refreshes the list; call notifyDataSetChanged after changing a section.
     */
    public void setCenterList(List<CouponBean> centerList) {
        this.centerList = centerList;
    }

    public void setBottomList(List<CouponBean> bottomList) {
        this.bottomList = bottomList;
    }

    List<CouponBean> centerList;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        int itemViewType = getItemViewType(position);
        // A row is inflated only when no recycled view is offered; otherwise the holder stored in
        // its tag is reused, so stale visibility, text and alpha carry over unless reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_new_coupons_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Text shown when a coupon's condition is zero.
        String CONDITION = "无门槛";
        if (itemViewType == TOP_TYPE) {
            CouponBean couponBean = dataList.get(position);
            holder.couponWx.setVisibility(View.GONE);
            holder.imgCouponSubmit.setVisibility(View.GONE);
            holder.imgCouponGet.setVisibility(View.GONE);
            holder.imgCouponText.setVisibility(View.GONE);
            // The header appears only above the first row of this section.
            if (position == 0) {
                holder.top.setVisibility(View.VISIBLE);
                holder.topText.setText("可领取红包");
            } else
                holder.top.setVisibility(View.GONE);
            // Reset because a recycled bottom row may still be dimmed to 0.7.
            holder.llBg.setAlpha(1);
            // Type 2 reveals the submit button wired to getVip, type 1 the get button wired to
            // getCoupons; other types show neither.
            if (couponBean.getType() == 2){
                holder.llBg.setBackground(getContext().getResources().getDrawable(R.mipmap.yellow));
                holder.imgCouponSubmit.setVisibility(View.VISIBLE);
                holder.imgCouponSubmit.setText("兑换");
                holder.imgCouponSubmit.setOnClickListener(view -> {
                    adapterListener.getVip(couponBean);
                });
            } else if (couponBean.getType() == 1){
                holder.llBg.setBackground(getContext().getResources().getDrawable(R.mipmap.red));
                holder.imgCouponGet.setVisibility(View.VISIBLE);
                holder.imgCouponGet.setText("领取");
                holder.imgCouponGet.setOnClickListener(view -> {
                    adapterListener.getCoupons(couponBean);
                });
            }

            // A nonzero condition is rounded by Arith.roud and wrapped in the prefix and suffix;
            // zero falls back to the text above.
            holder.itemCondition.setText(couponBean.getCondition() != 0 ?
                    "满" + Arith.roud(couponBean.getCondition()) + "可用" : CONDITION);
            holder.tvCouponsMoney.setText(Arith.roud(couponBean.getMoney()));
            holder.tvCouponsType.setText(couponBean.getTitle());

            // Start and end times are each formatted by MyTimeUtil.getYYMMDDL and joined into one
            // range.
            holder.tvCouponsUseTime.setText(MyTimeUtil.getYYMMDDL(couponBean.getStart_time()) + "  至  " + MyTimeUtil.getYYMMDDL(couponBean.getEnd_time()));
        } else if (itemViewType == CENTER_TYPE) {
            holder.couponWx.setVisibility(View.VISIBLE);
            holder.imgCouponSubmit.setVisibility(View.GONE);
            holder.imgCouponGet.setVisibility(View.GONE);
            holder.imgCouponText.setVisibility(View.GONE);
            // Index within centerList is position minus dataList size; with 2 top rows, position 3
            // is centerList[1].
            CouponBean couponBean = centerList.get(position - dataList.size());
            if ((position - dataList.size()) == 0) {
                holder.top.setVisibility(View.VISIBLE);
                holder.topText.setText("可使用红包");
            } else
                holder.top.setVisibility(View.GONE);
            // Both id and title must match; the explicit uncheck keeps a recycled row from showing
            // an old selection.
            if (selectId == couponBean.getId() && selectTitle.equals(couponBean.getTitle())) {
                holder.couponWx.setChecked(true);
            } else
                holder.couponWx.setChecked(false);

            holder.itemCondition.setText(couponBean.getCondition() != 0 ?
                    "满" + Arith.roud(couponBean.getCondition()) + "可用" : CONDITION);
            holder.tvCouponsMoney.setText(Arith.roud(couponBean.getMoney()));
            holder.tvCouponsType.setText(couponBean.getTitle());

            holder.tvCouponsUseTime.setText(MyTimeUtil.getYYMMDDL(couponBean.getStart_time()) + "  至  " + MyTimeUtil.getYYMMDDL(couponBean.getEnd_time()));
            holder.llBg.setAlpha(1);
            // Type 1 is red, type 3 blue, anything else yellow.
            if (couponBean.getType() == 1){
                holder.llBg.setBackground(getContext().getResources().getDrawable(R.mipmap.red));
            } else if (couponBean.getType() == 3){
                holder.llBg.setBackground(getContext().getResources().getDrawable(R.mipmap.blue));
            } else
                holder.llBg.setBackground(getContext().getResources().getDrawable(R.mipmap.yellow));
            // Copied into a local the lambdas below can capture.
            ViewHolder finalHolder = holder;
            // Row and radio taps both check visibility at click time, so when isme hides the
            // radio, neither tap reaches useCoupons.
            convertView.setOnClickListener(view -> {
                if (finalHolder.couponWx.getVisibility() == View.VISIBLE)
                    adapterListener.useCoupons(couponBean);
            });
            holder.couponWx.setOnClickListener(view -> {
                if (finalHolder.couponWx.getVisibility() == View.VISIBLE)
                    adapterListener.useCoupons(couponBean);
            });
        } else if (itemViewType == BOTTOM_TYPE) {
            holder.couponWx.setVisibility(View.GONE);
            holder.imgCouponSubmit.setVisibility(View.GONE);
            holder.imgCouponGet.setVisibility(View.GONE);
            // Subtracts both earlier sections; with sizes 2 and 3, position 5 is bottomList[0].
            CouponBean couponBean = bottomList.get(position - centerList.size() - dataList.size());
            // Dimmed to set these rows apart; the other branches restore alpha 1.
            holder.llBg.setAlpha((float) 0.7);
            if ((position - centerList.size() - dataList.size()) == 0) {
                holder.top.setVisibility(View.VISIBLE);
                holder.topText.setText("当前不可用");
            } else
                holder.top.setVisibility(View.GONE);
            holder.itemCondition.setText(couponBean.getCondition() != 0 ? "满" + Arith.roud(couponBean.getCondition()) + "可用" : CONDITION);
            holder.tvCouponsMoney.setText(Arith.roud(couponBean.getMoney()));
            holder.tvCouponsType.setText(couponBean.getTitle());

            holder.tvCouponsUseTime.setText(MyTimeUtil.getYYMMDDL(couponBean.getStart_time()) + "  至  " + MyTimeUtil.getYYMMDDL(couponBean.getEnd_time()));

            holder.llBg.setBackground(getContext().getResources().getDrawable(R.mipmap.gray));
            holder.imgCouponText.setVisibility(View.VISIBLE);
            // Only bottom rows show the coupon description.
            holder.imgCouponText.setText(couponBean.getDesc());
        }
        // Runs after the section branch so it overrides whatever that branch made visible.
        if (isme) {
            holder.couponWx.setVisibility(View.GONE);
            holder.imgCouponText.setVisibility(View.GONE);
            holder.top.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_coupons_money)
        TextView tvCouponsMoney;
        @BindView(R.id.tv_coupons_type)
        TextView tvCouponsType;
        @BindView(R.id.tv_coupons_use_time)
        TextView tvCouponsUseTime;
        @BindView(R.id.img_coupon_submit)
        TextView imgCouponSubmit;
        @BindView(R.id.img_coupon_get)
        TextView imgCouponGet;
        @BindView(R.id.img_coupon_text)
        TextView imgCouponText;
        @BindView(R.id.item_condition)
        TextView itemCondition;
        @BindView(R.id.coupon_wx)
        RadioButton couponWx;
        @BindView(R.id.top)
        LinearLayout top;
        @BindView(R.id.top_text)
        TextView topText;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;

        /**
         * ButterKnife.bind fills each annotated field from itemView, throwing if an id is missing.
         */
        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * getCoupons comes from type-1 top rows, getVip from type-2 top rows, and useCoupons from taps
     * on center rows.
     */
    public interface AdapterListener{
        void getCoupons(CouponBean couponBean);
        void getVip(CouponBean couponBean);
        void useCoupons(CouponBean couponBean);
    }
}
