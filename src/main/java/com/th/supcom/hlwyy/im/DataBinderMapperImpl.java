/*
 * Maps this module's 28 layouts to their binding classes for the AndroidX data binding framework,
 * in both directions. To build a binding, a layout resource id is first turned into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the one
 * tag string that layout expects before the matching binding is constructed. getLayoutId goes the
 * other way, from a tag string back to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names variable ids through InnerBrLookup. collectDependencies hands the
 * framework two further mappers to consult as well.
 */
package com.th.supcom.hlwyy.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.im.databinding.ActivityAddGroupMemberOrManagerBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityBaseSingleChatBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityChangeChatGroupManagerBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityChangeChatGroupNameBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityChatGroupMemberBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityChatGroupSettingsBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityCompanyInfoBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityContactsBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityGroupChatBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityGroupChatHistoryBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityGroupContactsBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityGroupOrganizationBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityGroupSelectBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityImVideoPlayBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityMyChatGroupsBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityOrganizationBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityPersonInfoBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityPhotoBrowserBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivitySelectContactsBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityShareOrganizationBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivityShareSelectBindingImpl;
import com.th.supcom.hlwyy.im.databinding.ActivitySingleChatBindingImpl;
import com.th.supcom.hlwyy.im.databinding.FragmentGroupOrganizationBindingImpl;
import com.th.supcom.hlwyy.im.databinding.FragmentMyCreateChatGroupBindingImpl;
import com.th.supcom.hlwyy.im.databinding.FragmentMyJoinedChatGroupBindingImpl;
import com.th.supcom.hlwyy.im.databinding.FragmentOrganizationBindingImpl;
import com.th.supcom.hlwyy.im.databinding.FragmentSessionBindingImpl;
import com.th.supcom.hlwyy.im.databinding.FragmentShareOrganizationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances keep no state of their own: every table is static, so any number of instances behave
 * the same and can be created freely by the framework.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 28 and serve as switch labels in getDataBinder. They start at
   * 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept to mean that a layout
   * id is not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYADDGROUPMEMBERORMANAGER = 1;

  private static final int LAYOUT_ACTIVITYBASESINGLECHAT = 2;

  private static final int LAYOUT_ACTIVITYCHANGECHATGROUPMANAGER = 3;

  private static final int LAYOUT_ACTIVITYCHANGECHATGROUPNAME = 4;

  private static final int LAYOUT_ACTIVITYCHATGROUPMEMBER = 5;

  private static final int LAYOUT_ACTIVITYCHATGROUPSETTINGS = 6;

  private static final int LAYOUT_ACTIVITYCOMPANYINFO = 7;

  private static final int LAYOUT_ACTIVITYCONTACTS = 8;

  private static final int LAYOUT_ACTIVITYGROUPCHAT = 9;

  private static final int LAYOUT_ACTIVITYGROUPCHATHISTORY = 10;

  private static final int LAYOUT_ACTIVITYGROUPCONTACTS = 11;

  private static final int LAYOUT_ACTIVITYGROUPORGANIZATION = 12;

  private static final int LAYOUT_ACTIVITYGROUPSELECT = 13;

  private static final int LAYOUT_ACTIVITYIMVIDEOPLAY = 14;

  private static final int LAYOUT_ACTIVITYMYCHATGROUPS = 15;

  private static final int LAYOUT_ACTIVITYORGANIZATION = 16;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 17;

  private static final int LAYOUT_ACTIVITYPHOTOBROWSER = 18;

  private static final int LAYOUT_ACTIVITYSELECTCONTACTS = 19;

  private static final int LAYOUT_ACTIVITYSHAREORGANIZATION = 20;

  private static final int LAYOUT_ACTIVITYSHARESELECT = 21;

  private static final int LAYOUT_ACTIVITYSINGLECHAT = 22;

  private static final int LAYOUT_FRAGMENTGROUPORGANIZATION = 23;

  private static final int LAYOUT_FRAGMENTMYCREATECHATGROUP = 24;

  private static final int LAYOUT_FRAGMENTMYJOINEDCHATGROUP = 25;

  private static final int LAYOUT_FRAGMENTORGANIZATION = 26;

  private static final int LAYOUT_FRAGMENTSESSION = 27;

  private static final int LAYOUT_FRAGMENTSHAREORGANIZATION = 28;

  /**
   * Lets getDataBinder switch on the LAYOUT_ constants, which are compile-time constants as a
   * switch label requires, instead of on R.layout values. The capacity of 28 matches the 28 puts
   * in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each resource id is put once; a repeated key would silently replace the earlier entry.
    // Adding a layout therefore needs a new LAYOUT_ constant, a put here, a case in getDataBinder
    // and a tag entry in InnerLayoutIdLookup, all kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_group_member_or_manager, LAYOUT_ACTIVITYADDGROUPMEMBERORMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_single_chat, LAYOUT_ACTIVITYBASESINGLECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_chat_group_manager, LAYOUT_ACTIVITYCHANGECHATGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_chat_group_name, LAYOUT_ACTIVITYCHANGECHATGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_group_member, LAYOUT_ACTIVITYCHATGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_group_settings, LAYOUT_ACTIVITYCHATGROUPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_info, LAYOUT_ACTIVITYCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat, LAYOUT_ACTIVITYGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_history, LAYOUT_ACTIVITYGROUPCHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_contacts, LAYOUT_ACTIVITYGROUPCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_organization, LAYOUT_ACTIVITYGROUPORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_select, LAYOUT_ACTIVITYGROUPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_video_play, LAYOUT_ACTIVITYIMVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_chat_groups, LAYOUT_ACTIVITYMYCHATGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organization, LAYOUT_ACTIVITYORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_browser, LAYOUT_ACTIVITYPHOTOBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_contacts, LAYOUT_ACTIVITYSELECTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_organization, LAYOUT_ACTIVITYSHAREORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_select, LAYOUT_ACTIVITYSHARESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_chat, LAYOUT_ACTIVITYSINGLECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_organization, LAYOUT_FRAGMENTGROUPORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_create_chat_group, LAYOUT_FRAGMENTMYCREATECHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_joined_chat_group, LAYOUT_FRAGMENTMYJOINEDCHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization, LAYOUT_FRAGMENTORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session, LAYOUT_FRAGMENTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_organization, LAYOUT_FRAGMENTSHAREORGANIZATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put yields 0, which fails the test below and goes straight to the
    // final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views of other layouts
      // may carry no tag without causing an error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag throws instead of returning null. The caller
        // therefore cannot mistake it for a layout this mapper does not handle.
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in the lookup table has a case below. Each case accepts only its own
      // layout's _0 tag; any other tag, such as one belonging to a different layout, throws
      // IllegalArgumentException naming both the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDGROUPMEMBERORMANAGER: {
          // equals is called on the literal rather than on the tag, so a tag that is not a String
          // simply fails the match and reaches the throw below.
          if ("layout/activity_add_group_member_or_manager_0".equals(tag)) {
            // The component argument is passed through unchanged, together with the tagged root
            // view, to the binding's constructor.
            return new ActivityAddGroupMemberOrManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_group_member_or_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASESINGLECHAT: {
          if ("layout/activity_base_single_chat_0".equals(tag)) {
            return new ActivityBaseSingleChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_single_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECHATGROUPMANAGER: {
          if ("layout/activity_change_chat_group_manager_0".equals(tag)) {
            return new ActivityChangeChatGroupManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_chat_group_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECHATGROUPNAME: {
          if ("layout/activity_change_chat_group_name_0".equals(tag)) {
            return new ActivityChangeChatGroupNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_chat_group_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGROUPMEMBER: {
          if ("layout/activity_chat_group_member_0".equals(tag)) {
            return new ActivityChatGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGROUPSETTINGS: {
          if ("layout/activity_chat_group_settings_0".equals(tag)) {
            return new ActivityChatGroupSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_group_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYINFO: {
          if ("layout/activity_company_info_0".equals(tag)) {
            return new ActivityCompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTS: {
          if ("layout/activity_contacts_0".equals(tag)) {
            return new ActivityContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCHAT: {
          if ("layout/activity_group_chat_0".equals(tag)) {
            return new ActivityGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCHATHISTORY: {
          if ("layout/activity_group_chat_history_0".equals(tag)) {
            return new ActivityGroupChatHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_chat_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCONTACTS: {
          if ("layout/activity_group_contacts_0".equals(tag)) {
            return new ActivityGroupContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPORGANIZATION: {
          if ("layout/activity_group_organization_0".equals(tag)) {
            return new ActivityGroupOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPSELECT: {
          if ("layout/activity_group_select_0".equals(tag)) {
            return new ActivityGroupSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMVIDEOPLAY: {
          if ("layout/activity_im_video_play_0".equals(tag)) {
            return new ActivityImVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCHATGROUPS: {
          if ("layout/activity_my_chat_groups_0".equals(tag)) {
            return new ActivityMyChatGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_chat_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGANIZATION: {
          if ("layout/activity_organization_0".equals(tag)) {
            return new ActivityOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOBROWSER: {
          if ("layout/activity_photo_browser_0".equals(tag)) {
            return new ActivityPhotoBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCONTACTS: {
          if ("layout/activity_select_contacts_0".equals(tag)) {
            return new ActivitySelectContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREORGANIZATION: {
          if ("layout/activity_share_organization_0".equals(tag)) {
            return new ActivityShareOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARESELECT: {
          if ("layout/activity_share_select_0".equals(tag)) {
            return new ActivityShareSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLECHAT: {
          if ("layout/activity_single_chat_0".equals(tag)) {
            return new ActivitySingleChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPORGANIZATION: {
          if ("layout/fragment_group_organization_0".equals(tag)) {
            return new FragmentGroupOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCREATECHATGROUP: {
          if ("layout/fragment_my_create_chat_group_0".equals(tag)) {
            return new FragmentMyCreateChatGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_create_chat_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYJOINEDCHATGROUP: {
          if ("layout/fragment_my_joined_chat_group_0".equals(tag)) {
            return new FragmentMyJoinedChatGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_joined_chat_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORGANIZATION: {
          if ("layout/fragment_organization_0".equals(tag)) {
            return new FragmentOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_organization is invalid. Received: " + tag);
        }
        // Traced: R.layout.fragment_session maps to 27, and a root tagged
        // layout/fragment_session_0 yields FragmentSessionBindingImpl. A root tagged
        // layout/activity_contacts_0 under the same layout id throws instead.
        case  LAYOUT_FRAGMENTSESSION: {
          if ("layout/fragment_session_0".equals(tag)) {
            return new FragmentSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREORGANIZATION: {
          if ("layout/fragment_share_organization_0".equals(tag)) {
            return new FragmentShareOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_organization is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known layout
    // either returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so an unknown layoutId again gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; tags on the remaining views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The early return keeps the null tag away from the map lookup below.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the value is kept boxed and tested before
    // being unboxed; unboxing the null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.th.supcom.hlwyy.ydcf.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its static block runs only when convertBrIdToString first reads sKeys, so
   * the name table is built only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Pairs id 0 with the name _all, the same value BR declares for _all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Likewise initialized only when getLayoutId first reads sKeys, so the 28-entry map is not built
   * unless a tag is actually looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the very tag strings getDataBinder compares against, so both places must change
     * together when a layout is added or renamed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key ends in _0 and maps to that layout's R.layout id. A layout missing here still
      // gets bindings from getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/activity_add_group_member_or_manager_0", R.layout.activity_add_group_member_or_manager);
      sKeys.put("layout/activity_base_single_chat_0", R.layout.activity_base_single_chat);
      sKeys.put("layout/activity_change_chat_group_manager_0", R.layout.activity_change_chat_group_manager);
      sKeys.put("layout/activity_change_chat_group_name_0", R.layout.activity_change_chat_group_name);
      sKeys.put("layout/activity_chat_group_member_0", R.layout.activity_chat_group_member);
      sKeys.put("layout/activity_chat_group_settings_0", R.layout.activity_chat_group_settings);
      sKeys.put("layout/activity_company_info_0", R.layout.activity_company_info);
      sKeys.put("layout/activity_contacts_0", R.layout.activity_contacts);
      sKeys.put("layout/activity_group_chat_0", R.layout.activity_group_chat);
      sKeys.put("layout/activity_group_chat_history_0", R.layout.activity_group_chat_history);
      sKeys.put("layout/activity_group_contacts_0", R.layout.activity_group_contacts);
      sKeys.put("layout/activity_group_organization_0", R.layout.activity_group_organization);
      sKeys.put("layout/activity_group_select_0", R.layout.activity_group_select);
      sKeys.put("layout/activity_im_video_play_0", R.layout.activity_im_video_play);
      sKeys.put("layout/activity_my_chat_groups_0", R.layout.activity_my_chat_groups);
      sKeys.put("layout/activity_organization_0", R.layout.activity_organization);
      sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
      sKeys.put("layout/activity_photo_browser_0", R.layout.activity_photo_browser);
      sKeys.put("layout/activity_select_contacts_0", R.layout.activity_select_contacts);
      sKeys.put("layout/activity_share_organization_0", R.layout.activity_share_organization);
      sKeys.put("layout/activity_share_select_0", R.layout.activity_share_select);
      sKeys.put("layout/activity_single_chat_0", R.layout.activity_single_chat);
      sKeys.put("layout/fragment_group_organization_0", R.layout.fragment_group_organization);
      sKeys.put("layout/fragment_my_create_chat_group_0", R.layout.fragment_my_create_chat_group);
      sKeys.put("layout/fragment_my_joined_chat_group_0", R.layout.fragment_my_joined_chat_group);
      sKeys.put("layout/fragment_organization_0", R.layout.fragment_organization);
      sKeys.put("layout/fragment_session_0", R.layout.fragment_session);
      // The last of 28 entries, one for each layout put into INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_share_organization_0", R.layout.fragment_share_organization);
    }
  }
}
