/*
 * Collects the receiving doctor's typed name and, optionally, a senior receiving doctor picked
 * through DoctorSearchActivity. Confirm returns both as RESULT_OK extras under ACCEPT_PLAN_DOCTOR
 * and ACCEPT_PLAN_TOP_DOCTOR, which AcceptPlanActivity.onActivityResult reads.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange;

import android.content.Intent;
import android.os.Bundle;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.SearchDoctorResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityAcceptPlanDoctorBinding;

/**
 * 接班排班
 *
 */
public class AcceptPlanDoctorActivity extends BaseActivity {

  private static final int REQUEST_CODE_SEARCH_DOCTOR = 1000;

  private ActivityAcceptPlanDoctorBinding mBinding;
  /**
   * Stays null until DoctorSearchActivity returns a pick, and is then passed to the caller as is.
   */
  private SearchDoctorResponseBody topReceiveDoctor;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = ActivityAcceptPlanDoctorBinding.inflate(getLayoutInflater());
    setContentView(mBinding.getRoot());
    initViews();
    addListener();
  }

  private void initViews() {

  }

  private void addListener() {
    /*
     标题栏专区
     */
    //返回
    mBinding.ivBack.setOnClickListener(v -> finish());

    mBinding.tvDoctorLeader.setOnClickListener(v -> startActivityForResult(new Intent(this, DoctorSearchActivity.class), REQUEST_CODE_SEARCH_DOCTOR));

    mBinding.tvConfirm.setOnClickListener(v -> {
      // The trimmed name is returned even when empty; nothing here checks it.
      String doctorName = mBinding.etDoctor.getText().toString().trim();
      Intent intent = new Intent();
      intent.putExtra("ACCEPT_PLAN_DOCTOR", doctorName);
      intent.putExtra("ACCEPT_PLAN_TOP_DOCTOR", topReceiveDoctor);
      setResult(RESULT_OK, intent);
      finish();
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_SEARCH_DOCTOR && resultCode == RESULT_OK) {
      topReceiveDoctor = (SearchDoctorResponseBody) data
          .getSerializableExtra("SEARCH_DOCTOR_INFO");
      // Shows the picked doctor's name and switches the label to its filled-in text color.
      mBinding.tvDoctorLeader.setText(topReceiveDoctor.getPeopleName());
      mBinding.tvDoctorLeader.setTextColor(getResources().getColor(R.color.color_262626));
    }
  }

}
