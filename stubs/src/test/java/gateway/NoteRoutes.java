/*
 * Stand-in for the gateway's bedside-note endpoints (rds/note/*) and its resource server (uni-res),
 * which can't be had here. Notes start from gateway/notes.json: each belongs to a visit of a patient
 * and a day (daysAgo); only today's notes can be edited. The voice and image items a note takes a
 * day are limited (limits). Uploaded files are kept in gateway.files under their resource id and
 * served back under /rds-gw/files/<id>, an empty one is refused; a chunked upload is joined chunk
 * by chunk and kept once whole and matching its md5.
 */
package gateway;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class NoteRoutes {
    /** The largest chunk the resource server takes at once. */
    static final int CHUNK = 1024 * 1024;

    private final Gateway gateway;
    /** Every note, newest first. */
    final List<Map<String, Object>> notes = new CopyOnWriteArrayList<>();
    private final Map<String, Object> limits;
    /** Chunked uploads under way: md5 -> the bytes so far. */
    private final Map<String, ByteArrayOutputStream> chunks = new ConcurrentHashMap<>();
    private int nextId = 1;

    private static final Map<Gateway, NoteRoutes> OF = new java.util.WeakHashMap<>();

    @SuppressWarnings("unchecked")
    NoteRoutes(Gateway gateway) throws IOException {
        this.gateway = gateway;
        synchronized (OF) {
            OF.put(gateway, this);
        }
        Map<String, Object> seed = gateway.seed("notes");
        limits = (Map<String, Object>) seed.get("limits");
        for (Map<String, Object> note : (List<Map<String, Object>>) seed.get("notes")) {
            long day = System.currentTimeMillis() - ((Number) note.remove("daysAgo")).longValue() * 86_400_000L;
            note.put("noteDate", date(day));
            note.put("createDate", day);
            for (Map<String, Object> item : (List<Map<String, Object>>) note.get("items")) {
                item.put("id", "I" + newId());
            }
            notes.add(note);
        }
        gateway.endpoints.put("rds/note/queryNoteMaster", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> note : notes) {
                if (note.get("patientId").equals(call.arg("patientId")) && note.get("visitId").equals(call.arg("visitId"))) {
                    list.add(master(note));
                }
            }
            return list;
        });
        gateway.endpoints.put("rds/note/addNoteMaster", call -> {
            if (today(call.arg("patientVisitId")) != null) {
                throw new Gateway.Refusal("RDS-ORD-302", "今日已有查房笔记");
            }
            return master(create(call));
        });
        gateway.endpoints.put("rds/note/getOrCreateNote", call -> {
            Map<String, Object> note = today(call.last());
            return master(note != null ? note : create(call));
        });
        gateway.endpoints.put("rds/note/updateNoteMaster", call -> {
            editable(call.arg("noteId")).put("title", call.arg("title"));
            return "修改成功";
        });
        gateway.endpoints.put("rds/note/queryNoteItem", call -> {
            Map<String, Object> body = new HashMap<>();
            for (String type : new String[]{"text", "voice", "img"}) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> item : items(note(call.arg("noteId")))) {
                    if (type.equals(item.get("itemType"))) {
                        Map<String, Object> row = new HashMap<>(item);
                        // Files are stored by id; the app plays and shows them from their address.
                        if (!"text".equals(type) && gateway.files.containsKey(String.valueOf(item.get("content")))) {
                            row.put("content", gateway.url() + "/files/" + item.get("content"));
                        }
                        list.add(row);
                    }
                }
                body.put(type + "ItemEntity", list);
            }
            return body;
        });
        gateway.endpoints.put("rds/note/addNoteItem", call -> {
            Map<String, Object> note = editable(call.arg("noteId"));
            String type = call.arg("itemType");
            if (full(note, type)) {
                throw new Gateway.Refusal("RDS-ORD-303", "今日笔记" + ("voice".equals(type) ? "录音" : "图片") + "数量已达上限");
            }
            Map<String, Object> item = new HashMap<>();
            for (String key : new String[]{"itemType", "title", "content", "extInfo"}) {
                item.put(key, call.body.get(key));
            }
            item.put("id", "I" + newId());
            items(note).add(item);
            return item.get("id");
        });
        gateway.endpoints.put("rds/note/updateNoteItem", call -> {
            for (Map<String, Object> item : items(editable(call.arg("noteId")))) {
                if (item.get("id").equals(call.arg("id"))) {
                    // Only what the update carries changes: a renamed voice keeps its file.
                    for (String key : new String[]{"title", "content"}) {
                        if (call.arg(key) != null && !call.arg(key).isEmpty()) {
                            item.put(key, call.arg(key));
                        }
                    }
                    return null;
                }
            }
            throw new Gateway.Refusal("RDS-ORD-304", "笔记内容不存在");
        });
        gateway.endpoints.put("rds/note/delNoteItem", call -> {
            String[] ids = call.path.substring("rds/note/delNoteItem/".length()).split("/");
            if (!items(editable(ids[0])).removeIf(item -> item.get("id").equals(ids[1]))) {
                throw new Gateway.Refusal("RDS-ORD-304", "笔记内容不存在");
            }
            return null;
        });

        gateway.endpoints.put("uni-res/res/upload", call -> {
            Map<String, byte[]> parts = parts(call);
            Map<String, Object> file = payload(parts);
            if (parts.get("file") == null || parts.get("file").length == 0) {
                throw new Gateway.Refusal("RES-001", "文件不能为空");
            }
            return List.of(store(call.last(), String.valueOf(file.get("resName")), parts.get("file")));
        });
        gateway.endpoints.put("uni-res/res/syncChunk", call -> {
            ByteArrayOutputStream sent = chunks.computeIfAbsent(call.arg("md5"), md5 -> new ByteArrayOutputStream());
            long start = gateway.files.containsKey(call.arg("md5")) ? Long.parseLong(call.arg("length")) : sent.size();
            return Map.of("start", start, "maxLength", CHUNK);
        });
        gateway.endpoints.put("uni-res/res/uploadChunk", call -> {
            String[] path = call.path.substring("uni-res/res/uploadChunk/".length()).split("/");
            Map<String, byte[]> parts = parts(call);
            Map<String, Object> file = payload(parts);
            ByteArrayOutputStream sent = chunks.get(String.valueOf(file.get("md5")));
            byte[] chunk = parts.get("chunk-" + path[1]);
            if (sent == null || chunk == null || sent.size() != Long.parseLong(path[1])) {
                throw new Gateway.Refusal("RES-002", "分片位置错误");
            }
            sent.write(chunk);
            long length = ((Number) file.get("length")).longValue();
            if (sent.size() < length) {
                Map<String, Object> progress = new HashMap<>();
                progress.put("position", sent.size());
                return progress;
            }
            chunks.remove(String.valueOf(file.get("md5")));
            if (!md5(sent.toByteArray()).equals(file.get("md5"))) {
                throw new Gateway.Refusal("RES-003", "文件校验失败");
            }
            return store(path[0], String.valueOf(file.get("resName")), sent.toByteArray());
        });
    }

    /** The notes of the gateway. */
    public static NoteRoutes of(Gateway gateway) {
        synchronized (OF) {
            return OF.get(gateway);
        }
    }

    /** The note's items (text, voice, img). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> items(Map<String, Object> note) {
        return (List<Map<String, Object>>) note.get("items");
    }

    /** The note by id. */
    public Map<String, Object> note(String noteId) {
        return notes.stream().filter(n -> n.get("noteId").equals(noteId)).findFirst()
                .orElseThrow(() -> new Gateway.Refusal("RDS-ORD-301", "笔记不存在"));
    }

    private Map<String, Object> editable(String noteId) {
        Map<String, Object> note = note(noteId);
        if (!date(System.currentTimeMillis()).equals(note.get("noteDate"))) {
            throw new Gateway.Refusal("RDS-ORD-305", "历史笔记不能修改");
        }
        return note;
    }

    /** A visit of seed.json, as stored. */
    public Map<String, Object> visit(String patientVisitId) {
        return gateway.patients.stream().filter(p -> p.get("patientVisitId").equals(patientVisitId)).findFirst().orElse(null);
    }

    /** An uploaded file by resource id, or null. */
    public byte[] file(String id) {
        return gateway.files.get(id);
    }

    /** Today's note of the visit, or null. */
    public Map<String, Object> today(String patientVisitId) {
        String today = date(System.currentTimeMillis());
        return notes.stream().filter(n -> n.get("patientVisitId").equals(patientVisitId) && today.equals(n.get("noteDate")))
                .findFirst().orElse(null);
    }

    private Map<String, Object> create(Gateway.Call call) {
        String patientVisitId = call.arg("patientVisitId") != null ? call.arg("patientVisitId") : call.last();
        Map<String, Object> visit = visit(patientVisitId);
        if (visit == null) {
            throw new Gateway.Refusal("RDS-ORD-300", "就诊信息不存在");
        }
        String title = call.arg("title");
        Map<String, Object> note = new HashMap<>();
        note.put("noteId", "N" + newId());
        note.put("patientVisitId", patientVisitId);
        note.put("patientId", visit.get("patientId"));
        note.put("visitId", visit.get("visitId"));
        note.put("noteDate", date(System.currentTimeMillis()));
        note.put("title", title == null || title.isEmpty() ? "查房笔记" + date(System.currentTimeMillis()) : title);
        note.put("createBy", call.account.get("userName"));
        note.put("createDate", System.currentTimeMillis());
        note.put("items", new CopyOnWriteArrayList<>());
        notes.add(0, note);
        return note;
    }

    /** The note as the list reads it: editable today only, and whether today's limits are reached. */
    private Map<String, Object> master(Map<String, Object> note) {
        Map<String, Object> row = new HashMap<>(note);
        row.remove("items");
        row.put("isUpdate", date(System.currentTimeMillis()).equals(note.get("noteDate")) ? "1" : "0");
        row.put("canAddVoice", full(note, "voice") ? "full" : "");
        row.put("canAddImg", full(note, "img") ? "full" : "");
        return row;
    }

    private boolean full(Map<String, Object> note, String type) {
        Object limit = limits.get(type);
        return limit != null && items(note).stream().filter(i -> type.equals(i.get("itemType"))).count() >= ((Number) limit).longValue();
    }

    private Map<String, Object> store(String groupId, String resName, byte[] content) {
        if (content == null || content.length == 0) {
            throw new Gateway.Refusal("RES-001", "请上传有效文件");
        }
        String id = "R" + newId() + resName.substring(Math.max(0, resName.lastIndexOf('.')));
        gateway.files.put(id, content);
        Map<String, Object> info = new HashMap<>();
        info.put("id", id);
        info.put("resId", id);
        info.put("groupId", groupId);
        info.put("resName", resName);
        info.put("url", gateway.url() + "/files/" + id);
        info.put("length", (long) content.length);
        info.put("position", (long) content.length);
        info.put("md5", md5(content));
        return info;
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> parts(Gateway.Call call) {
        String type = String.valueOf(call.headers.getFirst("Content-Type"));
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String body = new String(call.raw, StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String content = part.substring(head + 4, part.length() - 2);
            parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    /** The "file" of the part extra-payload, a URL-encoded JSON. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> payload(Map<String, byte[]> parts) throws Exception {
        String text = URLDecoder.decode(new String(parts.get("extra-payload"), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        return (Map<String, Object>) gateway.json.readValue(text, Map.class).get("file");
    }

    private synchronized int newId() {
        return nextId++;
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    static String md5(byte[] content) throws RuntimeException {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
