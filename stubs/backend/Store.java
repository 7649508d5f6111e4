// Stand-in for the app's HTTP backend, which can't be had: the replacement server's state, held in memory and
// seeded from seed.json (hospitals, departments, job titles, specialties, the doctors who log in, and their
// consultations, bean ledger, withdrawals, friend requests, notices, login sessions and department phones).
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

final class Store {

    /** A hospital (with its departments), department, job title or specialty. */
    static final class Named {
        int id;
        String name;
        List<Integer> department_ids = new ArrayList<>();
    }

    /** A user who logs in by phone: an applicant (status 600/601/602) or an approved doctor (any other status). */
    static final class Doctor {
        int id, hospital_id, department_id, title_id, count, register_status = 600;
        long entry_time;
        String mobile, name = "", gender = "0", avatar = "", video_price = "0", audio_price = "0", good_ids = "",
                is_treatment = "1", is_show = "1", user_type = "1", money = "0", usersig = "";
        Set<Integer> collected = new LinkedHashSet<>(), friends = new LinkedHashSet<>();
        long arrange_seen; // when the doctor last opened the schedule record page

        boolean approved() {
            return register_status < 600 || register_status > 602;
        }
    }

    /** A consultation: the caller (medical_workers_id), its target (2 a doctor, 1 a patient) and the members called. */
    static final class Record {
        int id, medical_workers_id, target_type, target_id, is_end, settlement_status = 1;
        long createtime, end_time, settlement_time;
        String communication_type = "1", payment_type = "1", target_name = "", meeting_number = "", describe = "",
                disease_type = "", patient_name = "", image = "", video = "", audio = "";
        List<Member> members = new ArrayList<>();
        List<Video> videos = new ArrayList<>();

        Member member(int doctorId) {
            return members.stream().filter(m -> m.medical_workers_id == doctorId).reduce((a, b) -> b).orElse(null);
        }
    }

    /** A doctor in a consultation. answer_status: 0 ringing, 1 answered, 2 refused, 3 cancelled. */
    static final class Member {
        int id, medical_workers_id, iai_medical_workers_id, source, answer_status, connect_price, charging_duration,
                connect_cost, payment_status;
        long createtime, answer_time, hang_up_time;
    }

    /** A recording of a consultation; file names an upload. */
    static final class Video {
        int id, vod_id;
        long start_time;
        String name = "", file = "";
    }

    /** A line of a doctor's bean ledger; money is signed. */
    static final class Flow {
        int id, medical_workers_id, target_id;
        long createtime;
        String type, remark, money, front_money, later_money;
    }

    /** A withdrawal request. audit_status: 1 under audit, 2 paid out, 3 refused. */
    static final class Withdrawal {
        int id, medical_workers_id, withdraw_method, audit_status = 1;
        long createtime, audit_time;
        String money, service_charge = "0", name_of_payee = "", credit_card_numbers = "", opening_bank = "",
                refuse_reason = "";
    }

    /** A friend request: status 1 waiting, 2 accepted, 3 refused. */
    static final class Apply {
        int id, medical_workers_id, to_medical_workers_id, status = 1;
        long createtime;
        String remark = "";
    }

    /** A notice to a doctor: status 0 unread, 1 read. */
    static final class Notice {
        int id, medical_workers_id, status;
        long createtime;
        String content, target_type;
    }

    /** A recharge order; it stays unpaid (payment is a service that can't be had). */
    static final class Order {
        String order_sn, recharge_amount, pay_platform;
        int medical_workers_id;
        long createtime;
    }

    /** A login session; logout_time 0 while open. */
    static final class Session {
        int id, medical_workers_id, quipment_type;
        long login_time, logout_time;
        String serial_number = "";
        transient String token;
    }

    /** A department's phone. */
    static final class Phone {
        int id, hospital_id, department_id;
        String phone;
    }

    /** An uploaded file. */
    record Upload(String type, byte[] data) {
    }

    List<Named> hospitals, departments, titles, goods;
    List<Doctor> doctors;
    List<Record> records = new ArrayList<>();
    List<Flow> flows = new ArrayList<>();
    List<Withdrawal> withdrawals = new ArrayList<>();
    List<Apply> applies = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<Session> sessions = new ArrayList<>();
    List<Phone> phones = new ArrayList<>();
    String wechat_appid = "", wechat_mch_id = ""; // the WeChat pay app and merchant a recharge order names
    final transient Map<String, String> codes = new HashMap<>();
    final transient Map<String, Doctor> tokens = new HashMap<>();
    final transient Map<String, Upload> files = new HashMap<>();
    final transient Map<String, Integer> qrLogins = new HashMap<>(); // id -> 0 waiting, -1 refused, else the doctor
    private transient int seq = 10000;

    static Store load(Path seed) throws IOException {
        return new Gson().fromJson(Files.readString(seed, StandardCharsets.UTF_8), Store.class);
    }

    int nextId() {
        return ++seq;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long seconds, String pattern) {
        return seconds == 0 ? "" : new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    /** An answer object: keys and values in turn, in order; null values are left out. */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    /** The rows, newest (last added) first. */
    static <T> List<T> newest(Stream<T> rows) {
        List<T> list = new ArrayList<>(rows.toList());
        Collections.reverse(list);
        return list;
    }

    /** The doctor's name, avatar, unit, department and title. */
    Map<String, Object> card(Doctor d) {
        return map("medical_workers_id", d.id, "name", d.name, "avatar", d.avatar, "hospital_id", d.hospital_id,
                "hospital_name", nameOf(hospitals, d.hospital_id), "department_id", d.department_id,
                "department_name", nameOf(departments, d.department_id), "title_id", d.title_id,
                "title_name", nameOf(titles, d.title_id));
    }

    Doctor byId(int id) {
        return doctors.stream().filter(d -> d.id == id).findFirst().orElse(null);
    }

    /** The approved doctor with this id, else the refusal. */
    Doctor doctor(int id) {
        Doctor d = byId(id);
        if (d == null || !d.approved()) {
            throw new BackendServer.ApiError(0, "医生不存在");
        }
        return d;
    }

    /** Adds amount (negative: takes it) to d's beans and writes the ledger line. */
    void credit(Doctor d, BigDecimal amount, String type, String remark, int targetId) {
        Flow f = new Flow();
        f.id = nextId();
        f.medical_workers_id = d.id;
        f.target_id = targetId;
        f.createtime = now();
        f.type = type;
        f.remark = remark;
        f.front_money = d.money;
        d.money = new BigDecimal(d.money).add(amount).stripTrailingZeros().toPlainString();
        f.later_money = d.money;
        f.money = (amount.signum() < 0 ? "" : "+") + amount.stripTrailingZeros().toPlainString();
        flows.add(f);
    }

    /** A notice to d; the app shows its target_type as the heading. */
    void notify(Doctor d, String targetType, String content) {
        Notice n = new Notice();
        n.id = nextId();
        n.medical_workers_id = d.id;
        n.createtime = now();
        n.target_type = targetType;
        n.content = content;
        notices.add(n);
    }

    Doctor byMobile(String mobile) {
        return doctors.stream().filter(d -> d.mobile.equals(mobile)).findFirst().orElse(null);
    }

    Doctor newApplicant(String mobile) {
        Doctor d = new Doctor();
        d.id = doctors.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        d.mobile = mobile;
        d.entry_time = System.currentTimeMillis() / 1000;
        doctors.add(d);
        return d;
    }

    static Named find(List<Named> list, int id) {
        return list.stream().filter(n -> n.id == id).findFirst().orElse(null);
    }

    static String nameOf(List<Named> list, int id) {
        Named n = find(list, id);
        return n == null ? "" : n.name;
    }

    /** FilterBean rows: {id, name}. */
    static List<Map<String, Object>> filters(List<Named> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Named n : list) {
            out.add(Map.of("id", n.id, "name", n.name));
        }
        return out;
    }

    /** The doctor's specialties as Good rows: {id, name, isSelect}. */
    List<Map<String, Object>> goodsOf(Doctor d) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : d.good_ids.split(",")) {
            Named g = id.isBlank() ? null : find(goods, Integer.parseInt(id.trim()));
            if (g != null) {
                out.add(Map.of("id", g.id, "name", g.name, "isSelect", true));
            }
        }
        return out;
    }

    boolean online(Doctor d) {
        return tokens.containsValue(d);
    }

    /** In a call that has not ended: placed or answered, and not hung up. */
    boolean inCall(Doctor d) {
        return records.stream().anyMatch(r -> r.is_end == 0 && r.members.stream()
                .anyMatch(m -> m.medical_workers_id == d.id && m.answer_status == 1 && m.hang_up_time == 0));
    }

    /** A DoctorItemBean as seen by viewer. */
    Map<String, Object> item(Doctor d, Doctor viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        boolean friend = viewer.friends.contains(d.id), online = online(d);
        m.put("id", String.valueOf(d.id));
        m.put("name", d.name);
        m.put("audio_price", d.audio_price);
        m.put("video_price", d.video_price);
        m.put("discount_audio_price", d.audio_price);
        m.put("discount_video_price", d.video_price);
        m.put("avatar", d.avatar);
        m.put("call_status", inCall(d) ? 2 : 1);
        m.put("createtime", String.valueOf(d.entry_time));
        m.put("department_id", d.department_id);
        m.put("department_name", nameOf(departments, d.department_id));
        m.put("good", goodsOf(d));
        m.put("hospital_id", String.valueOf(d.hospital_id));
        m.put("hospital_name", nameOf(hospitals, d.hospital_id));
        m.put("im_id", imId(d));
        m.put("is_collection", viewer.collected.contains(d.id));
        m.put("is_friend", friend);
        m.put("type", friend ? 2 : 1);
        m.put("is_login", online ? 1 : 0);
        m.put("is_hardware_login", 0);
        m.put("is_software_login", online ? 1 : 0);
        m.put("login_status", online ? 2 : 1);
        m.put("medical_workers_id", d.id);
        m.put("title_id", d.title_id);
        m.put("title_name", nameOf(titles, d.title_id));
        m.put("video_invited_times", d.count);
        m.put("count", String.valueOf(d.count));
        m.put("certification_status", "2");
        return m;
    }

    /** A UserProfileBean of d as seen by viewer. */
    Map<String, Object> profile(Doctor d, Doctor viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(d.id));
        m.put("medical_workers_id", String.valueOf(d.id));
        m.put("name", d.name);
        m.put("avatar", d.avatar);
        m.put("avatar_show", d.avatar);
        m.put("gender", d.gender);
        m.put("mobile", d.mobile);
        m.put("code", d.mobile);
        m.put("show_mobile", d.mobile.substring(0, 3) + "****" + d.mobile.substring(d.mobile.length() - 4));
        m.put("im_id", imId(d));
        m.put("hospital_id", String.valueOf(d.hospital_id));
        m.put("hospital_name", nameOf(hospitals, d.hospital_id));
        m.put("department_id", String.valueOf(d.department_id));
        m.put("department_name", nameOf(departments, d.department_id));
        m.put("title_id", String.valueOf(d.title_id));
        m.put("title_name", nameOf(titles, d.title_id));
        m.put("video_price", d.video_price);
        m.put("audio_price", d.audio_price);
        m.put("good_ids", d.good_ids);
        m.put("good", goodsOf(d));
        m.put("is_show", d.is_show);
        m.put("is_treatment", d.is_treatment);
        m.put("medical_works_apply", "1");
        m.put("message_not_read", String.valueOf(notices.stream().filter(n -> n.medical_workers_id == d.id && n.status == 0).count()));
        m.put("money", d.money);
        m.put("set_login_status", "1");
        m.put("user_type", d.user_type);
        m.put("entry_time", String.valueOf(d.entry_time));
        m.put("is_friend", viewer.friends.contains(d.id));
        m.put("is_collection", viewer.collected.contains(d.id));
        return m;
    }

    /** A LoginUserBean of d, carrying token. */
    Map<String, Object> loginUser(Doctor d, String token, int quipmentType) {
        int now = (int) (System.currentTimeMillis() / 1000), expiresIn = 30 * 24 * 3600;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("medical_workers_id", d.id);
        m.put("mobile", d.mobile);
        m.put("username", d.mobile);
        m.put("nickname", d.name.isEmpty() ? d.mobile : d.name);
        m.put("avatar", d.avatar);
        m.put("token", token);
        m.put("createtime", (int) d.entry_time);
        m.put("expires_in", expiresIn);
        m.put("expiretime", now + expiresIn);
        m.put("heartbeat_time", now);
        m.put("logout_status", 0);
        m.put("quipment_type", quipmentType);
        m.put("status", 1);
        m.put("im_id", imId(d));
        m.put("userSig", d.usersig);
        m.put("jalrovik_id", "nemo" + d.id);
        return m;
    }

    static String imId(Doctor d) {
        return "c" + d.id;
    }
}
