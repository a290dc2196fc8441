/*
 * Holds the server addresses as constants: full URLs for each script, and short relative paths
 * that the HomeService annotations use through a static import. Retrofit resolves a relative path
 * against the base URL the client was built with. With BSAEURL as the base, "api/index.php"
 * resolves to the same address as index.
 */
package com.jaldeza.cqcom.mvp.model.api;

public interface Api {
    /**
     * The trailing slash matters. Retrofit resolves relative paths after the last slash of the
     * base URL, so without it "open" would be replaced rather than appended to.
     */
    String BSAEURL = "http://api.shop.example/open/";
    final String index = "http://api.shop.example/open/api/index.php";//首页
    final String shop = "http://api.shop.example/open/api/shop.php";//店铺首页,二级页面

    final String login = "http://api.shop.example/open/api/login.php";
    final String my = "http://api.shop.example/open/api/my.php";//我的信息
    final String tk = "http://api.shop.example/open/tk.php";//淘客商品平台
    final String taoBao = "http://api.shop.example/open/taobao.php";
    //我的店铺
    final String myShop = "http://api.shop.example/open/api/myshop.php";

    final String shoppingCart = "http://api.shop.example/open/api/shoppingcart.php";
    final String gasoline = "http://api.shop.example/open/gasoline.php";//油卡
    final String onlineOrder = "http://api.shop.example/open/api/onlineorder.php";//线上订单详情
    final String onlineShoppingCart = "http://api.shop.example/open/api/onlineshoppingcart.php";//购物车
    final String notification = "http://api.shop.example/open/api/notification.php";

    final String takeaway = "http://api.shop.example/open/api/shopout.php";//外卖
    final String orderDs = "http://api.shop.example/open/api/dsOrder.php";//电商订单列表

    final String upload = "http://api.shop.example/open/api/upload.php";//图片上传

    final String order = "http://api.shop.example/open/api/order.php";//订单信息

    final String registrationRebate = "http://api.shop.example/open/registrationRebate.php";//注册返利
    /**
     * Several names share one path, such as HOMEDATA2 and GoodsDATA on taobao.php, or PERSONCENTER
     * and MINE on api/my.php. Calls that use the same path differ only in the form fields they
     * post.
     */
    final String HOMEDATA2 = "taobao.php";
    final String GOODSDETAIL = "tk.php";
    final String GOODSDETAILTWO = "api/shop.php";
    final String WPHDATA = "weipinhui.php";//唯品会
    final String SNDATA = "suning.php";//苏宁
    final String JDDATA = "jingdong.php";//京东
    final String PINDUODUODATA = "pinduoduo.php";//拼多多
    final String SBSHOP = "api/shopcoins.php";
    final String XIANSHANGDIAN = "api/index.php";

    /**
     * Identical to XIANSHANGDIAN, so the online and offline category requests both go to
     * api/index.php.
     */
    final String XIANXIADIAN = "api/index.php";

    final String GoodsDATA = "taobao.php";
    final String EXITLOGIN = "api/login.php";
    final String SEARCH = "tk.php";
    final String ORDERSURE = "api/order.php";
    final String MYSHOP = "api/myshop.php";
    final String PERSONCENTER = "api/my.php";
    final String SHOPDETAIl = "api/shop.php";
    final String ARTI = "article.php";
    final String MINE = "api/my.php";

}
