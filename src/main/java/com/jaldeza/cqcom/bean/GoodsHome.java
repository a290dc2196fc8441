package com.jaldeza.cqcom.bean;

/** A goods row of the taobao.php home list. */
public class GoodsHome {

    private String commission;
    private String pict_url;
    private String reserve_price;
    private String shop_name;
    private String shop_type;
    private String subsidize;
    private String title;
    private String volume;
    private String youhuiquan;
    private String zk_final_price;
    private String num_iid;

    public String getCommission() {
        return commission;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_type() {
        return shop_type;
    }

    public String getSubsidize() {
        return subsidize;
    }

    public String getTitle() {
        return title;
    }

    public String getVolume() {
        return volume;
    }

    public String getYouhuiquan() {
        return youhuiquan;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public String getNum_iid() {
        return num_iid;
    }
}
