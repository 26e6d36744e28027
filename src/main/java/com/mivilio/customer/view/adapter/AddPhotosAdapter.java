/*
 * Backs a photo picker whose list holds image paths plus an empty-string entry that is drawn as an
 * add tile, with isAdd recording whether that tile is present. Adding hides the tile, appends the
 * paths, then restores the tile while the list is shorter than number. A delete from a full list
 * appends the tile back. Tapping the tile calls the listener with its position, while getDataList
 * and getPhotoCount report only real photos.
 */
package com.mivilio.customer.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class AddPhotosAdapter extends MyBaseAdapter<String> {
    private OnClickAddListener onClickAddListener;
    private boolean isDelete = false;
    /**
     * Largest list size that showAdd grows to; with number 9 the list holds eight photos plus the
     * tile, or nine photos without it.
     */
    private int number;
    private boolean isAdd = true;

    public AddPhotosAdapter(Context context, int number, OnClickAddListener onClickAddListener) {
        super(context,new ArrayList<String>());
        this.number=number;
        this.onClickAddListener = onClickAddListener;
        showAdd();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.adapter_add_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final String path = dataList.get(position);
        // A non-empty path, or any row while the tile is absent, is drawn as a photo with a delete
        // icon; only the tile row hides that icon and shows the add image.
        if (!TextUtils.isEmpty(path)||!isAdd) {
            holder.imgDelete.setVisibility(View.VISIBLE);
            ImageUtil.getInstance().loadDefault(path, holder.imgPhoto);
        } else {
            holder.imgDelete.setVisibility(View.GONE);
            ImageUtil.getInstance().loadDefault(path, holder.imgPhoto, R.mipmap.add_photo);
        }
        autoHideShowAdd();
        holder.imgDelete.setOnClickListener(v -> delete(position));
        holder.imgPhoto.setOnClickListener(v -> {
            if (TextUtils.isEmpty(path)) {
                onClickAddListener.onClickAdd(position);
            }
        });
        return convertView;
    }

    private void delete(int position) {
        dataList.remove(position);
        // Example with number 9: deleting one of nine photos leaves 8, which equals number-1, so
        // the tile is appended again and isAdd is set.
        if (dataList.size() == number-1 && !isDelete && !isAdd) {
            isDelete = true;
            dataList.add("");
            isAdd = true;
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
        showAdd();
    }
    public int getPhotoCount(){
        // Subtracts one for the tile when isAdd is set, so the result counts photos only.
        return isAdd?getCount()-1:getCount();
    }

    public void addAllData(List<String> list) {
        if (isAdd)
            HideAdd();
        dataList.addAll(list);
        if (dataList.size() == number) {
            isDelete = false;
        }
        showAdd();
        notifyDataSetChanged();
    }

    /**
     * Example with number 9 and three photos plus the tile: HideAdd drops the tile, the add makes
     * four entries, and showAdd appends the tile back because four is below nine.
     */
    public void addData(String data) {
        if (isAdd)
            HideAdd();
        dataList.add(data);
        if (dataList.size() == number) {
            isDelete = false;
        }
        showAdd();
        notifyDataSetChanged();
    }

    public void showAdd() {
        if (dataList.size() < number) {
            dataList.add("");
            isAdd = true;
            notifyDataSetChanged();
        }
    }

    public void HideAdd() {
        int last = dataList.size() - 1;
        if (TextUtils.isEmpty(dataList.get(last))) {
            dataList.remove(last);
            isAdd = false;
            notifyDataSetChanged();
        }
    }

    public void autoHideShowAdd() {
        int last = dataList.size() - 1;
        // Only a list of number+1 entries that ends in the tile is trimmed; otherwise a missing
        // tile is restored through showAdd.
        if (last == number && TextUtils.isEmpty(dataList.get(last))) {
            dataList.remove(last);
            isAdd = false;
            isDelete = false;
            notifyDataSetChanged();
        }else if (!isAdd){
            showAdd();
        }
    }

    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickAddListener {
        void onClickAdd(int position);
    }


    /**
     * Builds a new list without the empty entries, so callers get only photo paths and cannot
     * change the adapter's own list through it.
     */
    public List<String> getDataList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (!TextUtils.isEmpty(dataList.get(i)))
                list.add(dataList.get(i));
        }
        return list;
    }

}
