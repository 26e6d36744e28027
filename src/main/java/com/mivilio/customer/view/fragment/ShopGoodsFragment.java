/*
 * Shows a shop's goods in two linked lists: categories on the left and all goods grouped by
 * category on the right. The right list has a category title that stays pinned at the top.
 * initData reads the shop and an optional goods id from the arguments, fills both adapters and may
 * jump to that goods. Scrolling the goods list moves the pinned title and updates the selected
 * category. Tapping a category scrolls the goods list to it. Add and remove requests from the
 * adapter and the popup go out as EventBus messages. Incoming messages refresh the list or scroll
 * to a goods.
 */
package com.mivilio.customer.view.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.GoodsBean;
import com.mivilio.customer.mode.bean.GoodsCateBean;
import com.mivilio.customer.mode.bean.PointBean;
import com.mivilio.customer.mode.bean.ShopCarGoods;
import com.mivilio.customer.mode.bean.ShopInfo;
import com.mivilio.customer.mode.utils.DensityUtil;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.OrderUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.view.activity.ShopNewActivity;
import com.mivilio.customer.view.adapter.ShopGoodsVAdapter;
import com.mivilio.customer.view.adapter.ShopMenuAdapter;
import com.mivilio.customer.view.pupupWindow.AddShopCarPopupWindow;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopGoodsFragment extends BaseFragment
    implements ShopGoodsVAdapter.AdapterListener, AddShopCarPopupWindow.PopupWindowListener, ShopMenuAdapter.MenuItemSelectedListener {

  /**
   * The arguments must hold both keys, because initData reads them back without a null check.
   */
  public static ShopGoodsFragment newInstance(ShopInfo shopInfo, int goodsId) {
    ShopGoodsFragment fragment = new ShopGoodsFragment();
    Bundle args = new Bundle();
    args.putSerializable("shopInfo", shopInfo);
    args.putInt("goods", goodsId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_shop_goods;
  }

  @BindView(R.id.lv_category)
  RecyclerView lvCategory;
  @BindView(R.id.lv_goods)
  RecyclerView lvGoods;
  @BindView(R.id.root)
  LinearLayout llRoot;

  @BindView(R.id.tv_cate_title)
  TextView tvCateTitle;
  @BindView(R.id.ll_cate_title)
  LinearLayout llCateTitle;

  private ShopMenuAdapter menuAdapter;
  private List<GoodsCateBean> beanList;
  private ShopNewActivity activity;

  /**
   * Set by a category tap and cleared when the scroll listener next resets the header. While it is
   * set, the push-up and pull-down header moves are skipped, so scrolling caused by the tap only
   * snaps the header into place.
   */
  private boolean leftClickType = false;

  private ShopGoodsVAdapter vAdapter;
  private List<GoodsBean> listItems;
  private GoodsCateBean currentCateBean;
  private GoodsBean goodsBean;

  @BindView(R.id.loading)
  LoadingLayout loading;

  @Override public void initView() {
    // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
    // initView safe. onDestroy does the matching unregister.
    if (!EventBus.getDefault().isRegistered(this)){
      EventBus.getDefault().register(this);
    }
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    lvCategory.setLayoutManager(linearLayoutManager);

    LinearLayoutManager llManger = new LinearLayoutManager(getContext());
    llManger.setOrientation(LinearLayoutManager.VERTICAL);
    lvGoods.setLayoutManager(llManger);
  }

  @Override public void initData() {
    loading.setLoading(R.layout.no_data_layout);
    loading.setEmpty(R.layout.no_shop_goods_layout);
    // goodsId must be read before initShopInfo, which uses it to decide whether to jump to a
    // goods.
    goodsId = getArguments().getInt("goods",0);
    initShopInfo((ShopInfo) getArguments().getSerializable("shopInfo"));
    activity = (ShopNewActivity) getActivity();
  }

  @Override public void initListener() {
    super.initListener();
    lvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }
      // contentDescription on a goods-list row holds its category position. Rows without one,
      // presumably goods rows, are ignored.
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Once the list can't scroll further down, the last categories may never reach the probe
        // point, so showHeadView sets the title directly.
        if (!recyclerView.canScrollVertically(1)) {
          showHeadView();
        } else {
          View viewItem = null;
          // Scrolling down probes just below the pinned header to catch the next category
          // arriving. Scrolling up probes at the top to catch the previous one.
          if (dy > 0) {
            //进入下一个分类时
            viewItem = lvGoods.findChildViewUnder(llCateTitle.getX(), llCateTitle.getMeasuredHeight()+1);
          } else {
            //退上一个分类时
            viewItem = lvGoods.findChildViewUnder(llCateTitle.getX(), 0);
          }

          if (viewItem != null&&viewItem.getContentDescription()!=null) {
            //获取当前悬停的holder的position，此处getContentDescription为分类位置
            int position = Integer.parseInt(viewItem.getContentDescription().toString());
            GoodsCateBean bean = vAdapter.getMenuOfMenuByPosition(position);
            if (leftClickType || !bean.getCate_name().equals(currentCateBean.getCate_name())) {
              // Pushing up applies only while the header sits between 1 and -4/5 of its height.
              // For example, with a 100px header that range is 1 to -80. A row whose top is at 60
              // gives a translation of -40, so the header slides up with the incoming section.
              if (dy > 0 && llCateTitle.getTranslationY() <= 1
                  && llCateTitle.getTranslationY() >= -1 * llCateTitle.getMeasuredHeight() * 4 / 5
                  && !leftClickType) {//上推header
                int dealtY = viewItem.getTop() - llCateTitle.getMeasuredHeight();
                llCateTitle.setTranslationY(dealtY);
              } else if (dy < 0 && llCateTitle.getTranslationY() <= 0 && !leftClickType) {//下拉header
                //根据holder的bottom判断，下拉header
                tvCateTitle.setText(bean.getCate_name());
                int dealtY = viewItem.getBottom() - llCateTitle.getMeasuredHeight();
                llCateTitle.setTranslationY(dealtY);
              } else {//重置header
                llCateTitle.setTranslationY(0);
                currentCateBean = bean;
                tvCateTitle.setText(currentCateBean.getCate_name());
                // The match uses reference equality, so it depends on the adapter returning the
                // same GoodsCateBean objects that beanList holds.
                for (int i = 0; i < beanList.size(); i++) {
                  if (beanList.get(i) == currentCateBean) {
                    menuAdapter.setSelectedNum(i);
                    break;
                  }
                }
                if (leftClickType) {
                  leftClickType = false;
                }
              }
            }
          }
        }
      }
    });
  }

  public void initShopInfo(ShopInfo shopInfo) {
    // The adapter is given the empty list first and then notified after addAll, so it shares
    // beanList rather than a snapshot.
    beanList = new ArrayList<>();
    menuAdapter = new ShopMenuAdapter(getContext(), beanList);
    lvCategory.setAdapter(menuAdapter);
    menuAdapter.addItemSelectedListener(this);
    beanList.addAll(shopInfo.getCate());
    menuAdapter.notifyDataSetChanged();

    // The flattened goods list is used only to choose between the content and empty states.
    listItems = new ArrayList<>();
    for (int i = 0; i < shopInfo.getCate().size(); i++) {
      GoodsCateBean cate = shopInfo.getCate().get(i);
      listItems.addAll(cate.getGoods());
    }

    if (listItems.size()>0){
      loading.showContent();
    }else {
      loading.showEmpty();
    }
    vAdapter = new ShopGoodsVAdapter(getContext(), beanList, ShopGoodsFragment.this);
    lvGoods.setAdapter(vAdapter);
    // This must come after vAdapter is created, because initHeadView reads the first category from
    // it.
    initHeadView();

    // The index counts one row for each category and one row for each goods, the same layout
    // onMenuItemSelected assumes. For example, with categories of 3 and 2 goods and the target
    // second in the second category, the index reaches 7 and the list scrolls to 5. If nothing
    // matches, the index ends at the total count of rows.
    if (goodsId!=0){
      boolean b = false;
      int scrollIndex = 0;
      for (int i= 0;i< beanList.size();i++){
        scrollIndex++;
        for (int j= 0;j< beanList.get(i).getGoods().size();j++){
          if (goodsId==beanList.get(i).getGoods().get(j).getGoods_id()){
            b=true;
            scrollIndex++;
            break;
          }
          scrollIndex++;
        }
        if (b){
          break;
        }
      }
      if (scrollIndex>2){
        lvGoods.scrollToPosition(scrollIndex-2);
      }
    }
  }

  @Override
  public void showGoodsInfo(GoodsBean goodsBean) {
    // activity is only assigned in initData, so this callback relies on initData having run.
    activity.bd.shopGoodsDetail.flGoodsDetail.setVisibility(View.VISIBLE);
    this.goodsBean = goodsBean;
    activity.displayInfo(this.goodsBean);
  }

  @Override public void addGoodsCount(GoodsBean bean, PointBean pointBean) {
    // Multi-spec goods open a popup anchored at the bottom of the root. Its confirm returns
    // through addGoodsToShopCar. Single-spec goods are posted with a quantity of 1.
    if (!OrderUtil.isSingleSpecGoods(bean)) {//多属性商品
      AddShopCarPopupWindow popupWindow = new AddShopCarPopupWindow(getActivity());
      popupWindow.setData(bean, pointBean);
      popupWindow.setPopupWindowListener(this);
      //显示窗口
      popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
    } else {//单属性商品
      ShopCarGoods carGoodsEntity = new ShopCarGoods(bean.getGoods_id(), 1);
      carGoodsEntity.setShop_id(bean.getShop_id());

      PreferencesHelper.getInstance().addShopMoveList(pointBean);
      //添加购物车
      EventBusUtil eventBusUtil = new EventBusUtil();
      eventBusUtil.post(100010, carGoodsEntity);
    }
  }

  @Override public void reduceGoodsCount(GoodsBean bean) {
    if (!OrderUtil.isSingleSpecGoods(bean)) {//多属性商品
      showInfo("多规格商品只能在购物车内删除");
    } else {
      ShopCarGoods carGoodsEntity = new ShopCarGoods();
      carGoodsEntity.setGoods_id(bean.getGoods_id());
      carGoodsEntity.setShop_id(bean.getShop_id());
      //删除购物车
      EventBusUtil eventBusUtil = new EventBusUtil();
      eventBusUtil.post(100011, carGoodsEntity);
    }
  }

  @Override public void addGoodsToShopCar(ShopCarGoods shopCarEntity) {
    EventBusUtil eventBusUtil = new EventBusUtil();
    eventBusUtil.post(100010, shopCarEntity);
  }

  /**
   * 0 means no goods to jump to. This matches the default given in initData's getInt.
   */
  int goodsId = 0;
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void event(EventBusUtil.Message message) {
    switch (message.getType()) {
      case 10001:
        if (vAdapter!=null){
          vAdapter.notifyDataSetChanged();
        }
        // If the detail panel is open, it is redrawn with the last goods that showGoodsInfo
        // stored.
        if (activity.bd.shopGoodsDetail.flGoodsDetail.getVisibility() == View.VISIBLE) {
          activity.displayInfo(goodsBean);
        }
        break;
      case 10009:
        // This uses the same row counting as initShopInfo. In the 3-and-2 example the index is 7,
        // so the list puts row 6 at a 35dp offset from the top, probably clearing the pinned
        // header.
        int goods_id = (int) message.getData();
        if (goods_id != 0) {
          boolean b = false;
          int scrollIndex = 0;
          for (int i= 0;i< beanList.size();i++){
            scrollIndex++;
            for (int j= 0;j< beanList.get(i).getGoods().size();j++){
              if (goods_id==beanList.get(i).getGoods().get(j).getGoods_id()){
                b=true;
                scrollIndex++;
                break;
              }else {
                scrollIndex++;
              }
            }
            if (b){
              break;
            }
          }
          if (scrollIndex > 1) {
            LinearLayoutManager llm = (LinearLayoutManager) lvGoods.getLayoutManager();
            llm.scrollToPositionWithOffset(scrollIndex-1, DensityUtil.dip2px(35));
          }
        }
        break;
    }
  }




  @Override
  public void onMenuItemSelected(int position, GoodsCateBean bean) {
    menuAdapter.setSelectedNum(position);
    int scrollIndex = 0;
    // The start of category n is the sum over the earlier categories of one title row plus their
    // goods. For categories of 3 and 4 goods, position 2 gives (1+3)+(1+4)=9.
    for (int i= 0;i< position;i++){
      scrollIndex++;
      scrollIndex+=beanList.get(i).getGoods().size();
    }
    LinearLayoutManager llm = (LinearLayoutManager) lvGoods.getLayoutManager();
    llm.scrollToPositionWithOffset(scrollIndex, 0);
    leftClickType = true;
  }


  private void initHeadView() {
    currentCateBean = vAdapter.getMenuOfMenuByPosition(0);
    // The "0" marks the header with category position 0, in the same format the rows use.
    llCateTitle.setContentDescription("0");
    if (currentCateBean == null) {
      return;
    }
    tvCateTitle.setText(currentCateBean.getCate_name());
  }

  private void showHeadView() {
    llCateTitle.setTranslationY(0);
    View view = lvGoods.findChildViewUnder(tvCateTitle.getX(), 0);
    if (view != null&&view.getContentDescription()!=null) {
      int position = Integer.parseInt(view.getContentDescription().toString());
      // The title jumps to the category after the one at the top, because at the bottom that next
      // section can't scroll up to trigger the normal update.
      currentCateBean = vAdapter.getMenuOfMenuByPosition(position+1);
      if (currentCateBean != null) {
        tvCateTitle.setText(currentCateBean.getCate_name());
      }

      for (int i = 0; i < beanList.size(); i++) {
        if (beanList.get(i) == currentCateBean) {
          menuAdapter.setSelectedNum(i);
          break;
        }
      }
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
