/*
 * Holds fixed integer IDs grouped by nested class, and in each class a field's name ends in the
 * very number it holds. It also holds a Styleable class that packs some of those numbers, together
 * with smaller ones, into int arrays and gives each array position a named index field. Nothing
 * here computes one value from another and there are no methods, so every value is a literal set
 * when its nested class is initialized. Callers read a number by field name; for Styleable, an
 * array read at one of its own index fields gives one attribute ID. The values of each nested
 * class sit in their own ascending, non-overlapping band, from the Anim values near 2130771968 up
 * to the Style values near 2132084046.
 */
package app.resources3;

/**
 * Resources2 itself declares no fields or methods and only encloses the nested classes. Each
 * nested class is a separate class that Java initializes on its own when one of its fields is
 * first read, so reading a Color value does not build the Styleable arrays.
 */
public final class Resources2 {
    /**
     * Anim values run from 2130771968 to 2130771996. The fields here are static but not final, so
     * they are not constant expressions: Java rejects them as switch case labels and compiles each
     * use as a read of the field's current value.
     */
    public static final class Anim {
        /**
         * The name ends in the same number the field holds, and no compiler check ties the two, so
         * a change to one must be matched in the other or the name will state a value the field
         * does not have.
         */
        public static int anim_2130771968 = 2130771968;
        public static int anim_2130771969 = 2130771969;
        public static int anim_2130771970 = 2130771970;
        public static int anim_2130771971 = 2130771971;
        public static int anim_2130771972 = 2130771972;
        public static int anim_2130771973 = 2130771973;
        public static int anim_2130771974 = 2130771974;
        public static int anim_2130771975 = 2130771975;
        public static int anim_2130771976 = 2130771976;
        public static int anim_2130771977 = 2130771977;
        /**
         * Values are not consecutive: after 2130771977 the next value is 2130771993. Look a number
         * up by its field and never step from one ID to another by adding an offset, since
         * 2130771977 + 1 gives 2130771978, which no field here holds.
         */
        public static int anim_2130771993 = 2130771993;
        public static int anim_2130771994 = 2130771994;
        public static int anim_2130771995 = 2130771995;
        public static int anim_2130771996 = 2130771996;
    }

    /**
     * The single value 2130837506 lies above the highest Anim value (2130771996) and below the
     * lowest Array value (2130903040), in keeping with the ascending bands of the nested classes.
     */
    public static final class Animator {
        public static int animator_2130837506 = 2130837506;
    }

    /**
     * Two adjacent values, 2130903040 and 2130903041, below the whole Attr band.
     */
    public static final class Array {
        public static int array_2130903040 = 2130903040;
        public static int array_2130903041 = 2130903041;
    }

    /**
     * Attr values span 2130968579 to 2130970373, which is also the span of the large entries in
     * the Styleable arrays. Those arrays use many of these numbers, but not every array entry has
     * a field here: 2130968893, which opens Styleable.attrs2130968893Of33, is one without. Fields
     * are listed in interleaved columns, not numeric order; use is by name only, so reordering
     * them changes nothing.
     */
    public static final class Attr {
        /**
         * 2130968606 is position 28 of Styleable.attrs16842839Of127, so reading that array at
         * attrs16842839Of127_28 yields this same number.
         */
        public static int attr_2130968606 = 2130968606;
        /**
         * 2130968863 is the sixth and last value of the run 2130968858 to 2130968863 that opens
         * Styleable.attrs2130968858Of21, so its index there is 5, named by attrs2130968858Of21_5.
         */
        public static int attr_2130968863 = 2130968863;
        /**
         * Sits at position 4 of Styleable.attrs2130968652Of8, the slot named attrs2130968652Of8_4.
         */
        public static int attr_2130969100 = 2130969100;
        /**
         * Appears in two Styleable arrays at different positions: index 26 of attrs16842754Of35
         * and index 19 of attrs16842804Of29. Index fields belong to one array only; applying
         * attrs16842804Of29_19 to attrs16842754Of35 would read 2130969064 instead.
         */
        public static int attr_2130969397 = 2130969397;
        /**
         * Position 52 of Styleable.attrs16842766Of75, the slot attrs16842766Of75_52 names. The
         * next four values, 2130969739 to 2130969742, fill positions 53 to 56 of that array in
         * order.
         */
        public static int attr_2130969738 = 2130969738;
        public static int attr_2130969853 = 2130969853;
        public static int attr_2130970076 = 2130970076;
        /**
         * 2130970356 opens the run of ten consecutive values, 2130970356 to 2130970365, that ends
         * Styleable.attrs16842839Of127 at positions 117 to 126. The rest of the run has fields
         * further down this column.
         */
        public static int attr_2130970356 = 2130970356;
        /**
         * Position 29 of Styleable.attrs16842839Of127, right after 2130968606 at position 28.
         */
        public static int attr_2130968607 = 2130968607;
        /**
         * First entry of Styleable.attrs2130968870Of6, the array named after it. Its index field
         * attrs2130968870Of6_0 has no initializer and so reads as 0.
         */
        public static int attr_2130968870 = 2130968870;
        public static int attr_2130969105 = 2130969105;
        /**
         * Position 8 of Styleable.attrs16842948Of12, after the five consecutive values 2130969196
         * to 2130969200 that fill positions 3 to 7.
         */
        public static int attr_2130969400 = 2130969400;
        public static int attr_2130969739 = 2130969739;
        public static int attr_2130969854 = 2130969854;
        /**
         * Position 13 of Styleable.attrs2130970065Of27. That array counts up by one from
         * 2130970065 through position 21, so for any position n up to 21 the entry is 2130970065 +
         * n, and n = 13 gives 2130970078.
         */
        public static int attr_2130970078 = 2130970078;
        public static int attr_2130970357 = 2130970357;
        public static int attr_2130968609 = 2130968609;
        public static int attr_2130968871 = 2130968871;
        public static int attr_2130969109 = 2130969109;
        /**
         * With 2130969403 and 2130969404, this fills positions 1 to 3 of
         * Styleable.attrs16842931Of7, after its smaller first entry 16842931.
         */
        public static int attr_2130969402 = 2130969402;
        public static int attr_2130969740 = 2130969740;
        /**
         * Position 4 of Styleable.attrs16842994Of6, whose index field attrs16842994Of6_4 holds 4.
         */
        public static int attr_2130969857 = 2130969857;
        public static int attr_2130970079 = 2130970079;
        public static int attr_2130970358 = 2130970358;
        public static int attr_2130968610 = 2130968610;
        public static int attr_2130968872 = 2130968872;
        public static int attr_2130969110 = 2130969110;
        public static int attr_2130969403 = 2130969403;
        public static int attr_2130969741 = 2130969741;
        /**
         * Position 4 of Styleable.attrs2130968870Of6. Together with 2130969870 at position 5, it
         * follows the four consecutive values 2130968870 to 2130968873 at positions 0 to 3.
         */
        public static int attr_2130969858 = 2130969858;
        public static int attr_2130970080 = 2130970080;
        public static int attr_2130970359 = 2130970359;
        public static int attr_2130968611 = 2130968611;
        public static int attr_2130968873 = 2130968873;
        public static int attr_2130969111 = 2130969111;
        public static int attr_2130969404 = 2130969404;
        public static int attr_2130969742 = 2130969742;
        public static int attr_2130969859 = 2130969859;
        public static int attr_2130970081 = 2130970081;
        public static int attr_2130970360 = 2130970360;
        public static int attr_2130968612 = 2130968612;
        /**
         * Position 12 of Styleable.attrs16842804Of29, after the eight entries there at positions 0
         * to 7 and 2130968644, 2130968659, 2130968683 and 2130968693 at 8 to 11.
         */
        public static int attr_2130968881 = 2130968881;
        public static int attr_2130969114 = 2130969114;
        public static int attr_2130969405 = 2130969405;
        /**
         * Position 28 of Styleable.attrs16842754Of35.
         */
        public static int attr_2130969750 = 2130969750;
        public static int attr_2130969860 = 2130969860;
        public static int attr_2130970082 = 2130970082;
        public static int attr_2130970361 = 2130970361;
        public static int attr_2130968614 = 2130968614;
        /**
         * Position 2 of Styleable.attrs2130968684Of6. The longer attrs2130968684Of29 shares that
         * array's first two entries but holds 2130968692 at position 2, so the two arrays' index
         * fields cannot be swapped past position 1.
         */
        public static int attr_2130968888 = 2130968888;
        public static int attr_2130969115 = 2130969115;
        public static int attr_2130969406 = 2130969406;
        public static int attr_2130969757 = 2130969757;
        public static int attr_2130969861 = 2130969861;
        public static int attr_2130970083 = 2130970083;
        public static int attr_2130970362 = 2130970362;
        public static int attr_2130968617 = 2130968617;
        public static int attr_2130968889 = 2130968889;
        public static int attr_2130969116 = 2130969116;
        public static int attr_2130969453 = 2130969453;
        public static int attr_2130969758 = 2130969758;
        public static int attr_2130969862 = 2130969862;
        public static int attr_2130970084 = 2130970084;
        public static int attr_2130970363 = 2130970363;
        /**
         * Position 2 of Styleable.attrs16842994Of6, directly after 16843062 at position 1.
         */
        public static int attr_2130968620 = 2130968620;
        public static int attr_2130968890 = 2130968890;
        public static int attr_2130969117 = 2130969117;
        public static int attr_2130969466 = 2130969466;
        public static int attr_2130969759 = 2130969759;
        public static int attr_2130969869 = 2130969869;
        public static int attr_2130970085 = 2130970085;
        public static int attr_2130970364 = 2130970364;
        /**
         * Position 35 of Styleable.attrs16842839Of127, straight after 2130968617 at position 34.
         * The values jump by eleven there, so positions in that part of the array cannot be worked
         * out by counting from the values.
         */
        public static int attr_2130968628 = 2130968628;
        /**
         * Position 2 of Styleable.attrs2130968893Of33. That array's first six entries run
         * 2130968893 to 2130968898 by one, and of those six only this one and 2130968897 have
         * fields in Attr.
         */
        public static int attr_2130968895 = 2130968895;
        public static int attr_2130969118 = 2130969118;
        public static int attr_2130969467 = 2130969467;
        public static int attr_2130969760 = 2130969760;
        public static int attr_2130969870 = 2130969870;
        public static int attr_2130970089 = 2130970089;
        public static int attr_2130970365 = 2130970365;
        public static int attr_2130968629 = 2130968629;
        /**
         * Position 4 of Styleable.attrs2130968893Of33, named by attrs2130968893Of33_4.
         */
        public static int attr_2130968897 = 2130968897;
        public static int attr_2130969124 = 2130969124;
        public static int attr_2130969476 = 2130969476;
        public static int attr_2130969761 = 2130969761;
        public static int attr_2130969894 = 2130969894;
        public static int attr_2130970091 = 2130970091;
        /**
         * The highest value in Attr, and the last entry of Styleable.attrs2130968821Of23 at
         * position 22.
         */
        public static int attr_2130970373 = 2130970373;
        public static int attr_2130968630 = 2130968630;
        public static int attr_2130968904 = 2130968904;
        /**
         * Position 6 of Styleable.attrs2130968858Of21, right after that array's opening run of six
         * consecutive values.
         */
        public static int attr_2130969134 = 2130969134;
        public static int attr_2130969477 = 2130969477;
        public static int attr_2130969762 = 2130969762;
        public static int attr_2130969897 = 2130969897;
        public static int attr_2130970092 = 2130970092;
        public static int attr_2130968631 = 2130968631;
        public static int attr_2130968905 = 2130968905;
        public static int attr_2130969139 = 2130969139;
        /**
         * Position 73 of Styleable.attrs16842839Of127, the slot attrs16842839Of127_73 names.
         */
        public static int attr_2130969491 = 2130969491;
        public static int attr_2130969763 = 2130969763;
        /**
         * The last of the nine entries of Styleable.attrs16842927Of9, so its index there is 8,
         * held by attrs16842927Of9_8.
         */
        public static int attr_2130969903 = 2130969903;
        /**
         * Held by two Styleable arrays: at index 20 of attrs16842804Of22 and at index 14 of
         * attrs16842901Of16. In both it is followed by 2130970171 as the final entry, yet the
         * positions differ by six, so each array must be read with its own index field.
         */
        public static int attr_2130970100 = 2130970100;
        /**
         * The single entry of Styleable.attrs2130968637Of1, read at index 0 through
         * attrs2130968637Of1_0.
         */
        public static int attr_2130968637 = 2130968637;
        public static int attr_2130968906 = 2130968906;
        /**
         * Position 3, the last slot, of both Styleable.attrs16842930Of4 and its twin
         * attrs16842930Of4Copy; 2130969139 sits at position 2 in each.
         */
        public static int attr_2130969140 = 2130969140;
        public static int attr_2130969494 = 2130969494;
        public static int attr_2130969771 = 2130969771;
        public static int attr_2130969907 = 2130969907;
        public static int attr_2130970135 = 2130970135;
        /**
         * Position 3 of Styleable.attrs16843173Of5, after three smaller entries.
         */
        public static int attr_2130968638 = 2130968638;
        public static int attr_2130968907 = 2130968907;
        public static int attr_2130969144 = 2130969144;
        public static int attr_2130969495 = 2130969495;
        public static int attr_2130969772 = 2130969772;
        public static int attr_2130969908 = 2130969908;
        public static int attr_2130970137 = 2130970137;
        /**
         * First entry of Styleable.attrs2130968652Of8; 2130968653 follows it at position 1.
         */
        public static int attr_2130968652 = 2130968652;
        public static int attr_2130968911 = 2130968911;
        public static int attr_2130969149 = 2130969149;
        public static int attr_2130969496 = 2130969496;
        public static int attr_2130969773 = 2130969773;
        public static int attr_2130969909 = 2130969909;
        public static int attr_2130970139 = 2130970139;
        public static int attr_2130968653 = 2130968653;
        public static int attr_2130968912 = 2130968912;
        /**
         * First entry of Styleable.attrs2130969152Of2, paired there with 2130969335, which also
         * has a field in this class.
         */
        public static int attr_2130969152 = 2130969152;
        public static int attr_2130969497 = 2130969497;
        public static int attr_2130969774 = 2130969774;
        public static int attr_2130969917 = 2130969917;
        public static int attr_2130970141 = 2130970141;
        public static int attr_2130968658 = 2130968658;
        public static int attr_2130968913 = 2130968913;
        public static int attr_2130969153 = 2130969153;
        public static int attr_2130969498 = 2130969498;
        public static int attr_2130969776 = 2130969776;
        public static int attr_2130969927 = 2130969927;
        public static int attr_2130970142 = 2130970142;
        /**
         * First entry of two Styleable arrays, attrs2130968684Of29 and attrs2130968684Of6. Both
         * name their position 0 with an index field left at Java's default of 0.
         */
        public static int attr_2130968684 = 2130968684;
        public static int attr_2130968940 = 2130968940;
        public static int attr_2130969166 = 2130969166;
        public static int attr_2130969499 = 2130969499;
        public static int attr_2130969777 = 2130969777;
        public static int attr_2130969928 = 2130969928;
        public static int attr_2130970143 = 2130970143;
        public static int attr_2130968691 = 2130968691;
        public static int attr_2130968942 = 2130968942;
        public static int attr_2130969167 = 2130969167;
        public static int attr_2130969500 = 2130969500;
        public static int attr_2130969778 = 2130969778;
        public static int attr_2130969929 = 2130969929;
        public static int attr_2130970144 = 2130970144;
        public static int attr_2130968692 = 2130968692;
        public static int attr_2130968963 = 2130968963;
        public static int attr_2130969168 = 2130969168;
        public static int attr_2130969501 = 2130969501;
        public static int attr_2130969779 = 2130969779;
        public static int attr_2130969930 = 2130969930;
        public static int attr_2130970159 = 2130970159;
        public static int attr_2130968693 = 2130968693;
        public static int attr_2130968968 = 2130968968;
        public static int attr_2130969169 = 2130969169;
        public static int attr_2130969503 = 2130969503;
        public static int attr_2130969780 = 2130969780;
        public static int attr_2130969939 = 2130969939;
        public static int attr_2130970160 = 2130970160;
        public static int attr_2130968694 = 2130968694;
        public static int attr_2130968996 = 2130968996;
        public static int attr_2130969170 = 2130969170;
        public static int attr_2130969504 = 2130969504;
        public static int attr_2130969781 = 2130969781;
        public static int attr_2130969946 = 2130969946;
        public static int attr_2130970181 = 2130970181;
        /**
         * Position 2 of Styleable.attrs2130968652Of8, the number attrs2130968652Of8_2 holds.
         */
        public static int attr_2130968735 = 2130968735;
        public static int attr_2130968997 = 2130968997;
        public static int attr_2130969171 = 2130969171;
        public static int attr_2130969508 = 2130969508;
        public static int attr_2130969782 = 2130969782;
        public static int attr_2130970007 = 2130970007;
        public static int attr_2130970182 = 2130970182;
        /**
         * The sole entry of Styleable.attrs2130968739Of1.
         */
        public static int attr_2130968739 = 2130968739;
        public static int attr_2130968998 = 2130968998;
        public static int attr_2130969173 = 2130969173;
        public static int attr_2130969509 = 2130969509;
        public static int attr_2130969783 = 2130969783;
        public static int attr_2130970018 = 2130970018;
        public static int attr_2130970193 = 2130970193;
        /**
         * Position 9 of Styleable.attrs16843039Of25, at the end of the run 2130968741 to
         * 2130968746 at positions 4 to 9. That array then skips 2130968747, so position 10 holds
         * 2130968748.
         */
        public static int attr_2130968746 = 2130968746;
        public static int attr_2130968999 = 2130968999;
        public static int attr_2130969195 = 2130969195;
        public static int attr_2130969511 = 2130969511;
        public static int attr_2130969784 = 2130969784;
        public static int attr_2130970020 = 2130970020;
        public static int attr_2130970194 = 2130970194;
        /**
         * The lowest value in Attr, placed well down the list. It is position 2 of
         * Styleable.attrs16842839Of127, the first entry there at or above 2130968579.
         */
        public static int attr_2130968579 = 2130968579;
        /**
         * The only entry of Styleable.attrs2130968747Of1, and the one number that
         * attrs16843039Of25 skips in its run from 2130968741 to 2130968751.
         */
        public static int attr_2130968747 = 2130968747;
        public static int attr_2130969000 = 2130969000;
        /**
         * Position 2, the last slot, of Styleable.attrs16843017Of3.
         */
        public static int attr_2130969259 = 2130969259;
        public static int attr_2130969537 = 2130969537;
        public static int attr_2130969785 = 2130969785;
        /**
         * First entry of Styleable.attrs2130970021Of4. 2130970022 holds position 1 there, while
         * the entries at positions 2 and 3, 2130970026 and 2130970027, have no field in this
         * class.
         */
        public static int attr_2130970021 = 2130970021;
        public static int attr_2130970195 = 2130970195;
        public static int attr_2130968580 = 2130968580;
        public static int attr_2130968748 = 2130968748;
        public static int attr_2130969001 = 2130969001;
        public static int attr_2130969260 = 2130969260;
        public static int attr_2130969599 = 2130969599;
        public static int attr_2130969786 = 2130969786;
        public static int attr_2130970022 = 2130970022;
        /**
         * Position 1 of Styleable.attrs16843074Of4, named by attrs16843074Of4_1; 2130970202 and
         * 2130970203 fill positions 2 and 3.
         */
        public static int attr_2130970201 = 2130970201;
        public static int attr_2130968581 = 2130968581;
        public static int attr_2130968751 = 2130968751;
        public static int attr_2130969010 = 2130969010;
        public static int attr_2130969262 = 2130969262;
        public static int attr_2130969601 = 2130969601;
        public static int attr_2130969787 = 2130969787;
        public static int attr_2130970029 = 2130970029;
        public static int attr_2130970202 = 2130970202;
        public static int attr_2130968582 = 2130968582;
        public static int attr_2130968755 = 2130968755;
        public static int attr_2130969012 = 2130969012;
        public static int attr_2130969264 = 2130969264;
        public static int attr_2130969602 = 2130969602;
        public static int attr_2130969788 = 2130969788;
        public static int attr_2130970031 = 2130970031;
        public static int attr_2130970203 = 2130970203;
        public static int attr_2130968583 = 2130968583;
        public static int attr_2130968756 = 2130968756;
        public static int attr_2130969026 = 2130969026;
        public static int attr_2130969280 = 2130969280;
        /**
         * The only entry of Styleable.attrs2130969604Of1.
         */
        public static int attr_2130969604 = 2130969604;
        public static int attr_2130969789 = 2130969789;
        public static int attr_2130970036 = 2130970036;
        /**
         * Shared by four Styleable arrays at four positions: 27 in attrs2130968684Of29, 26 in
         * attrs2130968893Of33, 33 in attrs16842754Of35 and 21 in attrs16842927Of30. Finding it
         * needs the index field of the very array being read.
         */
        public static int attr_2130970212 = 2130970212;
        public static int attr_2130968584 = 2130968584;
        public static int attr_2130968763 = 2130968763;
        public static int attr_2130969027 = 2130969027;
        public static int attr_2130969282 = 2130969282;
        public static int attr_2130969605 = 2130969605;
        public static int attr_2130969793 = 2130969793;
        public static int attr_2130970042 = 2130970042;
        public static int attr_2130970215 = 2130970215;
        public static int attr_2130968585 = 2130968585;
        public static int attr_2130968765 = 2130968765;
        public static int attr_2130969028 = 2130969028;
        public static int attr_2130969290 = 2130969290;
        /**
         * Position 3, the last slot, of Styleable.attrs16843039Of4.
         */
        public static int attr_2130969613 = 2130969613;
        public static int attr_2130969794 = 2130969794;
        public static int attr_2130970043 = 2130970043;
        public static int attr_2130970216 = 2130970216;
        public static int attr_2130968586 = 2130968586;
        public static int attr_2130968781 = 2130968781;
        public static int attr_2130969030 = 2130969030;
        public static int attr_2130969292 = 2130969292;
        public static int attr_2130969615 = 2130969615;
        public static int attr_2130969798 = 2130969798;
        public static int attr_2130970046 = 2130970046;
        public static int attr_2130970217 = 2130970217;
        public static int attr_2130968587 = 2130968587;
        public static int attr_2130968782 = 2130968782;
        public static int attr_2130969043 = 2130969043;
        public static int attr_2130969293 = 2130969293;
        public static int attr_2130969616 = 2130969616;
        public static int attr_2130969799 = 2130969799;
        public static int attr_2130970047 = 2130970047;
        public static int attr_2130970218 = 2130970218;
        public static int attr_2130968588 = 2130968588;
        public static int attr_2130968783 = 2130968783;
        public static int attr_2130969047 = 2130969047;
        public static int attr_2130969295 = 2130969295;
        public static int attr_2130969626 = 2130969626;
        public static int attr_2130969800 = 2130969800;
        public static int attr_2130970048 = 2130970048;
        public static int attr_2130970219 = 2130970219;
        public static int attr_2130968589 = 2130968589;
        public static int attr_2130968784 = 2130968784;
        public static int attr_2130969058 = 2130969058;
        public static int attr_2130969297 = 2130969297;
        public static int attr_2130969691 = 2130969691;
        public static int attr_2130969804 = 2130969804;
        public static int attr_2130970052 = 2130970052;
        public static int attr_2130970220 = 2130970220;
        public static int attr_2130968590 = 2130968590;
        public static int attr_2130968785 = 2130968785;
        public static int attr_2130969061 = 2130969061;
        public static int attr_2130969298 = 2130969298;
        public static int attr_2130969692 = 2130969692;
        public static int attr_2130969805 = 2130969805;
        public static int attr_2130970053 = 2130970053;
        public static int attr_2130970221 = 2130970221;
        public static int attr_2130968591 = 2130968591;
        public static int attr_2130968787 = 2130968787;
        public static int attr_2130969064 = 2130969064;
        public static int attr_2130969305 = 2130969305;
        public static int attr_2130969694 = 2130969694;
        public static int attr_2130969808 = 2130969808;
        public static int attr_2130970054 = 2130970054;
        public static int attr_2130970222 = 2130970222;
        public static int attr_2130968592 = 2130968592;
        public static int attr_2130968792 = 2130968792;
        public static int attr_2130969068 = 2130969068;
        public static int attr_2130969315 = 2130969315;
        public static int attr_2130969695 = 2130969695;
        public static int attr_2130969811 = 2130969811;
        public static int attr_2130970055 = 2130970055;
        public static int attr_2130970225 = 2130970225;
        public static int attr_2130968593 = 2130968593;
        public static int attr_2130968794 = 2130968794;
        public static int attr_2130969069 = 2130969069;
        public static int attr_2130969318 = 2130969318;
        public static int attr_2130969697 = 2130969697;
        public static int attr_2130969812 = 2130969812;
        public static int attr_2130970057 = 2130970057;
        public static int attr_2130970226 = 2130970226;
        public static int attr_2130968594 = 2130968594;
        public static int attr_2130968795 = 2130968795;
        public static int attr_2130969070 = 2130969070;
        public static int attr_2130969327 = 2130969327;
        public static int attr_2130969700 = 2130969700;
        public static int attr_2130969813 = 2130969813;
        public static int attr_2130970058 = 2130970058;
        public static int attr_2130970228 = 2130970228;
        public static int attr_2130968595 = 2130968595;
        public static int attr_2130968796 = 2130968796;
        public static int attr_2130969071 = 2130969071;
        public static int attr_2130969335 = 2130969335;
        public static int attr_2130969717 = 2130969717;
        public static int attr_2130969818 = 2130969818;
        public static int attr_2130970059 = 2130970059;
        public static int attr_2130970231 = 2130970231;
        public static int attr_2130968596 = 2130968596;
        public static int attr_2130968797 = 2130968797;
        public static int attr_2130969072 = 2130969072;
        public static int attr_2130969338 = 2130969338;
        public static int attr_2130969718 = 2130969718;
        public static int attr_2130969826 = 2130969826;
        public static int attr_2130970060 = 2130970060;
        public static int attr_2130970232 = 2130970232;
        public static int attr_2130968598 = 2130968598;
        public static int attr_2130968821 = 2130968821;
        public static int attr_2130969073 = 2130969073;
        public static int attr_2130969340 = 2130969340;
        public static int attr_2130969722 = 2130969722;
        public static int attr_2130969829 = 2130969829;
        public static int attr_2130970061 = 2130970061;
        public static int attr_2130970233 = 2130970233;
        public static int attr_2130968599 = 2130968599;
        public static int attr_2130968825 = 2130968825;
        public static int attr_2130969074 = 2130969074;
        public static int attr_2130969350 = 2130969350;
        public static int attr_2130969724 = 2130969724;
        public static int attr_2130969830 = 2130969830;
        public static int attr_2130970062 = 2130970062;
        public static int attr_2130970245 = 2130970245;
        public static int attr_2130968600 = 2130968600;
        public static int attr_2130968836 = 2130968836;
        public static int attr_2130969075 = 2130969075;
        public static int attr_2130969358 = 2130969358;
        public static int attr_2130969726 = 2130969726;
        public static int attr_2130969839 = 2130969839;
        public static int attr_2130970063 = 2130970063;
        public static int attr_2130970267 = 2130970267;
        public static int attr_2130968601 = 2130968601;
        public static int attr_2130968858 = 2130968858;
        public static int attr_2130969076 = 2130969076;
        public static int attr_2130969361 = 2130969361;
        public static int attr_2130969729 = 2130969729;
        public static int attr_2130969845 = 2130969845;
        public static int attr_2130970064 = 2130970064;
        public static int attr_2130970268 = 2130970268;
        public static int attr_2130968602 = 2130968602;
        public static int attr_2130968859 = 2130968859;
        public static int attr_2130969077 = 2130969077;
        public static int attr_2130969375 = 2130969375;
        public static int attr_2130969731 = 2130969731;
        public static int attr_2130969847 = 2130969847;
        public static int attr_2130970065 = 2130970065;
        /**
         * Last of the seventeen entries of Styleable.attrs16842766Of17, at position 16, named by
         * attrs16842766Of17_16.
         */
        public static int attr_2130970283 = 2130970283;
        public static int attr_2130968603 = 2130968603;
        public static int attr_2130968860 = 2130968860;
        public static int attr_2130969082 = 2130969082;
        public static int attr_2130969379 = 2130969379;
        public static int attr_2130969735 = 2130969735;
        public static int attr_2130969849 = 2130969849;
        public static int attr_2130970066 = 2130970066;
        public static int attr_2130970286 = 2130970286;
        public static int attr_2130968604 = 2130968604;
        public static int attr_2130968861 = 2130968861;
        public static int attr_2130969085 = 2130969085;
        public static int attr_2130969382 = 2130969382;
        public static int attr_2130969736 = 2130969736;
        public static int attr_2130969850 = 2130969850;
        public static int attr_2130970067 = 2130970067;
        public static int attr_2130970296 = 2130970296;
        public static int attr_2130968605 = 2130968605;
        public static int attr_2130968862 = 2130968862;
        public static int attr_2130969087 = 2130969087;
        public static int attr_2130969385 = 2130969385;
        public static int attr_2130969737 = 2130969737;
        public static int attr_2130969852 = 2130969852;
        public static int attr_2130970073 = 2130970073;
        /**
         * Last entry of Styleable.attrs16842754Of35, at position 34, which attrs16842754Of35_34
         * names.
         */
        public static int attr_2130970354 = 2130970354;
    }

    /**
     * Two consecutive values, 2131034112 and 2131034113, above the Attr band and below the Color
     * band.
     */
    public static final class Bool {
        public static int bool_2131034112 = 2131034112;
        public static int bool_2131034113 = 2131034113;
    }

    /**
     * Color values span 2131099770 to 2131100835 and are listed out of numeric order, with two
     * sequences interleaved line by line. Declaration order carries no meaning because a value is
     * read only through its field name.
     */
    public static final class Color {
        public static int color_2131099809 = 2131099809;
        public static int color_2131100796 = 2131100796;
        public static int color_2131099810 = 2131099810;
        public static int color_2131100797 = 2131100797;
        public static int color_2131099811 = 2131099811;
        public static int color_2131100798 = 2131100798;
        public static int color_2131099833 = 2131099833;
        public static int color_2131100799 = 2131100799;
        public static int color_2131099834 = 2131099834;
        public static int color_2131100800 = 2131100800;
        public static int color_2131099835 = 2131099835;
        public static int color_2131100801 = 2131100801;
        public static int color_2131099836 = 2131099836;
        public static int color_2131100802 = 2131100802;
        public static int color_2131099837 = 2131099837;
        public static int color_2131100803 = 2131100803;
        public static int color_2131099838 = 2131099838;
        public static int color_2131100804 = 2131100804;
        public static int color_2131099841 = 2131099841;
        public static int color_2131100805 = 2131100805;
        public static int color_2131099842 = 2131099842;
        public static int color_2131100806 = 2131100806;
        public static int color_2131099855 = 2131099855;
        public static int color_2131100807 = 2131100807;
        public static int color_2131099856 = 2131099856;
        public static int color_2131100830 = 2131100830;
        public static int color_2131099857 = 2131099857;
        public static int color_2131100831 = 2131100831;
        public static int color_2131099858 = 2131099858;
        public static int color_2131100832 = 2131100832;
        public static int color_2131099865 = 2131099865;
        public static int color_2131100833 = 2131100833;
        public static int color_2131099893 = 2131099893;
        public static int color_2131100834 = 2131100834;
        public static int color_2131099894 = 2131099894;
        public static int color_2131100835 = 2131100835;
        public static int color_2131099895 = 2131099895;
        public static int color_2131099896 = 2131099896;
        public static int color_2131099897 = 2131099897;
        public static int color_2131099898 = 2131099898;
        public static int color_2131099899 = 2131099899;
        public static int color_2131099900 = 2131099900;
        public static int color_2131099902 = 2131099902;
        public static int color_2131099905 = 2131099905;
        /**
         * The lowest Color value, though it appears midway down the list.
         */
        public static int color_2131099770 = 2131099770;
        public static int color_2131099906 = 2131099906;
        public static int color_2131099771 = 2131099771;
        public static int color_2131099907 = 2131099907;
        public static int color_2131099772 = 2131099772;
        public static int color_2131099908 = 2131099908;
        public static int color_2131099773 = 2131099773;
        public static int color_2131099938 = 2131099938;
        public static int color_2131099774 = 2131099774;
        public static int color_2131099939 = 2131099939;
        public static int color_2131099777 = 2131099777;
        public static int color_2131099940 = 2131099940;
        public static int color_2131099778 = 2131099778;
        public static int color_2131099941 = 2131099941;
        public static int color_2131099779 = 2131099779;
        public static int color_2131099942 = 2131099942;
        public static int color_2131099780 = 2131099780;
        public static int color_2131100565 = 2131100565;
        public static int color_2131099781 = 2131099781;
        public static int color_2131100566 = 2131100566;
        public static int color_2131099782 = 2131099782;
        public static int color_2131100567 = 2131100567;
        public static int color_2131099783 = 2131099783;
        public static int color_2131100569 = 2131100569;
        public static int color_2131099784 = 2131099784;
        public static int color_2131100570 = 2131100570;
        public static int color_2131099785 = 2131099785;
        public static int color_2131100645 = 2131100645;
        public static int color_2131099786 = 2131099786;
        public static int color_2131100646 = 2131100646;
        public static int color_2131099787 = 2131099787;
        public static int color_2131100647 = 2131100647;
        public static int color_2131099788 = 2131099788;
        public static int color_2131100648 = 2131100648;
        public static int color_2131099789 = 2131099789;
        public static int color_2131100649 = 2131100649;
        public static int color_2131099790 = 2131099790;
        public static int color_2131100650 = 2131100650;
        public static int color_2131099791 = 2131099791;
        public static int color_2131100651 = 2131100651;
        public static int color_2131099792 = 2131099792;
        public static int color_2131100784 = 2131100784;
        public static int color_2131099793 = 2131099793;
        public static int color_2131100785 = 2131100785;
        public static int color_2131099794 = 2131099794;
        public static int color_2131100786 = 2131100786;
        public static int color_2131099795 = 2131099795;
        public static int color_2131100793 = 2131100793;
        public static int color_2131099796 = 2131099796;
        public static int color_2131100794 = 2131100794;
        public static int color_2131099808 = 2131099808;
        public static int color_2131100795 = 2131100795;
    }

    /**
     * Dimen values span 2131165184 to 2131166235, listed in interleaved columns rather than in
     * numeric order.
     */
    public static final class Dimen {
        public static int dimen_2131165212 = 2131165212;
        public static int dimen_2131165291 = 2131165291;
        public static int dimen_2131166221 = 2131166221;
        public static int dimen_2131165213 = 2131165213;
        public static int dimen_2131165292 = 2131165292;
        public static int dimen_2131166222 = 2131166222;
        public static int dimen_2131165214 = 2131165214;
        public static int dimen_2131165294 = 2131165294;
        public static int dimen_2131166223 = 2131166223;
        public static int dimen_2131165215 = 2131165215;
        public static int dimen_2131165295 = 2131165295;
        public static int dimen_2131166224 = 2131166224;
        public static int dimen_2131165216 = 2131165216;
        public static int dimen_2131165296 = 2131165296;
        public static int dimen_2131166225 = 2131166225;
        public static int dimen_2131165217 = 2131165217;
        public static int dimen_2131165298 = 2131165298;
        public static int dimen_2131166226 = 2131166226;
        public static int dimen_2131165218 = 2131165218;
        public static int dimen_2131165299 = 2131165299;
        public static int dimen_2131166227 = 2131166227;
        public static int dimen_2131165219 = 2131165219;
        public static int dimen_2131165300 = 2131165300;
        public static int dimen_2131166228 = 2131166228;
        public static int dimen_2131165220 = 2131165220;
        public static int dimen_2131165301 = 2131165301;
        public static int dimen_2131166231 = 2131166231;
        public static int dimen_2131165221 = 2131165221;
        public static int dimen_2131165302 = 2131165302;
        public static int dimen_2131166233 = 2131166233;
        public static int dimen_2131165222 = 2131165222;
        public static int dimen_2131165303 = 2131165303;
        public static int dimen_2131166234 = 2131166234;
        public static int dimen_2131165223 = 2131165223;
        public static int dimen_2131165304 = 2131165304;
        public static int dimen_2131166235 = 2131166235;
        public static int dimen_2131165224 = 2131165224;
        public static int dimen_2131165306 = 2131165306;
        public static int dimen_2131165225 = 2131165225;
        public static int dimen_2131165307 = 2131165307;
        public static int dimen_2131165226 = 2131165226;
        public static int dimen_2131165308 = 2131165308;
        public static int dimen_2131165227 = 2131165227;
        public static int dimen_2131165309 = 2131165309;
        public static int dimen_2131165228 = 2131165228;
        public static int dimen_2131165313 = 2131165313;
        public static int dimen_2131165229 = 2131165229;
        public static int dimen_2131165314 = 2131165314;
        public static int dimen_2131165230 = 2131165230;
        public static int dimen_2131165315 = 2131165315;
        public static int dimen_2131165231 = 2131165231;
        public static int dimen_2131165316 = 2131165316;
        public static int dimen_2131165235 = 2131165235;
        public static int dimen_2131165318 = 2131165318;
        public static int dimen_2131165236 = 2131165236;
        public static int dimen_2131165319 = 2131165319;
        public static int dimen_2131165237 = 2131165237;
        public static int dimen_2131165320 = 2131165320;
        public static int dimen_2131165238 = 2131165238;
        public static int dimen_2131165321 = 2131165321;
        public static int dimen_2131165239 = 2131165239;
        public static int dimen_2131165322 = 2131165322;
        public static int dimen_2131165240 = 2131165240;
        public static int dimen_2131165323 = 2131165323;
        /**
         * The lowest Dimen value, placed well down the list.
         */
        public static int dimen_2131165184 = 2131165184;
        public static int dimen_2131165241 = 2131165241;
        public static int dimen_2131165324 = 2131165324;
        public static int dimen_2131165185 = 2131165185;
        public static int dimen_2131165242 = 2131165242;
        public static int dimen_2131165325 = 2131165325;
        public static int dimen_2131165186 = 2131165186;
        public static int dimen_2131165246 = 2131165246;
        public static int dimen_2131165326 = 2131165326;
        public static int dimen_2131165187 = 2131165187;
        public static int dimen_2131165247 = 2131165247;
        public static int dimen_2131165327 = 2131165327;
        public static int dimen_2131165188 = 2131165188;
        public static int dimen_2131165248 = 2131165248;
        public static int dimen_2131165328 = 2131165328;
        public static int dimen_2131165189 = 2131165189;
        public static int dimen_2131165249 = 2131165249;
        public static int dimen_2131165329 = 2131165329;
        public static int dimen_2131165190 = 2131165190;
        public static int dimen_2131165250 = 2131165250;
        public static int dimen_2131165330 = 2131165330;
        public static int dimen_2131165191 = 2131165191;
        public static int dimen_2131165251 = 2131165251;
        public static int dimen_2131165332 = 2131165332;
        public static int dimen_2131165192 = 2131165192;
        public static int dimen_2131165252 = 2131165252;
        public static int dimen_2131165333 = 2131165333;
        public static int dimen_2131165193 = 2131165193;
        public static int dimen_2131165253 = 2131165253;
        public static int dimen_2131165338 = 2131165338;
        public static int dimen_2131165194 = 2131165194;
        public static int dimen_2131165254 = 2131165254;
        public static int dimen_2131165339 = 2131165339;
        public static int dimen_2131165195 = 2131165195;
        public static int dimen_2131165255 = 2131165255;
        public static int dimen_2131165340 = 2131165340;
        public static int dimen_2131165196 = 2131165196;
        public static int dimen_2131165256 = 2131165256;
        public static int dimen_2131165341 = 2131165341;
        public static int dimen_2131165197 = 2131165197;
        public static int dimen_2131165257 = 2131165257;
        public static int dimen_2131165342 = 2131165342;
        public static int dimen_2131165198 = 2131165198;
        public static int dimen_2131165258 = 2131165258;
        public static int dimen_2131165343 = 2131165343;
        public static int dimen_2131165199 = 2131165199;
        public static int dimen_2131165259 = 2131165259;
        public static int dimen_2131165344 = 2131165344;
        public static int dimen_2131165200 = 2131165200;
        public static int dimen_2131165260 = 2131165260;
        public static int dimen_2131165345 = 2131165345;
        public static int dimen_2131165202 = 2131165202;
        public static int dimen_2131165261 = 2131165261;
        public static int dimen_2131165346 = 2131165346;
        public static int dimen_2131165203 = 2131165203;
        public static int dimen_2131165262 = 2131165262;
        public static int dimen_2131165347 = 2131165347;
        public static int dimen_2131165204 = 2131165204;
        public static int dimen_2131165263 = 2131165263;
        /**
         * Starts the highest group of Dimen values, 2131166214 and up, which sits well above the
         * rest of this class.
         */
        public static int dimen_2131166214 = 2131166214;
        public static int dimen_2131165205 = 2131165205;
        public static int dimen_2131165264 = 2131165264;
        public static int dimen_2131166215 = 2131166215;
        public static int dimen_2131165206 = 2131165206;
        public static int dimen_2131165284 = 2131165284;
        public static int dimen_2131166216 = 2131166216;
        public static int dimen_2131165207 = 2131165207;
        public static int dimen_2131165285 = 2131165285;
        public static int dimen_2131166217 = 2131166217;
        public static int dimen_2131165208 = 2131165208;
        public static int dimen_2131165287 = 2131165287;
        public static int dimen_2131166218 = 2131166218;
        public static int dimen_2131165209 = 2131165209;
        public static int dimen_2131165288 = 2131165288;
        public static int dimen_2131166219 = 2131166219;
        public static int dimen_2131165210 = 2131165210;
        public static int dimen_2131165289 = 2131165289;
        public static int dimen_2131166220 = 2131166220;
    }

    /**
     * Drawable values span 2131230762 to 2131231021, listed in interleaved columns.
     */
    public static final class Drawable {
        public static int drawable_2131230790 = 2131230790;
        public static int drawable_2131230883 = 2131230883;
        public static int drawable_2131230791 = 2131230791;
        public static int drawable_2131230897 = 2131230897;
        public static int drawable_2131230792 = 2131230792;
        public static int drawable_2131230898 = 2131230898;
        public static int drawable_2131230793 = 2131230793;
        public static int drawable_2131230903 = 2131230903;
        public static int drawable_2131230794 = 2131230794;
        public static int drawable_2131230904 = 2131230904;
        public static int drawable_2131230795 = 2131230795;
        public static int drawable_2131230905 = 2131230905;
        public static int drawable_2131230796 = 2131230796;
        public static int drawable_2131230906 = 2131230906;
        public static int drawable_2131230797 = 2131230797;
        public static int drawable_2131230912 = 2131230912;
        public static int drawable_2131230799 = 2131230799;
        public static int drawable_2131230918 = 2131230918;
        public static int drawable_2131230800 = 2131230800;
        public static int drawable_2131230924 = 2131230924;
        public static int drawable_2131230801 = 2131230801;
        public static int drawable_2131230926 = 2131230926;
        public static int drawable_2131230802 = 2131230802;
        public static int drawable_2131230931 = 2131230931;
        public static int drawable_2131230803 = 2131230803;
        public static int drawable_2131230932 = 2131230932;
        public static int drawable_2131230804 = 2131230804;
        public static int drawable_2131230934 = 2131230934;
        public static int drawable_2131230805 = 2131230805;
        public static int drawable_2131230935 = 2131230935;
        public static int drawable_2131230806 = 2131230806;
        public static int drawable_2131230998 = 2131230998;
        public static int drawable_2131230807 = 2131230807;
        public static int drawable_2131230999 = 2131230999;
        public static int drawable_2131230808 = 2131230808;
        public static int drawable_2131231000 = 2131231000;
        public static int drawable_2131230809 = 2131230809;
        public static int drawable_2131231001 = 2131231001;
        public static int drawable_2131230810 = 2131230810;
        public static int drawable_2131231002 = 2131231002;
        public static int drawable_2131230811 = 2131230811;
        public static int drawable_2131231003 = 2131231003;
        public static int drawable_2131230812 = 2131230812;
        public static int drawable_2131231004 = 2131231004;
        public static int drawable_2131230813 = 2131230813;
        public static int drawable_2131231005 = 2131231005;
        public static int drawable_2131230814 = 2131230814;
        public static int drawable_2131231006 = 2131231006;
        public static int drawable_2131230815 = 2131230815;
        public static int drawable_2131231008 = 2131231008;
        public static int drawable_2131230816 = 2131230816;
        public static int drawable_2131231009 = 2131231009;
        /**
         * The lowest Drawable value, placed partway down the list.
         */
        public static int drawable_2131230762 = 2131230762;
        public static int drawable_2131230817 = 2131230817;
        public static int drawable_2131231010 = 2131231010;
        public static int drawable_2131230763 = 2131230763;
        public static int drawable_2131230818 = 2131230818;
        public static int drawable_2131231011 = 2131231011;
        public static int drawable_2131230764 = 2131230764;
        public static int drawable_2131230819 = 2131230819;
        public static int drawable_2131231015 = 2131231015;
        public static int drawable_2131230765 = 2131230765;
        public static int drawable_2131230820 = 2131230820;
        public static int drawable_2131231016 = 2131231016;
        public static int drawable_2131230767 = 2131230767;
        public static int drawable_2131230821 = 2131230821;
        public static int drawable_2131231017 = 2131231017;
        public static int drawable_2131230768 = 2131230768;
        public static int drawable_2131230822 = 2131230822;
        public static int drawable_2131231018 = 2131231018;
        public static int drawable_2131230769 = 2131230769;
        public static int drawable_2131230823 = 2131230823;
        public static int drawable_2131231019 = 2131231019;
        public static int drawable_2131230770 = 2131230770;
        public static int drawable_2131230824 = 2131230824;
        public static int drawable_2131231020 = 2131231020;
        public static int drawable_2131230771 = 2131230771;
        public static int drawable_2131230827 = 2131230827;
        public static int drawable_2131231021 = 2131231021;
        public static int drawable_2131230773 = 2131230773;
        public static int drawable_2131230828 = 2131230828;
        public static int drawable_2131230774 = 2131230774;
        public static int drawable_2131230829 = 2131230829;
        public static int drawable_2131230775 = 2131230775;
        public static int drawable_2131230830 = 2131230830;
        public static int drawable_2131230776 = 2131230776;
        public static int drawable_2131230831 = 2131230831;
        public static int drawable_2131230777 = 2131230777;
        public static int drawable_2131230835 = 2131230835;
        public static int drawable_2131230778 = 2131230778;
        public static int drawable_2131230836 = 2131230836;
        public static int drawable_2131230779 = 2131230779;
        public static int drawable_2131230837 = 2131230837;
        public static int drawable_2131230780 = 2131230780;
        public static int drawable_2131230838 = 2131230838;
        public static int drawable_2131230781 = 2131230781;
        public static int drawable_2131230839 = 2131230839;
        public static int drawable_2131230782 = 2131230782;
        public static int drawable_2131230840 = 2131230840;
        public static int drawable_2131230783 = 2131230783;
        public static int drawable_2131230853 = 2131230853;
        public static int drawable_2131230784 = 2131230784;
        public static int drawable_2131230854 = 2131230854;
        public static int drawable_2131230785 = 2131230785;
        public static int drawable_2131230856 = 2131230856;
        public static int drawable_2131230786 = 2131230786;
        public static int drawable_2131230879 = 2131230879;
        public static int drawable_2131230787 = 2131230787;
        public static int drawable_2131230880 = 2131230880;
        public static int drawable_2131230788 = 2131230788;
        public static int drawable_2131230881 = 2131230881;
        public static int drawable_2131230789 = 2131230789;
        public static int drawable_2131230882 = 2131230882;
    }

    /**
     * Id values span 2131361816 to 2131364310, listed in interleaved columns, with wide numeric
     * gaps between neighbouring fields.
     */
    public static final class Id {
        public static int id_2131361896 = 2131361896;
        public static int id_2131362831 = 2131362831;
        public static int id_2131363297 = 2131363297;
        public static int id_2131364046 = 2131364046;
        public static int id_2131361898 = 2131361898;
        public static int id_2131362910 = 2131362910;
        public static int id_2131363299 = 2131363299;
        public static int id_2131364261 = 2131364261;
        public static int id_2131361937 = 2131361937;
        public static int id_2131362936 = 2131362936;
        public static int id_2131363300 = 2131363300;
        public static int id_2131364270 = 2131364270;
        public static int id_2131361949 = 2131361949;
        public static int id_2131362952 = 2131362952;
        public static int id_2131363301 = 2131363301;
        public static int id_2131364306 = 2131364306;
        public static int id_2131361969 = 2131361969;
        public static int id_2131362954 = 2131362954;
        public static int id_2131363302 = 2131363302;
        /**
         * The highest Id value, though it appears near the top of the list.
         */
        public static int id_2131364310 = 2131364310;
        public static int id_2131361976 = 2131361976;
        public static int id_2131362989 = 2131362989;
        public static int id_2131363303 = 2131363303;
        public static int id_2131361996 = 2131361996;
        public static int id_2131363005 = 2131363005;
        public static int id_2131363306 = 2131363306;
        public static int id_2131362003 = 2131362003;
        public static int id_2131363009 = 2131363009;
        public static int id_2131363307 = 2131363307;
        public static int id_2131362013 = 2131362013;
        public static int id_2131363021 = 2131363021;
        public static int id_2131363308 = 2131363308;
        public static int id_2131362017 = 2131362017;
        public static int id_2131363022 = 2131363022;
        public static int id_2131363309 = 2131363309;
        public static int id_2131362018 = 2131362018;
        public static int id_2131363032 = 2131363032;
        public static int id_2131363312 = 2131363312;
        public static int id_2131362025 = 2131362025;
        public static int id_2131363033 = 2131363033;
        public static int id_2131363313 = 2131363313;
        public static int id_2131362027 = 2131362027;
        public static int id_2131363034 = 2131363034;
        public static int id_2131363314 = 2131363314;
        public static int id_2131362041 = 2131362041;
        public static int id_2131363035 = 2131363035;
        public static int id_2131363332 = 2131363332;
        public static int id_2131362042 = 2131362042;
        public static int id_2131363036 = 2131363036;
        public static int id_2131363333 = 2131363333;
        public static int id_2131362050 = 2131362050;
        public static int id_2131363037 = 2131363037;
        public static int id_2131363334 = 2131363334;
        public static int id_2131362063 = 2131362063;
        public static int id_2131363038 = 2131363038;
        public static int id_2131363335 = 2131363335;
        public static int id_2131362084 = 2131362084;
        public static int id_2131363039 = 2131363039;
        public static int id_2131363346 = 2131363346;
        public static int id_2131362085 = 2131362085;
        public static int id_2131363089 = 2131363089;
        public static int id_2131363347 = 2131363347;
        public static int id_2131362093 = 2131362093;
        public static int id_2131363091 = 2131363091;
        public static int id_2131363348 = 2131363348;
        public static int id_2131362094 = 2131362094;
        public static int id_2131363108 = 2131363108;
        public static int id_2131363361 = 2131363361;
        public static int id_2131362097 = 2131362097;
        public static int id_2131363126 = 2131363126;
        public static int id_2131363363 = 2131363363;
        public static int id_2131362098 = 2131362098;
        public static int id_2131363127 = 2131363127;
        public static int id_2131363366 = 2131363366;
        public static int id_2131362099 = 2131362099;
        public static int id_2131363146 = 2131363146;
        public static int id_2131363371 = 2131363371;
        public static int id_2131362100 = 2131362100;
        public static int id_2131363158 = 2131363158;
        public static int id_2131363372 = 2131363372;
        public static int id_2131362101 = 2131362101;
        public static int id_2131363159 = 2131363159;
        public static int id_2131363373 = 2131363373;
        /**
         * The lowest Id value, placed partway down the list.
         */
        public static int id_2131361816 = 2131361816;
        public static int id_2131362110 = 2131362110;
        public static int id_2131363160 = 2131363160;
        public static int id_2131363377 = 2131363377;
        public static int id_2131361817 = 2131361817;
        public static int id_2131362138 = 2131362138;
        public static int id_2131363161 = 2131363161;
        public static int id_2131363385 = 2131363385;
        public static int id_2131361855 = 2131361855;
        public static int id_2131362152 = 2131362152;
        public static int id_2131363162 = 2131363162;
        public static int id_2131363390 = 2131363390;
        public static int id_2131361859 = 2131361859;
        public static int id_2131362154 = 2131362154;
        public static int id_2131363163 = 2131363163;
        public static int id_2131363391 = 2131363391;
        public static int id_2131361860 = 2131361860;
        public static int id_2131362156 = 2131362156;
        public static int id_2131363164 = 2131363164;
        public static int id_2131363419 = 2131363419;
        public static int id_2131361861 = 2131361861;
        public static int id_2131362157 = 2131362157;
        public static int id_2131363165 = 2131363165;
        public static int id_2131363421 = 2131363421;
        public static int id_2131361862 = 2131361862;
        public static int id_2131362200 = 2131362200;
        public static int id_2131363166 = 2131363166;
        public static int id_2131363438 = 2131363438;
        public static int id_2131361863 = 2131361863;
        public static int id_2131362201 = 2131362201;
        public static int id_2131363167 = 2131363167;
        public static int id_2131363439 = 2131363439;
        public static int id_2131361864 = 2131361864;
        public static int id_2131362202 = 2131362202;
        public static int id_2131363168 = 2131363168;
        public static int id_2131363441 = 2131363441;
        public static int id_2131361865 = 2131361865;
        public static int id_2131362204 = 2131362204;
        public static int id_2131363169 = 2131363169;
        public static int id_2131363442 = 2131363442;
        public static int id_2131361866 = 2131361866;
        public static int id_2131362208 = 2131362208;
        public static int id_2131363170 = 2131363170;
        public static int id_2131363449 = 2131363449;
        public static int id_2131361867 = 2131361867;
        public static int id_2131362209 = 2131362209;
        public static int id_2131363171 = 2131363171;
        public static int id_2131363450 = 2131363450;
        public static int id_2131361868 = 2131361868;
        public static int id_2131362216 = 2131362216;
        public static int id_2131363172 = 2131363172;
        public static int id_2131363455 = 2131363455;
        public static int id_2131361869 = 2131361869;
        public static int id_2131362352 = 2131362352;
        public static int id_2131363173 = 2131363173;
        public static int id_2131363462 = 2131363462;
        public static int id_2131361870 = 2131361870;
        public static int id_2131362353 = 2131362353;
        public static int id_2131363174 = 2131363174;
        public static int id_2131363463 = 2131363463;
        public static int id_2131361871 = 2131361871;
        public static int id_2131362361 = 2131362361;
        public static int id_2131363194 = 2131363194;
        public static int id_2131363464 = 2131363464;
        public static int id_2131361872 = 2131361872;
        public static int id_2131362362 = 2131362362;
        public static int id_2131363196 = 2131363196;
        public static int id_2131363468 = 2131363468;
        public static int id_2131361873 = 2131361873;
        public static int id_2131362363 = 2131362363;
        public static int id_2131363197 = 2131363197;
        public static int id_2131363469 = 2131363469;
        public static int id_2131361874 = 2131361874;
        public static int id_2131362365 = 2131362365;
        public static int id_2131363287 = 2131363287;
        public static int id_2131363470 = 2131363470;
        public static int id_2131361875 = 2131361875;
        public static int id_2131362370 = 2131362370;
        public static int id_2131363288 = 2131363288;
        public static int id_2131363471 = 2131363471;
        public static int id_2131361877 = 2131361877;
        public static int id_2131362376 = 2131362376;
        public static int id_2131363289 = 2131363289;
        public static int id_2131363472 = 2131363472;
        public static int id_2131361878 = 2131361878;
        public static int id_2131362388 = 2131362388;
        public static int id_2131363290 = 2131363290;
        public static int id_2131363473 = 2131363473;
        public static int id_2131361879 = 2131361879;
        public static int id_2131362816 = 2131362816;
        public static int id_2131363291 = 2131363291;
        public static int id_2131363479 = 2131363479;
        public static int id_2131361880 = 2131361880;
        public static int id_2131362826 = 2131362826;
        public static int id_2131363292 = 2131363292;
        public static int id_2131363484 = 2131363484;
        public static int id_2131361882 = 2131361882;
        public static int id_2131362828 = 2131362828;
        public static int id_2131363295 = 2131363295;
        public static int id_2131363492 = 2131363492;
        public static int id_2131361894 = 2131361894;
        public static int id_2131362830 = 2131362830;
        public static int id_2131363296 = 2131363296;
        public static int id_2131364045 = 2131364045;
    }

    /**
     * Inside Resources2 and its nested classes the simple name Integer now means this nested
     * class, not java.lang.Integer. Code added anywhere inside Resources2 that needs the wrapper
     * type, or a call such as Integer.parseInt, must spell out java.lang.Integer or it will not
     * compile.
     */
    public static final class Integer {
        public static int integer_2131427328 = 2131427328;
        public static int integer_2131427329 = 2131427329;
        public static int integer_2131427330 = 2131427330;
        public static int integer_2131427331 = 2131427331;
        public static int integer_2131427332 = 2131427332;
        public static int integer_2131427336 = 2131427336;
        public static int integer_2131427338 = 2131427338;
        /**
         * The values jump here from 2131427338 to 2131427399, so this class is not a contiguous
         * run either.
         */
        public static int integer_2131427399 = 2131427399;
        public static int integer_2131427400 = 2131427400;
    }

    /**
     * Layout values form two groups, 2131558417 to 2131558481 and 2131558905 to 2131558950,
     * interleaved through much of the list.
     */
    public static final class Layout {
        public static int layout_2131558445 = 2131558445;
        public static int layout_2131558465 = 2131558465;
        public static int layout_2131558469 = 2131558469;
        public static int layout_2131558470 = 2131558470;
        public static int layout_2131558471 = 2131558471;
        public static int layout_2131558472 = 2131558472;
        public static int layout_2131558473 = 2131558473;
        public static int layout_2131558474 = 2131558474;
        public static int layout_2131558475 = 2131558475;
        public static int layout_2131558476 = 2131558476;
        public static int layout_2131558477 = 2131558477;
        public static int layout_2131558478 = 2131558478;
        public static int layout_2131558479 = 2131558479;
        public static int layout_2131558480 = 2131558480;
        public static int layout_2131558481 = 2131558481;
        public static int layout_2131558905 = 2131558905;
        public static int layout_2131558906 = 2131558906;
        public static int layout_2131558907 = 2131558907;
        public static int layout_2131558908 = 2131558908;
        public static int layout_2131558909 = 2131558909;
        public static int layout_2131558910 = 2131558910;
        public static int layout_2131558911 = 2131558911;
        public static int layout_2131558912 = 2131558912;
        public static int layout_2131558913 = 2131558913;
        public static int layout_2131558914 = 2131558914;
        public static int layout_2131558915 = 2131558915;
        /**
         * The lowest Layout value, well down the list.
         */
        public static int layout_2131558417 = 2131558417;
        public static int layout_2131558916 = 2131558916;
        public static int layout_2131558418 = 2131558418;
        public static int layout_2131558917 = 2131558917;
        public static int layout_2131558419 = 2131558419;
        public static int layout_2131558918 = 2131558918;
        public static int layout_2131558420 = 2131558420;
        public static int layout_2131558919 = 2131558919;
        public static int layout_2131558421 = 2131558421;
        public static int layout_2131558920 = 2131558920;
        public static int layout_2131558422 = 2131558422;
        public static int layout_2131558921 = 2131558921;
        public static int layout_2131558423 = 2131558423;
        public static int layout_2131558922 = 2131558922;
        public static int layout_2131558424 = 2131558424;
        public static int layout_2131558926 = 2131558926;
        public static int layout_2131558425 = 2131558425;
        public static int layout_2131558927 = 2131558927;
        public static int layout_2131558426 = 2131558426;
        public static int layout_2131558929 = 2131558929;
        public static int layout_2131558427 = 2131558427;
        public static int layout_2131558930 = 2131558930;
        public static int layout_2131558429 = 2131558429;
        public static int layout_2131558932 = 2131558932;
        public static int layout_2131558430 = 2131558430;
        public static int layout_2131558934 = 2131558934;
        public static int layout_2131558431 = 2131558431;
        public static int layout_2131558936 = 2131558936;
        public static int layout_2131558432 = 2131558432;
        public static int layout_2131558937 = 2131558937;
        public static int layout_2131558433 = 2131558433;
        public static int layout_2131558938 = 2131558938;
        public static int layout_2131558434 = 2131558434;
        public static int layout_2131558941 = 2131558941;
        public static int layout_2131558435 = 2131558435;
        public static int layout_2131558942 = 2131558942;
        public static int layout_2131558436 = 2131558436;
        public static int layout_2131558943 = 2131558943;
        public static int layout_2131558437 = 2131558437;
        public static int layout_2131558944 = 2131558944;
        public static int layout_2131558438 = 2131558438;
        public static int layout_2131558945 = 2131558945;
        public static int layout_2131558439 = 2131558439;
        public static int layout_2131558946 = 2131558946;
        public static int layout_2131558440 = 2131558440;
        public static int layout_2131558948 = 2131558948;
        public static int layout_2131558441 = 2131558441;
        public static int layout_2131558949 = 2131558949;
        public static int layout_2131558442 = 2131558442;
        public static int layout_2131558950 = 2131558950;
        public static int layout_2131558443 = 2131558443;
    }

    /**
     * A single value, 2131689475.
     */
    public static final class Menu {
        public static int menu_2131689475 = 2131689475;
    }

    /**
     * Four values that are not consecutive: 2131886080, 2131886082, 2131886083 and 2131886085.
     */
    public static final class Plurals {
        public static int plurals_2131886080 = 2131886080;
        public static int plurals_2131886082 = 2131886082;
        public static int plurals_2131886083 = 2131886083;
        public static int plurals_2131886085 = 2131886085;
    }

    /**
     * A single value, 2131951624.
     */
    public static final class Raw {
        public static int raw_2131951624 = 2131951624;
    }

    /**
     * Inside Resources2 and its nested classes the simple name String means this nested class, not
     * java.lang.String. A declaration such as a String local set to a text literal, written
     * anywhere inside Resources2, would refer to this class and fail to compile unless it says
     * java.lang.String.
     */
    public static final class String {
        public static int string_2132017490 = 2132017490;
        public static int string_2132017491 = 2132017491;
        public static int string_2132017492 = 2132017492;
        public static int string_2132017493 = 2132017493;
        public static int string_2132017494 = 2132017494;
        public static int string_2132017495 = 2132017495;
        public static int string_2132017496 = 2132017496;
        public static int string_2132017497 = 2132017497;
        public static int string_2132017498 = 2132017498;
        public static int string_2132017499 = 2132017499;
        public static int string_2132017500 = 2132017500;
        public static int string_2132017501 = 2132017501;
        public static int string_2132017705 = 2132017705;
        public static int string_2132017706 = 2132017706;
        public static int string_2132017707 = 2132017707;
        public static int string_2132017708 = 2132017708;
        public static int string_2132017836 = 2132017836;
        public static int string_2132017839 = 2132017839;
        public static int string_2132017848 = 2132017848;
        public static int string_2132017853 = 2132017853;
        public static int string_2132017854 = 2132017854;
        public static int string_2132017859 = 2132017859;
        public static int string_2132017860 = 2132017860;
        public static int string_2132017861 = 2132017861;
        public static int string_2132017862 = 2132017862;
        public static int string_2132017863 = 2132017863;
        /**
         * The lowest String value, placed partway down the list.
         */
        public static int string_2132017157 = 2132017157;
        public static int string_2132017864 = 2132017864;
        public static int string_2132017158 = 2132017158;
        public static int string_2132017897 = 2132017897;
        public static int string_2132017159 = 2132017159;
        public static int string_2132017950 = 2132017950;
        public static int string_2132017160 = 2132017160;
        public static int string_2132017962 = 2132017962;
        public static int string_2132017161 = 2132017161;
        public static int string_2132017989 = 2132017989;
        public static int string_2132017162 = 2132017162;
        public static int string_2132017990 = 2132017990;
        public static int string_2132017163 = 2132017163;
        public static int string_2132017995 = 2132017995;
        public static int string_2132017164 = 2132017164;
        public static int string_2132017996 = 2132017996;
        public static int string_2132017165 = 2132017165;
        public static int string_2132017997 = 2132017997;
        public static int string_2132017176 = 2132017176;
        public static int string_2132018020 = 2132018020;
        public static int string_2132017177 = 2132017177;
        public static int string_2132018021 = 2132018021;
        public static int string_2132017178 = 2132017178;
        public static int string_2132018065 = 2132018065;
        public static int string_2132017179 = 2132017179;
        public static int string_2132018072 = 2132018072;
        public static int string_2132017180 = 2132017180;
        public static int string_2132018073 = 2132018073;
        public static int string_2132017181 = 2132017181;
        public static int string_2132018074 = 2132018074;
        public static int string_2132017182 = 2132017182;
        public static int string_2132018075 = 2132018075;
        public static int string_2132017183 = 2132017183;
        public static int string_2132018076 = 2132018076;
        public static int string_2132017184 = 2132017184;
        public static int string_2132018089 = 2132018089;
        public static int string_2132017325 = 2132017325;
        public static int string_2132018090 = 2132018090;
        public static int string_2132017327 = 2132017327;
        public static int string_2132018186 = 2132018186;
        public static int string_2132017369 = 2132017369;
        public static int string_2132017398 = 2132017398;
        public static int string_2132017421 = 2132017421;
        public static int string_2132017422 = 2132017422;
        public static int string_2132017431 = 2132017431;
        public static int string_2132017444 = 2132017444;
    }

    /**
     * Style values span 2132082690 to 2132084046, listed in interleaved columns.
     */
    public static final class Style {
        public static int style_2132082727 = 2132082727;
        public static int style_2132082777 = 2132082777;
        public static int style_2132082921 = 2132082921;
        public static int style_2132083085 = 2132083085;
        public static int style_2132083258 = 2132083258;
        public static int style_2132083403 = 2132083403;
        public static int style_2132083665 = 2132083665;
        public static int style_2132082728 = 2132082728;
        public static int style_2132082779 = 2132082779;
        public static int style_2132082922 = 2132082922;
        public static int style_2132083099 = 2132083099;
        public static int style_2132083259 = 2132083259;
        public static int style_2132083404 = 2132083404;
        public static int style_2132083666 = 2132083666;
        public static int style_2132082729 = 2132082729;
        public static int style_2132082780 = 2132082780;
        public static int style_2132082923 = 2132082923;
        public static int style_2132083100 = 2132083100;
        public static int style_2132083260 = 2132083260;
        public static int style_2132083615 = 2132083615;
        public static int style_2132083667 = 2132083667;
        public static int style_2132082730 = 2132082730;
        public static int style_2132082781 = 2132082781;
        public static int style_2132082924 = 2132082924;
        public static int style_2132083101 = 2132083101;
        public static int style_2132083261 = 2132083261;
        public static int style_2132083616 = 2132083616;
        public static int style_2132083668 = 2132083668;
        public static int style_2132082731 = 2132082731;
        public static int style_2132082785 = 2132082785;
        public static int style_2132082925 = 2132082925;
        public static int style_2132083102 = 2132083102;
        public static int style_2132083262 = 2132083262;
        public static int style_2132083617 = 2132083617;
        public static int style_2132083669 = 2132083669;
        public static int style_2132082732 = 2132082732;
        public static int style_2132082782 = 2132082782;
        public static int style_2132082926 = 2132082926;
        public static int style_2132083103 = 2132083103;
        public static int style_2132083263 = 2132083263;
        public static int style_2132083618 = 2132083618;
        public static int style_2132083670 = 2132083670;
        public static int style_2132082733 = 2132082733;
        public static int style_2132082783 = 2132082783;
        public static int style_2132082927 = 2132082927;
        public static int style_2132083106 = 2132083106;
        public static int style_2132083264 = 2132083264;
        public static int style_2132083619 = 2132083619;
        public static int style_2132083671 = 2132083671;
        public static int style_2132082734 = 2132082734;
        public static int style_2132082784 = 2132082784;
        public static int style_2132082928 = 2132082928;
        public static int style_2132083113 = 2132083113;
        public static int style_2132083265 = 2132083265;
        public static int style_2132083620 = 2132083620;
        public static int style_2132083672 = 2132083672;
        public static int style_2132082735 = 2132082735;
        public static int style_2132082869 = 2132082869;
        public static int style_2132082929 = 2132082929;
        public static int style_2132083108 = 2132083108;
        public static int style_2132083266 = 2132083266;
        public static int style_2132083621 = 2132083621;
        public static int style_2132083673 = 2132083673;
        public static int style_2132082736 = 2132082736;
        public static int style_2132082861 = 2132082861;
        public static int style_2132082930 = 2132082930;
        public static int style_2132083109 = 2132083109;
        public static int style_2132083267 = 2132083267;
        public static int style_2132083622 = 2132083622;
        public static int style_2132083674 = 2132083674;
        public static int style_2132082737 = 2132082737;
        public static int style_2132082862 = 2132082862;
        public static int style_2132082931 = 2132082931;
        public static int style_2132083110 = 2132083110;
        public static int style_2132083278 = 2132083278;
        public static int style_2132083623 = 2132083623;
        public static int style_2132083675 = 2132083675;
        public static int style_2132082738 = 2132082738;
        public static int style_2132082863 = 2132082863;
        public static int style_2132082932 = 2132082932;
        public static int style_2132083111 = 2132083111;
        public static int style_2132083279 = 2132083279;
        public static int style_2132083624 = 2132083624;
        public static int style_2132083676 = 2132083676;
        public static int style_2132082739 = 2132082739;
        public static int style_2132082864 = 2132082864;
        public static int style_2132082933 = 2132082933;
        public static int style_2132083112 = 2132083112;
        public static int style_2132083280 = 2132083280;
        public static int style_2132083625 = 2132083625;
        public static int style_2132083677 = 2132083677;
        public static int style_2132082740 = 2132082740;
        public static int style_2132082872 = 2132082872;
        public static int style_2132082934 = 2132082934;
        public static int style_2132083114 = 2132083114;
        public static int style_2132083281 = 2132083281;
        public static int style_2132083626 = 2132083626;
        public static int style_2132083678 = 2132083678;
        public static int style_2132082741 = 2132082741;
        public static int style_2132082873 = 2132082873;
        public static int style_2132082935 = 2132082935;
        public static int style_2132083115 = 2132083115;
        public static int style_2132083283 = 2132083283;
        public static int style_2132083632 = 2132083632;
        public static int style_2132083679 = 2132083679;
        public static int style_2132082742 = 2132082742;
        public static int style_2132082874 = 2132082874;
        public static int style_2132082936 = 2132082936;
        public static int style_2132083220 = 2132083220;
        public static int style_2132083286 = 2132083286;
        public static int style_2132083633 = 2132083633;
        public static int style_2132083680 = 2132083680;
        public static int style_2132082743 = 2132082743;
        public static int style_2132082875 = 2132082875;
        public static int style_2132082937 = 2132082937;
        public static int style_2132083221 = 2132083221;
        public static int style_2132083288 = 2132083288;
        public static int style_2132083627 = 2132083627;
        public static int style_2132083681 = 2132083681;
        public static int style_2132082744 = 2132082744;
        public static int style_2132082889 = 2132082889;
        public static int style_2132082938 = 2132082938;
        public static int style_2132083222 = 2132083222;
        public static int style_2132083372 = 2132083372;
        public static int style_2132083628 = 2132083628;
        public static int style_2132083682 = 2132083682;
        public static int style_2132082745 = 2132082745;
        public static int style_2132082885 = 2132082885;
        public static int style_2132082939 = 2132082939;
        public static int style_2132083223 = 2132083223;
        public static int style_2132083373 = 2132083373;
        public static int style_2132083629 = 2132083629;
        public static int style_2132083683 = 2132083683;
        public static int style_2132082747 = 2132082747;
        public static int style_2132082886 = 2132082886;
        public static int style_2132082940 = 2132082940;
        public static int style_2132083224 = 2132083224;
        public static int style_2132083374 = 2132083374;
        public static int style_2132083630 = 2132083630;
        public static int style_2132083685 = 2132083685;
        public static int style_2132082748 = 2132082748;
        public static int style_2132082887 = 2132082887;
        public static int style_2132082941 = 2132082941;
        public static int style_2132083225 = 2132083225;
        public static int style_2132083487 = 2132083487;
        public static int style_2132083631 = 2132083631;
        public static int style_2132083686 = 2132083686;
        public static int style_2132082749 = 2132082749;
        public static int style_2132082888 = 2132082888;
        public static int style_2132082942 = 2132082942;
        public static int style_2132083226 = 2132083226;
        public static int style_2132083488 = 2132083488;
        public static int style_2132083634 = 2132083634;
        public static int style_2132083687 = 2132083687;
        public static int style_2132082750 = 2132082750;
        public static int style_2132082890 = 2132082890;
        public static int style_2132082943 = 2132082943;
        public static int style_2132083227 = 2132083227;
        public static int style_2132083489 = 2132083489;
        public static int style_2132083635 = 2132083635;
        public static int style_2132083690 = 2132083690;
        public static int style_2132082751 = 2132082751;
        public static int style_2132082891 = 2132082891;
        public static int style_2132082944 = 2132082944;
        public static int style_2132083228 = 2132083228;
        public static int style_2132083490 = 2132083490;
        public static int style_2132083636 = 2132083636;
        public static int style_2132083691 = 2132083691;
        public static int style_2132082752 = 2132082752;
        public static int style_2132082893 = 2132082893;
        public static int style_2132082945 = 2132082945;
        public static int style_2132083229 = 2132083229;
        public static int style_2132083493 = 2132083493;
        public static int style_2132083637 = 2132083637;
        public static int style_2132083692 = 2132083692;
        public static int style_2132082753 = 2132082753;
        public static int style_2132082894 = 2132082894;
        public static int style_2132082946 = 2132082946;
        public static int style_2132083230 = 2132083230;
        public static int style_2132083494 = 2132083494;
        public static int style_2132083638 = 2132083638;
        public static int style_2132083693 = 2132083693;
        /**
         * The lowest Style value, placed well down the list.
         */
        public static int style_2132082690 = 2132082690;
        public static int style_2132082754 = 2132082754;
        public static int style_2132082895 = 2132082895;
        public static int style_2132082948 = 2132082948;
        public static int style_2132083231 = 2132083231;
        public static int style_2132083495 = 2132083495;
        public static int style_2132083639 = 2132083639;
        public static int style_2132083694 = 2132083694;
        public static int style_2132082691 = 2132082691;
        public static int style_2132082755 = 2132082755;
        public static int style_2132082896 = 2132082896;
        public static int style_2132082949 = 2132082949;
        public static int style_2132083232 = 2132083232;
        public static int style_2132083376 = 2132083376;
        public static int style_2132083640 = 2132083640;
        public static int style_2132083695 = 2132083695;
        public static int style_2132082692 = 2132082692;
        public static int style_2132082756 = 2132082756;
        public static int style_2132082897 = 2132082897;
        public static int style_2132082950 = 2132082950;
        public static int style_2132083233 = 2132083233;
        public static int style_2132083377 = 2132083377;
        public static int style_2132083641 = 2132083641;
        public static int style_2132083696 = 2132083696;
        public static int style_2132082693 = 2132082693;
        public static int style_2132082757 = 2132082757;
        public static int style_2132082898 = 2132082898;
        public static int style_2132082951 = 2132082951;
        public static int style_2132083234 = 2132083234;
        public static int style_2132083378 = 2132083378;
        public static int style_2132083642 = 2132083642;
        public static int style_2132083697 = 2132083697;
        public static int style_2132082695 = 2132082695;
        public static int style_2132082758 = 2132082758;
        public static int style_2132082899 = 2132082899;
        public static int style_2132083049 = 2132083049;
        public static int style_2132083235 = 2132083235;
        public static int style_2132083379 = 2132083379;
        public static int style_2132083643 = 2132083643;
        public static int style_2132083698 = 2132083698;
        public static int style_2132082701 = 2132082701;
        public static int style_2132082759 = 2132082759;
        public static int style_2132082900 = 2132082900;
        public static int style_2132083050 = 2132083050;
        public static int style_2132083236 = 2132083236;
        public static int style_2132083380 = 2132083380;
        public static int style_2132083644 = 2132083644;
        public static int style_2132083700 = 2132083700;
        public static int style_2132082702 = 2132082702;
        public static int style_2132082760 = 2132082760;
        public static int style_2132082901 = 2132082901;
        public static int style_2132083055 = 2132083055;
        public static int style_2132083237 = 2132083237;
        public static int style_2132083383 = 2132083383;
        public static int style_2132083645 = 2132083645;
        /**
         * The highest Style value, 2132084046, far above the next highest, 2132083700.
         */
        public static int style_2132084046 = 2132084046;
        public static int style_2132082703 = 2132082703;
        public static int style_2132082761 = 2132082761;
        public static int style_2132082902 = 2132082902;
        public static int style_2132083056 = 2132083056;
        public static int style_2132083238 = 2132083238;
        public static int style_2132083381 = 2132083381;
        public static int style_2132083646 = 2132083646;
        public static int style_2132082704 = 2132082704;
        public static int style_2132082762 = 2132082762;
        public static int style_2132082903 = 2132082903;
        public static int style_2132083057 = 2132083057;
        public static int style_2132083239 = 2132083239;
        public static int style_2132083382 = 2132083382;
        public static int style_2132083647 = 2132083647;
        public static int style_2132082705 = 2132082705;
        public static int style_2132082763 = 2132082763;
        public static int style_2132082904 = 2132082904;
        public static int style_2132083058 = 2132083058;
        public static int style_2132083240 = 2132083240;
        public static int style_2132083384 = 2132083384;
        public static int style_2132083648 = 2132083648;
        public static int style_2132082706 = 2132082706;
        public static int style_2132082768 = 2132082768;
        public static int style_2132082910 = 2132082910;
        public static int style_2132083059 = 2132083059;
        public static int style_2132083241 = 2132083241;
        public static int style_2132083385 = 2132083385;
        public static int style_2132083649 = 2132083649;
        public static int style_2132082707 = 2132082707;
        public static int style_2132082769 = 2132082769;
        public static int style_2132082911 = 2132082911;
        public static int style_2132083060 = 2132083060;
        public static int style_2132083242 = 2132083242;
        public static int style_2132083388 = 2132083388;
        public static int style_2132083650 = 2132083650;
        public static int style_2132082708 = 2132082708;
        public static int style_2132082770 = 2132082770;
        public static int style_2132082905 = 2132082905;
        public static int style_2132083061 = 2132083061;
        public static int style_2132083243 = 2132083243;
        public static int style_2132083386 = 2132083386;
        public static int style_2132083651 = 2132083651;
        public static int style_2132082709 = 2132082709;
        public static int style_2132082821 = 2132082821;
        public static int style_2132082906 = 2132082906;
        public static int style_2132083062 = 2132083062;
        public static int style_2132083244 = 2132083244;
        public static int style_2132083387 = 2132083387;
        public static int style_2132083652 = 2132083652;
        public static int style_2132082710 = 2132082710;
        public static int style_2132082822 = 2132082822;
        public static int style_2132082907 = 2132082907;
        public static int style_2132083065 = 2132083065;
        public static int style_2132083245 = 2132083245;
        public static int style_2132083390 = 2132083390;
        public static int style_2132083653 = 2132083653;
        public static int style_2132082711 = 2132082711;
        public static int style_2132082823 = 2132082823;
        public static int style_2132082908 = 2132082908;
        public static int style_2132083087 = 2132083087;
        public static int style_2132083246 = 2132083246;
        public static int style_2132083391 = 2132083391;
        public static int style_2132083654 = 2132083654;
        public static int style_2132082715 = 2132082715;
        public static int style_2132082824 = 2132082824;
        public static int style_2132082909 = 2132082909;
        public static int style_2132083089 = 2132083089;
        public static int style_2132083247 = 2132083247;
        public static int style_2132083392 = 2132083392;
        public static int style_2132083655 = 2132083655;
        public static int style_2132082714 = 2132082714;
        public static int style_2132082825 = 2132082825;
        public static int style_2132082912 = 2132082912;
        public static int style_2132083091 = 2132083091;
        public static int style_2132083249 = 2132083249;
        public static int style_2132083395 = 2132083395;
        public static int style_2132083656 = 2132083656;
        public static int style_2132082719 = 2132082719;
        public static int style_2132082826 = 2132082826;
        public static int style_2132082913 = 2132082913;
        public static int style_2132083066 = 2132083066;
        public static int style_2132083250 = 2132083250;
        public static int style_2132083393 = 2132083393;
        public static int style_2132083657 = 2132083657;
        public static int style_2132082720 = 2132082720;
        public static int style_2132082827 = 2132082827;
        public static int style_2132082914 = 2132082914;
        public static int style_2132083068 = 2132083068;
        public static int style_2132083251 = 2132083251;
        public static int style_2132083394 = 2132083394;
        public static int style_2132083658 = 2132083658;
        public static int style_2132082721 = 2132082721;
        public static int style_2132082772 = 2132082772;
        public static int style_2132082915 = 2132082915;
        public static int style_2132083070 = 2132083070;
        public static int style_2132083252 = 2132083252;
        public static int style_2132083396 = 2132083396;
        public static int style_2132083659 = 2132083659;
        public static int style_2132082722 = 2132082722;
        public static int style_2132082773 = 2132082773;
        public static int style_2132082916 = 2132082916;
        public static int style_2132083071 = 2132083071;
        public static int style_2132083253 = 2132083253;
        public static int style_2132083397 = 2132083397;
        public static int style_2132083660 = 2132083660;
        public static int style_2132082723 = 2132082723;
        public static int style_2132082774 = 2132082774;
        public static int style_2132082917 = 2132082917;
        public static int style_2132083074 = 2132083074;
        public static int style_2132083254 = 2132083254;
        public static int style_2132083399 = 2132083399;
        public static int style_2132083661 = 2132083661;
        public static int style_2132082724 = 2132082724;
        public static int style_2132082778 = 2132082778;
        public static int style_2132082918 = 2132082918;
        public static int style_2132083076 = 2132083076;
        public static int style_2132083255 = 2132083255;
        public static int style_2132083400 = 2132083400;
        public static int style_2132083662 = 2132083662;
        public static int style_2132082725 = 2132082725;
        public static int style_2132082775 = 2132082775;
        public static int style_2132082919 = 2132082919;
        public static int style_2132083079 = 2132083079;
        public static int style_2132083256 = 2132083256;
        public static int style_2132083401 = 2132083401;
        public static int style_2132083663 = 2132083663;
        public static int style_2132082726 = 2132082726;
        public static int style_2132082776 = 2132082776;
        public static int style_2132082920 = 2132082920;
        public static int style_2132083081 = 2132083081;
        public static int style_2132083257 = 2132083257;
        public static int style_2132083402 = 2132083402;
        public static int style_2132083664 = 2132083664;
    }

    // Each attribute array is named after its first entry and its length; an index field
    // "<array>_<n>" holds the position n of an attribute within that array.
    public static final class Styleable {
        /**
         * Position 25 of attrs2130968684Of29 holds 2130970043. The number is a plain literal with
         * no link to the array, so inserting or removing an entry ahead of position 25 would move
         * the attribute while this field stays 25; arrays and their index fields must be edited
         * together. Being ints, the index fields need no array to exist first, so their place
         * before the arrays is harmless.
         */
        public static int attrs2130968684Of29_25 = 25;
        /**
         * Position 15 of attrs16842839Of127 is 2130968593. Positions 2 to 14 run 2130968579 to
         * 2130968591 by one, then 2130968592 is skipped, so position 15 holds 2130968593, not
         * 2130968592.
         */
        public static int attrs16842839Of127_15 = 15;
        /**
         * Position 67 of attrs16842839Of127 is 2130969110, the same number as
         * Attr.attr_2130969110.
         */
        public static int attrs16842839Of127_67 = 67;
        /**
         * Position 119 of attrs16842839Of127 is 2130970358. The last ten positions, 117 to 126,
         * hold 2130970356 to 2130970365 in order, so there position n holds 2130970239 + n.
         */
        public static int attrs16842839Of127_119 = 119;
        /**
         * Position 22 of attrs2130968893Of33 is 2130969847, which also has a field in Attr.
         */
        public static int attrs2130968893Of33_22 = 22;
        /**
         * The slot after the opening pair 2130968652 and 2130968653 of attrs2130968652Of8.
         */
        public static int attrs2130968652Of8_2 = 2;
        /**
         * Reads the last slot of attrs16842930Of4, 2130969140; attrs16842930Of4Copy_3 gives the
         * same position in the twin array.
         */
        public static int attrs16842930Of4_3 = 3;
        /**
         * Position 4 of attrs16842931Of38 is 2130968758, its first entry at or above 2130968579;
         * positions 0 to 3 hold 16842931, 16842964, 16842973 and 16843039.
         */
        public static int attrs16842931Of38_4 = 4;
        /**
         * Position 8 of attrs16842754Of35 is 16843242, inside the run 16843240 to 16843246 at
         * positions 6 to 12.
         */
        public static int attrs16842754Of35_8 = 8;
        /**
         * Position 10 of attrs2130968821Of23 is 2130969782. From position 4 to 17 that array
         * counts up by one from 2130969776, so there position n holds 2130969772 + n.
         */
        public static int attrs2130968821Of23_10 = 10;
        /**
         * Position 18 of attrs16842804Of29 is 2130969315.
         */
        public static int attrs16842804Of29_18 = 18;
        /**
         * Position 8 of attrs16842901Of16 is 16843107, inside its run 16843105 to 16843108 at
         * positions 6 to 9.
         */
        public static int attrs16842901Of16_8 = 8;
        /**
         * Position 43 of attrs16842766Of75 is 2130969283, which has no field in Attr; an index
         * field works the same whether or not its attribute is declared there.
         */
        public static int attrs16842766Of75_43 = 43;
        /**
         * Position 19 of attrs16842927Of30 is 2130970046.
         */
        public static int attrs16842927Of30_19 = 19;
        public static int attrs2130968684Of29_26 = 26;
        /**
         * No initializer: Java sets a static int field to 0, which is exactly position 0, so this
         * reads the array's first entry, 16843074.
         */
        public static int attrs16843074Of4_0;
        public static int attrs16842839Of127_16 = 16;
        public static int attrs16842839Of127_68 = 68;
        public static int attrs16842839Of127_120 = 120;
        /**
         * Left at the default 0; attrs2130968870Of6[0] is 2130968870, the number the array is
         * named after.
         */
        public static int attrs2130968870Of6_0;
        public static int attrs2130968893Of33_23 = 23;
        public static int attrs2130968652Of8_3 = 3;
        public static int attrs16842931Of38_5 = 5;
        public static int attrs16842754Of35_9 = 9;
        public static int attrs2130968821Of23_11 = 11;
        public static int attrs16842804Of29_19 = 19;
        /**
         * Default 0, the first slot of attrs16843247Of10, which holds 16843247 just as the shorter
         * attrs16843247Of6 does.
         */
        public static int attrs16843247Of10_0;
        public static int attrs16842901Of16_9 = 9;
        public static int attrs16842766Of75_44 = 44;
        public static int attrs16842927Of30_20 = 20;
        public static int attrs2130968684Of29_27 = 27;
        /**
         * Position 1 of attrs16843074Of4 is 2130970201.
         */
        public static int attrs16843074Of4_1 = 1;
        public static int attrs16842839Of127_17 = 17;
        public static int attrs16842839Of127_69 = 69;
        public static int attrs16842839Of127_121 = 121;
        /**
         * Position 1 of attrs2130968870Of6 is 2130968871, one above its first entry.
         */
        public static int attrs2130968870Of6_1 = 1;
        public static int attrs2130968893Of33_24 = 24;
        public static int attrs2130968652Of8_4 = 4;
        /**
         * Default 0 reads 16842766 from attrs16842766Of6; that same number also opens
         * attrs16842766Of17 and attrs16842766Of75.
         */
        public static int attrs16842766Of6_0;
        public static int attrs16842931Of38_6 = 6;
        public static int attrs16842754Of35_10 = 10;
        public static int attrs2130968821Of23_12 = 12;
        public static int attrs16842804Of29_20 = 20;
        /**
         * Position 1 of attrs16843247Of10 is 16843248, as in attrs16843247Of6; the two arrays
         * agree only through position 2.
         */
        public static int attrs16843247Of10_1 = 1;
        public static int attrs16842901Of16_10 = 10;
        public static int attrs16842766Of75_45 = 45;
        public static int attrs16842927Of30_21 = 21;
        public static int attrs2130968684Of29_28 = 28;
        public static int attrs16843074Of4_2 = 2;
        public static int attrs16842839Of127_18 = 18;
        public static int attrs16842839Of127_70 = 70;
        public static int attrs16842839Of127_122 = 122;
        public static int attrs2130968870Of6_2 = 2;
        public static int attrs2130968893Of33_25 = 25;
        public static int attrs2130968652Of8_5 = 5;
        /**
         * Position 1 of attrs16842766Of6 is 16842960, which is itself the first entry of
         * attrs16842960Of3.
         */
        public static int attrs16842766Of6_1 = 1;
        public static int attrs16842931Of38_7 = 7;
        public static int attrs16842754Of35_11 = 11;
        public static int attrs2130968821Of23_13 = 13;
        public static int attrs16842804Of29_21 = 21;
        public static int attrs16843247Of10_2 = 2;
        public static int attrs16842901Of16_11 = 11;
        public static int attrs16842766Of75_46 = 46;
        public static int attrs16842927Of30_22 = 22;
        public static int attrs16843074Of4_3 = 3;
        public static int attrs16842839Of127_19 = 19;
        public static int attrs16842839Of127_71 = 71;
        public static int attrs16842839Of127_123 = 123;
        public static int attrs2130968870Of6_3 = 3;
        public static int attrs2130968893Of33_26 = 26;
        public static int attrs2130968652Of8_6 = 6;
        public static int attrs16842766Of6_2 = 2;
        public static int attrs16842931Of38_8 = 8;
        public static int attrs16842754Of35_12 = 12;
        public static int attrs2130968821Of23_14 = 14;
        public static int attrs16842804Of29_22 = 22;
        public static int attrs16843247Of10_3 = 3;
        public static int attrs16842901Of16_12 = 12;
        public static int attrs16842766Of75_47 = 47;
        public static int attrs16842927Of30_23 = 23;
        /**
         * The one slot of attrs16842931Of1, at the default 0. Any index of 1 or more on that array
         * throws ArrayIndexOutOfBoundsException.
         */
        public static int attrs16842931Of1_0;
        public static int attrs16842839Of127_20 = 20;
        public static int attrs16842839Of127_72 = 72;
        public static int attrs16842839Of127_124 = 124;
        public static int attrs2130968870Of6_4 = 4;
        public static int attrs2130968893Of33_27 = 27;
        public static int attrs2130968652Of8_7 = 7;
        public static int attrs16842766Of6_3 = 3;
        public static int attrs16842931Of38_9 = 9;
        public static int attrs16842754Of35_13 = 13;
        public static int attrs2130968821Of23_15 = 15;
        public static int attrs16842804Of29_23 = 23;
        public static int attrs16843247Of10_4 = 4;
        public static int attrs16842901Of16_13 = 13;
        public static int attrs16842766Of75_48 = 48;
        public static int attrs16842927Of30_24 = 24;
        /**
         * Default 0, the first of the seven entries of attrs16842804Of7, all of them below
         * 2130968579.
         */
        public static int attrs16842804Of7_0;
        public static int attrs16842839Of127_21 = 21;
        public static int attrs16842839Of127_73 = 73;
        public static int attrs16842839Of127_125 = 125;
        public static int attrs2130968870Of6_5 = 5;
        public static int attrs2130968893Of33_28 = 28;
        public static int attrs16842766Of6_4 = 4;
        public static int attrs16842931Of38_10 = 10;
        public static int attrs16842754Of35_14 = 14;
        public static int attrs2130968821Of23_16 = 16;
        public static int attrs16842804Of29_24 = 24;
        public static int attrs16843247Of10_5 = 5;
        public static int attrs16842901Of16_14 = 14;
        public static int attrs16842766Of75_49 = 49;
        public static int attrs16842927Of30_25 = 25;
        /**
         * Default 0 for the single-entry attrs16843071Of1; 16843071 also sits at position 3 of
         * attrs16842766Of75.
         */
        public static int attrs16843071Of1_0;
        /**
         * Position 1 of attrs16842804Of7 is 16843117, the start of its run 16843117 to 16843120 at
         * positions 1 to 4.
         */
        public static int attrs16842804Of7_1 = 1;
        public static int attrs16842839Of127_22 = 22;
        public static int attrs16842839Of127_74 = 74;
        public static int attrs16842839Of127_126 = 126;
        public static int attrs2130968893Of33_29 = 29;
        /**
         * Default 0 for attrs16842766Of17, reading 16842766.
         */
        public static int attrs16842766Of17_0;
        public static int attrs16842766Of6_5 = 5;
        public static int attrs16842931Of38_11 = 11;
        public static int attrs16842754Of35_15 = 15;
        public static int attrs2130968821Of23_17 = 17;
        public static int attrs16842804Of29_25 = 25;
        public static int attrs16843247Of10_6 = 6;
        public static int attrs16842901Of16_15 = 15;
        public static int attrs16842766Of75_50 = 50;
        public static int attrs16842927Of30_26 = 26;
        public static int attrs16842804Of7_2 = 2;
        public static int attrs16842839Of127_23 = 23;
        public static int attrs16842839Of127_75 = 75;
        /**
         * Default 0 for attrs2130968858Of21. With _1 to _5 it covers the opening run 2130968858 to
         * 2130968863, so there position n holds 2130968858 + n.
         */
        public static int attrs2130968858Of21_0;
        public static int attrs2130968893Of33_30 = 30;
        /**
         * Position 1 of attrs16842766Of17 is 2130968693, which attrs16842964Of3 also holds at
         * position 1.
         */
        public static int attrs16842766Of17_1 = 1;
        public static int attrs16842931Of38_12 = 12;
        public static int attrs16842754Of35_16 = 16;
        public static int attrs2130968821Of23_18 = 18;
        public static int attrs16842804Of29_26 = 26;
        public static int attrs16843247Of10_7 = 7;
        public static int attrs16842766Of75_51 = 51;
        public static int attrs16842927Of30_27 = 27;
        public static int attrs16842804Of7_3 = 3;
        public static int attrs16842839Of127_24 = 24;
        public static int attrs16842839Of127_76 = 76;
        /**
         * Default 0 for the two-entry attrs16843534Of2, whose position 1 holds 2130969861.
         */
        public static int attrs16843534Of2_0;
        public static int attrs2130968858Of21_1 = 1;
        public static int attrs2130968893Of33_31 = 31;
        public static int attrs16842766Of17_2 = 2;
        /**
         * Default 0 reads 16842754 from attrs16842754Of23; the same number also opens
         * attrs16842754Of35 and attrs16842754Of3.
         */
        public static int attrs16842754Of23_0;
        public static int attrs16842931Of38_13 = 13;
        public static int attrs16842754Of35_17 = 17;
        public static int attrs2130968821Of23_19 = 19;
        public static int attrs16842804Of29_27 = 27;
        public static int attrs16843247Of10_8 = 8;
        /**
         * Default 0, the opening 16842766 of attrs16842766Of75.
         */
        public static int attrs16842766Of75_0;
        public static int attrs16842766Of75_52 = 52;
        public static int attrs16842927Of30_28 = 28;
        /**
         * Default 0 for attrs2130968684Of6, declared with no initializer like the other _0 index
         * fields here.
         */
        public static int attrs2130968684Of6_0;
        public static int attrs16842804Of7_4 = 4;
        public static int attrs16842839Of127_25 = 25;
        public static int attrs16842839Of127_77 = 77;
        public static int attrs16843534Of2_1 = 1;
        public static int attrs2130968858Of21_2 = 2;
        public static int attrs2130968893Of33_32 = 32;
        public static int attrs16842766Of17_3 = 3;
        public static int attrs16842754Of23_1 = 1;
        public static int attrs16842931Of38_14 = 14;
        public static int attrs16842754Of35_18 = 18;
        public static int attrs2130968821Of23_20 = 20;
        public static int attrs16842804Of29_28 = 28;
        public static int attrs16843247Of10_9 = 9;
        /**
         * Position 1 of attrs16842766Of75 is 16842906.
         */
        public static int attrs16842766Of75_1 = 1;
        public static int attrs16842766Of75_53 = 53;
        public static int attrs16842927Of30_29 = 29;
        /**
         * Position 1 of attrs2130968684Of6 is 2130968691, the same entry as position 1 of
         * attrs2130968684Of29.
         */
        public static int attrs2130968684Of6_1 = 1;
        public static int attrs16842804Of7_5 = 5;
        public static int attrs16842839Of127_26 = 26;
        public static int attrs16842839Of127_78 = 78;
        public static int attrs2130968858Of21_3 = 3;
        public static int attrs16842766Of17_4 = 4;
        public static int attrs16842754Of23_2 = 2;
        public static int attrs16842931Of38_15 = 15;
        public static int attrs16842754Of35_19 = 19;
        public static int attrs2130968821Of23_21 = 21;
        public static int attrs16842766Of75_2 = 2;
        public static int attrs16842766Of75_54 = 54;
        /**
         * Position 2 of attrs2130968684Of6 is 2130968888, whereas position 2 of
         * attrs2130968684Of29 is 2130968692; the two arrays diverge here.
         */
        public static int attrs2130968684Of6_2 = 2;
        public static int attrs16842804Of7_6 = 6;
        public static int attrs16842839Of127_27 = 27;
        public static int attrs16842839Of127_79 = 79;
        /**
         * Default 0 for attrs16843072Of5; 16843072 is also position 1 of attrs16842927Of30.
         */
        public static int attrs16843072Of5_0;
        public static int attrs2130968858Of21_4 = 4;
        /**
         * Default 0 for attrs2130969405Of2, whose two entries are consecutive numbers.
         */
        public static int attrs2130969405Of2_0;
        public static int attrs16842766Of17_5 = 5;
        public static int attrs16842754Of23_3 = 3;
        public static int attrs16842931Of38_16 = 16;
        public static int attrs16842754Of35_20 = 20;
        public static int attrs2130968821Of23_22 = 22;
        /**
         * Default 0 for attrs16842994Of6. Three arrays open with 16842994, of lengths 4, 6 and 8,
         * and each has its own index fields.
         */
        public static int attrs16842994Of6_0;
        /**
         * Default 0 for attrs16842754Of3, whose three entries are all below 2130968579.
         */
        public static int attrs16842754Of3_0;
        public static int attrs16842766Of75_3 = 3;
        public static int attrs16842766Of75_55 = 55;
        /**
         * Default 0 for attrs16842752Of5, reading 16842752.
         */
        public static int attrs16842752Of5_0;
        public static int attrs2130968684Of6_3 = 3;
        public static int attrs16842839Of127_28 = 28;
        public static int attrs16842839Of127_80 = 80;
        public static int attrs16843072Of5_1 = 1;
        public static int attrs2130968858Of21_5 = 5;
        public static int attrs2130969405Of2_1 = 1;
        public static int attrs16842766Of17_6 = 6;
        public static int attrs16842754Of23_4 = 4;
        public static int attrs16842931Of38_17 = 17;
        public static int attrs16842754Of35_21 = 21;
        /**
         * Position 1 of attrs16842994Of6 is 16843062; the same index gives 2130968789 in
         * attrs16842994Of8 and 16843049 in attrs16842994Of4, so the length in the name is part of
         * what identifies the array.
         */
        public static int attrs16842994Of6_1 = 1;
        public static int attrs16842754Of3_1 = 1;
        public static int attrs16842766Of75_4 = 4;
        public static int attrs16842766Of75_56 = 56;
        public static int attrs16842752Of5_1 = 1;
        /**
         * Position 4 of attrs2130968684Of6 is 2130970048, which attrs2130968684Of29 keeps at
         * position 26.
         */
        public static int attrs2130968684Of6_4 = 4;
        /**
         * Default 0 for attrs16842804Of22; 16842804 also opens attrs16842804Of7 and
         * attrs16842804Of29.
         */
        public static int attrs16842804Of22_0;
        public static int attrs16842839Of127_29 = 29;
        public static int attrs16842839Of127_81 = 81;
        public static int attrs16843072Of5_2 = 2;
        public static int attrs2130968858Of21_6 = 6;
        public static int attrs16842766Of17_7 = 7;
        public static int attrs16842754Of23_5 = 5;
        public static int attrs16842931Of38_18 = 18;
        public static int attrs16842754Of35_22 = 22;
        /**
         * Default 0 for attrs2130969724Of2, whose position 1 is 2130969731.
         */
        public static int attrs2130969724Of2_0;
        public static int attrs16842994Of6_2 = 2;
        public static int attrs16842754Of3_2 = 2;
        public static int attrs16842766Of75_5 = 5;
        public static int attrs16842766Of75_57 = 57;
        public static int attrs16842752Of5_2 = 2;
        /**
         * Position 5, the last of attrs2130968684Of6, is 2130970228, which is also the last entry
         * of attrs2130968684Of29, at position 28.
         */
        public static int attrs2130968684Of6_5 = 5;
        public static int attrs16842804Of22_1 = 1;
        public static int attrs16842839Of127_30 = 30;
        public static int attrs16842839Of127_82 = 82;
        public static int attrs16843072Of5_3 = 3;
        public static int attrs2130968858Of21_7 = 7;
        /**
         * Default 0 for attrs16843173Of5.
         */
        public static int attrs16843173Of5_0;
        public static int attrs16842766Of17_8 = 8;
        public static int attrs16842754Of23_6 = 6;
        public static int attrs16842931Of38_19 = 19;
        public static int attrs16842754Of35_23 = 23;
        public static int attrs2130969724Of2_1 = 1;
        public static int attrs16842994Of6_3 = 3;
        public static int attrs16842766Of75_6 = 6;
        public static int attrs16842766Of75_58 = 58;
        public static int attrs16842752Of5_3 = 3;
        /**
         * Position 2 of attrs16842804Of22 is 2130968661, inside its run 2130968660 to 2130968664
         * at positions 1 to 5.
         */
        public static int attrs16842804Of22_2 = 2;
        public static int attrs16842839Of127_31 = 31;
        public static int attrs16842839Of127_83 = 83;
        public static int attrs16843072Of5_4 = 4;
        public static int attrs2130968858Of21_8 = 8;
        public static int attrs16843173Of5_1 = 1;
        public static int attrs16842766Of17_9 = 9;
        public static int attrs16842754Of23_7 = 7;
        public static int attrs16842931Of38_20 = 20;
        public static int attrs16842754Of35_24 = 24;
        public static int attrs16842994Of6_4 = 4;
        /**
         * Default 0 for attrs2130970065Of27, reading 2130970065.
         */
        public static int attrs2130970065Of27_0;
        public static int attrs16842766Of75_7 = 7;
        public static int attrs16842766Of75_59 = 59;
        public static int attrs16842752Of5_4 = 4;
        /**
         * Default 0 for attrs2130969152Of2.
         */
        public static int attrs2130969152Of2_0;
        public static int attrs16842804Of22_3 = 3;
        public static int attrs16842839Of127_32 = 32;
        public static int attrs16842839Of127_84 = 84;
        public static int attrs2130968858Of21_9 = 9;
        public static int attrs16843173Of5_2 = 2;
        public static int attrs16842766Of17_10 = 10;
        public static int attrs16842754Of23_8 = 8;
        public static int attrs16842931Of38_21 = 21;
        public static int attrs16842754Of35_25 = 25;
        /**
         * Default 0 for attrs16842948Of12; 16842948 is also position 1 of attrs16842927Of9.
         */
        public static int attrs16842948Of12_0;
        public static int attrs16842994Of6_5 = 5;
        public static int attrs2130970065Of27_1 = 1;
        public static int attrs16842766Of75_8 = 8;
        public static int attrs16842766Of75_60 = 60;
        public static int attrs2130969152Of2_1 = 1;
        public static int attrs16842804Of22_4 = 4;
        public static int attrs16842839Of127_33 = 33;
        public static int attrs16842839Of127_85 = 85;
        /**
         * Default 0 for attrs16843039Of25. Three arrays start with 16843039, of lengths 4, 10 and
         * 25.
         */
        public static int attrs16843039Of25_0;
        public static int attrs2130968858Of21_10 = 10;
        public static int attrs16843173Of5_3 = 3;
        public static int attrs16842766Of17_11 = 11;
        public static int attrs16842754Of23_9 = 9;
        public static int attrs16842931Of38_22 = 22;
        public static int attrs16842754Of35_26 = 26;
        public static int attrs16842948Of12_1 = 1;
        public static int attrs2130970065Of27_2 = 2;
        public static int attrs16842766Of75_9 = 9;
        public static int attrs16842766Of75_61 = 61;
        /**
         * Default 0 for attrs16842964Of3, whose first entry also opens attrs16842964Of9.
         */
        public static int attrs16842964Of3_0;
        public static int attrs16842804Of22_5 = 5;
        public static int attrs16842839Of127_34 = 34;
        public static int attrs16842839Of127_86 = 86;
        /**
         * Position 1 of attrs16843039Of25 is 16843040, as in attrs16843039Of4.
         */
        public static int attrs16843039Of25_1 = 1;
        public static int attrs2130968858Of21_11 = 11;
        public static int attrs16843173Of5_4 = 4;
        public static int attrs16842766Of17_12 = 12;
        public static int attrs16842754Of23_10 = 10;
        public static int attrs16842931Of38_23 = 23;
        public static int attrs16842754Of35_27 = 27;
        public static int attrs16842948Of12_2 = 2;
        /**
         * Default 0 for attrs16843039Of10.
         */
        public static int attrs16843039Of10_0;
        public static int attrs2130970065Of27_3 = 3;
        public static int attrs16842766Of75_10 = 10;
        public static int attrs16842766Of75_62 = 62;
        public static int attrs16842964Of3_1 = 1;
        /**
         * Default 0 for attrs16842994Of8.
         */
        public static int attrs16842994Of8_0;
        public static int attrs16842804Of22_6 = 6;
        public static int attrs16842839Of127_35 = 35;
        public static int attrs16842839Of127_87 = 87;
        public static int attrs16843039Of25_2 = 2;
        public static int attrs2130968858Of21_12 = 12;
        public static int attrs16842766Of17_13 = 13;
        public static int attrs16842754Of23_11 = 11;
        public static int attrs16842931Of38_24 = 24;
        public static int attrs16842754Of35_28 = 28;
        public static int attrs16842948Of12_3 = 3;
        /**
         * Position 1 of attrs16843039Of10 is 2130968613, not the 16843040 that the other two
         * arrays opening with 16843039 hold at position 1.
         */
        public static int attrs16843039Of10_1 = 1;
        public static int attrs2130970065Of27_4 = 4;
        public static int attrs16842766Of75_11 = 11;
        public static int attrs16842766Of75_63 = 63;
        public static int attrs16842964Of3_2 = 2;
        public static int attrs16842994Of8_1 = 1;
        public static int attrs16842804Of22_7 = 7;
        public static int attrs16842839Of127_36 = 36;
        public static int attrs16842839Of127_88 = 88;
        public static int attrs16843039Of25_3 = 3;
        public static int attrs2130968858Of21_13 = 13;
        /**
         * Default 0 for attrs16843015Of4.
         */
        public static int attrs16843015Of4_0;
        public static int attrs16842766Of17_14 = 14;
        public static int attrs16842754Of23_12 = 12;
        public static int attrs16842931Of38_25 = 25;
        public static int attrs16842754Of35_29 = 29;
        public static int attrs16842948Of12_4 = 4;
        public static int attrs16843039Of10_2 = 2;
        public static int attrs2130970065Of27_5 = 5;
        public static int attrs16842766Of75_12 = 12;
        public static int attrs16842766Of75_64 = 64;
        public static int attrs16842994Of8_2 = 2;
        public static int attrs16842804Of22_8 = 8;
        public static int attrs16842839Of127_37 = 37;
        public static int attrs16842839Of127_89 = 89;
        public static int attrs16843039Of25_4 = 4;
        public static int attrs2130968858Of21_14 = 14;
        public static int attrs16843015Of4_1 = 1;
        public static int attrs16842766Of17_15 = 15;
        public static int attrs16842754Of23_13 = 13;
        public static int attrs16842931Of38_26 = 26;
        public static int attrs16842754Of35_30 = 30;
        public static int attrs16842948Of12_5 = 5;
        public static int attrs16843039Of10_3 = 3;
        public static int attrs2130970065Of27_6 = 6;
        public static int attrs16842766Of75_13 = 13;
        public static int attrs16842766Of75_65 = 65;
        /**
         * Default 0 for attrs16842960Of3; its first entry also appears at position 1 of
         * attrs16842766Of6 and position 2 of attrs16842754Of23.
         */
        public static int attrs16842960Of3_0;
        public static int attrs16842994Of8_3 = 3;
        public static int attrs16842804Of22_9 = 9;
        public static int attrs16842839Of127_38 = 38;
        public static int attrs16842839Of127_90 = 90;
        public static int attrs16843039Of25_5 = 5;
        public static int attrs2130968858Of21_15 = 15;
        public static int attrs16843015Of4_2 = 2;
        public static int attrs16842766Of17_16 = 16;
        public static int attrs16842754Of23_14 = 14;
        public static int attrs16842931Of38_27 = 27;
        public static int attrs16842754Of35_31 = 31;
        public static int attrs16842948Of12_6 = 6;
        public static int attrs16843039Of10_4 = 4;
        public static int attrs2130970065Of27_7 = 7;
        public static int attrs16842766Of75_14 = 14;
        public static int attrs16842766Of75_66 = 66;
        public static int attrs16842960Of3_1 = 1;
        public static int attrs16842994Of8_4 = 4;
        public static int attrs16842804Of22_10 = 10;
        public static int attrs16842839Of127_39 = 39;
        public static int attrs16842839Of127_91 = 91;
        public static int attrs16843039Of25_6 = 6;
        public static int attrs2130968858Of21_16 = 16;
        public static int attrs16843015Of4_3 = 3;
        public static int attrs16842754Of23_15 = 15;
        public static int attrs16842931Of38_28 = 28;
        public static int attrs16842754Of35_32 = 32;
        public static int attrs16842948Of12_7 = 7;
        public static int attrs16843039Of10_5 = 5;
        public static int attrs2130970065Of27_8 = 8;
        public static int attrs16842766Of75_15 = 15;
        public static int attrs16842766Of75_67 = 67;
        public static int attrs16842960Of3_2 = 2;
        public static int attrs16842994Of8_5 = 5;
        public static int attrs16842804Of22_11 = 11;
        public static int attrs16842839Of127_40 = 40;
        public static int attrs16842839Of127_92 = 92;
        public static int attrs16843039Of25_7 = 7;
        public static int attrs2130968858Of21_17 = 17;
        /**
         * Default 0 for the one-entry attrs2130968739Of1.
         */
        public static int attrs2130968739Of1_0;
        public static int attrs16842754Of23_16 = 16;
        public static int attrs16842931Of38_29 = 29;
        public static int attrs16842754Of35_33 = 33;
        public static int attrs16842948Of12_8 = 8;
        public static int attrs16843039Of10_6 = 6;
        public static int attrs2130970065Of27_9 = 9;
        public static int attrs16842766Of75_16 = 16;
        public static int attrs16842766Of75_68 = 68;
        public static int attrs16842994Of8_6 = 6;
        public static int attrs16842804Of22_12 = 12;
        public static int attrs16842839Of127_41 = 41;
        public static int attrs16842839Of127_93 = 93;
        public static int attrs16843039Of25_8 = 8;
        public static int attrs2130968858Of21_18 = 18;
        /**
         * Default 0 for attrs2130969385Of2, whose position 1 is 2130970029.
         */
        public static int attrs2130969385Of2_0;
        public static int attrs16842754Of23_17 = 17;
        public static int attrs16842931Of38_30 = 30;
        public static int attrs16842754Of35_34 = 34;
        public static int attrs16842948Of12_9 = 9;
        public static int attrs16843039Of10_7 = 7;
        public static int attrs2130970065Of27_10 = 10;
        public static int attrs16842766Of75_17 = 17;
        public static int attrs16842766Of75_69 = 69;
        /**
         * Default 0 for attrs2130968684Of29; its other positions are spelled out with literals up
         * to 28.
         */
        public static int attrs2130968684Of29_0;
        public static int attrs16842994Of8_7 = 7;
        public static int attrs16842804Of22_13 = 13;
        public static int attrs16842839Of127_42 = 42;
        public static int attrs16842839Of127_94 = 94;
        public static int attrs16843039Of25_9 = 9;
        public static int attrs2130968858Of21_19 = 19;
        public static int attrs2130969385Of2_1 = 1;
        /**
         * Default 0 for attrs16843017Of3.
         */
        public static int attrs16843017Of3_0;
        public static int attrs16842754Of23_18 = 18;
        public static int attrs16842931Of38_31 = 31;
        public static int attrs16842948Of12_10 = 10;
        public static int attrs16843039Of10_8 = 8;
        public static int attrs2130970065Of27_11 = 11;
        public static int attrs16842766Of75_18 = 18;
        public static int attrs16842766Of75_70 = 70;
        public static int attrs2130968684Of29_1 = 1;
        public static int attrs16842804Of22_14 = 14;
        public static int attrs16842839Of127_43 = 43;
        public static int attrs16842839Of127_95 = 95;
        public static int attrs16843039Of25_10 = 10;
        public static int attrs2130968858Of21_20 = 20;
        public static int attrs16843017Of3_1 = 1;
        public static int attrs16842754Of23_19 = 19;
        public static int attrs16842931Of38_32 = 32;
        /**
         * Default 0 for attrs16842994Of4, the shortest of the arrays that open with 16842994.
         */
        public static int attrs16842994Of4_0;
        public static int attrs16842948Of12_11 = 11;
        public static int attrs16843039Of10_9 = 9;
        public static int attrs2130970065Of27_12 = 12;
        public static int attrs16842766Of75_19 = 19;
        public static int attrs16842766Of75_71 = 71;
        public static int attrs2130968684Of29_2 = 2;
        /**
         * Default 0 for attrs16842964Of9.
         */
        public static int attrs16842964Of9_0;
        public static int attrs16842804Of22_15 = 15;
        public static int attrs16842839Of127_44 = 44;
        public static int attrs16842839Of127_96 = 96;
        public static int attrs16843039Of25_11 = 11;
        /**
         * Default 0 for attrs16842931Of7. Four arrays open with 16842931, of lengths 1, 4, 7 and
         * 38.
         */
        public static int attrs16842931Of7_0;
        public static int attrs16843017Of3_2 = 2;
        public static int attrs16842754Of23_20 = 20;
        public static int attrs16842931Of38_33 = 33;
        public static int attrs16842994Of4_1 = 1;
        public static int attrs2130970065Of27_13 = 13;
        public static int attrs16842766Of75_20 = 20;
        public static int attrs16842766Of75_72 = 72;
        public static int attrs2130968684Of29_3 = 3;
        public static int attrs16842964Of9_1 = 1;
        public static int attrs16842804Of22_16 = 16;
        public static int attrs16842839Of127_45 = 45;
        public static int attrs16842839Of127_97 = 97;
        public static int attrs16843039Of25_12 = 12;
        /**
         * Default 0 for attrs2130968893Of33.
         */
        public static int attrs2130968893Of33_0;
        public static int attrs16842931Of7_1 = 1;
        public static int attrs16842754Of23_21 = 21;
        public static int attrs16842931Of38_34 = 34;
        public static int attrs16842994Of4_2 = 2;
        /**
         * Default 0 for attrs2130969338Of1.
         */
        public static int attrs2130969338Of1_0;
        /**
         * Default 0 for attrs16842930Of5, which starts like attrs16842930Of4 but holds 16843126 at
         * position 1 instead of 16843256.
         */
        public static int attrs16842930Of5_0;
        public static int attrs2130970065Of27_14 = 14;
        public static int attrs16842766Of75_21 = 21;
        public static int attrs16842766Of75_73 = 73;
        public static int attrs2130968684Of29_4 = 4;
        public static int attrs16842964Of9_2 = 2;
        public static int attrs16842804Of22_17 = 17;
        public static int attrs16842839Of127_46 = 46;
        public static int attrs16842839Of127_98 = 98;
        public static int attrs16843039Of25_13 = 13;
        public static int attrs2130968893Of33_1 = 1;
        public static int attrs16842931Of7_2 = 2;
        /**
         * Default 0 for attrs16842927Of9, whose first entry also opens attrs16842927Of30.
         */
        public static int attrs16842927Of9_0;
        public static int attrs16842754Of23_22 = 22;
        public static int attrs16842931Of38_35 = 35;
        public static int attrs16842994Of4_3 = 3;
        public static int attrs16842930Of5_1 = 1;
        public static int attrs2130970065Of27_15 = 15;
        public static int attrs16842766Of75_22 = 22;
        public static int attrs16842766Of75_74 = 74;
        public static int attrs2130968684Of29_5 = 5;
        public static int attrs16842964Of9_3 = 3;
        public static int attrs16842804Of22_18 = 18;
        public static int attrs16842839Of127_47 = 47;
        public static int attrs16842839Of127_99 = 99;
        public static int attrs16843039Of25_14 = 14;
        public static int attrs2130968893Of33_2 = 2;
        public static int attrs16842931Of7_3 = 3;
        public static int attrs16842927Of9_1 = 1;
        public static int attrs16842931Of38_36 = 36;
        /**
         * Default 0 for attrs2130968747Of1.
         */
        public static int attrs2130968747Of1_0;
        public static int attrs16842930Of5_2 = 2;
        public static int attrs2130970065Of27_16 = 16;
        public static int attrs16842766Of75_23 = 23;
        public static int attrs2130968684Of29_6 = 6;
        public static int attrs16842964Of9_4 = 4;
        public static int attrs16842804Of22_19 = 19;
        public static int attrs16842839Of127_48 = 48;
        public static int attrs16842839Of127_100 = 100;
        public static int attrs16843039Of25_15 = 15;
        public static int attrs2130968893Of33_3 = 3;
        public static int attrs16842931Of7_4 = 4;
        public static int attrs16842927Of9_2 = 2;
        /**
         * Default 0 for attrs16842926Of9; 16842926 is also position 1 of attrs16842839Of127.
         */
        public static int attrs16842926Of9_0;
        public static int attrs16842931Of38_37 = 37;
        /**
         * Default 0 for attrs16843239Of3.
         */
        public static int attrs16843239Of3_0;
        public static int attrs16842930Of5_3 = 3;
        public static int attrs2130970065Of27_17 = 17;
        public static int attrs16842766Of75_24 = 24;
        /**
         * Default 0 for attrs16842927Of30.
         */
        public static int attrs16842927Of30_0;
        public static int attrs2130968684Of29_7 = 7;
        public static int attrs16842964Of9_5 = 5;
        public static int attrs16842804Of22_20 = 20;
        public static int attrs16842839Of127_49 = 49;
        public static int attrs16842839Of127_101 = 101;
        public static int attrs16843039Of25_16 = 16;
        public static int attrs2130968893Of33_4 = 4;
        public static int attrs16842931Of7_5 = 5;
        public static int attrs16842927Of9_3 = 3;
        public static int attrs16842926Of9_1 = 1;
        public static int attrs16843239Of3_1 = 1;
        /**
         * Default 0 for attrs16842804Of29.
         */
        public static int attrs16842804Of29_0;
        public static int attrs16842930Of5_4 = 4;
        public static int attrs2130970065Of27_18 = 18;
        public static int attrs16842766Of75_25 = 25;
        public static int attrs16842927Of30_1 = 1;
        public static int attrs2130968684Of29_8 = 8;
        public static int attrs16842964Of9_6 = 6;
        public static int attrs16842804Of22_21 = 21;
        public static int attrs16842839Of127_50 = 50;
        public static int attrs16842839Of127_102 = 102;
        public static int attrs16843039Of25_17 = 17;
        public static int attrs2130968893Of33_5 = 5;
        public static int attrs16842931Of7_6 = 6;
        public static int attrs16842927Of9_4 = 4;
        public static int attrs16842926Of9_2 = 2;
        /**
         * Default 0 for attrs2130969047Of2, whose position 1 is 2130969818.
         */
        public static int attrs2130969047Of2_0;
        public static int attrs16843239Of3_2 = 2;
        public static int attrs16842804Of29_1 = 1;
        public static int attrs2130970065Of27_19 = 19;
        public static int attrs16842766Of75_26 = 26;
        public static int attrs16842927Of30_2 = 2;
        public static int attrs2130968684Of29_9 = 9;
        public static int attrs16842964Of9_7 = 7;
        public static int attrs16842839Of127_51 = 51;
        public static int attrs16842839Of127_103 = 103;
        public static int attrs16843039Of25_18 = 18;
        public static int attrs2130968893Of33_6 = 6;
        public static int attrs16842927Of9_5 = 5;
        public static int attrs16842926Of9_3 = 3;
        public static int attrs2130969047Of2_1 = 1;
        public static int attrs16842804Of29_2 = 2;
        /**
         * Default 0 for attrs2130969604Of1.
         */
        public static int attrs2130969604Of1_0;
        public static int attrs2130970065Of27_20 = 20;
        public static int attrs16842766Of75_27 = 27;
        public static int attrs16842927Of30_3 = 3;
        public static int attrs2130968684Of29_10 = 10;
        public static int attrs16842964Of9_8 = 8;
        /**
         * Default 0 for the 127-entry attrs16842839Of127, reading 16842839.
         */
        public static int attrs16842839Of127_0;
        public static int attrs16842839Of127_52 = 52;
        public static int attrs16842839Of127_104 = 104;
        public static int attrs16843039Of25_19 = 19;
        public static int attrs2130968893Of33_7 = 7;
        /**
         * Default 0 for attrs16843250Of12, whose positions 0 to 5 run 16843250 to 16843255 by one.
         */
        public static int attrs16843250Of12_0;
        public static int attrs16842927Of9_6 = 6;
        public static int attrs16842926Of9_4 = 4;
        /**
         * Default 0 for attrs16843039Of4.
         */
        public static int attrs16843039Of4_0;
        public static int attrs16842804Of29_3 = 3;
        public static int attrs2130970065Of27_21 = 21;
        public static int attrs16842766Of75_28 = 28;
        public static int attrs16842927Of30_4 = 4;
        public static int attrs2130968684Of29_11 = 11;
        public static int attrs16842839Of127_1 = 1;
        public static int attrs16842839Of127_53 = 53;
        public static int attrs16842839Of127_105 = 105;
        public static int attrs16843039Of25_20 = 20;
        public static int attrs2130968893Of33_8 = 8;
        public static int attrs16843250Of12_1 = 1;
        public static int attrs16842927Of9_7 = 7;
        public static int attrs16842926Of9_5 = 5;
        /**
         * Default 0 for attrs16843126Of3; 16843126 also sits at position 1 of attrs16842930Of5.
         */
        public static int attrs16843126Of3_0;
        public static int attrs16843039Of4_1 = 1;
        public static int attrs16842804Of29_4 = 4;
        /**
         * Default 0 for attrs16843044Of14.
         */
        public static int attrs16843044Of14_0;
        public static int attrs2130970065Of27_22 = 22;
        public static int attrs16842766Of75_29 = 29;
        public static int attrs16842927Of30_5 = 5;
        public static int attrs2130968684Of29_12 = 12;
        /**
         * Default 0 for attrs2130970021Of4.
         */
        public static int attrs2130970021Of4_0;
        public static int attrs16842839Of127_2 = 2;
        public static int attrs16842839Of127_54 = 54;
        public static int attrs16842839Of127_106 = 106;
        public static int attrs16843039Of25_21 = 21;
        public static int attrs2130968893Of33_9 = 9;
        public static int attrs16843250Of12_2 = 2;
        public static int attrs16842927Of9_8 = 8;
        public static int attrs16842926Of9_6 = 6;
        public static int attrs16843126Of3_1 = 1;
        public static int attrs16843039Of4_2 = 2;
        public static int attrs16842804Of29_5 = 5;
        public static int attrs16843044Of14_1 = 1;
        public static int attrs2130970065Of27_23 = 23;
        public static int attrs16842766Of75_30 = 30;
        public static int attrs16842927Of30_6 = 6;
        public static int attrs2130968684Of29_13 = 13;
        public static int attrs2130970021Of4_1 = 1;
        public static int attrs16842839Of127_3 = 3;
        public static int attrs16842839Of127_55 = 55;
        public static int attrs16842839Of127_107 = 107;
        public static int attrs16843039Of25_22 = 22;
        public static int attrs2130968893Of33_10 = 10;
        public static int attrs16843250Of12_3 = 3;
        public static int attrs16842926Of9_7 = 7;
        public static int attrs16843126Of3_2 = 2;
        public static int attrs16843039Of4_3 = 3;
        public static int attrs16842804Of29_6 = 6;
        public static int attrs16843044Of14_2 = 2;
        public static int attrs2130970065Of27_24 = 24;
        public static int attrs16842766Of75_31 = 31;
        public static int attrs16842927Of30_7 = 7;
        public static int attrs2130968684Of29_14 = 14;
        public static int attrs2130970021Of4_2 = 2;
        public static int attrs16842839Of127_4 = 4;
        public static int attrs16842839Of127_56 = 56;
        public static int attrs16842839Of127_108 = 108;
        public static int attrs16843039Of25_23 = 23;
        public static int attrs2130968893Of33_11 = 11;
        public static int attrs16843250Of12_4 = 4;
        /**
         * Default 0 for attrs16842931Of4.
         */
        public static int attrs16842931Of4_0;
        public static int attrs16842926Of9_8 = 8;
        public static int attrs16842804Of29_7 = 7;
        public static int attrs16843044Of14_3 = 3;
        public static int attrs2130970065Of27_25 = 25;
        public static int attrs16842766Of75_32 = 32;
        public static int attrs16842927Of30_8 = 8;
        public static int attrs2130968684Of29_15 = 15;
        public static int attrs2130970021Of4_3 = 3;
        public static int attrs16842839Of127_5 = 5;
        public static int attrs16842839Of127_57 = 57;
        public static int attrs16842839Of127_109 = 109;
        public static int attrs16843039Of25_24 = 24;
        public static int attrs2130968893Of33_12 = 12;
        public static int attrs16843250Of12_5 = 5;
        public static int attrs16842931Of4_1 = 1;
        /**
         * Default 0 for attrs2130970020Of1.
         */
        public static int attrs2130970020Of1_0;
        /**
         * Default 0 for attrs2130968821Of23.
         */
        public static int attrs2130968821Of23_0;
        public static int attrs16842804Of29_8 = 8;
        public static int attrs16843044Of14_4 = 4;
        public static int attrs2130970065Of27_26 = 26;
        public static int attrs16842766Of75_33 = 33;
        public static int attrs16842927Of30_9 = 9;
        public static int attrs2130968684Of29_16 = 16;
        public static int attrs16842839Of127_6 = 6;
        public static int attrs16842839Of127_58 = 58;
        public static int attrs16842839Of127_110 = 110;
        public static int attrs2130968893Of33_13 = 13;
        public static int attrs16843250Of12_6 = 6;
        public static int attrs16842931Of4_2 = 2;
        /**
         * Default 0 for attrs16842930Of4Copy. This field and the three Copy index fields that
         * follow carry the same numbers as attrs16842930Of4_0 to _3, since the two arrays hold the
         * same entries in the same order.
         */
        public static int attrs16842930Of4Copy_0;
        public static int attrs2130968821Of23_1 = 1;
        public static int attrs16842804Of29_9 = 9;
        public static int attrs16843044Of14_5 = 5;
        public static int attrs16842766Of75_34 = 34;
        public static int attrs16842927Of30_10 = 10;
        public static int attrs2130968684Of29_17 = 17;
        /**
         * Default 0 for attrs2130969475Of3, whose three entries are consecutive.
         */
        public static int attrs2130969475Of3_0;
        public static int attrs16842839Of127_7 = 7;
        public static int attrs16842839Of127_59 = 59;
        public static int attrs16842839Of127_111 = 111;
        /**
         * Default 0 for attrs2130968637Of1.
         */
        public static int attrs2130968637Of1_0;
        public static int attrs2130968893Of33_14 = 14;
        public static int attrs16843250Of12_7 = 7;
        public static int attrs16842931Of4_3 = 3;
        public static int attrs16842930Of4Copy_1 = 1;
        /**
         * Default 0 for attrs16842754Of35.
         */
        public static int attrs16842754Of35_0;
        public static int attrs2130968821Of23_2 = 2;
        public static int attrs16842804Of29_10 = 10;
        public static int attrs16843044Of14_6 = 6;
        /**
         * Default 0 for attrs16842901Of16, whose first four entries run 16842901 to 16842904.
         */
        public static int attrs16842901Of16_0;
        public static int attrs16842766Of75_35 = 35;
        public static int attrs16842927Of30_11 = 11;
        public static int attrs2130968684Of29_18 = 18;
        public static int attrs2130969475Of3_1 = 1;
        public static int attrs16842839Of127_8 = 8;
        public static int attrs16842839Of127_60 = 60;
        public static int attrs16842839Of127_112 = 112;
        public static int attrs2130968893Of33_15 = 15;
        public static int attrs16843250Of12_8 = 8;
        public static int attrs16842930Of4Copy_2 = 2;
        public static int attrs16842754Of35_1 = 1;
        public static int attrs2130968821Of23_3 = 3;
        public static int attrs16842804Of29_11 = 11;
        public static int attrs16843044Of14_7 = 7;
        public static int attrs16842901Of16_1 = 1;
        public static int attrs16842766Of75_36 = 36;
        public static int attrs16842927Of30_12 = 12;
        public static int attrs2130968684Of29_19 = 19;
        public static int attrs2130969475Of3_2 = 2;
        public static int attrs16842839Of127_9 = 9;
        public static int attrs16842839Of127_61 = 61;
        public static int attrs16842839Of127_113 = 113;
        /**
         * Default 0 for attrs16843247Of6, which opens with the same three entries as
         * attrs16843247Of10.
         */
        public static int attrs16843247Of6_0;
        public static int attrs2130968893Of33_16 = 16;
        public static int attrs16843250Of12_9 = 9;
        /**
         * Default 0 for attrs16843436Of2.
         */
        public static int attrs16843436Of2_0;
        public static int attrs16842930Of4Copy_3 = 3;
        public static int attrs16842754Of35_2 = 2;
        public static int attrs2130968821Of23_4 = 4;
        public static int attrs16842804Of29_12 = 12;
        public static int attrs16843044Of14_8 = 8;
        public static int attrs16842901Of16_2 = 2;
        public static int attrs16842766Of75_37 = 37;
        public static int attrs16842927Of30_13 = 13;
        public static int attrs2130968684Of29_20 = 20;
        public static int attrs16842839Of127_10 = 10;
        public static int attrs16842839Of127_62 = 62;
        public static int attrs16842839Of127_114 = 114;
        public static int attrs16843247Of6_1 = 1;
        public static int attrs2130968893Of33_17 = 17;
        public static int attrs16843250Of12_10 = 10;
        public static int attrs16843436Of2_1 = 1;
        public static int attrs16842754Of35_3 = 3;
        public static int attrs2130968821Of23_5 = 5;
        public static int attrs16842804Of29_13 = 13;
        public static int attrs16843044Of14_9 = 9;
        public static int attrs16842901Of16_3 = 3;
        public static int attrs16842766Of75_38 = 38;
        public static int attrs16842927Of30_14 = 14;
        public static int attrs2130968684Of29_21 = 21;
        /**
         * Default 0 for attrs16843033Of4.
         */
        public static int attrs16843033Of4_0;
        public static int attrs16842839Of127_11 = 11;
        public static int attrs16842839Of127_63 = 63;
        public static int attrs16842839Of127_115 = 115;
        public static int attrs16843247Of6_2 = 2;
        public static int attrs2130968893Of33_18 = 18;
        public static int attrs16843250Of12_11 = 11;
        /**
         * Default 0 for attrs16842931Of38, the longest of the arrays that open with 16842931.
         */
        public static int attrs16842931Of38_0;
        public static int attrs16842754Of35_4 = 4;
        public static int attrs2130968821Of23_6 = 6;
        public static int attrs16842804Of29_14 = 14;
        public static int attrs16843044Of14_10 = 10;
        public static int attrs16842901Of16_4 = 4;
        public static int attrs16842766Of75_39 = 39;
        public static int attrs16842927Of30_15 = 15;
        public static int attrs2130968684Of29_22 = 22;
        public static int attrs16843033Of4_1 = 1;
        public static int attrs16842839Of127_12 = 12;
        public static int attrs16842839Of127_64 = 64;
        public static int attrs16842839Of127_116 = 116;
        /**
         * Position 3 of attrs16843247Of6 is 2130969075, but attrs16843247Of10 holds that number at
         * position 5 because of its two extra entries 16843627 and 16843628; applying
         * attrs16843247Of6_3 to the longer array would read 16843627.
         */
        public static int attrs16843247Of6_3 = 3;
        public static int attrs2130968893Of33_19 = 19;
        /**
         * Default 0 for attrs16842930Of4.
         */
        public static int attrs16842930Of4_0;
        public static int attrs16842931Of38_1 = 1;
        public static int attrs16842754Of35_5 = 5;
        public static int attrs2130968821Of23_7 = 7;
        public static int attrs16842804Of29_15 = 15;
        public static int attrs16843044Of14_11 = 11;
        public static int attrs16842901Of16_5 = 5;
        public static int attrs16842766Of75_40 = 40;
        public static int attrs16842927Of30_16 = 16;
        public static int attrs2130968684Of29_23 = 23;
        public static int attrs16843033Of4_2 = 2;
        public static int attrs16842839Of127_13 = 13;
        public static int attrs16842839Of127_65 = 65;
        public static int attrs16842839Of127_117 = 117;
        public static int attrs16843247Of6_4 = 4;
        public static int attrs2130968893Of33_20 = 20;
        /**
         * Default 0 for attrs2130968652Of8.
         */
        public static int attrs2130968652Of8_0;
        public static int attrs16842930Of4_1 = 1;
        public static int attrs16842931Of38_2 = 2;
        public static int attrs16842754Of35_6 = 6;
        public static int attrs2130968821Of23_8 = 8;
        public static int attrs16842804Of29_16 = 16;
        public static int attrs16843044Of14_12 = 12;
        public static int attrs16842901Of16_6 = 6;
        public static int attrs16842766Of75_41 = 41;
        public static int attrs16842927Of30_17 = 17;
        public static int attrs2130968684Of29_24 = 24;
        public static int attrs16843033Of4_3 = 3;
        public static int attrs16842839Of127_14 = 14;
        public static int attrs16842839Of127_66 = 66;
        public static int attrs16842839Of127_118 = 118;
        /**
         * Position 5, the last slot of attrs16843247Of6, holds 2130970055; attrs16843247Of10 has
         * the same number at position 7.
         */
        public static int attrs16843247Of6_5 = 5;
        public static int attrs2130968893Of33_21 = 21;
        public static int attrs2130968652Of8_1 = 1;
        public static int attrs16842930Of4_2 = 2;
        public static int attrs16842931Of38_3 = 3;
        public static int attrs16842754Of35_7 = 7;
        public static int attrs2130968821Of23_9 = 9;
        public static int attrs16842804Of29_17 = 17;
        public static int attrs16843044Of14_13 = 13;
        public static int attrs16842901Of16_7 = 7;
        public static int attrs16842766Of75_42 = 42;
        public static int attrs16842927Of30_18 = 18;
        /**
         * Ascending, 29 entries, so the valid positions are 0 to 28: attrs2130968684Of29[28] is
         * 2130970228, and index 29 would throw. Many of these numbers also have Attr fields, but
         * the array stores its own int literals, so changing an Attr field would not change this
         * array.
         */
        public static int[] attrs2130968684Of29 = {2130968684, 2130968691, 2130968692, 2130968996, 2130968997, 2130968998, 2130968999,
                2130969000, 2130969001, 2130969043, 2130969076, 2130969077, 2130969118, 2130969282, 2130969290,
                2130969297, 2130969298, 2130969305, 2130969327, 2130969361, 2130969509, 2130969697, 2130969772,
                2130969799, 2130969800, 2130970043, 2130970048, 2130970212, 2130970228};
        /**
         * A one-element array; only index 0 is valid.
         */
        public static int[] attrs16842931Of1 = {16842931};
        /**
         * A single entry; 16843071 also appears inside attrs16842766Of75 at position 3.
         */
        public static int[] attrs16843071Of1 = {16843071};
        /**
         * An empty array of length 0. It has no index fields, and any index into it throws
         * ArrayIndexOutOfBoundsException, so only its length is usable.
         */
        public static int[] noAttrs = new int[0];
        /**
         * Six entries; the first two match attrs2130968684Of29, after which this array skips ahead
         * to 2130968888.
         */
        public static int[] attrs2130968684Of6 = {2130968684, 2130968691, 2130968888, 2130969282, 2130970048, 2130970228};
        public static int[] attrs2130969152Of2 = {2130969152, 2130969335};
        /**
         * Eight entries in ascending order: one below 2130968579, then seven above it.
         */
        public static int[] attrs16842994Of8 = {16842994, 2130968789, 2130968792, 2130969495, 2130969496, 2130969692, 2130969909,
                2130969917};
        /**
         * Nine entries: three below 2130968579, then six above. 2130969118 at position 3 also
         * appears in attrs16842766Of17 at 4, attrs16843039Of10 at 6, attrs16842931Of38 at 8 and
         * attrs2130968684Of29 at 12.
         */
        public static int[] attrs16842964Of9 = {16842964, 16843919, 16844096, 2130969118, 2130969153, 2130969484, 2130969485,
                2130969486, 2130970030};
        /**
         * Four entries forming two adjacent pairs, 2130970021 and 2130970022, then 2130970026 and
         * 2130970027.
         */
        public static int[] attrs2130970021Of4 = {2130970021, 2130970022, 2130970026, 2130970027};
        /**
         * Three consecutive numbers, so position n holds 2130969475 + n.
         */
        public static int[] attrs2130969475Of3 = {2130969475, 2130969476, 2130969477};
        public static int[] attrs16843033Of4 = {16843033, 2130969946, 2130970209, 2130970210};
        /**
         * One number below 2130968579 and then three consecutive ones, each with a field in Attr;
         * for positions 1 to 3 the entry is 2130970200 + n.
         */
        public static int[] attrs16843074Of4 = {16843074, 2130970201, 2130970202, 2130970203};
        /**
         * Seven entries, all below 2130968579, so none of them has a field in Attr.
         */
        public static int[] attrs16842804Of7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * Twenty-two entries, so position 21 is the last valid one; it holds 2130970171.
         */
        public static int[] attrs16842804Of22 = {16842804, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130969096,
                2130969097, 2130969098, 2130969099, 2130969101, 2130969102, 2130969103, 2130969104, 2130969122,
                2130969204, 2130969245, 2130969255, 2130969394, 2130969488, 2130970100, 2130970171};
        /**
         * The largest array here, 127 entries at positions 0 to 126. Its runs let a position be
         * checked by counting: positions 2 to 14 hold 2130968579 + (n - 2), so position 10 holds
         * 2130968587, matching attrs16842839Of127_10.
         */
        public static int[] attrs16842839Of127 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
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
        public static int[] attrs16843534Of2 = {16843534, 2130969861};
        /**
         * Five entries ending in the pair 2130969871 and 2130969882. That pair also appears in
         * attrs16843039Of10 at 8 and 9, attrs16842766Of17 at 13 and 14, attrs16843039Of25 at 22
         * and 23, attrs16842931Of38 at 30 and 31 and attrs16842766Of75 at 63 and 64, never at the
         * same positions twice.
         */
        public static int[] attrs16843072Of5 = {16843072, 2130968969, 2130969354, 2130969871, 2130969882};
        /**
         * Twenty-five entries with three below 2130968579 first. Positions 4 to 9 hold 2130968741
         * to 2130968746, but 2130968747 is skipped, so position 10 holds 2130968748 rather than
         * the 2130968747 that counting would suggest.
         */
        public static int[] attrs16843039Of25 = {16843039, 16843040, 16843840, 2130968693, 2130968741, 2130968742, 2130968743,
                2130968744, 2130968745, 2130968746, 2130968748, 2130968749, 2130968750, 2130968751, 2130969263,
                2130969540, 2130969541, 2130969542, 2130969725, 2130969727, 2130969728, 2130969732, 2130969871,
                2130969882, 2130969895};
        public static int[] attrs2130968637Of1 = {2130968637};
        /**
         * Six entries, equal to positions 0, 1, 2, 5, 6 and 7 of attrs16843247Of10 in that order,
         * which is why its index fields from 3 on differ from the longer array's.
         */
        public static int[] attrs16843247Of6 = {16843247, 16843248, 16843249, 2130969075, 2130970054, 2130970055};
        /**
         * Six entries: four consecutive from 2130968870, then 2130969869 and 2130969870.
         */
        public static int[] attrs2130968870Of6 = {2130968870, 2130968871, 2130968872, 2130968873, 2130969869, 2130969870};
        /**
         * Twenty-one entries at positions 0 to 20, the last being 2130970286.
         */
        public static int[] attrs2130968858Of21 = {2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130969134,
                2130969508, 2130969537, 2130969599, 2130969691, 2130969757, 2130969758, 2130969759, 2130969760,
                2130969761, 2130969762, 2130969763, 2130969798, 2130970018, 2130970286};
        /**
         * Thirty-three entries at positions 0 to 32; the last is 2130970231.
         */
        public static int[] attrs2130968893Of33 = {2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130969010,
                2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
                2130969172, 2130969173, 2130969174, 2130969186, 2130969257, 2130969608, 2130969845, 2130969847,
                2130970031, 2130970043, 2130970045, 2130970212, 2130970214, 2130970216, 2130970223, 2130970224,
                2130970227, 2130970231};
        public static int[] attrs2130969405Of2 = {2130969405, 2130969406};
        public static int[] attrs16843173Of5 = {16843173, 16843551, 16844359, 2130968638, 2130969386};
        /**
         * Four entries; the last two, 2130968796 and 2130968797, have fields in Attr.
         */
        public static int[] attrs16843015Of4 = {16843015, 2130968786, 2130968796, 2130968797};
        public static int[] attrs2130969385Of2 = {2130969385, 2130970029};
        public static int[] attrs16842931Of7 = {16842931, 2130969402, 2130969403, 2130969404, 2130969453, 2130969466, 2130969467};
        /**
         * Twelve entries: six consecutive from 16843250, then six at or above 2130968579.
         */
        public static int[] attrs16843250Of12 = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969068, 2130969069,
                2130969070, 2130969074, 2130969700, 2130969774};
        public static int[] attrs2130968652Of8 = {2130968652, 2130968653, 2130968735, 2130968904, 2130969100, 2130969262, 2130969928,
                2130970182};
        /**
         * Seventeen entries; its first entry, 16842766, also opens attrs16842766Of6 and
         * attrs16842766Of75.
         */
        public static int[] attrs16842766Of17 = {16842766, 2130968693, 2130968694, 2130968755, 2130969118, 2130969137, 2130969194,
                2130969195, 2130969288, 2130969304, 2130969606, 2130969794, 2130969830, 2130969871, 2130969882,
                2130969905, 2130970283};
        public static int[] attrs2130968739Of1 = {2130968739};
        public static int[] attrs16843017Of3 = {16843017, 16843264, 2130969259};
        /**
         * Nine entries; position 1 holds 16842948, which opens attrs16842948Of12.
         */
        public static int[] attrs16842927Of9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969077, 2130969085, 2130969615,
                2130969903};
        /**
         * Four entries, all below 2130968579.
         */
        public static int[] attrs16842931Of4 = {16842931, 16842996, 16842997, 16843137};
        public static int[] attrs16843436Of2 = {16843436, 16843437};
        /**
         * Same four entries as attrs16842930Of4Copy, but a separate array object: comparing the
         * two with == gives false, and writing an element of one does not change the other.
         */
        public static int[] attrs16842930Of4 = {16842930, 16843256, 2130969139, 2130969140};
        public static int[] attrs16842766Of6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * Twenty-three entries: thirteen below 2130968579, then ten above it.
         */
        public static int[] attrs16842754Of23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968639,
                2130968995, 2130969313, 2130969314, 2130969707, 2130969897, 2130970238};
        public static int[] attrs16842926Of9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969793,
                2130970036};
        /**
         * Entry for entry the same as attrs16842930Of4, with its own set of index fields that
         * carry the same numbers.
         */
        public static int[] attrs16842930Of4Copy = {16842930, 16843256, 2130969139, 2130969140};
        /**
         * Thirty-eight entries at positions 0 to 37, the last being 2130970239.
         */
        public static int[] attrs16842931Of38 = {16842931, 16842964, 16842973, 16843039, 2130968758, 2130969083, 2130969084,
                2130969106, 2130969118, 2130969133, 2130969280, 2130969350, 2130969353, 2130969356, 2130969357,
                2130969358, 2130969359, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369,
                2130969370, 2130969371, 2130969375, 2130969377, 2130969379, 2130969380, 2130969616, 2130969871,
                2130969882, 2130970017, 2130970037, 2130970038, 2130970039, 2130970040, 2130970239};
        public static int[] attrs2130969047Of2 = {2130969047, 2130969818};
        public static int[] attrs16843126Of3 = {16843126, 16843465, 2130969722};
        public static int[] attrs2130970020Of1 = {2130970020};
        /**
         * Thirty-five entries: sixteen below 2130968579 at positions 0 to 15, then nineteen above
         * at positions 16 to 34.
         */
        public static int[] attrs16842754Of35 = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241,
                16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968634, 2130968636,
                2130969061, 2130969064, 2130969124, 2130969260, 2130969305, 2130969311, 2130969345, 2130969382,
                2130969397, 2130969717, 2130969750, 2130969860, 2130969894, 2130969919, 2130970053, 2130970212,
                2130970354};
        public static int[] attrs16842994Of4 = {16842994, 16843049, 16843050, 2130968635};
        public static int[] attrs16843239Of3 = {16843239, 2130969336, 2130969718};
        /**
         * Four entries sharing their first two, 16843039 and 16843040, with attrs16843039Of25.
         */
        public static int[] attrs16843039Of4 = {16843039, 16843040, 2130969605, 2130969613};
        /**
         * Twenty-three entries; positions 4 to 17 count up by one from 2130969776.
         */
        public static int[] attrs2130968821Of23 = {2130968821, 2130969071, 2130969111, 2130969116, 2130969776, 2130969777, 2130969778,
                2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786,
                2130969787, 2130969788, 2130969789, 2130969829, 2130969858, 2130970059, 2130970060, 2130970373};
        public static int[] attrs2130969724Of2 = {2130969724, 2130969731};
        public static int[] attrs16842948Of12 = {16842948, 16842987, 16842993, 2130969196, 2130969197, 2130969198, 2130969199,
                2130969200, 2130969400, 2130969826, 2130969927, 2130970007};
        public static int[] attrs2130969338Of1 = {2130969338};
        public static int[] attrs2130968747Of1 = {2130968747};
        /**
         * Twenty-nine entries: seven below 2130968579, then twenty-two above.
         */
        public static int[] attrs16842804Of29 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968643,
                2130968644, 2130968659, 2130968683, 2130968693, 2130968881, 2130968968, 2130969058, 2130969264,
                2130969280, 2130969289, 2130969315, 2130969397, 2130969804, 2130969805, 2130969849, 2130969850,
                2130969851, 2130970042, 2130970052, 2130970284, 2130970296};
        public static int[] attrs16842994Of6 = {16842994, 16843062, 2130968620, 2130969626, 2130969857, 2130969907};
        /**
         * Ten entries; only the first is below 2130968579.
         */
        public static int[] attrs16843039Of10 = {16843039, 2130968613, 2130968647, 2130968690, 2130968693, 2130968694, 2130969118,
                2130969601, 2130969871, 2130969882};
        /**
         * Five entries; its position 1, 16843126, is the first entry of attrs16843126Of3.
         */
        public static int[] attrs16842930Of5 = {16842930, 16843126, 16843131, 16843362, 2130969772};
        public static int[] attrs2130969604Of1 = {2130969604};
        /**
         * Fourteen entries; position 2 holds 16843074, the first entry of attrs16843074Of4.
         */
        public static int[] attrs16843044Of14 = {16843044, 16843045, 16843074, 2130969908, 2130969939, 2130970057, 2130970058,
                2130970062, 2130970193, 2130970194, 2130970195, 2130970245, 2130970267, 2130970268};
        /**
         * Ten entries; see attrs16843247Of6 for the six of them it shares.
         */
        public static int[] attrs16843247Of10 = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969075, 2130970054, 2130970055,
                2130970063, 2130970064};
        public static int[] attrs16842754Of3 = {16842754, 16842994, 16843087};
        /**
         * Twenty-seven entries counting up by one from 2130970065 through position 21, after which
         * 2130970087 and 2130970090 are skipped.
         */
        public static int[] attrs2130970065Of27 = {2130970065, 2130970066, 2130970067, 2130970068, 2130970069, 2130970070, 2130970071,
                2130970072, 2130970073, 2130970074, 2130970075, 2130970076, 2130970077, 2130970078, 2130970079,
                2130970080, 2130970081, 2130970082, 2130970083, 2130970084, 2130970085, 2130970086, 2130970088,
                2130970089, 2130970091, 2130970092, 2130970093};
        /**
         * Sixteen entries: twelve below 2130968579, then four above, the last two also closing
         * attrs16842804Of22.
         */
        public static int[] attrs16842901Of16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969245, 2130969255, 2130970100, 2130970171};
        /**
         * Seventy-five entries at positions 0 to 74; the last is 2130970051.
         */
        public static int[] attrs16842766Of75 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968769,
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
         * Thirty entries at positions 0 to 29; the last is 2130970226.
         */
        public static int[] attrs16842927Of30 = {16842927, 16843072, 2130968787, 2130968889, 2130968890, 2130968996, 2130968997,
                2130968998, 2130968999, 2130969000, 2130969001, 2130969509, 2130969511, 2130969602, 2130969616,
                2130969694, 2130969695, 2130969772, 2130970043, 2130970046, 2130970047, 2130970212, 2130970217,
                2130970218, 2130970219, 2130970220, 2130970221, 2130970222, 2130970225, 2130970226};
        public static int[] attrs16842752Of5 = {16842752, 16842970, 2130969726, 2130969729, 2130970181};
        /**
         * Three entries; positions 1 and 2, 2130968693 and 2130968694, are also positions 1 and 2
         * of attrs16842766Of17.
         */
        public static int[] attrs16842964Of3 = {16842964, 2130968693, 2130968694};
        /**
         * Three entries, all below 2130968579; its first entry also appears inside
         * attrs16842766Of6 and attrs16842754Of23.
         */
        public static int[] attrs16842960Of3 = {16842960, 16842994, 16842995};
    }
}
