/*
 * Maps each string resource name of the net.mirinor package to the int ID that Android lookups
 * such as Context.getString take. It holds nothing else: no methods, no instance state and no
 * text. Callers read a field and pass it to a lookup, and the text is then resolved at run time
 * for the current locale and configuration. Every value shares one package byte (0x7f) and one
 * type byte (0x12). The low 16 bits number the 1125 entries from 0x0000 to 0x0464, in the
 * character-code order of their names.
 */
package net.mirinor;

/**
 * Declared final with only static members, so it cannot be subclassed and an instance would carry
 * no state; every value is reached as R$string.name. The dollar sign is an ordinary identifier
 * character in Java, so qualified references and imports must spell the class with it. No field
 * can be reassigned, because each is final with a constant initializer.
 */
public final class R$string {
  /**
   * Takes entry index 0 because the values follow character-code order of the names, and uppercase
   * M (0x4D) sorts before every lowercase letter (0x61 and up). Java names are case-sensitive, so
   * this field and matching_please_wait (0x7f1201b9) are two separate entries. As a decimal int,
   * 0x7f120000 is 127 x 16777216 + 18 x 65536 = 2130706432 + 1179648 = 2131886080.
   */
  public static final int Matching_wait = 0x7f120000;

  /**
   * Opens a run of 27 abc_ entries at indices 1 through 27 (0x01 to 0x1b) with no gaps, so
   * abc_toolbar_collapse_description, the 28th field of the class, lands on 0x7f12001b. Throughout
   * the class, a field's entry index equals its position in declaration order minus one. So any
   * value depends on how many names sort before it.
   */
  public static final int abc_action_bar_home_description = 0x7f120001;

  /**
   * Comparing two IDs tells only which name sorts first. This value, 0x7f120002, is one above
   * abc_action_bar_home_description because 'u' follows 'h' at the first differing character.
   * Nothing about the wording, length or locale of the text can be read from the number.
   */
  public static final int abc_action_bar_up_description = 0x7f120002;

  public static final int abc_action_menu_overflow_description = 0x7f120003;

  public static final int abc_action_mode_done = 0x7f120004;

  public static final int abc_activity_chooser_view_see_all = 0x7f120005;

  public static final int abc_activitychooserview_choose_application = 0x7f120006;

  public static final int abc_capital_off = 0x7f120007;

  public static final int abc_capital_on = 0x7f120008;

  /**
   * The nine abc_menu_*_shortcut_label fields, from alt to sym, take consecutive indices 0x09
   * through 0x11. abc_prepend_shortcut_label follows at 0x12 only because 'p' sorts after 'm', not
   * because it belongs to the same run.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f120009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000c;

  public static final int abc_menu_function_shortcut_label = 0x7f12000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f12000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f12000f;

  public static final int abc_menu_space_shortcut_label = 0x7f120010;

  public static final int abc_menu_sym_shortcut_label = 0x7f120011;

  public static final int abc_prepend_shortcut_label = 0x7f120012;

  public static final int abc_search_hint = 0x7f120013;

  /**
   * abc_search_hint (0x13) sorts ahead of these five abc_searchview_description_ fields (0x14 to
   * 0x18) because, after the shared abc_search, the underscore (0x5F) is lower than 'v' (0x76).
   * Underscores therefore pull shorter word stems in front of longer ones.
   */
  public static final int abc_searchview_description_clear = 0x7f120014;

  public static final int abc_searchview_description_query = 0x7f120015;

  public static final int abc_searchview_description_search = 0x7f120016;

  public static final int abc_searchview_description_submit = 0x7f120017;

  public static final int abc_searchview_description_voice = 0x7f120018;

  public static final int abc_shareactionprovider_share_with = 0x7f120019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;

  public static final int abc_toolbar_collapse_description = 0x7f12001b;

  /**
   * about_privacy_policy, about_terms_service and about_us follow the abc_ run at 0x1c to 0x1e,
   * since 'o' comes after 'c' at the third character. Prefix groups sit together only through
   * sorting. A new name that shares a prefix lands inside that group and raises the index of every
   * later field by one.
   */
  public static final int about_privacy_policy = 0x7f12001c;

  public static final int about_terms_service = 0x7f12001d;

  public static final int about_us = 0x7f12001e;

  public static final int accept_all_notice = 0x7f12001f;

  public static final int action_block = 0x7f120020;

  public static final int action_comment = 0x7f120021;

  public static final int action_like = 0x7f120022;

  public static final int action_report = 0x7f120023;

  public static final int action_retry = 0x7f120024;

  public static final int add_content_tag = 0x7f120025;

  public static final int add_tag_tips = 0x7f120026;

  public static final int add_your_tags = 0x7f120027;

  public static final int all_logs = 0x7f120028;

  public static final int and = 0x7f120029;

  public static final int animoji_filter = 0x7f12002a;

  /**
   * Each field is a compile-time constant, so the Java compiler copies the number (here
   * 0x7f12002b) into every class that reads it, and the fields can serve as switch case labels. A
   * class built against an older copy keeps the old number after this one changes. For that
   * reason, users must be rebuilt together with this class. app_name_dev follows at 0x2c because a
   * name sorts directly before any longer name it is a prefix of.
   */
  public static final int app_name = 0x7f12002b;

  public static final int app_name_dev = 0x7f12002c;

  public static final int appbar_scrolling_view_behavior = 0x7f12002d;

  /**
   * The 22 avatar_ entries run from 0x2e to 0x43. Inside the run, the avatar_face_* names sit
   * between avatar_eye_width and avatar_lip_width because 'f' falls between 'e' and 'l'. So
   * related fields are adjacent only where their spelling happens to put them together.
   */
  public static final int avatar_chin_height = 0x7f12002e;

  public static final int avatar_chin_width = 0x7f12002f;

  public static final int avatar_down_lip_thickness = 0x7f120030;

  public static final int avatar_eye_corner_height = 0x7f120031;

  public static final int avatar_eye_height = 0x7f120032;

  public static final int avatar_eye_position = 0x7f120033;

  public static final int avatar_eye_width = 0x7f120034;

  public static final int avatar_face_customize = 0x7f120035;

  public static final int avatar_face_eye = 0x7f120036;

  public static final int avatar_face_face = 0x7f120037;

  public static final int avatar_face_hair = 0x7f120038;

  public static final int avatar_face_length = 0x7f120039;

  public static final int avatar_face_lip = 0x7f12003a;

  public static final int avatar_face_nose = 0x7f12003b;

  public static final int avatar_face_width = 0x7f12003c;

  public static final int avatar_lip_width = 0x7f12003d;

  public static final int avatar_mouth_position = 0x7f12003e;

  public static final int avatar_nose_height = 0x7f12003f;

  public static final int avatar_nose_position = 0x7f120040;

  public static final int avatar_nose_width = 0x7f120041;

  public static final int avatar_save_succeed = 0x7f120042;

  public static final int avatar_up_lip_thickness = 0x7f120043;

  public static final int back = 0x7f120044;

  /**
   * The seven bailiang_ fields take 0x45 through 0x4b, with suffixes 1 to 7 in the same order.
   * Numeric suffixes match index order only while they stay single-digit and have no holes, as the
   * gexing_, fennen_ and lengsediao_ runs further down show.
   */
  public static final int bailiang_1 = 0x7f120045;

  public static final int bailiang_2 = 0x7f120046;

  public static final int bailiang_3 = 0x7f120047;

  public static final int bailiang_4 = 0x7f120048;

  public static final int bailiang_5 = 0x7f120049;

  public static final int bailiang_6 = 0x7f12004a;

  public static final int bailiang_7 = 0x7f12004b;

  /**
   * These four beautify_ entries (0x4c to 0x4f) come before all beauty_ entries because at the
   * seventh character 'i' (0x69) precedes 'y' (0x79). A prefix match on beauty_ does not include
   * them.
   */
  public static final int beautify_head_slim = 0x7f12004c;

  public static final int beautify_hip_slim = 0x7f12004d;

  public static final int beautify_leg_thin_slim = 0x7f12004e;

  public static final int beautify_shoulder = 0x7f12004f;

  /**
   * The beauty_box_ fields run from 0x50 to 0x61, 18 entries, and beauty_face_style_ begins right
   * after at 0x62. A range test from beauty_box_cheek_narrow to beauty_box_tooth_whiten covers
   * exactly this run only while no new beauty_box_ name sorts outside that span and no other name
   * sorts inside it.
   */
  public static final int beauty_box_cheek_narrow = 0x7f120050;

  public static final int beauty_box_cheek_small = 0x7f120051;

  public static final int beauty_box_cheek_thinning = 0x7f120052;

  public static final int beauty_box_cheek_v = 0x7f120053;

  public static final int beauty_box_cheekbones = 0x7f120054;

  public static final int beauty_box_color_level = 0x7f120055;

  public static final int beauty_box_eye_bright = 0x7f120056;

  public static final int beauty_box_eye_circle = 0x7f120057;

  public static final int beauty_box_eye_enlarge = 0x7f120058;

  public static final int beauty_box_heavy_blur_fine = 0x7f120059;

  public static final int beauty_box_intensity_chin = 0x7f12005a;

  public static final int beauty_box_intensity_forehead = 0x7f12005b;

  public static final int beauty_box_intensity_mouth = 0x7f12005c;

  public static final int beauty_box_intensity_nose = 0x7f12005d;

  public static final int beauty_box_lower_jaw = 0x7f12005e;

  public static final int beauty_box_red_level = 0x7f12005f;

  public static final int beauty_box_sharpen = 0x7f120060;

  public static final int beauty_box_tooth_whiten = 0x7f120061;

  /**
   * beauty_face_style_1 through _7 take 0x62 to 0x68, and then _none (0x69) and _toast (0x6a)
   * follow, because digits (0x30 to 0x39) sort before lowercase letters. beauty_face_style_1 + (n
   * - 1) yields style n for n from 1 to 7 only as long as these seven stay contiguous.
   */
  public static final int beauty_face_style_1 = 0x7f120062;

  public static final int beauty_face_style_2 = 0x7f120063;

  public static final int beauty_face_style_3 = 0x7f120064;

  public static final int beauty_face_style_4 = 0x7f120065;

  public static final int beauty_face_style_5 = 0x7f120066;

  public static final int beauty_face_style_6 = 0x7f120067;

  public static final int beauty_face_style_7 = 0x7f120068;

  public static final int beauty_face_style_none = 0x7f120069;

  public static final int beauty_face_style_toast = 0x7f12006a;

  public static final int beauty_micro_canthus = 0x7f12006b;

  public static final int beauty_micro_eye_rotate = 0x7f12006c;

  public static final int beauty_micro_eye_space = 0x7f12006d;

  public static final int beauty_micro_long_nose = 0x7f12006e;

  public static final int beauty_micro_nasolabial = 0x7f12006f;

  public static final int beauty_micro_philtrum = 0x7f120070;

  public static final int beauty_micro_pouch = 0x7f120071;

  public static final int beauty_micro_smile = 0x7f120072;

  public static final int beauty_radio_face_shape = 0x7f120073;

  public static final int beauty_radio_filter = 0x7f120074;

  public static final int beauty_radio_skin_beauty = 0x7f120075;

  public static final int beauty_radio_style = 0x7f120076;

  /**
   * Eleven bg_seg_green_ entries fill 0x77 to 0x81 in alphabetical order of their suffixes, from
   * alpha through smooth. Stepping through the numbers therefore visits them alphabetized,
   * whatever order any screen presents them in.
   */
  public static final int bg_seg_green_alpha = 0x7f120077;

  public static final int bg_seg_green_background = 0x7f120078;

  public static final int bg_seg_green_beach = 0x7f120079;

  public static final int bg_seg_green_classroom = 0x7f12007a;

  public static final int bg_seg_green_forest = 0x7f12007b;

  public static final int bg_seg_green_graphic = 0x7f12007c;

  public static final int bg_seg_green_ink = 0x7f12007d;

  public static final int bg_seg_green_key_color = 0x7f12007e;

  public static final int bg_seg_green_science = 0x7f12007f;

  public static final int bg_seg_green_similarity = 0x7f120080;

  public static final int bg_seg_green_smooth = 0x7f120081;

  /**
   * black_list_empty_tip (0x82) sorts before block_someone because 'a' precedes 'o' at the third
   * character. Similarly named fields such as manager_black_name (0x1b7) and rc_blacklist_prompt
   * (0x24e) are far away in number, since order is decided from the first character onward.
   */
  public static final int black_list_empty_tip = 0x7f120082;

  public static final int block_someone = 0x7f120083;

  /**
   * Five bottom_bar_ fields take 0x84 to 0x88. bottom_bar_community_refresh sits directly after
   * bottom_bar_community because the longer name continues with an underscore and no other name
   * falls between them.
   */
  public static final int bottom_bar_chat = 0x7f120084;

  public static final int bottom_bar_community = 0x7f120085;

  public static final int bottom_bar_community_refresh = 0x7f120086;

  public static final int bottom_bar_main = 0x7f120087;

  public static final int bottom_bar_mine = 0x7f120088;

  public static final int bottom_sheet_behavior = 0x7f120089;

  public static final int bottomsheet_action_expand_halfway = 0x7f12008a;

  public static final int call = 0x7f12008b;

  /**
   * The four camera_dialog_ fields (0x8c to 0x8f) run back, message, open, title, alphabetical by
   * suffix. cancel (0x90) comes right after them because 'n' follows 'm' at the third character.
   */
  public static final int camera_dialog_back = 0x7f12008c;

  public static final int camera_dialog_message = 0x7f12008d;

  public static final int camera_dialog_open = 0x7f12008e;

  public static final int camera_dialog_title = 0x7f12008f;

  public static final int cancel = 0x7f120090;

  public static final int cant_change_gender_tips = 0x7f120091;

  public static final int cant_share_files = 0x7f120092;

  public static final int cartoon_filter = 0x7f120093;

  /**
   * The three character_counter_ entries take 0x94 to 0x96. The overflowed variant sits between
   * the plain content description and the pattern because, after content_description is compared
   * against overflowed, 'c' sorts before 'o' and 'o' before 'p'.
   */
  public static final int character_counter_content_description = 0x7f120094;

  public static final int character_counter_overflowed_content_description = 0x7f120095;

  public static final int character_counter_pattern = 0x7f120096;

  public static final int chat = 0x7f120097;

  public static final int chip_text = 0x7f120098;

  public static final int choose_avatar_tips = 0x7f120099;

  public static final int city_hot = 0x7f12009a;

  public static final int city_new = 0x7f12009b;

  public static final int clear_text_end_icon_content_description = 0x7f12009c;

  public static final int click_to_play = 0x7f12009d;

  public static final int click_to_record = 0x7f12009e;

  public static final int close_notice = 0x7f12009f;

  /**
   * The com_facebook_ run holds 23 entries from 0xa0 to 0xb6. Prefixed fields of any origin share
   * the one sequence with every other name. So a name added anywhere before them, such as a new
   * about_ field, raises all 23 of these values.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f1200a0;

  public static final int com_facebook_image_download_unknown_error = 0x7f1200a1;

  public static final int com_facebook_internet_permission_error_message = 0x7f1200a2;

  public static final int com_facebook_internet_permission_error_title = 0x7f1200a3;

  public static final int com_facebook_like_button_liked = 0x7f1200a4;

  public static final int com_facebook_like_button_not_liked = 0x7f1200a5;

  public static final int com_facebook_loading = 0x7f1200a6;

  public static final int com_facebook_loginview_cancel_action = 0x7f1200a7;

  public static final int com_facebook_loginview_log_in_button = 0x7f1200a8;

  public static final int com_facebook_loginview_log_in_button_continue = 0x7f1200a9;

  public static final int com_facebook_loginview_log_in_button_long = 0x7f1200aa;

  public static final int com_facebook_loginview_log_out_action = 0x7f1200ab;

  public static final int com_facebook_loginview_log_out_button = 0x7f1200ac;

  public static final int com_facebook_loginview_logged_in_as = 0x7f1200ad;

  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1200ae;

  public static final int com_facebook_send_button_text = 0x7f1200af;

  public static final int com_facebook_share_button_text = 0x7f1200b0;

  public static final int com_facebook_smart_device_instructions = 0x7f1200b1;

  public static final int com_facebook_smart_device_instructions_or = 0x7f1200b2;

  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1200b3;

  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1200b4;

  public static final int com_facebook_smart_login_confirmation_title = 0x7f1200b5;

  public static final int com_facebook_tooltip_default = 0x7f1200b6;

  public static final int commend = 0x7f1200b7;

  /**
   * commend (0xb7) precedes comment_empty_tip (0xb8) because 'd' sorts before 't' at the sixth
   * character. comment_ in turn precedes common_ because 'e' sorts before 'o'. Names that look
   * alike are therefore not grouped by meaning.
   */
  public static final int comment_empty_tip = 0x7f1200b8;

  /**
   * Fifteen common_google_play_services_ entries take 0xb9 to 0xc7. common_open_on_phone (0xc8)
   * and the two common_signin_button_ fields follow, because 'g' sorts before 'o' and 's' after
   * both.
   */
  public static final int common_google_play_services_enable_button = 0x7f1200b9;

  public static final int common_google_play_services_enable_text = 0x7f1200ba;

  public static final int common_google_play_services_enable_title = 0x7f1200bb;

  public static final int common_google_play_services_install_button = 0x7f1200bc;

  public static final int common_google_play_services_install_text = 0x7f1200bd;

  public static final int common_google_play_services_install_title = 0x7f1200be;

  public static final int common_google_play_services_notification_channel_name = 0x7f1200bf;

  public static final int common_google_play_services_notification_ticker = 0x7f1200c0;

  public static final int common_google_play_services_unknown_issue = 0x7f1200c1;

  public static final int common_google_play_services_unsupported_text = 0x7f1200c2;

  public static final int common_google_play_services_update_button = 0x7f1200c3;

  public static final int common_google_play_services_update_text = 0x7f1200c4;

  public static final int common_google_play_services_update_title = 0x7f1200c5;

  public static final int common_google_play_services_updating_text = 0x7f1200c6;

  public static final int common_google_play_services_wear_update_text = 0x7f1200c7;

  public static final int common_open_on_phone = 0x7f1200c8;

  public static final int common_signin_button_text = 0x7f1200c9;

  public static final int common_signin_button_text_long = 0x7f1200ca;

  /**
   * confirm (0xcb) and confirm_collopse (0xcc) are distinct fields. The second must be written
   * with exactly this spelling, because Java resolves the field only by its exact name.
   */
  public static final int confirm = 0x7f1200cb;

  public static final int confirm_collopse = 0x7f1200cc;

  public static final int content_close = 0x7f1200cd;

  public static final int content_expand = 0x7f1200ce;

  public static final int contract_us = 0x7f1200cf;

  public static final int conversation_title_system = 0x7f1200d0;

  public static final int copy = 0x7f1200d1;

  public static final int copy_issue_text = 0x7f1200d2;

  public static final int copy_toast_msg = 0x7f1200d3;

  public static final int currently = 0x7f1200d4;

  public static final int debug = 0x7f1200d5;

  /**
   * Like every field, this holds only a lookup ID: 0x7f1200d6, which is 2131886080 + 214 =
   * 2131886294. The text it names is read from resources at run time, so that text can change
   * without any change here, while renaming the resource changes the field itself.
   */
  public static final int default_web_client_id = 0x7f1200d6;

  public static final int delete_avatar_model = 0x7f1200d7;

  public static final int delete_success = 0x7f1200d8;

  public static final int device_button_title = 0x7f1200d9;

  public static final int device_view_title = 0x7f1200da;

  /**
   * Eight dialog_ fields take 0xdb to 0xe2. dialog_got (0xde) sorts before
   * dialog_guide_bg_seg_green because 'o' precedes 'u', and dialog_i_know follows both since 'i'
   * comes after 'g'.
   */
  public static final int dialog_confirm_delete = 0x7f1200db;

  public static final int dialog_download_image = 0x7f1200dc;

  public static final int dialog_face_rotation_not_valid = 0x7f1200dd;

  public static final int dialog_got = 0x7f1200de;

  public static final int dialog_guide_bg_seg_green = 0x7f1200df;

  public static final int dialog_i_know = 0x7f1200e0;

  public static final int dialog_no_track_face = 0x7f1200e1;

  public static final int dialog_reset_avatar_model = 0x7f1200e2;

  public static final int download_error = 0x7f1200e3;

  public static final int drag_to_area_close = 0x7f1200e4;

  public static final int earn_coins_by_invitation = 0x7f1200e5;

  public static final int edit_avatar_model = 0x7f1200e6;

  public static final int empty = 0x7f1200e7;

  public static final int env_button_title = 0x7f1200e8;

  public static final int env_view_title = 0x7f1200e9;

  public static final int error = 0x7f1200ea;

  public static final int error_icon_content_description = 0x7f1200eb;

  public static final int error_network = 0x7f1200ec;

  public static final int error_server_tip = 0x7f1200ed;

  public static final int error_view_tip = 0x7f1200ee;

  public static final int expand_button_title = 0x7f1200ef;

  public static final int exposed_dropdown_menu_content_description = 0x7f1200f0;

  public static final int fab_transformation_scrim_behavior = 0x7f1200f1;

  public static final int fab_transformation_sheet_behavior = 0x7f1200f2;

  public static final int face_app_name = 0x7f1200f3;

  /**
   * Though it shares a word with the com_facebook_ run, facebook_app_id sits at 0xf4, which is 244
   * - 160 = 84 entries past com_facebook_device_auth_instructions. Related fields cannot be found
   * by nearness of value.
   */
  public static final int facebook_app_id = 0x7f1200f4;

  public static final int failed_to_load_chat = 0x7f1200f5;

  public static final int fallback_menu_item_copy_link = 0x7f1200f6;

  public static final int fallback_menu_item_open_in_browser = 0x7f1200f7;

  public static final int fallback_menu_item_share_link = 0x7f1200f8;

  public static final int fb_login_protocol_scheme = 0x7f1200f9;

  public static final int fcm_fallback_notification_channel_label = 0x7f1200fa;

  /**
   * The fennen_ suffixes run 1, 2, 3, 5, 6, 7, 8 while the indices 0xfb to 0x101 stay contiguous.
   * So fennen_5 is at 0xfe, only three past fennen_1: a suffix with no field takes no index, and
   * an ID computed from a suffix number would point at the wrong entry. The index crosses from
   * 0xff to 0x100 between fennen_6 and fennen_7 without any break.
   */
  public static final int fennen_1 = 0x7f1200fb;

  public static final int fennen_2 = 0x7f1200fc;

  public static final int fennen_3 = 0x7f1200fd;

  public static final int fennen_5 = 0x7f1200fe;

  public static final int fennen_6 = 0x7f1200ff;

  public static final int fennen_7 = 0x7f120100;

  public static final int fennen_8 = 0x7f120101;

  public static final int file_issue_button_title = 0x7f120102;

  public static final int file_issue_hint = 0x7f120103;

  public static final int file_issue_view_title = 0x7f120104;

  public static final int file_issue_warning_text = 0x7f120105;

  public static final int finished = 0x7f120106;

  public static final int follow = 0x7f120107;

  public static final int follow_empty_tip = 0x7f120108;

  public static final int follow_system = 0x7f120109;

  public static final int follow_with_plus = 0x7f12010a;

  public static final int followed = 0x7f12010b;

  public static final int found = 0x7f12010c;

  public static final int friend = 0x7f12010d;

  public static final int friends_empty_tip = 0x7f12010e;

  public static final int fu_base_debug = 0x7f12010f;

  public static final int fu_base_input_type_double = 0x7f120110;

  public static final int fu_base_input_type_single = 0x7f120111;

  public static final int fu_base_is_tracking_text = 0x7f120112;

  /**
   * future_warrior (0x114) follows fu_lm_koreaheart (0x113) because after the shared fu the
   * underscore (0x5F) is lower than 't' (0x74). This places the four fu_base_ fields and
   * fu_lm_koreaheart ahead of it.
   */
  public static final int fu_lm_koreaheart = 0x7f120113;

  public static final int future_warrior = 0x7f120114;

  /**
   * Field names keep the resource's exact spelling, mixed case included, so this one must be
   * written gcm_defaultSenderId. Its uppercase S does not affect its place, since
   * gcm_defaultSenderId and gcm_fallback_notification_channel_label already differ at 'd' versus
   * 'f'.
   */
  public static final int gcm_defaultSenderId = 0x7f120115;

  public static final int gcm_fallback_notification_channel_label = 0x7f120116;

  /**
   * gexing_10 and gexing_11 sit between gexing_1 and gexing_2 because names compare character by
   * character: after '1', the '0' or '1' that follows sorts before anything that begins with '2'.
   * So gexing_2 is at 0x11a, three past gexing_1, and the numeric order of the suffixes cannot be
   * recovered from the IDs.
   */
  public static final int gexing_1 = 0x7f120117;

  public static final int gexing_10 = 0x7f120118;

  public static final int gexing_11 = 0x7f120119;

  public static final int gexing_2 = 0x7f12011a;

  public static final int gexing_3 = 0x7f12011b;

  public static final int gexing_4 = 0x7f12011c;

  public static final int gexing_5 = 0x7f12011d;

  public static final int gexing_7 = 0x7f12011e;

  /**
   * These suffixes have no underscore, yet gift_tips1 to gift_tips4 still sort by their single
   * digit and take 0x11f to 0x122 in suffix order. A fifth entry would land at 0x123 and raise
   * google_api_key and everything after it by one.
   */
  public static final int gift_tips1 = 0x7f12011f;

  public static final int gift_tips2 = 0x7f120120;

  public static final int gift_tips3 = 0x7f120121;

  public static final int gift_tips4 = 0x7f120122;

  public static final int google_api_key = 0x7f120123;

  public static final int google_app_id = 0x7f120124;

  public static final int google_crash_reporting_api_key = 0x7f120125;

  public static final int google_storage_bucket = 0x7f120126;

  /**
   * gravity_center, gravity_left and gravity_right take 0x127 to 0x129. They are string resource
   * IDs in the 0x7f12 range, not gravity flag values, so they cannot stand in where a gravity int
   * is expected.
   */
  public static final int gravity_center = 0x7f120127;

  public static final int gravity_left = 0x7f120128;

  public static final int gravity_right = 0x7f120129;

  public static final int guide_mine_tips_1 = 0x7f12012a;

  public static final int guide_mine_tips_2 = 0x7f12012b;

  public static final int guide_mine_tips_3 = 0x7f12012c;

  public static final int guide_post_prompt = 0x7f12012d;

  public static final int guide_welcome = 0x7f12012e;

  public static final int hang_up = 0x7f12012f;

  /**
   * The four heibai_ fields take 0x130 to 0x133, with suffixes 1 to 4 matching index order. That
   * match holds only because every suffix here is a single digit with no gaps.
   */
  public static final int heibai_1 = 0x7f120130;

  public static final int heibai_2 = 0x7f120131;

  public static final int heibai_3 = 0x7f120132;

  public static final int heibai_4 = 0x7f120133;

  public static final int hez_ztt_fu = 0x7f120134;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120135;

  public static final int icon_content_description = 0x7f120136;

  /**
   * The four im_ fields (0x137 to 0x13a) come before image_file_does_not_exist (0x13b), because
   * after the shared im the underscore sorts before 'a'.
   */
  public static final int im_conversation_item_gift_title = 0x7f120137;

  public static final int im_message_content_gift = 0x7f120138;

  public static final int im_plugin_gift_title = 0x7f120139;

  public static final int im_plugin_poke_title = 0x7f12013a;

  public static final int image_file_does_not_exist = 0x7f12013b;

  public static final int info = 0x7f12013c;

  /**
   * inpput_hint_comment_null (0x13e) follows inpput_hint_comment directly, since the longer name
   * only adds characters. Both must be written with this exact spelling.
   */
  public static final int inpput_hint_comment = 0x7f12013d;

  public static final int inpput_hint_comment_null = 0x7f12013e;

  public static final int installation_cancelled = 0x7f12013f;

  public static final int installation_failed = 0x7f120140;

  public static final int installing_module = 0x7f120141;

  public static final int instant_deleted = 0x7f120142;

  public static final int instant_hidden = 0x7f120143;

  public static final int invitation_record = 0x7f120144;

  public static final int item_view_role_description = 0x7f120145;

  public static final int jet_mask = 0x7f120146;

  /**
   * language (0x147) opens the language_ group because a name sorts before its own extensions. For
   * the same reason, language_china (0x148) comes just before language_chinese.
   */
  public static final int language = 0x7f120147;

  public static final int language_china = 0x7f120148;

  public static final int language_chinese = 0x7f120149;

  public static final int language_english = 0x7f12014a;

  public static final int language_philippines = 0x7f12014b;

  public static final int last_photo = 0x7f12014c;

  /**
   * lengsediao_11 (0x14e) falls between lengsediao_1 and lengsediao_2, just as with gexing_. The
   * seven suffixes 1, 11, 2, 3, 4, 7, 8 fill seven contiguous indices, 0x14d to 0x153.
   */
  public static final int lengsediao_1 = 0x7f12014d;

  public static final int lengsediao_11 = 0x7f12014e;

  public static final int lengsediao_2 = 0x7f12014f;

  public static final int lengsediao_3 = 0x7f120150;

  public static final int lengsediao_4 = 0x7f120151;

  public static final int lengsediao_7 = 0x7f120152;

  public static final int lengsediao_8 = 0x7f120153;

  /**
   * The double underscore puts live_photo__delete_all (0x154) ahead of every other live_photo_
   * name. After the shared live_photo_, its next character is '_' (0x5F), which is lower than any
   * lowercase letter.
   */
  public static final int live_photo__delete_all = 0x7f120154;

  public static final int live_photo_back_not_save = 0x7f120155;

  public static final int live_photo_btn_cancel = 0x7f120156;

  public static final int live_photo_btn_delete = 0x7f120157;

  /**
   * live_photo_btn_delete_ differs from live_photo_btn_delete (0x157) only by a trailing
   * underscore, and comes right after it at 0x158. They are distinct fields, and using one in
   * place of the other compiles without any error.
   */
  public static final int live_photo_btn_delete_ = 0x7f120158;

  public static final int live_photo_delete_effect = 0x7f120159;

  public static final int live_photo_empty_list_tip = 0x7f12015a;

  public static final int live_photo_save_succeed = 0x7f12015b;

  /**
   * location (0x15c) precedes the four location_not_available_ fields (0x15d to 0x160). Within
   * those, message sorts before open_settings_message and title because 'm' < 'o' < 't'.
   */
  public static final int location = 0x7f12015c;

  public static final int location_not_available_message = 0x7f12015d;

  public static final int location_not_available_open_settings_message = 0x7f12015e;

  public static final int location_not_available_open_settings_option = 0x7f12015f;

  public static final int location_not_available_title = 0x7f120160;

  /**
   * log_level_filter (0x161) precedes login_cancel because '_' sorts before 'i'. logout (0x163)
   * precedes the two logs_ fields because 'u' sorts before 's' is false, so the order comes from
   * the fourth character instead: 'o' in logout against 's' in logs_.
   */
  public static final int log_level_filter = 0x7f120161;

  public static final int login_cancel = 0x7f120162;

  public static final int logout = 0x7f120163;

  public static final int logs_button_title = 0x7f120164;

  public static final int logs_view_title = 0x7f120165;

  public static final int long_legs = 0x7f120166;

  public static final int lottie_json_path_audio_playing = 0x7f120167;

  public static final int luhantongkuan_ztt_fu = 0x7f120168;

  /**
   * The makeup_ prefix spans 78 entries, 0x169 to 0x1b6, the second largest run after rc_. Within
   * it, makeup_combination_ alone takes 18 consecutive indices, 0x16f to 0x180.
   */
  public static final int makeup_blusher_apple = 0x7f120169;

  public static final int makeup_blusher_eye_corner = 0x7f12016a;

  public static final int makeup_blusher_fan = 0x7f12016b;

  public static final int makeup_blusher_slight_drunk = 0x7f12016c;

  public static final int makeup_boyfriend = 0x7f12016d;

  public static final int makeup_clear = 0x7f12016e;

  public static final int makeup_combination_chaomo = 0x7f12016f;

  public static final int makeup_combination_charming = 0x7f120170;

  public static final int makeup_combination_chuju = 0x7f120171;

  public static final int makeup_combination_chuqiu = 0x7f120172;

  public static final int makeup_combination_gangfeng = 0x7f120173;

  public static final int makeup_combination_hongfeng = 0x7f120174;

  public static final int makeup_combination_jianling = 0x7f120175;

  public static final int makeup_combination_neighbor = 0x7f120176;

  public static final int makeup_combination_nuandong = 0x7f120177;

  public static final int makeup_combination_occident = 0x7f120178;

  public static final int makeup_combination_qianzhihe = 0x7f120179;

  public static final int makeup_combination_renyu = 0x7f12017a;

  public static final int makeup_combination_rose = 0x7f12017b;

  public static final int makeup_combination_sexy = 0x7f12017c;

  public static final int makeup_combination_shaonv = 0x7f12017d;

  public static final int makeup_combination_sweet = 0x7f12017e;

  public static final int makeup_combination_yanshimao = 0x7f12017f;

  public static final int makeup_combination_ziyun = 0x7f120180;

  public static final int makeup_customize = 0x7f120181;

  public static final int makeup_eye_linear_cat = 0x7f120182;

  public static final int makeup_eye_linear_circular = 0x7f120183;

  public static final int makeup_eye_linear_drooping = 0x7f120184;

  public static final int makeup_eye_linear_long = 0x7f120185;

  public static final int makeup_eye_linear_pull_close = 0x7f120186;

  public static final int makeup_eye_linear_pull_open = 0x7f120187;

  public static final int makeup_eye_shadow_double1 = 0x7f120188;

  public static final int makeup_eye_shadow_double2 = 0x7f120189;

  public static final int makeup_eye_shadow_double3 = 0x7f12018a;

  public static final int makeup_eye_shadow_single = 0x7f12018b;

  public static final int makeup_eye_shadow_triple1 = 0x7f12018c;

  public static final int makeup_eye_shadow_triple2 = 0x7f12018d;

  public static final int makeup_eyebrow_daily = 0x7f12018e;

  public static final int makeup_eyebrow_hill = 0x7f12018f;

  public static final int makeup_eyebrow_japan = 0x7f120190;

  public static final int makeup_eyebrow_one_word = 0x7f120191;

  public static final int makeup_eyebrow_shape = 0x7f120192;

  public static final int makeup_eyebrow_standard = 0x7f120193;

  public static final int makeup_eyebrow_willow = 0x7f120194;

  public static final int makeup_eyelash_exaggerate1 = 0x7f120195;

  public static final int makeup_eyelash_exaggerate2 = 0x7f120196;

  public static final int makeup_eyelash_natural1 = 0x7f120197;

  public static final int makeup_eyelash_natural2 = 0x7f120198;

  public static final int makeup_eyelash_thick1 = 0x7f120199;

  public static final int makeup_eyelash_thick2 = 0x7f12019a;

  public static final int makeup_grapefruit = 0x7f12019b;

  public static final int makeup_highlight_one = 0x7f12019c;

  public static final int makeup_highlight_two = 0x7f12019d;

  public static final int makeup_lip_bitelip = 0x7f12019e;

  public static final int makeup_lip_fog = 0x7f12019f;

  public static final int makeup_lip_moist = 0x7f1201a0;

  public static final int makeup_lip_pearl = 0x7f1201a1;

  public static final int makeup_peach_blossom = 0x7f1201a2;

  /**
   * Eight single-digit suffixes keep makeup_pupil_1 to makeup_pupil_8 in numeric order at 0x1a3 to
   * 0x1aa. So makeup_pupil_n equals makeup_pupil_1 + n - 1 for n from 1 to 8. A makeup_pupil_10
   * would sort between _1 and _2 and break that relation.
   */
  public static final int makeup_pupil_1 = 0x7f1201a3;

  public static final int makeup_pupil_2 = 0x7f1201a4;

  public static final int makeup_pupil_3 = 0x7f1201a5;

  public static final int makeup_pupil_4 = 0x7f1201a6;

  public static final int makeup_pupil_5 = 0x7f1201a7;

  public static final int makeup_pupil_6 = 0x7f1201a8;

  public static final int makeup_pupil_7 = 0x7f1201a9;

  public static final int makeup_pupil_8 = 0x7f1201aa;

  /**
   * The eleven makeup_radio_ fields take 0x1ab to 0x1b5, and makeup_shadow_one (0x1b6) closes the
   * makeup_ run. makeup_radio_shadow and makeup_shadow_one share a word but are different entries.
   */
  public static final int makeup_radio_blusher = 0x7f1201ab;

  public static final int makeup_radio_contact_lens = 0x7f1201ac;

  public static final int makeup_radio_eye_liner = 0x7f1201ad;

  public static final int makeup_radio_eye_shadow = 0x7f1201ae;

  public static final int makeup_radio_eyebrow = 0x7f1201af;

  public static final int makeup_radio_eyelash = 0x7f1201b0;

  public static final int makeup_radio_foundation = 0x7f1201b1;

  public static final int makeup_radio_highlight = 0x7f1201b2;

  public static final int makeup_radio_lipstick = 0x7f1201b3;

  public static final int makeup_radio_remove = 0x7f1201b4;

  public static final int makeup_radio_shadow = 0x7f1201b5;

  public static final int makeup_shadow_one = 0x7f1201b6;

  public static final int manager_black_name = 0x7f1201b7;

  /**
   * match_age_filter_limit (0x1b8) sorts before matching_please_wait (0x1b9) because '_' precedes
   * 'i'. Both come long after Matching_wait (0x0), whose uppercase first letter put it at index 0.
   */
  public static final int match_age_filter_limit = 0x7f1201b8;

  public static final int matching_please_wait = 0x7f1201b9;

  /**
   * Fifteen material_ entries take 0x1ba to 0x1c8. The material_timepicker_ fields are ordered am,
   * clock_mode_description, hour, minute, pm, select_time, text_input_mode_description, which is
   * alphabetical rather than grouped by meaning.
   */
  public static final int material_clock_display_divider = 0x7f1201ba;

  public static final int material_clock_toggle_content_description = 0x7f1201bb;

  public static final int material_hour_selection = 0x7f1201bc;

  public static final int material_hour_suffix = 0x7f1201bd;

  public static final int material_minute_selection = 0x7f1201be;

  public static final int material_minute_suffix = 0x7f1201bf;

  public static final int material_slider_range_end = 0x7f1201c0;

  public static final int material_slider_range_start = 0x7f1201c1;

  public static final int material_timepicker_am = 0x7f1201c2;

  public static final int material_timepicker_clock_mode_description = 0x7f1201c3;

  public static final int material_timepicker_hour = 0x7f1201c4;

  public static final int material_timepicker_minute = 0x7f1201c5;

  public static final int material_timepicker_pm = 0x7f1201c6;

  public static final int material_timepicker_select_time = 0x7f1201c7;

  public static final int material_timepicker_text_input_mode_description = 0x7f1201c8;

  public static final int menu_delete = 0x7f1201c9;

  public static final int menu_follow = 0x7f1201ca;

  public static final int menu_hide = 0x7f1201cb;

  public static final int menu_report = 0x7f1201cc;

  public static final int menu_title = 0x7f1201cd;

  public static final int menu_unfollow = 0x7f1201ce;

  public static final int mine = 0x7f1201cf;

  /**
   * mitao_1 to mitao_8 take 0x1d0 to 0x1d7 with no missing suffix, so here the suffix n maps to
   * mitao_1 + n - 1.
   */
  public static final int mitao_1 = 0x7f1201d0;

  public static final int mitao_2 = 0x7f1201d1;

  public static final int mitao_3 = 0x7f1201d2;

  public static final int mitao_4 = 0x7f1201d3;

  public static final int mitao_5 = 0x7f1201d4;

  public static final int mitao_6 = 0x7f1201d5;

  public static final int mitao_7 = 0x7f1201d6;

  public static final int mitao_8 = 0x7f1201d7;

  public static final int model_empty_tip = 0x7f1201d8;

  /**
   * The mtrl_ prefix covers 35 entries from 0x1d9 to 0x1fb, and the last 31 of them form the
   * mtrl_picker_ run starting at 0x1dd. mtrl_picker_toggle_to_year_selection at 0x1fb = 507 is its
   * final member.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1201d9;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1201da;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1201db;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1201dc;

  public static final int mtrl_picker_a11y_next_month = 0x7f1201dd;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1201de;

  public static final int mtrl_picker_announce_current_selection = 0x7f1201df;

  public static final int mtrl_picker_cancel = 0x7f1201e0;

  public static final int mtrl_picker_confirm = 0x7f1201e1;

  public static final int mtrl_picker_date_header_selected = 0x7f1201e2;

  public static final int mtrl_picker_date_header_title = 0x7f1201e3;

  public static final int mtrl_picker_date_header_unselected = 0x7f1201e4;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1201e5;

  public static final int mtrl_picker_invalid_format = 0x7f1201e6;

  public static final int mtrl_picker_invalid_format_example = 0x7f1201e7;

  public static final int mtrl_picker_invalid_format_use = 0x7f1201e8;

  public static final int mtrl_picker_invalid_range = 0x7f1201e9;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1201ea;

  public static final int mtrl_picker_out_of_range = 0x7f1201eb;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1201ec;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1201ed;

  public static final int mtrl_picker_range_header_selected = 0x7f1201ee;

  public static final int mtrl_picker_range_header_title = 0x7f1201ef;

  public static final int mtrl_picker_range_header_unselected = 0x7f1201f0;

  public static final int mtrl_picker_save = 0x7f1201f1;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1201f2;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1201f3;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1201f4;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1201f5;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1201f6;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1201f7;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1201f8;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1201f9;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1201fa;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1201fb;

  public static final int nav_app_bar_navigate_up_description = 0x7f1201fc;

  public static final int nav_app_bar_open_drawer_description = 0x7f1201fd;

  public static final int nearby = 0x7f1201fe;

  public static final int need_more_time_tips = 0x7f1201ff;

  public static final int new_avatar_model = 0x7f120200;

  public static final int newest = 0x7f120201;

  public static final int no_more_data = 0x7f120202;

  public static final int no_more_gift = 0x7f120203;

  /**
   * not_set (0x204) precedes notice_setting (0x205) because after the shared not the underscore
   * sorts before 'i'.
   */
  public static final int not_set = 0x7f120204;

  public static final int notice_setting = 0x7f120205;

  public static final int nuansediao_1 = 0x7f120206;

  public static final int nuansediao_2 = 0x7f120207;

  public static final int ok = 0x7f120208;

  public static final int only_chat_notice = 0x7f120209;

  public static final int only_friends = 0x7f12020a;

  public static final int origin = 0x7f12020b;

  /**
   * The value is the int ID of a string resource with this name, 0x7f12020c. It is not the
   * application's package itself, and passing it where a package name string is needed would be a
   * type error.
   */
  public static final int package_name = 0x7f12020c;

  public static final int password_toggle_content_description = 0x7f12020d;

  public static final int path_password_eye = 0x7f12020e;

  public static final int path_password_eye_mask_strike_through = 0x7f12020f;

  public static final int path_password_eye_mask_visible = 0x7f120210;

  public static final int path_password_strike_through = 0x7f120211;

  public static final int people_are_online = 0x7f120212;

  public static final int permission_tips_camera = 0x7f120213;

  public static final int permission_tips_location = 0x7f120214;

  public static final int permission_tips_storage = 0x7f120215;

  /**
   * The three placeholder_ fields (0x216 to 0x218) precede the eight places_ fields (0x219 to
   * 0x220), because at the sixth character 'h' sorts before 's'.
   */
  public static final int placeholder_device_info = 0x7f120216;

  public static final int placeholder_env_info = 0x7f120217;

  public static final int placeholder_logs = 0x7f120218;

  public static final int places_autocomplete_clear_button = 0x7f120219;

  public static final int places_autocomplete_label = 0x7f12021a;

  public static final int places_autocomplete_no_results_for_query = 0x7f12021b;

  public static final int places_autocomplete_search_hint = 0x7f12021c;

  public static final int places_cancel = 0x7f12021d;

  public static final int places_powered_by_google = 0x7f12021e;

  public static final int places_search_error = 0x7f12021f;

  public static final int places_try_again = 0x7f120220;

  public static final int planet = 0x7f120221;

  public static final int please_wait_a_moment = 0x7f120222;

  public static final int poster_change_face_error = 0x7f120223;

  public static final int poster_take_photo = 0x7f120224;

  public static final int poster_template_face_none = 0x7f120225;

  public static final int preference_copied = 0x7f120226;

  public static final int profile_add_to_blacklist_tips = 0x7f120227;

  public static final int progress = 0x7f120228;

  public static final int project_id = 0x7f120229;

  public static final int protocol = 0x7f12022a;

  public static final int pta_human_full_body = 0x7f12022b;

  public static final int pta_human_half_body = 0x7f12022c;

  public static final int publish = 0x7f12022d;

  public static final int publish_empty_tips = 0x7f12022e;

  public static final int publish_input_hint = 0x7f12022f;

  public static final int publish_setting = 0x7f120230;

  public static final int push_hand = 0x7f120231;

  public static final int push_heartbeat_timer = 0x7f120232;

  public static final int qingqing_ztt_fu = 0x7f120233;

  /**
   * Opens the largest prefix run in the class: 455 of the 1125 entries, from 0x234 = 564 through
   * 0x3fa = 1018. Any insertion before this point shifts all 455 of them.
   */
  public static final int rc_ac_file_download_open_file_btn = 0x7f120234;

  public static final int rc_ac_file_download_preview = 0x7f120235;

  public static final int rc_ac_file_download_progress_pause = 0x7f120236;

  public static final int rc_ac_file_download_progress_tv = 0x7f120237;

  public static final int rc_ac_file_download_request_permission = 0x7f120238;

  public static final int rc_ac_file_preview_begin_download = 0x7f120239;

  public static final int rc_ac_file_preview_can_not_open_file = 0x7f12023a;

  public static final int rc_ac_file_preview_download_cancel = 0x7f12023b;

  public static final int rc_ac_file_preview_download_error = 0x7f12023c;

  public static final int rc_ac_file_preview_download_resume = 0x7f12023d;

  public static final int rc_ac_file_preview_downloaded = 0x7f12023e;

  public static final int rc_ac_file_url_error = 0x7f12023f;

  public static final int rc_action_bar_back = 0x7f120240;

  public static final int rc_action_bar_ok = 0x7f120241;

  public static final int rc_admin_recalled_message = 0x7f120242;

  public static final int rc_afternoon_format = 0x7f120243;

  /**
   * The suffixes are uppercase, but they follow the shared rc_android_permission_ prefix, so case
   * decides order only within this run. The ACCESS_ entries go BACKGROUND, COARSE, FINE by 'B' <
   * 'C' < 'F', and the nine entries take 0x244 to 0x24c.
   */
  public static final int rc_android_permission_ACCESS_BACKGROUND_LOCATION = 0x7f120244;

  public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 0x7f120245;

  public static final int rc_android_permission_ACCESS_FINE_LOCATION = 0x7f120246;

  public static final int rc_android_permission_CAMERA = 0x7f120247;

  public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 0x7f120248;

  public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 0x7f120249;

  public static final int rc_android_permission_READ_PHONE_STATE = 0x7f12024a;

  public static final int rc_android_permission_RECORD_AUDIO = 0x7f12024b;

  public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 0x7f12024c;

  public static final int rc_authorities_fileprovider = 0x7f12024d;

  public static final int rc_blacklist_prompt = 0x7f12024e;

  public static final int rc_cancel = 0x7f12024f;

  public static final int rc_choose_members = 0x7f120250;

  public static final int rc_clear = 0x7f120251;

  public static final int rc_click_to_play = 0x7f120252;

  public static final int rc_click_to_view = 0x7f120253;

  /**
   * Eleven rc_combine_ fields take 0x254 to 0x25e. rc_combine_unsupported directly precedes
   * rc_combine_unsupported_step as its prefix.
   */
  public static final int rc_combine_and = 0x7f120254;

  public static final int rc_combine_chat_history = 0x7f120255;

  public static final int rc_combine_forwarding = 0x7f120256;

  public static final int rc_combine_group_chat = 0x7f120257;

  public static final int rc_combine_history_deleted = 0x7f120258;

  public static final int rc_combine_stepwise_forwarding = 0x7f120259;

  public static final int rc_combine_the_group_chat_of = 0x7f12025a;

  public static final int rc_combine_unsupported = 0x7f12025b;

  public static final int rc_combine_unsupported_step = 0x7f12025c;

  public static final int rc_combine_webview_download_failed = 0x7f12025d;

  public static final int rc_combine_webview_loading = 0x7f12025e;

  public static final int rc_confirm = 0x7f12025f;

  public static final int rc_conversation_list_dialog_cancel_top = 0x7f120260;

  public static final int rc_conversation_list_dialog_remove = 0x7f120261;

  public static final int rc_conversation_list_dialog_set_top = 0x7f120262;

  public static final int rc_conversation_list_empty_prompt = 0x7f120263;

  public static final int rc_conversation_list_notice_connecting = 0x7f120264;

  public static final int rc_conversation_list_notice_disconnect = 0x7f120265;

  public static final int rc_conversation_list_notice_kicked = 0x7f120266;

  public static final int rc_conversation_list_notice_network_unavailable = 0x7f120267;

  public static final int rc_conversation_list_popup_cancel_top = 0x7f120268;

  public static final int rc_conversation_list_popup_set_top = 0x7f120269;

  public static final int rc_conversation_list_title = 0x7f12026a;

  public static final int rc_conversation_remote_side_is_typing = 0x7f12026b;

  public static final int rc_conversation_remote_side_speaking = 0x7f12026c;

  /**
   * Its fourteen suffixes, burn through vst, match those of the rc_message_content_ run one for
   * one and in the same order, so each pair is 266 apart (0x26d here against 0x377 for
   * rc_message_content_burn). That gap comes only from the names between the two runs. Converting
   * one ID to the other by adding 266 fails as soon as a name between them is added or removed.
   */
  public static final int rc_conversation_summary_content_burn = 0x7f12026d;

  public static final int rc_conversation_summary_content_card = 0x7f12026e;

  public static final int rc_conversation_summary_content_combine = 0x7f12026f;

  public static final int rc_conversation_summary_content_draft = 0x7f120270;

  public static final int rc_conversation_summary_content_file = 0x7f120271;

  public static final int rc_conversation_summary_content_image = 0x7f120272;

  public static final int rc_conversation_summary_content_location = 0x7f120273;

  public static final int rc_conversation_summary_content_mentioned = 0x7f120274;

  public static final int rc_conversation_summary_content_rich_text = 0x7f120275;

  public static final int rc_conversation_summary_content_rp = 0x7f120276;

  public static final int rc_conversation_summary_content_sight = 0x7f120277;

  public static final int rc_conversation_summary_content_sticker = 0x7f120278;

  public static final int rc_conversation_summary_content_voice = 0x7f120279;

  public static final int rc_conversation_summary_content_vst = 0x7f12027a;

  public static final int rc_conversation_unread_dot = 0x7f12027b;

  /**
   * Nineteen rc_cs_ fields take 0x27c to 0x28e. The rating-like names sort as average,
   * satisfactory, unsatisfactory, very_satisfactory, very_unsatisfactory, with other names in
   * between, so they do not form an ordered scale.
   */
  public static final int rc_cs_average = 0x7f12027c;

  public static final int rc_cs_cancel = 0x7f12027d;

  public static final int rc_cs_evaluate = 0x7f12027e;

  public static final int rc_cs_evaluate_human = 0x7f12027f;

  public static final int rc_cs_evaluate_robot = 0x7f120280;

  public static final int rc_cs_evaluate_title = 0x7f120281;

  public static final int rc_cs_leave_message = 0x7f120282;

  public static final int rc_cs_message_submited = 0x7f120283;

  public static final int rc_cs_please_comment = 0x7f120284;

  public static final int rc_cs_please_leave_message = 0x7f120285;

  public static final int rc_cs_resolved_or_not = 0x7f120286;

  public static final int rc_cs_satisfactory = 0x7f120287;

  public static final int rc_cs_select_group = 0x7f120288;

  public static final int rc_cs_submit = 0x7f120289;

  public static final int rc_cs_submit_evaluate_content = 0x7f12028a;

  public static final int rc_cs_submit_message = 0x7f12028b;

  public static final int rc_cs_unsatisfactory = 0x7f12028c;

  public static final int rc_cs_very_satisfactory = 0x7f12028d;

  public static final int rc_cs_very_unsatisfactory = 0x7f12028e;

  /**
   * Seventeen rc_date_ entries take 0x28f to 0x29f in alphabetical order. The weekday fields
   * therefore run friday, monday, saturday, sunday, thursday, tuesday, wednesday. Stepping from
   * rc_date_monday does not give the next weekday; a weekday table has to name each field.
   */
  public static final int rc_date_am = 0x7f12028f;

  public static final int rc_date_day = 0x7f120290;

  public static final int rc_date_format = 0x7f120291;

  public static final int rc_date_friday = 0x7f120292;

  public static final int rc_date_monday = 0x7f120293;

  public static final int rc_date_month = 0x7f120294;

  public static final int rc_date_morning = 0x7f120295;

  public static final int rc_date_night = 0x7f120296;

  public static final int rc_date_noon = 0x7f120297;

  public static final int rc_date_pm = 0x7f120298;

  public static final int rc_date_saturday = 0x7f120299;

  public static final int rc_date_sunday = 0x7f12029a;

  public static final int rc_date_thursday = 0x7f12029b;

  public static final int rc_date_tuesday = 0x7f12029c;

  public static final int rc_date_wednesday = 0x7f12029d;

  public static final int rc_date_year = 0x7f12029e;

  public static final int rc_date_yesterday = 0x7f12029f;

  /**
   * The rc_*_format fields are scattered across the rc_ run because the distinguishing word comes
   * before _format: afternoon 0x243, daybreak 0x2a0, morning 0x386, night 0x38a, noon 0x38b,
   * yesterday 0x3f8.
   */
  public static final int rc_daybreak_format = 0x7f1202a0;

  public static final int rc_default_message = 0x7f1202a1;

  public static final int rc_dialog_destruct_hint = 0x7f1202a2;

  public static final int rc_dialog_got_it = 0x7f1202a3;

  public static final int rc_dialog_item_message_copy = 0x7f1202a4;

  public static final int rc_dialog_item_message_delete = 0x7f1202a5;

  public static final int rc_dialog_item_message_more = 0x7f1202a6;

  public static final int rc_dialog_item_message_recall = 0x7f1202a7;

  public static final int rc_dialog_item_message_reference = 0x7f1202a8;

  public static final int rc_dialog_item_message_report = 0x7f1202a9;

  public static final int rc_dialog_item_select_from_album = 0x7f1202aa;

  public static final int rc_dialog_item_sight = 0x7f1202ab;

  public static final int rc_dialog_no_plugin_warning = 0x7f1202ac;

  public static final int rc_dialog_ok = 0x7f1202ad;

  /**
   * The rc_emoji_ run holds 130 entries from 0x2ae to 0x32f. Its first field's index, 0x2ae = 2 x
   * 256 + 10 x 16 + 14 = 686, equals its position in the class minus one.
   */
  public static final int rc_emoji_alarm_clock = 0x7f1202ae;

  public static final int rc_emoji_alien = 0x7f1202af;

  public static final int rc_emoji_anger = 0x7f1202b0;

  public static final int rc_emoji_angry_face = 0x7f1202b1;

  public static final int rc_emoji_baby_angel = 0x7f1202b2;

  public static final int rc_emoji_barbecue = 0x7f1202b3;

  public static final int rc_emoji_basketball = 0x7f1202b4;

  public static final int rc_emoji_big_grin = 0x7f1202b5;

  public static final int rc_emoji_birthday_cake = 0x7f1202b6;

  public static final int rc_emoji_blowing_kiss = 0x7f1202b7;

  public static final int rc_emoji_bomb = 0x7f1202b8;

  public static final int rc_emoji_books = 0x7f1202b9;

  public static final int rc_emoji_broken_heart = 0x7f1202ba;

  public static final int rc_emoji_capsule = 0x7f1202bb;

  public static final int rc_emoji_cheers = 0x7f1202bc;

  public static final int rc_emoji_chocolate_bar = 0x7f1202bd;

  public static final int rc_emoji_christmas_tree = 0x7f1202be;

  public static final int rc_emoji_clapping_hands = 0x7f1202bf;

  public static final int rc_emoji_clock = 0x7f1202c0;

  public static final int rc_emoji_cloud = 0x7f1202c1;

  public static final int rc_emoji_cloudy = 0x7f1202c2;

  public static final int rc_emoji_coffee = 0x7f1202c3;

  public static final int rc_emoji_cold_sweat = 0x7f1202c4;

  public static final int rc_emoji_confounded_face = 0x7f1202c5;

  public static final int rc_emoji_confused = 0x7f1202c6;

  public static final int rc_emoji_cooked_rice = 0x7f1202c7;

  public static final int rc_emoji_couple = 0x7f1202c8;

  public static final int rc_emoji_crazy_face = 0x7f1202c9;

  public static final int rc_emoji_crescent_moon = 0x7f1202ca;

  public static final int rc_emoji_crown = 0x7f1202cb;

  public static final int rc_emoji_crying = 0x7f1202cc;

  public static final int rc_emoji_cute = 0x7f1202cd;

  public static final int rc_emoji_devil = 0x7f1202ce;

  public static final int rc_emoji_disappointed_face = 0x7f1202cf;

  public static final int rc_emoji_dissatisfied = 0x7f1202d0;

  public static final int rc_emoji_dizzy_face = 0x7f1202d1;

  public static final int rc_emoji_dog = 0x7f1202d2;

  public static final int rc_emoji_expressionless_face = 0x7f1202d3;

  public static final int rc_emoji_family = 0x7f1202d4;

  public static final int rc_emoji_fearful_face = 0x7f1202d5;

  public static final int rc_emoji_fire = 0x7f1202d6;

  public static final int rc_emoji_flexed_biceps = 0x7f1202d7;

  public static final int rc_emoji_flushed_face = 0x7f1202d8;

  public static final int rc_emoji_folded_hands = 0x7f1202d9;

  public static final int rc_emoji_game_die = 0x7f1202da;

  public static final int rc_emoji_ghost = 0x7f1202db;

  public static final int rc_emoji_globe = 0x7f1202dc;

  public static final int rc_emoji_graduation_cap = 0x7f1202dd;

  public static final int rc_emoji_grimacing_face = 0x7f1202de;

  public static final int rc_emoji_grinning_face = 0x7f1202df;

  public static final int rc_emoji_grinning_with_smiling = 0x7f1202e0;

  public static final int rc_emoji_halo = 0x7f1202e1;

  public static final int rc_emoji_happy_sweat = 0x7f1202e2;

  public static final int rc_emoji_hear_no_monkey = 0x7f1202e3;

  public static final int rc_emoji_heart_eyes = 0x7f1202e4;

  public static final int rc_emoji_helpless_face = 0x7f1202e5;

  public static final int rc_emoji_horse = 0x7f1202e6;

  public static final int rc_emoji_hourglass = 0x7f1202e7;

  public static final int rc_emoji_house_with_garden = 0x7f1202e8;

  public static final int rc_emoji_hungry = 0x7f1202e9;

  public static final int rc_emoji_ice_cream = 0x7f1202ea;

  public static final int rc_emoji_kiss = 0x7f1202eb;

  public static final int rc_emoji_kiss_face = 0x7f1202ec;

  public static final int rc_emoji_laughing_tears = 0x7f1202ed;

  public static final int rc_emoji_light_bulb = 0x7f1202ee;

  public static final int rc_emoji_lightning_bolt = 0x7f1202ef;

  public static final int rc_emoji_lipstick = 0x7f1202f0;

  public static final int rc_emoji_loudspeaker = 0x7f1202f1;

  public static final int rc_emoji_love_heart = 0x7f1202f2;

  public static final int rc_emoji_mad_face = 0x7f1202f3;

  public static final int rc_emoji_mahjone_red_dragon = 0x7f1202f4;

  public static final int rc_emoji_mask_face = 0x7f1202f5;

  public static final int rc_emoji_microphone = 0x7f1202f6;

  public static final int rc_emoji_money_bag = 0x7f1202f7;

  public static final int rc_emoji_mouthless = 0x7f1202f8;

  public static final int rc_emoji_musical_note = 0x7f1202f9;

  public static final int rc_emoji_no_speaking = 0x7f1202fa;

  public static final int rc_emoji_ok_hand = 0x7f1202fb;

  public static final int rc_emoji_oncoming_fist = 0x7f1202fc;

  public static final int rc_emoji_party_popper = 0x7f1202fd;

  public static final int rc_emoji_pencil = 0x7f1202fe;

  public static final int rc_emoji_pensive = 0x7f1202ff;

  public static final int rc_emoji_pig = 0x7f120300;

  public static final int rc_emoji_pile_of_poo = 0x7f120301;

  public static final int rc_emoji_pine_tree = 0x7f120302;

  public static final int rc_emoji_pistol = 0x7f120303;

  public static final int rc_emoji_pleased = 0x7f120304;

  public static final int rc_emoji_pointing_up = 0x7f120305;

  public static final int rc_emoji_prohibited = 0x7f120306;

  public static final int rc_emoji_purple_devil = 0x7f120307;

  public static final int rc_emoji_raised_fist = 0x7f120308;

  public static final int rc_emoji_raised_hand = 0x7f120309;

  public static final int rc_emoji_ring = 0x7f12030a;

  public static final int rc_emoji_rocket = 0x7f12030b;

  public static final int rc_emoji_rose = 0x7f12030c;

  public static final int rc_emoji_scream = 0x7f12030d;

  public static final int rc_emoji_see_no_monkey = 0x7f12030e;

  public static final int rc_emoji_shake_hand = 0x7f12030f;

  public static final int rc_emoji_shocked_face = 0x7f120310;

  public static final int rc_emoji_shower = 0x7f120311;

  public static final int rc_emoji_sleeping = 0x7f120312;

  public static final int rc_emoji_sleepy_face = 0x7f120313;

  public static final int rc_emoji_smiley = 0x7f120314;

  public static final int rc_emoji_smiley_face = 0x7f120315;

  public static final int rc_emoji_smirking_face = 0x7f120316;

  public static final int rc_emoji_snowboarder = 0x7f120317;

  public static final int rc_emoji_snowflake = 0x7f120318;

  public static final int rc_emoji_snowman = 0x7f120319;

  public static final int rc_emoji_sobbing = 0x7f12031a;

  public static final int rc_emoji_soccer_ball = 0x7f12031b;

  public static final int rc_emoji_star = 0x7f12031c;

  public static final int rc_emoji_sunflower = 0x7f12031d;

  public static final int rc_emoji_sunglasses = 0x7f12031e;

  public static final int rc_emoji_sunny = 0x7f12031f;

  public static final int rc_emoji_surprised_face = 0x7f120320;

  public static final int rc_emoji_sweat = 0x7f120321;

  public static final int rc_emoji_telephone_receiver = 0x7f120322;

  public static final int rc_emoji_thumbs_down = 0x7f120323;

  public static final int rc_emoji_thumbs_up = 0x7f120324;

  public static final int rc_emoji_tired_face = 0x7f120325;

  public static final int rc_emoji_tongue_out = 0x7f120326;

  public static final int rc_emoji_umbrella = 0x7f120327;

  public static final int rc_emoji_victory_hand = 0x7f120328;

  public static final int rc_emoji_watermelon = 0x7f120329;

  public static final int rc_emoji_weary_face = 0x7f12032a;

  public static final int rc_emoji_wine_glass = 0x7f12032b;

  public static final int rc_emoji_winking_face = 0x7f12032c;

  public static final int rc_emoji_worried_face = 0x7f12032d;

  public static final int rc_emoji_wrapped_gift = 0x7f12032e;

  public static final int rc_emoji_zzz = 0x7f12032f;

  /**
   * The 100 in this name is part of the identifier only. The field's entry index is 0x330 = 816,
   * which has no relation to that number.
   */
  public static final int rc_exceeded_max_limit_100 = 0x7f120330;

  public static final int rc_ext_common_phrase = 0x7f120331;

  /**
   * Six rc_ext_plugin_ fields take 0x332 to 0x337. The similarly named rc_plugin_location_message
   * and rc_plugin_location_sharing sit at 0x3c8 and 0x3c9, because 'e' sorts before 'p'.
   */
  public static final int rc_ext_plugin_destruct = 0x7f120332;

  public static final int rc_ext_plugin_file = 0x7f120333;

  public static final int rc_ext_plugin_image = 0x7f120334;

  public static final int rc_ext_plugin_location = 0x7f120335;

  public static final int rc_ext_plugin_location_message = 0x7f120336;

  public static final int rc_ext_plugin_location_sharing = 0x7f120337;

  public static final int rc_ext_voice_btn_press_to_speak = 0x7f120338;

  public static final int rc_file_default_saved_path = 0x7f120339;

  public static final int rc_file_not_exist = 0x7f12033a;

  public static final int rc_forbidden_in_chatroom = 0x7f12033b;

  public static final int rc_gathered_conversation_chatroom_title = 0x7f12033c;

  public static final int rc_gathered_conversation_custom_title = 0x7f12033d;

  public static final int rc_gathered_conversation_group_title = 0x7f12033e;

  public static final int rc_gathered_conversation_private_title = 0x7f12033f;

  public static final int rc_gathered_conversation_system_title = 0x7f120340;

  public static final int rc_gathered_conversation_unkown_title = 0x7f120341;

  public static final int rc_heartbeat_acquire_time = 0x7f120342;

  public static final int rc_heartbeat_timer = 0x7f120343;

  public static final int rc_image_default_saved_path = 0x7f120344;

  public static final int rc_info_forbidden_to_talk = 0x7f120345;

  public static final int rc_info_not_in_chatroom = 0x7f120346;

  public static final int rc_info_not_in_discussion = 0x7f120347;

  public static final int rc_info_not_in_group = 0x7f120348;

  public static final int rc_init_failed = 0x7f120349;

  /**
   * Sixteen rc_item_ fields take 0x34a to 0x359. rc_item_you (0x354) opens the five rc_item_you_
   * fields as their prefix, and rc_item_remove (0x352) precedes rc_item_remove_group_member for
   * the same reason.
   */
  public static final int rc_item_change_group_name = 0x7f12034a;

  public static final int rc_item_created_group = 0x7f12034b;

  public static final int rc_item_dismiss_groups = 0x7f12034c;

  public static final int rc_item_divided_string = 0x7f12034d;

  public static final int rc_item_group_notification_summary = 0x7f12034e;

  public static final int rc_item_invitation = 0x7f12034f;

  public static final int rc_item_join_group = 0x7f120350;

  public static final int rc_item_quit_groups = 0x7f120351;

  public static final int rc_item_remove = 0x7f120352;

  public static final int rc_item_remove_group_member = 0x7f120353;

  public static final int rc_item_you = 0x7f120354;

  public static final int rc_item_you_change_group_name = 0x7f120355;

  public static final int rc_item_you_created_group = 0x7f120356;

  public static final int rc_item_you_invitation = 0x7f120357;

  public static final int rc_item_you_remove_group_member = 0x7f120358;

  public static final int rc_item_you_remove_self = 0x7f120359;

  public static final int rc_join_chatroom_failure = 0x7f12035a;

  public static final int rc_join_group = 0x7f12035b;

  public static final int rc_kicked_from_chatroom = 0x7f12035c;

  public static final int rc_load_image_failed = 0x7f12035d;

  public static final int rc_loadmore_loading = 0x7f12035e;

  /**
   * Twenty rc_location_ fields take 0x35f to 0x372. rc_location_service_dialog_title and the three
   * rc_location_sevice_ fields are separate entries: 'r' sorts before 'v', which places the first
   * ahead of the other three.
   */
  public static final int rc_location_exit_location_sharing = 0x7f12035f;

  public static final int rc_location_exit_sharing_confirm = 0x7f120360;

  public static final int rc_location_fail = 0x7f120361;

  public static final int rc_location_fetching = 0x7f120362;

  public static final int rc_location_other_is_sharing = 0x7f120363;

  public static final int rc_location_others_are_sharing = 0x7f120364;

  public static final int rc_location_others_sharing = 0x7f120365;

  public static final int rc_location_permission_failed = 0x7f120366;

  public static final int rc_location_real_time_exit_notification = 0x7f120367;

  public static final int rc_location_real_time_join_notification = 0x7f120368;

  public static final int rc_location_service_dialog_title = 0x7f120369;

  public static final int rc_location_sevice_dialog_confirm = 0x7f12036a;

  public static final int rc_location_sevice_dialog_messgae = 0x7f12036b;

  public static final int rc_location_sevice_dialog_title = 0x7f12036c;

  public static final int rc_location_sharing_ended = 0x7f12036d;

  public static final int rc_location_sharing_exceed_max = 0x7f12036e;

  public static final int rc_location_temp_failed = 0x7f12036f;

  public static final int rc_location_title = 0x7f120370;

  public static final int rc_location_warning = 0x7f120371;

  public static final int rc_location_you_are_sharing = 0x7f120372;

  public static final int rc_media_message_default_save_path = 0x7f120373;

  public static final int rc_media_upload_error = 0x7f120374;

  public static final int rc_mention_messages = 0x7f120375;

  public static final int rc_mention_title_choose_members = 0x7f120376;

  public static final int rc_message_content_burn = 0x7f120377;

  public static final int rc_message_content_card = 0x7f120378;

  public static final int rc_message_content_combine = 0x7f120379;

  public static final int rc_message_content_draft = 0x7f12037a;

  public static final int rc_message_content_file = 0x7f12037b;

  public static final int rc_message_content_image = 0x7f12037c;

  public static final int rc_message_content_location = 0x7f12037d;

  public static final int rc_message_content_mentioned = 0x7f12037e;

  public static final int rc_message_content_rich_text = 0x7f12037f;

  public static final int rc_message_content_rp = 0x7f120380;

  public static final int rc_message_content_sight = 0x7f120381;

  public static final int rc_message_content_sticker = 0x7f120382;

  public static final int rc_message_content_voice = 0x7f120383;

  public static final int rc_message_content_vst = 0x7f120384;

  public static final int rc_message_unknown = 0x7f120385;

  public static final int rc_morning_format = 0x7f120386;

  public static final int rc_network_exception = 0x7f120387;

  public static final int rc_new_message_divider_content = 0x7f120388;

  public static final int rc_new_messages = 0x7f120389;

  public static final int rc_night_format = 0x7f12038a;

  public static final int rc_noon_format = 0x7f12038b;

  public static final int rc_not_prompt = 0x7f12038c;

  public static final int rc_notice_network_unavailable = 0x7f12038d;

  public static final int rc_notification_channel_name = 0x7f12038e;

  public static final int rc_notification_error_ssl_cert_invalid = 0x7f12038f;

  public static final int rc_notification_new_msg = 0x7f120390;

  public static final int rc_notification_new_plural_msg = 0x7f120391;

  public static final int rc_notification_ticker_text = 0x7f120392;

  public static final int rc_permission_background_location_grant_tip = 0x7f120393;

  public static final int rc_permission_camera = 0x7f120394;

  public static final int rc_permission_grant_needed = 0x7f120395;

  public static final int rc_permission_microphone = 0x7f120396;

  public static final int rc_permission_microphone_and_camera = 0x7f120397;

  public static final int rc_picsel_selected_max_time_span_with_param = 0x7f120398;

  public static final int rc_picsel_video_corrupted = 0x7f120399;

  /**
   * The rc_picture_ run holds 46 entries from 0x39a to 0x3c7. rc_picture_camera precedes
   * rc_picture_camera_roll and rc_picture_camera_roll_num, each name sorting before its own
   * extension.
   */
  public static final int rc_picture_audio = 0x7f12039a;

  public static final int rc_picture_audio_error = 0x7f12039b;

  public static final int rc_picture_camera = 0x7f12039c;

  public static final int rc_picture_camera_roll = 0x7f12039d;

  public static final int rc_picture_camera_roll_num = 0x7f12039e;

  public static final int rc_picture_cancel = 0x7f12039f;

  public static final int rc_picture_completed = 0x7f1203a0;

  public static final int rc_picture_confirm = 0x7f1203a1;

  public static final int rc_picture_data_exception = 0x7f1203a2;

  public static final int rc_picture_done = 0x7f1203a3;

  public static final int rc_picture_done_front_num = 0x7f1203a4;

  public static final int rc_picture_empty = 0x7f1203a5;

  public static final int rc_picture_empty_title = 0x7f1203a6;

  public static final int rc_picture_error = 0x7f1203a7;

  public static final int rc_picture_gif_tag = 0x7f1203a8;

  public static final int rc_picture_jurisdiction = 0x7f1203a9;

  public static final int rc_picture_long_chart = 0x7f1203aa;

  public static final int rc_picture_message_max_num_fir = 0x7f1203ab;

  public static final int rc_picture_message_max_num_sec = 0x7f1203ac;

  public static final int rc_picture_min_img_num = 0x7f1203ad;

  public static final int rc_picture_min_video_num = 0x7f1203ae;

  public static final int rc_picture_not_crop_data = 0x7f1203af;

  public static final int rc_picture_original_image = 0x7f1203b0;

  public static final int rc_picture_original_image_size = 0x7f1203b1;

  public static final int rc_picture_pause_audio = 0x7f1203b2;

  public static final int rc_picture_photograph = 0x7f1203b3;

  public static final int rc_picture_play_audio = 0x7f1203b4;

  public static final int rc_picture_please = 0x7f1203b5;

  public static final int rc_picture_please_select = 0x7f1203b6;

  public static final int rc_picture_preview = 0x7f1203b7;

  public static final int rc_picture_preview_image_num = 0x7f1203b8;

  public static final int rc_picture_prompt = 0x7f1203b9;

  public static final int rc_picture_prompt_content = 0x7f1203ba;

  public static final int rc_picture_quit_audio = 0x7f1203bb;

  public static final int rc_picture_record_video = 0x7f1203bc;

  public static final int rc_picture_rule = 0x7f1203bd;

  public static final int rc_picture_save_error = 0x7f1203be;

  public static final int rc_picture_save_success = 0x7f1203bf;

  public static final int rc_picture_select = 0x7f1203c0;

  public static final int rc_picture_send = 0x7f1203c1;

  public static final int rc_picture_send_num = 0x7f1203c2;

  public static final int rc_picture_stop_audio = 0x7f1203c3;

  public static final int rc_picture_take_picture = 0x7f1203c4;

  public static final int rc_picture_video_error = 0x7f1203c5;

  public static final int rc_picture_video_toast = 0x7f1203c6;

  public static final int rc_picture_warning = 0x7f1203c7;

  public static final int rc_plugin_location_message = 0x7f1203c8;

  public static final int rc_plugin_location_sharing = 0x7f1203c9;

  public static final int rc_pub_service_info_account = 0x7f1203ca;

  public static final int rc_pub_service_info_description = 0x7f1203cb;

  public static final int rc_pub_service_info_enter = 0x7f1203cc;

  public static final int rc_pub_service_info_follow = 0x7f1203cd;

  public static final int rc_pub_service_info_unfollow = 0x7f1203ce;

  public static final int rc_pub_service_notification = 0x7f1203cf;

  public static final int rc_quit_custom_service = 0x7f1203d0;

  public static final int rc_read_all = 0x7f1203d1;

  public static final int rc_read_receipt = 0x7f1203d2;

  public static final int rc_read_receipt_status = 0x7f1203d3;

  public static final int rc_real_time_join_notification = 0x7f1203d4;

  public static final int rc_real_time_location_sharing = 0x7f1203d5;

  public static final int rc_real_time_location_start = 0x7f1203d6;

  /**
   * The recall-related fields are spread out: rc_recall_ at 0x3d7 to 0x3da, rc_recalled_ at 0x3db
   * and 0x3dc, rc_admin_recalled_message at 0x242, rc_user_recalled_message at 0x3ee and
   * rc_you_recalled_ at 0x3f9 and 0x3fa. Their positions come from their leading words, not from
   * their shared topic.
   */
  public static final int rc_recall_failed = 0x7f1203d7;

  public static final int rc_recall_failed_for_network_unavailable = 0x7f1203d8;

  public static final int rc_recall_overtime = 0x7f1203d9;

  public static final int rc_recall_success = 0x7f1203da;

  public static final int rc_recalled_a_message = 0x7f1203db;

  public static final int rc_recalled_message = 0x7f1203dc;

  public static final int rc_receive_location_share_msg = 0x7f1203dd;

  public static final int rc_receive_new_hi_po_message = 0x7f1203de;

  public static final int rc_receive_new_message = 0x7f1203df;

  public static final int rc_reference = 0x7f1203e0;

  public static final int rc_reference_file = 0x7f1203e1;

  public static final int rc_reference_link = 0x7f1203e2;

  public static final int rc_rejected_by_blacklist_prompt = 0x7f1203e3;

  public static final int rc_report_tips = 0x7f1203e4;

  public static final int rc_save_picture = 0x7f1203e5;

  public static final int rc_save_picture_at = 0x7f1203e6;

  public static final int rc_search = 0x7f1203e7;

  public static final int rc_search_file_prefix = 0x7f1203e8;

  public static final int rc_search_no_result = 0x7f1203e9;

  public static final int rc_send = 0x7f1203ea;

  public static final int rc_src_file_not_found = 0x7f1203eb;

  public static final int rc_unknow = 0x7f1203ec;

  public static final int rc_unread_message = 0x7f1203ed;

  public static final int rc_user_recalled_message = 0x7f1203ee;

  /**
   * The default saved path fields are apart for the same reason: rc_file_ at 0x339, rc_image_ at
   * 0x344, rc_media_message_default_save_path at 0x373 and rc_video_ here at 0x3ef.
   */
  public static final int rc_video_default_saved_path = 0x7f1203ef;

  public static final int rc_voice_cancel = 0x7f1203f0;

  public static final int rc_voice_failure = 0x7f1203f1;

  public static final int rc_voice_press_to_input = 0x7f1203f2;

  public static final int rc_voice_rec = 0x7f1203f3;

  public static final int rc_voice_release_to_send = 0x7f1203f4;

  public static final int rc_voice_short = 0x7f1203f5;

  public static final int rc_voice_too_long = 0x7f1203f6;

  public static final int rc_voip_occupying = 0x7f1203f7;

  public static final int rc_yesterday_format = 0x7f1203f8;

  public static final int rc_you_recalled_a_message = 0x7f1203f9;

  public static final int rc_you_recalled_edit = 0x7f1203fa;

  /**
   * recording (0x3fb) is the first entry past the 455 rc_ fields, because 'c' sorts before 'e' at
   * the second character.
   */
  public static final int recording = 0x7f1203fb;

  public static final int recover = 0x7f1203fc;

  /**
   * register_choose_label (0x3fe) directly precedes register_choose_label2 (0x3ff) as its prefix.
   * The four register_choose_ fields span 0x3fd to 0x400, crossing the 0x3ff to 0x400 boundary
   * without a gap.
   */
  public static final int register_choose_hobby = 0x7f1203fd;

  public static final int register_choose_label = 0x7f1203fe;

  public static final int register_choose_label2 = 0x7f1203ff;

  public static final int register_choose_status = 0x7f120400;

  public static final int reload_chat = 0x7f120401;

  public static final int reply = 0x7f120402;

  public static final int report_success = 0x7f120403;

  public static final int retry = 0x7f120404;

  /**
   * Six save_ fields take 0x405 to 0x40a. save_photo_success and save_profile_success differ at
   * the fourth character after save_p, where 'h' sorts before 'r'.
   */
  public static final int save_photo_success = 0x7f120405;

  public static final int save_profile_success = 0x7f120406;

  public static final int save_video_failed = 0x7f120407;

  public static final int save_video_success = 0x7f120408;

  public static final int save_video_too_short = 0x7f120409;

  public static final int save_video_wait = 0x7f12040a;

  public static final int sdx2 = 0x7f12040b;

  public static final int seal_conversation_notification_group = 0x7f12040c;

  public static final int search_empty_tip = 0x7f12040d;

  public static final int search_history = 0x7f12040e;

  public static final int search_logs_button_text = 0x7f12040f;

  public static final int search_logs_hint = 0x7f120410;

  public static final int search_menu_title = 0x7f120411;

  public static final int select_data_photo = 0x7f120412;

  public static final int select_data_photo_or_video = 0x7f120413;

  public static final int select_data_title = 0x7f120414;

  public static final int select_data_video = 0x7f120415;

  public static final int send_comment = 0x7f120416;

  public static final int service = 0x7f120417;

  public static final int setting_clean_cache = 0x7f120418;

  public static final int setting_title = 0x7f120419;

  public static final int settings_invitation = 0x7f12041a;

  public static final int sign_in_failure_message_format = 0x7f12041b;

  public static final int slimming = 0x7f12041c;

  public static final int sorry_no_permission = 0x7f12041d;

  /**
   * sp_show_guide (0x41e) precedes the two srl_ fields because 'p' sorts before 'r'.
   * ssd_thread_cute and ssd_thread_six follow at 0x421 and 0x422.
   */
  public static final int sp_show_guide = 0x7f12041e;

  public static final int srl_component_falsify = 0x7f12041f;

  public static final int srl_content_empty = 0x7f120420;

  public static final int ssd_thread_cute = 0x7f120421;

  public static final int ssd_thread_six = 0x7f120422;

  public static final int status_bar_notification_info_overflow = 0x7f120423;

  public static final int str_permission_setting = 0x7f120424;

  public static final int str_private = 0x7f120425;

  public static final int str_public = 0x7f120426;

  public static final int string_zero_second = 0x7f120427;

  public static final int subscribe = 0x7f120428;

  public static final int subscribed = 0x7f120429;

  public static final int summary_collapsed_preference_list = 0x7f12042a;

  public static final int talking = 0x7f12042b;

  public static final int text_request_fail = 0x7f12042c;

  public static final int thin_waist = 0x7f12042d;

  public static final int think_again = 0x7f12042e;

  public static final int timeline_friends_follow_empty_tip = 0x7f12042f;

  public static final int timeline_recommend_empty_tip = 0x7f120430;

  public static final int tip_dual_face = 0x7f120431;

  public static final int tips = 0x7f120432;

  public static final int tips_voicematch_daily_exit = 0x7f120433;

  /**
   * Twelve title_ fields take 0x434 to 0x43f. title_myfollower and title_myvisitor come after
   * title_my_collect because '_' sorts before 'f' and 'v'.
   */
  public static final int title_city_instant = 0x7f120434;

  public static final int title_favorites = 0x7f120435;

  public static final int title_follow = 0x7f120436;

  public static final int title_invitation_record = 0x7f120437;

  public static final int title_me = 0x7f120438;

  public static final int title_moment = 0x7f120439;

  public static final int title_my_collect = 0x7f12043a;

  public static final int title_myfollower = 0x7f12043b;

  public static final int title_myvisitor = 0x7f12043c;

  public static final int title_record = 0x7f12043d;

  public static final int title_search = 0x7f12043e;

  public static final int title_tag = 0x7f12043f;

  /**
   * The four toast_ fields take 0x440 to 0x443. Here toast_delete_failed precedes
   * toast_delete_succeed by 'f' < 's'.
   */
  public static final int toast_delete_failed = 0x7f120440;

  public static final int toast_delete_succeed = 0x7f120441;

  public static final int toast_not_detect_body = 0x7f120442;

  public static final int toast_not_detect_gesture = 0x7f120443;

  public static final int topic_master = 0x7f120444;

  public static final int unblock_user = 0x7f120445;

  /**
   * v7_preference_off (0x446) precedes v7_preference_on because 'f' sorts before 'n'. Code that
   * maps a boolean to these IDs has to pick each field by name.
   */
  public static final int v7_preference_off = 0x7f120446;

  public static final int v7_preference_on = 0x7f120447;

  public static final int verbose = 0x7f120448;

  public static final int video_file_does_not_exist = 0x7f120449;

  public static final int voice_match = 0x7f12044a;

  public static final int warn = 0x7f12044b;

  /**
   * The three webview_title_ fields take 0x44c to 0x44e, alphabetical by suffix.
   */
  public static final int webview_title_colortest_qa = 0x7f12044c;

  public static final int webview_title_invitation_qa = 0x7f12044d;

  public static final int webview_title_sodexo_guide = 0x7f12044e;

  public static final int xiaobianzi_zh_fu = 0x7f12044f;

  /**
   * The xiaoqingxin_ suffixes run 1, 3, 4, 6 while their indices 0x450 to 0x453 stay contiguous.
   * So xiaoqingxin_6 is only three past xiaoqingxin_1.
   */
  public static final int xiaoqingxin_1 = 0x7f120450;

  public static final int xiaoqingxin_3 = 0x7f120451;

  public static final int xiaoqingxin_4 = 0x7f120452;

  public static final int xiaoqingxin_6 = 0x7f120453;

  public static final int xiaoxueshen_ztt_fu = 0x7f120454;

  /**
   * zhiganhui_1 to zhiganhui_8 take 0x455 to 0x45c with no missing suffix, so the suffix n maps to
   * zhiganhui_1 + n - 1.
   */
  public static final int zhiganhui_1 = 0x7f120455;

  public static final int zhiganhui_2 = 0x7f120456;

  public static final int zhiganhui_3 = 0x7f120457;

  public static final int zhiganhui_4 = 0x7f120458;

  public static final int zhiganhui_5 = 0x7f120459;

  public static final int zhiganhui_6 = 0x7f12045a;

  public static final int zhiganhui_7 = 0x7f12045b;

  public static final int zhiganhui_8 = 0x7f12045c;

  public static final int ziran_1 = 0x7f12045d;

  public static final int ziran_2 = 0x7f12045e;

  public static final int ziran_3 = 0x7f12045f;

  public static final int ziran_4 = 0x7f120460;

  public static final int ziran_5 = 0x7f120461;

  public static final int ziran_6 = 0x7f120462;

  public static final int ziran_7 = 0x7f120463;

  /**
   * Holds the highest value in the class, 0x7f120464 = 2131886080 + 1124 = 2131887204. Its index
   * 0x464 = 1124 confirms 1125 entries numbered from zero. The whole range stays below
   * Integer.MAX_VALUE (2147483647), so every ID here is a positive int.
   */
  public static final int ziran_8 = 0x7f120464;
}
