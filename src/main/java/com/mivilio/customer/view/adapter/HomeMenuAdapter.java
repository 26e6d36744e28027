/*
 * Feeds one page of the home screen's shop-category grid from a shared category list, and routes
 * taps on each category. curIndex and pageSize pick a window of the full list. getCount, getItem,
 * getItemId and getView all add curIndex * pageSize to the page-local position, so each page's
 * adapter shows its own slice of the same data. A tap opens a category shop search, a login-gated
 * web page or another in-app screen, chosen by the text of the category link.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ShopTypeBean;
import com.mivilio.customer.mode.utils.Debug;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.view.activity.LinkRedPakageActivity;
import com.mivilio.customer.view.activity.LoginActivity;
import com.mivilio.customer.view.activity.LuckActivity;
import com.mivilio.customer.view.activity.CommonWebActivity;
import com.mivilio.customer.view.activity.RedEnvelopesActivity;
import com.mivilio.customer.view.activity.SearchShopActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;

import java.util.List;

/**
 * 首页店铺分类适配器
 */
public class HomeMenuAdapter extends MyBaseAdapter<ShopTypeBean> {

    private Context              context;
    // 分页数量
    private int pageSize;
    // 当前页
    private int curIndex;


    public HomeMenuAdapter(Context context, List<ShopTypeBean> shopTypeBeans, int curIndex, int pageSize) {
        super(context, shopTypeBeans);
        this.context = context;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        super.getCount();
        // Counts the items on this page: the remainder when the list ends within this page,
        // otherwise a full page. With 10 items and pageSize 8, page 0 gives 8 and page 1 gives 10
        // - 8 = 2.
        return dataList.size() <= (curIndex + 1) * pageSize ? dataList.size() - curIndex * pageSize : pageSize;
    }

    @Override
    public ShopTypeBean getItem(int i) {
        super.getItem(i);
        // Maps the page-local index into the full list. For example, i = 1 on page 1 with pageSize
        // 8 reads item 9.
        return dataList.get(i + curIndex * pageSize);
    }

    @Override
    public long getItemId(int i) {
        super.getItemId(i);
        return i + curIndex * pageSize;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Rows are recycled: a row is inflated, and its holder stored as the tag, only when no old
        // row is passed in.
        if (view == null) {
            view = View.inflate(context, R.layout.home_menu_category_layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        int position = i + curIndex * pageSize;
        ShopTypeBean shopTypeBean = dataList.get(position);
        viewHolder.tvCategoryName.setText(shopTypeBean.getType_name());
        ImageUtil.getInstance().loadCircle(shopTypeBean.getType_pic(), viewHolder.imgCategory);

        Debug.logD("链接",shopTypeBean.getLink());
        // The listener is replaced on every bind, so a recycled row always acts on the category it
        // currently shows.
        view.setOnClickListener(v -> {
            // A blank link opens shop search instead, with this category's name and id passed as
            // extras.
            if (shopTypeBean.getLink() == null || TextUtils.isEmpty(shopTypeBean.getLink())) {
                Intent intent = new Intent(getContext(), SearchShopActivity.class);
                intent.putExtra("data_key1", "from_category");
                intent.putExtra("data_key2", shopTypeBean.getType_name());
                intent.putExtra("data_key3", shopTypeBean.getType_id());
                getContext().startActivity(intent);
            } else {

                // A link carrying either login flag needs an account. Without saved account info,
                // the login screen opens and the link is not followed.
                if (shopTypeBean.getLink().contains("withLogin=1") || shopTypeBean.getLink().contains("withLoginToken=1")) {
                    if (PreferencesHelper.getInstance().getAccountInfo() == null) {
                        SkipUtil.getInstance(getActivity()).startNewActivity(LoginActivity.class);
                    } else {
                        String link = shopTypeBean.getLink();
                        if (shopTypeBean.getLink().contains("withLogin=1")) {
                            // Parameters are appended with '&'. For a link holding both flags, the
                            // user id comes before the token.
                            link +=  "&user_id=" + PreferencesHelper.getInstance().getUserInfo().getUser_id();
                        }

                        if (shopTypeBean.getLink().contains("withLoginToken=1")) {
                            link +=  "&token=" + PreferencesHelper.getInstance().getAccountInfo().getToken() ;
                        }
                        // 跳转WebView
                        Intent intent = new Intent(getContext(), CommonWebActivity.class);
                        intent.putExtra("url", link);
                        Debug.logD("链接",link);
                        getContext().startActivity(intent);
                    }
                } else {

                    // These checks run in order and the first match wins. For example, a link
                    // containing both 'prize' and 'receive_coupon' opens LuckActivity.
                    if(shopTypeBean.getLink().contains("https://shop.example/?callback=shop")){
                        String link = shopTypeBean.getLink();
                        int index = link.indexOf("#/shop/");
                        // The shop id is the text after '#/shop/', so a link ending in '#/shop/42'
                        // yields 42. Anything after the marker other than an integer makes
                        // parseInt throw.
                        int shopId = Integer.parseInt(link.substring(index).replace("#/shop/", ""));
                        SkipUtil.getInstance(getContext()).startNewActivityWithData(ShopNewActivity.class,shopId);
                    }
                    else if(shopTypeBean.getLink().contains("shibboleth")) {
                        SkipUtil.getInstance(getActivity()).startNewActivity(LinkRedPakageActivity.class);
                    }
                    else if (shopTypeBean.getLink().contains("prize")) {
                        SkipUtil.getInstance(getActivity()).startNewActivity(LuckActivity.class);
                    }
                    else if (shopTypeBean.getLink().contains("receive_coupon")) {
                        SkipUtil.getInstance(getActivity()).startNewActivity(RedEnvelopesActivity.class);
                    }else {

                        // 跳转WebView
                        Intent intent = new Intent(getContext(), CommonWebActivity.class);
                        intent.putExtra("url", shopTypeBean.getLink());
                        getContext().startActivity(intent);
                    }
                }
            }
        });

        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_category_name)
        TextView  tvCategoryName;
        @BindView(R.id.img_category)
        ImageView imgCategory;

        public ViewHolder(View view) {
            // ButterKnife fills the two @BindView fields from the inflated row.
            ButterKnife.bind(this, view);
        }
    }


    private AdapterClickListener adapterClickListener;

    public void setAdapterClickListener(AdapterClickListener adapterClickListener) {
        this.adapterClickListener = adapterClickListener;
    }

    public interface AdapterClickListener {
        void click();
    }


}
