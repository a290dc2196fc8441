// Stand-in for Umeng push's registration callback: told the device token the push service gave this device.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
