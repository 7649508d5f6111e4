/*
 * Exercises the bean wallet against the replacement backend. Helpers log in through AppRun, tap
 * tab 4's balance line to reach the bean detail, and follow the activity each button starts,
 * finding views by their bound field names. The server is read in two ways: AppRun.mine requests
 * give the balance and totals, and reflection into its private store gives the recharge orders,
 * which no request lists. Tests cover the ledger, recharging, withdrawing, the records, a transfer
 * started from a chat, the refusals, and paging.
 */
package com.elrivia.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrivia.video.activity.BeanDetailActivity;
import com.elrivia.video.activity.ChatActivity;
import com.elrivia.video.activity.ConvertBeanActivity;
import com.elrivia.video.activity.MainActivity;
import com.elrivia.video.activity.RechargeActivity;
import com.elrivia.video.activity.WithdrawActivity;
import com.elrivia.video.activity.WithdrawalDetailsActivity;
import com.elrivia.video.activity.WithdrawalRecordActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.collection.OurDoctorFragment;
import app.collection.PersonalCenterFragment;
import app.doctor.dialog.ConfirmDialog;
import backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** The bean wallet from the personal centre, and a bean transfer from a chat. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Rule
    public final AppRun.Backend backend = new AppRun.Backend();
    /**
     * Set by each login helper and read by the no-argument beanDetail, so a login must come first;
     * it always holds the main screen of the latest login.
     */
    private MainActivity main;

    /** Logs in, opens tab 4 by the bottom bar and taps the balance line (personalHospitalTv). */
    private BeanDetailActivity beanDetail(String phone) throws Exception {
        main = AppRun.logIn(backend.server, phone);
        return beanDetail();
    }

    private BeanDetailActivity beanDetail() throws Exception {
        ((View) AppRun.bound(AppRun.tab(main, 4, PersonalCenterFragment.class), "personalHospitalTv")).performClick();
        return AppRun.follow(main, BeanDetailActivity.class);
    }

    /**
     * Taps the view bound under the given field name on from and returns the activity that tap
     * started, as the requested type.
     */
    private static <T extends Activity> T open(Activity from, String button, Class<T> type) throws Exception {
        ((View) AppRun.bound(from, button)).performClick();
        return AppRun.follow(from, type);
    }

    private static String text(Object screen, String name) {
        return ((TextView) AppRun.bound(screen, name)).getText().toString();
    }

    /** The screen laid out on a phone-sized window, and the texts it shows. */
    private static String shown(Activity screen) {
        // Lays the screen out first so the views have sizes before their texts are collected;
        // every text is followed by a bar, so the result can be searched with contains and
        // indexOf.
        AppRun.layOut(AppRun.root(screen));
        return AppRun.views(AppRun.root(screen)).stream().filter(v -> v instanceof TextView && v.isShown())
                .map(v -> ((TextView) v).getText() + "|").collect(Collectors.joining());
    }

    private static ConfirmDialog dialog() throws InterruptedException {
        // Waits for a ConfirmDialog that is actually showing, since an earlier dialog can still be
        // the latest one recorded.
        AppRun.await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        return (ConfirmDialog) ShadowDialog.getLatestDialog();
    }

    private static String balance() throws Exception {
        // Reads the balance from the server rather than the screen, so the assertions check what
        // was stored.
        return AppRun.mine("withdrawTotalMoney").get("money").getAsString();
    }

    /** The server's recharge orders (it has no key that lists them). */
    private List<?> orders() throws Exception {
        // Reads the server's private store field and the orders list inside it; renaming either
        // field on the server makes this throw NoSuchFieldException.
        Field store = BackendServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object state = store.get(backend.server);
        Field orders = state.getClass().getDeclaredField("orders");
        orders.setAccessible(true);
        return (List<?>) orders.get(state);
    }

    private static String field(Object row, String name) throws Exception {
        Field f = row.getClass().getDeclaredField(name);
        f.setAccessible(true);
        // String.valueOf turns a null field into the text null instead of throwing.
        return String.valueOf(f.get(row));
    }

    private static BaseQuickAdapter<?, ?> list(Object screen, String name) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) AppRun.bound(screen, name)).getAdapter();
    }

    /** Logs in, taps 李华's row on tab 0 and the more panel's bean entry of the chat it opens. */
    private ConvertBeanActivity convertFromChat() throws Exception {
        main = AppRun.logIn(backend.server, "13800000001");
        AppRun.tab(main, 0, OurDoctorFragment.class);
        RecyclerView doctors = main.findViewById(R.id.doctorRecyclerView);
        // The row is tapped only once the list is laid out and shows the doctor's name.
        AppRun.await(() -> !shown(main).isEmpty() && AppRun.withText(doctors, "李华") != null);
        AppRun.tap(AppRun.withText(doctors, "李华"));
        ChatActivity chat = AppRun.follow(main, ChatActivity.class);
        chat.emotionMainFragment.chatMoreBean.performClick();
        ConvertBeanActivity convert = AppRun.follow(chat, ConvertBeanActivity.class);
        // The transfer screen is ready once it shows the starting balance of 500.
        AppRun.await(() -> shown(convert).contains("我的云豆：500"));
        return convert;
    }

    @Test
    public void beanDetailShowsTheServersBalanceAndLedger() throws Exception {
        BeanDetailActivity detail = beanDetail("13800000001");
        // The account starts with two ledger rows.
        AppRun.await(() -> list(detail, "recyclerView").getData().size() == 2);
        String screen = shown(detail);
        assertEquals("500", text(detail, "numberTv"));
        // The consultation row must come before the recharge row, and the deduction of 180 must be
        // shown.
        assertTrue(screen, screen.indexOf("与李华会诊12分钟") < screen.indexOf("微信充值") && screen.contains("-180"));
    }

    @Test
    public void rechargeCreatesAnUnpaidWeChatOrderAndLeavesTheBalance() throws Exception {
        BeanDetailActivity detail = beanDetail("13800000001");
        RechargeActivity recharge = open(detail, "rechargeTv", RechargeActivity.class);
        RecyclerView amounts = AppRun.bound(recharge, "recyclerView");
        shown(recharge);
        amounts.findViewHolderForAdapterPosition(1).itemView.performClick(); // 500
        ((View) AppRun.bound(recharge, "wechatTv")).performClick();
        ((View) AppRun.bound(recharge, "chargeCommitTv")).performClick();
        AppRun.toast("您尚未安装微信客户端"); // the served OpenSDK finds no WeChat app: the pay request goes nowhere
        // Exactly one order exists, holding the chosen amount 500 and a pay_platform of 5; it is
        // unpaid, so the balance and the ledger total of two stay as they were.
        assertEquals(1, orders().size());
        assertEquals("500", field(orders().get(0), "recharge_amount"));
        assertEquals("5", field(orders().get(0), "pay_platform"));
        assertEquals("500", balance());
        assertEquals(2, AppRun.mine("beanTop").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void aWithdrawalWithinTheBalanceIsHeldForAudit() throws Exception {
        WithdrawActivity withdraw = open(beanDetail("13800000001"), "withdrawTv", WithdrawActivity.class);
        // The withdraw screen is ready once its available line shows the balance of 500.
        AppRun.await(() -> text(withdraw, "lastBeanTv").startsWith("当前可提现：500"));
        ((EditText) AppRun.bound(withdraw, "numEt")).setText("100");
        ((View) AppRun.bound(withdraw, "profileCommitTv")).performClick();
        ConfirmDialog done = dialog();
        assertEquals("您的提现申请已提交，系统将在24小时内审核！", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertTrue(withdraw.isFinishing());
        // Withdrawing 100 of 500 leaves 400 straight away and adds 100 to the withdrawn total,
        // although the request still waits for audit.
        assertEquals("400", balance());
        assertEquals(100, AppRun.mine("withdrawTotalMoney").get("withdrawal_total_money").getAsInt());
    }

    @Test
    public void theRecordsListTheWithdrawalAndARowOpensItsStatus() throws Exception {
        // Uses the second account, whose records hold one completed withdrawal.
        WithdrawalRecordActivity records = open(beanDetail("13800000002"), "recordTv", WithdrawalRecordActivity.class);
        AppRun.await(() -> list(records, "withdrawalRecordRecyclerView").getData().size() == 1);
        assertTrue(shown(records).contains("提现成功"));
        RecyclerView rows = AppRun.bound(records, "withdrawalRecordRecyclerView");
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        WithdrawalDetailsActivity details = AppRun.follow(records, WithdrawalDetailsActivity.class);
        // The details screen fills in after a request, so the state is polled before the method
        // and amount are checked.
        AppRun.await(() -> "到账".equals(text(details, "withdrawalStateTv")));
        assertEquals("微信", text(details, "withdrawMethodTv"));
        assertEquals("￥60", text(details, "moneyTv"));
    }

    @Test
    public void aTransferFromAChatMovesBeansToThatDoctor() throws Exception {
        ConvertBeanActivity convert = convertFromChat();
        assertEquals("李华", text(convert, "nameTv"));
        ((EditText) AppRun.bound(convert, "inputEt")).setText("50");
        ((View) AppRun.bound(convert, "commitTv")).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.toast("转豆成功~");
        assertTrue(convert.isFinishing());
        // Sending 50 of 500 leaves the sender 450.
        assertEquals("450", balance());
        // Logging in as the receiver switches the account AppRun.mine reads; the 170 below means
        // that account gained the 50 on top of 120.
        AppRun.logIn(backend.server, "13800000002");
        assertEquals("170", balance());
    }

    // The rules the jobs rest on.

    @Test
    public void aWithdrawalAboveTheBalanceIsRefusedWithTheServersMessage() throws Exception {
        WithdrawActivity withdraw = open(beanDetail("13800000001"), "withdrawTv", WithdrawActivity.class);
        // One hundredth more than the balance of 500 is enough to be refused.
        AppRun.await(() -> text(withdraw, "lastBeanTv").startsWith("当前可提现：500"));
        ((EditText) AppRun.bound(withdraw, "numEt")).setText("500.01");
        ((View) AppRun.bound(withdraw, "profileCommitTv")).performClick();
        // The refusal text comes from the server; the screen stays open and neither the balance
        // nor the withdrawn total changes.
        AppRun.toast("可提现云豆不足");
        assertFalse(withdraw.isFinishing());
        assertEquals("500", balance());
        assertEquals(0, AppRun.mine("withdrawTotalMoney").get("withdrawal_total_money").getAsInt());
    }

    @Test
    public void aTransferAboveTheBalanceIsRefusedAndMovesNothing() throws Exception {
        ConvertBeanActivity convert = convertFromChat();
        ((EditText) AppRun.bound(convert, "inputEt")).setText("501");
        ((View) AppRun.bound(convert, "commitTv")).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm step is passed first; the refusal then comes as a toast, the screen stays
        // open and the balance stays at 500.
        AppRun.toast("余额不足，请充值~");
        assertFalse(convert.isFinishing());
        assertEquals("500", balance());
    }

    @Test
    public void anEmptyAmountGivesTheAppsOwnMessageAndSendsNothing() throws Exception {
        BeanDetailActivity detail = beanDetail("13800000001");
        WithdrawActivity withdraw = open(detail, "withdrawTv", WithdrawActivity.class);
        AppRun.await(() -> text(withdraw, "lastBeanTv").startsWith("当前可提现：500"));
        ((View) AppRun.bound(withdraw, "profileCommitTv")).performClick();
        // Submitting with the amount left blank is caught by the app itself, and the screen stays
        // open.
        AppRun.toast("请输入正确数字~");
        assertFalse(withdraw.isFinishing());
        RechargeActivity recharge = open(detail, "rechargeTv", RechargeActivity.class);
        shown(recharge);
        ((RecyclerView) AppRun.bound(recharge, "recyclerView")).findViewHolderForAdapterPosition(3).itemView.performClick();
        // Position 3 of the amount list shows the free-amount input; submitting it empty is
        // refused locally and creates no order.
        assertEquals(View.VISIBLE, ((View) AppRun.bound(recharge, "inputEt")).getVisibility());
        ((View) AppRun.bound(recharge, "chargeCommitTv")).performClick();
        AppRun.toast("请输入合适的金额");
        assertEquals(0, orders().size());
        assertEquals("500", balance());
    }

    @Test
    public void loadMoreFetchesTheNextPageOfTheLedgerAndOfTheRecords() throws Exception {
        main = AppRun.logIn(backend.server, "13800000001");
        // Eleven withdrawals of 1 to 11 beans are made straight on the server, so the ledger holds
        // thirteen rows (two earlier plus eleven) and the records eleven, both more than a first
        // page of ten.
        for (int i = 1; i <= 11; i++) {
            AppRun.mine("withdraw", "withdraw_method", "1", "money", String.valueOf(i));
        }
        BeanDetailActivity detail = beanDetail();
        BaseQuickAdapter<?, ?> ledger = list(detail, "recyclerView");
        // The first page holds ten rows; loading more adds the other three, and the last of them
        // is the earlier recharge.
        AppRun.await(() -> ledger.getData().size() == 10);
        ((SmartRefreshLayout) AppRun.bound(detail, "refreshLayout")).autoLoadMore();
        AppRun.await(() -> ledger.getData().size() == 13);
        assertEquals("微信充值", field(ledger.getData().get(12), "remark"));
        WithdrawalRecordActivity records = open(detail, "recordTv", WithdrawalRecordActivity.class);
        BaseQuickAdapter<?, ?> rows = list(records, "withdrawalRecordRecyclerView");
        AppRun.await(() -> rows.getData().size() == 10);
        ((SmartRefreshLayout) AppRun.bound(records, "withdrawalRecordRefreshLayout")).autoLoadMore();
        AppRun.await(() -> rows.getData().size() == 11);
        assertEquals("1", field(rows.getData().get(10), "money")); // the oldest, from page 2
    }
}
