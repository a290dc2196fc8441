// Stand-in server part: the merchant side - shop application and opening, settings, goods, categories, dishes, orders, refunds and write-off codes (api/myshop.php).
package server;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.ShopServer.*;

final class Merchant {
    private Merchant() {
    }

    static final String P = "api/myshop.php";
    static final int[] TAB_STATUS = {-1, 1, 2, 3, 0, 4};

    static double openFee(ShopServer s) {
        Map<String, Object> f = s.find("texts", "key", "open_shop_money");
        return f == null ? 99 : num(f.get("text"));
    }

    /** Opens the applicant's shop once the opening fee is paid. */
    static void openShop(ShopServer s, Map<String, Object> u, Map<String, Object> a) {
        a.put("is_pay_open_shop", 1);
        a.put("status", 2);
        if (s.find("shops", "owner_id", u.get("id")) != null) return;
        Map<String, Object> sh = s.insert("shops", "shopid", m("owner_id", u.get("id"), "online", 0, "shop_name", a.get("business_name"),
                "logo_pic", a.get("make_pic"), "face_pic", a.get("make_pic"), "env_pic", new ArrayList<>(), "businesstypeid", a.get("type_id"),
                "latitude", a.get("latitude"), "longitude", a.get("longitude"), "address", a.get("address"), "shop_phone", a.get("phone"),
                "name", a.get("name"), "star", "5.0", "month_sales", 0, "open_status", 1, "open_time", "09:00", "close_time", "21:00",
                "distribution_need_money", "20.00", "the_distribution_money", "3.00", "distribution", 5, "notice", "", "detail", "",
                "license_pic", a.get("license_pic"), "permit_pic", a.get("permit_pic"), "make_pic", a.get("make_pic"), "other_pic", a.get("other_pic")));
        extend(sh, 1);
    }

    static void extend(Map<String, Object> sh, int years) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        try {
            String old = str(sh.get("expire_time"));
            if (!old.isEmpty() && old.compareTo(now()) > 0)
                c.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(old.substring(0, 10)));
        } catch (java.text.ParseException ignored) {
            // keeps today
        }
        c.add(java.util.Calendar.YEAR, years);
        sh.put("expire_time", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(c.getTime()));
    }

    static Map<String, Object> myShop(ShopServer s, Req r) {
        Map<String, Object> sh = s.find("shops", "owner_id", r.uid());
        if (sh == null) throw fail("您还没有店铺");
        return sh;
    }

    static Map<String, Object> myGoods(ShopServer s, Req r) {
        return s.need("shop_goods", "商品", "goodsid", r.req("goodsid", "商品"), "shopid", myShop(s, r).get("shopid"));
    }

    static Map<String, Object> myOrder(ShopServer s, Req r) {
        return s.need("orders", "订单", "order_id", r.req("order_id", "订单号"), "shop_id", myShop(s, r).get("shopid"));
    }

    /** Reads (is_update=0) or writes (is_update=1) the given fields of the merchant's shop. */
    static void settings(ShopServer s, String action, String... keys) {
        s.on(P, action, r -> {
            Map<String, Object> sh = myShop(s, r);
            if (!"1".equals(r.s("is_update"))) return pick(sh, keys);
            for (String k : keys) if (r.p.containsKey(k)) sh.put(k, r.s(k));
            return ok("保存成功", null);
        });
    }

    /** The list/add/edit/delete actions of one kind of category (in-store, takeaway or dishes). */
    static void categories(ShopServer s, String table, String suffix, String listAction, Object out) {
        s.on(P, listAction, r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> t : s.where(table, "shopid", myShop(s, r).get("shopid"))) {
                if (out != null && !eq(t.get("out"), out)) continue;
                Map<String, Object> x = pick(t, "goodstypeid", "typeid=goodstypeid", "goods_type_name", "type_name=goods_type_name", "ordnum", "spec_pic");
                x.put("goods_num", s.where("shop_goods", "goods_type_id", t.get("goodstypeid")).size());
                l.add(x);
            }
            l.sort(java.util.Comparator.comparingDouble(x -> num(((Map<String, Object>) x).get("ordnum"))));
            return l;
        });
        s.on(P, "add_" + suffix, r -> {
            s.insert(table, "goodstypeid", m("shopid", myShop(s, r).get("shopid"), "goods_type_name", r.req("type_name", "分类名称"),
                    "ordnum", r.s("ordnum", "0"), "out", out == null ? 0 : out));
            return ok("添加成功", null);
        });
        s.on(P, "edit_" + suffix, r -> {
            Map<String, Object> t = s.need(table, "分类", "goodstypeid", r.s("typeid"), "shopid", myShop(s, r).get("shopid"));
            if (r.has("type_name")) t.put("goods_type_name", r.s("type_name"));
            if (r.has("ordnum")) t.put("ordnum", r.s("ordnum"));
            return ok("修改成功", null);
        });
        s.on(P, "del_" + suffix, r -> {
            Map<String, Object> t = s.need(table, "分类", "goodstypeid", r.s("typeid"), "shopid", myShop(s, r).get("shopid"));
            boolean dishes = "dish_types".equals(table);
            for (Map<String, Object> g : s.where(dishes ? "dishes" : "shop_goods", "shopid", t.get("shopid")))
                if (eq(g.get(dishes ? "typeid" : "goods_type_id"), t.get("goodstypeid"))) throw fail("该分类下还有商品");
            s.t(table).remove(t);
            return ok("删除成功", null);
        });
    }

    static Map<String, Object> goodsRow(ShopServer s, Map<String, Object> g) {
        Map<String, Object> x = pick(g, "goodsid", "goods_name", "goods_pic", "price", "stock_num", "status", "is_recommend", "month_sales", "goods_type_id");
        x.put("stock_num", Shops.stock(g));
        return x;
    }

    static void saveGoods(ShopServer s, Req r, boolean out) {
        Map<String, Object> sh = myShop(s, r);
        Map<String, Object> stored = "1".equals(r.s("is_add")) || !r.has("goodsid") ? null : myGoods(s, r);
        // filled in a copy, so that a refused form changes nothing
        Map<String, Object> g = stored != null ? new java.util.LinkedHashMap<>(stored)
                : m("shopid", sh.get("shopid"), "is_out", out ? 1 : 0, "month_sales", 0, "is_recommend", 2);
        g.put("goods_name", r.req("goods_name", "商品名称"));
        g.put("goods_type_id", r.s(out && r.has("goods_type_out_id") ? "goods_type_out_id" : "goods_type_id"));
        List<Object> pics = new ArrayList<>();
        for (String p : r.s("goods_pic").split(",")) if (!p.trim().isEmpty()) pics.add(p.trim());
        g.put("pics", pics);
        g.put("goods_pic", pics.isEmpty() ? "" : pics.get(0));
        for (String k : new String[]{"buy_limit", "detail", "work_day", "expire_day", "business_rule", "business_rule_other", "dis_type"}) g.put(k, r.s(k));
        int st = r.i("status", 0);
        g.put("status", st == 1 || st == 0 ? 1 : st);
        List<Map<String, Object>> old = list(g.get("specs"));
        List<Object> specs = new ArrayList<>();
        double minPrice = Double.MAX_VALUE;
        long nextId = nextSpecId(s);
        if (r.has("spec_info")) for (Object e : (List<?>) conv(new JsonParser().parse(r.s("spec_info")))) {
            Map<String, Object> in = (Map<String, Object>) e;
            Map<String, Object> sp = null;
            for (Map<String, Object> o : old) if (eq(o.get("goodsspecid"), in.get("goodsspecid"))) sp = o;
            if (sp == null) sp = m("goodsspecid", nextId++);
            for (String k : new String[]{"spec_name", "spec_pic", "price", "cost_price", "stock_num", "pack_fee"})
                if (in.get(k) != null) sp.put(k, k.endsWith("price") || k.equals("pack_fee") ? money(num(in.get(k))) : str(in.get(k)));
            if (num(sp.get("price")) <= 0) throw fail("请设置规格价格");
            if (in.get("list") instanceof List) sp.put("list", in.get("list")); // a set meal's dishes
            sp.putIfAbsent("spec_name", g.get("goods_name"));
            specs.add(sp);
            minPrice = Math.min(minPrice, num(sp.get("price")));
        }
        if (specs.isEmpty()) throw fail("请填写规格和价格");
        g.put("specs", specs);
        g.put("price", money(minPrice));
        if (stored != null) stored.putAll(g);
        else s.insert("shop_goods", "goodsid", g);
    }

    static long nextSpecId(ShopServer s) {
        long max = 0;
        for (Map<String, Object> g : s.t("shop_goods")) for (Map<String, Object> sp : list(g.get("specs"))) max = Math.max(max, (long) num(sp.get("goodsspecid")));
        return max + 1;
    }

    /** The date (yyyy-MM-dd) this many days from today. */
    static String day(int offset) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DATE, offset);
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(c.getTime());
    }

    /** A view of the shop's page: one a visitor a day, counted in the shop's visits; a view without a known visitor counts none. */
    static void visit(ShopServer s, Map<String, Object> sh, Map<String, Object> u) {
        if (u == null) return;
        Object who = u.get("id");
        String today = day(0);
        if (s.find("shop_visits", "shopid", sh.get("shopid"), "user_id", who, "day", today) != null) return;
        s.insert("shop_visits", "id", m("shopid", sh.get("shopid"), "user_id", who, "day", today));
        sh.put("visits", (long) num(sh.get("visits")) + 1);
    }

    /** With automatic accepting (receive_type 2), a paid order waiting for the shop is accepted at once. */
    static void autoAccept(ShopServer s, Map<String, Object> o) {
        Map<String, Object> sh = s.find("shops", "shopid", o.get("shop_id"));
        if (sh != null && "2".equals(str(sh.get("receive_type"))) && pending(o)) accept(s, o);
    }

    static void accept(ShopServer s, Map<String, Object> o) {
        o.put("status", 2);
        o.put("business_transport_status", 2);
        o.put("confirm_time", now());
        if (!"1".equals(str(o.get("type")))) o.put("check_code", s.nextCode(6));
        Orders.notifyUser(s, o.get("user_id"), 3, o, "商家已接单");
    }

    /** Paid and waiting for the shop to accept it (status 2, transport status 1). */
    static boolean pending(Map<String, Object> o) {
        int st = (int) num(o.get("status"));
        return st == 2 && eq(o.get("business_transport_status"), 1); // paid, awaiting the shop (status 1 is unpaid)
    }

    static String seconds(Object time) {
        try {
            return String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).parse(str(time)).getTime() / 1000);
        } catch (java.text.ParseException e) {
            return "0";
        }
    }

    static Map<String, Object> shopOrder(ShopServer s, Map<String, Object> o) {
        Map<String, Object> v = Orders.view(s, o);
        Map<String, Object> sh = s.find("shops", "shopid", o.get("shop_id"));
        if (sh != null && !str(o.get("address_latitude")).isEmpty())
            v.put("juli", money(distKm(num(o.get("address_latitude")), num(o.get("address_longitude")), num(sh.get("latitude")), num(sh.get("longitude")))));
        else v.put("juli", "0.00");
        if (num(o.get("pay_money")) > 0) v.put("com_money", money(num(o.get("pay_money")))); // what the write-off (Orders.settle) credits, before it too
        return v;
    }

    static void register(ShopServer s) {
        s.on(P, "is_business", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> a = s.find("business_applies", "user_id", u.get("id"));
            if (a == null) {
                Map<String, Object> sh = s.find("shops", "owner_id", u.get("id"));
                if (sh == null) throw fail("暂无申请");
                a = pick(sh, "business_name=shop_name", "name", "address", "latitude", "longitude", "type_id=businesstypeid", "license_pic", "make_pic", "permit_pic", "other_pic");
                a.put("status", 2);
                a.put("is_pay_open_shop", 1);
            }
            Map<String, Object> d = new java.util.LinkedHashMap<>(a);
            Map<String, Object> bt = s.find("business_types", "businesstypeid", a.get("type_id"));
            d.put("business_type_name", bt == null ? "" : bt.get("business_type_name"));
            d.put("balance", u.get("balance"));
            d.put("uphone", u.get("uphone"));
            return d;
        });
        s.on(P, "business_apply", r -> {
            Map<String, Object> u = r.user();
            if (!"1".equals(r.s("is_add_update"))) {
                List<Object> l = new ArrayList<>();
                for (Object t : Shops.shopTypes(s, 0)) l.add(t);
                return l;
            }
            Map<String, Object> a = s.find("business_applies", "user_id", u.get("id"));
            if (a != null && eq(a.get("status"), 2)) throw fail("您已入驻");
            if (a == null) a = s.insert("business_applies", "id", m("user_id", u.get("id"), "is_pay_open_shop", 0));
            for (String k : new String[]{"business_name", "name", "phone", "area", "address", "business_type_id", "type_id", "license_pic",
                    "card_face", "card_back", "permit_pic", "make_pic", "other_pic", "longitude", "latitude"}) a.put(k, r.s(k));
            if (str(a.get("business_name")).isEmpty()) throw fail("请输入店铺名称");
            a.put("status", 1);
            a.put("area_name", r.s("area"));
            return ok("提交成功", m("id", a.get("id")));
        });
        s.on(P, "get_open_shop_money", r -> m("money", money(openFee(s))));
        s.on(P, "get_shop_renew_money", r -> m("expire_time", str(myShop(s, r).get("expire_time")), "price_list", s.t("renew_prices")));
        s.on(P, "my_shop_manage", r -> {
            Map<String, Object> sh = myShop(s, r);
            String today = now().substring(0, 10), yesterday = day(-1);
            int dis = 0, self = 0, refund = 0, num = 0, numYesterday = 0;
            double money = 0, moneyYesterday = 0;
            for (Map<String, Object> o : s.where("orders", "shop_id", sh.get("shopid"))) {
                int st = (int) num(o.get("status"));
                if (st == 2) {
                    if ("1".equals(str(o.get("type")))) dis++;
                    else self++;
                }
                if (eq(o.get("refund_record_status"), 1)) refund++;
                if (str(o.get("pay_time")).startsWith(today)) {
                    num++;
                    money += num(o.get("pay_money"));
                }
                if (str(o.get("pay_time")).startsWith(yesterday)) {
                    numYesterday++;
                    moneyYesterday += num(o.get("pay_money"));
                }
            }
            Map<String, Object> d = pick(sh, "shopid", "logo_pic", "shop_name", "open_status", "star", "expire_time");
            if (str(sh.get("expire_time")).compareTo(today) < 0) d.put("open_status", 3);
            d.putAll(m("order_distribution_num", dis, "order_self_num", self, "order_refund_num", refund, "visits", (long) num(sh.get("visits")),
                    "visits_yesterday", s.where("shop_visits", "shopid", sh.get("shopid"), "day", yesterday).size(), "order_money", money(money),
                    "order_money_yesterday", money(moneyYesterday), "order_num", num, "order_num_yesterday", numYesterday));
            return d;
        });
        s.on(P, "set_shop_info", r -> {
            Map<String, Object> sh = myShop(s, r);
            if ("1".equals(r.s("is_update"))) {
                for (String k : new String[]{"shop_name", "address", "longitude", "latitude", "shop_phone", "logo_pic", "shop_desc", "name", "detail"})
                    if (r.p.containsKey(k)) sh.put(k, r.s(k));
                if (r.p.containsKey("env_pic")) {
                    List<Object> l = new ArrayList<>();
                    for (String p : r.s("env_pic").split(",")) if (!p.trim().isEmpty()) l.add(p.trim());
                    sh.put("env_pic", l);
                }
                return ok("保存成功", null);
            }
            Map<String, Object> d = pick(sh, "shopid", "shop_name", "area", "area_name", "address", "latitude", "longitude", "name", "shop_phone",
                    "shop_desc", "logo_pic", "license_pic", "permit_pic", "make_pic", "other_pic", "detail");
            d.put("env_pic", list(sh.get("env_pic")));
            Map<String, Object> bt = s.find("business_types", "businesstypeid", sh.get("businesstypeid"));
            d.put("business_type_name", bt == null ? "" : bt.get("business_type_name"));
            return d;
        });
        settings(s, "set_shop_notice", "notice");
        settings(s, "set_shop_open_status", "open_status", "open_time", "close_time", "noon_open_time", "noon_close_time");
        settings(s, "set_shop_dis", "distribution");
        s.on(P, "set_shop_service", r -> {
            Map<String, Object> sh = myShop(s, r);
            if ("1".equals(r.s("is_update"))) {
                sh.put("receive_type", r.s("receive_type"));
                sh.put("business_service", r.s("business_service"));
                return ok("保存成功", null);
            }
            List<String> sel = java.util.Arrays.asList(str(sh.get("business_service")).split(","));
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> t : s.t("service_tags")) {
                Map<String, Object> x = pick(t, "businesstagsid", "tags_name", "pic");
                x.put("select", sel.contains(str(t.get("businesstagsid"))));
                all.add(x);
            }
            return m("all_business_service", all, "shop_info", m("receive_type", str(sh.get("receive_type")).isEmpty() ? "1" : sh.get("receive_type"),
                    "business_service", str(sh.get("business_service"))));
        });
        s.on(P, "get_rule", r -> {
            myShop(s, r);
            return s.t("rules");
        });
        categories(s, "goods_types", "goods_type", "goods_type_list", 0);
        categories(s, "goods_types", "goods_type_out", "goods_type_out_list", 1);
        categories(s, "dish_types", "goods_dishes_type", "goods_dishes_type_list", null);
        s.on(P, "goods_dishes_list", r -> {
            Map<String, Object> sh = myShop(s, r);
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> d : s.where("dishes", "shopid", sh.get("shopid")))
                if (!r.has("typeid") || eq(d.get("typeid"), r.s("typeid"))) l.add(pick(d, "id", "typeid", "dishes_name", "price", "dishes_price=price", "dishes_num", "dishes_unit"));
            return m("list", page(l, r, 15));
        });
        s.on(P, "add_goods_dishes", r -> {
            Map<String, Object> sh = myShop(s, r);
            s.need("dish_types", "菜品分类", "goodstypeid", r.req("typeid", "分类"), "shopid", sh.get("shopid"));
            Map<String, Object> d = m("typeid", r.s("typeid"), "dishes_name", r.req("dishes_name", "菜品名称"),
                    "dishes_unit", r.s("dishes_unit"), "price", money(r.d("price")));
            if (r.has("id")) { // the form's edit mode: saved over that dish
                s.need("dishes", "菜品", "id", r.s("id"), "shopid", sh.get("shopid")).putAll(d);
                return ok("修改成功", null);
            }
            d.put("shopid", sh.get("shopid"));
            d.put("dishes_num", 1);
            s.insert("dishes", "id", d);
            return ok("添加成功", null);
        });
        s.on(P, "del_goods_dishes", r -> {
            Object shopid = myShop(s, r).get("shopid");
            if (s.removeWhere("dishes", d -> eq(d.get("shopid"), shopid) && eq(d.get("id"), r.s("id"))) == 0) throw fail("菜品不存在");
            return ok("删除成功", null);
        });
        s.on(P, "shop_goods_list,shop_goods_out_list", r -> {
            Map<String, Object> sh = myShop(s, r);
            boolean out = r.s("action").contains("_out");
            int tab = r.i("status", 0), st = tab > 0 && tab < TAB_STATUS.length ? TAB_STATUS[tab] : -1;
            List<Object> l = new ArrayList<>(), types = new ArrayList<>();
            for (Map<String, Object> g : s.where("shop_goods", "shopid", sh.get("shopid"))) {
                if (out != "1".equals(str(g.get("is_out"))) || st >= 0 && !eq(g.get("status"), st)) continue;
                if (r.has("typeid") && !"0".equals(r.s("typeid")) && !eq(g.get("goods_type_id"), r.s("typeid"))) continue;
                l.add(goodsRow(s, g));
            }
            for (Map<String, Object> t : s.where("goods_types", "shopid", sh.get("shopid"), "out", out ? 1 : 0)) types.add(pick(t, "goodstypeid", "goods_type_name"));
            return m("list", page(l, r, 15), "goods_type_list", types);
        });
        s.on(P, "edit_shop_goods,edit_shop_goods_out,add_shop_goods,add_shop_goods_out", r -> {
            boolean out = r.s("action").endsWith("_out");
            if ("1".equals(r.s("is_update")) || "1".equals(r.s("is_add")) || r.s("action").startsWith("add")) {
                saveGoods(s, r, out);
                return ok("保存成功", null);
            }
            Map<String, Object> g = myGoods(s, r);
            Map<String, Object> d = pick(g, "goodsid", "status", "refuse", "goods_name", "buy_limit", "is_recommend", "dis_type", "detail", "work_day",
                    "expire_day", "business_rule", "business_rule_other", "goods_type_id", "goods_type_out_id=goods_type_id");
            d.put("goods_pic", Shops.pics(g));
            List<Object> types = new ArrayList<>(), specs = new ArrayList<>();
            for (Map<String, Object> t : s.where("goods_types", "shopid", g.get("shopid"), "out", out ? 1 : 0)) types.add(pick(t, "goodstypeid", "goods_type_name"));
            List<Map<String, Object>> sl = list(g.get("specs"));
            for (Map<String, Object> sp : sl) {
                Map<String, Object> x = new java.util.LinkedHashMap<>(sp);
                x.put("type", sl.size() > 1 ? 1 : 0);
                specs.add(x);
            }
            d.put("goods_type_list", types);
            d.put("goods_spec", specs);
            List<String> rids = java.util.Arrays.asList(str(g.get("business_rule")).split(","));
            List<Object> rules = new ArrayList<>();
            for (Map<String, Object> x : s.t("rules")) if (rids.contains(str(x.get("rid")))) rules.add(x);
            d.put("business_rule", rules);
            return d;
        });
        s.on(P, "edit_shop_goods_status", r -> {
            Map<String, Object> g = myGoods(s, r);
            g.put("status", r.i("status", 1));
            return ok("操作成功", null);
        });
        s.on(P, "del_shop_goods", r -> {
            s.t("shop_goods").remove(myGoods(s, r));
            return ok("删除成功", null);
        });
        s.on(P, "set_shop_is_recommend", r -> {
            myGoods(s, r).put("is_recommend", r.i("is_recommend", 2));
            return ok("设置成功", null);
        });
        s.on(P, "get_my_shop_order", r -> {
            Map<String, Object> sh = myShop(s, r);
            String tab = r.s("type");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : reversed(s.where("orders", "shop_id", sh.get("shopid")))) {
                int st = (int) num(o.get("status"));
                boolean refund = num(o.get("refund_record_status")) > 0;
                if (st == 1 || st == 0 && !"2".equals(str(o.get("kind")))) continue;
                int bts = (int) num(o.get("business_transport_status")), type = (int) num(o.get("type"));
                boolean accepted = st == 2 && bts == 2;
                if ("1".equals(tab) && !pending(o) || "2".equals(tab) && !(accepted && type == 1) || "3".equals(tab) && !(accepted && type == 2) || "4".equals(tab) && !refund) continue;
                l.add(shopOrder(s, o));
            }
            return m("list", page(l, r, 15));
        });
        s.on(P, "shop_order_info", r -> {
            Map<String, Object> o = myOrder(s, r);
            Map<String, Object> ri = Orders.refundInfo(s, o);
            return m("order_info", shopOrder(s, o), "refund_info", ri.get("refund_info"), "goods_info", Orders.goodsOf(o), "user_info", ri.get("user_info"),
                    "shop_info", ri.get("shop_info"), "refund_logs", ri.get("refund_logs"));
        });
        s.on(P, "receiving_order", r -> {
            Map<String, Object> o = myOrder(s, r);
            if (!pending(o)) Orders.need(o);
            accept(s, o);
            return ok("接单成功", null);
        });
        s.on(P, "delivery_goods", r -> {
            Map<String, Object> o = myOrder(s, r);
            o.put("delivery_time", now());
            if ("2".equals(str(o.get("kind")))) {
                Orders.need(o, 2);
                o.put("status", 21);
            } else if ("1".equals(str(o.get("type")))) {
                if (!eq(o.get("business_transport_status"), 2)) Orders.need(o);
                o.put("business_transport_status", 3);
            } else {
                Orders.need(o, 2);
                o.put("status", 3);
            }
            Orders.notifyUser(s, o.get("user_id"), 3, o, "商家已发货");
            return ok("发货成功", null);
        });
        s.on(P, "check_refund", r -> {
            Orders.checkRefund(s, myOrder(s, r), "1".equals(r.s("is_agree")), r.s("why"));
            return ok("处理成功", null);
        });
        s.on(P, "get_cancel_code_order_info", r -> {
            Map<String, Object> sh = myShop(s, r);
            Map<String, Object> o = s.find("orders", "shop_id", sh.get("shopid"), "check_code", r.req("cancel_code", "核销码"));
            if (o == null) throw fail("核销码无效");
            Orders.need(o, 2);
            Map<String, Object> v = Orders.view(s, o);
            // this screen reads its times as Unix seconds; receiving_time is when the shop accepted the order
            for (String[] k : new String[][]{{"create_time", "create_time"}, {"pay_time", "pay_time"}, {"receiving_time", "confirm_time"}})
                v.put(k[0], seconds(o.get(k[1])));
            return m("shop_info", pick(sh, "shop_name", "shopid", "logo_pic"), "order_info", v, "order_goods_info", Orders.goodsOf(o));
        });
        s.on(P, "check", r -> {
            Map<String, Object> o = myOrder(s, r);
            Orders.need(o, 2);
            o.put("status", 4);
            o.put("check_time", now());
            Orders.settle(s, o);
            return ok("核销成功", null);
        });
    }
}
