// Stand-in for the qqtheme picker library's SinglePicker: a bottom dialog to pick one item, over the platform's NumberPicker.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public class SinglePicker<T> {
    private final Activity activity;
    private final T[] items;
    private boolean canceledOnTouchOutside = true;
    private int selectedIndex;
    private boolean cycleDisable;
    private CharSequence titleText = "";
    private int textColor = Color.BLACK;
    private int topLineColor = Color.LTGRAY;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private boolean dividerVisible = true;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, T[] items) {
        this.activity = activity;
        this.items = items;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /** True stops the wheel from wrapping round from the last item to the first. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    /** Kept for the callers; the platform wheel spaces its rows itself. */
    public void setLineSpaceMultiplier(float multiplier) {
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    public void setOnItemPickListener(OnItemPickListener<T> onItemPickListener) {
        this.onItemPickListener = onItemPickListener;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setTextColor(cancelTextColor);
        cancel.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setText(titleText);
        title.setTextColor(textColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(activity);
        submit.setText("确定");
        submit.setTextColor(submitTextColor);
        submit.setPadding(padding, padding, padding, padding);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        // The wheel is the platform NumberPicker, not the library's own wheel view, so only the
        // options passed to it below take effect.
        final NumberPicker wheel = new NumberPicker(activity);
        String[] labels = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = String.valueOf(items[i]);
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(items.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(selectedIndex);
        wheel.setWrapSelectorWheel(!cycleDisable);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextColor(textColor);
        if (!dividerVisible) {
            wheel.setSelectionDividerHeight(0);
        }
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onItemPickListener != null) {
                    int index = wheel.getValue();
                    onItemPickListener.onItemPicked(index, items[index]);
                }
            }
        });

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
