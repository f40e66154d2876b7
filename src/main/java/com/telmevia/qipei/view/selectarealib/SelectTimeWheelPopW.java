/*
 * Builds and shows a bottom popup of WheelViews for picking a date, with the time as an option.
 * showPopw fills the wheels, selects the present moment and registers a listener that rebuilds the
 * day wheel through updateDays when the year or month changes. The wheel fields and firstYear are
 * shared with that listener and the buttons, so a second showPopw on the same instance rebinds
 * them to the new popup.
 */
package com.telmevia.qipei.view.selectarealib;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.telmevia.qipei.R;
import com.telmevia.qipei.view.selectarealib.kankan.wheel.widget.OnWheelChangedListener;
import com.telmevia.qipei.view.selectarealib.kankan.wheel.widget.WheelView;
import com.telmevia.qipei.view.selectarealib.kankan.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.Calendar;

/**
 * Popup with wheels for year, month and day (and hour and minute unless type is 0); it starts on
 * today and hands the choice to the listener on confirm.
 */
public class SelectTimeWheelPopW {
    private WheelView wheelYear, wheelMonth, wheelDay, wheelHour, wheelMinute;
    /**
     * The year of the first item on the year wheel; year index 0 maps to it.
     */
    private int firstYear;

    /**
     * The years offered run from this year + startYear to this year + endYear (e.g. -1 and 1 give
     * last year to next year). type 0 shows the date only.
     */
    public PopupWindow showPopw(Activity activity, int startYear, int endYear, View root, int type,
                                final SelectTimeWheelPopWOnClick onClick) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popw_select_time, null);
        // -1 is MATCH_PARENT for both sizes. With focus and a background set, the back key and
        // outside touches close the popup.
        final PopupWindow popW = new PopupWindow(view, -1, -1);
        popW.setFocusable(true);
        popW.setBackgroundDrawable(new BitmapDrawable());

        wheelYear = view.findViewById(R.id.wheel1);
        wheelMonth = view.findViewById(R.id.wheel2);
        wheelDay = view.findViewById(R.id.wheel3);
        wheelHour = view.findViewById(R.id.wheel4);
        wheelMinute = view.findViewById(R.id.wheel5);
        if (type == 0) {
            wheelHour.setVisibility(View.GONE);
            wheelMinute.setVisibility(View.GONE);
        }

        Calendar now = Calendar.getInstance();
        // If this year is Y, startYear -1 and endYear 1 give the items Y-1, Y and Y+1, and the
        // current year sits at index 1.
        firstYear = now.get(Calendar.YEAR) + startYear;
        wheelYear.setViewAdapter(new ArrayWheelAdapter<>(activity, numbers(firstYear, now.get(Calendar.YEAR) + endYear, "年")));
        wheelMonth.setViewAdapter(new ArrayWheelAdapter<>(activity, numbers(1, 12, "月")));
        wheelHour.setViewAdapter(new ArrayWheelAdapter<>(activity, numbers(0, 23, "时")));
        wheelMinute.setViewAdapter(new ArrayWheelAdapter<>(activity, numbers(0, 59, "分")));
        wheelYear.setCurrentItem(now.get(Calendar.YEAR) - firstYear);
        // Calendar months run from 0 to 11, the same as the month wheel's indices.
        wheelMonth.setCurrentItem(now.get(Calendar.MONTH));
        // Must run after the year and month are set and before the day is selected. The day wheel
        // has no adapter until now, and setCurrentItem ignores a wheel without one.
        updateDays(activity);
        wheelDay.setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
        wheelHour.setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
        wheelMinute.setCurrentItem(now.get(Calendar.MINUTE));

        OnWheelChangedListener daysListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays(activity);
            }
        };
        // Added only after the initial selection, so setting today does not trigger it; the
        // updateDays call above covers that case.
        wheelYear.addChangingListener(daysListener);
        wheelMonth.addChangingListener(daysListener);

        Button no = view.findViewById(R.id.no);
        Button yes = view.findViewById(R.id.yes);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popW.dismiss();
                onClick.cancleOnClick();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popW.dismiss();
                // Hour and minute are reported as 0 while their wheels are hidden. onClick must be
                // non-null, because both buttons call it directly.
                boolean withTime = wheelHour.getVisibility() == View.VISIBLE;
                onClick.sureOnClick(firstYear + wheelYear.getCurrentItem(), wheelMonth.getCurrentItem() + 1,
                        wheelDay.getCurrentItem() + 1, withTime ? wheelHour.getCurrentItem() : 0,
                        withTime ? wheelMinute.getCurrentItem() : 0);
            }
        });
        popW.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        return popW;
    }

    /**
     * The day wheel holds the days of the chosen month.
     */
    private void updateDays(Activity activity) {
        Calendar c = Calendar.getInstance();
        // clear drops the time fields, and day 1 keeps a lenient Calendar from rolling into the
        // next month, so only the year and month decide the maximum.
        c.clear();
        c.set(firstYear + wheelYear.getCurrentItem(), wheelMonth.getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = wheelDay.getCurrentItem();
        wheelDay.setViewAdapter(new ArrayWheelAdapter<>(activity, numbers(1, days, "日")));
        // Keeps the chosen day when it fits: day 31 (index 30) on a move to a 28-day February
        // becomes index 27, the 28th.
        wheelDay.setCurrentItem(Math.min(day, days - 1));
    }

    private static String[] numbers(int from, int to, String unit) {
        // numbers(1, 12, "月") gives twelve items, "1月" to "12月", with the unit appended to each
        // number.
        String[] items = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            items[i - from] = i + unit;
        }
        return items;
    }
}
