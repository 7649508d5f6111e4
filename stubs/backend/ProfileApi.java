// Stand-in for the app's HTTP backend, which can't be had: the user's own settings (profile and specialties, red dot,
// consultation switch, visibility, prices, invitation QR, login phone, department phone, log out) and the
// authorisation of a login on another device by QR.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import java.util.Arrays;

final class ProfileApi {

    private final Store store;

    ProfileApi(BackendServer server) {
        store = server.store;
        server.on("updateDoctorProfile", this::updateProfile);
        server.on("goodsList", c -> store.goods.stream().map(g -> Store.map("id", g.id, "name", g.name, "isSelect", false)).toList());
        server.on("goodByName", this::good);
        // The red dot on 排班记录: consultations of the user since the schedule record page was last opened.
        server.on("personalRed", c -> Store.map("is_show", store.records.stream()
                .anyMatch(r -> r.createtime > c.doctor().arrange_seen && r.member(c.doctor().id) != null) ? 1 : 0));
        server.on("treatmentStatus", c -> "1".equals(c.doctor().is_treatment = oneOrTwo(c, "is_treatment")) ? "已开启接诊" : "已暂停接诊");
        server.on("updateShowStatus", c -> "1".equals(c.doctor().is_show = oneOrTwo(c, "is_show")) ? "已公开" : "已隐藏");
        server.on("chargeSetting", c -> Store.map("video_price", c.doctor().video_price, "audio_price", c.doctor().audio_price));
        server.on("videoPrice", this::prices);
        server.on("shareQr", c -> Store.map("invitation_medical_workers_qrcode", server.baseUrl() + "qr/" + c.doctor().id + ".png"));
        server.on("userMobile", c -> Store.map("mobile", c.doctor().mobile, "encryption_mobile", store.profile(c.doctor(), c.doctor()).get("show_mobile")));
        server.on("changeMobile", this::changeMobile);
        server.on("loginInfo", c -> Store.map("id", c.doctor().id, "medical_workers_apply_data",
                Store.map("hospital_id", c.doctor().hospital_id, "department_id", c.doctor().department_id)));
        server.on("departmentPhone", this::departmentPhone);
        server.on("updatePhoneById", this::updatePhone);
        server.on("appConfig", this::logout);
        // A login waiting on another device (BackendServer.requestQrLogin): recordById authorises it, detailById refuses it.
        server.on("recordById", c -> authorise(c, true));
        server.on("detailById", c -> authorise(c, false));
    }

    private static String oneOrTwo(Call c, String key) {
        if (!c.param(key).matches("[12]")) {
            throw new ApiError(0, "参数错误: " + key);
        }
        return c.param(key);
    }

    private Object updateProfile(Call c) {
        Store.Doctor me = c.doctor();
        String ids = c.param("good_ids");
        if (c.param("name").isEmpty() || !c.param("gender").matches("[012]") || !c.param("entry_time").matches("\\d*")) {
            throw new ApiError(0, "请填写姓名和性别");
        }
        if (!ids.matches("\\d+(,\\d+)*") || Arrays.stream(ids.split(",")).anyMatch(id -> Store.find(store.goods, Integer.parseInt(id)) == null)) {
            throw new ApiError(0, "请选择擅长");
        }
        me.name = c.param("name");
        me.avatar = c.param("avatar");
        me.gender = c.param("gender");
        me.good_ids = ids;
        me.entry_time = c.param("entry_time").isEmpty() ? me.entry_time : Long.parseLong(c.param("entry_time"));
        return "保存成功";
    }

    /** The specialty with this name, added if new. */
    private Object good(Call c) {
        c.doctor();
        String name = c.param("name");
        if (name.isEmpty()) {
            throw new ApiError(0, "请输入擅长");
        }
        Store.Named g = store.goods.stream().filter(x -> x.name.equals(name)).findFirst().orElse(null);
        if (g == null) {
            g = new Store.Named();
            g.id = store.nextId();
            g.name = name;
            store.goods.add(g);
        }
        return Store.map("id", g.id, "name", g.name, "isSelect", true);
    }

    /** Per-minute prices in whole beans (the call records hold them as whole numbers). */
    private Object prices(Call c) {
        Store.Doctor me = c.doctor();
        if (!c.param("video_price").matches("\\d{1,6}") || !c.param("audio_price").matches("\\d{1,6}")) {
            throw new ApiError(0, "请输入整数云豆价格");
        }
        me.video_price = String.valueOf(Integer.parseInt(c.param("video_price")));
        me.audio_price = String.valueOf(Integer.parseInt(c.param("audio_price")));
        return "保存成功";
    }

    /** Moves the login to a new phone, proved by the SMS code sent to it (sendVerifyCode, event change_mobile). */
    private Object changeMobile(Call c) {
        Store.Doctor me = c.doctor();
        String mobile = c.param("mobile"), code = store.codes.get(mobile);
        if (code == null || !code.equals(c.param("verify_code"))) {
            throw new ApiError(0, "验证码错误");
        }
        if (store.byMobile(mobile) != null) {
            throw new ApiError(0, "该手机号已被使用");
        }
        store.codes.remove(mobile);
        me.mobile = mobile;
        return "更新成功";
    }

    /** The phone of a department of a unit (a DepartmentPhone, phone null until set). */
    private Object departmentPhone(Call c) {
        c.doctor();
        int hospital = c.intParam("hospital_id", 0), department = c.intParam("department_id", 0);
        Store.Named h = Store.find(store.hospitals, hospital);
        if (h == null || !h.department_ids.contains(department)) {
            throw new ApiError(0, "科室不存在");
        }
        Store.Phone p = store.phones.stream().filter(x -> x.hospital_id == hospital && x.department_id == department)
                .findFirst().orElse(null);
        if (p == null) {
            p = new Store.Phone();
            p.id = store.nextId();
            p.hospital_id = hospital;
            p.department_id = department;
            store.phones.add(p);
        }
        return Store.map("id", p.id, "name", Store.nameOf(store.departments, department), "phone", p.phone);
    }

    private Object updatePhone(Call c) {
        Store.Doctor me = c.doctor();
        Store.Phone p = store.phones.stream().filter(x -> x.id == c.intParam("id", 0)).findFirst()
                .orElseThrow(() -> new ApiError(0, "科室电话不存在"));
        if (p.hospital_id != me.hospital_id || p.department_id != me.department_id) {
            throw new ApiError(0, "只能修改本科室的电话");
        }
        if (!c.param("phone").matches("[0-9-]{5,20}")) {
            throw new ApiError(0, "请输入正确的电话号码");
        }
        p.phone = c.param("phone");
        return "修改成功";
    }

    /** Log out (key appConfig): the token ends, and with it the login session. */
    private Object logout(Call c) {
        store.tokens.remove(c.token);
        store.sessions.stream().filter(s -> c.token.equals(s.token) && s.logout_time == 0).forEach(s -> s.logout_time = Store.now());
        return "已退出登录";
    }

    private Object authorise(Call c, boolean confirm) {
        Store.Doctor me = c.doctor();
        Integer state = store.qrLogins.get(c.param("id"));
        if (state == null || state != 0) {
            throw new ApiError(0, "二维码已失效，请刷新后重试");
        }
        store.qrLogins.put(c.param("id"), confirm ? me.id : -1);
        return confirm ? "已授权登录" : "已取消登录";
    }
}
