package com.jaldeza.cqcom.wallet;

import static com.jaldeza.cqcom.Ui.text;
import static com.jaldeza.cqcom.Ui.type;
import static com.jaldeza.cqcom.wallet.WalletTest.click;
import static com.jaldeza.cqcom.wallet.WalletTest.payPwd;
import static com.jaldeza.cqcom.wallet.WalletTest.row;
import static com.jaldeza.cqcom.wallet.WalletTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.mvp.ui.activity.Activity2;
import com.jaldeza.cqcom.mvp.ui.activity.Activity4;
import com.jaldeza.cqcom.mvp.ui.activity.PerformanceManagementActivity;
import com.jaldeza.cqcom.mvp.ui.activity.PreformanceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Team and member performance with the invite link; invitation rewards moved to the balance. */
public class TeamTest extends AppTest {

    static Activity start(Class<?> type, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int k = 0; k < extras.length; k += 2) {
            if (extras[k + 1] instanceof Integer) i.putExtra((String) extras[k], (int) (Integer) extras[k + 1]);
            else i.putExtra((String) extras[k], (String) extras[k + 1]);
        }
        return AppDriver.start(i);
    }

    @Test
    public void teamAndMembersWithInviteLink() {
        AppDriver.login("13800000001", "123456");
        Activity team = start(PerformanceManagementActivity.class, "is_agent", "0");
        assertEquals("2", text(team, R.id.rember_num));
        RecyclerView members = team.findViewById(R.id.recyclerView);
        assertEquals(2, ((RecyclerArrayAdapter<?>) members.getAdapter()).getCount());
        click(team, R.id.mydianzhangll);  // my shop owners: only user 2 owns a shop
        assertEquals(1, ((RecyclerArrayAdapter<?>) members.getAdapter()).getCount());
        members.measure(0, 0);
        members.layout(0, 0, 1080, 1920);
        assertEquals("店主老王", ((TextView) members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.usenameeeee)).getText().toString());
        click(team, R.id.inviteGif);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertTrue(share.findViewById(R.id.erwm) != null);

        Activity performance = start(PreformanceActivity.class, "is_agent", "0");
        type(performance, R.id.search_edit, "小李");
        click(performance, R.id.searchUser);
        ListView list = performance.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());

        Activity partner = start(Activity2.class, "index", 3);
        assertEquals("2", text(partner, R.id.rember_num));
    }

    @Test
    public void newTeamsCountsAreItsOwn() throws Exception {
        Map<String, Object> lead = WalletTest.register("13900000070", "");
        Map<String, Object> first = WalletTest.register("13900000071", lead.get("invite_code"));
        Map<String, Object> second = WalletTest.register("13900000072", lead.get("invite_code"));
        WalletTest.register("13900000073", first.get("invite_code")).put("is_agent", "1"); // an agent under the first
        AppDriver.server.table("earnings").add(new java.util.HashMap<>(Map.of("id", 60, "user_id", lead.get("id"), "kind", 1, "shop_type", 1,
                "from_user", second.get("id"), "money", "2.50", "add_time", "2026-12-01 10:00:00")));
        AppDriver.login("13900000070", "abc123");
        Activity team = start(PerformanceManagementActivity.class, "is_agent", "0");
        assertEquals("2", text(team, R.id.rember_num));
        assertEquals("1", text(team, R.id.unComplete)); // the first has brought nothing yet
        RecyclerView members = team.findViewById(R.id.recyclerView);
        members.measure(0, 0);
        members.layout(0, 0, 1080, 1920);
        android.view.View row = members.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("会员1", ((TextView) row.findViewById(R.id.remaber)).getText().toString());
        assertEquals("代理1", ((TextView) row.findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void invitationBonusMovesToBalance() {
        AppDriver.login("13800000001", "123456");
        Map<String, Object> me = AppDriver.server.table("users").get(0);
        Activity team = start(PreformanceActivity.class, "is_agent", "0");
        click(team, R.id.to_yue);
        Activity reward = AppDriver.follow(team);
        assertEquals("20.00", text(reward, R.id.yue));
        click(reward, R.id.item1);
        Activity move = AppDriver.follow(reward);
        assertEquals("20.00", text(move, R.id.total));
        type(move, R.id.inCome, "25");
        click(move, R.id.confirm);
        assertEquals("超出可转出金额", toast());
        type(move, R.id.inCome, "5");
        click(move, R.id.confirm);
        payPwd(ShadowDialog.getLatestDialog(), "123456");
        assertTrue(move.isFinishing());
        assertEquals("15.00", me.get("bonus"));
        assertEquals("505.00", me.get("balance"));

        click(reward, R.id.item2);
        Activity log = AppDriver.follow(reward);
        RecyclerView.ViewHolder entry = row(log, R.id.recyclerView, 0);
        assertEquals("转入余额", ((TextView) entry.itemView.findViewById(R.id.title)).getText().toString());
        assertEquals("-5.00", ((TextView) entry.itemView.findViewById(R.id.balacne)).getText().toString());
    }

    @Test
    public void rewardRecordsAreListedOnceAfterComingBack() {
        AppDriver.login("13800000001", "123456");
        Map<String, Object> me = AppDriver.server.table("users").get(0);
        List<Map<String, Object>> logs = AppDriver.server.table("bonus_log");
        Map<String, Object> record = new java.util.HashMap<>(Map.of("id", 62, "user_id", me.get("id"), "status", 2, "desc", "转入余额",
                "money", "-1.00", "balance", "19.00", "add_time", "2026-12-01 10:00:00"));
        logs.add(record);
        try {
            Activity team = start(PreformanceActivity.class, "is_agent", "0");
            click(team, R.id.to_yue);
            Activity reward = AppDriver.follow(team);
            click(reward, R.id.item2);
            // the record list, left for another screen and come back to
            ActivityController<Activity4> list = Robolectric.buildActivity(Activity4.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
            try {
                AppDriver.awaitAnswers();
                list.pause().stop().restart().start().resume();
                AppDriver.awaitAnswers();
                EasyRecyclerView records = list.get().findViewById(R.id.recyclerView);
                long mine = logs.stream().filter(l -> String.valueOf(me.get("id")).equals(String.valueOf(l.get("user_id")))).count();
                assertEquals(mine, ((RecyclerArrayAdapter<?>) records.getAdapter()).getCount());
            } finally {
                list.pause().stop().destroy();
            }
        } finally {
            logs.remove(record);
        }
    }

    @Test
    public void partnerCountsAndTabAreTheShopOwners() throws Exception {
        Map<String, Object> lead = WalletTest.register("13900000074", "");
        Map<String, Object> first = WalletTest.register("13900000075", lead.get("invite_code"));
        Map<String, Object> second = WalletTest.register("13900000076", lead.get("invite_code"));
        Map<String, Object> third = WalletTest.register("13900000077", first.get("invite_code"));
        AppDriver.server.table("shops").add(new java.util.HashMap<>(Map.of("shopid", 70, "owner_id", third.get("id"))));
        AppDriver.server.table("shops").add(new java.util.HashMap<>(Map.of("shopid", 71, "owner_id", second.get("id"))));
        AppDriver.login("13900000074", "abc123");
        Activity team = start(PerformanceManagementActivity.class, "is_agent", "1");
        RecyclerView members = team.findViewById(R.id.recyclerView);
        members.measure(0, 0);
        members.layout(0, 0, 1080, 1920);
        // the first owns no shop, but one of his own team does
        assertEquals("合伙人1", ((TextView) members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.price2)).getText().toString());
        assertEquals("1", text(team, R.id.shop_num));
        click(team, R.id.shop_ll);
        assertEquals(1, ((RecyclerArrayAdapter<?>) members.getAdapter()).getCount());
        members.layout(0, 0, 1080, 1920);
        assertEquals(second.get("uname"), ((TextView) members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.usenameeeee)).getText().toString());
    }
}
