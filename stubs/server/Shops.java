// Stand-in server part: offline and online shops, their goods, specs and reviews, and both carts (api/index.php shop lists, api/shop.php, api/shopout.php, api/shopcoins.php, api/shoppingcart.php, api/onlineshoppingcart.php).
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.ShopServer.*;

final class Shops {
    private Shops() {
    }

    static final double LAT = 29.56, LNG = 106.55;

    static double dist(Map<String, Object> sh, Req r) {
        double lat = r == null ? 0 : num(r.s("lat", r.s("latitude", r.s("user_lat")))), lng = r == null ? 0 : num(r.s("lon", r.s("longitude", r.s("user_lng"))));
        if (lat == 0 && lng == 0) {
            lat = LAT;
            lng = LNG;
        }
        return distKm(lat, lng, num(sh.get("latitude")), num(sh.get("longitude")));
    }

    static String distText(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(java.util.Locale.US, "%.1fkm", km);
    }

    static boolean open(Map<String, Object> sh) {
        return !"0".equals(str(sh.get("open_status")));
    }

    /** A shop as list rows show it (offline, Meituan-style and favourite lists share these keys). */
    static Map<String, Object> shopBrief(ShopServer s, Map<String, Object> sh, Req r) {
        Map<String, Object> x = pick(sh, "shopid", "shopId=shopid", "shop_name", "shopName=shop_name", "logo_pic", "defaultPic=logo_pic",
                "address", "star", "shopPower=star", "month_sales", "open_status", "shop_desc=notice", "description=notice",
                "distribution_need_money", "the_distribution_money", "distribution_time", "latitude", "longitude", "shop_phone",
                "notice", "rank", "open_time", "close_time");
        double km = dist(sh, r);
        x.put("distance", distText(km));
        x.put("distanceToShow", distText(km));
        x.put("juli", money(km));
        x.put("open_desc", open(sh) ? "营业中" : "休息中");
        x.put("distribution_desc", "起送¥" + str(sh.get("distribution_need_money")) + " 配送¥" + str(sh.get("the_distribution_money")));
        x.put("shop_type", "1".equals(str(sh.get("online"))) ? "6" : "1");
        x.put("type", "1".equals(str(sh.get("is_out"))) ? "3" : "2");
        x.put("shopid_url", s.url() + "/shop?id=" + sh.get("shopid"));
        Map<String, Object> bt = s.find("business_types", "businesstypeid", sh.get("businesstypeid"));
        x.put("cateName", bt == null ? "" : bt.get("business_type_name"));
        List<Object> svc = new ArrayList<>();
        for (String id : str(sh.get("business_service")).split(",")) {
            Map<String, Object> t = s.find("service_tags", "businesstagsid", id);
            if (t != null) svc.add(t.get("tags_name"));
        }
        x.put("business_service_name", svc);
        x.put("dealType", "1");
        List<Object> gl = new ArrayList<>();
        for (Map<String, Object> g : shopGoods(s, sh.get("shopid"), null)) {
            if (gl.size() < 3) gl.add(pick(g, "goods_id=goodsid", "goodsId=goodsid", "goods_name", "goods_pic", "price"));
        }
        x.put("goodslist", gl);
        Map<String, Object> first = gl.isEmpty() ? m() : (Map<String, Object>) gl.get(0);
        x.put("goods_name", str(first.get("goods_name")));
        x.put("goods_pic", str(first.get("goods_pic")));
        x.put("price", str(first.get("price")));
        x.put("realPrice", str(first.get("price")));
        x.put("discount", "9.5");
        double comm = 0; // the best cash-back among the shop's goods (Meituan-style lists show it as 返¥)
        for (Map<String, Object> g : shopGoods(s, sh.get("shopid"), null)) comm = Math.max(comm, num(g.get("commission")));
        x.put("commPic", money(comm));
        double save = 0; // the largest coupon (最高省¥)
        for (Map<String, Object> c : list(sh.get("coupons"))) save = Math.max(save, num(c.get("money")));
        x.put("diminishedPic", money(save));
        x.put("couponlist", list(sh.get("coupons")));
        return x;
    }

    /** A shop's goods on sale; out = null (all), true (takeaway) or false (in store). */
    static List<Map<String, Object>> shopGoods(ShopServer s, Object shopid, Boolean out) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> g : s.where("shop_goods", "shopid", shopid, "status", 1))
            if (out == null || out == "1".equals(str(g.get("is_out")))) l.add(g);
        return l;
    }

    /** Shops near the request's point, filtered by type/keyword, nearest first. */
    static List<Map<String, Object>> nearShops(ShopServer s, Req r, String filter) {
        String type = r.s("businesstypeid", r.s("type_id", r.s("cat0Id"))), kw = r.s("keyword");
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> sh : s.t("shops")) {
            if ("1".equals(str(sh.get("online")))) continue;
            if ("out".equals(filter) && !"1".equals(str(sh.get("is_out")))) continue;
            if ("dis".equals(filter) && !"1".equals(str(sh.get("is_dis")))) continue;
            if (!type.isEmpty() && !"0".equals(type) && !eq(sh.get("businesstypeid"), type)) {
                Map<String, Object> bt = s.find("business_types", "businesstypeid", sh.get("businesstypeid"));
                if (bt == null || !eq(bt.get("parent"), type)) continue;
            }
            if (!kw.isEmpty() && !str(sh.get("shop_name")).contains(kw) && !str(sh.get("address")).contains(kw)) continue;
            if (r.has("cat1Ids") && !java.util.Arrays.asList(r.s("cat1Ids").split(",")).contains(str(sh.get("businesstypeid")))) continue;
            if (r.has("regionId") && !"0".equals(r.s("regionId")) && !region(sh).equals(r.s("regionId"))) continue;
            if ("area".equals(filter) && !inArea(sh, r)) continue;
            l.add(sh);
        }
        l.sort(Comparator.comparingDouble(sh -> dist(sh, r)));
        return l;
    }

    /** Whether a shop lies in the request's area: its address names the district (cityname) and its district id lies in the city (city_id). */
    static boolean inArea(Map<String, Object> sh, Req r) {
        String name = r.s("cityname"), city = r.s("city_id"), area = str(sh.get("area"));
        if (!name.isEmpty() && !str(sh.get("address")).contains(name)) return false;
        return city.length() < 4 || !area.matches("\\d{6}") || area.startsWith(city.substring(0, 4));
    }

    /** The district of a shop's address ("渝中区..." gives "渝中区"). */
    static String region(Map<String, Object> sh) {
        String a = str(sh.get("address"));
        int i = a.indexOf('区');
        return i > 0 ? a.substring(0, i + 1) : "";
    }

    static List<Object> briefs(ShopServer s, List<Map<String, Object>> l, Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> sh : l) out.add(shopBrief(s, sh, r));
        return out;
    }

    static List<Object> shopTypes(ShopServer s, Object parent) {
        return shopTypes(s, parent, false);
    }

    /** Business types; with links, also the offline tab's link cells (url std_wm: takeaway, std_mt: Meituan-style list). */
    static List<Object> shopTypes(ShopServer s, Object parent, boolean links) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> t : s.where("business_types", "parent", parent)) {
            if (!links && !str(t.get("url")).isEmpty()) continue;
            Map<String, Object> x = pick(t, "businesstypeid", "business_type_name", "pic", "url", "typeValue=businesstypeid", "id=businesstypeid");
            x.put("level2", shopTypes(s, t.get("businesstypeid")));
            l.add(x);
        }
        return l;
    }

    /** The shop-list page shape (XIanxiaDian.DataBean) for one page of shops. */
    static Map<String, Object> listPage(ShopServer s, Req r, String filter) {
        List<Object> shops = page(briefs(s, nearShops(s, r, filter), r), r, 10); // a page past the last is empty: the shop lists stop on it
        List<Object> banner = new ArrayList<>(), tj = new ArrayList<>();
        for (Object a : Feeds.ads(s, 9, "top")) {
            Map<String, Object> b = new java.util.LinkedHashMap<>((Map<String, Object>) a);
            b.put("business_type_name", b.get("title"));
            b.put("shopid_url", b.get("url"));
            banner.add(b);
        }
        for (Object a : Feeds.ads(s, 9, "list")) tj.add(a);
        Map<String, Object> u = r.userOpt();
        Map<String, Object> ag = u == null ? null : s.find("agent_applies", "user_id", u.get("id"));
        List<Object> mtType = new ArrayList<>(), regions = new ArrayList<>(), mtBanner = new ArrayList<>();
        for (Map<String, Object> t : s.where("business_types", "parent", 0)) {
            if (!str(t.get("url")).isEmpty()) continue; // a link cell (外卖, 美团), not a category
            List<Object> child = new ArrayList<>();
            for (Map<String, Object> c : s.where("business_types", "parent", t.get("businesstypeid")))
                child.add(m("cid", c.get("businesstypeid"), "cname", c.get("business_type_name")));
            mtType.add(m("cid", t.get("businesstypeid"), "cname", t.get("business_type_name"), "child", child));
        }
        java.util.Set<String> seen = new java.util.TreeSet<>();
        for (Map<String, Object> sh : s.t("shops")) if (!region(sh).isEmpty()) seen.add(region(sh));
        for (String g : seen) regions.add(m("regionId", g, "regionName", g));
        for (Object a : banner) {
            Map<String, Object> b = (Map<String, Object>) a;
            mtBanner.add(m("name", b.get("title"), "pic", b.get("image"), "url", b.get("url")));
        }
        return m("banner", banner, "banner_tj", tj, "shop_type", shopTypes(s, 0, "area".equals(filter)), "shop_list", shops, "mt_shop_list", shops,
                "mt_type", mtType, "mt_regions", regions, "mt_banner", mtBanner, "is_agent_member", ag != null && eq(ag.get("status"), 2) ? "1" : "0",
                "business_type_name", "", "pic", "");
    }

    static Map<String, Object> spec(ShopServer s, Map<String, Object> sp, Map<String, Object> u, String cartTable) {
        Map<String, Object> x = pick(sp, "goodsspecid", "spec_id=goodsspecid", "spec_name", "spec_pic", "price", "cost_price", "pack_fee", "stock_num",
                "youhuiquan", "commission", "subsidize");
        x.put("quanhoujia", money(num(sp.get("price")) - num(sp.get("youhuiquan"))));
        x.put("shen_money", x.get("youhuiquan"));
        int n = 0;
        if (u != null && cartTable != null)
            for (Map<String, Object> c : s.where(cartTable, "user_id", u.get("id"), "specid", sp.get("goodsspecid"))) n += (int) num(c.get("goods_num"));
        x.put("choice_num", n);
        x.put("is_select", n > 0 ? 1 : 0);
        return x;
    }

    static List<Object> specs(ShopServer s, Map<String, Object> g, Map<String, Object> u) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> sp : list(g.get("specs"))) l.add(spec(s, sp, u, "carts"));
        return l;
    }

    static int stock(Map<String, Object> g) {
        int n = 0;
        for (Map<String, Object> sp : list(g.get("specs"))) n += (int) num(sp.get("stock_num"));
        return n;
    }

    static List<Object> pics(Map<String, Object> g) {
        List<Object> l = new ArrayList<>(list(g.get("pics")));
        if (l.isEmpty()) l.add(g.get("goods_pic"));
        return l;
    }

    /** Finds a spec by id: {goods, spec}. */
    static Map<String, Object>[] findSpec(ShopServer s, Object specid) {
        for (Map<String, Object> g : s.t("shop_goods"))
            for (Map<String, Object> sp : list(g.get("specs")))
                if (eq(sp.get("goodsspecid"), specid)) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object>[] r = new Map[]{g, sp};
                    return r;
                }
        throw fail("商品规格不存在");
    }

    /** An online-shop goods row for lists. */
    static Map<String, Object> lineGoods(ShopServer s, Map<String, Object> g) {
        Map<String, Object> x = pick(g, "goods_id=goodsid", "goodsid", "goods_name", "goods_pic", "price", "cost_price=price", "month_sales",
                "commission", "subsidize", "youhuiquan", "shop_id=shopid");
        x.put("quanhoujia", money(num(g.get("price")) - num(g.get("youhuiquan"))));
        Map<String, Object> sh = s.find("shops", "shopid", g.get("shopid"));
        x.put("shop_name", sh == null ? "" : sh.get("shop_name"));
        x.put("logo_pic", sh == null ? "" : sh.get("logo_pic"));
        return x;
    }

    static List<Map<String, Object>> lineGoodsAll(ShopServer s, Req r) {
        List<Map<String, Object>> l = new ArrayList<>();
        String kw = r.s("keyword");
        for (Map<String, Object> g : s.where("shop_goods", "status", 1)) {
            Map<String, Object> sh = s.find("shops", "shopid", g.get("shopid"));
            if (sh == null || !"1".equals(str(sh.get("online")))) continue;
            if (!kw.isEmpty() && !str(g.get("goods_name")).contains(kw)) continue;
            l.add(g);
        }
        String sort = r.s("sort");
        if (sort.equals("1") || sort.equals("2")) l.sort(Comparator.comparingDouble(g -> -num(g.get("month_sales"))));
        if (sort.equals("3")) l.sort(Comparator.comparingDouble(g -> num(g.get("price"))));
        if (sort.equals("4")) l.sort(Comparator.comparingDouble(g -> -num(g.get("price"))));
        return l;
    }

    static List<Object> lineList(ShopServer s, List<Map<String, Object>> l) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : l) out.add(lineGoods(s, g));
        return out;
    }

    static boolean lineTypeMatch(ShopServer s, Object typeId, String want) {
        for (Object t = typeId; t != null && !str(t).isEmpty() && !eq(t, 0); ) {
            if (eq(t, want)) return true;
            Map<String, Object> lt = s.find("line_types", "typeid", t);
            t = lt == null ? null : lt.get("parent");
        }
        return false;
    }

    static List<Object> lineTypes(ShopServer s, Object parent) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> t : s.where("line_types", "parent", parent)) {
            Map<String, Object> x = pick(t, "typeid", "type_name", "logo=pic", "pic", "businesstypeid=typeid", "business_type_name=type_name");
            List<Object> c = lineTypes(s, t.get("typeid"));
            x.put("child", c);
            x.put("level2", c);
            l.add(x);
        }
        return l;
    }

    static List<Object> comments(ShopServer s, Object goodsId) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> c : reversed(s.where("comments", "goods_id", goodsId))) {
            Map<String, Object> x = pick(c, "uname", "uface", "add_time", "desc", "goods_score");
            x.put("score_pic", str(c.get("score_pic")).isEmpty() ? new ArrayList<>() : java.util.Arrays.asList(str(c.get("score_pic")).split(",")));
            l.add(x);
        }
        return l;
    }

    static Map<String, Object> cartSummary(ShopServer s, Map<String, Object> u, Object shopid, String goodsType) {
        List<Object> l = new ArrayList<>();
        int n = 0;
        double money = 0, pack = 0;
        if (u != null) for (Map<String, Object> c : s.where("carts", "user_id", u.get("id"), "shopid", shopid)) {
            if (!goodsType.isEmpty() && !eq(c.get("goods_type"), goodsType)) continue;
            Map<String, Object>[] gs = findSpec(s, c.get("specid"));
            Map<String, Object> g = gs[0], sp = gs[1];
            int k = (int) num(c.get("goods_num"));
            n += k;
            money += k * num(sp.get("price"));
            pack += k * num(sp.get("pack_fee"));
            l.add(m("specid", sp.get("goodsspecid"), "goodsspecid", sp.get("goodsspecid"), "goodsid", g.get("goodsid"), "goods_name", g.get("goods_name"),
                    "goods_pic", g.get("goods_pic"), "goods_spec_name", sp.get("spec_name"), "goods_num", k, "goods_price", sp.get("price"),
                    "goods_stock_num", sp.get("stock_num"), "pack_fee", str(sp.get("pack_fee")).isEmpty() ? "0.00" : sp.get("pack_fee")));
        }
        return m("shopid", shopid, "shopping_cart_goods_num", n, "shopping_cart_money", money(money + pack),
                "shopping_cart_pack_money", money(pack), "list", l);
    }

    @SuppressWarnings("unchecked")
    static void register(ShopServer s) {
        String I = "api/index.php", S = "api/shop.php";
        s.on(I, "shop_list", r -> {
            Map<String, Object> d = listPage(s, r, "");
            if (list(d.get("shop_list")).isEmpty() && r.i("page", 1) <= 1) throw fail("暂无数据");
            return d;
        });
        s.on(I, "shop_lists,mt_shop_list", r -> listPage(s, r, "area"));
        s.on(I, "distribution_shop_list", r -> listPage(s, r, "dis"));
        s.on("api/shopout.php", "", r -> listPage(s, r, "out"));
        s.on(I, "get_agree_about", r -> {
            Map<String, Object> t = s.find("texts", "key", r.s("type").isEmpty() ? "about" : "agree_" + r.s("type"));
            return m("about", t == null ? "" : t.get("text"));
        });

        // online shops (index.php)
        s.on(I, "", r -> {
            List<Object> types = new ArrayList<>(), rec = new ArrayList<>(), banner = new ArrayList<>();
            for (Map<String, Object> t : s.where("line_types", "parent", 0)) types.add(pick(t, "typeid", "type_name", "pic"));
            List<Map<String, Object>> all = lineGoodsAll(s, r);
            if (r.has("cid")) all.removeIf(g -> !lineTypeMatch(s, g.get("line_type"), r.s("cid"))); // a home tab's shop type
            for (Map<String, Object> g : all) if ("1".equals(str(g.get("is_recommend")))) rec.add(lineGoods(s, g));
            for (Object a : Feeds.ads(s, 6, "top")) banner.add(a);
            return m("shop_type", types, "banner", banner, "goods_recommend_list", rec, "goods_list", page(lineList(s, all), r, 10));
        });
        s.on(I, "shop_line_list", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            Map<String, Object> type = s.find("line_types", "typeid", r.s("goods_type_id"));
            if (type != null && eq(type.get("type_name"), r.s("keyword"))) r.p.remove("keyword"); // the box opens holding the category's name: all its goods
            for (Map<String, Object> g : lineGoodsAll(s, r))
                if (!r.has("goods_type_id") || lineTypeMatch(s, g.get("line_type"), r.s("goods_type_id"))) l.add(g);
            return m("goods_list", pageOr400(lineList(s, l), r, 10), "shop_list", new ArrayList<>());
        });
        s.on(I, "shop_line_types", r -> lineTypes(s, 0));
        s.on(I, "shop_line_goods_types", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> t : s.where("goods_types", "shopid", r.s("shop_id"))) l.add(pick(t, "goodstypeid", "goods_type_name"));
            return l;
        });
        s.on(I, "shop_line_goods_list", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            String want = r.s("type_sonid", r.s("type_id"));
            for (Map<String, Object> g : lineGoodsAll(s, r)) if (want.isEmpty() || lineTypeMatch(s, g.get("line_type"), want)) l.add(g);
            return m("goods_list", page(lineList(s, l), r, 20));
        });

        // shop.php
        s.on(S, "shop_detail", r -> {
            Map<String, Object> sh = s.need("shops", "店铺", "shopid", r.s("shopid"));
            Map<String, Object> u = r.userOpt();
            Merchant.visit(s, sh, u);
            Map<String, Object> d = shopBrief(s, sh, r);
            d.putAll(pick(sh, "face_pic", "video", "detail", "noon_open_time", "noon_close_time", "pickup_type_1", "pickup_type_2"));
            d.put("env_pic", list(sh.get("env_pic")));
            d.put("collect_type", u != null && s.find("stars", "user_id", u.get("id"), "type", 1, "item_id", sh.get("shopid")) != null ? 1 : 0);
            d.put("balance", u == null ? "0.00" : u.get("balance")); // the paying user's, shown on the bill screen
            List<Object> svc = new ArrayList<>();
            for (String id : str(sh.get("business_service")).split(",")) {
                Map<String, Object> t = s.find("service_tags", "businesstagsid", id);
                if (t != null) svc.add(m("business_service_name", t.get("tags_name"), "pic", t.get("pic")));
            }
            d.put("business_service", svc);
            d.put("files", pick(sh, "license_pic", "permit_pic", "make_pic", "other_pic"));
            Map<String, Object> cart = cartSummary(s, u, sh.get("shopid"), "");
            d.put("shopping_cart_goods_num", cart.get("shopping_cart_goods_num"));
            d.put("shopping_cart_money", cart.get("shopping_cart_money"));
            return d; // the page loads its goods and cart by shop_goods_list and my_shopping_cart
        });
        s.on(S, "shop_goods_list", r -> goodsPage(s, s.need("shops", "店铺", "shopid", r.s("shopid")), r, r.userOpt()));
        s.on(S, "goods_detail", r -> {
            Map<String, Object> g = s.need("shop_goods", "商品", "goodsid", r.s("goodsid"));
            Map<String, Object> sh = s.need("shops", "店铺", "shopid", g.get("shopid"));
            Map<String, Object> gi = pick(g, "goodsid", "goods_name", "month_sales", "detail", "buy_limit", "work_day", "expire_day", "business_rule", "shop_id=shopid", "price");
            gi.put("goods_pic", pics(g));
            gi.put("goods_spec", specs(s, g, r.userOpt()));
            gi.put("tags", list(g.get("tags")));
            gi.put("activity_title_list", list(g.get("tags")));
            gi.put("dishes_info", list(g.get("dishes")));
            List<Object> rules = new ArrayList<>(); // purchase notes: rule ids (from the merchant's picker) or plain text
            for (String x : str(g.get("business_rule")).split(",")) {
                Map<String, Object> rule = x.trim().isEmpty() ? null : s.find("rules", "rid", x.trim());
                if (!x.trim().isEmpty()) rules.add(rule == null ? x.trim() : rule.get("title"));
            }
            gi.put("business_rule", rules);
            Map<String, Object> si = pick(sh, "shopid", "shop_name", "face_pic", "star", "shop_sales=month_sales", "distribution_need_money",
                    "unchange_distribution_money=the_distribution_money", "logo_pic");
            si.put("shop_goods_num", shopGoods(s, sh.get("shopid"), null).size());
            si.put("pickup_type", "1".equals(str(sh.get("pickup_type_2"))) ? "2" : "1");
            List<Object> cm = comments(s, g.get("goodsid"));
            return m("goods_info", gi, "shop_info", si, "comment_info", m("count", cm.size(), "lists", cm.subList(0, Math.min(2, cm.size()))));
        });
        s.on(S, "get_goods_comments", r -> m("lists", pageOr400(comments(s, r.s("goods_id")), r, 20)));
        s.on(S, "shop_goods_list_by_id", r -> {
            Map<String, Object> g = s.need("shop_goods", "商品", "goodsid", r.s("goodsid"));
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> x : shopGoods(s, g.get("shopid"), null)) l.add(pick(x, "goodsid", "goods_name", "goods_pic", "price"));
            return m("list", l);
        });
        s.on(S, "share", r -> {
            Map<String, Object> sh = s.need("shops", "店铺", "shopid", r.s("shopid"));
            Map<String, Object> d = pick(sh, "shopid", "logo_pic", "shop_name", "star", "open_time", "close_time", "noon_open_time", "noon_close_time", "address");
            d.put("share_url", s.url() + "/shop?id=" + sh.get("shopid"));
            return d;
        });
        s.on(S, "mt_shop_detail", r -> {
            Map<String, Object> sh = s.need("shops", "店铺", "shopid", r.s("shopid"));
            Map<String, Object> info = shopBrief(s, sh, r);
            List<Object> tuan = new ArrayList<>();
            for (Map<String, Object> g : shopGoods(s, sh.get("shopid"), false))
                tuan.add(m("commPic", money(num(g.get("commission"))), "defaultPic", g.get("goods_pic"), "description", g.get("goods_name"), "discount", "9.5",
                        "finalPrice", g.get("price"), "marketPrice", money(num(g.get("price")) * 1.2), "couponPageUrl", s.url() + "/goods?id=" + g.get("goodsid")));
            return m("info", info, "quan", new ArrayList<>(), "tuan", tuan);
        });
        s.on(S, "goods_line_detail", r -> {
            Map<String, Object> g = s.need("shop_goods", "商品", "goodsid", r.s("goods_id"));
            Map<String, Object> sh = s.need("shops", "店铺", "shopid", g.get("shopid"));
            Map<String, Object> u = r.userOpt();
            Map<String, Object> gi = lineGoods(s, g);
            gi.put("detail", g.get("detail"));
            gi.put("goods_pic", pics(g));
            gi.put("activity_title_list", list(g.get("tags")));
            gi.put("is_star", u != null && s.find("stars", "user_id", u.get("id"), "type", 2, "item_id", g.get("goodsid")) != null ? 1 : 0);
            List<Object> sp = new ArrayList<>();
            for (Map<String, Object> x : list(g.get("specs"))) sp.add(spec(s, x, u, null));
            gi.put("goods_spec", sp);
            List<Object> cm = comments(s, g.get("goodsid")), rec = new ArrayList<>();
            for (Map<String, Object> x : shopGoods(s, sh.get("shopid"), null)) if (x != g) rec.add(lineGoods(s, x));
            return m("goods_info", gi, "shop_info", pick(sh, "shopid", "shop_name", "logo_pic", "star", "month_sales"), "goods_recommend_list", rec,
                    "goods_comments_list", m("count", cm.size(), "lists", cm.subList(0, Math.min(2, cm.size()))));
        });
        s.on(S, "shop_line_detail", r -> {
            Map<String, Object> sh = s.need("shops", "店铺", "shopid", r.s("shopid"));
            Map<String, Object> u = r.userOpt();
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> g : lineGoodsAll(s, r))
                if (eq(g.get("shopid"), sh.get("shopid")) && (!r.has("goodstypeid") || eq(g.get("goods_type_id"), r.s("goodstypeid")))) l.add(g);
            Map<String, Object> d = pick(sh, "shopid", "shop_name", "logo_pic", "star", "month_sales", "rank", "notice");
            d.put("is_star", u != null && s.find("stars", "user_id", u.get("id"), "type", 1, "item_id", sh.get("shopid")) != null ? 1 : 0);
            List<Object> cps = new ArrayList<>();
            for (Map<String, Object> c : list(sh.get("coupons"))) cps.add("满" + c.get("satisfy_money") + "减" + c.get("money"));
            d.put("coupon_list", cps);
            d.put("goods_list", page(lineList(s, l), r, 20));
            return d;
        });
        s.on(S, "get_shop_type", r -> lineTypes(s, 0));

        // coin shop
        s.on("api/shopcoins.php", "lists", r -> {
            List<Object> types = new ArrayList<>(), goods = new ArrayList<>();
            for (Map<String, Object> t : s.t("coin_types")) types.add(pick(t, "goodstypeid", "goods_type_name"));
            for (Map<String, Object> g : s.t("coin_goods"))
                if (!r.has("typeid") || "0".equals(r.s("typeid")) || eq(g.get("goodstypeid"), r.s("typeid"))) goods.add(g);
            return m("goods_type_list", types, "goods_list", pageOr400(goods, r, 10));
        });

        // offline-shop cart
        String C = "api/shoppingcart.php";
        s.on(C, "add_shopping_cart", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object>[] gs = findSpec(s, r.req("specid", "规格"));
            String gt = r.s("goods_type", "1".equals(str(gs[0].get("is_out"))) ? "3" : "2");
            Map<String, Object> c = s.find("carts", "user_id", u.get("id"), "specid", gs[1].get("goodsspecid"), "goods_type", gt);
            int n = r.i("goodsnum", 1) + ("1".equals(r.s("goodsnum2")) && c != null ? (int) num(c.get("goods_num")) : 0);
            if (n > num(gs[1].get("stock_num"))) throw fail("库存不足");
            int limit = (int) num(gs[0].get("buy_limit"));
            if (limit > 0 && n > limit) throw fail("限购" + limit + "件");
            if (n <= 0) {
                if (c != null) s.t("carts").remove(c);
            } else {
                if (c == null) c = s.insert("carts", "id", m("user_id", u.get("id"), "shopid", gs[0].get("shopid"), "specid", gs[1].get("goodsspecid"), "goods_type", gt));
                c.put("goods_num", n);
            }
            return ok("操作成功", cartSummary(s, u, gs[0].get("shopid"), gt));
        });
        s.on(C, "my_shopping_cart", r -> {
            Map<String, Object> d = cartSummary(s, r.user(), r.s("shopid"), r.s("goods_type"));
            return list(d.get("list")).isEmpty() ? new ArrayList<>() : d;
        });
        s.on(C, "del_shopping_cart", r -> {
            Object uid = r.uid();
            String gt = r.s("goods_type");
            s.removeWhere("carts", c -> eq(c.get("user_id"), uid) && (!r.has("shopid") || eq(c.get("shopid"), r.s("shopid")))
                    && (gt.isEmpty() || eq(c.get("goods_type"), gt)) && (!r.has("specid") || eq(c.get("specid"), r.s("specid"))));
            return ok("已清空", null);
        });

        // online-shop cart
        String OC = "api/onlineshoppingcart.php";
        s.on(OC, "cart_list", r -> {
            Object uid = r.uid();
            Map<Object, Map<String, Object>> byShop = new java.util.LinkedHashMap<>();
            for (Map<String, Object> c : s.where("online_carts", "user_id", uid)) {
                Map<String, Object>[] gs = findSpec(s, c.get("spec_id"));
                Map<String, Object> sh = s.find("shops", "shopid", gs[0].get("shopid"));
                Map<String, Object> grp = byShop.computeIfAbsent(gs[0].get("shopid"), k -> m("shop_id", k, "shopid", k, "shop_name", sh.get("shop_name"),
                        "logo_pic", sh.get("logo_pic"), "list", new ArrayList<>()));
                ((List<Object>) grp.get("list")).add(m("cartid", c.get("cartid"), "goods_id", gs[0].get("goodsid"), "spec_id", gs[1].get("goodsspecid"),
                        "goods_name", gs[0].get("goods_name"), "goods_pic", gs[0].get("goods_pic"), "spec_name", gs[1].get("spec_name"),
                        "cost_price", gs[1].get("price"), "number", c.get("number"), "stock_num", gs[1].get("stock_num"), "is_select", c.get("is_select"),
                        "shop_name", sh.get("shop_name"), "logo_pic", sh.get("logo_pic")));
            }
            return new ArrayList<>(byShop.values());
        });
        s.on(OC, "cart_operation", r -> {
            Object uid = r.uid();
            String type = r.req("type", "type");
            if ("1".equals(type)) {
                Map<String, Object>[] gs = findSpec(s, r.req("spec_id", "规格"));
                Map<String, Object> sh = s.find("shops", "shopid", gs[0].get("shopid"));
                if (sh == null || !"1".equals(str(sh.get("online")))) throw fail("该商品不支持加入购物车");
                Map<String, Object> c = s.find("online_carts", "user_id", uid, "spec_id", gs[1].get("goodsspecid"));
                int n = r.i("number", 1) + (c == null ? 0 : (int) num(c.get("number")));
                if (n > num(gs[1].get("stock_num"))) throw fail("库存不足");
                if (c == null) c = s.insert("online_carts", "cartid", m("user_id", uid, "spec_id", gs[1].get("goodsspecid"), "is_select", 1));
                c.put("number", n);
                return ok("加入购物车成功", m("cartid", c.get("cartid")));
            }
            List<String> ids = java.util.Arrays.asList(r.req("cart_id", "购物车").split(","));
            if ("3".equals(type)) {
                s.removeWhere("online_carts", c -> eq(c.get("user_id"), uid) && ids.contains(str(c.get("cartid"))));
                return ok("删除成功", null);
            }
            Map<String, Object> c = s.need("online_carts", "购物车商品", "cartid", ids.get(0), "user_id", uid);
            int n = r.i("number", 1);
            if (n <= 0) throw fail("数量至少为1");
            if (n > num(findSpec(s, c.get("spec_id"))[1].get("stock_num"))) throw fail("库存不足");
            c.put("number", n);
            return ok("修改成功", null);
        });
    }

    /** The goods of a shop page: {goods_type_list, goods_list} (takeaway goods when is_out=1). */
    static Map<String, Object> goodsPage(ShopServer s, Map<String, Object> sh, Req r, Map<String, Object> u) {
        Boolean out = r.has("is_out") ? (Boolean) "1".equals(r.s("is_out")) : null;
        List<Object> types = new ArrayList<>(), goods = new ArrayList<>();
        for (Map<String, Object> t : s.where("goods_types", "shopid", sh.get("shopid"))) {
            if (out != null && out != "1".equals(str(t.get("out")))) continue;
            types.add(pick(t, "goodstypeid", "goods_type_name", "typeName=goods_type_name"));
        }
        for (Map<String, Object> g : shopGoods(s, sh.get("shopid"), out)) {
            if (r.has("typeid") && !"0".equals(r.s("typeid")) && !eq(g.get("goods_type_id"), r.s("typeid"))) continue;
            Map<String, Object> x = pick(g, "goodsid", "goods_id=goodsid", "goods_name", "goods_pic", "goods_type_id", "price", "month_sales", "buy_limit");
            x.put("stock_num", stock(g));
            Map<String, Object> t = s.find("goods_types", "goodstypeid", g.get("goods_type_id"));
            x.put("goods_type_name", t == null ? "" : t.get("goods_type_name"));
            x.put("typeName", x.get("goods_type_name"));
            x.put("goods_spec_list", specs(s, g, u));
            goods.add(x);
        }
        return m("goods_type_list", types, "goods_list", page(goods, r, 9999));
    }
}
