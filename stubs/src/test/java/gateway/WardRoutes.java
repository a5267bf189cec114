/*
 * Stand-in for the gateway's ward services (admission notices, duty roster, shift types, shift
 * hand-over and in-hospital consultations) with the lookups they use (organisations, dictionaries,
 * ICD-10, doctors): part of the Gateway stand-in. Starts from gateway/ward.json; the roster, the
 * notices, the hand-overs and the consultations change with the calls. Patients are the visits of
 * seed.json.
 */
package gateway;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("unchecked")
public class WardRoutes {
    private static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private static final Map<Gateway, WardRoutes> OF = new java.util.WeakHashMap<>();

    private final Gateway gateway;
    private final Map<String, List<Map<String, Object>>> orgs;
    private final List<Map<String, Object>> consultOrgs;
    private final Map<String, List<Map<String, Object>>> teams;
    private final Map<String, List<Map<String, Object>>> dicts;
    private final List<Map<String, Object>> icd10;
    private final List<Map<String, Object>> doctors;
    private final List<Map<String, Object>> shiftTypes;
    /** Shift types chosen by a ward's department. */
    public final List<Map<String, Object>> mappings = new CopyOnWriteArrayList<>();
    /** Duty entries, dutyDate in milliseconds. */
    public final List<Map<String, Object>> roster = new CopyOnWriteArrayList<>();
    /** patientId -> the admission notice, while not voided. */
    public final Map<String, Map<String, Object>> notices = new LinkedHashMap<>();
    /** Hand-overs: dutyShiftStatus 0 waiting, 1 accepted. */
    public final List<Map<String, Object>> handovers = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> consultations = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(100);

    WardRoutes(Gateway gateway) throws java.io.IOException {
        this.gateway = gateway;
        synchronized (WardRoutes.class) {
            OF.put(gateway, this);
        }
        Map<String, Object> seed = gateway.seed("ward");
        orgs = (Map<String, List<Map<String, Object>>>) seed.get("orgs");
        consultOrgs = (List<Map<String, Object>>) seed.get("consultOrgs");
        teams = (Map<String, List<Map<String, Object>>>) seed.get("teams");
        dicts = gateway.dicts;
        dicts.putAll((Map<String, List<Map<String, Object>>>) seed.get("dicts"));
        icd10 = (List<Map<String, Object>>) seed.get("icd10");
        doctors = (List<Map<String, Object>>) seed.get("doctors");
        shiftTypes = (List<Map<String, Object>>) seed.get("shiftTypes");
        for (Map<String, Object> mapping : (List<Map<String, Object>>) seed.get("mappings")) {
            mapping.put("operateTime", System.currentTimeMillis());
            mappings.add(mapping);
        }
        Calendar month = today();
        for (Map<String, Object> entry : (List<Map<String, Object>>) seed.get("roster")) {
            month.set(Calendar.DAY_OF_MONTH, ((Number) entry.remove("monthDay")).intValue());
            entry.put("dutyDate", month.getTimeInMillis());
            roster.add(entry);
        }
        for (Map<String, Object> handover : (List<Map<String, Object>>) seed.get("handovers")) {
            Calendar time = today();
            time.set(Calendar.HOUR_OF_DAY, ((Number) handover.remove("hour")).intValue());
            handover.put("handShiftTime", time.getTimeInMillis());
            handover.put("dutyShiftStatus", "0");
            handovers.add(handover);
        }
        for (Map<String, Object> consultation : (List<Map<String, Object>>) seed.get("consultations")) {
            consultation.put("reqTime", System.currentTimeMillis() - ((Number) consultation.remove("daysAgo")).longValue() * 86_400_000L);
            consultation.put("beginTime", (Long) consultation.get("reqTime") + 3_600_000L);
            consultations.add(consultation);
        }

        gateway.endpoints.put("rds/org/getOrgList", call -> orgs.getOrDefault(call.arg("subType"), List.of()));
        gateway.endpoints.put("rds/org/getConsultOrgList", call -> consultOrgs);
        gateway.endpoints.put("rds/dict/getBasicOrgMdTeamEntityListByCode", call -> teams.getOrDefault(call.arg("code"), List.of()));
        gateway.endpoints.put("rds/diag/icd10List", this::icd10List);
        gateway.endpoints.put("rds/order/findInvitedDoctor", call -> {
            String key = String.valueOf(call.arg("fitter"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> doctor : doctors) {
                if (String.valueOf(doctor.get("peopleName")).contains(key) || String.valueOf(doctor.get("userName")).contains(key)) {
                    found.add(doctor);
                }
            }
            return found;
        });
        admissionRoutes();
        rosterRoutes();
        handoverRoutes();
        consultationRoutes();
    }

    /** The ward state of a gateway. */
    public static synchronized WardRoutes of(Gateway gateway) {
        return OF.get(gateway);
    }

    private static Calendar today() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static long dayOf(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    private String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    private Object icd10List(Gateway.Call call) {
        String key = String.valueOf(call.arg("keyWord"));
        int page = Integer.parseInt(String.valueOf(call.arg("page")));
        int size = Integer.parseInt(String.valueOf(call.arg("pageSize")));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : icd10) {
            if (String.valueOf(item.get("fdesc")).contains(key) || String.valueOf(item.get("fpym")).contains(key.toUpperCase(Locale.ROOT))
                    || String.valueOf(item.get("ficd10")).startsWith(key.toUpperCase(Locale.ROOT))) {
                found.add(item);
            }
        }
        int from = Math.min((page - 1) * size, found.size());
        return Map.of("total", found.size(), "dataList", found.subList(from, Math.min(from + size, found.size())));
    }

    private Map<String, Object> org(String subType, String key, Object value) {
        for (Map<String, Object> org : orgs.getOrDefault(subType, List.of())) {
            if (value != null && value.equals(org.get(key))) {
                return org;
            }
        }
        return null;
    }

    /** The department a ward belongs to: its parent. */
    private String deptOfWard(Object wardCode) {
        Map<String, Object> ward = org("2", "code", wardCode);
        Map<String, Object> dept = ward == null ? null : org("1", "id", ward.get("parentId"));
        return dept == null ? null : String.valueOf(dept.get("code"));
    }

    private String dictName(String code, Object value) {
        for (Map<String, Object> item : dicts.getOrDefault(code, List.of())) {
            if (String.valueOf(item.get("code")).equals(value)) {
                return String.valueOf(item.get("name"));
            }
        }
        return null;
    }

    private Map<String, Object> patient(String key, Object value) {
        for (Map<String, Object> patient : gateway.patients) {
            if (value != null && value.equals(patient.get(key))) {
                return patient;
            }
        }
        return null;
    }

    // ---- F1 admission notice -------------------------------------------------------------------

    private void admissionRoutes() {
        gateway.endpoints.put("rds/admission/getPatientInHospitalInfo", call -> {
            Map<String, Object> patient = patient("patientId", call.arg("patientId"));
            if (patient == null) {
                throw new Gateway.Refusal("RDS-ADM-1001", "未查询到该患者");
            }
            Map<String, Object> info = new HashMap<>();
            info.put("patientId", patient.get("patientId"));
            info.put("patientName", patient.get("patientName"));
            info.put("sex", patient.get("patientGenderName"));
            info.put("sexCode", patient.get("patientGender"));
            info.put("patientAgeString", patient.get("patientAgeString"));
            Map<String, Object> notice = notices.get(patient.get("patientId"));
            if (notice != null) {
                info.putAll(notice);
                info.put("admissionMethodName", dictName("RC026", notice.get("admissionMethod")));
                info.put("admissionCaseName", dictName("RC004", notice.get("admissionCase")));
                info.put("costTypeName", dictName("TJ0005", notice.get("costType")));
                Map<String, Object> ward = org("2", "code", notice.get("admissionWard"));
                info.put("admissionWardName", ward == null ? null : ward.get("hospitalAreaName") + "-" + ward.get("name"));
                Map<String, Object> dept = org("1", "code", notice.get("admissionDept"));
                info.put("admissionDeptName", dept == null ? null : dept.get("name"));
                for (Map<String, Object> icd : icd10) {
                    if (icd.get("ficd10").equals(notice.get("icd10Code"))) {
                        info.put("icdName", icd.get("fdesc"));
                    }
                }
                for (Map<String, Object> doctor : doctors) {
                    if (doctor.get("userName").equals(notice.get("admissionEmpId"))) {
                        info.put("admissionEmpName", doctor.get("peopleName"));
                    }
                }
                for (Map<String, Object> team : teams.getOrDefault(String.valueOf(notice.get("admissionWard")), List.of())) {
                    if (team.get("teamId").equals(notice.get("teamId"))) {
                        info.put("teamName", team.get("teamName"));
                    }
                }
            }
            return info;
        });
        gateway.endpoints.put("rds/admission/addAdmissionNotice", call -> {
            Object patientId = call.body.get("patientId");
            if (patient("patientId", patientId) == null) {
                throw new Gateway.Refusal("RDS-ADM-1001", "未查询到该患者");
            }
            if (notices.containsKey(patientId)) {
                throw new Gateway.Refusal("RDS-ADM-1002", "该患者已有入院通知单");
            }
            Map<String, Object> notice = new HashMap<>(call.body);
            notice.put("noticeId", newId("N"));
            notice.put("createEmpId", call.account.get("userName"));
            notice.put("createDate", System.currentTimeMillis());
            notices.put(String.valueOf(patientId), notice);
            return notice.get("noticeId");
        });
        gateway.endpoints.put("rds/admission/updateAdmissionNotice", call -> {
            Map<String, Object> notice = notices.get(String.valueOf(call.body.get("patientId")));
            if (notice == null || !notice.get("noticeId").equals(call.body.get("noticeId"))) {
                throw new Gateway.Refusal("RDS-ADM-1003", "入院通知单不存在");
            }
            notice.putAll(call.body);
            return notice.get("noticeId");
        });
        gateway.endpoints.put("rds/admission/cancelAdmissionNotice", call -> {
            if (!notices.values().removeIf(notice -> notice.get("noticeId").equals(call.last()))) {
                throw new Gateway.Refusal("RDS-ADM-1003", "入院通知单不存在");
            }
            return null;
        });
    }

    // ---- G1 duty roster, G2 shift types ---------------------------------------------------------

    private void rosterRoutes() {
        gateway.endpoints.put("rds/inpatientScheduling/getDeptScheduleMappingListByParam", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> type : shiftTypes) {
                Map<String, Object> row = new HashMap<>(type);
                row.put("hospitalAreaCode", call.arg("hospitalAreaCode"));
                Map<String, Object> mapping = mapping(call.arg("hospitalAreaCode"), call.arg("deptCode"), type.get("dutyType"));
                if (mapping != null) {
                    row.putAll(mapping);
                }
                list.add(row);
            }
            return list;
        });
        gateway.endpoints.put("rds/inpatientScheduling/addDeptDutyScheduleMapping", call -> {
            if (call.arg("deptCode") == null || mapping(call.arg("hospitalAreaCode"), call.arg("deptCode"), call.arg("dutyType")) != null) {
                throw new Gateway.Refusal("RDS-SCH-1001", "班次已选择");
            }
            Map<String, Object> mapping = new HashMap<>();
            mapping.put("mappingId", newId("M"));
            mapping.put("dutyType", call.arg("dutyType"));
            mapping.put("hospitalAreaCode", call.arg("hospitalAreaCode"));
            mapping.put("deptCode", call.arg("deptCode"));
            mapping.put("operaterName", call.account.get("realName"));
            mapping.put("operateTime", System.currentTimeMillis());
            mappings.add(mapping);
            return null;
        });
        gateway.endpoints.put("rds/inpatientScheduling/deleteDeptDutyScheduleMapping", call -> {
            mappings.removeIf(mapping -> mapping.get("mappingId").equals(call.last()));
            return null;
        });
        gateway.endpoints.put("rds/inpatientScheduling/getDutyScheduleListByParam", this::monthRoster);
        gateway.endpoints.put("rds/inpatientScheduling/addDutySchedule", call -> {
            addDuty(call.body);
            return null;
        });
        gateway.endpoints.put("rds/inpatientScheduling/addDutyScheduleList", call -> {
            for (Map<String, Object> entry : (List<Map<String, Object>>) call.body.get("items")) {
                addDuty(entry);
            }
            return null;
        });
        gateway.endpoints.put("rds/inpatientScheduling/editDutySchedule", call -> {
            for (Map<String, Object> entry : roster) {
                if (entry.get("id").equals(call.body.get("id"))) {
                    entry.putAll(call.body);
                    return null;
                }
            }
            throw new Gateway.Refusal("RDS-SCH-1003", "值班记录不存在");
        });
        gateway.endpoints.put("rds/inpatientScheduling/removeDutySchedule", call -> {
            roster.removeIf(entry -> entry.get("id").equals(call.last()));
            return null;
        });
        gateway.endpoints.put("rds/inpatientScheduling/removeDutyScheduleList", call -> {
            roster.removeIf(entry -> ((List<?>) call.body.get("items")).contains(entry.get("id")));
            return null;
        });
    }

    private Map<String, Object> mapping(Object areaCode, Object deptCode, Object dutyType) {
        for (Map<String, Object> mapping : mappings) {
            if (mapping.get("hospitalAreaCode").equals(areaCode) && mapping.get("deptCode").equals(deptCode)
                    && mapping.get("dutyType").equals(dutyType)) {
                return mapping;
            }
        }
        return null;
    }

    private void addDuty(Map<String, Object> body) {
        if (body.get("doctor") == null || body.get("dutyDate") == null || body.get("dutyType") == null || body.get("deptCode") == null) {
            throw new Gateway.Refusal("RDS-SCH-1002", "值班医生、科室、日期和班次不能为空");
        }
        Map<String, Object> entry = new HashMap<>(body);
        entry.remove("selected");
        entry.put("id", newId("R"));
        roster.add(entry);
    }

    /**
     * The month of dutyDate as week pages (Monday first, the weeks that hold its days), each day
     * with the department's shift types and their duty entries.
     */
    private Object monthRoster(Gateway.Call call) {
        String area = call.arg("hospitalAreaCode");
        String dept = call.arg("deptCode");
        List<Map<String, Object>> types = new ArrayList<>();
        for (Map<String, Object> type : shiftTypes) {
            if (mapping(area, dept, type.get("dutyType")) != null) {
                types.add(type);
            }
        }
        if (types.isEmpty()) {
            return List.of();
        }
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(dayOf(Long.parseLong(call.arg("dutyDate"))));
        day.set(Calendar.DAY_OF_MONTH, 1);
        int month = day.get(Calendar.MONTH);
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        List<Map<String, Object>> pages = new ArrayList<>();
        do {
            List<Map<String, Object>> week = new ArrayList<>();
            for (int d = 0; d < 7; d++) {
                long date = day.getTimeInMillis();
                List<Map<String, Object>> dayTypes = new ArrayList<>();
                for (Map<String, Object> type : types) {
                    List<Map<String, Object>> entries = new ArrayList<>();
                    for (Map<String, Object> entry : roster) {
                        if (area.equals(entry.get("hospitalAreaCode")) && dept.equals(entry.get("deptCode"))
                                && type.get("dutyType").equals(entry.get("dutyType"))
                                && dayOf(((Number) entry.get("dutyDate")).longValue()) == date) {
                            Map<String, Object> shown = new HashMap<>(entry);
                            shown.put("dutyTypeName", type.get("dutyTypeName"));
                            entries.add(shown);
                        }
                    }
                    dayTypes.add(Map.of("dutyType", type.get("dutyType"), "dutyTypeName", type.get("dutyTypeName"), "list", entries));
                }
                week.add(Map.of("dutyDate", date, "dutyDateString", format.format(day.getTime()), "week", WEEK_DAYS[d], "list", dayTypes));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            pages.add(Map.of("list", week));
        } while (day.get(Calendar.MONTH) == month);
        return pages;
    }

    // ---- G3 hand over, G4 accept ----------------------------------------------------------------

    private void handoverRoutes() {
        gateway.endpoints.put("rds/inpatientScheduling/findPaiVisitInfoVOForDutyShift", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> patient : gateway.patients) {
                if ("IN".equals(patient.get("caseStatus")) && String.valueOf(call.arg("currentDept")).equals(deptOfWard(patient.get("currentDept")))) {
                    Map<String, Object> row = new HashMap<>();
                    row.put("paiVisitId", patient.get("patientVisitId"));
                    row.put("visitId", Integer.valueOf(String.valueOf(patient.get("visitId"))));
                    for (String key : new String[]{"patientId", "patientName", "bedCode", "patientGender", "patientGenderName", "currentDept"}) {
                        row.put(key, patient.get(key));
                    }
                    row.put("clinicDiagnosisName", patient.get("icdName"));
                    row.put("doctorChiefName", patient.get("doctorCharge"));
                    row.put("currentNursingUnit", call.arg("currentNursingUnit"));
                    Map<String, Object> handover = waiting(patient.get("patientVisitId"));
                    if (handover != null) {
                        row.put("handShiftDoctorName", handover.get("handShiftDoctorName"));
                    }
                    list.add(row);
                }
            }
            return Map.of("list", list, "patientCountInfo", Map.of("allPatient", list.size(), "detailInfoList", List.of()));
        });
        gateway.endpoints.put("rds/inpatientScheduling/findDutyShiftDetailForPatient", call -> {
            Map<String, Object> patient = patient("patientVisitId", call.arg("paiVisitId"));
            if (patient == null) {
                throw new Gateway.Refusal("RDS-SCH-1004", "未查询到该患者");
            }
            Map<String, Object> detail = new HashMap<>();
            detail.put("paiVisitId", patient.get("patientVisitId"));
            for (String key : new String[]{"patientId", "patientName", "bedCode", "patientGenderName"}) {
                detail.put(key, patient.get(key));
            }
            detail.put("clinicDiagnosisName", patient.get("icdName"));
            Map<String, Object> handover = waiting(patient.get("patientVisitId"));
            if (handover != null) {
                detail.putAll(handover);
            }
            return detail;
        });
        gateway.endpoints.put("rds/inpatientScheduling/addHandDutyShift", call -> {
            requireHandover(call);
            if (waiting(call.body.get("paiVisitId")) != null) {
                throw new Gateway.Refusal("RDS-SCH-1005", "该患者已交班");
            }
            Map<String, Object> handover = new HashMap<>(call.body);
            handover.put("dutyShiftId", newId("S"));
            handover.put("dutyShiftStatus", "0");
            handover.put("operateTime", System.currentTimeMillis());
            handovers.add(handover);
            return null;
        });
        gateway.endpoints.put("rds/inpatientScheduling/updateHandDutyShift", call -> {
            requireHandover(call);
            Map<String, Object> handover = waiting(call.body.get("paiVisitId"));
            if (handover == null || !handover.get("dutyShiftId").equals(call.body.get("dutyShiftId"))) {
                throw new Gateway.Refusal("RDS-SCH-1006", "交班记录不存在");
            }
            handover.putAll(call.body);
            handover.put("operateTime", System.currentTimeMillis());
            return null;
        });
        gateway.endpoints.put("rds/inpatientScheduling/removeDutyShift", call -> {
            handovers.removeIf(handover -> handover.get("dutyShiftId").equals(call.last()) && "0".equals(handover.get("dutyShiftStatus")));
            return null;
        });
        gateway.endpoints.put("rds/inpatientScheduling/findAllDutyShiftInfo", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            long day = call.arg("handShiftTime") == null ? -1 : dayOf(Long.parseLong(call.arg("handShiftTime")));
            for (Map<String, Object> handover : handovers) {
                if ("0".equals(handover.get("dutyShiftStatus")) && String.valueOf(call.arg("handShiftDept")).equals(handover.get("handShiftDept"))
                        && String.valueOf(call.arg("dutyShiftType")).equals(handover.get("dutyShiftType"))
                        && (day < 0 || dayOf(((Number) handover.get("handShiftTime")).longValue()) == day)) {
                    Map<String, Object> row = new HashMap<>(handover);
                    Map<String, Object> patient = patient("patientVisitId", handover.get("paiVisitId"));
                    for (String key : new String[]{"patientId", "patientName", "bedCode", "patientGenderName"}) {
                        row.put(key, patient.get(key));
                    }
                    row.put("clinicDiagnosisName", patient.get("icdName"));
                    list.add(row);
                }
            }
            return list;
        });
        gateway.endpoints.put("rds/inpatientScheduling/receiveDutyShiftList", call -> {
            for (Map<String, Object> receipt : (List<Map<String, Object>>) call.body.get("items")) {
                for (Map<String, Object> handover : handovers) {
                    if (handover.get("dutyShiftId").equals(receipt.get("dutyShiftId")) && "0".equals(handover.get("dutyShiftStatus"))) {
                        handover.putAll(receipt);
                        handover.put("dutyShiftStatus", "1");
                        handover.put("receiveShiftTime", System.currentTimeMillis());
                    }
                }
            }
            return null;
        });
    }

    private void requireHandover(Gateway.Call call) {
        if (call.body.get("handShiftTime") == null || call.body.get("paiVisitId") == null) {
            throw new Gateway.Refusal("RDS-SCH-1007", "交班时间不能为空");
        }
    }

    /** The visit's hand-over that waits to be accepted. */
    private Map<String, Object> waiting(Object paiVisitId) {
        for (Map<String, Object> handover : handovers) {
            if (handover.get("paiVisitId").equals(paiVisitId) && "0".equals(handover.get("dutyShiftStatus"))) {
                return handover;
            }
        }
        return null;
    }

    // ---- H1, H2 consultations -------------------------------------------------------------------

    private void consultationRoutes() {
        gateway.endpoints.put("rds/consultation/qeuryConsultation", call -> {
            String me = String.valueOf(call.account.get("userName"));
            boolean apply = "apply".equals(call.arg("applyOrInvite"));
            long since = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(call.arg("beginTimeStr").substring(0, 10)).getTime();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> consultation : consultations) {
                boolean mine = apply ? me.equals(consultation.get("reqUser")) : ((List<?>) consultation.get("invited")).contains(me);
                if (mine && ((Number) consultation.get("reqTime")).longValue() >= since) {
                    list.add(shown(consultation, false));
                }
            }
            return list;
        });
        gateway.endpoints.put("rds/consultation/getConsultationById", call -> shown(consultation(call.arg("id")), "1".equals(call.arg("withMember"))));
        gateway.endpoints.put("rds/consultation/joinConsultationGroup", call -> {
            Map<String, Object> consultation = consultation(call.last());
            String me = String.valueOf(call.account.get("userName"));
            if (!me.equals(consultation.get("reqUser")) && !((List<?>) consultation.get("invited")).contains(me)) {
                throw new Gateway.Refusal("RDS-CON-1002", "您不是该会诊的成员");
            }
            consultation.putIfAbsent("groupId", "HZ-" + consultation.get("id"));
            return consultation.get("groupId");
        });
        gateway.endpoints.put("rds/consultation/saveSuggestion", call -> shown(suggest(call, false), true));
        gateway.endpoints.put("rds/consultation/submitSuggestion", call -> shown(suggest(call, true), true));
    }

    private Map<String, Object> consultation(String id) {
        for (Map<String, Object> consultation : consultations) {
            if (consultation.get("id").equals(id)) {
                return consultation;
            }
        }
        throw new Gateway.Refusal("RDS-CON-1001", "会诊记录不存在");
    }

    private Map<String, Object> suggest(Gateway.Call call, boolean submit) {
        Map<String, Object> consultation = consultation(call.arg("id"));
        if ("2".equals(consultation.get("status")) || "3".equals(consultation.get("status"))) {
            throw new Gateway.Refusal("RDS-CON-1003", "会诊已结束");
        }
        String sug = call.arg("sug");
        if (submit && (sug == null || sug.isEmpty())) {
            throw new Gateway.Refusal("RDS-CON-1004", "会诊意见不能为空");
        }
        consultation.put("sug", sug);
        consultation.put("sugUserName", call.account.get("realName"));
        if (submit) {
            consultation.put("status", "2");
            consultation.put("finishTime", System.currentTimeMillis());
        }
        return consultation;
    }

    /** A consultation as the app reads it: the patient's name, sex and age, the invited doctors. */
    private Map<String, Object> shown(Map<String, Object> consultation, boolean withMembers) {
        Map<String, Object> row = new HashMap<>(consultation);
        List<?> invited = (List<?>) row.remove("invited");
        Map<String, Object> patient = patient("patientId", consultation.get("patientId"));
        row.put("patientName", patient.get("patientName"));
        row.put("patientGenderName", patient.get("patientGenderName"));
        row.put("patientAgeStr", patient.get("patientAgeString"));
        row.put("pyCode", patient.get("patientPinyinCode"));
        row.put("diagnosisName", patient.get("icdName"));
        List<String> names = new ArrayList<>();
        List<Map<String, Object>> members = new ArrayList<>();
        for (Object user : invited) {
            Map<String, Object> account = gateway.accounts.get(String.valueOf(user));
            names.add(String.valueOf(account.get("realName")));
            members.add(Map.of("inviteDeptName", account.get("deptName"), "inviteUserName", account.get("realName")));
        }
        row.put("inviteUserNames", String.join(",", names));
        row.put("inviteDeptNames", String.join(",", members.stream().map(m -> String.valueOf(m.get("inviteDeptName"))).toArray(String[]::new)));
        if (withMembers) {
            row.put("memberList", members);
        }
        return row;
    }
}
