/*
 * Declares an empty view and model pair on the framework's MVP base interfaces.
 */
package com.jaldeza.cqcom.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface XianXDContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
