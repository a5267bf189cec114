/*
 * Stand-in for the gateway's home-page endpoints (part of the gateway stand-in, see Gateway.java):
 * the doctor workbench counters, counted from the gateway's visits; the medical-affairs audit
 * counts of each campus and the department shift mappings the accept-handover tile reads, from
 * gateway/home.json.
 */
package gateway;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class HomeRoutes {
    private final Gateway gateway;
    /** areaCode -> {consultationCount, pathCount, transBloodCount}. */
    private final Map<String, Object> auditCounts;
    /** Department shift mappings: {mappingId, dutyType, dutyTypeName, hospitalAreaCode, deptCode}. */
    private final List<Map<String, Object>> schedules;

    @SuppressWarnings("unchecked")
    HomeRoutes(Gateway gateway) throws IOException {
        this.gateway = gateway;
        Map<String, Object> seed = gateway.seed("home");
        auditCounts = (Map<String, Object>) seed.get("auditCounts");
        schedules = (List<Map<String, Object>>) seed.get("schedules");
        gateway.endpoints.put("rds/patient/getIndexData", this::indexData);
        gateway.endpoints.put("rds/med-common/getAuditCount",
                call -> auditCounts.getOrDefault(String.valueOf(call.arg("areaCode")), Map.of()));
        gateway.endpoints.put("rds/inpatientScheduling/getDeptScheduleMappingListByParam", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> schedule : schedules) {
                if (schedule.get("hospitalAreaCode").equals(call.arg("hospitalAreaCode"))) {
                    list.add(schedule);
                }
            }
            return list;
        });
    }

    /**
     * The five counters of the workbench, in the order the page reads them: new, mine, discharged,
     * seriously ill, critically ill, over the department's visits.
     */
    private Object indexData(Gateway.Call call) {
        String doctor = String.valueOf(call.account.get("userName"));
        int fresh = 0;
        int mine = 0;
        int out = 0;
        int ill = 0;
        int severe = 0;
        for (Map<String, Object> patient : gateway.patients) {
            if (!patient.get("currentDept").equals(call.arg("deptCode")) || !patient.get("hospitalArea").equals(call.arg("areaCode"))) {
                continue;
            }
            List<?> tags = (List<?>) patient.get("tags");
            if (!"IN".equals(patient.get("caseStatus"))) {
                out++;
                continue;
            }
            fresh += tags.contains("NEW") ? 1 : 0;
            mine += doctor.equals(patient.get("doctorCharge")) ? 1 : 0;
            ill += tags.contains("SERIOUS") ? 1 : 0;
            severe += tags.contains("CRITICAL") ? 1 : 0;
        }
        List<Map<String, Object>> routines = new ArrayList<>();
        String[] names = {"新入院", "我的患者", "出院", "病重", "病危"};
        int[] values = {fresh, mine, out, ill, severe};
        for (int i = 0; i < names.length; i++) {
            routines.add(Map.of("routineName", names[i], "routineValue", String.valueOf(values[i])));
        }
        return Map.of("routineList", routines);
    }
}
