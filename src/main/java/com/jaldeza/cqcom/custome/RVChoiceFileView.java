/*
 * Shows a three-column grid where the user attaches up to three files, images or a video, with an
 * add tile at the end while fewer than three are attached. Each row is a JSONObject built by
 * toObj: k0 is the kind (0 add tile, 1 image, 2 video), k1 is the image path or the video
 * thumbnail Bitmap, and k2 is the File. Tapping the add tile opens a picker through mActivity, and
 * the host activity has to forward its results to onActivityResult, which stores the file through
 * addFile. getData hands back the file rows without the add tile.
 */
package com.jaldeza.cqcom.custome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.donkingliang.imageselector.utils.UriUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.interfaces.CallBackObj;
import com.jaldeza.cqcom.util.PictureUtils;
import com.jaldeza.cqcom.utils.DialogUtils;
import com.jaldeza.cqcom.utils.GlideUtils;
import com.jaldeza.cqcom.utils.ImageCompress;
import com.jaldeza.cqcom.utils.SpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RVChoiceFileView extends LinearLayout {
    /**
     * The adapter's list is the only store of rows; every method here reads and edits it through
     * getAllData1.
     */
    private GoodsItemAdapter adapter;
    /**
     * Must be set through setmActivity before the add tile is tapped, because both pickers are
     * started from it and their results arrive at that activity.
     */
    private Activity mActivity;
    /**
     * Screen width in pixels, read once in init; each tile's square size is derived from it.
     */
    private int screenWidth;
    /**
     * Optional; when set, it is called with an empty string each time the add tile starts a pick.
     */
    private CallBackObj callBackObj;

    public void setCallBackObj(CallBackObj callBackObj) {
        this.callBackObj = callBackObj;
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public RVChoiceFileView(Context context) {
        super(context);

        init();
    }

    public RVChoiceFileView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public RVChoiceFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public RVChoiceFileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    /**
     * Keeps every row whose k0 is not 0, so the add tile is left out; the JSONObjects are the
     * adapter's own, not copies.
     */
    public List<JSONObject> getData() {
        List<JSONObject> stringList = new ArrayList<JSONObject>();
        for (JSONObject cItem : adapter.getAllData1()) {
            if (cItem.optInt("k0") != 0) {
                stringList.add(cItem);
            }
        }
        return stringList;
    }

    /**
     * Puts each argument under "k" plus its index, so toObj(1, path, file) gives k0=1, k1=path,
     * k2=file; putOpt skips a null value, so that key is simply absent.
     */
    protected JSONObject toObj(Object... obj) {
        JSONObject temp = new JSONObject();
        for (int i = 0; i < obj.length; i++) {
            try {
                temp.putOpt("k" + i, obj[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return temp;
    }

    /**
     * Opens the multi-select image picker with the camera allowed and the count capped at
     * selectNum; the result comes back with the given request code.
     */
    protected void openDialog(int code, int selectNum) {
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .setMaxSelectCount(selectNum) // 图片的最大选择数量
                .canPreview(true) //是否可以预览图片
                .start(mActivity, code); // 打开相册
    }

    /**
     * Once a video row exists only the image picker opens, so at most one video can be attached;
     * otherwise an action sheet offers images (request 99, one per pick) or a video (request 3).
     */
    private void showSelectFile() {
        if (callBackObj != null) callBackObj.callback("");
        boolean flag = false;
        for (JSONObject tt : adapter.getAllData1()) {
            if (tt.optInt("k0") == 2) {
                flag = true;
                break;
            }
        }
        if (flag) {
            openDialog(99, 1);
        } else {
            new ActionSheetDialogTwo(getContext())
                    .builder()
                    .addSheetItem(
                            "图片",
                            ActionSheetDialogTwo.SheetItemColorTT.Black,
                            new ActionSheetDialogTwo.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    openDialog(99, 1);
                                }
                            }
                    )
                    .addSheetItem(
                            "视频",
                            ActionSheetDialogTwo.SheetItemColorTT.Black,
                            new ActionSheetDialogTwo.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Any app handling GET_CONTENT for video types can answer;
                                    // request code 3 is what onActivityResult reads back.
                                    Intent intent_jp = new Intent();
                                    intent_jp.setType("video/*");
/* 使用Action.GET_CONTENT这个Action */
                                    intent_jp.setAction(Intent.ACTION_GET_CONTENT);
                                    mActivity.startActivityForResult(intent_jp, 3);
                                }
                            }
                    ).show();
        }
    }

    protected void init() {
        // The inflated layout is added with width MATCH_PARENT (-1) and height WRAP_CONTENT (-2).
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recyclerview, null);
        addView(view, new LinearLayout.LayoutParams(-1, -2));
        // The stored screen_width value must be an integer string, or parseInt throws and the view
        // cannot be built.
        screenWidth = Integer.parseInt(SpUtils.getInfo(getContext(), "screen_width"));
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new SpaceGridDecoration(10, 3));
        adapter = new GoodsItemAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Seeds the list with the single add tile (k0=0) that addFile inserts in front of.
        adapter.add(toObj(0));

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                JSONObject object = adapter.getAllData1().get(position);
                int tempPos = object.optInt("k0");
                // Type 0 opens the picker and type 1 previews images; a tap on a video row (2)
                // does nothing.
                switch (tempPos) {
                    case 0:
                        showSelectFile();
                        break;
                    case 1:
                        showBigImg(object.optString("k1"));
                        break;
                }
            }
        });

    }

    private void showBigImg(String Url) {
        List<String> innerImgList = new ArrayList<>();
        for (JSONObject tempO : adapter.getAllData1()) {
            String url = tempO.optString("k1");
            // Only image rows with a non-empty k1 are kept. The index passed on is then the
            // position among those rows, not the adapter position.
            if (tempO.optInt("k0") == 1 && url.length() != 0) {
                innerImgList.add(url);
            }
        }
        DialogUtils.showBigImg(getContext(), innerImgList, innerImgList.indexOf(Url));
    }

    /**
     * Only OK results are handled; a cancelled pick leaves the grid unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 99:
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    try {
                        // Only the first selected path is used: it goes through ImageCompress and
                        // is saved again through PictureUtils, and the saved file's path becomes
                        // k1. Any exception is printed and the pick is dropped.
                        Bitmap bitmap = ImageCompress.revitionImageSize(list.get(0));
                        File img = PictureUtils.getInstance().saveBitmap(getContext(), bitmap, "sup_img");
                        addFile(1, img, img.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 3:
                    Uri uri = data.getData();//得到uri，后面就是将uri转化成file的过程。
                    // The chosen content Uri is turned into a file path, and the frame from
                    // getFrameAtTime becomes the tile's thumbnail in k1.
                    String path = UriUtils.getPathForUri(getContext(), uri);
                    File file = new File(path);
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(file.getAbsolutePath());
                    Bitmap bitmap = media.getFrameAtTime();
                    addFile(2, file, bitmap);
                    break;
            }
        }

    }

    /**
     * Inserts before the last row, which is the add tile, so the tile stays at the end. Starting
     * from [tile], one pick gives [a, tile]; the third gives [a, b, c, tile], size 4, so index 3,
     * the tile, is removed and nothing more can be added until a file is deleted.
     */
    private void addFile(int flag, File file, Object obj) {
        int firstNuill = adapter.getAllData1().size() - 1;
        adapter.getAllData1().add(firstNuill, toObj(flag, obj, file));
        adapter.notifyDataSetChanged();
        if (adapter.getAllData1().size() == 4) {
            adapter.getAllData1().remove(3);
            adapter.notifyDataSetChanged();
        }
    }

    public class GoodsItemAdapter extends RecyclerArrayAdapter<JSONObject> {

        public GoodsItemAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.i_choice_file);
        }

        public class Holder extends BaseViewHolder<JSONObject> {
            private RelativeLayout rootView;
            private RoundedImageView rivImg;
            private LinearLayout layoutDel;

            public Holder(ViewGroup itemView, int layout) {
                super(itemView, layout);
                rootView = $(R.id.rootView);
                rivImg = $(R.id.rivImg);
                layoutDel = $(R.id.layoutDel);
            }

            @Override
            public void setData(JSONObject data) {
                // Tile side in pixels is a third of the screen minus 65; for a width of 1080 that
                // is 360 - 65 = 295.
                int width = (screenWidth / 3) - 65;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
                rootView.setLayoutParams(layoutParams);
                int tempInt = data.optInt("k0");
                // The add tile shows no image and no delete button; a file row shows its picture
                // and the delete button, or the add_file icon without a delete button when k1 is
                // empty.
                switch (tempInt) {
                    case 0:
                        rivImg.setImageDrawable(null);
                        layoutDel.setVisibility(View.GONE);
                        break;
                    default:
                        String url = data.optString("k1");
                        if (url.length() != 0) {
                            if (tempInt == 1) {
                                GlideUtils.getInstance().setImg(url, rivImg);
                            } else if (tempInt == 2) {
                                // Video rows keep the Bitmap itself in k1, so it is set directly;
                                // optString on it returns its text form, which is why the
                                // emptiness check above passes.
                                rivImg.setImageBitmap((Bitmap) data.opt("k1"));
                            }
                            layoutDel.setVisibility(View.VISIBLE);
                        } else {
                            layoutDel.setVisibility(View.GONE);
                            GlideUtils.getInstance().setImg(R.mipmap.add_file, rivImg);
                        }
                        break;
                }
                // Removes this row, then appends a new add tile if the last row is a file, as it
                // is after the tile was dropped at three files: deleting b from [a, b, c] gives
                // [a, c, tile].
                layoutDel.setOnClickListener(v -> {
                    if (data.optInt("k0") != 0) {
                        adapter.getAllData1().remove(getLayoutPosition());
                        adapter.notifyDataSetChanged();
                    }
                    int firstNuill = adapter.getAllData1().size() - 1;
                    if (firstNuill > -1) {
                        JSONObject cc = adapter.getAllData1().get(firstNuill);
                        if (cc.optInt("k0") != 0) {
                            adapter.getAllData1().add(toObj(0));
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

        }
    }
}
