package com.th.supcom.hlwyy.im;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int fade_ini = 2130772014;
        public static final int fade_out = 2130772015;

        private anim() {
        }
    }

    public static final class attr {
        public static final int riCancelTextColor = 2130970025;
        public static final int riCancelTextSize = 2130970026;
        public static final int riClearTextIcon = 2130970027;
        public static final int riEmptyIcon = 2130970028;
        public static final int riEmptyIconHeight = 2130970029;
        public static final int riEmptyIconWidth = 2130970030;
        public static final int riEmptyText = 2130970031;
        public static final int riEmptyTextColor = 2130970032;
        public static final int riEmptyTextSize = 2130970033;
        public static final int riGridItemBackground = 2130970034;
        public static final int riGridItemSpace = 2130970035;
        public static final int riIndexBarNormalTextColor = 2130970036;
        public static final int riIndexBarSelectedTextColor = 2130970037;
        public static final int riIndexBarTextSize = 2130970038;
        public static final int riListItemHeight = 2130970039;
        public static final int riListItemTextColor = 2130970040;
        public static final int riListItemTextSize = 2130970041;
        public static final int riOverlayBackground = 2130970042;
        public static final int riOverlayHeight = 2130970043;
        public static final int riOverlayTextColor = 2130970044;
        public static final int riOverlayTextSize = 2130970045;
        public static final int riOverlayWidth = 2130970046;
        public static final int riSearchCursorDrawable = 2130970047;
        public static final int riSearchHintText = 2130970048;
        public static final int riSearchHintTextColor = 2130970049;
        public static final int riSearchTextColor = 2130970050;
        public static final int riSearchTextSize = 2130970051;
        public static final int riSectionBackground = 2130970052;
        public static final int riSectionHeight = 2130970053;
        public static final int riSectionTextColor = 2130970054;
        public static final int riSectionTextSize = 2130970055;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099738;
        public static final int color_0977FF = 2131099857;
        public static final int color_0C7FFE = 2131099859;
        public static final int color_1389FF = 2131099864;
        public static final int color_1AB751 = 2131099867;
        public static final int color_1D8BFF = 2131099869;
        public static final int color_262626 = 2131099876;
        public static final int color_3370FF = 2131099890;
        public static final int color_3C6DF0 = 2131099898;
        public static final int color_52C417 = 2131099913;
        public static final int color_579CF5 = 2131099915;
        public static final int color_595959 = 2131099916;
        public static final int color_69CBAA = 2131099924;
        public static final int color_808080 = 2131099932;
        public static final int color_8C8C8C = 2131099933;
        public static final int color_993370FF = 2131099936;
        public static final int color_999999 = 2131099937;
        public static final int color_A9D4FF = 2131099945;
        public static final int color_A9E4BF = 2131099946;
        public static final int color_BBBBBB = 2131099951;
        public static final int color_BFBFBF = 2131099952;
        public static final int color_C3C3C3 = 2131099953;
        public static final int color_CAE7FF = 2131099954;
        public static final int color_CCFFFFFF = 2131099957;
        public static final int color_D9D9D9 = 2131099962;
        public static final int color_DEDEDE = 2131099967;
        public static final int color_E0E3E5 = 2131099970;
        public static final int color_E4E7ED = 2131099973;
        public static final int color_EBEBEB = 2131099984;
        public static final int color_EEEEEE = 2131099988;
        public static final int color_EEF1F5 = 2131099989;
        public static final int color_EFF4FF = 2131099992;
        public static final int color_F0BD48 = 2131099993;
        public static final int color_F19212 = 2131099995;
        public static final int color_F6F6F6 = 2131100009;
        public static final int color_F9F9F8 = 2131100016;
        public static final int color_FA5051 = 2131100017;
        public static final int color_FF0000 = 2131100026;
        public static final int color_FF5959 = 2131100029;
        public static final int color_FF920C = 2131100033;
        public static final int color_FF9A2E = 2131100034;
        public static final int color_page_bg = 2131100041;
        public static final int color_theme = 2131100042;
        public static final int color_transparent = 2131100043;
        public static final int color_transparent70 = 2131100044;
        public static final int ri_color_gray = 2131100382;
        public static final int ri_color_gray_dark = 2131100383;
        public static final int ri_color_gray_deep = 2131100384;
        public static final int ri_color_gray_light = 2131100385;
        public static final int ri_color_section_bg = 2131100386;
        public static final int textColor3 = 2131100442;
        public static final int textColor6 = 2131100443;
        public static final int white = 2131100531;

        private color() {
        }
    }

    public static final class dimen {
        public static final int mix_item_h1_size = 2131165613;
        public static final int mix_item_h2_size = 2131165614;
        public static final int mix_item_txt_size = 2131165615;
        public static final int ri_cancel_text_size = 2131165845;
        public static final int ri_default_padding = 2131165846;
        public static final int ri_empty_icon_height = 2131165847;
        public static final int ri_empty_icon_width = 2131165848;
        public static final int ri_empty_text_size = 2131165849;
        public static final int ri_grid_item_padding = 2131165850;
        public static final int ri_grid_item_space = 2131165851;
        public static final int ri_index_bar_text_size = 2131165852;
        public static final int ri_index_bar_width = 2131165853;
        public static final int ri_list_item_height = 2131165854;
        public static final int ri_list_item_text_size = 2131165855;
        public static final int ri_overlay_height = 2131165856;
        public static final int ri_overlay_text_size = 2131165857;
        public static final int ri_overlay_width = 2131165858;
        public static final int ri_search_text_size = 2131165859;
        public static final int ri_section_height = 2131165860;
        public static final int ri_section_text_size = 2131165861;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int anim_mic = 2131230810;
        public static final int bg_audio_recording = 2131230815;
        public static final int bg_audio_recording_cancel = 2131230816;
        public static final int bg_chat_medical_record = 2131230817;
        public static final int bg_chat_previous_visit = 2131230818;
        public static final int bg_chat_temperature = 2131230819;
        public static final int bg_divider_vertical = 2131230825;
        public static final int bg_invert_triangle = 2131230832;
        public static final int bg_voice_popup = 2131230849;
        public static final int bg_voice_status = 2131230850;
        public static final int btn_cancel = 2131230855;
        public static final int btn_send = 2131230870;
        public static final int btn_voice_status = 2131230872;
        public static final int dypc_ic_voice_press = 2131231097;
        public static final int dyps_shape_txt_bg = 2131231098;
        public static final int gif_audio = 2131231103;
        public static final int gif_voice_status = 2131231104;
        public static final int ic_add_group_member = 2131231116;
        public static final int ic_back_white = 2131231123;
        public static final int ic_chat_add = 2131231141;
        public static final int ic_chat_audio = 2131231142;
        public static final int ic_chat_capture = 2131231143;
        public static final int ic_chat_contacts = 2131231144;
        public static final int ic_chat_file = 2131231145;
        public static final int ic_chat_file_excel = 2131231146;
        public static final int ic_chat_file_pdf = 2131231147;
        public static final int ic_chat_file_ppt = 2131231148;
        public static final int ic_chat_file_word = 2131231149;
        public static final int ic_chat_group = 2131231150;
        public static final int ic_chat_group_arrow_down = 2131231151;
        public static final int ic_chat_group_arrow_right = 2131231152;
        public static final int ic_chat_group_disabled = 2131231153;
        public static final int ic_chat_group_manager = 2131231154;
        public static final int ic_chat_group_org = 2131231155;
        public static final int ic_chat_group_selected = 2131231156;
        public static final int ic_chat_group_unselected = 2131231157;
        public static final int ic_chat_keyboard = 2131231158;
        public static final int ic_chat_list_empty = 2131231159;
        public static final int ic_chat_organization = 2131231160;
        public static final int ic_chat_photo = 2131231161;
        public static final int ic_chat_send_fail = 2131231163;
        public static final int ic_chat_share = 2131231164;
        public static final int ic_chat_unknown_file = 2131231165;
        public static final int ic_chat_video_call = 2131231166;
        public static final int ic_chat_video_play = 2131231167;
        public static final int ic_chat_voice_input = 2131231168;
        public static final int ic_chat_voice_left = 2131231169;
        public static final int ic_chat_voice_right = 2131231170;
        public static final int ic_checked = 2131231171;
        public static final int ic_clear_edit_txt = 2131231172;
        public static final int ic_company_default = 2131231175;
        public static final int ic_consultation_detail = 2131231183;
        public static final int ic_consultation_opinion = 2131231188;
        public static final int ic_contacts_arrow = 2131231191;
        public static final int ic_contacts_corner = 2131231192;
        public static final int ic_contacts_group = 2131231193;
        public static final int ic_contacts_message = 2131231194;
        public static final int ic_contacts_organization = 2131231195;
        public static final int ic_contacts_phone = 2131231196;
        public static final int ic_contacts_portrait = 2131231197;
        public static final int ic_contacts_search = 2131231198;
        public static final int ic_delete_group_member = 2131231199;
        public static final int ic_group_chat_consultation = 2131231230;
        public static final int ic_group_more = 2131231231;
        public static final int ic_list_empty = 2131231262;
        public static final int ic_pop_close = 2131231329;
        public static final int ic_question_search = 2131231334;
        public static final int ic_release_audio_cancel = 2131231345;
        public static final int ic_release_btn_cancel = 2131231346;
        public static final int ic_release_btn_send = 2131231347;
        public static final int ic_release_send_audio = 2131231348;
        public static final int ic_release_to_cancel_audio = 2131231349;
        public static final int ic_session_top = 2131231365;
        public static final int ic_unchecked = 2131231413;
        public static final int ic_video_pause = 2131231415;
        public static final int ic_video_pausing = 2131231416;
        public static final int ic_video_play = 2131231417;
        public static final int ic_voice_mic = 2131231433;
        public static final int ic_voice_record_bg = 2131231434;
        public static final int ic_voice_tip = 2131231435;
        public static final int ic_volume_0 = 2131231436;
        public static final int ic_volume_1 = 2131231437;
        public static final int ic_volume_2 = 2131231438;
        public static final int ic_volume_3 = 2131231439;
        public static final int ic_volume_4 = 2131231440;
        public static final int ic_volume_5 = 2131231441;
        public static final int ic_volume_6 = 2131231442;
        public static final int ic_volume_7 = 2131231443;
        public static final int ic_volume_8 = 2131231444;
        public static final int ic_volume_cancel = 2131231445;
        public static final int ic_volume_wraning = 2131231449;
        public static final int icon_album_arrow_down = 2131231454;
        public static final int icon_album_arrow_up = 2131231455;
        public static final int icon_cancel_audio = 2131231457;
        public static final int icon_clear = 2131231458;
        public static final int icon_delete_line = 2131231459;
        public static final int icon_play = 2131231460;
        public static final int icon_right_selected = 2131231461;
        public static final int icon_stop_playing = 2131231462;
        public static final int icon_voice_tag = 2131231463;
        public static final int im_ic_arrow_right = 2131231464;
        public static final int im_ic_rm_video_meeting = 2131231465;
        public static final int im_track_checked = 2131231466;
        public static final int im_track_normal = 2131231467;
        public static final int img_default_failed = 2131231468;
        public static final int ps_ic_placeholder = 2131231604;
        public static final int ps_image_placeholder = 2131231614;
        public static final int ri_overlay_bg = 2131231641;
        public static final int selector_radio_blue = 2131231672;
        public static final int selector_session_btn_voice = 2131231674;
        public static final int selector_tv_blue = 2131231675;
        public static final int shape_3370ff_round_6 = 2131231685;
        public static final int shape_579cf5_left_round_4_right_10 = 2131231687;
        public static final int shape_69cbaa_left_round_4_right_10 = 2131231688;
        public static final int shape_993370ff_round_6 = 2131231689;
        public static final int shape_block_3370ff_round_2 = 2131231690;
        public static final int shape_block_ffffff_round_2 = 2131231691;
        public static final int shape_cae7ff_round_4 = 2131231692;
        public static final int shape_ccffffff_round_4 = 2131231693;
        public static final int shape_circle_1389ff = 2131231695;
        public static final int shape_eef1f5_round_16 = 2131231707;
        public static final int shape_eff4ff_round_16 = 2131231708;
        public static final int shape_f0bd48_left_round_4_right_10 = 2131231712;
        public static final int shape_f6f6f6_round_16 = 2131231723;
        public static final int shape_f6f6f6_round_6 = 2131231724;
        public static final int shape_f9f9f8_round_4 = 2131231729;
        public static final int shape_ffffff_round_4 = 2131231735;
        public static final int shape_red_dot = 2131231743;
        public static final int shape_stroke_0c7ffe_round_2 = 2131231746;
        public static final int shape_stroke_1ab751_round_2 = 2131231747;
        public static final int shape_stroke_33f0ff_round_6 = 2131231755;
        public static final int shape_stroke_a9d4ff_round_4 = 2131231756;
        public static final int shape_stroke_a9e4bf_round_4 = 2131231757;
        public static final int shape_stroke_dedede_round_8 = 2131231765;
        public static final int shape_stroke_e0e3e5_round_4 = 2131231767;
        public static final int shape_stroke_ff920c_round_2 = 2131231777;
        public static final int shape_white_dot_15 = 2131231782;
        public static final int shape_white_round_16 = 2131231784;
        public static final int shape_white_round_8 = 2131231789;
        public static final int shape_white_top_round_16 = 2131231792;
        public static final int simple_ic_voice_pop = 2131231793;
        public static final int thumb = 2131231815;
        public static final int thumb_checked = 2131231816;
        public static final int thumb_normal = 2131231817;
        public static final int track_im = 2131231822;
        public static final int video_seekbar = 2131232009;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bg_bottom = 2131296431;
        public static final int bottom_layout = 2131296446;
        public static final int btnAudio = 2131296461;
        public static final int btn_add = 2131296473;
        public static final int btn_all_delete = 2131296475;
        public static final int btn_delete = 2131296487;
        public static final int btn_query = 2131296516;
        public static final int btn_update = 2131296524;
        public static final int chat_item_fail = 2131296572;
        public static final int chat_item_progress = 2131296573;
        public static final int checkbox = 2131296587;
        public static final int cl = 2131296598;
        public static final int clearEditText = 2131296622;
        public static final int etSearch = 2131296740;
        public static final int et_Search = 2131296741;
        public static final int et_cause = 2131296744;
        public static final int et_content = 2131296751;
        public static final int et_id = 2131296758;
        public static final int et_im_id = 2131296759;
        public static final int et_sex = 2131296769;
        public static final int fl = 2131296827;
        public static final int flBg = 2131296828;
        public static final int fl_content = 2131296834;
        public static final int fl_default_portrait = 2131296835;
        public static final int fl_phone = 2131296839;
        public static final int fl_portrait = 2131296841;
        public static final int fl_send_message = 2131296843;
        public static final int gifImg = 2131296880;
        public static final int group_empty = 2131296897;
        public static final int imgCancelBg = 2131296980;
        public static final int imgNotCancel = 2131296981;
        public static final int img_voice_status = 2131297008;
        public static final int iv = 2131297041;
        public static final int ivAdd = 2131297042;
        public static final int ivAudio = 2131297043;
        public static final int ivBtnBg = 2131297044;
        public static final int ivCover = 2131297047;
        public static final int ivDelete = 2131297048;
        public static final int ivReleaseStatus = 2131297055;
        public static final int ivRightSelected = 2131297056;
        public static final int iv_arrow = 2131297064;
        public static final int iv_back = 2131297066;
        public static final int iv_capture = 2131297069;
        public static final int iv_center = 2131297071;
        public static final int iv_close = 2131297072;
        public static final int iv_company = 2131297074;
        public static final int iv_contacts = 2131297075;
        public static final int iv_cover = 2131297077;
        public static final int iv_empty = 2131297085;
        public static final int iv_file = 2131297086;
        public static final int iv_file_icon = 2131297087;
        public static final int iv_more = 2131297103;
        public static final int iv_page_close = 2131297107;
        public static final int iv_photo = 2131297114;
        public static final int iv_play = 2131297115;
        public static final int iv_play_or_pause = 2131297118;
        public static final int iv_portrait = 2131297120;
        public static final int iv_selector = 2131297128;
        public static final int iv_top = 2131297138;
        public static final int iv_video_call = 2131297142;
        public static final int iv_voice = 2131297144;
        public static final int layout_action_btn = 2131297155;
        public static final int layout_voice_status = 2131297161;
        public static final int ll = 2131297181;
        public static final int llAdd = 2131297182;
        public static final int llAllMember = 2131297184;
        public static final int llChat = 2131297185;
        public static final int ll_bottom = 2131297208;
        public static final int ll_consultation = 2131297218;
        public static final int ll_content = 2131297220;
        public static final int ll_controller = 2131297221;
        public static final int ll_label = 2131297240;
        public static final int ll_text_send = 2131297266;
        public static final int longImg = 2131297277;
        public static final int preview_image = 2131297515;
        public static final int rbMyCreate = 2131297550;
        public static final int rbMyJoined = 2131297551;
        public static final int rbSubmit = 2131297552;
        public static final int rc_audio_state_image = 2131297564;
        public static final int rc_audio_state_text = 2131297565;
        public static final int recyclerView = 2131297588;
        public static final int recyclerview = 2131297592;
        public static final int rg_title = 2131297615;
        public static final int rightIndexBar = 2131297618;
        public static final int rl_capture = 2131297632;
        public static final int rl_content = 2131297634;
        public static final int rl_file = 2131297635;
        public static final int rl_photo = 2131297646;
        public static final int rl_title = 2131297653;
        public static final int rl_video_call = 2131297655;
        public static final int rootView = 2131297660;
        public static final int rvReleaseCancel = 2131297667;
        public static final int rv_Content = 2131297668;
        public static final int rv_chat = 2131297671;
        public static final int rv_content = 2131297672;
        public static final int rv_department = 2131297673;
        public static final int rv_label = 2131297678;
        public static final int rv_organization = 2131297682;
        public static final int rv_person = 2131297685;
        public static final int rv_status = 2131297690;
        public static final int rv_top = 2131297697;
        public static final int sb = 2131297712;
        public static final int sf_refresh = 2131297764;
        public static final int srl_chat = 2131297804;
        public static final int stvClose = 2131297829;
        public static final int stvExit = 2131297830;
        public static final int stvForBiden = 2131297831;
        public static final int stvGroupName = 2131297832;
        public static final int stvManager = 2131297833;
        public static final int stvTransferOwner = 2131297836;
        public static final int table = 2131297857;
        public static final int title = 2131297931;
        public static final int tvAction = 2131298017;
        public static final int tvAddMember = 2131298018;
        public static final int tvAudio = 2131298020;
        public static final int tvBigConsultation = 2131298022;
        public static final int tvCancel = 2131298024;
        public static final int tvCloseTime = 2131298027;
        public static final int tvCount = 2131298034;
        public static final int tvEdit = 2131298042;
        public static final int tvFullName = 2131298046;
        public static final int tvGroupOwner = 2131298047;
        public static final int tvLabelAll = 2131298050;
        public static final int tvMemberNum = 2131298055;
        public static final int tvName = 2131298056;
        public static final int tvNormalConsultation = 2131298060;
        public static final int tvOverlay = 2131298062;
        public static final int tvRedrawMsg = 2131298069;
        public static final int tvReleaseSend = 2131298071;
        public static final int tvResult = 2131298072;
        public static final int tvRole = 2131298073;
        public static final int tvShortName = 2131298078;
        public static final int tvStartChat = 2131298079;
        public static final int tvTitle = 2131298085;
        public static final int tvVideo = 2131298088;
        public static final int tv_action_tip = 2131298094;
        public static final int tv_all_date = 2131298107;
        public static final int tv_all_selected = 2131298108;
        public static final int tv_area = 2131298118;
        public static final int tv_cancel = 2131298143;
        public static final int tv_click_title = 2131298157;
        public static final int tv_company = 2131298159;
        public static final int tv_confirm = 2131298163;
        public static final int tv_consultation_detail = 2131298166;
        public static final int tv_consultation_opinion = 2131298168;
        public static final int tv_content = 2131298182;
        public static final int tv_count = 2131298185;
        public static final int tv_delete = 2131298199;
        public static final int tv_email = 2131298226;
        public static final int tv_empty = 2131298227;
        public static final int tv_file_name = 2131298230;
        public static final int tv_file_size = 2131298231;
        public static final int tv_group = 2131298242;
        public static final int tv_industry = 2131298268;
        public static final int tv_login = 2131298296;
        public static final int tv_logout = 2131298299;
        public static final int tv_mute = 2131298316;
        public static final int tv_my_group = 2131298318;
        public static final int tv_name = 2131298320;
        public static final int tv_number = 2131298331;
        public static final int tv_office_phone = 2131298336;
        public static final int tv_organization = 2131298339;
        public static final int tv_page = 2131298344;
        public static final int tv_person_name = 2131298351;
        public static final int tv_phone = 2131298352;
        public static final int tv_post = 2131298359;
        public static final int tv_process_time = 2131298363;
        public static final int tv_read_status = 2131298365;
        public static final int tv_real_name = 2131298366;
        public static final int tv_receipt = 2131298367;
        public static final int tv_recent_contacts = 2131298371;
        public static final int tv_remove = 2131298378;
        public static final int tv_save = 2131298399;
        public static final int tv_search = 2131298405;
        public static final int tv_second = 2131298406;
        public static final int tv_send = 2131298410;
        public static final int tv_sender_name = 2131298412;
        public static final int tv_submit = 2131298424;
        public static final int tv_text = 2131298440;
        public static final int tv_time = 2131298442;
        public static final int tv_title = 2131298448;
        public static final int tv_title1 = 2131298449;
        public static final int tv_title2 = 2131298450;
        public static final int tv_top = 2131298451;
        public static final int tv_triangle = 2131298457;
        public static final int tv_video_length = 2131298466;
        public static final int tv_voice_btn = 2131298469;
        public static final int tv_voice_length = 2131298470;
        public static final int v_bottom = 2131298504;
        public static final int videoView = 2131298525;
        public static final int view_all = 2131298536;
        public static final int view_content = 2131298542;
        public static final int view_placeholder = 2131298549;
        public static final int vp2_main = 2131298565;
        public static final int vp_content = 2131298566;
        public static final int vv_content = 2131298567;
        public static final int web_container = 2131298569;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_add_group_member_or_manager = 2131492911;
        public static final int activity_audio_send = 2131492915;
        public static final int activity_base_single_chat = 2131492918;
        public static final int activity_change_chat_group_manager = 2131492922;
        public static final int activity_change_chat_group_name = 2131492923;
        public static final int activity_chat_group_member = 2131492924;
        public static final int activity_chat_group_settings = 2131492925;
        public static final int activity_company_info = 2131492927;
        public static final int activity_contacts = 2131492933;
        public static final int activity_dbtest = 2131492934;
        public static final int activity_group_chat = 2131492949;
        public static final int activity_group_chat_history = 2131492950;
        public static final int activity_group_contacts = 2131492951;
        public static final int activity_group_organization = 2131492952;
        public static final int activity_group_select = 2131492953;
        public static final int activity_im = 2131492957;
        public static final int activity_im_video_play = 2131492958;
        public static final int activity_my_chat_groups = 2131492970;
        public static final int activity_organization = 2131492974;
        public static final int activity_person_info = 2131492976;
        public static final int activity_photo_browser = 2131492977;
        public static final int activity_select_contacts = 2131492988;
        public static final int activity_share_organization = 2131492991;
        public static final int activity_share_select = 2131492992;
        public static final int activity_single_chat = 2131492996;
        public static final int dialog_chat_record = 2131493091;
        public static final int dialog_record = 2131493092;
        public static final int fragment_group_organization = 2131493104;
        public static final int fragment_my_create_chat_group = 2131493111;
        public static final int fragment_my_joined_chat_group = 2131493112;
        public static final int fragment_organization = 2131493113;
        public static final int fragment_session = 2131493116;
        public static final int fragment_share_organization = 2131493117;
        public static final int item__create_group_contacts_list = 2131493130;
        public static final int item_chat_receive_file = 2131493135;
        public static final int item_chat_receive_img = 2131493136;
        public static final int item_chat_receive_mix = 2131493137;
        public static final int item_chat_receive_rm_video_meeting = 2131493138;
        public static final int item_chat_receive_share = 2131493139;
        public static final int item_chat_receive_text = 2131493140;
        public static final int item_chat_receive_unknown = 2131493141;
        public static final int item_chat_receive_video = 2131493142;
        public static final int item_chat_receive_voice = 2131493143;
        public static final int item_chat_send_file = 2131493144;
        public static final int item_chat_send_img = 2131493145;
        public static final int item_chat_send_mix = 2131493146;
        public static final int item_chat_send_rm_video_meeting = 2131493147;
        public static final int item_chat_send_share = 2131493148;
        public static final int item_chat_send_text = 2131493149;
        public static final int item_chat_send_unknown = 2131493150;
        public static final int item_chat_send_video = 2131493151;
        public static final int item_chat_send_voice = 2131493152;
        public static final int item_contacts_list = 2131493155;
        public static final int item_contacts_list_recent = 2131493156;
        public static final int item_contacts_organization = 2131493157;
        public static final int item_group_chat_receive_file = 2131493174;
        public static final int item_group_chat_receive_img = 2131493175;
        public static final int item_group_chat_receive_share = 2131493176;
        public static final int item_group_chat_receive_text = 2131493177;
        public static final int item_group_chat_receive_unknown = 2131493178;
        public static final int item_group_chat_receive_video = 2131493179;
        public static final int item_group_chat_receive_voice = 2131493180;
        public static final int item_group_chat_system_text = 2131493181;
        public static final int item_group_contacts_list = 2131493182;
        public static final int item_group_manager = 2131493183;
        public static final int item_group_member = 2131493184;
        public static final int item_group_organization_org = 2131493185;
        public static final int item_mix_click = 2131493198;
        public static final int item_mix_h1 = 2131493199;
        public static final int item_mix_h2 = 2131493200;
        public static final int item_mix_img = 2131493201;
        public static final int item_mix_link = 2131493202;
        public static final int item_mix_txt = 2131493203;
        public static final int item_my_chat_group = 2131493204;
        public static final int item_organization_department = 2131493206;
        public static final int item_organization_org = 2131493207;
        public static final int item_organization_top = 2131493208;
        public static final int item_person_portrait = 2131493211;
        public static final int item_recent_chat_list = 2131493221;
        public static final int item_select_group_person = 2131493227;
        public static final int item_session_label = 2131493228;
        public static final int item_session_list = 2131493229;
        public static final int item_share_contacts_list = 2131493230;
        public static final int item_share_organization_org = 2131493231;
        public static final int layout_chat_withdraw = 2131493251;
        public static final int layout_image_preview = 2131493254;
        public static final int layout_member_list_item = 2131493256;
        public static final int popup_confirm = 2131493363;
        public static final int popup_im_consultation_opinion = 2131493368;
        public static final int popup_manage_session = 2131493369;
        public static final int popup_member_move = 2131493370;
        public static final int popup_search_group = 2131493374;
        public static final int popup_select_confirm = 2131493376;
        public static final int popup_select_group_person = 2131493377;
        public static final int popup_view_bottom = 2131493387;
        public static final int view_im_video_play = 2131493519;

        private layout() {
        }
    }

    public static final class string {
        public static final int cancel = 2131820983;
        public static final int press_to_speak = 2131821343;
        public static final int release_to_send = 2131821448;
        public static final int second_stop = 2131821473;
        public static final int send = 2131821474;
        public static final int txt_close_group = 2131821812;
        public static final int txt_close_tips = 2131821813;
        public static final int txt_exit_group = 2131821814;
        public static final int txt_exit_tips = 2131821815;

        private string() {
        }
    }

    public static final class style {
        public static final int DefaultRightBarTheme = 2131886354;
        public static final int ImageCircleStyle = 2131886377;
        public static final int ImageRound4Style = 2131886379;
        public static final int like_toast_dialog_style = 2131887002;

        private style() {
        }
    }

    public static final class xml {
        public static final int file_paths_public = 2132017153;

        private xml() {
        }
    }
}
