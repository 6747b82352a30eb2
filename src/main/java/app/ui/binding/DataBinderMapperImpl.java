/*
 * Maps layout resources to data binding classes. A static SparseIntArray translates each R.layout
 * value into a private id from 1 to 109. getDataBinder switches on that id, checks that the view's
 * tag reads "layout/<name>_0", and constructs the matching binding from the given component and
 * view. Ids 101 to 109 fall through the main switch's default into getDataBinderThirdGroup, which
 * applies the same check. getLayoutId goes the other way, from a tag back to a layout value, by
 * reflecting over R.layout fields and keeping only names present in the table; convertBrIdToString
 * knows only id 0, and collectDependencies returns two further mappers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.AddPhotoBindingImpl;
import app.ui.binding2.ActionSheetBinding;
import app.ui.binding2.BackBarBinding;
import app.ui.binding2.BlacklistBinding;
import app.ui.binding2.CallFeedbackBinding;
import app.ui.binding2.CallOptionBinding;
import app.ui.binding2.CertificationBindingImpl;
import app.ui.binding2.ChatInputBinding;
import app.ui.binding2.ChatInputBindingImpl;
import app.ui.binding2.ConfirmDialogBinding;
import app.ui.binding2.ConfirmDialogBinding2;
import app.ui.binding2.CountDownBindingImpl;
import app.ui.binding2.CrystalRecordBinding;
import app.ui.binding2.DiamondRecordBinding;
import app.ui.binding2.DynamicItemBinding;
import app.ui.binding2.DynamicItemBinding2;
import app.ui.binding2.DynamicListBinding;
import app.ui.binding2.EditProfileBinding;
import app.ui.binding2.EmptyBindingImpl;
import app.ui.binding2.ExpenditureListBinding;
import app.ui.binding2.GiftBinding;
import app.ui.binding2.GiftDialogBinding;
import app.ui.binding2.GreetSettingBinding;
import app.ui.binding2.GreetingEditBinding;
import app.ui.binding2.IdCardUploadBinding;
import app.ui.binding2.IncomeCenterBinding;
import app.ui.binding2.LoadingBinding;
import app.ui.binding2.MessageItemBinding;
import app.ui.binding2.OrderItemBinding;
import app.ui.binding2.PerfectHeadBinding;
import app.ui.binding2.RegisterProfileBinding;
import app.ui.binding2.PhoneVerifyBinding;
import app.ui.binding2.PhotoAddBinding;
import app.ui.binding2.PhotoBindingImpl;
import app.ui.binding2.PhotoItemBinding;
import app.ui.binding2.PhotoUploadBinding;
import app.ui.binding2.PopupBinding;
import app.ui.binding2.PosterShareBinding;
import app.ui.binding2.PriceBindingImpl;
import app.ui.binding2.PublishDynamicBinding;
import app.ui.binding2.PublishPostBinding;
import app.ui.binding2.RealNameAuthBinding;
import app.ui.binding2.RealNameBinding;
import app.ui.binding2.ReceiveBinding;
import app.ui.binding2.RecordItemBinding;
import app.ui.binding2.RecordWithPhotosBinding;
import app.ui.binding2.RecordingBindingImpl;
import app.ui.binding2.RechargeBinding;
import app.ui.binding2.RechargeRecordBinding;
import app.ui.binding2.RefreshListBindingImpl;
import app.ui.binding2.SettingBinding;
import app.ui.binding2.SettingBindingImpl;
import app.ui.binding2.ShareMenuBinding;
import app.ui.binding2.SimpleBinding;
import app.ui.binding2.SureDialogBinding;
import app.ui.binding2.SureDialogBinding2;
import app.ui.binding2.ThreeButtonDialogBinding;
import app.ui.binding2.TimeDialogBinding;
import app.ui.binding2.UpdateBindingImpl;
import app.ui.binding2.UserItemBinding;
import app.ui.binding2.VideoPlayerBinding;
import app.ui.binding2.VideoRecordBinding;
import app.ui.binding2.WebViewBinding;
import app.ui.binding2.WithdrawBinding;
import app.ui.binding2.WithdrawItemBinding;
import app.ui.binding2.WithdrawListBinding;

import com.elnera.social.miyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every answer depends on INTERNAL_LAYOUT_ID_LOOKUP being filled by the static block before any
 * method runs, and class initialization guarantees that, since the block runs once when the class
 * is first used. Supporting another layout takes three matching edits: a new constant, a put in
 * the static block, and a case that builds the binding. Without the put, getDataBinder returns
 * null for that layout. Without the case, the id reaches getDataBinderThirdGroup, whose default
 * also returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The localized ids are contiguous positive ints from 1 to 109, one per layout, grouped by
   * layout prefix; activity_ layouts take 1 to 55. Zero must never be used, because
   * SparseIntArray.get returns 0 for a key it does not hold, and both getDataBinder overloads
   * treat only values above 0 as known layouts.
   */
  private static final int LAYOUT_ACTIVITYBLACKLIST = 1;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 2;

  private static final int LAYOUT_ACTIVITYCHARGESETTING = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMCAMERA = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMSERVICE = 6;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 7;

  private static final int LAYOUT_ACTIVITYEXPENDITUREDETAILS = 8;

  private static final int LAYOUT_ACTIVITYGIFTDIAMONDINTRODUCTION = 9;

  private static final int LAYOUT_ACTIVITYGREETSETTING = 10;

  private static final int LAYOUT_ACTIVITYGUARDLIST = 11;

  private static final int LAYOUT_ACTIVITYHOME = 12;

  private static final int LAYOUT_ACTIVITYIDCARDCERTIFICATION = 13;

  private static final int LAYOUT_ACTIVITYINCOME = 14;

  private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 15;

  private static final int LAYOUT_ACTIVITYINCOMEQUESTION = 16;

  private static final int LAYOUT_ACTIVITYINVITE = 17;

  private static final int LAYOUT_ACTIVITYLIKE = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYMYDYNAMIC = 20;

  private static final int LAYOUT_ACTIVITYMYDYNAMICDETAILS = 21;

  private static final int LAYOUT_ACTIVITYNAMECERTIFICATION = 22;

  private static final int LAYOUT_ACTIVITYPERFECTHEAD = 23;

  private static final int LAYOUT_ACTIVITYPERFECTINFORMATION = 24;

  private static final int LAYOUT_ACTIVITYPERFECTPERSONDATA = 25;

  private static final int LAYOUT_ACTIVITYPHONECERTIFICATION = 26;

  private static final int LAYOUT_ACTIVITYPHONECODE = 27;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 28;

  private static final int LAYOUT_ACTIVITYPHOTOCERTIFICATION = 29;

  private static final int LAYOUT_ACTIVITYRECHARGEDETAILS = 30;

  private static final int LAYOUT_ACTIVITYRECHARGEDIAMOND = 31;

  private static final int LAYOUT_ACTIVITYRECORDING = 32;

  private static final int LAYOUT_ACTIVITYRECORDINGVOICE = 33;

  private static final int LAYOUT_ACTIVITYRELEASENEWS = 34;

  private static final int LAYOUT_ACTIVITYREPORT = 35;

  private static final int LAYOUT_ACTIVITYSETTING = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYSUGGEST = 38;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSEGE = 39;

  private static final int LAYOUT_ACTIVITYTEXTGREETING = 40;

  private static final int LAYOUT_ACTIVITYTHRIDVERIFIED = 41;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 42;

  private static final int LAYOUT_ACTIVITYVERIFIED = 43;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 44;

  private static final int LAYOUT_ACTIVITYVIDEOCERTIFICATION = 45;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 46;

  private static final int LAYOUT_ACTIVITYVIDEOEVALUATION = 47;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 48;

  private static final int LAYOUT_ACTIVITYVISITORS = 49;

  private static final int LAYOUT_ACTIVITYVOICECALL = 50;

  private static final int LAYOUT_ACTIVITYWEB = 51;

  private static final int LAYOUT_ACTIVITYWHOLIKE = 52;

  private static final int LAYOUT_ACTIVITYWITHDRAWAGREEMENT = 53;

  private static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 54;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 55;

  /**
   * dialog_ layouts take 56 to 80, directly after the last activity_ id.
   */
  private static final int LAYOUT_DIALOGBEGINNERSPACKAGE = 56;

  private static final int LAYOUT_DIALOGCOPYLINKSUCCESS = 57;

  private static final int LAYOUT_DIALOGDELETEDYNAMIC = 58;

  private static final int LAYOUT_DIALOGEVALUATION = 59;

  private static final int LAYOUT_DIALOGGIFT = 60;

  private static final int LAYOUT_DIALOGGIFTREMINDER = 61;

  private static final int LAYOUT_DIALOGHANGUPREMINDER = 62;

  private static final int LAYOUT_DIALOGINTIMACYREMINDER = 63;

  private static final int LAYOUT_DIALOGLOADING = 64;

  private static final int LAYOUT_DIALOGMESSAGELONGCLICK = 65;

  private static final int LAYOUT_DIALOGOFFLINENOTIFICATION = 66;

  private static final int LAYOUT_DIALOGOPENNOTIFICATION = 67;

  private static final int LAYOUT_DIALOGPICTUREREMINDER = 68;

  private static final int LAYOUT_DIALOGPRIDELEVEL = 69;

  private static final int LAYOUT_DIALOGPROTOCOL = 70;

  private static final int LAYOUT_DIALOGPULLBLACK = 71;

  private static final int LAYOUT_DIALOGRELEASENEWSSURE = 72;

  private static final int LAYOUT_DIALOGREMINDER = 73;

  private static final int LAYOUT_DIALOGSHARELINK = 74;

  private static final int LAYOUT_DIALOGSHAREPOSTER = 75;

  private static final int LAYOUT_DIALOGTIPS = 76;

  private static final int LAYOUT_DIALOGVERSIONUPDATE = 77;

  private static final int LAYOUT_DIALOGVIDEOTIPS = 78;

  private static final int LAYOUT_DIALOGVIOLATIONREMINDER = 79;

  private static final int LAYOUT_DIALOGVOICEVIDEOREMINDER = 80;

  /**
   * fragment_ layouts take 81 to 90; like every id up to 100, their bindings are built in the main
   * switch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTCONVERSATION = 81;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 82;

  private static final int LAYOUT_FRAGMENTDYNAMICRECOMMEND = 83;

  private static final int LAYOUT_FRAGMENTFRIEND = 84;

  private static final int LAYOUT_FRAGMENTHOMECHILD = 85;

  private static final int LAYOUT_FRAGMENTINFORMATION = 86;

  private static final int LAYOUT_FRAGMENTMENHOME = 87;

  private static final int LAYOUT_FRAGMENTMINE = 88;

  private static final int LAYOUT_FRAGMENTMINENEW = 89;

  private static final int LAYOUT_FRAGMENTWOMENHOME = 90;

  /**
   * item_ layouts take 91 to 107. Ids 91 to 100 are handled in getDataBinder's own switch, and
   * from 101 onward the cases live in getDataBinderThirdGroup, so the split between the two
   * methods falls inside this group.
   */
  private static final int LAYOUT_ITEMDETAILSLIST = 91;

  private static final int LAYOUT_ITEMDYNAMICLAYOUT = 92;

  private static final int LAYOUT_ITEMDYNAMICTYPE1 = 93;

  private static final int LAYOUT_ITEMDYNAMICTYPE2 = 94;

  private static final int LAYOUT_ITEMEMPTYREPORT = 95;

  private static final int LAYOUT_ITEMEXPENDITUREDETAILS = 96;

  private static final int LAYOUT_ITEMINCOMELAYOUT = 97;

  private static final int LAYOUT_ITEMINVITEDPEOPLELAYOUT = 98;

  private static final int LAYOUT_ITEMMYDYNAMIC = 99;

  private static final int LAYOUT_ITEMRECHARGELIST = 100;

  /**
   * First id served by getDataBinderThirdGroup rather than the main switch. Renumbering around
   * this boundary means moving cases between the two methods; otherwise the id lands in a default
   * branch and yields null.
   */
  private static final int LAYOUT_ITEMRELEASENEWS = 101;

  private static final int LAYOUT_ITEMREPORTPHOTO = 102;

  private static final int LAYOUT_ITEMSUGGESTADDPHOTO = 103;

  private static final int LAYOUT_ITEMUSER = 104;

  private static final int LAYOUT_ITEMUSERSMALL = 105;

  private static final int LAYOUT_ITEMVIDEOCALLMESSAGELAYOUT = 106;

  private static final int LAYOUT_ITEMWITHDRAWLAYOUT = 107;

  /**
   * The two layouts without an activity_, dialog_, fragment_ or item_ prefix close the range at
   * 108 and 109.
   */
  private static final int LAYOUT_LAYOUTVIDEOCALLINGINPUT = 108;

  /**
   * Highest id; it equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the number
   * of entries put into it below.
   */
  private static final int LAYOUT_POPUPWINDOWMENU = 109;

  /**
   * Keyed by the R.layout value a caller passes in, valued by the localized constants above. A
   * capacity of 109 sizes the backing arrays for every entry up front. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so a lookup among 109 keys takes about seven
   * comparisons. getLayoutId also reads this table, to reject layout names that have no binding
   * here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // Runs once at class initialization, after the field above has been created, which it needs
    // because every put writes into that array. Each layout appears once as a key; a repeated key
    // would silently replace the earlier value. The order of the puts does not affect lookups,
    // because the array sorts its keys itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blacklist, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_setting, LAYOUT_ACTIVITYCHARGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_camera, LAYOUT_ACTIVITYCUSTOMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_service, LAYOUT_ACTIVITYCUSTOMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expenditure_details, LAYOUT_ACTIVITYEXPENDITUREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_diamond_introduction, LAYOUT_ACTIVITYGIFTDIAMONDINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greet_setting, LAYOUT_ACTIVITYGREETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guard_list, LAYOUT_ACTIVITYGUARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_card_certification, LAYOUT_ACTIVITYIDCARDCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income, LAYOUT_ACTIVITYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_question, LAYOUT_ACTIVITYINCOMEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like, LAYOUT_ACTIVITYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dynamic, LAYOUT_ACTIVITYMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dynamic_details, LAYOUT_ACTIVITYMYDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_certification, LAYOUT_ACTIVITYNAMECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_head, LAYOUT_ACTIVITYPERFECTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_information, LAYOUT_ACTIVITYPERFECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_person_data, LAYOUT_ACTIVITYPERFECTPERSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_certification, LAYOUT_ACTIVITYPHONECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_code, LAYOUT_ACTIVITYPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_certification, LAYOUT_ACTIVITYPHOTOCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_details, LAYOUT_ACTIVITYRECHARGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_diamond, LAYOUT_ACTIVITYRECHARGEDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recording, LAYOUT_ACTIVITYRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recording_voice, LAYOUT_ACTIVITYRECORDINGVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_news, LAYOUT_ACTIVITYRELEASENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest, LAYOUT_ACTIVITYSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_messege, LAYOUT_ACTIVITYSYSTEMMESSEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_greeting, LAYOUT_ACTIVITYTEXTGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thrid_verified, LAYOUT_ACTIVITYTHRIDVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verified, LAYOUT_ACTIVITYVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_certification, LAYOUT_ACTIVITYVIDEOCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_evaluation, LAYOUT_ACTIVITYVIDEOEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitors, LAYOUT_ACTIVITYVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_call, LAYOUT_ACTIVITYVOICECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_who_like, LAYOUT_ACTIVITYWHOLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_agreement, LAYOUT_ACTIVITYWITHDRAWAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_detail, LAYOUT_ACTIVITYWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    // From here the values switch to the dialog range, 56 to 80, continuing the same one-to-one
    // pairing of layout and constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_beginners_package, LAYOUT_DIALOGBEGINNERSPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_copy_link_success, LAYOUT_DIALOGCOPYLINKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_dynamic, LAYOUT_DIALOGDELETEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_evaluation, LAYOUT_DIALOGEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift, LAYOUT_DIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_reminder, LAYOUT_DIALOGGIFTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hang_up_reminder, LAYOUT_DIALOGHANGUPREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intimacy_reminder, LAYOUT_DIALOGINTIMACYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_long_click, LAYOUT_DIALOGMESSAGELONGCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_offline_notification, LAYOUT_DIALOGOFFLINENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_notification, LAYOUT_DIALOGOPENNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture_reminder, LAYOUT_DIALOGPICTUREREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pride_level, LAYOUT_DIALOGPRIDELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pull_black, LAYOUT_DIALOGPULLBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_release_news_sure, LAYOUT_DIALOGRELEASENEWSSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder, LAYOUT_DIALOGREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_link, LAYOUT_DIALOGSHARELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_poster, LAYOUT_DIALOGSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_tips, LAYOUT_DIALOGVIDEOTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_violation_reminder, LAYOUT_DIALOGVIOLATIONREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_video_reminder, LAYOUT_DIALOGVOICEVIDEOREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_recommend, LAYOUT_FRAGMENTDYNAMICRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child, LAYOUT_FRAGMENTHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_men_home, LAYOUT_FRAGMENTMENHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_new, LAYOUT_FRAGMENTMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_women_home, LAYOUT_FRAGMENTWOMENHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_list, LAYOUT_ITEMDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_layout, LAYOUT_ITEMDYNAMICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_type1, LAYOUT_ITEMDYNAMICTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_type2, LAYOUT_ITEMDYNAMICTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_report, LAYOUT_ITEMEMPTYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expenditure_details, LAYOUT_ITEMEXPENDITUREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_layout, LAYOUT_ITEMINCOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invited_people_layout, LAYOUT_ITEMINVITEDPEOPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_dynamic, LAYOUT_ITEMMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_list, LAYOUT_ITEMRECHARGELIST);
    // This key maps to 101, the first value that getDataBinder passes on to
    // getDataBinderThirdGroup instead of matching it itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_news, LAYOUT_ITEMRELEASENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_photo, LAYOUT_ITEMREPORTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest_add_photo, LAYOUT_ITEMSUGGESTADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_small, LAYOUT_ITEMUSERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_call_message_layout, LAYOUT_ITEMVIDEOCALLMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_layout, LAYOUT_ITEMWITHDRAWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_calling_input, LAYOUT_LAYOUTVIDEOCALLINGINPUT);
    // Last entry, value 109; after it the table holds exactly 109 keys, matching the capacity
    // chosen above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_menu, LAYOUT_POPUPWINDOWMENU);
  }

  /**
   * Builds bindings for localized ids 101 to 109 under the same rule as getDataBinder: the tag
   * must equal "layout/<name>_0" for the layout the id stands for, or an IllegalArgumentException
   * reports the received tag. It does no null check of its own. getDataBinder rejects a null tag
   * before delegating, and in a direct call a null tag fails every equals test and ends in the
   * exception. Any other id, including ids 1 to 100, reaches the default and returns null.
   */
  public final ViewDataBinding getDataBinderThirdGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Calling equals on the literal rather than on tag means tag is never dereferenced, so a tag
      // of any type simply compares unequal. Example: tag "layout/item_release_news_0" builds a
      // PhotoBindingImpl, while tag "layout/item_user_0" for this id throws.
      case  LAYOUT_ITEMRELEASENEWS: {
        if ("layout/item_release_news_0".equals(tag)) {
          return new PhotoBindingImpl(component, view);
        }
        // String concatenation embeds the tag through its toString, and a null tag prints as null,
        // so the message always shows exactly what the view carried.
        throw new IllegalArgumentException("The tag for item_release_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTPHOTO: {
        if ("layout/item_report_photo_0".equals(tag)) {
          return new AddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTADDPHOTO: {
        if ("layout/item_suggest_add_photo_0".equals(tag)) {
          return new PhotoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest_add_photo is invalid. Received: " + tag);
      }
      // UserCardBindingImpl is not imported, and neither is PullBlackBinding further down. Their
      // simple names therefore resolve within this package, app.ui.binding, not app.ui.binding2.
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new UserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSMALL: {
        if ("layout/item_user_small_0".equals(tag)) {
          return new UserCardLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCALLMESSAGELAYOUT: {
        if ("layout/item_video_call_message_layout_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_call_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWLAYOUT: {
        if ("layout/item_withdraw_layout_0".equals(tag)) {
          return new WithdrawItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_layout is invalid. Received: " + tag);
      }
      // This layout gets ChatInputBindingImpl, while activity_custom_service in the main switch
      // gets ChatInputBinding. The two are separate imports, so swapping them would attach the
      // wrong binding class to each layout.
      case  LAYOUT_LAYOUTVIDEOCALLINGINPUT: {
        if ("layout/layout_video_calling_input_0".equals(tag)) {
          return new ChatInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_calling_input is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWMENU: {
        if ("layout/popupwindow_menu_0".equals(tag)) {
          return new PullBlackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_menu is invalid. Received: " + tag);
      }
      // Reached from getDataBinder only if a table value had a case in neither switch; at present
      // every value from 1 to 109 has one.
      default:
        return null;
    }
  }

  /**
   * Entry point for a single root view. It translates layoutId through the table, requires a
   * non-null tag, picks the binding class by localized id, and confirms the tag names the same
   * layout before constructing it. Outcomes: an unknown layoutId gives null; a known layout with a
   * null tag throws RuntimeException; a wrong tag throws IllegalArgumentException; otherwise a new
   * binding is built. Example: R.layout.dialog_loading maps to 64, and the tag
   * "layout/dialog_loading_0" then yields a LoadingBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table comes back as 0, the SparseIntArray default for a missing
    // key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries, since the constants start at 1. For 0 the method
    // skips to the final return null without reading the tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognised, so views of layouts outside the table
      // are never required to carry one.
      final Object tag = view.getTag();
      // The null check runs once, before the switch, so on this path neither the cases nor
      // getDataBinderThirdGroup, reached through the default, ever see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has one shape: the literal "layout/<layout name>_0" must equal the tag, and a
        // mismatch throws rather than returning null, so a view whose tag belongs to another
        // layout fails loudly. For example, asking for activity_blacklist on a view tagged
        // "layout/activity_web_0" throws "The tag for activity_blacklist is invalid. Received:
        // layout/activity_web_0".
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_blacklist_0".equals(tag)) {
            return new BlacklistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATION: {
          if ("layout/activity_certification_0".equals(tag)) {
            return new CertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGESETTING: {
          if ("layout/activity_charge_setting_0".equals(tag)) {
            return new PriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMCAMERA: {
          if ("layout/activity_custom_camera_0".equals(tag)) {
            return new VideoRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMSERVICE: {
          if ("layout/activity_custom_service_0".equals(tag)) {
            return new ChatInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new EditProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENDITUREDETAILS: {
          if ("layout/activity_expenditure_details_0".equals(tag)) {
            return new ExpenditureListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expenditure_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTDIAMONDINTRODUCTION: {
          if ("layout/activity_gift_diamond_introduction_0".equals(tag)) {
            return new BackBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_diamond_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGREETSETTING: {
          if ("layout/activity_greet_setting_0".equals(tag)) {
            return new GreetSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_greet_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUARDLIST: {
          if ("layout/activity_guard_list_0".equals(tag)) {
            // ActivityGuardListBinding is not among the imports, so it resolves in app.ui.binding.
            // The same holds for other unimported names in this switch, such as
            // MainActivityBinding, LoginBindingImpl, SplashBinding, UserCardBinding2 and
            // VideoCallingBinding.
            return new ActivityGuardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDCARDCERTIFICATION: {
          if ("layout/activity_id_card_certification_0".equals(tag)) {
            return new IdCardUploadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_card_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOME: {
          if ("layout/activity_income_0".equals(tag)) {
            return new IncomeCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEDETAIL: {
          if ("layout/activity_income_detail_0".equals(tag)) {
            return new RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEQUESTION: {
          if ("layout/activity_income_question_0".equals(tag)) {
            return new EmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKE: {
          if ("layout/activity_like_0".equals(tag)) {
            return new MyLikeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDYNAMIC: {
          if ("layout/activity_my_dynamic_0".equals(tag)) {
            return new ActivityMyDynamicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDYNAMICDETAILS: {
          if ("layout/activity_my_dynamic_details_0".equals(tag)) {
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_dynamic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAMECERTIFICATION: {
          if ("layout/activity_name_certification_0".equals(tag)) {
            return new IdCardVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_name_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTHEAD: {
          if ("layout/activity_perfect_head_0".equals(tag)) {
            return new PerfectHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTINFORMATION: {
          if ("layout/activity_perfect_information_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTPERSONDATA: {
          if ("layout/activity_perfect_person_data_0".equals(tag)) {
            return new RegisterProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_person_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECERTIFICATION: {
          if ("layout/activity_phone_certification_0".equals(tag)) {
            // Two different classes share the simple name PhoneLoginBinding. This unqualified one
            // resolves to app.ui.binding, because no import names it, while activity_phone_login
            // below uses the fully qualified app.ui.binding2 class. A single-type import of the
            // binding2 class would shadow the same-package class, and this line would then build
            // the other one.
            return new PhoneLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECODE: {
          if ("layout/activity_phone_code_0".equals(tag)) {
            return new PhoneVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            // Fully qualified because the simple name PhoneLoginBinding already denotes the
            // app.ui.binding class used for activity_phone_certification.
            return new app.ui.binding2.PhoneLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOCERTIFICATION: {
          if ("layout/activity_photo_certification_0".equals(tag)) {
            return new PhotoUploadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEDETAILS: {
          if ("layout/activity_recharge_details_0".equals(tag)) {
            return new RechargeRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGEDIAMOND: {
          if ("layout/activity_recharge_diamond_0".equals(tag)) {
            return new RechargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDING: {
          if ("layout/activity_recording_0".equals(tag)) {
            return new RecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDINGVOICE: {
          if ("layout/activity_recording_voice_0".equals(tag)) {
            return new CountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASENEWS: {
          if ("layout/activity_release_news_0".equals(tag)) {
            return new PublishDynamicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            // activity_setting maps to SettingBinding while dialog_tips maps to
            // SettingBindingImpl. Both are imported from app.ui.binding2 as separate classes, so
            // each layout keeps its own binding type.
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGEST: {
          if ("layout/activity_suggest_0".equals(tag)) {
            return new PublishPostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSEGE: {
          if ("layout/activity_system_messege_0".equals(tag)) {
            return new ChatSystemMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_messege is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTGREETING: {
          if ("layout/activity_text_greeting_0".equals(tag)) {
            return new GreetingEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_greeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHRIDVERIFIED: {
          if ("layout/activity_thrid_verified_0".equals(tag)) {
            return new RealNameAuthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thrid_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAIL: {
          if ("layout/activity_user_detail_0".equals(tag)) {
            return new UserCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFIED: {
          if ("layout/activity_verified_0".equals(tag)) {
            return new RealNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCALL: {
          if ("layout/activity_video_call_0".equals(tag)) {
            return new VideoCallingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCERTIFICATION: {
          if ("layout/activity_video_certification_0".equals(tag)) {
            return new VideoRecorderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAILS: {
          if ("layout/activity_video_details_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOEVALUATION: {
          if ("layout/activity_video_evaluation_0".equals(tag)) {
            return new CallFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORS: {
          if ("layout/activity_visitors_0".equals(tag)) {
            return new VisitorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICECALL: {
          if ("layout/activity_voice_call_0".equals(tag)) {
            return new CallScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHOLIKE: {
          if ("layout/activity_who_like_0".equals(tag)) {
            return new LikeMeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_who_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAGREEMENT: {
          if ("layout/activity_withdraw_agreement_0".equals(tag)) {
            return new SimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWDETAIL: {
          if ("layout/activity_withdraw_detail_0".equals(tag)) {
            return new WithdrawListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new WithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBEGINNERSPACKAGE: {
          if ("layout/dialog_beginners_package_0".equals(tag)) {
            return new ReceiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_beginners_package is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOPYLINKSUCCESS: {
          if ("layout/dialog_copy_link_success_0".equals(tag)) {
            // dialog_copy_link_success takes ConfirmDialogBinding2 and dialog_release_news_sure
            // takes ConfirmDialogBinding. Each is its own import, and so is each of
            // SureDialogBinding and SureDialogBinding2, so each layout stays tied to a distinct
            // class.
            return new ConfirmDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_copy_link_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEDYNAMIC: {
          if ("layout/dialog_delete_dynamic_0".equals(tag)) {
            return new ThreeButtonDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEVALUATION: {
          if ("layout/dialog_evaluation_0".equals(tag)) {
            return new CallOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFT: {
          if ("layout/dialog_gift_0".equals(tag)) {
            return new GiftDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTREMINDER: {
          if ("layout/dialog_gift_reminder_0".equals(tag)) {
            return new DialogGiftReminderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHANGUPREMINDER: {
          if ("layout/dialog_hang_up_reminder_0".equals(tag)) {
            return new LeaveDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hang_up_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTIMACYREMINDER: {
          if ("layout/dialog_intimacy_reminder_0".equals(tag)) {
            return new SureDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_intimacy_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGELONGCLICK: {
          if ("layout/dialog_message_long_click_0".equals(tag)) {
            return new ActionSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_long_click is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOFFLINENOTIFICATION: {
          if ("layout/dialog_offline_notification_0".equals(tag)) {
            return new SureDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_offline_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENNOTIFICATION: {
          if ("layout/dialog_open_notification_0".equals(tag)) {
            return new PopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICTUREREMINDER: {
          if ("layout/dialog_picture_reminder_0".equals(tag)) {
            return new DialogPictureReminderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picture_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIDELEVEL: {
          if ("layout/dialog_pride_level_0".equals(tag)) {
            return new PrideStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pride_level is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new PrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPULLBLACK: {
          if ("layout/dialog_pull_black_0".equals(tag)) {
            return new PullBlackConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pull_black is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRELEASENEWSSURE: {
          if ("layout/dialog_release_news_sure_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_release_news_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMINDER: {
          if ("layout/dialog_reminder_0".equals(tag)) {
            return new ReminderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARELINK: {
          if ("layout/dialog_share_link_0".equals(tag)) {
            return new ShareMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREPOSTER: {
          if ("layout/dialog_share_poster_0".equals(tag)) {
            return new PosterShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new SettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERSIONUPDATE: {
          if ("layout/dialog_version_update_0".equals(tag)) {
            return new UpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOTIPS: {
          if ("layout/dialog_video_tips_0".equals(tag)) {
            return new TimeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIOLATIONREMINDER: {
          if ("layout/dialog_violation_reminder_0".equals(tag)) {
            return new DialogViolationReminderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_violation_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOICEVIDEOREMINDER: {
          if ("layout/dialog_voice_video_reminder_0".equals(tag)) {
            return new ChatGiftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_video_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new ConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMIC: {
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new DynamicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICRECOMMEND: {
          if ("layout/fragment_dynamic_recommend_0".equals(tag)) {
            return new DynamicListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIEND: {
          if ("layout/fragment_friend_0".equals(tag)) {
            return new FriendListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILD: {
          if ("layout/fragment_home_child_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new MessageCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENHOME: {
          if ("layout/fragment_men_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_men_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            // Same pattern as PhoneLoginBinding: the unqualified ProfileBinding is the
            // app.ui.binding class, and fragment_mine_new below names
            // app.ui.binding2.ProfileBinding in full.
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINENEW: {
          if ("layout/fragment_mine_new_0".equals(tag)) {
            return new app.ui.binding2.ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWOMENHOME: {
          if ("layout/fragment_women_home_0".equals(tag)) {
            return new WomenHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_women_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSLIST: {
          if ("layout/item_details_list_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICLAYOUT: {
          if ("layout/item_dynamic_layout_0".equals(tag)) {
            // item_dynamic_layout takes DynamicItemBinding2 while item_my_dynamic takes
            // DynamicItemBinding; they are separate imported classes, so the pairing matters when
            // editing either case.
            return new DynamicItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICTYPE1: {
          if ("layout/item_dynamic_type1_0".equals(tag)) {
            return new RecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICTYPE2: {
          if ("layout/item_dynamic_type2_0".equals(tag)) {
            return new RecordWithPhotosBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_type2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYREPORT: {
          if ("layout/item_empty_report_0".equals(tag)) {
            return new PhotoAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPENDITUREDETAILS: {
          if ("layout/item_expenditure_details_0".equals(tag)) {
            return new DiamondRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expenditure_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMELAYOUT: {
          if ("layout/item_income_layout_0".equals(tag)) {
            return new CrystalRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEDPEOPLELAYOUT: {
          if ("layout/item_invited_people_layout_0".equals(tag)) {
            return new UserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invited_people_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDYNAMIC: {
          if ("layout/item_my_dynamic_0".equals(tag)) {
            return new DynamicItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_dynamic is invalid. Received: " + tag);
        }
        // Id 100, the last one handled by this switch; every higher id drops to the default.
        case  LAYOUT_ITEMRECHARGELIST: {
          if ("layout/item_recharge_list_0".equals(tag)) {
            return new GiftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_list is invalid. Received: " + tag);
        }
        default:
          // layouts above 100 are handled by the third group
          return getDataBinderThirdGroup(component, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array returns null at once.
   * Otherwise it looks up layoutId and, for a known layout, requires the first view's tag to be
   * non-null, throwing RuntimeException if it is not. Every path that does not throw returns null;
   * the method constructs no binding for any layout in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first, so the views[0] read below always has a valid index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same positivity test as the single-view overload: an unknown layoutId reads no tag and falls
    // through to return null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tag to layout id, for DataBindingUtil.bind(view): "layout/<name>_0" names one of the layouts in
   * the lookup table above.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects anything not shaped like "layout/<name>_0": a null tag, a different prefix, or
    // another suffix such as "_1" all give 0, the same value returned for a name that cannot be
    // matched.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Strips the 7-character prefix and the 2-character suffix. Example: "layout/dialog_tips_0"
    // has length 20, so substring(7, 18) gives "dialog_tips".
    String name = tag.substring("layout/".length(), tag.length() - 2);
    // Scans every public field of R.layout by reflection, comparing field names with the stripped
    // name. The cost grows with the number of layout fields rather than with the table size, and a
    // miss pays for the whole scan.
    for (java.lang.reflect.Field field : R.layout.class.getFields()) {
      try {
        // A name match alone is not enough: the field's value must also have a positive entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, so a layout that exists but has no binding here still leads
        // to 0. getInt(null) reads the static value, and the next line reads it again to return
        // it.
        if (field.getName().equals(name) && INTERNAL_LAYOUT_ID_LOOKUP.get(field.getInt(null)) > 0) {
          return field.getInt(null);
        }
      } catch (IllegalAccessException e) {
        // An IllegalAccessException ends the whole search with 0 instead of moving on to the next
        // field.
        return 0;
      }
    }
    // No field name matched a bound layout. Example: "layout/item_user_0" returns the
    // R.layout.item_user value, whereas a well-shaped tag naming a layout absent from the table
    // ends here.
    return 0;
  }

  /**
   * The layouts declare no variables, so the only BR id is 0, "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: convertBrIdToString(0) gives "_all", and 1 or any other id gives null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Builds a new list on each call, holding two mapper instances: the baseAdapters mapper from
   * androidx.databinding and app.dependency.DependencyDataBinderMapper. The capacity of 2 matches
   * the two adds, and the list order follows them, library mapper first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Named in full because its simple name, DataBinderMapperImpl, is the same as this class's, so
    // an unqualified name would construct this class instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.dependency.DependencyDataBinderMapper());
    return result;
  }
}
