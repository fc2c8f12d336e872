/*
 * Holds fixed integer tables in static nested holder classes with no methods, so nothing runs
 * except Java initialising each holder when one of its fields is first used. Each holder but
 * Styleable keeps its values in its own band, and the bands rise from Anim to Style without
 * overlapping. Styleable pairs int arrays, drawn mostly from Attr's band and from a lower band,
 * with small fields holding positions into them. Every field is public, static and not final, so
 * any code can reassign it or change an array element, and all later readers see that change.
 */
package app.resources2;

/**
 * Class for resources
 */
public final class Res {
    /**
     * Fields a through j hold ten consecutive values, 2130771968 to 2130771977, so each letter is
     * one above the one before it and j equals a + 9. The whole band sits below Attr's lowest
     * value, 2130968579.
     */
    public static final class Anim {
        /**
         * Because these fields are not final they are not constant expressions. A read always
         * fetches the current value, the compiler does not copy it into the code that reads it,
         * and none of them can serve as a case label in a switch statement.
         */
        public static int a = 2130771968;
        public static int b = 2130771969;
        public static int c = 2130771970;
        public static int d = 2130771971;
        public static int e = 2130771972;
        public static int f = 2130771973;
        public static int g = 2130771974;
        public static int h = 2130771975;
        public static int i = 2130771976;
        public static int j = 2130771977;
    }

    /**
     * Taken in the order a to z, A to Z, then a0 to Z0, a1 to Z1 and so on up to a5 and b5, Attr's
     * names give strictly rising values, from a = 2130968579 to b5 = 2130970373. The steps between
     * neighbours vary, so no value can be worked out from its name: Z = 2130968781 and a0 =
     * 2130968782 differ by one, while z4 = 2130970212 and A4 = 2130970217 differ by five.
     */
    public static final class Attr {
        public static int A = 2130968606;
        /**
         * Attr.A0 = 2130968890 has nothing to do with Styleable.A0 = 5. Each holder is its own
         * namespace, so the same short name means a different field with a different value
         * depending on the holder it is read through, such as Res.Attr.A0 versus Res.Styleable.A0.
         */
        public static int A0 = 2130968890;
        public static int A1 = 2130969262;
        public static int A2 = 2130969736;
        public static int A3 = 2130969897;
        public static int A4 = 2130970217;
        public static int B = 2130968607;
        public static int B0 = 2130968904;
        public static int B1 = 2130969264;
        public static int B2 = 2130969737;
        public static int B3 = 2130969903;
        public static int B4 = 2130970218;
        /**
         * C jumps from B = 2130968607 to 2130968609. The number in between belongs to no Attr
         * field, yet Styleable.R0 lists it between these two, so R0 cannot be rebuilt from Attr's
         * fields alone.
         */
        public static int C = 2130968609;
        public static int C0 = 2130968905;
        public static int C1 = 2130969282;
        public static int C2 = 2130969750;
        public static int C3 = 2130969907;
        public static int C4 = 2130970219;
        public static int D = 2130968610;
        public static int D0 = 2130968906;
        public static int D1 = 2130969290;
        public static int D2 = 2130969757;
        public static int D3 = 2130969908;
        public static int D4 = 2130970220;
        public static int E = 2130968611;
        public static int E0 = 2130968907;
        public static int E1 = 2130969297;
        public static int E2 = 2130969758;
        public static int E3 = 2130969909;
        public static int E4 = 2130970221;
        public static int F = 2130968612;
        public static int F0 = 2130968911;
        public static int F1 = 2130969298;
        public static int F2 = 2130969759;
        public static int F3 = 2130969917;
        public static int F4 = 2130970222;
        public static int G = 2130968614;
        public static int G0 = 2130968912;
        public static int G1 = 2130969305;
        public static int G2 = 2130969760;
        public static int G3 = 2130969927;
        public static int G4 = 2130970225;
        public static int H = 2130968617;
        public static int H0 = 2130968913;
        public static int H1 = 2130969315;
        public static int H2 = 2130969761;
        public static int H3 = 2130969928;
        public static int H4 = 2130970226;
        public static int I = 2130968620;
        public static int I0 = 2130968940;
        public static int I1 = 2130969318;
        public static int I2 = 2130969762;
        public static int I3 = 2130969929;
        public static int I4 = 2130970228;
        public static int J = 2130968628;
        public static int J0 = 2130968942;
        public static int J1 = 2130969327;
        public static int J2 = 2130969763;
        public static int J3 = 2130969930;
        public static int J4 = 2130970232;
        public static int K = 2130968629;
        public static int K0 = 2130968963;
        public static int K1 = 2130969335;
        public static int K2 = 2130969771;
        public static int K3 = 2130969939;
        public static int K4 = 2130970233;
        public static int L = 2130968630;
        public static int L0 = 2130968968;
        public static int L1 = 2130969340;
        public static int L2 = 2130969772;
        public static int L3 = 2130969946;
        public static int L4 = 2130970245;
        public static int M = 2130968631;
        public static int M0 = 2130968996;
        public static int M1 = 2130969361;
        public static int M2 = 2130969773;
        public static int M3 = 2130970007;
        public static int M4 = 2130970267;
        public static int N = 2130968637;
        public static int N0 = 2130968997;
        public static int N1 = 2130969382;
        public static int N2 = 2130969774;
        public static int N3 = 2130970018;
        public static int N4 = 2130970268;
        public static int O = 2130968638;
        public static int O0 = 2130968998;
        public static int O1 = 2130969397;
        public static int O2 = 2130969776;
        public static int O3 = 2130970020;
        public static int O4 = 2130970286;
        public static int P = 2130968652;
        public static int P0 = 2130968999;
        public static int P1 = 2130969400;
        public static int P2 = 2130969777;
        public static int P3 = 2130970036;
        public static int P4 = 2130970296;
        public static int Q = 2130968653;
        public static int Q0 = 2130969000;
        public static int Q1 = 2130969491;
        public static int Q2 = 2130969778;
        public static int Q3 = 2130970042;
        public static int Q4 = 2130970354;
        public static int R = 2130968658;
        public static int R0 = 2130969001;
        public static int R1 = 2130969494;
        public static int R2 = 2130969779;
        public static int R3 = 2130970043;
        public static int R4 = 2130970356;
        /**
         * S = 2130968684 is the first entry of both Styleable.a and Styleable.J. Those arrays
         * spell the number out instead of referring to this field, so reassigning S at run time
         * leaves them unchanged.
         */
        public static int S = 2130968684;
        public static int S0 = 2130969012;
        public static int S1 = 2130969495;
        public static int S2 = 2130969780;
        public static int S3 = 2130970046;
        public static int S4 = 2130970357;
        public static int T = 2130968691;
        public static int T0 = 2130969043;
        public static int T1 = 2130969496;
        public static int T2 = 2130969781;
        public static int T3 = 2130970047;
        public static int T4 = 2130970358;
        public static int U = 2130968692;
        public static int U0 = 2130969058;
        public static int U1 = 2130969497;
        public static int U2 = 2130969782;
        public static int U3 = 2130970048;
        public static int U4 = 2130970359;
        public static int V = 2130968693;
        public static int V0 = 2130969061;
        public static int V1 = 2130969498;
        public static int V2 = 2130969783;
        public static int V3 = 2130970052;
        public static int V4 = 2130970360;
        public static int W = 2130968694;
        public static int W0 = 2130969064;
        public static int W1 = 2130969499;
        public static int W2 = 2130969784;
        public static int W3 = 2130970053;
        public static int W4 = 2130970361;
        public static int X = 2130968735;
        public static int X0 = 2130969068;
        public static int X1 = 2130969500;
        public static int X2 = 2130969785;
        public static int X3 = 2130970054;
        public static int X4 = 2130970362;
        public static int Y = 2130968756;
        public static int Y0 = 2130969069;
        public static int Y1 = 2130969501;
        public static int Y2 = 2130969786;
        public static int Y3 = 2130970055;
        public static int Y4 = 2130970363;
        /**
         * Z = 2130968781 is followed in value by a0 = 2130968782, where the names move from single
         * letters to the suffix-0 group. The same one-step hand-off happens from Z0 = 2130969070
         * to a1 and from Z4 = 2130970364 to a5.
         */
        public static int Z = 2130968781;
        public static int Z0 = 2130969070;
        public static int Z1 = 2130969503;
        public static int Z2 = 2130969787;
        public static int Z3 = 2130970057;
        public static int Z4 = 2130970364;
        /**
         * a is the lowest Attr value, 2130968579. It is also Styleable.R0[2], and since
         * Styleable.U0 = 2, R0[U0] gives this same number.
         */
        public static int a = 2130968579;
        public static int a0 = 2130968782;
        public static int a1 = 2130969071;
        public static int a2 = 2130969504;
        public static int a3 = 2130969788;
        public static int a4 = 2130970058;
        /**
         * a5 and b5 are the only Attr names with the suffix 5. b5 = 2130970373 is the highest Attr
         * value and is also the last entry of Styleable.g7.
         */
        public static int a5 = 2130970365;
        public static int b = 2130968580;
        public static int b0 = 2130968783;
        public static int b1 = 2130969072;
        public static int b2 = 2130969508;
        public static int b3 = 2130969789;
        public static int b4 = 2130970059;
        public static int b5 = 2130970373;
        public static int c = 2130968581;
        public static int c0 = 2130968784;
        public static int c1 = 2130969073;
        public static int c2 = 2130969509;
        public static int c3 = 2130969793;
        public static int c4 = 2130970060;
        public static int d = 2130968582;
        public static int d0 = 2130968785;
        public static int d1 = 2130969074;
        public static int d2 = 2130969511;
        public static int d3 = 2130969798;
        public static int d4 = 2130970061;
        public static int e = 2130968583;
        public static int e0 = 2130968787;
        public static int e1 = 2130969075;
        public static int e2 = 2130969537;
        public static int e3 = 2130969799;
        public static int e4 = 2130970062;
        public static int f = 2130968584;
        public static int f0 = 2130968792;
        public static int f1 = 2130969076;
        public static int f2 = 2130969599;
        public static int f3 = 2130969800;
        public static int f4 = 2130970063;
        public static int g = 2130968585;
        public static int g0 = 2130968794;
        public static int g1 = 2130969077;
        public static int g2 = 2130969602;
        public static int g3 = 2130969804;
        public static int g4 = 2130970064;
        public static int h = 2130968586;
        public static int h0 = 2130968795;
        public static int h1 = 2130969082;
        public static int h2 = 2130969604;
        public static int h3 = 2130969805;
        public static int h4 = 2130970100;
        public static int i = 2130968587;
        public static int i0 = 2130968796;
        public static int i1 = 2130969085;
        public static int i2 = 2130969605;
        public static int i3 = 2130969808;
        public static int i4 = 2130970135;
        public static int j = 2130968588;
        public static int j0 = 2130968797;
        public static int j1 = 2130969087;
        public static int j2 = 2130969613;
        public static int j3 = 2130969811;
        public static int j4 = 2130970137;
        public static int k = 2130968589;
        public static int k0 = 2130968821;
        public static int k1 = 2130969100;
        public static int k2 = 2130969615;
        public static int k3 = 2130969812;
        public static int k4 = 2130970139;
        public static int l = 2130968590;
        public static int l0 = 2130968825;
        public static int l1 = 2130969105;
        public static int l2 = 2130969626;
        public static int l3 = 2130969813;
        public static int l4 = 2130970141;
        public static int m = 2130968591;
        public static int m0 = 2130968836;
        public static int m1 = 2130969109;
        public static int m2 = 2130969691;
        public static int m3 = 2130969826;
        public static int m4 = 2130970142;
        public static int n = 2130968592;
        public static int n0 = 2130968858;
        public static int n1 = 2130969110;
        public static int n2 = 2130969692;
        public static int n3 = 2130969829;
        public static int n4 = 2130970143;
        public static int o = 2130968593;
        public static int o0 = 2130968859;
        public static int o1 = 2130969111;
        public static int o2 = 2130969694;
        public static int o3 = 2130969849;
        public static int o4 = 2130970144;
        public static int p = 2130968594;
        public static int p0 = 2130968860;
        public static int p1 = 2130969114;
        public static int p2 = 2130969695;
        public static int p3 = 2130969850;
        public static int p4 = 2130970159;
        public static int q = 2130968595;
        public static int q0 = 2130968861;
        public static int q1 = 2130969115;
        public static int q2 = 2130969697;
        public static int q3 = 2130969852;
        public static int q4 = 2130970160;
        public static int r = 2130968596;
        public static int r0 = 2130968862;
        public static int r1 = 2130969116;
        public static int r2 = 2130969700;
        public static int r3 = 2130969857;
        public static int r4 = 2130970181;
        /**
         * s = 2130968598 skips 2130968597 after r = 2130968596. Like the gap before C, the skipped
         * number still appears in Styleable.R0.
         */
        public static int s = 2130968598;
        public static int s0 = 2130968863;
        public static int s1 = 2130969117;
        public static int s2 = 2130969717;
        public static int s3 = 2130969858;
        public static int s4 = 2130970182;
        public static int t = 2130968599;
        public static int t0 = 2130968870;
        public static int t1 = 2130969118;
        public static int t2 = 2130969718;
        public static int t3 = 2130969859;
        public static int t4 = 2130970193;
        public static int u = 2130968600;
        public static int u0 = 2130968871;
        public static int u1 = 2130969124;
        public static int u2 = 2130969722;
        public static int u3 = 2130969860;
        public static int u4 = 2130970194;
        public static int v = 2130968601;
        public static int v0 = 2130968872;
        public static int v1 = 2130969134;
        public static int v2 = 2130969724;
        public static int v3 = 2130969861;
        public static int v4 = 2130970195;
        public static int w = 2130968602;
        public static int w0 = 2130968873;
        public static int w1 = 2130969139;
        public static int w2 = 2130969726;
        public static int w3 = 2130969862;
        public static int w4 = 2130970201;
        public static int x = 2130968603;
        public static int x0 = 2130968881;
        public static int x1 = 2130969140;
        public static int x2 = 2130969729;
        public static int x3 = 2130969869;
        public static int x4 = 2130970202;
        public static int y = 2130968604;
        public static int y0 = 2130968888;
        public static int y1 = 2130969152;
        public static int y2 = 2130969731;
        public static int y3 = 2130969870;
        public static int y4 = 2130970203;
        public static int z = 2130968605;
        public static int z0 = 2130968889;
        public static int z1 = 2130969260;
        public static int z2 = 2130969735;
        public static int z3 = 2130969894;
        public static int z4 = 2130970212;
    }

    /**
     * Bool holds just two consecutive values, 2131034112 and 2131034113, in a band above Attr's
     * highest value and below Color2's lowest.
     */
    public static final class Bool {
        public static int a = 2131034112;
        public static int b = 2131034113;
    }

    /**
     * Color2 rises strictly in the same name order as Attr, a to z, then A to Z, then the suffix-0
     * group, from a = 2131099770 to C0 = 2131100835, where the suffix-0 group stops. Its gaps are
     * uneven: e = 2131099774 jumps to f = 2131099777, and T = 2131099942 to U = 2131100565.
     */
    public static final class Color2 {
        public static int A = 2131099809;
        public static int A0 = 2131100833;
        public static int B = 2131099810;
        public static int B0 = 2131100834;
        public static int C = 2131099811;
        public static int C0 = 2131100835;
        public static int D = 2131099833;
        public static int E = 2131099834;
        public static int F = 2131099835;
        public static int G = 2131099836;
        public static int H = 2131099837;
        public static int I = 2131099838;
        public static int J = 2131099841;
        public static int K = 2131099842;
        public static int L = 2131099905;
        public static int M = 2131099906;
        public static int N = 2131099907;
        public static int O = 2131099908;
        public static int P = 2131099938;
        public static int Q = 2131099939;
        public static int R = 2131099940;
        public static int S = 2131099941;
        public static int T = 2131099942;
        public static int U = 2131100565;
        public static int V = 2131100566;
        public static int W = 2131100567;
        public static int X = 2131100569;
        public static int Y = 2131100570;
        /**
         * Z = 2131100645 is 75 above Y = 2131100570, and a0 through f0 then continue by ones from
         * 2131100646 to 2131100651 before g0 jumps again.
         */
        public static int Z = 2131100645;
        public static int a = 2131099770;
        public static int a0 = 2131100646;
        public static int b = 2131099771;
        public static int b0 = 2131100647;
        public static int c = 2131099772;
        public static int c0 = 2131100648;
        public static int d = 2131099773;
        public static int d0 = 2131100649;
        public static int e = 2131099774;
        public static int e0 = 2131100650;
        public static int f = 2131099777;
        public static int f0 = 2131100651;
        public static int g = 2131099778;
        public static int g0 = 2131100784;
        public static int h = 2131099779;
        public static int h0 = 2131100785;
        public static int i = 2131099780;
        public static int i0 = 2131100786;
        public static int j = 2131099781;
        public static int j0 = 2131100793;
        public static int k = 2131099782;
        public static int k0 = 2131100794;
        public static int l = 2131099783;
        public static int l0 = 2131100795;
        public static int m = 2131099784;
        public static int m0 = 2131100796;
        public static int n = 2131099785;
        public static int n0 = 2131100797;
        public static int o = 2131099786;
        public static int o0 = 2131100798;
        public static int p = 2131099787;
        public static int p0 = 2131100799;
        public static int q = 2131099788;
        public static int q0 = 2131100800;
        public static int r = 2131099789;
        public static int r0 = 2131100801;
        public static int s = 2131099790;
        public static int s0 = 2131100802;
        public static int t = 2131099791;
        public static int t0 = 2131100804;
        public static int u = 2131099792;
        public static int u0 = 2131100805;
        public static int v = 2131099793;
        public static int v0 = 2131100806;
        public static int w = 2131099794;
        public static int w0 = 2131100807;
        public static int x = 2131099795;
        public static int x0 = 2131100830;
        public static int y = 2131099796;
        public static int y0 = 2131100831;
        public static int z = 2131099808;
        public static int z0 = 2131100832;
    }

    /**
     * Dimen rises strictly in name order from a = 2131165184 to Z0 = 2131166235. Most neighbours
     * differ by one, but there are skips such as q = 2131165200 to r = 2131165202, and u0 =
     * 2131165264 to v0 = 2131165332.
     */
    public static final class Dimen {
        public static int A = 2131165212;
        public static int A0 = 2131165341;
        public static int B = 2131165213;
        public static int B0 = 2131165342;
        public static int C = 2131165214;
        public static int C0 = 2131165343;
        public static int D = 2131165215;
        public static int D0 = 2131165344;
        public static int E = 2131165216;
        public static int E0 = 2131165345;
        public static int F = 2131165217;
        public static int F0 = 2131165346;
        public static int G = 2131165218;
        public static int G0 = 2131165347;
        public static int H = 2131165219;
        /**
         * H0 is 867 above G0 = 2131165347, the widest step in Dimen. That splits the suffix-0
         * group into values that differ greatly, so neighbouring names say nothing about how close
         * their values are.
         */
        public static int H0 = 2131166214;
        public static int I = 2131165220;
        public static int I0 = 2131166215;
        public static int J = 2131165221;
        public static int J0 = 2131166216;
        public static int K = 2131165222;
        public static int K0 = 2131166217;
        public static int L = 2131165223;
        public static int L0 = 2131166218;
        public static int M = 2131165224;
        public static int M0 = 2131166219;
        public static int N = 2131165225;
        public static int N0 = 2131166220;
        public static int O = 2131165226;
        public static int O0 = 2131166221;
        public static int P = 2131165227;
        public static int P0 = 2131166222;
        public static int Q = 2131165228;
        public static int Q0 = 2131166223;
        public static int R = 2131165229;
        public static int R0 = 2131166224;
        public static int S = 2131165230;
        public static int S0 = 2131166225;
        public static int T = 2131165231;
        public static int T0 = 2131166226;
        public static int U = 2131165235;
        public static int U0 = 2131166227;
        public static int V = 2131165236;
        public static int V0 = 2131166228;
        public static int W = 2131165237;
        public static int W0 = 2131166231;
        public static int X = 2131165238;
        public static int X0 = 2131166233;
        public static int Y = 2131165239;
        public static int Y0 = 2131166234;
        public static int Z = 2131165240;
        public static int Z0 = 2131166235;
        public static int a = 2131165184;
        public static int a0 = 2131165241;
        public static int b = 2131165185;
        public static int b0 = 2131165242;
        public static int c = 2131165186;
        public static int c0 = 2131165246;
        public static int d = 2131165187;
        public static int d0 = 2131165247;
        public static int e = 2131165188;
        public static int e0 = 2131165248;
        public static int f = 2131165189;
        public static int f0 = 2131165249;
        public static int g = 2131165190;
        public static int g0 = 2131165250;
        public static int h = 2131165191;
        public static int h0 = 2131165251;
        public static int i = 2131165192;
        public static int i0 = 2131165252;
        public static int j = 2131165193;
        public static int j0 = 2131165253;
        public static int k = 2131165194;
        public static int k0 = 2131165254;
        public static int l = 2131165195;
        public static int l0 = 2131165255;
        public static int m = 2131165196;
        public static int m0 = 2131165256;
        public static int n = 2131165197;
        public static int n0 = 2131165257;
        public static int o = 2131165198;
        public static int o0 = 2131165258;
        public static int p = 2131165199;
        public static int p0 = 2131165259;
        public static int q = 2131165200;
        public static int q0 = 2131165260;
        public static int r = 2131165202;
        public static int r0 = 2131165261;
        public static int s = 2131165203;
        public static int s0 = 2131165262;
        public static int t = 2131165204;
        public static int t0 = 2131165263;
        public static int u = 2131165205;
        public static int u0 = 2131165264;
        public static int v = 2131165206;
        public static int v0 = 2131165332;
        public static int w = 2131165207;
        public static int w0 = 2131165333;
        public static int x = 2131165208;
        public static int x0 = 2131165338;
        public static int y = 2131165209;
        public static int y0 = 2131165339;
        public static int z = 2131165210;
        public static int z0 = 2131165340;
    }

    /**
     * Drawable2 rises strictly in name order from a = 2131230762 to I0 = 2131231011, and its
     * suffix-0 group ends at I0. Steps are mostly one, with skipped numbers such as 2131230766
     * between d and e, and 2131230798 between H and I.
     */
    public static final class Drawable2 {
        public static int A = 2131230790;
        public static int A0 = 2131231002;
        public static int B = 2131230791;
        public static int B0 = 2131231003;
        public static int C = 2131230792;
        public static int C0 = 2131231004;
        public static int D = 2131230793;
        public static int D0 = 2131231005;
        public static int E = 2131230794;
        public static int E0 = 2131231006;
        public static int F = 2131230795;
        public static int F0 = 2131231008;
        public static int G = 2131230796;
        public static int G0 = 2131231009;
        public static int H = 2131230797;
        public static int H0 = 2131231010;
        public static int I = 2131230799;
        public static int I0 = 2131231011;
        public static int J = 2131230800;
        public static int K = 2131230801;
        public static int L = 2131230802;
        public static int M = 2131230803;
        public static int N = 2131230804;
        public static int O = 2131230805;
        public static int P = 2131230806;
        public static int Q = 2131230807;
        public static int R = 2131230808;
        public static int S = 2131230809;
        public static int T = 2131230810;
        public static int U = 2131230811;
        public static int V = 2131230812;
        public static int W = 2131230813;
        public static int X = 2131230814;
        public static int Y = 2131230815;
        public static int Z = 2131230816;
        public static int a = 2131230762;
        public static int a0 = 2131230817;
        public static int b = 2131230763;
        public static int b0 = 2131230818;
        public static int c = 2131230764;
        public static int c0 = 2131230819;
        public static int d = 2131230765;
        public static int d0 = 2131230820;
        public static int e = 2131230767;
        public static int e0 = 2131230821;
        public static int f = 2131230768;
        public static int f0 = 2131230822;
        public static int g = 2131230769;
        public static int g0 = 2131230823;
        public static int h = 2131230770;
        public static int h0 = 2131230824;
        public static int i = 2131230771;
        public static int i0 = 2131230827;
        public static int j = 2131230773;
        public static int j0 = 2131230828;
        public static int k = 2131230774;
        public static int k0 = 2131230829;
        public static int l = 2131230775;
        public static int l0 = 2131230830;
        public static int m = 2131230776;
        public static int m0 = 2131230831;
        public static int n = 2131230777;
        public static int n0 = 2131230835;
        public static int o = 2131230778;
        public static int o0 = 2131230836;
        public static int p = 2131230779;
        public static int p0 = 2131230837;
        public static int q = 2131230780;
        public static int q0 = 2131230838;
        public static int r = 2131230781;
        public static int r0 = 2131230839;
        public static int s = 2131230782;
        public static int s0 = 2131230840;
        public static int t = 2131230783;
        public static int t0 = 2131230856;
        public static int u = 2131230784;
        public static int u0 = 2131230903;
        public static int v = 2131230785;
        public static int v0 = 2131230905;
        public static int w = 2131230786;
        public static int w0 = 2131230906;
        public static int x = 2131230787;
        /**
         * x0 = 2131230999 is 93 above w0 = 2131230906, the largest step in Drawable2; y0, z0 and
         * A0 onward then continue almost by ones.
         */
        public static int x0 = 2131230999;
        public static int y = 2131230788;
        public static int y0 = 2131231000;
        public static int z = 2131230789;
        public static int z0 = 2131231001;
    }

    /**
     * Id rises strictly in name order from a = 2131361816 to n1 = 2131364310, where its suffix-1
     * group stops. Gaps range from one, as from d to l, to several hundred, as from a0 =
     * 2131362388 to b0 = 2131362826.
     */
    public static final class Id {
        public static int A = 2131361969;
        public static int A0 = 2131363297;
        public static int B = 2131361976;
        public static int B0 = 2131363299;
        public static int C = 2131361996;
        public static int C0 = 2131363300;
        public static int D = 2131362003;
        public static int D0 = 2131363301;
        public static int E = 2131362025;
        public static int E0 = 2131363306;
        public static int F = 2131362027;
        public static int F0 = 2131363307;
        public static int G = 2131362050;
        public static int G0 = 2131363308;
        public static int H = 2131362063;
        public static int H0 = 2131363309;
        public static int I = 2131362084;
        public static int I0 = 2131363312;
        public static int J = 2131362085;
        public static int J0 = 2131363313;
        public static int K = 2131362093;
        public static int K0 = 2131363314;
        public static int L = 2131362094;
        public static int L0 = 2131363332;
        public static int M = 2131362110;
        public static int M0 = 2131363333;
        public static int N = 2131362138;
        public static int N0 = 2131363334;
        public static int O = 2131362152;
        public static int O0 = 2131363335;
        public static int P = 2131362154;
        public static int P0 = 2131363361;
        public static int Q = 2131362201;
        public static int Q0 = 2131363363;
        public static int R = 2131362202;
        public static int R0 = 2131363366;
        public static int S = 2131362352;
        public static int S0 = 2131363371;
        public static int T = 2131362353;
        public static int T0 = 2131363372;
        public static int U = 2131362361;
        public static int U0 = 2131363373;
        public static int V = 2131362362;
        public static int V0 = 2131363385;
        public static int W = 2131362363;
        public static int W0 = 2131363390;
        public static int X = 2131362365;
        public static int X0 = 2131363391;
        public static int Y = 2131362370;
        public static int Y0 = 2131363419;
        public static int Z = 2131362376;
        public static int Z0 = 2131363421;
        public static int a = 2131361816;
        public static int a0 = 2131362388;
        public static int a1 = 2131363438;
        public static int b = 2131361817;
        public static int b0 = 2131362826;
        public static int b1 = 2131363439;
        public static int c = 2131361855;
        public static int c0 = 2131362828;
        public static int c1 = 2131363441;
        public static int d = 2131361859;
        public static int d0 = 2131362830;
        public static int d1 = 2131363442;
        public static int e = 2131361860;
        public static int e0 = 2131362831;
        public static int e1 = 2131363455;
        public static int f = 2131361861;
        public static int f0 = 2131362936;
        public static int f1 = 2131363462;
        public static int g = 2131361862;
        public static int g0 = 2131362952;
        public static int g1 = 2131363463;
        public static int h = 2131361863;
        public static int h0 = 2131362989;
        public static int h1 = 2131363464;
        public static int i = 2131361864;
        public static int i0 = 2131363009;
        public static int i1 = 2131363472;
        public static int j = 2131361865;
        public static int j0 = 2131363021;
        public static int j1 = 2131363473;
        public static int k = 2131361866;
        public static int k0 = 2131363022;
        /**
         * k1 jumps 572 above j1 = 2131363473, and m1 jumps again from l1 = 2131364046 to
         * 2131364306. Gaps like these mean a value cannot be predicted from its neighbours.
         */
        public static int k1 = 2131364045;
        public static int l = 2131361867;
        public static int l0 = 2131363032;
        public static int l1 = 2131364046;
        public static int m = 2131361869;
        public static int m0 = 2131363033;
        public static int m1 = 2131364306;
        public static int n = 2131361870;
        public static int n0 = 2131363034;
        public static int n1 = 2131364310;
        public static int o = 2131361871;
        public static int o0 = 2131363091;
        public static int p = 2131361872;
        public static int p0 = 2131363126;
        public static int q = 2131361873;
        public static int q0 = 2131363127;
        public static int r = 2131361874;
        public static int r0 = 2131363146;
        public static int s = 2131361875;
        public static int s0 = 2131363196;
        public static int t = 2131361878;
        public static int t0 = 2131363197;
        public static int u = 2131361879;
        public static int u0 = 2131363287;
        public static int v = 2131361880;
        public static int v0 = 2131363289;
        public static int w = 2131361882;
        public static int w0 = 2131363290;
        public static int x = 2131361894;
        public static int x0 = 2131363291;
        public static int y = 2131361898;
        public static int y0 = 2131363295;
        public static int z = 2131361949;
        public static int z0 = 2131363296;
    }

    /**
     * Integer's four values rise in name order but are not consecutive: a and b are 2131427328 and
     * 2131427329, c skips to 2131427332 and d to 2131427400.
     */
    public static final class Integer {
        public static int a = 2131427328;
        public static int b = 2131427329;
        public static int c = 2131427332;
        public static int d = 2131427400;
    }

    /**
     * Layout2 rises strictly in name order from a = 2131558417 to e0 = 2131558948. The widest step
     * is from B = 2131558465 to C = 2131558905, and C through Q then run consecutively up to
     * 2131558919.
     */
    public static final class Layout2 {
        public static int A = 2131558445;
        public static int B = 2131558465;
        public static int C = 2131558905;
        public static int D = 2131558906;
        public static int E = 2131558907;
        public static int F = 2131558908;
        public static int G = 2131558909;
        public static int H = 2131558910;
        public static int I = 2131558911;
        public static int J = 2131558912;
        public static int K = 2131558913;
        public static int L = 2131558914;
        public static int M = 2131558915;
        public static int N = 2131558916;
        public static int O = 2131558917;
        public static int P = 2131558918;
        public static int Q = 2131558919;
        public static int R = 2131558926;
        public static int S = 2131558927;
        public static int T = 2131558929;
        public static int U = 2131558930;
        public static int V = 2131558932;
        public static int W = 2131558934;
        public static int X = 2131558936;
        public static int Y = 2131558937;
        public static int Z = 2131558938;
        public static int a = 2131558417;
        public static int a0 = 2131558941;
        public static int b = 2131558418;
        public static int b0 = 2131558944;
        public static int c = 2131558419;
        public static int c0 = 2131558945;
        public static int d = 2131558420;
        public static int d0 = 2131558946;
        public static int e = 2131558421;
        public static int e0 = 2131558948;
        public static int f = 2131558422;
        public static int g = 2131558423;
        public static int h = 2131558424;
        public static int i = 2131558425;
        public static int j = 2131558426;
        public static int k = 2131558427;
        public static int l = 2131558429;
        public static int m = 2131558430;
        public static int n = 2131558431;
        public static int o = 2131558432;
        public static int p = 2131558433;
        public static int q = 2131558434;
        public static int r = 2131558435;
        public static int s = 2131558436;
        public static int t = 2131558437;
        public static int u = 2131558438;
        public static int v = 2131558439;
        public static int w = 2131558440;
        public static int x = 2131558441;
        public static int y = 2131558442;
        public static int z = 2131558443;
    }

    /**
     * Menu's four values rise but skip numbers: 2131886080, then 2131886082, 2131886083 and
     * 2131886085, so no field holds 2131886081 or 2131886084.
     */
    public static final class Menu {
        public static int a = 2131886080;
        public static int b = 2131886082;
        public static int c = 2131886083;
        public static int d = 2131886085;
    }

    /**
     * Mipmap has a single field, a = 2131951624, lying between Menu's highest value and the lowest
     * value in Strings.
     */
    public static final class Mipmap {
        public static int a = 2131951624;
    }

    /**
     * Strings uses only single-letter names and rises strictly in name order from a = 2132017157
     * to Q = 2132018090. Runs of consecutive values, such as a to i, j to r and u through E, are
     * split by jumps like i = 2132017165 to j = 2132017176.
     */
    public static final class Strings {
        public static int A = 2132017497;
        public static int B = 2132017498;
        public static int C = 2132017499;
        public static int D = 2132017500;
        public static int E = 2132017501;
        public static int F = 2132017705;
        public static int G = 2132017708;
        public static int H = 2132017848;
        public static int I = 2132017853;
        public static int J = 2132017854;
        public static int K = 2132017962;
        public static int L = 2132017995;
        public static int M = 2132017996;
        public static int N = 2132017997;
        public static int O = 2132018021;
        public static int P = 2132018089;
        public static int Q = 2132018090;
        public static int a = 2132017157;
        public static int b = 2132017158;
        public static int c = 2132017159;
        public static int d = 2132017160;
        public static int e = 2132017161;
        public static int f = 2132017162;
        public static int g = 2132017163;
        public static int h = 2132017164;
        public static int i = 2132017165;
        public static int j = 2132017176;
        public static int k = 2132017177;
        public static int l = 2132017178;
        public static int m = 2132017179;
        public static int n = 2132017180;
        public static int o = 2132017181;
        public static int p = 2132017182;
        public static int q = 2132017183;
        public static int r = 2132017184;
        public static int s = 2132017327;
        public static int t = 2132017421;
        public static int u = 2132017491;
        public static int v = 2132017492;
        public static int w = 2132017493;
        public static int x = 2132017494;
        public static int y = 2132017495;
        public static int z = 2132017496;
    }

    /**
     * Unlike the other holders of large values, Style's name order and value order disagree, so
     * neither can stand in for the other. For instance i = 2132082715 but j = 2132082714, B0 =
     * 2132082861 sits below A0 = 2132082869, and L3 = 2132083376 sits below K3 = 2132083495. Its
     * values run from a = 2132082690 up to z5 = 2132083687, the highest of any field in this
     * class.
     */
    public static final class Style {
        public static int A = 2132082735;
        public static int A0 = 2132082869;
        public static int A1 = 2132082929;
        public static int A2 = 2132083109;
        public static int A3 = 2132083267;
        public static int A4 = 2132083635;
        public static int B = 2132082736;
        /**
         * B0 = 2132082861 is lower than A0 = 2132082869. B0 through E0 run 2132082861 to
         * 2132082864, and only F0 = 2132082872 climbs back above A0.
         */
        public static int B0 = 2132082861;
        public static int B1 = 2132082930;
        public static int B2 = 2132083110;
        public static int B3 = 2132083372;
        public static int B4 = 2132083636;
        public static int C = 2132082737;
        public static int C0 = 2132082862;
        public static int C1 = 2132082931;
        public static int C2 = 2132083111;
        public static int C3 = 2132083373;
        public static int C4 = 2132083637;
        public static int D = 2132082738;
        public static int D0 = 2132082863;
        public static int D1 = 2132082932;
        public static int D2 = 2132083112;
        public static int D3 = 2132083374;
        public static int D4 = 2132083638;
        public static int E = 2132082739;
        public static int E0 = 2132082864;
        public static int E1 = 2132082933;
        public static int E2 = 2132083114;
        public static int E3 = 2132083487;
        public static int E4 = 2132083639;
        public static int F = 2132082740;
        public static int F0 = 2132082872;
        public static int F1 = 2132082934;
        public static int F2 = 2132083115;
        public static int F3 = 2132083488;
        public static int F4 = 2132083640;
        public static int G = 2132082741;
        public static int G0 = 2132082873;
        public static int G1 = 2132082935;
        public static int G2 = 2132083220;
        public static int G3 = 2132083489;
        public static int G4 = 2132083641;
        public static int H = 2132082742;
        public static int H0 = 2132082874;
        public static int H1 = 2132082936;
        public static int H2 = 2132083221;
        public static int H3 = 2132083490;
        public static int H4 = 2132083642;
        public static int I = 2132082743;
        public static int I0 = 2132082875;
        public static int I1 = 2132082937;
        public static int I2 = 2132083222;
        public static int I3 = 2132083493;
        public static int I4 = 2132083643;
        public static int J = 2132082744;
        public static int J0 = 2132082889;
        public static int J1 = 2132082938;
        public static int J2 = 2132083223;
        public static int J3 = 2132083494;
        public static int J4 = 2132083644;
        public static int K = 2132082745;
        public static int K0 = 2132082885;
        public static int K1 = 2132082939;
        public static int K2 = 2132083224;
        public static int K3 = 2132083495;
        public static int K4 = 2132083645;
        public static int L = 2132082747;
        public static int L0 = 2132082886;
        public static int L1 = 2132082940;
        public static int L2 = 2132083225;
        /**
         * L3 = 2132083376 falls back below K3 = 2132083495. Within the rest of this group, Q3 =
         * 2132083383 is above both R3 and S3, and V3 = 2132083388 is above both W3 and X3.
         */
        public static int L3 = 2132083376;
        public static int L4 = 2132083646;
        public static int M = 2132082748;
        public static int M0 = 2132082887;
        public static int M1 = 2132082941;
        public static int M2 = 2132083226;
        public static int M3 = 2132083377;
        public static int M4 = 2132083647;
        public static int N = 2132082749;
        public static int N0 = 2132082888;
        public static int N1 = 2132082942;
        public static int N2 = 2132083227;
        public static int N3 = 2132083378;
        public static int N4 = 2132083648;
        public static int O = 2132082750;
        public static int O0 = 2132082890;
        public static int O1 = 2132082943;
        public static int O2 = 2132083228;
        public static int O3 = 2132083379;
        public static int O4 = 2132083649;
        public static int P = 2132082751;
        public static int P0 = 2132082891;
        public static int P1 = 2132082944;
        public static int P2 = 2132083229;
        public static int P3 = 2132083380;
        public static int P4 = 2132083650;
        public static int Q = 2132082752;
        public static int Q0 = 2132082893;
        public static int Q1 = 2132082945;
        public static int Q2 = 2132083230;
        public static int Q3 = 2132083383;
        public static int Q4 = 2132083651;
        public static int R = 2132082753;
        public static int R0 = 2132082894;
        public static int R1 = 2132082946;
        public static int R2 = 2132083231;
        public static int R3 = 2132083381;
        public static int R4 = 2132083652;
        public static int S = 2132082754;
        public static int S0 = 2132082895;
        public static int S1 = 2132082948;
        public static int S2 = 2132083232;
        public static int S3 = 2132083382;
        public static int S4 = 2132083653;
        public static int T = 2132082755;
        public static int T0 = 2132082896;
        public static int T1 = 2132082949;
        public static int T2 = 2132083233;
        public static int T3 = 2132083384;
        public static int T4 = 2132083654;
        public static int U = 2132082756;
        public static int U0 = 2132082897;
        public static int U1 = 2132082950;
        public static int U2 = 2132083234;
        public static int U3 = 2132083385;
        public static int U4 = 2132083655;
        public static int V = 2132082757;
        public static int V0 = 2132082898;
        public static int V1 = 2132083049;
        public static int V2 = 2132083235;
        public static int V3 = 2132083388;
        public static int V4 = 2132083656;
        public static int W = 2132082758;
        public static int W0 = 2132082899;
        public static int W1 = 2132083050;
        public static int W2 = 2132083236;
        public static int W3 = 2132083386;
        public static int W4 = 2132083657;
        public static int X = 2132082759;
        public static int X0 = 2132082900;
        public static int X1 = 2132083055;
        public static int X2 = 2132083237;
        public static int X3 = 2132083387;
        public static int X4 = 2132083658;
        public static int Y = 2132082760;
        public static int Y0 = 2132082901;
        public static int Y1 = 2132083056;
        public static int Y2 = 2132083238;
        public static int Y3 = 2132083390;
        public static int Y4 = 2132083659;
        public static int Z = 2132082761;
        public static int Z0 = 2132082902;
        public static int Z1 = 2132083057;
        public static int Z2 = 2132083239;
        public static int Z3 = 2132083391;
        public static int Z4 = 2132083660;
        public static int a = 2132082690;
        public static int a0 = 2132082762;
        public static int a1 = 2132082903;
        public static int a2 = 2132083058;
        public static int a3 = 2132083240;
        public static int a4 = 2132083392;
        public static int a5 = 2132083661;
        public static int b = 2132082691;
        public static int b0 = 2132082763;
        public static int b1 = 2132082904;
        public static int b2 = 2132083059;
        public static int b3 = 2132083241;
        /**
         * b4 = 2132083395 is above both c4 = 2132083393 and d4 = 2132083394, another place where a
         * later name carries a lower value.
         */
        public static int b4 = 2132083395;
        public static int b5 = 2132083662;
        public static int c = 2132082692;
        public static int c0 = 2132082768;
        /**
         * c1 = 2132082910 and d1 = 2132082911 are above e1 through i1, which run 2132082905 to
         * 2132082909, before j1 = 2132082912 continues upward.
         */
        public static int c1 = 2132082910;
        public static int c2 = 2132083060;
        public static int c3 = 2132083242;
        public static int c4 = 2132083393;
        public static int c5 = 2132083663;
        public static int d = 2132082693;
        public static int d0 = 2132082769;
        public static int d1 = 2132082911;
        public static int d2 = 2132083061;
        public static int d3 = 2132083243;
        public static int d4 = 2132083394;
        public static int d5 = 2132083664;
        public static int e = 2132082708;
        public static int e0 = 2132082770;
        public static int e1 = 2132082905;
        public static int e2 = 2132083062;
        public static int e3 = 2132083244;
        public static int e4 = 2132083396;
        public static int e5 = 2132083665;
        public static int f = 2132082709;
        public static int f0 = 2132082821;
        public static int f1 = 2132082906;
        public static int f2 = 2132083065;
        public static int f3 = 2132083245;
        public static int f4 = 2132083397;
        public static int f5 = 2132083666;
        public static int g = 2132082710;
        public static int g0 = 2132082822;
        public static int g1 = 2132082907;
        public static int g2 = 2132083087;
        public static int g3 = 2132083246;
        public static int g4 = 2132083615;
        public static int g5 = 2132083667;
        public static int h = 2132082711;
        public static int h0 = 2132082823;
        public static int h1 = 2132082908;
        public static int h2 = 2132083089;
        public static int h3 = 2132083247;
        public static int h4 = 2132083616;
        public static int h5 = 2132083668;
        /**
         * i = 2132082715 is one above j = 2132082714, the reverse of their name order. Sorting
         * these fields by name therefore does not give rising values.
         */
        public static int i = 2132082715;
        public static int i0 = 2132082824;
        public static int i1 = 2132082909;
        public static int i2 = 2132083091;
        public static int i3 = 2132083249;
        public static int i4 = 2132083617;
        public static int i5 = 2132083669;
        public static int j = 2132082714;
        public static int j0 = 2132082825;
        public static int j1 = 2132082912;
        public static int j2 = 2132083066;
        public static int j3 = 2132083250;
        public static int j4 = 2132083618;
        public static int j5 = 2132083670;
        public static int k = 2132082719;
        public static int k0 = 2132082826;
        public static int k1 = 2132082913;
        public static int k2 = 2132083068;
        public static int k3 = 2132083251;
        public static int k4 = 2132083619;
        public static int k5 = 2132083671;
        public static int l = 2132082720;
        public static int l0 = 2132082827;
        public static int l1 = 2132082914;
        public static int l2 = 2132083070;
        public static int l3 = 2132083252;
        public static int l4 = 2132083620;
        public static int l5 = 2132083672;
        public static int m = 2132082721;
        public static int m0 = 2132082772;
        public static int m1 = 2132082915;
        public static int m2 = 2132083071;
        public static int m3 = 2132083253;
        public static int m4 = 2132083621;
        public static int m5 = 2132083673;
        public static int n = 2132082722;
        public static int n0 = 2132082773;
        public static int n1 = 2132082916;
        public static int n2 = 2132083074;
        public static int n3 = 2132083254;
        public static int n4 = 2132083622;
        public static int n5 = 2132083674;
        public static int o = 2132082723;
        public static int o0 = 2132082774;
        public static int o1 = 2132082917;
        public static int o2 = 2132083076;
        public static int o3 = 2132083255;
        public static int o4 = 2132083623;
        public static int o5 = 2132083675;
        public static int p = 2132082724;
        public static int p0 = 2132082778;
        public static int p1 = 2132082918;
        public static int p2 = 2132083079;
        public static int p3 = 2132083256;
        public static int p4 = 2132083624;
        public static int p5 = 2132083676;
        public static int q = 2132082725;
        public static int q0 = 2132082775;
        public static int q1 = 2132082919;
        public static int q2 = 2132083081;
        public static int q3 = 2132083257;
        public static int q4 = 2132083625;
        public static int q5 = 2132083677;
        public static int r = 2132082726;
        public static int r0 = 2132082776;
        public static int r1 = 2132082920;
        public static int r2 = 2132083085;
        public static int r3 = 2132083258;
        public static int r4 = 2132083626;
        public static int r5 = 2132083678;
        public static int s = 2132082727;
        public static int s0 = 2132082777;
        public static int s1 = 2132082921;
        public static int s2 = 2132083099;
        public static int s3 = 2132083259;
        public static int s4 = 2132083632;
        public static int s5 = 2132083679;
        public static int t = 2132082728;
        public static int t0 = 2132082779;
        public static int t1 = 2132082922;
        public static int t2 = 2132083100;
        public static int t3 = 2132083260;
        public static int t4 = 2132083633;
        public static int t5 = 2132083680;
        public static int u = 2132082729;
        public static int u0 = 2132082780;
        public static int u1 = 2132082923;
        public static int u2 = 2132083101;
        public static int u3 = 2132083261;
        public static int u4 = 2132083627;
        public static int u5 = 2132083681;
        public static int v = 2132082730;
        public static int v0 = 2132082781;
        public static int v1 = 2132082924;
        public static int v2 = 2132083102;
        public static int v3 = 2132083262;
        public static int v4 = 2132083628;
        public static int v5 = 2132083682;
        public static int w = 2132082731;
        public static int w0 = 2132082785;
        public static int w1 = 2132082925;
        public static int w2 = 2132083103;
        public static int w3 = 2132083263;
        public static int w4 = 2132083629;
        public static int w5 = 2132083683;
        public static int x = 2132082732;
        public static int x0 = 2132082782;
        public static int x1 = 2132082926;
        public static int x2 = 2132083106;
        public static int x3 = 2132083264;
        public static int x4 = 2132083630;
        public static int x5 = 2132083685;
        public static int y = 2132082733;
        public static int y0 = 2132082783;
        public static int y1 = 2132082927;
        public static int y2 = 2132083113;
        public static int y3 = 2132083265;
        public static int y4 = 2132083631;
        public static int y5 = 2132083686;
        public static int z = 2132082734;
        public static int z0 = 2132082784;
        public static int z1 = 2132082928;
        public static int z2 = 2132083108;
        public static int z3 = 2132083266;
        public static int z4 = 2132083634;
        public static int z5 = 2132083687;
    }

    /**
     * Styleable mixes two kinds of field. Its int arrays list numbers in strictly rising order:
     * first any from a low band, 16842752 to 16844359, that no field here holds, then ones from
     * Attr's band. After each non-empty array, the int fields that follow it in name order hold 0,
     * 1, 2 and so on up to the array's length minus one, so they line up as positions into it. For
     * example, T is followed by U = 0 through b0 = 7, and T has eight entries. A position fits
     * only the array it follows.
     */
    public static final class Styleable {
        /**
         * A = 25 belongs to the run after array a: b = 0, c = 1 up to z = 24, then A = 25 through
         * D = 28, one value for each of a's 29 entries. a[A] is 2130970043, Attr.R3's value.
         */
        public static int A = 25;
        /**
         * A0 = 5 sits in the run after u0, which goes from v0 = 0 to Q0 = 21. u0[A0], 2130968664,
         * ends five consecutive numbers, 2130968660 to 2130968664, that no Attr field holds.
         */
        public static int A0 = 5;
        public static int A1 = 34;
        /**
         * A2 = 86 is a position in R0, whose run climbs from S0 = 0. R0[A2] is 2130969735,
         * Attr.z2's value, so the name of a position and the name of the value it finds need not
         * match.
         */
        public static int A2 = 86;
        public static int A3 = 5;
        public static int A4 = 10;
        public static int A5 = 10;
        public static int A6 = 17;
        public static int A7 = 19;
        public static int A8 = 1;
        public static int A9 = 12;
        public static int B = 26;
        public static int B0 = 6;
        public static int B1 = 35;
        public static int B2 = 87;
        public static int B4 = 11;
        public static int B5 = 11;
        public static int B6 = 18;
        public static int B7 = 20;
        public static int B8 = 2;
        public static int B9 = 13;
        public static int C = 27;
        public static int C0 = 7;
        public static int C1 = 36;
        public static int C2 = 88;
        /**
         * C3 has no initialiser, so Java sets it to 0. It is the first position in B3, whose entry
         * there is 2130968870, Attr.t0's value. Each field here written without a value, such as
         * F, H or b, is 0 in the same way.
         */
        public static int C3;
        public static int C5 = 12;
        public static int C6 = 19;
        public static int C7 = 21;
        public static int C8 = 3;
        public static int C9 = 14;
        public static int D = 28;
        public static int D0 = 8;
        public static int D1 = 37;
        public static int D2 = 89;
        public static int D3 = 1;
        public static int D4;
        public static int D5 = 13;
        public static int D6 = 20;
        public static int D7 = 22;
        public static int D8 = 4;
        public static int D9 = 15;
        public static int E0 = 9;
        public static int E1 = 38;
        public static int E2 = 90;
        public static int E3 = 2;
        public static int E4 = 1;
        public static int E5 = 14;
        public static int E6 = 21;
        public static int E8 = 5;
        public static int F;
        public static int F0 = 10;
        public static int F1 = 39;
        public static int F2 = 91;
        public static int F3 = 3;
        public static int F4 = 2;
        public static int F5 = 15;
        public static int F6 = 22;
        public static int F7;
        public static int F9;
        public static int G0 = 11;
        public static int G1 = 40;
        public static int G2 = 92;
        public static int G3 = 4;
        public static int G4 = 3;
        public static int G5 = 16;
        public static int G6 = 23;
        public static int G7 = 1;
        public static int G8;
        public static int G9 = 1;
        public static int H;
        public static int H0 = 12;
        public static int H1 = 41;
        public static int H2 = 93;
        public static int H3 = 5;
        public static int H4 = 4;
        public static int H5 = 17;
        public static int H6 = 24;
        public static int H8 = 1;
        public static int H9 = 2;
        public static int I0 = 13;
        public static int I1 = 42;
        public static int I2 = 94;
        public static int I4 = 5;
        public static int I5 = 18;
        public static int I6 = 25;
        public static int I7;
        public static int I8 = 2;
        public static int I9 = 3;
        public static int J0 = 14;
        public static int J1 = 43;
        public static int J2 = 95;
        public static int J3;
        public static int J4 = 6;
        public static int J5 = 19;
        public static int J6 = 26;
        public static int J7 = 1;
        public static int J8 = 3;
        public static int J9 = 4;
        public static int K;
        public static int K0 = 15;
        public static int K1 = 44;
        public static int K2 = 96;
        public static int K3 = 1;
        public static int K4 = 7;
        public static int K5 = 20;
        public static int K6 = 27;
        public static int K7 = 2;
        public static int K8 = 4;
        public static int K9 = 5;
        public static int L = 1;
        public static int L0 = 16;
        public static int L1 = 45;
        public static int L2 = 97;
        public static int L3 = 2;
        public static int L5 = 21;
        public static int L6 = 28;
        public static int L7 = 3;
        public static int L9 = 6;
        public static int M = 2;
        public static int M0 = 17;
        public static int M1 = 46;
        public static int M2 = 98;
        public static int M3 = 3;
        public static int M4;
        public static int M5 = 22;
        public static int M6 = 29;
        public static int M7 = 4;
        public static int M8;
        public static int M9 = 7;
        public static int N = 3;
        public static int N0 = 18;
        public static int N1 = 47;
        public static int N2 = 99;
        public static int N3 = 4;
        public static int N4 = 1;
        public static int N6 = 30;
        public static int N7 = 5;
        public static int N9 = 8;
        public static int O = 4;
        public static int O0 = 19;
        public static int O1 = 48;
        public static int O2 = 100;
        public static int O3 = 5;
        public static int O4 = 2;
        public static int O5;
        public static int O6 = 31;
        public static int O7 = 6;
        public static int O8;
        public static int O9 = 9;
        public static int P = 5;
        public static int P0 = 20;
        public static int P1 = 49;
        public static int P2 = 101;
        public static int P3 = 6;
        public static int P4 = 3;
        public static int P5 = 1;
        public static int P6 = 32;
        public static int P7 = 7;
        public static int P8 = 1;
        public static int P9 = 10;
        public static int Q0 = 21;
        public static int Q1 = 50;
        public static int Q2 = 102;
        public static int Q3 = 7;
        public static int Q4 = 4;
        public static int Q5 = 2;
        public static int Q6 = 33;
        public static int Q7 = 8;
        public static int Q8 = 2;
        public static int Q9 = 11;
        public static int R;
        public static int R1 = 51;
        public static int R2 = 103;
        public static int R3 = 8;
        public static int R4 = 5;
        public static int R5 = 3;
        public static int R6 = 34;
        public static int R7 = 9;
        public static int R8 = 3;
        public static int R9 = 12;
        public static int S = 1;
        public static int S0;
        public static int S1 = 52;
        public static int S2 = 104;
        public static int S3 = 9;
        public static int S4 = 6;
        public static int S5 = 4;
        public static int S7 = 10;
        public static int S8 = 4;
        public static int S9 = 13;
        public static int T0 = 1;
        public static int T1 = 53;
        public static int T2 = 105;
        public static int T3 = 10;
        public static int T4 = 7;
        public static int T5 = 5;
        public static int T6;
        public static int T7 = 11;
        public static int T8 = 5;
        public static int T9 = 14;
        public static int U;
        public static int U0 = 2;
        public static int U1 = 54;
        public static int U2 = 106;
        public static int U3 = 11;
        public static int U4 = 8;
        public static int U5 = 6;
        public static int U6 = 1;
        public static int U8 = 6;
        public static int U9 = 15;
        public static int V = 1;
        public static int V0 = 3;
        public static int V1 = 55;
        public static int V2 = 107;
        public static int V3 = 12;
        public static int V5 = 7;
        public static int V6 = 2;
        public static int V7;
        public static int V8 = 7;
        public static int V9 = 16;
        public static int W = 2;
        public static int W0 = 4;
        public static int W1 = 56;
        public static int W2 = 108;
        public static int W3 = 13;
        public static int W4;
        public static int W5 = 8;
        public static int W6 = 3;
        public static int W7 = 1;
        public static int W8 = 8;
        public static int W9 = 17;
        public static int X = 3;
        public static int X0 = 5;
        public static int X1 = 57;
        public static int X2 = 109;
        public static int X3 = 14;
        public static int X4 = 1;
        public static int X7 = 2;
        public static int X8 = 9;
        public static int X9 = 18;
        public static int Y = 4;
        public static int Y0 = 6;
        public static int Y1 = 58;
        public static int Y2 = 110;
        public static int Y3 = 15;
        public static int Y4 = 2;
        public static int Y5;
        public static int Y6;
        public static int Y7 = 3;
        public static int Y8 = 10;
        public static int Y9 = 19;
        public static int Z = 5;
        public static int Z0 = 7;
        public static int Z1 = 59;
        public static int Z2 = 111;
        public static int Z3 = 16;
        public static int Z4 = 3;
        public static int Z5 = 1;
        public static int Z6 = 1;
        public static int Z7 = 4;
        public static int Z8 = 11;
        public static int Z9 = 20;
        public static int a0 = 6;
        public static int a1 = 8;
        public static int a2 = 60;
        public static int a3 = 112;
        public static int a4 = 17;
        public static int a6 = 2;
        public static int a7 = 2;
        public static int a8 = 5;
        public static int a9 = 12;
        /**
         * aa = 21 continues E9's run after Z9 = 20. Once the digit suffixes are used up, names go
         * on as aa, ba, ca, and this run ends at ia = 29.
         */
        public static int aa = 21;
        /**
         * b starts array a's run at the default 0, so a[b] is 2130968684, Attr.S's value.
         */
        public static int b;
        public static int b0 = 7;
        public static int b1 = 9;
        public static int b2 = 61;
        public static int b3 = 113;
        public static int b4 = 18;
        public static int b5;
        public static int b6 = 3;
        public static int b8 = 6;
        public static int b9 = 13;
        public static int ba = 22;
        public static int c = 1;
        public static int c1 = 10;
        public static int c2 = 62;
        public static int c3 = 114;
        public static int c4 = 19;
        public static int c5 = 1;
        public static int c7;
        public static int c8 = 7;
        public static int ca = 23;
        public static int d = 2;
        public static int d0;
        public static int d1 = 11;
        public static int d2 = 63;
        public static int d3 = 115;
        public static int d4 = 20;
        public static int d6;
        public static int d7 = 1;
        public static int d8 = 8;
        public static int d9;
        public static int da = 24;
        public static int e = 3;
        public static int e0 = 1;
        public static int e1 = 12;
        public static int e2 = 64;
        public static int e3 = 116;
        public static int e5;
        public static int e6 = 1;
        public static int e7 = 2;
        public static int e8 = 9;
        public static int e9 = 1;
        public static int ea = 25;
        public static int f = 4;
        public static int f0 = 2;
        public static int f1 = 13;
        public static int f2 = 65;
        public static int f3 = 117;
        public static int f4;
        public static int f5 = 1;
        public static int f6 = 2;
        public static int f7 = 3;
        public static int f8 = 10;
        public static int f9 = 2;
        public static int fa = 26;
        public static int g = 5;
        public static int g0 = 3;
        public static int g1 = 14;
        public static int g2 = 66;
        public static int g3 = 118;
        public static int g4 = 1;
        public static int g5 = 2;
        public static int g8 = 11;
        public static int g9 = 3;
        public static int ga = 27;
        public static int h = 6;
        public static int h1 = 15;
        public static int h2 = 67;
        public static int h3 = 119;
        public static int h4 = 2;
        public static int h5 = 3;
        public static int h6;
        public static int h7;
        public static int h8 = 12;
        public static int h9 = 4;
        public static int ha = 28;
        public static int i = 7;
        public static int i0;
        public static int i1 = 16;
        public static int i2 = 68;
        public static int i3 = 120;
        public static int i4 = 3;
        public static int i7 = 1;
        public static int i8 = 13;
        public static int i9 = 5;
        public static int ia = 29;
        public static int j = 8;
        public static int j0 = 1;
        public static int j1 = 17;
        public static int j2 = 69;
        public static int j3 = 121;
        public static int j4 = 4;
        public static int j5;
        public static int j6;
        public static int j7 = 2;
        public static int j8 = 14;
        public static int j9 = 6;
        public static int k = 9;
        public static int k0 = 2;
        public static int k1 = 18;
        public static int k2 = 70;
        public static int k3 = 122;
        public static int k5 = 1;
        public static int k6 = 1;
        public static int k7 = 3;
        public static int k8 = 15;
        public static int k9 = 7;
        public static int ka;
        public static int l = 10;
        public static int l0 = 3;
        public static int l1 = 19;
        public static int l2 = 71;
        public static int l3 = 123;
        public static int l4;
        public static int l5 = 2;
        public static int l6 = 2;
        public static int l7 = 4;
        public static int l8 = 16;
        public static int l9 = 8;
        public static int la = 1;
        public static int m = 11;
        public static int m1 = 20;
        public static int m2 = 72;
        public static int m3 = 124;
        public static int m4 = 1;
        public static int m5 = 3;
        public static int m6 = 3;
        public static int m7 = 5;
        public static int m8 = 17;
        public static int m9 = 9;
        public static int ma = 2;
        public static int n = 12;
        public static int n0;
        public static int n1 = 21;
        public static int n2 = 73;
        public static int n3 = 125;
        public static int n4 = 2;
        public static int n5 = 4;
        public static int n6 = 4;
        public static int n7 = 6;
        public static int n8 = 18;
        public static int na = 3;
        public static int o = 13;
        public static int o0 = 1;
        public static int o1 = 22;
        public static int o2 = 74;
        public static int o3 = 126;
        public static int o4 = 3;
        public static int o5 = 5;
        public static int o6 = 5;
        public static int o7 = 7;
        public static int o8 = 19;
        public static int o9;
        public static int oa = 4;
        public static int p = 14;
        public static int p0 = 2;
        public static int p1 = 23;
        public static int p2 = 75;
        public static int p6 = 6;
        public static int p7 = 8;
        public static int p8 = 20;
        public static int p9 = 1;
        public static int q = 15;
        public static int q0 = 3;
        public static int q1 = 24;
        public static int q2 = 76;
        public static int q3;
        public static int q4;
        public static int q5;
        public static int q6 = 7;
        public static int q7 = 9;
        public static int q8 = 21;
        public static int q9 = 2;
        public static int qa;
        public static int r = 16;
        public static int r0 = 4;
        public static int r1 = 25;
        public static int r2 = 77;
        public static int r3 = 1;
        public static int r4 = 1;
        public static int r5 = 1;
        public static int r6 = 8;
        public static int r7 = 10;
        public static int r8 = 22;
        public static int r9 = 3;
        public static int ra = 1;
        public static int s = 17;
        public static int s0 = 5;
        public static int s1 = 26;
        public static int s2 = 78;
        public static int s4 = 2;
        public static int s5 = 2;
        public static int s6 = 9;
        public static int s7 = 11;
        public static int s8 = 23;
        public static int s9 = 4;
        public static int sa = 2;
        public static int t = 18;
        public static int t0 = 6;
        public static int t1 = 27;
        public static int t2 = 79;
        public static int t3;
        public static int t4 = 3;
        public static int t5 = 3;
        public static int t6 = 10;
        public static int t7 = 12;
        public static int t8 = 24;
        public static int t9 = 5;
        public static int u = 19;
        public static int u1 = 28;
        public static int u2 = 80;
        public static int u4 = 4;
        public static int u5 = 4;
        public static int u6 = 11;
        public static int u7 = 13;
        public static int u8 = 25;
        public static int u9 = 6;
        public static int ua;
        public static int v = 20;
        public static int v0;
        public static int v1 = 29;
        public static int v2 = 81;
        public static int v3;
        public static int v4 = 5;
        public static int v5 = 5;
        public static int v6 = 12;
        public static int v7 = 14;
        public static int v8 = 26;
        public static int v9 = 7;
        public static int va = 1;
        public static int w = 21;
        public static int w0 = 1;
        public static int w1 = 30;
        public static int w2 = 82;
        public static int w3 = 1;
        public static int w4 = 6;
        public static int w5 = 6;
        public static int w6 = 13;
        public static int w7 = 15;
        public static int w8 = 27;
        public static int w9 = 8;
        public static int wa = 2;
        public static int x = 22;
        public static int x0 = 2;
        public static int x1 = 31;
        public static int x2 = 83;
        public static int x3 = 2;
        public static int x4 = 7;
        public static int x5 = 7;
        public static int x6 = 14;
        public static int x7 = 16;
        public static int x8 = 28;
        public static int x9 = 9;
        public static int y = 23;
        public static int y0 = 3;
        public static int y1 = 32;
        public static int y2 = 84;
        public static int y3 = 3;
        public static int y4 = 8;
        public static int y5 = 8;
        public static int y6 = 15;
        public static int y7 = 17;
        public static int y9 = 10;
        public static int z = 24;
        public static int z0 = 4;
        public static int z1 = 33;
        public static int z2 = 85;
        public static int z3 = 4;
        public static int z4 = 9;
        public static int z5 = 9;
        public static int z6 = 16;
        public static int z7 = 18;
        public static int z8;
        public static int z9 = 11;
        /**
         * Twenty-nine entries, each equal to the value of some Attr field and all in rising order;
         * a[D] is 2130970228, Attr.I4's value. The numbers are written out, so reassigning an Attr
         * field leaves this array as it was. Reordering its entries would shift what every
         * position from b to D finds.
         */
        public static int[] a = {2130968684, 2130968691, 2130968692, 2130968996, 2130968997, 2130968998, 2130968999,
                2130969000, 2130969001, 2130969043, 2130969076, 2130969077, 2130969118, 2130969282, 2130969290,
                2130969297, 2130969298, 2130969305, 2130969327, 2130969361, 2130969509, 2130969697, 2130969772,
                2130969799, 2130969800, 2130970043, 2130970048, 2130970212, 2130970228};
        /**
         * E holds one low-band value, so its only valid position is F = 0. V4 starts with the same
         * value, yet the two are separate arrays.
         */
        public static int[] E = {16842931};
        /**
         * G also holds one low-band value, reached through H = 0, the default given to a field
         * with no initialiser.
         */
        public static int[] G = {16843071};
        public static int[] I = new int[0];
        /**
         * J's six entries are all Attr values, reached through K = 0 to P = 5. They overlap array
         * a: J[K] and a[b] are both Attr.S's value, and J[P] and a[D] are both Attr.I4's. The
         * middle entries differ, so the positions of one array cannot be reused for the other.
         */
        public static int[] J = {2130968684, 2130968691, 2130968888, 2130969282, 2130970048, 2130970228};
        /**
         * Q holds Attr.y1's and Attr.K1's values in rising order, so Q[R] with R = 0 is 2130969152
         * and Q[S] with S = 1 is 2130969335.
         */
        public static int[] Q = {2130969152, 2130969335};
        /**
         * T begins with one low-band value, then has seven from Attr's band, with positions U = 0
         * to b0 = 7. Not every entry matches an Attr field: T[V], 2130968789, falls between
         * Attr.e0 = 2130968787 and Attr.f0 = 2130968792.
         */
        public static int[] T = {16842994, 2130968789, 2130968792, 2130969495, 2130969496, 2130969692, 2130969909,
                2130969917};
        /**
         * c0 has one low-band value and three from Attr's band, reached through d0 = 0, e0 = 1, f0
         * = 2 and g0 = 3. c0[e0] is 2130969946, Attr.L3's value.
         */
        public static int[] c0 = {16843033, 2130969946, 2130970209, 2130970210};
        /**
         * h0's last three entries are the consecutive values of Attr.w4, x4 and y4, at j0 = 1, k0
         * = 2 and l0 = 3. i0, the position of its low-band first entry, is 0 by default.
         */
        public static int[] h0 = {16843074, 2130970201, 2130970202, 2130970203};
        /**
         * m0 holds only low-band values, seven of them, so none matches any field in this class.
         * Its positions run from n0 = 0 to t0 = 6.
         */
        public static int[] m0 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * u0 has twenty-two entries, at positions v0 = 0 through Q0 = 21. Its first entry also
         * opens m0 and U7. Its last four, 2130969245, 2130969255, 2130970100 and 2130970171, also
         * end n9, where they sit at A9 to D9 instead of N0 to Q0.
         */
        public static int[] u0 = {16842804, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130969096,
                2130969097, 2130969098, 2130969099, 2130969101, 2130969102, 2130969103, 2130969104, 2130969122,
                2130969204, 2130969245, 2130969255, 2130969394, 2130969488, 2130970100, 2130970171};
        /**
         * R0 is the largest array, with 127 entries: two low-band values, then 125 from Attr's
         * band. Its run is the longest, S0 = 0 to Z0 = 7, then a1 = 8 up to o3 = 126, so R0[U0]
         * with U0 = 2 is Attr.a's value. A few entries, 2130968597 and 2130968608 among them,
         * belong to no Attr field.
         */
        public static int[] R0 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
                2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968611, 2130968617, 2130968628, 2130968629, 2130968630, 2130968631,
                2130968658, 2130968756, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968794,
                2130968795, 2130968825, 2130968836, 2130968905, 2130968906, 2130968907, 2130968911, 2130968912,
                2130968913, 2130968914, 2130968940, 2130968942, 2130968963, 2130969012, 2130969067, 2130969072,
                2130969073, 2130969082, 2130969087, 2130969109, 2130969110, 2130969114, 2130969115, 2130969117,
                2130969297, 2130969318, 2130969491, 2130969492, 2130969493, 2130969494, 2130969497, 2130969498,
                2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969735,
                2130969736, 2130969737, 2130969771, 2130969773, 2130969808, 2130969811, 2130969812, 2130969813,
                2130969852, 2130969859, 2130969861, 2130969862, 2130969929, 2130969930, 2130970061, 2130970135,
                2130970137, 2130970138, 2130970139, 2130970141, 2130970142, 2130970143, 2130970144, 2130970159,
                2130970160, 2130970232, 2130970233, 2130970235, 2130970236, 2130970290, 2130970356, 2130970357,
                2130970358, 2130970359, 2130970360, 2130970361, 2130970362, 2130970363, 2130970364, 2130970365};
        /**
         * p3 pairs one low-band value with Attr.v3's value, at positions q3 = 0 and r3 = 1.
         */
        public static int[] p3 = {16843534, 2130969861};
        /**
         * s3 holds only Attr.N's value, reached through t3, which has no initialiser and so is 0.
         */
        public static int[] s3 = {2130968637};
        /**
         * u3's six entries, at positions v3 = 0 to A3 = 5, all appear in c9 too, but at other
         * positions. Attr.e1's value is u3[y3] with y3 = 3, yet c9[i9] with i9 = 5. Each position
         * therefore fits only the array it follows.
         */
        public static int[] u3 = {16843247, 16843248, 16843249, 2130969075, 2130970054, 2130970055};
        /**
         * B3 lists the consecutive values of Attr.t0 to w0, then those of x3 and y3, with
         * positions C3 = 0 to H3 = 5.
         */
        public static int[] B3 = {2130968870, 2130968871, 2130968872, 2130968873, 2130969869, 2130969870};
        /**
         * I3 has twenty-one Attr-band entries, reached through J3 = 0 up to d4 = 20. It opens with
         * Attr.n0 to s0's six consecutive values, and in its middle holds Attr.D2 to J2's
         * consecutive values, from I3[U3] with U3 = 11 to I3[a4] with a4 = 17.
         */
        public static int[] I3 = {2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130969134,
                2130969508, 2130969537, 2130969599, 2130969691, 2130969757, 2130969758, 2130969759, 2130969760,
                2130969761, 2130969762, 2130969763, 2130969798, 2130970018, 2130970286};
        /**
         * e4 starts with three low-band values. It ends with Attr.O's value and with 2130969386,
         * which lies between Attr.N1 and Attr.O1 without matching a field. Its positions are f4 =
         * 0 to j4 = 4.
         */
        public static int[] e4 = {16843173, 16843551, 16844359, 2130968638, 2130969386};
        /**
         * k4's positions are l4 = 0 to o4 = 3. Its second entry, 2130968786, sits between Attr.d0
         * and e0 and matches no field, while its last two are Attr.i0's and j0's values.
         */
        public static int[] k4 = {16843015, 2130968786, 2130968796, 2130968797};
        /**
         * p4 opens with six consecutive low-band values at q4 = 0 through v4 = 5. It then has six
         * Attr values at w4 = 6 through B4 = 11, starting with Attr.X0, Y0 and Z0's consecutive
         * values.
         */
        public static int[] p4 = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969068, 2130969069,
                2130969070, 2130969074, 2130969700, 2130969774};
        /**
         * C4 holds eight Attr values and none from the low band: those of P, Q, X, B0, k1, A1, H3
         * and s4, at D4 = 0 to K4 = 7. D4 has no initialiser and gets the default 0.
         */
        public static int[] C4 = {2130968652, 2130968653, 2130968735, 2130968904, 2130969100, 2130969262, 2130969928,
                2130970182};
        /**
         * L4 has five low-band values at M4 = 0 through Q4 = 4 and four Attr-band values at R4 = 5
         * through U4 = 8. L4[R4] is Attr.g1's value, which array a also holds.
         */
        public static int[] L4 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969077, 2130969085, 2130969615,
                2130969903};
        /**
         * V4 is entirely low band, with positions W4 = 0 to Z4 = 3. Its first entry equals E's
         * only entry.
         */
        public static int[] V4 = {16842931, 16842996, 16842997, 16843137};
        /**
         * a5 holds two consecutive low-band values, found through b5 = 0 and c5 = 1. Styleable.b5
         * is a small position, while Attr.b5 holds a large value.
         */
        public static int[] a5 = {16843436, 16843437};
        /**
         * d5 and X5 have the same four entries in the same order but are separate arrays, each
         * with its own positions: e5 to h5 here, Y5 to b6 for X5. Writing to an element of one
         * leaves the other unchanged. The last two entries are Attr.w1's and x1's values.
         */
        public static int[] d5 = {16842930, 16843256, 2130969139, 2130969140};
        /**
         * i5 holds six low-band values at j5 = 0 through o5 = 5. Five of them also appear in p5,
         * at different positions, so i5's positions cannot be carried over to p5.
         */
        public static int[] i5 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * p5 has twenty-three entries, thirteen low-band values followed by ten from Attr's band,
         * with positions q5 = 0 up to M5 = 22. p5[D5] with D5 = 13 is 2130968592, Attr.n's value
         * and the first Attr-band entry.
         */
        public static int[] p5 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968639,
                2130968995, 2130969313, 2130969314, 2130969707, 2130969897, 2130970238};
        /**
         * N5 has seven low-band values at O5 = 0 through U5 = 6, then Attr.c3's and P3's values at
         * V5 = 7 and W5 = 8.
         */
        public static int[] N5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969793,
                2130970036};
        /**
         * X5 matches d5 entry for entry, with positions Y5 = 0, Z5 = 1, a6 = 2 and b6 = 3. So
         * X5[b6] and d5[h5] both give Attr.x1's value.
         */
        public static int[] X5 = {16842930, 16843256, 2130969139, 2130969140};
        /**
         * c6 has two low-band values at d6 = 0 and e6 = 1, and Attr.u2's value at f6 = 2.
         */
        public static int[] c6 = {16843126, 16843465, 2130969722};
        /**
         * g6's single entry is Attr.O3's value, at h6, which defaults to 0.
         */
        public static int[] g6 = {2130970020};
        /**
         * i6 has thirty-five entries, sixteen low-band then nineteen Attr-band, with positions j6
         * = 0 through z6 = 16 and on to R6 = 34. i6[z6] and i6[A6], 2130968634 and 2130968636, lie
         * between Attr.M and Attr.N without matching either.
         */
        public static int[] i6 = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241,
                16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968634, 2130968636,
                2130969061, 2130969064, 2130969124, 2130969260, 2130969305, 2130969311, 2130969345, 2130969382,
                2130969397, 2130969717, 2130969750, 2130969860, 2130969894, 2130969919, 2130970053, 2130970212,
                2130970354};
        /**
         * S6 has three low-band entries at T6 = 0 to V6 = 2. At W6 = 3 it has 2130968635, which no
         * Attr field holds.
         */
        public static int[] S6 = {16842994, 16843049, 16843050, 2130968635};
        /**
         * X6's positions are Y6 = 0, Z6 = 1 and a7 = 2. Its entry at Z6, 2130969336, is one above
         * Attr.K1 and matches no field, while X6[a7] is Attr.t2's value.
         */
        public static int[] X6 = {16843239, 2130969336, 2130969718};
        /**
         * b7 pairs two consecutive low-band values, at c7 = 0 and d7 = 1, with Attr.i2's and j2's
         * values at e7 = 2 and f7 = 3.
         */
        public static int[] b7 = {16843039, 16843040, 2130969605, 2130969613};
        /**
         * g7 has twenty-three Attr-band entries, at positions h7 = 0 up to D7 = 22. Its middle
         * holds the fourteen consecutive values of Attr.O2 through b3, and its last entry, g7[D7],
         * is Attr.b5's value, the highest in Attr.
         */
        public static int[] g7 = {2130968821, 2130969071, 2130969111, 2130969116, 2130969776, 2130969777, 2130969778,
                2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786,
                2130969787, 2130969788, 2130969789, 2130969829, 2130969858, 2130970059, 2130970060, 2130970373};
        /**
         * E7 holds Attr.v2's and y2's values, at F7 = 0 and G7 = 1.
         */
        public static int[] E7 = {2130969724, 2130969731};
        /**
         * H7 has three low-band values at I7 = 0 to K7 = 2. Then come five consecutive values,
         * 2130969196 to 2130969200, that no Attr field holds, at L7 = 3 to P7 = 7, and four Attr
         * values at Q7 = 8 to T7 = 11.
         */
        public static int[] H7 = {16842948, 16842987, 16842993, 2130969196, 2130969197, 2130969198, 2130969199,
                2130969200, 2130969400, 2130969826, 2130969927, 2130970007};
        /**
         * U7 has twenty-nine entries: seven low-band values at V7 = 0 through b8 = 6, and
         * twenty-two from Attr's band at c8 = 7 through x8 = 28. U7[c8], 2130968643, matches no
         * Attr field, so an Attr-band entry here need not equal any field's value.
         */
        public static int[] U7 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968643,
                2130968644, 2130968659, 2130968683, 2130968693, 2130968881, 2130968968, 2130969058, 2130969264,
                2130969280, 2130969289, 2130969315, 2130969397, 2130969804, 2130969805, 2130969849, 2130969850,
                2130969851, 2130970042, 2130970052, 2130970284, 2130970296};
        /**
         * y8 has two low-band values at z8 = 0 and A8 = 1, then Attr.I's, l2's, r3's and C3's
         * values at B8 = 2 through E8 = 5. z8 has no initialiser and is 0.
         */
        public static int[] y8 = {16842994, 16843062, 2130968620, 2130969626, 2130969857, 2130969907};
        /**
         * F8 has four low-band values, then Attr.L2's value at K8 = 4. Array a and E9 hold that
         * same value at a[x] = a[22] and E9[W9] = E9[17], so one value sits at a different
         * position in each array.
         */
        public static int[] F8 = {16842930, 16843126, 16843131, 16843362, 2130969772};
        /**
         * L8's only entry is Attr.h2's value, at M8, which is 0 by default.
         */
        public static int[] L8 = {2130969604};
        /**
         * N8 has three low-band values at O8 = 0 to Q8 = 2 and eleven Attr values at R8 = 3 to b9
         * = 13. These include Attr.t4's, u4's and v4's consecutive values at W8 = 8 through Y8 =
         * 10.
         */
        public static int[] N8 = {16843044, 16843045, 16843074, 2130969908, 2130969939, 2130970057, 2130970058,
                2130970062, 2130970193, 2130970194, 2130970195, 2130970245, 2130970267, 2130970268};
        /**
         * c9 has five low-band values at d9 = 0 to h9 = 4, and five Attr values at i9 = 5 to m9 =
         * 9. It contains every entry of u3 plus four more, which is why the same value sits at
         * different positions in the two arrays.
         */
        public static int[] c9 = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969075, 2130970054, 2130970055,
                2130970063, 2130970064};
        /**
         * n9 has twelve low-band values at o9 = 0 through z9 = 11, then four Attr-band values at
         * A9 = 12 through D9 = 15. Of those four, only n9[C9] = 2130970100 matches a field,
         * Attr.h4. o9 has no initialiser and is 0.
         */
        public static int[] n9 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969245, 2130969255, 2130970100, 2130970171};
        /**
         * E9 has thirty entries, two low-band then twenty-eight Attr-band, with positions F9 = 0
         * up to Z9 = 20 and aa = 21 up to ia = 29. Attr.z4's value sits at aa, and Attr.A4 to F4's
         * consecutive values follow at ba = 22 through ga = 27.
         */
        public static int[] E9 = {16842927, 16843072, 2130968787, 2130968889, 2130968890, 2130968996, 2130968997,
                2130968998, 2130968999, 2130969000, 2130969001, 2130969509, 2130969511, 2130969602, 2130969616,
                2130969694, 2130969695, 2130969772, 2130970043, 2130970046, 2130970047, 2130970212, 2130970217,
                2130970218, 2130970219, 2130970220, 2130970221, 2130970222, 2130970225, 2130970226};
        /**
         * ja has two low-band values at ka = 0 and la = 1, and the values of Attr.w2, x2 and r4 at
         * ma = 2 to oa = 4. ka has no initialiser and is 0.
         */
        public static int[] ja = {16842752, 16842970, 2130969726, 2130969729, 2130970181};
        /**
         * pa holds one low-band value at qa = 0, then Attr.V's and W's consecutive values at ra =
         * 1 and sa = 2.
         */
        public static int[] pa = {16842964, 2130968693, 2130968694};
        /**
         * ta is the last array and holds only low-band values, at ua = 0, va = 1 and wa = 2; ua
         * has no initialiser and is 0. Its first entry also appears in i5 and p5, and its second
         * in T, S6, y8 and i6.
         */
        public static int[] ta = {16842960, 16842994, 16842995};
    }
}
