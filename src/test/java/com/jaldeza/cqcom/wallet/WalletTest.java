package com.jaldeza.cqcom.wallet;

import static com.jaldeza.cqcom.Ui.text;
import static com.jaldeza.cqcom.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.BalanceActivity;
import com.jaldeza.cqcom.mvp.ui.activity.MyBalanceActivity;
import com.jaldeza.cqcom.mvp.ui.activity.ShopDetailActivity2;
import com.jaldeza.cqcom.utils.AppUtil;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Assets, balance log, withdrawal accounts and withdrawal. */
public class WalletTest extends AppTest {

    public static Activity open(Class<?> type) {
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppDriver.settle(600);
    }

    /** Hands a finished screen's result back to the screen that started it. */
    public static void back(Activity parent, Activity child) {
        Intent request = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppDriver.settle(600);
    }

    public static RecyclerView.ViewHolder row(Activity a, int listId, int pos) {
        RecyclerView rv = ((EasyRecyclerView) a.findViewById(listId)).getRecyclerView();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos);
    }

    public static void payPwd(Dialog d, String digits) {
        int[] keys = {R.id.rb0, R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5, R.id.rb6, R.id.rb7, R.id.rb8, R.id.rb9};
        for (char c : digits.toCharArray()) {
            for (int k : keys) {
                TextView key = d.findViewById(k);
                if (key.getText().toString().trim().equals(String.valueOf(c))) {
                    key.performClick();
                    break;
                }
            }
        }
        AppDriver.settle(800);
    }

    /** Clicks the view under root that shows this text. */
    public static boolean press(View root, String label) {
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString().trim())) {
            root.performClick();
            AppDriver.settle(600);
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (press(((ViewGroup) root).getChildAt(i), label)) return true;
            }
        }
        return false;
    }

    public static String toast() {
        AppDriver.settle(100);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void accountsAreAddedAndDeleted() {
        AppDriver.login("13800000001", "123456");
        List<Map<String, Object>> stored = AppDriver.server.table("cash_accounts");
        int before = stored.size();
        Activity assets = open(BalanceActivity.class);
        click(assets, R.id.my_order3);
        Activity accounts = AppDriver.follow(assets);

        click(accounts, R.id.add_account);
        Activity alipay = AppDriver.follow(accounts);
        click(alipay, R.id.savetv);
        assertEquals("姓名不能为空", toast());
        type(alipay, R.id.edit_name, "张三");
        type(alipay, R.id.edit_account, "zs@example.com");
        click(alipay, R.id.savetv);
        assertTrue(alipay.isFinishing());
        back(accounts, alipay);
        assertEquals("zs@example.com", ((TextView) row(accounts, R.id.publish_recyclerView, 0).itemView.findViewById(R.id.balacne)).getText().toString());

        click(accounts, R.id.add_card);
        Activity card = AppDriver.follow(accounts);
        type(card, R.id.ed_name, "张三");
        type(card, R.id.account_num, "6222000011112222");
        click(card, R.id.bankType);
        Dialog banks = ShadowDialog.getLatestDialog();
        RecyclerView bl = banks.findViewById(R.id.recyclerView);
        bl.measure(0, 0);
        bl.layout(0, 0, 1080, 1920);
        bl.findViewHolderForAdapterPosition(1).itemView.performClick();
        banks.findViewById(R.id.save).performClick();
        assertEquals("中国建设银行", text(card, R.id.bank_type));
        click(card, R.id.address_edit_btn);
        assertTrue(card.isFinishing());
        back(accounts, card);
        assertEquals(before + 2, stored.size());
        assertEquals(1, ((RecyclerArrayAdapter<?>) ((EasyRecyclerView) accounts.findViewById(R.id.publish_recyclerView)).getAdapter()).getCount());
        assertEquals("中国建设银行", stored.get(before + 1).get("bank"));

        // the list shows Alipay accounts (type 2); delete the one added
        row(accounts, R.id.publish_recyclerView, 0).itemView.findViewById(R.id.delete).performClick();
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertEquals(before + 1, stored.size());
        assertEquals("3", String.valueOf(stored.get(before).get("type")));
        click(accounts, R.id.yinhangkall);
        assertEquals("中国建设银行 6222000011112222", ((TextView) row(accounts, R.id.publish_recyclerView, 0).itemView.findViewById(R.id.balacne)).getText().toString());
    }

    /** Posts a form to one of the server's actions, as the app's pages do. */
    static String post(String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppDriver.server.url() + "/open/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    /** A new user (password abc123) registered through the server's own actions with an inviter's code. */
    public static Map<String, Object> register(String phone, Object inviteCode) throws Exception {
        post("api/index.php", "action=send_sms&type=1&phone=" + phone);
        post("api/login.php", "action=regist&uphone=" + phone + "&code=" + AppDriver.server.lastSmsCode(phone) + "&upass=abc123&reupass=abc123&invite_code=" + inviteCode);
        for (Map<String, Object> u : AppDriver.server.table("users")) if (phone.equals(u.get("uphone"))) return u;
        throw new AssertionError("not registered: " + phone);
    }

    @Test
    public void billAtShopShowsThePayersBalance() throws Exception {
        Map<String, Object> u = register("13900000081", "");
        post("registrationRebate.php", "action=get_registration_rebate&token=" + u.get("token")); // 5.00 for a new user
        AppDriver.login("13900000081", "abc123");
        Activity shop = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity2.class).putExtra("shopid", "1"));
        AppDriver.settle(1000);
        AppUtil.lastClickTime = 0;
        click(shop, R.id.pay_for_order);
        Activity bill = AppDriver.follow(shop);
        assertEquals("省点乐余额：5.00元", text(bill, R.id.yueprice));
    }

    static Map<String, Object> shopOwner() {
        return AppDriver.server.table("users").get(1);
    }

    static String money(double d) {
        return String.format(java.util.Locale.US, "%.2f", d);
    }

    @Test
    public void withdrawPartOfBalanceThenDeleteItsLogEntry() {
        AppDriver.server.table("cash_accounts").add(new java.util.HashMap<>(Map.of(
                "aid", 90, "user_id", 2, "type", 2, "real_name", "张三", "card", "zs@example.com", "card_info", "zs@example.com")));
        AppDriver.login("13800000002", "123456");
        double before = Double.parseDouble((String) shopOwner().get("balance"));
        Activity assets = open(BalanceActivity.class);
        assertEquals(money(before), text(assets, R.id.yue));

        click(assets, R.id.my_order);
        Activity out = AppDriver.follow(assets);
        assertEquals("请输入提现金额", ((TextView) out.findViewById(R.id.price)).getHint().toString());
        type(out, R.id.price, money(before + 1));
        click(out, R.id.address_edit_btn);
        assertEquals("超出可提现余额", toast());
        type(out, R.id.price, "120");
        click(out, R.id.address_edit_btn);
        assertEquals("请选择提现到哪个账户", toast());
        click(out, R.id.tx_layout);
        Dialog pick = ShadowDialog.getLatestDialog();
        RecyclerView rv = pick.findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        pick.findViewById(R.id.save).performClick();
        assertEquals("张三", text(out, R.id.ed_name));
        click(out, R.id.address_edit_btn);
        payPwd(ShadowDialog.getLatestDialog(), "123456");
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertTrue(out.isFinishing());
        assertEquals(money(before - 120), shopOwner().get("balance"));
        back(assets, out);
        assertEquals(money(before - 120), text(assets, R.id.yue));

        click(assets, R.id.my_order2);
        Activity log = AppDriver.follow(assets);
        RecyclerView.ViewHolder entry = row(log, R.id.publish_recyclerView, 0);
        assertEquals("提现", ((TextView) entry.itemView.findViewById(R.id.title)).getText().toString());
        int rows = ((RecyclerArrayAdapter<?>) ((EasyRecyclerView) log.findViewById(R.id.publish_recyclerView)).getAdapter()).getCount();
        entry.itemView.performLongClick();
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertTrue(AppDriver.server.table("money_log").stream().noneMatch(x -> "提现".equals(x.get("desc"))));
        assertEquals(rows - 1, ((RecyclerArrayAdapter<?>) ((EasyRecyclerView) log.findViewById(R.id.publish_recyclerView)).getAdapter()).getCount());
    }

    @Test
    public void pettyCashMovesToBalanceAndIsLogged() {
        AppDriver.login("13800000002", "123456");
        double before = Double.parseDouble((String) shopOwner().get("balance"));
        Activity assets = open(BalanceActivity.class);
        assertEquals("50.00", text(assets, R.id.money_byj));
        click(assets, R.id.vLayoutByj);
        Activity move = AppDriver.follow(assets);
        click(move, R.id.rb2);
        type(move, R.id.money, "60");
        click(move, R.id.confirm);
        assertEquals("备用金不足", toast());
        type(move, R.id.money, "20");
        click(move, R.id.confirm);
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "转出");
        payPwd(ShadowDialog.getLatestDialog(), "123456");
        assertTrue(move.isFinishing());
        back(assets, move);
        assertEquals("30.00", text(assets, R.id.money_byj));
        assertEquals(money(before + 20), text(assets, R.id.yue));

        click(assets, R.id.to_detail_byj);
        Activity detail = AppDriver.follow(assets);
        RecyclerView.ViewHolder entry = row(detail, R.id.recyclerView, 0);
        assertEquals("转入余额", ((TextView) entry.itemView.findViewById(R.id.title)).getText().toString());
        assertEquals("30.00", ((TextView) entry.itemView.findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void earningsByMonthAndDay() {
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        List<Map<String, Object>> earnings = AppDriver.server.table("earnings");
        earnings.add(new java.util.HashMap<>(Map.of("id", 50, "user_id", 2, "kind", 1, "shop_type", 1, "money", "4.00", "add_time", day + " 09:00:00")));
        earnings.add(new java.util.HashMap<>(Map.of("id", 51, "user_id", 2, "kind", 2, "shop_type", 5, "money", "1.50", "add_time", day + " 10:00:00")));
        AppDriver.login("13800000002", "123456");
        Activity mine = open(MyBalanceActivity.class);
        assertEquals("4.00", text(mine, R.id.month_price));
        assertEquals("5.50", text(mine, R.id.leijiprice));
        click(mine, R.id.fzjsj);
        assertEquals("1.50", text(mine, R.id.today_price));

        click(mine, R.id.hostioy2);
        Activity months = AppDriver.follow(mine);
        RecyclerView.ViewHolder entry = row(months, R.id.publish_recyclerView, 0);
        assertTrue(((TextView) entry.itemView.findViewById(R.id.time)).getText().toString().contains(day.substring(0, 7)));
        entry.itemView.performClick();
        Activity detail = AppDriver.follow(months);
        assertEquals(day.substring(0, 7), text(detail, R.id.time));
        assertEquals("¥1.50", text(detail, R.id.today_price));
        android.widget.ListView list = detail.findViewById(R.id.listview);
        View platform = list.getAdapter().getView(0, null, list);
        assertEquals("拼多多", ((TextView) platform.findViewById(R.id.name)).getText().toString());
    }
}
