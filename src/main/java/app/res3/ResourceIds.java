/*
 * Gathers Android resource IDs into nested holder classes by kind: attributes, strings, view IDs,
 * layouts and styles. Holders carry two sorts of field: ones fixed to a hex literal whose name
 * repeats that literal, and named ones copied from the app's generated R class when the holder
 * class is first initialized. Callers read these public static fields in place of R. None are
 * final, so none are compile-time constants, and any code may reassign one for every later reader.
 */
package app.res3;

/**
 * Serves only as a namespace for the nested holders; each holder initializes on its own the first
 * time one of its fields is read.
 */
public final class ResourceIds {
  /**
   * Attribute IDs, all held as literals.
   */
  public static final class Attrs {
    /**
     * Each name spells out its own literal; if a value is edited, edit the name with it or the two
     * will disagree.
     */
    public static int attr7f1000cd = 0x7f1000cd;
    public static int attr7f1000ce = 0x7f1000ce;
    public static int attr7f1000cf = 0x7f1000cf;
    public static int attr7f1000d0 = 0x7f1000d0;
    public static int attr7f100129 = 0x7f100129;
    public static int attr7f10012a = 0x7f10012a;
    public static int attr7f10012b = 0x7f10012b;
    public static int attr7f10012c = 0x7f10012c;
    public static int attr7f10012d = 0x7f10012d;
    public static int attr7f10012e = 0x7f10012e;
    public static int attr7f10012f = 0x7f10012f;
    public static int attr7f100130 = 0x7f100130;
    public static int attr7f100131 = 0x7f100131;
    public static int attr7f100132 = 0x7f100132;
  }

  /**
   * String resource IDs; loginText takes its value from R at class initialization, while the
   * others keep their literal whatever R holds.
   */
  public static final class Strings {
    /**
     * Because these fields are not final, they cannot serve as case labels in a switch statement,
     * unlike constant expressions.
     */
    public static int string7f140188 = 0x7f140188;
    public static int string7f1401c2 = 0x7f1401c2;
    public static int string7f1401c4 = 0x7f1401c4;
    public static int string7f1401c5 = 0x7f1401c5;
    public static int string7f1401ea = 0x7f1401ea;
    public static int string7f1401eb = 0x7f1401eb;
    public static int string7f1401ec = 0x7f1401ec;
    public static int string7f1401ed = 0x7f1401ed;
    public static int string7f1401ee = 0x7f1401ee;
    public static int string7f1401ef = 0x7f1401ef;
    public static int string7f1401f0 = 0x7f1401f0;
    public static int string7f1401f2 = 0x7f1401f2;
    public static int string7f1401f3 = 0x7f1401f3;
    public static int string7f1401f4 = 0x7f1401f4;
    public static int string7f1401f5 = 0x7f1401f5;
    public static int string7f1401f6 = 0x7f1401f6;
    public static int string7f1401f7 = 0x7f1401f7;
    public static int string7f1401f8 = 0x7f1401f8;
    public static int string7f1401f9 = 0x7f1401f9;
    public static int string7f1401fa = 0x7f1401fa;
    public static int string7f1401fb = 0x7f1401fb;
    public static int string7f1401fc = 0x7f1401fc;
    public static int string7f140232 = 0x7f140232;
    // Named handles the code uses, read from the generated R.
    public static int loginText = com.elvobex.space.R.string.loginText;
  }

  /**
   * View IDs; the literal fields appear in no numeric order, so find one by its name rather than
   * by position.
   */
  public static final class Ids {
    /**
     * A literal view ID; it keeps this value whatever the generated R class assigns, so it must
     * agree with the resource table it is used with.
     */
    public static int id7f0a035b = 0x7f0a035b;
    public static int id7f0a0424 = 0x7f0a0424;
    public static int id7f0a0436 = 0x7f0a0436;
    public static int id7f0a0437 = 0x7f0a0437;
    public static int id7f0a0438 = 0x7f0a0438;
    public static int id7f0a0439 = 0x7f0a0439;
    public static int id7f0a043a = 0x7f0a043a;
    public static int id7f0a04e2 = 0x7f0a04e2;
    public static int id7f0a051c = 0x7f0a051c;
    public static int id7f0a0570 = 0x7f0a0570;
    public static int id7f0a05a4 = 0x7f0a05a4;
    public static int id7f0a06b8 = 0x7f0a06b8;
    public static int id7f0a06b9 = 0x7f0a06b9;
    public static int id7f0a06ba = 0x7f0a06ba;
    public static int id7f0a06bb = 0x7f0a06bb;
    public static int id7f0a06bc = 0x7f0a06bc;
    public static int id7f0a06bd = 0x7f0a06bd;
    public static int id7f0a06be = 0x7f0a06be;
    public static int id7f0a0721 = 0x7f0a0721;
    public static int id7f0a0728 = 0x7f0a0728;
    public static int id7f0a072e = 0x7f0a072e;
    public static int id7f0a0768 = 0x7f0a0768;
    public static int id7f0a0785 = 0x7f0a0785;
    public static int id7f0a078c = 0x7f0a078c;
    public static int id7f0a0793 = 0x7f0a0793;
    public static int id7f0a0794 = 0x7f0a0794;
    public static int id7f0a00c3 = 0x7f0a00c3;
    public static int id7f0a0795 = 0x7f0a0795;
    public static int id7f0a00c4 = 0x7f0a00c4;
    public static int id7f0a0796 = 0x7f0a0796;
    public static int id7f0a010d = 0x7f0a010d;
    public static int id7f0a0797 = 0x7f0a0797;
    public static int id7f0a017d = 0x7f0a017d;
    public static int id7f0a0798 = 0x7f0a0798;
    public static int id7f0a017e = 0x7f0a017e;
    public static int id7f0a0799 = 0x7f0a0799;
    public static int id7f0a017f = 0x7f0a017f;
    public static int id7f0a079a = 0x7f0a079a;
    public static int id7f0a0180 = 0x7f0a0180;
    public static int id7f0a079b = 0x7f0a079b;
    public static int id7f0a0181 = 0x7f0a0181;
    public static int id7f0a079c = 0x7f0a079c;
    public static int id7f0a0182 = 0x7f0a0182;
    public static int id7f0a07bf = 0x7f0a07bf;
    public static int id7f0a0243 = 0x7f0a0243;
    public static int id7f0a07c0 = 0x7f0a07c0;
    public static int id7f0a025a = 0x7f0a025a;
    public static int id7f0a07c1 = 0x7f0a07c1;
    public static int id7f0a02a0 = 0x7f0a02a0;
    public static int id7f0a07c2 = 0x7f0a07c2;
    public static int id7f0a02f5 = 0x7f0a02f5;
    public static int id7f0a07c3 = 0x7f0a07c3;
    public static int id7f0a02f6 = 0x7f0a02f6;
    public static int id7f0a07c4 = 0x7f0a07c4;
    public static int id7f0a02f7 = 0x7f0a02f7;
    public static int id7f0a07c5 = 0x7f0a07c5;
    public static int id7f0a02f8 = 0x7f0a02f8;
    public static int id7f0a0809 = 0x7f0a0809;
    public static int id7f0a02f9 = 0x7f0a02f9;
    public static int id7f0a080a = 0x7f0a080a;
    public static int id7f0a02fa = 0x7f0a02fa;
    public static int id7f0a080b = 0x7f0a080b;
    public static int id7f0a031f = 0x7f0a031f;
    public static int id7f0a0935 = 0x7f0a0935;
    public static int id7f0a0320 = 0x7f0a0320;
    public static int id7f0a0936 = 0x7f0a0936;
    public static int id7f0a0355 = 0x7f0a0355;
    public static int id7f0a0937 = 0x7f0a0937;
    public static int id7f0a0356 = 0x7f0a0356;
    public static int id7f0a0943 = 0x7f0a0943;
    public static int id7f0a0357 = 0x7f0a0357;
    public static int id7f0a0969 = 0x7f0a0969;
    public static int id7f0a0358 = 0x7f0a0358;
    public static int id7f0a096a = 0x7f0a096a;
    public static int id7f0a0359 = 0x7f0a0359;
    public static int id7f0a035a = 0x7f0a035a;

    // Named handles the code uses, read from the generated R.
    public static int arrow_icon = com.elvobex.space.R.id.arrow_icon;
    /**
     * Reading any field of this holder first initializes it, which runs every initializer in the
     * class in textual order, literal ones included.
     */
    public static int back_icon = com.elvobex.space.R.id.back_icon;
    public static int clear_icon = com.elvobex.space.R.id.clear_icon;
    public static int close_icon = com.elvobex.space.R.id.close_icon;
    public static int code_input = com.elvobex.space.R.id.code_input;
    public static int code_title = com.elvobex.space.R.id.code_title;
    public static int country_code_text = com.elvobex.space.R.id.country_code_text;
    /**
     * Like each named handle here, this field holds whatever value R.id.divider has when Ids
     * initializes; reassigning it later changes what every later reader sees.
     */
    public static int divider = com.elvobex.space.R.id.divider;
    public static int eighth_icon = com.elvobex.space.R.id.eighth_icon;
    public static int email_input = com.elvobex.space.R.id.email_input;
    public static int error_text = com.elvobex.space.R.id.error_text;
    public static int fifth_icon = com.elvobex.space.R.id.fifth_icon;
    public static int first_name_text = com.elvobex.space.R.id.first_name_text;
    public static int flag_icon = com.elvobex.space.R.id.flag_icon;
    public static int footer_text = com.elvobex.space.R.id.footer_text;
    public static int fourth_icon = com.elvobex.space.R.id.fourth_icon;
    public static int hint_text = com.elvobex.space.R.id.hint_text;
    public static int icon_view = com.elvobex.space.R.id.icon_view;
    public static int image_view = com.elvobex.space.R.id.image_view;
    public static int label_text = com.elvobex.space.R.id.label_text;
    public static int last_name_text = com.elvobex.space.R.id.last_name_text;
    public static int login_back_icon = com.elvobex.space.R.id.login_back_icon;
    public static int login_button = com.elvobex.space.R.id.login_button;
    public static int logo_icon = com.elvobex.space.R.id.logo_icon;
    public static int mobile_divider_one = com.elvobex.space.R.id.mobile_divider_one;
    public static int mobile_divider_two = com.elvobex.space.R.id.mobile_divider_two;
    public static int mobile_hint_text = com.elvobex.space.R.id.mobile_hint_text;
    public static int name_back_icon = com.elvobex.space.R.id.name_back_icon;
    public static int name_hint = com.elvobex.space.R.id.name_hint;
    public static int name_label = com.elvobex.space.R.id.name_label;
    public static int name_subtitle_text = com.elvobex.space.R.id.name_subtitle_text;
    public static int name_title_text = com.elvobex.space.R.id.name_title_text;
    public static int phone_button = com.elvobex.space.R.id.phone_button;
    public static int phone_input = com.elvobex.space.R.id.phone_input;
    public static int phone_text = com.elvobex.space.R.id.phone_text;
    public static int policy_text = com.elvobex.space.R.id.policy_text;
    public static int recycler_view = com.elvobex.space.R.id.recycler_view;
    public static int register_divider_one = com.elvobex.space.R.id.register_divider_one;
    public static int register_divider_two = com.elvobex.space.R.id.register_divider_two;
    public static int register_subtitle_text = com.elvobex.space.R.id.register_subtitle_text;
    public static int resend_text = com.elvobex.space.R.id.resend_text;
    public static int second_icon = com.elvobex.space.R.id.second_icon;
    public static int seventh_icon = com.elvobex.space.R.id.seventh_icon;
    public static int sixth_icon = com.elvobex.space.R.id.sixth_icon;
    public static int subtitle_text = com.elvobex.space.R.id.subtitle_text;
    public static int terms_text = com.elvobex.space.R.id.terms_text;
    public static int third_icon = com.elvobex.space.R.id.third_icon;
    public static int timer_text = com.elvobex.space.R.id.timer_text;
    public static int tip_text = com.elvobex.space.R.id.tip_text;
    public static int title_text = com.elvobex.space.R.id.title_text;
  }

  /**
   * Layout resource IDs, first as literals and then as handles copied from R.layout for the
   * screens and list items the code inflates.
   */
  public static final class Layouts {
    /**
     * A literal layout ID; renaming this field does not change which layout it refers to, since
     * only the value is used at inflation time.
     */
    public static int layout7f0d0031 = 0x7f0d0031;
    public static int layout7f0d0037 = 0x7f0d0037;
    public static int layout7f0d0059 = 0x7f0d0059;
    public static int layout7f0d006b = 0x7f0d006b;
    public static int layout7f0d008c = 0x7f0d008c;
    public static int layout7f0d00ab = 0x7f0d00ab;
    public static int layout7f0d00ac = 0x7f0d00ac;
    public static int layout7f0d00ad = 0x7f0d00ad;
    public static int layout7f0d00b6 = 0x7f0d00b6;
    public static int layout7f0d00c4 = 0x7f0d00c4;
    public static int layout7f0d00f8 = 0x7f0d00f8;
    public static int layout7f0d00fa = 0x7f0d00fa;
    // Named handles the code uses, read from the generated R.
    public static int fragment_login = com.elvobex.space.R.layout.fragment_login;
    /**
     * Copied from R.layout when Layouts initializes, so it follows the generated value instead of
     * a fixed literal.
     */
    public static int fragment_login_code = com.elvobex.space.R.layout.fragment_login_code;
    public static int fragment_login_mobile = com.elvobex.space.R.layout.fragment_login_mobile;
    public static int fragment_name_authentication = com.elvobex.space.R.layout.fragment_name_authentication;
    public static int fragment_register_user = com.elvobex.space.R.layout.fragment_register_user;
    public static int item_card = com.elvobex.space.R.layout.item_card;
    public static int item_login_third = com.elvobex.space.R.layout.item_login_third;
  }

  /**
   * Holds a single style ID as a literal; a caller applying this style depends on it matching the
   * resource table.
   */
  public static final class Styles {
    public static int style7f1502c6 = 0x7f1502c6;
  }

  /**
   * Named handles the code uses, read from the generated R.
   */
  public static final class id {
    /**
     * Holder named in lower case like R's nested class, so ResourceIds.id.iv_card_avatar reads the
     * same as R.id.iv_card_avatar; it is a separate class from Ids, so a search for a view ID must
     * cover both.
     */
    public static int iv_card_avatar = com.elvobex.space.R.id.iv_card_avatar;
  }

  /**
   * Named handles the code uses, read from the generated R.
   */
  public static final class layout {
    /**
     * Separate from Layouts in the same way that id is separate from Ids, so a search for a layout
     * ID must check both holders.
     */
    public static int item_card_avatar = com.elvobex.space.R.layout.item_card_avatar;
  }
}
