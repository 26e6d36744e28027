/*
 * Concrete binding for shop_car_layout. The constructor lets mapBindings walk the view tree into a
 * 19-slot array and casts each slot into the typed fields of ShopCarLayoutBinding. It then clears
 * the root tag, records the binding on the root and marks it dirty. Because setVariable,
 * onFieldChange and executeBindings act on nothing, the dirty flag cycle through invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears one bit and never touches a view.
 */
package com.mivilio.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivilio.customer.R;

/**
 * Binds the shop cart layout. The root, layout_shop_car_root, is found by its tag
 * "layout/shop_car_layout_0" in slot 0; the other views by id. No variables, no observed fields.
 */
public class ShopCarLayoutBindingImpl extends ShopCarLayoutBinding  {

    /**
     * Null, because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // is found by its tag instead of an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.tv_clear_shop_car, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.lv_data, 5);
        sViewsWithIds.put(R.id.layout_bottom, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.fl_left, 8);
        sViewsWithIds.put(R.id.img_shop_car, 9);
        sViewsWithIds.put(R.id.tv_goods_count, 10);
        sViewsWithIds.put(R.id.tv_now_price, 11);
        sViewsWithIds.put(R.id.tv_old_price, 12);
        sViewsWithIds.put(R.id.tv_send_fee, 13);
        sViewsWithIds.put(R.id.tv_send_fee_more, 14);
        sViewsWithIds.put(R.id.rl_right, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
        sViewsWithIds.put(R.id.tv_tip, 17);
        sViewsWithIds.put(R.id.layout_option, 18);
    }

    public ShopCarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ShopCarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot, not in id order: fl_left from slot 8 comes first and
        // the root from slot 0 comes sixth. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (ezy.ui.layout.LoadingLayout) bindings[4]
            , (android.widget.ListView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The root's tag was only needed by mapBindings, so it is cleared here; setRootTag then
        // stores this binding on the root view.
        this.layoutShopCarRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
