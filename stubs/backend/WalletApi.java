// Stand-in for the app's HTTP backend, which can't be had: the bean (云豆) wallet endpoints (balance, ledger, recharge
// orders, withdrawals held for audit, transfers between doctors). Payment is a service that can't be had: a recharge
// order carries the WeChat pay fields, and nothing ever marks it paid.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class WalletApi {

    private final Store store;

    WalletApi(BackendServer server) {
        store = server.store;
        server.on("withdrawTotalMoney", this::total);
        server.on("withdrawTotalMoneyV2", this::total);
        server.on("beanTop", c -> Store.map("money", c.doctor().money, "data",
                c.page(Store.newest(store.flows.stream().filter(f -> f.medical_workers_id == c.doctor().id)), WalletApi::flow)));
        server.on("createRechargeOrder", this::recharge);
        server.on("withdraw", this::withdraw);
        server.on("withdrawalRecords", c -> c.page(Store.newest(store.withdrawals.stream()
                .filter(w -> w.medical_workers_id == c.doctor().id)), WalletApi::withdrawal));
        server.on("withdrawalDetails", c -> withdrawal(store.withdrawals.stream()
                .filter(w -> w.id == c.intParam("record_id", 0) && w.medical_workers_id == c.doctor().id)
                .findFirst().orElseThrow(() -> new ApiError(0, "提现记录不存在"))));
        server.on("transferMoney", this::transfer);
    }

    /** The balance, and the beans withdrawn or under audit. */
    private Object total(Call c) {
        Store.Doctor me = c.doctor();
        BigDecimal out = store.withdrawals.stream().filter(w -> w.medical_workers_id == me.id && w.audit_status != 3)
                .map(w -> new BigDecimal(w.money)).reduce(BigDecimal.ZERO, BigDecimal::add);
        return Store.map("money", me.money, "withdrawal_total_money", out.intValue());
    }

    private static Object flow(Store.Flow f) {
        return Store.map("id", String.valueOf(f.id), "medical_workers_id", String.valueOf(f.medical_workers_id),
                "type", f.type, "remark", f.remark, "money", f.money, "front_money", f.front_money,
                "later_money", f.later_money, "target_id", f.target_id, "createtime", Store.time(f.createtime, "yyyy-MM-dd HH:mm:ss"),
                "createtime_ymd", Store.time(f.createtime, "yyyy-MM-dd"), "create_him", Store.time(f.createtime, "HH:mm"));
    }

    private static Object withdrawal(Store.Withdrawal w) {
        return Store.map("id", w.id, "money", w.money, "audit_status", w.audit_status, "withdraw_method", w.withdraw_method,
                "createtime", Store.time(w.createtime, "yyyy-MM-dd HH:mm"), "audit_time", String.valueOf(w.audit_time),
                "audit_time_text", Store.time(w.audit_time, "yyyy-MM-dd HH:mm"), "service_charge", w.service_charge,
                "to_account_money", new BigDecimal(w.money).subtract(new BigDecimal(w.service_charge)).toPlainString(),
                "name_of_payee", w.name_of_payee, "credit_card_numbers", w.credit_card_numbers,
                "opening_bank", w.opening_bank, "refuse_reason", w.refuse_reason);
    }

    /** A positive amount of beans, at most two decimals. */
    private static BigDecimal amount(Call c, String key) {
        try {
            BigDecimal amount = new BigDecimal(c.param(key)).stripTrailingZeros();
            if (amount.signum() > 0 && amount.scale() <= 2) {
                return amount;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new ApiError(0, "请输入正确的金额");
    }

    /** An unpaid order and the WeChat app-pay request for it (RechargeWechatBean). */
    private Object recharge(Call c) {
        Store.Order o = new Store.Order();
        o.medical_workers_id = c.doctor().id;
        o.recharge_amount = amount(c, "recharge_amount").toPlainString();
        o.pay_platform = c.param("pay_platform");
        o.createtime = Store.now();
        o.order_sn = Store.time(o.createtime, "yyyyMMddHHmmss") + store.nextId();
        store.orders.add(o);
        Map<String, Object> pay = new TreeMap<>(Store.map("appid", store.wechat_appid, "partnerid", store.wechat_mch_id,
                "prepayid", "wx" + o.order_sn, "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(o.createtime)));
        pay.put("sign", md5(pay.toString())); // a digest of the fields: the merchant key that signs real orders can't be had
        return Store.map("order_sn", o.order_sn, "order_data", pay);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Takes the amount from the balance at once and holds the request for audit (24 hours). */
    private Object withdraw(Call c) {
        Store.Doctor me = c.doctor();
        BigDecimal money = amount(c, "money");
        Store.Withdrawal w = new Store.Withdrawal();
        w.withdraw_method = c.intParam("withdraw_method", 0);
        if (w.withdraw_method < 1 || w.withdraw_method > 3) {
            throw new ApiError(0, "请选择提现方式");
        }
        if (w.withdraw_method == 3 && (c.param("name_of_payee").isEmpty() || c.param("credit_card_numbers").isEmpty()
                || c.param("opening_bank").isEmpty())) {
            throw new ApiError(0, "请填写收款人、卡号和开户行");
        }
        if (money.compareTo(new BigDecimal(me.money)) > 0) {
            throw new ApiError(0, "可提现云豆不足");
        }
        w.id = store.nextId();
        w.medical_workers_id = me.id;
        w.money = money.toPlainString();
        w.createtime = Store.now();
        w.name_of_payee = c.param("name_of_payee");
        w.credit_card_numbers = c.param("credit_card_numbers");
        w.opening_bank = c.param("opening_bank");
        store.withdrawals.add(w);
        store.credit(me, money.negate(), "提现", "提现申请审核中", me.id);
        store.notify(me, "提现申请", "您的提现申请（" + w.money + "云豆）已提交，将在24小时内审核");
        return "提交成功，请等待审核";
    }

    private Object transfer(Call c) {
        Store.Doctor me = c.doctor(), to = store.doctor(c.intParam("to_medical_workers_id", 0));
        BigDecimal money = amount(c, "money");
        if (to == me) {
            throw new ApiError(0, "不能给自己转豆");
        }
        if (money.compareTo(new BigDecimal(me.money)) > 0) {
            throw new ApiError(800, "余额不足，请充值~");
        }
        store.credit(me, money.negate(), "转豆", "转给" + to.name, to.id);
        store.credit(to, money, "转豆", me.name + "转入", me.id);
        store.notify(to, "转豆", me.name + " 给您转了 " + money.toPlainString() + " 云豆");
        return "转豆成功";
    }
}
