/*
 * Builds and shows wheel pickers for an Activity: one-, two- and three-level option pickers and
 * date/time pickers, all styled with the same sizes and resource colours. Each method creates a
 * new picker through the library builder, stores it in a static field, attaches its data and shows
 * it at once. The choice goes back through the PickerBack passed in. Option pickers call an
 * optionsBack overload with the chosen text and indexes, and time pickers call optionsTimeBack
 * with the chosen instant in epoch milliseconds. The static fields keep only the most recently
 * built picker, so each call replaces the earlier one.
 */
package com.mivilio.customer.mode.utils;

import android.app.Activity;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mivilio.customer.R;
import com.mivilio.customer.presenter.myInterface.PickerBack;

import java.util.Calendar;
import java.util.List;

/**
 * All members are static, so callers use it without creating an instance.
 */
public class PickerViewUtil {
    /**
     * Holds the most recent options picker. Every options method replaces it, and the
     * custom-layout buttons in showCustomOptionsList read it when they are clicked.
     */
    private static OptionsPickerView pvOptions;
    /**
     * Holds the most recent time picker; every showTimePicker overload replaces it before showing.
     */
    private static TimePickerView pvTime;


    /**
     * Two-level picker whose result text joins the chosen first-level entry and the chosen
     * second-level entry with no separator. optionsVillageItems needs one inner list per entry of
     * optionsItems1, in the same order, because the second wheel for first index n is
     * optionsVillageItems.get(n). i1 and i2 set the wheels selected on opening, and the third
     * index is fixed at 0.
     */
    public static void showOptionsList(List<String> optionsItems1, List<List<String>> optionsVillageItems, Activity activity, PickerBack pickerBack,int i1,int i2) {
        pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            // With a null or empty first list nothing is reported, so the caller gets no callback
            // on confirm.
            if (optionsItems1 != null && optionsItems1.size() != 0) {
                // Example: first entry "A" and second entry "B" give "AB".
                String address = optionsItems1.get(options1) + optionsVillageItems.get(options1).get(option2);
                // Passes the joined text and both indexes, so the caller can reopen the picker at
                // the same place through i1 and i2.
                pickerBack.optionsBack(address,options1,option2);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setLabels("", "", "")//设置选择的三级单位
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择地址")//标题
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(activity.getResources().getColor(R.color.text_color_deep_black))//标题文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .setTitleBgColor(activity.getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(activity.getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小

                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(i1, i2, 0)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        // Data is attached after build(). These lists must have the shape the confirm handler
        // above indexes into.
        pvOptions.setPicker(optionsItems1, optionsVillageItems);//二级选择器
        pvOptions.show();
    }


    /**
     * Three-level picker whose result text has the form "first second:third". A title of 1 selects
     * the first title, and any other value selects the second. The lists must be nested in
     * parallel: optionsVillageItems.get(a) belongs to optionsItems1 entry a, and
     * optionsHourItems.get(a).get(b) belongs to second-level entry b under it.
     */
    public static void showOptionsOrderFinishTime(int title, List<String> optionsItems1, List<List<String>> optionsVillageItems,List<List<List<String>>> optionsHourItems, Activity activity, PickerBack pickerBack,int i1, int i2, int i3) {
        pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            if (optionsItems1 != null && optionsItems1.size() != 0) {
                // Example: entries "Mon", "10" and "30" give "Mon 10:30"; the space and the colon
                // are the only separators added.
                String date = optionsItems1.get(options1) +" "+optionsVillageItems.get(options1).get(option2)+":"+optionsHourItems.get(options1).get(option2).get(options3);
                // Reports the text and all three indexes, so the caller can restore the selection
                // through i1, i2 and i3.
                pickerBack.optionsBack(date,options1,option2,options3);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setLabels("", "", "")//设置选择的单位
                .setCancelText("取消")//取消按钮文字
                .setTitleText(title==1?"选择预计到店时间":"选择预计送达时间")//标题
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(activity.getResources().getColor(R.color.text_color_deep_black))//标题文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .setTitleBgColor(activity.getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(activity.getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小

                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(i1, i2, i3)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        pvOptions.setPicker(optionsItems1, optionsVillageItems,optionsHourItems);//三级选择器
        pvOptions.show();
    }

    /**
     * Same three-level picker as showOptionsOrderFinishTime with a fixed title, but the result
     * text has no space between the first two parts: "Mon", "10" and "30" give "Mon10:30".
     */
    public static void showOptionsOrderFinishTime3(List<String> optionsItems1, List<List<String>> optionsVillageItems,List<List<List<String>>> optionsHourItems, Activity activity, PickerBack pickerBack,int i1, int i2, int i3) {
        pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            if (optionsItems1 != null && optionsItems1.size() != 0) {
                String date = optionsItems1.get(options1) +optionsVillageItems.get(options1).get(option2)+":"+optionsHourItems.get(options1).get(option2).get(options3);
                pickerBack.optionsBack(date,options1,option2,options3);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setLabels("", "", "")//设置选择的单位
                .setCancelText("取消")//取消按钮文字
                .setTitleText("送达时间")//标题
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(activity.getResources().getColor(R.color.text_color_deep_black))//标题文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .setTitleBgColor(activity.getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(activity.getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小

                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(i1, i2, i3)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        pvOptions.setPicker(optionsItems1, optionsVillageItems,optionsHourItems);//三级选择器
        pvOptions.show();
    }

    /**
     * Single-level picker with a caller-supplied title; i1 is the index selected on opening.
     */
    public static void showOptionsList(String title, List<String> optionsPersonItems, Activity activity, PickerBack pickerBack,int i1) {
        // There is no empty-list check here: confirm looks up optionsPersonItems.get(options1)
        // directly and reports the text with its index.
        pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> pickerBack.optionsBack(optionsPersonItems.get(options1),options1))
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText(title)//标题
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(activity.getResources().getColor(R.color.text_color_deep_black))//标题文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .setTitleBgColor(activity.getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(activity.getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(i1,1,1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        pvOptions.setPicker(optionsPersonItems);//单级选择器
        pvOptions.show();
    }


    /**
     * Same as the single-level overload above, except that i2 is not a wheel position. It goes
     * back unchanged as the third callback argument.
     */
    public static void showOptionsList(String title, List<String> optionsPersonItems, Activity activity, PickerBack pickerBack, int i1, int i2) {
        pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> pickerBack.optionsBack(optionsPersonItems.get(options1),options1,i2))
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText(title)//标题
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(activity.getResources().getColor(R.color.text_color_deep_black))//标题文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .setTitleBgColor(activity.getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(activity.getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(i1,1,1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        pvOptions.setPicker(optionsPersonItems);//单级选择器
        pvOptions.show();
    }

    /**
     * Date/time picker that opens on selectedDate and limits the wheels to startDate through
     * endDate. type holds six flags that match the six labels below (year, month, day, hour,
     * minute, second) and switch each wheel on or off. On confirm, the chosen Date is reported as
     * epoch milliseconds together with position, which is passed back unchanged.
     */
    public static void showTimePicker(String title,String submit, Calendar selectedDate, Calendar startDate, Calendar endDate,boolean[] type, Activity activity, PickerBack pickerBack,int position) {
        pvTime = new TimePickerBuilder(activity, (date, v) -> pickerBack.optionsTimeBack(date.getTime(),position))
                .setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitText(submit)//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText(title)//标题
                .setSubCalSize(15)
                .setTitleSize(18)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setTitleColor(activity.getResources().getColor(R.color.text_color_deep_black))//标题文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .setTitleBgColor(activity.getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(activity.getResources().getColor(R.color.white))//滚轮背景颜色
                .build();

        pvTime.show();
    }

    /**
     * Single-level picker like the (title, items, activity, pickerBack, i1, i2) overload, with a
     * caller-chosen confirm button text; i2 is echoed back in the callback.
     */
    public static void showOptionsList(String title,String confirm, List<String> optionsPersonItems, Activity activity, PickerBack pickerBack, int i1, int i2) {
        pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> pickerBack.optionsBack(optionsPersonItems.get(options1),options1,i2))
                .setSubmitText(confirm)//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText(title)//标题
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(activity.getResources().getColor(R.color.text_color_deep_black))//标题文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .setTitleBgColor(activity.getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(activity.getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(i1,1,1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        pvOptions.setPicker(optionsPersonItems);//单级选择器
        pvOptions.show();
    }





    /**
     * Time picker with no preset date or range, so the wheels start from the builder defaults;
     * only the epoch milliseconds are reported.
     */
    public static void showTimePicker(String title, boolean[] type,Activity activity, PickerBack pickerBack) {
        pvTime = new TimePickerBuilder(activity, (date, v) -> pickerBack.optionsTimeBack(date.getTime()))
                .setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText(title)//标题
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(activity.getResources().getColor(R.color.text_color_deep_black))//标题文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .setTitleBgColor(activity.getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(activity.getResources().getColor(R.color.white))//滚轮背景颜色
                .build();

        pvTime.show();
    }

    /**
     * Same as the overload above, but position is passed back along with the milliseconds.
     */
    public static void showTimePicker(String title, boolean[] type,Activity activity, PickerBack pickerBack,int position) {
        pvTime = new TimePickerBuilder(activity, (date, v) -> pickerBack.optionsTimeBack(date.getTime(),position))
                .setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText(title)//标题
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(activity.getResources().getColor(R.color.text_color_deep_black))//标题文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .setTitleBgColor(activity.getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(activity.getResources().getColor(R.color.white))//滚轮背景颜色
                .build();

        pvTime.show();
    }

    /**
     * Adds a caller-chosen confirm button text to the time picker that reports position.
     */
    public static void showTimePicker(String title,String submit, boolean[] type,Activity activity, PickerBack pickerBack,int position) {
        pvTime = new TimePickerBuilder(activity, (date, v) -> pickerBack.optionsTimeBack(date.getTime(),position))
                .setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitText(submit)//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText(title)//标题
                .setSubCalSize(15)
                .setTitleSize(18)
                .setTitleColor(activity.getResources().getColor(R.color.text_color_deep_black))//标题文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(activity.getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .setTitleBgColor(activity.getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(activity.getResources().getColor(R.color.white))//滚轮背景颜色
                .build();

        pvTime.show();
    }

    /**
     * Single-level picker drawn from a custom layout, with title, confirm and cancel texts from
     * the caller. i1 is the index selected on opening; i2 is echoed back on confirm and passed to
     * optionCancel on cancel.
     */
    public static void showCustomOptionsList(String title,String finish,String cancel, List<String> optionsItems1 , Activity activity, PickerBack pickerBack,int i1,int i2) {
        pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            // Confirm reports nothing when the list is null or empty.
            if (optionsItems1 != null && optionsItems1.size() != 0) {
                pickerBack.optionsBack(optionsItems1.get(options1),options1,i2);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    // The layout must contain tv_finish, tv_cancel and tv_title. A missing id
                    // gives null here, and the setText calls below would then throw.
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    TextView tv_title=v.findViewById(R.id.tv_title);
                    tv_title.setText(title);
                    tvFinish.setText(finish);
                    tvCancel.setText(cancel);
                    // The custom layout replaces the built-in buttons, so confirm calls
                    // returnData() itself, which runs the select listener above, and then closes
                    // the picker.
                    tvFinish.setOnClickListener(view -> {
                        // pvOptions is read at click time, so it refers to whatever picker the
                        // static field holds at that moment.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                    // Cancel notifies the caller through optionCancel with the same i2 value
                    // before closing.
                    tvCancel.setOnClickListener(v1 -> {
                        pickerBack.optionCancel(i2);
                        pvOptions.dismiss();
                    });
                }).isDialog(true)
                .setOutSideCancelable(false)//点击外部不可根据返回键取消
                .setContentTextSize(18)//滚轮文字大小
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(i1, 1, 1)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        // Items are attached after build() and before show(); the confirm handler indexes into
        // this same list.
        pvOptions.setPicker(optionsItems1);//单级选择器
        pvOptions.show();
    }
}
