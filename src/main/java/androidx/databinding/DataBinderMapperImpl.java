/*
 * Connects this app's binding layouts to their generated classes in both directions. getDataBinder
 * turns an R.layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag and builds the matching BindingImpl. getLayoutId turns a root tag back into the
 * R.layout id, and convertBrIdToString names BR ids. The two layout tables are filled separately
 * in static blocks, so a new layout needs its entry in both tables and its own switch case with
 * the same tag string.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.mivilio.customer.R;
import com.mivilio.customer.databinding.ActivityGoodsDetailBindingImpl;
import com.mivilio.customer.databinding.ActivityOrderDetailsBindingImpl;
import com.mivilio.customer.databinding.ActivityShopNewBindingImpl;
import com.mivilio.customer.databinding.ShopCarLayoutBindingImpl;
import com.mivilio.customer.databinding.ShopContentLayoutBindingImpl;

import java.util.HashMap;

/**
 * Loaded by DataBindingUtil: maps the app's data binding layouts to their BindingImpl classes.
 * The root view of each layout must carry the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves
   * 0 to mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 1;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 2;

  private static final int LAYOUT_ACTIVITYSHOPNEW = 3;

  private static final int LAYOUT_SHOPCARLAYOUT = 4;

  private static final int LAYOUT_SHOPCONTENTLAYOUT = 5;

  /**
   * Keyed by R.layout id and sized for the five entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_new, LAYOUT_ACTIVITYSHOPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_car_layout, LAYOUT_SHOPCARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_content_layout, LAYOUT_SHOPCONTENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without any tag cannot be matched to a layout, so it fails here, before any
      // per-layout check runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          // The tag must equal this exact string; another layout's tag or a tag that is not a
          // String falls through to the IllegalArgumentException below.
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPNEW: {
          if ("layout/activity_shop_new_0".equals(tag)) {
            return new ActivityShopNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARLAYOUT: {
          if ("layout/shop_car_layout_0".equals(tag)) {
            return new ShopCarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_car_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCONTENTLAYOUT: {
          if ("layout/shop_content_layout_0".equals(tag)) {
            return new ShopContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_content_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a <merge> root, so no multi-root binding exists.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is only loaded on this first use. For example,
    // "layout/shop_car_layout_0" returns R.layout.shop_car_layout, and any other string returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; any other id gives null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for BR id names, initialised on first access from convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_shop_new_0", R.layout.activity_shop_new);
      sKeys.put("layout/shop_car_layout_0", R.layout.shop_car_layout);
      sKeys.put("layout/shop_content_layout_0", R.layout.shop_content_layout);
    }
  }
}
