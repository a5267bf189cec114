/*
 * Shows one help guide as a web page and lets the user mark it as helpful or unresolved. The guide
 * and the page URL come from the Intent. initData loads the page and colors the two buttons from
 * the guide's solve state: "1" means helpful, "0" means unresolved, and an empty value means
 * neither. Each button click sends the new state through AccountController.resolveGuide; only on
 * success does it update guideInfo, restyle the buttons and save the guide under "UPDATE_GUIDE" so
 * the search screen can update its list. Marking a guide unresolved also opens a feedback popup
 * that submits the reason as a suggestion.
 */
package com.th.supcom.hlwyy.ydcf.phone.handbook;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.GuideInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityQuestionDetailBinding;
import com.th.supcom.hlwyy.ydcf.phone.handbook.popup.FeedbackPopupView;

/**
 * 描述：帮助文档详情页面
 */

public class QuestionDetailActivity extends BaseActivity {
    private ActivityQuestionDetailBinding mBinding;
    // 问题指南对象
    private GuideInfoResponseBody guideInfo;

    private AccountController accountController = Controllers.get(AccountController.class);

    /**
     * Built once in initViews; the unresolved handler in addListener calls show on it, so
     * initViews must run first.
     */
    private BasePopupView popupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定布局
        mBinding = ActivityQuestionDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        initData();
        addListener();
    }


    private void initViews() {
        // Lets scripts in the loaded guide page run.
        mBinding.wvContent.getSettings().setJavaScriptEnabled(true);
        mBinding.wvContent.setWebChromeClient(new WebChromeClient());
        mBinding.wvContent.setWebViewClient(new WebViewClient());
        mBinding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });

        initFeedbackPopupView();
    }

    private void initFeedbackPopupView() {
        // Anchored to the bottom bar view. Touches outside do not close it, so it closes only
        // through its close button or after a successful submit.
        popupView = new XPopup.Builder(this).atView(mBinding.vBottom).dismissOnTouchOutside(false).asCustom(new FeedbackPopupView(this, new FeedbackPopupView.OnClickCustomViewListener() {
            @Override
            public void onClickCloseView() {
                if (popupView != null) {
                    popupView.dismiss();
                }
            }

            @Override
            public void onClickSubmitView(String reason) {
                // The suggestion text joins the guide name and the user's reason: name "Login"
                // with reason "slow" gives "【FAQ】Login【原因】slow". A result type of "0" counts as
                // success. On failure an error toast is shown and the popup stays open.
                accountController.addSuggestion("", "【FAQ】" + guideInfo.getGuideName() + "【原因】" + reason, null, (type, msg, body) -> {
                    if (TextUtils.equals(type, "0")) {
                        ToastUtils.success("感谢您的反馈!");
                        if (popupView != null) {
                            popupView.dismiss();
                        }
                    } else {
                        ToastUtils.error(msg);
                    }
                });
            }
        }));
    }

    private void initData() {
        Intent intent = getIntent();
        guideInfo = (GuideInfoResponseBody) intent.getSerializableExtra("GUIDE_INFO");
        String url = intent.getStringExtra("URL");
        // The WebView settings from initViews are already in place when this load starts.
        mBinding.wvContent.loadUrl(url);
        // Solve state "0" highlights the unresolved button and "1" the helpful button; an empty
        // value or any other value leaves both as laid out.
        if (!TextUtils.isEmpty(guideInfo.getSolveState())) {
            // 未解决
            if (TextUtils.equals("0", guideInfo.getSolveState())) {
                mBinding.tvUnresolved.setTextColor(getColor(R.color.color_FF6300));
                mBinding.tvUnresolved.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_question_unresolved_selected, 0, 0, 0);
                mBinding.tvUnresolved.setBackgroundResource(R.drawable.shape_stroke_ff6300_round_6);
            } else if (TextUtils.equals("1", guideInfo.getSolveState())) {
                mBinding.tvHelp.setTextColor(getColor(R.color.color_theme));
                mBinding.tvHelp.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_question_help_selected, 0, 0, 0);
                mBinding.tvHelp.setBackgroundResource(R.drawable.shape_stroke_33f0ff_round_6);
            }
        }
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        mBinding.tvHelp.setOnClickListener(v -> {
            // The helpful button toggles. From empty or "0" it sends "1"; from "1" it sends "",
            // clearing the mark. For example, state "1" sends "", and on success the state becomes
            // "" and the helpful button turns grey.
            accountController.resolveGuide(guideInfo.getId(), (TextUtils.isEmpty(guideInfo.getSolveState()) || TextUtils.equals("0", guideInfo.getSolveState())) ? "1" : "", (type, msg, body) -> {
                if (TextUtils.equals(type, "0")) {
                    // guideInfo does not change until this success callback, so this test takes
                    // the same branch that chose the value sent.
                    if (TextUtils.isEmpty(guideInfo.getSolveState()) || TextUtils.equals("0", guideInfo.getSolveState())) {
                        guideInfo.setSolveState("1");
                        mBinding.tvHelp.setTextColor(getColor(R.color.color_theme));
                        mBinding.tvHelp.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_question_help_selected, 0, 0, 0);
                        mBinding.tvHelp.setBackgroundResource(R.drawable.shape_stroke_33f0ff_round_6);

                        // Moving to "1" also resets the unresolved button, so only one of the two
                        // stays highlighted.
                        mBinding.tvUnresolved.setTextColor(getColor(R.color.color_595959));
                        mBinding.tvUnresolved.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_question_unresolved, 0, 0, 0);
                        mBinding.tvUnresolved.setBackgroundResource(R.drawable.shape_stroke_cbcbcb_round_6);
                    } else {
                        guideInfo.setSolveState("");
                        mBinding.tvHelp.setTextColor(getColor(R.color.color_595959));
                        mBinding.tvHelp.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_question_help, 0, 0, 0);
                        mBinding.tvHelp.setBackgroundResource(R.drawable.shape_stroke_cbcbcb_round_6);
                    }
                    // Saved for the search screen, which applies it when it resumes.
                    Controllers.get(TempDataController.class).saveData("UPDATE_GUIDE", guideInfo);
                } else {
                    ToastUtils.error(msg);
                }
            });
        });

        mBinding.tvUnresolved.setOnClickListener(v -> {
            // Works like the helpful button: from empty or "1" it sends "0", and from "0" it sends
            // "" to clear the mark.
            accountController.resolveGuide(guideInfo.getId(), (TextUtils.isEmpty(guideInfo.getSolveState()) || TextUtils.equals("1", guideInfo.getSolveState())) ? "0" : "", (type, msg, body) -> {
                if (TextUtils.equals(type, "0")) {
                    if (TextUtils.isEmpty(guideInfo.getSolveState()) || TextUtils.equals("1", guideInfo.getSolveState())) {
                        guideInfo.setSolveState("0");
                        mBinding.tvUnresolved.setTextColor(getColor(R.color.color_FF6300));
                        mBinding.tvUnresolved.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_question_unresolved_selected, 0, 0, 0);
                        mBinding.tvUnresolved.setBackgroundResource(R.drawable.shape_stroke_ff6300_round_6);

                        mBinding.tvHelp.setTextColor(getColor(R.color.color_595959));
                        mBinding.tvHelp.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_question_help, 0, 0, 0);
                        mBinding.tvHelp.setBackgroundResource(R.drawable.shape_stroke_cbcbcb_round_6);

                        // Asks for a reason right after the guide is marked unresolved.
                        popupView.show();
                    } else {
                        guideInfo.setSolveState("");
                        mBinding.tvUnresolved.setTextColor(getColor(R.color.color_595959));
                        mBinding.tvUnresolved.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_question_unresolved, 0, 0, 0);
                        mBinding.tvUnresolved.setBackgroundResource(R.drawable.shape_stroke_cbcbcb_round_6);
                    }
                    Controllers.get(TempDataController.class).saveData("UPDATE_GUIDE", guideInfo);
                } else {
                    ToastUtils.error(msg);
                }
            });
        });
    }


}
