/*
 * Holds the int view ids the app reads as static constants, in two blocks that behave differently.
 * The first block is 320 literal numbers in families named resIdUpper* and resIdLower*, fixed in
 * source. The second block copies named ids from the generated R.id class, so its values follow
 * whatever R holds. The class has no methods, no mutable state and no call order: callers read the
 * fields directly, and the private constructor keeps it from being instantiated.
 */
package app.styleables;

import br.com.melrevia.android.apps.gardatra.R;

/**
 * Application ViewIds
 */
public final class ViewIds {

    /**
     * Each upper-case letter A to Z has a family of six constants: a base constant plus suffixes 0
     * to 4, which gives 156 constants here. Every value in this block is an int literal, so each
     * field is a compile-time constant that Java copies into any class that reads it. A number
     * changed here reaches other classes only once they are compiled again, and nothing here ties
     * these numbers to the R class.
     */
    public static final int resIdUpperA = 2131296392;
    /**
     * Within one family the value rises with the suffix. resIdUpperA is 2131296392, resIdUpperA0
     * is 2131296515, resIdUpperA1 is 2131296667, resIdUpperA2 is 2131296793, resIdUpperA3 is
     * 2131296873 and resIdUpperA4 is 2131297039. Every other family, upper and lower, keeps the
     * same order.
     */
    public static final int resIdUpperA0 = 2131296515;
    public static final int resIdUpperA1 = 2131296667;
    public static final int resIdUpperA2 = 2131296793;
    public static final int resIdUpperA3 = 2131296873;
    public static final int resIdUpperA4 = 2131297039;

    /**
     * The same slot also rises from letter to letter: resIdUpperB is 2131296393, one above
     * resIdUpperA. The steps are uneven, though, so no family's value can be got by adding the
     * letter's position to the A family.
     */
    public static final int resIdUpperB = 2131296393;
    public static final int resIdUpperB0 = 2131296516;
    public static final int resIdUpperB1 = 2131296668;
    public static final int resIdUpperB2 = 2131296794;
    public static final int resIdUpperB3 = 2131296874;
    public static final int resIdUpperB4 = 2131297050;

    public static final int resIdUpperC = 2131296394;
    public static final int resIdUpperC0 = 2131296517;
    public static final int resIdUpperC1 = 2131296669;
    public static final int resIdUpperC2 = 2131296795;
    public static final int resIdUpperC3 = 2131296879;
    public static final int resIdUpperC4 = 2131297054;

    public static final int resIdUpperD = 2131296395;
    public static final int resIdUpperD0 = 2131296523;
    public static final int resIdUpperD1 = 2131296670;
    public static final int resIdUpperD2 = 2131296799;
    public static final int resIdUpperD3 = 2131296891;
    public static final int resIdUpperD4 = 2131297061;

    /**
     * resIdUpperD is 2131296395 and resIdUpperE is 2131296398, three higher. Code that walked the
     * base column by adding one per letter would land on numbers that none of these constants
     * hold.
     */
    public static final int resIdUpperE = 2131296398;
    public static final int resIdUpperE0 = 2131296525;
    public static final int resIdUpperE1 = 2131296671;
    public static final int resIdUpperE2 = 2131296800;
    public static final int resIdUpperE3 = 2131296894;
    public static final int resIdUpperE4 = 2131297062;

    public static final int resIdUpperF = 2131296403;
    public static final int resIdUpperF0 = 2131296531;
    public static final int resIdUpperF1 = 2131296675;
    public static final int resIdUpperF2 = 2131296801;
    public static final int resIdUpperF3 = 2131296907;
    public static final int resIdUpperF4 = 2131297064;

    public static final int resIdUpperG = 2131296405;
    public static final int resIdUpperG0 = 2131296532;
    public static final int resIdUpperG1 = 2131296680;
    public static final int resIdUpperG2 = 2131296803;
    public static final int resIdUpperG3 = 2131296909;
    public static final int resIdUpperG4 = 2131297065;

    public static final int resIdUpperH = 2131296407;
    public static final int resIdUpperH0 = 2131296533;
    public static final int resIdUpperH1 = 2131296681;
    public static final int resIdUpperH2 = 2131296804;
    public static final int resIdUpperH3 = 2131296911;
    public static final int resIdUpperH4 = 2131297067;

    public static final int resIdUpperI = 2131296409;
    public static final int resIdUpperI0 = 2131296534;
    public static final int resIdUpperI1 = 2131296685;
    public static final int resIdUpperI2 = 2131296806;
    public static final int resIdUpperI3 = 2131296912;
    public static final int resIdUpperI4 = 2131297068;

    public static final int resIdUpperJ = 2131296413;
    public static final int resIdUpperJ0 = 2131296538;
    public static final int resIdUpperJ1 = 2131296686;
    public static final int resIdUpperJ2 = 2131296807;
    public static final int resIdUpperJ3 = 2131296915;
    public static final int resIdUpperJ4 = 2131297070;

    public static final int resIdUpperK = 2131296419;
    public static final int resIdUpperK0 = 2131296540;
    public static final int resIdUpperK1 = 2131296687;
    public static final int resIdUpperK2 = 2131296810;
    public static final int resIdUpperK3 = 2131296916;
    public static final int resIdUpperK4 = 2131297071;

    public static final int resIdUpperL = 2131296421;
    public static final int resIdUpperL0 = 2131296541;
    public static final int resIdUpperL1 = 2131296689;
    public static final int resIdUpperL2 = 2131296811;
    public static final int resIdUpperL3 = 2131296917;
    public static final int resIdUpperL4 = 2131297073;

    public static final int resIdUpperM = 2131296422;
    public static final int resIdUpperM0 = 2131296544;
    public static final int resIdUpperM1 = 2131296690;
    public static final int resIdUpperM2 = 2131296813;
    public static final int resIdUpperM3 = 2131296920;
    public static final int resIdUpperM4 = 2131297077;

    public static final int resIdUpperN = 2131296426;
    public static final int resIdUpperN0 = 2131296545;
    public static final int resIdUpperN1 = 2131296691;
    public static final int resIdUpperN2 = 2131296814;
    public static final int resIdUpperN3 = 2131296926;
    /**
     * In the suffix-4 column, resIdUpperM4 is 2131297077 and resIdUpperN4 is 2131297085, eight
     * higher, while most neighbouring letters differ by one to five.
     */
    public static final int resIdUpperN4 = 2131297085;

    public static final int resIdUpperO = 2131296427;
    public static final int resIdUpperO0 = 2131296551;
    public static final int resIdUpperO1 = 2131296695;
    public static final int resIdUpperO2 = 2131296818;
    public static final int resIdUpperO3 = 2131296927;
    public static final int resIdUpperO4 = 2131297086;

    /**
     * The widest step in the upper base column comes here: resIdUpperO is 2131296427 and
     * resIdUpperP is 2131296435, eight higher.
     */
    public static final int resIdUpperP = 2131296435;
    public static final int resIdUpperP0 = 2131296552;
    public static final int resIdUpperP1 = 2131296698;
    public static final int resIdUpperP2 = 2131296819;
    public static final int resIdUpperP3 = 2131296928;
    public static final int resIdUpperP4 = 2131297088;

    public static final int resIdUpperQ = 2131296436;
    public static final int resIdUpperQ0 = 2131296555;
    /**
     * In the suffix-1 column, resIdUpperP1 is 2131296698 and resIdUpperQ1 is 2131296707, nine
     * higher, the widest step in that column.
     */
    public static final int resIdUpperQ1 = 2131296707;
    public static final int resIdUpperQ2 = 2131296821;
    public static final int resIdUpperQ3 = 2131296932;
    public static final int resIdUpperQ4 = 2131297090;

    public static final int resIdUpperR = 2131296438;
    public static final int resIdUpperR0 = 2131296561;
    public static final int resIdUpperR1 = 2131296710;
    public static final int resIdUpperR2 = 2131296822;
    public static final int resIdUpperR3 = 2131296934;
    public static final int resIdUpperR4 = 2131297092;

    public static final int resIdUpperS = 2131296439;
    public static final int resIdUpperS0 = 2131296565;
    public static final int resIdUpperS1 = 2131296712;
    public static final int resIdUpperS2 = 2131296824;
    public static final int resIdUpperS3 = 2131296946;
    public static final int resIdUpperS4 = 2131297095;

    public static final int resIdUpperT = 2131296441;
    public static final int resIdUpperT0 = 2131296567;
    public static final int resIdUpperT1 = 2131296713;
    public static final int resIdUpperT2 = 2131296825;
    public static final int resIdUpperT3 = 2131296947;
    public static final int resIdUpperT4 = 2131297096;

    public static final int resIdUpperU = 2131296444;
    public static final int resIdUpperU0 = 2131296571;
    public static final int resIdUpperU1 = 2131296717;
    public static final int resIdUpperU2 = 2131296827;
    public static final int resIdUpperU3 = 2131296948;
    public static final int resIdUpperU4 = 2131297098;

    public static final int resIdUpperV = 2131296445;
    public static final int resIdUpperV0 = 2131296572;
    public static final int resIdUpperV1 = 2131296719;
    public static final int resIdUpperV2 = 2131296829;
    public static final int resIdUpperV3 = 2131296949;
    public static final int resIdUpperV4 = 2131297099;

    public static final int resIdUpperW = 2131296446;
    public static final int resIdUpperW0 = 2131296574;
    public static final int resIdUpperW1 = 2131296720;
    public static final int resIdUpperW2 = 2131296830;
    public static final int resIdUpperW3 = 2131296950;
    public static final int resIdUpperW4 = 2131297104;

    public static final int resIdUpperX = 2131296447;
    public static final int resIdUpperX0 = 2131296576;
    public static final int resIdUpperX1 = 2131296721;
    public static final int resIdUpperX2 = 2131296831;
    public static final int resIdUpperX3 = 2131296951;
    public static final int resIdUpperX4 = 2131297109;

    public static final int resIdUpperY = 2131296449;
    public static final int resIdUpperY0 = 2131296577;
    public static final int resIdUpperY1 = 2131296722;
    public static final int resIdUpperY2 = 2131296832;
    public static final int resIdUpperY3 = 2131296952;
    public static final int resIdUpperY4 = 2131297116;

    /**
     * resIdUpperZ is the largest upper base value, 2131296450, and it sits just below resIdLowerA0
     * at 2131296452. In the same way, resIdUpperZ0 (2131296578) sits just below resIdLowerA1
     * (2131296579).
     */
    public static final int resIdUpperZ = 2131296450;
    public static final int resIdUpperZ0 = 2131296578;
    public static final int resIdUpperZ1 = 2131296723;
    public static final int resIdUpperZ2 = 2131296833;
    public static final int resIdUpperZ3 = 2131296960;
    public static final int resIdUpperZ4 = 2131297119;

    public static final int resIdLowerA = 2131296262;
    /**
     * Taken together, the two blocks interleave by slot: lower bases, upper bases, lower suffix 0,
     * upper suffix 0, and so on through upper suffix 4, then lower suffix 5. Each value in that
     * chain is larger than the one before it, so no two literal constants in this class share a
     * value. For instance, resIdLowerZ0 is 2131296514 and resIdUpperA0 is 2131296515.
     */
    public static final int resIdLowerA0 = 2131296452;
    public static final int resIdLowerA1 = 2131296579;
    public static final int resIdLowerA2 = 2131296724;
    public static final int resIdLowerA3 = 2131296834;
    public static final int resIdLowerA4 = 2131296961;
    /**
     * resIdLowerA5 is 2131297120, the smallest suffix-5 value, and it lies one above resIdUpperZ4
     * at 2131297119. The suffix-5 column runs only from A to H and ends at resIdLowerH5,
     * 2131297144.
     */
    public static final int resIdLowerA5 = 2131297120;

    /**
     * This is the widest step between neighbours anywhere in the literal block: resIdLowerA is
     * 2131296262 and resIdLowerB is 2131296323, 61 higher. Of the later steps in this column, most
     * are one to five.
     */
    public static final int resIdLowerB = 2131296323;
    public static final int resIdLowerB0 = 2131296456;
    public static final int resIdLowerB1 = 2131296580;
    public static final int resIdLowerB2 = 2131296729;
    public static final int resIdLowerB3 = 2131296835;
    public static final int resIdLowerB4 = 2131296962;
    public static final int resIdLowerB5 = 2131297121;

    public static final int resIdLowerC = 2131296324;
    public static final int resIdLowerC0 = 2131296459;
    public static final int resIdLowerC1 = 2131296586;
    public static final int resIdLowerC2 = 2131296730;
    public static final int resIdLowerC3 = 2131296836;
    public static final int resIdLowerC4 = 2131296966;
    public static final int resIdLowerC5 = 2131297137;

    public static final int resIdLowerD = 2131296325;
    public static final int resIdLowerD0 = 2131296460;
    public static final int resIdLowerD1 = 2131296592;
    public static final int resIdLowerD2 = 2131296734;
    public static final int resIdLowerD3 = 2131296838;
    public static final int resIdLowerD4 = 2131296967;
    public static final int resIdLowerD5 = 2131297138;

    public static final int resIdLowerE = 2131296332;
    public static final int resIdLowerE0 = 2131296464;
    public static final int resIdLowerE1 = 2131296601;
    public static final int resIdLowerE2 = 2131296737;
    public static final int resIdLowerE3 = 2131296839;
    public static final int resIdLowerE4 = 2131296968;
    public static final int resIdLowerE5 = 2131297139;

    public static final int resIdLowerF = 2131296334;
    public static final int resIdLowerF0 = 2131296470;
    public static final int resIdLowerF1 = 2131296602;
    public static final int resIdLowerF2 = 2131296740;
    public static final int resIdLowerF3 = 2131296841;
    public static final int resIdLowerF4 = 2131296970;
    public static final int resIdLowerF5 = 2131297141;

    public static final int resIdLowerG = 2131296335;
    public static final int resIdLowerG0 = 2131296480;
    public static final int resIdLowerG1 = 2131296611;
    public static final int resIdLowerG2 = 2131296741;
    public static final int resIdLowerG3 = 2131296842;
    public static final int resIdLowerG4 = 2131296971;
    public static final int resIdLowerG5 = 2131297142;

    public static final int resIdLowerH = 2131296337;
    public static final int resIdLowerH0 = 2131296481;
    public static final int resIdLowerH1 = 2131296612;
    public static final int resIdLowerH2 = 2131296742;
    public static final int resIdLowerH3 = 2131296843;
    public static final int resIdLowerH4 = 2131296972;
    public static final int resIdLowerH5 = 2131297144;

    /**
     * From this letter on, the families stop at suffix 4. resIdLowerH ends at resIdLowerH5, but
     * resIdLowerI and every later lower-case family end at suffix 4, so a loop over suffixes needs
     * a bound that depends on the letter.
     */
    public static final int resIdLowerI = 2131296339;
    public static final int resIdLowerI0 = 2131296482;
    public static final int resIdLowerI1 = 2131296617;
    public static final int resIdLowerI2 = 2131296743;
    public static final int resIdLowerI3 = 2131296845;
    public static final int resIdLowerI4 = 2131296973;

    public static final int resIdLowerJ = 2131296342;
    public static final int resIdLowerJ0 = 2131296484;
    public static final int resIdLowerJ1 = 2131296618;
    public static final int resIdLowerJ2 = 2131296747;
    public static final int resIdLowerJ3 = 2131296846;
    public static final int resIdLowerJ4 = 2131296975;

    public static final int resIdLowerK = 2131296343;
    public static final int resIdLowerK0 = 2131296485;
    public static final int resIdLowerK1 = 2131296621;
    public static final int resIdLowerK2 = 2131296748;
    public static final int resIdLowerK3 = 2131296847;
    public static final int resIdLowerK4 = 2131296979;

    public static final int resIdLowerL = 2131296348;
    public static final int resIdLowerL0 = 2131296486;
    public static final int resIdLowerL1 = 2131296622;
    public static final int resIdLowerL2 = 2131296749;
    public static final int resIdLowerL3 = 2131296851;
    public static final int resIdLowerL4 = 2131296982;

    public static final int resIdLowerM = 2131296351;
    public static final int resIdLowerM0 = 2131296490;
    /**
     * In the suffix-1 column, resIdLowerL1 is 2131296622 and resIdLowerM1 is 2131296634, twelve
     * higher, the widest step in that column.
     */
    public static final int resIdLowerM1 = 2131296634;
    public static final int resIdLowerM2 = 2131296750;
    public static final int resIdLowerM3 = 2131296852;
    public static final int resIdLowerM4 = 2131296984;

    public static final int resIdLowerN = 2131296352;
    public static final int resIdLowerN0 = 2131296491;
    public static final int resIdLowerN1 = 2131296635;
    public static final int resIdLowerN2 = 2131296752;
    public static final int resIdLowerN3 = 2131296853;
    public static final int resIdLowerN4 = 2131296986;

    public static final int resIdLowerO = 2131296354;
    public static final int resIdLowerO0 = 2131296492;
    public static final int resIdLowerO1 = 2131296636;
    public static final int resIdLowerO2 = 2131296755;
    public static final int resIdLowerO3 = 2131296854;
    public static final int resIdLowerO4 = 2131296988;

    public static final int resIdLowerP = 2131296355;
    public static final int resIdLowerP0 = 2131296494;
    public static final int resIdLowerP1 = 2131296637;
    /**
     * In the suffix-2 column, resIdLowerO2 is 2131296755 and resIdLowerP2 is 2131296766, eleven
     * higher, the widest step in that column.
     */
    public static final int resIdLowerP2 = 2131296766;
    public static final int resIdLowerP3 = 2131296855;
    public static final int resIdLowerP4 = 2131296994;

    public static final int resIdLowerQ = 2131296359;
    public static final int resIdLowerQ0 = 2131296496;
    public static final int resIdLowerQ1 = 2131296639;
    public static final int resIdLowerQ2 = 2131296768;
    public static final int resIdLowerQ3 = 2131296856;
    public static final int resIdLowerQ4 = 2131296995;

    public static final int resIdLowerR = 2131296363;
    public static final int resIdLowerR0 = 2131296498;
    public static final int resIdLowerR1 = 2131296650;
    public static final int resIdLowerR2 = 2131296775;
    public static final int resIdLowerR3 = 2131296857;
    public static final int resIdLowerR4 = 2131296999;

    public static final int resIdLowerS = 2131296366;
    public static final int resIdLowerS0 = 2131296499;
    public static final int resIdLowerS1 = 2131296651;
    public static final int resIdLowerS2 = 2131296776;
    public static final int resIdLowerS3 = 2131296858;
    public static final int resIdLowerS4 = 2131297000;

    public static final int resIdLowerT = 2131296368;
    public static final int resIdLowerT0 = 2131296500;
    public static final int resIdLowerT1 = 2131296653;
    public static final int resIdLowerT2 = 2131296783;
    public static final int resIdLowerT3 = 2131296861;
    public static final int resIdLowerT4 = 2131297001;

    public static final int resIdLowerU = 2131296369;
    public static final int resIdLowerU0 = 2131296506;
    public static final int resIdLowerU1 = 2131296655;
    public static final int resIdLowerU2 = 2131296785;
    public static final int resIdLowerU3 = 2131296862;
    /**
     * resIdLowerU4 is 2131297018, seventeen above resIdLowerT4 at 2131297001, the widest step in
     * the lower suffix-4 column.
     */
    public static final int resIdLowerU4 = 2131297018;

    public static final int resIdLowerV = 2131296373;
    public static final int resIdLowerV0 = 2131296508;
    public static final int resIdLowerV1 = 2131296657;
    public static final int resIdLowerV2 = 2131296786;
    public static final int resIdLowerV3 = 2131296863;
    public static final int resIdLowerV4 = 2131297019;

    public static final int resIdLowerW = 2131296376;
    public static final int resIdLowerW0 = 2131296509;
    public static final int resIdLowerW1 = 2131296658;
    public static final int resIdLowerW2 = 2131296787;
    public static final int resIdLowerW3 = 2131296864;
    public static final int resIdLowerW4 = 2131297020;

    public static final int resIdLowerX = 2131296377;
    public static final int resIdLowerX0 = 2131296512;
    public static final int resIdLowerX1 = 2131296659;
    public static final int resIdLowerX2 = 2131296789;
    public static final int resIdLowerX3 = 2131296866;
    public static final int resIdLowerX4 = 2131297021;

    /**
     * resIdLowerY is 2131296388, eleven above resIdLowerX at 2131296377, the second widest step in
     * the lower base column after the A to B step.
     */
    public static final int resIdLowerY = 2131296388;
    public static final int resIdLowerY0 = 2131296513;
    public static final int resIdLowerY1 = 2131296661;
    public static final int resIdLowerY2 = 2131296790;
    public static final int resIdLowerY3 = 2131296869;
    public static final int resIdLowerY4 = 2131297022;

    public static final int resIdLowerZ = 2131296389;
    public static final int resIdLowerZ0 = 2131296514;
    public static final int resIdLowerZ1 = 2131296663;
    public static final int resIdLowerZ2 = 2131296792;
    public static final int resIdLowerZ3 = 2131296871;
    /**
     * resIdLowerZ4 is 2131297023, the largest value among the lower-case suffix-4 constants. It is
     * sixteen below resIdUpperA4 at 2131297039, the first upper suffix-4 value.
     */
    public static final int resIdLowerZ4 = 2131297023;

    // The view ids the code reads by name: each is the R.id of that view.
    // clearTextView is the filter screens' clearText; expandableItem is the provider plan row (ExpandableItem).
    public static final int applyButton = R.id.applyButton;
    /**
     * Unlike the literal block, each value from here down is read from the generated R.id class,
     * so it tracks whatever number the resource build assigns. If a layout id is renamed or
     * removed, the R.id reference here stops compiling. Renaming a field here instead breaks every
     * caller that reads it by that name.
     */
    public static final int brandNewImage = R.id.brandNewImage;
    public static final int callButton = R.id.callButton;
    public static final int callsRecyclerView = R.id.callsRecyclerView;
    public static final int cameraView = R.id.cameraView;
    public static final int checkImageView = R.id.checkImageView;
    public static final int checkedImage = R.id.checkedImage;
    public static final int checkedView = R.id.checkedView;
    public static final int chipText = R.id.chipText;
    /**
     * Because the field name and the R.id name differ, a search for clearText in layouts finds an
     * id that code reaches only as ViewIds.clearTextView.
     */
    public static final int clearTextView = R.id.clearText;
    public static final int closeImage = R.id.closeImage;
    public static final int consentCheckBox = R.id.consentCheckBox;
    public static final int cpfEdit = R.id.cpfEdit;
    public static final int cpfTextInput = R.id.cpfTextInput;
    public static final int dealImage = R.id.dealImage;
    public static final int detailsButton = R.id.detailsButton;
    public static final int emailButton = R.id.emailButton;
    public static final int emailEdit = R.id.emailEdit;
    public static final int emailTextInput = R.id.emailTextInput;
    public static final int emptyText = R.id.emptyText;
    public static final int emptyView = R.id.emptyView;
    public static final int endDateEdit = R.id.endDateEdit;
    public static final int endDateInputLayout = R.id.endDateInputLayout;
    public static final int endDateTouchArea = R.id.endDateTouchArea;
    public static final int errorContainer = R.id.errorContainer;
    public static final int errorImage = R.id.errorImage;
    public static final int errorLayout = R.id.errorLayout;
    public static final int errorText = R.id.errorText;
    /**
     * Callers reach the providerPlanRow id only through expandableItem. Renaming that layout id
     * means editing only the right-hand side here, while the callers stay as they are.
     */
    public static final int expandableItem = R.id.providerPlanRow;
    public static final int fewPicturesImage = R.id.fewPicturesImage;
    public static final int financingApprovedImage = R.id.financingApprovedImage;
    public static final int financingDivider = R.id.financingDivider;
    public static final int financingInfo = R.id.financingInfo;
    public static final int financingMessage = R.id.financingMessage;
    public static final int financingPreAnalysisImage = R.id.financingPreAnalysisImage;
    public static final int financingRecycler = R.id.financingRecycler;
    public static final int financingReprovedImage = R.id.financingReprovedImage;
    public static final int financingTitle = R.id.financingTitle;
    public static final int fipeCodeTextView = R.id.fipeCodeTextView;
    public static final int flashImage = R.id.flashImage;
    public static final int focusEdit = R.id.focusEdit;
    public static final int interestDescription = R.id.interestDescription;
    public static final int interestDivider = R.id.interestDivider;
    public static final int interestLevelIcon = R.id.interestLevelIcon;
    public static final int interestLevelLabel = R.id.interestLevelLabel;
    public static final int interestLevelText = R.id.interestLevelText;
    public static final int interestTitle = R.id.interestTitle;
    public static final int landscapeRecommendedText = R.id.landscapeRecommendedText;
    public static final int lastInteractionDateText = R.id.lastInteractionDateText;
    public static final int lastInteractionText = R.id.lastInteractionText;
    public static final int lastInteractionTypeText = R.id.lastInteractionTypeText;
    public static final int leadDivider = R.id.leadDivider;
    public static final int leadMessage = R.id.leadMessage;
    public static final int leadQualifierImage = R.id.leadQualifierImage;
    public static final int leadsDivider = R.id.leadsDivider;
    public static final int leadsRecycler = R.id.leadsRecycler;
    public static final int leadsTitle = R.id.leadsTitle;
    public static final int mailto = R.id.mailto;
    public static final int mainContainer = R.id.mainContainer;
    public static final int manufacturerModelTextView = R.id.manufacturerModelTextView;
    public static final int modelEdit = R.id.modelEdit;
    public static final int modelInputLayout = R.id.modelInputLayout;
    public static final int nameEdit = R.id.nameEdit;
    public static final int nameTextInput = R.id.nameTextInput;
    public static final int noDescriptionImage = R.id.noDescriptionImage;
    public static final int noPictureImage = R.id.noPictureImage;
    public static final int odometerTextView = R.id.odometerTextView;
    public static final int percentageDetailsText = R.id.percentageDetailsText;
    public static final int percentageRecycler = R.id.percentageRecycler;
    public static final int percentageTitleText = R.id.percentageTitleText;
    public static final int phoneEdit = R.id.phoneEdit;
    public static final int phoneTextInput = R.id.phoneTextInput;
    public static final int pictureImage = R.id.pictureImage;
    public static final int picturesCountTextView = R.id.picturesCountTextView;
    public static final int picturesNumberText = R.id.picturesNumberText;
    public static final int plateTextView = R.id.plateTextView;
    public static final int preferencesContainer = R.id.preferencesContainer;
    public static final int previewImage = R.id.previewImage;
    public static final int previewLayout = R.id.previewLayout;
    public static final int priceLabelImageView = R.id.priceLabelImageView;
    public static final int priceTextView = R.id.priceTextView;
    public static final int progressBar = R.id.progressBar;
    public static final int progressContainer = R.id.progressContainer;
    public static final int providerLogo = R.id.providerLogo;
    public static final int publishersRecyclerView = R.id.publishersRecyclerView;
    public static final int recyclerView = R.id.recyclerView;
    public static final int replyButton = R.id.replyButton;
    public static final int rootLayout = R.id.rootLayout;
    public static final int selectionOverlay = R.id.selectionOverlay;
    public static final int sentImage = R.id.sentImage;
    public static final int spotlightImageView = R.id.spotlightImageView;
    public static final int startDateEdit = R.id.startDateEdit;
    public static final int startDateInputLayout = R.id.startDateInputLayout;
    public static final int startDateTouchArea = R.id.startDateTouchArea;
    public static final int statusIcon = R.id.statusIcon;
    public static final int statusList = R.id.statusList;
    public static final int statusText = R.id.statusText;
    public static final int submitButton = R.id.submitButton;
    public static final int suggestionsList = R.id.suggestionsList;
    public static final int superHotImage = R.id.superHotImage;
    public static final int swipeRefresh = R.id.swipeRefresh;
    public static final int syncErrorText = R.id.syncErrorText;
    public static final int syncFinishedText = R.id.syncFinishedText;
    public static final int syncProgressBar = R.id.syncProgressBar;
    public static final int syncTitleText = R.id.syncTitleText;
    public static final int takePictureButton = R.id.takePictureButton;
    public static final int title = R.id.title;
    public static final int trimImage = R.id.trimImage;
    public static final int trimName = R.id.trimName;
    public static final int updateButton = R.id.updateButton;
    public static final int usedImage = R.id.usedImage;
    public static final int userEmailText = R.id.userEmailText;
    public static final int userNameText = R.id.userNameText;
    public static final int userPhonesText = R.id.userPhonesText;
    public static final int valuesRecycler = R.id.valuesRecycler;
    public static final int vehicleText = R.id.vehicleText;
    public static final int webView = R.id.webView;
    public static final int whatsApp = R.id.whatsApp;
    public static final int whatsAppBusiness = R.id.whatsAppBusiness;
    public static final int yearEdit = R.id.yearEdit;
    public static final int yearSelector = R.id.yearSelector;

    /**
     * The empty private constructor, together with the final class, means ViewIds can be neither
     * instantiated from outside nor subclassed. Its only use is as a holder of static constants.
     */
    private ViewIds() {
        // do nothing
    }
}
