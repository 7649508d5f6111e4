// Stand-in for the app's HTTP backend, which can't be had: the replacement server's state, held in memory and
// seeded from seed.json (hospitals, departments, job titles, specialties and the doctors who log in).
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

        boolean approved() {
            return register_status < 600 || register_status > 602;
        }
    }

    List<Named> hospitals, departments, titles, goods;
    List<Doctor> doctors;
    final transient Map<String, String> codes = new HashMap<>();
    final transient Map<String, Doctor> tokens = new HashMap<>();

    static Store load(Path seed) throws IOException {
        return new Gson().fromJson(Files.readString(seed, StandardCharsets.UTF_8), Store.class);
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
        m.put("call_status", 1);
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
        m.put("message_not_read", "0");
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
        return "doctor" + d.id;
    }
}
