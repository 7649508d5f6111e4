// Stand-in for the app's HTTP backend, which can't be had: the account endpoints of the replacement server (SMS code,
// login, which opens a login session, agreement, registration as a medical worker, own profile). The SMS code is
// written to the log, not sent.
package backend;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

final class AccountApi {

    private static final String AGREEMENT = "<h3>注册协议</h3>"
            + "<p>1. 本应用仅供已注册的医护人员使用，注册时须如实填写姓名、单位、科室和职称，经审核通过后方可使用。</p>"
            + "<p>2. 您应妥善保管登录手机号和验证码，通过您的账号进行的咨询、通话和转豆均视为您本人的行为。</p>"
            + "<p>3. 咨询中获知的患者信息仅可用于诊疗，不得泄露或用于其他用途。</p>"
            + "<p>4. 咨询收费按您设置的价格以云豆结算，提现须经审核。</p>"
            + "<p>5. 违反本协议的账号可被暂停或注销。</p>";

    private final Store store;

    AccountApi(BackendServer server) {
        store = server.store;
        server.on("sendVerifyCode", this::sendVerifyCode);
        server.on("loginWithVerify", this::loginWithVerify);
        server.on("privacyInfo", c -> Map.of("registration_agreement", AGREEMENT, "register_agreement_url", "",
                "registration_agreement_file", ""));
        server.on("searchUsers", this::register);
        server.on("currentUserProfile", c -> store.profile(c.doctor(), c.doctor()));
    }

    private Object sendVerifyCode(BackendServer.Call c) {
        String mobile = c.param("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new BackendServer.ApiError(0, "手机号格式不正确");
        }
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        store.codes.put(mobile, code);
        System.out.println("SMS code for " + mobile + " (" + c.param("event") + "): " + code);
        return "验证码已发送";
    }

    /** A phone with no record logs in too, as an applicant (register_status 600). */
    private Object loginWithVerify(BackendServer.Call c) {
        String mobile = c.param("mobile"), code = store.codes.get(mobile);
        if (code == null || !code.equals(c.param("verify_code"))) {
            throw new BackendServer.ApiError(0, "验证码错误");
        }
        store.codes.remove(mobile);
        Store.Doctor d = store.byMobile(mobile);
        if (d == null) {
            d = store.newApplicant(mobile);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        if (d.usersig.isEmpty()) {
            d.usersig = UUID.randomUUID().toString().replace("-", "");
        }
        store.tokens.put(token, d);
        Store.Session session = new Store.Session();
        session.id = store.nextId();
        session.medical_workers_id = d.id;
        session.login_time = Store.now();
        session.serial_number = c.param("serial_number");
        session.quipment_type = c.intParam("quipment_type", 1);
        session.token = token;
        store.sessions.add(session);
        return Map.of("login_data", store.loginUser(d, token, c.intParam("quipment_type", 1)),
                "im_config", Map.of("im_id", Store.imId(d), "usersig", d.usersig),
                "register_status", d.register_status);
    }

    /** The registration (key searchUsers): records the application and leaves it pending (601). */
    private Object register(BackendServer.Call c) {
        Store.Doctor d = c.user;
        if (d.register_status == 601 || d.approved()) {
            c.doctor(); // a pending application answers 601

            throw new BackendServer.ApiError(0, "您已是医护人员");
        }
        Store.Named hospital = Store.find(store.hospitals, c.intParam("hospital_id", 0));
        int department = c.intParam("department_id", 0);
        Store.Named title = Store.find(store.titles, c.intParam("title_id", 0));
        if (c.param("name").isEmpty()) {
            throw new BackendServer.ApiError(0, "请输入姓名");
        }
        if (hospital == null) {
            throw new BackendServer.ApiError(0, "请选择单位");
        }
        if (!hospital.department_ids.contains(department)) {
            throw new BackendServer.ApiError(0, "请选择科室");
        }
        if (title == null) {
            throw new BackendServer.ApiError(0, "请选择职称");
        }
        d.name = c.param("name");
        d.gender = c.param("gender").isEmpty() ? "0" : c.param("gender");
        d.hospital_id = hospital.id;
        d.department_id = department;
        d.title_id = title.id;
        d.register_status = 601;
        return store.loginUser(d, c.token, 1);
    }
}
