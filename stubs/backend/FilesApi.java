// Stand-in for the app's HTTP backend, which can't be had: what it serves outside the api envelope keys. The upload
// (api/upload, multipart field `file`, open like the app's plain OkHttp call; answers {code, msg, data: {fullurl}}),
// the uploaded files (files/<name>, held in memory), a doctor's QR image (qr/<id>.png, the doctor's id, drawn with
// ZXing) and the schedule pages (arrange/1 the doctor's duty and consultation record, arrange/2 the unit's roster,
// for managers, user_type 0). The pages carry no token header: they take the user's ?token=.
package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class FilesApi {

    private final BackendServer server;
    private final Store store;

    FilesApi(BackendServer server) {
        this.server = server;
        store = server.store;
        server.page("/api/upload", this::upload);
        server.page("/files/", ex -> {
            Store.Upload file;
            synchronized (store) {
                file = store.files.get(ex.getRequestURI().getPath().substring("/files/".length()));
            }
            send(ex, file == null ? 404 : 200, file == null ? "text/plain" : file.type(), file == null ? new byte[0] : file.data());
        });
        server.page("/qr/", this::qr);
        server.page("/arrange/", this::arrange);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Keeps the multipart part `file` and answers its URL. */
    private void upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = ex.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char a byte, so indexes are byte offsets
        int start = text.indexOf("name=\"file\""), head = start < 0 ? -1 : text.indexOf("\r\n\r\n", start),
                boundary = type.indexOf("boundary="),
                end = head < 0 || boundary < 0 ? -1 : text.indexOf("\r\n--" + type.substring(boundary + 9), head);
        Object answer = Store.map("code", 0, "msg", "请选择文件");
        if (end >= 0) {
            String headers = text.substring(start, head), mime = group(headers, "(?i)content-type: *(\\S+)");
            String name = group(headers, "filename=\"[^\"]*?(\\.\\w+)?\"");
            synchronized (store) {
                name = store.nextId() + name;
                store.files.put(name, new Store.Upload(mime.isEmpty() ? "application/octet-stream" : mime,
                        Arrays.copyOfRange(body, head + 4, end)));
            }
            answer = Store.map("code", 1, "msg", "上传成功", "data", Store.map("fullurl", server.baseUrl() + "files/" + name));
        }
        send(ex, 200, "application/json; charset=utf-8", BackendServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** The first group of the pattern's first match, or "". */
    private static String group(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() && m.group(1) != null ? m.group(1) : "";
    }

    /** qr/<id>.png: the QR code of the doctor's id (the app's scanner opens that doctor's profile). */
    private void qr(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().replaceAll("^/qr/(\\d+)\\.png$", "$1");
        boolean known;
        synchronized (store) {
            known = id.matches("\\d+") && store.byId(Integer.parseInt(id)) != null;
        }
        if (!known) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(id, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    private void arrange(HttpExchange ex) throws IOException {
        String query = String.valueOf(ex.getRequestURI().getQuery()), html;
        synchronized (store) {
            Store.Doctor d = query.startsWith("token=") ? store.tokens.get(query.substring(6)) : null;
            String page = ex.getRequestURI().getPath().substring("/arrange/".length());
            html = d == null ? "<p>请先登录</p>" : page.equals("1") ? records(d)
                    : page.equals("2") && "0".equals(d.user_type) ? roster(d) : "<p>没有权限查看此页面</p>";
        }
        send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + html + "</body></html>")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;");
    }

    private static String row(String cell, Object... cells) {
        StringBuilder tr = new StringBuilder("<tr>");
        for (Object c : cells) {
            tr.append('<').append(cell).append('>').append(esc(c)).append("</").append(cell).append('>');
        }
        return tr.append("</tr>").toString();
    }

    /** 排班记录: the doctor's on-duty (login) sessions and consultations, newest first; opening it clears the red dot. */
    private String records(Store.Doctor d) {
        d.arrange_seen = Store.now();
        StringBuilder html = new StringBuilder("<h3>" + esc(d.name) + "</h3><p>接诊状态："
                + ("1".equals(d.is_treatment) ? "接诊中" : "暂停接诊") + "</p><h4>值班记录</h4><table border=\"1\">"
                + row("th", "上线", "下线", "设备"));
        for (Store.Session s : Store.newest(store.sessions.stream().filter(s -> s.medical_workers_id == d.id))) {
            html.append(row("td", Store.time(s.login_time, "yyyy-MM-dd HH:mm"),
                    s.logout_time == 0 ? "在线" : Store.time(s.logout_time, "HH:mm"), s.serial_number));
        }
        html.append("</table><h4>会诊记录</h4><table border=\"1\">").append(row("th", "时间", "对象", "方式", "时长(分钟)"));
        for (Store.Record r : Store.newest(store.records.stream().filter(r -> r.member(d.id) != null))) {
            html.append(row("td", Store.time(r.createtime, "yyyy-MM-dd HH:mm"),
                    r.medical_workers_id == d.id ? r.target_name : store.byId(r.medical_workers_id).name,
                    "1".equals(r.communication_type) ? "视频" : "语音", r.member(d.id).charging_duration));
        }
        return html.append("</table>").toString();
    }

    /** 排班管理: the doctors of the manager's unit, by department, with their consultation switch and today's calls. */
    private String roster(Store.Doctor manager) {
        StringBuilder html = new StringBuilder("<h3>" + esc(Store.nameOf(store.hospitals, manager.hospital_id))
                + "</h3><table border=\"1\">" + row("th", "科室", "医生", "职称", "接诊", "在线", "今日会诊"));
        String today = Store.time(Store.now(), "yyyy-MM-dd");
        store.doctors.stream().filter(d -> d.approved() && d.hospital_id == manager.hospital_id)
                .sorted((a, b) -> a.department_id - b.department_id)
                .forEach(d -> html.append(row("td", Store.nameOf(store.departments, d.department_id), d.name,
                        Store.nameOf(store.titles, d.title_id), "1".equals(d.is_treatment) ? "接诊" : "暂停",
                        store.online(d) ? "在线" : "离线", store.records.stream().filter(r -> r.member(d.id) != null
                                && Store.time(r.createtime, "yyyy-MM-dd").equals(today)).count())));
        return html.append("</table>").toString();
    }
}
