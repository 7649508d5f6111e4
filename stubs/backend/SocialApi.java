// Stand-in for the app's HTTP backend, which can't be had: the endpoints between doctors (collect, friend requests
// and their audit, unfriend, notices, search, another doctor's profile and call card).
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class SocialApi {

    private final BackendServer server;
    private final Store store;

    SocialApi(BackendServer server) {
        this.server = server;
        store = server.store;
        // Collect (key workerStatus); uncollect (type 1) or unfriend (type 2) (key friendRequest).
        server.on("workerStatus", c -> c.doctor().collected.add(other(c, "medical_workers_id").id) ? "收藏成功" : "已收藏");
        server.on("friendRequest", this::removeRelation);
        server.on("remark", this::apply);
        server.on("friendsNotifies", this::friendsNotifies);
        server.on("submitAuditResult", c -> audit(c, 2));
        server.on("submitAuditResultV2", c -> audit(c, 3));
        server.on("messageNotifies", this::messageNotifies);
        server.on("searchDoctors", this::search);
        server.on("userProfileById", c -> store.profile(store.doctor(c.intParam("medical_workers_id", 0)), c.doctor()));
        server.on("invitedWorkers", this::callCard);
    }

    /** The doctor the param names, who is not the user. */
    private Store.Doctor other(Call c, String key) {
        Store.Doctor d = store.doctor(c.intParam(key, 0));
        if (d == c.doctor()) {
            throw new ApiError(0, "不能对自己操作");
        }
        return d;
    }

    private Object removeRelation(Call c) {
        Store.Doctor me = c.doctor(), d = store.doctor(c.intParam("friend_id", 0));
        if (c.param("type").equals("2")) {
            me.friends.remove(d.id);
            d.friends.remove(me.id);
            return "已删除好友";
        }
        me.collected.remove(d.id);
        return "已取消收藏";
    }

    /** A friend request (key remark). */
    private Object apply(Call c) {
        Store.Doctor me = c.doctor(), d = other(c, "to_medical_workers_id");
        if (me.friends.contains(d.id)) {
            throw new ApiError(0, "对方已是您的好友");
        }
        if (store.applies.stream().anyMatch(a -> a.medical_workers_id == me.id && a.to_medical_workers_id == d.id && a.status == 1)) {
            throw new ApiError(0, "已申请，请等待对方通过");
        }
        Store.Apply a = new Store.Apply();
        a.id = store.nextId();
        a.medical_workers_id = me.id;
        a.to_medical_workers_id = d.id;
        a.createtime = Store.now();
        a.remark = c.param("remark");
        store.applies.add(a);
        return "已申请";
    }

    /** The requests to the user with this status (1 waiting, 2 accepted, 3 refused: the tab 已过期), as FriendsNotifyItemBean. */
    private Object friendsNotifies(Call c) {
        Store.Doctor me = c.doctor();
        int status = c.intParam("status", 1);
        return c.page(Store.newest(store.applies.stream().filter(a -> a.to_medical_workers_id == me.id && a.status == status)), a -> {
            Store.Doctor from = store.byId(a.medical_workers_id);
            Map<String, Object> m = store.card(from);
            m.put("id", a.id);
            m.put("remark", a.remark);
            m.put("is_login", store.online(from) ? 1 : 0);
            return m;
        });
    }

    /** Accepts (2) or refuses (3) a waiting request to the user, and tells the one who sent it. */
    private Object audit(Call c, int status) {
        Store.Doctor me = c.doctor();
        Store.Apply a = store.applies.stream().filter(x -> x.id == c.intParam("id", 0) && x.to_medical_workers_id == me.id)
                .findFirst().orElseThrow(() -> new ApiError(0, "申请不存在"));
        if (a.status != 1) {
            throw new ApiError(0, "该申请已处理");
        }
        a.status = status;
        Store.Doctor from = store.byId(a.medical_workers_id);
        if (status == 2) {
            me.friends.add(from.id);
            from.friends.add(me.id);
        }
        String remark = c.param("audit_remark");
        store.notify(from, "好友申请", me.name + (status == 2 ? " 通过了您的好友申请" : " 拒绝了您的好友申请")
                + (remark.isEmpty() ? "" : "：" + remark));
        return status == 2 ? "已添加" : "已拒绝";
    }

    /** The user's notices, newest first; listing them marks them read. */
    private Object messageNotifies(Call c) {
        Store.Doctor me = c.doctor();
        Map<String, Object> page = c.page(Store.newest(store.notices.stream().filter(n -> n.medical_workers_id == me.id)),
                n -> Store.map("id", n.id, "content", n.content, "createtime", Store.time(n.createtime, "yyyy-MM-dd HH:mm"),
                        "status", n.status, "target_type", n.target_type));
        store.notices.stream().filter(n -> n.medical_workers_id == me.id).forEach(n -> n.status = 1);
        return page;
    }

    /** Shown doctors whose name, unit, department, title or specialties hold the keyword, best match first. */
    private Object search(Call c) {
        Store.Doctor me = c.doctor();
        String keyword = c.param("keyword");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Store.Doctor d : store.doctors) {
            Map<String, Object> card = store.card(d);
            String goods = store.goodsOf(d).stream().map(g -> (String) g.get("name")).collect(Collectors.joining(","));
            long score = keyword.isEmpty() || !d.approved() || "2".equals(d.is_show) ? 0
                    : List.of(d.name, card.get("hospital_name"), card.get("department_name"), card.get("title_name"), goods)
                    .stream().filter(f -> ((String) f).contains(keyword)).count();
            if (score > 0 && d != me) {
                hits.add(Store.map("_id", String.valueOf(d.id), "_index", "medical_workers", "_type", "_doc",
                        "_score", (double) score, "url", d.avatar, "_source", Store.map("name", d.name,
                                "hospital_name", card.get("hospital_name"), "department_name", card.get("department_name"),
                                "title_name", card.get("title_name"))));
            }
        }
        hits.sort(Comparator.comparingDouble(h -> -(double) h.get("_score")));
        return Store.map("count", (double) hits.size(), "data", c.page(hits, h -> h).get("data"));
    }

    /** A MedicalWorkersBeanInfo: the doctor to call, with prices, the QR a patient scans, and whether it is in-hospital. */
    private Object callCard(Call c) {
        Store.Doctor me = c.doctor(), d = store.doctor(c.intParam("invited_medical_workers_id", 0));
        Map<String, Object> m = store.item(d, me);
        m.put("id", d.id);
        m.put("gender", d.gender);
        m.put("source", c.intParam("source", 1));
        m.put("in_hospital_consultation_status", d.hospital_id == me.hospital_id);
        m.put("authorize_consultation_qrcode", server.baseUrl() + "qr/" + d.id + ".png");
        return m;
    }
}
