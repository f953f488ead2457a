package com.galnovex.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Countdown on the "send code" button: while it runs the button shows the seconds left and it and
 * the phone field are disabled; at the end the button offers to send again.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
    private EditText mPhone;

    public CountDownTimerUtils(Context context, TextView textView, EditText phone, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mPhone = phone;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mPhone.setEnabled(false);
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setEnabled(true);
        mPhone.setEnabled(true);
    }
}
