/*
 * Maps the layout resource ids and layout tag strings of six layouts to their binding classes for
 * the data binding library. A layout id is first turned into a local code from 1 to 6 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId goes the other way,
 * from tag string to layout id, through InnerLayoutIdLookup. collectDependencies returns the
 * mappers of three other modules.
 */
package com.th.supcom.hlwyy.remote_consultation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.remote_consultation.databinding.ActivityConsultationChatBindingImpl;
import com.th.supcom.hlwyy.remote_consultation.databinding.ActivityConsultationChatSettingsBindingImpl;
import com.th.supcom.hlwyy.remote_consultation.databinding.ActivityRemoteConsultationHomeBindingImpl;
import com.th.supcom.hlwyy.remote_consultation.databinding.ActivityShowVideoMeetingStatusBindingImpl;
import com.th.supcom.hlwyy.remote_consultation.databinding.FragmentBaseWebBindingImpl;
import com.th.supcom.hlwyy.remote_consultation.databinding.FragmentMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these six.
   */
  private static final int LAYOUT_ACTIVITYCONSULTATIONCHAT = 1;

  private static final int LAYOUT_ACTIVITYCONSULTATIONCHATSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYREMOTECONSULTATIONHOME = 3;

  private static final int LAYOUT_ACTIVITYSHOWVIDEOMEETINGSTATUS = 4;

  private static final int LAYOUT_FRAGMENTBASEWEB = 5;

  private static final int LAYOUT_FRAGMENTMSG = 6;

  /**
   * The capacity of 6 matches the six entries put below. Keys are R.layout ids and values are the
   * local codes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_chat, LAYOUT_ACTIVITYCONSULTATIONCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_chat_settings, LAYOUT_ACTIVITYCONSULTATIONCHATSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_consultation_home, LAYOUT_ACTIVITYREMOTECONSULTATIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_video_meeting_status, LAYOUT_ACTIVITYSHOWVIDEOMEETINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_web, LAYOUT_FRAGMENTBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here, which skips the switch and ends in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout. Any other tag, such as that of a
      // view inflated from a different layout, throws IllegalArgumentException naming the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONSULTATIONCHAT: {
          if ("layout/activity_consultation_chat_0".equals(tag)) {
            return new ActivityConsultationChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultation_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTATIONCHATSETTINGS: {
          if ("layout/activity_consultation_chat_settings_0".equals(tag)) {
            return new ActivityConsultationChatSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultation_chat_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTECONSULTATIONHOME: {
          if ("layout/activity_remote_consultation_home_0".equals(tag)) {
            return new ActivityRemoteConsultationHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_consultation_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWVIDEOMEETINGSTATUS: {
          if ("layout/activity_show_video_meeting_status_0".equals(tag)) {
            return new ActivityShowVideoMeetingStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_video_meeting_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEWEB: {
          if ("layout/fragment_base_web_0".equals(tag)) {
            return new FragmentBaseWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The method returns null for every input unless a
      // known layout's first view has no tag, in which case it throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Only tags ending in "_0" are stored, so "layout/fragment_msg_1" also gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, the only entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.th.supcom.hlwyy.im.DataBinderMapperImpl());
    result.add(new com.th.supcom.hlwyy.ydcf.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The lookup tables sit in nested classes, so their static blocks run only when a table is first
   * accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * These tag strings must match the ones compared in getDataBinder. Otherwise a tag resolves
     * here to a layout whose binding creation then throws.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_consultation_chat_0", com.th.supcom.hlwyy.remote_consultation.R.layout.activity_consultation_chat);
      sKeys.put("layout/activity_consultation_chat_settings_0", com.th.supcom.hlwyy.remote_consultation.R.layout.activity_consultation_chat_settings);
      sKeys.put("layout/activity_remote_consultation_home_0", com.th.supcom.hlwyy.remote_consultation.R.layout.activity_remote_consultation_home);
      sKeys.put("layout/activity_show_video_meeting_status_0", com.th.supcom.hlwyy.remote_consultation.R.layout.activity_show_video_meeting_status);
      sKeys.put("layout/fragment_base_web_0", com.th.supcom.hlwyy.remote_consultation.R.layout.fragment_base_web);
      sKeys.put("layout/fragment_msg_0", com.th.supcom.hlwyy.remote_consultation.R.layout.fragment_msg);
    }
  }
}
