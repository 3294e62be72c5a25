/*
 * Declares 691 named int constants whose values run without a gap from 2131296256 to 2131296946,
 * one distinct value per name, so other code can refer to each identifier by name instead of by
 * number. Every value is exactly one more than the value declared just before it. The names are
 * listed in character-code order, so all names that start with an upper-case letter come before
 * all names that start with a lower-case one. The class holds no state and runs no logic. Because
 * the fields are static final ints with constant initialisers, Java inlines their values into each
 * class that uses them when that class is compiled.
 */
package app.resource;

/**
 * Only static fields are declared, so callers read the constants through the class and never need
 * an instance. Every value is a distinct constant expression, so any mix of these fields can serve
 * as case labels in one switch without a duplicate-label error. Each field's value is 2131296256
 * plus its zero-based position in the list. If a name is inserted in its sorted slot and the run
 * is kept gap-free, every later value rises by one. Any class compiled against the old numbers
 * keeps using them until it is recompiled, because the values are inlined.
 */
public final class ViewIds {
  /**
   * This is the first entry, so it holds the base of the run; each later field adds its position
   * to it. For example, Wave is at position 28 and gets 2131296256 + 28 = 2131296284.
   */
  public static final int ALT = 2131296256;
  
  public static final int BOTTOM_END = 2131296257;
  
  public static final int BOTTOM_START = 2131296258;
  
  /**
   * CTRL comes before ChasingDots because comparison is by character code: after the shared 'C',
   * 'T' (84) is lower than 'h' (104). CTRL therefore takes 2131296259 and ChasingDots takes
   * 2131296260.
   */
  public static final int CTRL = 2131296259;
  
  public static final int ChasingDots = 2131296260;
  
  /**
   * Java names are case-sensitive, so Circle (2131296261) and the lower-case circular further down
   * are separate fields with separate values.
   */
  public static final int Circle = 2131296261;
  
  public static final int CubeGrid = 2131296262;
  
  public static final int DoubleBounce = 2131296263;
  
  public static final int FUNCTION = 2131296264;
  
  public static final int FadingCircle = 2131296265;
  
  public static final int FoldingCube = 2131296266;
  
  public static final int META = 2131296267;
  
  public static final int MultiplePulse = 2131296268;
  
  public static final int MultiplePulseRing = 2131296269;
  
  public static final int NO_DEBUG = 2131296270;
  
  public static final int Pulse = 2131296271;
  
  public static final int PulseRing = 2131296272;
  
  public static final int RotatingCircle = 2131296273;
  
  public static final int RotatingPlane = 2131296274;
  
  public static final int SHIFT = 2131296275;
  
  public static final int SHOW_ALL = 2131296276;
  
  public static final int SHOW_PATH = 2131296277;
  
  public static final int SHOW_PROGRESS = 2131296278;
  
  public static final int SYM = 2131296279;
  
  public static final int TOP_END = 2131296280;
  
  public static final int TOP_START = 2131296281;
  
  public static final int ThreeBounce = 2131296282;
  
  public static final int WanderingCubes = 2131296283;
  
  /**
   * Wave is the last name that starts with an upper-case letter. The next entry, about_layout,
   * takes the next value, 2131296285, because every lower-case initial has a higher character code
   * than every upper-case one.
   */
  public static final int Wave = 2131296284;
  
  /**
   * about_layout is at position 29, so its value is 2131296256 + 29 = 2131296285. It starts the
   * lower-case block, which continues to the end of the class.
   */
  public static final int about_layout = 2131296285;
  
  public static final int about_premium_txt = 2131296286;
  
  public static final int about_txt = 2131296287;
  
  public static final int accelerate = 2131296288;
  
  public static final int accessibility_action_clickable_span = 2131296289;
  
  /**
   * The numbered accessibility_custom_action_ fields are ordered as strings, not as numbers. After
   * _1 come _10 through _19 and only then _2, so a suffix is not an offset from _0. For example,
   * _0 is 2131296290 but _9 is 2131296321, which is 31 higher, not 9.
   */
  public static final int accessibility_custom_action_0 = 2131296290;
  
  public static final int accessibility_custom_action_1 = 2131296291;
  
  public static final int accessibility_custom_action_10 = 2131296292;
  
  public static final int accessibility_custom_action_11 = 2131296293;
  
  public static final int accessibility_custom_action_12 = 2131296294;
  
  public static final int accessibility_custom_action_13 = 2131296295;
  
  public static final int accessibility_custom_action_14 = 2131296296;
  
  public static final int accessibility_custom_action_15 = 2131296297;
  
  public static final int accessibility_custom_action_16 = 2131296298;
  
  public static final int accessibility_custom_action_17 = 2131296299;
  
  public static final int accessibility_custom_action_18 = 2131296300;
  
  public static final int accessibility_custom_action_19 = 2131296301;
  
  /**
   * _2 follows _19 (2131296301) and takes 2131296302, not the 2131296292 that counting up from _0
   * by suffix would give. That value belongs to _10.
   */
  public static final int accessibility_custom_action_2 = 2131296302;
  
  /**
   * _20 through _29 follow _2 for the same string-order reason. Then _3 is placed after _29 at
   * 2131296313, and _30 and _31 follow it.
   */
  public static final int accessibility_custom_action_20 = 2131296303;
  
  public static final int accessibility_custom_action_21 = 2131296304;
  
  public static final int accessibility_custom_action_22 = 2131296305;
  
  public static final int accessibility_custom_action_23 = 2131296306;
  
  public static final int accessibility_custom_action_24 = 2131296307;
  
  public static final int accessibility_custom_action_25 = 2131296308;
  
  public static final int accessibility_custom_action_26 = 2131296309;
  
  public static final int accessibility_custom_action_27 = 2131296310;
  
  public static final int accessibility_custom_action_28 = 2131296311;
  
  public static final int accessibility_custom_action_29 = 2131296312;
  
  public static final int accessibility_custom_action_3 = 2131296313;
  
  public static final int accessibility_custom_action_30 = 2131296314;
  
  public static final int accessibility_custom_action_31 = 2131296315;
  
  public static final int accessibility_custom_action_4 = 2131296316;
  
  public static final int accessibility_custom_action_5 = 2131296317;
  
  public static final int accessibility_custom_action_6 = 2131296318;
  
  public static final int accessibility_custom_action_7 = 2131296319;
  
  public static final int accessibility_custom_action_8 = 2131296320;
  
  /**
   * _9 closes the group at 2131296321. The 32 suffixes 0 to 31 therefore fill the 32 consecutive
   * values 2131296290 to 2131296321, with no value skipped or repeated.
   */
  public static final int accessibility_custom_action_9 = 2131296321;
  
  public static final int account_layout = 2131296322;
  
  public static final int account_view_pager = 2131296323;
  
  /**
   * action0 sorts ahead of action_bar because the digit '0' (48) has a lower character code than
   * the underscore '_' (95). That is why it takes 2131296324 and action_bar takes 2131296325.
   */
  public static final int action0 = 2131296324;
  
  public static final int action_bar = 2131296325;
  
  public static final int action_bar_activity_content = 2131296326;
  
  public static final int action_bar_container = 2131296327;
  
  public static final int action_bar_root = 2131296328;
  
  public static final int action_bar_spinner = 2131296329;
  
  public static final int action_bar_subtitle = 2131296330;
  
  public static final int action_bar_title = 2131296331;
  
  public static final int action_container = 2131296332;
  
  public static final int action_context_bar = 2131296333;
  
  public static final int action_divider = 2131296334;
  
  public static final int action_image = 2131296335;
  
  public static final int action_menu_divider = 2131296336;
  
  public static final int action_menu_presenter = 2131296337;
  
  public static final int action_mode_bar = 2131296338;
  
  public static final int action_mode_bar_stub = 2131296339;
  
  public static final int action_mode_close_button = 2131296340;
  
  /**
   * This is the longest name in the list, but length has no effect on placement. It sits after
   * action_mode_close_button because 'p' sorts after 'm', and it takes the next value, 2131296341.
   */
  public static final int action_playlistsFragment_to_playlistSongsFragment = 2131296341;
  
  public static final int action_text = 2131296342;
  
  public static final int actions = 2131296343;
  
  public static final int activity_chooser_view_content = 2131296344;
  
  public static final int add = 2131296345;
  
  public static final int add_playlist_btn = 2131296346;
  
  public static final int add_to_playlist = 2131296347;
  
  public static final int adjust_height = 2131296348;
  
  public static final int adjust_width = 2131296349;
  
  public static final int ads_consent_img = 2131296350;
  
  public static final int ads_consent_layout = 2131296351;
  
  public static final int ads_consent_txt = 2131296352;
  
  public static final int alarm_icon = 2131296353;
  
  public static final int alarm_info = 2131296354;
  
  public static final int alarm_set_txt = 2131296355;
  
  public static final int alertTitle = 2131296356;
  
  public static final int aligned = 2131296357;
  
  public static final int all = 2131296358;
  
  public static final int always = 2131296359;
  
  public static final int animateToEnd = 2131296360;
  
  public static final int animateToStart = 2131296361;
  
  public static final int app_version_txt = 2131296362;
  
  public static final int asConfigured = 2131296363;
  
  public static final int async = 2131296364;
  
  public static final int auto = 2131296365;
  
  public static final int autoComplete = 2131296366;
  
  /**
   * autoCompleteToEnd follows autoComplete because a name that is a full prefix of another sorts
   * first. That gives autoComplete 2131296366, autoCompleteToEnd 2131296367 and
   * autoCompleteToStart 2131296368.
   */
  public static final int autoCompleteToEnd = 2131296367;
  
  public static final int autoCompleteToStart = 2131296368;
  
  public static final int banner = 2131296369;
  
  public static final int barrier = 2131296370;
  
  public static final int baseline = 2131296371;
  
  public static final int beginOnFirstDraw = 2131296372;
  
  public static final int beginning = 2131296373;
  
  public static final int bidirectional = 2131296374;
  
  public static final int blocking = 2131296375;
  
  public static final int bottom = 2131296376;
  
  public static final int bottom_nav = 2131296377;
  
  public static final int bottom_nav_view_pager = 2131296378;
  
  public static final int bottom_navigation = 2131296379;
  
  public static final int bottom_sheet_root = 2131296380;
  
  public static final int bottom_to_top = 2131296381;
  
  public static final int bounce = 2131296382;
  
  public static final int browser_actions_header_text = 2131296383;
  
  public static final int browser_actions_menu_item_icon = 2131296384;
  
  public static final int browser_actions_menu_item_text = 2131296385;
  
  public static final int browser_actions_menu_items = 2131296386;
  
  public static final int browser_actions_menu_view = 2131296387;
  
  public static final int buttonPanel = 2131296388;
  
  public static final int cache_measures = 2131296389;
  
  public static final int cancel_action = 2131296390;
  
  public static final int cancel_button = 2131296391;
  
  public static final int cancel_timer = 2131296392;
  
  public static final int card_img = 2131296393;
  
  public static final int card_music_screen = 2131296394;
  
  public static final int categories_connection_error_container = 2131296395;
  
  public static final int categories_error_layout = 2131296396;
  
  public static final int categories_error_layout_container = 2131296397;
  
  public static final int categories_recycler = 2131296398;
  
  public static final int categories_view_pager = 2131296399;
  
  public static final int category_name_tv = 2131296400;
  
  public static final int category_rv = 2131296401;
  
  public static final int center = 2131296402;
  
  public static final int center_horizontal = 2131296403;
  
  public static final int center_vertical = 2131296404;
  
  public static final int chain = 2131296405;
  
  public static final int chains = 2131296406;
  
  public static final int checkbox = 2131296407;
  
  public static final int checked = 2131296408;
  
  public static final int chip = 2131296409;
  
  /**
   * chip1 to chip3 come between chip and chip_group because digits sort below '_'. That yields
   * chip 2131296409, chip1 to chip3 2131296410 to 2131296412, and chip_group 2131296413.
   */
  public static final int chip1 = 2131296410;
  
  public static final int chip2 = 2131296411;
  
  public static final int chip3 = 2131296412;
  
  public static final int chip_group = 2131296413;
  
  public static final int choose_song_root = 2131296414;
  
  public static final int choose_song_title = 2131296415;
  
  public static final int chronometer = 2131296416;
  
  public static final int circle_center = 2131296417;
  
  public static final int circular = 2131296418;
  
  public static final int clear_text = 2131296419;
  
  public static final int clip_horizontal = 2131296420;
  
  public static final int clip_vertical = 2131296421;
  
  public static final int close_frequency_list_img = 2131296422;
  
  public static final int close_layout = 2131296423;
  
  public static final int close_rv = 2131296424;
  
  public static final int collapseActionView = 2131296425;
  
  public static final int confirm_button = 2131296426;
  
  public static final int connection_error_layout = 2131296427;
  
  public static final int contact_us_img = 2131296428;
  
  public static final int contact_us_layout = 2131296429;
  
  public static final int contact_us_txt = 2131296430;
  
  public static final int container = 2131296431;
  
  public static final int content = 2131296432;
  
  public static final int contentPanel = 2131296433;
  
  public static final int coordinator = 2131296434;
  
  public static final int cos = 2131296435;
  
  public static final int custom = 2131296436;
  
  public static final int customPanel = 2131296437;
  
  public static final int cut = 2131296438;
  
  public static final int dark = 2131296439;
  
  public static final int date_picker_actions = 2131296440;
  
  public static final int decelerate = 2131296441;
  
  public static final int decelerateAndComplete = 2131296442;
  
  public static final int decor_content_parent = 2131296443;
  
  public static final int default_activity_button = 2131296444;
  
  public static final int delete_img = 2131296445;
  
  public static final int delete_layout = 2131296446;
  
  public static final int delete_playlist_img = 2131296447;
  
  public static final int deltaRelative = 2131296448;
  
  public static final int dependency_ordering = 2131296449;
  
  public static final int design_bottom_sheet = 2131296450;
  
  public static final int design_menu_item_action_area = 2131296451;
  
  public static final int design_menu_item_action_area_stub = 2131296452;
  
  public static final int design_menu_item_text = 2131296453;
  
  public static final int design_navigation_view = 2131296454;
  
  public static final int dialogTitle = 2131296455;
  
  public static final int dialog_button = 2131296456;
  
  public static final int dimensions = 2131296457;
  
  public static final int direct = 2131296458;
  
  public static final int disableHome = 2131296459;
  
  public static final int disablePostScroll = 2131296460;
  
  public static final int disableScroll = 2131296461;
  
  public static final int disabled = 2131296462;
  
  public static final int dragDown = 2131296463;
  
  public static final int dragEnd = 2131296464;
  
  public static final int dragLeft = 2131296465;
  
  public static final int dragRight = 2131296466;
  
  public static final int dragStart = 2131296467;
  
  public static final int dragUp = 2131296468;
  
  public static final int dropdown_menu = 2131296469;
  
  public static final int easeIn = 2131296470;
  
  public static final int easeInOut = 2131296471;
  
  public static final int easeOut = 2131296472;
  
  public static final int edit_query = 2131296473;
  
  public static final int email_edt = 2131296474;
  
  public static final int empty_list_layout = 2131296475;
  
  public static final int enabled = 2131296476;
  
  public static final int end = 2131296477;
  
  public static final int end_padder = 2131296478;
  
  public static final int enterAlways = 2131296479;
  
  /**
   * enterAlwaysCollapsed follows enterAlways under the prefix rule, at 2131296480 against
   * 2131296479.
   */
  public static final int enterAlwaysCollapsed = 2131296480;
  
  public static final int exitUntilCollapsed = 2131296481;
  
  public static final int exo_ad_overlay = 2131296482;
  
  public static final int exo_artwork = 2131296483;
  
  public static final int exo_buffering = 2131296484;
  
  public static final int exo_content_frame = 2131296485;
  
  public static final int exo_controller = 2131296486;
  
  public static final int exo_controller_placeholder = 2131296487;
  
  public static final int exo_duration = 2131296488;
  
  public static final int exo_error_message = 2131296489;
  
  public static final int exo_ffwd = 2131296490;
  
  public static final int exo_next = 2131296491;
  
  public static final int exo_overlay = 2131296492;
  
  public static final int exo_pause = 2131296493;
  
  public static final int exo_play = 2131296494;
  
  public static final int exo_position = 2131296495;
  
  public static final int exo_prev = 2131296496;
  
  public static final int exo_progress = 2131296497;
  
  public static final int exo_progress_placeholder = 2131296498;
  
  public static final int exo_repeat_toggle = 2131296499;
  
  public static final int exo_rew = 2131296500;
  
  public static final int exo_shuffle = 2131296501;
  
  public static final int exo_shutter = 2131296502;
  
  public static final int exo_subtitles = 2131296503;
  
  public static final int exo_track_selection_view = 2131296504;
  
  public static final int exo_vr = 2131296505;
  
  public static final int expand_activities_button = 2131296506;
  
  public static final int expanded_menu = 2131296507;
  
  public static final int fade = 2131296508;
  
  public static final int fifth_paragraph = 2131296509;
  
  public static final int fill = 2131296510;
  
  public static final int fill_horizontal = 2131296511;
  
  public static final int fill_vertical = 2131296512;
  
  public static final int filled = 2131296513;
  
  public static final int first_paragraph = 2131296514;
  
  public static final int first_shimmer = 2131296515;
  
  public static final int first_text = 2131296516;
  
  public static final int fit = 2131296517;
  
  public static final int fitToContents = 2131296518;
  
  public static final int fixed = 2131296519;
  
  public static final int fixed_height = 2131296520;
  
  public static final int fixed_width = 2131296521;
  
  public static final int flip = 2131296522;
  
  public static final int floating = 2131296523;
  
  public static final int forever = 2131296524;
  
  public static final int fourth_paragraph = 2131296525;
  
  public static final int fragment_container_view_tag = 2131296526;
  
  public static final int frequencies_img = 2131296527;
  
  public static final int frequency_controller_layout = 2131296528;
  
  public static final int frequency_list_item_img = 2131296529;
  
  public static final int frequency_list_layout = 2131296530;
  
  public static final int frequency_list_rv = 2131296531;
  
  public static final int frequency_stop_img = 2131296532;
  
  public static final int generic_dialog_description = 2131296533;
  
  public static final int generic_dialog_edt = 2131296534;
  
  public static final int ghost_view = 2131296535;
  
  public static final int ghost_view_holder = 2131296536;
  
  public static final int glide_custom_view_target_tag = 2131296537;
  
  public static final int gone = 2131296538;
  
  public static final int graph = 2131296539;
  
  public static final int graph_wrap = 2131296540;
  
  public static final int group_divider = 2131296541;
  
  public static final int grouping = 2131296542;
  
  public static final int groups = 2131296543;
  
  public static final int guideline = 2131296544;
  
  public static final int header_title = 2131296545;
  
  public static final int hideable = 2131296546;
  
  public static final int home = 2131296547;
  
  public static final int homeAsUp = 2131296548;
  
  public static final int honorRequest = 2131296549;
  
  public static final int hours = 2131296550;
  
  public static final int hours_picker = 2131296551;
  
  public static final int ic_close = 2131296552;
  
  public static final int icon = 2131296553;
  
  public static final int icon_group = 2131296554;
  
  public static final int icon_only = 2131296555;
  
  public static final int ifRoom = 2131296556;
  
  public static final int ignore = 2131296557;
  
  public static final int ignoreRequest = 2131296558;
  
  public static final int image = 2131296559;
  
  /**
   * The numbered imageView fields skip the name imageView6, but the values still do not skip.
   * imageView5 is 2131296564 and imageView7 is the very next value, 2131296565, so a missing
   * suffix never leaves a hole in the numbers.
   */
  public static final int imageView = 2131296560;
  
  public static final int imageView2 = 2131296561;
  
  public static final int imageView3 = 2131296562;
  
  public static final int imageView4 = 2131296563;
  
  public static final int imageView5 = 2131296564;
  
  public static final int imageView7 = 2131296565;
  
  public static final int imageView8 = 2131296566;
  
  public static final int img_holder = 2131296567;
  
  public static final int incoming = 2131296568;
  
  public static final int info = 2131296569;
  
  public static final int info_dialog_ok = 2131296570;
  
  public static final int info_img = 2131296571;
  
  public static final int info_layout = 2131296572;
  
  public static final int info_premium_layout = 2131296573;
  
  public static final int info_title = 2131296574;
  
  public static final int invisible = 2131296575;
  
  public static final int italic = 2131296576;
  
  public static final int item_touch_helper_previous_elevation = 2131296577;
  
  public static final int jumpToEnd = 2131296578;
  
  public static final int jumpToStart = 2131296579;
  
  public static final int labelGroup = 2131296580;
  
  public static final int labeled = 2131296581;
  
  public static final int largeLabel = 2131296582;
  
  public static final int layout = 2131296583;
  
  public static final int left = 2131296584;
  
  public static final int leftButton = 2131296585;
  
  public static final int left_to_right = 2131296586;
  
  public static final int light = 2131296587;
  
  public static final int line = 2131296588;
  
  /**
   * line1 and line3 are adjacent at 2131296589 and 2131296590. The skipped suffix 2 does not skip
   * a value.
   */
  public static final int line1 = 2131296589;
  
  public static final int line3 = 2131296590;
  
  public static final int linear = 2131296591;
  
  /**
   * linearLayout through linearLayout6 occupy the six consecutive values 2131296592 to 2131296597,
   * in suffix order, because each suffix is a single digit.
   */
  public static final int linearLayout = 2131296592;
  
  public static final int linearLayout2 = 2131296593;
  
  public static final int linearLayout3 = 2131296594;
  
  public static final int linearLayout4 = 2131296595;
  
  public static final int linearLayout5 = 2131296596;
  
  public static final int linearLayout6 = 2131296597;
  
  public static final int listMode = 2131296598;
  
  public static final int list_item = 2131296599;
  
  public static final int loading = 2131296600;
  
  public static final int manage_subscriptions_layout = 2131296601;
  
  public static final int manage_subscriptions_txt = 2131296602;
  
  public static final int masked = 2131296603;
  
  /**
   * The material_ names continue the run unchanged. material_clock_display is at position 348 and
   * takes 2131296256 + 348 = 2131296604.
   */
  public static final int material_clock_display = 2131296604;
  
  public static final int material_clock_face = 2131296605;
  
  public static final int material_clock_hand = 2131296606;
  
  public static final int material_clock_period_am_button = 2131296607;
  
  public static final int material_clock_period_pm_button = 2131296608;
  
  public static final int material_clock_period_toggle = 2131296609;
  
  public static final int material_hour_text_input = 2131296610;
  
  public static final int material_hour_tv = 2131296611;
  
  public static final int material_label = 2131296612;
  
  public static final int material_minute_text_input = 2131296613;
  
  public static final int material_minute_tv = 2131296614;
  
  public static final int material_textinput_timepicker = 2131296615;
  
  public static final int material_timepicker_cancel_button = 2131296616;
  
  public static final int material_timepicker_container = 2131296617;
  
  public static final int material_timepicker_edit_text = 2131296618;
  
  public static final int material_timepicker_mode_button = 2131296619;
  
  public static final int material_timepicker_ok_button = 2131296620;
  
  public static final int material_timepicker_view = 2131296621;
  
  public static final int material_value_index = 2131296622;
  
  public static final int media_actions = 2131296623;
  
  public static final int message = 2131296624;
  
  public static final int message_layout = 2131296625;
  
  public static final int message_title = 2131296626;
  
  public static final int message_tv = 2131296627;
  
  public static final int middle = 2131296628;
  
  public static final int mini = 2131296629;
  
  public static final int minutes_picker = 2131296630;
  
  public static final int month_grid = 2131296631;
  
  public static final int month_navigation_bar = 2131296632;
  
  public static final int month_navigation_fragment_toggle = 2131296633;
  
  public static final int month_navigation_next = 2131296634;
  
  public static final int month_navigation_previous = 2131296635;
  
  public static final int month_title = 2131296636;
  
  public static final int motion_base = 2131296637;
  
  public static final int ms_frequency_title = 2131296638;
  
  public static final int ms_playlists_layout = 2131296639;
  
  public static final int ms_playlists_rv = 2131296640;
  
  public static final int msg_layout = 2131296641;
  
  public static final int mtrl_calendar_day_selector_frame = 2131296642;
  
  public static final int mtrl_calendar_days_of_week = 2131296643;
  
  public static final int mtrl_calendar_frame = 2131296644;
  
  public static final int mtrl_calendar_main_pane = 2131296645;
  
  public static final int mtrl_calendar_months = 2131296646;
  
  public static final int mtrl_calendar_selection_frame = 2131296647;
  
  public static final int mtrl_calendar_text_input_frame = 2131296648;
  
  public static final int mtrl_calendar_year_selector_frame = 2131296649;
  
  public static final int mtrl_card_checked_layer_id = 2131296650;
  
  public static final int mtrl_child_content_container = 2131296651;
  
  public static final int mtrl_internal_children_alpha_tag = 2131296652;
  
  public static final int mtrl_motion_snapshot_view = 2131296653;
  
  public static final int mtrl_picker_fullscreen = 2131296654;
  
  public static final int mtrl_picker_header = 2131296655;
  
  public static final int mtrl_picker_header_selection_text = 2131296656;
  
  public static final int mtrl_picker_header_title_and_selection = 2131296657;
  
  public static final int mtrl_picker_header_toggle = 2131296658;
  
  public static final int mtrl_picker_text_input_date = 2131296659;
  
  public static final int mtrl_picker_text_input_range_end = 2131296660;
  
  public static final int mtrl_picker_text_input_range_start = 2131296661;
  
  public static final int mtrl_picker_title_text = 2131296662;
  
  public static final int mtrl_view_tag_bottom_padding = 2131296663;
  
  public static final int multiply = 2131296664;
  
  public static final int music_bottom_nav = 2131296665;
  
  public static final int music_category_name = 2131296666;
  
  public static final int music_controls_layout = 2131296667;
  
  public static final int music_next_img = 2131296668;
  
  public static final int music_play_img = 2131296669;
  
  public static final int music_previous_img = 2131296670;
  
  public static final int music_screen_dark_view = 2131296671;
  
  public static final int music_screen_layout = 2131296672;
  
  public static final int music_screen_seekbar = 2131296673;
  
  public static final int music_screen_toolbar = 2131296674;
  
  public static final int music_song_img = 2131296675;
  
  public static final int nav_controller_view_tag = 2131296676;
  
  public static final int nav_host_fragment_container = 2131296677;
  
  public static final int nav_host_fragment_playlists = 2131296678;
  
  public static final int navigation_header_container = 2131296679;
  
  public static final int nestedScrollView = 2131296680;
  
  public static final int never = 2131296681;
  
  public static final int noScroll = 2131296682;
  
  public static final int none = 2131296683;
  
  public static final int normal = 2131296684;
  
  public static final int notification_background = 2131296685;
  
  public static final int notification_main_column = 2131296686;
  
  public static final int notification_main_column_container = 2131296687;
  
  public static final int off = 2131296688;
  
  public static final int on = 2131296689;
  
  public static final int one = 2131296690;
  
  public static final int os_bgimage_notif_bgimage = 2131296691;
  
  public static final int os_bgimage_notif_bgimage_align_layout = 2131296692;
  
  public static final int os_bgimage_notif_bgimage_right_aligned = 2131296693;
  
  public static final int os_bgimage_notif_body = 2131296694;
  
  public static final int os_bgimage_notif_title = 2131296695;
  
  public static final int outgoing = 2131296696;
  
  public static final int outline = 2131296697;
  
  public static final int packed = 2131296698;
  
  public static final int parallax = 2131296699;
  
  public static final int parent = 2131296700;
  
  public static final int parentPanel = 2131296701;
  
  public static final int parentRelative = 2131296702;
  
  public static final int parent_matrix = 2131296703;
  
  public static final int password_toggle = 2131296704;
  
  public static final int path = 2131296705;
  
  public static final int pathRelative = 2131296706;
  
  public static final int peekHeight = 2131296707;
  
  public static final int percent = 2131296708;
  
  public static final int pin = 2131296709;
  
  /**
   * playlistSongsFragment sorts before playlist_date_tv because 'S' (83) is lower than '_' (95).
   * It takes 2131296710 and the underscore names follow from 2131296711.
   */
  public static final int playlistSongsFragment = 2131296710;
  
  public static final int playlist_date_tv = 2131296711;
  
  public static final int playlist_dialog_error_tv = 2131296712;
  
  public static final int playlist_edit_img = 2131296713;
  
  public static final int playlist_empty_list = 2131296714;
  
  public static final int playlist_header_tv = 2131296715;
  
  public static final int playlist_item_delete = 2131296716;
  
  public static final int playlist_item_edit = 2131296717;
  
  public static final int playlist_item_img = 2131296718;
  
  public static final int playlist_item_layout = 2131296719;
  
  public static final int playlist_item_root = 2131296720;
  
  public static final int playlist_item_tv = 2131296721;
  
  public static final int playlist_name = 2131296722;
  
  public static final int playlist_primary_layout = 2131296723;
  
  public static final int playlist_recycler = 2131296724;
  
  public static final int playlist_song_delete = 2131296725;
  
  public static final int playlist_song_item_img = 2131296726;
  
  public static final int playlist_song_item_tv = 2131296727;
  
  public static final int playlist_songs_back = 2131296728;
  
  public static final int playlist_songs_recycler = 2131296729;
  
  public static final int playlist_songs_toolbar = 2131296730;
  
  /**
   * playlists (2131296731) is a prefix of the next two names, so it comes first. playlistsFragment
   * (2131296732) then precedes playlists_layout (2131296733) because 'F' (70) is lower than '_'
   * (95).
   */
  public static final int playlists = 2131296731;
  
  public static final int playlistsFragment = 2131296732;
  
  public static final int playlists_layout = 2131296733;
  
  public static final int position = 2131296734;
  
  public static final int postLayout = 2131296735;
  
  public static final int premium_dialog_ok = 2131296736;
  
  public static final int premium_layout = 2131296737;
  
  public static final int premium_text = 2131296738;
  
  public static final int premium_title = 2131296739;
  
  public static final int privacy_back = 2131296740;
  
  public static final int privacy_policy_xt = 2131296741;
  
  public static final int progress_bar = 2131296742;
  
  public static final int progress_circular = 2131296743;
  
  public static final int progress_horizontal = 2131296744;
  
  public static final int progressshape = 2131296745;
  
  public static final int radial = 2131296746;
  
  public static final int radio = 2131296747;
  
  public static final int rate_us_icon = 2131296748;
  
  public static final int rate_us_layout = 2131296749;
  
  public static final int rate_us_txt = 2131296750;
  
  public static final int ratio = 2131296751;
  
  public static final int rectangles = 2131296752;
  
  public static final int repeat = 2131296753;
  
  public static final int restart = 2131296754;
  
  public static final int retrieve_error_layout = 2131296755;
  
  public static final int retry_connection = 2131296756;
  
  public static final int reverse = 2131296757;
  
  public static final int reverseSawtooth = 2131296758;
  
  public static final int right = 2131296759;
  
  public static final int rightButton = 2131296760;
  
  public static final int right_icon = 2131296761;
  
  public static final int right_side = 2131296762;
  
  public static final int right_to_left = 2131296763;
  
  public static final int root = 2131296764;
  
  public static final int rounded = 2131296765;
  
  public static final int row_index_key = 2131296766;
  
  public static final int run_daily = 2131296767;
  
  public static final int run_daily_txt = 2131296768;
  
  public static final int run_daily_value = 2131296769;
  
  public static final int same_level = 2131296770;
  
  public static final int save_non_transition_alpha = 2131296771;
  
  public static final int save_overlay_view = 2131296772;
  
  public static final int sawtooth = 2131296773;
  
  public static final int scale = 2131296774;
  
  public static final int screen = 2131296775;
  
  public static final int scroll = 2131296776;
  
  public static final int scrollIndicatorDown = 2131296777;
  
  public static final int scrollIndicatorUp = 2131296778;
  
  public static final int scrollView = 2131296779;
  
  public static final int scrollable = 2131296780;
  
  public static final int search_badge = 2131296781;
  
  public static final int search_bar = 2131296782;
  
  public static final int search_button = 2131296783;
  
  public static final int search_close_btn = 2131296784;
  
  public static final int search_edit_frame = 2131296785;
  
  public static final int search_go_btn = 2131296786;
  
  public static final int search_mag_icon = 2131296787;
  
  public static final int search_plate = 2131296788;
  
  public static final int search_src_text = 2131296789;
  
  public static final int search_voice_btn = 2131296790;
  
  public static final int second_paragraph = 2131296791;
  
  public static final int second_shimmer = 2131296792;
  
  public static final int second_text = 2131296793;
  
  public static final int select_dialog_listview = 2131296794;
  
  public static final int select_time_layout = 2131296795;
  
  public static final int selected = 2131296796;
  
  public static final int selection_type = 2131296797;
  
  public static final int send_message = 2131296798;
  
  public static final int set_time = 2131296799;
  
  public static final int shimmer_scroll_view = 2131296800;
  
  public static final int shimmer_view_container = 2131296801;
  
  public static final int shortcut = 2131296802;
  
  public static final int showCustom = 2131296803;
  
  public static final int showHome = 2131296804;
  
  public static final int showTitle = 2131296805;
  
  public static final int shuffle = 2131296806;
  
  public static final int sin = 2131296807;
  
  public static final int skipCollapsed = 2131296808;
  
  public static final int sleep_timer_txt = 2131296809;
  
  public static final int slide = 2131296810;
  
  public static final int smallLabel = 2131296811;
  
  public static final int snackbar_action = 2131296812;
  
  public static final int snackbar_text = 2131296813;
  
  public static final int snap = 2131296814;
  
  public static final int snapMargins = 2131296815;
  
  public static final int song_end_time = 2131296816;
  
  public static final int song_img = 2131296817;
  
  public static final int song_loading_bar = 2131296818;
  
  public static final int song_name = 2131296819;
  
  public static final int song_start_time = 2131296820;
  
  public static final int song_title = 2131296821;
  
  public static final int spacer = 2131296822;
  
  public static final int spherical_gl_surface_view = 2131296823;
  
  public static final int spline = 2131296824;
  
  public static final int split_action_bar = 2131296825;
  
  public static final int spread = 2131296826;
  
  public static final int spread_inside = 2131296827;
  
  public static final int square = 2131296828;
  
  public static final int src_atop = 2131296829;
  
  public static final int src_in = 2131296830;
  
  public static final int src_over = 2131296831;
  
  public static final int standard = 2131296832;
  
  /**
   * start is followed by startHorizontal and startVertical before start_timer, again because
   * upper-case letters sort below '_'. That gives start 2131296833, startHorizontal 2131296834,
   * startVertical 2131296835 and start_timer 2131296836.
   */
  public static final int start = 2131296833;
  
  public static final int startHorizontal = 2131296834;
  
  public static final int startVertical = 2131296835;
  
  public static final int start_timer = 2131296836;
  
  public static final int staticLayout = 2131296837;
  
  public static final int staticPostLayout = 2131296838;
  
  public static final int status_bar_latest_event_content = 2131296839;
  
  public static final int stop = 2131296840;
  
  public static final int stretch = 2131296841;
  
  public static final int submenuarrow = 2131296842;
  
  public static final int submit_area = 2131296843;
  
  public static final int surface_view = 2131296844;
  
  public static final int swipe_reveal_layout = 2131296845;
  
  public static final int switcher = 2131296846;
  
  public static final int tabMode = 2131296847;
  
  public static final int tab_layout = 2131296848;
  
  public static final int tag_accessibility_actions = 2131296849;
  
  public static final int tag_accessibility_clickable_spans = 2131296850;
  
  public static final int tag_accessibility_heading = 2131296851;
  
  public static final int tag_accessibility_pane_title = 2131296852;
  
  public static final int tag_screen_reader_focusable = 2131296853;
  
  public static final int tag_transition_group = 2131296854;
  
  public static final int tag_unhandled_key_event_manager = 2131296855;
  
  public static final int tag_unhandled_key_listeners = 2131296856;
  
  public static final int test_checkbox_android_button_tint = 2131296857;
  
  public static final int test_checkbox_app_button_tint = 2131296858;
  
  public static final int test_radiobutton_android_button_tint = 2131296859;
  
  public static final int test_radiobutton_app_button_tint = 2131296860;
  
  public static final int text = 2131296861;
  
  public static final int text2 = 2131296862;
  
  public static final int textEnd = 2131296863;
  
  public static final int textSpacerNoButtons = 2131296864;
  
  public static final int textSpacerNoTitle = 2131296865;
  
  public static final int textStart = 2131296866;
  
  public static final int textTop = 2131296867;
  
  /**
   * textView10 sits between textView and textView2 because strings compare digit by digit.
   * textView is 2131296868, textView10 is 2131296869 and textView2 is 2131296870. There is no
   * textView3, so textView4 directly follows at 2131296871.
   */
  public static final int textView = 2131296868;
  
  public static final int textView10 = 2131296869;
  
  public static final int textView2 = 2131296870;
  
  public static final int textView4 = 2131296871;
  
  public static final int textView5 = 2131296872;
  
  public static final int textView6 = 2131296873;
  
  public static final int textView7 = 2131296874;
  
  public static final int textView8 = 2131296875;
  
  public static final int textView9 = 2131296876;
  
  public static final int text_input_end_icon = 2131296877;
  
  public static final int text_input_error_icon = 2131296878;
  
  public static final int text_input_start_icon = 2131296879;
  
  public static final int textinput_counter = 2131296880;
  
  public static final int textinput_error = 2131296881;
  
  public static final int textinput_helper_text = 2131296882;
  
  public static final int textinput_placeholder = 2131296883;
  
  public static final int textinput_prefix_text = 2131296884;
  
  public static final int textinput_suffix_text = 2131296885;
  
  public static final int texture_view = 2131296886;
  
  public static final int third_paragraph = 2131296887;
  
  public static final int third_shimmer = 2131296888;
  
  /**
   * thumbnail, thumbnail2 and thumbnail3 are consecutive at 2131296889 to 2131296891. The bare
   * name comes first under the prefix rule.
   */
  public static final int thumbnail = 2131296889;
  
  public static final int thumbnail2 = 2131296890;
  
  public static final int thumbnail3 = 2131296891;
  
  public static final int time = 2131296892;
  
  public static final int time_info = 2131296893;
  
  public static final int time_picker = 2131296894;
  
  public static final int timer_icon = 2131296895;
  
  public static final int timer_layout = 2131296896;
  
  public static final int timer_txt = 2131296897;
  
  public static final int title = 2131296898;
  
  public static final int titleDividerNoCustom = 2131296899;
  
  public static final int title_template = 2131296900;
  
  public static final int title_tx = 2131296901;
  
  public static final int toggle = 2131296902;
  
  public static final int top = 2131296903;
  
  public static final int topPanel = 2131296904;
  
  public static final int top_to_bottom = 2131296905;
  
  public static final int touch_outside = 2131296906;
  
  public static final int transitionToEnd = 2131296907;
  
  public static final int transitionToStart = 2131296908;
  
  public static final int transition_current_scene = 2131296909;
  
  public static final int transition_layout_save = 2131296910;
  
  public static final int transition_position = 2131296911;
  
  public static final int transition_scene_layoutid_cache = 2131296912;
  
  public static final int transition_transform = 2131296913;
  
  public static final int transparent_view = 2131296914;
  
  public static final int triangle = 2131296915;
  
  public static final int try_again_btn = 2131296916;
  
  public static final int unchecked = 2131296917;
  
  public static final int uniform = 2131296918;
  
  public static final int unlabeled = 2131296919;
  
  /**
   * unlock_6_months precedes unlock_one_year because the digit '6' sorts below the letter 'o'.
   * They take 2131296920 and 2131296921.
   */
  public static final int unlock_6_months = 2131296920;
  
  public static final int unlock_one_year = 2131296921;
  
  public static final int unlock_premium = 2131296922;
  
  public static final int unlock_premium_dialog = 2131296923;
  
  public static final int unlock_premium_title = 2131296924;
  
  public static final int up = 2131296925;
  
  public static final int useLogo = 2131296926;
  
  public static final int version = 2131296927;
  
  public static final int video_decoder_gl_surface_view = 2131296928;
  
  public static final int view = 2131296929;
  
  public static final int view_offset_helper = 2131296930;
  
  public static final int view_pager = 2131296931;
  
  public static final int view_tree_lifecycle_owner = 2131296932;
  
  public static final int view_tree_view_model_store_owner = 2131296933;
  
  public static final int visible = 2131296934;
  
  public static final int visible_removing_fragment_view_tag = 2131296935;
  
  public static final int web_view_account = 2131296936;
  
  public static final int web_view_layout = 2131296937;
  
  public static final int web_view_toolbar = 2131296938;
  
  public static final int when_playing = 2131296939;
  
  public static final int wide = 2131296940;
  
  public static final int withText = 2131296941;
  
  public static final int withinBounds = 2131296942;
  
  /**
   * wrap (2131296943) precedes wrap_content (2131296944) because it is a prefix of it.
   * zero_corner_chip then follows at 2131296945, since 'z' sorts after 'w'.
   */
  public static final int wrap = 2131296943;
  
  public static final int wrap_content = 2131296944;
  
  public static final int zero_corner_chip = 2131296945;
  
  /**
   * zoom is the last entry at position 690, so its value is 2131296256 + 690 = 2131296946, and the
   * class declares 691 fields in all. This is 16186701 below Integer.MAX_VALUE (2147483647), so
   * the run can grow by that many more entries before an int would overflow.
   */
  public static final int zoom = 2131296946;
}
