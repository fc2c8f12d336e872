/*
 * Holds tables of int values grouped into thirteen nested classes, with no methods, so nothing
 * runs here except each nested class's static initialization on first use. Twelve of the classes
 * hold plain int fields whose values lie in separate, non-overlapping numeric bands, so a value by
 * itself shows which class it came from. Values is different: it holds 54 int arrays and, for each
 * array, a run of int fields counting from 0 up to that array's length minus one. Many large array
 * elements repeat Layout2 field values as literals, so the two classes must be edited together.
 * Every field is public, static and non-final: none is a compile-time constant, none can be a
 * switch case label or annotation value, and any code can reassign them or change array elements
 * for all readers.
 */
package app.res4;

/**
 * Has no declared constructor, so Java supplies a public no-argument one, but an instance carries
 * no state; everything is reached through the static nested classes, such as Resources2.Layout2.a.
 */
public final class Resources2 {

    /**
     * Fourteen fields with values from 2130771968 to 2130771996. Fields a to j run one apart from
     * 2130771968 to 2130771977, and k to n run one apart from 2130771993 to 2130771996, with a gap
     * of 16 between j and k, so no value can be worked out from a field's position across that
     * gap.
     */
    public static final class Attr {
        public static int a                                       = 2130771968;
        public static int b                                       = 2130771969;
        public static int c                                       = 2130771970;
        public static int d                                       = 2130771971;
        public static int e                                       = 2130771972;
        public static int f                                       = 2130771973;
        public static int g                                       = 2130771974;
        public static int h                                       = 2130771975;
        public static int i                                       = 2130771976;
        public static int j                                       = 2130771977;
        /**
         * Jumps from j's 2130771977 to 2130771993 and breaks the one-apart run above.
         */
        public static int k                                       = 2130771993;
        public static int l                                       = 2130771994;
        public static int m                                       = 2130771995;
        public static int n                                       = 2130771996;
    }

    /**
     * Holds a single field whose value, 2130837506, lies between the Attr band and the Layout2
     * band.
     */
    public static final class Mipmap {
        public static int a                                       = 2130837506;
    }

    /**
     * Values run from 2130968579 (a) to 2130970365 (G5) and rise strictly in the name order a to
     * z, A to Z, then a0 to Z0, a1 to Z1, up through a5 to G5. For example, z is 2130968605, A is
     * 2130968606 and a0 is 2130968693. The arrays in Values copy many of these numbers as literals
     * and do not refer to the fields, so changing an initializer here leaves those copies
     * unchanged.
     */
    public static final class Layout2 {
        /**
         * Follows z (2130968605) by one and starts the upper-case series, which is why its value
         * sits between z and a0.
         */
        public static int A                                       = 2130968606;
        public static int A0                                      = 2130968888;
        public static int A1                                      = 2130969167;
        public static int A2                                      = 2130969404;
        public static int A3                                      = 2130969808;
        public static int A4                                      = 2130970083;
        public static int A5                                      = 2130970359;
        public static int B                                       = 2130968607;
        public static int B0                                      = 2130968889;
        public static int B1                                      = 2130969168;
        public static int B2                                      = 2130969405;
        public static int B3                                      = 2130969811;
        public static int B4                                      = 2130970084;
        public static int B5                                      = 2130970360;
        public static int C                                       = 2130968609;
        public static int C0                                      = 2130968890;
        public static int C1                                      = 2130969169;
        public static int C2                                      = 2130969406;
        public static int C3                                      = 2130969812;
        public static int C4                                      = 2130970085;
        public static int C5                                      = 2130970361;
        public static int D                                       = 2130968610;
        public static int D0                                      = 2130968895;
        public static int D1                                      = 2130969170;
        public static int D2                                      = 2130969453;
        public static int D3                                      = 2130969813;
        public static int D4                                      = 2130970089;
        public static int D5                                      = 2130970362;
        public static int E                                       = 2130968611;
        public static int E0                                      = 2130968897;
        public static int E1                                      = 2130969171;
        public static int E2                                      = 2130969466;
        public static int E3                                      = 2130969826;
        public static int E4                                      = 2130970091;
        public static int E5                                      = 2130970363;
        public static int F                                       = 2130968612;
        public static int F0                                      = 2130968904;
        public static int F1                                      = 2130969173;
        public static int F2                                      = 2130969467;
        public static int F3                                      = 2130969830;
        public static int F4                                      = 2130970092;
        public static int F5                                      = 2130970364;
        public static int G                                       = 2130968614;
        public static int G0                                      = 2130968905;
        public static int G1                                      = 2130969195;
        public static int G2                                      = 2130969476;
        public static int G3                                      = 2130969845;
        /**
         * Its value 2130970100 also appears as a literal in Values.M0 and Values.Ha.
         */
        public static int G4                                      = 2130970100;
        /**
         * Holds the highest value in the class, 2130970365, and is also the last element of
         * Values.j1. The 5 series stops here, so there is no H5 through Z5.
         */
        public static int G5                                      = 2130970365;
        public static int H                                       = 2130968617;
        public static int H0                                      = 2130968906;
        public static int H1                                      = 2130969196;
        public static int H2                                      = 2130969477;
        public static int H3                                      = 2130969847;
        public static int H4                                      = 2130970135;
        public static int I                                       = 2130968628;
        public static int I0                                      = 2130968907;
        public static int I1                                      = 2130969197;
        public static int I2                                      = 2130969491;
        public static int I3                                      = 2130969849;
        public static int I4                                      = 2130970137;
        public static int J                                       = 2130968629;
        public static int J0                                      = 2130968911;
        public static int J1                                      = 2130969198;
        public static int J2                                      = 2130969494;
        public static int J3                                      = 2130969850;
        public static int J4                                      = 2130970138;
        public static int K                                       = 2130968630;
        public static int K0                                      = 2130968912;
        public static int K1                                      = 2130969199;
        public static int K2                                      = 2130969495;
        public static int K3                                      = 2130969852;
        public static int K4                                      = 2130970139;
        public static int L                                       = 2130968631;
        public static int L0                                      = 2130968913;
        public static int L1                                      = 2130969200;
        public static int L2                                      = 2130969496;
        public static int L3                                      = 2130969859;
        public static int L4                                      = 2130970141;
        public static int M                                       = 2130968637;
        public static int M0                                      = 2130968914;
        public static int M1                                      = 2130969244;
        public static int M2                                      = 2130969497;
        public static int M3                                      = 2130969861;
        public static int M4                                      = 2130970142;
        public static int N                                       = 2130968638;
        public static int N0                                      = 2130968940;
        /**
         * Its value 2130969245 also appears as a literal in Values.M0 and Values.Ha.
         */
        public static int N1                                      = 2130969245;
        public static int N2                                      = 2130969498;
        public static int N3                                      = 2130969862;
        public static int N4                                      = 2130970143;
        public static int O                                       = 2130968639;
        public static int O0                                      = 2130968942;
        public static int O1                                      = 2130969246;
        public static int O2                                      = 2130969499;
        public static int O3                                      = 2130969897;
        public static int O4                                      = 2130970144;
        /**
         * Its value 2130968652 is the first element of Values.w5, and Q's value follows it there.
         */
        public static int P                                       = 2130968652;
        public static int P0                                      = 2130968963;
        public static int P1                                      = 2130969247;
        public static int P2                                      = 2130969500;
        public static int P3                                      = 2130969903;
        public static int P4                                      = 2130970159;
        public static int Q                                       = 2130968653;
        public static int Q0                                      = 2130968968;
        public static int Q1                                      = 2130969249;
        public static int Q2                                      = 2130969501;
        public static int Q3                                      = 2130969908;
        public static int Q4                                      = 2130970160;
        public static int R                                       = 2130968658;
        public static int R0                                      = 2130968995;
        public static int R1                                      = 2130969250;
        public static int R2                                      = 2130969503;
        public static int R3                                      = 2130969909;
        public static int R4                                      = 2130970181;
        public static int S                                       = 2130968660;
        public static int S0                                      = 2130968996;
        public static int S1                                      = 2130969251;
        public static int S2                                      = 2130969504;
        public static int S3                                      = 2130969917;
        public static int S4                                      = 2130970182;
        public static int T                                       = 2130968661;
        public static int T0                                      = 2130968997;
        public static int T1                                      = 2130969252;
        /**
         * Its value 2130969509 appears as a literal in both Values.a and Values.wc.
         */
        public static int T2                                      = 2130969509;
        public static int T3                                      = 2130969927;
        public static int T4                                      = 2130970193;
        public static int U                                       = 2130968662;
        public static int U0                                      = 2130968998;
        public static int U1                                      = 2130969254;
        public static int U2                                      = 2130969511;
        public static int U3                                      = 2130969928;
        public static int U4                                      = 2130970194;
        public static int V                                       = 2130968663;
        public static int V0                                      = 2130968999;
        public static int V1                                      = 2130969256;
        public static int V2                                      = 2130969601;
        public static int V3                                      = 2130969929;
        public static int V4                                      = 2130970195;
        public static int W                                       = 2130968664;
        public static int W0                                      = 2130969000;
        public static int W1                                      = 2130969259;
        public static int W2                                      = 2130969602;
        public static int W3                                      = 2130969930;
        public static int W4                                      = 2130970201;
        /**
         * Its value 2130968684 is element 0 of both Values.a and Values.I, so renumbering it means
         * editing both literals.
         */
        public static int X                                       = 2130968684;
        public static int X0                                      = 2130969001;
        public static int X1                                      = 2130969262;
        public static int X2                                      = 2130969615;
        public static int X3                                      = 2130969939;
        public static int X4                                      = 2130970202;
        /**
         * Its value 2130968691 is element 1 of Values.a and of Values.I; Values.c, which is 1,
         * lines up with it in Values.a.
         */
        public static int Y                                       = 2130968691;
        public static int Y0                                      = 2130969010;
        public static int Y1                                      = 2130969264;
        /**
         * Its value 2130969616 appears as a literal in Values.wc and Values.E7.
         */
        public static int Y2                                      = 2130969616;
        public static int Y3                                      = 2130969946;
        public static int Y4                                      = 2130970203;
        public static int Z                                       = 2130968692;
        public static int Z0                                      = 2130969012;
        public static int Z1                                      = 2130969280;
        public static int Z2                                      = 2130969692;
        public static int Z3                                      = 2130970007;
        public static int Z4                                      = 2130970209;
        /**
         * Holds the lowest value in the class, 2130968579, and starts the name order. It is
         * element 2 of Values.j1, right after that array's two small entries.
         */
        public static int a                                       = 2130968579;
        /**
         * Its value 2130968693 appears as a literal in five arrays: Values.N3, Values.F5,
         * Values.R8, Values.v9 and Values.hd.
         */
        public static int a0                                      = 2130968693;
        public static int a1                                      = 2130969026;
        /**
         * Its value 2130969282 appears in both Values.a and Values.I, at position 13 and position
         * 3.
         */
        public static int a2                                      = 2130969282;
        public static int a3                                      = 2130969694;
        public static int a4                                      = 2130970020;
        public static int a5                                      = 2130970210;
        public static int b                                       = 2130968580;
        public static int b0                                      = 2130968694;
        public static int b1                                      = 2130969027;
        public static int b2                                      = 2130969290;
        public static int b3                                      = 2130969695;
        /**
         * Its value 2130970212 appears as a literal in Values.a, Values.p4 and Values.wc.
         */
        public static int b4                                      = 2130970021;
        public static int b5                                      = 2130970212;
        public static int c                                       = 2130968581;
        public static int c0                                      = 2130968735;
        public static int c1                                      = 2130969028;
        public static int c2                                      = 2130969292;
        public static int c3                                      = 2130969697;
        public static int c4                                      = 2130970022;
        public static int c5                                      = 2130970216;
        public static int d                                       = 2130968582;
        public static int d0                                      = 2130968739;
        public static int d1                                      = 2130969030;
        public static int d2                                      = 2130969293;
        public static int d3                                      = 2130969707;
        public static int d4                                      = 2130970029;
        public static int d5                                      = 2130970217;
        public static int e                                       = 2130968583;
        public static int e0                                      = 2130968746;
        public static int e1                                      = 2130969043;
        public static int e2                                      = 2130969295;
        public static int e3                                      = 2130969722;
        public static int e4                                      = 2130970031;
        public static int e5                                      = 2130970218;
        public static int f                                       = 2130968584;
        public static int f0                                      = 2130968747;
        public static int f1                                      = 2130969058;
        /**
         * Its value 2130969297 appears as a literal in both Values.a and Values.j1.
         */
        public static int f2                                      = 2130969297;
        public static int f3                                      = 2130969724;
        public static int f4                                      = 2130970036;
        public static int f5                                      = 2130970219;
        public static int g                                       = 2130968585;
        public static int g0                                      = 2130968748;
        public static int g1                                      = 2130969072;
        public static int g2                                      = 2130969298;
        public static int g3                                      = 2130969726;
        public static int g4                                      = 2130970042;
        public static int g5                                      = 2130970220;
        public static int h                                       = 2130968586;
        public static int h0                                      = 2130968751;
        public static int h1                                      = 2130969073;
        public static int h2                                      = 2130969305;
        public static int h3                                      = 2130969729;
        /**
         * Its value 2130970043 appears as a literal in Values.a, Values.p4 and Values.wc.
         */
        public static int h4                                      = 2130970043;
        public static int h5                                      = 2130970221;
        public static int i                                       = 2130968587;
        public static int i0                                      = 2130968755;
        public static int i1                                      = 2130969076;
        public static int i2                                      = 2130969313;
        public static int i3                                      = 2130969731;
        public static int i4                                      = 2130970046;
        public static int i5                                      = 2130970222;
        public static int j                                       = 2130968588;
        public static int j0                                      = 2130968756;
        public static int j1                                      = 2130969077;
        public static int j2                                      = 2130969314;
        public static int j3                                      = 2130969735;
        public static int j4                                      = 2130970047;
        public static int j5                                      = 2130970225;
        public static int k                                       = 2130968589;
        public static int k0                                      = 2130968763;
        public static int k1                                      = 2130969082;
        public static int k2                                      = 2130969315;
        public static int k3                                      = 2130969736;
        /**
         * Its value 2130970048 appears in both Values.a and Values.I.
         */
        public static int k4                                      = 2130970048;
        public static int k5                                      = 2130970226;
        public static int l                                       = 2130968590;
        public static int l0                                      = 2130968765;
        public static int l1                                      = 2130969085;
        public static int l2                                      = 2130969318;
        public static int l3                                      = 2130969737;
        public static int l4                                      = 2130970052;
        /**
         * Its value 2130970228 is the last element of Values.a, at position 28 to match Values.D,
         * and of Values.I, at position 5 to match Values.O.
         */
        public static int l5                                      = 2130970228;
        public static int m                                       = 2130968591;
        public static int m0                                      = 2130968781;
        public static int m1                                      = 2130969087;
        public static int m2                                      = 2130969327;
        public static int m3                                      = 2130969738;
        public static int m4                                      = 2130970057;
        public static int m5                                      = 2130970231;
        public static int n                                       = 2130968592;
        public static int n0                                      = 2130968782;
        public static int n1                                      = 2130969100;
        public static int n2                                      = 2130969335;
        public static int n3                                      = 2130969739;
        public static int n4                                      = 2130970058;
        public static int n5                                      = 2130970232;
        public static int o                                       = 2130968593;
        public static int o0                                      = 2130968783;
        public static int o1                                      = 2130969105;
        public static int o2                                      = 2130969338;
        public static int o3                                      = 2130969740;
        public static int o4                                      = 2130970061;
        public static int o5                                      = 2130970233;
        public static int p                                       = 2130968594;
        public static int p0                                      = 2130968784;
        public static int p1                                      = 2130969109;
        public static int p2                                      = 2130969340;
        public static int p3                                      = 2130969741;
        public static int p4                                      = 2130970062;
        public static int p5                                      = 2130970235;
        public static int q                                       = 2130968595;
        public static int q0                                      = 2130968785;
        public static int q1                                      = 2130969110;
        public static int q2                                      = 2130969350;
        public static int q3                                      = 2130969742;
        public static int q4                                      = 2130970065;
        public static int q5                                      = 2130970236;
        public static int r                                       = 2130968596;
        public static int r0                                      = 2130968787;
        public static int r1                                      = 2130969114;
        public static int r2                                      = 2130969358;
        public static int r3                                      = 2130969771;
        public static int r4                                      = 2130970066;
        public static int r5                                      = 2130970238;
        public static int s                                       = 2130968598;
        public static int s0                                      = 2130968792;
        public static int s1                                      = 2130969115;
        public static int s2                                      = 2130969361;
        /**
         * Its value 2130969772 appears as a literal in Values.a, Values.wc and Values.G9.
         */
        public static int s3                                      = 2130969772;
        public static int s4                                      = 2130970067;
        public static int s5                                      = 2130970245;
        public static int t                                       = 2130968599;
        public static int t0                                      = 2130968794;
        public static int t1                                      = 2130969117;
        public static int t2                                      = 2130969375;
        public static int t3                                      = 2130969773;
        public static int t4                                      = 2130970073;
        public static int t5                                      = 2130970267;
        public static int u                                       = 2130968600;
        public static int u0                                      = 2130968795;
        /**
         * Its value 2130969118 appears as a literal in five arrays: Values.a, Values.b0,
         * Values.F5, Values.v9 and Values.E7.
         */
        public static int u1                                      = 2130969118;
        public static int u2                                      = 2130969379;
        public static int u3                                      = 2130969793;
        public static int u4                                      = 2130970076;
        public static int u5                                      = 2130970268;
        public static int v                                       = 2130968601;
        public static int v0                                      = 2130968796;
        public static int v1                                      = 2130969144;
        public static int v2                                      = 2130969385;
        public static int v3                                      = 2130969794;
        public static int v4                                      = 2130970078;
        public static int v5                                      = 2130970283;
        public static int w                                       = 2130968602;
        public static int w0                                      = 2130968797;
        public static int w1                                      = 2130969149;
        public static int w2                                      = 2130969397;
        public static int w3                                      = 2130969799;
        public static int w4                                      = 2130970079;
        public static int w5                                      = 2130970296;
        public static int x                                       = 2130968603;
        public static int x0                                      = 2130968825;
        public static int x1                                      = 2130969152;
        public static int x2                                      = 2130969400;
        public static int x3                                      = 2130969800;
        public static int x4                                      = 2130970080;
        public static int x5                                      = 2130970356;
        public static int y                                       = 2130968604;
        public static int y0                                      = 2130968836;
        public static int y1                                      = 2130969153;
        public static int y2                                      = 2130969402;
        public static int y3                                      = 2130969804;
        public static int y4                                      = 2130970081;
        public static int y5                                      = 2130970357;
        public static int z                                       = 2130968605;
        public static int z0                                      = 2130968881;
        public static int z1                                      = 2130969166;
        public static int z2                                      = 2130969403;
        public static int z3                                      = 2130969805;
        public static int z4                                      = 2130970082;
        public static int z5                                      = 2130970358;
    }

    /**
     * Holds two values one apart, 2131034112 and 2131034113, in a band of their own above Layout2.
     */
    public static final class Bool {
        public static int a                                       = 2131034112;
        public static int b                                       = 2131034113;
    }

    /**
     * Values run from 2131099770 (a) to 2131100856 (N0) and rise in the name order a to z, A to Z,
     * a0 to z0, then A0 to N0. The 0 series stops at N0, and there are gaps throughout, for
     * example from c0 (2131099941) to d0 (2131100565).
     */
    public static final class Color2 {
        public static int A                                       = 2131099809;
        public static int A0                                      = 2131100801;
        public static int B                                       = 2131099810;
        public static int B0                                      = 2131100802;
        public static int C                                       = 2131099811;
        public static int C0                                      = 2131100804;
        public static int D                                       = 2131099833;
        public static int D0                                      = 2131100805;
        public static int E                                       = 2131099834;
        public static int E0                                      = 2131100806;
        public static int F                                       = 2131099835;
        public static int F0                                      = 2131100807;
        public static int G                                       = 2131099836;
        public static int G0                                      = 2131100830;
        public static int H                                       = 2131099837;
        public static int H0                                      = 2131100831;
        public static int I                                       = 2131099838;
        public static int I0                                      = 2131100832;
        public static int J                                       = 2131099841;
        public static int J0                                      = 2131100833;
        public static int K                                       = 2131099842;
        public static int K0                                      = 2131100834;
        public static int L                                       = 2131099865;
        public static int L0                                      = 2131100835;
        public static int M                                       = 2131099893;
        public static int M0                                      = 2131100855;
        public static int N                                       = 2131099894;
        public static int N0                                      = 2131100856;
        public static int O                                       = 2131099895;
        public static int P                                       = 2131099896;
        public static int Q                                       = 2131099897;
        public static int R                                       = 2131099898;
        public static int S                                       = 2131099899;
        public static int T                                       = 2131099900;
        public static int U                                       = 2131099902;
        public static int V                                       = 2131099905;
        public static int W                                       = 2131099906;
        public static int X                                       = 2131099907;
        public static int Y                                       = 2131099908;
        public static int Z                                       = 2131099938;
        public static int a                                       = 2131099770;
        public static int a0                                      = 2131099939;
        public static int b                                       = 2131099771;
        public static int b0                                      = 2131099940;
        public static int c                                       = 2131099772;
        public static int c0                                      = 2131099941;
        public static int d                                       = 2131099773;
        /**
         * Jumps from c0's 2131099941 to 2131100565, the widest gap inside this class.
         */
        public static int d0                                      = 2131100565;
        public static int e                                       = 2131099774;
        public static int e0                                      = 2131100566;
        public static int f                                       = 2131099777;
        public static int f0                                      = 2131100567;
        public static int g                                       = 2131099778;
        public static int g0                                      = 2131100569;
        public static int h                                       = 2131099779;
        public static int h0                                      = 2131100570;
        public static int i                                       = 2131099780;
        public static int i0                                      = 2131100645;
        public static int j                                       = 2131099781;
        public static int j0                                      = 2131100646;
        public static int k                                       = 2131099782;
        public static int k0                                      = 2131100647;
        public static int l                                       = 2131099783;
        public static int l0                                      = 2131100648;
        public static int m                                       = 2131099784;
        public static int m0                                      = 2131100649;
        public static int n                                       = 2131099785;
        public static int n0                                      = 2131100650;
        public static int o                                       = 2131099786;
        public static int o0                                      = 2131100651;
        public static int p                                       = 2131099787;
        public static int p0                                      = 2131100784;
        public static int q                                       = 2131099788;
        public static int q0                                      = 2131100785;
        public static int r                                       = 2131099789;
        public static int r0                                      = 2131100786;
        public static int s                                       = 2131099790;
        public static int s0                                      = 2131100793;
        public static int t                                       = 2131099791;
        public static int t0                                      = 2131100794;
        public static int u                                       = 2131099792;
        public static int u0                                      = 2131100795;
        public static int v                                       = 2131099793;
        public static int v0                                      = 2131100796;
        public static int w                                       = 2131099794;
        public static int w0                                      = 2131100797;
        public static int x                                       = 2131099795;
        public static int x0                                      = 2131100798;
        public static int y                                       = 2131099796;
        public static int y0                                      = 2131100799;
        public static int z                                       = 2131099808;
        public static int z0                                      = 2131100800;
    }

    /**
     * Values run from 2131165184 (a) to 2131166278 (X1) and rise in name order up to X1, where the
     * 1 series stops. Most neighbours are one apart, but gaps such as q (2131165200) to r
     * (2131165202) mean a value cannot be computed from a letter's position.
     */
    public static final class Dimen {
        public static int A                                       = 2131165212;
        public static int A0                                      = 2131165284;
        public static int A1                                      = 2131165347;
        public static int B                                       = 2131165213;
        public static int B0                                      = 2131165285;
        /**
         * Jumps from A1's 2131165347 to 2131166214, after which B1 through P1 run one apart until
         * another jump at Q1.
         */
        public static int B1                                      = 2131166214;
        public static int C                                       = 2131165214;
        public static int C0                                      = 2131165287;
        public static int C1                                      = 2131166215;
        public static int D                                       = 2131165215;
        public static int D0                                      = 2131165288;
        public static int D1                                      = 2131166216;
        public static int E                                       = 2131165216;
        public static int E0                                      = 2131165289;
        public static int E1                                      = 2131166217;
        public static int F                                       = 2131165217;
        public static int F0                                      = 2131165291;
        public static int F1                                      = 2131166218;
        public static int G                                       = 2131165218;
        public static int G0                                      = 2131165292;
        public static int G1                                      = 2131166219;
        public static int H                                       = 2131165219;
        public static int H0                                      = 2131165294;
        public static int H1                                      = 2131166220;
        public static int I                                       = 2131165220;
        public static int I0                                      = 2131165295;
        public static int I1                                      = 2131166221;
        public static int J                                       = 2131165221;
        public static int J0                                      = 2131165296;
        public static int J1                                      = 2131166222;
        public static int K                                       = 2131165222;
        public static int K0                                      = 2131165298;
        public static int K1                                      = 2131166223;
        public static int L                                       = 2131165223;
        public static int L0                                      = 2131165299;
        public static int L1                                      = 2131166224;
        public static int M                                       = 2131165224;
        public static int M0                                      = 2131165300;
        public static int M1                                      = 2131166225;
        public static int N                                       = 2131165225;
        public static int N0                                      = 2131165301;
        public static int N1                                      = 2131166226;
        public static int O                                       = 2131165226;
        public static int O0                                      = 2131165302;
        public static int O1                                      = 2131166227;
        public static int P                                       = 2131165227;
        public static int P0                                      = 2131165303;
        public static int P1                                      = 2131166228;
        public static int Q                                       = 2131165228;
        public static int Q0                                      = 2131165304;
        public static int Q1                                      = 2131166271;
        public static int R                                       = 2131165229;
        public static int R0                                      = 2131165306;
        public static int R1                                      = 2131166272;
        public static int S                                       = 2131165230;
        public static int S0                                      = 2131165307;
        public static int S1                                      = 2131166273;
        public static int T                                       = 2131165231;
        public static int T0                                      = 2131165308;
        public static int T1                                      = 2131166274;
        public static int U                                       = 2131165235;
        public static int U0                                      = 2131165309;
        public static int U1                                      = 2131166275;
        public static int V                                       = 2131165236;
        public static int V0                                      = 2131165313;
        public static int V1                                      = 2131166276;
        public static int W                                       = 2131165237;
        public static int W0                                      = 2131165314;
        public static int W1                                      = 2131166277;
        public static int X                                       = 2131165238;
        public static int X0                                      = 2131165315;
        public static int X1                                      = 2131166278;
        public static int Y                                       = 2131165239;
        public static int Y0                                      = 2131165316;
        public static int Z                                       = 2131165240;
        public static int Z0                                      = 2131165318;
        public static int a                                       = 2131165184;
        public static int a0                                      = 2131165241;
        public static int a1                                      = 2131165319;
        public static int b                                       = 2131165185;
        public static int b0                                      = 2131165242;
        public static int b1                                      = 2131165320;
        public static int c                                       = 2131165186;
        public static int c0                                      = 2131165246;
        public static int c1                                      = 2131165321;
        public static int d                                       = 2131165187;
        public static int d0                                      = 2131165247;
        public static int d1                                      = 2131165322;
        public static int e                                       = 2131165188;
        public static int e0                                      = 2131165248;
        public static int e1                                      = 2131165323;
        public static int f                                       = 2131165189;
        public static int f0                                      = 2131165249;
        public static int f1                                      = 2131165324;
        public static int g                                       = 2131165190;
        public static int g0                                      = 2131165250;
        public static int g1                                      = 2131165325;
        public static int h                                       = 2131165191;
        public static int h0                                      = 2131165251;
        public static int h1                                      = 2131165326;
        public static int i                                       = 2131165192;
        public static int i0                                      = 2131165252;
        public static int i1                                      = 2131165327;
        public static int j                                       = 2131165193;
        public static int j0                                      = 2131165253;
        public static int j1                                      = 2131165328;
        public static int k                                       = 2131165194;
        public static int k0                                      = 2131165254;
        public static int k1                                      = 2131165329;
        public static int l                                       = 2131165195;
        public static int l0                                      = 2131165255;
        public static int l1                                      = 2131165330;
        public static int m                                       = 2131165196;
        public static int m0                                      = 2131165256;
        public static int m1                                      = 2131165332;
        public static int n                                       = 2131165197;
        public static int n0                                      = 2131165257;
        public static int n1                                      = 2131165333;
        public static int o                                       = 2131165198;
        public static int o0                                      = 2131165258;
        public static int o1                                      = 2131165334;
        public static int p                                       = 2131165199;
        public static int p0                                      = 2131165259;
        public static int p1                                      = 2131165335;
        public static int q                                       = 2131165200;
        public static int q0                                      = 2131165260;
        public static int q1                                      = 2131165336;
        public static int r                                       = 2131165202;
        public static int r0                                      = 2131165261;
        public static int r1                                      = 2131165338;
        public static int s                                       = 2131165203;
        public static int s0                                      = 2131165262;
        public static int s1                                      = 2131165339;
        public static int t                                       = 2131165204;
        public static int t0                                      = 2131165263;
        public static int t1                                      = 2131165340;
        public static int u                                       = 2131165205;
        public static int u0                                      = 2131165264;
        public static int u1                                      = 2131165341;
        public static int v                                       = 2131165206;
        public static int v0                                      = 2131165272;
        public static int v1                                      = 2131165342;
        public static int w                                       = 2131165207;
        public static int w0                                      = 2131165273;
        public static int w1                                      = 2131165343;
        public static int x                                       = 2131165208;
        public static int x0                                      = 2131165274;
        public static int x1                                      = 2131165344;
        public static int y                                       = 2131165209;
        public static int y0                                      = 2131165275;
        public static int y1                                      = 2131165345;
        public static int z                                       = 2131165210;
        public static int z0                                      = 2131165276;
        public static int z1                                      = 2131165346;
    }

    /**
     * Values run from 2131230762 (a) to 2131231199 (O0) and rise in name order up to O0, where the
     * 0 series stops. Small gaps appear, such as d to e, 2131230765 to 2131230767.
     */
    public static final class Drawable2 {
        public static int A                                       = 2131230790;
        public static int A0                                      = 2131230998;
        public static int B                                       = 2131230791;
        public static int B0                                      = 2131230999;
        public static int C                                       = 2131230792;
        public static int C0                                      = 2131231000;
        public static int D                                       = 2131230793;
        public static int D0                                      = 2131231001;
        public static int E                                       = 2131230794;
        public static int E0                                      = 2131231002;
        public static int F                                       = 2131230795;
        public static int F0                                      = 2131231003;
        public static int G                                       = 2131230796;
        public static int G0                                      = 2131231004;
        public static int H                                       = 2131230797;
        public static int H0                                      = 2131231005;
        public static int I                                       = 2131230799;
        public static int I0                                      = 2131231006;
        public static int J                                       = 2131230800;
        public static int J0                                      = 2131231008;
        public static int K                                       = 2131230801;
        public static int K0                                      = 2131231009;
        public static int L                                       = 2131230802;
        public static int L0                                      = 2131231010;
        public static int M                                       = 2131230803;
        public static int M0                                      = 2131231011;
        public static int N                                       = 2131230804;
        /**
         * Jumps from M0's 2131231011 to 2131231198, leaving N0 and O0 well apart from the rest of
         * the 0 series.
         */
        public static int N0                                      = 2131231198;
        public static int O                                       = 2131230805;
        public static int O0                                      = 2131231199;
        public static int P                                       = 2131230806;
        public static int Q                                       = 2131230807;
        public static int R                                       = 2131230808;
        public static int S                                       = 2131230809;
        public static int T                                       = 2131230810;
        public static int U                                       = 2131230811;
        public static int V                                       = 2131230812;
        public static int W                                       = 2131230813;
        public static int X                                       = 2131230814;
        public static int Y                                       = 2131230815;
        public static int Z                                       = 2131230816;
        public static int a                                       = 2131230762;
        public static int a0                                      = 2131230817;
        public static int b                                       = 2131230763;
        public static int b0                                      = 2131230818;
        public static int c                                       = 2131230764;
        public static int c0                                      = 2131230819;
        public static int d                                       = 2131230765;
        public static int d0                                      = 2131230820;
        public static int e                                       = 2131230767;
        public static int e0                                      = 2131230821;
        public static int f                                       = 2131230768;
        public static int f0                                      = 2131230822;
        public static int g                                       = 2131230769;
        public static int g0                                      = 2131230823;
        public static int h                                       = 2131230770;
        public static int h0                                      = 2131230824;
        public static int i                                       = 2131230771;
        public static int i0                                      = 2131230827;
        public static int j                                       = 2131230773;
        public static int j0                                      = 2131230828;
        public static int k                                       = 2131230774;
        public static int k0                                      = 2131230829;
        public static int l                                       = 2131230775;
        public static int l0                                      = 2131230830;
        public static int m                                       = 2131230776;
        public static int m0                                      = 2131230831;
        public static int n                                       = 2131230777;
        public static int n0                                      = 2131230835;
        public static int o                                       = 2131230778;
        public static int o0                                      = 2131230836;
        public static int p                                       = 2131230779;
        public static int p0                                      = 2131230837;
        public static int q                                       = 2131230780;
        public static int q0                                      = 2131230838;
        public static int r                                       = 2131230781;
        public static int r0                                      = 2131230839;
        public static int s                                       = 2131230782;
        public static int s0                                      = 2131230840;
        public static int t                                       = 2131230783;
        public static int t0                                      = 2131230853;
        public static int u                                       = 2131230784;
        public static int u0                                      = 2131230854;
        public static int v                                       = 2131230785;
        public static int v0                                      = 2131230879;
        public static int w                                       = 2131230786;
        public static int w0                                      = 2131230880;
        public static int x                                       = 2131230787;
        public static int x0                                      = 2131230881;
        public static int y                                       = 2131230788;
        public static int y0                                      = 2131230882;
        public static int z                                       = 2131230789;
        public static int z0                                      = 2131230883;
    }

    /**
     * Values run from 2131361855 (a) to 2131364310 (H1) and rise strictly in the name order a to
     * z, A to Z, a0 to Z0, then a1 to H1. The steps between neighbours vary from 1 to several
     * hundred, so only the order, not the spacing, follows from the names.
     */
    public static final class Id {
        public static int A                                       = 2131361996;
        public static int A0                                      = 2131363108;
        public static int A1                                      = 2131363491;
        public static int B                                       = 2131362003;
        public static int B0                                      = 2131363126;
        public static int B1                                      = 2131363492;
        public static int C                                       = 2131362013;
        public static int C0                                      = 2131363127;
        public static int C1                                      = 2131363493;
        public static int D                                       = 2131362025;
        public static int D0                                      = 2131363146;
        /**
         * Jumps from C1's 2131363493 to 2131364043 near the end of the 1 series.
         */
        public static int D1                                      = 2131364043;
        public static int E                                       = 2131362027;
        public static int E0                                      = 2131363194;
        public static int E1                                      = 2131364045;
        public static int F                                       = 2131362061;
        public static int F0                                      = 2131363196;
        public static int F1                                      = 2131364261;
        public static int G                                       = 2131362063;
        public static int G0                                      = 2131363197;
        public static int G1                                      = 2131364270;
        public static int H                                       = 2131362076;
        public static int H0                                      = 2131363280;
        public static int H1                                      = 2131364310;
        public static int I                                       = 2131362084;
        public static int I0                                      = 2131363287;
        public static int J                                       = 2131362085;
        public static int J0                                      = 2131363289;
        public static int K                                       = 2131362093;
        public static int K0                                      = 2131363290;
        public static int L                                       = 2131362094;
        public static int L0                                      = 2131363291;
        public static int M                                       = 2131362097;
        public static int M0                                      = 2131363292;
        public static int N                                       = 2131362098;
        public static int N0                                      = 2131363295;
        public static int O                                       = 2131362099;
        public static int O0                                      = 2131363296;
        public static int P                                       = 2131362100;
        public static int P0                                      = 2131363297;
        public static int Q                                       = 2131362101;
        public static int Q0                                      = 2131363299;
        public static int R                                       = 2131362138;
        public static int R0                                      = 2131363300;
        public static int S                                       = 2131362152;
        public static int S0                                      = 2131363301;
        public static int T                                       = 2131362154;
        public static int T0                                      = 2131363306;
        public static int U                                       = 2131362201;
        public static int U0                                      = 2131363307;
        public static int V                                       = 2131362202;
        public static int V0                                      = 2131363308;
        public static int W                                       = 2131362204;
        public static int W0                                      = 2131363309;
        public static int X                                       = 2131362216;
        public static int X0                                      = 2131363314;
        public static int Y                                       = 2131362234;
        public static int Y0                                      = 2131363332;
        public static int Z                                       = 2131362249;
        public static int Z0                                      = 2131363346;
        public static int a                                       = 2131361855;
        public static int a0                                      = 2131362352;
        public static int a1                                      = 2131363347;
        public static int b                                       = 2131361859;
        public static int b0                                      = 2131362361;
        public static int b1                                      = 2131363361;
        public static int c                                       = 2131361860;
        public static int c0                                      = 2131362363;
        public static int c1                                      = 2131363366;
        public static int d                                       = 2131361861;
        public static int d0                                      = 2131362370;
        public static int d1                                      = 2131363371;
        public static int e                                       = 2131361862;
        public static int e0                                      = 2131362376;
        public static int e1                                      = 2131363372;
        public static int f                                       = 2131361863;
        public static int f0                                      = 2131362381;
        public static int f1                                      = 2131363373;
        public static int g                                       = 2131361864;
        public static int g0                                      = 2131362388;
        public static int g1                                      = 2131363377;
        public static int h                                       = 2131361865;
        public static int h0                                      = 2131362816;
        public static int h1                                      = 2131363385;
        public static int i                                       = 2131361866;
        public static int i0                                      = 2131362826;
        public static int i1                                      = 2131363390;
        public static int j                                       = 2131361867;
        public static int j0                                      = 2131362828;
        public static int j1                                      = 2131363391;
        public static int k                                       = 2131361869;
        public static int k0                                      = 2131362830;
        public static int k1                                      = 2131363421;
        public static int l                                       = 2131361870;
        public static int l0                                      = 2131362831;
        public static int l1                                      = 2131363438;
        public static int m                                       = 2131361871;
        public static int m0                                      = 2131362910;
        public static int m1                                      = 2131363439;
        public static int n                                       = 2131361872;
        public static int n0                                      = 2131362936;
        public static int n1                                      = 2131363441;
        public static int o                                       = 2131361873;
        public static int o0                                      = 2131362940;
        public static int o1                                      = 2131363442;
        public static int p                                       = 2131361874;
        public static int p0                                      = 2131362954;
        public static int p1                                      = 2131363449;
        public static int q                                       = 2131361875;
        public static int q0                                      = 2131362989;
        public static int q1                                      = 2131363450;
        public static int r                                       = 2131361878;
        public static int r0                                      = 2131363005;
        public static int r1                                      = 2131363455;
        public static int s                                       = 2131361879;
        public static int s0                                      = 2131363021;
        public static int s1                                      = 2131363462;
        public static int t                                       = 2131361880;
        public static int t0                                      = 2131363022;
        public static int t1                                      = 2131363463;
        public static int u                                       = 2131361882;
        public static int u0                                      = 2131363032;
        public static int u1                                      = 2131363464;
        public static int v                                       = 2131361894;
        public static int v0                                      = 2131363033;
        public static int v1                                      = 2131363472;
        public static int w                                       = 2131361915;
        public static int w0                                      = 2131363034;
        public static int w1                                      = 2131363473;
        public static int x                                       = 2131361937;
        public static int x0                                      = 2131363089;
        public static int x1                                      = 2131363479;
        public static int y                                       = 2131361975;
        public static int y0                                      = 2131363091;
        public static int y1                                      = 2131363484;
        public static int z                                       = 2131361976;
        public static int z0                                      = 2131363093;
        public static int z1                                      = 2131363486;
    }

    /**
     * Inside Resources2 and anything that imports its members, the simple name Integer means this
     * nested class, not java.lang.Integer. Code added here that needs the boxed type must write
     * java.lang.Integer. Its values run from 2131427328 to 2131427400: a to e are one apart, then
     * f, g and h step by two, then i and j jump to 2131427399 and 2131427400.
     */
    public static final class Integer {
        public static int a                                       = 2131427328;
        public static int b                                       = 2131427329;
        public static int c                                       = 2131427330;
        public static int d                                       = 2131427331;
        public static int e                                       = 2131427332;
        public static int f                                       = 2131427334;
        public static int g                                       = 2131427336;
        public static int h                                       = 2131427338;
        public static int i                                       = 2131427399;
        public static int j                                       = 2131427400;
    }

    /**
     * Inside Resources2, the simple name String means this nested class, so any code added here
     * that works with text must write java.lang.String in full. Values rise in the name order a to
     * z, A to Z, then a0 to f0, from 2131558417 to 2131558948, with a jump between M (2131558481)
     * and N (2131558905).
     */
    public static final class String {
        public static int A                                       = 2131558469;
        public static int B                                       = 2131558470;
        public static int C                                       = 2131558471;
        public static int D                                       = 2131558472;
        public static int E                                       = 2131558473;
        public static int F                                       = 2131558474;
        public static int G                                       = 2131558475;
        public static int H                                       = 2131558476;
        public static int I                                       = 2131558477;
        public static int J                                       = 2131558478;
        public static int K                                       = 2131558479;
        public static int L                                       = 2131558480;
        public static int M                                       = 2131558481;
        public static int N                                       = 2131558905;
        public static int O                                       = 2131558906;
        public static int P                                       = 2131558907;
        public static int Q                                       = 2131558908;
        public static int R                                       = 2131558909;
        public static int S                                       = 2131558910;
        public static int T                                       = 2131558911;
        public static int U                                       = 2131558912;
        public static int V                                       = 2131558913;
        public static int W                                       = 2131558914;
        public static int X                                       = 2131558915;
        public static int Y                                       = 2131558916;
        public static int Z                                       = 2131558917;
        public static int a                                       = 2131558417;
        public static int a0                                      = 2131558918;
        public static int b                                       = 2131558418;
        public static int b0                                      = 2131558919;
        public static int c                                       = 2131558419;
        public static int c0                                      = 2131558944;
        public static int d                                       = 2131558420;
        public static int d0                                      = 2131558945;
        public static int e                                       = 2131558421;
        public static int e0                                      = 2131558946;
        public static int f                                       = 2131558422;
        public static int f0                                      = 2131558948;
        public static int g                                       = 2131558423;
        public static int h                                       = 2131558424;
        public static int i                                       = 2131558425;
        public static int j                                       = 2131558426;
        public static int k                                       = 2131558427;
        /**
         * Skips 2131558428 after k's 2131558427, so the letters from l onward sit one higher than
         * a straight count from a would give.
         */
        public static int l                                       = 2131558429;
        public static int m                                       = 2131558430;
        public static int n                                       = 2131558431;
        public static int o                                       = 2131558432;
        public static int p                                       = 2131558433;
        public static int q                                       = 2131558434;
        public static int r                                       = 2131558435;
        public static int s                                       = 2131558436;
        public static int t                                       = 2131558437;
        public static int u                                       = 2131558438;
        public static int v                                       = 2131558439;
        public static int w                                       = 2131558440;
        public static int x                                       = 2131558441;
        public static int y                                       = 2131558442;
        public static int z                                       = 2131558443;
    }

    /**
     * Values rise in the name order a to z, then A, from 2132017158 to 2132018021. The steps are
     * uneven: a to h and i to q run one apart, and then r, s, t, z and A each jump ahead.
     */
    public static final class Style {
        /**
         * Holds the highest value here, 2132018021, well above z's 2132017962.
         */
        public static int A                                       = 2132018021;
        public static int a                                       = 2132017158;
        public static int b                                       = 2132017159;
        public static int c                                       = 2132017160;
        public static int d                                       = 2132017161;
        public static int e                                       = 2132017162;
        public static int f                                       = 2132017163;
        public static int g                                       = 2132017164;
        public static int h                                       = 2132017165;
        public static int i                                       = 2132017176;
        public static int j                                       = 2132017177;
        public static int k                                       = 2132017178;
        public static int l                                       = 2132017179;
        public static int m                                       = 2132017180;
        public static int n                                       = 2132017181;
        public static int o                                       = 2132017182;
        public static int p                                       = 2132017183;
        public static int q                                       = 2132017184;
        public static int r                                       = 2132017325;
        public static int s                                       = 2132017369;
        public static int t                                       = 2132017398;
        public static int u                                       = 2132017859;
        public static int v                                       = 2132017860;
        public static int w                                       = 2132017861;
        public static int x                                       = 2132017862;
        public static int y                                       = 2132017863;
        public static int z                                       = 2132017962;
    }

    /**
     * Values run from 2132082690 (a) to 2132083700 (f6) but do not follow name order. For example,
     * l is 2132082715 while m is 2132082714, A0 (2132082785) sits above B0, C0 and D0, and E0
     * (2132082869) sits above F0. Each value must be read from its own field and not derived from
     * a neighbour. The 6 series runs only from a6 to f6.
     */
    public static final class Styleable {
        public static int A                                       = 2132082732;
        public static int A0                                      = 2132082785;
        public static int A1                                      = 2132082921;
        public static int A2                                      = 2132083114;
        public static int A3                                      = 2132083270;
        public static int A4                                      = 2132083615;
        public static int A5                                      = 2132083667;
        public static int B                                       = 2132082733;
        /**
         * Holds 2132082782, three below A0's 2132082785, so the 0 series here does not rise from
         * A0 onward.
         */
        public static int B0                                      = 2132082782;
        public static int B1                                      = 2132082922;
        public static int B2                                      = 2132083115;
        public static int B3                                      = 2132083271;
        public static int B4                                      = 2132083616;
        public static int B5                                      = 2132083668;
        public static int C                                       = 2132082734;
        public static int C0                                      = 2132082783;
        public static int C1                                      = 2132082923;
        public static int C2                                      = 2132083220;
        public static int C3                                      = 2132083272;
        public static int C4                                      = 2132083617;
        public static int C5                                      = 2132083669;
        public static int D                                       = 2132082735;
        public static int D0                                      = 2132082784;
        public static int D1                                      = 2132082924;
        public static int D2                                      = 2132083221;
        public static int D3                                      = 2132083273;
        public static int D4                                      = 2132083618;
        public static int D5                                      = 2132083670;
        public static int E                                       = 2132082736;
        /**
         * Holds 2132082869, above F0's 2132082861, one of several places where name order and
         * value order differ.
         */
        public static int E0                                      = 2132082869;
        public static int E1                                      = 2132082925;
        public static int E2                                      = 2132083222;
        public static int E3                                      = 2132083274;
        public static int E4                                      = 2132083619;
        public static int E5                                      = 2132083671;
        public static int F                                       = 2132082737;
        public static int F0                                      = 2132082861;
        public static int F1                                      = 2132082926;
        public static int F2                                      = 2132083223;
        public static int F3                                      = 2132083275;
        public static int F4                                      = 2132083620;
        public static int F5                                      = 2132083672;
        public static int G                                       = 2132082738;
        public static int G0                                      = 2132082862;
        public static int G1                                      = 2132082927;
        public static int G2                                      = 2132083224;
        public static int G3                                      = 2132083276;
        public static int G4                                      = 2132083621;
        public static int G5                                      = 2132083673;
        public static int H                                       = 2132082739;
        public static int H0                                      = 2132082863;
        public static int H1                                      = 2132082928;
        public static int H2                                      = 2132083225;
        public static int H3                                      = 2132083277;
        public static int H4                                      = 2132083622;
        public static int H5                                      = 2132083674;
        public static int I                                       = 2132082740;
        public static int I0                                      = 2132082864;
        public static int I1                                      = 2132082929;
        public static int I2                                      = 2132083226;
        public static int I3                                      = 2132083278;
        public static int I4                                      = 2132083623;
        public static int I5                                      = 2132083675;
        public static int J                                       = 2132082741;
        public static int J0                                      = 2132082872;
        public static int J1                                      = 2132082930;
        public static int J2                                      = 2132083227;
        public static int J3                                      = 2132083279;
        public static int J4                                      = 2132083624;
        public static int J5                                      = 2132083676;
        public static int K                                       = 2132082742;
        public static int K0                                      = 2132082873;
        public static int K1                                      = 2132082931;
        public static int K2                                      = 2132083228;
        public static int K3                                      = 2132083280;
        public static int K4                                      = 2132083625;
        public static int K5                                      = 2132083677;
        public static int L                                       = 2132082743;
        public static int L0                                      = 2132082874;
        public static int L1                                      = 2132082932;
        public static int L2                                      = 2132083229;
        public static int L3                                      = 2132083281;
        public static int L4                                      = 2132083626;
        public static int L5                                      = 2132083678;
        public static int M                                       = 2132082744;
        public static int M0                                      = 2132082875;
        public static int M1                                      = 2132082933;
        public static int M2                                      = 2132083230;
        public static int M3                                      = 2132083283;
        public static int M4                                      = 2132083632;
        public static int M5                                      = 2132083679;
        public static int N                                       = 2132082745;
        public static int N0                                      = 2132082880;
        public static int N1                                      = 2132082934;
        public static int N2                                      = 2132083231;
        public static int N3                                      = 2132083286;
        public static int N4                                      = 2132083633;
        public static int N5                                      = 2132083680;
        public static int O                                       = 2132082746;
        public static int O0                                      = 2132082881;
        public static int O1                                      = 2132082935;
        public static int O2                                      = 2132083232;
        public static int O3                                      = 2132083288;
        public static int O4                                      = 2132083627;
        public static int O5                                      = 2132083681;
        public static int P                                       = 2132082747;
        public static int P0                                      = 2132082882;
        public static int P1                                      = 2132082936;
        public static int P2                                      = 2132083233;
        public static int P3                                      = 2132083372;
        public static int P4                                      = 2132083628;
        public static int P5                                      = 2132083682;
        public static int Q                                       = 2132082748;
        public static int Q0                                      = 2132082889;
        public static int Q1                                      = 2132082937;
        public static int Q2                                      = 2132083234;
        public static int Q3                                      = 2132083373;
        public static int Q4                                      = 2132083629;
        public static int Q5                                      = 2132083683;
        public static int R                                       = 2132082749;
        public static int R0                                      = 2132082885;
        public static int R1                                      = 2132082938;
        public static int R2                                      = 2132083235;
        public static int R3                                      = 2132083374;
        public static int R4                                      = 2132083630;
        public static int R5                                      = 2132083685;
        public static int S                                       = 2132082750;
        public static int S0                                      = 2132082886;
        public static int S1                                      = 2132082939;
        public static int S2                                      = 2132083236;
        public static int S3                                      = 2132083487;
        public static int S4                                      = 2132083631;
        public static int S5                                      = 2132083686;
        public static int T                                       = 2132082751;
        public static int T0                                      = 2132082887;
        public static int T1                                      = 2132082940;
        public static int T2                                      = 2132083237;
        public static int T3                                      = 2132083488;
        public static int T4                                      = 2132083634;
        public static int T5                                      = 2132083687;
        public static int U                                       = 2132082752;
        public static int U0                                      = 2132082888;
        public static int U1                                      = 2132082941;
        public static int U2                                      = 2132083238;
        public static int U3                                      = 2132083489;
        public static int U4                                      = 2132083635;
        public static int U5                                      = 2132083688;
        public static int V                                       = 2132082753;
        public static int V0                                      = 2132082890;
        public static int V1                                      = 2132082942;
        public static int V2                                      = 2132083239;
        public static int V3                                      = 2132083490;
        public static int V4                                      = 2132083636;
        public static int V5                                      = 2132083689;
        public static int W                                       = 2132082754;
        public static int W0                                      = 2132082891;
        public static int W1                                      = 2132082943;
        public static int W2                                      = 2132083240;
        public static int W3                                      = 2132083493;
        public static int W4                                      = 2132083637;
        public static int W5                                      = 2132083690;
        public static int X                                       = 2132082755;
        public static int X0                                      = 2132082892;
        public static int X1                                      = 2132082944;
        public static int X2                                      = 2132083241;
        public static int X3                                      = 2132083494;
        public static int X4                                      = 2132083638;
        public static int X5                                      = 2132083691;
        public static int Y                                       = 2132082756;
        public static int Y0                                      = 2132082893;
        public static int Y1                                      = 2132082945;
        public static int Y2                                      = 2132083242;
        public static int Y3                                      = 2132083495;
        public static int Y4                                      = 2132083639;
        public static int Y5                                      = 2132083692;
        public static int Z                                       = 2132082757;
        public static int Z0                                      = 2132082894;
        public static int Z1                                      = 2132082946;
        public static int Z2                                      = 2132083243;
        public static int Z3                                      = 2132083376;
        public static int Z4                                      = 2132083640;
        public static int Z5                                      = 2132083693;
        public static int a                                       = 2132082690;
        public static int a0                                      = 2132082758;
        public static int a1                                      = 2132082895;
        public static int a2                                      = 2132082948;
        public static int a3                                      = 2132083244;
        public static int a4                                      = 2132083377;
        public static int a5                                      = 2132083641;
        public static int a6                                      = 2132083694;
        public static int b                                       = 2132082691;
        public static int b0                                      = 2132082759;
        public static int b1                                      = 2132082896;
        public static int b2                                      = 2132082949;
        public static int b3                                      = 2132083245;
        public static int b4                                      = 2132083378;
        public static int b5                                      = 2132083642;
        public static int b6                                      = 2132083695;
        public static int c                                       = 2132082692;
        public static int c0                                      = 2132082760;
        public static int c1                                      = 2132082897;
        public static int c2                                      = 2132082950;
        public static int c3                                      = 2132083246;
        public static int c4                                      = 2132083379;
        public static int c5                                      = 2132083643;
        public static int c6                                      = 2132083696;
        public static int d                                       = 2132082693;
        public static int d0                                      = 2132082761;
        public static int d1                                      = 2132082898;
        public static int d2                                      = 2132082951;
        public static int d3                                      = 2132083247;
        public static int d4                                      = 2132083380;
        public static int d5                                      = 2132083644;
        public static int d6                                      = 2132083697;
        public static int e                                       = 2132082694;
        public static int e0                                      = 2132082762;
        public static int e1                                      = 2132082899;
        public static int e2                                      = 2132083049;
        public static int e3                                      = 2132083248;
        public static int e4                                      = 2132083383;
        public static int e5                                      = 2132083645;
        public static int e6                                      = 2132083698;
        public static int f                                       = 2132082695;
        public static int f0                                      = 2132082763;
        public static int f1                                      = 2132082900;
        public static int f2                                      = 2132083050;
        public static int f3                                      = 2132083249;
        public static int f4                                      = 2132083381;
        public static int f5                                      = 2132083646;
        public static int f6                                      = 2132083700;
        public static int g                                       = 2132082708;
        public static int g0                                      = 2132082768;
        public static int g1                                      = 2132082901;
        public static int g2                                      = 2132083055;
        public static int g3                                      = 2132083250;
        public static int g4                                      = 2132083382;
        public static int g5                                      = 2132083647;
        public static int h                                       = 2132082709;
        public static int h0                                      = 2132082769;
        public static int h1                                      = 2132082902;
        public static int h2                                      = 2132083056;
        public static int h3                                      = 2132083251;
        public static int h4                                      = 2132083384;
        public static int h5                                      = 2132083648;
        public static int i                                       = 2132082710;
        public static int i0                                      = 2132082770;
        public static int i1                                      = 2132082903;
        public static int i2                                      = 2132083057;
        public static int i3                                      = 2132083252;
        public static int i4                                      = 2132083385;
        public static int i5                                      = 2132083649;
        public static int j                                       = 2132082711;
        public static int j0                                      = 2132082821;
        public static int j1                                      = 2132082904;
        public static int j2                                      = 2132083058;
        public static int j3                                      = 2132083253;
        public static int j4                                      = 2132083388;
        public static int j5                                      = 2132083650;
        public static int k                                       = 2132082712;
        public static int k0                                      = 2132082822;
        public static int k1                                      = 2132082910;
        public static int k2                                      = 2132083059;
        public static int k3                                      = 2132083254;
        public static int k4                                      = 2132083386;
        public static int k5                                      = 2132083651;
        /**
         * Holds 2132082715, one above m's 2132082714, so l and m are swapped relative to name
         * order.
         */
        public static int l                                       = 2132082715;
        public static int l0                                      = 2132082823;
        public static int l1                                      = 2132082911;
        public static int l2                                      = 2132083060;
        public static int l3                                      = 2132083255;
        public static int l4                                      = 2132083387;
        public static int l5                                      = 2132083652;
        public static int m                                       = 2132082714;
        public static int m0                                      = 2132082824;
        public static int m1                                      = 2132082905;
        public static int m2                                      = 2132083061;
        public static int m3                                      = 2132083256;
        public static int m4                                      = 2132083390;
        public static int m5                                      = 2132083653;
        public static int n                                       = 2132082719;
        public static int n0                                      = 2132082825;
        public static int n1                                      = 2132082906;
        public static int n2                                      = 2132083062;
        public static int n3                                      = 2132083257;
        public static int n4                                      = 2132083391;
        public static int n5                                      = 2132083654;
        public static int o                                       = 2132082720;
        public static int o0                                      = 2132082826;
        public static int o1                                      = 2132082907;
        public static int o2                                      = 2132083099;
        public static int o3                                      = 2132083258;
        public static int o4                                      = 2132083392;
        public static int o5                                      = 2132083655;
        public static int p                                       = 2132082721;
        public static int p0                                      = 2132082827;
        public static int p1                                      = 2132082908;
        public static int p2                                      = 2132083100;
        public static int p3                                      = 2132083259;
        public static int p4                                      = 2132083395;
        public static int p5                                      = 2132083656;
        public static int q                                       = 2132082722;
        public static int q0                                      = 2132082772;
        public static int q1                                      = 2132082909;
        public static int q2                                      = 2132083101;
        public static int q3                                      = 2132083260;
        public static int q4                                      = 2132083393;
        public static int q5                                      = 2132083657;
        public static int r                                       = 2132082723;
        public static int r0                                      = 2132082773;
        public static int r1                                      = 2132082912;
        public static int r2                                      = 2132083102;
        public static int r3                                      = 2132083261;
        public static int r4                                      = 2132083394;
        public static int r5                                      = 2132083658;
        public static int s                                       = 2132082724;
        public static int s0                                      = 2132082774;
        public static int s1                                      = 2132082913;
        public static int s2                                      = 2132083103;
        public static int s3                                      = 2132083262;
        public static int s4                                      = 2132083396;
        public static int s5                                      = 2132083659;
        public static int t                                       = 2132082725;
        public static int t0                                      = 2132082778;
        public static int t1                                      = 2132082914;
        public static int t2                                      = 2132083106;
        public static int t3                                      = 2132083263;
        public static int t4                                      = 2132083397;
        public static int t5                                      = 2132083660;
        public static int u                                       = 2132082726;
        public static int u0                                      = 2132082775;
        public static int u1                                      = 2132082915;
        public static int u2                                      = 2132083113;
        public static int u3                                      = 2132083264;
        public static int u4                                      = 2132083399;
        public static int u5                                      = 2132083661;
        public static int v                                       = 2132082727;
        public static int v0                                      = 2132082776;
        public static int v1                                      = 2132082916;
        public static int v2                                      = 2132083108;
        public static int v3                                      = 2132083265;
        public static int v4                                      = 2132083400;
        public static int v5                                      = 2132083662;
        public static int w                                       = 2132082728;
        public static int w0                                      = 2132082777;
        public static int w1                                      = 2132082917;
        public static int w2                                      = 2132083109;
        public static int w3                                      = 2132083266;
        public static int w4                                      = 2132083401;
        public static int w5                                      = 2132083663;
        public static int x                                       = 2132082729;
        public static int x0                                      = 2132082779;
        public static int x1                                      = 2132082918;
        public static int x2                                      = 2132083110;
        public static int x3                                      = 2132083267;
        public static int x4                                      = 2132083402;
        public static int x5                                      = 2132083664;
        public static int y                                       = 2132082730;
        public static int y0                                      = 2132082780;
        public static int y1                                      = 2132082919;
        public static int y2                                      = 2132083111;
        public static int y3                                      = 2132083268;
        public static int y4                                      = 2132083403;
        public static int y5                                      = 2132083665;
        public static int z                                       = 2132082731;
        public static int z0                                      = 2132082781;
        public static int z1                                      = 2132082920;
        public static int z2                                      = 2132083112;
        public static int z3                                      = 2132083269;
        public static int z4                                      = 2132083404;
        public static int z5                                      = 2132083666;
    }

    /**
     * Holds 54 int arrays (declared last) and int fields. In name order, meaning a to z, A to Z,
     * then a0 to Z0 through a9 to Z9, then aa to Za, ab to Zb, ac to Zc and ad, each array is
     * directly followed by a run of int fields counting 0, 1, 2 and so on up to its length minus
     * one. Every field with no initializer is the 0 that starts such a run. Each array lists its
     * elements in strictly ascending order. Small elements come first, and the rest fall inside
     * Layout2's band, where many equal a Layout2 field.
     */
    public static final class Values {
        /**
         * Holds 25, the value at Values.a's position 25, which is Layout2.c4's value 2130970022,
         * in the run b to D that counts 0 to 28.
         */
        public static int A                                       = 25;
        /**
         * Has no initializer, so it holds 0 and starts the run A0 to D0 (0 to 3) that pairs with
         * the four elements of array z0.
         */
        public static int A0;
        public static int A1                                      = 16;
        public static int A2                                      = 68;
        public static int A3                                      = 120;
        public static int A4                                      = 10;
        public static int A5                                      = 3;
        public static int A6                                      = 2;
        public static int A7                                      = 5;
        public static int A9                                      = 4;
        public static int Aa                                      = 20;
        public static int Ab                                      = 27;
        public static int Ac                                      = 3;
        public static int B                                       = 26;
        public static int B0                                      = 1;
        public static int B1                                      = 17;
        public static int B2                                      = 69;
        public static int B3                                      = 121;
        public static int B4                                      = 11;
        public static int B5                                      = 4;
        public static int B6                                      = 3;
        public static int B7                                      = 6;
        /**
         * Has no initializer, so it holds 0 and starts the run B8 to M8 (0 to 11) that pairs with
         * the twelve elements of array A8.
         */
        public static int B8;
        public static int B9                                      = 5;
        public static int Ba                                      = 21;
        public static int Bb                                      = 28;
        public static int Bc                                      = 4;
        public static int C                                       = 27;
        public static int C0                                      = 2;
        public static int C1                                      = 18;
        public static int C2                                      = 70;
        public static int C3                                      = 122;
        public static int C4                                      = 12;
        public static int C5                                      = 5;
        public static int C6                                      = 4;
        public static int C7                                      = 7;
        public static int C8                                      = 1;
        public static int C9                                      = 6;
        public static int Ca                                      = 22;
        public static int Cb                                      = 29;
        public static int Cc                                      = 5;
        /**
         * Holds 28, the last count in the run b to D, matching Values.a's 29 elements. Position 28
         * of Values.a is 2130970228, Layout2.l5's value.
         */
        public static int D                                       = 28;
        public static int D0                                      = 3;
        public static int D1                                      = 19;
        public static int D2                                      = 71;
        public static int D3                                      = 123;
        public static int D4                                      = 13;
        public static int D5                                      = 6;
        public static int D6                                      = 5;
        public static int D7                                      = 8;
        public static int D8                                      = 2;
        public static int D9                                      = 7;
        public static int Da                                      = 23;
        public static int Db                                      = 30;
        public static int Dc                                      = 6;
        public static int E1                                      = 20;
        public static int E2                                      = 72;
        public static int E3                                      = 124;
        public static int E4                                      = 14;
        public static int E5                                      = 7;
        public static int E6                                      = 6;
        public static int E8                                      = 3;
        public static int E9                                      = 8;
        public static int Ea                                      = 24;
        public static int Eb                                      = 31;
        public static int Ec                                      = 7;
        /**
         * Has no initializer, so it holds 0, the only count for the single-element array E.
         */
        public static int F;
        /**
         * Has no initializer, so it holds 0 and starts the run F0 to L0 (0 to 6) that pairs with
         * the seven elements of array E0.
         */
        public static int F0;
        public static int F1                                      = 21;
        public static int F2                                      = 73;
        public static int F3                                      = 125;
        public static int F4                                      = 15;
        public static int F6                                      = 7;
        /**
         * Has no initializer, so it holds 0 and starts the run F7 to q8 (0 to 37) that pairs with
         * the 38 elements of array E7.
         */
        public static int F7;
        public static int F8                                      = 4;
        public static int F9                                      = 9;
        public static int Fa                                      = 25;
        public static int Fb                                      = 32;
        public static int Fc                                      = 8;
        public static int G0                                      = 1;
        public static int G1                                      = 22;
        public static int G2                                      = 74;
        /**
         * Holds 126, the end of the run k1 to G3, which counts without a break from 0 through l1
         * to z1 (1 to 15), A1 to Z1 (16 to 41), a2 to Z2 (42 to 93) and a3 to G3 (94 to 126),
         * matching j1's 127 elements.
         */
        public static int G3                                      = 126;
        public static int G4                                      = 16;
        /**
         * Has no initializer, so it holds 0 and starts the run G5 to W5 (0 to 16) that pairs with
         * the 17 elements of array F5.
         */
        public static int G5;
        public static int G6                                      = 8;
        public static int G7                                      = 1;
        public static int G8                                      = 5;
        public static int Ga                                      = 26;
        public static int Gb                                      = 33;
        public static int Gc                                      = 9;
        /**
         * Has no initializer, so it holds 0, the only count for the single-element array G.
         */
        public static int H;
        public static int H0                                      = 2;
        public static int H1                                      = 23;
        public static int H2                                      = 75;
        public static int H4                                      = 17;
        public static int H5                                      = 1;
        public static int H7                                      = 2;
        public static int H8                                      = 6;
        /**
         * Has no initializer, so it holds 0 and starts the run H9 to L9 (0 to 4) that pairs with
         * the five elements of array G9.
         */
        public static int H9;
        public static int Hb                                      = 34;
        public static int Hc                                      = 10;
        public static int I0                                      = 3;
        public static int I1                                      = 24;
        public static int I2                                      = 76;
        /**
         * Has no initializer, so it holds 0 and starts the run I3 to M3 (0 to 4) that pairs with
         * the five elements of array H3.
         */
        public static int I3;
        public static int I4                                      = 18;
        public static int I5                                      = 2;
        /**
         * Has no initializer, so it holds 0 and starts the run I6 to L6 (0 to 3) that pairs with
         * the four elements of array H6.
         */
        public static int I6;
        public static int I7                                      = 3;
        public static int I8                                      = 7;
        public static int I9                                      = 1;
        /**
         * Has no initializer, so it holds 0 and starts the run Ia to Xa (0 to 15) that pairs with
         * the sixteen elements of array Ha.
         */
        public static int Ia;
        public static int Ib                                      = 35;
        public static int Ic                                      = 11;
        /**
         * Has no initializer, so it holds 0 and starts the run J to O (0 to 5) for array I. With O
         * at 5, I's position 5 holds Layout2.l5's value.
         */
        public static int J;
        public static int J0                                      = 4;
        public static int J1                                      = 25;
        public static int J2                                      = 77;
        public static int J3                                      = 1;
        public static int J4                                      = 19;
        public static int J5                                      = 3;
        public static int J6                                      = 1;
        public static int J7                                      = 4;
        public static int J8                                      = 8;
        public static int J9                                      = 2;
        public static int Ja                                      = 1;
        public static int Jb                                      = 36;
        public static int Jc                                      = 12;
        public static int K                                       = 1;
        public static int K0                                      = 5;
        public static int K1                                      = 26;
        public static int K2                                      = 78;
        public static int K3                                      = 2;
        public static int K4                                      = 20;
        public static int K5                                      = 4;
        public static int K6                                      = 2;
        public static int K7                                      = 5;
        public static int K8                                      = 9;
        public static int K9                                      = 3;
        public static int Ka                                      = 2;
        public static int Kb                                      = 37;
        public static int Kc                                      = 13;
        public static int L                                       = 2;
        public static int L0                                      = 6;
        public static int L1                                      = 27;
        public static int L2                                      = 79;
        public static int L3                                      = 3;
        public static int L4                                      = 21;
        public static int L5                                      = 5;
        public static int L6                                      = 3;
        public static int L7                                      = 6;
        public static int L8                                      = 10;
        public static int L9                                      = 4;
        public static int La                                      = 3;
        public static int Lb                                      = 38;
        public static int Lc                                      = 14;
        public static int M                                       = 3;
        public static int M1                                      = 28;
        public static int M2                                      = 80;
        public static int M3                                      = 4;
        public static int M4                                      = 22;
        public static int M5                                      = 6;
        public static int M7                                      = 7;
        public static int M8                                      = 11;
        public static int Ma                                      = 4;
        public static int Mb                                      = 39;
        public static int Mc                                      = 15;
        public static int N                                       = 4;
        /**
         * Has no initializer, so it holds 0 and starts the run N0 to i1 (0 to 21) that pairs with
         * the 22 elements of array M0.
         */
        public static int N0;
        public static int N1                                      = 29;
        public static int N2                                      = 81;
        public static int N4                                      = 23;
        public static int N5                                      = 7;
        /**
         * Has no initializer, so it holds 0; with O6 at 1 it covers both elements of array M6.
         */
        public static int N6;
        public static int N7                                      = 8;
        /**
         * Has no initializer, so it holds 0 and starts the run N9 to aa (0 to 13) that pairs with
         * the fourteen elements of array M9.
         */
        public static int N9;
        public static int Na                                      = 5;
        public static int Nb                                      = 40;
        public static int Nc                                      = 16;
        public static int O                                       = 5;
        public static int O0                                      = 1;
        public static int O1                                      = 30;
        public static int O2                                      = 82;
        /**
         * Has no initializer, so it holds 0 and starts the run O3 to m4 (0 to 24) that pairs with
         * the 25 elements of array N3.
         */
        public static int O3;
        public static int O4                                      = 24;
        public static int O5                                      = 8;
        public static int O6                                      = 1;
        public static int O7                                      = 9;
        /**
         * Has no initializer, so it holds 0, the only count for the single-element array N8.
         */
        public static int O8;
        public static int O9                                      = 1;
        public static int Oa                                      = 6;
        public static int Ob                                      = 41;
        public static int Oc                                      = 17;
        public static int P0                                      = 2;
        public static int P1                                      = 31;
        public static int P2                                      = 83;
        public static int P3                                      = 1;
        public static int P4                                      = 25;
        public static int P5                                      = 9;
        public static int P7                                      = 10;
        public static int P9                                      = 2;
        public static int Pa                                      = 7;
        public static int Pb                                      = 42;
        public static int Pc                                      = 18;
        /**
         * Has no initializer, so it holds 0; with R at 1 it covers both elements of array P.
         */
        public static int Q;
        public static int Q0                                      = 3;
        public static int Q1                                      = 32;
        public static int Q2                                      = 84;
        public static int Q3                                      = 2;
        public static int Q4                                      = 26;
        public static int Q5                                      = 10;
        /**
         * Has no initializer, so it holds 0 and starts the run Q6 to V6 (0 to 5) that pairs with
         * the six elements of array P6.
         */
        public static int Q6;
        public static int Q7                                      = 11;
        /**
         * Has no initializer, so it holds 0, the only count for the single-element array P8.
         */
        public static int Q8;
        public static int Q9                                      = 3;
        public static int Qa                                      = 8;
        public static int Qb                                      = 43;
        public static int Qc                                      = 19;
        public static int R                                       = 1;
        public static int R0                                      = 4;
        public static int R1                                      = 33;
        public static int R2                                      = 85;
        public static int R3                                      = 3;
        public static int R4                                      = 27;
        public static int R5                                      = 11;
        public static int R6                                      = 1;
        public static int R7                                      = 12;
        public static int R9                                      = 4;
        public static int Ra                                      = 9;
        public static int Rb                                      = 44;
        public static int Rc                                      = 20;
        public static int S0                                      = 5;
        public static int S1                                      = 34;
        public static int S2                                      = 86;
        public static int S3                                      = 4;
        public static int S4                                      = 28;
        public static int S5                                      = 12;
        public static int S6                                      = 2;
        public static int S7                                      = 13;
        /**
         * Has no initializer, so it holds 0 and starts the run S8 to u9 (0 to 28) that pairs with
         * the 29 elements of array R8.
         */
        public static int S8;
        public static int S9                                      = 5;
        public static int Sa                                      = 10;
        public static int Sb                                      = 45;
        public static int Sc                                      = 21;
        /**
         * Has no initializer, so it holds 0 and starts the run T to Z and then a0 (0 to 7) that
         * pairs with the eight elements of array S.
         */
        public static int T;
        public static int T0                                      = 6;
        public static int T1                                      = 35;
        public static int T2                                      = 87;
        public static int T3                                      = 5;
        public static int T4                                      = 29;
        public static int T5                                      = 13;
        public static int T6                                      = 3;
        public static int T7                                      = 14;
        public static int T8                                      = 1;
        public static int T9                                      = 6;
        public static int Ta                                      = 11;
        public static int Tb                                      = 46;
        public static int Tc                                      = 22;
        public static int U                                       = 1;
        public static int U0                                      = 7;
        public static int U1                                      = 36;
        public static int U2                                      = 88;
        public static int U3                                      = 6;
        public static int U4                                      = 30;
        public static int U5                                      = 14;
        public static int U6                                      = 4;
        public static int U7                                      = 15;
        public static int U8                                      = 2;
        public static int U9                                      = 7;
        public static int Ua                                      = 12;
        public static int Ub                                      = 47;
        public static int Uc                                      = 23;
        public static int V                                       = 2;
        public static int V0                                      = 8;
        public static int V1                                      = 37;
        public static int V2                                      = 89;
        public static int V3                                      = 7;
        public static int V4                                      = 31;
        public static int V5                                      = 15;
        public static int V6                                      = 5;
        public static int V7                                      = 16;
        public static int V8                                      = 3;
        public static int V9                                      = 8;
        public static int Va                                      = 13;
        public static int Vb                                      = 48;
        public static int Vc                                      = 24;
        public static int W                                       = 3;
        public static int W0                                      = 9;
        public static int W1                                      = 38;
        public static int W2                                      = 90;
        public static int W3                                      = 8;
        public static int W4                                      = 32;
        public static int W5                                      = 16;
        public static int W7                                      = 17;
        public static int W8                                      = 4;
        public static int W9                                      = 9;
        public static int Wa                                      = 14;
        public static int Wb                                      = 49;
        public static int Wc                                      = 25;
        public static int X                                       = 4;
        public static int X0                                      = 10;
        public static int X1                                      = 39;
        public static int X2                                      = 91;
        public static int X3                                      = 9;
        /**
         * Has no initializer, so it holds 0 and starts the run X6 to t7 (0 to 22) that pairs with
         * the 23 elements of array W6.
         */
        public static int X6;
        public static int X7                                      = 18;
        public static int X8                                      = 5;
        public static int X9                                      = 10;
        public static int Xa                                      = 15;
        public static int Xb                                      = 50;
        public static int Xc                                      = 26;
        public static int Y                                       = 5;
        public static int Y0                                      = 11;
        public static int Y1                                      = 40;
        public static int Y2                                      = 92;
        public static int Y3                                      = 10;
        /**
         * Has no initializer, so it holds 0; with Z4 at 1 it covers both elements of array X4.
         */
        public static int Y4;
        /**
         * Has no initializer, so it holds 0, the only count for the single-element array X5.
         */
        public static int Y5;
        public static int Y6                                      = 1;
        public static int Y7                                      = 19;
        public static int Y8                                      = 6;
        public static int Y9                                      = 11;
        public static int Yb                                      = 51;
        public static int Yc                                      = 27;
        public static int Z                                       = 6;
        public static int Z0                                      = 12;
        public static int Z1                                      = 41;
        public static int Z2                                      = 93;
        public static int Z3                                      = 11;
        public static int Z4                                      = 1;
        public static int Z6                                      = 2;
        public static int Z7                                      = 20;
        public static int Z8                                      = 7;
        public static int Z9                                      = 12;
        /**
         * Has no initializer, so it holds 0 and starts the longest run after j1's: Za, then ab to
         * Zb and ac to vc, counting 0 to 74 for the 75 elements of array Ya.
         */
        public static int Za;
        public static int Zb                                      = 52;
        public static int Zc                                      = 28;
        public static int a0                                      = 7;
        public static int a1                                      = 13;
        public static int a2                                      = 42;
        public static int a3                                      = 94;
        public static int a4                                      = 12;
        /**
         * Has no initializer, so it holds 0 and starts the run a6 to h6 (0 to 7) that pairs with
         * the eight elements of array Z5.
         */
        public static int a6;
        public static int a7                                      = 3;
        public static int a8                                      = 21;
        public static int a9                                      = 8;
        public static int aa                                      = 13;
        public static int ab                                      = 1;
        public static int ac                                      = 53;
        /**
         * Holds 29, the last count in the run xc to ad, matching wc's 30 elements. Position 29 of
         * wc is 2130970226, Layout2.k5's value.
         */
        public static int ad                                      = 29;
        /**
         * Has no initializer, so it holds 0 and starts the run b to D (0 to 28) for array a.
         * Position 0 of that array is 2130968684, Layout2.X's value.
         */
        public static int b;
        public static int b1                                      = 14;
        public static int b2                                      = 43;
        public static int b3                                      = 95;
        public static int b4                                      = 13;
        /**
         * Has no initializer, so it holds 0 and starts the run b5 to f5 (0 to 4) that pairs with
         * the five elements of array a5.
         */
        public static int b5;
        public static int b6                                      = 1;
        public static int b7                                      = 4;
        public static int b8                                      = 22;
        public static int b9                                      = 9;
        public static int bb                                      = 2;
        public static int bc                                      = 54;
        /**
         * Holds 1. Position 1 of Values.a is 2130968691, Layout2.Y's value.
         */
        public static int c                                       = 1;
        /**
         * Has no initializer, so it holds 0 and starts the run c0 to k0 (0 to 8) that pairs with
         * the nine elements of array b0.
         */
        public static int c0;
        public static int c1                                      = 15;
        public static int c2                                      = 44;
        public static int c3                                      = 96;
        public static int c4                                      = 14;
        public static int c5                                      = 1;
        public static int c6                                      = 2;
        public static int c7                                      = 5;
        public static int c8                                      = 23;
        public static int c9                                      = 10;
        /**
         * Has no initializer, so it holds 0 and starts the run ca to ea (0 to 2) that pairs with
         * the three elements of array ba.
         */
        public static int ca;
        public static int cb                                      = 3;
        public static int cc                                      = 55;
        /**
         * Has no initializer, so it holds 0 and starts the run cd to gd (0 to 4) that pairs with
         * the five elements of array bd.
         */
        public static int cd;
        public static int d                                       = 2;
        public static int d0                                      = 1;
        public static int d1                                      = 16;
        public static int d2                                      = 45;
        public static int d3                                      = 97;
        public static int d4                                      = 15;
        public static int d5                                      = 2;
        public static int d6                                      = 3;
        public static int d7                                      = 6;
        public static int d8                                      = 24;
        public static int d9                                      = 11;
        public static int da                                      = 1;
        public static int db                                      = 4;
        public static int dc                                      = 56;
        public static int dd                                      = 1;
        public static int e                                       = 3;
        public static int e0                                      = 2;
        public static int e1                                      = 17;
        public static int e2                                      = 46;
        public static int e3                                      = 98;
        public static int e4                                      = 16;
        public static int e5                                      = 3;
        public static int e6                                      = 4;
        public static int e7                                      = 7;
        public static int e8                                      = 25;
        public static int e9                                      = 12;
        public static int ea                                      = 2;
        public static int eb                                      = 5;
        public static int ec                                      = 57;
        public static int ed                                      = 2;
        public static int f                                       = 4;
        public static int f0                                      = 3;
        public static int f1                                      = 18;
        public static int f2                                      = 47;
        public static int f3                                      = 99;
        public static int f4                                      = 17;
        public static int f5                                      = 4;
        public static int f6                                      = 5;
        public static int f7                                      = 8;
        public static int f8                                      = 26;
        public static int f9                                      = 13;
        public static int fb                                      = 6;
        public static int fc                                      = 58;
        public static int fd                                      = 3;
        public static int g                                       = 5;
        public static int g0                                      = 4;
        public static int g1                                      = 19;
        public static int g2                                      = 48;
        public static int g3                                      = 100;
        public static int g4                                      = 18;
        public static int g6                                      = 6;
        public static int g7                                      = 9;
        public static int g8                                      = 27;
        public static int g9                                      = 14;
        /**
         * Has no initializer, so it holds 0 and starts the run ga to Ga (0 to 26) that pairs with
         * the 27 elements of array fa.
         */
        public static int ga;
        public static int gb                                      = 7;
        public static int gc                                      = 59;
        public static int gd                                      = 4;
        public static int h                                       = 6;
        public static int h0                                      = 5;
        public static int h1                                      = 20;
        public static int h2                                      = 49;
        public static int h3                                      = 101;
        public static int h4                                      = 19;
        /**
         * Has no initializer, so it holds 0 and starts the run h5 to k5 (0 to 3) that pairs with
         * the four elements of array g5.
         */
        public static int h5;
        public static int h6                                      = 7;
        public static int h7                                      = 10;
        public static int h8                                      = 28;
        public static int h9                                      = 15;
        public static int ha                                      = 1;
        public static int hb                                      = 8;
        public static int hc                                      = 60;
        public static int i                                       = 7;
        public static int i0                                      = 6;
        public static int i1                                      = 21;
        public static int i2                                      = 50;
        public static int i3                                      = 102;
        public static int i4                                      = 20;
        public static int i5                                      = 1;
        public static int i7                                      = 11;
        public static int i8                                      = 29;
        public static int i9                                      = 16;
        public static int ia                                      = 2;
        public static int ib                                      = 9;
        public static int ic                                      = 61;
        /**
         * Has no initializer, so it holds 0 and starts the run id to kd (0 to 2) that pairs with
         * the three elements of array hd.
         */
        public static int id;
        public static int j                                       = 8;
        public static int j0                                      = 7;
        public static int j2                                      = 51;
        public static int j3                                      = 103;
        public static int j4                                      = 21;
        public static int j5                                      = 2;
        /**
         * Has no initializer, so it holds 0 and starts the run j6 to s6 (0 to 9) that pairs with
         * the ten elements of array i6.
         */
        public static int j6;
        public static int j7                                      = 12;
        public static int j8                                      = 30;
        public static int j9                                      = 17;
        public static int ja                                      = 3;
        public static int jb                                      = 10;
        public static int jc                                      = 62;
        public static int jd                                      = 1;
        public static int k                                       = 9;
        public static int k0                                      = 8;
        /**
         * Has no initializer, so it holds 0 and starts the run k1 to G3 for j1. For example, a2 is
         * 42, and j1's position 42 holds 2130968782, Layout2.n0's value.
         */
        public static int k1;
        public static int k2                                      = 52;
        public static int k3                                      = 104;
        public static int k4                                      = 22;
        public static int k5                                      = 3;
        public static int k6                                      = 1;
        public static int k7                                      = 13;
        public static int k8                                      = 31;
        public static int k9                                      = 18;
        public static int ka                                      = 4;
        public static int kb                                      = 11;
        public static int kc                                      = 63;
        public static int kd                                      = 2;
        public static int l                                       = 10;
        public static int l1                                      = 1;
        public static int l2                                      = 53;
        public static int l3                                      = 105;
        public static int l4                                      = 23;
        public static int l6                                      = 2;
        public static int l7                                      = 14;
        public static int l8                                      = 32;
        public static int l9                                      = 19;
        public static int la                                      = 5;
        public static int lb                                      = 12;
        public static int lc                                      = 64;
        public static int m                                       = 11;
        /**
         * Has no initializer, so it holds 0 and starts the run m0 to p0 (0 to 3) that pairs with
         * the four elements of array l0.
         */
        public static int m0;
        public static int m1                                      = 2;
        public static int m2                                      = 54;
        public static int m3                                      = 106;
        public static int m4                                      = 24;
        /**
         * Has no initializer, so it holds 0; with n5 at 1 it covers both elements of array l5.
         */
        public static int m5;
        public static int m6                                      = 3;
        public static int m7                                      = 15;
        public static int m8                                      = 33;
        public static int m9                                      = 20;
        public static int ma                                      = 6;
        public static int mb                                      = 13;
        public static int mc                                      = 65;
        /**
         * Has no initializer, so it holds 0 and starts the run md to od (0 to 2) that pairs with
         * the three elements of array ld.
         */
        public static int md;
        public static int n                                       = 12;
        public static int n0                                      = 1;
        public static int n1                                      = 3;
        public static int n2                                      = 55;
        public static int n3                                      = 107;
        public static int n5                                      = 1;
        public static int n6                                      = 4;
        public static int n7                                      = 16;
        public static int n8                                      = 34;
        public static int n9                                      = 21;
        public static int na                                      = 7;
        public static int nb                                      = 14;
        public static int nc                                      = 66;
        public static int nd                                      = 1;
        public static int o                                       = 13;
        public static int o0                                      = 2;
        public static int o1                                      = 4;
        public static int o2                                      = 56;
        public static int o3                                      = 108;
        /**
         * Has no initializer, so it holds 0, the only count for the single-element array n4.
         */
        public static int o4;
        public static int o6                                      = 5;
        public static int o7                                      = 17;
        public static int o8                                      = 35;
        public static int o9                                      = 22;
        public static int oa                                      = 8;
        public static int ob                                      = 15;
        public static int oc                                      = 67;
        public static int od                                      = 2;
        public static int p                                       = 14;
        public static int p0                                      = 3;
        public static int p1                                      = 5;
        public static int p2                                      = 57;
        public static int p3                                      = 109;
        /**
         * Has no initializer, so it holds 0 and starts the run p5 to v5 (0 to 6) that pairs with
         * the seven elements of array o5.
         */
        public static int p5;
        public static int p6                                      = 6;
        public static int p7                                      = 18;
        public static int p8                                      = 36;
        public static int p9                                      = 23;
        public static int pa                                      = 9;
        public static int pb                                      = 16;
        public static int pc                                      = 68;
        public static int q                                       = 15;
        public static int q1                                      = 6;
        public static int q2                                      = 58;
        public static int q3                                      = 110;
        /**
         * Has no initializer, so it holds 0 and starts the run q4 to W4 (0 to 32) that pairs with
         * the 33 elements of array p4.
         */
        public static int q4;
        public static int q5                                      = 1;
        public static int q6                                      = 7;
        public static int q7                                      = 19;
        public static int q8                                      = 37;
        public static int q9                                      = 24;
        public static int qa                                      = 10;
        public static int qb                                      = 17;
        public static int qc                                      = 69;
        public static int r                                       = 16;
        /**
         * Has no initializer, so it holds 0 and starts the run r0 to t0 (0 to 2) that pairs with
         * the three elements of array q0.
         */
        public static int r0;
        public static int r1                                      = 7;
        public static int r2                                      = 59;
        public static int r3                                      = 111;
        public static int r4                                      = 1;
        public static int r5                                      = 2;
        public static int r6                                      = 8;
        public static int r7                                      = 20;
        public static int r9                                      = 25;
        public static int ra                                      = 11;
        public static int rb                                      = 18;
        public static int rc                                      = 70;
        public static int s                                       = 17;
        public static int s0                                      = 1;
        public static int s1                                      = 8;
        public static int s2                                      = 60;
        public static int s3                                      = 112;
        public static int s4                                      = 2;
        public static int s5                                      = 3;
        public static int s6                                      = 9;
        public static int s7                                      = 21;
        /**
         * Has no initializer, so it holds 0 and starts the run s8 to u8 (0 to 2) that pairs with
         * the three elements of array r8.
         */
        public static int s8;
        public static int s9                                      = 26;
        public static int sa                                      = 12;
        public static int sb                                      = 19;
        public static int sc                                      = 71;
        public static int t                                       = 18;
        public static int t0                                      = 2;
        public static int t1                                      = 9;
        public static int t2                                      = 61;
        public static int t3                                      = 113;
        public static int t4                                      = 3;
        public static int t5                                      = 4;
        public static int t7                                      = 22;
        public static int t8                                      = 1;
        public static int t9                                      = 27;
        public static int ta                                      = 13;
        public static int tb                                      = 20;
        public static int tc                                      = 72;
        public static int u                                       = 19;
        public static int u1                                      = 10;
        public static int u2                                      = 62;
        public static int u3                                      = 114;
        public static int u4                                      = 4;
        public static int u5                                      = 5;
        /**
         * Has no initializer, so it holds 0 and starts the run u6 to w6 (0 to 2) that pairs with
         * the three elements of array t6.
         */
        public static int u6;
        public static int u8                                      = 2;
        public static int u9                                      = 28;
        public static int ua                                      = 14;
        public static int ub                                      = 21;
        public static int uc                                      = 73;
        public static int v                                       = 20;
        /**
         * Has no initializer, so it holds 0 and starts the run v0 to y0 (0 to 3) that pairs with
         * the four elements of array u0.
         */
        public static int v0;
        public static int v1                                      = 11;
        public static int v2                                      = 63;
        public static int v3                                      = 115;
        public static int v4                                      = 5;
        public static int v5                                      = 6;
        public static int v6                                      = 1;
        /**
         * Has no initializer, so it holds 0 and starts the run v7 to D7 (0 to 8) that pairs with
         * the nine elements of array u7.
         */
        public static int v7;
        public static int va                                      = 15;
        public static int vb                                      = 22;
        public static int vc                                      = 74;
        public static int w                                       = 21;
        public static int w0                                      = 1;
        public static int w1                                      = 12;
        public static int w2                                      = 64;
        public static int w3                                      = 116;
        public static int w4                                      = 6;
        public static int w6                                      = 2;
        public static int w7                                      = 1;
        /**
         * Has no initializer, so it holds 0, the only count for the single-element array v8.
         */
        public static int w8;
        /**
         * Has no initializer, so it holds 0 and starts the run w9 to F9 (0 to 9) that pairs with
         * the ten elements of array v9.
         */
        public static int w9;
        public static int wa                                      = 16;
        public static int wb                                      = 23;
        public static int x                                       = 22;
        public static int x0                                      = 2;
        public static int x1                                      = 13;
        public static int x2                                      = 65;
        public static int x3                                      = 117;
        public static int x4                                      = 7;
        /**
         * Has no initializer, so it holds 0 and starts the run x5 to E5 (0 to 7) that pairs with
         * the eight elements of array w5.
         */
        public static int x5;
        public static int x7                                      = 2;
        public static int x9                                      = 1;
        public static int xa                                      = 17;
        public static int xb                                      = 24;
        /**
         * Has no initializer, so it holds 0 and starts the run xc to ad (0 to 29) that pairs with
         * the 30 elements of array wc.
         */
        public static int xc;
        public static int y                                       = 23;
        public static int y0                                      = 3;
        public static int y1                                      = 14;
        public static int y2                                      = 66;
        public static int y3                                      = 118;
        public static int y4                                      = 8;
        public static int y5                                      = 1;
        /**
         * Has no initializer, so it holds 0 and starts the run y6 to G6 (0 to 8) that pairs with
         * the nine elements of array x6.
         */
        public static int y6;
        public static int y7                                      = 3;
        /**
         * Has no initializer, so it holds 0; with z8 at 1 it covers both elements of array x8.
         */
        public static int y8;
        public static int y9                                      = 2;
        public static int ya                                      = 18;
        public static int yb                                      = 25;
        public static int yc                                      = 1;
        public static int z                                       = 24;
        public static int z1                                      = 15;
        public static int z2                                      = 67;
        public static int z3                                      = 119;
        public static int z4                                      = 9;
        public static int z5                                      = 2;
        public static int z6                                      = 1;
        public static int z7                                      = 4;
        public static int z8                                      = 1;
        public static int z9                                      = 3;
        public static int za                                      = 19;
        public static int zb                                      = 26;
        public static int zc                                      = 2;
        /**
         * Has 29 elements, each equal to a Layout2 field's value: X, Y, Z, S0 to X0, e1, i1, j1,
         * u1, a2, b2, f2, g2, h2, m2, s2, T2, c3, s3, w3, x3, h4, k4, b5 and l5, in that order.
         * The run b to D counts its positions 0 to 28. Inserting an element would push every later
         * element away from the count that now matches it.
         */
        public static int[] a                                     = {2130968684, 2130968691, 2130968692, 2130968996, 2130968997, 2130968998, 2130968999,
                2130969000, 2130969001, 2130969043, 2130969076, 2130969077, 2130969118, 2130969282, 2130969290,
                2130969297, 2130969298, 2130969305, 2130969327, 2130969361, 2130969509, 2130969697, 2130969772,
                2130969799, 2130969800, 2130970043, 2130970048, 2130970212, 2130970228};
        /**
         * Has a single element below the Layout2 band; F, at 0, is its only count. The same number
         * also starts arrays o5, H6 and E7.
         */
        public static int[] E                                     = {16842931};
        /**
         * Has a single element below the Layout2 band; H, at 0, is its only count.
         */
        public static int[] G                                     = {16843071};
        /**
         * Has six elements, all equal to Layout2 values: X, Y, A0, a2, k4 and l5. J to O count
         * them 0 to 5. Five of the six also appear in Values.a, which lists them in the same
         * ascending order.
         */
        public static int[] I                                     = {2130968684, 2130968691, 2130968888, 2130969282, 2130970048, 2130970228};
        /**
         * Has two elements equal to Layout2.x1 and Layout2.n2; Q and R count them 0 and 1.
         */
        public static int[] P                                     = {2130969152, 2130969335};
        /**
         * Has eight elements, one small and then seven in the Layout2 band. Of those seven, s0,
         * K2, L2, Z2, R3 and S3 match fields, but 2130968789 matches none. T to a0 count them 0 to
         * 7.
         */
        public static int[] S                                     = {16842994, 2130968789, 2130968792, 2130969495, 2130969496, 2130969692, 2130969909,
                2130969917};
        /**
         * Has nine elements: three small, then Layout2.u1 and Layout2.y1, then four band values
         * that match no field. c0 to k0 count them 0 to 8.
         */
        public static int[] b0                                    = {16842964, 16843919, 16844096, 2130969118, 2130969153, 2130969484, 2130969485,
                2130969486, 2130970030};
        /**
         * Has four elements: Layout2.b4 and Layout2.c4, then 2130970026 and 2130970027, which
         * match no field. m0 to p0 count them 0 to 3.
         */
        public static int[] l0                                    = {2130970021, 2130970022, 2130970026, 2130970027};
        /**
         * Has three elements. The first, 2130969475, matches no field, and the last two equal
         * Layout2.G2 and Layout2.H2. r0 to t0 count them 0 to 2.
         */
        public static int[] q0                                    = {2130969475, 2130969476, 2130969477};
        /**
         * Has one small element followed by Layout2.Y3, Z4 and a5; v0 to y0 count them 0 to 3.
         */
        public static int[] u0                                    = {16843033, 2130969946, 2130970209, 2130970210};
        /**
         * Has one small element followed by Layout2.W4, X4 and Y4; A0 to D0 count them 0 to 3.
         */
        public static int[] z0                                    = {16843074, 2130970201, 2130970202, 2130970203};
        /**
         * Has seven elements, all below the Layout2 band and none equal to a field here; F0 to L0
         * count them 0 to 6.
         */
        public static int[] E0                                    = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * Has 22 elements: one small, then Layout2.S, T, U, V and W, then band values of which
         * only N1 and G4 match fields. N0 through Z0 and a1 through i1 count them 0 to 21.
         */
        public static int[] M0                                    = {16842804, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130969096,
                2130969097, 2130969098, 2130969099, 2130969101, 2130969102, 2130969103, 2130969104, 2130969122,
                2130969204, 2130969245, 2130969255, 2130969394, 2130969488, 2130970100, 2130970171};
        /**
         * Has 127 elements, the largest array here: two small values, then band values that
         * include Layout2.a through m, o through z, A through E, H through L, R and many later
         * fields, ending with x5 through G5. The run k1 to G3 counts positions 0 to 126, so any
         * position used with it must stay in that range.
         */
        public static int[] j1                                    = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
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
         * Has five elements, one small and four band values that match no Layout2 field; I3 to M3
         * count them 0 to 4.
         */
        public static int[] H3                                    = {16843072, 2130968969, 2130969354, 2130969871, 2130969882};
        /**
         * Has 25 elements: three small, then band values of which Layout2.a0, e0, g0 and h0 match
         * fields and the rest do not. O3 through Z3 and a4 through m4 count them 0 to 24.
         */
        public static int[] N3                                    = {16843039, 16843040, 16843840, 2130968693, 2130968741, 2130968742, 2130968743,
                2130968744, 2130968745, 2130968746, 2130968748, 2130968749, 2130968750, 2130968751, 2130969263,
                2130969540, 2130969541, 2130969542, 2130969725, 2130969727, 2130969728, 2130969732, 2130969871,
                2130969882, 2130969895};
        /**
         * Has a single element equal to Layout2.M's value; o4, at 0, is its only count.
         */
        public static int[] n4                                    = {2130968637};
        /**
         * Has 33 elements, all band values. Matches include Layout2.D0, E0, Y0, z1 through F1
         * (except values 2130969172 and 2130969174, which match no field), G3, H3, e4, h4, b5, c5
         * and m5. q4 through W4 count them 0 to 32.
         */
        public static int[] p4                                    = {2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130969010,
                2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
                2130969172, 2130969173, 2130969174, 2130969186, 2130969257, 2130969608, 2130969845, 2130969847,
                2130970031, 2130970043, 2130970045, 2130970212, 2130970214, 2130970216, 2130970223, 2130970224,
                2130970227, 2130970231};
        /**
         * Has two elements equal to Layout2.B2 and Layout2.C2; Y4 and Z4 count them 0 and 1.
         */
        public static int[] X4                                    = {2130969405, 2130969406};
        /**
         * Has five elements: three small, then Layout2.N's value and 2130969386, which matches no
         * field. b5 to f5 count them 0 to 4.
         */
        public static int[] a5                                    = {16843173, 16843551, 16844359, 2130968638, 2130969386};
        /**
         * Has four elements: one small, 2130968786, which matches no field, then Layout2.v0 and
         * w0. h5 to k5 count them 0 to 3.
         */
        public static int[] g5                                    = {16843015, 2130968786, 2130968796, 2130968797};
        /**
         * Has two elements equal to Layout2.v2 and Layout2.d4; m5 and n5 count them 0 and 1.
         */
        public static int[] l5                                    = {2130969385, 2130970029};
        /**
         * Has seven elements: one small, then Layout2.y2, z2, A2, D2, E2 and F2. p5 to v5 count
         * them 0 to 6.
         */
        public static int[] o5                                    = {16842931, 2130969402, 2130969403, 2130969404, 2130969453, 2130969466, 2130969467};
        /**
         * Has eight elements, all equal to Layout2 values: P, Q, c0, F0, n1, X1, U3 and S4. x5
         * through E5 count them 0 to 7.
         */
        public static int[] w5                                    = {2130968652, 2130968653, 2130968735, 2130968904, 2130969100, 2130969262, 2130969928,
                2130970182};
        /**
         * Has 17 elements: one small, then band values of which Layout2.a0, b0, i0, u1, G1, v3, F3
         * and v5 match fields. G5 to W5 count them 0 to 16.
         */
        public static int[] F5                                    = {16842766, 2130968693, 2130968694, 2130968755, 2130969118, 2130969137, 2130969194,
                2130969195, 2130969288, 2130969304, 2130969606, 2130969794, 2130969830, 2130969871, 2130969882,
                2130969905, 2130970283};
        /**
         * Has a single element equal to Layout2.d0's value; Y5, at 0, is its only count.
         */
        public static int[] X5                                    = {2130968739};
        /**
         * Has eight consecutive band values from 2130969246 to 2130969253. Of these, Layout2.O1,
         * P1, Q1, R1, S1 and T1 match fields, but 2130969248 and 2130969253 do not. a6 to h6 count
         * them 0 to 7.
         */
        public static int[] Z5                                    = {2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
                2130969253};
        /**
         * Has ten elements: five small, then band values of which Layout2.M1, U1 and V1 match
         * fields. j6 to s6 count them 0 to 9.
         */
        public static int[] i6                                    = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969244, 2130969254, 2130969255,
                2130969256, 2130970278};
        /**
         * Has three elements, two small and then Layout2.W1's value; u6 to w6 count them 0 to 2.
         */
        public static int[] t6                                    = {16843017, 16843264, 2130969259};
        /**
         * Has nine elements: five small, then Layout2.j1, l1, X2 and P3. y6 through G6 count them
         * 0 to 8.
         */
        public static int[] x6                                    = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969077, 2130969085, 2130969615,
                2130969903};
        /**
         * Has four elements, all below the Layout2 band; I6 to L6 count them 0 to 3.
         */
        public static int[] H6                                    = {16842931, 16842996, 16842997, 16843137};
        /**
         * Has two small elements one apart; N6 and O6 count them 0 and 1.
         */
        public static int[] M6                                    = {16843436, 16843437};
        /**
         * Has six elements, all below the Layout2 band; Q6 to V6 count them 0 to 5.
         */
        public static int[] P6                                    = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * Has 23 elements: thirteen small, then Layout2.n, F, G, O, R0, i2, j2, d3, O3 and r5. X6
         * through t7 count them 0 to 22.
         */
        public static int[] W6                                    = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968639,
                2130968995, 2130969313, 2130969314, 2130969707, 2130969897, 2130970238};
        /**
         * Has nine elements: seven small, then Layout2.u3 and f4. v7 through D7 count them 0 to 8.
         */
        public static int[] u7                                    = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969793,
                2130970036};
        /**
         * Has 38 elements: four small, then band values of which Layout2.u1, Z1, q2, r2, t2, u2
         * and Y2 match fields and the rest do not. F7 through q8 count them 0 to 37.
         */
        public static int[] E7                                    = {16842931, 16842964, 16842973, 16843039, 2130968758, 2130969083, 2130969084,
                2130969106, 2130969118, 2130969133, 2130969280, 2130969350, 2130969353, 2130969356, 2130969357,
                2130969358, 2130969359, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369,
                2130969370, 2130969371, 2130969375, 2130969377, 2130969379, 2130969380, 2130969616, 2130969871,
                2130969882, 2130970017, 2130970037, 2130970038, 2130970039, 2130970040, 2130970239};
        /**
         * Has three elements, two small and then Layout2.e3's value; s8 to u8 count them 0 to 2.
         */
        public static int[] r8                                    = {16843126, 16843465, 2130969722};
        /**
         * Has a single element equal to Layout2.a4's value; w8, at 0, is its only count.
         */
        public static int[] v8                                    = {2130970020};
        /**
         * Has two elements equal to Layout2.f3 and Layout2.i3; y8 and z8 count them 0 and 1.
         */
        public static int[] x8                                    = {2130969724, 2130969731};
        /**
         * Has twelve elements: three small, then Layout2.H1 through L1, x2, E3, T3 and Z3. B8 to
         * M8 count them 0 to 11.
         */
        public static int[] A8                                    = {16842948, 16842987, 16842993, 2130969196, 2130969197, 2130969198, 2130969199,
                2130969200, 2130969400, 2130969826, 2130969927, 2130970007};
        /**
         * Has a single element equal to Layout2.o2's value; O8, at 0, is its only count.
         */
        public static int[] N8                                    = {2130969338};
        /**
         * Has a single element equal to Layout2.f0's value; Q8, at 0, is its only count.
         */
        public static int[] P8                                    = {2130968747};
        /**
         * Has 29 elements: seven small, then band values of which Layout2.a0, z0, Q0, f1, Y1, Z1,
         * k2, w2, y3, z3, I3, J3, g4, l4 and w5 match fields. S8 through u9 count them 0 to 28.
         */
        public static int[] R8                                    = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968643,
                2130968644, 2130968659, 2130968683, 2130968693, 2130968881, 2130968968, 2130969058, 2130969264,
                2130969280, 2130969289, 2130969315, 2130969397, 2130969804, 2130969805, 2130969849, 2130969850,
                2130969851, 2130970042, 2130970052, 2130970284, 2130970296};
        /**
         * Has ten elements: one small, then band values of which Layout2.a0, b0, u1 and V2 match
         * fields. w9 through F9 count them 0 to 9.
         */
        public static int[] v9                                    = {16843039, 2130968613, 2130968647, 2130968690, 2130968693, 2130968694, 2130969118,
                2130969601, 2130969871, 2130969882};
        /**
         * Has five elements, four small and then Layout2.s3's value; H9 to L9 count them 0 to 4.
         */
        public static int[] G9                                    = {16842930, 16843126, 16843131, 16843362, 2130969772};
        /**
         * Has fourteen elements: three small, then Layout2.Q3, X3, m4, n4, p4, T4, U4, V4, s5, t5
         * and u5. N9 through aa count them 0 to 13.
         */
        public static int[] M9                                    = {16843044, 16843045, 16843074, 2130969908, 2130969939, 2130970057, 2130970058,
                2130970062, 2130970193, 2130970194, 2130970195, 2130970245, 2130970267, 2130970268};
        /**
         * Has three elements, all below the Layout2 band; ca to ea count them 0 to 2.
         */
        public static int[] ba                                    = {16842754, 16842994, 16843087};
        /**
         * Has 27 band values from 2130970065 to 2130970093. Sixteen of them match Layout2 fields,
         * q4 through F4, and the other eleven match none. ga through Ga count them 0 to 26; for
         * example, ga at 0 lines up with Layout2.q4's value.
         */
        public static int[] fa                                    = {2130970065, 2130970066, 2130970067, 2130970068, 2130970069, 2130970070, 2130970071,
                2130970072, 2130970073, 2130970074, 2130970075, 2130970076, 2130970077, 2130970078, 2130970079,
                2130970080, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085, 2130970086, 2130970088,
                2130970089, 2130970091, 2130970092, 2130970093};
        /**
         * Has sixteen elements: twelve small, then band values of which only Layout2.N1 and G4
         * match fields. Ia through Xa count them 0 to 15.
         */
        public static int[] Ha                                    = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969245, 2130969255, 2130970100, 2130970171};
        /**
         * Has 75 elements: seven small, then band values of which Layout2.a1, b1, c1, d1, v1, w1,
         * c2, d2, e2 and m3 through q3 match fields. Za, then ab through Zb and ac through vc,
         * count them 0 to 74.
         */
        public static int[] Ya                                    = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968769,
                2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777,
                2130968778, 2130968779, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031,
                2130969034, 2130969035, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130,
                2130969131, 2130969132, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147,
                2130969149, 2130969150, 2130969159, 2130969283, 2130969284, 2130969285, 2130969286, 2130969292,
                2130969293, 2130969294, 2130969295, 2130969296, 2130969738, 2130969739, 2130969740, 2130969741,
                2130969742, 2130969753, 2130969754, 2130969755, 2130969790, 2130969791, 2130969792, 2130969871,
                2130969882, 2130970010, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016,
                2130970049, 2130970050, 2130970051};
        /**
         * Has 30 elements: two small, then 28 values that all match Layout2 fields, among them r0,
         * B0, C0, S0 to X0, T2, U2, W2, Y2, a3, b3, s3, h4, i4, j4, b5 and d5 to k5. xc through ad
         * count them 0 to 29.
         */
        public static int[] wc                                    = {16842927, 16843072, 2130968787, 2130968889, 2130968890, 2130968996, 2130968997,
                2130968998, 2130968999, 2130969000, 2130969001, 2130969509, 2130969511, 2130969602, 2130969616,
                2130969694, 2130969695, 2130969772, 2130970043, 2130970046, 2130970047, 2130970212, 2130970217,
                2130970218, 2130970219, 2130970220, 2130970221, 2130970222, 2130970225, 2130970226};
        /**
         * Has five elements: two small, then Layout2.g3, h3 and R4. cd to gd count them 0 to 4.
         */
        public static int[] bd                                    = {16842752, 16842970, 2130969726, 2130969729, 2130970181};
        /**
         * Has three elements: one small, then Layout2.a0 and b0, which are one apart. id to kd
         * count them 0 to 2.
         */
        public static int[] hd                                    = {16842964, 2130968693, 2130968694};
        /**
         * Has three elements, all below the Layout2 band; md to od count them 0 to 2.
         */
        public static int[] ld                                    = {16842960, 16842994, 16842995};
    }

}
