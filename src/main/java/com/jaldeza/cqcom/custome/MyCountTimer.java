/*
 * Runs a countdown on a TextView: each tick disables it and shows the whole seconds left; at
 * finish it re-enables it, shows endStr unless that is empty, and sends "jump" to the optional
 * callback.
 */
package com.jaldeza.cqcom.custome;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.utils.StringFormat;

public class MyCountTimer extends CountDownTimer {


    private static final int TIME_COUNT = 61000;

    private String endStr="重新获取";


    private TextView btn;
    private static final long countDownInterval = 1000;

    private CallBackObj callBackObj;

    /**
     * This constructor leaves btn null, so btn() must be called before the timer runs, because
     * onTick and onFinish both use it.
     */
    public MyCountTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public MyCountTimer(TextView btn ) {
        super(TIME_COUNT, countDownInterval);
        this.btn = btn;
    }

    public MyCountTimer btn(TextView btn){
        this.btn = btn;
        return this;
    }
    public MyCountTimer endStr(String endStr){
        this.endStr = endStr;
        return this;
    }
    public MyCountTimer callBack(CallBackObj callBackObj){
        this.callBackObj = callBackObj;
        return this;
    }


    @Override
    public void onFinish() {//计时完毕时触发
        String s = StringFormat.notNull(endStr);
        // An empty endStr keeps the last tick text on the button.
        if(s.length()>0){
            btn.setText(s);
        }
        btn.setEnabled(true);
        if(callBackObj != null){
            callBackObj.callback("jump");
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {//计时过程显示
        btn.setEnabled(false);
        // Integer division truncates, so 59800 ms left shows "59s".
        btn.setText(String.format("%ds", millisUntilFinished / 1000));
    }
}
