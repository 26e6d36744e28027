/*
 * Concrete binding for shop_content_layout. Its constructor has mapBindings collect the root and
 * eleven views found by id into a 12-slot array, then hands them to ShopContentLayoutBinding in
 * the base constructor's argument order. It then clears the root tag, records itself on the root
 * and requests a first rebind. With nothing to bind, the dirty flag only moves between 1 after
 * invalidateAll and 0 after executeBindings.
 */
package com.mivilio.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivilio.customer.R;

/**
 * Binds the shop header and tabs. The root, ll_shop_content, is found by its tag
 * "layout/shop_content_layout_0" in slot 0; the other views by id. No variables, no observed
 * fields.
 */
public class ShopContentLayoutBindingImpl extends ShopContentLayoutBinding  {

    /**
     * No included layouts, so mapBindings has nothing to bind recursively.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the views found by id; the root takes slot 0 and is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_shop_back, 1);
        sViewsWithIds.put(R.id.img_shop_collect, 2);
        sViewsWithIds.put(R.id.img_shop_search, 3);
        sViewsWithIds.put(R.id.iv_shop_logo, 4);
        sViewsWithIds.put(R.id.tv_shop_name, 5);
        sViewsWithIds.put(R.id.tv_shop_info, 6);
        sViewsWithIds.put(R.id.tv_shop_notice, 7);
        sViewsWithIds.put(R.id.ll_red_packet, 8);
        sViewsWithIds.put(R.id.tv_red_packet, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }

    public ShopContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: one per id above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShopContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parameter list: the root in slot 0 arrives as
        // llShopContent, and slot 8 arrives as llRedPacket ahead of slot 10 as tabLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Removes the layout tag from the root once mapping is done; setRootTag then attaches this
        // binding to the root.
        this.llShopContent.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, the same steps any later invalidation takes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id although nothing is stored, because the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views; resetting the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
