/*
 * Builds a shareable product card (photos, name, prices, coupon, platform and QR code), then saves
 * it to external storage or sends it to WeChat. initData reads the intent extras, shows the
 * progress layout and asks the presenter for data; showData2 fills the card and hides the progress
 * layout again. The thumbnail strip and the large image share the selected index flag. Saving and
 * sharing both draw the card container into a bitmap with loadBitmapFromView: saving writes it to
 * disk on a worker thread, and sharing hands it to the UMeng ShareAction.
 */
package com.jaldeza.cqcom.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.Base.BaseActivity2;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.custome.QRCodeTwo;
import com.jaldeza.cqcom.custome.SpaceHorizontalDecoration;
import com.jaldeza.cqcom.di.component.DaggerShareComponent;
import com.jaldeza.cqcom.di.module.ShareModule;
import com.jaldeza.cqcom.mvp.contract.ShareContract;
import com.jaldeza.cqcom.mvp.model.entry.ShareBe;
import com.jaldeza.cqcom.mvp.presenter.SharePresenter;
import com.jaldeza.cqcom.util.PermissionUtils;
import com.jaldeza.cqcom.utils.DensityUtil;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.RunUIWorkUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.jaldeza.cqcom.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhaoxing.view.sharpview.SharpLinearLayout;
import com.zhaoxing.view.sharpview.SharpTextView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

/**
 * 分享素材页面
 */
public class ShareActivity extends BaseActivity2<SharePresenter> implements ShareContract.View {

    @BindView(R.id.head_recyclerView)
    RecyclerView mHeadRecyclerView;
    @BindView(R.id.theme_title)
    TextView mThemeTitle;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.shopname)
    TextView mShopname;
    @BindView(R.id.quan)
    SharpTextView mQuan;
    @BindView(R.id.xianjia)
    TextView mXianjia;
    @BindView(R.id.daoshoujia)
    TextView mDaoshoujia;
    @BindView(R.id.down_tv)
    TextView mDownTv;
    @BindView(R.id.progress_ll)
    LinearLayout mProgressLl;
    @BindView(R.id.pingtai)
    TextView mPingtai;
    /**
     * Position of the selected thumbnail; GridListHolder compares each row's layout position with
     * it to pick the tick icon.
     */
    private int flag = 0;
    private GriviewAdapter mGriviewAdapter;
    /**
     * Product image URLs split from pict_url; they are only set once showData2 runs, and a
     * thumbnail index selects the entry shown in mImg.
     */
    private String[] urls;
    private ShareActivity mActivity;
    @BindView(R.id.sharr_rlll)
    SharpLinearLayout mSharrRlll;
    @BindView(R.id.erweima)
    ImageView mErweima;
    /**
     * The share dialog built most recently; the dialog's button handlers dismiss it before
     * sharing.
     */
    private Dialog dialog;
    private UMShareAPI mShareAPI;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the share component with a module bound to this view and injects the
        // presenter into this activity.
        DaggerShareComponent
                .builder()
                .appComponent(appComponent)
                .shareModule(new ShareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        RunUIWorkUtils.runShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    public void redback(View v) {
        finish();
    }

    private String goods_id;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A reference to the activity that the lambdas and the share listener use when they need a
        // Context.
        mActivity = this;
        mShareAPI = UMShareAPI.get(this);
        mThemeTitle.setText("分享素材");
        mHeadRecyclerView.addItemDecoration(new SpaceHorizontalDecoration(10));
        mGriviewAdapter = new GriviewAdapter(this);
        mHeadRecyclerView.setAdapter(mGriviewAdapter);
        // A tap on the thumbnail already selected does nothing. Otherwise, with flag 0 and a tap
        // on 2, the large image loads urls[2], rows 2 and 0 both rebind, and only row 2 then
        // matches flag. The old value is kept in x so that row can still be refreshed after flag
        // is overwritten.
        mGriviewAdapter.setOnItemClickListener(position -> {
            if (flag != position) {
                // Skips the Glide load while the activity is finishing.
                if (!mActivity.isFinishing()) {
                    GlideUtils.getInstance().setImg(urls[position], mImg);
                }
                mGriviewAdapter.notifyItemChanged(position);
                int x = flag;
                flag = position;
                mGriviewAdapter.notifyItemChanged(x);
            }
        });
        goods_id = getIntent().getStringExtra("id");
        String id1 = getIntent().getStringExtra("type");
        String goods_sign;
        String supplierCode;
        // If reading the extras throws, goods_sign and supplierCode fall back to "" and xsd keeps
        // its false default.
        try {
            goods_sign = getIntent().getStringExtra("goods_sign");
            supplierCode = getIntent().getStringExtra("supplierCode");
            xsd = getIntent().getBooleanExtra("xsd", false);
        } catch (Exception e) {
            goods_sign = "";
            supplierCode = "";
        }
        mProgressLl.setVisibility(View.VISIBLE);
        // Sends the stored token, the type, the goods id, the supplier code and the goods sign;
        // the progress layout shown above stays visible until showData2 hides it.
        Objects.requireNonNull(mPresenter).getData(SpUtils.getToken(mActivity), id1, goods_id, supplierCode, goods_sign);
        // Request code 5557 must match the check in onRequestPermissionsResult, so a grant that
        // arrives through either path ends in downFile.
        mDownTv.setOnClickListener(v -> PermissionUtils.getInstance().askReadAndWrite(ShareActivity.this, 5557, result -> downFile()));
        findViewById(R.id.sharetv).setOnClickListener(v -> {
            showShareDialog();
        });
    }

    /**
     * When true, showData2 loads coupon_click_url as an image URL for the QR view instead of
     * encoding it into a QR code.
     */
    private boolean xsd;

    private void downFile() {
        // The card is drawn into a bitmap here, on the calling thread, so that only the disk write
        // runs on the worker thread.
        Bitmap bitmap = loadBitmapFromView(mSharrRlll);
        new Thread(() -> {
            File sdcard_path = Environment.getExternalStorageDirectory();
            // Images go into a "huaban" folder under the external storage root, named by the
            // current time in milliseconds, e.g. 1700000000000.jpg.
            File file = new File(sdcard_path, "huaban");
            if (!file.exists()) {
                file.mkdirs();
            }
            copyFile2(bitmap, file.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg", mActivity);
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The save only starts when every result is PERMISSION_GRANTED; an empty result array
        // leaves isagree true, so the save starts then as well. Any other request code is passed
        // to the superclass only.
        if (requestCode == 5557) {
            boolean isagree = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isagree = false;
                    break;
                }
            }
            if (isagree)
                downFile();
            else
                ToastUtil.showShortTop(mActivity, "保存分享图片,请开启相关权限");
            return;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showData(ShareBe.DataBean dataBean) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showData2(ShareBe.DataBean dataBean) {
        String pict_url = dataBean.getPict_url();
        // The comma-separated URL list gives both the thumbnail entries and the first large image,
        // urls[0].
        urls = pict_url.split(",");
        mGriviewAdapter.addAll(urls);
        GlideUtils.getInstance().setImg(urls[0], mImg);
        mShopname.setText(dataBean.getGoods_name());
        mQuan.setText(dataBean.getCoupon_price() + "元券");
        // Maps the shop type code to a platform label. Codes 6 and 7 share one label, and an
        // unknown code leaves the label unchanged.
        switch (dataBean.getShop_type()) {
            case "1":
                mPingtai.setText("淘宝");
                break;
            case "7":
            case "6":
                mPingtai.setText("省点乐");
                break;
            case "5":
                mPingtai.setText("拼多多");
                break;
            case "4":
                mPingtai.setText("唯品会");
                // For type 4 the coupon text is replaced by the "Discount" intent extra plus 折, so
                // an extra of "8.5" shows 8.5折.
                mQuan.setText(getIntent().getStringExtra("Discount") + "折");
                break;
            case "11":
                mPingtai.setText("天猫");
                break;
            case "3":
                mPingtai.setText("苏宁");
                break;
            case "2":
                mPingtai.setText("京东");
                break;
            default:
                break;
        }
        mXianjia.setText("¥" + dataBean.getReserve_price());
        // Setting the flags replaces the paint's other flags, so anti-aliasing is set again
        // together with the strike-through.
        mXianjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线·
        mXianjia.getPaint().setAntiAlias(true);
        mDaoshoujia.setText("¥" + dataBean.getZk_final_price());
        String coupon_click_url = dataBean.getCoupon_click_url();
        // If xsd is false and the URL is empty, no QR image is set.
        if (xsd) {
            GlideUtils.getInstance().setImg(coupon_click_url, mErweima);
        } else if (!TextUtils.isEmpty(coupon_click_url)) {
            String shop_type = dataBean.getShop_type();
            // For types 6, 1, 11 and 7 the coupon URL is not encoded; the QR code instead points
            // to a copy-link page built from tbHost and this goods id.
            if (shop_type.equals("6") || shop_type.equals("1") || shop_type.equals("11") || shop_type.equals("7")) {
                //app生成图片
                coupon_click_url = dataBean.getTbHost() + "copylink/index.html#/pages/index/index?goods_id=" + goods_id;
            }
            Bitmap bitmap = QRCodeTwo.createQRCode(coupon_click_url);
            mErweima.setImageBitmap(bitmap);
        }
        mProgressLl.setVisibility(View.GONE);
    }

    /**
     * Thumbnail adapter; its rows read the outer activity's flag to decide which one shows the
     * selected icon.
     */
    public class GriviewAdapter extends RecyclerArrayAdapter<String> {
        public int mCheckedPosition = 0;
        private Activity activity;

        public GriviewAdapter(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridListHolder(parent);
        }

        public class GridListHolder extends BaseViewHolder<String> {
            ImageView item_img;
            ImageView select_img;
            TextView quan_price, shop_name, quanhoujia_price;

            public GridListHolder(ViewGroup parent) {
                // Inflates the row with no parent, so any layout params in the item XML root are
                // not applied.
                super(getLayoutInflater().inflate(R.layout.item_share_img, null));
                item_img = $(R.id.item_img);
                select_img = $(R.id.select_img);
            }

            @Override
            public void setData(String bean) {
                GlideUtils.getInstance().setImg(bean, item_img);
                // Uses the row's current layout position, so a row shows the selected icon only
                // when it sits at position flag.
                if (getLayoutPosition() == flag) {
                    select_img.setImageResource(R.mipmap.share_tre);
                } else {
                    select_img.setImageResource(R.mipmap.share_false);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to the given path, then broadcasts a
     * media-scanner request so the gallery can list the file. If bitmap is null, nothing is
     * written and no toast is shown.
     */
    public static void copyFile2(Bitmap bitmap, String filename, Activity context) {
        Log.e("filename", filename);
        if (bitmap != null) {
            try {
                BufferedOutputStream fileOutputStream = new BufferedOutputStream(new FileOutputStream(new File(filename)));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                //发送系统广播，相册应用上会显示最新的图片
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filename))));
                // Toasts are posted to the UI thread because downFile calls this method from a
                // worker thread.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                Log.e("111", "复制文件操作出错");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
                    }
                });
                e.printStackTrace();
            }
        }
    }

    /**
     * The bitmap takes the view's current size, so it must run after layout; a zero width or
     * height makes Bitmap.createBitmap throw. A white fill first means transparent areas come out
     * white.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        int dp = DensityUtil.dp2px(this, 5);
        // With dp as 5dp in pixels, the view is laid out shifted right by 45dp and down by 10dp at
        // its current size, and then draws onto the canvas from the canvas origin.
        v.layout(9 * dp, 2 * dp, w + 9 * dp, h + 2 * dp);
        v.draw(c);
        return bmp;
    }

    /**
     * Builds a new dialog on each call, sized to full width and content height. The sina row
     * shares to the WeChat chat platform and the copy row to WeChat moments, each with a fresh
     * bitmap of the card.
     */
    public void showShareDialog() {
        dialog = new Dialog(this, R.style.share_custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.x = 120;
        wl.y = 100;
        window.setAttributes(wl);
        dialog.setContentView(R.layout.share_custom_dialog_five_s);

        View login_ll_QQ = dialog.findViewById(R.id.login_by_qq_ll);
        login_ll_QQ.setOnClickListener(v -> {

        });
        View login_ll_sina = dialog.findViewById(R.id.login_by_sina_ll);
        login_ll_sina.setOnClickListener(v -> {
            // Both WeChat targets first check that WeChat is installed; if it is not, they show a
            // toast and the dialog stays open.
            if (mShareAPI.isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                Bitmap bitmap = loadBitmapFromView(mSharrRlll);
                UMImage umImage = new UMImage(mActivity, bitmap);
                // The QUALITY compress style is set before the image is passed to ShareAction.
                umImage.compressStyle = UMImage.CompressStyle.QUALITY;
                dialog.dismiss();
                new ShareAction(mActivity)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .withMedia(umImage)
                        .share();
            } else {
                Toast.makeText(mActivity, "未安装微信", Toast.LENGTH_LONG).show();
            }
        });

        View btn_cancel = dialog.findViewById(R.id.login_cancel);
        btn_cancel.setOnClickListener(v -> dialog.dismiss());

        View copy_ll = dialog.findViewById(R.id.copy_ll);
        copy_ll.setOnClickListener(v -> {
            if (mShareAPI.isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                Bitmap bitmap = loadBitmapFromView(mSharrRlll);
                UMImage umImage = new UMImage(mActivity, bitmap);
                umImage.compressStyle = UMImage.CompressStyle.QUALITY;
                dialog.dismiss();
                new ShareAction(mActivity)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .withMedia(umImage)
                        .share();
            } else {
                Toast.makeText(mActivity, "未安装微信", Toast.LENGTH_LONG).show();
            }
        });

        dialog.show();//显示对话框
    }

    /**
     * Only errors give the user feedback, with the library's error message added to the toast;
     * start, success and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
