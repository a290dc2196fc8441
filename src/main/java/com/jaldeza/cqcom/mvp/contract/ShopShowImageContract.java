/*
 * Provides view and model interfaces with no members beyond those of IView and IModel.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ShopShowImageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //使用IModel层统一接口
    interface Model extends IModel {
    }
}
