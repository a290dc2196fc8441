/*
 * Handles order actions (confirming receipt, and applying for, editing, cancelling or querying a
 * refund) by posting key-value forms to one order endpoint with a distinct action value and the
 * stored token. Confirm and cancel-refund first show a confirmation dialog whose positive button
 * calls the private request method; the others send directly. In the async callback each request
 * parses the JSON body and treats code "200" as success. On success it posts a "refreshOrderData"
 * event and calls back; any other code toasts the server msg. UI work is pushed to the main
 * thread, and both callback paths dismiss the progress dialog.
 */
package com.jaldeza.cqcom.utils;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class OrderXsdUtils {

    /**
     * volatile, together with the second null check inside the lock, lets getInstance create
     * exactly one instance even when several threads call it for the first time at once.
     */
    private static volatile OrderXsdUtils instance;

    public static OrderXsdUtils getInstance() {
        if (instance == null) {
            synchronized (OrderXsdUtils.class) {
                if (instance == null) {
                    instance = new OrderXsdUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Can be called from any thread, since the toast is built and shown inside runOnUiThread. The
     * toast is centered on screen.
     */
    public void showToast(Activity mActivity, String msg) {
        mActivity.runOnUiThread(() -> {
            Toast toast = Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    /**
     * Shared by all request methods and replaced with a new map on each call, so a second request
     * overwrites it. The callbacks never read it; they capture order_id or the caller's map
     * instead.
     */
    private Map<String, String> paramMap;


    public void cancelRefund(Activity mActivity, String order_id, CallBackObj callBackObj) {
        // Nothing is sent until the user taps the positive button; the negative button only closes
        // the dialog.
        new ActionTextDialog(mActivity).builder()
                .setTitle("确认取消退款")
                .setNegativeButton("取消", (v) -> {
                })
                .setPositiveButton("确定", (v) -> {
                    refundCancel(mActivity, order_id, callBackObj);
                }).show();
    }


    public void ConfirmCost(Activity mActivity, String order_id, CallBackObj callBackObj) {
        new ActionTextDialog(mActivity).builder()
                .setTitle("确认已收到货物")
                .setNegativeButton("取消", (v) -> {
                })
                .setPositiveButton("确定", (v) -> {
                    orderReceive(mActivity, order_id, callBackObj);
                }).show();
    }

    /**
     * 确认收货
     *
     * @param order_id
     */
    private void orderReceive(Activity mActivity, final String order_id, CallBackObj callBackObj) {
        // Shown before sending and dismissed in either onFailure or the finally block of
        // onResponse, so both callback paths close it.
        MProgressDialog.showProgress(mActivity);
        paramMap = new HashMap<>();
        paramMap.put("order_id", order_id);
        paramMap.put("token", SpUtils.getToken(mActivity));
        paramMap.put("action", "confirm_order");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.shop.example/open/api/onlineorder.php", paramMap, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // OkHttp callbacks arrive off the main thread, so the error toast and the
                // dismissal are posted to the UI thread.
                mActivity.runOnUiThread(() -> {
                    AppErrorToastUtil.showErrorMsg();
                    MProgressDialog.dismissProgress();
                });
            }

            @Override
            public void onResponse(Response response) {

                try {
                    JSONObject object = new JSONObject(response.body().string());
                    // optString turns a numeric code into text, so both 200 and "200" in the JSON
                    // count as success.
                    if ("200".equals(object.optString("code"))) {
                        mActivity.runOnUiThread(() -> {
                            // The event goes out under the refreshOrderData tag, with the order_id
                            // followed by ",1" as its payload.
                            EventBus.getDefault().post(MessageWrap.getInstance(order_id + ",1"), "refreshOrderData");
                            ToastUtil.showShort(mActivity, object.optString("msg"));                        });

                        // Runs on the callback thread, not inside the runOnUiThread block, so it
                        // may run before the toast appears. A callback that touches views must
                        // switch threads itself.
                        callBackObj.callback(1);

                    } else {
                        RunUIWorkUtils.runShort2(mActivity, object);
                    }
                } catch (Exception e) {
                    // A body that is not valid JSON lands here and only the stack trace is
                    // printed. Neither the callback nor a toast fires, but finally still closes
                    // the progress dialog.
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(() -> {
                        MProgressDialog.dismissProgress();
                    });
                }
            }
        }, "defult");
    }


    /**
     * 取消退款申请
     *
     * @param order_id
     */
    private void refundCancel(Activity mActivity, final String order_id, CallBackObj callBackObj) {
        MProgressDialog.showProgress(mActivity);
        paramMap = new HashMap<>();
        paramMap.put("order_id", order_id);
        paramMap.put("token", SpUtils.getToken(mActivity));
        paramMap.put("action", "apply_refund_edit");
        // Status -1 separates this cancel from orderRefundEdit, which sends the same
        // apply_refund_edit action with status 1.
        paramMap.put("status", "-1");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.shop.example/open/api/onlineorder.php", paramMap, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    AppErrorToastUtil.showErrorMsg();
                    MProgressDialog.dismissProgress();
                });
            }

            @Override
            public void onResponse(Response response) {

                try {
                    JSONObject object = new JSONObject(response.body().string());
                    if ("200".equals(object.optString("code"))) {
                        mActivity.runOnUiThread(() -> {
                            EventBus.getDefault().post(MessageWrap.getInstance(order_id + ",1"), "refreshOrderData");
                            ToastUtil.showShort(mActivity, object.optString("msg"));
                        });
                        callBackObj.callback(1);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, object);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(() -> {
                        MProgressDialog.dismissProgress();
                    });
                }
            }
        }, "defult");
    }


    /**
     * 退款申请
     */
    public void orderRefund(Activity mActivity, Map<String, String> map, CallBackObj callBackObj) {
        MProgressDialog.showProgress(mActivity);
        // Writes token and action into the caller's map, so the map is modified and any action the
        // caller set is replaced. order_id must already be in the map, because the success event
        // reads it back.
        map.put("token", SpUtils.getToken(mActivity));
        map.put("action", "apply_refund");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.shop.example/open/api/onlineorder.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    AppErrorToastUtil.showErrorMsg();
                    MProgressDialog.dismissProgress();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    if ("200".equals(object.optString("code"))) {
                        mActivity.runOnUiThread(() -> {
                            // If the caller supplied no order_id, map.get returns null and the
                            // payload becomes "null,1".
                            EventBus.getDefault().post(MessageWrap.getInstance(map.get("order_id") + ",1"), "refreshOrderData");
                            ToastUtil.showShort(mActivity, object.optString("msg"));
                        });
                        callBackObj.callback(1);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, object);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }
        }, "defult");
    }

    /**
     * 编辑退款申请
     */
    public void orderRefundEdit(Activity mActivity, Map<String, String> map, CallBackObj callBackObj) {
        MProgressDialog.showProgress(mActivity);
        map.put("token", SpUtils.getToken(mActivity));
        map.put("action", "apply_refund_edit");
        // Same action as refundCancel but with status 1. The caller's map supplies order_id and
        // any other fields it added.
        map.put("status", "1");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.shop.example/open/api/onlineorder.php", map, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    AppErrorToastUtil.showErrorMsg();
                    MProgressDialog.dismissProgress();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    if ("200".equals(object.optString("code"))) {
                        mActivity.runOnUiThread(() -> {
                            EventBus.getDefault().post(MessageWrap.getInstance(map.get("order_id") + ",1"), "refreshOrderData");
                            ToastUtil.showShort(mActivity, object.optString("msg"));
                        });
                        callBackObj.callback(1);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, object);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }
        }, "defult");
    }


    /**
     * 获取退款申请信息
     */
    public void canEditRefund(Activity mActivity, String order_id, CallBackObj callBackObj) {
        // Unlike the other requests, this one shows no progress dialog, though both callback paths
        // still call dismissProgress.
        paramMap = new HashMap<>();
        paramMap.put("token", SpUtils.getToken(mActivity));
        paramMap.put("action", "apply_refund_info");
        paramMap.put("order_id", order_id);
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.shop.example/open/api/onlineorder.php", paramMap, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    AppErrorToastUtil.showErrorMsg();
                    MProgressDialog.dismissProgress();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    if ("200".equals(object.optString("code"))) {
                        // On success the whole response object is passed to the callback instead
                        // of 1, and no refresh event is posted. This call also runs on the
                        // callback thread.
                        callBackObj.callback(object);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, object);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(() -> MProgressDialog.dismissProgress());
                }
            }
        }, "defult");
    }

}
