// Stand-in for the fynn switcher's on/off Switch, over the platform's Switch.
package com.fynn.switcher;

import android.content.Context;
import android.util.AttributeSet;

public class Switch extends android.widget.Switch {

    public Switch(Context context) {
        super(context);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
