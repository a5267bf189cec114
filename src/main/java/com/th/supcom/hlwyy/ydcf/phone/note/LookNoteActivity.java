/*
 * Shows one saved note for the patient currently selected in PatientController, read-only.
 * onCreate fills a header from the controller's current patient and detail, then sets up the
 * voice, text and photo adapters. It then loads the note by the ID passed in the intent and fills
 * those lists. Voice playback shares one MediaRecordManager, one ListCountDownTimer and
 * recordPlayPosition, so only one row plays at a time, across both click handling and the
 * completion callback. Tapping a photo opens an XPopup image viewer over all photos. onDestroy
 * closes the audio manager and cancels any running timer.
 */
package com.th.supcom.hlwyy.ydcf.phone.note;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.NoteItem;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.DimenUtil;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.audio.ListCountDownTimer;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.audio.MediaRecordManager;
import com.th.supcom.hlwyy.ydcf.phone.MyApplication;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityLookNoteBinding;
import com.th.supcom.hlwyy.ydcf.phone.note.adapter.LookNotePhotoAdapter;
import com.th.supcom.hlwyy.ydcf.phone.note.adapter.LookNoteRecordAdapter;
import com.th.supcom.hlwyy.ydcf.phone.note.adapter.LookNoteTextAdapter;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class LookNoteActivity extends AppCompatActivity {
   ActivityLookNoteBinding mBinding;
   /**
    * Fetched once per instance; both the header data and the note loading go through this
    * controller.
    */
   private PatientController patientController=Controllers.get(PatientController.class);
   private PatientVisitInfo patientVisitInfo;
   private PatientDetailResponseBody patientDetail;
   private LookNoteRecordAdapter lookNoteRecordAdapter;
   private LookNoteTextAdapter lookNoteTextAdapter;
   private LookNotePhotoAdapter lookNotePhotoAdapter;
   private SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm");
   private MediaRecordManager mediaRecordManager;
   private ListCountDownTimer listCountDownTimer;
   /**
    * Row whose audio was last started, or -1 before any play. A stop does not reset it, so it
    * keeps pointing at the last started row.
    */
   private int recordPlayPosition=-1;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      mBinding=ActivityLookNoteBinding.inflate(getLayoutInflater());
      setContentView(mBinding.getRoot());
      initViews();
      initAudio();
      addListener();
      // initViews calls finish() when the patient detail is missing, and this check then skips the
      // note request.
      if(isFinishing()){
         return;
      }
      initData();
   }

   private void initAudio(){
      mediaRecordManager=new MediaRecordManager(MyApplication.getInstance());
      mediaRecordManager.setOnAudioStateListener(new MediaRecordManager.AudioStateListener() {
         @Override
         public void onAudioPlayComplete() {
            // Relies on recordPlayPosition having been set by a play click before playback began.
            lookNoteRecordAdapter.getData().get(recordPlayPosition).setPlay(false);
            lookNoteRecordAdapter.notifyItemChanged(recordPlayPosition);
         }

         @Override
         public void onAudioPlayError() {
            ToastUtils.toast("audio played error");
         }

         @Override
         public void onAudioRecordError() {
            ToastUtils.toast("audio record error");
         }
      });
   }

   private void initViews() {
      patientVisitInfo=patientController.getCurrentSelectedPatient();
      patientDetail=patientController.getCurrentPatientDetail();
      if(patientDetail==null){
         ToastUtils.warning("未获取到患者信息");
         finish();
         return;
      }
      // Gender code "1" picks the male portrait; any other value, null included, picks the female
      // one.
      if("1".equals(patientVisitInfo.getPatientGender())){//男
         mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_male);
      }else {//女
         mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_female);
      }
      mBinding.tvBedNumber.setText(patientVisitInfo.getBedCode()+"床");
      mBinding.tvHospitalNumber.setText("住院号："+patientVisitInfo.getPatientId());
      mBinding.tvSuffererInfo.setText(patientVisitInfo.getPatientName()+" "+patientVisitInfo.getPatientGenderName()+"  "+patientVisitInfo.getPatientAgeString()+" | "+patientVisitInfo.getCurrentWardName());
      // Admission date is shown to the minute, followed by the day count in parentheses.
      mBinding.tvJoinTime.setText("入科时间："+ DateUtils.date2String(patientVisitInfo.getNewInDeptDate(),simpleDateFormat)+"  ("+patientVisitInfo.getInDays()+"天)");
      if(patientDetail.getAllergicRecords()!=null&&patientDetail.getAllergicRecords().size()>0){
         StringBuilder stringBuilder=new StringBuilder();
         for(String string:patientDetail.getAllergicRecords()){
            stringBuilder.append(string+"、");
         }
         // Every record gets a trailing 、, and cutting at the last one drops the final separator;
         // for example, ["A","B"] builds "A、B、" and shows "A、B".
         mBinding.tvAllergy.setText(stringBuilder.subSequence(0,stringBuilder.lastIndexOf("、")));
         mBinding.tvAllergyTip.setVisibility(View.VISIBLE);
         mBinding.tvAllergy.setVisibility(View.VISIBLE);
      }else {
         mBinding.tvAllergy.setText("无");
         mBinding.tvAllergyTip.setVisibility(View.GONE);
         mBinding.tvAllergy.setVisibility(View.GONE);
      }
      // Status codes "2" and "3" each get their own stroke and text colour; any other value, null
      // included, falls through to the 23C343 style.
      if(TextUtils.equals(patientVisitInfo.getCaseStatus(),"2")){
         mBinding.tvCaseType.setBackgroundResource(R.drawable.shape_stroke_fe7200_round_2);
         mBinding.tvCaseType.setTextColor(mBinding.tvCaseType.getContext().getColor(R.color.color_FE7200));
      }else if(TextUtils.equals(patientVisitInfo.getCaseStatus(),"3")){
         mBinding.tvCaseType.setBackgroundResource(R.drawable.shape_stroke_f76560_round_2);
         mBinding.tvCaseType.setTextColor(mBinding.tvCaseType.getContext().getColor(R.color.color_F76560));
      }else {
         mBinding.tvCaseType.setBackgroundResource(R.drawable.shape_stroke_23c343_round_2);
         mBinding.tvCaseType.setTextColor(mBinding.tvCaseType.getContext().getColor(R.color.color_23C343));
      }
      // Visibility depends only on the name, so a styled tag stays hidden when the name is empty.
      if(TextUtils.isEmpty(patientVisitInfo.getCaseStatusName())){
         mBinding.tvCaseType.setVisibility(View.GONE);
      }else {
         mBinding.tvCaseType.setText(patientVisitInfo.getCaseStatusName());
         mBinding.tvCaseType.setVisibility(View.VISIBLE);
      }

      // Only the exact code "NPHI" shows 医保; every other value, null included, shows 自费.
      if(TextUtils.equals(patientVisitInfo.getCostType(),"NPHI")){
         mBinding.tvCostType.setText("医保");
         mBinding.tvCostType.setBackgroundResource(R.drawable.shape_stroke_ff9a2e_round_2);
         mBinding.tvCostType.setTextColor(mBinding.tvCostType.getContext().getColor(R.color.color_FF9A2E));
      }else {
         mBinding.tvCostType.setText("自费");
         mBinding.tvCostType.setBackgroundResource(R.drawable.shape_stroke_dedee0_round_2);
         mBinding.tvCostType.setTextColor(mBinding.tvCostType.getContext().getColor(R.color.color_666666));
      }

      lookNoteRecordAdapter=new LookNoteRecordAdapter(new LookNoteRecordAdapter.OnSubViewListener() {
         @Override
         public void onClickPlayListener(int position, NoteItem noteItem, TextView textView) {
            // Empty content means there is no address to play, so the row's state is left
            // unchanged and only a warning is shown.
            if (!TextUtils.isEmpty(noteItem.getContent())) {
               NoteItem item=lookNoteRecordAdapter.getData().get(position);
               // Toggling the tapped row decides the branch: true starts playback, false stops it.
               item.setPlay(!item.isPlay());
               if(item.isPlay()){
                  // When switching rows, the previous row's timer is cancelled and its flag
                  // cleared before this row takes over. While recordPlayPosition is still -1 there
                  // is nothing to undo.
                  if(recordPlayPosition!=position) {//点击的item不是正在播放的需要恢复上一个（正在播放的）的状态
                     if (recordPlayPosition > -1) {//第一次加载没有歌曲为播放
                        listCountDownTimer.cancel();//播放之前不管有没有播放先取消掉，防止播放一直更新
                        lookNoteRecordAdapter.getData().get(recordPlayPosition).setPlay(false);
                        lookNoteRecordAdapter.notifyItemChanged(recordPlayPosition);
                     }

                     recordPlayPosition=position;
                  }

                  // The current text is kept in the view's tag before the view is handed to the
                  // timer.
                  textView.setTag(textView.getText());
                  // Length is in seconds: "12" gives 12 × 1000 + 500 = 12500 ms with a tick every
                  // 1000 ms. A non-numeric or null length makes parseInt throw.
                  listCountDownTimer=new ListCountDownTimer(Integer.parseInt(noteItem.getExtInfo().getLengthOfTime())*1000L+500,1000L,textView);
                  listCountDownTimer.start();

                  mediaRecordManager.playAudio(noteItem.getContent());
               }else{
                  // The timer cancelled here is the one created when this row started, since
                  // starting any other row replaces it.
                  listCountDownTimer.cancel();
                  mediaRecordManager.stopPlaying();
               }
               // Redraws the tapped row so its play state matches the flag just set.
               lookNoteRecordAdapter.notifyItemChanged(position);
            } else {
               ToastUtils.warning("播放地址异常");
            }
         }
      });
      mBinding.rvRecord.setAdapter(lookNoteRecordAdapter);
      // With no item animator, the rows redrawn on every play toggle update in place instead of
      // cross-fading.
      mBinding.rvRecord.setItemAnimator(null);

      lookNoteTextAdapter=new LookNoteTextAdapter();
      mBinding.rvText.setAdapter(lookNoteTextAdapter);

      lookNotePhotoAdapter=new LookNotePhotoAdapter();
      mBinding.rvPhoto.setAdapter(lookNotePhotoAdapter);
      lookNotePhotoAdapter.setOnItemClickListener((view, noteItem, position) -> {
         // 防止快速多次点击
         if(view.getTag()==null||System.currentTimeMillis()-(Long) view.getTag()>=1000) {
            view.setTag(System.currentTimeMillis());
         }else {
            return;
         }

         // The viewer gets every photo's content, so it can page through the whole list starting
         // at the tapped position.
         ArrayList<Object> objectList=new ArrayList<>();
         for(NoteItem item:lookNotePhotoAdapter.getData()){
            objectList.add(item.getContent());
         }
         XPopup.Builder builder = new XPopup.Builder(this).isTouchThrough(true);
         // The tapped row's iv_photo is the start view for the opening animation.
         // LookNotePhotoSrcUpdater swaps that view as the viewer pages.
         builder.asImageViewer((ImageView) view.findViewById(R.id.iv_photo),position, objectList,
                 false,true, -1, -1, DimenUtil.dp2px(this,10),false, Color.rgb(32, 36, 46),
                 new LookNotePhotoSrcUpdater(this), new SmartGlideImageLoader(R.drawable.default_img_failed),null).show();
      });
   }

   private void addListener() {
      mBinding.ivBack.setOnClickListener(v -> {
         finish();
      });
   }

   private void initData() {
      Intent intent=getIntent();
      String noteId=intent.getStringExtra("NOTE_ID");
      String noteTitle=intent.getStringExtra("NOTE_TITLE");
      String noteName=intent.getStringExtra("NOTE_NAME");
      // A missing extra is concatenated as the text "null".
      mBinding.tvTitle.setText(noteTitle+" 查房笔记");
      mBinding.tvNoteName.setText(noteName);

      // Code "0" means success; any other code shows the returned message as an error toast. A
      // null payload on success leaves every section as it is.
      patientController.getNoteItem(noteId,(code, message, data) -> {
         if (TextUtils.equals(code, "0")) {
            if(data!=null){
               // Voice toggles both ways between the list and its empty box. The text and photo
               // sections switch only when non-empty and otherwise keep the layout's default
               // visibility.
               if(data.getVoiceItemEntity()!=null&&data.getVoiceItemEntity().size()>0){
                  lookNoteRecordAdapter.refresh(data.getVoiceItemEntity());
                  mBinding.vRecordBox.setVisibility(View.GONE);
                  mBinding.rvRecord.setVisibility(View.VISIBLE);
               }else {
                  mBinding.vRecordBox.setVisibility(View.VISIBLE);
                  mBinding.rvRecord.setVisibility(View.GONE);
               }

               if(data.getTextItemEntity()!=null&&data.getTextItemEntity().size()>0){
                  lookNoteTextAdapter.refresh(data.getTextItemEntity());
                  mBinding.vTextBox.setVisibility(View.GONE);
                  mBinding.rvText.setVisibility(View.VISIBLE);
               }

               if(data.getImgItemEntity()!=null&&data.getImgItemEntity().size()>0){
                  lookNotePhotoAdapter.refresh(data.getImgItemEntity());
                  mBinding.vPhotoBox.setVisibility(View.GONE);
                  mBinding.flPhoto.setVisibility(View.VISIBLE);
               }
            }
         } else {
            ToastUtils.error(message);
         }
      });
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // mediaRecordManager is always set, since initAudio runs in onCreate before any early
      // return. The timer is null if nothing was ever played.
      mediaRecordManager.close();
      if(listCountDownTimer!=null){
         listCountDownTimer.cancel();
      }
   }
}
