/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, for
 * the androidx data binding runtime. A resource id is first turned into a local number from 1 to
 * 154 through INTERNAL_LAYOUT_ID_LOOKUP, which a static block fills when the class is initialised.
 * getDataBinder splits that number into blocks of 50 and, inside a block, compares the root view's
 * tag to one exact string before constructing the binding; the third block is handed to
 * createBindingForRange. getLayoutId runs the other way, from a tag string back to the resource
 * id, through the HashMap held by InnerLayoutIdLookup. collectDependencies returns four mappers
 * from other packages, which the runtime consults alongside this one.
 */
package net.mirinor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * For each layout several pieces must stay in step: its LAYOUT_ constant, its put in
 * INTERNAL_LAYOUT_ID_LOOKUP, its key in InnerLayoutIdLookup.sKeys and the case that builds its
 * binding. Adding a layout means a new number after 154, a put in both static blocks, and a case
 * in the section that (number − 1) / 50 selects. The 154 capacity hints would then understate the
 * size, which is allowed but lets the tables grow while they are filled.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold and getDataBinder reads 0 as "not a layout of this mapper"; no constant may therefore
     * be 0 or negative. The numbers run without gaps in the alphabetical order of the layout
     * names, which keeps every block of 50 a contiguous range.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    private static final int LAYOUT_ACTIVITYADDFRIEND = 2;

    private static final int LAYOUT_ACTIVITYBLACKNAME = 3;

    private static final int LAYOUT_ACTIVITYBLOCKDETAIL = 4;

    private static final int LAYOUT_ACTIVITYCHARACTERMATCH = 5;

    private static final int LAYOUT_ACTIVITYCHARACTERTEST = 6;

    private static final int LAYOUT_ACTIVITYCONTACTUS = 7;

    private static final int LAYOUT_ACTIVITYFEEDLIST = 8;

    private static final int LAYOUT_ACTIVITYFOLLOW = 9;

    private static final int LAYOUT_ACTIVITYGIFTWALLMAIN = 10;

    private static final int LAYOUT_ACTIVITYGUIDE = 11;

    private static final int LAYOUT_ACTIVITYINSTANTCITY = 12;

    private static final int LAYOUT_ACTIVITYINSTANTDETAIL = 13;

    /**
     * Number 14 shares its binding class with number 26: both cases in block 0 construct
     * LottieLayoutBindingImpl, so a binding of that type may come from either layout and its type
     * alone does not tell which.
     */
    private static final int LAYOUT_ACTIVITYINVITATIONCALL = 14;

    private static final int LAYOUT_ACTIVITYINVITATIONCODEINPUT = 15;

    private static final int LAYOUT_ACTIVITYINVITATIONRECORD = 16;

    private static final int LAYOUT_ACTIVITYLAUNCH = 17;

    private static final int LAYOUT_ACTIVITYLOGIN = 18;

    private static final int LAYOUT_ACTIVITYMAIN = 19;

    private static final int LAYOUT_ACTIVITYMATCHER = 20;

    private static final int LAYOUT_ACTIVITYMEDIAPICK = 21;

    private static final int LAYOUT_ACTIVITYMESSAGEBOX = 22;

    private static final int LAYOUT_ACTIVITYMODIFYUSERINFO = 23;

    private static final int LAYOUT_ACTIVITYMYINVITATIONCODE = 24;

    private static final int LAYOUT_ACTIVITYNOTICESETTING = 25;

    /**
     * Number 26. Its spelling appears identically in the R.layout field, the case tag string, the
     * exception message and the sKeys key, and all of them must change together or the lookups
     * stop matching.
     */
    private static final int LAYOUT_ACTIVITYNOTIFICAITONINVITATIONCALL = 26;

    private static final int LAYOUT_ACTIVITYOPENCALL = 27;

    private static final int LAYOUT_ACTIVITYOPENCALLLIST = 28;

    private static final int LAYOUT_ACTIVITYOTHERSINFO = 29;

    private static final int LAYOUT_ACTIVITYPODCAST = 30;

    private static final int LAYOUT_ACTIVITYPODCASTLIST = 31;

    private static final int LAYOUT_ACTIVITYPUBLISH = 32;

    private static final int LAYOUT_ACTIVITYREDEEMRECORD = 33;

    private static final int LAYOUT_ACTIVITYRELATION = 34;

    private static final int LAYOUT_ACTIVITYSEARCH = 35;

    private static final int LAYOUT_ACTIVITYSETTING = 36;

    private static final int LAYOUT_ACTIVITYSTORE = 37;

    private static final int LAYOUT_ACTIVITYSWITCHLANGUAGE = 38;

    private static final int LAYOUT_ACTIVITYUSERTAGMODIFY = 39;

    private static final int LAYOUT_ACTIVITYVIEWTAG = 40;

    private static final int LAYOUT_ACTIVITYVIEWTHREAD = 41;

    /**
     * Numbers 42 to 44 cover the bs_ layouts and 45 the dialog_ layout; all four lie in block 0,
     * since (45 − 1) / 50 = 0.
     */
    private static final int LAYOUT_BSADDTAG = 42;

    private static final int LAYOUT_BSCHOOSEPLACE = 43;

    private static final int LAYOUT_BSPUBLISHSETTING = 44;

    private static final int LAYOUT_DIALOGSIMPLE = 45;

    /**
     * The fd_ layouts run from 46 to 90 and straddle blocks 0 and 1: 46 to 50 are switched in the
     * first section of getDataBinder, 51 to 90 in the second.
     */
    private static final int LAYOUT_FDADMININSTANT = 46;

    private static final int LAYOUT_FDAWARDMATCHOPPORTUNITY = 47;

    private static final int LAYOUT_FDBIRTHDAYPICKER = 48;

    private static final int LAYOUT_FDBUGMATCHCOUNT = 49;

    /**
     * Number 50 is the last one in block 0: (50 − 1) / 50 = 0, so its case belongs in the first
     * switch of getDataBinder.
     */
    private static final int LAYOUT_FDCOMMENTINPUT = 50;

    /**
     * Number 51 opens block 1: (51 − 1) / 50 = 1, so its case must sit in the second switch;
     * placed in the first switch it would never be reached, and the second switch would return
     * null for it.
     */
    private static final int LAYOUT_FDCONVERSATIONMATCHINFO = 51;

    private static final int LAYOUT_FDDAILYSIGN = 52;

    private static final int LAYOUT_FDDAILYTASK = 53;

    private static final int LAYOUT_FDFEEDBACK = 54;

    private static final int LAYOUT_FDFORCEUPDATEAPK = 55;

    private static final int LAYOUT_FDGENDERTIPS = 56;

    private static final int LAYOUT_FDGIFT = 57;

    private static final int LAYOUT_FDGIFTTIPS = 58;

    private static final int LAYOUT_FDGIFTWALLRANK = 59;

    private static final int LAYOUT_FDGPCOMMENT = 60;

    private static final int LAYOUT_FDIMPROVEVOICEMATCHEXPERIENCE = 61;

    private static final int LAYOUT_FDINSTANTACTION = 62;

    private static final int LAYOUT_FDINVITEDTURNTABLE = 63;

    private static final int LAYOUT_FDMATCHCONDITION = 64;

    private static final int LAYOUT_FDMATCHFILTER = 65;

    private static final int LAYOUT_FDMORE = 66;

    private static final int LAYOUT_FDMYINVITATIONCODE = 67;

    private static final int LAYOUT_FDNEEDMORETIME = 68;

    private static final int LAYOUT_FDNOTICESETTING = 69;

    private static final int LAYOUT_FDNOTICETASKPRIZE = 70;

    private static final int LAYOUT_FDOPENSYSTEMNOTICE = 71;

    private static final int LAYOUT_FDOPENWEEKBOX = 72;

    private static final int LAYOUT_FDPERSONALSTATUS = 73;

    private static final int LAYOUT_FDPICKPICTURE = 74;

    private static final int LAYOUT_FDPOORQUALITY = 75;

    private static final int LAYOUT_FDRANDOMGIFTBOX = 76;

    private static final int LAYOUT_FDREDEEMCONFIRM = 77;

    private static final int LAYOUT_FDREDEEMRESULT = 78;

    private static final int LAYOUT_FDREPORTREASON = 79;

    private static final int LAYOUT_FDSIMPLETIPS = 80;

    private static final int LAYOUT_FDSIMPLEYESNO = 81;

    private static final int LAYOUT_FDSOULMATCHCONVERSATION = 82;

    private static final int LAYOUT_FDSOULTESTGUIDE = 83;

    private static final int LAYOUT_FDSOULTESTRESULT = 84;

    private static final int LAYOUT_FDTESTSWITCHIP = 85;

    private static final int LAYOUT_FDTESTUSER = 86;

    private static final int LAYOUT_FDTURNTABLE = 87;

    private static final int LAYOUT_FDTURNTABLEACCEPT = 88;

    private static final int LAYOUT_FDTURNTABLECONDITION = 89;

    private static final int LAYOUT_FDUPDATEAPK = 90;

    /**
     * The fragment_ layouts run from 91 to 125 and straddle blocks 1 and 2: 91 to 100 are switched
     * inside getDataBinder, 101 to 125 inside createBindingForRange.
     */
    private static final int LAYOUT_FRAGMENTBLOCK = 91;

    private static final int LAYOUT_FRAGMENTCARD = 92;

    private static final int LAYOUT_FRAGMENTCONNECTORLIST = 93;

    private static final int LAYOUT_FRAGMENTEMOJI = 94;

    private static final int LAYOUT_FRAGMENTFOUND = 95;

    private static final int LAYOUT_FRAGMENTFRIEND = 96;

    private static final int LAYOUT_FRAGMENTFRIENDLIST = 97;

    private static final int LAYOUT_FRAGMENTGIFTSENDRECORD = 98;

    private static final int LAYOUT_FRAGMENTGIFTWALL = 99;

    /**
     * Number 100 is the last of block 1, since (100 − 1) / 50 = 1.
     */
    private static final int LAYOUT_FRAGMENTGUIDEFIRST = 100;

    /**
     * Number 101 starts block 2, which getDataBinder does not switch on itself but passes to
     * createBindingForRange, because (101 − 1) / 50 = 2.
     */
    private static final int LAYOUT_FRAGMENTGUIDEFOURTH = 101;

    private static final int LAYOUT_FRAGMENTGUIDEMINEFIRST = 102;

    private static final int LAYOUT_FRAGMENTGUIDEMINEFOURTH = 103;

    private static final int LAYOUT_FRAGMENTGUIDEMINESECOND = 104;

    private static final int LAYOUT_FRAGMENTGUIDEMINETHIRD = 105;

    private static final int LAYOUT_FRAGMENTGUIDESECOND = 106;

    private static final int LAYOUT_FRAGMENTGUIDETHIRD = 107;

    private static final int LAYOUT_FRAGMENTGUIDEVOICEMATCHFIFTH = 108;

    private static final int LAYOUT_FRAGMENTGUIDEVOICEMATCHFIRST = 109;

    private static final int LAYOUT_FRAGMENTGUIDEVOICEMATCHFOURTH = 110;

    private static final int LAYOUT_FRAGMENTGUIDEVOICEMATCHSECOND = 111;

    private static final int LAYOUT_FRAGMENTGUIDEVOICEMATCHSIX = 112;

    private static final int LAYOUT_FRAGMENTGUIDEVOICEMATCHTHIRD = 113;

    private static final int LAYOUT_FRAGMENTHOTBLOCK = 114;

    private static final int LAYOUT_FRAGMENTIMAGEDETAIL = 115;

    private static final int LAYOUT_FRAGMENTINVITATION = 116;

    private static final int LAYOUT_FRAGMENTMATCHED = 117;

    private static final int LAYOUT_FRAGMENTMATCHING = 118;

    private static final int LAYOUT_FRAGMENTMINE = 119;

    private static final int LAYOUT_FRAGMENTNOTICE = 120;

    private static final int LAYOUT_FRAGMENTPLANET = 121;

    private static final int LAYOUT_FRAGMENTRECORDVOICE = 122;

    private static final int LAYOUT_FRAGMENTSTORE = 123;

    private static final int LAYOUT_FRAGMENTTASK = 124;

    private static final int LAYOUT_FRAGMENTWEEKTASK = 125;

    /**
     * The item_ layouts, 126 to 149, all fall in block 2 and are therefore built by
     * createBindingForRange.
     */
    private static final int LAYOUT_ITEMAGETAG = 126;

    private static final int LAYOUT_ITEMBLOCK = 127;

    private static final int LAYOUT_ITEMCHAT = 128;

    private static final int LAYOUT_ITEMCOLORPLANET = 129;

    private static final int LAYOUT_ITEMCONTENTTAG = 130;

    private static final int LAYOUT_ITEMDAILYSIGN = 131;

    private static final int LAYOUT_ITEMEMOJI = 132;

    private static final int LAYOUT_ITEMGIFT = 133;

    private static final int LAYOUT_ITEMGIFTRANK = 134;

    private static final int LAYOUT_ITEMGIFTSENDRECORD = 135;

    private static final int LAYOUT_ITEMGIFTWALL = 136;

    private static final int LAYOUT_ITEMGOODS = 137;

    private static final int LAYOUT_ITEMHIPOCONVERSATION = 138;

    private static final int LAYOUT_ITEMINVITATIONRECORD = 139;

    private static final int LAYOUT_ITEMLABEL = 140;

    private static final int LAYOUT_ITEMMATCHTIMESGOOD = 141;

    private static final int LAYOUT_ITEMMINEINSTANT = 142;

    private static final int LAYOUT_ITEMREDEEMRECORD = 143;

    private static final int LAYOUT_ITEMTASK = 144;

    private static final int LAYOUT_ITEMTOPIC = 145;

    private static final int LAYOUT_ITEMUPDATEAPKTIPS = 146;

    private static final int LAYOUT_ITEMUSERLABEL = 147;

    private static final int LAYOUT_ITEMUSERTAG = 148;

    private static final int LAYOUT_ITEMUSERTAG2 = 149;

    /**
     * Last number of block 2 and the last case handled in createBindingForRange: (150 − 1) / 50 =
     * 2.
     */
    private static final int LAYOUT_MATCHFLOATINGVIEW = 150;

    /**
     * Number 151 starts block 3, a short block of the four numbers 151 to 154 handled in the last
     * switch of getDataBinder.
     */
    private static final int LAYOUT_VIEWTABGIFT = 151;

    private static final int LAYOUT_VIEWTABVOICE = 152;

    private static final int LAYOUT_VIEWTURNTABLEANY = 153;

    /**
     * The highest number, equal to the count of layouts; it matches the capacity of 154 given to
     * INTERNAL_LAYOUT_ID_LOOKUP and to sKeys.
     */
    private static final int LAYOUT_WEBVIEWDIALOG = 154;

    /**
     * Maps R.layout resource ids, which are large and sparse, to the dense local numbers above.
     * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among 154
     * keys takes about eight comparisons. The capacity of 154 equals the number of puts below, so
     * the backing arrays need not grow while the static block runs.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(154);

    static {
        // Runs once, when the class is initialised, before any method here can read the table.
        // Insertion order does not matter because SparseIntArray sorts by key; a second put with
        // the same resource id would replace the first mapping rather than add another.
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_black_name, LAYOUT_ACTIVITYBLACKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_block_detail, LAYOUT_ACTIVITYBLOCKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_character_match, LAYOUT_ACTIVITYCHARACTERMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_character_test, LAYOUT_ACTIVITYCHARACTERTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_feedlist, LAYOUT_ACTIVITYFEEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_gift_wall_main, LAYOUT_ACTIVITYGIFTWALLMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_instant_city, LAYOUT_ACTIVITYINSTANTCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_instant_detail, LAYOUT_ACTIVITYINSTANTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_invitation_call, LAYOUT_ACTIVITYINVITATIONCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_invitation_code_input, LAYOUT_ACTIVITYINVITATIONCODEINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_invitation_record, LAYOUT_ACTIVITYINVITATIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_matcher, LAYOUT_ACTIVITYMATCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_media_pick, LAYOUT_ACTIVITYMEDIAPICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_message_box, LAYOUT_ACTIVITYMESSAGEBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_modify_user_info, LAYOUT_ACTIVITYMODIFYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_my_invitation_code, LAYOUT_ACTIVITYMYINVITATIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_notice_setting, LAYOUT_ACTIVITYNOTICESETTING);
        // The spelling of this layout name must match the R.layout field exactly; the same
        // spelling is repeated in the tag string of its case and in its sKeys key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_notificaiton_invitation_call, LAYOUT_ACTIVITYNOTIFICAITONINVITATIONCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_open_call, LAYOUT_ACTIVITYOPENCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_open_call_list, LAYOUT_ACTIVITYOPENCALLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_others_info, LAYOUT_ACTIVITYOTHERSINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_pod_cast, LAYOUT_ACTIVITYPODCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_pod_cast_list, LAYOUT_ACTIVITYPODCASTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_redeem_record, LAYOUT_ACTIVITYREDEEMRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_relation, LAYOUT_ACTIVITYRELATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_switch_language, LAYOUT_ACTIVITYSWITCHLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_user_tag_modify, LAYOUT_ACTIVITYUSERTAGMODIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_view_tag, LAYOUT_ACTIVITYVIEWTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.activity_view_thread, LAYOUT_ACTIVITYVIEWTHREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.bs_add_tag, LAYOUT_BSADDTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.bs_choose_place, LAYOUT_BSCHOOSEPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.bs_publish_setting, LAYOUT_BSPUBLISHSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.dialog_simple, LAYOUT_DIALOGSIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_admin_instant, LAYOUT_FDADMININSTANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_award_match_opportunity, LAYOUT_FDAWARDMATCHOPPORTUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_birthday_picker, LAYOUT_FDBIRTHDAYPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_bug_match_count, LAYOUT_FDBUGMATCHCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_comment_input, LAYOUT_FDCOMMENTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_conversation_match_info, LAYOUT_FDCONVERSATIONMATCHINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_daily_sign, LAYOUT_FDDAILYSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_daily_task, LAYOUT_FDDAILYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_feedback, LAYOUT_FDFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_force_update_apk, LAYOUT_FDFORCEUPDATEAPK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_gender_tips, LAYOUT_FDGENDERTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_gift, LAYOUT_FDGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_gift_tips, LAYOUT_FDGIFTTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_giftwall_rank, LAYOUT_FDGIFTWALLRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_gp_comment, LAYOUT_FDGPCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_improve_voicematch_experience, LAYOUT_FDIMPROVEVOICEMATCHEXPERIENCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_instant_action, LAYOUT_FDINSTANTACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_invited_turntable, LAYOUT_FDINVITEDTURNTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_match_condition, LAYOUT_FDMATCHCONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_match_filter, LAYOUT_FDMATCHFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_more, LAYOUT_FDMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_my_invitation_code, LAYOUT_FDMYINVITATIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_need_more_time, LAYOUT_FDNEEDMORETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_notice_setting, LAYOUT_FDNOTICESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_notice_task_prize, LAYOUT_FDNOTICETASKPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_open_system_notice, LAYOUT_FDOPENSYSTEMNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_open_week_box, LAYOUT_FDOPENWEEKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_personal_status, LAYOUT_FDPERSONALSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_pick_picture, LAYOUT_FDPICKPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_poor_quality, LAYOUT_FDPOORQUALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_random_gift_box, LAYOUT_FDRANDOMGIFTBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_redeem_confirm, LAYOUT_FDREDEEMCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_redeem_result, LAYOUT_FDREDEEMRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_report_reason, LAYOUT_FDREPORTREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_simple_tips, LAYOUT_FDSIMPLETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_simple_yes_no, LAYOUT_FDSIMPLEYESNO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_soul_match_conversation, LAYOUT_FDSOULMATCHCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_soul_test_guide, LAYOUT_FDSOULTESTGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_soul_test_result, LAYOUT_FDSOULTESTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_test_switch_ip, LAYOUT_FDTESTSWITCHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_test_user, LAYOUT_FDTESTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_turntable, LAYOUT_FDTURNTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_turntable_accept, LAYOUT_FDTURNTABLEACCEPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_turntable_condition, LAYOUT_FDTURNTABLECONDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fd_update_apk, LAYOUT_FDUPDATEAPK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_block, LAYOUT_FRAGMENTBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_connector_list, LAYOUT_FRAGMENTCONNECTORLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_emoji, LAYOUT_FRAGMENTEMOJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_found, LAYOUT_FRAGMENTFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_friend_list, LAYOUT_FRAGMENTFRIENDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_gift_send_record, LAYOUT_FRAGMENTGIFTSENDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_giftwall, LAYOUT_FRAGMENTGIFTWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_guide_first, LAYOUT_FRAGMENTGUIDEFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_guide_fourth, LAYOUT_FRAGMENTGUIDEFOURTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_guide_mine_first, LAYOUT_FRAGMENTGUIDEMINEFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_guide_mine_fourth, LAYOUT_FRAGMENTGUIDEMINEFOURTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_guide_mine_second, LAYOUT_FRAGMENTGUIDEMINESECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_guide_mine_third, LAYOUT_FRAGMENTGUIDEMINETHIRD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_guide_second, LAYOUT_FRAGMENTGUIDESECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_guide_third, LAYOUT_FRAGMENTGUIDETHIRD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_guide_voicematch_fifth, LAYOUT_FRAGMENTGUIDEVOICEMATCHFIFTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_guide_voicematch_first, LAYOUT_FRAGMENTGUIDEVOICEMATCHFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_guide_voicematch_fourth, LAYOUT_FRAGMENTGUIDEVOICEMATCHFOURTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_guide_voicematch_second, LAYOUT_FRAGMENTGUIDEVOICEMATCHSECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_guide_voicematch_six, LAYOUT_FRAGMENTGUIDEVOICEMATCHSIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_guide_voicematch_third, LAYOUT_FRAGMENTGUIDEVOICEMATCHTHIRD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_hot_block, LAYOUT_FRAGMENTHOTBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_image_detail, LAYOUT_FRAGMENTIMAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_invitation, LAYOUT_FRAGMENTINVITATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_matched, LAYOUT_FRAGMENTMATCHED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_matching, LAYOUT_FRAGMENTMATCHING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_planet, LAYOUT_FRAGMENTPLANET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_record_voice, LAYOUT_FRAGMENTRECORDVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.fragment_week_task, LAYOUT_FRAGMENTWEEKTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_age_tag, LAYOUT_ITEMAGETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_block, LAYOUT_ITEMBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_chat, LAYOUT_ITEMCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_color_planet, LAYOUT_ITEMCOLORPLANET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_content_tag, LAYOUT_ITEMCONTENTTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_daily_sign, LAYOUT_ITEMDAILYSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_emoji, LAYOUT_ITEMEMOJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_gift, LAYOUT_ITEMGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_gift_rank, LAYOUT_ITEMGIFTRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_gift_send_record, LAYOUT_ITEMGIFTSENDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_gift_wall, LAYOUT_ITEMGIFTWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_goods, LAYOUT_ITEMGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_hipo_conversation, LAYOUT_ITEMHIPOCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_invitation_record, LAYOUT_ITEMINVITATIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_label, LAYOUT_ITEMLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_match_times_good, LAYOUT_ITEMMATCHTIMESGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_mine_instant, LAYOUT_ITEMMINEINSTANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_redeem_record, LAYOUT_ITEMREDEEMRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_task, LAYOUT_ITEMTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_topic, LAYOUT_ITEMTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_update_apk_tips, LAYOUT_ITEMUPDATEAPKTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_user_label, LAYOUT_ITEMUSERLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_user_tag, LAYOUT_ITEMUSERTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.item_user_tag2, LAYOUT_ITEMUSERTAG2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.match_floating_view, LAYOUT_MATCHFLOATINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.view_tab_gift, LAYOUT_VIEWTABGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.view_tab_voice, LAYOUT_VIEWTABVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.view_turntable_any, LAYOUT_VIEWTURNTABLEANY);
        // Last of the 154 puts. A layout left out of this block maps to 0, which makes
        // getDataBinder return null for it without reading the tag, even if a case for its number
        // exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(net.mirinor.R.layout.web_view_dialog, LAYOUT_WEBVIEWDIALOG);
    }

    /**
     * Returns the mappers of the packages this module builds on; the data binding runtime merges
     * them with this mapper, so views from layouts this table lacks can be bound by one of them.
     * Each call builds a new list holding new mapper instances, with an initial capacity of 4 for
     * the four entries.
     */
    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.baselibrary.DataBinderMapperImpl());
        result.add(new net.talrolor.commonlib.DataBinderMapperImpl());
        result.add(new net.mirinor.faceunity.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view inflated from layoutId. The resource id becomes a
     * local number, that number's block of 50 picks one of four dispatch sections, and within the
     * section the case checks the view tag before passing component and view to the binding
     * constructor. A layout missing from INTERNAL_LAYOUT_ID_LOOKUP, or a number with no case,
     * gives null, while a known layout whose tag is absent or different throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for any resource id that the static block did not put, and
        // the check below turns that 0 into a null result.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers are dispatched; 0 skips straight to the final return null without
        // reading the view's tag at all.
        if(localizedLayoutId > 0) {
            // The root view's tag is read once and shared by every case below, each of which
            // compares it to one exact string.
            final Object tag = view.getTag();
            // For a known layout a missing tag leaves nothing to check, so this throws
            // RuntimeException rather than returning null, and the caller receives an error
            // instead of a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in blocks of 50
            int block = (localizedLayoutId - 1) / 50;
            // Subtracting 1 before the integer division by 50 maps 1–50 to block 0, 51–100 to 1,
            // 101–150 to 2 and 151–154 to 3; for example 50 gives 49 / 50 = 0 and 51 gives 50 / 50
            // = 1. Without the subtraction, number 50 would land in block 1 and miss its case.
            if (block == 0) {
                // Switch over the 50 numbers of block 0, from LAYOUT_ACTIVITYABOUTUS (1) to
                // LAYOUT_FDCOMMENTINPUT (50).
                switch(localizedLayoutId) {
                    // Every case has the same shape: an exact tag match constructs the binding and
                    // returns it, and anything else throws IllegalArgumentException naming the
                    // layout and the tag that arrived.
                    case  LAYOUT_ACTIVITYABOUTUS: {
                        // The string literal is the receiver of equals, so the test works for a
                        // tag of any type; a tag that is not a String, or a String that differs in
                        // any character such as a different suffix, fails the match.
                        if ("layout/activity_about_us_0".equals(tag)) {
                            // The binding class is fixed per layout and its name need not resemble
                            // the layout's name; component and view are passed to the constructor
                            // unchanged.
                            return new app.databinding.ToolbarPageBindingImpl(component, view);
                        }
                        // Throwing here, instead of falling through to return null, keeps a view
                        // whose tag names some other layout from being wrapped by this layout's
                        // class; the message appends the received tag through string
                        // concatenation, so its toString text shows up in the error.
                        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYADDFRIEND: {
                        if ("layout/activity_add_friend_0".equals(tag)) {
                            // A different class from MessageListBinding3, used for
                            // fragment_friend_list, and from MessageListBindingImpl, used for
                            // fragment_giftwall; class names that differ only by a suffix must
                            // stay paired with exactly these layouts.
                            return new app.databinding.MessageListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYBLACKNAME: {
                        if ("layout/activity_black_name_0".equals(tag)) {
                            return new app.databinding.ListPageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_black_name is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYBLOCKDETAIL: {
                        if ("layout/activity_block_detail_0".equals(tag)) {
                            return new app.databinding.SettingsPageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_block_detail is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCHARACTERMATCH: {
                        if ("layout/activity_character_match_0".equals(tag)) {
                            return new app.databinding.GifSplashBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_character_match is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCHARACTERTEST: {
                        if ("layout/activity_character_test_0".equals(tag)) {
                            return new app.databinding.PagerActivityBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_character_test is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCONTACTUS: {
                        if ("layout/activity_contact_us_0".equals(tag)) {
                            return new app.databinding.ActionBarBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYFEEDLIST: {
                        if ("layout/activity_feedlist_0".equals(tag)) {
                            return new app.databinding.CoordinatorBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_feedlist is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYFOLLOW: {
                        if ("layout/activity_follow_0".equals(tag)) {
                            return new app.databinding.TabsBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYGIFTWALLMAIN: {
                        if ("layout/activity_gift_wall_main_0".equals(tag)) {
                            return new app.databinding.ActionBarPagerBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_gift_wall_main is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYGUIDE: {
                        if ("layout/activity_guide_0".equals(tag)) {
                            return new app.databinding.ViewPagerItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYINSTANTCITY: {
                        if ("layout/activity_instant_city_0".equals(tag)) {
                            return new app.databinding.ActionBarBinding6(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_instant_city is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYINSTANTDETAIL: {
                        if ("layout/activity_instant_detail_0".equals(tag)) {
                            return new app.databinding.ProgressToolbarBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_instant_detail is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYINVITATIONCALL: {
                        if ("layout/activity_invitation_call_0".equals(tag)) {
                            // The same class is constructed for
                            // activity_notificaiton_invitation_call further down, so both layouts
                            // produce bindings of one type and only the tag string tells their
                            // cases apart.
                            return new app.databinding.LottieLayoutBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_invitation_call is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYINVITATIONCODEINPUT: {
                        if ("layout/activity_invitation_code_input_0".equals(tag)) {
                            return new app.databinding.PinEntryBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_invitation_code_input is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYINVITATIONRECORD: {
                        if ("layout/activity_invitation_record_0".equals(tag)) {
                            return new app.databinding.ActionListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_invitation_record is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYLAUNCH: {
                        if ("layout/activity_launch_0".equals(tag)) {
                            return new app.databinding.ConstraintSingleTextBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYLOGIN: {
                        if ("layout/activity_login_0".equals(tag)) {
                            return new app.databinding.PlanetItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMAIN: {
                        if ("layout/activity_main_0".equals(tag)) {
                            return new app.databinding.ProfileTabBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMATCHER: {
                        if ("layout/activity_matcher_0".equals(tag)) {
                            return new app.databinding.FrameLayoutBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_matcher is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMEDIAPICK: {
                        if ("layout/activity_media_pick_0".equals(tag)) {
                            return new app.databinding.ActionSheetBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_media_pick is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMESSAGEBOX: {
                        if ("layout/activity_message_box_0".equals(tag)) {
                            return new app.databinding.HomePagerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_message_box is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMODIFYUSERINFO: {
                        if ("layout/activity_modify_user_info_0".equals(tag)) {
                            // UserCardBinding2 here, while fragment_record_voice in
                            // createBindingForRange builds UserCardBinding, a different class.
                            return new app.databinding.UserCardBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_modify_user_info is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYMYINVITATIONCODE: {
                        if ("layout/activity_my_invitation_code_0".equals(tag)) {
                            return new app.databinding.StepDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_my_invitation_code is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYNOTICESETTING: {
                        if ("layout/activity_notice_setting_0".equals(tag)) {
                            return new app.databinding.SwitchSettingsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_notice_setting is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYNOTIFICAITONINVITATIONCALL: {
                        if ("layout/activity_notificaiton_invitation_call_0".equals(tag)) {
                            // Same binding class as the activity_invitation_call case above; only
                            // the expected tag string differs between the two cases.
                            return new app.databinding.LottieLayoutBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_notificaiton_invitation_call is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYOPENCALL: {
                        if ("layout/activity_open_call_0".equals(tag)) {
                            return new app.databinding.TypefaceTextBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_open_call is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYOPENCALLLIST: {
                        if ("layout/activity_open_call_list_0".equals(tag)) {
                            return new app.databinding.RecyclerItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_open_call_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYOTHERSINFO: {
                        if ("layout/activity_others_info_0".equals(tag)) {
                            // PageDetailBinding2 belongs to this layout; fragment_mine builds
                            // PageDetailBinding, which is a separate class.
                            return new app.databinding.PageDetailBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_others_info is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPODCAST: {
                        if ("layout/activity_pod_cast_0".equals(tag)) {
                            return new app.databinding.ConstraintRootBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_pod_cast is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPODCASTLIST: {
                        if ("layout/activity_pod_cast_list_0".equals(tag)) {
                            // ListBindingImpl is distinct from ListImplBinding, used by
                            // bs_choose_place, and from ListBinding3, used by fd_gift; the three
                            // names must not be swapped.
                            return new app.databinding.ListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_pod_cast_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYPUBLISH: {
                        if ("layout/activity_publish_0".equals(tag)) {
                            return new app.databinding.EditFormBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYREDEEMRECORD: {
                        if ("layout/activity_redeem_record_0".equals(tag)) {
                            // ActionBarListBindingImpl here; activity_user_tag_modify a few cases
                            // below builds ActionBarListBinding, a different class.
                            return new app.databinding.ActionBarListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_redeem_record is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYRELATION: {
                        if ("layout/activity_relation_0".equals(tag)) {
                            // RefreshBindingImpl differs from RefreshLayoutBinding, used for
                            // fragment_notice, and from the RefreshList bindings used by the
                            // fragment gift record and hot block layouts.
                            return new app.databinding.RefreshBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_relation is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYSEARCH: {
                        if ("layout/activity_search_0".equals(tag)) {
                            return new app.databinding.FilterPanelBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYSETTING: {
                        if ("layout/activity_setting_0".equals(tag)) {
                            // ProfileBinding3 is built here, while view_tab_voice in block 3
                            // builds ProfileBinding2.
                            return new app.databinding.ProfileBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYSTORE: {
                        if ("layout/activity_store_0".equals(tag)) {
                            return new app.databinding.ToolbarPagerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYSWITCHLANGUAGE: {
                        if ("layout/activity_switch_language_0".equals(tag)) {
                            return new app.databinding.ActionBarRecyclerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_switch_language is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYUSERTAGMODIFY: {
                        if ("layout/activity_user_tag_modify_0".equals(tag)) {
                            return new app.databinding.ActionBarListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_user_tag_modify is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYVIEWTAG: {
                        if ("layout/activity_view_tag_0".equals(tag)) {
                            return new app.databinding.AppBarBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_view_tag is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYVIEWTHREAD: {
                        if ("layout/activity_view_thread_0".equals(tag)) {
                            return new app.databinding.SettingsDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_view_thread is invalid. Received: " + tag);
                    }
                    // First of the bs_ cases, number 42; like every case in this switch it lies
                    // within 1 to 50.
                    case  LAYOUT_BSADDTAG: {
                        if ("layout/bs_add_tag_0".equals(tag)) {
                            return new app.databinding.ActionBarBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bs_add_tag is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BSCHOOSEPLACE: {
                        if ("layout/bs_choose_place_0".equals(tag)) {
                            return new app.databinding.ListImplBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bs_choose_place is invalid. Received: " + tag);
                    }
                    case  LAYOUT_BSPUBLISHSETTING: {
                        if ("layout/bs_publish_setting_0".equals(tag)) {
                            // ToolbarBinding2 is built here; item_gift_rank in
                            // createBindingForRange builds ToolbarBinding.
                            return new app.databinding.ToolbarBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bs_publish_setting is invalid. Received: " + tag);
                    }
                    case  LAYOUT_DIALOGSIMPLE: {
                        if ("layout/dialog_simple_0".equals(tag)) {
                            return new app.databinding.OrderDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
                    }
                    // First fd_ case, number 46; the fd_ cases continue past number 50 into the
                    // block 1 switch.
                    case  LAYOUT_FDADMININSTANT: {
                        if ("layout/fd_admin_instant_0".equals(tag)) {
                            // EditTextBindingImpl here, while fragment_guide_second builds
                            // EditTextBinding, a separate class.
                            return new app.databinding.EditTextBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_admin_instant is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDAWARDMATCHOPPORTUNITY: {
                        if ("layout/fd_award_match_opportunity_0".equals(tag)) {
                            // RelativeItemBindingImpl here, while fd_my_invitation_code in block 1
                            // builds RelativeItemBinding.
                            return new app.databinding.RelativeItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_award_match_opportunity is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDBIRTHDAYPICKER: {
                        if ("layout/fd_birthday_picker_0".equals(tag)) {
                            return new app.databinding.DatePickerBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_birthday_picker is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDBUGMATCHCOUNT: {
                        if ("layout/fd_bug_match_count_0".equals(tag)) {
                            // HeaderBinding2 here; item_user_label in createBindingForRange builds
                            // HeaderBinding.
                            return new app.databinding.HeaderBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_bug_match_count is invalid. Received: " + tag);
                    }
                    // Number 50, the last case of block 0; the next number, 51, is handled by the
                    // block 1 switch.
                    case  LAYOUT_FDCOMMENTINPUT: {
                        if ("layout/fd_comment_input_0".equals(tag)) {
                            return new app.databinding.InputBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_comment_input is invalid. Received: " + tag);
                    }
                }
                // Every number from 1 to 50 has a case above, so this null is reached only for a
                // block 0 number whose case has been taken out.
                return null;
            }
            // Block 1 holds numbers 51 to 100, running from the later fd_ layouts to
            // fragment_guide_first.
            if (block == 1) {
                switch(localizedLayoutId) {
                    // Number 51, the first case of block 1, following the same
                    // exact-match-or-throw shape as block 0.
                    case  LAYOUT_FDCONVERSATIONMATCHINFO: {
                        if ("layout/fd_conversation_match_info_0".equals(tag)) {
                            return new app.databinding.RelativeTextBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_conversation_match_info is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDDAILYSIGN: {
                        if ("layout/fd_daily_sign_0".equals(tag)) {
                            // RecyclerBinding7 differs from RecyclerBinding6, used for
                            // fd_update_apk, and from RecyclerBinding2 and RecyclerBinding3, used
                            // for fragment_connector_list and fragment_emoji.
                            return new app.databinding.RecyclerBinding7(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_daily_sign is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDDAILYTASK: {
                        if ("layout/fd_daily_task_0".equals(tag)) {
                            // RecyclerBindingImpl here; fragment_task in createBindingForRange
                            // builds RecyclerBindingImpl2.
                            return new app.databinding.RecyclerBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_daily_task is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDFEEDBACK: {
                        if ("layout/fd_feedback_0".equals(tag)) {
                            return new app.databinding.IconItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_feedback is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDFORCEUPDATEAPK: {
                        if ("layout/fd_force_update_apk_0".equals(tag)) {
                            // ListItemBinding here; item_daily_sign in createBindingForRange
                            // builds ListItemBindingImpl.
                            return new app.databinding.ListItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_force_update_apk is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDGENDERTIPS: {
                        if ("layout/fd_gender_tips_0".equals(tag)) {
                            return new app.databinding.ConstraintTripleTextBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_gender_tips is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDGIFT: {
                        if ("layout/fd_gift_0".equals(tag)) {
                            return new app.databinding.ListBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_gift is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDGIFTTIPS: {
                        if ("layout/fd_gift_tips_0".equals(tag)) {
                            return new app.databinding.GuidelineBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_gift_tips is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDGIFTWALLRANK: {
                        if ("layout/fd_giftwall_rank_0".equals(tag)) {
                            return new app.databinding.ImageListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_giftwall_rank is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDGPCOMMENT: {
                        if ("layout/fd_gp_comment_0".equals(tag)) {
                            return new app.databinding.FormBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_gp_comment is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDIMPROVEVOICEMATCHEXPERIENCE: {
                        if ("layout/fd_improve_voicematch_experience_0".equals(tag)) {
                            return new app.databinding.RowItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_improve_voicematch_experience is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDINSTANTACTION: {
                        if ("layout/fd_instant_action_0".equals(tag)) {
                            return new app.databinding.GridTextBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_instant_action is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDINVITEDTURNTABLE: {
                        if ("layout/fd_invited_turntable_0".equals(tag)) {
                            // TurntableBinding2 for the invited turntable layout, while
                            // fd_turntable further down builds TurntableBinding.
                            return new app.databinding.TurntableBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_invited_turntable is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDMATCHCONDITION: {
                        if ("layout/fd_match_condition_0".equals(tag)) {
                            return new app.databinding.RadioGroupBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_match_condition is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDMATCHFILTER: {
                        if ("layout/fd_match_filter_0".equals(tag)) {
                            return new app.databinding.RangeSettingsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_match_filter is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDMORE: {
                        if ("layout/fd_more_0".equals(tag)) {
                            return new app.databinding.LinearLayoutsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_more is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDMYINVITATIONCODE: {
                        if ("layout/fd_my_invitation_code_0".equals(tag)) {
                            return new app.databinding.RelativeItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_my_invitation_code is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDNEEDMORETIME: {
                        if ("layout/fd_need_more_time_0".equals(tag)) {
                            return new app.databinding.TypefaceItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_need_more_time is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDNOTICESETTING: {
                        if ("layout/fd_notice_setting_0".equals(tag)) {
                            return new app.databinding.ConstraintQuadTextBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_notice_setting is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDNOTICETASKPRIZE: {
                        if ("layout/fd_notice_task_prize_0".equals(tag)) {
                            return new app.databinding.ProfileInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_notice_task_prize is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDOPENSYSTEMNOTICE: {
                        if ("layout/fd_open_system_notice_0".equals(tag)) {
                            return new app.databinding.CouponItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_open_system_notice is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDOPENWEEKBOX: {
                        if ("layout/fd_open_week_box_0".equals(tag)) {
                            return new app.databinding.FrameTextBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_open_week_box is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDPERSONALSTATUS: {
                        if ("layout/fd_personal_status_0".equals(tag)) {
                            return new app.databinding.SettingsListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_personal_status is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDPICKPICTURE: {
                        if ("layout/fd_pick_picture_0".equals(tag)) {
                            // TitleItemBinding2 here; item_emoji builds TitleItemBinding.
                            return new app.databinding.TitleItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_pick_picture is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDPOORQUALITY: {
                        if ("layout/fd_poor_quality_0".equals(tag)) {
                            return new app.databinding.FooterBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_poor_quality is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDRANDOMGIFTBOX: {
                        if ("layout/fd_random_gift_box_0".equals(tag)) {
                            return new app.databinding.FrameBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_random_gift_box is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDREDEEMCONFIRM: {
                        if ("layout/fd_redeem_confirm_0".equals(tag)) {
                            return new app.databinding.RelativeLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_redeem_confirm is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDREDEEMRESULT: {
                        if ("layout/fd_redeem_result_0".equals(tag)) {
                            return new app.databinding.GridMenuBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_redeem_result is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDREPORTREASON: {
                        if ("layout/fd_report_reason_0".equals(tag)) {
                            return new app.databinding.ListFooterBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_report_reason is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDSIMPLETIPS: {
                        if ("layout/fd_simple_tips_0".equals(tag)) {
                            return new app.databinding.LinearItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_simple_tips is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDSIMPLEYESNO: {
                        if ("layout/fd_simple_yes_no_0".equals(tag)) {
                            return new app.databinding.TypefaceLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_simple_yes_no is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDSOULMATCHCONVERSATION: {
                        if ("layout/fd_soul_match_conversation_0".equals(tag)) {
                            return new app.databinding.ConstraintFrameImageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_soul_match_conversation is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDSOULTESTGUIDE: {
                        if ("layout/fd_soul_test_guide_0".equals(tag)) {
                            return new app.databinding.OrderItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_soul_test_guide is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDSOULTESTRESULT: {
                        if ("layout/fd_soul_test_result_0".equals(tag)) {
                            return new app.databinding.HomeFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_soul_test_result is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDTESTSWITCHIP: {
                        if ("layout/fd_test_switch_ip_0".equals(tag)) {
                            return new app.databinding.FourButtonBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_test_switch_ip is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDTESTUSER: {
                        if ("layout/fd_test_user_0".equals(tag)) {
                            return new app.databinding.KeypadBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_test_user is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDTURNTABLE: {
                        if ("layout/fd_turntable_0".equals(tag)) {
                            // TurntableBinding here, distinct from TurntableBinding2 built for
                            // fd_invited_turntable.
                            return new app.databinding.TurntableBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_turntable is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDTURNTABLEACCEPT: {
                        if ("layout/fd_turntable_accept_0".equals(tag)) {
                            return new app.databinding.ListRowBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_turntable_accept is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDTURNTABLECONDITION: {
                        if ("layout/fd_turntable_condition_0".equals(tag)) {
                            return new app.databinding.ButtonListBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_turntable_condition is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FDUPDATEAPK: {
                        if ("layout/fd_update_apk_0".equals(tag)) {
                            return new app.databinding.RecyclerBinding6(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fd_update_apk is invalid. Received: " + tag);
                    }
                    // Number 91, the first fragment_ case; fragment_ numbers from 101 onward are
                    // handled in createBindingForRange.
                    case  LAYOUT_FRAGMENTBLOCK: {
                        if ("layout/fragment_block_0".equals(tag)) {
                            return new app.databinding.MainBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_block is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTCARD: {
                        if ("layout/fragment_card_0".equals(tag)) {
                            return new app.databinding.PageHeaderBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTCONNECTORLIST: {
                        if ("layout/fragment_connector_list_0".equals(tag)) {
                            return new app.databinding.RecyclerBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_connector_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTEMOJI: {
                        if ("layout/fragment_emoji_0".equals(tag)) {
                            return new app.databinding.RecyclerBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_emoji is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTFOUND: {
                        if ("layout/fragment_found_0".equals(tag)) {
                            // TabPagerImplBinding here; fragment_friend, the next case but one,
                            // builds TabPagerBinding2.
                            return new app.databinding.TabPagerImplBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_found is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTFRIEND: {
                        if ("layout/fragment_friend_0".equals(tag)) {
                            return new app.databinding.TabPagerBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTFRIENDLIST: {
                        if ("layout/fragment_friend_list_0".equals(tag)) {
                            return new app.databinding.MessageListBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTGIFTSENDRECORD: {
                        if ("layout/fragment_gift_send_record_0".equals(tag)) {
                            return new app.databinding.RefreshListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_gift_send_record is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTGIFTWALL: {
                        if ("layout/fragment_giftwall_0".equals(tag)) {
                            return new app.databinding.MessageListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_giftwall is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTGUIDEFIRST: {
                        if ("layout/fragment_guide_first_0".equals(tag)) {
                            // SettingsBinding here; item_block in createBindingForRange builds
                            // SettingsBinding2.
                            return new app.databinding.SettingsBinding(component, view);
                        }
                        // Number 100, the last case of block 1; number 101 and above go to
                        // createBindingForRange.
                        throw new IllegalArgumentException("The tag for fragment_guide_first is invalid. Received: " + tag);
                    }
                }
                // As in block 0, each of 51 to 100 has a case, so this null is reached only if one
                // is removed.
                return null;
            }
            // Block 2, numbers 101 to 150, is built in a separate method; the tag read above is
            // passed along so the same exact-match rule applies there, and that method's null for
            // an unlisted number is returned unchanged.
            if (block == 2) {
                return createBindingForRange(component, view, localizedLayoutId, tag);
            }
            // Block 3 holds only 151 to 154, the last four layouts.
            if (block == 3) {
                switch(localizedLayoutId) {
                    // RecyclerItemBinding2 here; activity_open_call_list in block 0 builds
                    // RecyclerItemBinding.
                    case  LAYOUT_VIEWTABGIFT: {
                        if ("layout/view_tab_gift_0".equals(tag)) {
                            return new app.databinding.RecyclerItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_tab_gift is invalid. Received: " + tag);
                    }
                    case  LAYOUT_VIEWTABVOICE: {
                        if ("layout/view_tab_voice_0".equals(tag)) {
                            // ProfileBinding2 here; activity_setting in block 0 builds
                            // ProfileBinding3.
                            return new app.databinding.ProfileBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_tab_voice is invalid. Received: " + tag);
                    }
                    case  LAYOUT_VIEWTURNTABLEANY: {
                        if ("layout/view_turntable_any_0".equals(tag)) {
                            return new app.databinding.ImageGridBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for view_turntable_any is invalid. Received: " + tag);
                    }
                    case  LAYOUT_WEBVIEWDIALOG: {
                        if ("layout/web_view_dialog_0".equals(tag)) {
                            return new app.databinding.WebBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for web_view_dialog is invalid. Received: " + tag);
                    }
                }
                // A number from 155 to 200 would reach block 3 but match no case and end here with
                // null, so a layout numbered there needs a case in this switch.
                return null;
            }
        }
        // Reached for resource ids that are not in the table, whose local number is 0, and for any
        // block above 3.
        return null;
    }

    /**
     * Variant for layouts whose inflation yields several root views. After its guards it returns
     * null for every layoutId, so no layout here is bound through this path; its only other effect
     * is to throw when the first view of a known layout has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view method: 0 means the resource id is not in this
        // mapper's table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the tag of the first view is read; the other views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a root tag string back into its R.layout resource id, the reverse of the check in
     * getDataBinder; 0 means unknown, matching the missing-key value of the SparseIntArray used
     * there.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching InnerLayoutIdLookup, so this call does not
        // initialise that nested class.
        if (tag == null) {
            return 0;
        }
        // The first access here runs InnerLayoutIdLookup's static block, filling all 154 keys
        // once; later calls only look up. The key must match exactly: "layout/fd_more_0" gives
        // R.layout.fd_more, while "layout/fd_more" gives null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so the null test comes first
        // and maps a miss to 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the cases for block 2, numbers 101 to 150, which getDataBinder delegates here. The
     * rules are the same: an exact tag match builds the binding, a mismatch throws
     * IllegalArgumentException, and a number without a case returns null. A caller must pass the
     * local number, not a resource id, and a null tag is not rejected separately: it simply fails
     * the match and throws.
     */
    public final ViewDataBinding createBindingForRange(DataBindingComponent component, View view, int id, Object tag) {
        // The id is the local number; an R.layout id passed here would match no case and return
        // null.
        switch(id) {
            // Number 101, the first case of block 2, reached from getDataBinder because (101 − 1)
            // / 50 = 2.
            case  LAYOUT_FRAGMENTGUIDEFOURTH: {
                if ("layout/fragment_guide_fourth_0".equals(tag)) {
                    return new app.databinding.DetailListBinding(component, view);
                }
                // As in getDataBinder a mismatch throws; a null tag passed straight to this method
                // also ends here, shown as "null" in the message.
                throw new IllegalArgumentException("The tag for fragment_guide_fourth is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGUIDEMINEFIRST: {
                if ("layout/fragment_guide_mine_first_0".equals(tag)) {
                    return new app.databinding.ViewImageBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guide_mine_first is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGUIDEMINEFOURTH: {
                if ("layout/fragment_guide_mine_fourth_0".equals(tag)) {
                    return new app.databinding.ImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guide_mine_fourth is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGUIDEMINESECOND: {
                if ("layout/fragment_guide_mine_second_0".equals(tag)) {
                    // DividerBinding2 here; fragment_guide_voicematch_third builds DividerBinding
                    // and fragment_guide_voicematch_six builds DividerItemBindingImpl, three
                    // separate classes.
                    return new app.databinding.DividerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guide_mine_second is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGUIDEMINETHIRD: {
                if ("layout/fragment_guide_mine_third_0".equals(tag)) {
                    return new app.databinding.ItemImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guide_mine_third is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGUIDESECOND: {
                if ("layout/fragment_guide_second_0".equals(tag)) {
                    return new app.databinding.EditTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guide_second is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGUIDETHIRD: {
                if ("layout/fragment_guide_third_0".equals(tag)) {
                    return new app.databinding.ProfileHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guide_third is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGUIDEVOICEMATCHFIFTH: {
                if ("layout/fragment_guide_voicematch_fifth_0".equals(tag)) {
                    return new app.databinding.ConstraintDividerImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guide_voicematch_fifth is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGUIDEVOICEMATCHFIRST: {
                if ("layout/fragment_guide_voicematch_first_0".equals(tag)) {
                    // BannerBinding2 here; item_age_tag builds BannerBinding3 and
                    // fragment_guide_voicematch_fourth builds BannerItemBinding.
                    return new app.databinding.BannerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guide_voicematch_first is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGUIDEVOICEMATCHFOURTH: {
                if ("layout/fragment_guide_voicematch_fourth_0".equals(tag)) {
                    return new app.databinding.BannerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guide_voicematch_fourth is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGUIDEVOICEMATCHSECOND: {
                if ("layout/fragment_guide_voicematch_second_0".equals(tag)) {
                    // ViewImageBindingImpl here; fragment_guide_mine_first builds
                    // ViewImageBinding4.
                    return new app.databinding.ViewImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guide_voicematch_second is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGUIDEVOICEMATCHSIX: {
                if ("layout/fragment_guide_voicematch_six_0".equals(tag)) {
                    return new app.databinding.DividerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guide_voicematch_six is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGUIDEVOICEMATCHTHIRD: {
                if ("layout/fragment_guide_voicematch_third_0".equals(tag)) {
                    return new app.databinding.DividerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guide_voicematch_third is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOTBLOCK: {
                if ("layout/fragment_hot_block_0".equals(tag)) {
                    // RefreshListBinding3 here; fragment_gift_send_record in block 1 builds
                    // RefreshListBindingImpl.
                    return new app.databinding.RefreshListBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hot_block is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTIMAGEDETAIL: {
                if ("layout/fragment_image_detail_0".equals(tag)) {
                    return new app.databinding.PhotoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINVITATION: {
                if ("layout/fragment_invitation_0".equals(tag)) {
                    return new app.databinding.StepViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invitation is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMATCHED: {
                if ("layout/fragment_matched_0".equals(tag)) {
                    return new app.databinding.ToolbarPanelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_matched is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMATCHING: {
                if ("layout/fragment_matching_0".equals(tag)) {
                    return new app.databinding.MainPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_matching is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINE: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new app.databinding.PageDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNOTICE: {
                if ("layout/fragment_notice_0".equals(tag)) {
                    return new app.databinding.RefreshLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPLANET: {
                if ("layout/fragment_planet_0".equals(tag)) {
                    return new app.databinding.PlanetsPanelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_planet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRECORDVOICE: {
                if ("layout/fragment_record_voice_0".equals(tag)) {
                    return new app.databinding.UserCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_record_voice is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTORE: {
                if ("layout/fragment_store_0".equals(tag)) {
                    return new app.databinding.GoodsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTASK: {
                if ("layout/fragment_task_0".equals(tag)) {
                    return new app.databinding.RecyclerBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWEEKTASK: {
                if ("layout/fragment_week_task_0".equals(tag)) {
                    return new app.databinding.ProgressItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_week_task is invalid. Received: " + tag);
            }
            // Number 126, the first item_ case; every item_ layout falls inside this method's
            // range.
            case  LAYOUT_ITEMAGETAG: {
                if ("layout/item_age_tag_0".equals(tag)) {
                    return new app.databinding.BannerBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_age_tag is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBLOCK: {
                if ("layout/item_block_0".equals(tag)) {
                    return new app.databinding.SettingsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_block is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHAT: {
                if ("layout/item_chat_0".equals(tag)) {
                    // TypefaceBinding2 here; item_mine_instant builds TypefaceBinding3.
                    return new app.databinding.TypefaceBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOLORPLANET: {
                if ("layout/item_color_planet_0".equals(tag)) {
                    return new app.databinding.SimpleImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_color_planet is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCONTENTTAG: {
                if ("layout/item_content_tag_0".equals(tag)) {
                    // TitleTextBinding2 here; item_label builds TitleTextBinding.
                    return new app.databinding.TitleTextBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_content_tag is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDAILYSIGN: {
                if ("layout/item_daily_sign_0".equals(tag)) {
                    return new app.databinding.ListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_daily_sign is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEMOJI: {
                if ("layout/item_emoji_0".equals(tag)) {
                    return new app.databinding.TitleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFT: {
                if ("layout/item_gift_0".equals(tag)) {
                    return new app.databinding.ItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFTRANK: {
                if ("layout/item_gift_rank_0".equals(tag)) {
                    return new app.databinding.ToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_rank is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFTSENDRECORD: {
                if ("layout/item_gift_send_record_0".equals(tag)) {
                    // ImageTextBinding2 here; item_topic builds ImageTextItemBinding, a different
                    // class.
                    return new app.databinding.ImageTextBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_send_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGIFTWALL: {
                if ("layout/item_gift_wall_0".equals(tag)) {
                    return new app.databinding.SettingsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_wall is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGOODS: {
                if ("layout/item_goods_0".equals(tag)) {
                    return new app.databinding.ConstraintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHIPOCONVERSATION: {
                if ("layout/item_hipo_conversation_0".equals(tag)) {
                    return new app.databinding.ContainerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hipo_conversation is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINVITATIONRECORD: {
                if ("layout/item_invitation_record_0".equals(tag)) {
                    // CardBinding2 here; item_redeem_record builds ItemCardBinding.
                    return new app.databinding.CardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_invitation_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLABEL: {
                if ("layout/item_label_0".equals(tag)) {
                    return new app.databinding.TitleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMATCHTIMESGOOD: {
                if ("layout/item_match_times_good_0".equals(tag)) {
                    return new app.databinding.TextBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_match_times_good is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMINEINSTANT: {
                if ("layout/item_mine_instant_0".equals(tag)) {
                    return new app.databinding.TypefaceBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_instant is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMREDEEMRECORD: {
                if ("layout/item_redeem_record_0".equals(tag)) {
                    return new app.databinding.ItemCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_redeem_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTASK: {
                if ("layout/item_task_0".equals(tag)) {
                    return new app.databinding.DetailItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTOPIC: {
                if ("layout/item_topic_0".equals(tag)) {
                    return new app.databinding.ImageTextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUPDATEAPKTIPS: {
                if ("layout/item_update_apk_tips_0".equals(tag)) {
                    return new app.databinding.LinearTextBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_update_apk_tips is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERLABEL: {
                if ("layout/item_user_label_0".equals(tag)) {
                    return new app.databinding.HeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_label is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERTAG: {
                if ("layout/item_user_tag_0".equals(tag)) {
                    return new app.databinding.TipCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_tag is invalid. Received: " + tag);
            }
            // This tag differs from the item_user_tag one only by the 2 before "_0", so the exact
            // comparison keeps the two layouts apart.
            case  LAYOUT_ITEMUSERTAG2: {
                if ("layout/item_user_tag2_0".equals(tag)) {
                    return new app.databinding.SimpleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_tag2 is invalid. Received: " + tag);
            }
            // Number 150, the last case of this method; 151 and above are handled by the block 3
            // switch in getDataBinder.
            case  LAYOUT_MATCHFLOATINGVIEW: {
                if ("layout/match_floating_view_0".equals(tag)) {
                    return new app.databinding.TwoImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for match_floating_view is invalid. Received: " + tag);
            }
        }
        // Returned for any number outside 101 to 150 that reaches this method, for example a
        // resource id passed by mistake.
        return null;
    }

    /**
     * Holds the tag-to-resource table used by getLayoutId. As a separate static nested class it is
     * initialised only on first use, so its 154 puts run only once getLayoutId receives a non-null
     * tag.
     */
    public static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 154 rounds up to 256 buckets; with the default load factor of
         * 0.75 the resize threshold is 192, above the 154 entries, so filling the map never
         * rehashes. The map is static and shared by every instance of the mapper.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(154);

        static {
            // Each key is the exact root tag that getDataBinder compares against, and each value
            // is the R.layout id, not the local number; so a value from getLayoutId feeds straight
            // into INTERNAL_LAYOUT_ID_LOOKUP, for example "layout/activity_about_us_0" gives
            // R.layout.activity_about_us, which gives 1.
            sKeys.put("layout/activity_about_us_0", net.mirinor.R.layout.activity_about_us);
            sKeys.put("layout/activity_add_friend_0", net.mirinor.R.layout.activity_add_friend);
            sKeys.put("layout/activity_black_name_0", net.mirinor.R.layout.activity_black_name);
            sKeys.put("layout/activity_block_detail_0", net.mirinor.R.layout.activity_block_detail);
            sKeys.put("layout/activity_character_match_0", net.mirinor.R.layout.activity_character_match);
            sKeys.put("layout/activity_character_test_0", net.mirinor.R.layout.activity_character_test);
            sKeys.put("layout/activity_contact_us_0", net.mirinor.R.layout.activity_contact_us);
            sKeys.put("layout/activity_feedlist_0", net.mirinor.R.layout.activity_feedlist);
            sKeys.put("layout/activity_follow_0", net.mirinor.R.layout.activity_follow);
            sKeys.put("layout/activity_gift_wall_main_0", net.mirinor.R.layout.activity_gift_wall_main);
            sKeys.put("layout/activity_guide_0", net.mirinor.R.layout.activity_guide);
            sKeys.put("layout/activity_instant_city_0", net.mirinor.R.layout.activity_instant_city);
            sKeys.put("layout/activity_instant_detail_0", net.mirinor.R.layout.activity_instant_detail);
            sKeys.put("layout/activity_invitation_call_0", net.mirinor.R.layout.activity_invitation_call);
            sKeys.put("layout/activity_invitation_code_input_0", net.mirinor.R.layout.activity_invitation_code_input);
            sKeys.put("layout/activity_invitation_record_0", net.mirinor.R.layout.activity_invitation_record);
            sKeys.put("layout/activity_launch_0", net.mirinor.R.layout.activity_launch);
            sKeys.put("layout/activity_login_0", net.mirinor.R.layout.activity_login);
            sKeys.put("layout/activity_main_0", net.mirinor.R.layout.activity_main);
            sKeys.put("layout/activity_matcher_0", net.mirinor.R.layout.activity_matcher);
            sKeys.put("layout/activity_media_pick_0", net.mirinor.R.layout.activity_media_pick);
            sKeys.put("layout/activity_message_box_0", net.mirinor.R.layout.activity_message_box);
            sKeys.put("layout/activity_modify_user_info_0", net.mirinor.R.layout.activity_modify_user_info);
            sKeys.put("layout/activity_my_invitation_code_0", net.mirinor.R.layout.activity_my_invitation_code);
            sKeys.put("layout/activity_notice_setting_0", net.mirinor.R.layout.activity_notice_setting);
            // This key keeps the layout name's spelling exactly as in the R field and the case
            // tag; a corrected spelling in only one place would make getLayoutId return 0 for the
            // tag getDataBinder accepts.
            sKeys.put("layout/activity_notificaiton_invitation_call_0", net.mirinor.R.layout.activity_notificaiton_invitation_call);
            sKeys.put("layout/activity_open_call_0", net.mirinor.R.layout.activity_open_call);
            sKeys.put("layout/activity_open_call_list_0", net.mirinor.R.layout.activity_open_call_list);
            sKeys.put("layout/activity_others_info_0", net.mirinor.R.layout.activity_others_info);
            sKeys.put("layout/activity_pod_cast_0", net.mirinor.R.layout.activity_pod_cast);
            sKeys.put("layout/activity_pod_cast_list_0", net.mirinor.R.layout.activity_pod_cast_list);
            sKeys.put("layout/activity_publish_0", net.mirinor.R.layout.activity_publish);
            sKeys.put("layout/activity_redeem_record_0", net.mirinor.R.layout.activity_redeem_record);
            sKeys.put("layout/activity_relation_0", net.mirinor.R.layout.activity_relation);
            sKeys.put("layout/activity_search_0", net.mirinor.R.layout.activity_search);
            sKeys.put("layout/activity_setting_0", net.mirinor.R.layout.activity_setting);
            sKeys.put("layout/activity_store_0", net.mirinor.R.layout.activity_store);
            sKeys.put("layout/activity_switch_language_0", net.mirinor.R.layout.activity_switch_language);
            sKeys.put("layout/activity_user_tag_modify_0", net.mirinor.R.layout.activity_user_tag_modify);
            sKeys.put("layout/activity_view_tag_0", net.mirinor.R.layout.activity_view_tag);
            sKeys.put("layout/activity_view_thread_0", net.mirinor.R.layout.activity_view_thread);
            sKeys.put("layout/bs_add_tag_0", net.mirinor.R.layout.bs_add_tag);
            sKeys.put("layout/bs_choose_place_0", net.mirinor.R.layout.bs_choose_place);
            sKeys.put("layout/bs_publish_setting_0", net.mirinor.R.layout.bs_publish_setting);
            sKeys.put("layout/dialog_simple_0", net.mirinor.R.layout.dialog_simple);
            sKeys.put("layout/fd_admin_instant_0", net.mirinor.R.layout.fd_admin_instant);
            sKeys.put("layout/fd_award_match_opportunity_0", net.mirinor.R.layout.fd_award_match_opportunity);
            sKeys.put("layout/fd_birthday_picker_0", net.mirinor.R.layout.fd_birthday_picker);
            sKeys.put("layout/fd_bug_match_count_0", net.mirinor.R.layout.fd_bug_match_count);
            sKeys.put("layout/fd_comment_input_0", net.mirinor.R.layout.fd_comment_input);
            sKeys.put("layout/fd_conversation_match_info_0", net.mirinor.R.layout.fd_conversation_match_info);
            sKeys.put("layout/fd_daily_sign_0", net.mirinor.R.layout.fd_daily_sign);
            sKeys.put("layout/fd_daily_task_0", net.mirinor.R.layout.fd_daily_task);
            sKeys.put("layout/fd_feedback_0", net.mirinor.R.layout.fd_feedback);
            sKeys.put("layout/fd_force_update_apk_0", net.mirinor.R.layout.fd_force_update_apk);
            sKeys.put("layout/fd_gender_tips_0", net.mirinor.R.layout.fd_gender_tips);
            sKeys.put("layout/fd_gift_0", net.mirinor.R.layout.fd_gift);
            sKeys.put("layout/fd_gift_tips_0", net.mirinor.R.layout.fd_gift_tips);
            sKeys.put("layout/fd_giftwall_rank_0", net.mirinor.R.layout.fd_giftwall_rank);
            sKeys.put("layout/fd_gp_comment_0", net.mirinor.R.layout.fd_gp_comment);
            sKeys.put("layout/fd_improve_voicematch_experience_0", net.mirinor.R.layout.fd_improve_voicematch_experience);
            sKeys.put("layout/fd_instant_action_0", net.mirinor.R.layout.fd_instant_action);
            sKeys.put("layout/fd_invited_turntable_0", net.mirinor.R.layout.fd_invited_turntable);
            sKeys.put("layout/fd_match_condition_0", net.mirinor.R.layout.fd_match_condition);
            sKeys.put("layout/fd_match_filter_0", net.mirinor.R.layout.fd_match_filter);
            sKeys.put("layout/fd_more_0", net.mirinor.R.layout.fd_more);
            sKeys.put("layout/fd_my_invitation_code_0", net.mirinor.R.layout.fd_my_invitation_code);
            sKeys.put("layout/fd_need_more_time_0", net.mirinor.R.layout.fd_need_more_time);
            sKeys.put("layout/fd_notice_setting_0", net.mirinor.R.layout.fd_notice_setting);
            sKeys.put("layout/fd_notice_task_prize_0", net.mirinor.R.layout.fd_notice_task_prize);
            sKeys.put("layout/fd_open_system_notice_0", net.mirinor.R.layout.fd_open_system_notice);
            sKeys.put("layout/fd_open_week_box_0", net.mirinor.R.layout.fd_open_week_box);
            sKeys.put("layout/fd_personal_status_0", net.mirinor.R.layout.fd_personal_status);
            sKeys.put("layout/fd_pick_picture_0", net.mirinor.R.layout.fd_pick_picture);
            sKeys.put("layout/fd_poor_quality_0", net.mirinor.R.layout.fd_poor_quality);
            sKeys.put("layout/fd_random_gift_box_0", net.mirinor.R.layout.fd_random_gift_box);
            sKeys.put("layout/fd_redeem_confirm_0", net.mirinor.R.layout.fd_redeem_confirm);
            sKeys.put("layout/fd_redeem_result_0", net.mirinor.R.layout.fd_redeem_result);
            sKeys.put("layout/fd_report_reason_0", net.mirinor.R.layout.fd_report_reason);
            sKeys.put("layout/fd_simple_tips_0", net.mirinor.R.layout.fd_simple_tips);
            sKeys.put("layout/fd_simple_yes_no_0", net.mirinor.R.layout.fd_simple_yes_no);
            sKeys.put("layout/fd_soul_match_conversation_0", net.mirinor.R.layout.fd_soul_match_conversation);
            sKeys.put("layout/fd_soul_test_guide_0", net.mirinor.R.layout.fd_soul_test_guide);
            sKeys.put("layout/fd_soul_test_result_0", net.mirinor.R.layout.fd_soul_test_result);
            sKeys.put("layout/fd_test_switch_ip_0", net.mirinor.R.layout.fd_test_switch_ip);
            sKeys.put("layout/fd_test_user_0", net.mirinor.R.layout.fd_test_user);
            sKeys.put("layout/fd_turntable_0", net.mirinor.R.layout.fd_turntable);
            sKeys.put("layout/fd_turntable_accept_0", net.mirinor.R.layout.fd_turntable_accept);
            sKeys.put("layout/fd_turntable_condition_0", net.mirinor.R.layout.fd_turntable_condition);
            sKeys.put("layout/fd_update_apk_0", net.mirinor.R.layout.fd_update_apk);
            sKeys.put("layout/fragment_block_0", net.mirinor.R.layout.fragment_block);
            sKeys.put("layout/fragment_card_0", net.mirinor.R.layout.fragment_card);
            sKeys.put("layout/fragment_connector_list_0", net.mirinor.R.layout.fragment_connector_list);
            sKeys.put("layout/fragment_emoji_0", net.mirinor.R.layout.fragment_emoji);
            sKeys.put("layout/fragment_found_0", net.mirinor.R.layout.fragment_found);
            sKeys.put("layout/fragment_friend_0", net.mirinor.R.layout.fragment_friend);
            sKeys.put("layout/fragment_friend_list_0", net.mirinor.R.layout.fragment_friend_list);
            sKeys.put("layout/fragment_gift_send_record_0", net.mirinor.R.layout.fragment_gift_send_record);
            sKeys.put("layout/fragment_giftwall_0", net.mirinor.R.layout.fragment_giftwall);
            sKeys.put("layout/fragment_guide_first_0", net.mirinor.R.layout.fragment_guide_first);
            sKeys.put("layout/fragment_guide_fourth_0", net.mirinor.R.layout.fragment_guide_fourth);
            sKeys.put("layout/fragment_guide_mine_first_0", net.mirinor.R.layout.fragment_guide_mine_first);
            sKeys.put("layout/fragment_guide_mine_fourth_0", net.mirinor.R.layout.fragment_guide_mine_fourth);
            sKeys.put("layout/fragment_guide_mine_second_0", net.mirinor.R.layout.fragment_guide_mine_second);
            sKeys.put("layout/fragment_guide_mine_third_0", net.mirinor.R.layout.fragment_guide_mine_third);
            sKeys.put("layout/fragment_guide_second_0", net.mirinor.R.layout.fragment_guide_second);
            sKeys.put("layout/fragment_guide_third_0", net.mirinor.R.layout.fragment_guide_third);
            sKeys.put("layout/fragment_guide_voicematch_fifth_0", net.mirinor.R.layout.fragment_guide_voicematch_fifth);
            sKeys.put("layout/fragment_guide_voicematch_first_0", net.mirinor.R.layout.fragment_guide_voicematch_first);
            sKeys.put("layout/fragment_guide_voicematch_fourth_0", net.mirinor.R.layout.fragment_guide_voicematch_fourth);
            sKeys.put("layout/fragment_guide_voicematch_second_0", net.mirinor.R.layout.fragment_guide_voicematch_second);
            sKeys.put("layout/fragment_guide_voicematch_six_0", net.mirinor.R.layout.fragment_guide_voicematch_six);
            sKeys.put("layout/fragment_guide_voicematch_third_0", net.mirinor.R.layout.fragment_guide_voicematch_third);
            sKeys.put("layout/fragment_hot_block_0", net.mirinor.R.layout.fragment_hot_block);
            sKeys.put("layout/fragment_image_detail_0", net.mirinor.R.layout.fragment_image_detail);
            sKeys.put("layout/fragment_invitation_0", net.mirinor.R.layout.fragment_invitation);
            sKeys.put("layout/fragment_matched_0", net.mirinor.R.layout.fragment_matched);
            sKeys.put("layout/fragment_matching_0", net.mirinor.R.layout.fragment_matching);
            sKeys.put("layout/fragment_mine_0", net.mirinor.R.layout.fragment_mine);
            sKeys.put("layout/fragment_notice_0", net.mirinor.R.layout.fragment_notice);
            sKeys.put("layout/fragment_planet_0", net.mirinor.R.layout.fragment_planet);
            sKeys.put("layout/fragment_record_voice_0", net.mirinor.R.layout.fragment_record_voice);
            sKeys.put("layout/fragment_store_0", net.mirinor.R.layout.fragment_store);
            sKeys.put("layout/fragment_task_0", net.mirinor.R.layout.fragment_task);
            sKeys.put("layout/fragment_week_task_0", net.mirinor.R.layout.fragment_week_task);
            sKeys.put("layout/item_age_tag_0", net.mirinor.R.layout.item_age_tag);
            sKeys.put("layout/item_block_0", net.mirinor.R.layout.item_block);
            sKeys.put("layout/item_chat_0", net.mirinor.R.layout.item_chat);
            sKeys.put("layout/item_color_planet_0", net.mirinor.R.layout.item_color_planet);
            sKeys.put("layout/item_content_tag_0", net.mirinor.R.layout.item_content_tag);
            sKeys.put("layout/item_daily_sign_0", net.mirinor.R.layout.item_daily_sign);
            sKeys.put("layout/item_emoji_0", net.mirinor.R.layout.item_emoji);
            sKeys.put("layout/item_gift_0", net.mirinor.R.layout.item_gift);
            sKeys.put("layout/item_gift_rank_0", net.mirinor.R.layout.item_gift_rank);
            sKeys.put("layout/item_gift_send_record_0", net.mirinor.R.layout.item_gift_send_record);
            sKeys.put("layout/item_gift_wall_0", net.mirinor.R.layout.item_gift_wall);
            sKeys.put("layout/item_goods_0", net.mirinor.R.layout.item_goods);
            sKeys.put("layout/item_hipo_conversation_0", net.mirinor.R.layout.item_hipo_conversation);
            sKeys.put("layout/item_invitation_record_0", net.mirinor.R.layout.item_invitation_record);
            sKeys.put("layout/item_label_0", net.mirinor.R.layout.item_label);
            sKeys.put("layout/item_match_times_good_0", net.mirinor.R.layout.item_match_times_good);
            sKeys.put("layout/item_mine_instant_0", net.mirinor.R.layout.item_mine_instant);
            sKeys.put("layout/item_redeem_record_0", net.mirinor.R.layout.item_redeem_record);
            sKeys.put("layout/item_task_0", net.mirinor.R.layout.item_task);
            sKeys.put("layout/item_topic_0", net.mirinor.R.layout.item_topic);
            sKeys.put("layout/item_update_apk_tips_0", net.mirinor.R.layout.item_update_apk_tips);
            sKeys.put("layout/item_user_label_0", net.mirinor.R.layout.item_user_label);
            sKeys.put("layout/item_user_tag_0", net.mirinor.R.layout.item_user_tag);
            // The 2 here is part of the layout name and sits ahead of the "_0" suffix that every
            // key in this map ends with.
            sKeys.put("layout/item_user_tag2_0", net.mirinor.R.layout.item_user_tag2);
            sKeys.put("layout/match_floating_view_0", net.mirinor.R.layout.match_floating_view);
            sKeys.put("layout/view_tab_gift_0", net.mirinor.R.layout.view_tab_gift);
            sKeys.put("layout/view_tab_voice_0", net.mirinor.R.layout.view_tab_voice);
            sKeys.put("layout/view_turntable_any_0", net.mirinor.R.layout.view_turntable_any);
            // Last of the 154 keys. A layout missing from this map still binds through
            // getDataBinder, but getLayoutId returns 0 for its tag.
            sKeys.put("layout/web_view_dialog_0", net.mirinor.R.layout.web_view_dialog);
        }
    }
}
