/*
 * Picks one of two sets of title and message texts from the "from" extra. It reports which of its
 * two buttons was tapped back to the caller through the activity result.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;

/**
 * Shown after a parts order is placed (ConfirmOrder, from 1, with the order "id") or after a car
 * order is paid (OrderPay, from 2). Its two buttons finish it with RESULT_OK and "from" for the
 * callers: 1 goes back home, 2 opens the order list.
 */
public class PaySucessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_sucess);
        // A missing extra reads as 0 and, like 2, gets the payment texts.
        int from = getIntent().getIntExtra("from", 0);
        if (from == 1) {
            ((TextView) findViewById(R.id.tv_title)).setText("提交成功");
            ((TextView) findViewById(R.id.tv1)).setText("订单提交成功");
            ((TextView) findViewById(R.id.tv2)).setText("请在我的订单中完成支付");
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText("支付成功");
            ((TextView) findViewById(R.id.tv1)).setText("支付成功");
            ((TextView) findViewById(R.id.tv2)).setText("可在我的订单中查看订单进度");
        }
        // The back row finishes without setting a result, so the caller receives RESULT_CANCELED
        // and no "from".
        findViewById(R.id.lay_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back(1);
            }
        });
        findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back(2);
            }
        });
    }

    /**
     * The extra written here is the button number, 1 or 2, not the "from" this screen was opened
     * with. setResult must run before finish() for the caller to receive it.
     */
    void back(int from) {
        Intent intent = new Intent();
        intent.putExtra("from", from);
        setResult(RESULT_OK, intent);
        finish();
    }
}
