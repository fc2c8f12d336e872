/*
 * Holds Android resource ids as public static int fields grouped into nested classes. Some fields
 * are set to hex literals, and others are copied from com.elvobex.space.R when their nested class
 * is first loaded. None of the fields is final, so any code can reassign one and every later
 * reader sees the new value. For the same reason none is a compile-time constant, so none can
 * serve as a switch case label or an annotation value. Several names in different classes read the
 * same R entry, and the nested class a field sits in does not always match the R type it reads
 * from.
 */
package app.push2;

public final class Resources2 {

    /**
     * attr_a to attr_d are consecutive literals, 0x7F010033 to 0x7F010036; every other field in
     * this class reads R.anim, so those are animation ids despite the class name.
     */
    public static final class Attr {
        public static int attr_a = 0x7F010033;
        public static int attr_b = 0x7F010034;
        public static int attr_c = 0x7F010035;
        public static int attr_d = 0x7F010036;
        // Named handles the code uses, read from the generated R; every name of the app activity's nav
        // host (dSys, navHost, navHostContainer, navHostFragment, nav_host_fragment) is its one view.
        public static int enterAnim = com.elvobex.space.R.anim.enter_anim;
        /**
         * enterAnim, exitAnim, popEnterAnim and popExitAnim read R.anim entries that are separate
         * from navEnter, navExit, navPopEnter and navPopExit, so a transition must name the set it
         * means.
         */
        public static int exitAnim = com.elvobex.space.R.anim.exit_anim;
        /**
         * navEnter through navPopExit read the same four R.anim entries as AttrRes.nav_enter
         * through nav_pop_exit; each copy is its own non-final field, so reassigning one leaves
         * the other unchanged.
         */
        public static int navEnter = com.elvobex.space.R.anim.nav_enter;
        public static int navExit = com.elvobex.space.R.anim.nav_exit;
        public static int navPopEnter = com.elvobex.space.R.anim.nav_pop_enter;
        public static int navPopExit = com.elvobex.space.R.anim.nav_pop_exit;
        public static int popEnterAnim = com.elvobex.space.R.anim.pop_enter_anim;
        public static int popExitAnim = com.elvobex.space.R.anim.pop_exit_anim;
    }
    /**
     * array_a holds 0x7F0403A3, the same number stored as the only element of
     * Styleable.styleable_a; the two are separate storage, so changing one does not update the
     * other.
     */
    public static final class Array {
        public static int array_a = 0x7F0403A3;
    }
    /**
     * Lowercase literals come before uppercase ones in numeric order: color_a to color_z run
     * 0x7F060000 to 0x7F060019, and color_A picks up at 0x7F06001A and runs to color_Z at
     * 0x7F060033.
     */
    public static final class Color2 {
        public static int color_A = 0x7F06001A;
        public static int color_B = 0x7F06001B;
        public static int color_C = 0x7F06001C;
        public static int color_D = 0x7F06001D;
        public static int color_E = 0x7F06001E;
        public static int color_F = 0x7F06001F;
        public static int color_G = 0x7F060020;
        public static int color_H = 0x7F060021;
        public static int color_I = 0x7F060022;
        public static int color_J = 0x7F060023;
        public static int color_K = 0x7F060024;
        public static int color_L = 0x7F060025;
        public static int color_M = 0x7F060026;
        public static int color_N = 0x7F060027;
        public static int color_O = 0x7F060028;
        public static int color_P = 0x7F060029;
        public static int color_Q = 0x7F06002A;
        public static int color_R = 0x7F06002B;
        public static int color_S = 0x7F06002C;
        public static int color_T = 0x7F06002D;
        public static int color_U = 0x7F06002E;
        public static int color_V = 0x7F06002F;
        public static int color_W = 0x7F060030;
        public static int color_X = 0x7F060031;
        public static int color_Y = 0x7F060032;
        public static int color_Z = 0x7F060033;
        /**
         * The 0 suffix block follows the same pattern without a gap: color_a0 to color_z0 cover
         * 0x7F060034 to 0x7F06004D, then color_A0 to color_Z0 cover 0x7F06004E to 0x7F060067.
         */
        public static int color_A0 = 0x7F06004E;
        public static int color_B0 = 0x7F06004F;
        public static int color_C0 = 0x7F060050;
        public static int color_D0 = 0x7F060051;
        public static int color_E0 = 0x7F060052;
        public static int color_F0 = 0x7F060053;
        public static int color_G0 = 0x7F060054;
        public static int color_H0 = 0x7F060055;
        public static int color_I0 = 0x7F060056;
        public static int color_J0 = 0x7F060057;
        public static int color_K0 = 0x7F060058;
        public static int color_L0 = 0x7F060059;
        public static int color_M0 = 0x7F06005A;
        public static int color_N0 = 0x7F06005B;
        public static int color_O0 = 0x7F06005C;
        public static int color_P0 = 0x7F06005D;
        public static int color_Q0 = 0x7F06005E;
        public static int color_R0 = 0x7F06005F;
        public static int color_S0 = 0x7F060060;
        public static int color_T0 = 0x7F060061;
        public static int color_U0 = 0x7F060062;
        public static int color_V0 = 0x7F060063;
        public static int color_W0 = 0x7F060064;
        public static int color_X0 = 0x7F060065;
        public static int color_Y0 = 0x7F060066;
        public static int color_Z0 = 0x7F060067;
        /**
         * The 1 suffix block is not contiguous: the uppercase 1 fields are scattered between
         * 0x7F0600B2 for color_A1 and 0x7F0604A7 for color_Z1, so a value cannot be worked out
         * from its neighbour.
         */
        public static int color_A1 = 0x7F0600B2;
        public static int color_B1 = 0x7F0600B3;
        public static int color_C1 = 0x7F0600B4;
        public static int color_D1 = 0x7F0600B5;
        public static int color_E1 = 0x7F0600B6;
        public static int color_F1 = 0x7F0600B7;
        /**
         * color_F1 is 0x7F0600B7 but color_G1 jumps to 0x7F0600BF, and color_H1 at 0x7F0600C0 is
         * followed by color_I1 at 0x7F0600FF; a new field must take its value from the resource
         * table, not from counting.
         */
        public static int color_G1 = 0x7F0600BF;
        public static int color_H1 = 0x7F0600C0;
        public static int color_I1 = 0x7F0600FF;
        public static int color_J1 = 0x7F060100;
        public static int color_K1 = 0x7F060127;
        public static int color_L1 = 0x7F060128;
        public static int color_M1 = 0x7F060129;
        public static int color_N1 = 0x7F06012A;
        public static int color_O1 = 0x7F06012B;
        public static int color_P1 = 0x7F06012C;
        /**
         * color_Q1 to color_S1 are consecutive from 0x7F060488, after which the run breaks at
         * color_T1, color_U1 and color_V1 before color_W1 to color_Z1 step by one from 0x7F0604A4.
         */
        public static int color_Q1 = 0x7F060488;
        public static int color_R1 = 0x7F060489;
        public static int color_S1 = 0x7F06048A;
        public static int color_T1 = 0x7F06048E;
        public static int color_U1 = 0x7F060491;
        public static int color_V1 = 0x7F06049D;
        public static int color_W1 = 0x7F0604A4;
        public static int color_X1 = 0x7F0604A5;
        public static int color_Y1 = 0x7F0604A6;
        public static int color_Z1 = 0x7F0604A7;
        /**
         * Fields are listed by letter, not by value, so each group such as color_a, color_a0,
         * color_a1 and color_a2 mixes four separate numeric runs; sort by value when checking them
         * against the resource table.
         */
        public static int color_a = 0x7F060000;
        public static int color_a0 = 0x7F060034;
        public static int color_a1 = 0x7F060068;
        /**
         * color_a2 follows color_Z1 by one, at 0x7F0604A8; the 2 suffix block stops at p, and
         * color_p2 is 0x7F0604B9, which skips two values after color_o2 at 0x7F0604B6.
         */
        public static int color_a2 = 0x7F0604A8;
        public static int color_b = 0x7F060001;
        public static int color_b0 = 0x7F060035;
        public static int color_b1 = 0x7F060069;
        public static int color_b2 = 0x7F0604A9;
        public static int color_c = 0x7F060002;
        public static int color_c0 = 0x7F060036;
        public static int color_c1 = 0x7F06006A;
        public static int color_c2 = 0x7F0604AA;
        public static int color_d = 0x7F060003;
        public static int color_d0 = 0x7F060037;
        public static int color_d1 = 0x7F06006B;
        public static int color_d2 = 0x7F0604AB;
        public static int color_e = 0x7F060004;
        public static int color_e0 = 0x7F060038;
        public static int color_e1 = 0x7F06006C;
        public static int color_e2 = 0x7F0604AC;
        public static int color_f = 0x7F060005;
        public static int color_f0 = 0x7F060039;
        public static int color_f1 = 0x7F06006D;
        public static int color_f2 = 0x7F0604AD;
        public static int color_g = 0x7F060006;
        public static int color_g0 = 0x7F06003A;
        public static int color_g1 = 0x7F06006E;
        public static int color_g2 = 0x7F0604AE;
        public static int color_h = 0x7F060007;
        public static int color_h0 = 0x7F06003B;
        public static int color_h1 = 0x7F06006F;
        public static int color_h2 = 0x7F0604AF;
        public static int color_i = 0x7F060008;
        public static int color_i0 = 0x7F06003C;
        public static int color_i1 = 0x7F060070;
        public static int color_i2 = 0x7F0604B0;
        public static int color_j = 0x7F060009;
        public static int color_j0 = 0x7F06003D;
        public static int color_j1 = 0x7F060071;
        public static int color_j2 = 0x7F0604B1;
        public static int color_k = 0x7F06000A;
        public static int color_k0 = 0x7F06003E;
        public static int color_k1 = 0x7F060072;
        public static int color_k2 = 0x7F0604B2;
        public static int color_l = 0x7F06000B;
        public static int color_l0 = 0x7F06003F;
        /**
         * color_l1 at 0x7F06009F breaks the run that ends with color_k1 at 0x7F060072, and
         * color_m1 to color_z1 then step by one from 0x7F0600A4 to 0x7F0600B1.
         */
        public static int color_l1 = 0x7F06009F;
        public static int color_l2 = 0x7F0604B3;
        public static int color_m = 0x7F06000C;
        public static int color_m0 = 0x7F060040;
        public static int color_m1 = 0x7F0600A4;
        public static int color_m2 = 0x7F0604B4;
        public static int color_n = 0x7F06000D;
        public static int color_n0 = 0x7F060041;
        public static int color_n1 = 0x7F0600A5;
        public static int color_n2 = 0x7F0604B5;
        public static int color_o = 0x7F06000E;
        public static int color_o0 = 0x7F060042;
        public static int color_o1 = 0x7F0600A6;
        public static int color_o2 = 0x7F0604B6;
        public static int color_p = 0x7F06000F;
        public static int color_p0 = 0x7F060043;
        public static int color_p1 = 0x7F0600A7;
        public static int color_p2 = 0x7F0604B9;
        public static int color_q = 0x7F060010;
        public static int color_q0 = 0x7F060044;
        public static int color_q1 = 0x7F0600A8;
        public static int color_r = 0x7F060011;
        public static int color_r0 = 0x7F060045;
        public static int color_r1 = 0x7F0600A9;
        public static int color_s = 0x7F060012;
        public static int color_s0 = 0x7F060046;
        public static int color_s1 = 0x7F0600AA;
        public static int color_t = 0x7F060013;
        public static int color_t0 = 0x7F060047;
        public static int color_t1 = 0x7F0600AB;
        public static int color_u = 0x7F060014;
        public static int color_u0 = 0x7F060048;
        public static int color_u1 = 0x7F0600AC;
        public static int color_v = 0x7F060015;
        public static int color_v0 = 0x7F060049;
        public static int color_v1 = 0x7F0600AD;
        public static int color_w = 0x7F060016;
        public static int color_w0 = 0x7F06004A;
        public static int color_w1 = 0x7F0600AE;
        public static int color_x = 0x7F060017;
        public static int color_x0 = 0x7F06004B;
        public static int color_x1 = 0x7F0600AF;
        public static int color_y = 0x7F060018;
        public static int color_y0 = 0x7F06004C;
        public static int color_y1 = 0x7F0600B0;
        public static int color_z = 0x7F060019;
        public static int color_z0 = 0x7F06004D;
        public static int color_z1 = 0x7F0600B1;
        // Named handles the code uses, read from the generated R; every name of the app activity's nav
        // host (dSys, navHost, navHostContainer, navHostFragment, nav_host_fragment) is its one view.
        public static int COLOR_EXPENSE = com.elvobex.space.R.color.COLOR_EXPENSE;
        /**
         * Unlike the literals above, these copy values out of the generated R when Color2 is first
         * initialised, which happens on the first access to any of its fields, independently of
         * the other nested classes.
         */
        public static int COLOR_INCOME = com.elvobex.space.R.color.COLOR_INCOME;
        /**
         * F1 reads team_more_fragment_F1, not an R field named F1, and it is a different field
         * from the literal color_F1 above; the short name exists only in this class.
         */
        public static int F1 = com.elvobex.space.R.color.team_more_fragment_F1;
        public static int SIDE_COLOR = com.elvobex.space.R.color.SIDE_COLOR;
        public static int TEXT_IDLE = com.elvobex.space.R.color.TEXT_IDLE;
        public static int TEXT_IN_GAME = com.elvobex.space.R.color.TEXT_IN_GAME;
        /**
         * W1 and b2 likewise read follow_list_main_fragment_W1 and follow_list_main_fragment_b2,
         * and they share nothing with the literals color_W1 and color_b2.
         */
        public static int W1 = com.elvobex.space.R.color.follow_list_main_fragment_W1;
        public static int accent = com.elvobex.space.R.color.accent;
        public static int actionText = com.elvobex.space.R.color.actionText;
        public static int aigc_tag_tint = com.elvobex.space.R.color.aigc_tag_tint;
        public static int avatarPlaceholder = com.elvobex.space.R.color.avatarPlaceholder;
        public static int avatarStroke = com.elvobex.space.R.color.avatarStroke;
        public static int b2 = com.elvobex.space.R.color.follow_list_main_fragment_b2;
        public static int checkedStrokeColor = com.elvobex.space.R.color.checkedStrokeColor;
        /**
         * accent and colorAccent read two different R entries, as do contentBackground and
         * content_background; the exact spelling selects the entry, so callers must keep it as
         * written.
         */
        public static int colorAccent = com.elvobex.space.R.color.colorAccent;
        public static int colorNormal = com.elvobex.space.R.color.colorNormal;
        public static int colorSelected = com.elvobex.space.R.color.colorSelected;
        public static int colorUnselected = com.elvobex.space.R.color.colorUnselected;
        public static int contentBackground = com.elvobex.space.R.color.contentBackground;
        public static int content_background = com.elvobex.space.R.color.content_background;
        public static int count_highlight = com.elvobex.space.R.color.count_highlight;
        public static int darkText = com.elvobex.space.R.color.darkText;
        public static int darkTimeBackground = com.elvobex.space.R.color.darkTimeBackground;
        public static int darkTint = com.elvobex.space.R.color.darkTint;
        public static int defaultColor = com.elvobex.space.R.color.defaultColor;
        public static int defaultSpaceCover = com.elvobex.space.R.color.defaultSpaceCover;
        public static int done_text = com.elvobex.space.R.color.done_text;
        public static int done_tint = com.elvobex.space.R.color.done_tint;
        public static int failed_text = com.elvobex.space.R.color.failed_text;
        public static int followButtonTint = com.elvobex.space.R.color.followButtonTint;
        /**
         * followButtonTint and follow_button_tint are two separate R entries, and
         * Color.follow_done_tint and ColorRes.follow_action_text are further entries of their own.
         */
        public static int follow_button_tint = com.elvobex.space.R.color.follow_button_tint;
        public static int footprint_background = com.elvobex.space.R.color.footprint_background;
        public static int grab_sing_title = com.elvobex.space.R.color.grab_sing_title;
        public static int image_background = com.elvobex.space.R.color.image_background;
        public static int in_progress_text = com.elvobex.space.R.color.in_progress_text;
        public static int indicatorSelected = com.elvobex.space.R.color.indicatorSelected;
        public static int labelTextColor = com.elvobex.space.R.color.labelTextColor;
        public static int lightText = com.elvobex.space.R.color.lightText;
        public static int lightTimeBackground = com.elvobex.space.R.color.lightTimeBackground;
        public static int lightTint = com.elvobex.space.R.color.lightTint;
        public static int likeCountLiked = com.elvobex.space.R.color.likeCountLiked;
        public static int likeCountNormal = com.elvobex.space.R.color.likeCountNormal;
        public static int likedColor = com.elvobex.space.R.color.likedColor;
        /**
         * likedText and unlikedText read the same R entries as Resources2.Color.likedText and
         * unlikedText, while liked_text and reply_liked_text are separate entries.
         */
        public static int likedText = com.elvobex.space.R.color.likedText;
        public static int liked_text = com.elvobex.space.R.color.liked_text;
        public static int lyric_highlight = com.elvobex.space.R.color.lyric_highlight;
        public static int mentionHighlight = com.elvobex.space.R.color.mentionHighlight;
        public static int nicknameText = com.elvobex.space.R.color.nicknameText;
        public static int noHeatTextColor = com.elvobex.space.R.color.noHeatTextColor;
        public static int normal_text = com.elvobex.space.R.color.normal_text;
        public static int notificationHighlight = com.elvobex.space.R.color.notificationHighlight;
        public static int notificationText = com.elvobex.space.R.color.notificationText;
        public static int online_title = com.elvobex.space.R.color.online_title;
        public static int pageBackground = com.elvobex.space.R.color.pageBackground;
        public static int page_background = com.elvobex.space.R.color.page_background;
        public static int published_text = com.elvobex.space.R.color.published_text;
        public static int reply_liked_text = com.elvobex.space.R.color.reply_liked_text;
        public static int reply_unliked_text = com.elvobex.space.R.color.reply_unliked_text;
        public static int requiredMarkColor = com.elvobex.space.R.color.requiredMarkColor;
        public static int roomIdText = com.elvobex.space.R.color.roomIdText;
        public static int selectedStrokeColor = com.elvobex.space.R.color.selectedStrokeColor;
        public static int selectedTitleColor = com.elvobex.space.R.color.selectedTitleColor;
        public static int strokeColor = com.elvobex.space.R.color.strokeColor;
        public static int systemMessageText = com.elvobex.space.R.color.systemMessageText;
        /**
         * Each camel-case and snake_case tab field, such as tabSelected and tab_selected or
         * tabTextNormal and tab_text_normal, reads its own R entry, so moving a caller from one
         * spelling to the other switches which resource it gets.
         */
        public static int tabSelected = com.elvobex.space.R.color.tabSelected;
        public static int tabTextNormal = com.elvobex.space.R.color.tabTextNormal;
        public static int tabTextSelected = com.elvobex.space.R.color.tabTextSelected;
        public static int tabUnselected = com.elvobex.space.R.color.tabUnselected;
        public static int tab_selected = com.elvobex.space.R.color.tab_selected;
        public static int tab_text_normal = com.elvobex.space.R.color.tab_text_normal;
        public static int tab_text_selected = com.elvobex.space.R.color.tab_text_selected;
        public static int tab_unselected = com.elvobex.space.R.color.tab_unselected;
        public static int template_selected = com.elvobex.space.R.color.template_selected;
        public static int template_unselected = com.elvobex.space.R.color.template_unselected;
        public static int textPrimary = com.elvobex.space.R.color.textPrimary;
        public static int text_highlight = com.elvobex.space.R.color.text_highlight;
        public static int text_location = com.elvobex.space.R.color.text_location;
        public static int text_notice = com.elvobex.space.R.color.text_notice;
        /**
         * text_primary and text_secondary are read again in ColorRes from the same R entries;
         * textPrimary is a separate entry.
         */
        public static int text_primary = com.elvobex.space.R.color.text_primary;
        public static int text_secondary = com.elvobex.space.R.color.text_secondary;
        public static int titleColor = com.elvobex.space.R.color.titleColor;
        public static int titleSelected = com.elvobex.space.R.color.titleSelected;
        public static int titleUnselected = com.elvobex.space.R.color.titleUnselected;
        public static int title_normal = com.elvobex.space.R.color.title_normal;
        public static int title_selected = com.elvobex.space.R.color.title_selected;
        public static int uncheckedStrokeColor = com.elvobex.space.R.color.uncheckedStrokeColor;
        public static int unlikedText = com.elvobex.space.R.color.unlikedText;
        public static int web_dialog_background = com.elvobex.space.R.color.web_dialog_background;
    }
    /**
     * dimen_a to dimen_o step by one from 0x7F07030A to 0x7F070318, dimen_p to dimen_r are
     * 0x7F07041C to 0x7F07041E, and dimen_s to dimen_z run 0x7F070427 to 0x7F07042E.
     */
    public static final class Dimen {
        /**
         * The uppercase run begins right after dimen_z and goes from 0x7F07042F for dimen_A to
         * 0x7F07043E for dimen_P, so dimen_z and dimen_A are adjacent values.
         */
        public static int dimen_A = 0x7F07042F;
        public static int dimen_B = 0x7F070430;
        public static int dimen_C = 0x7F070431;
        public static int dimen_D = 0x7F070432;
        public static int dimen_E = 0x7F070433;
        public static int dimen_F = 0x7F070434;
        public static int dimen_G = 0x7F070435;
        public static int dimen_H = 0x7F070436;
        public static int dimen_I = 0x7F070437;
        public static int dimen_J = 0x7F070438;
        public static int dimen_K = 0x7F070439;
        public static int dimen_L = 0x7F07043A;
        public static int dimen_M = 0x7F07043B;
        public static int dimen_N = 0x7F07043C;
        public static int dimen_O = 0x7F07043D;
        public static int dimen_P = 0x7F07043E;
        public static int dimen_a = 0x7F07030A;
        public static int dimen_b = 0x7F07030B;
        public static int dimen_c = 0x7F07030C;
        public static int dimen_d = 0x7F07030D;
        public static int dimen_e = 0x7F07030E;
        public static int dimen_f = 0x7F07030F;
        public static int dimen_g = 0x7F070310;
        public static int dimen_h = 0x7F070311;
        public static int dimen_i = 0x7F070312;
        public static int dimen_j = 0x7F070313;
        public static int dimen_k = 0x7F070314;
        public static int dimen_l = 0x7F070315;
        public static int dimen_m = 0x7F070316;
        public static int dimen_n = 0x7F070317;
        public static int dimen_o = 0x7F070318;
        public static int dimen_p = 0x7F07041C;
        public static int dimen_q = 0x7F07041D;
        public static int dimen_r = 0x7F07041E;
        public static int dimen_s = 0x7F070427;
        public static int dimen_t = 0x7F070428;
        public static int dimen_u = 0x7F070429;
        public static int dimen_v = 0x7F07042A;
        public static int dimen_w = 0x7F07042B;
        public static int dimen_x = 0x7F07042C;
        public static int dimen_y = 0x7F07042D;
        public static int dimen_z = 0x7F07042E;
    }
    /**
     * Only drawable_f and drawable_g are adjacent, at 0x7F080166 and 0x7F080167; the other five
     * are spread apart, so letter order says nothing about spacing.
     */
    public static final class Drawable2 {
        public static int drawable_a = 0x7F08008B;
        public static int drawable_b = 0x7F0800A4;
        public static int drawable_c = 0x7F0800BB;
        public static int drawable_d = 0x7F080131;
        public static int drawable_e = 0x7F08015F;
        public static int drawable_f = 0x7F080166;
        public static int drawable_g = 0x7F080167;
    }
    /**
     * id_a to id_t rise with the letter, from 0x7F0A010D to 0x7F0A08C6, and id_i and id_j are the
     * only adjacent pair.
     */
    public static final class Id {
        public static int id_a = 0x7F0A010D;
        public static int id_b = 0x7F0A023C;
        public static int id_c = 0x7F0A0270;
        public static int id_d = 0x7F0A0295;
        public static int id_e = 0x7F0A029D;
        public static int id_f = 0x7F0A036E;
        public static int id_g = 0x7F0A045C;
        public static int id_h = 0x7F0A04E5;
        public static int id_i = 0x7F0A051B;
        public static int id_j = 0x7F0A051C;
        public static int id_k = 0x7F0A0568;
        public static int id_l = 0x7F0A065A;
        public static int id_m = 0x7F0A0719;
        public static int id_n = 0x7F0A0728;
        public static int id_o = 0x7F0A072E;
        public static int id_p = 0x7F0A0730;
        public static int id_q = 0x7F0A077D;
        public static int id_r = 0x7F0A0785;
        public static int id_s = 0x7F0A0838;
        public static int id_t = 0x7F0A08C6;
        // Named handles the code uses, read from the generated R; every name of the app activity's nav
        // host (dSys, navHost, navHostContainer, navHostFragment, nav_host_fragment) is its one view.
        public static int dSys = com.elvobex.space.R.id.fragmentContainer;
        /**
         * dressing_overlay and my_placeholder each read their own R.id entry and are not aliases
         * of fragmentContainer.
         */
        public static int dressing_overlay = com.elvobex.space.R.id.dressing_overlay;
        /**
         * fragmentContainer and the five alias fields are separate non-final copies of one value;
         * a lookup through any of them reaches the same view until one field is reassigned at
         * runtime, after which they differ.
         */
        public static int fragmentContainer = com.elvobex.space.R.id.fragmentContainer;
        public static int my_placeholder = com.elvobex.space.R.id.my_placeholder;
        public static int navHost = com.elvobex.space.R.id.fragmentContainer;
        public static int navHostContainer = com.elvobex.space.R.id.fragmentContainer;
        public static int navHostFragment = com.elvobex.space.R.id.fragmentContainer;
        public static int nav_host_fragment = com.elvobex.space.R.id.fragmentContainer;
    }
    /**
     * Five layout id literals in rising order from 0x7F0D0085 to 0x7F0D0134, with no two adjacent.
     */
    public static final class Layout2 {
        public static int layout_a = 0x7F0D0085;
        public static int layout_b = 0x7F0D00AA;
        public static int layout_c = 0x7F0D0101;
        public static int layout_d = 0x7F0D012E;
        public static int layout_e = 0x7F0D0134;
    }
    /**
     * string_a and string_b are adjacent, as are string_e and string_f; exchange, below, is the
     * only field here read from R.
     */
    public static final class StringRes {
        public static int string_a = 0x7F10006C;
        public static int string_b = 0x7F10006D;
        public static int string_c = 0x7F10007A;
        public static int string_d = 0x7F1000B1;
        public static int string_e = 0x7F100113;
        public static int string_f = 0x7F100114;
        public static int string_g = 0x7F100164;
        // Named handles the code uses, read from the generated R; every name of the app activity's nav
        // host (dSys, navHost, navHostContainer, navHostFragment, nav_host_fragment) is its one view.
        public static int exchange = com.elvobex.space.R.string.exchange;
    }
    /**
     * style_a to style_c are adjacent from 0x7F1400D6 to 0x7F1400D8, style_g to style_i run
     * 0x7F14011A to 0x7F14011C, and style_l and style_m are adjacent; the other literals stand
     * alone.
     */
    public static final class StyleRes {
        public static int style_a = 0x7F1400D6;
        public static int style_b = 0x7F1400D7;
        public static int style_c = 0x7F1400D8;
        public static int style_d = 0x7F1400F1;
        public static int style_e = 0x7F1400FC;
        public static int style_f = 0x7F140102;
        public static int style_g = 0x7F14011A;
        public static int style_h = 0x7F14011B;
        public static int style_i = 0x7F14011C;
        public static int style_j = 0x7F140125;
        public static int style_k = 0x7F1401E4;
        public static int style_l = 0x7F140326;
        public static int style_m = 0x7F140327;
        // Named handles the code uses, read from the generated R; every name of the app activity's nav
        // host (dSys, navHost, navHostContainer, navHostFragment, nav_host_fragment) is its one view.
        public static int loadMoreText = com.elvobex.space.R.string.loadMoreText;
        /**
         * loadMoreText through notification_list_delete are read from R.string, so although they
         * sit in StyleRes they hold string ids and belong where a string resource is expected.
         */
        public static int loading = com.elvobex.space.R.string.loading;
        public static int loadingText = com.elvobex.space.R.string.loadingText;
        /**
         * noMore and noMoreText, like loading and loadingText, are separate R.string entries; pick
         * the one whose text the screen needs.
         */
        public static int noMore = com.elvobex.space.R.string.noMore;
        public static int noMoreText = com.elvobex.space.R.string.noMoreText;
        public static int notification_list_delete = com.elvobex.space.R.string.notification_list_delete;
    }
    /**
     * xml_a and xml_b are the literals 0x7F15013B and 0x7F150147; DownloadingTheme below is read
     * from R.style, so it holds a style id rather than an xml one.
     */
    public static final class XmlRes {
        public static int xml_a = 0x7F15013B;
        public static int xml_b = 0x7F150147;
        // Named handles the code uses, read from the generated R; every name of the app activity's nav
        // host (dSys, navHost, navHostContainer, navHostFragment, nav_host_fragment) is its one view.
        public static int DownloadingTheme = com.elvobex.space.R.style.DownloadingTheme;
    }

    /**
     * styleable_a is an int array whose one element equals Array.array_a; the field is public,
     * static and not final, so any caller can swap the array or overwrite its element for every
     * other reader.
     */
    public static final class Styleable {
        /**
         * 0 is the only valid index into the one-element styleable_a; reading that array directly
         * with any other value throws ArrayIndexOutOfBoundsException.
         */
        public static int styleable_b = 0;

        public static int[] styleable_a = {
            0x7F0403A3
        };
    }

    /**
     * Named handles the code uses, read from the generated R.
     */
    public static final class AttrRes {
        /**
         * These four read the same R.anim entries as Attr.navEnter, navExit, navPopEnter and
         * navPopExit, so despite the class name they hold animation ids.
         */
        public static int nav_enter = com.elvobex.space.R.anim.nav_enter;
        public static int nav_exit = com.elvobex.space.R.anim.nav_exit;
        public static int nav_pop_enter = com.elvobex.space.R.anim.nav_pop_enter;
        public static int nav_pop_exit = com.elvobex.space.R.anim.nav_pop_exit;
    }

    /**
     * Named handles the code uses, read from the generated R.
     */
    public static final class Color {
        /**
         * Resources2.Color and Resources2.color are two distinct nested classes told apart only by
         * case; HIGHLIGHT_TEXT_COLOR and NORMAL_TEXT_COLOR read R entries of their own.
         */
        public static int HIGHLIGHT_TEXT_COLOR = com.elvobex.space.R.color.HIGHLIGHT_TEXT_COLOR;
        public static int NORMAL_TEXT_COLOR = com.elvobex.space.R.color.NORMAL_TEXT_COLOR;
        public static int follow_done_tint = com.elvobex.space.R.color.follow_done_tint;
        /**
         * likedText and unlikedText repeat Color2.likedText and Color2.unlikedText from the same R
         * entries, while sort_text_normal and sort_text_selected appear in no other class here.
         */
        public static int likedText = com.elvobex.space.R.color.likedText;
        public static int sort_text_normal = com.elvobex.space.R.color.sort_text_normal;
        public static int sort_text_selected = com.elvobex.space.R.color.sort_text_selected;
        public static int unlikedText = com.elvobex.space.R.color.unlikedText;
    }

    /**
     * Named handles the code uses, read from the generated R.
     */
    public static final class ColorRes {
        /**
         * clueAdminTextColor and clueMemberTextColor appear in no other class here; text_primary
         * and text_secondary match Color2's fields of the same name, and follow_action_text and
         * followed_text are separate entries.
         */
        public static int clueAdminTextColor = com.elvobex.space.R.color.clueAdminTextColor;
        public static int clueMemberTextColor = com.elvobex.space.R.color.clueMemberTextColor;
        public static int follow_action_text = com.elvobex.space.R.color.follow_action_text;
        public static int followed_text = com.elvobex.space.R.color.followed_text;
        public static int text_primary = com.elvobex.space.R.color.text_primary;
        public static int text_secondary = com.elvobex.space.R.color.text_secondary;
    }

    /**
     * Named handles the code uses, read from the generated R.
     */
    public static final class DrawableRes {
        /**
         * checkboxUnchecked is the camel-case handle for R.drawable.checkbox_unchecked; it is the
         * only drawable field read from R, since Drawable2 holds literals only.
         */
        public static int checkboxUnchecked = com.elvobex.space.R.drawable.checkbox_unchecked;
    }

    /**
     * Named handles the code uses, read from the generated R.
     */
    public static final class color {
        /**
         * white_ffffff and yellow_ffe94c are read from R.color; this class differs from
         * Resources2.Color, so a call site must match the lowercase class name exactly.
         */
        public static int white_ffffff = com.elvobex.space.R.color.white_ffffff;
        public static int yellow_ffe94c = com.elvobex.space.R.color.yellow_ffe94c;
    }
}
