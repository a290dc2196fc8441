/*
 * Defines a view that exposes its Android Activity and receives a JSON object, and a model with no
 * members.
 */
package com.jaldeza.cqcom.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import org.json.JSONObject;

public interface WithdrawalContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void showData(JSONObject dataBean);
    }

    //使用IModel层统一接口
    interface Model extends IModel {
    }
}
