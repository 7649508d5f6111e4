// Stand-in for the app's HTTP backend, which can't be had: the consultation endpoints. A call (startCall) makes a
// consultation record with its members and per-minute prices; answering, refusing, cancelling and inviting change
// the members, each sending the other side an IM call signal (BackendServer.signal); the settlement endpoints end
// the call, charge each member's started minutes at its price to the caller when payment_type is 2 (paid), and pay
// it to the member (a member who leaves first is paid when the call ends). A patient's authorisation (authorize/)
// signals the doctor. Also the consultation lists, notes, recordings and statistics.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import backend.Store.Member;
import backend.Store.Record;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

final class ConsultApi {

    /** settlement_status of a settled call (the app polls while it reads 1). */
    private static final int SETTLED = 2;

    private final BackendServer server;
    private final Store store;

    ConsultApi(BackendServer server) {
        this.server = server;
        store = server.store;
        server.on("startCall", this::startCall);
        server.on("answerStatus", this::answer);
        server.on("inviteAnswerStatus", this::answer);
        server.on("callToken", this::cancel);
        server.on("inviteConsultation", this::refuse);
        server.on("inviteDoctor", this::invite);
        server.on("callEndCaller", this::endCaller);
        server.on("callEndItem", this::endMember);
        server.on("advisoryItems", this::items);
        server.on("advisoryDetails", c -> {
            Record r = mine(c);
            Map<String, Object> page = c.page(called(r), m -> {
                Store.Doctor d = store.byId(m.medical_workers_id);
                return Store.map("name", d.name, "avatar", d.avatar, "charging_duration", m.charging_duration,
                        "connect_cost", String.valueOf(m.connect_cost), "originally_connect_price", String.valueOf(m.connect_price));
            });
            page.put("consultation_member_list", Store.map("data", page.remove("data")));
            return page;
        });
        server.on("remarks", c -> {
            Record r = mine(c);
            return Store.map("describe", r.describe, "disease_type", r.disease_type, "patient_name", r.patient_name,
                    "image", r.image, "video", r.video, "audio", r.audio);
        });
        server.on("submitConsultationRecord", this::saveRemarks);
        server.on("videoResults", c -> c.page(mine(c).videos, v -> Store.map("id", v.id, "vod_id", v.vod_id, "name", v.name,
                "start_time", String.valueOf(v.start_time), "start_time_text", Store.time(v.start_time, "yyyy-MM-dd HH:mm"),
                "play_url", server.baseUrl() + "files/" + v.file, "download_url", server.baseUrl() + "files/" + v.file)));
        server.on("updateVideoName", this::renameVideo);
        server.on("consultationVideo", this::deleteVideo);
        server.on("statistics", this::statistics);
        server.on("statisticsItems", this::loginSessions);
        server.page("/authorize/", this::authorize);
    }

    /**
     * authorize/<doctor id>?user_id=<patient id>: sent by the patient's app once the patient has scanned the consultation
     * QR that doctor shows (the call dialog's 扫码咨询 page). The doctor gets the "authorization" signal and calls for
     * that patient (target_type 1); the record is made by that call, so none is named yet (0).
     */
    private void authorize(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), query = String.valueOf(ex.getRequestURI().getQuery());
        int status = 404;
        synchronized (store) {
            Store.Doctor d = path.matches("/authorize/\\d+") ? store.byId(Integer.parseInt(path.substring(11))) : null;
            if (d != null && query.matches("user_id=\\d+")) {
                signal(d, "authorization", Store.map("consultation_record_id", "0", "meeting_number", "",
                        "user_id", query.substring(8), "user_avatar", "", "source", "1"));
                status = 200;
            }
        }
        ex.sendResponseHeaders(status, -1);
        ex.close();
    }

    /** The record the request names, which the user takes part in. */
    private Record mine(Call c) {
        int id = c.intParam("consultation_record_id", 0), me = c.doctor().id;
        return store.records.stream().filter(r -> r.id == id && r.member(me) != null).findFirst()
                .orElseThrow(() -> new ApiError(0, "会诊记录不存在"));
    }

    private static List<Member> called(Record r) {
        return r.members.stream().filter(m -> m.medical_workers_id != r.medical_workers_id).toList();
    }

    /** Ringing, or answered and not hung up. */
    private static boolean active(Member m) {
        return m.answer_status == 0 || m.answer_status == 1 && m.hang_up_time == 0;
    }

    /** Sends the IM call signal {"action": action, "data": data} to the doctor. */
    private void signal(Store.Doctor to, String action, Object data) {
        server.signal(Store.imId(to), BackendServer.GSON.toJson(Store.map("action", action, "data", data)));
    }

    /** The doctor's per-minute price for this record: its video or voice price when the call is paid, else 0. */
    private static int price(Record r, Store.Doctor d) {
        return "2".equals(r.payment_type) ? Integer.parseInt("1".equals(r.communication_type) ? d.video_price : d.audio_price) : 0;
    }

    private Member join(Record r, Store.Doctor d, Store.Doctor inviter, int source) {
        Member m = new Member();
        m.id = store.nextId();
        m.medical_workers_id = d.id;
        m.iai_medical_workers_id = inviter.id;
        m.connect_price = d.id == r.medical_workers_id ? 0 : price(r, d);
        m.source = source;
        m.createtime = Store.now();
        r.members.add(m);
        return m;
    }

    /** The CallInviteImBean the member m receives from the doctor who called or invited it. */
    private Map<String, Object> inviteSignal(Record r, Member m, Store.Doctor from, boolean invited) {
        Map<String, Object> card = store.card(from);
        return Store.map("consultation_record_id", String.valueOf(r.id), "meeting_number", r.meeting_number,
                "communication_type", r.communication_type, "payment_type", r.payment_type,
                "iai_medical_workers_id", String.valueOf(from.id), "iai_medical_workers_avatar", from.avatar,
                "iai_medical_workers_name", from.name, "iai_medical_workers_hospital_name", card.get("hospital_name"),
                "iai_medical_workers_department_name", card.get("department_name"),
                "iai_medical_workers_title_name", card.get("title_name"),
                "invitation_consultation_member_id", String.valueOf(m.id), "invitation_medical_workers_id", String.valueOf(from.id),
                "source", String.valueOf(m.source), "invited_medical_workers_id", invited ? String.valueOf(m.medical_workers_id) : null);
    }

    /** Calls a doctor (target 2: that doctor; target 1: a patient, with the doctor). Paid calls need a minute's beans. */
    private Object startCall(Call c) {
        Store.Doctor me = c.doctor(), callee = store.doctor(c.intParam("invited_medical_workers_id", 0));
        if (callee == me || !"1".equals(callee.is_treatment)) {
            throw new ApiError(0, callee == me ? "不能呼叫自己" : "对方暂停接诊");
        }
        Record r = new Record();
        r.id = store.nextId();
        r.medical_workers_id = me.id;
        r.createtime = Store.now();
        r.communication_type = c.param("communication_type").equals("1") ? "1" : "2";
        r.payment_type = c.param("payment_type").equals("2") ? "2" : "1";
        r.target_type = c.intParam("target_type", 2);
        r.target_id = c.intParam("target_id", callee.id);
        r.target_name = r.target_type == 1 ? "患者" + r.target_id : callee.name;
        r.meeting_number = String.valueOf(90000000 + r.id);
        if (new BigDecimal(me.money).compareTo(BigDecimal.valueOf(price(r, callee))) < 0) {
            throw new ApiError(800, "余额不足，请充值~");
        }
        store.records.add(r);
        Member caller = join(r, me, me, c.intParam("source", 1)), m = join(r, callee, me, c.intParam("source", 1));
        caller.answer_status = 1;
        caller.answer_time = r.createtime;
        signal(callee, "call", inviteSignal(r, m, me, false));
        return Store.map("consultationConfigData", Store.map("id", String.valueOf(r.id), "consultation_record_id", String.valueOf(r.id),
                        "meeting_name", me.name + "的会诊", "meeting_number", r.meeting_number, "password", "", "control_password", 0,
                        "createtime", r.createtime, "start_time", r.createtime, "end_time", r.createtime + 24 * 60, "status", 1),
                "consultationMemberData", Store.map("id", String.valueOf(caller.id), "consultation_record_id", String.valueOf(r.id),
                        "medical_workers_id", String.valueOf(me.id), "hospital_id", me.hospital_id, "answer_status", 1,
                        "answer_time", r.createtime, "createtime", r.createtime, "payment_type", r.payment_type,
                        "source", String.valueOf(caller.source), "connect_price", 0, "medical_workers_scale", "1"),
                "consultationRecordData", Store.map("id", String.valueOf(r.id), "medical_workers_id", me.id,
                        "hospital_id", me.hospital_id, "communication_type", r.communication_type, "payment_type", r.payment_type,
                        "target_id", r.target_id, "target_type", r.target_type, "createtime", r.createtime, "is_end", 0,
                        "settlement_status", r.settlement_status, "total_cost", 0));
    }

    /** Answers a ring (keys answerStatus, inviteAnswerStatus): status 1, or 0 when the call was cancelled or is over. */
    private Object answer(Call c) {
        Record r = mine(c);
        Member m = r.member(c.doctor().id);
        if (r.is_end == 1 || m.answer_status != 0) {
            return Store.map("status", 0);
        }
        m.answer_status = 1;
        m.answer_time = Store.now();
        signal(store.byId(m.iai_medical_workers_id), "answer", Store.map("consultation_record_id", r.id, "meeting_number", r.meeting_number));
        return Store.map("status", 1);
    }

    /** The caller cancels (key callToken): ringing members stop; with no one answered the call ends, free. */
    private Object cancel(Call c) {
        Record r = mine(c);
        if (r.medical_workers_id != c.doctor().id) {
            throw new ApiError(0, "只有发起人可以取消");
        }
        for (Member m : called(r)) {
            if (m.answer_status == 0) {
                m.answer_status = 3;
                signal(store.byId(m.medical_workers_id), "caller_hang_up", Store.map("consultation_record_id", r.id));
            }
        }
        endIfAlone(r);
        return "已取消";
    }

    /** A called doctor refuses (key inviteConsultation); the one who called is told, and a call left alone ends. */
    private Object refuse(Call c) {
        Store.Doctor me = c.doctor();
        Record r = mine(c);
        Member m = r.member(me.id);
        if (m.answer_status != 0) {
            throw new ApiError(0, "通话已结束");
        }
        m.answer_status = 2;
        signal(store.byId(m.iai_medical_workers_id), "hang_up", Store.map("consultation_record_id", r.id,
                "consultation_member_id", m.id, "medical_workers_id", me.id, "refuse_accept_content", ""));
        endIfAlone(r);
        return "已拒绝";
    }

    /** Ends and settles a call none of whose called doctors is ringing or in it (their parts are paid as they leave). */
    private void endIfAlone(Record r) {
        if (r.is_end == 0 && called(r).stream().noneMatch(ConsultApi::active)) {
            if (called(r).stream().noneMatch(m -> m.answer_status == 1)) {
                r.member(r.medical_workers_id).answer_status = 3; // no one took the call: not a consultation of the caller's
            }
            r.members.forEach(ConsultApi::hangUp);
            r.is_end = 1;
            r.end_time = r.settlement_time = Store.now();
            r.settlement_status = SETTLED;
        }
    }

    /** A member invites another doctor into the running call. */
    private Object invite(Call c) {
        Store.Doctor me = c.doctor(), d = store.doctor(c.intParam("invited_medical_workers_id", 0));
        Record r = mine(c);
        Member old = r.member(d.id);
        if (r.is_end == 1 || old != null && active(old) || !"1".equals(d.is_treatment)) {
            throw new ApiError(0, r.is_end == 1 ? "会诊已结束" : old != null && active(old) ? "该医生已在会诊中" : "对方暂停接诊");
        }
        signal(d, "invitation_received", inviteSignal(r, join(r, d, me, c.intParam("source", 1)), me, true));
        return "邀请成功";
    }

    /** Ends m's part: the minutes it began from answer to hang-up (the first at the answer), at its price. */
    private static void hangUp(Member m) {
        if (m.answer_status == 0) {
            m.answer_status = 3;
        }
        if (m.hang_up_time == 0) {
            m.hang_up_time = Store.now();
        }
        m.charging_duration = m.answer_status == 1 ? (int) ((m.hang_up_time - m.answer_time) / 60 + 1) : 0;
        m.connect_cost = m.charging_duration * m.connect_price;
    }

    /** Pays the members' unpaid costs out of the caller's beans, refusing (800) all of it when the balance is short. */
    private void pay(Record r, List<Member> members) {
        Store.Doctor caller = store.byId(r.medical_workers_id);
        int total = members.stream().filter(m -> m.payment_status == 0).mapToInt(m -> m.connect_cost).sum();
        if (new BigDecimal(caller.money).compareTo(BigDecimal.valueOf(total)) < 0) {
            throw new ApiError(800, "余额不足，请充值~");
        }
        for (Member m : members) {
            Store.Doctor d = store.byId(m.medical_workers_id);
            if (m.payment_status == 0 && m.connect_cost > 0) {
                String what = "会诊" + m.charging_duration + "分钟";
                store.credit(caller, BigDecimal.valueOf(-m.connect_cost), "通话消费", "与" + d.name + what, d.id);
                store.credit(d, BigDecimal.valueOf(m.connect_cost), "通话收入", "与" + caller.name + what, caller.id);
            }
            m.payment_status = 1;
        }
    }

    /** A CallEndItemBean: a member's doctor and its settlement. */
    private Map<String, Object> endItem(Member m) {
        Map<String, Object> item = store.card(store.byId(m.medical_workers_id));
        item.putAll(Store.map("id", m.id, "answer_status", m.answer_status, "hang_up_status", m.hang_up_time > 0 ? 1 : 0,
                "is_kick", 0, "charging_duration", m.charging_duration, "connect_price", String.valueOf(m.connect_price),
                "connect_cost", String.valueOf(m.connect_cost)));
        return item;
    }

    private static Map<String, Object> recordData(Record r) {
        return Store.map("id", r.id, "target_id", r.target_id, "target_name", r.target_name, "target_type", r.target_type,
                "settlement_status", r.settlement_status);
    }

    /** The caller's settlement (CallEndCallerBean): ends the call for everyone in it, then pays every member. */
    private Object endCaller(Call c) {
        Record r = mine(c);
        if (r.medical_workers_id != c.doctor().id) {
            throw new ApiError(0, "只有发起人可以结算");
        }
        for (Member m : called(r)) {
            if (r.is_end == 0 && active(m)) {
                signal(store.byId(m.medical_workers_id), "caller_hang_up", Store.map("consultation_record_id", r.id));
            }
        }
        r.members.forEach(ConsultApi::hangUp);
        r.is_end = 1;
        r.end_time = r.end_time == 0 ? Store.now() : r.end_time;
        pay(r, r.members);
        r.settlement_status = SETTLED;
        r.settlement_time = Store.now();
        Map<String, Object> record = recordData(r);
        record.putAll(Store.map("total_cost", String.valueOf(r.members.stream().mapToInt(m -> m.connect_cost).sum()),
                "iai_medical_workers_share_moeny", "0"));
        return Store.map("settlement_status", SETTLED, "consultation_record_data", record,
                "consultation_member_datas", c.page(called(r), this::endItem));
    }

    /** A called member's settlement (CallEndItemBeanBaseBean): ends its part, paid once the call is over (1 till then). */
    private Object endMember(Call c) {
        Store.Doctor me = c.doctor();
        Record r = mine(c);
        Member m = r.member(me.id);
        hangUp(m);
        int status = r.is_end == 1 ? SETTLED : 1;
        if (status == SETTLED) {
            pay(r, List.of(m));
        }
        Map<String, Object> record = recordData(r), item = endItem(m);
        item.remove("connect_price"); // the member's own row: its cost is its income
        record.putAll(Store.map("medical_workers_id", me.id, "medical_workers_data", item, "settlement_status", status));
        return Store.map("settlement_status", status, "consultation_record_data", record,
                "settlement_data", Store.map("charging_duration", m.charging_duration, "connect_cost", String.valueOf(m.connect_cost)));
    }

    /** The user's consultations of today (type 1) or before (type 2), within start_date..end_date, newest first. */
    private Object items(Call c) {
        Store.Doctor me = c.doctor();
        String today = Store.time(Store.now(), "yyyy-MM-dd"), from = c.param("start_date"), to = c.param("end_date");
        boolean history = c.intParam("type", 1) == 2;
        return c.page(Store.newest(store.records.stream().filter(r -> {
            String day = Store.time(r.createtime, "yyyy-MM-dd");
            return r.member(me.id) != null && (history ? day.compareTo(today) < 0 : day.equals(today))
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
        })), r -> item(r, me));
    }

    /**
     * An AdvisoryItemBean as the user sees it: the caller sees the first doctor called and call "2" (呼出), a member its own
     * part and call "1" (呼入). A 呼入 row is headed by target_name: the patient, or else the doctor who called.
     */
    private Map<String, Object> item(Record r, Store.Doctor me) {
        Member shown = r.medical_workers_id == me.id ? called(r).get(0) : r.member(me.id);
        Store.Doctor other = store.byId(r.medical_workers_id == me.id ? shown.medical_workers_id : r.medical_workers_id);
        return Store.map("id", r.id, "medical_workers_id", r.medical_workers_id, "name", other.name, "avatar", other.avatar,
                "call", r.medical_workers_id == me.id ? "2" : "1", "target_id", r.target_id,
                "target_name", r.target_type == 1 ? r.target_name : other.name,
                "target_type", r.target_type, "communication_type", r.communication_type,
                "payment_type", Integer.valueOf(r.payment_type), "charging_duration", shown.charging_duration,
                "connect_price", String.valueOf(shown.connect_price), "originally_connect_price", String.valueOf(shown.connect_price),
                "cost", String.valueOf(shown.connect_cost), "originally_connect_cost", String.valueOf(shown.connect_cost),
                "total_cost", String.valueOf(r.members.stream().mapToInt(m -> m.connect_cost).sum()),
                "total_charging_duration", r.members.stream().mapToInt(m -> m.charging_duration).max().orElse(0),
                "total_share_moeny", "0", "is_end", r.is_end, "video_count", r.videos.size(),
                "createtime", Store.time(r.createtime, "yyyy-MM-dd HH:mm"),
                "settlement_time_text", Store.time(r.settlement_time, "yyyy-MM-dd HH:mm"));
    }

    /** The notes of a consultation; media (uploaded file URLs) change only when sent. */
    private Object saveRemarks(Call c) {
        Record r = mine(c);
        r.describe = c.param("describe");
        r.disease_type = c.param("disease_type");
        r.patient_name = c.param("patient_name");
        r.image = c.params.getOrDefault("image", r.image);
        r.video = c.params.getOrDefault("video", r.video);
        r.audio = c.params.getOrDefault("audio", r.audio);
        return "保存成功";
    }

    /** The recording the request names, of a consultation the user takes part in. */
    private Store.Video video(Call c) {
        int id = c.intParam("consultation_video_id", 0);
        return store.records.stream().filter(r -> r.member(c.doctor().id) != null).flatMap(r -> r.videos.stream())
                .filter(v -> v.id == id).findFirst().orElseThrow(() -> new ApiError(0, "视频不存在"));
    }

    private Object renameVideo(Call c) {
        Store.Video v = video(c);
        if (c.param("name").isEmpty()) {
            throw new ApiError(0, "请输入名称");
        }
        v.name = c.param("name");
        return "修改成功";
    }

    private Object deleteVideo(Call c) {
        Store.Video v = video(c);
        if (v.vod_id != c.intParam("vod_id", 0)) {
            throw new ApiError(0, "视频不存在");
        }
        store.records.forEach(r -> r.videos.remove(v));
        store.files.remove(v.file);
        return "删除成功";
    }

    /** The doctor's (the user's unless named) consultation stats: count, beans earned, minutes, login hours. */
    private Object statistics(Call c) {
        Store.Doctor d = c.filter("medical_workers_id") == null ? c.doctor() : store.doctor(c.filter("medical_workers_id"));
        List<Member> parts = store.records.stream().filter(r -> r.is_end == 1).map(r -> r.member(d.id))
                .filter(m -> m != null && m.answer_status == 1).toList();
        long login = store.sessions.stream().filter(s -> s.medical_workers_id == d.id).mapToLong(ConsultApi::seconds).sum();
        return Store.map("consultation_count", String.valueOf(parts.size()),
                "consultation_fee", String.valueOf(parts.stream().mapToInt(m -> m.connect_cost).sum()),
                "consultation_time", String.valueOf(parts.stream().mapToInt(m -> m.charging_duration).sum()),
                "login_time", BigDecimal.valueOf(login).divide(BigDecimal.valueOf(3600), 1, RoundingMode.HALF_UP).toPlainString());
    }

    private static long seconds(Store.Session s) {
        return (s.logout_time == 0 ? Store.now() : s.logout_time) - s.login_time;
    }

    /**
     * The doctor's login sessions on the day `time` (yyyy-MM-dd; all days when absent), newest first. The app asks for
     * quipment_type 3 while it logs in as 1, so sessions of every device are listed.
     */
    private Object loginSessions(Call c) {
        Store.Doctor d = c.filter("medical_workers_id") == null ? c.doctor() : store.doctor(c.filter("medical_workers_id"));
        String day = c.param("time");
        return c.page(Store.newest(store.sessions.stream().filter(s -> s.medical_workers_id == d.id
                && (day.isEmpty() || Store.time(s.login_time, "yyyy-MM-dd").equals(day)))), s -> Store.map("id", s.id,
                "createtime", Store.time(s.login_time, "yyyy-MM-dd"), "serial_number", s.serial_number,
                "login_time", String.valueOf(s.login_time), "login_time_text", Store.time(s.login_time, "yyyy-MM-dd HH:mm"),
                "logout_time", String.valueOf(s.logout_time), "logout_time_text", s.logout_time == 0 ? "在线" : Store.time(s.logout_time, "yyyy-MM-dd HH:mm"),
                "login_duration", String.valueOf(seconds(s) / 60), "login_duration_hours", String.valueOf(seconds(s) / 3600),
                "login_duration_min", String.valueOf(seconds(s) % 3600 / 60)));
    }
}
