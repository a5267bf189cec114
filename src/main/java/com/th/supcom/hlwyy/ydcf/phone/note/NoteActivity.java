/*
 * Shows the notes of the patient currently selected in the shared PatientController, under a
 * header of patient facts, with a popup to switch visit when the patient has more than one.
 * onCreate fills the header and creates the list adapter in initViews, then wires the clicks in
 * addListener only if initViews ran to its end. onResume loads the notes for the current visitId
 * through initData, which also runs whenever a visit is picked in the popup. visitId and dataList
 * are the shared state: the list click and the create button read them to choose which note screen
 * to open and whether a new note is allowed.
 */
package com.th.supcom.hlwyy.ydcf.phone.note;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.NoteResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityNoteBinding;
import com.th.supcom.hlwyy.ydcf.phone.note.adapter.NoteListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.note.adapter.SwitchVisitAdapter;
import com.th.supcom.hlwyy.ydcf.phone.note.popup.SwitchVisitPopupView;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class NoteActivity extends BaseActivity {

    private ActivityNoteBinding mBinding;

    /**
     * Supplies the selected patient and its detail, and sends the note list and note creation
     * requests.
     */
    private PatientController patientController = Controllers.get(PatientController.class);

    private PatientVisitInfo patientVisitInfo;

    private PatientDetailResponseBody patientDetail;

    /**
     * Minute-precision pattern, used only for the ward admission time in the header.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private NoteListAdapter adapter;

    /**
     * Holds the most recently loaded note list so the create handler can fall back to its first
     * note.
     */
    private ArrayList<NoteResponseBody> dataList = new ArrayList<>();

    private SwitchVisitAdapter switchVisitAdapter;

    private BasePopupView switchVisitPopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restartIfKilled(() -> {
            mBinding = ActivityNoteBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
            initViews();
            // adapter stays null when initViews closed the screen early for a missing patient
            // detail, so listeners are only wired once every view has been filled.
            if (adapter != null) {
                addListener();
            }
        });
    }

    /**
     * Visit whose notes are listed and requested. "1" stays in place when the detail has fewer
     * than two history visits; otherwise initViews sets it to the last record and the popup can
     * change it.
     */
    private String visitId = "1";

    private void initViews() {
        patientVisitInfo = patientController.getCurrentSelectedPatient();
        patientDetail = patientController.getCurrentPatientDetail();
        // Nothing below can be filled without the detail, so the screen warns and closes.
        if (patientDetail == null) {
            ToastUtils.warning("未获取到患者信息");
            finish();
            return;
        }
        // Gender code "1" picks the male portrait; any other value, null included, picks the
        // female one.
        if ("1".equals(patientVisitInfo.getPatientGender())) {
            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_male);
        } else {
            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_female);
        }
        mBinding.tvBedNumber.setText(patientVisitInfo.getBedCode() + "床");
        mBinding.tvHospitalNumber.setText("住院号：" + patientVisitInfo.getPatientId());
        mBinding.tvSuffererInfo.setText(patientVisitInfo.getPatientName() + " " + patientVisitInfo.getPatientGenderName() + "  " + patientVisitInfo.getPatientAgeString() + " | " + patientVisitInfo.getCurrentWardName());
        // The admission time is formatted with simpleDateFormat and followed by the day count from
        // getInDays in brackets.
        mBinding.tvJoinTime.setText("入科时间：" + DateUtils.date2String(patientVisitInfo.getNewInDeptDate(), simpleDateFormat) + "  (" + patientVisitInfo.getInDays() + "天)");
        if (patientDetail.getAllergicRecords() != null && patientDetail.getAllergicRecords().size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String s : patientDetail.getAllergicRecords()) {
                builder.append(s).append("、");
            }
            // Each record is followed by "、", so cutting at the last one drops only the trailing
            // separator: ["A","B"] builds "A、B、" and is shown as "A、B".
            mBinding.tvAllergy.setText(builder.subSequence(0, builder.lastIndexOf("、")));
            mBinding.tvAllergyTip.setVisibility(View.VISIBLE);
            mBinding.tvAllergy.setVisibility(View.VISIBLE);
        } else {
            // With no records the whole allergy row is hidden, so the "无" text is set but not
            // visible.
            mBinding.tvAllergy.setText("无");
            mBinding.tvAllergyTip.setVisibility(View.GONE);
            mBinding.tvAllergy.setVisibility(View.GONE);
        }
        // Case status "2" and "3" each get their own stroke and text colour, and any other value,
        // null included, gets the third style. Whether the badge shows at all depends only on the
        // status name below.
        if (TextUtils.equals(patientVisitInfo.getCaseStatus(), "2")) {
            mBinding.tvCaseType.setBackgroundResource(R.drawable.shape_stroke_fe7200_round_2);
            mBinding.tvCaseType.setTextColor(mBinding.tvCaseType.getContext().getColor(R.color.color_FE7200));
        } else if (TextUtils.equals(patientVisitInfo.getCaseStatus(), "3")) {
            mBinding.tvCaseType.setBackgroundResource(R.drawable.shape_stroke_f76560_round_2);
            mBinding.tvCaseType.setTextColor(mBinding.tvCaseType.getContext().getColor(R.color.color_F76560));
        } else {
            mBinding.tvCaseType.setBackgroundResource(R.drawable.shape_stroke_23c343_round_2);
            mBinding.tvCaseType.setTextColor(mBinding.tvCaseType.getContext().getColor(R.color.color_23C343));
        }
        if (TextUtils.isEmpty(patientVisitInfo.getCaseStatusName())) {
            mBinding.tvCaseType.setVisibility(View.GONE);
        } else {
            mBinding.tvCaseType.setText(patientVisitInfo.getCaseStatusName());
            mBinding.tvCaseType.setVisibility(View.VISIBLE);
        }
        // Only the exact cost type "NPHI" gets the first label; every other value, null included,
        // gets the second label and grey styling.
        if (TextUtils.equals(patientVisitInfo.getCostType(), "NPHI")) {//医保
            mBinding.tvCostType.setText("医保");
            mBinding.tvCostType.setBackgroundResource(R.drawable.shape_stroke_ff9a2e_round_2);
            mBinding.tvCostType.setTextColor(mBinding.tvCostType.getContext().getColor(R.color.color_FF9A2E));
        } else {
            mBinding.tvCostType.setText("自费");
            mBinding.tvCostType.setBackgroundResource(R.drawable.shape_stroke_dedee0_round_2);
            mBinding.tvCostType.setTextColor(mBinding.tvCostType.getContext().getColor(R.color.color_666666));
        }
        // Switching needs at least two visits, and the last record is taken as the current one:
        // with records v1, v2, v3 the list starts on v3 and the count reads 3. With zero or one
        // record the count is fixed at 1 and the switch link is hidden.
        if (patientDetail.getHistoryVisitRecords() != null && patientDetail.getHistoryVisitRecords().size() > 1) {
            visitId = patientDetail.getHistoryVisitRecords().get(patientDetail.getHistoryVisitRecords().size()-1).getVisitId();
            mBinding.tvVisitTimes.setText("就诊次数：" + patientDetail.getHistoryVisitRecords().size());
            mBinding.tvLook.setVisibility(View.VISIBLE);
            initSwitchVisitUI();
        } else {
            mBinding.tvVisitTimes.setText("就诊次数：" + 1);
            mBinding.tvLook.setVisibility(View.GONE);
        }
        // Created last, so a non-null adapter tells onCreate that every earlier step ran.
        adapter = new NoteListAdapter();
        mBinding.rvContent.setAdapter(adapter);
    }

    /**
     * Builds the visit popup once. It is built only when there are at least two visits, so
     * switchVisitPopupView stays null otherwise.
     */
    private void initSwitchVisitUI() {
        switchVisitAdapter = new SwitchVisitAdapter();
        // The popup is anchored at vBottom, ignores touches outside it, and is capped at half the
        // screen height; the callback handed to the popup view closes it.
        switchVisitPopupView = new XPopup.Builder(this).atView(mBinding.vBottom)
                .dismissOnTouchOutside(false)
                .maxHeight(ScreenUtils.getScreenHeight() / 2)
                .asCustom(new SwitchVisitPopupView(this, switchVisitAdapter, () -> {
                    if (switchVisitPopupView != null) {
                        switchVisitPopupView.dismiss();
                    }
                }));
        // Picking a visit closes the popup after 300 ms, switches visitId and reloads the list for
        // that visit.
        switchVisitAdapter.setOnItemClickListener((view1, t1, position1) -> {
            switchVisitPopupView.delayDismiss(300);
            visitId = t1.getVisitId();
            initData();
        });
        if (patientDetail.getHistoryVisitRecords() != null && patientDetail.getHistoryVisitRecords().size() > 0) {
            switchVisitAdapter.refresh(patientDetail.getHistoryVisitRecords());
        }
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvLook.setOnClickListener(v -> {
            // The null check covers the single-visit case where no popup exists, and isDismiss
            // keeps an open popup from being shown again.
            if (switchVisitPopupView != null && switchVisitPopupView.isDismiss()) {
                switchVisitPopupView.show();
            }
        });
        adapter.setOnItemClickListener((view, t, position) -> {
            Intent intent;
            // isUpdate "1" opens the editor with IS_EDIT set, anything else opens the read-only
            // screen. Both get the note id, the note date under NOTE_TITLE and the title under
            // NOTE_NAME.
            if (TextUtils.equals("1", t.getIsUpdate())) {
                intent = new Intent(this, EditNoteActivity.class);
                intent.putExtra("IS_EDIT", true);
            } else {
                intent = new Intent(this, LookNoteActivity.class);
            }
            intent.putExtra("NOTE_ID", t.getNoteId());
            intent.putExtra("NOTE_TITLE", t.getNoteDate());
            intent.putExtra("NOTE_NAME", t.getTitle());
            startActivity(intent);
        });
        mBinding.tvCreate.setOnClickListener(v -> {
            if (patientDetail.getHistoryVisitRecords() != null && patientDetail.getHistoryVisitRecords().size() > 0) {
                // Notes can be added only for the last history visit: after switching to v2 of v1,
                // v2, v3 the button warns instead of creating.
                if (TextUtils.equals(visitId, patientDetail.getHistoryVisitRecords().get(patientDetail.getHistoryVisitRecords().size() - 1).getVisitId())) {
                    // Creation uses the patient visit id of the selected patient rather than
                    // visitId, and passes an empty string as the second argument.
                    patientController.addNoteMaster(patientVisitInfo.getPatientVisitId(), "", (code, message, body) -> {
                        // Code "0" opens the new note in the editor without IS_EDIT; a null body
                        // opens nothing.
                        if (TextUtils.equals(code, "0")) {
                            if (body != null) {
                                Intent intent = new Intent(this, EditNoteActivity.class);
                                intent.putExtra("NOTE_ID", body.getNoteId());
                                intent.putExtra("NOTE_NAME", body.getTitle());
                                startActivity(intent);
                            }
                        } else if (TextUtils.equals("RDS-ORD-302", code)) {
                            if (dataList.size() > 0) {
                                NoteResponseBody t = dataList.get(0);
                                Intent intent;
                                if (TextUtils.equals("1", t.getIsUpdate())) {
                                    intent = new Intent(this, EditNoteActivity.class);
                                    intent.putExtra("IS_EDIT", true);
                                } else {
                                    intent = new Intent(this, LookNoteActivity.class);
                                }
                                intent.putExtra("NOTE_ID", t.getNoteId());
                                intent.putExtra("NOTE_TITLE", t.getNoteDate());
                                intent.putExtra("NOTE_NAME", t.getTitle());
                                startActivity(intent);
                            } else {
                                ToastUtils.error(message);
                            }
                        } else {
                            ToastUtils.error(message);
                        }
                    });
                } else {
                    ToastUtils.warning("非当次就诊，不能新增笔记");
                }
            } else {
                ToastUtils.error("未获取到就诊信息");
            }
        });
    }

    /**
     * Requests the notes for visitId. On success dataList is replaced and either the list or the
     * empty-state group is shown; on failure the previous list stays and only the message appears.
     */
    private void initData() {
        patientController.getNoteMaster(patientVisitInfo.getPatientVisitId(), patientVisitInfo.getPatientId(), visitId, (code, message, list) -> {
            if (TextUtils.equals(code, "0")) {
                dataList.clear();
                if (list != null && list.size() > 0) {
                    dataList.addAll(list);
                    adapter.refresh(dataList);
                    mBinding.rvContent.setVisibility(View.VISIBLE);
                    mBinding.groupEmpty.setVisibility(View.GONE);
                } else {
                    mBinding.rvContent.setVisibility(View.GONE);
                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.error(message);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Performs the first load, since onCreate does not, and reloads after returning from a
        // note screen so its changes appear.
        initData();
    }
}
