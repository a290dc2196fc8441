// Stand-in server part: user orders through their statuses, payments, refunds, appeals, reviews and errand orders (api/order.php, api/onlineorder.php, api/dsOrder.php).
package server;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.ShopServer.*;

final class Orders {
    private Orders() {
    }

    /** Offline orders (kind 1), as the app reads them: 0 cancelled, 1 unpaid, 2 paid (business_transport_status 1 awaiting the shop,
     * 2 accepted, 3 delivered), 4 to review, 5 done, 6 refunding, 7 refunded, 8 refund refused, 10/11/12 appeal pending/upheld/rejected. */
    static final String[] OFFLINE_MSG = {"已取消", "待付款", "待使用", "已完成", "待评价", "已完成", "退款中", "退款成功", "退款失败", "", "申诉中", "申诉成功", "申诉失败"};

    static String statusMsg(Map<String, Object> o) {
        int st = (int) num(o.get("status"));
        if ("2".equals(str(o.get("kind")))) {
            switch (st) {
                case 0: return "已关闭";
                case 1: return "待付款";
                case 2: return "待发货";
                case 21: return "待收货";
                case 3: return "已收货";
                case 4: return "待评价";
                case 5: return "已取消";
                default: return "已完成";
            }
        }
        String bts = str(o.get("business_transport_status"));
        if (st == 2 && "1".equals(bts)) return "待接单";
        if (st == 2 && "1".equals(str(o.get("type")))) return "3".equals(bts) ? "已送达" : "配送中";
        return st >= 0 && st < OFFLINE_MSG.length ? OFFLINE_MSG[st] : "";
    }

    /** The WeChat pay parameters for an order (the app hands them to the WeChat SDK, which is not reached here). */
    static Map<String, Object> wxPay(ShopServer s, String orderNo) {
        String nonce = s.nextCode(8);
        return m("appid", "wx0000000000000000", "partnerid", "1000000000", "prepayid", "wx" + orderNo + nonce, "noncestr", nonce,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "packageX", "Sign=WXPay", "sign", "UNSIGNED");
    }

    /** The Alipay order string for an order (unsigned: the Alipay SDK is not reached here). */
    static String aliPay(String orderNo, double amount) {
        return "app_id=0&method=alipay.trade.app.pay&out_trade_no=" + orderNo + "&total_amount=" + money(amount);
    }

    /**
     * A payment request: type 1 WeChat and 2 Alipay answer their un-enveloped parameters (the order stays unpaid);
     * type 3 checks the pay password, deducts the balance and runs onPaid.
     */
    static Object pay(ShopServer s, Req r, String type, String orderNo, double amount, String desc, Runnable onPaid) {
        Map<String, Object> u = r.user();
        if ("1".equals(type)) return new ShopServer.Raw(GSON.toJson(wxPay(s, orderNo)));
        if ("2".equals(type)) return new ShopServer.Raw(aliPay(orderNo, amount));
        if (!"3".equals(type)) throw fail("请选择支付方式");
        Users.checkPayPwd(u, r);
        if (num(u.get("balance")) + 1e-9 < amount) throw fail("余额不足");
        Users.addBalance(s, u, -amount, desc);
        onPaid.run();
        return ok("支付成功", m("order_id", orderNo, "money", money(amount)));
    }

    static void notifyUser(ShopServer s, Object userId, int type, Map<String, Object> o, String title) {
        if (userId == null || str(userId).isEmpty()) return;
        s.insert("notifications", "id", m("user_id", userId, "type", type, "shop_id", o.get("shop_id"), "order_id", o.get("order_id"),
                "is_reader", 0, "pic", o.get("logo_pic"), "title", title, "content", "订单" + o.get("order_id") + " " + title));
    }

    static Object shopOwner(ShopServer s, Object shopId) {
        Map<String, Object> sh = s.find("shops", "shopid", shopId);
        return sh == null ? null : sh.get("owner_id");
    }

    static void markPaid(ShopServer s, Map<String, Object> o, String payType) {
        o.put("pay_time", now());
        o.put("pay_type", payType);
        o.put("pay_money", o.get("money"));
        if ("2".equals(str(o.get("kind")))) o.put("status", 2);
        else if ("3".equals(str(o.get("type")))) o.put("status", 5);
        else {
            o.put("status", 2);
            o.put("business_transport_status", 1);
        }
        if ("3".equals(str(o.get("type")))) settle(s, o);
        notifyUser(s, shopOwner(s, o.get("shop_id")), 4, o, "您有新订单");
        Merchant.autoAccept(s, o);
    }

    /** Credits a finished order's money to the shop owner's balance. */
    static void settle(ShopServer s, Map<String, Object> o) {
        if ("1".equals(str(o.get("settled")))) return;
        Object owner = shopOwner(s, o.get("shop_id"));
        Map<String, Object> u = owner == null ? null : s.find("users", "id", owner);
        if (u == null) return;
        o.put("settled", 1);
        o.put("com_money", money(num(o.get("pay_money"))));
        Users.addBalance(s, u, num(o.get("pay_money")), "订单收入 " + o.get("order_id"));
    }

    static List<Object> goodsOf(Map<String, Object> o) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> g : list(o.get("goods"))) {
            Map<String, Object> x = pick(g, "goods_id", "goodsid=goods_id", "goods_name", "goods_pic", "goods_spec_name", "spec_name=goods_spec_name",
                    "goods_num", "goods_price", "goods_cost_price", "specid");
            x.put("shop_id", o.get("shop_id"));
            x.put("sum_price", money(num(g.get("goods_price")) * num(g.get("goods_num"))));
            l.add(x);
        }
        return l;
    }

    /** An order as lists and details read it. */
    static Map<String, Object> view(ShopServer s, Map<String, Object> o) {
        Map<String, Object> x = pick(o, "order_id", "id=order_id", "coid=order_id", "type", "status", "shop_id", "distribution_type", "business_transport_status",
                "dada_status", "pack_money", "distribution_money", "coupon_money", "order_money", "money", "pay_money", "pay_type", "create_time",
                "time", "pay_time", "delivery_time", "confirm_time", "receiving_time", "check_time", "check_code", "remarks", "why",
                "user_name", "user_phone", "user_address", "address_latitude", "address_longitude", "refund_record_status",
                "refund_create_time", "refund_update_time", "appeal_status", "com_money", "express_sn", "company_name", "user_id");
        x.put("status_msg", statusMsg(o));
        x.put("sub_money", money(num(o.get("order_money")) - num(o.get("money"))));
        x.put("user_money", o.get("pay_money"));
        x.put("user_money_pt", "0.00");
        x.put("coupon_title", "");
        x.put("serial_number", str(o.get("order_id")).substring(Math.max(0, str(o.get("order_id")).length() - 4)));
        Map<String, Object> sh = s.find("shops", "shopid", o.get("shop_id"));
        if (sh != null) {
            x.putAll(pick(sh, "shop_name", "shop_phone", "logo_pic", "shop_latitude=latitude", "shop_longitude=longitude"));
            x.put("open_status", sh.get("open_status"));
        }
        Map<String, Object> u = s.find("users", "id", o.get("user_id"));
        x.put("user_img", u == null ? "" : u.get("uface"));
        x.put("dm_name", "1".equals(str(o.get("distribution_type"))) ? x.get("shop_name") : "");
        x.put("dm_mobile", "1".equals(str(o.get("distribution_type"))) ? x.get("shop_phone") : "");
        x.put("dm_headimg", "");
        x.put("dm_lat", x.get("shop_latitude"));
        x.put("dm_lon", x.get("shop_longitude"));
        x.put("business_expect_time", o.get("time"));
        List<Object> g = goodsOf(o);
        x.put("order_goods", g);
        if (!g.isEmpty()) {
            Map<String, Object> f = (Map<String, Object>) g.get(0);
            x.putAll(pick(f, "goods_name", "goods_pic", "goods_num", "goods_price"));
        }
        Map<String, Object> ref = (Map<String, Object>) o.get("refund");
        x.put("refund_record", ref == null ? m() : ref);
        return x;
    }

    static Map<String, Object> order(ShopServer s, Req r) {
        Object uid = r.uid();
        Map<String, Object> o = s.find("orders", "order_id", r.req("order_id", "订单号"));
        if (o == null || !eq(o.get("user_id"), uid) && !eq(shopOwner(s, o.get("shop_id")), uid)) throw fail("订单不存在");
        return o;
    }

    static void need(Map<String, Object> o, int... statuses) {
        int st = (int) num(o.get("status"));
        for (int x : statuses) if (x == st) return;
        throw fail("订单状态已变化（" + statusMsg(o) + "）");
    }

    /** Parses specid_num [{"specid","num"}] into [goods, spec, num] rows, checking stock. */
    static List<Object[]> lines(ShopServer s, String json, Object shopId) {
        List<Object[]> l = new ArrayList<>();
        if (json.trim().isEmpty()) throw fail("请选择商品");
        for (Object e : (List<?>) conv(new JsonParser().parse(json))) {
            Map<String, Object> x = (Map<String, Object>) e;
            Map<String, Object>[] gs = Shops.findSpec(s, x.get("specid"));
            if (!eq(gs[0].get("shopid"), shopId)) throw fail(gs[0].get("goods_name") + " 不属于该店铺");
            int n = (int) num(x.get("num"));
            if (n <= 0) continue;
            if (n > num(gs[1].get("stock_num"))) throw fail(gs[0].get("goods_name") + " 库存不足");
            l.add(new Object[]{gs[0], gs[1], n});
        }
        if (l.isEmpty()) throw fail("请选择商品");
        return l;
    }

    static Map<String, Object> newOrder(ShopServer s, Object uid, Object shopId, String kind, String type, List<Object[]> lines, double extra) {
        List<Object> goods = new ArrayList<>();
        double total = 0, pack = 0;
        for (Object[] l : lines) {
            Map<String, Object> g = (Map<String, Object>) l[0], sp = (Map<String, Object>) l[1];
            int n = (Integer) l[2];
            double price = "2".equals(kind) ? num(sp.get("price")) - num(sp.get("youhuiquan")) : num(sp.get("price"));
            total += price * n;
            if ("1".equals(type)) pack += num(sp.get("pack_fee")) * n;
            sp.put("stock_num", (long) (num(sp.get("stock_num")) - n));
            g.put("month_sales", (long) (num(g.get("month_sales")) + n));
            goods.add(m("goods_id", g.get("goodsid"), "goods_name", g.get("goods_name"), "goods_pic", g.get("goods_pic"), "goods_spec_name", sp.get("spec_name"),
                    "goods_num", n, "goods_price", money(price), "goods_cost_price", money(num(sp.get("price"))), "specid", sp.get("goodsspecid")));
        }
        return s.insert("orders", "order_id", m("user_id", uid, "shop_id", shopId, "kind", kind, "type", type, "status", 1,
                "goods", goods, "order_money", money(total + pack + extra), "pack_money", money(pack), "distribution_money", money(extra),
                "coupon_money", "0.00", "money", money(total + pack + extra), "pay_money", "0.00", "create_time", now(), "refund_record_status", 0,
                "appeal_status", 0, "distribution_type", "1".equals(type) ? 1 : 0, "business_transport_status", 0, "dada_status", 0));
    }

    static void refundLog(Map<String, Object> o, int who, String msg, String explain, String img) {
        List<Object> logs = (List<Object>) o.computeIfAbsent("refund_logs", k -> new ArrayList<>());
        logs.add(m("type", who, "status_msg", msg, "appeal_time", now(), "appeal_explain", explain, "appeal_img", img));
    }

    static void applyRefund(Map<String, Object> o, Req r) {
        if (num(o.get("pay_money")) <= 0) throw fail("订单未支付");
        double amt = r.has("refund_money") ? r.d("refund_money") : num(o.get("pay_money"));
        if (amt <= 0 || amt > num(o.get("pay_money")) + 1e-9) throw fail("退款金额有误");
        if (!"2".equals(str(o.get("kind")))) {
            if (num(o.get("status")) != 6) o.put("prev_status", o.get("status"));
            o.put("status", 6);
        }
        o.put("refund_record_status", 1);
        o.put("refund_create_time", now());
        o.put("refund", m("refund_money", money(amt), "refund_reason", r.s("refund_reason"), "refund_explain", r.s("refund_explain"),
                "goods_status", r.s("goods_status"), "rid", r.s("rid"), "img", r.s("img"), "status", 1, "create_time", now()));
        refundLog(o, 1, "申请退款", r.s("refund_explain", r.s("refund_reason")), r.s("img"));
    }

    static void cancelRefund(Map<String, Object> o) {
        if (!eq(o.get("refund_record_status"), 1)) throw fail("没有进行中的退款");
        if (o.containsKey("prev_status") && num(o.get("status")) == 6) o.put("status", o.get("prev_status"));
        o.put("refund_record_status", -1);
        refundLog(o, 1, "取消退款", "", "");
    }

    /** The merchant's answer to a refund: agree refunds the money to the buyer's balance and closes the order. */
    static void checkRefund(ShopServer s, Map<String, Object> o, boolean agree, String why) {
        if (!eq(o.get("refund_record_status"), 1)) throw fail("没有待处理的退款");
        Map<String, Object> ref = (Map<String, Object>) o.get("refund");
        o.put("refund_update_time", now());
        if (agree) {
            double amt = num(ref.get("refund_money"));
            Map<String, Object> u = s.find("users", "id", o.get("user_id"));
            if (u != null) Users.addBalance(s, u, amt, "退款 " + o.get("order_id"));
            o.put("status", "2".equals(str(o.get("kind"))) ? 0 : 7);
            o.put("refund_record_status", 2);
            ref.put("status", 2);
        } else {
            if ("2".equals(str(o.get("kind")))) {
                if (o.containsKey("prev_status") && num(o.get("status")) == 6) o.put("status", o.get("prev_status"));
            } else o.put("status", 8);
            o.put("refund_record_status", 3);
            ref.put("status", 3);
            o.put("why", why);
        }
        refundLog(o, 2, agree ? "商家同意退款" : "商家拒绝退款", why, "");
        notifyUser(s, o.get("user_id"), 3, o, agree ? "退款成功" : "退款被拒绝");
    }

    /** The refund form's goods states, in its picker's order: the form sends the label and reads back the index. */
    static final List<String> GOODS_STATUS = java.util.Arrays.asList("已收货", "未收货");

    static Map<String, Object> refundInfo(ShopServer s, Map<String, Object> o) {
        Map<String, Object> v = view(s, o);
        Map<String, Object> ref = (Map<String, Object>) o.get("refund");
        Map<String, Object> ri = ref == null ? m() : new java.util.LinkedHashMap<>(ref);
        ri.putAll(pick(v, "order_id", "refund_order_id=order_id", "shop_phone", "appeal_status", "pay_money", "refund_record_status", "why", "shop_name"));
        if (ref != null) ri.put("goods_status", Math.max(0, GOODS_STATUS.indexOf(str(ref.get("goods_status"))))); // the form's picker index
        Map<String, Object> u = s.find("users", "id", o.get("user_id"));
        return m("refund_info", ri, "refund_record", ref == null ? false : ri, "order", v, "goods_info", goodsOf(o),
                "user_info", u == null ? m() : pick(u, "uname", "uphone", "uface"),
                "shop_info", pick(v, "shop_name", "shop_phone", "logo_pic"), "refund_logs", list(o.get("refund_logs")));
    }

    static Map<String, Object> defaultAddress(ShopServer s, Object uid, List<Object> out) {
        Map<String, Object> def = null;
        for (Map<String, Object> a : s.where("addresses", "user_id", uid)) {
            if (def == null || eq(a.get("is_default"), 1)) def = a;
            if (out != null) out.add(Users.addr(a));
        }
        return def;
    }

    static double deliveryFee(Map<String, Object> sh, double km) {
        return num(sh.get("the_distribution_money")) + Math.max(0, Math.ceil(km - 3));
    }

    static void register(ShopServer s) {
        String O = "api/order.php";
        s.on(O, "shopping_cart_submit", r -> {
            Object uid = r.uid();
            Map<String, Object> sh = s.need("shops", "店铺", "shopid", r.s("shopid"));
            List<Object[]> lines = lines(s, r.s("specid_num"), sh.get("shopid"));
            List<Object> goods = new ArrayList<>(), addrs = new ArrayList<>();
            double total = 0, pack = 0, rites = 0;
            boolean out = false;
            for (Object[] l : lines) {
                Map<String, Object> g = (Map<String, Object>) l[0], sp = (Map<String, Object>) l[1];
                int n = (Integer) l[2];
                out |= "1".equals(str(g.get("is_out")));
                total += num(sp.get("price")) * n;
                pack += num(sp.get("pack_fee")) * n;
                rites += num(sp.get("commission")) * n;
                goods.add(m("goodsspecid", sp.get("goodsspecid"), "buy_num", n, "dis_type", g.get("is_out"), "goods_name", g.get("goods_name"),
                        "goods_pic", g.get("goods_pic"), "spec_name", sp.get("spec_name"), "price", sp.get("price"), "pack_fee", sp.get("pack_fee"),
                        "stock_num", sp.get("stock_num"), "goodsid", g.get("goodsid"), "buy_limit", g.get("buy_limit")));
            }
            defaultAddress(s, uid, addrs);
            double fee = out ? deliveryFee(sh, Shops.dist(sh, r)) : 0;
            if (!out) pack = 0;
            Map<String, Object> si = pick(sh, "shopid", "shop_name", "logo_pic", "address", "latitude", "longitude", "distribution", "distribution_need_money", "shop_phone", "distribution_time");
            return m("shop_info", si, "user_address", addrs, "goods_info", goods, "time_num", "30", "rites_money", money(rites), "pack_money", money(pack),
                    "distribution_money", money(fee), "order_money", money(total), "total_money", money(total + pack + fee));
        });
        s.on(O, "get_delivery_order", r -> {
            Map<String, Object> sh = s.need("shops", "店铺", "shopid", r.s("shopid"));
            double km = Shops.dist(sh, r);
            if (num(sh.get("distribution")) > 0 && km > num(sh.get("distribution"))) throw fail("超出配送范围");
            return m("distance", money(km), "distribution_money", money(deliveryFee(sh, km)));
        });
        s.on(O, "add_order", r -> {
            Object uid = r.uid();
            Map<String, Object> sh = s.need("shops", "店铺", "shopid", r.s("shopid"));
            if (!Shops.open(sh)) throw fail("店铺休息中");
            String type = r.s("type", "2");
            List<Object[]> lines = lines(s, r.s("specid_num"), sh.get("shopid"));
            Map<String, Object> a = null;
            double fee = 0;
            if ("1".equals(type)) {
                a = s.need("addresses", "收货地址", "addressid", r.req("address_id", "收货地址"), "user_id", uid);
                double km = distKm(num(a.get("latitude")), num(a.get("longitude")), num(sh.get("latitude")), num(sh.get("longitude")));
                fee = deliveryFee(sh, km);
            }
            Map<String, Object> o = newOrder(s, uid, sh.get("shopid"), "1", type, lines, fee);
            Map<String, Object> u = r.user();
            o.put("time", r.s("time", "尽快送达"));
            o.put("remarks", r.s("remarks"));
            o.put("user_name", a == null ? u.get("uname") : a.get("user_name"));
            o.put("user_phone", a == null ? r.s("user_phone", str(u.get("uphone"))) : a.get("user_phone"));
            o.put("user_address", a == null ? "" : a.get("address"));
            o.put("address_latitude", a == null ? "" : a.get("latitude"));
            o.put("address_longitude", a == null ? "" : a.get("longitude"));
            for (Object[] l : lines) {
                Object spid = ((Map<String, Object>) l[1]).get("goodsspecid");
                s.removeWhere("carts", c -> eq(c.get("user_id"), uid) && eq(c.get("specid"), spid));
            }
            return ok("下单成功", m("order_id", o.get("order_id"), "money", o.get("money")));
        });
        s.on(O, "my_order_list", r -> {
            String tab = r.s("type", "0"), kw = r.s("keywords");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : reversed(s.where("orders", "user_id", r.uid(), "kind", "1"))) {
                if (o.containsKey("deleted")) continue;
                int st = (int) num(o.get("status"));
                if ("1".equals(tab) && st != 1 || "2".equals(tab) && st != 2 || "4".equals(tab) && st != 4 || "6".equals(tab) && st < 6) continue;
                Map<String, Object> v = view(s, o);
                if (!kw.isEmpty() && !(str(v.get("shop_name")) + v.get("goods_name")).contains(kw)) continue;
                l.add(v);
            }
            return pageOr400(l, r, 10);
        });
        s.on(O, "order_detail", r -> {
            Map<String, Object> o = order(s, r);
            return m("order", view(s, o), "goods_info", goodsOf(o));
        });
        s.on(O, "to_pay", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> os = new ArrayList<>();
            double total = 0;
            for (String id : r.req("order_id", "订单号").split(",")) {
                Map<String, Object> o = s.find("orders", "order_id", id.trim(), "user_id", u.get("id"));
                if (o == null) throw fail("订单不存在");
                need(o, 1);
                os.add(o);
                total += num(o.get("money"));
            }
            return pay(s, r, r.s("type"), r.s("order_id"), total, "订单支付 " + r.s("order_id"), () -> {
                for (Map<String, Object> o : os) markPaid(s, o, r.s("type"));
            });
        });
        s.on(O, "check_please", r -> {
            Object uid = r.uid();
            Map<String, Object> sh = s.need("shops", "店铺", "shopid", r.s("shopid"));
            double amt = r.d("money");
            if (amt <= 0) throw fail("请输入金额");
            Map<String, Object> o = s.insert("orders", "order_id", m("user_id", uid, "shop_id", sh.get("shopid"), "kind", "1", "type", "3", "status", 1,
                    "goods", new ArrayList<>(), "order_money", money(amt), "money", money(amt), "pay_money", "0.00", "pack_money", "0.00",
                    "distribution_money", "0.00", "coupon_money", "0.00", "create_time", now(), "refund_record_status", 0, "appeal_status", 0));
            return pay(s, r, r.s("type"), str(o.get("order_id")), amt, "到店买单 " + sh.get("shop_name"), () -> markPaid(s, o, "3"));
        });
        s.on(O, "to_pay_open_shop", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> a = s.find("business_applies", "user_id", u.get("id"));
            if (a == null) throw fail("请先提交入驻申请");
            if (!eq(a.get("is_pay_open_shop"), 0)) throw fail("已支付");
            return pay(s, r, r.s("type"), "open" + a.get("id"), Merchant.openFee(s), "开店费用", () -> Merchant.openShop(s, u, a));
        });
        s.on(O, "to_payment", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> sh = s.need("shops", "店铺", "owner_id", u.get("id"));
            Map<String, Object> p = s.need("renew_prices", "续费套餐", "id", r.s("select_year"));
            return pay(s, r, r.s("type"), "renew" + sh.get("shopid"), num(p.get("price")), "店铺续费", () -> Merchant.extend(sh, (int) num(p.get("year"))));
        });
        s.on(O, "to_pay_dis_shop", r -> {
            Map<String, Object> u = r.user();
            double amt = r.d("money");
            if (amt <= 0) throw fail("请输入金额");
            return pay(s, r, r.s("type"), "dis" + u.get("id"), amt, "备用金充值", () -> petty(s, u, amt, "备用金充值"));
        });
        s.on(O, "to_balance", r -> {
            Map<String, Object> u = r.user();
            double amt = r.d("money");
            if (amt <= 0 || amt > num(u.get("petty_cash")) + 1e-9) throw fail("备用金不足");
            Users.checkPayPwd(u, r);
            petty(s, u, -amt, "转入余额");
            Users.addBalance(s, u, amt, "备用金转入");
            return ok("转入成功", null);
        });
        s.on(O, "cancel_order", r -> {
            Map<String, Object> o = order(s, r);
            need(o, 1);
            restock(s, o);
            o.put("status", 0);
            return ok("订单已取消", null);
        });
        s.on(O, "del_order", r -> {
            Map<String, Object> o = order(s, r);
            need(o, 0, 3, 5, 7, 8, 11, 12);
            o.put("deleted", 1);
            return ok("删除成功", null);
        });
        s.on(O, "confirm_order", r -> {
            Map<String, Object> o = order(s, r);
            need(o, 2, 6);
            o.put("status", 4);
            o.put("business_transport_status", 3);
            o.put("receiving_time", now());
            settle(s, o);
            return ok("已确认收货", null);
        });
        s.on(O, "check_order", r -> {
            Map<String, Object> o = order(s, r);
            need(o, 2);
            o.put("status", 4);
            o.put("check_time", now());
            settle(s, o);
            return ok("已确认消费", null);
        });
        s.on(O, "apply_refund", r -> {
            Map<String, Object> o = order(s, r);
            need(o, 2);
            applyRefund(o, r);
            notifyUser(s, shopOwner(s, o.get("shop_id")), 5, o, "您有新的退款申请");
            return ok("退款申请已提交", null);
        });
        s.on(O, "cancel_refund", r -> {
            cancelRefund(order(s, r));
            return ok("已取消退款", null);
        });
        s.on(O, "apply_appeal", r -> {
            Map<String, Object> o = order(s, r);
            if (!eq(o.get("refund_record_status"), 3)) throw fail("商家未拒绝退款，无法申诉");
            o.put("appeal_status", 1);
            if (!"2".equals(str(o.get("kind")))) o.put("status", 10);
            refundLog(o, 1, "申请平台介入", r.s("appeal_explain"), r.s("appeal_img"));
            return ok("申诉已提交", null);
        });
        s.on(O, "cancel_appeal", r -> {
            Map<String, Object> o = order(s, r);
            if (!eq(o.get("appeal_status"), 1)) throw fail("没有进行中的申诉");
            o.put("appeal_status", 0);
            if (!"2".equals(str(o.get("kind")))) o.put("status", 8);
            refundLog(o, 1, "取消申诉", "", "");
            return ok("已取消申诉", null);
        });
        Handler logs = r -> {
            Map<String, Object> o = order(s, r);
            boolean merchant = eq(shopOwner(s, o.get("shop_id")), r.uid()) && "api/myshop.php".equals(r.path);
            refundLog(o, merchant ? 2 : 1, "补充凭证", r.req("appeal_explain", "说明"), r.s("appeal_img"));
            return ok("提交成功", null);
        };
        s.on(O, "apply_appeal_logs", logs);
        s.on("api/myshop.php", "apply_appeal_logs", logs);
        s.on(O, "apply_refund_page", r -> {
            Map<String, Object> o = order(s, r);
            Map<String, Object> v = view(s, o);
            Map<String, Object> d = m("order", v, "goods_info", goodsOf(o), "refund_list", s.t("refund_reasons"));
            d.putAll(pick(v, "goods_name", "goods_price", "goods_num"));
            d.put("goods_spec_name", ((List<Object>) v.get("order_goods")).isEmpty() ? "" : ((Map<String, Object>) ((List<Object>) v.get("order_goods")).get(0)).get("goods_spec_name"));
            return d;
        });
        s.on(O, "apply_refund_info", r -> refundInfo(s, order(s, r)));
        s.on(O, "KdInfo", r -> {
            Map<String, Object> o = order(s, r);
            List<Object> c = new ArrayList<>();
            if (o.get("receiving_time") != null) c.add(m("status", "已签收", "time", o.get("receiving_time"), "context", "您的订单已签收"));
            if (o.get("delivery_time") != null) c.add(m("status", "运输中", "time", o.get("delivery_time"), "context", "商家已发货"));
            if (o.get("pay_time") != null) c.add(m("status", "已下单", "time", o.get("pay_time"), "context", "订单已支付，等待商家发货"));
            return m("express_sn", str(o.get("express_sn")).isEmpty() ? "SF" + o.get("order_id") : o.get("express_sn"),
                    "company_name", str(o.get("company_name")).isEmpty() ? "商家配送" : o.get("company_name"), "content", c);
        });
        s.on(O, "order_comments", r -> {
            Map<String, Object> o = order(s, r);
            Map<String, Object> g = null;
            for (Object x : goodsOf(o)) if (g == null || eq(((Map<String, Object>) x).get("goods_id"), r.s("goods_id"))) g = (Map<String, Object>) x;
            return m("order_goods", g == null ? m("shop_id", o.get("shop_id")) : g, "order", view(s, o));
        });
        s.on(O, "put_order_comments", r -> {
            Map<String, Object> o = order(s, r);
            need(o, 4, 3);
            Map<String, Object> u = r.user();
            List<Map<String, Object>> rows = new ArrayList<>(); // a goods_id names the first of its rows (by spec) not yet reviewed
            for (Object x : goodsOf(o)) {
                Map<String, Object> g = (Map<String, Object>) x;
                if (!r.has("goods_id")) rows.add(g);
                else if (eq(g.get("goods_id"), r.s("goods_id")) && s.find("comments", "order_id", o.get("order_id"), "specid", g.get("specid")) == null) {
                    rows.add(g);
                    break;
                }
            }
            if (rows.isEmpty()) rows.add(m("goods_id", r.s("goods_id")));
            int score = r.i("goods_score", 5);
            for (Map<String, Object> g : rows)
                s.insert("comments", "id", m("goods_id", g.get("goods_id"), "specid", g.get("specid"), "shop_id", o.get("shop_id"), "order_id", o.get("order_id"), "user_id", u.get("id"),
                        "uname", u.get("uname"), "uface", u.get("uface"), "desc", r.s("desc"), "goods_score", score, "speed_score", r.i("speed_score", 5),
                        "service_score", r.i("service_score", 5), "score_pic", r.s("score_pic")));
            Map<String, Object> sh = s.find("shops", "shopid", o.get("shop_id"));
            if (sh != null) {
                double sum = 0;
                List<Map<String, Object>> cs = s.where("comments", "shop_id", sh.get("shopid"));
                for (Map<String, Object> c : cs) sum += num(c.get("goods_score"));
                sh.put("star", String.format(java.util.Locale.US, "%.1f", sum / cs.size()));
            }
            boolean all = true; // the order is reviewed once each of its rows has its comment
            for (Object x : goodsOf(o)) all &= s.find("comments", "order_id", o.get("order_id"), "specid", ((Map<String, Object>) x).get("specid")) != null;
            if (all) o.put("status", "2".equals(str(o.get("kind"))) ? 8 : 5);
            return ok("评价成功", null);
        });

        // online-shop orders
        String OO = "api/onlineorder.php";
        s.on(OO, "online_shopping_cart_submit", r -> {
            Object uid = r.uid();
            List<Object[]> lines = new ArrayList<>();
            List<Object> cartIds = new ArrayList<>();
            if ("1".equals(r.s("type"))) {
                for (String id : r.req("cart_ids", "商品").split(",")) {
                    Map<String, Object> c = s.find("online_carts", "cartid", id.trim(), "user_id", uid);
                    if (c == null) continue;
                    Map<String, Object>[] gs = Shops.findSpec(s, c.get("spec_id"));
                    lines.add(new Object[]{gs[0], gs[1], (int) num(c.get("number"))});
                    cartIds.add(c.get("cartid"));
                }
            } else {
                Map<String, Object>[] gs = Shops.findSpec(s, r.req("spec_id", "规格"));
                lines.add(new Object[]{gs[0], gs[1], Math.max(1, r.i("number", 1))});
                cartIds.add("");
            }
            if (lines.isEmpty()) throw fail("请选择商品");
            Map<Object, Map<String, Object>> byShop = new java.util.LinkedHashMap<>();
            double total = 0, rites = 0;
            for (int i = 0; i < lines.size(); i++) {
                Map<String, Object> g = (Map<String, Object>) lines.get(i)[0], sp = (Map<String, Object>) lines.get(i)[1];
                int n = (Integer) lines.get(i)[2];
                if (n > num(sp.get("stock_num"))) throw fail(g.get("goods_name") + " 库存不足");
                Map<String, Object> sh = s.find("shops", "shopid", g.get("shopid"));
                Map<String, Object> grp = byShop.computeIfAbsent(g.get("shopid"), k -> m("shop_id", k, "shop_name", sh.get("shop_name"), "logo_pic", sh.get("logo_pic"),
                        "sum_free_price", 0.0, "shop_money", 0.0, "rites_money", 0.0, "youhuiquan", 0.0, "commission", 0.0, "subsidize", 0.0, "list", new ArrayList<>()));
                double price = num(sp.get("price")), free = num(sp.get("youhuiquan"));
                grp.put("sum_free_price", (Double) grp.get("sum_free_price") + free * n);
                grp.put("shop_money", (Double) grp.get("shop_money") + (price - free) * n);
                grp.put("rites_money", (Double) grp.get("rites_money") + num(sp.get("commission")) * n);
                for (String k : new String[]{"youhuiquan", "commission", "subsidize"}) grp.put(k, (Double) grp.get(k) + num(sp.get(k)) * n);
                total += (price - free) * n;
                rites += num(sp.get("commission")) * n;
                ((List<Object>) grp.get("list")).add(m("cartid", cartIds.get(i), "goods_id", g.get("goodsid"), "spec_id", sp.get("goodsspecid"),
                        "goods_name", g.get("goods_name"), "goods_pic", g.get("goods_pic"), "spec_name", sp.get("spec_name"), "number", n,
                        "cost_price", sp.get("price"), "commission", sp.get("commission"), "subsidize", sp.get("subsidize"), "youhuiquan", sp.get("youhuiquan")));
            }
            for (Map<String, Object> g : byShop.values())
                for (String k : new String[]{"sum_free_price", "shop_money", "rites_money", "youhuiquan", "commission", "subsidize"}) g.put(k, money((Double) g.get(k)));
            List<Object> addrs = new ArrayList<>();
            defaultAddress(s, uid, addrs);
            return m("shop_info", new ArrayList<>(byShop.values()), "user_address", addrs, "rites_money", money(rites), "total_money", money(total));
        });
        s.on(OO, "add_online_order", r -> {
            Object uid = r.uid();
            Map<String, Object> a = s.need("addresses", "收货地址", "addressid", r.req("address_id", "收货地址"), "user_id", uid);
            List<Object> ids = new ArrayList<>();
            for (Object e : (List<?>) conv(new JsonParser().parse(r.req("shop_specid_num", "商品")))) {
                Map<String, Object> shop = (Map<String, Object>) e;
                List<Object[]> lines = new ArrayList<>();
                for (Map<String, Object> it : list(shop.get("list"))) {
                    Map<String, Object>[] gs = Shops.findSpec(s, it.get("spec_id"));
                    int n = (int) num(it.get("number"));
                    if (n > num(gs[1].get("stock_num"))) throw fail(gs[0].get("goods_name") + " 库存不足");
                    lines.add(new Object[]{gs[0], gs[1], n});
                }
                if (lines.isEmpty()) continue;
                Map<String, Object> o = newOrder(s, uid, ((Map<String, Object>) lines.get(0)[0]).get("shopid"), "2", "2", lines, 0);
                o.put("remarks", str(shop.get("remark")));
                o.put("user_name", a.get("user_name"));
                o.put("user_phone", a.get("user_phone"));
                o.put("user_address", a.get("address"));
                ids.add(str(o.get("order_id")));
            }
            if (ids.isEmpty()) throw fail("请选择商品");
            return ok("下单成功", m("order_id", String.join(",", (List) ids)));
        });
        s.on(OO, "my_order_list", r -> {
            String tab = r.s("type", "0");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : reversed(s.where("orders", "user_id", r.uid(), "kind", "2"))) {
                if (o.containsKey("deleted")) continue;
                int rs = (int) num(o.get("refund_record_status"));
                if ("6".equals(tab) ? rs <= 0 : !"0".equals(tab) && !eq(o.get("status"), tab)) continue;
                l.add(view(s, o));
            }
            return pageOr400(l, r, 15);
        });
        s.on(OO, "confirm_order", r -> {
            Map<String, Object> o = order(s, r);
            need(o, 21);
            o.put("status", 4);
            o.put("receiving_time", now());
            settle(s, o);
            return ok("已确认收货", null);
        });
        s.on(OO, "apply_refund_page", r -> {
            Map<String, Object> o = order(s, r);
            return m("order", view(s, o), "goods_info", goodsOf(o), "refund_list", s.t("refund_reasons"));
        });
        s.on(OO, "apply_refund", r -> {
            Map<String, Object> o = order(s, r);
            need(o, 2, 21, 3, 4);
            applyRefund(o, r);
            return ok("退款申请已提交", null);
        });
        s.on(OO, "apply_refund_edit", r -> {
            Map<String, Object> o = order(s, r);
            if ("-1".equals(r.s("status"))) {
                cancelRefund(o);
                return ok("已取消退款", null);
            }
            applyRefund(o, r);
            return ok("修改成功", null);
        });
        s.on(OO, "apply_refund_info", r -> refundInfo(s, order(s, r)));
        s.on(OO, "del_order,cancel_order", r -> {
            Map<String, Object> o = order(s, r);
            if ("cancel_order".equals(r.s("action"))) {
                need(o, 1);
                restock(s, o);
                o.put("status", 5);
            } else o.put("deleted", 1);
            return ok("操作成功", null);
        });

        // errand ("others send") orders
        String D = "api/dsOrder.php";
        s.on(D, "get_type_list", r -> {
            r.user();
            List<Object> types = new ArrayList<>(); // one group per goods type, each with its pickable items
            for (Map<String, Object> t : s.t("ds_types"))
                types.add(m("id", t.get("id"), "title", t.get("title"), "data", java.util.Collections.singletonList(pick(t, "des_title", "price"))));
            return m("typeList", types, "feeList", m("rider_fee", "5", "service_fee", "1", "weather_fee", "0", "distance_fee", "1")); // whole yuan
        });
        s.on(D, "my_ds_address_list", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : s.where("ds_addresses", "user_id", r.uid(), "type", r.s("type"))) l.add(Users.addr(a));
            return l;
        });
        s.on(D, "add_my_ds_address", r -> {
            Map<String, Object> a = s.insert("ds_addresses", "addressid", m("user_id", r.uid(), "type", r.s("type"), "address", r.req("address", "地址"),
                    "user_name", r.s("user_name"), "user_phone", r.s("user_phone"), "latitude", r.s("latitude"), "longitude", r.s("longitude"), "is_default", 0));
            return ok("添加成功", m("addressid", a.get("addressid")));
        });
        s.on(D, "add_ds_order", r -> {
            Object uid = r.uid();
            s.need("ds_addresses", "取件地址", "addressid", r.req("take_address_id", "取件地址"), "user_id", uid);
            s.need("ds_addresses", "收件地址", "addressid", r.req("pick_address_id", "收件地址"), "user_id", uid);
            double price = r.d("price") + r.d("fee_price") + r.d("other_price") + r.d("weather_fee") + r.d("distance_fee");
            for (Object e : (List<?>) conv(new JsonParser().parse(r.s("type_info", "[]")))) { // the picked goods, priced by their type
                Map<String, Object> it = (Map<String, Object>) e;
                price += num(s.need("ds_types", "商品类型", "des_title", it.get("des_title")).get("price")) * Math.max(1, num(it.get("num")));
            }
            Map<String, Object> o = s.insert("ds_orders", "order_number", m("user_id", uid, "shopid", r.s("shopid"), "content", r.s("content"),
                    "start_time", r.s("start_time"), "height", r.s("height"), "type_id", r.s("type_id"), "type_info", r.s("type_info"),
                    "take_address_id", r.s("take_address_id"), "pick_address_id", r.s("pick_address_id"), "money", money(price), "status", 0));
            return ok("下单成功", m("order_number", o.get("order_number"), "money", o.get("money")));
        });
        s.on(D, "ds_to_pay", r -> {
            Map<String, Object> o = s.need("ds_orders", "订单", "order_number", r.s("order_id"), "user_id", r.uid());
            if (!eq(o.get("status"), 0)) throw fail("订单已支付");
            return pay(s, r, r.s("pay_type"), str(o.get("order_number")), num(o.get("money")), "跑腿订单", () -> {
                o.put("status", 1);
                o.put("pay_time", now());
            });
        });
    }

    static void restock(ShopServer s, Map<String, Object> o) {
        for (Map<String, Object> g : list(o.get("goods"))) {
            try {
                Map<String, Object> sp = Shops.findSpec(s, g.get("specid"))[1];
                sp.put("stock_num", (long) (num(sp.get("stock_num")) + num(g.get("goods_num"))));
            } catch (ShopServer.Fail ignored) {
                // the goods were deleted meanwhile
            }
        }
    }

    static void petty(ShopServer s, Map<String, Object> u, double amt, String why) {
        u.put("petty_cash", money(num(u.get("petty_cash")) + amt));
        s.insert("petty_log", "id", m("user_id", u.get("id"), "why", why, "money", money(amt), "petty_cash", u.get("petty_cash")));
    }
}
