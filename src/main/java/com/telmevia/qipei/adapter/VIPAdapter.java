/*
 * Adds nothing to BuySYTJAdapter: layout, binding and clicks all come from it, so any change there
 * changes this list too.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;

/**
 * The VIP price plans, drawn as the other paid tools' price rows; a tap on a row (the base
 * adapter's item click) picks that plan.
 */
public class VIPAdapter extends BuySYTJAdapter {

    public VIPAdapter(Context context) {
        super(context);
    }
}
