/*
 * Shows a list of red packets in a bottom sheet half the screen tall and lets the user claim one.
 * newInstance packs the list and an id into the fragment arguments, and onViewCreated reads them
 * back and feeds the list to a RedShopAdapter. A tap on the adapter's claim callback records the
 * row and sends an HttpClient request with request code 2, answered through this fragment as the
 * DataCallBack. dataBack then marks that row as acquired, refreshes the list, shows a toast and
 * posts event 1000, so the position field links the request to its answer.
 */
package com.mivilio.customer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.MyApplication;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.RedPacket;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.presenter.myInterface.DataCallBack;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.RedShopAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.List;

public class ListBottomSheetDialogFragment extends BottomSheetDialogFragment implements DataCallBack {
    /**
     * The same list instance is handed to the adapter, so flag changes made here appear after
     * notifyDataSetChanged.
     */
    private List<RedPacket> redPacket;
    TextView tvTitle;


    /**
     * Index of the row whose claim was last sent; each new tap overwrites it, so dataBack updates
     * the row of the most recent tap.
     */
    int position = 0;

    int id;

    private RedShopAdapter itemAdapter;


    public static ListBottomSheetDialogFragment newInstance(List<RedPacket> data,int id) {
        Bundle args = new Bundle();
        // The cast means the caller must pass a List implementation that is Serializable, such as
        // ArrayList, or a ClassCastException is thrown here.
        args.putSerializable("data", (Serializable) data);
        args.putInt("id",id);
        ListBottomSheetDialogFragment fragment = new ListBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, so the custom theme controls the sheet's look.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A touch outside the sheet dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getAttributes();
        // ADJUST_NOTHING keeps the window from resizing or panning when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.Animations_SlideInFromBottom_OutToBottom);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list_dialog, container, false);
        // The height is half the display height in pixels, so a 1920 px tall display gives a 960
        // px sheet. getActivity() must be non-null here.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity()) / 2);
        view.setLayoutParams(params);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Unchecked cast back to the list stored by newInstance.
        redPacket = (List<RedPacket>) args.getSerializable("data");
        id = args.getInt("id");

        final RecyclerView recyclerView = view.findViewById(R.id.red_list);
        tvTitle = view.findViewById(R.id.red_tv_dialog_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(itemAdapter = new RedShopAdapter(getContext(), redPacket));
        itemAdapter.setAdapterListener(new RedShopAdapter.AdapterListener() {
            @Override
            public void getCoupons(RedPacket item, int position) {
                // Stored before the request so dataBack knows which row to mark.
                ListBottomSheetDialogFragment.this.position = position;
                // Request code 2 is the only code that dataBack acts on.
                HttpClient.getInstance(getActivity()).acquisition(item.getId(),ListBottomSheetDialogFragment.this,2);
            }

            @Override
            public void getVip(RedPacket item) {

            }
        });
    }

    @Override
    public void netError() {

    }

    @Override
    public void dataBack(Object result, int requestCode) {

         // The result object is ignored; a code-2 answer alone counts as a successful claim.
         if (requestCode == 2) {
            redPacket.get(position).setIs_acquire(true);
            itemAdapter.notifyDataSetChanged();

            Toast.makeText(getContext(),"领取成功",Toast.LENGTH_SHORT).show();

            // Posts event code 1000 with true so other listeners can react to the claim.
            new EventBusUtil<>().post(1000, true);
        }

    }

    @Override
    public void exitLogin() {
        // Session-expired callback; hands control to the app's return-to-login routine.
        MyApplication.exitToLogin();
    }

    @Override
    public void dataBack(Object result, int requestCode, Object type) {

    }

    @Override
    public void finishBack() {

    }

    /**
     * Returns the default display's height in pixels.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }


}
