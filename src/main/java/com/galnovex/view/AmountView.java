/*
 * Keeps an integer amount and shows it between a minus and a plus button, all built in code. Each
 * click moves the amount within 1 and goods_storage and then always notifies the listener.
 * setAmount and setGoods_storage only store values, so the bounds apply from the next click on.
 */
package com.galnovex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity stepper: a minus button, the amount and a plus button in one row. The amount stays
 * between 1 and the goods storage; each button press reports the new amount to the listener.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    private int amount = 1; //购买数量
    private int goods_storage = 1; //商品库存

    /**
     * Optional; while it is null, clicks only update the text.
     */
    private OnAmountChangeListener mListener;

    private TextView tvAmount;
    private Button btnDecrease;
    private Button btnIncrease;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        btnDecrease = new Button(context);
        btnDecrease.setText("-");
        tvAmount = new TextView(context);
        tvAmount.setGravity(Gravity.CENTER);
        tvAmount.setMinEms(2);
        tvAmount.setText(String.valueOf(amount));
        btnIncrease = new Button(context);
        btnIncrease.setText("+");

        addView(btnDecrease, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvAmount, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(btnIncrease, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    public void setGoods_storage(int goods_storage) {
        // Stored as given; the current amount is not lowered to match. A storage below 1 keeps the
        // plus button from raising the amount.
        this.goods_storage = goods_storage;
    }

    /**
     * Shows the given amount without reporting it; only button presses reach the listener.
     */
    public void setAmount(String amount) {
        // Integer.valueOf throws NumberFormatException on text that is not a whole number, before
        // the view changes. The value is not checked against 1 or goods_storage.
        this.amount = Integer.valueOf(amount);
        tvAmount.setText(amount);
    }

    @Override
    public void onClick(View v) {
        // The two buttons share this listener, so they are told apart by identity.
        if (v == btnDecrease) {
            if (amount > 1) {
                amount--;
            }
        } else if (v == btnIncrease) {
            if (amount < goods_storage) {
                amount++;
            }
        }
        // The text and the listener are updated even when the amount stays at a limit: with
        // storage 3 and amount 3, a plus press still reports 3.
        tvAmount.setText(String.valueOf(amount));
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
