/*
 * Connects Android layout resource ids to data binding objects for this app module. getDataBinder
 * turns an R.layout id into an internal number from 1 to 68 through INTERNAL_LAYOUT_ID_LOOKUP and
 * requires the root view to carry a tag. It then picks one of two switch methods by that number,
 * and each case checks the exact tag string before building a new binding over the view.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup. The constants, both tables and the switch cases must change together, and
 * collectDependencies hands back the mappers of other modules.
 */
package com.elrivia.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddGoodBindingImpl;
import app.databinding.AdvisoryBinding;
import app.databinding.AdvisoryBindingImpl;
import app.databinding.AdvisoryItemBindingImpl;
import app.databinding.BeanDetailBinding;
import app.databinding.BeanDetailBindingImpl;
import app.databinding.BaseLayoutBindingImpl;
import app.databinding.CallEndBindingImpl;
import app.databinding.CollectionBindingImpl;
import app.databinding.ChargeBindingImpl;
import app.databinding.ConvertBindingImpl;
import app.databinding.CooperationBindingImpl;
import app.databinding.DepartmentBindingImpl;
import app.databinding.DetailsDataBinding;
import app.databinding.DoctorInfoBindingImpl;
import app.databinding.DoctorItemBinding2;
import app.databinding.DoctorItemBinding5;
import app.databinding.DoctorItemBindingImpl;
import app.databinding.DoctorItemBindingImpl2;
import app.databinding.EnterMainBindingImpl;
import app.databinding.EmotionPanelBindingImpl;
import app.databinding.FriendsNotifyItemBindingImpl;
import app.databinding.GoodItemBinding;
import app.databinding.HomePageBindingImpl;
import app.databinding.IndicatorBindingImpl;
import app.databinding.InputBindingImpl;
import app.databinding.ItemInputFormBinding;
import app.databinding.LoginBinding;
import app.databinding.MainBinding;
import app.databinding.MainListBinding;
import app.databinding.ItemStatsBinding;
import app.databinding.MainTopBinding;
import app.databinding.MainTopBindingImpl;
import app.databinding.MessageNotifyBinding2;
import app.databinding.ModifyPhoneBinding;
import app.databinding.PartiInfoBindingImpl;
import app.databinding.PatientsProfileBinding;
import app.databinding.PersonalCenterBindingImpl;
import app.databinding.PersonalInfoBindingImpl;
import app.databinding.PersonalSettingBindingImpl;
import app.databinding.ProfileBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.RechargeBindingImpl;
import app.databinding.RefreshListBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.RegisterBindingImpl;
import app.databinding.RegisterFormBinding;
import app.databinding.RegisterStepBindingImpl;
import app.databinding.RenameDialogBindingImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchResultItemBindingImpl;
import app.databinding.ShareQrBindingImpl;
import app.databinding.SimpleBinding2;
import app.databinding.SimpleLayoutBindingImpl;
import app.databinding.StatisticsBinding2;
import app.databinding.StatisticsItemBinding;
import app.databinding.SwipeListBinding;
import app.databinding.TabIndicatorBindingImpl;
import app.databinding.TabsBinding;
import app.databinding.SimpleItemBinding;
import app.databinding.VideoCallBinding;
import app.databinding.VideoItemBindingImpl;
import app.databinding.VideoListBinding2;
import app.databinding.VideoListBindingImpl;
import app.databinding.WithdrawalBindingImpl;
import app.databinding.WithdrawalRecordBindingImpl;
import app.databinding.WithdrawalRecordBindingImpl2;
import app.databinding.CallEndBinding;
import app.databinding.CallEndBindingImpl3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so the framework calls these overrides with
 * R.layout ids and root views. The class has no instance fields: every table it reads is static,
 * so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 68 with no gaps, one per layout, in the same order as
   * the puts below. They start at 1 rather than 0 because SparseIntArray.get returns 0 for an id
   * it does not hold, and getDataBinder reads 0 as an unknown layout. The value also picks the
   * binding method: (value - 1) / 50 is 0 for 1 through 50 and 1 for 51 through 68. A number whose
   * case sits in the other method matches nothing there, and that method returns null.
   */
  private static final int LAYOUT_ACTIVITYADVICEREMARK = 1;

  private static final int LAYOUT_ACTIVITYADVISORYCONTENT = 2;

  private static final int LAYOUT_ACTIVITYADVISORYDETAILS = 3;

  private static final int LAYOUT_ACTIVITYAUDIOLIST = 4;

  private static final int LAYOUT_ACTIVITYAUTHORIZATION = 5;

  private static final int LAYOUT_ACTIVITYBEANDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCALLBEFORE = 7;

  /**
   * Number 8 belongs to activity_call_end; item_call_end has its own number, 52, and its own case
   * in bindLayoutsGroupTwo.
   */
  private static final int LAYOUT_ACTIVITYCALLEND = 8;

  private static final int LAYOUT_ACTIVITYCALLINVITE = 9;

  private static final int LAYOUT_ACTIVITYCALLVIDEOVOICE = 10;

  private static final int LAYOUT_ACTIVITYCHARGESETTING = 11;

  private static final int LAYOUT_ACTIVITYCHAT = 12;

  private static final int LAYOUT_ACTIVITYCONVERTBEAN = 13;

  private static final int LAYOUT_ACTIVITYDEPARTMENTPHONE = 14;

  private static final int LAYOUT_ACTIVITYENTERMAIN = 15;

  private static final int LAYOUT_ACTIVITYFRIENDSNOTIFY = 16;

  private static final int LAYOUT_ACTIVITYINVITEDOCTOR = 17;

  private static final int LAYOUT_ACTIVITYINVITEPATIENTS = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFY = 20;

  private static final int LAYOUT_ACTIVITYMODIFYGOOD = 21;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 22;

  private static final int LAYOUT_ACTIVITYMYQRCODE = 23;

  private static final int LAYOUT_ACTIVITYPERSONALPROFILE = 24;

  private static final int LAYOUT_ACTIVITYPERSONALSETTING = 25;

  private static final int LAYOUT_ACTIVITYRECHARGE = 26;

  private static final int LAYOUT_ACTIVITYREGISTERSTEP = 27;

  private static final int LAYOUT_ACTIVITYSEARCH = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYSTATISTICSALL = 30;

  private static final int LAYOUT_ACTIVITYUSERPHONE = 31;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 32;

  private static final int LAYOUT_ACTIVITYWITHDRAWBEAN = 33;

  private static final int LAYOUT_ACTIVITYWITHDRAWALAUDIT = 34;

  private static final int LAYOUT_ACTIVITYWITHDRAWALDETAILS = 35;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORD = 36;

  /**
   * Dialog layouts take 37 and 38 and fragment layouts 39 through 48. Across all 68 constants the
   * numbering follows the sorted order of the layout names (activity, dialog, fragment, item,
   * widget), and both tables list their entries in that same order.
   */
  private static final int LAYOUT_DIALOGCHATDOCTORINFO = 37;

  private static final int LAYOUT_DIALOGRENAMEFILE = 38;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 39;

  private static final int LAYOUT_FRAGMENTCOOPERATIONCOMPANY = 40;

  private static final int LAYOUT_FRAGMENTDOCTORPARTICIPATINFO = 41;

  private static final int LAYOUT_FRAGMENTDOCTORRESOURCE = 42;

  private static final int LAYOUT_FRAGMENTFRIENDSNOTIFYITEM = 43;

  private static final int LAYOUT_FRAGMENTITEMADVISORY = 44;

  private static final int LAYOUT_FRAGMENTLOGIN = 45;

  private static final int LAYOUT_FRAGMENTOURDOCTOR = 46;

  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 47;

  private static final int LAYOUT_FRAGMENTREGISTER = 48;

  /**
   * Item layouts run from 49 to 65. The first two, item_advisory and item_advisory_details,
   * therefore land in bindLayoutsGroupOne, and the rest land in bindLayoutsGroupTwo.
   */
  private static final int LAYOUT_ITEMADVISORY = 49;

  /**
   * 50 is the last value bindLayoutsGroupOne serves, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMADVISORYDETAILS = 50;

  /**
   * 51 is the first value routed to bindLayoutsGroupTwo, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMBEANDETAIL = 51;

  private static final int LAYOUT_ITEMCALLEND = 52;

  private static final int LAYOUT_ITEMCOLLECTIONDOCTOR = 53;

  private static final int LAYOUT_ITEMCOOPERATIONDOCTOR = 54;

  private static final int LAYOUT_ITEMFRIENDSNOTIFY = 55;

  private static final int LAYOUT_ITEMMESSAGENOTIFY = 56;

  private static final int LAYOUT_ITEMMODIFYGOOD = 57;

  private static final int LAYOUT_ITEMMYCOLLECTIONS = 58;

  private static final int LAYOUT_ITEMOURDOCTOR = 59;

  private static final int LAYOUT_ITEMRECORDVIDEO = 60;

  private static final int LAYOUT_ITEMRESOURCEDOCTOR = 61;

  private static final int LAYOUT_ITEMSEARCHRESULT = 62;

  private static final int LAYOUT_ITEMSTATISTICSLOGINDATA = 63;

  private static final int LAYOUT_ITEMVIDEOLIST = 64;

  private static final int LAYOUT_ITEMWITHDRAWALRECORD = 65;

  /**
   * The three widget layouts take the highest numbers, 66 to 68, and bindLayoutsGroupTwo serves
   * all of them.
   */
  private static final int LAYOUT_WIDGETMAINTOP = 66;

  private static final int LAYOUT_WIDGETPERSONALSETTINGINPUT = 67;

  /**
   * 68 is the highest number, and the initial capacities of both lookup tables equal this count. A
   * number above 100 would give method index 2, which getDataBinder's switch has no case for, so
   * it would return null for that layout.
   */
  private static final int LAYOUT_WIDGETREGISTERINPUT = 68;

  /**
   * Maps R.layout resource ids to the internal numbers above. Within this class, only the static
   * block below writes it. getDataBinder reads it and treats the default 0 for an unregistered id
   * as no match.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // The static block runs once, when the class is initialized, before any getDataBinder call can
    // read the table, so the table is complete whenever it is used. If two puts shared an R.layout
    // key, the later one would replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advice_remark, LAYOUT_ACTIVITYADVICEREMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advisory_content, LAYOUT_ACTIVITYADVISORYCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advisory_details, LAYOUT_ACTIVITYADVISORYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization, LAYOUT_ACTIVITYAUTHORIZATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bean_detail, LAYOUT_ACTIVITYBEANDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_before, LAYOUT_ACTIVITYCALLBEFORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_end, LAYOUT_ACTIVITYCALLEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_invite, LAYOUT_ACTIVITYCALLINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_video_voice, LAYOUT_ACTIVITYCALLVIDEOVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_setting, LAYOUT_ACTIVITYCHARGESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_bean, LAYOUT_ACTIVITYCONVERTBEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_department_phone, LAYOUT_ACTIVITYDEPARTMENTPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_main, LAYOUT_ACTIVITYENTERMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_notify, LAYOUT_ACTIVITYFRIENDSNOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_doctor, LAYOUT_ACTIVITYINVITEDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_patients, LAYOUT_ACTIVITYINVITEPATIENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notify, LAYOUT_ACTIVITYMESSAGENOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_good, LAYOUT_ACTIVITYMODIFYGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_qrcode, LAYOUT_ACTIVITYMYQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_profile, LAYOUT_ACTIVITYPERSONALPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_setting, LAYOUT_ACTIVITYPERSONALSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_step, LAYOUT_ACTIVITYREGISTERSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics_all, LAYOUT_ACTIVITYSTATISTICSALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_phone, LAYOUT_ACTIVITYUSERPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_bean, LAYOUT_ACTIVITYWITHDRAWBEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_audit, LAYOUT_ACTIVITYWITHDRAWALAUDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_details, LAYOUT_ACTIVITYWITHDRAWALDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_record, LAYOUT_ACTIVITYWITHDRAWALRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_doctor_info, LAYOUT_DIALOGCHATDOCTORINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_file, LAYOUT_DIALOGRENAMEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cooperation_company, LAYOUT_FRAGMENTCOOPERATIONCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_participat_info, LAYOUT_FRAGMENTDOCTORPARTICIPATINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_resource, LAYOUT_FRAGMENTDOCTORRESOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_notify_item, LAYOUT_FRAGMENTFRIENDSNOTIFYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_advisory, LAYOUT_FRAGMENTITEMADVISORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_our_doctor, LAYOUT_FRAGMENTOURDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_center, LAYOUT_FRAGMENTPERSONALCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advisory, LAYOUT_ITEMADVISORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advisory_details, LAYOUT_ITEMADVISORYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bean_detail, LAYOUT_ITEMBEANDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_end, LAYOUT_ITEMCALLEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_doctor, LAYOUT_ITEMCOLLECTIONDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cooperation_doctor, LAYOUT_ITEMCOOPERATIONDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends_notify, LAYOUT_ITEMFRIENDSNOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_notify, LAYOUT_ITEMMESSAGENOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_modify_good, LAYOUT_ITEMMODIFYGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_collections, LAYOUT_ITEMMYCOLLECTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_our_doctor, LAYOUT_ITEMOURDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_video, LAYOUT_ITEMRECORDVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource_doctor, LAYOUT_ITEMRESOURCEDOCTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics_login_data, LAYOUT_ITEMSTATISTICSLOGINDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdrawal_record, LAYOUT_ITEMWITHDRAWALRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_main_top, LAYOUT_WIDGETMAINTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_personal_setting_input, LAYOUT_WIDGETPERSONALSETTINGINPUT);
        // Last of 68 puts, one per constant. A layout left out here gets 0 from get, and
        // getDataBinder returns null for it even if a case exists in a group method.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_register_input, LAYOUT_WIDGETREGISTERINPUT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. getDataBinder has already rejected a null
   * tag. Because the string literal is the receiver of equals, a direct call with a null tag still
   * reaches the throw as IllegalArgumentException rather than failing with NullPointerException. A
   * number outside 1 to 50 matches no case and reaches the final return null.
   */
  public final ViewDataBinding bindLayoutsGroupOne(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      // Every case follows one pattern: the root view's tag must equal this layout's exact string,
      // and then a fresh binding of the named class is built over that view with the given
      // component. For example, a root tagged layout/activity_advice_remark_0 with internal number
      // 1 passes the check and yields an ItemInputFormBinding.
      case  LAYOUT_ACTIVITYADVICEREMARK: {
        if ("layout/activity_advice_remark_0".equals(tag)) {
          return new ItemInputFormBinding(bindingComponent, view);
        }
        // Any other tag for a known layout stops here, including the tag of a different layout.
        // The exception message carries the received value, so the mismatched view is reported
        // instead of being handed to the binding's constructor.
        throw new IllegalArgumentException("The tag for activity_advice_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVISORYCONTENT: {
        if ("layout/activity_advisory_content_0".equals(tag)) {
          return new IndicatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_advisory_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVISORYDETAILS: {
        if ("layout/activity_advisory_details_0".equals(tag)) {
          return new VideoListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_advisory_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOLIST: {
        if ("layout/activity_audio_list_0".equals(tag)) {
          return new SwipeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORIZATION: {
        if ("layout/activity_authorization_0".equals(tag)) {
          return new ProfileItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_authorization is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEANDETAIL: {
        if ("layout/activity_bean_detail_0".equals(tag)) {
          return new BeanDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bean_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLBEFORE: {
        if ("layout/activity_call_before_0".equals(tag)) {
          return new VideoCallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_before is invalid. Received: " + tag);
      }
      // activity_call_end builds CallEndBindingImpl3, while item_call_end in bindLayoutsGroupTwo
      // builds CallEndBindingImpl. The pairing comes from these cases, not from the similar names.
      case  LAYOUT_ACTIVITYCALLEND: {
        if ("layout/activity_call_end_0".equals(tag)) {
          return new CallEndBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLINVITE: {
        if ("layout/activity_call_invite_0".equals(tag)) {
          return new TabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLVIDEOVOICE: {
        if ("layout/activity_call_video_voice_0".equals(tag)) {
          return new HomePageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_video_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGESETTING: {
        if ("layout/activity_charge_setting_0".equals(tag)) {
          return new ChargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new EmotionPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERTBEAN: {
        if ("layout/activity_convert_bean_0".equals(tag)) {
          return new ConvertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_convert_bean is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPARTMENTPHONE: {
        if ("layout/activity_department_phone_0".equals(tag)) {
          return new DepartmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_department_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERMAIN: {
        if ("layout/activity_enter_main_0".equals(tag)) {
          return new EnterMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDSNOTIFY: {
        if ("layout/activity_friends_notify_0".equals(tag)) {
          return new TabIndicatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEDOCTOR: {
        if ("layout/activity_invite_doctor_0".equals(tag)) {
          return new BaseLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEPATIENTS: {
        if ("layout/activity_invite_patients_0".equals(tag)) {
          return new PatientsProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_patients is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_message_notify builds RefreshListBinding2, while fragment_friends_notify_item,
      // number 43, builds RefreshListBinding. Classes with near-identical names here belong to
      // different layouts.
      case  LAYOUT_ACTIVITYMESSAGENOTIFY: {
        if ("layout/activity_message_notify_0".equals(tag)) {
          return new RefreshListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYGOOD: {
        if ("layout/activity_modify_good_0".equals(tag)) {
          return new AddGoodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPHONE: {
        if ("layout/activity_modify_phone_0".equals(tag)) {
          return new SimpleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYQRCODE: {
        if ("layout/activity_my_qrcode_0".equals(tag)) {
          return new ShareQrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALPROFILE: {
        if ("layout/activity_personal_profile_0".equals(tag)) {
          return new PersonalInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALSETTING: {
        if ("layout/activity_personal_setting_0".equals(tag)) {
          return new PersonalSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new RechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERSTEP: {
        if ("layout/activity_register_step_0".equals(tag)) {
          return new RegisterStepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SimpleLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATISTICSALL: {
        if ("layout/activity_statistics_all_0".equals(tag)) {
          return new StatisticsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistics_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPHONE: {
        if ("layout/activity_user_phone_0".equals(tag)) {
          return new ModifyPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOLIST: {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new VideoListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWBEAN: {
        if ("layout/activity_withdraw_bean_0".equals(tag)) {
          return new ProfileEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_bean is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALAUDIT: {
        if ("layout/activity_withdrawal_audit_0".equals(tag)) {
          return new WithdrawalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_audit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALDETAILS: {
        if ("layout/activity_withdrawal_details_0".equals(tag)) {
          return new ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALRECORD: {
        if ("layout/activity_withdrawal_record_0".equals(tag)) {
          return new WithdrawalRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATDOCTORINFO: {
        if ("layout/dialog_chat_doctor_info_0".equals(tag)) {
          return new DoctorInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_doctor_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRENAMEFILE: {
        if ("layout/dialog_rename_file_0".equals(tag)) {
          return new RenameDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rename_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTION: {
        if ("layout/fragment_collection_0".equals(tag)) {
          return new CollectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOOPERATIONCOMPANY: {
        if ("layout/fragment_cooperation_company_0".equals(tag)) {
          return new CooperationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cooperation_company is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCTORPARTICIPATINFO: {
        if ("layout/fragment_doctor_participat_info_0".equals(tag)) {
          return new PartiInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_participat_info is invalid. Received: " + tag);
      }
      // fragment_doctor_resource, number 42, builds MainTopBindingImpl. This class is distinct
      // from the ItemStatsBinding that widget_main_top, number 66, builds in bindLayoutsGroupTwo.
      case  LAYOUT_FRAGMENTDOCTORRESOURCE: {
        if ("layout/fragment_doctor_resource_0".equals(tag)) {
          return new MainTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSNOTIFYITEM: {
        if ("layout/fragment_friends_notify_item_0".equals(tag)) {
          return new RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_notify_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMADVISORY: {
        if ("layout/fragment_item_advisory_0".equals(tag)) {
          return new AdvisoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_advisory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOURDOCTOR: {
        if ("layout/fragment_our_doctor_0".equals(tag)) {
          return new MainListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_our_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALCENTER: {
        if ("layout/fragment_personal_center_0".equals(tag)) {
          return new PersonalCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new RegisterFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVISORY: {
        if ("layout/item_advisory_0".equals(tag)) {
          return new AdvisoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_advisory is invalid. Received: " + tag);
      }
      // Number 50 is the highest this method can receive. A case for 51 or above placed here would
      // never be reached, because getDataBinder sends those numbers to bindLayoutsGroupTwo.
      case  LAYOUT_ITEMADVISORYDETAILS: {
        if ("layout/item_advisory_details_0".equals(tag)) {
          return new DetailsDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_advisory_details is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case, such as 0 or a number above 50. Every matched case
    // either returns or throws.
    return null;
  }

  /**
   * Uses the same pattern for internal numbers 51 to 68: a tag check, then a new binding over the
   * view, and IllegalArgumentException on a mismatched tag. Cases for 69 to 100 would also belong
   * here, since (100 - 1) / 50 is still 1.
   */
  public final ViewDataBinding bindLayoutsGroupTwo(DataBindingComponent bindingComponent, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // item_bean_detail builds BeanDetailBindingImpl, while activity_bean_detail in the first
      // method builds BeanDetailBinding.
      case  LAYOUT_ITEMBEANDETAIL: {
        if ("layout/item_bean_detail_0".equals(tag)) {
          return new BeanDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bean_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLEND: {
        if ("layout/item_call_end_0".equals(tag)) {
          return new CallEndBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_call_end is invalid. Received: " + tag);
      }
      // The doctor item layouts each build their own class: DoctorItemBinding2 for 53,
      // DoctorItemBindingImpl for 54, DoctorItemBindingImpl2 for 59 and DoctorItemBinding5 for 61.
      // Every class is returned as ViewDataBinding, so swapping two of them would still compile,
      // and a wrong pairing would only show up at run time.
      case  LAYOUT_ITEMCOLLECTIONDOCTOR: {
        if ("layout/item_collection_doctor_0".equals(tag)) {
          return new DoctorItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOOPERATIONDOCTOR: {
        if ("layout/item_cooperation_doctor_0".equals(tag)) {
          return new DoctorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cooperation_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDSNOTIFY: {
        if ("layout/item_friends_notify_0".equals(tag)) {
          return new FriendsNotifyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGENOTIFY: {
        if ("layout/item_message_notify_0".equals(tag)) {
          return new MessageNotifyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODIFYGOOD: {
        if ("layout/item_modify_good_0".equals(tag)) {
          return new GoodItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_modify_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOLLECTIONS: {
        if ("layout/item_my_collections_0".equals(tag)) {
          return new SimpleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_collections is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOURDOCTOR: {
        if ("layout/item_our_doctor_0".equals(tag)) {
          return new DoctorItemBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_our_doctor is invalid. Received: " + tag);
      }
      // item_record_video builds AdvisoryBindingImpl, while fragment_item_advisory in the first
      // method builds AdvisoryBinding.
      case  LAYOUT_ITEMRECORDVIDEO: {
        if ("layout/item_record_video_0".equals(tag)) {
          return new AdvisoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_record_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESOURCEDOCTOR: {
        if ("layout/item_resource_doctor_0".equals(tag)) {
          return new DoctorItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new SearchResultItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTICSLOGINDATA: {
        if ("layout/item_statistics_login_data_0".equals(tag)) {
          return new StatisticsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_login_data is invalid. Received: " + tag);
      }
      // item_video_list, number 64, builds VideoItemBindingImpl. In the first method,
      // activity_video_list builds VideoListBinding2 and activity_advisory_details builds
      // VideoListBindingImpl.
      case  LAYOUT_ITEMVIDEOLIST: {
        if ("layout/item_video_list_0".equals(tag)) {
          return new VideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
      }
      // item_withdrawal_record, number 65, builds WithdrawalRecordBindingImpl2, while
      // activity_withdrawal_record, number 36, builds WithdrawalRecordBindingImpl.
      case  LAYOUT_ITEMWITHDRAWALRECORD: {
        if ("layout/item_withdrawal_record_0".equals(tag)) {
          return new WithdrawalRecordBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_record is invalid. Received: " + tag);
      }
      // widget_main_top, number 66, builds ItemStatsBinding.
      case  LAYOUT_WIDGETMAINTOP: {
        if ("layout/widget_main_top_0".equals(tag)) {
          return new ItemStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_main_top is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPERSONALSETTINGINPUT: {
        if ("layout/widget_personal_setting_input_0".equals(tag)) {
          return new InputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_personal_setting_input is invalid. Received: " + tag);
      }
      // Number 68, the last case and the highest internal number either table holds.
      case  LAYOUT_WIDGETREGISTERINPUT: {
        if ("layout/widget_register_input_0".equals(tag)) {
          return new RegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_register_input is invalid. Received: " + tag);
      }
  }
  // Reached when internalId matches no case here, for example a number from 1 to 50 passed to this
  // method directly.
  return null;
}

  /**
   * Entry point for a single root view. For example, R.layout.item_call_end maps to 52. For a
   * non-null tag, (52 - 1) / 50 = 1 selects bindLayoutsGroupTwo, whose case for 52 compares the
   * tag with layout/item_call_end_0 and returns a CallEndBindingImpl. An id this table lacks
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered id, and no constant is 0, so 0 here means
    // the layout is not handled by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts, so views of other layouts are never required
      // to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag fails here with RuntimeException, before any
        // group method runs. A non-null tag with the wrong value fails later, inside the group
        // method, with IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one binding method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 have a case. Since the highest number is 68 and (68 - 1) / 50 = 1,
      // every registered layout reaches one of the two methods.
      switch(methodIndex) {
        case  0: {
          return bindLayoutsGroupOne(bindingComponent, view, localizedLayoutId, tag);
        }
        case  1: {
          return bindLayoutsGroupTwo(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unregistered layout id, and for any method index without a case.
    return null;
  }

  /**
   * Variant for a binding whose roots span several views. A null or empty array returns null at
   * once. For a registered layout, the first view must carry a tag or RuntimeException is thrown;
   * views[0] is the only element read. Every path that does not throw ends in return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before indexing, so views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup. A null tag
   * returns 0 before the HashMap is touched, and a string not in the map also gives 0. For
   * example, layout/activity_main_0 returns R.layout.activity_main, while activity_main without
   * the prefix and the _0 suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an absent key. Testing for null before unboxing keeps it from
    // turning into a NullPointerException in the return.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a name for a binding-variable id in InnerBrLookup. SparseArray.get returns null for
   * any id the table lacks, and as filled here the table holds no entries, so the result is null
   * for every id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three other modules: the data binding base adapters, com.chad.library and
   * the emotion package. The data binding framework can consult them for layouts this mapper does
   * not register. Every call builds a new list with new mapper instances, and the initial capacity
   * of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.elrivia.video.emotion.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. The private constructor prevents
   * instances, so it exists only for its static field.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 0, and nothing in this class puts into it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(0);

    private InnerBrLookup() {}
  }

  /**
   * Tag-string-to-R.layout table read by getLayoutId. As a nested static class, it runs its static
   * block when sKeys is first accessed, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the group methods compare against, and values are R.layout
     * ids, the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP. It holds 68 entries, matching the
     * capacity. Within this class it is written only during class initialization, which the JVM
     * runs once.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key has the form layout/<layout name>_0 and must stay identical to the literal in
      // that layout's case. If the two differ, getLayoutId and getDataBinder disagree about the
      // same view.
      sKeys.put("layout/activity_advice_remark_0", com.elrivia.video.R.layout.activity_advice_remark);
      sKeys.put("layout/activity_advisory_content_0", com.elrivia.video.R.layout.activity_advisory_content);
      sKeys.put("layout/activity_advisory_details_0", com.elrivia.video.R.layout.activity_advisory_details);
      sKeys.put("layout/activity_audio_list_0", com.elrivia.video.R.layout.activity_audio_list);
      sKeys.put("layout/activity_authorization_0", com.elrivia.video.R.layout.activity_authorization);
      sKeys.put("layout/activity_bean_detail_0", com.elrivia.video.R.layout.activity_bean_detail);
      sKeys.put("layout/activity_call_before_0", com.elrivia.video.R.layout.activity_call_before);
      sKeys.put("layout/activity_call_end_0", com.elrivia.video.R.layout.activity_call_end);
      sKeys.put("layout/activity_call_invite_0", com.elrivia.video.R.layout.activity_call_invite);
      sKeys.put("layout/activity_call_video_voice_0", com.elrivia.video.R.layout.activity_call_video_voice);
      sKeys.put("layout/activity_charge_setting_0", com.elrivia.video.R.layout.activity_charge_setting);
      sKeys.put("layout/activity_chat_0", com.elrivia.video.R.layout.activity_chat);
      sKeys.put("layout/activity_convert_bean_0", com.elrivia.video.R.layout.activity_convert_bean);
      sKeys.put("layout/activity_department_phone_0", com.elrivia.video.R.layout.activity_department_phone);
      sKeys.put("layout/activity_enter_main_0", com.elrivia.video.R.layout.activity_enter_main);
      sKeys.put("layout/activity_friends_notify_0", com.elrivia.video.R.layout.activity_friends_notify);
      sKeys.put("layout/activity_invite_doctor_0", com.elrivia.video.R.layout.activity_invite_doctor);
      sKeys.put("layout/activity_invite_patients_0", com.elrivia.video.R.layout.activity_invite_patients);
      sKeys.put("layout/activity_main_0", com.elrivia.video.R.layout.activity_main);
      sKeys.put("layout/activity_message_notify_0", com.elrivia.video.R.layout.activity_message_notify);
      sKeys.put("layout/activity_modify_good_0", com.elrivia.video.R.layout.activity_modify_good);
      sKeys.put("layout/activity_modify_phone_0", com.elrivia.video.R.layout.activity_modify_phone);
      sKeys.put("layout/activity_my_qrcode_0", com.elrivia.video.R.layout.activity_my_qrcode);
      sKeys.put("layout/activity_personal_profile_0", com.elrivia.video.R.layout.activity_personal_profile);
      sKeys.put("layout/activity_personal_setting_0", com.elrivia.video.R.layout.activity_personal_setting);
      sKeys.put("layout/activity_recharge_0", com.elrivia.video.R.layout.activity_recharge);
      sKeys.put("layout/activity_register_step_0", com.elrivia.video.R.layout.activity_register_step);
      sKeys.put("layout/activity_search_0", com.elrivia.video.R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", com.elrivia.video.R.layout.activity_splash);
      sKeys.put("layout/activity_statistics_all_0", com.elrivia.video.R.layout.activity_statistics_all);
      sKeys.put("layout/activity_user_phone_0", com.elrivia.video.R.layout.activity_user_phone);
      sKeys.put("layout/activity_video_list_0", com.elrivia.video.R.layout.activity_video_list);
      sKeys.put("layout/activity_withdraw_bean_0", com.elrivia.video.R.layout.activity_withdraw_bean);
      sKeys.put("layout/activity_withdrawal_audit_0", com.elrivia.video.R.layout.activity_withdrawal_audit);
      sKeys.put("layout/activity_withdrawal_details_0", com.elrivia.video.R.layout.activity_withdrawal_details);
      sKeys.put("layout/activity_withdrawal_record_0", com.elrivia.video.R.layout.activity_withdrawal_record);
      sKeys.put("layout/dialog_chat_doctor_info_0", com.elrivia.video.R.layout.dialog_chat_doctor_info);
      sKeys.put("layout/dialog_rename_file_0", com.elrivia.video.R.layout.dialog_rename_file);
      sKeys.put("layout/fragment_collection_0", com.elrivia.video.R.layout.fragment_collection);
      sKeys.put("layout/fragment_cooperation_company_0", com.elrivia.video.R.layout.fragment_cooperation_company);
      sKeys.put("layout/fragment_doctor_participat_info_0", com.elrivia.video.R.layout.fragment_doctor_participat_info);
      sKeys.put("layout/fragment_doctor_resource_0", com.elrivia.video.R.layout.fragment_doctor_resource);
      sKeys.put("layout/fragment_friends_notify_item_0", com.elrivia.video.R.layout.fragment_friends_notify_item);
      sKeys.put("layout/fragment_item_advisory_0", com.elrivia.video.R.layout.fragment_item_advisory);
      sKeys.put("layout/fragment_login_0", com.elrivia.video.R.layout.fragment_login);
      sKeys.put("layout/fragment_our_doctor_0", com.elrivia.video.R.layout.fragment_our_doctor);
      sKeys.put("layout/fragment_personal_center_0", com.elrivia.video.R.layout.fragment_personal_center);
      sKeys.put("layout/fragment_register_0", com.elrivia.video.R.layout.fragment_register);
      sKeys.put("layout/item_advisory_0", com.elrivia.video.R.layout.item_advisory);
      sKeys.put("layout/item_advisory_details_0", com.elrivia.video.R.layout.item_advisory_details);
      sKeys.put("layout/item_bean_detail_0", com.elrivia.video.R.layout.item_bean_detail);
      sKeys.put("layout/item_call_end_0", com.elrivia.video.R.layout.item_call_end);
      sKeys.put("layout/item_collection_doctor_0", com.elrivia.video.R.layout.item_collection_doctor);
      sKeys.put("layout/item_cooperation_doctor_0", com.elrivia.video.R.layout.item_cooperation_doctor);
      sKeys.put("layout/item_friends_notify_0", com.elrivia.video.R.layout.item_friends_notify);
      sKeys.put("layout/item_message_notify_0", com.elrivia.video.R.layout.item_message_notify);
      sKeys.put("layout/item_modify_good_0", com.elrivia.video.R.layout.item_modify_good);
      sKeys.put("layout/item_my_collections_0", com.elrivia.video.R.layout.item_my_collections);
      sKeys.put("layout/item_our_doctor_0", com.elrivia.video.R.layout.item_our_doctor);
      sKeys.put("layout/item_record_video_0", com.elrivia.video.R.layout.item_record_video);
      sKeys.put("layout/item_resource_doctor_0", com.elrivia.video.R.layout.item_resource_doctor);
      sKeys.put("layout/item_search_result_0", com.elrivia.video.R.layout.item_search_result);
      sKeys.put("layout/item_statistics_login_data_0", com.elrivia.video.R.layout.item_statistics_login_data);
      sKeys.put("layout/item_video_list_0", com.elrivia.video.R.layout.item_video_list);
      sKeys.put("layout/item_withdrawal_record_0", com.elrivia.video.R.layout.item_withdrawal_record);
      sKeys.put("layout/widget_main_top_0", com.elrivia.video.R.layout.widget_main_top);
      sKeys.put("layout/widget_personal_setting_input_0", com.elrivia.video.R.layout.widget_personal_setting_input);
      // Last of 68 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and to a switch also needs
      // a line here for getLayoutId to resolve its tag.
      sKeys.put("layout/widget_register_input_0", com.elrivia.video.R.layout.widget_register_input);
    }
  }
}
