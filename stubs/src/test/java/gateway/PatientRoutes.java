/*
 * Stand-in for the gateway's patient detail, patient information (pca) and dictionary services,
 * part of the gateway stand-in (Gateway.java). Starts from gateway/patient.json: per visit the
 * detail the workbench shows (allergies, vital signs, records, charges), per patient the
 * demographics and the earlier stays in hospital, the dictionaries by code and the regions by
 * parent id. A detail lists the patient's stays: the earlier ones, then its visits in seed.json.
 * A saved patient information is what later reads return.
 */
package gateway;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class PatientRoutes {

    private final Gateway gateway;
    /** patientVisitId -> detail figures and the visit's extra fields. */
    private final Map<String, Map<String, Object>> details;
    /** patientId -> demographics, as saved. */
    private final Map<String, Map<String, Object>> infos = new ConcurrentHashMap<>();
    /** patientId -> the stays before its visits in seed.json, earliest first. */
    private final Map<String, List<Map<String, Object>>> earlierStays;
    private final Map<String, List<Map<String, Object>>> dicts;
    private final List<Map<String, Object>> regions;

    @SuppressWarnings("unchecked")
    PatientRoutes(Gateway gateway) throws IOException {
        this.gateway = gateway;
        Map<String, Object> seed = gateway.seed("patient");
        details = (Map<String, Map<String, Object>>) seed.get("details");
        infos.putAll((Map<String, Map<String, Object>>) seed.get("infos"));
        earlierStays = gateway.earlierStays;
        earlierStays.putAll((Map<String, List<Map<String, Object>>>) seed.get("earlierStays"));
        dicts = gateway.dicts;
        dicts.putAll((Map<String, List<Map<String, Object>>>) seed.get("dicts"));
        regions = (List<Map<String, Object>>) seed.get("regions");

        gateway.endpoints.put("rds/patient/findPatientDetailInfoById", call -> {
            // The visit in hospital first, else the latest one.
            Map<String, Object> found = null;
            for (Map<String, Object> patient : gateway.patients) {
                if (patient.get("patientId").equals(call.arg("patientId"))
                        && (found == null || "IN".equals(patient.get("caseStatus")))) {
                    found = patient;
                }
            }
            return detail(found, call);
        });
        gateway.endpoints.put("rds/patient/findPatientDetailInfo", call -> detail(gateway.patients.stream()
                .filter(p -> p.get("patientVisitId").equals(call.arg("patientVisitId"))).findFirst().orElse(null), call));
        gateway.endpoints.put("rds/pca/getPatientInfo", call -> info(call.arg("patientId")));
        gateway.endpoints.put("rds/pca/updatePatientInfo", call -> {
            info(call.arg("patientId"));
            boolean certType = call.arg("certTypeName") != null && !call.arg("certTypeName").isEmpty();
            if (certType && (call.arg("certNumber") == null || call.arg("certNumber").isEmpty())) {
                throw new Gateway.Refusal("RDS-PCA-1002", "证件号码不能为空");
            }
            infos.put(call.arg("patientId"), new HashMap<>(call.body));
            return "保存成功";
        });
        gateway.endpoints.put("rds/dict/batchGetDictListByCodes", call -> {
            Map<String, Object> byCode = new LinkedHashMap<>();
            for (String code : String.valueOf(call.arg("codes")).split(",")) {
                byCode.put(code, dicts.getOrDefault(code, new ArrayList<>()));
            }
            return byCode;
        });
        gateway.endpoints.put("rds/dict/getDictListByCode", call -> {
            if (!"GB2260-2007".equals(call.arg("code"))) {
                return dicts.getOrDefault(call.arg("code"), new ArrayList<>());
            }
            List<Map<String, Object>> children = new ArrayList<>();
            for (Map<String, Object> region : regions) {
                if (String.valueOf(region.get("pid")).equals(call.arg("pid"))) {
                    children.add(region);
                }
            }
            return children;
        });
    }

    /** The visit with its detail and the patient's stays; the names the list rows lack come from the seed's detail. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> detail(Map<String, Object> patient, Gateway.Call call) {
        if (patient == null) {
            throw new Gateway.Refusal("RDS-PAT-1001", "未找到患者信息");
        }
        Map<String, Object> detail = new HashMap<>(details.getOrDefault(patient.get("patientVisitId"), Map.of()));
        Map<String, Object> visit = gateway.visit(patient, call);
        visit.putAll((Map<String, Object>) detail.getOrDefault("visit", Map.of()));
        detail.put("patientVisitInfo", visit);
        detail.remove("visit");
        List<Map<String, Object>> stays = new ArrayList<>();
        for (Map<String, Object> stay : earlierStays.getOrDefault(patient.get("patientId"), List.of())) {
            Map<String, Object> record = new HashMap<>(stay);
            record.put("patientId", patient.get("patientId"));
            record.put("newInDeptDate", System.currentTimeMillis() - ((Number) record.remove("inDaysAgo")).longValue() * 86_400_000L);
            record.put("dischargeDeptDate", System.currentTimeMillis() - ((Number) record.remove("outDaysAgo")).longValue() * 86_400_000L);
            stays.add(record);
        }
        for (Map<String, Object> other : gateway.patients) {
            if (other.get("patientId").equals(patient.get("patientId"))) {
                stays.add(gateway.visit(other, call));
            }
        }
        detail.put("historyVisitRecords", stays);
        // The seeds know no outpatient visits.
        detail.putIfAbsent("outVisitRecords", List.of());
        return detail;
    }

    /** The patient's saved demographics, else those its visit tells. */
    private Map<String, Object> info(String patientId) {
        Map<String, Object> info = infos.get(patientId);
        if (info != null) {
            return info;
        }
        for (Map<String, Object> patient : gateway.patients) {
            if (patient.get("patientId").equals(patientId)) {
                info = new HashMap<>();
                info.put("patientId", patientId);
                info.put("name", patient.get("patientName"));
                info.put("gender", patient.get("patientGenderName"));
                info.put("age", patient.get("patientAgeString"));
                return info;
            }
        }
        throw new Gateway.Refusal("RDS-PCA-1001", "未找到患者信息");
    }
}
