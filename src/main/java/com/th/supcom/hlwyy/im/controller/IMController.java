/*
 * Sends IM backend requests through IMHelper for chat history, shared messages, documents, groups
 * and members, the talk list, audio/video meetings and consultation records. Each method is
 * asynchronous: it returns at once, and its HttpObserver overrides only onNext, which passes code,
 * desc and data unchanged to the caller's ICallback. The context handed to IMHelper varies:
 * getOwnActivity(), AppManager's current activity, or null for the meeting calls. Only some
 * methods post the callback to the UI thread. The class also holds two pieces of state that
 * screens share: a list of selected organization people and a pending add-group-member record.
 */
package com.th.supcom.hlwyy.im.controller;

import com.th.supcom.hlwyy.im.data.bean.OrganizationPersonBean;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.helper.IMHelper;
import com.th.supcom.hlwyy.im.http.request.AddOrDeleteMemberRequestBody;
import com.th.supcom.hlwyy.im.http.request.IMUpdateConsultationRequestBody;
import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;
import com.th.supcom.hlwyy.im.http.response.IMAccountInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.IMConsultationInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.TalkListResponseBody;
import com.th.supcom.hlwyy.lib.AppManager;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ConsultDetailBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.VideoChatParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IMController extends BaseController {
    /**
     * Starts as an empty ArrayList, so the getter returns a usable list until a setter call
     * replaces it.
     */
    private List<OrganizationPersonBean> selectedPersonDataList = new ArrayList<>();

    /**
     * Holds no value until setAddGroupMemberInfo is called, so getAddGroupMemberInfo returns null
     * before then.
     */
    private AddGroupMemberInfo addGroupMemberInfo;


    public AddGroupMemberInfo getAddGroupMemberInfo() {
        return addGroupMemberInfo;
    }

    public void setAddGroupMemberInfo(AddGroupMemberInfo addGroupMemberInfo) {
        this.addGroupMemberInfo = addGroupMemberInfo;
    }

    public List<OrganizationPersonBean> getSelectedPersonDataList() {
        return selectedPersonDataList;
    }

    /**
     * Stores the caller's list reference as given. resetSelectedPersonDataList later clears this
     * same object, which also empties it for the caller who passed it in. It must not be null if
     * reset will be called.
     */
    public void setSelectedPersonDataList(List<OrganizationPersonBean> selectedPersonDataList) {
        this.selectedPersonDataList = selectedPersonDataList;
    }

    /**
     * Clears in place instead of assigning a new list. Any reference already taken from
     * getSelectedPersonDataList therefore sees the list become empty.
     */
    public void resetSelectedPersonDataList() {
        this.selectedPersonDataList.clear();
    }

    /**
     * A plain holder with public mutable fields that pairs one group id with a list of member ids.
     * The no-argument constructor leaves both fields null.
     */
    public static class AddGroupMemberInfo {
        public String groupId;
        public ArrayList<String> groupMembers;

        public AddGroupMemberInfo() {
        }

        /**
         * Keeps both references as passed; the member list is not copied.
         */
        public AddGroupMemberInfo(String groupId, ArrayList<String> groupMembers) {
            this.groupId = groupId;
            this.groupMembers = groupMembers;
        }
    }


    //IM账号信息
    public void getIMAccountInfo(String accountId, ICallback<IMAccountInfoResponseBody> callback) {
        // Uses getOwnActivity() as the request context. The callback runs on whatever thread
        // delivers onNext, because it is not posted to the UI thread as it is in getDocHtml.
        IMHelper.getIMAccountInfo(getOwnActivity(), accountId, new HttpObserver<CommonResponse<IMAccountInfoResponseBody>>() {
            @Override
            public void onNext(CommonResponse<IMAccountInfoResponseBody> result) {
                // A null callback is allowed: the request is still sent and the response is simply
                // dropped.
                if (callback != null) {
                    // The result code is not checked here, so each caller must decide from code
                    // and desc whether data is meaningful.
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //获取单聊消息列表
    public void getC2CMsgList(String userId, String targetId, String limit, String before, ICallback<List<SingleChatEntity>> callback) {
        // limit and before are passed as strings without parsing. Their paging meaning is set by
        // the server, not by this method.
        IMHelper.getC2CMsgList(getOwnActivity(), userId, targetId, limit, before, new HttpObserver<CommonResponse<List<SingleChatEntity>>>() {
            @Override
            public void onNext(CommonResponse<List<SingleChatEntity>> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //根据消息id, 获取历史消息. (获取会话中某个功能分享消息)
    public void getSharedMsgData(String shareContentId, ICallback<String> callback) {
        // Looks up a single shared-content message by its id and returns its payload as a raw
        // String that the caller must interpret.
        IMHelper.getSharedMsgData(getOwnActivity(), shareContentId, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //获取文档html内容
    public void getDocHtml(String docId, ICallback<String> callback) {
        // Uses AppManager's current activity rather than getOwnActivity(), so the request is tied
        // to whichever activity is in the foreground when the call is made.
        IMHelper.getDocHtml(AppManager.getInstance().currentActivity(), docId, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> result) {
                if (callback != null) {
                    // Posting through runInUIThread lets the callback touch views directly. The
                    // same pattern is used by getGroupInfo, getMyTalkList, the consultation
                    // methods and modifyCloudRecording.
                    CommonUtils.runInUIThread(() -> callback.callback(result.code, result.desc, result.data));
                }
            }
        });
    }

    //群聊消息
    public void getGroupMsgList(String groupCode, String limit, String before, ICallback<List<SingleChatEntity>> callback) {
        // Same paging parameters as getC2CMsgList, but keyed by groupCode, with no user or target
        // id.
        IMHelper.getGroupMsgList(getOwnActivity(), groupCode, limit, before, new HttpObserver<CommonResponse<List<SingleChatEntity>>>() {
            @Override
            public void onNext(CommonResponse<List<SingleChatEntity>> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //创建群组
    public void createGroup(HcsGroupInfoResponseBody data, ICallback<HcsGroupInfoResponseBody> callback) {
        // The group request body uses the same type as the response, so one
        // HcsGroupInfoResponseBody instance can describe the group to create and receive the
        // created result.
        IMHelper.createGroup(getOwnActivity(), data, new HttpObserver<CommonResponse<HcsGroupInfoResponseBody>>() {
            @Override
            public void onNext(CommonResponse<HcsGroupInfoResponseBody> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //我的群组
    public void getMyGroupList(ICallback<List<HcsGroupInfoResponseBody>> callback) {
        // Takes no filter argument; which groups count as "mine" is decided by the request
        // IMHelper sends.
        IMHelper.getMyGroupList(getOwnActivity(), new HttpObserver<CommonResponse<List<HcsGroupInfoResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<HcsGroupInfoResponseBody>> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //群组信息
    public void getGroupInfo(String groupId, String objectId, ICallback<HcsGroupInfoResponseBody> callback) {
        // Sends both groupId and objectId unchanged, and returns the result on the UI thread with
        // the foreground activity as context.
        IMHelper.getGroupInfo(AppManager.getInstance().currentActivity(), groupId, objectId, new HttpObserver<CommonResponse<HcsGroupInfoResponseBody>>() {
            @Override
            public void onNext(CommonResponse<HcsGroupInfoResponseBody> result) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(result.code, result.desc, result.data));
                }

            }
        });

    }

    //群组修改信息
    public void updateGroup(HcsGroupInfoResponseBody data, ICallback<HcsGroupInfoResponseBody> callback) {
        // Follows the same body-equals-response convention as createGroup.
        IMHelper.updateGroup(getOwnActivity(), data, new HttpObserver<CommonResponse<HcsGroupInfoResponseBody>>() {
            @Override
            public void onNext(CommonResponse<HcsGroupInfoResponseBody> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //获取群成员列表
    public void getMemberList(String groupId, ICallback<List<HcsGroupMemberInfo>> callback) {
        // Returns a list of member info for one group id. As everywhere here, the list is passed
        // on without null or empty checks.
        IMHelper.getMemberList(getOwnActivity(), groupId, new HttpObserver<CommonResponse<List<HcsGroupMemberInfo>>>() {
            @Override
            public void onNext(CommonResponse<List<HcsGroupMemberInfo>> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //添加群成员
    public void addMember(HashMap<String, Object> data, ICallback<Void> callback) {
        // The body is an untyped map whose keys are not validated here. In contrast, deleteMember
        // takes a typed AddOrDeleteMemberRequestBody.
        IMHelper.addMember(getOwnActivity(), data, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //删除群成员
    public void deleteMember(AddOrDeleteMemberRequestBody data, ICallback<Void> callback) {
        // Because the response type is Void, the data passed to the callback can only be null, so
        // callers learn the outcome from code and desc alone.
        IMHelper.deleteMember(getOwnActivity(), data, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //获取我的聊天列表
    public void getMyTalkList(String user_id, ICallback<TalkListResponseBody> callback) {
        // Uses the foreground activity and the UI thread. user_id is passed through unchanged to
        // select whose talk list is returned.
        IMHelper.getMyTalkList(AppManager.getInstance().currentActivity(), user_id, new HttpObserver<CommonResponse<TalkListResponseBody>>() {
            @Override
            public void onNext(CommonResponse<TalkListResponseBody> result) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(result.code, result.desc, result.data));
                }
            }
        });

    }

    //修改群员信息
    public void updateMember(HashMap<String, Object> data, ICallback<Void> callback) {
        // Like addMember, sends a free-form map. The same Void-response rule applies: only code
        // and desc carry information.
        IMHelper.updateMember(getOwnActivity(), data, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //拥有者转让
    public void updateGroupOwner(HashMap<String, Object> data, ICallback<Void> callback) {
        // Transfers ownership using whatever keys the map holds. This method does not update or
        // check local group state.
        IMHelper.updateGroupOwner(getOwnActivity(), data, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //删除群聊
    public void deleteGroup(HashMap<String, Object> data, ICallback<Void> callback) {
        // Removes a group described by the map, with no local cleanup of the selected-person list
        // or addGroupMemberInfo.
        IMHelper.deleteGroup(getOwnActivity(), data, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }


    //退出群聊
    public void exitGroup(String groupId, ICallback<Void> callback) {
        // Unlike deleteGroup, needs only the group id; who leaves is not part of the arguments.
        IMHelper.exitGroup(getOwnActivity(), groupId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    /**
     * 设置聊天列表置顶 0:取消置顶 1:设置置顶
     *
     * @param topFlag true 时设置置顶, false 时取消置顶
     **/
    public void setTopFlag(String id, boolean topFlag, ICallback<String> callback) {
        // Maps the boolean to the integer flag described above. For example, setTopFlag(id, true,
        // cb) sends 1, and passing false sends 0.
        IMHelper.setTopFlag(getOwnActivity(), id, topFlag ? 1 : 0, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }


    //获取音视频参数
    public void getVideoChatParams(HashMap<String, Object> data, ICallback<VideoChatParams> callback) {
        // Passes null instead of an activity. This meeting call and the ones after it are not tied
        // to any screen, and their callbacks are not posted to the UI thread.
        IMHelper.getVideoChatParams(null, data, new HttpObserver<CommonResponse<VideoChatParams>>() {
            @Override
            public void onNext(CommonResponse<VideoChatParams> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //开始音视频会议
    public void setStartVideoMeeting(HashMap<String, Object> data, ICallback<Void> callback) {
        // Same null-context, map-body, Void-response pattern as the other meeting lifecycle calls
        // (attend, leave, close).
        IMHelper.setStartVideoMeeting(null, data, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //加入音视频会议
    public void setAttendVideoMeeting(HashMap<String, Object> data, ICallback<Void> callback) {
        IMHelper.setAttendVideoMeeting(null, data, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //离开音视频会议
    public void setLeaveVideoMeeting(HashMap<String, Object> data, ICallback<Void> callback) {
        IMHelper.setLeaveVideoMeeting(null, data, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //关闭音视频会议
    public void setCloseVideoMeeting(HashMap<String, Object> data, ICallback<Void> callback) {
        IMHelper.setCloseVideoMeeting(null, data, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //根据会诊ID查询会诊人员
    public void getConsultMeetingMembersById(HashMap<String, Object> data, ICallback<Void> callback) {
        // Although it queries members, its response is typed Void, so the callback's data argument
        // is always null and no member list is returned through this method.
        IMHelper.getConsultMeetingMembersById(null, data, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    callback.callback(result.code, result.desc, result.data);
                }
            }
        });

    }

    //获取会诊详情
    public void getConsultationById(String consult_id, ICallback<IMConsultationInfoResponseBody> callback) {
        // Looks up a consultation by consult_id and returns IMConsultationInfoResponseBody on the
        // UI thread.
        IMHelper.getConsultationById(AppManager.getInstance().currentActivity(), consult_id, new HttpObserver<CommonResponse<IMConsultationInfoResponseBody>>() {
            @Override
            public void onNext(CommonResponse<IMConsultationInfoResponseBody> result) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(result.code, result.desc, result.data));
                }
            }
        });

    }

    //保存会诊意见
    public void saveSuggestion(IMUpdateConsultationRequestBody data, ICallback<IMConsultationInfoResponseBody> callback) {
        // saveSuggestion and submitSuggestion take the same request body type and return the same
        // response type. They differ only in which IMHelper call they make.
        IMHelper.saveSuggestion(AppManager.getInstance().currentActivity(), data, new HttpObserver<CommonResponse<IMConsultationInfoResponseBody>>() {
            @Override
            public void onNext(CommonResponse<IMConsultationInfoResponseBody> result) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(result.code, result.desc, result.data));
                }
            }
        });

    }


    //提交会诊意见
    public void submitSuggestion(IMUpdateConsultationRequestBody data, ICallback<IMConsultationInfoResponseBody> callback) {
        // Shares threading and context handling with saveSuggestion, so both can update the same
        // screen in their callbacks.
        IMHelper.submitSuggestion(AppManager.getInstance().currentActivity(), data, new HttpObserver<CommonResponse<IMConsultationInfoResponseBody>>() {
            @Override
            public void onNext(CommonResponse<IMConsultationInfoResponseBody> result) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(result.code, result.desc, result.data));
                }
            }
        });

    }

    /**
     * 根据id查询会诊详情
     */
    public void queryConsultDetailById(String id, ICallback<ConsultDetailBean> callback) {

        // Returns ConsultDetailBean rather than IMConsultationInfoResponseBody, a different view
        // of a consultation than getConsultationById gives.
        IMHelper.queryConsultDetailById(AppManager.getInstance().currentActivity(), id, new HttpObserver<CommonResponse<ConsultDetailBean>>() {
            @Override
            public void onNext(CommonResponse<ConsultDetailBean> result) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(result.code, result.desc, result.data));
                }
            }
        });
    }

    //设置录屏
    public void modifyCloudRecording(HashMap<String, Object> data, ICallback<Void> callback) {

        // The only null-context call here whose callback is still posted to the UI thread, so
        // callers may update views in it directly.
        IMHelper.modifyCloudRecording(null, data, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> result) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(result.code, result.desc, result.data));
                }
            }
        });
    }

}
