/*
 * Declares the Retrofit calls for the shop, e-commerce, order and personal-center screens. Each
 * method posts its map as URL-encoded form fields to a path from Api, imported statically, and
 * yields an RxJava Observable of the parsed reply. Many methods share one path, so the fields in
 * the map, not the method, decide what the server is asked for; the type argument only tells the
 * converter how to read the body. Callers must pass a map without null keys or values, because
 * Retrofit rejects those when it builds the request.
 */
package com.jaldeza.cqcom.mvp.model.api.service;

import com.jaldeza.cqcom.BaseResponse;
import com.jaldeza.cqcom.mvp.model.entry.AgentApply;
import com.jaldeza.cqcom.mvp.model.entry.Arti;
import com.jaldeza.cqcom.mvp.model.entry.BalanceDetail;
import com.jaldeza.cqcom.mvp.model.entry.BalanceHistory;
import com.jaldeza.cqcom.mvp.model.entry.BalancePay;
import com.jaldeza.cqcom.mvp.model.entry.Banlance;
import com.jaldeza.cqcom.mvp.model.entry.BaseEntity;
import com.jaldeza.cqcom.mvp.model.entry.GetPrice;
import com.jaldeza.cqcom.mvp.model.entry.GoodsCategoryT;
import com.jaldeza.cqcom.mvp.model.entry.GoodsDetail;
import com.jaldeza.cqcom.mvp.model.entry.GoodsDetailTwo;
import com.jaldeza.cqcom.mvp.model.entry.IndexCata;
import com.jaldeza.cqcom.mvp.model.entry.JDGoodDat;
import com.jaldeza.cqcom.mvp.model.entry.JdIndex;
import com.jaldeza.cqcom.mvp.model.entry.MineData;
import com.jaldeza.cqcom.mvp.model.entry.MyOrderDetail;
import com.jaldeza.cqcom.mvp.model.entry.OrderList;
import com.jaldeza.cqcom.mvp.model.entry.OrderSure;
import com.jaldeza.cqcom.mvp.model.entry.PDDGoodData;
import com.jaldeza.cqcom.mvp.model.entry.Performance;
import com.jaldeza.cqcom.mvp.model.entry.Performancemanger;
import com.jaldeza.cqcom.mvp.model.entry.PinDuoDuoIndex;
import com.jaldeza.cqcom.mvp.model.entry.Recruitment;
import com.jaldeza.cqcom.mvp.model.entry.SbShop;
import com.jaldeza.cqcom.mvp.model.entry.SearchData;
import com.jaldeza.cqcom.mvp.model.entry.ShareBe;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetail;
import com.jaldeza.cqcom.mvp.model.entry.ShopDetailGoods;
import com.jaldeza.cqcom.mvp.model.entry.ShopType;
import com.jaldeza.cqcom.mvp.model.entry.SnGoodData;
import com.jaldeza.cqcom.mvp.model.entry.SnIndex;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoGoods;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaoIndex;
import com.jaldeza.cqcom.mvp.model.entry.TaoBaokeIndex;
import com.jaldeza.cqcom.mvp.model.entry.TaoKeOrderList;
import com.jaldeza.cqcom.mvp.model.entry.WPHGoodData;
import com.jaldeza.cqcom.mvp.model.entry.WhiPinhuiIndex;
import com.jaldeza.cqcom.mvp.model.entry.XIanxiaDian;
import com.jaldeza.cqcom.mvp.model.entry.XianShangDianDetail;
import com.jaldeza.cqcom.mvp.model.entry.XianShangDianSearch;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdian;
import com.jaldeza.cqcom.mvp.model.entry.XianShangdianSHop;
import com.jaldeza.cqcom.mvp.model.entry.XianshangDianTYpe;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import static com.jaldeza.cqcom.mvp.model.api.Api.*;

public interface HomeService {


    /**
     * Posts to article.php, one of the few paths outside the api/ folder, so it resolves directly
     * under the base URL.
     */
    @POST(ARTI)
    @FormUrlEncoded
    Observable<BaseResponse<Arti.DataBean>> getArti(@FieldMap Map<String, String> map);


    /**
     * getMineData and the ten calls below it all post to api/my.php. Only the map's fields tell
     * apart the mine page, performance, balance, bank and withdrawal requests.
     */
    @POST(MINE)
    @FormUrlEncoded
    Observable<BaseResponse<MineData.DataBean>> getMineData(@FieldMap Map<String, String> map);

    /**
     * Uses the same path and encoding as getBalanceDetail just below. The two differ only in the
     * type the reply is parsed into, so the caller's map must ask for the matching data.
     */
    @POST(PERSONCENTER)
    @FormUrlEncoded
    Observable<BaseResponse<Performance.DataBean>> getPerformance(@FieldMap Map<String, String> map);

    @POST(PERSONCENTER)
    @FormUrlEncoded
    Observable<BaseResponse<BalanceDetail.DataBean>> getBalanceDetail(@FieldMap Map<String, String> map);

    /**
     * With a List type argument, Gson expects a JSON array wherever BaseResponse holds its typed
     * value. A mismatch shows up as an error on the Observable, not as an exception at the call
     * site.
     */
    @POST(ORDERSURE)
    @FormUrlEncoded
    Observable<BaseResponse<List<OrderList.DataBean>>> getOrderList(@FieldMap Map<String, String> map);

    /*
        *换绑银行卡
    * */
    @POST(PERSONCENTER)
    @FormUrlEncoded
    Observable<BaseResponse> getBanks(@FieldMap Map<String, String> map);


    /*
        *申请代理数据
    * */

    @POST(PERSONCENTER)
    @FormUrlEncoded
    Observable<BaseResponse<AgentApply.DataBean>> getAgentApply(@FieldMap Map<String, String> map);


    /*
        *业绩管理
    * */
    @POST(PERSONCENTER)
    @FormUrlEncoded
    Observable<BaseResponse<Performancemanger.DataBean>> getPerformanceManger(@FieldMap Map<String, String> map);


    /*
        *提现
    * */
    @POST(PERSONCENTER)
    @FormUrlEncoded
    Observable<BaseResponse<GetPrice.DataBean>> getPrice(@FieldMap Map<String, String> map);

    /*
        *余额
    * */
    @POST(PERSONCENTER)
    @FormUrlEncoded
    Observable<BaseResponse<Banlance.DataBean>> getBalance(@FieldMap Map<String, String> map);

    /*
        *余额支付
    * */
    @POST(PERSONCENTER)
    @FormUrlEncoded
    Observable<BaseResponse<BalancePay.DataBean>> getMYYE(@FieldMap Map<String, String> map);

    /*
        *余额累积
    * */
    @POST(PERSONCENTER)
    @FormUrlEncoded
    Observable<BaseResponse<List<BalanceHistory.DataBean>>> getBanlaceHistory(@FieldMap Map<String, String> map);

    /**
     * Posts to api/myshop.php, the same path getSHopTYpe uses for its list of shop types.
     */
    @POST(MYSHOP)
    @FormUrlEncoded
    Observable<BaseResponse<Recruitment.DataBean>> getRecruitment(@FieldMap Map<String, String> map);


    /*
        *商品分类
    * */
    @POST(GoodsDATA)
    @FormUrlEncoded
    Observable<BaseResponse<List<GoodsCategoryT.DataBean>>> getCommodityClassficationData(@FieldMap Map<String, String> map);

    /**
     * Shares pinduoduo.php with getCateData2 and getGoodData2. One parses an index object and the
     * others parse lists, so the map decides which shape comes back.
     */
    @POST(PINDUODUODATA)
    @FormUrlEncoded
    Observable<BaseResponse<PinDuoDuoIndex.DataBean>> getPindduoIndex(@FieldMap Map<String, String> map);

    /**
     * Search history shares tk.php with the goods search, the share content, the goods detail and
     * the order list. The reply is read as a plain list of strings.
     */
    @POST(SEARCH)
    @FormUrlEncoded
    Observable<BaseResponse<List<String>>> getHIstory(@FieldMap Map<String, String> map);

    /**
     * getCateData2 through getCateData5 mirror getCateData for the other platforms. Each posts to
     * that platform's script and reads the same IndexCata list.
     */
    @POST(PINDUODUODATA)
    @FormUrlEncoded
    Observable<BaseResponse<List<IndexCata.DataBean>>> getCateData2(@FieldMap Map<String, String> map);

    /**
     * Posts to weipinhui.php, matching number 3 in the platform list below.
     */
    @POST(WPHDATA)
    @FormUrlEncoded
    Observable<BaseResponse<List<IndexCata.DataBean>>> getCateData3(@FieldMap Map<String, String> map);

    /**
     * Posts to jingdong.php, matching number 4 in the platform list below.
     */
    @POST(JDDATA)
    @FormUrlEncoded
    Observable<BaseResponse<List<IndexCata.DataBean>>> getCateData4(@FieldMap Map<String, String> map);

    /**
     * Posts to suning.php, matching number 5 in the platform list below.
     */
    @POST(SNDATA)
    @FormUrlEncoded
    Observable<BaseResponse<List<IndexCata.DataBean>>> getCateData5(@FieldMap Map<String, String> map);


    /*
        *电商
        *1:淘宝，2:拼多多，3:微品会，4:京东，5：苏宁易购
    * */
    @POST(GoodsDATA)
    @FormUrlEncoded
    Observable<BaseResponse<List<IndexCata.DataBean>>> getCateData(@FieldMap Map<String, String> map);

    /**
     * The suffixes on getGoodData through getGoodData5 follow the platform numbering in the
     * comment above, and each method parses into that platform's goods type. For example,
     * getGoodData4 posts to jingdong.php and reads JDGoodDat entries.
     */
    @POST(GoodsDATA)
    @FormUrlEncoded
    Observable<BaseResponse<List<TaoBaoGoods.DataBean>>> getGoodData(@FieldMap Map<String, String> map);

    /**
     * Number 2 in that list: posts to pinduoduo.php and reads a list of PDDGoodData entries.
     */
    @POST(PINDUODUODATA)
    @FormUrlEncoded
    Observable<BaseResponse<List<PDDGoodData.DataBean>>> getGoodData2(@FieldMap Map<String, String> map);

    /**
     * Number 3 in that list: posts to weipinhui.php and reads WPHGoodData entries.
     */
    @POST(WPHDATA)
    @FormUrlEncoded
    Observable<BaseResponse<List<WPHGoodData.DataBean>>> getGoodData3(@FieldMap Map<String, String> map);

    /**
     * Number 4 in that list: posts to jingdong.php and reads JDGoodDat entries.
     */
    @POST(JDDATA)
    @FormUrlEncoded
    Observable<BaseResponse<List<JDGoodDat.DataBean>>> getGoodData4(@FieldMap Map<String, String> map);

    /**
     * Number 5 in that list: posts to suning.php and reads SnGoodData entries.
     */
    @POST(SNDATA)
    @FormUrlEncoded
    Observable<BaseResponse<List<SnGoodData.DataBean>>> getGoodData5(@FieldMap Map<String, String> map);

    /*
        *分享内容
    * */
    @POST(GOODSDETAIL)
    @FormUrlEncoded
    Observable<BaseResponse<ShareBe.DataBean>> getShareContent(@FieldMap Map<String, String> map);

    /*
        *淘客首页
    * */
    @POST(HOMEDATA2)
    @FormUrlEncoded
    Observable<BaseResponse<TaoBaokeIndex.DataBean>> getTAOKEINDex(@FieldMap Map<String, String> map);

    /*
        *淘宝首页
    * */

    @POST(HOMEDATA2)
    @FormUrlEncoded
    Observable<BaseResponse<TaoBaoIndex.DataBean>> getTAObaoIndex(@FieldMap Map<String, String> map);


    /*
        *京东首页
    * */

    @POST(JDDATA)
    @FormUrlEncoded
    Observable<BaseResponse<JdIndex.DataBean>> getJDIndex(@FieldMap Map<String, String> map);
    /*
       *唯品会首页
    * */

    @POST(WPHDATA)
    @FormUrlEncoded
    Observable<BaseResponse<WhiPinhuiIndex.DataBean>> getWPHINDex(@FieldMap Map<String, String> map);
    /*
       *苏宁首页
    * */

    @POST(SNDATA)
    @FormUrlEncoded
    Observable<BaseResponse<SnIndex.DataBean>> getSnIndex(@FieldMap Map<String, String> map);
    /*
    *商品列表搜索
* */
    @POST(SEARCH)
    @FormUrlEncoded
    Observable<BaseResponse<List<SearchData.DataBean>>> getSearchGoodData(@FieldMap Map<String, String> map);

    /*
      *热门搜索
  * */
    @POST(HOMEDATA2)
    @FormUrlEncoded
    Observable<BaseResponse<List<String>>> getHOtSearch(@FieldMap Map<String, String> map);

    /*
    *商品详情
* */
    @POST(GOODSDETAIL)
    @FormUrlEncoded
    Observable<BaseResponse<GoodsDetail.DataBean>> getGoodsDetail(@FieldMap Map<String, String> map);
    /*
    *商品详情
* */
    @POST(GOODSDETAILTWO)
    @FormUrlEncoded
    Observable<BaseResponse<GoodsDetailTwo.DataBean>> getGoodsDetailTwo(@FieldMap Map<String, String> map);

    /**
     * Posts to api/shopcoins.php, the only call on that path.
     */
    @POST(SBSHOP)
    @FormUrlEncoded
    Observable<BaseResponse<SbShop.DataBean>> getSBShop(@FieldMap Map<String, String> map);

    /*
   *线上分类
   * */
    @POST(XIANSHANGDIAN)
    @FormUrlEncoded
    Observable<BaseResponse<XianShangdian.DataBean>> getXIanShangDian(@FieldMap Map<String, String> map);

    /*
   *线下分类
   * */
    @POST(XIANXIADIAN)
    @FormUrlEncoded
    Observable<BaseResponse<XIanxiaDian.DataBean>> getXIanXiaDianData(@FieldMap Map<String, String> map);

    /*
      *重新进入订单页面
      * */
    @POST(ORDERSURE)
    @FormUrlEncoded
    Observable<BaseResponse<OrderSure.DataBean>> getOrderSUre(@FieldMap Map<String, String> map);

    /**
     * Shares api/order.php with getOrderList and getOrderSUre. The map alone picks between the
     * order list, the re-entry data and a single order's detail.
     */
    @POST(ORDERSURE)
    @FormUrlEncoded
    Observable<BaseResponse<MyOrderDetail.DataBean>> getMYORderDetail(@FieldMap Map<String, String> map);

    /**
     * Shares api/myshop.php with getRecruitment, but reads a list rather than a single object.
     */
    @POST(MYSHOP)
    @FormUrlEncoded
    Observable<BaseResponse<List<ShopType.DataBean>>> getSHopTYpe(@FieldMap Map<String, String> map);


    /**
     * api/shop.php carries six calls here. Four use SHOPDETAIl: shop detail, shop goods, online
     * shop types and online shop data. Two use GOODSDETAILTWO, which names the same path:
     * getGoodsDetailTwo and getGoodsDetailXianshangDian.
     */
    @POST(SHOPDETAIl)
    @FormUrlEncoded
    Observable<BaseResponse<ShopDetail.DataBean>> getShopDetail(@FieldMap Map<String, String> map);


    /**
     * Unlike the other calls, its reply is read straight into BaseEntity with no BaseResponse
     * wrapper. It posts to api/login.php.
     */
    @POST(EXITLOGIN)
    @FormUrlEncoded
    Observable<BaseEntity> exitLogin(@FieldMap Map<String, String> map);

    /**
     * Same path as getShopDetail, but the reply is parsed as ShopDetailGoods, so the map must
     * request the goods data.
     */
    @POST(SHOPDETAIl)
    @FormUrlEncoded
    Observable<BaseResponse<ShopDetailGoods.DataBean>> getShopGoosDetail(@FieldMap Map<String, String> map);


    /**
     * The order list reuses tk.php, the search path, and reads a list of TaoKeOrderList entries.
     */
    @POST(SEARCH)
    @FormUrlEncoded
    Observable<BaseResponse<List<TaoKeOrderList.DataBean>>> getTKORder(@FieldMap Map<String, String> map);

    /**
     * Online-store search goes to api/index.php, like getXIanShangDian and getXIanXiaDianData, but
     * is parsed into XianShangDianSearch instead.
     */
    @POST(XIANSHANGDIAN)
    @FormUrlEncoded
    Observable<BaseResponse<XianShangDianSearch.DataBean>> getXIanShangDianSearch(@FieldMap Map<String, String> map);

    /**
     * Reads a list of XianshangDianTYpe entries from api/shop.php, while its neighbours on that
     * path read single objects.
     */
    @POST(SHOPDETAIl)
    @FormUrlEncoded
    Observable<BaseResponse<List<XianshangDianTYpe.DataBean>>> getXianshangDianTYpe(@FieldMap Map<String, String> map);

    /**
     * Parsed into XianShangdianSHop. getShopDetail posts to the same path but reads ShopDetail, so
     * the fields in the map must match the type expected.
     */
    @POST(SHOPDETAIl)
    @FormUrlEncoded
    Observable<BaseResponse<XianShangdianSHop.DataBean>> getXIanShangDianShop(@FieldMap Map<String, String> map);
    /*
   *线上店铺详情
   * */

    @POST(GOODSDETAILTWO)
    @FormUrlEncoded
    Observable<BaseResponse<XianShangDianDetail.DataBean>> getGoodsDetailXianshangDian(@FieldMap Map<String, String> map);
}
