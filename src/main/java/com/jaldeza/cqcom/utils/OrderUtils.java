/*
 * Runs order and payment actions for an Android shop app: public methods show a confirmation
 * dialog or a payment sheet, and only a positive button or a chosen sheet item starts a private
 * method that posts a form to the server. Each request method builds its key/value form in the
 * shared map3 field, shows an MProgressDialog and sends the form with
 * OkHttpClientUtils.postKeyValuePairAsync. The response's string code "200" then either goes to
 * the caller's CallBackObj or, in the variants without a callback, triggers a refreshOrderData
 * EventBus message and a toast. The PayNow methods chain a pay-method sheet, an asynchronous
 * password-status check, a six-character password dialog and a PayWayUtils call, keeping the open
 * password dialog in payDialog. getOrderStatus does not depend on the fields: it turns order JSON
 * into an integer state code, and the class is used as one shared instance from getInstance.
 */
package com.jaldeza.cqcom.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Toast;

import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.custome.ActionSheetDialogTwo;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.PayPwdFindActivity;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class OrderUtils {
    /**
     * Lazily created single instance; volatile so that the double-checked locking in getInstance
     * publishes a fully constructed object to other threads.
     */
    private static volatile OrderUtils instance = null;
    /**
     * Form fields of the most recent request; every request method assigns a new HashMap here
     * before filling it, so the map handed to postKeyValuePairAsync is the one just built, and a
     * later request replaces the field rather than adding to it.
     */
    private Map<String, String> map3;
    /**
     * Password dialog opened by the balance-payment branch of the PayNow methods; each new dialog
     * overwrites it, and the result callbacks dismiss whichever dialog the field holds at that
     * moment.
     */
    private Dialog payDialog;

    public static OrderUtils getInstance() {
        // The first check skips the lock once the instance exists; the second check inside the
        // lock stops two threads that both saw null from creating two instances.
        if (null == instance) {
            synchronized (OrderUtils.class) {
                if (null == instance) {
                    instance = new OrderUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Posts the toast through runOnUiThread, so network callbacks can call it from their own
     * thread; the toast is short and centred on screen.
     */
    public void showToast(Activity activity, String str) {
        activity.runOnUiThread(() -> {
            Toast toast = Toast.makeText(activity, str, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    /**
     * 取消退款
     *
     * @param mActivity
     * @param orderId
     * @param callBackObj
     */
    public void cancelRefund(Activity mActivity, String orderId, final CallBackObj callBackObj) {
        // The negative button only closes the dialog; the positive button starts refundCancel,
        // which sends action cancel_refund, and callBackObj is passed through and runs only when
        // the server answers with code 200.
        new ActionTextDialog(mActivity)
                .builder()
                .setTitle("确认取消退款")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    refundCancel(mActivity, orderId, callBackObj);
                }).show();
    }

    /**
     * 申请退款
     *
     * @param mActivity
     * @param order_id
     * @param callBackObj
     */
    public void refund(Activity mActivity, String order_id, final CallBackObj callBackObj) {
        // Same confirm pattern as cancelRefund, but the positive button calls refundApply and the
        // request carries action apply_refund.
        new ActionTextDialog(mActivity)
                .builder()
                .setTitle("确认申请退款吗?")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    refundApply(mActivity, order_id, callBackObj);
                }).show();
    }

    /**
     * 取消订单
     *
     * @param orderId
     */
    public void cancelOrder(Activity activity, String orderId) {
        // Variant without a callback: after confirmation cancleOrder sends cancel_order and
        // reports success only through a refreshOrderData event and a toast.
        new ActionTextDialog(activity).builder().setTitle("确认取消订单")
                .setNegativeButton("取消", (v) -> {

                })
                .setPositiveButton("确定", (v) -> {
                    cancleOrder(activity, orderId);
                })
                .show();
    }

    /**
     * Same confirmation as cancelOrder, but cancleOrder2 hands the success JSON to callBackObj
     * instead of posting an event or toast.
     */
    public void cancelOrder2(Activity activity, String orderId, CallBackObj callBackObj) {
        new ActionTextDialog(activity).builder().setTitle("确认取消订单")
                .setNegativeButton("取消", (v) -> {

                })
                .setPositiveButton("确定", (v) -> {
                    cancleOrder2(activity, orderId, callBackObj);
                })
                .show();
    }

    /**
     * 接单
     */
    public void acceptOrder(Activity activity, String orderId, CallBackObj callBackObj) {
        // The message is built from a fixed prefix, orderId as given and a fixed question;
        // confirming calls accept, which posts action receiving_order to the shop endpoint rather
        // than the order endpoint.
        new ActionTextDialog(activity).builder().setTitle("接单提示")
                .setMsg("订单" + orderId + "是否接单?")
                .setNegativeButton("取消", (v) -> {
                })
                .setPositiveButton("接单", (v) -> {
                    accept(activity, orderId, callBackObj);
                })
                .show();
    }

    /**
     * 商家发货
     */
    public void startOrder(Activity activity, String orderId, CallBackObj callBackObj) {
        // Confirming calls sent, which posts action delivery_goods to the shop endpoint; the
        // message embeds orderId the same way acceptOrder does.
        new ActionTextDialog(activity).builder().setTitle("发货提示")
                .setMsg("订单" + orderId + "是否发货?")
                .setNegativeButton("取消", (v) -> {
                })
                .setPositiveButton("发货", (v) -> {
                    sent(activity, orderId, callBackObj);
                })
                .show();
    }


    /**
     * 拨打电话
     *
     * @param mActivity
     * @param uphone
     */
    public void call(Activity mActivity, String uphone) {
        // An empty result from StringFormat.notNull counts as no number, so only a toast is shown
        // and no dialog opens.
        if (StringFormat.notNull(uphone).length() == 0) {
            showToast(mActivity, "号码不存在");
        } else {
            // Returns without a dialog when no activity is available, since both the dialog and
            // the dial intent need one.
            if (mActivity == null) return;
            // The dialog message shows the masked number from phoneHide, while the intent below
            // uses the unmasked uphone.
            new ActionTextDialog(mActivity)
                    .builder()
                    .setTitle("拨号")
                    .setMsg(phoneHide(uphone))
                    .setNegativeButton("取消", v -> {
                    })
                    .setPositiveButton("拨打", v -> {
                        Intent intent = new Intent();
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        intent.setAction(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + uphone));
                        // FLAG_ACTIVITY_NEW_TASK starts the dialer in a task separate from the
                        // current activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mActivity.startActivity(intent);
                    }).show();
        }
    }

    /**
     * Returns the number with its middle four digits masked when it is exactly 11 characters of
     * digits, otherwise unchanged.
     */
    public String phoneHide(String phone) {
        String changePhone = StringFormat.notNull(phone);
        // The pattern needs 3+4+4 digits, so an 11-character string containing any non-digit finds
        // no match and replaceAll returns it unchanged. Example: 12345678901 keeps group 1 = 123
        // and group 2 = 8901, giving 123****8901.
        if (changePhone.length() == 11) {
            //正则表达式，
            return changePhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");

        }
        return changePhone;
    }

    /**
     * 消费者确认收货
     *
     * @param mActivity
     * @param order_id
     */
    public void confirmCost(Activity mActivity, String order_id, final CallBackObj callBackObj) {
        // Confirming calls orderReceive, which posts action confirm_order; callBackObj gets the
        // JSON only on code 200.
        new ActionTextDialog(mActivity)
                .builder()
                .setTitle("确认已收到货物")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    orderReceive(mActivity, order_id, callBackObj);
                }).show();
    }

    /**
     * 删除订单
     *
     * @param order_id
     */
    public void delOrder(Activity mActivity, String order_id) {
        // No callback here: on success orderDel posts a refreshOrderData event and shows a toast
        // itself.
        new ActionTextDialog(mActivity)
                .builder()
                .setTitle("确认删除该订单吗?")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    orderDel(mActivity, order_id);
                }).show();
    }

    /**
     * 删除订单 带回调
     *
     * @param mActivity
     * @param order_id
     * @param callBackObj
     */
    public void delOrder2(Activity mActivity, String order_id, final CallBackObj callBackObj) {
        // Callback version of delOrder: orderDel2 sends the same del_order request but leaves
        // success handling to callBackObj.
        new ActionTextDialog(mActivity)
                .builder()
                .setTitle("确认删除该订单吗?")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    orderDel2(mActivity, order_id, callBackObj);
                }).show();
    }

    /**
     * 商家确认消费
     *
     * @param mActivity
     * @param orderId
     * @param callBackObj
     */
    public void ConfirmXf(Activity mActivity, String orderId, final CallBackObj callBackObj) {
        // Confirming calls Consumption, which posts action check_order to the order endpoint.
        new ActionTextDialog(mActivity)
                .builder()
                .setTitle("确认消费吗？")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    Consumption(mActivity, orderId, callBackObj);
                }).show();
    }

    /**
     * 取消申诉
     *
     * @param mActivity
     * @param orderId
     */
    public void cancelAppeal(Activity mActivity, String orderId, final CallBackObj callBackObj) {
        // Confirming calls cancelSs, which posts action cancel_appeal.
        new ActionTextDialog(mActivity)
                .builder()
                .setTitle("确认取消申诉吗？")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    cancelSs(mActivity, orderId, callBackObj);
                }).show();
    }

    /**
     * 申诉
     *
     * @param mActivity
     * @param orderId
     * @param callBackObj
     */
    public void confirmSs(Activity mActivity, String orderId, final CallBackObj callBackObj) {
        // Confirming calls postSs, which posts action apply_appeal.
        new ActionTextDialog(mActivity)
                .builder()
                .setTitle("确认申诉吗？")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> {
                    postSs(mActivity, orderId, callBackObj);
                }).show();
    }

    /**
     * The token is taken from SpUtils.getToken when the request is built, after the user confirms,
     * not when the dialog was opened.
     */
    private void postSs(Activity mActivity, String orderId, final CallBackObj callBackObj) {
        map3 = new HashMap<>();
        // order_id is sent exactly as passed in; no null or empty check is made before the
        // request.
        map3.put("order_id", orderId);
        map3.put("action", "apply_appeal");
        map3.put("token", SpUtils.getToken(mActivity));
        // The progress dialog shown here is closed either in onFailure or in the finally block of
        // onResponse, so both callback paths close it.
        MProgressDialog.showProgress(mActivity);
        // Sends map3 as key/value form pairs without blocking the caller; the anonymous Callback
        // below receives either onFailure or onResponse.
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.store.example/open/api/order.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure closes the progress dialog and shows the generic error on the
                // UI thread. callBackObj is not called.
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            // onResponse runs for any HTTP answer the server returns, so the JSON code below is
            // the only success test.
            @Override
            public void onResponse(Response response) {
                try {
                    // The body is read and parsed as a JSON object; a body that is not one throws,
                    // lands in the catch below and leaves callBackObj uncalled.
                    JSONObject json = new JSONObject(response.body().string());
                    // code is compared as a string: optString turns a JSON number 200 into "200",
                    // so both forms pass, while a missing code gives an empty string and falls to
                    // the else branch.
                    if ("200".equals(json.optString("code"))) {
                        // The callback is called directly inside onResponse, not through
                        // runOnUiThread, so it runs on whichever thread delivers the response.
                        callBackObj.callback(json);
                    } else {
                        // Any other code hands the whole JSON to RunUIWorkUtils.runShort2 and
                        // skips callBackObj.
                        RunUIWorkUtils.runShort2(mActivity, json);
                    }
                } catch (Exception e) {
                    // Parse errors and any exception thrown from callBackObj are only printed; the
                    // caller gets no other signal.
                    e.printStackTrace();
                } finally {
                    // finally closes the progress dialog whether the response was accepted,
                    // rejected or threw.
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * Same request shape and handling as postSs with action cancel_appeal; here the progress
     * dialog is shown before the form is built.
     */
    private void cancelSs(Activity mActivity, String orderId, final CallBackObj callBackObj) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", orderId);
        map3.put("action", "cancel_appeal");
        map3.put("token", SpUtils.getToken(mActivity));
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.store.example/open/api/order.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Network failure closes the progress dialog and shows the generic error;
                // callBackObj is not called.
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if ("200".equals(json.optString("code"))) {
                        // Success passes the parsed response to callBackObj, as in postSs.
                        callBackObj.callback(json);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * check_order request on the order endpoint, handled like postSs: code 200 goes to
     * callBackObj, anything else to runShort2.
     */
    private void Consumption(Activity mActivity, String orderId, final CallBackObj callBackObj) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", orderId);
        map3.put("action", "check_order");
        map3.put("token", SpUtils.getToken(mActivity));
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.store.example/open/api/order.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if ("200".equals(json.optString("code"))) {
                        callBackObj.callback(json);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * 删除订单，不带回调
     *
     * @param mActivity
     * @param order_id
     */
    private void orderDel(Activity mActivity, String order_id) {
        // del_order without a callback; success is reported by an EventBus message and a toast
        // instead.
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", order_id);
        map3.put("token", SpUtils.getToken(mActivity));
        map3.put("action", "del_order");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.store.example/open/api/order.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if ("200".equals(json.optString("code"))) {
                        // Posts a MessageWrap tagged refreshOrderData whose text is the order id,
                        // a comma and 0, so order A1 gives A1,0; cancleOrder puts 2 and PayNow
                        // puts 5 in the same position.
                        EventBus.getDefault().post(MessageWrap.getInstance(order_id + ",0"), "refreshOrderData");
                        // showToast switches to the UI thread itself, so it can be called here
                        // directly.
                        showToast(mActivity, "删除成功");
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * del_order with a callback: unlike orderDel it posts no event and shows no toast on success.
     */
    private void orderDel2(Activity mActivity, String order_id, final CallBackObj callBackObj) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", order_id);
        map3.put("token", SpUtils.getToken(mActivity));
        map3.put("action", "del_order");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.store.example/open/api/order.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if ("200".equals(json.optString("code"))) {
                        callBackObj.callback(json);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * confirm_order request; the success JSON goes to callBackObj and any other code to runShort2.
     */
    private void orderReceive(Activity mActivity, String order_id, final CallBackObj callBackObj) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", order_id);
        map3.put("token", SpUtils.getToken(mActivity));
        map3.put("action", "confirm_order");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.store.example/open/api/order.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if ("200".equals(json.optString("code"))) {
                        callBackObj.callback(json);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * cancel_order without a callback; success is reported through an event and a toast.
     */
    private void cancleOrder(Activity mActivity, String order_id) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", order_id);
        map3.put("token", SpUtils.getToken(mActivity));
        map3.put("action", "cancel_order");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.store.example/open/api/order.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if ("200".equals(json.optString("code"))) {
                        // Here the event and the toast are posted together on the UI thread, while
                        // orderDel posts its event directly from onResponse.
                        mActivity.runOnUiThread(() -> {
                            // Event text is the order id plus ,2, so order A1 gives A1,2.
                            EventBus.getDefault().post(MessageWrap.getInstance(order_id + ",2"), "refreshOrderData");
                            ToastUtil.showShort(mActivity, "取消订单成功");
                        });
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * Same cancel_order request as cancleOrder, but success goes to callBackObj instead of an
     * event and toast.
     */
    private void cancleOrder2(Activity mActivity, String order_id, final CallBackObj callBackObj) {
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", order_id);
        map3.put("token", SpUtils.getToken(mActivity));
        map3.put("action", "cancel_order");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.store.example/open/api/order.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if ("200".equals(json.optString("code"))) {
                        callBackObj.callback(json);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * 申请退款
     *
     * @param mActivity
     * @param order_id
     */
    private void refundApply(Activity mActivity, String order_id, final CallBackObj callBackObj) {
        // apply_refund request; order_id, token and action are the same three keys every
        // order-endpoint request in this class sends.
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", order_id);
        map3.put("token", SpUtils.getToken(mActivity));
        map3.put("action", "apply_refund");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.store.example/open/api/order.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if ("200".equals(json.optString("code"))) {
                        callBackObj.callback(json);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * 取消退款申请
     *
     * @param mActivity
     * @param order_id
     */
    private void refundCancel(Activity mActivity, String order_id, final CallBackObj callBackObj) {
        // cancel_refund request, handled the same way as refundApply.
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", order_id);
        map3.put("token", SpUtils.getToken(mActivity));
        map3.put("action", "cancel_refund");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.store.example/open/api/order.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if ("200".equals(json.optString("code"))) {
                        callBackObj.callback(json);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * 接单
     *
     * @param mActivity
     * @param orderId
     */
    private void accept(Activity mActivity, String orderId, final CallBackObj callBackObj) {
        // receiving_order goes to the shop endpoint, not the order endpoint; the form keys and
        // response handling are unchanged.
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", orderId);
        map3.put("token", SpUtils.getToken(mActivity));
        map3.put("action", "receiving_order");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.store.example/open/api/myshop.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if ("200".equals(json.optString("code"))) {
                        callBackObj.callback(json);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * 商家发货
     *
     * @param mActivity
     * @param orderId
     * @param callBackObj
     */
    private void sent(Activity mActivity, String orderId, final CallBackObj callBackObj) {
        // delivery_goods on the shop endpoint, with the same handling as accept.
        MProgressDialog.showProgress(mActivity);
        map3 = new HashMap<>();
        map3.put("order_id", orderId);
        map3.put("token", SpUtils.getToken(mActivity));
        map3.put("action", "delivery_goods");
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.store.example/open/api/myshop.php", map3, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mActivity.runOnUiThread(() -> {
                    MProgressDialog.dismissProgress();
                    AppErrorToastUtil.showErrorMsg();
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if ("200".equals(json.optString("code"))) {
                        callBackObj.callback(json);
                    } else {
                        RunUIWorkUtils.runShort2(mActivity, json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mActivity.runOnUiThread(MProgressDialog::dismissProgress);
                }
            }
        }, "defult");
    }

    /**
     * 立即支付
     *
     * @param activity
     * @param orderId
     */
    public void PayNow(Activity activity, String orderId, String shopType) {
        // The sheet ignores the back button and outside touches, so it closes only through its own
        // controls; each item builds its own map when picked.
        new ActionSheetDialogTwo(activity)
                .builder()
                .setCancelable(false)
                .setCancleColor2()
                .setTitleColor()
                .setCanceledOnTouchOutside(false)
                .addSheetItem("微信", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> {
                            //微信
                            Map<String, String> map = getMap("1");
                            // getMap gives action to_pay and type 1; order_id is added here
                            // because getMap takes only the type.
                            map.put("order_id", orderId);
                            // shop_type is sent only when shopType equals "1"; for shopType "0"
                            // the form holds just action, type and order_id.
                            if (shopType.equals("1")) {
                                map.put("shop_type", shopType);
                            }
                            // PayWX takes the finished map and no callback, so the outcome of the
                            // WeChat payment is not handled in this method.
                            PayWayUtils.getInstance().PayWX(activity, map);
                        })
                .addSheetItem("支付宝", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> {
                            //支付宝
                            Map<String, String> map = getMap("2");
                            map.put("order_id", orderId);
                            if (shopType.equals("1")) {
                                map.put("shop_type", shopType);
                            }
                            PayWayUtils.getInstance().PayZFB(activity, map);
                        })
                .addSheetItem("余额支付", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> {
                            //余额支付
                            SpUtils.getPwdStatus(activity, data -> {
                                // The password status arrives in a callback, so the choice of
                                // dialog runs on the UI thread; data "1" shows the password entry
                                // dialog, and any other value calls DialogUtils.showSetPwd
                                // instead.
                                activity.runOnUiThread(() -> {
                                    if (data.equals("1")) {
                                        // payDialog keeps this dialog so both the dismiss right
                                        // after the request and the later result callback can
                                        // close it.
                                        payDialog = DialogUtils.showPayPwd(activity, text -> {
                                            String s = String.valueOf(text);
                                            // Exactly six characters start the payment and the
                                            // text "0" opens password recovery; any other text
                                            // does nothing here.
                                            if (s.length() == 6) {
                                                Map<String, String> map = getMap("3");
                                                map.put("order_id", orderId);
                                                // The entered password goes out as the passwords
                                                // field next to type 3 from getMap.
                                                map.put("passwords", s);
                                                if (shopType.equals("1")) {
                                                    map.put("shop_type", shopType);
                                                }
                                                // PayYuE reports back with an Object that is cast to
                                                // JSONObject, and the result is handled on the UI
                                                // thread.
                                                PayWayUtils.getInstance().PayYuE(activity, map, jsonObject -> {
                                                    activity.runOnUiThread(() -> {
                                                        payDialog.dismiss();
                                                        JSONObject obj = (JSONObject) jsonObject;
                                                        // Unlike the order requests, code is read with
                                                        // optInt, so 200 and "200" both pass while a missing
                                                        // code reads 0 and counts as failure.
                                                        int code = obj.optInt("code");
                                                        if (code == 200) {
                                                            showToast(activity, "支付成功");
                                                            // Success posts a refreshOrderData event with text
                                                            // orderId,5, so order A1 gives A1,5.
                                                            EventBus.getDefault().post(MessageWrap.getInstance(orderId + ",5"), "refreshOrderData");

                                                        } else {
                                                            showToast(activity, "支付失败");
                                                        }
                                                    });
                                                });
                                                // The dialog is dismissed as soon as the request
                                                // starts, and dismiss is called again from the
                                                // result callback.
                                                payDialog.dismiss();
                                            } else if (s.equals("0")) {
                                                // Text "0" opens PayPwdFindActivity with an empty
                                                // uphone extra and sends no payment.
                                                Intent intent = new Intent(activity, PayPwdFindActivity.class);
                                                intent.putExtra("uphone", "");
                                                activity.startActivity(intent);
                                            }
                                        });

                                    } else {
                                        DialogUtils.showSetPwd(activity);
                                    }
                                });
                            });
                        }).show();
    }

    /**
     * Same three-method sheet as PayNow, but the maps come from getMap2 with no shop_type, and the
     * balance result is announced by broadcast instead of an EventBus event.
     */
    public void PayNow2(Activity activity, String orderId) {
        new ActionSheetDialogTwo(activity)
                .builder()
                .setCancelable(false)
                .setCancleColor2()
                .setTitleColor()
                .setCanceledOnTouchOutside(false)
                .addSheetItem("微信", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> {
                            //微信
                            Map<String, String> map = getMap2("1", orderId);
                            // getMap2("1", orderId) yields action to_pay, type 1 and order_id.
                            PayWayUtils.getInstance().PayWX(activity, map);
                        })
                .addSheetItem("支付宝", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> {
                            //支付宝
                            Map<String, String> map = getMap2("2", orderId);
                            PayWayUtils.getInstance().PayZFB(activity, map);
                        })
                .addSheetItem("余额支付", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> {
                            //余额支付
                            SpUtils.getPwdStatus(activity, data -> {
                                activity.runOnUiThread(() -> {
                                    if (data.equals("1")) {
                                        payDialog = DialogUtils.showPayPwd(activity, text -> {
                                            String s = String.valueOf(text);
                                            if (s.length() == 6) {
                                                // With three arguments getMap2 also adds passwords.
                                                Map<String, String> map = getMap2("3", orderId, s);
                                                PayWayUtils.getInstance().PayYuE(activity, map, jsonObject -> {
                                                    activity.runOnUiThread(() -> {
                                                        payDialog.dismiss();
                                                        JSONObject obj = (JSONObject) jsonObject;
                                                        int code = obj.optInt("code");
                                                        if (code == 200) {
                                                            showToast(activity, "支付成功");
                                                            // Success and failure are broadcast through
                                                            // SendBroadCastUtil with an empty Intent and the
                                                            // actions action.pay.finish and action.pay.fail.
                                                            SendBroadCastUtil.getInstance()
                                                                    .sendBroadCast(activity, new Intent(), "action.pay.finish");
                                                        } else {
                                                            showToast(activity, "支付失败");
                                                            SendBroadCastUtil.getInstance()
                                                                    .sendBroadCast(activity, new Intent(), "action.pay.fail");
                                                        }
                                                    });
                                                });
                                                // As in PayNow, the dialog is dismissed right after
                                                // the request starts and again when the result
                                                // arrives.
                                                payDialog.dismiss();
                                            } else if (s.equals("0")) {
                                                Intent intent = new Intent(activity, PayPwdFindActivity.class);
                                                intent.putExtra("uphone", "");
                                                activity.startActivity(intent);
                                            }
                                        });

                                    } else {
                                        DialogUtils.showSetPwd(activity);
                                    }
                                });
                            });
                        }).show();
    }

    /**
     * Maps come from getMap3, which uses action ds_to_pay and a pay_type key, and all three
     * methods go through the PayWayUtils variants that also take key.
     */
    public void PayNow3(Activity activity, String key, String orderId) {
        new ActionSheetDialogTwo(activity)
                .builder()
                .setCancelable(false)
                .setCancleColor2()
                .setTitleColor()
                .setCanceledOnTouchOutside(false)
                .addSheetItem("微信", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> {
                            //微信
                            Map<String, String> map = getMap3("1", orderId);
                            // getMap3("1", orderId) yields action ds_to_pay, pay_type 1 and
                            // order_id.
                            PayWayUtils.getInstance().PayWX2(activity, key, map);
                        })
                .addSheetItem("支付宝", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> {
                            //支付宝
                            Map<String, String> map = getMap3("2", orderId);
                            PayWayUtils.getInstance().PayZFB2(activity, key, map);
                        })
                .addSheetItem("余额支付", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> {
                            //余额支付
                            SpUtils.getPwdStatus(activity, data -> {
                                activity.runOnUiThread(() -> {
                                    if (data.equals("1")) {
                                        payDialog = DialogUtils.showPayPwd(activity, text -> {
                                            String s = String.valueOf(text);
                                            if (s.length() == 6) {
                                                // getMap3("3", orderId, s) yields action ds_to_pay,
                                                // pay_type 3, order_id and passwords.
                                                Map<String, String> map = getMap3("3", orderId, s);
                                                PayWayUtils.getInstance().PayYuE2(activity, key, map, jsonObject -> {
                                                    activity.runOnUiThread(() -> {
                                                        payDialog.dismiss();
                                                        JSONObject obj = (JSONObject) jsonObject;
                                                        int code = obj.optInt("code");
                                                        if (code == 200) {
                                                            showToast(activity, "支付成功");
                                                            SendBroadCastUtil.getInstance()
                                                                    .sendBroadCast(activity, new Intent(), "action.pay.finish");
                                                        } else {
                                                            showToast(activity, "支付失败");
                                                            SendBroadCastUtil.getInstance()
                                                                    .sendBroadCast(activity, new Intent(), "action.pay.fail");
                                                        }
                                                    });
                                                });
                                                payDialog.dismiss();
                                            } else if (s.equals("0")) {
                                                Intent intent = new Intent(activity, PayPwdFindActivity.class);
                                                intent.putExtra("uphone", "");
                                                activity.startActivity(intent);
                                            }
                                        });

                                    } else {
                                        DialogUtils.showSetPwd(activity);
                                    }
                                });
                            });
                        }).show();
    }

    /**
     * Writes type and, for balance payment, passwords into the caller's map in place; if the same
     * map object is used again, a type or passwords from an earlier choice stays in it until
     * overwritten.
     */
    public void PayNow4(Activity activity, Map<String, String> map, String key) {
        new ActionSheetDialogTwo(activity)
                .builder()
                .setCancelable(false)
                .setCancleColor2()
                .setTitleColor()
                .setCanceledOnTouchOutside(false)
                .addSheetItem("微信", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> {
                            //微信
                            map.put("type", "1");
                            // Only type is added for WeChat; every other field comes from the
                            // caller's map.
                            PayWayUtils.getInstance().PayWX2(activity, key, map);
                        })
                .addSheetItem("支付宝", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> {
                            //支付宝
                            map.put("type", "2");
                            PayWayUtils.getInstance().PayZFB2(activity, key, map);
                        })
                .addSheetItem("余额支付", ActionSheetDialogTwo.SheetItemColorTT.Black,
                        which -> {
                            //余额支付
                            SpUtils.getPwdStatus(activity, data -> {
                                activity.runOnUiThread(() -> {
                                    if (data.equals("1")) {
                                        // payDialog now holds this dialog, replacing any earlier
                                        // one left by another PayNow call.
                                        payDialog = DialogUtils.showPayPwd(activity, text -> {
                                            String s = String.valueOf(text);
                                            if (s.length() == 6) {
                                                // Balance payment sets type 3 and adds the
                                                // six-character password to the same map.
                                                map.put("type", "3");
                                                map.put("passwords", s);
                                                PayWayUtils.getInstance().PayYuE2(activity, key, map, jsonObject -> {
                                                    activity.runOnUiThread(() -> {
                                                        payDialog.dismiss();
                                                        JSONObject obj = (JSONObject) jsonObject;
                                                        int code = obj.optInt("code");
                                                        if (code == 200) {
                                                            showToast(activity, "支付成功");
                                                            SendBroadCastUtil.getInstance()
                                                                    .sendBroadCast(activity, new Intent(), "action.pay.finish");
                                                        } else {
                                                            showToast(activity, "支付失败");
                                                            SendBroadCastUtil.getInstance()
                                                                    .sendBroadCast(activity, new Intent(), "action.pay.fail");
                                                        }
                                                    });
                                                });
                                                payDialog.dismiss();
                                            } else if (s.equals("0")) {
                                                Intent intent = new Intent(activity, PayPwdFindActivity.class);
                                                intent.putExtra("uphone", "");
                                                activity.startActivity(intent);
                                            }
                                        });

                                    } else {
                                        DialogUtils.showSetPwd(activity);
                                    }
                                });
                            });
                        }).show();
    }

    /**
     * Base form for PayNow: action to_pay and the given type, with the caller adding order_id and
     * optional shop_type.
     */
    private Map<String, String> getMap(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "to_pay");
        map.put("type", type);
        return map;
    }

    /**
     * Needs at least two arguments, type then order id, and a third becomes passwords. With one
     * argument args[1] throws ArrayIndexOutOfBoundsException, and with four or more the length
     * check fails so passwords is not added.
     */
    private Map<String, String> getMap2(String... args) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "to_pay");
        map.put("type", args[0]);
        map.put("order_id", args[1]);
        if (args.length == 3) {
            map.put("passwords", args[2]);
        }

        return map;
    }

    /**
     * Like getMap2 but with action ds_to_pay and the method under pay_type instead of type; the
     * same two-or-three-argument rule applies.
     */
    private Map<String, String> getMap3(String... strings) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "ds_to_pay");
        map.put("pay_type", strings[0]);
        map.put("order_id", strings[1]);
        if (strings.length == 3) {
            map.put("passwords", strings[2]);
        }
        return map;
    }

    /**
     * Maps order JSON to an integer state code passed to callBackObj; any combination not listed
     * below calls nothing.
     */
    public void getOrderStatus(JSONObject obj, CallBackObj callBackObj) {
        // optInt returns 0 for a missing or non-numeric field, so an order without a status field
        // is treated as status 0.
        int type = obj.optInt("type");
        int distribution_type = obj.optInt("distribution_type");
        int status_yp = obj.optInt("business_transport_status");
        int status_ds = obj.optInt("dada_status");
        int status = obj.optInt("status");

        // type picks the first digit of the code: type 1 gives 1x codes, type 2 gives 2x, type 3
        // only 34 or 35, and any other type never calls back.
        switch (type) {
            case 1:
                // For type 1 the statuses other than 2 map to 10 plus the status, e.g. status 4
                // gives 14; status 2 is split further by delivery type.
                switch (status) {
                    case 0:
                        callBackObj.callback(10);
                        break;
                    case 1:
                        callBackObj.callback(11);
                        break;
                    case 2:
                        // distribution_type 1 reads business_transport_status and 2 reads
                        // dada_status; the code is 12, then the distribution type, then the
                        // sub-status, so distribution 2 with dada_status 3 gives 1223.
                        switch (distribution_type) {
                            case 1:
                                // Only sub-statuses 1 to 3 are mapped; 0 or anything higher
                                // produces no callback.
                                switch (status_yp) {
                                    case 1:
                                        callBackObj.callback(1211);
                                        break;
                                    case 2:
                                        callBackObj.callback(1212);
                                        break;
                                    case 3:
                                        callBackObj.callback(1213);
                                        break;
                                }
                                break;
                            case 2:
                                // dada_status 1 to 6 map to 1221 through 1226; other values
                                // produce no callback.
                                switch (status_ds) {
                                    case 1:
                                        callBackObj.callback(1221);
                                        break;
                                    case 2:
                                        callBackObj.callback(1222);
                                        break;
                                    case 3:
                                        callBackObj.callback(1223);
                                        break;
                                    case 4:
                                        callBackObj.callback(1224);
                                        break;
                                    case 5:
                                        callBackObj.callback(1225);
                                        break;
                                    case 6:
                                        callBackObj.callback(1226);
                                        break;
                                }
                                break;
                        }
                        // Also reached when distribution_type is neither 1 nor 2, in which case
                        // nothing was called.
                        break;
                    case 3:
                        callBackObj.callback(13);
                        break;
                    case 4:
                        callBackObj.callback(14);
                        break;
                    case 5:
                        callBackObj.callback(15);
                        break;
                    case 6:
                        callBackObj.callback(16);
                        break;
                    case 7:
                        callBackObj.callback(17);
                        break;
                    case 8:
                        callBackObj.callback(18);
                        break;
                }
                break;
            case 2:
                // For type 2 each status 0 to 8 maps to 20 plus the status, e.g. status 3 gives
                // 23.
                switch (status) {
                    case 0:
//                        待付款
                        callBackObj.callback(20);
                        break;
                    case 1:
//                        待接单
                        callBackObj.callback(21);
                        break;
                    case 2:
//                        待商家发货，
                        callBackObj.callback(22);
                        break;
                    case 3:
//                        待收货
                        callBackObj.callback(23);
                        break;
                    case 4:
//                        待评论
                        callBackObj.callback(24);
                        break;
                    case 5:
//                        已取消
                        callBackObj.callback(25);
                        break;
                    case 6:
//                        退款中
                        callBackObj.callback(26);
                        break;
                    case 7:
//                        已关闭
                        callBackObj.callback(27);
                        break;
                    case 8:
//                        已完成
                        callBackObj.callback(28);
                        break;
                }
                break;
            case 3:
                // Type 3 handles only statuses 4 and 5; statuses 0 to 3 and 6 to 8 produce no
                // callback.
                switch (status) {
                    case 4:
//                        待评价
                        callBackObj.callback(34);
                        break;
                    case 5:
//                        已取消
                        callBackObj.callback(35);
                        break;
                }
                break;
        }
    }

}
