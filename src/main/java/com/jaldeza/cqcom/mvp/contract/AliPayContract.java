/*
 * Declares View and Model interfaces that only extend IView and IModel and add no methods.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AliPayContract {
    //对于经常使用的关于View的接口
    interface View extends IView {

    }

    //对于经常使用的关于Model的接口
    interface Model extends IModel {

    }
}
