// Stand-in server part: accounts, profile, addresses, favourites, money and notifications (login.php, my.php, notification.php, upload.php, registrationRebate.php, gasoline.php).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.ShopServer.*;

final class Users {
    private Users() {
    }

    static Map<String, Object> loginData(ShopServer s, Map<String, Object> u) {
        u.put("token", "tk" + u.get("id") + "x" + s.nextCode(8));
        return m("token", u.get("token"), "uphone", str(u.get("uphone")), "invite_code", str(u.get("invite_code")),
                "uid", u.get("id"));
    }

    static void checkSms(ShopServer s, String phone, String code) {
        if (code.isEmpty() || !code.equals(s.smsCodes.get(phone))) throw fail("验证码错误");
        s.smsCodes.remove(phone);
    }

    static void checkPayPwd(Map<String, Object> u, Req r) {
        if (str(u.get("pay_pwd")).isEmpty()) throw fail("请先设置支付密码");
        if (!str(u.get("pay_pwd")).equals(r.s("passwords"))) throw fail("支付密码错误");
    }

    /** Adds to a user's balance (negative = spend) and writes the balance log. */
    static void addBalance(ShopServer s, Map<String, Object> u, double amount, String desc) {
        double b = num(u.get("balance")) + amount;
        if (b < -0.001) throw fail("余额不足");
        u.put("balance", money(b));
        s.insert("money_log", "id", m("user_id", u.get("id"), "desc", desc, "money", money(amount), "balance", money(b)));
    }

    static void register(ShopServer s) {
        String L = "api/login.php", M = "api/my.php";
        s.on("api/index.php", "send_sms", r -> {
            String phone = r.req("phone", "手机号");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式错误");
            String c = s.nextCode(6);
            s.smsCodes.put(phone, c);
            return ok("发送成功", m("phone", phone));
        });
        s.on(L, "to_login", r -> {
            String phone = r.req("uphone", "手机号");
            Map<String, Object> u = s.find("users", "uphone", phone);
            if ("2".equals(r.s("type"))) {
                checkSms(s, phone, r.s("code"));
                if (u == null) u = newUser(s, phone, "", r.s("invite_code"));
            } else if (u == null || !str(u.get("upass")).equals(r.s("upass"))) throw fail("账号或密码错误");
            return ok("登录成功", loginData(s, u));
        });
        s.on(L, "regist", r -> {
            String phone = r.req("uphone", "手机号");
            if (s.find("users", "uphone", phone) != null) throw fail("该手机号已注册");
            checkSms(s, phone, r.s("code"));
            if (r.req("upass", "密码").length() < 6 || !r.s("upass").equals(r.s("reupass"))) throw fail("两次密码不一致");
            return ok("注册成功", loginData(s, newUser(s, phone, r.s("upass"), r.s("invite_code"))));
        });
        s.on(L, "wx_regist", r -> {
            Map<String, Object> u = s.find("users", "openid", r.req("openid", "openid"));
            if (u == null) {
                u = newUser(s, "", "", "");
                u.put("openid", r.s("openid"));
                u.put("wx_unionid", r.s("unionid"));
                u.put("uname", r.s("name"));
                u.put("uface", r.s("iconurl"));
            }
            // without a phone the app opens the binding screen with invite_code as the inviter's code
            Map<String, Object> d = loginData(s, u), inviter = s.find("users", "id", u.get("inviter"));
            if (str(u.get("uphone")).isEmpty()) d.put("invite_code", inviter == null ? "" : inviter.get("invite_code"));
            return ok("ok", d);
        });
        s.on(L, "forget_password", r -> {
            Map<String, Object> u = s.need("users", "用户", "uphone", r.req("uphone", "手机号"));
            checkSms(s, r.s("uphone"), r.s("code"));
            if (r.req("upass", "密码").length() < 6 || !r.s("upass").equals(r.s("reupass"))) throw fail("两次密码不一致");
            u.put("upass", r.s("upass"));
            return ok("密码已重置", null);
        });
        s.on(L, "set_password", r -> {
            Map<String, Object> u = r.user();
            checkSms(s, r.s("uphone", str(u.get("uphone"))), r.s("code"));
            if (r.req("upass", "密码").length() < 6 || !r.s("upass").equals(r.s("reupass"))) throw fail("两次密码不一致");
            u.put("upass", r.s("upass"));
            return ok("修改成功", null);
        });
        s.on(L, "login_out", r -> {
            r.user().remove("token");
            return ok("已退出", null);
        });
        s.on(L, "check_invite_code", r -> {
            if (s.find("users", "invite_code", r.req("invite_code", "邀请码")) == null) throw fail("邀请码无效");
            return ok("邀请码有效", null);
        });
        s.on(L, "buy_invite_code", r -> {
            String phone = r.req("phone", "手机号");
            Map<String, Object> buy = s.find("invite_buys", "phone", phone);
            if (r.has("get_code")) {
                if (buy == null || !"1".equals(str(buy.get("paid")))) throw fail("未购买邀请码");
                return m("info", buy.get("code"));
            }
            checkSms(s, phone, r.s("code"));
            if (buy == null) buy = s.insert("invite_buys", "id", m("phone", phone, "paid", 0, "code", "B" + s.nextCode(6)));
            return "1".equals(r.s("type")) ? Orders.wxPay(s, "invite" + buy.get("id")) : m("info", Orders.aliPay("invite" + buy.get("id"), 9.9));
        });

        // ------------------------------------------------------------ my.php
        s.on(M, "get_user_information", r -> {
            Map<String, Object> u = r.user();
            Object id = u.get("id");
            Map<String, Object> d = pick(u, "id", "uname", "uphone", "uface", "nickname", "balance", "invite_code",
                    "user_level", "province_coins", "wx_unionid", "petty_cash");
            Map<String, Object> shop = s.find("shops", "owner_id", id);
            Map<String, Object> apply = s.find("business_applies", "user_id", id);
            d.put("is_business", shop != null ? "1" : "0");
            d.put("business_status", shop != null ? "1" : apply == null ? "0" : str(apply.get("status")));
            d.put("shop_expire_time", shop == null ? "" : str(shop.get("expire_time")));
            d.put("invite_code_img", s.url() + "/img/qr_" + u.get("invite_code") + ".png");
            d.put("star_num", String.valueOf(s.where("stars", "user_id", id).size()));
            d.put("coupon_num", "0");
            d.put("is_agent", str(u.get("is_agent")).isEmpty() ? "0" : str(u.get("is_agent")));
            Map<String, Object> ag = s.find("agent_applies", "user_id", id);
            d.put("is_agent_member", ag != null && eq(ag.get("status"), 2) ? "1" : "0");
            d.put("is_set_pay_pwd", str(u.get("pay_pwd")).isEmpty() ? "0" : "1");
            d.put("gzh_url", s.url() + "/gzh");
            double today = 0, month = 0;
            String day = now().substring(0, 10);
            for (Map<String, Object> e : s.where("earnings", "user_id", id)) {
                if (str(e.get("add_time")).startsWith(day)) today += num(e.get("money"));
                if (str(e.get("add_time")).startsWith(day.substring(0, 7))) month += num(e.get("money"));
            }
            d.put("shouyi", m("today_money", money(today), "month_money", money(month), "next_month_money", money(sumEarn(s, id, null, lastMonth())[0])));
            d.put("set_personal_center", m("accounts_notice", "提现将在1-3个工作日内到账"));
            d.put("order_status_num", statusNums(s, id, "1"));
            d.put("online_order_status_num", statusNums(s, id, "2"));
            return d;
        });
        s.on(M, "is_agent_member", r -> {
            Map<String, Object> a = s.find("agent_applies", "user_id", r.uid());
            return a == null ? m("status", "0", "user_id", r.uid(), "agmid", "", "agent_member_name", "")
                    : pick(a, "status", "agent_member_name", "agmid", "user_id");
        });
        s.on(M, "is_business", r -> {
            Map<String, Object> a = s.find("agent_applies", "user_id", r.uid());
            return m("status", a == null ? "0" : str(a.get("status")));
        });
        s.on(M, "apply_agent_member", r -> {
            Map<String, Object> a = s.find("agent_applies", "user_id", r.uid());
            if (a != null && !eq(a.get("status"), 3)) throw fail("已提交申请");
            if (a != null) s.t("agent_applies").remove(a);
            s.insert("agent_applies", "agmid", m("user_id", r.uid(), "status", 1, "user_type", r.s("user_type"),
                    "agent_member_name", r.req("agent_member_name", "姓名"), "agent_member_phone", r.s("agent_member_phone"),
                    "license_pic", r.s("license_pic"), "permit_pic", r.s("permit_pic"), "make_pic", r.s("make_pic"), "other_pic", r.s("other_pic")));
            return ok("申请已提交", null);
        });
        s.on(M, "share", r -> {
            Map<String, Object> u = r.user();
            List<Object> bg = new ArrayList<>();
            for (Map<String, Object> a : s.t("share_bg")) bg.add(a.get("image"));
            String link = s.url() + "/invite?code=" + u.get("invite_code");
            return m("qrcode", s.url() + "/img/qr_" + u.get("invite_code") + ".png", "share_url", link, "bg_pic", bg, "is_business", s.find("shops", "owner_id", u.get("id")) != null ? "1" : "0",
                    "invite_code", u.get("invite_code"));
        });
        s.on(M, "add_remove_star", r -> {
            Object uid = r.uid();
            // goods pages and the favourites list send no type: they toggle goods
            String type = r.s("type", "2"), st = r.s("shop_type"), id = r.req("shop_goods_id", "id");
            if ("11".equals(st)) st = "1";
            Map<String, Object> f = s.find("stars", "user_id", uid, "type", type, "shop_type", st, "item_id", id);
            if (f != null) {
                s.t("stars").remove(f);
                return ok("已取消收藏", m("collect_type", 0));
            }
            s.insert("stars", "id", m("user_id", uid, "type", type, "shop_type", st, "item_id", id,
                    "goods_sign", r.s("goods_sign"), "suppliercode", r.s("suppliercode")));
            Map<String, Object> g = "2".equals(type) ? Feeds.anyGoods(s, st, id) : null;
            Map<String, Object> d = m("collect_type", 1);
            if (g != null) d.putAll(pick(g, "goods_pic=pic", "goods_name=title", "quanhoujia=price", "month_sales=volume"));
            return ok("添加收藏成功", d);
        });
        s.on(M, "my_star_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : reversed(s.where("stars", "user_id", r.uid(), "type", r.s("type", "1")))) {
                if ("1".equals(r.s("type", "1"))) {
                    Map<String, Object> sh = s.find("shops", "shopid", f.get("item_id"));
                    if (sh == null) continue;
                    Map<String, Object> x = Shops.shopBrief(s, sh, r);
                    x.put("shop_type", "1".equals(str(sh.get("online"))) ? "1" : "2"); // 1 online store, 2 offline
                    out.add(x);
                } else {
                    Map<String, Object> g = Feeds.anyGoods(s, str(f.get("shop_type")), f.get("item_id"));
                    if (g == null) continue;
                    Map<String, Object> x = pick(g, "goods_id=id", "goods_name=title", "goods_pic=pic", "price=orig_price",
                            "quanhoujia=price", "commission", "shop_name", "goods_sign", "suppliercode", "search_id");
                    x.put("shop_type", f.get("shop_type"));
                    x.put("type", "6".equals(str(f.get("shop_type"))) ? "1" : "2"); // 1 online-store goods, 2 platform goods
                    out.add(x);
                }
            }
            return pageOr400(out, r, 10);
        });
        s.on(M, "my_address_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : s.where("addresses", "user_id", r.uid())) out.add(addr(a));
            return out;
        });
        s.on(M, "add_my_address", r -> {
            Object uid = r.uid();
            Map<String, Object> a = r.has("addressid") ? s.find("addresses", "addressid", r.s("addressid"), "user_id", uid) : null;
            if (a == null) a = s.insert("addresses", "addressid", m("user_id", uid, "is_default", s.where("addresses", "user_id", uid).isEmpty() ? 1 : 0));
            for (String k : new String[]{"user_name", "user_phone", "address", "shop_type", "longitude", "latitude"}) a.put(k, r.s(k));
            if (str(a.get("address")).isEmpty()) throw fail("请输入地址");
            return ok("保存成功", addr(a));
        });
        s.on(M, "del_my_address", r -> {
            Object uid = r.uid();
            s.removeWhere("addresses", a -> eq(a.get("user_id"), uid) && eq(a.get("addressid"), r.s("addressid")));
            return ok("删除成功", null);
        });
        s.on(M, "set_default_address", r -> {
            Object uid = r.uid();
            Map<String, Object> a = s.need("addresses", "地址", "addressid", r.s("addressid"), "user_id", uid);
            for (Map<String, Object> x : s.where("addresses", "user_id", uid)) x.put("is_default", 0);
            a.put("is_default", 1);
            return ok("设置成功", null);
        });
        s.on(M, "edit_user_information", r -> {
            Map<String, Object> u = r.user();
            if (r.has("uface")) u.put("uface", r.s("uface"));
            if (r.has("uname")) u.put("uname", r.s("uname"));
            if (r.has("nickname")) u.put("nickname", r.s("nickname"));
            if (r.has("uphone")) {
                if (r.has("old_phone")) {
                    if (!r.s("old_phone").equals(str(u.get("uphone")))) throw fail("原手机号不正确");
                    checkSms(s, r.s("old_phone"), r.s("old_code"));
                }
                Map<String, Object> other = s.find("users", "uphone", r.s("uphone"));
                if (other != null && other != u) throw fail("该手机号已被绑定");
                checkSms(s, r.s("uphone"), r.s("code"));
                u.put("uphone", r.s("uphone"));
                return ok("修改成功", loginData(s, u));
            }
            return ok("修改成功", m("token", u.get("token")));
        });
        s.on(M, "edit_user_wx", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> other = s.find("users", "openid", r.req("openid", "openid"));
            if (other != null && other != u) throw fail("该微信已绑定其他账号");
            u.put("openid", r.s("openid"));
            u.put("wx_unionid", r.s("unionid"));
            return ok("绑定成功", null);
        });
        s.on(M, "login_phone", r -> {
            Map<String, Object> wx = r.user();
            String phone = r.req("uphone", "手机号");
            checkSms(s, phone, r.s("code"));
            Map<String, Object> u = s.find("users", "uphone", phone);
            if (u == null) {
                wx.put("uphone", phone);
                if (r.has("invite_code") && !r.s("invite_code").equals(str(wx.get("invite_code")))) wx.put("inviter", inviterId(s, r.s("invite_code")));
                u = wx;
            } else if (u != wx) {
                u.put("openid", wx.get("openid"));
                u.put("wx_unionid", wx.get("wx_unionid"));
                s.t("users").remove(wx);
            }
            return ok("绑定成功", loginData(s, u));
        });
        s.on(M, "get_cash_type", r -> {
            List<Object> info = new ArrayList<>();
            for (Map<String, Object> a : s.where("cash_accounts", "user_id", r.uid())) if (!r.has("type") || eq(a.get("type"), r.s("type"))) info.add(pick(a, "aid", "id=aid", "type", "real_name", "card_info", "bank", "card"));
            return m("postal_rule", "最低提现1元，1-3个工作日到账", "info", info);
        });
        s.on(M, "app_cash_type", r -> {
            String type = r.req("type", "type"), card = r.req("card", "账号");
            String bank = r.s("bank");
            s.insert("cash_accounts", "aid", m("user_id", r.uid(), "type", type, "real_name", r.req("real_name", "姓名"), "card", card, "bank", bank,
                    "card_info", ("3".equals(type) ? bank + " " : "") + card));
            return ok("添加成功", null);
        });
        s.on(M, "del_cash_type", r -> {
            Object uid = r.uid();
            if (s.removeWhere("cash_accounts", a -> eq(a.get("user_id"), uid) && eq(a.get("aid"), r.s("aid"))) == 0) throw fail("账户不存在");
            return ok("删除成功", null);
        });
        s.on(M, "get_bank_list", r -> {
            r.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : s.t("banks")) out.add(b.get("name"));
            return out;
        });
        s.on(M, "app_cash_out", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> a = s.need("cash_accounts", "提现账户", "aid", r.s("id"), "user_id", u.get("id"));
            double amt = r.d("money");
            if (amt < 1) throw fail("最低提现1元");
            checkPayPwd(u, r);
            addBalance(s, u, -amt, "提现");
            s.insert("withdrawals", "id", m("user_id", u.get("id"), "aid", a.get("aid"), "money", money(amt), "status", 0));
            return ok("提现申请已提交", null);
        });
        s.on(M, "set_cash_password", r -> {
            Map<String, Object> u = r.user();
            String type = r.s("type", "3"), old = str(u.get("pay_pwd"));
            if ("1".equals(type) && !old.isEmpty()) throw fail("已设置支付密码");
            if ("2".equals(type) && (old.isEmpty() || !old.equals(r.s("passwords")))) throw fail("原支付密码错误");
            if (!"1".equals(type) && !"2".equals(type)) checkSms(s, r.s("uphone", str(u.get("uphone"))), r.s("code"));
            if (!r.req("upass", "密码").matches("\\d{6}") || !r.s("upass").equals(r.s("reupass"))) throw fail("请输入两次相同的6位数字密码");
            u.put("pay_pwd", r.s("upass"));
            return ok("设置成功", null);
        });
        s.on(M, "my_money", r -> {
            Map<String, Object> u = r.user();
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> x : reversed(s.where("money_log", "user_id", u.get("id")))) l.add(pick(x, "id", "add_time", "desc", "money", "balance"));
            return m("balance", u.get("balance"), "petty_cash", str(u.get("petty_cash")).isEmpty() ? "0.00" : u.get("petty_cash"),
                    "is_shop", s.find("shops", "owner_id", u.get("id")) != null ? "1" : "0", "rule", "余额可用于支付和提现", "list", l);
        });
        s.on(M, "del_money_log", r -> {
            Object uid = r.uid();
            s.removeWhere("money_log", x -> eq(x.get("user_id"), uid) && eq(x.get("id"), r.s("id")));
            return ok("删除成功", null);
        });
        s.on(M, "get_my_shouyi", r -> {
            Object uid = r.uid();
            String day = now().substring(0, 10), month = day.substring(0, 7);
            Map<String, Object> d = m("month_money", money(sumEarn(s, uid, null, month)[0]), "wait_money", money(sumEarn(s, uid, null, day)[0]),
                    "next_month_money", money(sumEarn(s, uid, null, lastMonth())[0]), "sum_money", money(sumEarn(s, uid, null, "")[0]));
            for (int k = 1; k <= 2; k++) {
                double[] t = sumEarn(s, uid, k, day), mo = sumEarn(s, uid, k, month);
                d.put(k == 1 ? "directly" : "indirectly", m(
                        "wait_today_money", m("day", day, "money", money(t[0]), "order_num", (int) t[1]),
                        "wait_month_money", m("month", month, "money", money(mo[0]), "order_num", (int) mo[1])));
            }
            return d;
        });
        // type (zj): 0 own (direct) earnings, 1 team (indirect); the list splits them by platform (shop_type 1-6)
        s.on(M, "my_shouyi_info", r -> {
            Object uid = r.uid();
            Integer kind = r.has("type") ? r.i("type", 0) + 1 : null;
            String prefix = r.has("day") ? r.s("day") : r.s("month", now().substring(0, 7));
            Map<String, double[]> by = new java.util.TreeMap<>();
            double[] all = new double[2];
            for (Map<String, Object> e : earnings(s, uid, kind, prefix)) {
                double[] v = by.computeIfAbsent(str(e.get("shop_type")), k -> new double[2]);
                v[0] += num(e.get("money"));
                v[1]++;
                all[0] += num(e.get("money"));
                all[1]++;
            }
            List<Object> l = new ArrayList<>();
            for (Map.Entry<String, double[]> e : by.entrySet()) l.add(m("type", e.getKey(), "money", money(e.getValue()[0]), "order_num", (int) e.getValue()[1]));
            return m("day", r.s("day"), "month", r.has("day") ? "" : prefix, "money", money(all[0]), "order_num", (int) all[1], "list", l);
        });
        // month (a day or month of it) lists that month's days; year (or a month of it) lists that year's months
        s.on(M, "my_shouyi_list", r -> {
            Object uid = r.uid();
            boolean byDay = r.has("month");
            String p = byDay ? r.s("month") : r.s("year", now());
            p = byDay ? (p.length() >= 7 ? p.substring(0, 7) : now().substring(0, 5) + String.format("%02d", r.i("month", 0))) : p.substring(0, 4);
            Map<String, double[]> g = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
            for (Map<String, Object> e : earnings(s, uid, r.has("type") ? r.i("type", 0) + 1 : null, p)) {
                double[] v = g.computeIfAbsent(str(e.get("add_time")).substring(0, byDay ? 10 : 7), k -> new double[2]);
                v[0] += num(e.get("money"));
                v[1]++;
            }
            List<Object> l = new ArrayList<>();
            for (Map.Entry<String, double[]> e : g.entrySet())
                l.add(m(byDay ? "day" : "month", e.getKey(), "money", money(e.getValue()[0]), "order_num", (int) e.getValue()[1]));
            if (l.isEmpty()) throw fail("暂无数据");
            return l;
        });
        s.on(M, "member_management,team_management", r -> {
            Object uid = r.uid();
            List<Map<String, Object>> direct = s.where("users", "inviter", uid);
            List<Object> l = new ArrayList<>();
            double rites = 0;
            int today = 0, yest = 0, week = 0, agents = 0, biz = 0, wait = 0, next = 0, nextAgents = 0, nextBiz = 0;
            long nowMs = System.currentTimeMillis();
            for (Map<String, Object> x : direct) {
                double rm = earnedFrom(s, uid, x.get("id"));
                rites += rm;
                if (rm == 0) wait++;
                List<Map<String, Object>> sub = s.where("users", "inviter", x.get("id"));
                int subAgents = 0, subBiz = 0;
                for (Map<String, Object> y : sub) {
                    if ("1".equals(str(y.get("is_agent")))) subAgents++;
                    if (s.find("shops", "owner_id", y.get("id")) != null) subBiz++;
                }
                next += sub.size();
                nextAgents += subAgents;
                nextBiz += subBiz;
                long age = ageDays(str(x.get("add_time")), nowMs);
                if (age == 0) today++;
                if (age == 1) yest++;
                if (age < 7) week++;
                boolean isBiz = s.find("shops", "owner_id", x.get("id")) != null;
                if (isBiz) biz++;
                if ("1".equals(str(x.get("is_agent")))) agents++;
                String kw = r.s("keyword"), mt = r.s("my_type");
                if (("2".equals(mt) || "2".equals(r.s("type"))) && !isBiz || "1".equals(mt) && !"1".equals(str(x.get("is_agent")))) continue;
                if (!kw.isEmpty() && !str(x.get("uname")).contains(kw) && !str(x.get("uphone")).contains(kw)) continue;
                Map<String, Object> row = pick(x, "id", "uname", "uphone", "uface", "regdate=add_time");
                row.put("rites_money", rm);
                row.put("user_num", String.valueOf(sub.size()));
                row.put("agent_user_num", String.valueOf(subAgents));
                row.put("business_user_num", String.valueOf(subBiz));
                l.add(row);
            }
            String n = String.valueOf(direct.size());
            Map<String, Object> info = m("user_num", n, "user_sum", n, "today_num", String.valueOf(today), "yesterday_num", String.valueOf(yest),
                    "sevenday_num", String.valueOf(week), "user_num_rites_wait", wait, "user_rites_money", Math.round(rites * 100) / 100.0,
                    "agent_member_num", String.valueOf(agents), "business_num", String.valueOf(biz), "my_user_num", n,
                    "my_agent_member_num", String.valueOf(agents), "my_business_num", String.valueOf(biz),
                    "next_user_num", String.valueOf(next), "next_agent_member_num", String.valueOf(nextAgents), "next_business_num", String.valueOf(nextBiz));
            return m("info", info, "list", "team_management".equals(r.s("action")) ? page(l, r, 10) : l);
        });
        s.on(M, "my_bonus", r -> {
            Map<String, Object> u = r.user();
            List<Object> l = new ArrayList<>();
            if ("1".equals(r.s("type"))) {
                for (Map<String, Object> x : s.where("users", "inviter", u.get("id")))
                    l.add(m("status", 1, "desc", "邀请 " + x.get("uname"), "money", money(earnedFrom(s, u.get("id"), x.get("id"))), "add_time", x.get("add_time")));
            } else {
                for (Map<String, Object> x : reversed(s.where("bonus_log", "user_id", u.get("id"))))
                    l.add(pick(x, "status", "desc", "cid=desc", "money", "add_time", "balance"));
            }
            return m("share_bonus", str(u.get("bonus")).isEmpty() ? "0.00" : u.get("bonus"), "desc", "奖励金可转入余额", "status", 1, "list", l);
        });
        s.on(M, "bonus_to_balance", r -> {
            Map<String, Object> u = r.user();
            double amt = r.d("money");
            if (amt <= 0 || amt > num(u.get("bonus")) + 1e-9) throw fail("奖励金不足");
            checkPayPwd(u, r);
            u.put("bonus", money(num(u.get("bonus")) - amt));
            s.insert("bonus_log", "id", m("user_id", u.get("id"), "status", 2, "desc", "转入余额", "money", money(-amt), "balance", u.get("bonus")));
            addBalance(s, u, amt, "奖励金转入");
            return ok("转入成功", null);
        });
        s.on(M, "my_petty_cash", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> x : reversed(s.where("petty_log", "user_id", r.uid()))) l.add(pick(x, "why", "money", "pay_time=add_time", "petty_cash"));
            return m("list", l);
        });
        s.on(M, "get_problem_type", r -> m("problem_type", s.t("problem_types")));
        s.on(M, "put_problem_feedback", r -> {
            s.insert("feedback", "id", m("user_id", r.uid(), "problem_type_id", r.req("problem_type_id", "问题类型"),
                    "content", r.req("content", "内容"), "problem_credential", r.s("problem_credential")));
            return ok("提交成功", null);
        });
        s.on(M, "write_off", r -> {
            Map<String, Object> u = r.user();
            s.t("users").remove(u);
            return ok("账号已注销", null);
        });
        s.on(M, "set_notification", r -> {
            Object uid = r.uid();
            List<Map<String, Object>> types = s.t("notify_types");
            if ("1".equals(r.s("is_update"))) {
                String type = r.s("type", "0");
                Map<String, Object> st = s.find("notify_settings", "user_id", uid, "type", type);
                if (st == null) st = s.insert("notify_settings", "id", m("user_id", uid, "type", type));
                st.put("status", r.s("status", "0"));
                return ok("设置成功", null);
            }
            Map<String, List<Object>> groups = new java.util.LinkedHashMap<>();
            for (Map<String, Object> t : types) {
                Map<String, Object> row = pick(t, "type", "type_name");
                row.put("status", notifyStatus(s, uid, t.get("type")));
                groups.computeIfAbsent(str(t.get("group")), k -> new ArrayList<>()).add(row);
            }
            List<Object> x = new ArrayList<>();
            for (Map.Entry<String, List<Object>> g : groups.entrySet()) x.add(m("type_name", g.getKey(), "list", g.getValue()));
            return m("z_open", m("status", notifyStatus(s, uid, "0")), "x_open", x);
        });

        // ------------------------------------------------------------ notifications, upload, misc
        String N = "api/notification.php";
        s.on(N, "get_notification", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> n : reversed(s.where("notifications", "user_id", r.uid()))) {
                if (r.has("type") && !"0".equals(r.s("type")) && !eq(n.get("type"), r.s("type"))) continue;
                if (r.has("keyword") && !(str(n.get("title")) + n.get("content")).contains(r.s("keyword"))) continue;
                l.add(pick(n, "id", "type", "shop_id", "is_reader", "pic", "title", "send_time=add_time", "content", "order_id"));
            }
            return pageOr400(l, r, 20);
        });
        s.on(N, "edit_notification,del_notification", r -> {
            Object uid = r.uid();
            List<String> ids = java.util.Arrays.asList(r.s("id").split(","));
            boolean all = !r.has("id");
            if ("del_notification".equals(r.s("action"))) {
                s.removeWhere("notifications", n -> eq(n.get("user_id"), uid) && (all || ids.contains(str(n.get("id")))));
                return ok("删除成功", null);
            }
            for (Map<String, Object> n : s.where("notifications", "user_id", uid)) if (all || ids.contains(str(n.get("id")))) n.put("is_reader", 1);
            return ok("已读", null);
        });
        s.on(N, "put_notification_device", r -> {
            r.user().put("device_token", r.s("device_token"));
            return ok("ok", null);
        });
        s.on("api/upload.php", "myupfile", r -> {
            r.user();
            if (!r.fileData.containsKey("file")) throw fail("请选择文件");
            return ok("上传成功", m("url", s.saveFile(r.fileNames.get("file"), r.fileData.get("file"))));
        });
        s.on("registrationRebate.php", "", r -> {
            Map<String, Object> u = r.userOpt();
            return m("is_registration_rebate", u != null && "1".equals(str(u.get("rebate_claimed"))) ? 1 : 0,
                    "bg_rer", s.url() + "/img/rebate_bg.png", "close_rer", s.url() + "/img/rebate_close.png");
        });
        s.on("registrationRebate.php", "get_registration_rebate", r -> {
            Map<String, Object> u = r.user();
            if ("1".equals(str(u.get("rebate_claimed")))) throw fail("您已领取过新人奖励");
            u.put("rebate_claimed", 1);
            addBalance(s, u, 5, "新人注册奖励");
            return ok("领取成功", m("login_price", "5.00"));
        });
        s.on("gasoline.php", "getGasolineUrl", r -> {
            Map<String, Object> u = r.user();
            if (str(u.get("uphone")).isEmpty()) throw fail("请先绑定手机号");
            return m("url", s.url() + "/gasoline?phone=" + u.get("uphone"));
        });
    }

    static Map<String, Object> newUser(ShopServer s, String phone, String pass, String inviteCode) {
        return s.insert("users", "id", m("uphone", phone, "upass", pass, "uname", phone.isEmpty() ? "用户" : "用户" + phone.substring(7),
                "uface", "", "nickname", "", "balance", "0.00", "bonus", "0.00", "petty_cash", "0.00", "pay_pwd", "", "user_level", "1",
                "invite_code", "I" + s.nextCode(6), "inviter", inviterId(s, inviteCode), "province_coins", "0"));
    }

    static Object inviterId(ShopServer s, String code) {
        Map<String, Object> i = code.isEmpty() ? null : s.find("users", "invite_code", code);
        return i == null ? "" : i.get("id");
    }

    static Map<String, Object> addr(Map<String, Object> a) {
        return pick(a, "addressid", "user_name", "user_phone", "address", "latitude", "longitude", "is_default", "shop_type");
    }

    private static List<String> statusNums(ShopServer s, Object uid, String kind) {
        int[] n = new int[4];
        for (Map<String, Object> o : s.where("orders", "user_id", uid, "kind", kind)) {
            int st = (int) num(o.get("status"));
            if ("2".equals(kind)) st = st == 1 ? 0 : st == 2 ? 1 : st == 21 ? 3 : st;
            else st = st == 1 ? 0 : st == 2 ? 1 : st == 0 || st == 3 ? -1 : st;
            if (st == 0) n[0]++;
            else if (st == 1 || st == 2) n[1]++;
            else if (st == 3) n[2]++;
            else if (st == 4) n[3]++;
        }
        List<String> l = new ArrayList<>();
        for (int x : n) l.add(String.valueOf(x));
        return l;
    }

    /** What a user has earned from one member of their team. */
    private static double earnedFrom(ShopServer s, Object uid, Object member) {
        double v = 0;
        for (Map<String, Object> e : s.where("earnings", "user_id", uid, "from_user", member)) v += num(e.get("money"));
        return v;
    }

    /** Last month as yyyy-MM. */
    private static String lastMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -1);
        return String.format("%tY-%<tm", c);
    }

    private static double[] sumEarn(ShopServer s, Object uid, Integer kind, String prefix) {
        double[] v = new double[2];
        for (Map<String, Object> e : earnings(s, uid, kind, prefix)) {
            v[0] += num(e.get("money"));
            v[1]++;
        }
        return v;
    }

    /** A user's earnings of one kind (1 direct, 2 indirect; null both) whose time starts with prefix. */
    private static List<Map<String, Object>> earnings(ShopServer s, Object uid, Integer kind, String prefix) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> e : s.where("earnings", "user_id", uid))
            if ((kind == null || eq(e.get("kind"), kind)) && str(e.get("add_time")).startsWith(prefix)) l.add(e);
        return l;
    }

    private static long ageDays(String time, long nowMs) {
        try {
            java.util.Date d = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(time.substring(0, 10));
            java.util.Date t = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(now().substring(0, 10));
            return (t.getTime() - d.getTime()) / 86400000L;
        } catch (Exception e) {
            return 999;
        }
    }

    private static Object notifyStatus(ShopServer s, Object uid, Object type) {
        Map<String, Object> st = s.find("notify_settings", "user_id", uid, "type", type);
        return st == null ? "1" : str(st.get("status"));
    }
}
