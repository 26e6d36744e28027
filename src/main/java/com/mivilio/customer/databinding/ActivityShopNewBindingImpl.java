/*
 * Concrete binding for the shop screen that also owns three included-layout bindings. The static
 * tables tell mapBindings which objects go in which of 19 slots; slots 2, 3 and 4 hold bindings of
 * included layouts instead of views. After construction each child is registered as contained, and
 * invalidation, pending checks, the lifecycle owner and execution are forwarded from this binding
 * to shopContent, shopGoodsDetail and shopCar. mDirtyFlags has one bit per child plus bit 3 for a
 * full invalidation, and executeBindings clears them before running the children's pending
 * bindings.
 */
package com.mivilio.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivilio.customer.BR;
import com.mivilio.customer.R;

public class ActivityShopNewBindingImpl extends ActivityShopNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the slot count, the same number passed to mapBindings. This entry says the root in
        // slot 0 directly contains the includes of activity_goods_detail and shop_car_layout,
        // whose bindings go to slots 3 and 4. The next entry says the LoadingLayout in slot 1
        // contains shop_content_layout in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0
            , new String[] {"activity_goods_detail", "shop_car_layout"}
            , new int[] {3, 4}
            , new int[] {R.layout.activity_goods_detail,
                R.layout.shop_car_layout});
        sIncludes.setIncludes(1
            , new String[] {"shop_content_layout"}
            , new int[] {2}
            , new int[] {R.layout.shop_content_layout});
        // Slots 5 to 18 are plain views found by id. Slots 0 to 4 are not listed: 0 and 1 are
        // found by their binding tags, and 2 to 4 come from sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.search_content, 6);
        sViewsWithIds.put(R.id.img_left_gone, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.img_clear, 9);
        sViewsWithIds.put(R.id.tv_search, 10);
        sViewsWithIds.put(R.id.loading_search, 11);
        sViewsWithIds.put(R.id.lv_search_data, 12);
        sViewsWithIds.put(R.id.web_ll, 13);
        sViewsWithIds.put(R.id.web_status_bar, 14);
        sViewsWithIds.put(R.id.web_rl, 15);
        sViewsWithIds.put(R.id.web_img_back, 16);
        sViewsWithIds.put(R.id.web_title, 17);
        sViewsWithIds.put(R.id.web, 18);
    }

    public ActivityShopNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityShopNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, one per included binding, matching the indexes 0, 1
        // and 2 that onFieldChange maps to shopContent, shopGoodsDetail and shopCar.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (ezy.ui.layout.LoadingLayout) bindings[11]
            , (ezy.ui.layout.LoadingLayout) bindings[1]
            , (android.widget.ListView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mivilio.customer.databinding.ShopCarLayoutBinding) bindings[4]
            , (com.mivilio.customer.databinding.ShopContentLayoutBinding) bindings[2]
            , (com.mivilio.customer.databinding.ActivityGoodsDetailBinding) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Slots 0 and 1 were recognised through binding tags, which are cleared here once mapped.
        this.loadingShopInfo.setTag(null);
        this.root.setTag(null);
        // Makes each child send its rebind requests to this binding, so a change inside an
        // included layout is executed within this binding's pass rather than on its own schedule.
        setContainedBinding(this.shopCar);
        setContainedBinding(this.shopContent);
        setContainedBinding(this.shopGoodsDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) stands for the whole binding. Each child is invalidated too before
                // requestRebind, so the single scheduled pass re-runs all three through
                // executeBindingsOn.
                mDirtyFlags = 0x8L;
        }
        shopContent.invalidateAll();
        shopGoodsDetail.invalidateAll();
        shopCar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the children are asked after it is released, so a
        // child's lock is never taken while this one is held.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shopContent.hasPendingBindings()) {
            return true;
        }
        if (shopGoodsDetail.hasPendingBindings()) {
            return true;
        }
        if (shopCar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each child, so observers set up by the included bindings
        // follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        shopContent.setLifecycleOwner(lifecycleOwner);
        shopGoodsDetail.setLifecycleOwner(lifecycleOwner);
        shopCar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other localFieldId falls through to false, meaning the change does not dirty this
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeShopContent((com.mivilio.customer.databinding.ShopContentLayoutBinding) object, fieldId);
            case 1 :
                return onChangeShopGoodsDetail((com.mivilio.customer.databinding.ActivityGoodsDetailBinding) object, fieldId);
            case 2 :
                return onChangeShopCar((com.mivilio.customer.databinding.ShopCarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopContent(com.mivilio.customer.databinding.ShopContentLayoutBinding ShopContent, int fieldId) {
        // Only BR._all, meaning the whole child changed, sets the bit. For example, a shopContent
        // change with BR._all ORs in 0x1 and returns true, which asks for a rebind; any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopGoodsDetail(com.mivilio.customer.databinding.ActivityGoodsDetailBinding ShopGoodsDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopCar(com.mivilio.customer.databinding.ShopCarLayoutBinding ShopCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets a bit again and is handled by a later pass rather than wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shopContent);
        executeBindingsOn(shopGoodsDetail);
        executeBindingsOn(shopCar);
    }
    /**
     * All ones at field initialisation, then replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopContent
        flag 1 (0x2L): shopGoodsDetail
        flag 2 (0x4L): shopCar
        flag 3 (0x8L): null
    flag mapping end*/
}
