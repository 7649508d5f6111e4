// Stand-in for the Tencent IM classic SDK (com.tencent.TIM*), a messaging service that can't be had here:
// delivery through the app's replacement server (its relay, stubs/backend/ImRelay, which documents the JSON), used
// when app.baseUrl is set. Sends post to api/im_send; while logged in, a poller fetches api/im_poll and hands what
// arrives to TIMManager.receive. Requests carry the logged-in user's token, read where the app keeps its login
// (MMKV "app", key "user"), in the token header as the request layer sends it.
package com.tencent;

import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class TIMHttpTransport implements TIMManager.Transport {
    private final TIMManager manager;
    private final String baseUrl;
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private volatile boolean running = true;

    TIMHttpTransport(TIMManager manager, String baseUrl) {
        this.manager = manager;
        this.baseUrl = baseUrl;
        Thread poller = new Thread(this::poll, "TIMPoller");
        poller.setDaemon(true);
        poller.start();
    }

    void stop() {
        running = false;
        sender.shutdown();
    }

    @Override
    public void send(String peer, TIMMessage msg, TIMCallBack cb) {
        sender.execute(() -> {
            try {
                JSONArray elems = new JSONArray();
                for (TIMElem e : msg.elements) elems.put(toJson(e));
                call("im_send", "to", peer, "msg",
                        new JSONObject().put("id", msg.msgUniqueId).put("time", msg.timestamp).put("elems", elems).toString());
                TIMManager.post(cb::onSuccess);
            } catch (Exception e) {
                TIMManager.post(() -> cb.onError(6200, String.valueOf(e.getMessage())));
            }
        });
    }

    @Override
    public void sendReceipt(String peer) {
        sender.execute(() -> {
            try {
                call("im_receipt", "to", peer);
            } catch (Exception ignored) {
            }
        });
    }

    private void poll() {
        while (running) {
            try {
                JSONArray got = (JSONArray) call("im_poll");
                // What was fetched has left the server: deliver it even if a new login stopped this poller meanwhile.
                for (int i = 0; i < got.length(); i++) {
                    JSONObject m = got.getJSONObject(i);
                    if (m.optBoolean("receipt")) manager.receiptFrom(m.getString("from"));
                    else manager.receive(m.getString("from"), fromJson(m));
                }
            } catch (Exception ignored) {
                // not logged in to the server yet, or it is away: try again
            }
            try {
                // New messages are fetched every 300 ms plus the request time, where the SDK has
                // them pushed to it.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Posts the form to api/key and returns the envelope's data, or throws with its msg. */
    private Object call(String key, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "api/" + key).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("token", token());
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JSONObject envelope;
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            envelope = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        if (envelope.optInt("code") != 1) throw new IOException(envelope.optString("msg"));
        return envelope.opt("data");
    }

    private static String token() {
        try {
            return new JSONObject(MMKV.mmkvWithID("app").decodeString("user", "{}")).optString("token");
        } catch (Exception e) {
            return "";
        }
    }

    private static JSONObject toJson(TIMElem e) throws Exception {
        JSONObject j = new JSONObject().put("type", e.getType().name());
        if (e instanceof TIMTextElem) {
            j.put("text", ((TIMTextElem) e).getText());
        } else if (e instanceof TIMFaceElem) {
            j.put("index", ((TIMFaceElem) e).getIndex()).put("data", text(((TIMFaceElem) e).getData()));
        } else if (e instanceof TIMImageElem) {
            j.put("url", ((TIMImageElem) e).getPath());
        } else if (e instanceof TIMSoundElem) {
            j.put("url", ((TIMSoundElem) e).path).put("duration", ((TIMSoundElem) e).getDuration());
        } else if (e instanceof TIMCustomElem) {
            j.put("data", text(((TIMCustomElem) e).getData())).put("desc", ((TIMCustomElem) e).getDesc());
        }
        return j;
    }

    private static TIMMessage fromJson(JSONObject m) throws Exception {
        TIMMessage msg = new TIMMessage();
        msg.msgUniqueId = m.optLong("id", msg.msgUniqueId);
        msg.timestamp = m.optLong("time", msg.timestamp);
        JSONArray elems = m.getJSONArray("elems");
        for (int i = 0; i < elems.length(); i++) {
            JSONObject j = elems.getJSONObject(i);
            switch (TIMElemType.valueOf(j.getString("type"))) {
                case Text:
                    TIMTextElem text = new TIMTextElem();
                    text.setText(j.optString("text"));
                    msg.addElement(text);
                    break;
                case Face:
                    TIMFaceElem face = new TIMFaceElem();
                    face.setIndex(j.optInt("index"));
                    face.setData(bytes(j, "data"));
                    msg.addElement(face);
                    break;
                case Image:
                    TIMImageElem image = new TIMImageElem();
                    image.setPath(j.optString("url"));
                    msg.addElement(image);
                    break;
                case Sound:
                    TIMSoundElem sound = new TIMSoundElem();
                    sound.setPath(j.optString("url"));
                    sound.setDuration(j.optLong("duration"));
                    msg.addElement(sound);
                    break;
                case Custom:
                    TIMCustomElem custom = new TIMCustomElem();
                    custom.setData(bytes(j, "data"));
                    custom.setDesc(j.optString("desc", null));
                    msg.addElement(custom);
                    break;
            }
        }
        return msg;
    }

    private static String text(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    private static byte[] bytes(JSONObject j, String key) {
        return j.has(key) ? j.optString(key).getBytes(StandardCharsets.UTF_8) : null;
    }
}
