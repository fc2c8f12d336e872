/*
 * Holds mutable static int resource ids: the logo id that WeChatLogin.getThirdPartLogo returns,
 * plus five string ids. None is final, so any of them can be reassigned at runtime.
 */
package com.garvidor.wechat;

public final class WeChatResources {
    public static final class LogoResource {
        public static int logoResId = 2131755659;
    }

    public static final class StringResource {
        public static int stringResFifth = 2132017466;
        public static int stringResFirst = 2132017462;
        public static int stringResFourth = 2132017465;
        public static int stringResSecond = 2132017463;
        public static int stringResThird = 2132017464;
    }
}
