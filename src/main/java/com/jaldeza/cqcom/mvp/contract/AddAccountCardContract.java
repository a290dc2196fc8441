/*
 * The View supplies its Activity and receives a string through showBankName. The Model's
 * getCardList turns a string map of parameters into an Observable of a raw BaseResponse.
 */
package com.jaldeza.cqcom.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jaldeza.cqcom.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface AddAccountCardContract {
    //对于经常使用的关于View的接口
    interface View extends IView {

        Activity getActivity();

        void showBankName(String respon);
    }

    //对于经常使用的关于Model的接口
    interface Model extends IModel {

        Observable<BaseResponse> getCardList(Map<String,String> map);
    }
}
