package app.res3;

/**
 * Integer handles grouped by kind. Each field name ends with the hex digits of its own value, so
 * if a value changes, its name must change with it.
 */
public final class ResourceIds {
  /**
   * The fields are static but not final, so any code can reassign them at run time. Every reader
   * then sees the new value. Because they are not compile-time constants, they cannot be used as
   * switch case labels.
   */
  public static final class Attrs {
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

  public static final class Strings {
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
  }

  /**
   * The entries are not in numeric order. Find a handle by its name, not by where it sits in the
   * list.
   */
  public static final class Ids {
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

  }

  public static final class Layouts {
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
  }

  /**
   * This class holds a single handle. It follows the same naming rule as the others.
   */
  public static final class Styles {
    public static int style7f1502c6 = 0x7f1502c6;
  }
}
