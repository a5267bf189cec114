/*
 * Stand-in for the gateway's clinical-data services (medical record documents, exam and lab
 * reports with their trends, temperature sheets, previous visits and diagnoses) that the patient
 * screens read. Its records start from gateway/clinical.json; dates there are days before now
 * ("daysAgo"), and temperature readings are days after admission, so the answers stay current.
 */
package gateway;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
class ClinicalRoutes {
    private static final long DAY = 86_400_000L;
    private final Gateway gateway;
    private final Map<String, List<Map<String, Object>>> docTrees;
    private final Map<String, String> docHtml;
    private final List<Map<String, Object>> reports;
    private final Map<String, List<Map<String, Object>>> temperatures;
    private final Map<String, List<Map<String, Object>>> historyVisits;
    private final Map<String, List<Map<String, Object>>> diagnoses;

    ClinicalRoutes(Gateway gateway) throws IOException {
        this.gateway = gateway;
        Map<String, Object> seed = gateway.seed("clinical");
        docTrees = (Map<String, List<Map<String, Object>>>) seed.get("docTrees");
        docHtml = (Map<String, String>) seed.get("docHtml");
        reports = (List<Map<String, Object>>) seed.get("reports");
        temperatures = (Map<String, List<Map<String, Object>>>) seed.get("temperatures");
        historyVisits = (Map<String, List<Map<String, Object>>>) seed.get("historyVisits");
        diagnoses = (Map<String, List<Map<String, Object>>>) seed.get("diagnoses");
        // Each published report's PDF, served on the files route at its reportViewSite.
        for (Map<String, Object> report : reports) {
            if (report.get("ordReportId") != null) {
                gateway.files.put(pdfOf(report), ("%PDF-1.4\n%" + report.get("ordReportId") + "\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                        + "2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
            }
        }

        gateway.endpoints.put("rds/medRecord/getDocTree", this::docTree);
        gateway.endpoints.put("rds/medRecord/getDocHtml", this::docHtml);
        gateway.endpoints.put("rds/report/list", this::reportList);
        gateway.endpoints.put("rds/report/inspectReportDetail", call -> reportDetail(call, "D"));
        gateway.endpoints.put("rds/report/checkReportDetail", call -> reportDetail(call, "C"));
        gateway.endpoints.put("rds/report/getCheckItemTrendDataList", this::trends);
        gateway.endpoints.put("rds/report/getTemperatureByPatientId", this::temperatureSheets);
        gateway.endpoints.put("rds/patient/getHistoryVisitSummary", this::historyVisits);
        gateway.endpoints.put("rds/diag/findPatientDiagnoseList", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> diagnosis : diagnoses.getOrDefault(call.arg("patientVisitId"), List.of())) {
                Map<String, Object> row = dated(diagnosis, "diagDate");
                row.put("patientId", call.arg("patientId"));
                row.put("patientVisitId", call.arg("patientVisitId"));
                row.put("patientVisitType", call.arg("patientType"));
                rows.add(row);
            }
            return rows;
        });
    }

    /** A copy of the record with its daysAgo turned into a time under the given name. */
    private static Map<String, Object> dated(Map<String, Object> record, String name) {
        Map<String, Object> row = new LinkedHashMap<>(record);
        row.put(name, System.currentTimeMillis() - ((Number) row.remove("daysAgo")).longValue() * DAY);
        return row;
    }

    /** The document groups of a visit, each with its documents. */
    private Object docTree(Gateway.Call call) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> group : docTrees.getOrDefault(call.arg("patientVisitId"), List.of())) {
            List<Map<String, Object>> documents = new ArrayList<>();
            for (Map<String, Object> document : (List<Map<String, Object>>) group.get("documentList")) {
                documents.add(dated(document, "displayTime"));
            }
            groups.add(Map.of("name", group.get("name"), "documentList", documents));
        }
        return groups;
    }

    /** The bodies of the documents asked for (ids joined by commas), in a styled page when withStyle is 1. */
    private Object docHtml(Gateway.Call call) {
        StringBuilder body = new StringBuilder();
        for (String id : String.valueOf(call.arg("docIds")).split(",")) {
            String html = docHtml.get(id.trim());
            if (html == null) {
                throw new Gateway.Refusal("RDS-MR-404", "文档不存在");
            }
            body.append(html);
        }
        if (!"1".equals(call.arg("withStyle"))) {
            return body.toString();
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>病历</title>"
                + "<style>body{font-size:15px;line-height:1.6}</style></head><body>" + body + "</body></html>";
    }

    /** A report row as the list shows it: without its detail, dated by its apply time. */
    private Map<String, Object> reportRow(Map<String, Object> report) {
        Map<String, Object> row = dated(report, "applyDate");
        row.remove("detail");
        if (report.get("ordReportId") != null) {
            row.put("reportViewSite", gateway.url() + "/files/" + pdfOf(report));
        }
        return row;
    }

    /** The name of a published report's PDF on the files route. */
    private static String pdfOf(Map<String, Object> report) {
        return "report-" + report.get("ordReportId") + ".pdf";
    }

    /** The patient's reports of one type for a stay, narrowed to the last days when given. */
    private Object reportList(Gateway.Call call) {
        String days = call.arg("days");
        String stay = stayOf(call.arg("patientId"), call.arg("patientVisitId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> report : reports) {
            Map<String, Object> row = reportRow(report);
            boolean recent = days == null || days.isEmpty()
                    || (Long) row.get("applyDate") >= System.currentTimeMillis() - Long.parseLong(days) * DAY;
            if (report.get("patientId").equals(call.arg("patientId")) && report.get("patientVisitId").equals(stay)
                    && report.get("applyType").equals(call.arg("applyType")) && recent) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare((Long) b.get("applyDate"), (Long) a.get("applyDate")));
        return rows;
    }

    /** A published report of the type (D exam, C lab), found by its report and apply ids. */
    private Object reportDetail(Gateway.Call call, String applyType) {
        for (Map<String, Object> report : reports) {
            if (applyType.equals(report.get("applyType")) && report.get("patientId").equals(call.arg("patientId"))
                    && String.valueOf(call.arg("reportId")).equals(report.get("ordReportId"))
                    && String.valueOf(call.arg("orderApplyId")).equals(report.get("orderApplyId"))) {
                Map<String, Object> row = reportRow(report);
                Map<String, Object> detail = new HashMap<>((Map<String, Object>) report.get("detail"));
                detail.put("applyName", row.get("applyName"));
                detail.put("applyDate", row.get("applyDate"));
                detail.put("reportDate", (Long) row.get("applyDate") + 4 * 3_600_000L);
                return detail;
            }
        }
        throw new Gateway.Refusal("RDS-RPT-404", "报告不存在");
    }

    /** The visit of the seed's patients with this patient and visit number. */
    private Map<String, Object> patientVisit(String patientId, String visitId) {
        for (Map<String, Object> patient : gateway.patients) {
            if (patient.get("patientId").equals(patientId) && String.valueOf(patient.get("visitId")).equals(visitId)) {
                return patient;
            }
        }
        return null;
    }

    /** The patientVisitId of the stay the app names by it or, for an earlier stay, by the patient's visit number. */
    private String stayOf(String patientId, String id) {
        for (Map<String, Object> stay : gateway.earlierStays.getOrDefault(patientId, List.of())) {
            if (String.valueOf(stay.get("visitId")).equals(id)) {
                return String.valueOf(stay.get("patientVisitId"));
            }
        }
        Map<String, Object> visit = patientVisit(patientId, id);
        return visit == null ? id : String.valueOf(visit.get("patientVisitId"));
    }

    /** Each lab item of the visit's reports with its results over time, oldest first. */
    private Object trends(Gateway.Call call) {
        Map<String, Object> visit = patientVisit(call.arg("patientId"), call.arg("visitId"));
        Map<String, List<Map<String, Object>>> byItem = new LinkedHashMap<>();
        List<Map<String, Object>> lab = new ArrayList<>();
        for (Map<String, Object> report : reports) {
            if (visit != null && "C".equals(report.get("applyType")) && report.get("patientVisitId").equals(visit.get("patientVisitId"))) {
                lab.add(report);
            }
        }
        lab.sort((a, b) -> Long.compare(((Number) b.get("daysAgo")).longValue(), ((Number) a.get("daysAgo")).longValue()));
        for (Map<String, Object> report : lab) {
            long reportDate = (Long) reportRow(report).get("applyDate") + 4 * 3_600_000L;
            for (Map<String, Object> group : (List<Map<String, Object>>) ((Map<String, Object>) report.get("detail")).get("checkItemGroups")) {
                for (Map<String, Object> item : (List<Map<String, Object>>) group.get("checkItems")) {
                    Map<String, Object> detail = new HashMap<>();
                    detail.put("reportDate", reportDate);
                    detail.put("reportName", report.get("applyName"));
                    detail.put("itemResult", item.get("itemResult"));
                    detail.put("itemUnit", item.get("itemUnit"));
                    detail.put("abnormalFlag", item.get("abnormalFlag"));
                    detail.put("referScope", item.get("itemScope"));
                    byItem.computeIfAbsent(String.valueOf(item.get("itemName")), name -> new ArrayList<>()).add(detail);
                }
            }
        }
        List<Map<String, Object>> trends = new ArrayList<>();
        byItem.forEach((name, details) -> trends.add(Map.of("itemName", name, "details", details)));
        return trends;
    }

    /**
     * The visit's temperature sheet, one page per week from admission up to today: seven days of
     * six periods each (2, 6, 10, 14, 18 and 22 o'clock), filled with the readings of the seed.
     */
    private Object temperatureSheets(Gateway.Call call) {
        Map<String, Object> visit = patientVisit(call.arg("patientId"), call.arg("visitId"));
        if (visit == null) {
            return List.of();
        }
        int inDays = ((Number) visit.get("inDays")).intValue();
        long admitted = System.currentTimeMillis() - inDays * DAY;
        String deptName = gateway.accounts.values().stream().filter(a -> visit.get("currentDept").equals(a.get("deptCode")))
                .map(a -> String.valueOf(a.get("deptName"))).findFirst().orElse(String.valueOf(visit.get("currentDept")));
        List<Map<String, Object>> readings = temperatures.getOrDefault(call.arg("patientId"), List.of());
        List<Map<String, Object>> pages = new ArrayList<>();
        for (int page = 0; page * 7 <= inDays; page++) {
            List<Map<String, Object>> dayItems = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                int day = page * 7 + i;
                Map<String, Object>[] periods = new Map[6];
                for (Map<String, Object> reading : readings) {
                    if (((Number) reading.get("day")).intValue() == day) {
                        Map<String, Object> period = new HashMap<>(reading);
                        period.remove("day");
                        period.put("hour", 2 + 4 * ((Number) reading.get("index")).intValue());
                        periods[((Number) reading.get("index")).intValue()] = period;
                    }
                }
                Map<String, Object> dayItem = new HashMap<>();
                dayItem.put("display", new SimpleDateFormat(i == 0 ? "yyyy-MM-dd" : "MM-dd").format(admitted + day * DAY));
                dayItem.put("daysInDept", day + 1);
                dayItem.put("periods", periods);
                dayItems.add(dayItem);
            }
            Map<String, Object> sheet = new HashMap<>();
            sheet.put("patientName", visit.get("patientName"));
            sheet.put("patientId", visit.get("patientId"));
            sheet.put("gender", visit.get("patientGenderName"));
            sheet.put("deptName", deptName);
            sheet.put("bedNO", visit.get("bedCode"));
            sheet.put("age", visit.get("patientAgeString"));
            sheet.put("pageNum", page + 1);
            sheet.put("visitId", Long.parseLong(String.valueOf(visit.get("visitId"))));
            sheet.put("dayItems", dayItems);
            pages.add(sheet);
        }
        return pages;
    }

    /** The patient's visits, newest first. */
    private Object historyVisits(Gateway.Call call) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> visit : historyVisits.getOrDefault(call.arg("patientId"), List.of())) {
            Map<String, Object> row = dated(visit, "startDate");
            row.put("patientId", call.arg("patientId"));
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare((Long) b.get("startDate"), (Long) a.get("startDate")));
        return rows;
    }
}
