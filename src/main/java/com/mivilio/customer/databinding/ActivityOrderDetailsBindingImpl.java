/*
 * Binds the order-details screen layout to typed view fields. A static table maps each view id to
 * a slot in a 94-entry array. The constructor has the data-binding library fill that array from
 * the inflated view tree, then passes each slot, cast to its view type, to the superclass. The
 * binding has no variables and watches no observable fields, so its dirty-flag cycle does nothing
 * but clear itself. invalidateAll sets bit 0 and schedules a rebind, executeBindings clears the
 * flags without touching any view, and hasPendingBindings reports whether that clear has happened
 * yet.
 */
package com.mivilio.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivilio.customer.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    /**
     * The layout has no include tags, so there is no table of included layouts and mapBindings
     * receives null for it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is not listed because the layout
     * root is placed at index 0 by its tag. Every number must stay within 1..93, below the count
     * 94 passed to mapBindings, and must match the index the constructor reads back. For example,
     * R.id.gv_image goes to slot 32, which the constructor casts to ShowAllGridView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 93 in listing order without gaps. Adding a view means using the next free
        // number, raising the 94 passed to mapBindings, and reading that slot in the private
        // constructor.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.tv_order_state, 3);
        sViewsWithIds.put(R.id.tv_order_details_time, 4);
        sViewsWithIds.put(R.id.tv_order_details_time_text, 5);
        sViewsWithIds.put(R.id.tv_order_details_line, 6);
        sViewsWithIds.put(R.id.ll_button, 7);
        sViewsWithIds.put(R.id.tv_right_one, 8);
        sViewsWithIds.put(R.id.tv_right_three, 9);
        sViewsWithIds.put(R.id.tv_right_call_rider, 10);
        sViewsWithIds.put(R.id.tv_right_call, 11);
        sViewsWithIds.put(R.id.tv_right_two, 12);
        sViewsWithIds.put(R.id.layout_day_num, 13);
        sViewsWithIds.put(R.id.tv_day_num, 14);
        sViewsWithIds.put(R.id.ll_qc_top, 15);
        sViewsWithIds.put(R.id.layout_day_qc, 16);
        sViewsWithIds.put(R.id.tv_day_qc, 17);
        sViewsWithIds.put(R.id.layout_day_qc_address, 18);
        sViewsWithIds.put(R.id.tv_day_qc_address, 19);
        sViewsWithIds.put(R.id.ll_qc, 20);
        sViewsWithIds.put(R.id.ll_img_code, 21);
        sViewsWithIds.put(R.id.img_code, 22);
        sViewsWithIds.put(R.id.qc_open, 23);
        sViewsWithIds.put(R.id.layout_after_sale, 24);
        sViewsWithIds.put(R.id.tv_status_desc, 25);
        sViewsWithIds.put(R.id.tv_create_time, 26);
        sViewsWithIds.put(R.id.tv_agree_time, 27);
        sViewsWithIds.put(R.id.tv_cause, 28);
        sViewsWithIds.put(R.id.tv_refuse_cause, 29);
        sViewsWithIds.put(R.id.tv_money, 30);
        sViewsWithIds.put(R.id.ll_img, 31);
        sViewsWithIds.put(R.id.gv_image, 32);
        sViewsWithIds.put(R.id.tv_right_cancel, 33);
        sViewsWithIds.put(R.id.tv_shop_name, 34);
        sViewsWithIds.put(R.id.lv_goods, 35);
        sViewsWithIds.put(R.id.tv_goods_count, 36);
        sViewsWithIds.put(R.id.rl_delivery_img, 37);
        sViewsWithIds.put(R.id.iv_delivery_img2, 38);
        sViewsWithIds.put(R.id.iv_delivery_img1, 39);
        sViewsWithIds.put(R.id.tv_ch_buffet, 40);
        sViewsWithIds.put(R.id.tv_ps_fee, 41);
        sViewsWithIds.put(R.id.rl_ps_more, 42);
        sViewsWithIds.put(R.id.tv_ps_fee_more, 43);
        sViewsWithIds.put(R.id.rl_pakage, 44);
        sViewsWithIds.put(R.id.tv_ch_fee, 45);
        sViewsWithIds.put(R.id.rl_diy, 46);
        sViewsWithIds.put(R.id.tv_diy_name, 47);
        sViewsWithIds.put(R.id.tv_diy_num, 48);
        sViewsWithIds.put(R.id.rl_zp, 49);
        sViewsWithIds.put(R.id.tv_zp_content, 50);
        sViewsWithIds.put(R.id.rl_sd, 51);
        sViewsWithIds.put(R.id.tv_sd, 52);
        sViewsWithIds.put(R.id.tv_sd_content, 53);
        sViewsWithIds.put(R.id.rl_mj, 54);
        sViewsWithIds.put(R.id.tv_mj_text, 55);
        sViewsWithIds.put(R.id.tv_mj_content, 56);
        sViewsWithIds.put(R.id.rl_coupons, 57);
        sViewsWithIds.put(R.id.tv_coupons, 58);
        sViewsWithIds.put(R.id.rl_vip, 59);
        sViewsWithIds.put(R.id.tv_vip, 60);
        sViewsWithIds.put(R.id.rl_balance, 61);
        sViewsWithIds.put(R.id.tv_balance_discount, 62);
        sViewsWithIds.put(R.id.rl_points, 63);
        sViewsWithIds.put(R.id.tv_point_discount, 64);
        sViewsWithIds.put(R.id.img_call_to_shop, 65);
        sViewsWithIds.put(R.id.ll_p, 66);
        sViewsWithIds.put(R.id.tv_order_p, 67);
        sViewsWithIds.put(R.id.tv, 68);
        sViewsWithIds.put(R.id.tv_pay_money, 69);
        sViewsWithIds.put(R.id.rl_sd_time, 70);
        sViewsWithIds.put(R.id.tv_delivery_time, 71);
        sViewsWithIds.put(R.id.rl_zt_time, 72);
        sViewsWithIds.put(R.id.tv_zt_time, 73);
        sViewsWithIds.put(R.id.rl_customer_address, 74);
        sViewsWithIds.put(R.id.tv_address_title, 75);
        sViewsWithIds.put(R.id.tv_customer_name, 76);
        sViewsWithIds.put(R.id.tv_customer_phone, 77);
        sViewsWithIds.put(R.id.tv_customer_address, 78);
        sViewsWithIds.put(R.id.rl_delivery_type, 79);
        sViewsWithIds.put(R.id.tv_delivery_type, 80);
        sViewsWithIds.put(R.id.rl_rider, 81);
        sViewsWithIds.put(R.id.img_call_to_rider, 82);
        sViewsWithIds.put(R.id.tv_rider_name, 83);
        sViewsWithIds.put(R.id.tv_order_number, 84);
        sViewsWithIds.put(R.id.tv_copy_orderNumber, 85);
        sViewsWithIds.put(R.id.tv_pay_state, 86);
        sViewsWithIds.put(R.id.tv_type_time, 87);
        sViewsWithIds.put(R.id.ll_remark, 88);
        sViewsWithIds.put(R.id.tv_remark, 89);
        sViewsWithIds.put(R.id.rl_type, 90);
        sViewsWithIds.put(R.id.tv_type, 91);
        sViewsWithIds.put(R.id.tv_order_type, 92);
        sViewsWithIds.put(R.id.tv_order_time, 93);
    }

    /**
     * mapBindings walks root once, sizes an Object array of 94 and stores each view found with a
     * listed id at its slot; a slot stays null if the layout lacks that view. The array goes to
     * the private constructor because it must exist before super runs, and a this(...) call is the
     * only way to compute it first.
     */
    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    /**
     * Casts every slot to the type the superclass field expects, so a layout change that swaps a
     * view's class makes the cast throw ClassCastException here. The 0 tells ViewDataBinding that
     * no observable local fields are tracked.
     */
    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mivilio.customer.view.customview.ShowAllGridView) bindings[32]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mivilio.customer.view.customview.ShowAllListView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[73]
            );
        // Clears the layout tag that mapBindings used to recognise slot 0, freeing the view's tag.
        // setRootTag then records this binding on root so later lookups from the view return this
        // object.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser has set mDirtyFlags to all ones and replaces it with
        // bit 0 only, so the first scheduled pass runs once with a single flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the same lock that executeBindings uses to clear it, so the write
        // and the clear never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the scheduled pass collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidation and the next executeBindings. Right after construction
        // mDirtyFlags is 0x1, so this returns true until the scheduled pass sets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag mapping lists only bit 0, with no expression behind it, so the pass just clears
        // the flags. The views keep whatever other code sets on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before any pass
     * runs. Only bit 0 (0x1) has a meaning here, per the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
