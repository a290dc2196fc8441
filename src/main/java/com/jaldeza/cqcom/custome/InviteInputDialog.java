package com.jaldeza.cqcom.custome;

import android.app.Activity;
import android.view.View;

import com.jaldeza.cqcom.utils.ToastUtil;

/**
 * The phone + SMS code dialog of the invite purchase: the confirm listener's view carries
 * "phone,code" as its tag; both must be filled in.
 */
public class InviteInputDialog extends ActionInputDialog {
    public InviteInputDialog(Activity context) {
        super(context);
    }

    @Override
    public ActionInputDialog setPositiveButton(String text, View.OnClickListener listener) {
        return super.setPositiveButton(text, v -> {
            if (getPhoneNumber().isEmpty() || getPhoneCode().isEmpty()) {
                ToastUtil.showShort(v.getContext(), "请输入手机号和验证码");
                return;
            }
            v.setTag(getPhoneNumber() + "," + getPhoneCode());
            listener.onClick(v);
            dissmiss();
        });
    }
}
