/*
 * Holds 568 int constants, one per string resource name, each packing a package byte, a type byte
 * and a 16-bit entry index in Android's 0xPPTTEEEE resource ID layout. Every value shares the
 * prefix 0x7f08, so only the low 16 bits differ between names, and together they use each entry
 * from 0x0000 to 0x0237 exactly once, with no gaps or duplicates. The names are listed in
 * character-code order, and from about_declaration onward the entry rises by exactly one per line.
 * Nothing here is mutable and no call order applies; every member is a compile-time constant read
 * directly by name, as in R$string.GPS.
 */
package com.fenralia.ananzu;

/**
 * Declared final with only static final int fields, so instances would carry no state and the
 * class cannot be subclassed; no field read needs an instance. Each field is a constant variable
 * with a literal initializer, so javac copies its value into every class that reads it. Editing a
 * number here therefore has no effect on classes compiled earlier until they are rebuilt, and the
 * same rule lets any of these fields serve as a case label in a switch. The leading byte 0x7f is
 * below 0x80, so every value stays positive as a signed int.
 */
public final class R$string {

    /**
     * Listed first because upper-case letters have lower character codes than lower-case ones, and
     * the whole list follows character-code order. Its value breaks the index sequence, though:
     * entry 0x000d lies between abc_shareactionprovider_share_with_application at 0x000c and
     * abc_action_bar_home_description_format at 0x000e. In this opening block, a name's position
     * in the list does not tell you its index.
     */
    public static final int GPS = 0x7f08000d;
    /**
     * Worked example of the layout: 0x7f080000 splits into package byte 0x7f, type byte 0x08 and
     * entry 0x0000, so this is entry 0, the lowest index in the class. The eighteen names from GPS
     * to abc_toolbar_collapse_description share entries 0x0000 to 0x0011. Thirteen abc_ names take
     * 0x0000 through 0x000c in the order they appear, and the other five, GPS included, take
     * 0x000d through 0x0011, also in list order.
     */
    public static final int abc_action_bar_home_description = 0x7f080000;
    /**
     * Entry 0x000e, the second of the five names whose indices come after the thirteen-entry
     * block. It sits directly below abc_action_bar_home_description in the list, yet its entry is
     * fourteen higher (0x0e − 0x00 = 14).
     */
    public static final int abc_action_bar_home_description_format = 0x7f08000e;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f08000f;
    /**
     * Resumes the thirteen-entry block at 0x0001 after two lines from the later group. Within that
     * block each value is one more than the previous block member: 0x0001 here, then 0x0002 for
     * the overflow description, up to 0x000c.
     */
    public static final int abc_action_bar_up_description = 0x7f080001;
    public static final int abc_action_menu_overflow_description = 0x7f080002;
    public static final int abc_action_mode_done = 0x7f080003;
    public static final int abc_activity_chooser_view_see_all = 0x7f080004;
    public static final int abc_activitychooserview_choose_application = 0x7f080005;
    /**
     * Entry 0x0010 = 16, while the next line drops back to 0x0006. Because of this, values in this
     * block cannot be inferred from neighbouring lines, and any insertion or reordering here has
     * to be checked value by value.
     */
    public static final int abc_search_hint = 0x7f080010;
    public static final int abc_searchview_description_clear = 0x7f080006;
    public static final int abc_searchview_description_query = 0x7f080007;
    public static final int abc_searchview_description_search = 0x7f080008;
    public static final int abc_searchview_description_submit = 0x7f080009;
    public static final int abc_searchview_description_voice = 0x7f08000a;
    public static final int abc_shareactionprovider_share_with = 0x7f08000b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f08000c;
    /**
     * Entry 0x0011 = 17, the last index of the mixed block. From the next line to the end of the
     * class, each value is exactly one more than the line above it.
     */
    public static final int abc_toolbar_collapse_description = 0x7f080011;
    /**
     * First of the strictly sequential run: 0x7f080012 is entry 18. The value of any name below
     * equals 0x7f080012 plus the number of lines between here and that name. For example,
     * contract_date is 125 lines further down, and 0x12 + 0x7d = 0x8f, which matches its value
     * 0x7f08008f.
     */
    public static final int about_declaration = 0x7f080012;
    public static final int about_house = 0x7f080013;
    public static final int about_soft_deals = 0x7f080014;
    public static final int about_title = 0x7f080015;
    public static final int action_settings = 0x7f080016;
    public static final int add_bank = 0x7f080017;
    public static final int add_certificates_photo = 0x7f080018;
    public static final int add_housetype_photo = 0x7f080019;
    public static final int add_indoor_photo = 0x7f08001a;
    public static final int add_outdoor_photo = 0x7f08001b;
    public static final int add_photo = 0x7f08001c;
    public static final int add_pic = 0x7f08001d;
    public static final int add_property_certificate = 0x7f08001e;
    public static final int add_video = 0x7f08001f;
    public static final int address = 0x7f080020;
    public static final int affirm_move = 0x7f080021;
    public static final int again_bind = 0x7f080022;
    public static final int agree_agreement = 0x7f080023;
    public static final int air_condition = 0x7f080024;
    public static final int album = 0x7f080025;
    public static final int aleardy_submit = 0x7f080026;
    public static final int aleardy_submit1 = 0x7f080027;
    /**
     * These two names share the same letters up to their third character and then diverge. The 'n'
     * in ananzu_account sorts before the 'z' in anzubao_account, so the entries are 0x0028 and
     * 0x0029 in that order.
     */
    public static final int ananzu_account = 0x7f080028;
    public static final int anzubao_account = 0x7f080029;
    public static final int anzubao_balance = 0x7f08002a;
    public static final int anzubao_collect = 0x7f08002b;
    public static final int anzubao_money = 0x7f08002c;
    public static final int api_desc_template = 0x7f08002d;
    public static final int app_name = 0x7f08002e;
    public static final int appbar_scrolling_view_behavior = 0x7f08002f;
    public static final int argument = 0x7f080030;
    public static final int auth = 0x7f080031;
    public static final int auth_and_login = 0x7f080032;
    public static final int auth_canceled = 0x7f080033;
    public static final int auth_failure = 0x7f080034;
    public static final int auth_paypassword = 0x7f080035;
    public static final int auth_phone = 0x7f080036;
    public static final int authentication_failed = 0x7f080037;
    public static final int balance = 0x7f080038;
    public static final int balance_anzubao = 0x7f080039;
    public static final int balance_not_enough_to_pay_toast = 0x7f08003a;
    public static final int bank = 0x7f08003b;
    public static final int bank_card = 0x7f08003c;
    public static final int bank_icbc = 0x7f08003d;
    public static final int bank_info = 0x7f08003e;
    public static final int bank_owner = 0x7f08003f;
    public static final int bank_owner_incode = 0x7f080040;
    public static final int bank_pingan_index = 0x7f080041;
    public static final int bank_pingan_index1 = 0x7f080042;
    public static final int bankcard = 0x7f080043;
    public static final int bed = 0x7f080044;
    public static final int bind_new_phone = 0x7f080045;
    public static final int binded_unauthorized = 0x7f080046;
    public static final int box_draft = 0x7f080047;
    public static final int budget_detail = 0x7f080048;
    public static final int building_num = 0x7f080049;
    public static final int bureau = 0x7f08004a;
    public static final int bus = 0x7f08004b;
    public static final int button_send = 0x7f08004c;
    public static final int by_signing = 0x7f08004d;
    public static final int call_customer_service = 0x7f08004e;
    public static final int call_landlord = 0x7f08004f;
    /**
     * Entry 0x0050 = 80. The cancel_ names that follow (0x0051 to 0x0054) come after it because a
     * name that is a prefix of another always sorts first.
     */
    public static final int cancel = 0x7f080050;
    public static final int cancel_argument = 0x7f080051;
    public static final int cancel_collect_house_error = 0x7f080052;
    public static final int cancel_collect_house_success = 0x7f080053;
    public static final int cancel_contract = 0x7f080054;
    public static final int card_message = 0x7f080055;
    public static final int card_message_detail = 0x7f080056;
    public static final int cardholder_state = 0x7f080057;
    public static final int cardholder_state_detail = 0x7f080058;
    public static final int cardnum = 0x7f080059;
    public static final int cash_pledge = 0x7f08005a;
    public static final int cash_pledge_detail = 0x7f08005b;
    public static final int certification = 0x7f08005c;
    public static final int certification_msg = 0x7f08005d;
    public static final int change_password_tips = 0x7f08005e;
    public static final int change_to_customer = 0x7f08005f;
    public static final int change_to_land_lord = 0x7f080060;
    public static final int chat_room = 0x7f080061;
    public static final int check_in_time = 0x7f080062;
    public static final int check_lastest_alread_tips = 0x7f080063;
    public static final int choice_city = 0x7f080064;
    public static final int choose_address = 0x7f080065;
    public static final int choose_change_avatar_means = 0x7f080066;
    public static final int choose_check_in_time = 0x7f080067;
    public static final int choose_decoration_type = 0x7f080068;
    public static final int choose_house_type = 0x7f080069;
    public static final int choose_pay_type = 0x7f08006a;
    public static final int choose_pay_type_again = 0x7f08006b;
    public static final int choose_payment_platform = 0x7f08006c;
    public static final int choose_rent_type = 0x7f08006d;
    public static final int city_list = 0x7f08006e;
    public static final int city_select_more = 0x7f08006f;
    public static final int click_to_upload_id_card_pic = 0x7f080070;
    public static final int close = 0x7f080071;
    public static final int closed = 0x7f080072;
    public static final int collect_house = 0x7f080073;
    public static final int collect_house_error = 0x7f080074;
    public static final int collect_house_not_login = 0x7f080075;
    public static final int collect_house_success = 0x7f080076;
    public static final int collect_housing_details = 0x7f080077;
    public static final int collect_housing_location = 0x7f080078;
    public static final int collect_housing_money = 0x7f080079;
    public static final int collect_housing_plot = 0x7f08007a;
    public static final int collect_housing_unit = 0x7f08007b;
    public static final int collect_time = 0x7f08007c;
    public static final int commit_media = 0x7f08007d;
    public static final int community_addr = 0x7f08007e;
    public static final int community_name = 0x7f08007f;
    public static final int confirm = 0x7f080080;
    /**
     * This mixed-case name sorts after confirm but before confirm_argument, because 'P' (0x50) has
     * a lower character code than '_' (0x5F). Its entry 0x0081 is still one above confirm at
     * 0x0080, so the sequential run is unbroken.
     */
    public static final int confirmPay = 0x7f080081;
    public static final int confirm_argument = 0x7f080082;
    public static final int confirm_check_in = 0x7f080083;
    public static final int confirm_new_password = 0x7f080084;
    public static final int confirm_new_paypwd = 0x7f080085;
    public static final int confirm_paypwd = 0x7f080086;
    public static final int confirm_pwd = 0x7f080087;
    public static final int confirm_set_password = 0x7f080088;
    public static final int confirm_sign = 0x7f080089;
    public static final int confirm_staging_msg = 0x7f08008a;
    public static final int confirm_withHold_msg = 0x7f08008b;
    public static final int contact_landlord = 0x7f08008c;
    public static final int contact_us = 0x7f08008d;
    public static final int continue_release_house = 0x7f08008e;
    public static final int contract_date = 0x7f08008f;
    public static final int contract_deadline = 0x7f080090;
    public static final int contract_helper = 0x7f080091;
    public static final int contract_not_login = 0x7f080092;
    public static final int contract_party = 0x7f080093;
    public static final int contract_status = 0x7f080094;
    public static final int crash_tips = 0x7f080095;
    public static final int credit_card_aging_clause = 0x7f080096;
    public static final int credit_card_aging_clause_detail = 0x7f080097;
    /**
     * The double underscore is part of the name as spelled. crop__cancel through crop__wait take
     * entries 0x0098 to 0x009c, and all five sort before croping at 0x009d because '_' (0x5F) is
     * below 'i' (0x69).
     */
    public static final int crop__cancel = 0x7f080098;
    public static final int crop__done = 0x7f080099;
    public static final int crop__pick_error = 0x7f08009a;
    public static final int crop__saving = 0x7f08009b;
    public static final int crop__wait = 0x7f08009c;
    public static final int croping = 0x7f08009d;
    public static final int current_online_num = 0x7f08009e;
    public static final int custorm_service_phone = 0x7f08009f;
    public static final int date_ch_no_day_template = 0x7f0800a0;
    public static final int date_ch_template = 0x7f0800a1;
    public static final int day_name_format = 0x7f0800a2;
    public static final int decoration_type = 0x7f0800a3;
    public static final int delete = 0x7f0800a4;
    public static final int desk = 0x7f0800a5;
    public static final int didi_car_dialog_content = 0x7f0800a6;
    public static final int didi_car_dialog_title = 0x7f0800a7;
    public static final int didi_car_see_house = 0x7f0800a8;
    public static final int done = 0x7f0800a9;
    public static final int downloading_progress = 0x7f0800aa;
    public static final int edit_house_info = 0x7f0800ab;
    public static final int edite_house = 0x7f0800ac;
    public static final int enter_id_info = 0x7f0800ad;
    public static final int enter_new_password = 0x7f0800ae;
    public static final int enter_nickname = 0x7f0800af;
    public static final int enter_old_password = 0x7f0800b0;
    public static final int error_warning = 0x7f0800b1;
    public static final int evaluate_opinions_feedback = 0x7f0800b2;
    public static final int evaluate_score = 0x7f0800b3;
    public static final int evaluate_title = 0x7f0800b4;
    public static final int extra_data = 0x7f0800b5;
    public static final int fail_to_receive_auth_code = 0x7f0800b6;
    public static final int filter_cancel = 0x7f0800b7;
    public static final int filter_clear = 0x7f0800b8;
    public static final int filter_complete = 0x7f0800b9;
    public static final int filter_confirm = 0x7f0800ba;
    public static final int filter_decorate = 0x7f0800bb;
    public static final int filter_house_type = 0x7f0800bc;
    public static final int filter_lease = 0x7f0800bd;
    public static final int filter_rent = 0x7f0800be;
    public static final int find_house = 0x7f0800bf;
    public static final int find_pwd = 0x7f0800c0;
    public static final int findnopwd_tips = 0x7f0800c1;
    public static final int finish = 0x7f0800c2;
    /**
     * first_amount and first_amount_money sit on consecutive entries, 0x00c3 and 0x00c4. The
     * shorter name comes first because it is a prefix of the longer one.
     */
    public static final int first_amount = 0x7f0800c3;
    public static final int first_amount_money = 0x7f0800c4;
    public static final int first_party = 0x7f0800c5;
    public static final int firsttime_to_pay = 0x7f0800c6;
    public static final int floor = 0x7f0800c7;
    public static final int floorandtotal = 0x7f0800c8;
    public static final int fridge = 0x7f0800c9;
    public static final int frist_bank = 0x7f0800ca;
    public static final int frozen_balance = 0x7f0800cb;
    public static final int gas_cooker = 0x7f0800cc;
    public static final int get_authcode = 0x7f0800cd;
    public static final int get_cash = 0x7f0800ce;
    public static final int get_red_bag_title = 0x7f0800cf;
    public static final int get_right_now = 0x7f0800d0;
    public static final int gps_location = 0x7f0800d1;
    public static final int gps_location_error = 0x7f0800d2;
    public static final int gps_location_no_service = 0x7f0800d3;
    public static final int gps_location_success = 0x7f0800d4;
    public static final int gps_location_sync_fail = 0x7f0800d5;
    public static final int hebdomad_availability = 0x7f0800d6;
    public static final int hello_world = 0x7f0800d7;
    public static final int hint_rent_house_search = 0x7f0800d8;
    public static final int hongbao_balance = 0x7f0800d9;
    public static final int hospital = 0x7f0800da;
    public static final int hot_search = 0x7f0800db;
    public static final int house_area = 0x7f0800dc;
    public static final int house_complete_time = 0x7f0800dd;
    public static final int house_condition = 0x7f0800de;
    public static final int house_decoration = 0x7f0800df;
    public static final int house_detail_call = 0x7f0800e0;
    public static final int house_detail_chat = 0x7f0800e1;
    public static final int house_detail_house_unit = 0x7f0800e2;
    public static final int house_device = 0x7f0800e3;
    public static final int house_direction = 0x7f0800e4;
    public static final int house_equip = 0x7f0800e5;
    public static final int house_floor = 0x7f0800e6;
    public static final int house_friends = 0x7f0800e7;
    public static final int house_info = 0x7f0800e8;
    public static final int house_lease_contract = 0x7f0800e9;
    public static final int house_list = 0x7f0800ea;
    public static final int house_manage = 0x7f0800eb;
    public static final int house_number = 0x7f0800ec;
    public static final int house_orientation = 0x7f0800ed;
    public static final int house_signed = 0x7f0800ee;
    public static final int house_square = 0x7f0800ef;
    public static final int house_step1_publish = 0x7f0800f0;
    public static final int house_type = 0x7f0800f1;
    public static final int house_unit = 0x7f0800f2;
    /**
     * Sorts after house_unit at 0x00f2 because 's' follows '_' in character-code order. That gives
     * it entry 0x00f3 = 243. The upper-case 'L' inside the name has no bearing on its position,
     * since the comparison is already decided at "houses" versus "house_".
     */
    public static final int housestatus_lable_landLoan = 0x7f0800f3;
    public static final int housing_condition = 0x7f0800f4;
    public static final int housing_estate_name = 0x7f0800f5;
    public static final int housing_estate_resource = 0x7f0800f6;
    public static final int id_card = 0x7f0800f7;
    public static final int id_card_number = 0x7f0800f8;
    public static final int id_card_number_with_colon = 0x7f0800f9;
    public static final int id_card_with_colon = 0x7f0800fa;
    public static final int idcard_incode = 0x7f0800fb;
    public static final int im_connecting = 0x7f0800fc;
    public static final int im_not_connected = 0x7f0800fd;
    public static final int imgs_cover = 0x7f0800fe;
    public static final int in_the_authentication = 0x7f0800ff;
    public static final int input_authcode = 0x7f080100;
    public static final int input_imgauthcode = 0x7f080101;
    public static final int input_name = 0x7f080102;
    public static final int input_password = 0x7f080103;
    public static final int input_pay_password = 0x7f080104;
    public static final int input_phone = 0x7f080105;
    public static final int input_rent = 0x7f080106;
    public static final int insert_bank_num = 0x7f080107;
    public static final int insert_new_paypwd = 0x7f080108;
    public static final int insert_old_paypwd = 0x7f080109;
    public static final int insert_paypwd = 0x7f08010a;
    public static final int insert_phone_num = 0x7f08010b;
    public static final int insert_recharge_value = 0x7f08010c;
    public static final int install = 0x7f08010d;
    public static final int install_content = 0x7f08010e;
    public static final int internet_erro = 0x7f08010f;
    public static final int invalid_date = 0x7f080110;
    public static final int jin_boss_gone = 0x7f080111;
    public static final int jin_boss_not_come = 0x7f080112;
    public static final int jump = 0x7f080113;
    public static final int keep_talking = 0x7f080114;
    public static final int landlord_collect_landlor_house = 0x7f080115;
    public static final int landlord_report_landlor = 0x7f080116;
    public static final int landlord_scan_house = 0x7f080117;
    public static final int lease_contract = 0x7f080118;
    public static final int list_nodata_error = 0x7f080119;
    public static final int list_nodata_error_click = 0x7f08011a;
    public static final int listview_data_error = 0x7f08011b;
    public static final int listview_nomore_data = 0x7f08011c;
    public static final int live = 0x7f08011d;
    /**
     * Worked check of the run: loading is 268 lines below about_declaration, and 0x12 + 268 = 286
     * = 0x11e, which matches its value 0x7f08011e.
     */
    public static final int loading = 0x7f08011e;
    public static final int location_city = 0x7f08011f;
    public static final int location_nearly = 0x7f080120;
    public static final int login = 0x7f080121;
    public static final int login_by_normal = 0x7f080122;
    public static final int login_by_phone = 0x7f080123;
    public static final int login_out = 0x7f080124;
    public static final int login_right_now = 0x7f080125;
    /**
     * A second check further down: login_tips is 276 lines after about_declaration, and 18 + 276 =
     * 294 = 0x126, which matches 0x7f080126. If a check like this fails anywhere, the sequential
     * rule described above no longer holds for every later name.
     */
    public static final int login_tips = 0x7f080126;
    public static final int login_title = 0x7f080127;
    public static final int login_to_get_red_bag = 0x7f080128;
    public static final int logout_warning = 0x7f080129;
    public static final int loupan = 0x7f08012a;
    public static final int manage_house_not_login = 0x7f08012b;
    public static final int map_cannot_look_detail = 0x7f08012c;
    public static final int map_no_house = 0x7f08012d;
    public static final int massage2 = 0x7f08012e;
    public static final int md_wainning = 0x7f08012f;
    public static final int mdf_ing = 0x7f080130;
    /**
     * Six names sharing the menu_switch_ prefix occupy entries 0x0131 to 0x0136. Inserting any
     * name inside this run while keeping both name order and consecutive numbering moves every
     * later value up by one, and every class that inlined those values must then be rebuilt.
     */
    public static final int menu_switch_activity_name = 0x7f080131;
    public static final int menu_switch_beta_host = 0x7f080132;
    public static final int menu_switch_dev_host = 0x7f080133;
    public static final int menu_switch_input_host = 0x7f080134;
    public static final int menu_switch_online_host = 0x7f080135;
    public static final int menu_switch_qa_host = 0x7f080136;
    public static final int message = 0x7f080137;
    /**
     * Follows message directly because a name that is a prefix of another sorts first. The
     * trailing digit belongs to the identifier only; the value is 0x7f080138, entry 312.
     */
    public static final int message1 = 0x7f080138;
    public static final int microwave_oven = 0x7f080139;
    public static final int modify_paypwd = 0x7f08013a;
    public static final int month_name_format = 0x7f08013b;
    public static final int monthly_rent = 0x7f08013c;
    public static final int monthly_rent_unit = 0x7f08013d;
    public static final int more = 0x7f08013e;
    public static final int more_about_us = 0x7f08013f;
    public static final int more_check_update = 0x7f080140;
    public static final int more_evaluate = 0x7f080141;
    public static final int more_house_resource = 0x7f080142;
    public static final int more_problems_and_solutions = 0x7f080143;
    public static final int more_recommend_to_friends = 0x7f080144;
    public static final int more_title = 0x7f080145;
    public static final int more_two_dimension_code = 0x7f080146;
    public static final int move_up_to_cancel = 0x7f080147;
    public static final int mul_album_complete = 0x7f080148;
    public static final int mul_album_compress = 0x7f080149;
    public static final int my_attendance_num = 0x7f08014a;
    public static final int my_footprint = 0x7f08014b;
    public static final int my_house_friends = 0x7f08014c;
    public static final int my_house_renting = 0x7f08014d;
    public static final int my_recommend = 0x7f08014e;
    public static final int my_renting_house = 0x7f08014f;
    public static final int mybankcard = 0x7f080150;
    public static final int myrentinghouse_hint = 0x7f080151;
    public static final int myrentinghouse_host = 0x7f080152;
    public static final int myrentinghouse_hostname = 0x7f080153;
    public static final int need_pay = 0x7f080154;
    public static final int need_to_pay = 0x7f080155;
    public static final int new_argument = 0x7f080156;
    public static final int new_person_center = 0x7f080157;
    public static final int next_step = 0x7f080158;
    public static final int no_bank_msg = 0x7f080159;
    public static final int no_checked_balance_dialog = 0x7f08015a;
    public static final int no_more_red_bag = 0x7f08015b;
    public static final int no_pay_rent = 0x7f08015c;
    public static final int no_wechat = 0x7f08015d;
    public static final int not_connected = 0x7f08015e;
    public static final int not_login_tip = 0x7f08015f;
    public static final int not_write = 0x7f080160;
    public static final int notification_message = 0x7f080161;
    public static final int notification_ticker = 0x7f080162;
    public static final int now_refresh_list = 0x7f080163;
    public static final int num_at_most = 0x7f080164;
    /**
     * The digits in this name are part of the identifier only. Its value is 0x7f080165, entry 357,
     * which comes solely from its position in the sequential run.
     */
    public static final int number_50 = 0x7f080165;
    public static final int number_house = 0x7f080166;
    public static final int ok = 0x7f080167;
    public static final int opened = 0x7f080168;
    public static final int opening_bank_tips = 0x7f080169;
    public static final int opinion_feedback_contract_hint = 0x7f08016a;
    public static final int opinion_feedback_contract_left_content = 0x7f08016b;
    public static final int opinion_feedback_hint = 0x7f08016c;
    public static final int opinion_feedback_submit = 0x7f08016d;
    public static final int opinion_feedback_submit_input_digits = 0x7f08016e;
    public static final int opinion_feedback_title = 0x7f08016f;
    public static final int order_progress = 0x7f080170;
    public static final int order_subscription = 0x7f080171;
    public static final int orders_info = 0x7f080172;
    public static final int orientation = 0x7f080173;
    public static final int other_pay = 0x7f080174;
    public static final int other_pay_method = 0x7f080175;
    public static final int password = 0x7f080176;
    public static final int pay = 0x7f080177;
    public static final int pay_ed_rent = 0x7f080178;
    public static final int pay_mode = 0x7f080179;
    public static final int pay_result = 0x7f08017a;
    public static final int pay_result_tips = 0x7f08017b;
    public static final int pay_terms = 0x7f08017c;
    public static final int pay_type = 0x7f08017d;
    public static final int pay_unit = 0x7f08017e;
    public static final int payment_method = 0x7f08017f;
    public static final int paypassword = 0x7f080180;
    public static final int paypwd_tips = 0x7f080181;
    public static final int person_center = 0x7f080182;
    public static final int phone = 0x7f080183;
    public static final int phone_number = 0x7f080184;
    public static final int pick_from_phone = 0x7f080185;
    public static final int pingan_auth = 0x7f080186;
    public static final int please_enter_id_no = 0x7f080187;
    public static final int please_enter_real_name = 0x7f080188;
    public static final int plot = 0x7f080189;
    public static final int promotion_event = 0x7f08018a;
    /**
     * The pub_share_ names fill fifteen consecutive entries, 0x018b through 0x0199. The run starts
     * one after promotion_event at 0x018a: that name is 376 lines below about_declaration, and 18
     * + 376 = 394 = 0x18a.
     */
    public static final int pub_share_cancel = 0x7f08018b;
    public static final int pub_share_content_esf_template = 0x7f08018c;
    public static final int pub_share_content_new_house_template = 0x7f08018d;
    public static final int pub_share_content_null_tips = 0x7f08018e;
    public static final int pub_share_content_village_template = 0x7f08018f;
    public static final int pub_share_content_zf_template = 0x7f080190;
    public static final int pub_share_failure = 0x7f080191;
    public static final int pub_share_platform_copy_url = 0x7f080192;
    public static final int pub_share_platform_copy_url_success = 0x7f080193;
    public static final int pub_share_platform_msg = 0x7f080194;
    public static final int pub_share_platform_qq = 0x7f080195;
    public static final int pub_share_platform_sina = 0x7f080196;
    public static final int pub_share_platform_wechat = 0x7f080197;
    public static final int pub_share_platform_wechat_timeline = 0x7f080198;
    public static final int pub_share_success = 0x7f080199;
    public static final int publish = 0x7f08019a;
    public static final int publish_house = 0x7f08019b;
    /**
     * The six pull_to_refresh_ names take entries 0x019c to 0x01a1. The three footer names come
     * first because 'f' sorts before 'p' and 'r' at the character after the shared prefix.
     */
    public static final int pull_to_refresh_footer_pull_label = 0x7f08019c;
    public static final int pull_to_refresh_footer_refreshing_label = 0x7f08019d;
    public static final int pull_to_refresh_footer_release_label = 0x7f08019e;
    public static final int pull_to_refresh_pull_label = 0x7f08019f;
    public static final int pull_to_refresh_refreshing_label = 0x7f0801a0;
    public static final int pull_to_refresh_release_label = 0x7f0801a1;
    public static final int qq_not_install = 0x7f0801a2;
    public static final int real_name = 0x7f0801a3;
    public static final int real_name_auth = 0x7f0801a4;
    public static final int real_name_auth_tips = 0x7f0801a5;
    public static final int real_name_has_auth = 0x7f0801a6;
    public static final int real_name_not_auth = 0x7f0801a7;
    public static final int real_name_with_colon = 0x7f0801a8;
    public static final int recharge = 0x7f0801a9;
    public static final int record_video_transcoding_faild = 0x7f0801aa;
    public static final int recording_is_too_short = 0x7f0801ab;
    public static final int red_pager = 0x7f0801ac;
    public static final int red_pagers_available = 0x7f0801ad;
    public static final int red_pagers_number = 0x7f0801ae;
    public static final int register = 0x7f0801af;
    public static final int register_now = 0x7f0801b0;
    public static final int release_house = 0x7f0801b1;
    public static final int release_to_cancel = 0x7f0801b2;
    public static final int released_house = 0x7f0801b3;
    /**
     * Entry 0x01b4 = 436. Any value in this area can be confirmed by subtracting 0x7f080012 and
     * comparing the result with the line distance from about_declaration; here 0x1b4 − 0x12 = 418.
     */
    public static final int remove_bind = 0x7f0801b4;
    public static final int rent = 0x7f0801b5;
    public static final int rent_duration = 0x7f0801b6;
    public static final int rent_duration_hint = 0x7f0801b7;
    public static final int rent_expanse = 0x7f0801b8;
    public static final int rent_plan = 0x7f0801b9;
    public static final int rent_red_pager = 0x7f0801ba;
    public static final int rent_type = 0x7f0801bb;
    public static final int report_customer = 0x7f0801bc;
    public static final int report_description = 0x7f0801bd;
    public static final int report_landlord = 0x7f0801be;
    public static final int report_list = 0x7f0801bf;
    public static final int report_reason = 0x7f0801c0;
    public static final int reset_password = 0x7f0801c1;
    public static final int reset_paypwd = 0x7f0801c2;
    public static final int room = 0x7f0801c3;
    public static final int room_online_num_overflow = 0x7f0801c4;
    public static final int salesman_phone_two = 0x7f0801c5;
    public static final int save_draft = 0x7f0801c6;
    public static final int scan_id_card = 0x7f0801c7;
    public static final int scan_result = 0x7f0801c8;
    public static final int school = 0x7f0801c9;
    public static final int screen = 0x7f0801ca;
    public static final int search = 0x7f0801cb;
    public static final int second_party = 0x7f0801cc;
    public static final int see_redbag_now = 0x7f0801cd;
    public static final int select_report_reason = 0x7f0801ce;
    public static final int set_new_pwd = 0x7f0801cf;
    public static final int set_password = 0x7f0801d0;
    public static final int set_pwd = 0x7f0801d1;
    public static final int set_pwd_tips = 0x7f0801d2;
    public static final int setting = 0x7f0801d3;
    public static final int share_canceled = 0x7f0801d4;
    public static final int share_content = 0x7f0801d5;
    public static final int share_failure = 0x7f0801d6;
    public static final int share_to_friends = 0x7f0801d7;
    public static final int shop = 0x7f0801d8;
    public static final int show_detail_argument = 0x7f0801d9;
    public static final int show_more = 0x7f0801da;
    public static final int sign_success = 0x7f0801db;
    public static final int sign_success_title = 0x7f0801dc;
    public static final int sign_the_contract = 0x7f0801dd;
    /**
     * The three names with the snackbar_btn_content_ prefix take 0x01de to 0x01e0 in
     * character-code order of their endings: 'b' for bind, then 'r' for real, then 's' for set.
     */
    public static final int snackbar_btn_content_bind_bankcard = 0x7f0801de;
    public static final int snackbar_btn_content_real_name_auth = 0x7f0801df;
    public static final int snackbar_btn_content_set_pay_pwd = 0x7f0801e0;
    public static final int sofa = 0x7f0801e1;
    public static final int square = 0x7f0801e2;
    public static final int square_meters = 0x7f0801e3;
    public static final int start_time = 0x7f0801e4;
    public static final int status_bar_notification_info_overflow = 0x7f0801e5;
    public static final int still_need_to_pay = 0x7f0801e6;
    public static final int submit = 0x7f0801e7;
    public static final int subway = 0x7f0801e8;
    public static final int take_photo = 0x7f0801e9;
    public static final int take_photo_init = 0x7f0801ea;
    public static final int tel_state = 0x7f0801eb;
    public static final int tel_state_detail = 0x7f0801ec;
    public static final int terminal_time = 0x7f0801ed;
    public static final int text_ack_msg = 0x7f0801ee;
    public static final int text_delivered_msg = 0x7f0801ef;
    public static final int the_contract = 0x7f0801f0;
    public static final int timer_tempalte = 0x7f0801f1;
    public static final int tips = 0x7f0801f2;
    public static final int title_activity_change_nickname = 0x7f0801f3;
    public static final int title_activity_messager_dialog = 0x7f0801f4;
    public static final int tittle_recharge = 0x7f0801f5;
    public static final int tittle_room_rent = 0x7f0801f6;
    public static final int to_pay = 0x7f0801f7;
    public static final int token_uneffective = 0x7f0801f8;
    public static final int traffic = 0x7f0801f9;
    /**
     * tv sorts before tv_card_name, tv_complete_time and tv_pay_amount because it is a prefix of
     * all three. The four names take consecutive entries 0x01fa to 0x01fd.
     */
    public static final int tv = 0x7f0801fa;
    public static final int tv_card_name = 0x7f0801fb;
    public static final int tv_complete_time = 0x7f0801fc;
    public static final int tv_pay_amount = 0x7f0801fd;
    public static final int unauthorized = 0x7f0801fe;
    public static final int unit_house = 0x7f0801ff;
    public static final int unlimited = 0x7f080200;
    public static final int unlogin_tips = 0x7f080201;
    public static final int unused_balance = 0x7f080202;
    public static final int update_later = 0x7f080203;
    public static final int update_now = 0x7f080204;
    public static final int upload_id_card_pic = 0x7f080205;
    public static final int use_auth_code = 0x7f080206;
    public static final int use_old_password = 0x7f080207;
    public static final int user_head = 0x7f080208;
    public static final int user_info = 0x7f080209;
    public static final int user_iscore = 0x7f08020a;
    public static final int user_nick_name = 0x7f08020b;
    public static final int user_phone_icon = 0x7f08020c;
    public static final int verification_code_get = 0x7f08020d;
    public static final int verify_password = 0x7f08020e;
    public static final int video_chat_end = 0x7f08020f;
    public static final int video_chat_not_start = 0x7f080210;
    public static final int video_pic = 0x7f080211;
    public static final int video_status_error = 0x7f080212;
    public static final int village_name = 0x7f080213;
    public static final int village_survey = 0x7f080214;
    public static final int wait_pay_rent = 0x7f080215;
    public static final int want_to_find_house = 0x7f080216;
    public static final int want_to_rent_house = 0x7f080217;
    public static final int warning = 0x7f080218;
    public static final int warning_check_error = 0x7f080219;
    /**
     * The three warning_msg_ names follow warning_check_error at 0x0219 and take 0x021a to 0x021c.
     * Within the group, 'h' in hava sorts before 'r' in real, which fixes their order.
     */
    public static final int warning_msg_hava_no_bind_bankcard = 0x7f08021a;
    public static final int warning_msg_hava_no_set_pay_pwd = 0x7f08021b;
    public static final int warning_msg_real_name_not_auth = 0x7f08021c;
    public static final int warning_must_updating = 0x7f08021d;
    public static final int warning_ver_checking = 0x7f08021e;
    public static final int warning_ver_is_new = 0x7f08021f;
    public static final int wash_machine = 0x7f080220;
    public static final int water_heater = 0x7f080221;
    public static final int weibo_not_install = 0x7f080222;
    public static final int weixin_auth_not_support = 0x7f080223;
    public static final int wexin_circle_not_support = 0x7f080224;
    public static final int wexin_not_install = 0x7f080225;
    public static final int widthdraw_record = 0x7f080226;
    public static final int widthdraw_success_tips = 0x7f080227;
    public static final int widthdraw_value = 0x7f080228;
    public static final int wireless = 0x7f080229;
    public static final int withdraw = 0x7f08022a;
    public static final int word_floor = 0x7f08022b;
    public static final int write_downs = 0x7f08022c;
    public static final int write_recommend_phone = 0x7f08022d;
    public static final int write_salesman_phone = 0x7f08022e;
    public static final int year_month = 0x7f08022f;
    /**
     * Entry 0x0230 = 560, the last lower-case ASCII name before the zf_ and zubajie_ names. Those
     * follow it because 'z' is the highest lower-case letter.
     */
    public static final int yuan = 0x7f080230;
    public static final int zf_add_delete = 0x7f080231;
    public static final int zf_add_pic = 0x7f080232;
    public static final int zf_add_pic_tip = 0x7f080233;
    public static final int zubajie_home_tips = 0x7f080234;
    public static final int zubajie_not_score = 0x7f080235;
    public static final int zubajie_score = 0x7f080236;
    /**
     * This identifier is the single character U+FFE5. Java accepts it because currency symbols may
     * start an identifier. It sorts last because its code point is above every ASCII character.
     * Its value 0x7f080237 is entry 567, the highest in the class, so the names cover entries 0 to
     * 567 — 568 in all — well within the 16-bit entry field's limit of 0xffff.
     */
    public static final int ￥ = 0x7f080237;
}
