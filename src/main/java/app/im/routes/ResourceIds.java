/*
 * Collects integer resource handles for an Android app, grouped by kind into static nested holder
 * classes for colors, drawables, views, layouts, mipmaps, strings and styles, plus a small Id
 * holder. Two kinds of entry sit side by side: literal numbers typed into the source, and fields
 * that copy their value from the generated R class when their holder class is first initialized.
 * Callers read a field such as ResourceIds.ViewIds.title and pass the int to an Android call that
 * takes a resource id. No method runs and no state is shared between holders, but every field is a
 * public mutable static int.
 */
package app.im.routes;

/**
 * Declared final, and it holds only static nested classes, so an instance of the outer class would
 * carry no state. Each nested holder is initialized on its own the first time one of its fields is
 * read. Reading ResourceIds.ColorIds.accent therefore runs only ColorIds' initializers, not those
 * of ViewIds or LayoutIds. A failure while reading R inside one holder, such as a missing R nested
 * class at runtime, shows up as an initialization error of that holder alone.
 */
public final class ResourceIds {

    /**
     * Color handles, meant for calls that resolve a color resource id. The first four entries are
     * fixed literals and the last two come from R.color. Because the fields are static but not
     * final, they are not compile-time constants. A switch statement cannot use them as case
     * labels; compare them with if and else chains instead.
     */
    public static final class ColorIds {
        /**
         * Literal entries keep exactly the number written here across rebuilds, whatever numbering
         * R holds. For example, accent stays 2131099859 even if the color table is regenerated.
         * Any call resolving it only finds the intended color if the packaged resource table still
         * assigns that number to the same entry.
         */
        public static int accent = 2131099859;
        public static int background = 2131099860;
        public static int primary = 2131099863;
        public static int primary_dark = 2131099864;

        // Named handles the code uses, read from the generated R.
        public static int MUTED = com.elvobex.space.R.color.MUTED;
        /**
         * Unlike the literals above, MUTED and NORMAL take R.color's value when ColorIds
         * initializes. After a resource rebuild they follow R without editing this source. Since
         * the field is public and non-final, code anywhere can overwrite it. Every later reader
         * then sees the new value until the process restarts.
         */
        public static int NORMAL = com.elvobex.space.R.color.NORMAL;
    }


    /**
     * Drawable handles for calls that take a drawable resource id. There are twelve literal
     * entries and one R-read entry. The simple name background is also used by
     * ColorIds.background, which holds 2131099860, whereas DrawableIds.background holds
     * 2131230861. Always qualify the field by its holder when passing it, or a color id may end up
     * where a drawable id is expected.
     */
    public static final class DrawableIds {
        /**
         * The literals in this block are listed in ascending numeric order, from 2131230861 up to
         * 2131231195. A new literal can be slotted in by value, and a repeated number shows up
         * next to its twin.
         */
        public static int background = 2131230861;
        public static int background_dark = 2131231122;
        public static int ic_arrow_left = 2131231129;
        public static int ic_call = 2131231130;
        public static int ic_chat = 2131231131;
        public static int ic_pencil = 2131231132;
        public static int ic_plus = 2131231133;
        /**
         * The phone_background and phone_background_2 pair are adjacent numbers, 2131231157 and
         * 2131231158. The same holds for profile_background and profile_background_2, at
         * 2131231192 and 2131231193. Each variant is a separate handle, so swapping one for the
         * other means changing the field name, not doing arithmetic on the value.
         */
        public static int phone_background = 2131231157;
        public static int phone_background_2 = 2131231158;
        public static int profile_background = 2131231192;
        public static int profile_background_2 = 2131231193;
        /**
         * profile_icon is 2131231195, which skips 2131231194 after profile_background_2. The gap
         * holds no field here, so code that steps from one handle to the next by adding one would
         * land on a number with no entry in this holder.
         */
        public static int profile_icon = 2131231195;

        // Named handles the code uses, read from the generated R.
        public static int ic_default_avatar = com.elvobex.space.R.drawable.ic_default_avatar;
    }


    /**
     * View id handles for view lookups and for matching ids in click or menu callbacks. The
     * literal block runs in ascending order from 2131361959 up to 2131364290. The R-read block
     * after it follows a roughly alphabetical order by field name. Many simple names also appear
     * in other holders, such as action_settings, actionbar_layout and profile. Those are different
     * numbers, so a static import of two holders makes any unqualified use of a shared name
     * ambiguous.
     */
    public static final class ViewIds {
        /**
         * action_settings here is a view id, 2131361959. StringIds.action_settings is 2131755124,
         * a string id. Passing the view id to a string lookup, or the reverse, resolves to
         * whatever the table holds under that number. Pick the holder by the kind of call.
         */
        public static int action_settings = 2131361959;
        public static int actionbar = 2131362006;
        public static int actionbar_layout = 2131362012;
        public static int add_fab = 2131362060;
        public static int alpha = 2131362061;
        public static int app_bar = 2131362075;
        /**
         * The field name backgound_screen is kept exactly as spelled. Any reference elsewhere must
         * use this spelling, because a corrected spelling would be a different, undeclared field
         * and would not compile.
         */
        public static int backgound_screen = 2131362166;
        public static int bottom = 2131362183;
        public static int btn_add_contact = 2131362184;
        public static int btn_promote_sharing = 2131362235;
        public static int btn_send = 2131362238;
        public static int btn_sharing_contact = 2131362239;
        public static int button3 = 2131362293;
        public static int button4 = 2131362294;
        public static int contact_actions = 2131362307;
        public static int container = 2131362331;
        public static int content_frame = 2131362369;
        public static int date = 2131362409;
        /**
         * The ddd_edit, ddd_label and ddd_view entries hold consecutive values, 2131362410 to
         * 2131362412. They sit between date and delete in numeric order. Related handles elsewhere
         * in the block, ll_ddd, spin_ddd and spin_ddd_code, hold unrelated numbers, so a group of
         * these views cannot be addressed as a range.
         */
        public static int ddd_edit = 2131362410;
        public static int ddd_label = 2131362411;
        public static int ddd_view = 2131362412;
        public static int delete = 2131362426;
        public static int directory = 2131362427;
        public static int empty = 2131362428;
        public static int et_cpf = 2131362429;
        public static int et_current_profile_status = 2131362430;
        public static int frameLayout2 = 2131362454;
        public static int friends = 2131362455;
        public static int from = 2131362456;
        public static int fullscreen_content = 2131362457;
        public static int fullscreen_content_controls = 2131362458;
        public static int galery = 2131362459;
        public static int groups = 2131362460;
        public static int header = 2131362461;
        public static int icon = 2131362462;
        public static int illustration = 2131362463;
        public static int imageButton2 = 2131362467;
        public static int imgProfile = 2131362468;
        public static int inner_linear = 2131362470;
        public static int ll_ddd = 2131362474;
        public static int logged_text = 2131362481;
        public static int logo = 2131362486;
        public static int main_container = 2131362489;
        public static int mask = 2131362497;
        public static int message = 2131362499;
        public static int message_list = 2131362500;
        public static int message_text = 2131362502;
        public static int materialToolbar = 2131362504;
        public static int navigation_view = 2131362509;
        public static int new_contact_action = 2131362510;
        public static int opt_phone = 2131362517;
        public static int optional_toolbar = 2131362518;
        /**
         * Fields named id_ followed by digits carry their own value in the name. For example,
         * id_2131362519 holds 2131362519. If the value is ever edited, the name should change with
         * it. Otherwise the name would claim one number while the field holds another, and any
         * search by number would find the wrong line.
         */
        public static int id_2131362519 = 2131362519;
        public static int id_2131362520 = 2131362520;
        public static int phone_pay = 2131362521;
        public static int progressBar = 2131362522;
        public static int profile = 2131362528;
        public static int profileImage = 2131362529;
        public static int id_2131362532 = 2131362532;
        public static int representative_image = 2131362536;
        public static int id_2131362537 = 2131362537;
        public static int search = 2131362542;
        public static int settings = 2131362544;
        public static int shareImageButton = 2131362545;
        public static int shareMessageTextView = 2131362546;
        public static int sold = 2131362560;
        public static int spin_ddd = 2131362561;
        public static int spin_ddd_code = 2131362562;
        public static int splash_text = 2131362563;
        public static int spr_district = 2131362564;
        public static int spr_ssid = 2131362565;
        public static int subject = 2131362566;
        public static int tabs = 2131362567;
        public static int text = 2131362568;
        public static int text_input = 2131362569;
        public static int textinput = 2131362570;
        public static int title = 2131362593;
        public static int title_text = 2131362594;
        public static int to = 2131362595;
        public static int topInner = 2131362635;
        public static int txt_profile = 2131362658;
        public static int txt_profile_status = 2131362662;
        public static int until = 2131362689;
        public static int username = 2131362690;
        public static int username_text = 2131362691;
        public static int valuable_object = 2131362712;
        public static int viewPager = 2131362754;
        public static int wallpaper = 2131362755;
        public static int webView = 2131362766;
        public static int webview2 = 2131362767;
        public static int whats_item = 2131362768;
        /**
         * This run of digit-named fields, from id_2131362875 to id_2131363539, sits amid named
         * entries only by value. Their position in the list is ordering by number, not grouping by
         * screen. Adjacent lines may belong to unrelated layouts.
         */
        public static int id_2131362875 = 2131362875;
        public static int id_2131362877 = 2131362877;
        public static int id_2131362897 = 2131362897;
        public static int id_2131362907 = 2131362907;
        public static int id_2131362942 = 2131362942;
        public static int id_2131362964 = 2131362964;
        public static int id_2131362965 = 2131362965;
        public static int id_2131362988 = 2131362988;
        public static int id_2131363007 = 2131363007;
        public static int id_2131363008 = 2131363008;
        public static int id_2131363100 = 2131363100;
        public static int id_2131363102 = 2131363102;
        public static int id_2131363191 = 2131363191;
        public static int id_2131363213 = 2131363213;
        public static int id_2131363214 = 2131363214;
        public static int id_2131363225 = 2131363225;
        public static int id_2131363226 = 2131363226;
        public static int id_2131363227 = 2131363227;
        public static int id_2131363228 = 2131363228;
        public static int id_2131363229 = 2131363229;
        public static int id_2131363238 = 2131363238;
        public static int id_2131363241 = 2131363241;
        public static int id_2131363268 = 2131363268;
        public static int id_2131363269 = 2131363269;
        public static int id_2131363270 = 2131363270;
        public static int id_2131363374 = 2131363374;
        public static int id_2131363399 = 2131363399;
        public static int id_2131363400 = 2131363400;
        public static int id_2131363402 = 2131363402;
        public static int id_2131363404 = 2131363404;
        public static int id_2131363410 = 2131363410;
        public static int id_2131363416 = 2131363416;
        public static int id_2131363417 = 2131363417;
        public static int id_2131363420 = 2131363420;
        public static int id_2131363437 = 2131363437;
        public static int id_2131363539 = 2131363539;
        /**
         * The two container_square_account entries and image, at 2131363542 to 2131363544, are
         * followed by a digit-named field and three message_ entries at 2131363546 to 2131363548.
         * A handle resolves only to a view inside whichever layout the caller inflated or
         * searched. Holding an id here does not make a view with that id exist on screen.
         */
        public static int container_square_account_bouncer = 2131363542;
        public static int container_square_account_loading_image = 2131363543;
        public static int image = 2131363544;
        public static int id_2131363545 = 2131363545;
        public static int message_receipt_thumbnail = 2131363546;
        public static int message_title = 2131363547;
        public static int message_type_indicator = 2131363548;
        /**
         * The five money_ entries run from 2131363572 to 2131363576 in the order amount, currency,
         * time, to and type. These are plain view ids, so a call that finds one of them and gets
         * no result simply means the current layout holds no view with that number.
         */
        public static int money_amount_text = 2131363572;
        public static int money_currency_text = 2131363573;
        public static int money_time_text = 2131363574;
        public static int money_to_text = 2131363575;
        public static int money_type_text = 2131363576;
        public static int picture = 2131363577;
        public static int picture_border = 2131363578;
        public static int id_2131363582 = 2131363582;
        public static int id_2131363583 = 2131363583;
        public static int id_2131363584 = 2131363584;
        /**
         * speakText, 2131363585, follows three digit-named fields at 2131363582 to 2131363584.
         * Mixed-case and snake_case names sit side by side throughout the block. Each field name
         * must be written exactly as declared.
         */
        public static int speakText = 2131363585;
        public static int status = 2131363605;
        public static int submit = 2131363607;
        public static int subtitle_text = 2131363608;
        public static int sugestions = 2131363609;
        public static int symbol = 2131363610;
        public static int id_2131363611 = 2131363611;
        public static int tabs_layout = 2131363613;
        public static int id_2131363614 = 2131363614;
        public static int tv_current_profile = 2131363624;
        public static int tv_profile_status_list = 2131363630;
        public static int tv_ssid = 2131363632;
        public static int underMask = 2131363653;
        public static int underMask2 = 2131363655;
        public static int video = 2131363661;
        public static int voice = 2131363662;
        public static int wpa_psk = 2131363663;
        /**
         * The bring... entries at 2131363665 to 2131363677 share a prefix but not a step. The
         * values run 665, 666, 670, 674, 675 and 677, so they cannot be produced from a base value
         * plus an index.
         */
        public static int bringPhoneBouncerToBack = 2131363665;
        public static int bringPhoneBouncerToFront = 2131363666;
        public static int bringSquareAccountBouncerToBack = 2131363670;
        public static int bringSquareAccountLoadingImageToBackNoAnimation = 2131363674;
        public static int bringSquareAccountLoadingImageToFront = 2131363675;
        public static int bringSquareAccountLoadingImageToFrontNoAnimation = 2131363677;
        /**
         * cancelButton at 2131363680 and cancel_button at 2131363783 are two distinct fields with
         * distinct values. confirmButton follows the same pattern as a separate entry. Choosing
         * the wrong one of a near-identical pair compiles cleanly and only fails when the lookup
         * runs.
         */
        public static int cancelButton = 2131363680;
        public static int card = 2131363682;
        public static int main_container_fragment = 2131363684;
        public static int id_2131363696 = 2131363696;
        public static int customer_information_image = 2131363699;
        public static int customer_information_text = 2131363701;
        public static int location_revealer = 2131363703;
        public static int manual_loading_pill_description = 2131363705;
        public static int manual_loading_pill_image = 2131363706;
        public static int manual_loading_pill_view = 2131363707;
        public static int payment_type_fragment_container = 2131363708;
        public static int redeem_button = 2131363710;
        public static int secure_touch_marin_view = 2131363712;
        public static int secure_touch_marin_view_group = 2131363713;
        public static int transparent_toolbar = 2131363714;
        /**
         * loadingImageContainer is 2131363715 and loading_image is 2131363717. Both differ from
         * the R-read loading entry further down, whose value comes from R.id.loading. Three
         * loading-related handles can therefore point at three different views.
         */
        public static int loadingImageContainer = 2131363715;
        public static int loading_image = 2131363717;
        public static int amount_bar = 2131363721;
        public static int amount_text = 2131363725;
        /**
         * The fourth_tab entries at 2131363726 to 2131363728 appear before first_tab, second_tab
         * and third_tab entries that come later in the list. Only the numbers set the order, so
         * tab position cannot be read from where a handle sits in the list.
         */
        public static int fourth_tab_indicator = 2131363726;
        public static int fourth_tab_label = 2131363727;
        public static int fourth_tab_title = 2131363728;
        public static int account = 2131363729;
        public static int add_notes_button = 2131363747;
        public static int add_note_textview = 2131363748;
        public static int bottom_button_container = 2131363749;
        public static int bouncer_icon = 2131363750;
        public static int bouncer_title = 2131363751;
        public static int button_text = 2131363752;
        public static int calculator = 2131363753;
        public static int calculator_button = 2131363754;
        public static int calculator_keypad_markin_view = 2131363755;
        public static int calculator_keypad_markin_view_group = 2131363782;
        public static int cancel_button = 2131363783;
        /**
         * cardDetails at 2131363823 is one of several card handles in this holder, along with
         * card, cardIcon, cardName and cardPan. There are also R-read ones such as cardTitle and
         * card_view. Each is looked up independently, and none implies the others are in the same
         * layout.
         */
        public static int cardDetails = 2131363823;
        public static int checkoutAnimationView = 2131363824;
        public static int checkoutReceiptLinearLayout = 2131363827;
        public static int confirmButton = 2131363828;
        public static int confirmation_code_view = 2131363829;
        public static int container_browser_bouncer = 2131363830;
        public static int container_browser_loading_image = 2131363831;
        public static int contents = 2131363832;
        public static int coordinator = 2131363833;
        public static int cta_caption = 2131363834;
        public static int cta_image_button = 2131363835;
        public static int cta_title = 2131363836;
        public static int date_time_edit_text = 2131363837;
        /**
         * The first_tab and second_tab checkview, indicator, label and title handles sit in
         * ascending numeric order, but not as one contiguous block. The value jumps from
         * 2131363924 to 2131363952 between second_tab_checkview and second_tab_indicator.
         * Iterating tabs by adding a fixed offset to a base id would skip or misread entries.
         */
        public static int first_tab_checkview = 2131363898;
        public static int first_tab_indicator = 2131363899;
        public static int first_tab_label = 2131363900;
        public static int first_tab_title = 2131363901;
        public static int fourth_tab_checkview = 2131363902;
        public static int generic_view_group = 2131363903;
        public static int header_textview = 2131363904;
        public static int second_tab_checkview = 2131363924;
        public static int second_tab_indicator = 2131363952;
        public static int second_tab_label = 2131363953;
        public static int second_tab_title = 2131363954;
        public static int third_tab_checkview = 2131363955;
        public static int third_tab_indicator = 2131363956;
        public static int third_tab_label = 2131363957;
        public static int third_tab_title = 2131363958;
        public static int id_2131363959 = 2131363959;
        public static int tip_button = 2131363960;
        public static int amountLabel = 2131363961;
        public static int cardIcon = 2131363962;
        public static int cardName = 2131363963;
        public static int cardPan = 2131363964;
        /**
         * The short names from chkSeguir through txt_taxa are used as they stand. Grouped names
         * such as the rg... and rb... entries are individual ids. Any radio-group handling must
         * list each one explicitly, because their values, for example rgItens at 2131364107 and
         * rgQtd at 2131364109, are not evenly spaced.
         */
        public static int chkSeguir = 2131363965;
        public static int ipdv = 2131363966;
        public static int labelCpf = 2131363967;
        public static int layoutBarcodeResult = 2131363968;
        public static int qtdCom = 2131364076;
        public static int qtdSem = 2131364082;
        public static int quanto = 2131364083;
        /**
         * rb1to2, rb3to4 and rb90a are consecutive, at 2131364084 to 2131364086. rbDuasno at
         * 2131364088 follows a digit-named field at 2131364087. rbTres jumps to 2131364098. A
         * check such as value >= rb1to2 && value <= rbUmano would also admit digit-named ids that
         * fall inside that span.
         */
        public static int rb1to2 = 2131364084;
        public static int rb3to4 = 2131364085;
        public static int rb90a = 2131364086;
        public static int id_2131364087 = 2131364087;
        public static int rbDuasno = 2131364088;
        public static int rbTres = 2131364098;
        public static int rbTresno = 2131364099;
        public static int rbUma = 2131364100;
        public static int rbUmano = 2131364101;
        public static int rgCash = 2131364102;
        public static int rgCategorias = 2131364103;
        public static int rgItens = 2131364107;
        public static int rgQtd = 2131364109;
        public static int rgTaxa = 2131364114;
        public static int rgTempo = 2131364116;
        public static int rgTipo = 2131364117;
        public static int rgValor = 2131364120;
        public static int rv_profile = 2131364124;
        public static int semcadastro = 2131364126;
        public static int subtitle = 2131364133;
        public static int transactionAnimationView = 2131364144;
        public static int transactionReceiptLinearLayout = 2131364146;
        public static int txtBarcode = 2131364147;
        public static int txtRemessa = 2131364185;
        public static int txtValor = 2131364186;
        public static int txtqual = 2131364187;
        public static int txttitulo = 2131364188;
        public static int txtvalor1 = 2131364189;
        public static int txtvalor3 = 2131364190;
        public static int txtvalor5 = 2131364191;
        public static int update_layout = 2131364207;
        public static int cart_button = 2131364234;
        public static int id_2131364235 = 2131364235;
        public static int menulayout = 2131364236;
        public static int submenulayout = 2131364237;
        /**
         * item1 to item5 hold 2131364238 to 2131364242, consecutive here, so item1 + 2 does equal
         * item3 today. That only holds while these literals stay as written, and it would not
         * carry over if they were switched to R-read values.
         */
        public static int item1 = 2131364238;
        public static int item2 = 2131364239;
        public static int item3 = 2131364240;
        public static int item4 = 2131364241;
        public static int item5 = 2131364242;
        public static int banner_cash = 2131364260;
        /**
         * txt_taxa, 2131364290, is the last and highest literal in this holder. A new literal with
         * a larger value would go after it to keep the ascending order.
         */
        public static int txt_taxa = 2131364290;

        // Named handles the code uses, read from the generated R.
        public static int account_text = com.elvobex.space.R.id.account_text;
        /**
         * Each R-read view handle copies R.id's value once, when ViewIds is first initialized. The
         * copy is a plain int, so later reassignment of the field changes only ResourceIds.ViewIds
         * and not R. If R's own field is not final and is changed at runtime, this copy does not
         * follow it.
         */
        public static int applicationAvatar = com.elvobex.space.R.id.applicationAvatar;
        public static int applicationMessage = com.elvobex.space.R.id.applicationMessage;
        public static int applicationName = com.elvobex.space.R.id.applicationName;
        public static int applicationStatusIcon = com.elvobex.space.R.id.applicationStatusIcon;
        public static int applyFirstIcon = com.elvobex.space.R.id.applyFirstIcon;
        public static int applyFirstLabel = com.elvobex.space.R.id.applyFirstLabel;
        public static int applyList = com.elvobex.space.R.id.applyList;
        public static int applySecondIcon = com.elvobex.space.R.id.applySecondIcon;
        public static int applySecondLabel = com.elvobex.space.R.id.applySecondLabel;
        public static int applyThirdIcon = com.elvobex.space.R.id.applyThirdIcon;
        /**
         * arrow_icon and other snake_case names here sit next to camelCase ones such as badgeIcon
         * and badge_icon, which are separate R entries. Each field names the R member it reads
         * exactly, so the Java name and the R name match except where a field reads a differently
         * named R member.
         */
        public static int arrow_icon = com.elvobex.space.R.id.arrow_icon;
        public static int authorText = com.elvobex.space.R.id.authorText;
        public static int avatar = com.elvobex.space.R.id.avatar;
        public static int avatarBorder = com.elvobex.space.R.id.avatarBorder;
        public static int avatar_image = com.elvobex.space.R.id.avatar_image;
        public static int badgeGroup = com.elvobex.space.R.id.badgeGroup;
        public static int badgeIcon = com.elvobex.space.R.id.badgeIcon;
        public static int badge_icon = com.elvobex.space.R.id.badge_icon;
        public static int badge_text = com.elvobex.space.R.id.badge_text;
        public static int barrier = com.elvobex.space.R.id.barrier;
        /**
         * bodyContent and bodyText come from different R members. That is also true for
         * bottomDivider and bottom_divider. Code that finds one and sets text or visibility on it
         * leaves the other untouched, even when the two views look alike on screen.
         */
        public static int bodyContent = com.elvobex.space.R.id.bodyContent;
        public static int bodyText = com.elvobex.space.R.id.bodyText;
        public static int bottomDivider = com.elvobex.space.R.id.bottomDivider;
        public static int bottom_divider = com.elvobex.space.R.id.bottom_divider;
        public static int bubble_layout = com.elvobex.space.R.id.bubble_layout;
        public static int cardBottomDivider = com.elvobex.space.R.id.cardBottomDivider;
        public static int cardDescription = com.elvobex.space.R.id.cardDescription;
        public static int cardFooter = com.elvobex.space.R.id.cardFooter;
        public static int cardImage = com.elvobex.space.R.id.cardImage;
        public static int cardThumbnail = com.elvobex.space.R.id.cardThumbnail;
        public static int cardTitle = com.elvobex.space.R.id.cardTitle;
        public static int card_avatar = com.elvobex.space.R.id.card_avatar;
        public static int card_name_text = com.elvobex.space.R.id.card_name_text;
        public static int card_view = com.elvobex.space.R.id.card_view;
        public static int channel_name_text = com.elvobex.space.R.id.channel_name_text;
        public static int channel_time_text = com.elvobex.space.R.id.channel_time_text;
        public static int constraintLayout = com.elvobex.space.R.id.constraintLayout;
        public static int contentText = com.elvobex.space.R.id.contentText;
        public static int content_group = com.elvobex.space.R.id.content_group;
        public static int content_text = com.elvobex.space.R.id.content_text;
        public static int conversionDivider = com.elvobex.space.R.id.conversionDivider;
        /**
         * The conversion... entries cover first to seventh labels but only first to fourth icons.
         * Field names alone do not promise matching pairs, so code that loops over label and icon
         * handles side by side must stop at the shorter set.
         */
        public static int conversionEmptyLayout = com.elvobex.space.R.id.conversionEmptyLayout;
        public static int conversionFifthLabel = com.elvobex.space.R.id.conversionFifthLabel;
        public static int conversionFirstIcon = com.elvobex.space.R.id.conversionFirstIcon;
        public static int conversionFirstLabel = com.elvobex.space.R.id.conversionFirstLabel;
        public static int conversionFourthIcon = com.elvobex.space.R.id.conversionFourthIcon;
        public static int conversionFourthLabel = com.elvobex.space.R.id.conversionFourthLabel;
        public static int conversionList = com.elvobex.space.R.id.conversionList;
        public static int conversionMessage = com.elvobex.space.R.id.conversionMessage;
        public static int conversionSecondIcon = com.elvobex.space.R.id.conversionSecondIcon;
        public static int conversionSecondLabel = com.elvobex.space.R.id.conversionSecondLabel;
        public static int conversionSeventhLabel = com.elvobex.space.R.id.conversionSeventhLabel;
        public static int conversionSixthLabel = com.elvobex.space.R.id.conversionSixthLabel;
        public static int conversionThirdIcon = com.elvobex.space.R.id.conversionThirdIcon;
        public static int conversionThirdLabel = com.elvobex.space.R.id.conversionThirdLabel;
        public static int conversionTime = com.elvobex.space.R.id.conversionTime;
        public static int conversionTitle = com.elvobex.space.R.id.conversionTitle;
        public static int countText = com.elvobex.space.R.id.countText;
        public static int count_text = com.elvobex.space.R.id.count_text;
        public static int cover = com.elvobex.space.R.id.cover;
        public static int description = com.elvobex.space.R.id.description;
        public static int detailText = com.elvobex.space.R.id.detailText;
        public static int detail_text = com.elvobex.space.R.id.detail_text;
        public static int divider = com.elvobex.space.R.id.divider;
        public static int dividerBottom = com.elvobex.space.R.id.dividerBottom;
        public static int dividerEnd = com.elvobex.space.R.id.dividerEnd;
        public static int dividerMiddle = com.elvobex.space.R.id.dividerMiddle;
        public static int dividerTop = com.elvobex.space.R.id.dividerTop;
        public static int dividerView = com.elvobex.space.R.id.dividerView;
        public static int divider_bottom = com.elvobex.space.R.id.divider_bottom;
        public static int divider_middle = com.elvobex.space.R.id.divider_middle;
        public static int divider_top = com.elvobex.space.R.id.divider_top;
        public static int firstIcon = com.elvobex.space.R.id.firstIcon;
        public static int firstImage = com.elvobex.space.R.id.firstImage;
        public static int first_icon = com.elvobex.space.R.id.first_icon;
        /**
         * The follow_list_ entries number views from first to ninth, but the app_compat_text_view
         * variants stop at sixth and only first and second have image views. Each is a separate R
         * lookup, and a missing ordinal has no field to read.
         */
        public static int follow_list_eighth_view = com.elvobex.space.R.id.follow_list_eighth_view;
        public static int follow_list_fifth_app_compat_text_view = com.elvobex.space.R.id.follow_list_fifth_app_compat_text_view;
        public static int follow_list_fifth_view = com.elvobex.space.R.id.follow_list_fifth_view;
        public static int follow_list_first_app_compat_text_view = com.elvobex.space.R.id.follow_list_first_app_compat_text_view;
        public static int follow_list_first_image_view = com.elvobex.space.R.id.follow_list_first_image_view;
        public static int follow_list_first_view = com.elvobex.space.R.id.follow_list_first_view;
        public static int follow_list_fourth_app_compat_text_view = com.elvobex.space.R.id.follow_list_fourth_app_compat_text_view;
        public static int follow_list_fourth_view = com.elvobex.space.R.id.follow_list_fourth_view;
        public static int follow_list_ninth_view = com.elvobex.space.R.id.follow_list_ninth_view;
        public static int follow_list_second_app_compat_text_view = com.elvobex.space.R.id.follow_list_second_app_compat_text_view;
        public static int follow_list_second_image_view = com.elvobex.space.R.id.follow_list_second_image_view;
        public static int follow_list_second_view = com.elvobex.space.R.id.follow_list_second_view;
        public static int follow_list_seventh_view = com.elvobex.space.R.id.follow_list_seventh_view;
        public static int follow_list_sixth_app_compat_text_view = com.elvobex.space.R.id.follow_list_sixth_app_compat_text_view;
        public static int follow_list_sixth_view = com.elvobex.space.R.id.follow_list_sixth_view;
        public static int follow_list_text_view = com.elvobex.space.R.id.follow_list_text_view;
        public static int follow_list_third_app_compat_text_view = com.elvobex.space.R.id.follow_list_third_app_compat_text_view;
        public static int follow_list_third_view = com.elvobex.space.R.id.follow_list_third_view;
        public static int follow_list_view_pager = com.elvobex.space.R.id.follow_list_view_pager;
        public static int footer = com.elvobex.space.R.id.footer;
        public static int forwardFirstIcon = com.elvobex.space.R.id.forwardFirstIcon;
        public static int forwardFirstLabel = com.elvobex.space.R.id.forwardFirstLabel;
        public static int forwardFriendList = com.elvobex.space.R.id.forwardFriendList;
        public static int forwardIcon = com.elvobex.space.R.id.forwardIcon;
        public static int forwardSecondIcon = com.elvobex.space.R.id.forwardSecondIcon;
        public static int forwardSecondLabel = com.elvobex.space.R.id.forwardSecondLabel;
        public static int forwardTitle = com.elvobex.space.R.id.forwardTitle;
        public static int fragmentContainerView = com.elvobex.space.R.id.fragmentContainerView;
        public static int fragment_container = com.elvobex.space.R.id.fragment_container;
        public static int friendAvatar = com.elvobex.space.R.id.friendAvatar;
        public static int friendEmptyLayout = com.elvobex.space.R.id.friendEmptyLayout;
        public static int friendEmptyText = com.elvobex.space.R.id.friendEmptyText;
        public static int friendList = com.elvobex.space.R.id.friendList;
        public static int friendRefreshLayout = com.elvobex.space.R.id.friendRefreshLayout;
        public static int gender_icon = com.elvobex.space.R.id.gender_icon;
        public static int group = com.elvobex.space.R.id.group;
        public static int groupList = com.elvobex.space.R.id.groupList;
        public static int headerCount = com.elvobex.space.R.id.headerCount;
        public static int headerHint = com.elvobex.space.R.id.headerHint;
        public static int headerSubtitle = com.elvobex.space.R.id.headerSubtitle;
        public static int headerTitle = com.elvobex.space.R.id.headerTitle;
        public static int header_text = com.elvobex.space.R.id.header_text;
        /**
         * Entries from im_edit_text through im_third_view all come from R.id. There are four
         * recycler views, first to fourth, and three of each other kind. As with the other series,
         * the ordinal is just part of the R name and carries no value of its own.
         */
        public static int im_edit_text = com.elvobex.space.R.id.im_edit_text;
        public static int im_first_app_compat_image_view = com.elvobex.space.R.id.im_first_app_compat_image_view;
        public static int im_first_recycler_view = com.elvobex.space.R.id.im_first_recycler_view;
        public static int im_first_text_view = com.elvobex.space.R.id.im_first_text_view;
        public static int im_first_view = com.elvobex.space.R.id.im_first_view;
        public static int im_fourth_recycler_view = com.elvobex.space.R.id.im_fourth_recycler_view;
        public static int im_second_app_compat_image_view = com.elvobex.space.R.id.im_second_app_compat_image_view;
        public static int im_second_image_view = com.elvobex.space.R.id.im_second_image_view;
        public static int im_second_recycler_view = com.elvobex.space.R.id.im_second_recycler_view;
        public static int im_second_text_view = com.elvobex.space.R.id.im_second_text_view;
        public static int im_second_view = com.elvobex.space.R.id.im_second_view;
        public static int im_swipe_refresh_layout = com.elvobex.space.R.id.im_swipe_refresh_layout;
        public static int im_third_app_compat_image_view = com.elvobex.space.R.id.im_third_app_compat_image_view;
        public static int im_third_recycler_view = com.elvobex.space.R.id.im_third_recycler_view;
        public static int im_third_text_view = com.elvobex.space.R.id.im_third_text_view;
        public static int im_third_view = com.elvobex.space.R.id.im_third_view;
        /**
         * imageOne to imageFour, imageView to imageView6, image_view and image_view_1 to
         * image_view_6 are three unrelated series, each read from its own R member. Mixing handles
         * from different series in one lookup finds nothing unless the inflated layout uses those
         * exact ids.
         */
        public static int imageFour = com.elvobex.space.R.id.imageFour;
        public static int imageOne = com.elvobex.space.R.id.imageOne;
        public static int imageThree = com.elvobex.space.R.id.imageThree;
        public static int imageTwo = com.elvobex.space.R.id.imageTwo;
        public static int imageView = com.elvobex.space.R.id.imageView;
        public static int imageView2 = com.elvobex.space.R.id.imageView2;
        public static int imageView3 = com.elvobex.space.R.id.imageView3;
        public static int imageView4 = com.elvobex.space.R.id.imageView4;
        public static int imageView5 = com.elvobex.space.R.id.imageView5;
        public static int imageView6 = com.elvobex.space.R.id.imageView6;
        public static int image_view = com.elvobex.space.R.id.image_view;
        public static int image_view_1 = com.elvobex.space.R.id.image_view_1;
        public static int image_view_2 = com.elvobex.space.R.id.image_view_2;
        public static int image_view_3 = com.elvobex.space.R.id.image_view_3;
        public static int image_view_4 = com.elvobex.space.R.id.image_view_4;
        public static int image_view_5 = com.elvobex.space.R.id.image_view_5;
        public static int image_view_6 = com.elvobex.space.R.id.image_view_6;
        public static int info_text = com.elvobex.space.R.id.info_text;
        public static int interaction_app_compat_image_view = com.elvobex.space.R.id.interaction_app_compat_image_view;
        public static int interaction_app_compat_text_view = com.elvobex.space.R.id.interaction_app_compat_text_view;
        public static int interaction_avatar = com.elvobex.space.R.id.interaction_avatar;
        public static int interaction_first_image_view = com.elvobex.space.R.id.interaction_first_image_view;
        public static int interaction_first_text_view = com.elvobex.space.R.id.interaction_first_text_view;
        public static int interaction_recycler_view = com.elvobex.space.R.id.interaction_recycler_view;
        public static int interaction_second_image_view = com.elvobex.space.R.id.interaction_second_image_view;
        public static int interaction_second_text_view = com.elvobex.space.R.id.interaction_second_text_view;
        public static int interaction_swipe_refresh_layout = com.elvobex.space.R.id.interaction_swipe_refresh_layout;
        public static int interaction_view = com.elvobex.space.R.id.interaction_view;
        /**
         * item_divider, item_icon and item_image read R.id values. They are unrelated to the
         * literal item1 to item5 handles above, despite the shared prefix.
         */
        public static int item_divider = com.elvobex.space.R.id.item_divider;
        public static int item_icon = com.elvobex.space.R.id.item_icon;
        public static int item_image = com.elvobex.space.R.id.item_image;
        public static int labelText = com.elvobex.space.R.id.labelText;
        public static int last_time_text = com.elvobex.space.R.id.last_time_text;
        public static int leadingAvatar = com.elvobex.space.R.id.leadingAvatar;
        public static int leadingIcon = com.elvobex.space.R.id.leadingIcon;
        public static int leftText = com.elvobex.space.R.id.leftText;
        public static int level_icon = com.elvobex.space.R.id.level_icon;
        public static int line_four = com.elvobex.space.R.id.line_four;
        public static int line_one = com.elvobex.space.R.id.line_one;
        public static int line_three = com.elvobex.space.R.id.line_three;
        public static int line_two = com.elvobex.space.R.id.line_two;
        public static int list_icon = com.elvobex.space.R.id.list_icon;
        public static int loading = com.elvobex.space.R.id.loading;
        public static int location_text = com.elvobex.space.R.id.location_text;
        public static int lowerDivider = com.elvobex.space.R.id.lowerDivider;
        public static int main_image = com.elvobex.space.R.id.main_image;
        public static int memberListLeftIcon = com.elvobex.space.R.id.memberListLeftIcon;
        public static int memberListRightIcon = com.elvobex.space.R.id.memberListRightIcon;
        public static int memberListSubtitle = com.elvobex.space.R.id.memberListSubtitle;
        public static int memberListTitle = com.elvobex.space.R.id.memberListTitle;
        public static int memberRecyclerView = com.elvobex.space.R.id.memberRecyclerView;
        public static int member_avatar_image = com.elvobex.space.R.id.member_avatar_image;
        public static int member_name_text = com.elvobex.space.R.id.member_name_text;
        public static int messageImage = com.elvobex.space.R.id.messageImage;
        public static int message_app_compat_text_view = com.elvobex.space.R.id.message_app_compat_text_view;
        public static int message_avatar = com.elvobex.space.R.id.message_avatar;
        public static int message_first_bottom_line_text_view = com.elvobex.space.R.id.message_first_bottom_line_text_view;
        public static int message_second_bottom_line_text_view = com.elvobex.space.R.id.message_second_bottom_line_text_view;
        public static int message_view_pager = com.elvobex.space.R.id.message_view_pager;
        public static int middleDivider = com.elvobex.space.R.id.middleDivider;
        public static int muteIcon = com.elvobex.space.R.id.muteIcon;
        public static int nameText = com.elvobex.space.R.id.nameText;
        public static int name_text = com.elvobex.space.R.id.name_text;
        /**
         * navHostFragment is the one field in this holder whose name differs from the R member it
         * reads. It copies R.id.fragment_container, the same value as the fragment_container field
         * above. ResourceIds.Id.navHostFragment instead reads R.id.fragmentContainerView. Which
         * container a caller reaches therefore depends on whether it names ViewIds or Id.
         */
        public static int navHostFragment = com.elvobex.space.R.id.fragment_container;
        public static int nestedScrollView = com.elvobex.space.R.id.nestedScrollView;
        public static int notificationTitle = com.elvobex.space.R.id.notificationTitle;
        public static int popupFifthIcon = com.elvobex.space.R.id.popupFifthIcon;
        public static int popupFifthLabel = com.elvobex.space.R.id.popupFifthLabel;
        public static int popupFirstIcon = com.elvobex.space.R.id.popupFirstIcon;
        public static int popupFirstLabel = com.elvobex.space.R.id.popupFirstLabel;
        public static int popupFourthIcon = com.elvobex.space.R.id.popupFourthIcon;
        public static int popupFourthLabel = com.elvobex.space.R.id.popupFourthLabel;
        public static int popupSecondIcon = com.elvobex.space.R.id.popupSecondIcon;
        public static int popupSecondLabel = com.elvobex.space.R.id.popupSecondLabel;
        public static int popupThirdIcon = com.elvobex.space.R.id.popupThirdIcon;
        public static int popupThirdLabel = com.elvobex.space.R.id.popupThirdLabel;
        /**
         * popup_message_text and popup_title_text are snake_case, while the popupFirstIcon to
         * popupFifthLabel series is camelCase. All read R directly under the same name, so a
         * rename in the layout resource must be mirrored here in the matching spelling.
         */
        public static int popup_message_text = com.elvobex.space.R.id.popup_message_text;
        public static int popup_title_text = com.elvobex.space.R.id.popup_title_text;
        public static int progress_bar = com.elvobex.space.R.id.progress_bar;
        public static int pulseView = com.elvobex.space.R.id.pulseView;
        public static int recyclerView = com.elvobex.space.R.id.recyclerView;
        public static int recyclerView2 = com.elvobex.space.R.id.recyclerView2;
        public static int resendFirstSeparator = com.elvobex.space.R.id.resendFirstSeparator;
        public static int resendMessage = com.elvobex.space.R.id.resendMessage;
        public static int resendProgressBar = com.elvobex.space.R.id.resendProgressBar;
        public static int resendRetry = com.elvobex.space.R.id.resendRetry;
        public static int resendSecondSeparator = com.elvobex.space.R.id.resendSecondSeparator;
        public static int resendTitle = com.elvobex.space.R.id.resendTitle;
        public static int round_avatar_image = com.elvobex.space.R.id.round_avatar_image;
        public static int secondIcon = com.elvobex.space.R.id.secondIcon;
        public static int secondImage = com.elvobex.space.R.id.secondImage;
        public static int second_icon = com.elvobex.space.R.id.second_icon;
        public static int secondary_image = com.elvobex.space.R.id.secondary_image;
        public static int sender_text = com.elvobex.space.R.id.sender_text;
        public static int shapeableImageView = com.elvobex.space.R.id.shapeableImageView;
        public static int shapeableImageView2 = com.elvobex.space.R.id.shapeableImageView2;
        public static int sign_text = com.elvobex.space.R.id.sign_text;
        public static int stampText = com.elvobex.space.R.id.stampText;
        public static int statusIcon = com.elvobex.space.R.id.statusIcon;
        public static int status_icon = com.elvobex.space.R.id.status_icon;
        public static int sub_text = com.elvobex.space.R.id.sub_text;
        public static int subtitleText = com.elvobex.space.R.id.subtitleText;
        public static int switchCompat = com.elvobex.space.R.id.switchCompat;
        public static int switchCompat2 = com.elvobex.space.R.id.switchCompat2;
        public static int systemText = com.elvobex.space.R.id.systemText;
        public static int tag_text = com.elvobex.space.R.id.tag_text;
        public static int team_name_text = com.elvobex.space.R.id.team_name_text;
        /**
         * textView through textView23 are listed in string order, textView10 to textView19 before
         * textView2, not by number. Each field reads the R member with its exact name. Finding one
         * by its position in the list would mislead.
         */
        public static int textView = com.elvobex.space.R.id.textView;
        public static int textView10 = com.elvobex.space.R.id.textView10;
        public static int textView11 = com.elvobex.space.R.id.textView11;
        public static int textView12 = com.elvobex.space.R.id.textView12;
        public static int textView13 = com.elvobex.space.R.id.textView13;
        public static int textView14 = com.elvobex.space.R.id.textView14;
        public static int textView15 = com.elvobex.space.R.id.textView15;
        public static int textView16 = com.elvobex.space.R.id.textView16;
        public static int textView17 = com.elvobex.space.R.id.textView17;
        public static int textView18 = com.elvobex.space.R.id.textView18;
        public static int textView19 = com.elvobex.space.R.id.textView19;
        public static int textView2 = com.elvobex.space.R.id.textView2;
        public static int textView20 = com.elvobex.space.R.id.textView20;
        public static int textView21 = com.elvobex.space.R.id.textView21;
        public static int textView22 = com.elvobex.space.R.id.textView22;
        public static int textView23 = com.elvobex.space.R.id.textView23;
        public static int textView3 = com.elvobex.space.R.id.textView3;
        public static int textView4 = com.elvobex.space.R.id.textView4;
        public static int textView5 = com.elvobex.space.R.id.textView5;
        public static int textView6 = com.elvobex.space.R.id.textView6;
        public static int textView7 = com.elvobex.space.R.id.textView7;
        public static int textView8 = com.elvobex.space.R.id.textView8;
        public static int textView9 = com.elvobex.space.R.id.textView9;
        public static int text_view_1 = com.elvobex.space.R.id.text_view_1;
        public static int text_view_2 = com.elvobex.space.R.id.text_view_2;
        public static int text_view_3 = com.elvobex.space.R.id.text_view_3;
        public static int thumbnail = com.elvobex.space.R.id.thumbnail;
        public static int thumbnailBorder = com.elvobex.space.R.id.thumbnailBorder;
        public static int timeText = com.elvobex.space.R.id.timeText;
        public static int time_text = com.elvobex.space.R.id.time_text;
        public static int titleText = com.elvobex.space.R.id.titleText;
        public static int topDivider = com.elvobex.space.R.id.topDivider;
        public static int trailingAvatar = com.elvobex.space.R.id.trailingAvatar;
        public static int trailingIcon = com.elvobex.space.R.id.trailingIcon;
        public static int type_icon = com.elvobex.space.R.id.type_icon;
        public static int unreadText = com.elvobex.space.R.id.unreadText;
        public static int userDividerEnd = com.elvobex.space.R.id.userDividerEnd;
        public static int userSubtitleText = com.elvobex.space.R.id.userSubtitleText;
        public static int userTimeText = com.elvobex.space.R.id.userTimeText;
        /**
         * view and view2 to view12 follow the same string ordering as the textView series. view_1
         * and view_2 are separate R members from view2 and the rest.
         */
        public static int view = com.elvobex.space.R.id.view;
        public static int view10 = com.elvobex.space.R.id.view10;
        public static int view11 = com.elvobex.space.R.id.view11;
        public static int view12 = com.elvobex.space.R.id.view12;
        public static int view2 = com.elvobex.space.R.id.view2;
        public static int view3 = com.elvobex.space.R.id.view3;
        public static int view4 = com.elvobex.space.R.id.view4;
        public static int view5 = com.elvobex.space.R.id.view5;
        public static int view6 = com.elvobex.space.R.id.view6;
        public static int view7 = com.elvobex.space.R.id.view7;
        public static int view8 = com.elvobex.space.R.id.view8;
        public static int view9 = com.elvobex.space.R.id.view9;
        public static int view_1 = com.elvobex.space.R.id.view_1;
        public static int view_2 = com.elvobex.space.R.id.view_2;
        public static int vip_icon = com.elvobex.space.R.id.vip_icon;
        public static int webAvatarBorder = com.elvobex.space.R.id.webAvatarBorder;
        public static int webDescription = com.elvobex.space.R.id.webDescription;
        public static int webFooter = com.elvobex.space.R.id.webFooter;
        public static int webNameText = com.elvobex.space.R.id.webNameText;
        /**
         * webTimeText is the last R-read view handle. Like every field above, it is public, static
         * and non-final. An assignment anywhere in the program to ResourceIds.ViewIds.webTimeText
         * would change the value every later lookup sees.
         */
        public static int webTimeText = com.elvobex.space.R.id.webTimeText;
    }

    /**
     * Layout handles for inflation or content-view calls that take a layout resource id. The
     * literals run ascending from 2131558453 to 2131558925, followed by R-read entries. Several
     * fields use camelCase Java names for snake_case R members, so the Java name cannot always be
     * used to guess the layout's file name.
     */
    public static final class LayoutIds {
        /**
         * actionbar_layout here is a layout id, 2131558453. ViewIds.actionbar_layout is a view id,
         * 2131362012. Inflating with the view id, or searching for a view with the layout id,
         * would resolve against the wrong kind of resource.
         */
        public static int actionbar_layout = 2131558453;
        public static int fragment_balance_summary = 2131558457;
        /**
         * The field name fragment_12 is kept as written. Its value, 2131558458, follows
         * fragment_balance_summary at 2131558457 by one.
         */
        public static int fragment_12 = 2131558458;
        public static int activity_barcode_capture = 2131558491;
        public static int activity_bitmap = 2131558498;
        public static int activity_card = 2131558511;
        public static int activity_contacts = 2131558522;
        public static int activity_encode = 2131558545;
        public static int bottom_tabs_item = 2131558555;
        public static int calculator_receipt_grid_mode_cell = 2131558556;
        public static int select_text_shart = 2131558557;
        public static int activity_full_screen_image = 2131558568;
        public static int activity_invite = 2131558569;
        public static int one_row_list_item = 2131558577;
        public static int two_row_list_item = 2131558578;
        public static int user_row_list_item = 2131558579;
        public static int activity_manage_friend = 2131558583;
        public static int activity_menu = 2131558592;
        public static int fragment_calculator = 2131558593;
        public static int fragment_card_reader = 2131558594;
        public static int fragment_markin = 2131558614;
        public static int fragment_profile = 2131558615;
        public static int fragment_profile_resources = 2131558616;
        public static int activity_register = 2131558660;
        public static int activity_loading = 2131558661;
        public static int activity_splash = 2131558662;
        public static int view_banner_promotional = 2131558675;
        public static int view_userpic = 2131558676;
        public static int activity_stores = 2131558677;
        public static int pdv_row_list_item = 2131558678;
        public static int see_all_pdv = 2131558679;
        public static int group_row_list_itens = 2131558699;
        public static int square_account_message_receipt = 2131558700;
        public static int transaction_message_receipt = 2131558701;
        /**
         * The square_reader_ layout literals span 2131558705 to 2131558777 with gaps. For example,
         * 2131558729 is followed by 2131558745. Their shared prefix is only part of each name, and
         * they are separate layout handles.
         */
        public static int square_reader_dip_card = 2131558705;
        public static int square_reader_display_text_payment_information = 2131558710;
        public static int square_reader_insert_card_with_amount = 2131558711;
        public static int square_reader_insert_card_with_amount_tap_to_view = 2131558712;
        public static int square_reader_manual_loading_pill = 2131558713;
        public static int square_reader_opt_in = 2131558714;
        public static int square_reader_payment_dialog = 2131558715;
        public static int square_reader_payment_dialog_with_tip = 2131558716;
        public static int square_reader_payment_dialog_without_logo = 2131558717;
        public static int square_reader_payment_signature = 2131558718;
        public static int square_reader_phone_waiting_remote_device = 2131558719;
        public static int square_reader_reader_sdk_activity = 2131558720;
        public static int square_reader_register_help = 2131558721;
        public static int square_reader_register_txrx_manual_loading_pill = 2131558722;
        public static int square_reader_register_txrx_need_more_power_help = 2131558723;
        public static int square_reader_register_txrx_readjusting_signal_pill = 2131558724;
        public static int square_reader_register_txrx_select_signature_pill = 2131558725;
        public static int square_reader_register_txrx_sign_for_purchase_confirm_pill = 2131558726;
        public static int square_reader_register_txrx_sign_for_purchase_pill = 2131558727;
        public static int square_reader_register_txrx_slide_again_pill = 2131558728;
        public static int square_reader_register_txrx_transaction_approved_activity = 2131558729;
        public static int square_reader_register_txrx_first_help_screen = 2131558745;
        public static int square_reader_register_txrx_second_help_screen = 2131558746;
        public static int square_reader_sales_history = 2131558774;
        public static int square_reader_sales_history_row = 2131558775;
        public static int square_reader_sales_history_row_amount = 2131558776;
        public static int square_reader_transaction_approved_activity = 2131558777;
        /**
         * transaction_detail_revealer at 2131558925 is the highest layout literal. It stands well
         * apart from the block above, so any range check over layout literals would need its upper
         * bound at least this high.
         */
        public static int transaction_detail_revealer = 2131558925;
        // Named handles the code uses, read from the generated R.
        public static int activity_message_dialog = com.elvobex.space.R.layout.activity_message_dialog;
        public static int activity_single_more = com.elvobex.space.R.layout.activity_single_more;
        public static int activity_team_more = com.elvobex.space.R.layout.activity_team_more;
        /**
         * dialogMessageLongClickPopup reads R.layout.dialog_message_long_click_popup. Here and in
         * the entries through messageTip, the Java name is a camelCase form of the R name.
         * Searching the resources for the Java name finds nothing, so search for the snake_case
         * form in the initializer.
         */
        public static int dialogMessageLongClickPopup = com.elvobex.space.R.layout.dialog_message_long_click_popup;
        public static int dialogResendMessage = com.elvobex.space.R.layout.dialog_resend_message;
        public static int dialog_contact_at_selector = com.elvobex.space.R.layout.dialog_contact_at_selector;
        public static int dialog_friend_forward = com.elvobex.space.R.layout.dialog_friend_forward;
        public static int fragmentConversion = com.elvobex.space.R.layout.fragment_conversion;
        public static int fragmentFriendApply = com.elvobex.space.R.layout.fragment_friend_apply;
        public static int fragmentFriendList = com.elvobex.space.R.layout.fragment_friend_list;
        /**
         * fragmentLanveVel reads R.layout.fragment_lanve_vel, and layoutLanveVelItem reads
         * R.layout.layout_lanve_vel_item. Both spellings are kept exactly as they appear in R.
         */
        public static int fragmentLanveVel = com.elvobex.space.R.layout.fragment_lanve_vel;
        public static int fragmentTeamMemberList = com.elvobex.space.R.layout.fragment_team_member_list;
        public static int fragment_im = com.elvobex.space.R.layout.fragment_im;
        public static int fragment_interaction = com.elvobex.space.R.layout.fragment_interaction;
        public static int fragment_message = com.elvobex.space.R.layout.fragment_message;
        public static int fragment_message_dialog = com.elvobex.space.R.layout.fragment_message_dialog;
        public static int fragment_message_follow_list = com.elvobex.space.R.layout.fragment_message_follow_list;
        public static int layoutConversion = com.elvobex.space.R.layout.layout_conversion;
        public static int layoutConversionHeader = com.elvobex.space.R.layout.layout_conversion_header;
        public static int layoutConversionNotification = com.elvobex.space.R.layout.layout_conversion_notification;
        public static int layoutFriendApplicationItem = com.elvobex.space.R.layout.layout_friend_application_item;
        public static int layoutFriendAvatarItem = com.elvobex.space.R.layout.layout_friend_avatar_item;
        public static int layoutFriendHeaderItem = com.elvobex.space.R.layout.layout_friend_header_item;
        public static int layoutLanveVelItem = com.elvobex.space.R.layout.layout_lanve_vel_item;
        public static int layout_friend_list_item = com.elvobex.space.R.layout.layout_friend_list_item;
        public static int layout_im_more_emoji = com.elvobex.space.R.layout.layout_im_more_emoji;
        public static int layout_im_more_emoji_classify_item = com.elvobex.space.R.layout.layout_im_more_emoji_classify_item;
        public static int layout_im_more_item = com.elvobex.space.R.layout.layout_im_more_item;
        public static int layout_interaction_item = com.elvobex.space.R.layout.layout_interaction_item;
        public static int layout_message_self_image = com.elvobex.space.R.layout.layout_message_self_image;
        public static int layout_message_self_mahjong_card = com.elvobex.space.R.layout.layout_message_self_mahjong_card;
        public static int layout_message_self_user_card = com.elvobex.space.R.layout.layout_message_self_user_card;
        public static int layout_message_self_web_card = com.elvobex.space.R.layout.layout_message_self_web_card;
        public static int layout_message_system = com.elvobex.space.R.layout.layout_message_system;
        public static int layout_message_target_image = com.elvobex.space.R.layout.layout_message_target_image;
        public static int layout_message_target_mahjong_card = com.elvobex.space.R.layout.layout_message_target_mahjong_card;
        public static int layout_message_target_note_card = com.elvobex.space.R.layout.layout_message_target_note_card;
        public static int layout_message_user_card = com.elvobex.space.R.layout.layout_message_user_card;
        public static int layout_msg_system = com.elvobex.space.R.layout.layout_msg_system;
        /**
         * layout_pupop_conversion and popup_intercation_change further down read R members under
         * exactly these spellings. The Java name must match R's spelling or the initializer would
         * not compile.
         */
        public static int layout_pupop_conversion = com.elvobex.space.R.layout.layout_pupop_conversion;
        public static int layout_q_chat_channel = com.elvobex.space.R.layout.layout_q_chat_channel;
        public static int layout_team_item = com.elvobex.space.R.layout.layout_team_item;
        public static int layout_team_member_add = com.elvobex.space.R.layout.layout_team_member_add;
        public static int layout_team_member_item = com.elvobex.space.R.layout.layout_team_member_item;
        public static int layout_team_member_list_item = com.elvobex.space.R.layout.layout_team_member_list_item;
        /**
         * The messageTarget... entries read R.layout members whose names start with
         * message_target_. Other message layouts above, such as layout_message_target_image, start
         * with layout_. Two naming schemes point at the same family of layouts.
         */
        public static int messageTargetRoomCard = com.elvobex.space.R.layout.message_target_room_card;
        public static int messageTargetSpaceCard = com.elvobex.space.R.layout.message_target_space_card;
        public static int messageTargetText = com.elvobex.space.R.layout.message_target_text;
        public static int messageTargetUserCard = com.elvobex.space.R.layout.message_target_user_card;
        public static int messageTargetWebCard = com.elvobex.space.R.layout.message_target_web_card;
        public static int messageTip = com.elvobex.space.R.layout.message_tip;
        /**
         * popup_intercation_change is the last layout field. It reads
         * R.layout.popup_intercation_change when LayoutIds is first initialized, like every other
         * R-read entry in this holder.
         */
        public static int popup_intercation_change = com.elvobex.space.R.layout.popup_intercation_change;
    }

    /**
     * Mipmap handles for launcher-style icons. All three are literals, so each keeps its value
     * regardless of what R.mipmap holds.
     */
    public static final class MipmapIds {
        /**
         * ic_launcher and ic_launcher_round are consecutive, 2131689472 and 2131689473. app_logo
         * is 2131689476, skipping two values that have no field in this holder.
         */
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;
        public static int app_logo = 2131689476;
    }


    /**
     * String handles for text lookups that take a string resource id. The first part holds
     * literals in ascending order from 2131755124 to 2131755460. The second part copies values
     * from R.drawable, not R.string, so those entries are drawable ids.
     */
    public static final class StringIds {
        /**
         * action_settings here is a string id, 2131755124. It differs from
         * ViewIds.action_settings, 2131361959, and the two must not be swapped between a text
         * lookup and a view lookup.
         */
        public static int action_settings = 2131755124;
        public static int action_welcome = 2131755125;
        public static int add_friend = 2131755126;
        public static int add_to_contact = 2131755127;
        public static int and_su = 2131755129;
        /**
         * app_password and app_username are adjacent literals, 2131755148 and 2131755149. They are
         * ordinary string handles, and the value each resolves to lives in the resource table, not
         * here.
         */
        public static int app_password = 2131755148;
        public static int app_username = 2131755149;
        public static int callOpcoes = 2131755151;
        public static int easy_pay = 2131755193;
        public static int hello = 2131755195;
        public static int hello_blank_fragment = 2131755196;
        public static int hello_world = 2131755197;
        public static int home = 2131755198;
        public static int inform_ddd = 2131755199;
        public static int inform_number = 2131755200;
        public static int inform_number_or_class = 2131755201;
        public static int invite_friend = 2131755202;
        public static int load = 2131755203;
        public static int markList = 2131755204;
        public static int markin_fragment_title = 2131755205;
        public static int menu_settings = 2131755207;
        public static int messenger = 2131755208;
        public static int messenger_call = 2131755209;
        public static int note_add_friend = 2131755238;
        /**
         * pattern_date is passed wherever a string id is expected. Any formatting it drives
         * depends on the text stored under 2131755240 in the resource table, which this holder
         * does not show.
         */
        public static int pattern_date = 2131755240;
        public static int pick_contact = 2131755242;
        public static int profile = 2131755243;
        public static int profile_status = 2131755244;
        public static int profile_title = 2131755245;
        public static int profile_change_desc = 2131755246;
        public static int rdb_day = 2131755247;
        public static int rdb_current_week = 2131755248;
        public static int rdb_last_90_days = 2131755249;
        /**
         * pdv_name at 2131755460 is far above the other string literals, which end at 2131755249.
         * A lookup that walks string ids between neighbors would not reach it.
         */
        public static int pdv_name = 2131755460;

        // Named handles the code uses, read from the generated R.
        public static int commentIcon = com.elvobex.space.R.drawable.comment_icon;
        /**
         * galleryIcon and the entries around it read R.drawable members even though they sit in
         * StringIds. Each holds a drawable id, so pass it to calls that take a drawable resource,
         * for example setting an image. A string lookup with one of them would not get the icon.
         */
        public static int galleryIcon = com.elvobex.space.R.drawable.gallery_icon;
        public static int interactionAllSelected = com.elvobex.space.R.drawable.interaction_all_selected;
        public static int interactionCommentSelected = com.elvobex.space.R.drawable.interaction_comment_selected;
        public static int interactionLikeSelected = com.elvobex.space.R.drawable.interaction_like_selected;
        public static int likeIcon = com.elvobex.space.R.drawable.like_icon;
        public static int messageIcon = com.elvobex.space.R.drawable.message_icon;
        /**
         * spaceCardIcon is the last of eight R-read entries here. All eight are drawable ids in a
         * holder otherwise made of string ids.
         */
        public static int spaceCardIcon = com.elvobex.space.R.drawable.space_card_icon;
    }

    /**
     * Style and theme handles for calls that take a style resource id, such as applying a theme or
     * building a dialog. There are five literals followed by R-read entries from R.style.
     */
    public static final class StyleIds {
        /**
         * AppTheme and the literals below it keep their typed values. For example,
         * AppTheme_NoActionBar_FullScreen stays 2132083173 and FullscreenTheme stays 2132084042,
         * independent of R.style.
         */
        public static int AppTheme = 2132083013;
        public static int AppTheme_NoActionBar = 2132083170;
        public static int AppTheme_NoActionBar_FullScreen = 2132083173;
        public static int FullscreenTheme = 2132084042;
        public static int MessageAppTheme = 2132084045;
        // Named handles the code uses, read from the generated R.
        public static int BottomSheetDialogTheme = com.elvobex.space.R.style.BottomSheetDialogTheme;
        /**
         * messageDialog and popupAnimation copy R.style values when StyleIds initializes, after
         * the literals and after BottomSheetDialogTheme, in source order. All three are style ids,
         * though popupAnimation's name suggests an animation style rather than a theme.
         */
        public static int messageDialog = com.elvobex.space.R.style.messageDialog;
        public static int popupAnimation = com.elvobex.space.R.style.popupAnimation;
    }

    /**
     * Named handles the code uses, read from the generated R.
     */
    public static final class Id {
        /**
         * Id holds a single field. Its navHostFragment copies R.id.fragmentContainerView, whereas
         * ViewIds.navHostFragment copies R.id.fragment_container. The two same-named fields hold
         * different values whenever those R members differ. Callers must name the holder they
         * mean, since a static import of both makes the bare name ambiguous.
         */
        public static int navHostFragment = com.elvobex.space.R.id.fragmentContainerView;
    }
}
