/*
 * Stand-in for the gateway's remote-consultation meeting service (rmcp/*) and the message platform's
 * system messages (amp/query/*), which can't be had here. Starts from gateway/meeting.json: each
 * consultation (also those of the chat's consultation groups, named by the group's bizId) with its video meeting (status 1 created, 2 started, 3 ended, 4 cancelled; start time
 * in minutes from the gateway's start), and each doctor's notices. Starting, attending, leaving, sharing the screen,
 * closing, reading and deleting change that state.
 */
package gateway;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeetingRoutes {
    private static final Map<Gateway, MeetingRoutes> ROUTES = Collections.synchronizedMap(new WeakHashMap<>());

    /** consultation id -> consultation, its meeting under "meeting". */
    private final Map<String, Map<String, Object>> consultations = new ConcurrentHashMap<>();
    /** The notices of every doctor, newest first. */
    public final List<Map<String, Object>> messages = new CopyOnWriteArrayList<>();
    /** meetingId -> the userNames that reported entering it. */
    public final Map<String, Set<String>> attendees = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    MeetingRoutes(Gateway gateway) throws IOException {
        Map<String, Object> seed = gateway.seed("meeting");
        long now = System.currentTimeMillis();
        for (Map<String, Object> consultation : (List<Map<String, Object>>) seed.get("consultations")) {
            Map<String, Object> meeting = (Map<String, Object>) consultation.get("meeting");
            meeting.put("startTime", now + ((Number) meeting.remove("startsInMinutes")).longValue() * 60_000L);
            meeting.put("patientName", consultation.get("patiName"));
            // Each start of the service hands out new room ids, as rooms outlive a meeting in the room engine.
            meeting.put("roomId", meeting.get("roomId") + "-" + UUID.randomUUID().toString().substring(0, 8));
            consultations.put(String.valueOf(consultation.get("id")), consultation);
        }
        messages.addAll((List<Map<String, Object>>) seed.get("messages"));
        ROUTES.put(gateway, this);

        gateway.endpoints.put("rmcp/cons/queryById", call -> {
            Map<String, Object> consultation = new HashMap<>(consultation(call.arg("id")));
            consultation.remove("meeting");
            return consultation;
        });
        gateway.endpoints.put("rmcp/tuikit/getMeetingInfo", call -> consultation(call.arg("consId")).get("meeting"));
        gateway.endpoints.put("rmcp/tuikit/startMeeting", call -> {
            meeting(call.arg("meetingId")).put("status", 2);
            return null;
        });
        gateway.endpoints.put("rmcp/tuikit/attendMeeting", call -> {
            Object meetingId = meeting(call.arg("meetingId")).get("meetingId");
            attendees.computeIfAbsent(String.valueOf(meetingId), id -> ConcurrentHashMap.newKeySet())
                    .add(String.valueOf(call.account.get("userName")));
            return null;
        });
        gateway.endpoints.put("rmcp/tuikit/leaveMeeting", call -> {
            Object meetingId = meeting(call.arg("meetingId")).get("meetingId");
            attendees.computeIfPresent(String.valueOf(meetingId), (id, present) -> {
                present.remove(String.valueOf(call.account.get("userName")));
                return present;
            });
            return null;
        });
        gateway.endpoints.put("rmcp/tuikit/modifyCloudRecording", call -> {
            meeting(call.arg("meetingId")).put("sharing", Boolean.parseBoolean(call.arg("sharing")));
            return null;
        });
        gateway.endpoints.put("rmcp/tuikit/closeMeeting", call -> {
            Map<String, Object> meeting = meeting(call.arg("meetingId"));
            attendees.remove(String.valueOf(meeting.get("meetingId")));
            meeting.put("status", 3);
            return null;
        });

        gateway.endpoints.put("amp/query/msgList", call -> {
            List<Map<String, Object>> mine = notices(call);
            int pageSize = Integer.parseInt(call.arg("pageSize"));
            int from = Math.min(mine.size(), (Integer.parseInt(call.arg("page")) - 1) * pageSize);
            return Map.of("totalCount", mine.size(), "data", mine.subList(from, Math.min(mine.size(), from + pageSize)));
        });
        gateway.endpoints.put("amp/query/count", call -> String.valueOf(notices(call).size()));
        gateway.endpoints.put("amp/query/updateReadFlag", call -> {
            List<?> ids = (List<?>) call.body.get("ids");
            for (Map<String, Object> message : messages) {
                if (ids.contains(message.get("id"))) {
                    message.put("readFlag", Integer.parseInt(call.arg("readFlag")));
                }
            }
            return null;
        });
        gateway.endpoints.put("amp/query/delete", call -> {
            List<?> ids = (List<?>) call.body.get("ids");
            messages.removeIf(message -> ids.contains(message.get("id")) && message.get("targetValue").equals(call.arg("targetValue")));
            return null;
        });
        // The visit a patient notice points at; the patients' own area may answer this too.
        gateway.endpoints.putIfAbsent("rds/patient/findPatientDetailInfo", call -> {
            for (Map<String, Object> patient : gateway.patients) {
                if (patient.get("patientVisitId").equals(call.arg("patientVisitId"))) {
                    return Map.of("patientVisitInfo", gateway.visit(patient, call));
                }
            }
            throw new Gateway.Refusal("RDS-PAT-1001", "未找到患者");
        });
    }

    /** The meeting routes of a running gateway. */
    public static MeetingRoutes of(Gateway gateway) {
        return ROUTES.get(gateway);
    }

    /** The meeting of the consultation with this id. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> meetingOf(String consultationId) {
        return (Map<String, Object>) consultation(consultationId).get("meeting");
    }

    private Map<String, Object> consultation(String id) {
        Map<String, Object> consultation = id == null ? null : consultations.get(id);
        if (consultation == null) {
            throw new Gateway.Refusal("RMCP-1001", "会诊不存在");
        }
        return consultation;
    }

    /** The app names a meeting by its id or by its room's id. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> meeting(String id) {
        for (Map<String, Object> consultation : consultations.values()) {
            Map<String, Object> meeting = (Map<String, Object>) consultation.get("meeting");
            if (meeting.get("meetingId").equals(id) || meeting.get("roomId").equals(id)) {
                return meeting;
            }
        }
        throw new Gateway.Refusal("RMCP-1002", "会议不存在");
    }

    /** The target's notices, all of them (readFlag -1 or none) or only the unread (0) or read (1). */
    private List<Map<String, Object>> notices(Gateway.Call call) {
        String readFlag = call.arg("readFlag");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> message : messages) {
            if (message.get("targetValue").equals(call.arg("targetValue"))
                    && (readFlag == null || "-1".equals(readFlag) || readFlag.equals(String.valueOf(message.get("readFlag"))))) {
                found.add(message);
            }
        }
        return found;
    }
}
