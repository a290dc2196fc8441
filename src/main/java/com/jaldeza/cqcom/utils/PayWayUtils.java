/*
 * Starts payments for an order by requesting payment parameters from the server with the stored
 * token. WeChat and Alipay parameters go to their SDKs; balance payments return the server's JSON
 * to a callback. The variants ending in 2 take the endpoint URL from the caller, while the others
 * use the fixed order endpoint. WeChat and Alipay requests run synchronously on new threads, and
 * balance payments use the async OkHttp callback. Results are reported by toast, by the pay.finish
 * or pay.fail broadcasts for Alipay, or through CallBackObj for balance.
 */
package com.jaldeza.cqcom.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;
import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.mvp.model.entry.PayResult;
import com.jaldeza.cqcom.mvp.model.entry.WxModol;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

/**
 * 支付相关操作
 */
public class PayWayUtils {

    /**
     * Double-checked locking: volatile makes the instance written under the lock visible to
     * threads that skip the lock.
     */
    private static volatile PayWayUtils instance;

    public static PayWayUtils getInstance() {
        if (instance == null) {
            synchronized (PayWayUtils.class) {
                if (instance == null) {
                    instance = new PayWayUtils();
                }
            }
        }
        return instance;
    }

    public void PayWX(Activity mActivity, Map<String, String> map) {
        // Adds the token to the caller's map in place before the request thread starts.
        map.put("token", SpUtils.getToken(mActivity));
        new Thread(() -> {
            String res = OkHttpClientUtils.postKeyValuePair(mActivity, "https://api.shop.example/open/api/order.php", map, "1");
            // An empty or null response ends the thread with no feedback to the user.
            if (!TextUtils.isEmpty(res)) {
                // The body is read as the WeChat prepay fields, and sendWeixinPay then runs on
                // this same worker thread.
                WxModol weixinBean = new Gson().fromJson(res, WxModol.class);
                sendWeixinPay(mActivity, weixinBean);
            }
        }).start();
    }

    public void PayWX2(Activity mActivity, String url, Map<String, String> map) {
        map.put("token", SpUtils.getToken(mActivity));
        new Thread(() -> {
            String res = OkHttpClientUtils.postKeyValuePair(mActivity, url, map, "1");
            if (!TextUtils.isEmpty(res)) {
                WxModol weixinBean = new Gson().fromJson(res, WxModol.class);
                sendWeixinPay(mActivity, weixinBean);
            }
        }).start();
    }

    public void PayZFB(Activity mActivity, Map<String, String> map) {
        map.put("token", SpUtils.getToken(mActivity));
        //异步操作
        new Thread(() -> {
            // Here the non-empty response string is itself the order info passed to the Alipay
            // SDK.
            String res = OkHttpClientUtils.postKeyValuePair(mActivity, "https://api.shop.example/open/api/order.php", map, "2");
            if (!TextUtils.isEmpty(res)) {
                mActivity.runOnUiThread(() -> {
                    // The hop to the UI thread only starts another thread. payV2 blocks until the
                    // Alipay flow returns, and this keeps the main thread from waiting on it.
                    new Thread((Runnable) () -> {
                        PayTask aliPay = new PayTask(mActivity);
                        //发起支付宝支付
                        Map<String, String> result = aliPay.payV2(res, true);
                        PayResult payResult = new PayResult(result);
                        //获取支付请求结果；
                        String resultStatus = payResult.getResultStatus();
                        // Only status 9000 counts as success; every other status sends the fail
                        // broadcast.
                        if (resultStatus.equals("9000")) {
                            showToast(mActivity, "支付成功！");
                            // Receivers of action.pay.finish or action.pay.fail learn the outcome
                            // through an otherwise empty intent.
                            SendBroadCastUtil.getInstance().sendBroadCast(mActivity, new Intent(), "action.pay.finish");
                        } else {
                            showToast(mActivity, "支付失败！");
                            SendBroadCastUtil.getInstance().sendBroadCast(mActivity, new Intent(), "action.pay.fail");
                        }
                    }).start();
                });

            }
        }).start();
    }

    /**
     * Same flow as PayZFB, except the endpoint comes from url.
     */
    public void PayZFB2(Activity mActivity, String url, Map<String, String> map) {
        map.put("token", SpUtils.getToken(mActivity));
        //异步操作
        new Thread(() -> {
            String res = OkHttpClientUtils.postKeyValuePair(mActivity, url, map, "2");
            if (!TextUtils.isEmpty(res)) {
                mActivity.runOnUiThread(() -> {
                    new Thread((Runnable) () -> {
                        PayTask aliPay = new PayTask(mActivity);
                        //发起支付宝支付
                        Map<String, String> result = aliPay.payV2(res, true);
                        PayResult payResult = new PayResult(result);
                        //获取支付请求结果；
                        String resultStatus = payResult.getResultStatus();
                        if (resultStatus.equals("9000")) {
                            showToast(mActivity, "支付成功！");
                            SendBroadCastUtil.getInstance().sendBroadCast(mActivity, new Intent(), "action.pay.finish");
                        } else {
                            showToast(mActivity, "支付失败！");
                            SendBroadCastUtil.getInstance().sendBroadCast(mActivity, new Intent(), "action.pay.fail");
                        }
                    }).start();
                });

            }
        }).start();
    }

    public void PayYuE(Activity mActivity, Map<String, String> map, CallBackObj callBackObj) {

        map.put("token", SpUtils.getToken(mActivity));
        // The last argument is the caller's action value, read after the token is added. A map
        // without an action passes null.
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, "https://api.shop.example/open/api/order.php", map, new Callback() {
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
                    JSONObject object = new JSONObject(response.body().string());
                    // optInt reads both a numeric 200 and the string "200". Any other value,
                    // including 0 for a missing code, toasts the server msg.
                    if (object.optInt("code") == 200) {
                        // The whole response object goes to the callback, which runs on the
                        // callback thread rather than the UI thread.
                        callBackObj.callback(object);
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
        }, map.get("action"));

    }

    public void PayYuE2(Activity mActivity, String url, Map<String, String> map, CallBackObj callBackObj) {

        map.put("token", SpUtils.getToken(mActivity));
        // Identical to PayYuE apart from the endpoint taken from url.
        OkHttpClientUtils.postKeyValuePairAsync(mActivity, url, map, new Callback() {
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
                    JSONObject object = new JSONObject(response.body().string());
                    if (object.optInt("code") == 200) {
                        callBackObj.callback(object);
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
        }, map.get("action"));
    }


    /**
     * Copies the server's prepay fields into a PayReq and sends it to WeChat, stopping with a
     * toast at the first failed check. The checks run in order: the installed WeChat API level,
     * app registration, then PayReq.checkArgs. The progress dialog is dismissed only after sendReq
     * has been attempted.
     */
    private void sendWeixinPay(Activity mActivity, WxModol weixinBean) {
        PayReq req = new PayReq();
        req.appId = weixinBean.getAppid();//微信appid
        req.partnerId = weixinBean.getPartnerid();//商户号
        req.prepayId = weixinBean.getPrepayid();//预支付交易会话ID
        req.nonceStr = weixinBean.getNoncestr();//随机字符串
        req.timeStamp = weixinBean.getTimestamp();//时间戳
        req.packageValue = weixinBean.getPackageX();//扩展字段
        req.sign = weixinBean.getSign();//签名
        // Created with a null app id; the id from the server is registered just below, before
        // sending.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mActivity, null); //初始化微信api
        int wxSdkVersion = iwxapi.getWXAppSupportAPI(); //判断当前版本是否支持当前api调用
        if (wxSdkVersion < 553844737) {
            showToast(mActivity, "请安装微信客户端最新版本");
            return;
        }
        if (!iwxapi.registerApp(req.appId)) {
            showToast(mActivity, "请求微信支付失败");
            return;
        }
        if (!req.checkArgs()) {
            showToast(mActivity, "请求微信支付失败");
            return;
        }
        // A true result only means the request was handed to WeChat, not that the payment
        // succeeded.
        if (iwxapi.sendReq(req)) {
            showToast(mActivity, "发送微信请求成功");
        } else {
            showToast(mActivity, "请求微信支付失败");
        }
        MProgressDialog.dismissProgress();
    }

    /**
     * 显示toast
     *
     * @param msg
     */
    public void showToast(Activity mActivity, String msg) {
        // Works when called from the worker threads above, because the toast is created inside
        // runOnUiThread.
        mActivity.runOnUiThread(() -> {
            Toast toast = Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }



}
