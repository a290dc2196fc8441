/*
 * Runs a settings screen: init registers with the event bus, shows the logout row only when the
 * stored token is non-empty, and fills in the version label, while onViewClicked routes each bound
 * row's click to navigation, a confirmation dialog or an upgrade check. Logging out goes from the
 * dialog to exitLogin and then exit, which may first ask the server to end the session, then signs
 * out of the share and trade SDKs, clears stored preferences, posts two events and closes the host
 * activity. Registration in init is paired with unregistration in onDestroyView.
 */
package com.jaldeza.cqcom.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.jaldeza.cqcom.Base.BaseFragment2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.ActionTextDialog;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.mvp.ui.activity.Activity3;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.mvp.ui.activity.FeedbackActivity;
import com.jaldeza.cqcom.mvp.ui.activity.SetActivityActivity;
import com.jaldeza.cqcom.mvp.ui.activity.WebViewActivityT;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jaldeza.cqcom.utils.SpUtils;
import com.tencent.bugly.beta.Beta;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SettingFragment extends BaseFragment2 {

    /**
     * These fields are written directly by SettingFragment_ViewBinding, so they must stay
     * non-private and keep these types.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.set_exit)
    RelativeLayout set_exit;
    @BindView(R.id.version)
    TextView version;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the register call in init; without it the bus would keep this fragment as a
        // subscriber after its views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives events posted with the tag "user_logout" and a String payload; the payload is
     * ignored and the host activity is closed, and requireNonNull throws if the fragment is no
     * longer attached.
     */
    @Subscriber(tag = "user_logout")
    public void logout(String message) {
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    protected void init() {
        // Uses title, set_exit and version, so those fields must already be bound when this runs.
        EventBus.getDefault().register(this);
        title.setText("设置");
        // An empty token counts as logged out; GONE also removes the row from layout. Example:
        // token "" gives length 0, so the exit row is hidden.
        if (SpUtils.getToken(mContext).length() == 0) {
            set_exit.setVisibility(View.GONE);
        } else {
            set_exit.setVisibility(View.VISIBLE);
        }
        // For a version name of 2.1.0 the label reads "v 2.1.0".
        version.setText(String.format("v %s", AppUtil.getVersionName(mContext)));
    }

    @OnClick({R.id.back, R.id.layoutAuthority, R.id.layoutFeedback, R.id.layoutLocation,
            R.id.layoutOrder, R.id.layoutPerson, R.id.layoutPrivacy, R.id.layoutSearch,
            R.id.layoutVersion, R.id.set_exit})
    public void onViewClicked(View view) {
        // One handler serves every id in the annotation; each id must also be wired in the binding
        // class or its clicks never arrive here.
        switch (view.getId()) {
            case R.id.layoutFeedback:
                // When logged out, this screen does not open login itself: it posts "reLogin" with
                // payload "1" for whichever subscriber handles it, then closes the host activity.
                if (SpUtils.getToken(mContext).length() == 0) {
                    showToast("请先登陆");
                    EventBus.getDefault().post(MessageWrap.getInstance("1"),
                            "reLogin");
                    getActivity().finish();
                } else {
                    startActivity(new Intent(mContext, FeedbackActivity.class));
                }
                break;
            case R.id.layoutPrivacy:
                Intent intent = new Intent(mContext, WebViewActivityT.class);
                intent.putExtra("title", "隐私政策");
                // The type extra is passed as the String "4", not an int, so the receiving
                // activity must read it as a String.
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            case R.id.layoutAuthority:
                Intent intent5 = new Intent(getActivity(), Activity4.class);
                intent5.putExtra("index", 8);
                startActivity(intent5);
                break;
            case R.id.layoutVersion:
                // Hands the version check and any upgrade prompt to the Bugly Beta module; nothing
                // is shown from this fragment.
                Beta.checkAppUpgrade();
                break;
            case R.id.layoutSearch:
                // Only the positive button acts; the negative lambda is empty, so it just
                // dismisses the dialog.
                new ActionTextDialog(mContext).builder().setTitle("您确定要清除搜索记录?")
                        .setNegativeButton("取消", v -> {
                        }).setPositiveButton("确定", v -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("action", "get_keywords");
                    map.put("type", "1");
                    getDataPost(map, "http://api.example/open/tk.php", true, result -> {
                        // The toast appears only when the reply string is anything other than "0";
                        // a reply of "0" gives no feedback.
                        if (!result.equals("0")) {
                            showToast("搜索记录已清除");
                        }
                    });
                }).show();
                break;
            case R.id.layoutLocation:
                new ActionTextDialog(mContext).builder().setTitle("您确定要清除位置记录?")
                        .setNegativeButton("取消", v -> {
                        }).setPositiveButton("确定", v -> {
                    // Location history is cleared purely on the device by removing three
                    // preference keys, so the toast shows at once without a network call.
                    SpUtils.clearInfo(mContext, "MY_ADDRESS");
                    SpUtils.clearInfo(mContext, "ADDRESS_HISTORY");
                    SpUtils.clearInfo(mContext, "ADDRESS_POS");
                    showToast("我的位置记录已清除");
                }).show();
                break;
            case R.id.layoutOrder:
                Intent intent2 = new Intent(getActivity(), Activity3.class);
                intent2.putExtra("index", 15);
                startActivity(intent2);
                break;
            case R.id.back:
                // Back closes the whole host activity rather than popping a fragment.
                getActivity().finish();
                break;
            case R.id.layoutPerson:
                // Same logged-out path as the feedback row, except requireNonNull makes a detached
                // fragment throw here instead.
                if (SpUtils.getToken(mContext).length() == 0) {
                    showToast("请先登陆");
                    EventBus.getDefault().post(MessageWrap.getInstance("1"),
                            "reLogin");
                    Objects.requireNonNull(getActivity()).finish();
                } else {
                    startActivity(new Intent(getActivity(), SetActivityActivity.class));
                }
                break;
            case R.id.set_exit:
                // exitLogin runs only from the positive button; cancelling leaves every login
                // state untouched.
                new ActionTextDialog(mContext).builder().setTitle("退出登陆")
                        .setMsg("您确定要退出登录吗?")
                        .setNegativeButton("取消", v -> {
                        }).setPositiveButton("退出", v -> exitLogin())
                        .show();
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.f_set;
    }

    private void exitLogin() {
        // With a token, local state is cleared only after the server replies with something other
        // than "0"; a reply of "0" leaves the user still logged in locally. Without a token the
        // server call is skipped.
        if (SpUtils.getToken(mContext).length() != 0) {
            Map<String, String> map = new HashMap<>();
            map.put("action", "login_out");
            getDataPost(map, "http://api.example/open/api/login.php", true, result -> {
                if (!result.equals("0")) {
                    exit();
                }
            });
        } else {
            exit();
        }
    }

    private void exit() {
        // The WeChat deauthorisation and the Alibc logout use empty callbacks, so neither is
        // awaited and local clearing below runs whatever they return.
        UMShareAPI.get(getActivity()).deleteOauth(getActivity(),
                SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                    }
                });
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        // "noMore" is removed on its own, apart from what SpUtils.loginOut clears.
        SpUtils.clearInfo(mContext, "noMore");
        SpUtils.loginOut(mContext);
        // Both events carry an empty payload; they are posted before finish so they go out while
        // the host activity still exists.
        EventBus.getDefault().post(MessageWrap.getInstance(""), "change_fragment");
        EventBus.getDefault().post(MessageWrap.getInstance(""), "login_out_app");
        getActivity().finish();
    }
}
