/*
 * Serves JSONObject rows, with the holder chosen by a view-type code fixed when the adapter is
 * created. getViewType returns that same code for every position, so one instance shows a single
 * kind of row. OnCreateViewHolder maps the code to a holder class. Screens that need another row
 * kind create another adapter with a different code.
 */
package com.jaldeza.cqcom.mvp.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jaldeza.cqcom.mvp.holder.ShopDishTypeHolder;
import com.jaldeza.cqcom.mvp.holder.GoodsImgHolder;
import com.jaldeza.cqcom.mvp.holder.GoodsSpecHolder;
import com.jaldeza.cqcom.mvp.holder.ShopGoodsTypeHolder;
import com.jaldeza.cqcom.mvp.holder.XsdOtherGoodsHolder;
import com.jaldeza.cqcom.mvp.holder.XsdHomeGoodsHolder;
import com.jaldeza.cqcom.mvp.holder.GoodsLabelHolder;
import com.jaldeza.cqcom.mvp.holder.GoodsActivityTitleHolder;
import com.jaldeza.cqcom.mvp.holder.ShopCertificateHolder;
import com.jaldeza.cqcom.mvp.holder.DeletableImgHolder;
import com.jaldeza.cqcom.mvp.holder.ShopServiceTagHolder;

import org.json.JSONObject;

public class JSONObjectAdapter extends RecyclerArrayAdapter<JSONObject> {

    /**
     * These codes are the values to pass as vt to the constructor. Each code matches exactly one
     * branch in OnCreateViewHolder.
     */
    public static int vt987=987;
    public static int vt988=988;
    public static int vt989=989;
    public static int vt990=990;
    public static int vt991=991;
    public static int vt992=992;
    public static int vt995=995;
    public static int vt996=996;
    public static int vt997=997;
    public static int vt998=998;
    public static int vt999=999;

    /**
     * Set only in the constructor. It is returned for every position, so all rows share it.
     */
    private int vt;
    /**
     * Held apart from vt and reachable through getvType and setvType. getViewType never reads it,
     * so changing it does not change which holder is built.
     */
    private int vType;

    public JSONObjectAdapter(Context context, int vt) {
        super(context);
        this.vt=vt;
    }

    public int getvType() {
        return vType;
    }

    public void setvType(int vType) {
        this.vType = vType;
    }

    /**
     * Ignores position, so a list built with vt989 gets a GoodsSpecHolder for every row.
     */
    @Override
    public int getViewType(int position) {
        return vt;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==vt999){
            return new ShopServiceTagHolder(parent);
        }else if (viewType==vt998){
            // DeletableImgHolder is the only holder that receives this adapter.
            return new DeletableImgHolder(parent,this);
        }else if (viewType==vt997){
            return new ShopCertificateHolder(parent);
        }else if (viewType==vt996){
            return new GoodsActivityTitleHolder(parent);
        }else if (viewType==vt995){
            return new GoodsLabelHolder(parent);
        }else if (viewType==vt992){
            return new XsdHomeGoodsHolder(parent);
        }else if (viewType==vt991){
            return new XsdOtherGoodsHolder(parent);
        }else if (viewType==vt990){
            return new ShopGoodsTypeHolder(parent);
        }else if (viewType==vt989){
            return new GoodsSpecHolder(parent);
        }else if (viewType==vt988){
            return new GoodsImgHolder(parent);
        }else if (viewType==vt987){
            return new ShopDishTypeHolder(parent);
        }
        // Reached when vt matches none of the listed constants, and then no holder is created.
        return null;
    }

}
