// Stand-in for the app's HTTP backend, which can't be had: the relay that carries IM messages (the stand-in for the
// Tencent IM service, stubs/com/tencent, sends them here when app.baseUrl is set) between users by im_id
// (c<id>, the form the app's ConversationFilter accepts). Keys, with the usual token header and envelope:
//   im_send    form to=<peer im_id>, msg=<message JSON>: queues the message for the peer, "from" = the caller's im_id.
//   im_poll    no params: the messages and receipts waiting for the caller, removed once fetched (plain poll).
//   im_receipt form to=<peer im_id>: tells the peer that the caller has read its messages.
// A message: {"from":"c1","id":<unique long>,"time":<epoch seconds>,"elems":[elem...]}, an elem one of
//   {"type":"Text","text":".."}, {"type":"Face","index":3,"data":".."}, {"type":"Image","url":".."},
//   {"type":"Sound","url":"..","duration":<seconds>}, {"type":"Custom","data":"<UTF-8 text>","desc":".."};
//   a receipt: {"from":"c2","receipt":true}. Image and sound urls are what the sender's element held (an
//   uploaded file's URL, or a local path).
// Call signals (BackendServer.signal): a message from "administrator" with one Text elem (the app, app/im/ImBusiness,
// reads only element 0 of an administrator message, as text) holding {"action":"<action>","data":{..}}:
//   call, invitation_received  data = CallInviteImBean: consultation_record_id, meeting_number, communication_type
//       ("1" = the first CallInfoBean flag false, else true), payment_type, iai_medical_workers_id/_avatar/_name/
//       _hospital_name/_department_name/_title_name (the other side), invitation_consultation_member_id,
//       invitation_medical_workers_id, invited_medical_workers_id, source (all strings). The app answers with a
//       Text message to peer "correspondent": {"type":"meeting","action":"confirm_receipt_message",
//       "consultation_record_id":".."}, queued here under "correspondent" (take("correspondent") reads it).
//   authorization  data = Authorization: consultation_record_id, meeting_number, user_id, user_avatar, source.
//   answer, hang_up, message_confirmed, no_answer_hang_up, caller_hang_up, abnormal_hang_up: no data read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ImRelay {

    private final Store store;
    private final Map<String, List<JsonObject>> queues = new HashMap<>();
    private long nextId = System.currentTimeMillis() * 1000;

    ImRelay(BackendServer server) {
        store = server.store;
        server.on("im_send", c -> {
            JsonObject m;
            try {
                m = JsonParser.parseString(c.param("msg")).getAsJsonObject();
            } catch (RuntimeException e) {
                m = new JsonObject();
            }
            if (c.param("to").isEmpty() || !m.has("elems")) {
                throw new BackendServer.ApiError(0, "参数错误");
            }
            m.addProperty("from", Store.imId(c.user));
            queue(c.param("to"), m);
            return m;
        });
        server.on("im_poll", c -> take(Store.imId(c.user)));
        server.on("im_receipt", c -> {
            JsonObject m = new JsonObject();
            m.addProperty("from", Store.imId(c.user));
            m.addProperty("receipt", true);
            queue(c.param("to"), m);
            return null;
        });
    }

    /** Queues a Text message holding json from "administrator" to toImId. */
    void signal(String toImId, String json) {
        JsonObject text = new JsonObject(), m = new JsonObject();
        text.addProperty("type", "Text");
        text.addProperty("text", json);
        JsonArray elems = new JsonArray();
        elems.add(text);
        m.addProperty("from", "administrator");
        m.add("elems", elems);
        synchronized (store) {
            m.addProperty("id", ++nextId);
            m.addProperty("time", System.currentTimeMillis() / 1000);
            queue(toImId, m);
        }
    }

    private void queue(String imId, JsonObject m) {
        queues.computeIfAbsent(imId, k -> new ArrayList<>()).add(m);
    }

    /** The messages waiting for imId, oldest first; they leave the queue. Call with the store locked. */
    List<JsonObject> take(String imId) {
        List<JsonObject> waiting = queues.remove(imId);
        return waiting == null ? List.of() : waiting;
    }
}
