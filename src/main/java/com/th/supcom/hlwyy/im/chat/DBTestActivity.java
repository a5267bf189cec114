/*
 * Test screen for the local user table in ChatDatabase. Add inserts a row built from the id and
 * sex fields, delete-all empties the table, and query shows every row as JSON. The delete and
 * update buttons only show a toast and do not touch the database. Each DAO call runs directly
 * inside its click handler.
 */
package com.th.supcom.hlwyy.im.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.UserEntity;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.List;

public class DBTestActivity extends AppCompatActivity {
    private AppCompatTextView tvContent;
    private Button btnAdd;
    private TextView btnQuery;
    private EditText etId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dbtest);

        tvContent=findViewById(R.id.tv_content);
        btnAdd=findViewById(R.id.btn_add);
        btnQuery=findViewById(R.id.btn_query);
        etId=findViewById(R.id.et_id);


        btnAdd.setOnClickListener(v -> {
            String id = etId.getText().toString().trim();
            // The id is trimmed first, so an id made only of spaces is rejected.
            if(TextUtils.isEmpty(id)){
                ToastUtils.warning("id不能为空");
                return;
            }

            String sex = ((EditText) findViewById(R.id.et_sex)).getText().toString().trim();
            // The second argument is the id with "AC_" in front, so id 7 gives "AC_7"; sex may be
            // empty.
            UserEntity userEntity=new UserEntity(id,"AC_"+id,sex);
            ChatDatabase.getInstance(this).getUserDao().insert(userEntity);
            ToastUtils.success("添加成功");
        });

        findViewById(R.id.btn_all_delete).setOnClickListener(v -> {
            ChatDatabase.getInstance(this).getUserDao().deleteAllUserEntity();
            ToastUtils.success("全删成功");
        });

        findViewById(R.id.btn_delete).setOnClickListener(v -> {
            ToastUtils.success("删除成功");
        });

        findViewById(R.id.btn_update).setOnClickListener(v -> {
            String sex = ((EditText) findViewById(R.id.et_sex)).getText().toString().trim();
            // Only an empty sex is rejected; when a value is given, a toast is shown and nothing
            // is written.
            if(TextUtils.isEmpty(sex)){
                ToastUtils.warning("性别不能为空");
                return;
            }
            ToastUtils.success("更新成功");
        });

        btnQuery.setOnClickListener(v -> {
            List<UserEntity> users = ChatDatabase.getInstance(this).getUserDao().getAllUsers();
            // An empty list shows the no-data text, while a null list falls through to the JSON
            // conversion.
            if(users!=null&&users.size()==0){
                tvContent.setText("暂无数据");
                return;
            }
            tvContent.setText(JsonUtil.toJson(users));
        });



    }
}
