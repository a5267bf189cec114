/*
 * Provides one encrypted Room database for each gateway and account pair. Every call to
 * getInstance rereads both codes from default SharedPreferences. When either code differs from the
 * pair the cached instance was built for, it closes that instance and opens the matching file.
 * Callers get the session, single-chat and user DAOs from the returned instance.
 */
package com.th.supcom.hlwyy.im.data.db;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.commonsware.cwac.saferoom.SafeHelperFactory;
import com.th.supcom.hlwyy.im.data.constants.IMSPConstants;
import com.th.supcom.hlwyy.im.data.constants.IMTAGConstants;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;

public abstract class ChatDatabase extends RoomDatabase {


    private static volatile ChatDatabase sInstance;

    /**
     * These are the codes that sInstance was built for. Both start null, and
     * TextUtils.equals(null, "") is false, so the first call normally goes to the rebuild branch.
     */
    private static String gatewayCode;

    private static String sysCode;

    private static final String DATABASE_NAME = "chat.db";


    public static synchronized ChatDatabase getInstance(final Context mContext) {
        String latestGatewayCode = SPUtils.getString(SPUtils.getDefaultSharedPreferences(),IMSPConstants.GATEWAY_CODE, "");
        String latestSysCode = SPUtils.getString(SPUtils.getDefaultSharedPreferences(),IMSPConstants.LOCAL_ACCOUNT_LOGIN_SYS_CODE, "");
        if(TextUtils.equals(gatewayCode,latestGatewayCode) && TextUtils.equals(sysCode,latestSysCode)){
            if (sInstance == null) {
                synchronized (ChatDatabase.class) {
                    if (sInstance == null) {
                        sInstance = buildDatabase(mContext.getApplicationContext(),gatewayCode,sysCode);
                    }
                }
            }
        }else{
            // 网关或账户变更时，切换到对应账户的数据库
            if (sInstance != null) {
                // Once this instance is closed, any DAO or reference still held from it points at
                // a closed database, so callers should fetch the instance again after an account
                // switch.
                sInstance.close();
            }
            gatewayCode = latestGatewayCode;
            sysCode = latestSysCode;
            sInstance = buildDatabase(mContext.getApplicationContext(),gatewayCode,sysCode);
        }
        return sInstance;
    }

    private static ChatDatabase buildDatabase(final Context mContext,String gateway,String sysCode) {
        // For example, gateway "GW" with sysCode "1001" opens "GW_1001_chat.db", and empty prefs
        // give "__chat.db". allowMainThreadQueries lifts Room's ban on UI-thread queries.
        return Room.databaseBuilder(mContext, ChatDatabase.class, gateway +"_"+sysCode +"_" + DATABASE_NAME)
                // 对数据库进行加密
                .openHelperFactory(new SafeHelperFactory("20231024".toCharArray()))
                .addCallback(new RoomDatabase.Callback(){
                    // Room calls this only when the file is first created, not on each open.
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        Logger.dTag(IMTAGConstants.IM_DB_LOG_TAG,"---------聊天数据库创建成功--------->");

                    }
                })
                .allowMainThreadQueries()
                .build();
    }

    public abstract ChatSessionDao getChatSessionDao();


    public abstract SingleChatDao getSingleChatDao();

    public abstract UserDao getUserDao();

}
