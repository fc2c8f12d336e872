package com.elvobex.space;

/**
 * Android resource identifiers.
 */

public final class R {

    public static final class color {
        public static int a=0x7f0600b8;
        public static int b=0x7f0600d1;
        public static int c=0x7f0604c7;
    }

    public static final class drawable {
        public static int a=0x7f0800be;
        public static int b=0x7f0800bf;
        public static int c=0x7f080193;
        public static int d=0x7f0801a3;
    }

    public static final class id {
        public static int group=0x7f0a021d;
        public static int imageFirst=0x7f0a02a1;
        public static int imageSecond=0x7f0a02a2;
        public static int lottieViewFirst=0x7f0a02fb;
        public static int lottieViewSecond=0x7f0a02fc;
        public static int lottieViewThird=0x7f0a02fd;
        public static int lottieViewFourth=0x7f0a02fe;
        public static int h=0x7f0a045b;
        public static int textTitle=0x7f0a06e0;
        public static int textBody=0x7f0a06e1;
        public static int textAction=0x7f0a06e4;
        public static int textLabel=0x7f0a071c;
        public static int textFirst=0x7f0a079d;
        public static int textSecond=0x7f0a079e;
        public static int textThird=0x7f0a079f;
        public static int textFourth=0x7f0a07a0;
        public static int textFifth=0x7f0a07a1;
        public static int divider=0x7f0a0938;
    }

    public static final class layout {
        public static int activityLauncher=0x7f0d0030;
        public static int activityMain=0x7f0d0032;
        public static int dialogPrivacy=0x7f0d0078;
    }

    public static final class mipmap {
        public static int a=0x7f1000ca;
        public static int b=0x7f1000cb;
        public static int c=0x7f1000cc;
        public static int d=0x7f1001ce;
        public static int e=0x7f1001cf;
        public static int f=0x7f1001d0;
    }

    public static final class string {
        public static int a=0x7f14002e;
        public static int b=0x7f14002f;
        public static int c=0x7f140030;
        public static int d=0x7f140031;
        public static int e=0x7f140032;
        public static int f=0x7f140033;
        public static int g=0x7f140034;
        public static int h=0x7f140035;
        public static int i=0x7f140036;
        public static int j=0x7f140037;
        public static int k=0x7f140038;
        public static int l=0x7f140039;
        public static int m=0x7f14003a;
        public static int n=0x7f14003b;
        public static int o=0x7f14003c;
        public static int p=0x7f14003d;
        public static int q=0x7f14003e;
        public static int r=0x7f14003f;
        public static int s=0x7f140040;
        public static int t=0x7f140041;
        public static int u=0x7f140042;
        public static int v=0x7f140043;
        public static int w=0x7f140044;
        public static int x=0x7f140045;
        public static int y=0x7f140046;
        public static int z=0x7f140047;
        public static int A=0x7f140048;
        public static int B=0x7f140049;
        public static int C=0x7f14004a;
        public static int D=0x7f14004b;
        public static int E=0x7f14004c;
        public static int F=0x7f14004d;
        public static int G=0x7f14004e;
        public static int H=0x7f14004f;
        public static int I=0x7f140050;
        public static int J=0x7f140051;
        public static int K=0x7f140052;
        public static int L=0x7f140053;
        public static int M=0x7f140054;
        public static int N=0x7f140055;
        public static int O=0x7f140056;
        public static int P=0x7f140057;
        public static int Q=0x7f140058;
        public static int R=0x7f140059;
        public static int S=0x7f14005a;
        public static int T=0x7f14005b;
        public static int U=0x7f14005c;
        public static int V=0x7f14005d;
        public static int W=0x7f14005e;
        public static int X=0x7f14005f;
        public static int Y=0x7f140060;
        public static int Z=0x7f140061;
        public static int a0=0x7f140062;
        public static int a1=0x7f140096;
        public static int b0=0x7f140063;
        public static int b1=0x7f140097;
        public static int c0=0x7f140064;
        public static int c1=0x7f140098;
        public static int d0=0x7f140065;
        public static int d1=0x7f140099;
        public static int e0=0x7f140066;
        public static int e1=0x7f14009a;
        public static int f0=0x7f140067;
        public static int f1=0x7f14009b;
        public static int g0=0x7f140068;
        public static int g1=0x7f14009c;
        public static int h0=0x7f140069;
        public static int h1=0x7f14009d;
        public static int i0=0x7f14006a;
        public static int i1=0x7f14009e;
        public static int j0=0x7f14006b;
        public static int j1=0x7f14009f;
        public static int k0=0x7f14006c;
        public static int k1=0x7f1400a0;
        public static int l0=0x7f14006d;
        public static int l1=0x7f1400a1;
        public static int m0=0x7f14006e;
        public static int m1=0x7f1400ab;
        public static int n0=0x7f14006f;
        public static int n1=0x7f1400ac;
        public static int o0=0x7f140070;
        public static int o1=0x7f140300;
        public static int p0=0x7f140071;
        public static int q0=0x7f140072;
        public static int r0=0x7f140073;
        public static int s0=0x7f140074;
        public static int t0=0x7f140075;
        public static int u0=0x7f140076;
        public static int v0=0x7f140077;
        public static int w0=0x7f140078;
        public static int x0=0x7f140079;
        public static int y0=0x7f14007a;
        public static int z0=0x7f14007b;
        public static int A0=0x7f14007c;
        public static int B0=0x7f14007d;
        public static int C0=0x7f14007e;
        public static int D0=0x7f14007f;
        public static int E0=0x7f140080;
        public static int F0=0x7f140081;
        public static int G0=0x7f140082;
        public static int H0=0x7f140083;
        public static int I0=0x7f140084;
        public static int J0=0x7f140085;
        public static int K0=0x7f140086;
        public static int L0=0x7f140087;
        public static int M0=0x7f140088;
        public static int N0=0x7f140089;
        public static int O0=0x7f14008a;
        public static int P0=0x7f14008b;
        public static int Q0=0x7f14008c;
        public static int R0=0x7f14008d;
        public static int S0=0x7f14008e;
        public static int T0=0x7f14008f;
        public static int U0=0x7f140090;
        public static int V0=0x7f140091;
        public static int W0=0x7f140092;
        public static int X0=0x7f140093;
        public static int Y0=0x7f140094;
        public static int Z0=0x7f140095;
    }

    public static final class style {
        public static int a=0x7f150053;
        public static int b=0x7f1502af;
    }

    public static final class xml {
        public static int a=0x7f170000;
        public static int b=0x7f170001;
        public static int c=0x7f170002;
    }
}
