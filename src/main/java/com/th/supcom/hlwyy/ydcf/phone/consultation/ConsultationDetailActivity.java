/*
 * Shows one consultation record, found by the id in the launching intent, and lets the current
 * user edit and submit a consultation opinion. initData fetches the record through
 * PatientController and keeps its group and patient ids. It then hands the body to updateUI, which
 * also redraws from the records returned by a save in the opinion popup and by a submit. updateUI
 * hides the editing controls before its status switch turns some back on, so it can be called
 * repeatedly with fresh data. A successful submit also posts the returned record on RxBus under
 * KEY_CONSULTATION_FINISH.
 */
package com.th.supcom.hlwyy.ydcf.phone.consultation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.th.supcom.hlwyy.im.chat.GroupChatHistoryActivity;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.http.request.UpdateConsultationRequestBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.ConsultationInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.consultation.adapter.InvitedDeptListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.consultation.popup.ConsultationOpinionPopupView;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityConsultationDetailBinding;
import com.th.supcom.hlwyy.ydcf.phone.visits.PreviousVisitsActivity;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

/**
 * 会诊单详情：
 * 申请状态：已申请、已确认、已完成、已取消
 * 1.申请会诊：
 * 界面：
 * 会诊信息展示，已申请、已确认状态显示"编辑"、"提交"按钮。
 * 逻辑：
 * 点击编辑弹出会诊意见弹窗，点击提交调取 申请会诊-提交 接口。点击左上角返回直接退出界面。
 * 应邀会诊：
 * 界面：
 * 会诊信息展示，已申请、已确认状态显示"编辑"、"提交"按钮。
 * 逻辑：
 * 点击编辑、点击提交跟申请会诊逻辑一致。
 * 已取消：
 * 界面：会诊信息展示，不显示"编辑"、"提交"按钮。
 * 界面控件与字段 不要绑定错，
 * 控件是否显示，严格根据接口返回做判断
 */
public class ConsultationDetailActivity extends BaseActivity {

    /**
     * 视图绑定
     */
    private ActivityConsultationDetailBinding mBinding;

    /**
     * 跳转会诊详情，带着数据过来
     */
    // 会诊记录id
    private String consultationId;
    // 群组id
    private String groupId;
    // 病人id
    private String patientId;

    /**
     * Each tap on Edit replaces this field with a new popup, and that popup's callbacks read the
     * field to dismiss it.
     */
    private BasePopupView consultationOpinionPopupView;

    /**
     * 控制器
     */
    private PatientController patientController = Controllers.get(PatientController.class);
    /**
     * The current account's userName is sent as the author of saves and submits. It is also
     * compared with the record's reqUser to decide which editing controls are shown.
     */
    private AccountController accountController = Controllers.get(AccountController.class);

    /**
     * 时间格式
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restartIfKilled(() -> {
            // The binding must exist before addListener and initData run, because both use
            // mBinding and the fetch callback writes into its views.
            mBinding = ActivityConsultationDetailBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
            initViews();
            addListener();
            initData();
        });
    }

    private void initViews() {
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // 查看历史就诊记录
        mBinding.tvHistoryVisit.setOnClickListener(v -> {
            // patientId is set only when the detail fetch succeeds, so a tap made before that, or
            // after a failed fetch, shows a warning instead.
            if (TextUtils.isEmpty(patientId)) {
                ToastUtils.warning("未获取到患者信息");
                return;
            }
            Intent intent = new Intent(this, PreviousVisitsActivity.class);
            // The extras are looked up by key name in the target activity, so a key must be
            // renamed in both places together.
            intent.putExtra("PATIENT_ID", patientId);
            intent.putExtra("IS_SHOW_QUICK_NOTE", false);
            startActivity(intent);
        });

        // 聊天记录
        mBinding.flChatHistory.setOnClickListener(v -> {
            // groupId is set only when the detail fetch succeeds, like patientId, so early taps
            // show a warning.
            if (TextUtils.isEmpty(groupId)) {
                ToastUtils.warning("未获取到群信息");
                return;
            }
            Intent intent = new Intent(this, GroupChatHistoryActivity.class);
            intent.putExtra("IM_CHAT_GROUP_ID", groupId);
            startActivity(intent);
        });

        // 编辑
        mBinding.tvEdit.setOnClickListener(v -> {
            // 弹放咨询意见弹窗
            showConsultationOpinionPopupView();
        });

        // 提交
        mBinding.tvSubmit.setOnClickListener(v -> {
            // The submitted text is whatever tvConsultationOpinion shows. That is either the
            // record's opinion or the result of a successful save in the popup; text typed in the
            // popup but not saved is not sent.
            String consultationOpinion = mBinding.tvConsultationOpinion.getText().toString();
            if (TextUtils.isEmpty(consultationOpinion)) {
                ToastUtils.warning("会诊意见不能为空");
                return;
            }
            // Any dialog action first dismisses the dialog, and only POSITIVE goes on to submit.
            WidgetUtils.showConfirmDialog(this, -1, R.string.tag_tips, R.string.tip_submit_consultation_opinion, R.string.tag_confirm, R.string.tag_cancel, (dialog, action) -> {
                dialog.dismiss();
                switch (action) {
                    case POSITIVE:
                        submitConsultationOpinion(consultationOpinion);
                        break;
                }
            });
        });
    }

    private void showConsultationOpinionPopupView() {
        // The popup is prefilled with the displayed opinion and touches outside it do nothing. It
        // therefore closes only through cancel or a successful save.
        consultationOpinionPopupView = new XPopup.Builder(this)
                .atView(mBinding.vBottom)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(true)
                .asCustom(new ConsultationOpinionPopupView(this, mBinding.tvConsultationOpinion.getText().toString(), new ConsultationOpinionPopupView.OnClickCustomViewListener() {
                    @Override
                    public void onClickCancelView() {
                        // The field is read when the tap happens, so it points at the popup that
                        // is currently shown.
                        if (consultationOpinionPopupView != null) {
                            consultationOpinionPopupView.dismiss();
                        }
                    }

                    @Override
                    public void onClickSaveView(String consultationOpinion) {
                        // Save sends the same body as submit: consultation id, current userName
                        // and the typed text. On failure the popup stays open with its text and
                        // the server message is shown in a toast.
                        UpdateConsultationRequestBody updateConsultationRequestBody = new UpdateConsultationRequestBody(consultationId, accountController.getCurrentAccount().userName, consultationOpinion);
                        patientController.saveSuggestion(updateConsultationRequestBody, (code, msg, data) -> {
                            // Success is the string code "0"; any other code, including null,
                            // counts as failure.
                            if (TextUtils.equals(code, "0")) {
                                ToastUtils.success("保存成功");
                                if (consultationOpinionPopupView != null) {
                                    consultationOpinionPopupView.dismiss();
                                }
                                // The returned record redraws the screen, and the opinion text
                                // view then feeds the next Edit or Submit.
                                updateUI(data);
                            } else {
                                ToastUtils.error(msg);
                            }
                        });
                    }
                }));
        consultationOpinionPopupView.show();
    }

    /**
     * groupId and patientId are assigned only in this callback. Refreshes after a save or submit
     * therefore keep the ids from the first fetch.
     */
    private void initData() {
        // 接收点选传过来的参数
        consultationId = getIntent().getStringExtra("CONSULTATION_ID");
        // 请求会诊记录详情
        patientController.getConsultationById(consultationId, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                groupId = data.getGroupId();
                patientId = data.getPatientId();
                updateUI(data);
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    /**
     * 刷新界面&刷新数据
     *
     * @param data
     */
    private void updateUI(ConsultationInfoResponseBody data) {
        // 头像刷新
        if ("男".equals(data.getPatientGenderName())) {
            // Any gender name other than 男, including null, gets the female portrait.
            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_male);
        } else {
            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_female);
        }
        // 基本信息
        mBinding.tvBedNumber.setText(data.getPatientName() + "-" + data.getPatientGenderName() + "-" + data.getPatientAgeStr());
        mBinding.tvHospitalNumber.setText("ID：" + data.getPatientId());
        mBinding.tvDept.setText(data.getDeptName());
        mBinding.tvDiagnosis.setText(data.getDiagnosisName());
        // 病情摘要
        mBinding.etvSummary.setContent(data.getIllnessInfo());
        // 标签
        mBinding.tvLabel.setText(data.getItemName());
        // Only type "1" gets the normal label background; every other type, including null, gets
        // the large one.
        if (TextUtils.equals("1", data.getType())) {
            mBinding.tvLabel.setBackgroundResource(R.drawable.ic_consultation_normal);
        } else {
            mBinding.tvLabel.setBackgroundResource(R.drawable.ic_consultation_big);
        }
        // 会诊地点
        mBinding.tvAddress.setText(data.getAddress());
        // 会诊时间
        mBinding.tvTime.setText(DateUtils.millis2String(data.getBeginTime(), simpleDateFormat));

        // 默认
        if (TextUtils.isEmpty(groupId)) {
            // INVISIBLE keeps the row's space in the layout, and the check uses the field rather
            // than data, so refreshes do not change this result.
            mBinding.flChatHistory.setVisibility(View.INVISIBLE);
        } else {
            mBinding.flChatHistory.setVisibility(View.VISIBLE);
        }
        // Baseline for every call: Edit is INVISIBLE (its space is kept) and the other three are
        // GONE. The cases below only switch controls on, so a status change between calls leaves
        // no stale buttons.
        mBinding.tvEdit.setVisibility(View.INVISIBLE);
        mBinding.clConsultation.setVisibility(View.GONE);
        mBinding.tvSubmitTip.setVisibility(View.GONE);
        mBinding.tvSubmit.setVisibility(View.GONE);
        // 申请状态
        switch (data.getStatus()) {
            // 待确认 已申请
            case "0":
            // Statuses "0" and "1" look the same. The whole editing area appears only when type is
            // "1" and the current user is not the requester. For example, type "1" with reqUser
            // "a" and current user "b" shows all four controls, while type "1" with both "a", or
            // any other type, leaves them hidden.
            case "1":
                mBinding.tvStatus.setText("已申请");
                mBinding.tvStatus.setTextColor(getColor(R.color.color_F19212));
                mBinding.tvStatus.setBackgroundResource(R.drawable.shape_fef2e2_round_2);
                // 大型会诊: 大型会诊的编辑区域全被隐藏
                if (TextUtils.equals("1", data.getType()) && !TextUtils.equals(data.getReqUser(), accountController.getCurrentAccount().userName)) {
                    mBinding.tvEdit.setVisibility(View.VISIBLE);
                    mBinding.clConsultation.setVisibility(View.VISIBLE);
                    mBinding.tvSubmitTip.setVisibility(View.VISIBLE);
                    mBinding.tvSubmit.setVisibility(View.VISIBLE);
                }
                break;
            // 会诊中 已完成
            case "2":
                // A completed record shows the opinion block read-only, with Edit and Submit left
                // hidden.
                mBinding.tvStatus.setText("已完成");
                mBinding.tvStatus.setTextColor(getColor(R.color.color_41C466));
                mBinding.tvStatus.setBackgroundResource(R.drawable.shape_e9fde8_round_2);
                // 显示会诊意见
                mBinding.clConsultation.setVisibility(View.VISIBLE);
                break;
            // 已取消
            case "3":
                // A cancelled record changes only the badge, so the whole editing area stays at
                // the hidden baseline.
                mBinding.tvStatus.setText("已取消");
                mBinding.tvStatus.setTextColor(getColor(R.color.color_8C8C8C));
                mBinding.tvStatus.setBackgroundResource(R.drawable.shape_f2f2f2_round_2);
                break;
            // 已确认
            case "9":
                // For status "9" the opinion block always shows, but Edit, Submit and the tip show
                // only for the requester, the reverse of statuses "0" and "1". A status outside
                // these cases leaves the badge as it was before this call.
                mBinding.tvStatus.setText("已确认");
                mBinding.tvStatus.setTextColor(getColor(R.color.color_459EFA));
                mBinding.tvStatus.setBackgroundResource(R.drawable.shape_eff4ff_round_2);
                // 申请会诊 跟 应邀会诊 区分显示编辑区域
                // 申请会诊：编辑区域全部显示
                // 应邀会诊：编辑区域显示提交之后全部显示
                if (TextUtils.equals(data.getReqUser(), accountController.getCurrentAccount().userName)) {
                    mBinding.tvEdit.setVisibility(View.VISIBLE);
                    mBinding.tvSubmitTip.setVisibility(View.VISIBLE);
                    mBinding.tvSubmit.setVisibility(View.VISIBLE);
                }
                mBinding.clConsultation.setVisibility(View.VISIBLE);
                break;
        }
        // 申请科室（申请医生）
        mBinding.tvApplyDoctor.setText(data.getDeptName() + "(" + data.getReqUserName() + ")");
        // 申请时间
        mBinding.tvApplyTime.setText(DateUtils.millis2String(data.getReqTime(), simpleDateFormat));
        // 被会诊人
        InvitedDeptListAdapter invitedDeptListAdapter = new InvitedDeptListAdapter();
        // A new adapter replaces the old one on every call. When memberList is null or empty the
        // new adapter is never refreshed.
        mBinding.rvInvitedDept.setAdapter(invitedDeptListAdapter);
        if (data.getMemberList() != null && data.getMemberList().size() > 0) {
            invitedDeptListAdapter.refresh(data.getMemberList());
        }
        // 请求原因
        if (TextUtils.isEmpty(data.getGoal())) {
            // A null or empty goal is shown as "-"; the note below follows the same rule.
            mBinding.tvConsultationCause.setText("-");
        } else {
            mBinding.tvConsultationCause.setText(data.getGoal());
        }
        // 备注信息
        if (TextUtils.isEmpty(data.getNote())) {
            mBinding.tvConsultationTip.setText("-");
        } else {
            mBinding.tvConsultationTip.setText(data.getNote());
        }
        // 需要人工干预 1需要 0不需要
        if (TextUtils.equals(data.getMedadminIn(), "1")) {
            // 干预备注
            if (TextUtils.isEmpty(data.getMedadminInNote())) {
                // These two views appear only when medadminIn is exactly "1". Any other value,
                // null included, hides the label and the value.
                mBinding.tvNeedMedical.setText("-");
            } else {
                mBinding.tvNeedMedical.setText(data.getMedadminInNote());
            }
            mBinding.tvNeedMedicalTip.setVisibility(View.VISIBLE);
            mBinding.tvNeedMedical.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNeedMedicalTip.setVisibility(View.GONE);
            mBinding.tvNeedMedical.setVisibility(View.GONE);
        }

        // 会诊医生
        mBinding.tvConsultationDoctor.setText(data.getSugUserName());
        // 会诊时间
        if (data.getFinishTime() != null) {
            // Without a finish time the view is not written, so it keeps whatever text it already
            // had.
            mBinding.tvConsultationTime.setText(DateUtils.millis2String(data.getFinishTime(), simpleDateFormat));
        }
        // 会诊意见
        mBinding.tvConsultationOpinion.setText(data.getSug());
    }

    // 提交会诊意见
    private void submitConsultationOpinion(String consultationOpinion) {
        // Submit sends the same body as the popup's save, but calls submitSuggestion instead.
        UpdateConsultationRequestBody updateConsultationRequestBody = new UpdateConsultationRequestBody(consultationId, accountController.getCurrentAccount().userName, consultationOpinion);
        patientController.submitSuggestion(updateConsultationRequestBody, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                // On success the returned record redraws this screen and is then posted under
                // KEY_CONSULTATION_FINISH, the key MyConsultationActivity registers for. On
                // failure only the error is shown in a toast.
                ToastUtils.success("提交成功");
                // 更新界面
                updateUI(data);
                // 通知我的会诊界面更新状态
                RxBus.get().post("KEY_CONSULTATION_FINISH", data);
            } else {
                ToastUtils.error(msg);
            }
        });
    }
}
