// Stand-in server part: the five platforms' goods feeds, categories, search, goods detail and share, affiliate orders and articles (tk.php, taobao.php, pinduoduo.php, jingdong.php, weipinhui.php, suning.php, article.php).
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.ShopServer.*;

final class Feeds {
    private Feeds() {
    }

    static final String[] PLATFORM_PHP = {"taobao.php", "jingdong.php", "suning.php", "weipinhui.php", "pinduoduo.php"};

    /** A platform goods row in every platform's field names (the app's beans pick theirs). */
    static Map<String, Object> item(ShopServer s, Map<String, Object> g, Req r) {
        Map<String, Object> x = pick(g, "goods_id=id", "num_iid=id", "skuId=id", "goodsId=id", "commodityCode=id",
                "title", "goods_name=title", "skuName=title", "goodsName=title", "commodityName=title",
                "pict_url=pic", "goods_pic=pic", "url=pic", "goodsThumbUrl=pic", "pictureUrl=pic", "goods_thumbnail_url=pic",
                "reserve_price=orig_price", "zk_final_price=price", "goods_price=orig_price", "commodityPrice=orig_price",
                "min_normal_price=orig_price", "min_group_price=orig_price", "price", "quanhoujia=price", "afterCouponPrice=price",
                "vipPrice=price", "youhuiquan=coupon", "discount=coupon", "coupon_discount=coupon", "couponValue=coupon",
                "commission", "subsidize", "volume", "inOrderCount30Days=volume", "sales_tip=volume", "shop_name", "shop_title=shop_name",
                "shop_type", "goods_sign", "supplierCode=suppliercode", "suppliercode", "search_id", "cid");
        double rate = rate(g);
        x.put("percentage", money(rate * 100));
        x.put("promotion_rate", String.valueOf(Math.round(rate * 1000))); // per mille
        x.put("coupon_min_order_amount", money(num(g.get("orig_price")))); // the coupon applies from the list price
        double share = num(g.get("commission")) + num(g.get("subsidize"));
        x.put("share_money", money(share));
        x.put("amount_money", money(share));
        Map<String, Object> u = r == null ? null : r.userOpt();
        x.put("is_star", u != null && s.find("stars", "user_id", u.get("id"), "type", 2, "item_id", g.get("id")) != null ? 1 : 0);
        return x;
    }

    /** The rebate ratio (比例): commission per price paid. */
    static double rate(Map<String, Object> g) {
        return num(g.get("price")) > 0 ? num(g.get("commission")) / num(g.get("price")) : 0;
    }

    static List<Object> items(ShopServer s, List<Map<String, Object>> l, Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : l) out.add(item(s, g, r));
        return out;
    }

    /** A goods row of any kind: platform goods (shop_type 1..5) or online-shop goods (6). */
    static Map<String, Object> anyGoods(ShopServer s, String shopType, Object id) {
        if ("6".equals(shopType) || shopType.isEmpty()) {
            Map<String, Object> g = s.find("shop_goods", "goodsid", id);
            if (g != null) {
                Map<String, Object> sh = s.find("shops", "shopid", g.get("shopid"));
                Map<String, Object> x = pick(g, "id=goodsid", "title=goods_name", "pic=goods_pic", "orig_price=price", "price", "volume=month_sales", "commission");
                x.put("shop_name", sh == null ? "" : sh.get("shop_name"));
                return x;
            }
        }
        return s.find("goods", "id", id);
    }

    /** Platform goods filtered by the request (category, keywords, coupon) and sorted by sort_type. */
    static List<Map<String, Object>> goods(ShopServer s, int platform, String cid, Req r) {
        List<Map<String, Object>> l = new ArrayList<>();
        String kw = r.s("keywords", r.s("keyword"));
        for (Map<String, Object> g : s.t("goods")) {
            if (platform > 0 && !eq(g.get("shop_type"), platform)) continue;
            if (!cid.isEmpty() && !cid.equals("0") && !inCate(s, g, cid)) continue;
            if (!kw.isEmpty() && !str(g.get("title")).contains(kw) && !str(g.get("shop_name")).contains(kw)) continue;
            if ("1".equals(r.s("is_coupon")) && num(g.get("coupon")) <= 0) continue;
            l.add(g);
        }
        String sort = r.s("sort_type");
        Comparator<Map<String, Object>> c = null;
        if (sort.equals("1")) c = Comparator.comparingDouble(g -> -num(g.get("volume")));
        else if (sort.equals("2")) c = Comparator.comparingDouble(g -> -rate(g));
        else if (sort.equals("3")) c = Comparator.comparingDouble(g -> num(g.get("price")));
        else if (sort.equals("4")) c = Comparator.comparingDouble(g -> -num(g.get("coupon")));
        else if (sort.matches("[56]")) c = Comparator.comparingDouble(g -> -num(g.get("commission")));
        if (c != null) l.sort(c);
        return l;
    }

    private static boolean inCate(ShopServer s, Map<String, Object> g, String cid) {
        for (Object c = g.get("cid"); c != null && !str(c).isEmpty() && !eq(c, 0); ) {
            if (eq(c, cid)) return true;
            Map<String, Object> cat = s.find("cates", "id", c);
            c = cat == null ? null : cat.get("parent");
        }
        return false;
    }

    static List<Object> ads(ShopServer s, int platform, String place) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> a : s.where("ads", "platform", platform, "place", place)) l.add(pick(a, "image", "pic=image", "type", "typeValue", "url=typeValue", "title"));
        if (l.isEmpty() && platform != 0) return ads(s, 0, place);
        return l;
    }

    /** The category tree of a platform: {id, cid, cname, cpic, level[...]} (three levels). */
    static List<Object> cateTree(ShopServer s, int platform, Object parent, int depth) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> c : s.where("cates", "shop_type", platform, "parent", parent)) {
            Map<String, Object> x = pick(c, "id", "cid=id", "cname", "name=cname", "cpic", "type_name=cname");
            if (depth < 3) x.put("level", cateTree(s, platform, c.get("id"), depth + 1));
            l.add(x);
        }
        return l;
    }

    static Map<String, Object> findGoods(ShopServer s, Req r) {
        Map<String, Object> g = s.find("goods", "id", r.s("id", r.s("goods_id")));
        if (g == null) throw fail("商品不存在或已下架");
        return g;
    }

    static void register(ShopServer s) {
        // platform channel homes and feeds
        for (int i = 0; i < 5; i++) {
            int p = i + 1;
            String php = PLATFORM_PHP[i];
            if (p != 1) {
                s.on(php, "", r -> {
                    List<Object> g = page(items(s, goods(s, p, "", r), r), r, 15); // a page past the last is empty: the homes stop on it
                    return m("ads_top", ads(s, p, "top"), "ads_list", ads(s, p, "list"), "sdl_cates", cateTree(s, p, 0, 3), "goods_list", g,
                            "image", s.url() + "/files/banner.png", "type", "", "typeValue", "");
                });
            }
            s.on(php, "getGoodsList", r -> pageOr400(items(s, goods(s, p, r.s("subcid", r.s("cid")), r), r), r, 15));
            s.on(php, "get_sdl_cates", r -> cateTree(s, r.i("shop_type", p), 0, 1));
        }
        String TB = "taobao.php";
        s.on(TB, "", r -> {
            List<Object> g = page(items(s, goods(s, 1, "", r), r), r, 10);
            if (g.isEmpty() && r.i("page", 1) <= 1) throw fail("暂无更多"); // the home feed stops on an empty later page
            List<Object> cates = new ArrayList<>();
            for (Map<String, Object> c : s.where("cates", "shop_type", 1, "parent", 0)) cates.add(pick(c, "cid=id", "name=cname"));
            return m("ads_top", ads(s, 0, "top"), "ads_nav", ads(s, 0, "nav"), "ads_list", ads(s, 0, "list"), "cates", cates, "goods_list", g);
        });
        s.on(TB, "lists", r -> {
            List<Map<String, Object>> all = goods(s, 1, "", r);
            List<Object> hot = page(items(s, all, r), r, 10);
            List<Map<String, Object>> re = new ArrayList<>(all);
            re.sort(Comparator.comparingDouble(g -> -num(g.get("coupon"))));
            return m("ads_top", ads(s, 1, "top"), "sdl_cates", cateTree(s, 1, 0, 3), "goods_list_hot", hot,
                    "goods_list_re", items(s, re.subList(0, Math.min(4, re.size())), r));
        });
        s.on(TB, "get_hot_search_keyword", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> h : s.t("hot_words")) l.add(h.get("word"));
            return l;
        });
        s.on(TB, "topic_goods_list", r -> m("topic_list", ads(s, 0, "topic"),
                "goods_list", page(items(s, goods(s, 1, r.s("topic_id"), r), r), r, 15)));
        // an activity page named by an ad's typeValue: goods of the ad's category (or all)
        s.on(TB, "*", r -> {
            Map<String, Object> ad = s.find("ads", "typeValue", r.s("action"));
            String cid = ad == null ? "" : str(ad.get("cid"));
            return m("goods_list", page(items(s, goods(s, 1, cid, r), r), r, 15));
        });

        String TK = "tk.php";
        s.on(TK, "getGoodsList", r -> {
            int p = r.i("shop_type", 1);
            Map<String, Object> c = s.find("cates", "id", r.s("id"));
            return m("cates", m("cname", c == null ? "" : c.get("cname"), "id", r.s("id")),
                    "goods_list", page(items(s, goods(s, p, r.s("id"), r), r), r, 15));
        });
        s.on(TK, "searchGoodsList", r -> {
            Map<String, Object> u = r.userOpt();
            String kw = r.s("keywords").trim();
            if (kw.isEmpty()) throw fail("请输入搜索关键词");
            if (u != null) {
                s.removeWhere("keywords", k -> eq(k.get("user_id"), u.get("id")) && eq(k.get("word"), kw));
                s.insert("keywords", "id", m("user_id", u.get("id"), "word", kw));
            }
            List<Object> l = page(items(s, goods(s, r.i("type", 1) == 11 ? 1 : r.i("type", 1), "", r), r), r, 10);
            if (l.isEmpty()) throw fail("暂无数据"); // SearchActivity shows its empty view on an empty list: a page past the last is refused
            return l;
        });
        s.on(TK, "getGoodsInfo", r -> {
            Map<String, Object> g = findGoods(s, r);
            Map<String, Object> d = item(s, g, r);
            d.put("coupon_info", "满" + money(num(g.get("orig_price"))) + "元减" + g.get("coupon") + "元");
            d.put("coupon_price", g.get("coupon"));
            d.put("coupon_click_url", s.url() + "/coupon?id=" + g.get("id"));
            d.put("content", str(g.get("content")).isEmpty() ? g.get("title") : g.get("content"));
            d.put("pid_tb", "mm_0_0_0");
            d.put("small_images", java.util.Collections.singletonList(g.get("pic")));
            List<Map<String, Object>> rec = new ArrayList<>(s.where("goods", "shop_type", g.get("shop_type")));
            rec.remove(g);
            d.put("goods_recommend_list", items(s, rec, r));
            return d;
        });
        s.on(TK, "share_goods", r -> {
            Map<String, Object> g = findGoods(s, r);
            Map<String, Object> d = item(s, g, r);
            d.put("coupon_price", g.get("coupon"));
            d.put("coupon_click_url", s.url() + "/coupon?id=" + g.get("id"));
            d.put("tbHost", s.url() + "/");
            return d;
        });
        s.on(TK, "searchGoodsInfoByTpwd", r -> {
            String text = r.s("tpwdcode");
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> g : s.t("goods")) {
                String t = str(g.get("title"));
                if (!text.isEmpty() && (text.contains(t) || t.equals(text) || text.contains("id=" + g.get("id") + "&") || text.endsWith("id=" + g.get("id"))))
                    found.add(item(s, g, r));
            }
            // CopySearchActivity sends the platform and pages a list; the clipboard check gets the first match or, failing that, the text to search for
            if (r.has("type")) {
                int p = r.i("type", 1) == 11 ? 1 : r.i("type", 1);
                found.removeIf(g -> !eq(((Map<?, ?>) g).get("shop_type"), p));
                return m("type", "0", "data", page(found, r, 10));
            }
            return found.isEmpty() ? m("type", "1", "data", text) : m("type", "0", "data", found.get(0));
        });
        s.on(TK, "searchOrderList", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : reversed(s.where("tk_orders", "user_id", r.uid()))) {
                if (r.has("tk_status") && !"0".equals(r.s("tk_status")) && !eq(o.get("tk_status"), r.s("tk_status"))) continue;
                if (r.has("order_type") && !"0".equals(r.s("order_type")) && !eq(o.get("order_type"), r.s("order_type"))) continue;
                if (r.has("order_id") && !str(o.get("order_id")).contains(r.s("order_id"))) continue;
                l.add(o);
            }
            return pageOr400(l, r, 10);
        });
        s.on(TK, "get_keywords", r -> {
            Object uid = r.userOpt() == null ? "" : r.uid();
            if ("1".equals(r.s("type"))) {
                s.removeWhere("keywords", k -> eq(k.get("user_id"), uid));
                return ok("已清空", null);
            }
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> k : reversed(s.where("keywords", "user_id", uid))) l.add(k.get("word"));
            return l;
        });
        s.on(TK, "get_pdd_oauth_url", r -> m("url", s.url() + "/pdd/auth?uid=" + r.uid()));
        // Taobao OAuth exchange: goods_id and code in the query string
        s.on(TK, "", r -> {
            if (!r.has("code")) throw fail("授权失败");
            Map<String, Object> g = s.find("goods", "id", r.s("goods_id"));
            if (g == null) throw fail("授权成功");
            return s.url() + "/coupon?id=" + g.get("id");
        });

        // articles
        s.on("article.php", "tk_lists,", r -> {
            List<Object> cates = new ArrayList<>(), content = new ArrayList<>();
            for (Map<String, Object> c : s.t("article_cates")) cates.add(pick(c, "articlesortid", "sort_title"));
            String sort = r.s("articlesortid"), kw = r.s("keywords");
            for (Map<String, Object> a : s.t("articles")) {
                if (!sort.isEmpty() && !"0".equals(sort) && !eq(a.get("articlesortid"), sort)) continue;
                if (!kw.isEmpty() && !str(a.get("article_title")).contains(kw)) continue;
                Map<String, Object> x = pick(a, "id", "articlesortid", "article_title", "article_describe", "article_time", "article_content", "pict_url=article_pic");
                x.put("article_pic", java.util.Collections.singletonList(a.get("article_pic")));
                x.put("article_url", s.url() + "/article?id=" + a.get("id"));
                Map<String, Object> g = s.find("goods", "id", a.get("goods_id"));
                if (g != null) {
                    x.putAll(item(s, g, r));
                    x.put("pict_url", a.get("article_pic") + "," + g.get("pic"));
                    x.put("shopname", g.get("shop_name"));
                }
                content.add(x);
            }
            return m("cate_list", cates, "content_list", r.has("page") ? page(content, r, 10) : content);
        });
    }
}
