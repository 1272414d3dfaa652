/*
 * Groups constant int arrays with int position constants that pick single entries out of them.
 * Each array is named ATTRS_, then its first element, then LEN_ and its length, so arrays that
 * begin with the same value, such as ATTRS_16842804_LEN_7 and ATTRS_16842804_LEN_21, differ only
 * by their length part. An INDEX constant is read together with the array its prefix names:
 * array[INDEX] gives one element, and each constant's value equals the number after INDEX_. The
 * class holds only static data and cannot be instantiated.
 */
package app.res;

public final class StyleableIds {
  // Each INDEX constant is the position of an attribute inside the array whose name it starts with.
  public static final int ATTRS_16842839_LEN_125_INDEX_0 = 0;
  /**
   * ATTRS_16842754_LEN_23[1] is 16842766, the value that also opens ATTRS_16842766_LEN_6; the same
   * value sits at different positions in different arrays, so an index constant only means
   * something with the array its prefix names.
   */
  public static final int ATTRS_16842754_LEN_23_INDEX_1 = 1;
  /**
   * Position 26 of the 30-element ATTRS_16842927_LEN_30 holds 2130969200; valid positions run 0 to
   * 29, and this array's constants go up to INDEX_29, its last slot.
   */
  public static final int ATTRS_16842927_LEN_30_INDEX_26 = 26;

  /**
   * ATTRS_2130968641_LEN_6 and ATTRS_2130968641_LEN_29 begin with the same two values but differ
   * at position 2: the six-element array holds 2130968734 there while the 29-element one holds
   * 2130968643, so the LEN part of the name decides which array an index belongs to.
   */
  public static final int ATTRS_2130968641_LEN_6_INDEX_2 = 2;
  /**
   * In ATTRS_16842839_LEN_125, positions 0 and 1 hold the only two values below 2130968576; every
   * later entry is at least that large, and the whole list is in ascending order.
   */
  public static final int ATTRS_16842839_LEN_125_INDEX_1 = 1;
  public static final int ATTRS_16842754_LEN_23_INDEX_2 = 2;
  /**
   * Together with INDEX_1 through INDEX_4 further down, this names every slot of the five-element
   * ATTRS_16842930_LEN_5.
   */
  public static final int ATTRS_16842930_LEN_5_INDEX_0 = 0;
  public static final int ATTRS_16842927_LEN_30_INDEX_27 = 27;

  public static final int ATTRS_2130968641_LEN_6_INDEX_3 = 3;
  /**
   * INDEX_84 of ATTRS_16842839_LEN_125 selects 2130969051; the named positions of that array jump
   * from 1 to 84 and then run 114 to 124, so most of its 125 slots have no constant here.
   */
  public static final int ATTRS_16842839_LEN_125_INDEX_84 = 84;
  public static final int ATTRS_16842754_LEN_23_INDEX_3 = 3;
  public static final int ATTRS_16842930_LEN_5_INDEX_1 = 1;
  public static final int ATTRS_16842927_LEN_30_INDEX_28 = 28;

  public static final int ATTRS_2130968641_LEN_6_INDEX_4 = 4;
  public static final int ATTRS_16842839_LEN_125_INDEX_114 = 114;
  public static final int ATTRS_16842754_LEN_23_INDEX_4 = 4;
  public static final int ATTRS_16842930_LEN_5_INDEX_2 = 2;
  public static final int ATTRS_16842927_LEN_30_INDEX_29 = 29;

  public static final int ATTRS_2130968641_LEN_6_INDEX_5 = 5;
  public static final int ATTRS_16842839_LEN_125_INDEX_115 = 115;
  public static final int ATTRS_16842754_LEN_23_INDEX_5 = 5;
  public static final int ATTRS_16842930_LEN_5_INDEX_3 = 3;

  public static final int ATTRS_16842839_LEN_125_INDEX_116 = 116;
  public static final int ATTRS_16842754_LEN_23_INDEX_6 = 6;
  public static final int ATTRS_16842930_LEN_5_INDEX_4 = 4;
  /**
   * Only positions 0 and 4 of ATTRS_16842752_LEN_5 are named; 4 is its last slot and holds
   * 2130969184. Its unnamed position 1 holds 16842970, the value that heads ATTRS_16842970_LEN_17.
   */
  public static final int ATTRS_16842752_LEN_5_INDEX_0 = 0;

  public static final int ATTRS_16842839_LEN_125_INDEX_117 = 117;
  public static final int ATTRS_16842754_LEN_23_INDEX_7 = 7;
  public static final int ATTRS_16842752_LEN_5_INDEX_4 = 4;

  /**
   * INDEX_0 to INDEX_7 cover all eight slots of ATTRS_16842994_LEN_8; its head value 16842994 also
   * sits at position 1 of ATTRS_16842960_LEN_3.
   */
  public static final int ATTRS_16842994_LEN_8_INDEX_0 = 0;
  public static final int ATTRS_16842839_LEN_125_INDEX_118 = 118;
  public static final int ATTRS_16842754_LEN_23_INDEX_8 = 8;

  public static final int ATTRS_16842994_LEN_8_INDEX_1 = 1;
  public static final int ATTRS_16842839_LEN_125_INDEX_119 = 119;
  public static final int ATTRS_16842754_LEN_23_INDEX_9 = 9;
  /**
   * Three constants, one for each slot of ATTRS_16842964_LEN_3.
   */
  public static final int ATTRS_16842964_LEN_3_INDEX_0 = 0;

  public static final int ATTRS_16842994_LEN_8_INDEX_2 = 2;
  public static final int ATTRS_16842839_LEN_125_INDEX_120 = 120;
  public static final int ATTRS_16842754_LEN_23_INDEX_10 = 10;
  public static final int ATTRS_16842964_LEN_3_INDEX_1 = 1;

  public static final int ATTRS_16842994_LEN_8_INDEX_3 = 3;
  public static final int ATTRS_16842839_LEN_125_INDEX_121 = 121;
  public static final int ATTRS_16842754_LEN_23_INDEX_11 = 11;
  /**
   * INDEX_0 through INDEX_15 name all sixteen slots of ATTRS_16842901_LEN_16; the values at its
   * positions 12 to 15 also appear in ATTRS_16842804_LEN_21, at positions 15, 16, 19 and 20.
   */
  public static final int ATTRS_16842901_LEN_16_INDEX_0 = 0;
  public static final int ATTRS_16842964_LEN_3_INDEX_2 = 2;

  public static final int ATTRS_16842994_LEN_8_INDEX_4 = 4;
  public static final int ATTRS_16842839_LEN_125_INDEX_122 = 122;
  public static final int ATTRS_16842754_LEN_23_INDEX_12 = 12;
  public static final int ATTRS_16842901_LEN_16_INDEX_1 = 1;

  public static final int ATTRS_16842994_LEN_8_INDEX_5 = 5;
  public static final int ATTRS_16842839_LEN_125_INDEX_123 = 123;
  public static final int ATTRS_16842754_LEN_23_INDEX_13 = 13;
  public static final int ATTRS_16842901_LEN_16_INDEX_2 = 2;
  /**
   * These three constants belong to ATTRS_16842960_LEN_3 only; ATTRS_16842960_LEN_2 starts with
   * the same value but has no index constants, and its position 1 holds 16843161 rather than
   * 16842994.
   */
  public static final int ATTRS_16842960_LEN_3_INDEX_0 = 0;

  public static final int ATTRS_16842994_LEN_8_INDEX_6 = 6;
  public static final int ATTRS_16842839_LEN_125_INDEX_124 = 124;
  public static final int ATTRS_16842754_LEN_23_INDEX_14 = 14;
  public static final int ATTRS_16842901_LEN_16_INDEX_3 = 3;
  public static final int ATTRS_16842960_LEN_3_INDEX_1 = 1;

  public static final int ATTRS_16842994_LEN_8_INDEX_7 = 7;
  public static final int ATTRS_16842754_LEN_23_INDEX_15 = 15;
  public static final int ATTRS_16842901_LEN_16_INDEX_4 = 4;
  public static final int ATTRS_16842960_LEN_3_INDEX_2 = 2;

  /**
   * A one-element array has 0 as its only valid index; any other index on ATTRS_2130968616_LEN_1
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final int ATTRS_2130968616_LEN_1_INDEX_0 = 0;
  public static final int ATTRS_16842754_LEN_23_INDEX_16 = 16;
  public static final int ATTRS_16842901_LEN_16_INDEX_5 = 5;

  public static final int ATTRS_16842754_LEN_23_INDEX_17 = 17;
  public static final int ATTRS_16842901_LEN_16_INDEX_6 = 6;

  public static final int ATTRS_16842754_LEN_23_INDEX_18 = 18;
  public static final int ATTRS_16842901_LEN_16_INDEX_7 = 7;

  /**
   * All four slots of ATTRS_16843015_LEN_4 are named, while the neighbouring ATTRS_16843033_LEN_4
   * has constants only for positions 1 to 3.
   */
  public static final int ATTRS_16843015_LEN_4_INDEX_0 = 0;
  public static final int ATTRS_16842754_LEN_23_INDEX_19 = 19;
  public static final int ATTRS_16842901_LEN_16_INDEX_8 = 8;

  /**
   * ATTRS_16843033_LEN_4[1] is 2130969108; position 0, which holds 16843033, has no constant.
   */
  public static final int ATTRS_16843033_LEN_4_INDEX_1 = 1;
  public static final int ATTRS_16843015_LEN_4_INDEX_1 = 1;
  public static final int ATTRS_16842754_LEN_23_INDEX_20 = 20;
  public static final int ATTRS_16842901_LEN_16_INDEX_9 = 9;

  public static final int ATTRS_16843033_LEN_4_INDEX_2 = 2;
  public static final int ATTRS_16843015_LEN_4_INDEX_2 = 2;
  public static final int ATTRS_16842754_LEN_23_INDEX_21 = 21;
  public static final int ATTRS_16842901_LEN_16_INDEX_10 = 10;

  public static final int ATTRS_16843033_LEN_4_INDEX_3 = 3;
  public static final int ATTRS_16843015_LEN_4_INDEX_3 = 3;
  public static final int ATTRS_16842754_LEN_23_INDEX_22 = 22;
  public static final int ATTRS_16842901_LEN_16_INDEX_11 = 11;

  public static final int ATTRS_16842901_LEN_16_INDEX_12 = 12;

  /**
   * ATTRS_16843074_LEN_4 gets a constant for each slot; its head value 16843074 also appears at
   * position 2 of ATTRS_16843044_LEN_14.
   */
  public static final int ATTRS_16843074_LEN_4_INDEX_0 = 0;
  /**
   * ATTRS_16842926_LEN_9 is indexed only at 1, 5, 7 and 8; position 1 holds 16843052 and position
   * 8, the last, holds 2130969119.
   */
  public static final int ATTRS_16842926_LEN_9_INDEX_1 = 1;
  public static final int ATTRS_16842901_LEN_16_INDEX_13 = 13;

  public static final int ATTRS_16843074_LEN_4_INDEX_1 = 1;
  public static final int ATTRS_16842926_LEN_9_INDEX_5 = 5;
  public static final int ATTRS_16842901_LEN_16_INDEX_14 = 14;

  public static final int ATTRS_16843074_LEN_4_INDEX_2 = 2;
  public static final int ATTRS_16842926_LEN_9_INDEX_7 = 7;
  public static final int ATTRS_16842901_LEN_16_INDEX_15 = 15;

  public static final int ATTRS_16843074_LEN_4_INDEX_3 = 3;
  public static final int ATTRS_16842926_LEN_9_INDEX_8 = 8;

  /**
   * ATTRS_16842804_LEN_7 has constants for all seven positions, while ATTRS_16842804_LEN_21, with
   * the same first value, is indexed only at 1 to 14, 17 and 18, so constants of one must not be
   * applied to the other.
   */
  public static final int ATTRS_16842804_LEN_7_INDEX_0 = 0;
  /**
   * Every position of ATTRS_16842927_LEN_30 except 1 has a constant in this class.
   */
  public static final int ATTRS_16842927_LEN_30_INDEX_0 = 0;

  /**
   * ATTRS_2130968641_LEN_29 is indexed at 0 to 3, 7, 9, 10, 12 to 15, 17, 20, 22 and 25 to 28;
   * INDEX_28 names its last slot, which holds 2130969204, also the last entry of
   * ATTRS_2130968641_LEN_6.
   */
  public static final int ATTRS_2130968641_LEN_29_INDEX_0 = 0;
  public static final int ATTRS_16842804_LEN_7_INDEX_1 = 1;
  /**
   * ATTRS_16842927_LEN_9 shares only its first value with ATTRS_16842927_LEN_30: at position 1 it
   * holds 16842948 where the longer array holds 16843072. Its constants INDEX_0 to INDEX_8 cover
   * all nine slots.
   */
  public static final int ATTRS_16842927_LEN_9_INDEX_0 = 0;
  /**
   * Only positions 0 and 2 of ATTRS_16843126_LEN_3 are named, and position 2 holds 2130969046; the
   * head value 16843126 also sits at position 1 of ATTRS_16842930_LEN_5.
   */
  public static final int ATTRS_16843126_LEN_3_INDEX_0 = 0;
  public static final int ATTRS_16842927_LEN_30_INDEX_2 = 2;

  public static final int ATTRS_2130968641_LEN_29_INDEX_1 = 1;
  public static final int ATTRS_16842804_LEN_7_INDEX_2 = 2;
  public static final int ATTRS_16842927_LEN_9_INDEX_1 = 1;
  public static final int ATTRS_16843126_LEN_3_INDEX_2 = 2;
  public static final int ATTRS_16842927_LEN_30_INDEX_3 = 3;

  public static final int ATTRS_2130968641_LEN_29_INDEX_2 = 2;
  public static final int ATTRS_16842804_LEN_7_INDEX_3 = 3;
  public static final int ATTRS_16842927_LEN_9_INDEX_2 = 2;
  public static final int ATTRS_16842927_LEN_30_INDEX_4 = 4;

  public static final int ATTRS_2130968641_LEN_29_INDEX_3 = 3;
  public static final int ATTRS_16842804_LEN_7_INDEX_4 = 4;
  public static final int ATTRS_16842927_LEN_9_INDEX_3 = 3;
  public static final int ATTRS_16842927_LEN_30_INDEX_5 = 5;

  public static final int ATTRS_2130968641_LEN_29_INDEX_7 = 7;
  public static final int ATTRS_16842804_LEN_7_INDEX_5 = 5;
  public static final int ATTRS_16842927_LEN_9_INDEX_4 = 4;
  public static final int ATTRS_2130969047_LEN_2_INDEX_0 = 0;
  public static final int ATTRS_16842927_LEN_30_INDEX_6 = 6;

  public static final int ATTRS_2130968641_LEN_29_INDEX_9 = 9;
  public static final int ATTRS_16842804_LEN_7_INDEX_6 = 6;
  public static final int ATTRS_16842927_LEN_9_INDEX_5 = 5;
  public static final int ATTRS_2130969047_LEN_2_INDEX_1 = 1;
  public static final int ATTRS_16842927_LEN_30_INDEX_7 = 7;

  public static final int ATTRS_2130968641_LEN_29_INDEX_10 = 10;
  public static final int ATTRS_16842927_LEN_9_INDEX_6 = 6;
  public static final int ATTRS_16842927_LEN_30_INDEX_8 = 8;

  public static final int ATTRS_2130968641_LEN_29_INDEX_12 = 12;
  public static final int ATTRS_16842804_LEN_21_INDEX_1 = 1;
  public static final int ATTRS_16842927_LEN_9_INDEX_7 = 7;
  /**
   * INDEX_0 to INDEX_16 cover every slot of ATTRS_16842970_LEN_17; index 16 is its last and holds
   * 2130969233.
   */
  public static final int ATTRS_16842970_LEN_17_INDEX_0 = 0;
  public static final int ATTRS_16842927_LEN_30_INDEX_9 = 9;

  public static final int ATTRS_2130968641_LEN_29_INDEX_13 = 13;
  public static final int ATTRS_16842804_LEN_21_INDEX_2 = 2;
  public static final int ATTRS_16842927_LEN_9_INDEX_8 = 8;
  public static final int ATTRS_16842970_LEN_17_INDEX_1 = 1;
  public static final int ATTRS_16842927_LEN_30_INDEX_10 = 10;

  public static final int ATTRS_2130968641_LEN_29_INDEX_14 = 14;
  public static final int ATTRS_16842804_LEN_21_INDEX_3 = 3;
  public static final int ATTRS_16842970_LEN_17_INDEX_2 = 2;
  public static final int ATTRS_16842927_LEN_30_INDEX_11 = 11;

  public static final int ATTRS_2130968641_LEN_29_INDEX_15 = 15;
  public static final int ATTRS_16842804_LEN_21_INDEX_4 = 4;
  /**
   * ATTRS_16842931_LEN_4 is indexed at 0 and 3 only, and ATTRS_16842931_LEN_1 holds just its first
   * value; INDEX_3 would be out of range on the one-element array.
   */
  public static final int ATTRS_16842931_LEN_4_INDEX_0 = 0;
  public static final int ATTRS_16842970_LEN_17_INDEX_3 = 3;
  public static final int ATTRS_16842927_LEN_30_INDEX_12 = 12;

  public static final int ATTRS_2130968641_LEN_29_INDEX_17 = 17;
  public static final int ATTRS_16842804_LEN_21_INDEX_5 = 5;
  public static final int ATTRS_16842931_LEN_4_INDEX_3 = 3;
  public static final int ATTRS_16842970_LEN_17_INDEX_4 = 4;
  public static final int ATTRS_16842927_LEN_30_INDEX_13 = 13;

  public static final int ATTRS_2130968641_LEN_29_INDEX_20 = 20;
  public static final int ATTRS_16842804_LEN_21_INDEX_6 = 6;
  public static final int ATTRS_16842970_LEN_17_INDEX_5 = 5;
  public static final int ATTRS_16842927_LEN_30_INDEX_14 = 14;

  public static final int ATTRS_2130968641_LEN_29_INDEX_22 = 22;
  public static final int ATTRS_16842804_LEN_21_INDEX_7 = 7;
  public static final int ATTRS_16843436_LEN_2_INDEX_0 = 0;
  public static final int ATTRS_16842970_LEN_17_INDEX_6 = 6;
  public static final int ATTRS_16842927_LEN_30_INDEX_15 = 15;

  public static final int ATTRS_2130968641_LEN_29_INDEX_25 = 25;
  public static final int ATTRS_16842804_LEN_21_INDEX_8 = 8;
  public static final int ATTRS_16843436_LEN_2_INDEX_1 = 1;
  public static final int ATTRS_16842970_LEN_17_INDEX_7 = 7;
  public static final int ATTRS_16842927_LEN_30_INDEX_16 = 16;

  public static final int ATTRS_2130968641_LEN_29_INDEX_26 = 26;
  public static final int ATTRS_16842804_LEN_21_INDEX_9 = 9;
  public static final int ATTRS_16842970_LEN_17_INDEX_8 = 8;
  public static final int ATTRS_16842927_LEN_30_INDEX_17 = 17;

  public static final int ATTRS_2130968641_LEN_29_INDEX_27 = 27;
  public static final int ATTRS_16842804_LEN_21_INDEX_10 = 10;
  /**
   * All six positions of ATTRS_16842766_LEN_6 are named; its first five values 16842766, 16842960,
   * 16843156, 16843230 and 16843231 also occur, in that order, at positions 1, 2, 4, 5 and 6 of
   * ATTRS_16842754_LEN_23.
   */
  public static final int ATTRS_16842766_LEN_6_INDEX_0 = 0;
  public static final int ATTRS_16842970_LEN_17_INDEX_9 = 9;
  public static final int ATTRS_16842927_LEN_30_INDEX_18 = 18;

  public static final int ATTRS_2130968641_LEN_29_INDEX_28 = 28;
  public static final int ATTRS_16842804_LEN_21_INDEX_11 = 11;
  public static final int ATTRS_16842766_LEN_6_INDEX_1 = 1;
  public static final int ATTRS_16842970_LEN_17_INDEX_10 = 10;
  public static final int ATTRS_16842927_LEN_30_INDEX_19 = 19;

  public static final int ATTRS_16842804_LEN_21_INDEX_12 = 12;
  public static final int ATTRS_16842766_LEN_6_INDEX_2 = 2;
  public static final int ATTRS_16842970_LEN_17_INDEX_11 = 11;
  public static final int ATTRS_16842927_LEN_30_INDEX_20 = 20;

  public static final int ATTRS_16842931_LEN_1_INDEX_0 = 0;
  public static final int ATTRS_16842804_LEN_21_INDEX_13 = 13;
  public static final int ATTRS_16842766_LEN_6_INDEX_3 = 3;
  public static final int ATTRS_16842970_LEN_17_INDEX_12 = 12;
  public static final int ATTRS_16842927_LEN_30_INDEX_21 = 21;

  public static final int ATTRS_16842804_LEN_21_INDEX_14 = 14;
  public static final int ATTRS_16842766_LEN_6_INDEX_4 = 4;
  public static final int ATTRS_16842970_LEN_17_INDEX_13 = 13;
  public static final int ATTRS_16842927_LEN_30_INDEX_22 = 22;

  public static final int ATTRS_16843071_LEN_1_INDEX_0 = 0;
  public static final int ATTRS_16842804_LEN_21_INDEX_17 = 17;
  public static final int ATTRS_16842766_LEN_6_INDEX_5 = 5;
  public static final int ATTRS_16842970_LEN_17_INDEX_14 = 14;
  public static final int ATTRS_16842927_LEN_30_INDEX_23 = 23;

  public static final int ATTRS_16842804_LEN_21_INDEX_18 = 18;
  public static final int ATTRS_16842970_LEN_17_INDEX_15 = 15;
  public static final int ATTRS_16842927_LEN_30_INDEX_24 = 24;

  /**
   * With this constant, INDEX_0 to INDEX_22 cover all 23 slots of ATTRS_16842754_LEN_23; index 22
   * holds 2130969210.
   */
  public static final int ATTRS_16842754_LEN_23_INDEX_0 = 0;
  public static final int ATTRS_16842970_LEN_17_INDEX_16 = 16;
  public static final int ATTRS_16842927_LEN_30_INDEX_25 = 25;

  /**
   * ATTRS_2130968641_LEN_6 is indexed at 0 and 2 to 5; position 1 has no constant.
   */
  public static final int ATTRS_2130968641_LEN_6_INDEX_0 = 0;
  /**
   * Twenty-nine values in ascending order; the run 2130968757 to 2130968762 at positions 3 to 8
   * appears again at positions 5 to 10 of ATTRS_16842927_LEN_30, so the same value has a different
   * index in each array.
   */
  public static final int[] ATTRS_2130968641_LEN_29 = new int[] {
      2130968641,
      2130968642,
      2130968643,
      2130968757,
      2130968758,
      2130968759,
      2130968760,
      2130968761,
      2130968762,
      2130968776,
      2130968781,
      2130968782,
      2130968824,
      2130968889,
      2130968894,
      2130968900,
      2130968901,
      2130968903,
      2130968915,
      2130968926,
      2130969029,
      2130969042,
      2130969060,
      2130969064,
      2130969065,
      2130969121,
      2130969124,
      2130969194,
      2130969204
  };

  /**
   * One-element array whose single value is the first entry of ATTRS_16842931_LEN_4.
   */
  public static final int[] ATTRS_16842931_LEN_1 = new int[] {
      16842931
  };

  /**
   * Holds a single value, so ATTRS_16843071_LEN_1_INDEX_0 is the only position that can be read
   * from it.
   */
  public static final int[] ATTRS_16843071_LEN_1 = new int[] {
      16843071
  };

  /**
   * Length is 0, so any index, 0 included, throws ArrayIndexOutOfBoundsException, and a loop over
   * it runs no steps.
   */
  public static final int[] ATTRS_EMPTY = new int[0];

  public static final int[] ATTRS_2130968641_LEN_6 = new int[] {
      2130968641,
      2130968642,
      2130968734,
      2130968889,
      2130969124,
      2130969204
  };

  /**
   * No INDEX constant in this class names a position in this two-element array.
   */
  public static final int[] ATTRS_2130968831_LEN_2 = new int[] {
      2130968831,
      2130968916
  };

  public static final int[] ATTRS_16842994_LEN_8 = new int[] {
      16842994,
      2130968677,
      2130968678,
      2130969018,
      2130969019,
      2130969039,
      2130969097,
      2130969098
  };

  /**
   * Holds the same six values as ATTRS_16843036_LEN_6_COPY, yet the two are distinct array
   * objects: == between them is false while Arrays.equals is true.
   */
  public static final int[] ATTRS_16843036_LEN_6 = new int[] {
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533
  };

  public static final int[] ATTRS_16842960_LEN_2 = new int[] {
      16842960,
      16843161
  };

  /**
   * Begins with 16843161, which is also position 1 of ATTRS_16842960_LEN_2 and the sole entry of
   * ATTRS_16843161_LEN_1.
   */
  public static final int[] ATTRS_16843161_LEN_4 = new int[] {
      16843161,
      16843849,
      16843850,
      16843851
  };

  public static final int[] ATTRS_16843033_LEN_4 = new int[] {
      16843033,
      2130969108,
      2130969192,
      2130969193
  };

  public static final int[] ATTRS_16843074_LEN_4 = new int[] {
      16843074,
      2130969189,
      2130969190,
      2130969191
  };

  public static final int[] ATTRS_16842804_LEN_7 = new int[] {
      16842804,
      16843117,
      16843118,
      16843119,
      16843120,
      16843666,
      16843667
  };

  /**
   * Shares only its head with ATTRS_16842804_LEN_7: from position 1 on, the shorter array
   * continues with values from 16843117 to 16843667 and this one with values from 2130968636 up.
   */
  public static final int[] ATTRS_16842804_LEN_21 = new int[] {
      16842804,
      2130968636,
      2130968637,
      2130968638,
      2130968639,
      2130968640,
      2130968808,
      2130968809,
      2130968810,
      2130968811,
      2130968813,
      2130968814,
      2130968815,
      2130968816,
      2130968869,
      2130968874,
      2130968883,
      2130968936,
      2130969012,
      2130969156,
      2130969182
  };

  /**
   * INDEX_114 to INDEX_124 name this array's final eleven slots, which hold 2130969232 and then
   * 2130969234 through 2130969243.
   */
  public static final int[] ATTRS_16842839_LEN_125 = new int[] {
      16842839,
      16842926,
      2130968576,
      2130968577,
      2130968578,
      2130968579,
      2130968580,
      2130968581,
      2130968582,
      2130968583,
      2130968584,
      2130968585,
      2130968586,
      2130968587,
      2130968588,
      2130968590,
      2130968591,
      2130968592,
      2130968593,
      2130968594,
      2130968595,
      2130968596,
      2130968597,
      2130968598,
      2130968599,
      2130968600,
      2130968601,
      2130968602,
      2130968603,
      2130968604,
      2130968605,
      2130968606,
      2130968609,
      2130968610,
      2130968611,
      2130968612,
      2130968613,
      2130968635,
      2130968656,
      2130968670,
      2130968671,
      2130968672,
      2130968673,
      2130968674,
      2130968680,
      2130968681,
      2130968693,
      2130968698,
      2130968740,
      2130968741,
      2130968742,
      2130968743,
      2130968744,
      2130968745,
      2130968746,
      2130968747,
      2130968748,
      2130968751,
      2130968769,
      2130968778,
      2130968779,
      2130968780,
      2130968786,
      2130968788,
      2130968818,
      2130968819,
      2130968821,
      2130968822,
      2130968823,
      2130968900,
      2130968914,
      2130969014,
      2130969015,
      2130969016,
      2130969017,
      2130969020,
      2130969021,
      2130969022,
      2130969023,
      2130969024,
      2130969025,
      2130969026,
      2130969027,
      2130969028,
      2130969051,
      2130969052,
      2130969053,
      2130969059,
      2130969061,
      2130969069,
      2130969070,
      2130969071,
      2130969072,
      2130969085,
      2130969086,
      2130969087,
      2130969088,
      2130969105,
      2130969106,
      2130969128,
      2130969167,
      2130969168,
      2130969169,
      2130969170,
      2130969172,
      2130969173,
      2130969174,
      2130969175,
      2130969178,
      2130969179,
      2130969206,
      2130969207,
      2130969208,
      2130969209,
      2130969232,
      2130969234,
      2130969235,
      2130969236,
      2130969237,
      2130969238,
      2130969239,
      2130969240,
      2130969241,
      2130969242,
      2130969243
  };

  public static final int[] ATTRS_2130968616_LEN_1 = new int[] {
      2130968616
  };

  /**
   * Shares its head 16843173 with ATTRS_16843173_LEN_2 but then differs: here position 1 is
   * 16843551, there it is 16844052.
   */
  public static final int[] ATTRS_16843173_LEN_5 = new int[] {
      16843173,
      16843551,
      16844359,
      2130968617,
      2130968934
  };

  public static final int[] ATTRS_16843015_LEN_4 = new int[] {
      16843015,
      2130968675,
      2130968682,
      2130968683
  };

  public static final int[] ATTRS_2130968633_LEN_8 = new int[] {
      2130968633,
      2130968634,
      2130968646,
      2130968739,
      2130968812,
      2130968886,
      2130969104,
      2130969185
  };

  /**
   * Seven consecutive values, 2130968875 up to 2130968881, each one greater than the last by one.
   */
  public static final int[] ATTRS_2130968875_LEN_7 = new int[] {
      2130968875,
      2130968876,
      2130968877,
      2130968878,
      2130968879,
      2130968880,
      2130968881
  };

  /**
   * Positions 6 to 8 hold 2130968882 to 2130968884, the values just past the last entry of
   * ATTRS_2130968875_LEN_7; no INDEX constant names a position here.
   */
  public static final int[] ATTRS_16844082_LEN_10 = new int[] {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130968873,
      2130968882,
      2130968883,
      2130968884,
      2130969214
  };

  public static final int[] ATTRS_16843165_LEN_12 = new int[] {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
  };

  public static final int[] ATTRS_16843173_LEN_2 = new int[] {
      16843173,
      16844052
  };

  public static final int[] ATTRS_16842927_LEN_9 = new int[] {
      16842927,
      16842948,
      16843046,
      16843047,
      16843048,
      2130968782,
      2130968787,
      2130969036,
      2130969094
  };

  public static final int[] ATTRS_16842931_LEN_4 = new int[] {
      16842931,
      16842996,
      16842997,
      16843137
  };

  public static final int[] ATTRS_16843436_LEN_2 = new int[] {
      16843436,
      16843437
  };

  public static final int[] ATTRS_16842766_LEN_6 = new int[] {
      16842766,
      16842960,
      16843156,
      16843230,
      16843231,
      16843232
  };

  public static final int[] ATTRS_16842754_LEN_23 = new int[] {
      16842754,
      16842766,
      16842960,
      16843014,
      16843156,
      16843230,
      16843231,
      16843233,
      16843234,
      16843235,
      16843236,
      16843237,
      16843375,
      2130968589,
      2130968607,
      2130968608,
      2130968618,
      2130968756,
      2130968909,
      2130968910,
      2130969045,
      2130969090,
      2130969210
  };

  public static final int[] ATTRS_16842926_LEN_9 = new int[] {
      16842926,
      16843052,
      16843053,
      16843054,
      16843055,
      16843056,
      16843057,
      2130969062,
      2130969119
  };

  public static final int[] ATTRS_16843126_LEN_3 = new int[] {
      16843126,
      16843465,
      2130969046
  };

  public static final int[] ATTRS_2130969110_LEN_1 = new int[] {
      2130969110
  };

  public static final int[] ATTRS_2130969047_LEN_2 = new int[] {
      2130969047,
      2130969050
  };

  public static final int[] ATTRS_16842970_LEN_17 = new int[] {
      16842970,
      16843039,
      16843296,
      16843364,
      2130968727,
      2130968752,
      2130968777,
      2130968887,
      2130968911,
      2130968937,
      2130969066,
      2130969067,
      2130969083,
      2130969084,
      2130969120,
      2130969125,
      2130969233
  };

  /**
   * Its last entry, 2130969060, also appears at position 17 of ATTRS_16842927_LEN_30 and position
   * 22 of ATTRS_2130968641_LEN_29.
   */
  public static final int[] ATTRS_16842930_LEN_5 = new int[] {
      16842930,
      16843126,
      16843131,
      16843362,
      2130969060
  };

  // Same contents as ATTRS_16843036_LEN_6, kept as a separate array.
  public static final int[] ATTRS_16843036_LEN_6_COPY = new int[] {
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533
  };

  public static final int[] ATTRS_16843161_LEN_1 = new int[] {
      16843161
  };

  /**
   * No INDEX constant in this class points into this fourteen-element array.
   */
  public static final int[] ATTRS_16843044_LEN_14 = new int[] {
      16843044,
      16843045,
      16843074,
      2130969096,
      2130969107,
      2130969126,
      2130969127,
      2130969129,
      2130969186,
      2130969187,
      2130969188,
      2130969211,
      2130969212,
      2130969213
  };

  public static final int[] ATTRS_16842901_LEN_16 = new int[] {
      16842901,
      16842902,
      16842903,
      16842904,
      16842906,
      16842907,
      16843105,
      16843106,
      16843107,
      16843108,
      16843692,
      16844165,
      2130968874,
      2130968883,
      2130969156,
      2130969182
  };

  /**
   * Positions 21 to 29 hold 2130969194 and then 2130969196 through 2130969203, and the constants
   * INDEX_21 to INDEX_29 cover each of them.
   */
  public static final int[] ATTRS_16842927_LEN_30 = new int[] {
      16842927,
      16843072,
      2130968676,
      2130968735,
      2130968736,
      2130968757,
      2130968758,
      2130968759,
      2130968760,
      2130968761,
      2130968762,
      2130969029,
      2130969030,
      2130969034,
      2130969037,
      2130969040,
      2130969041,
      2130969060,
      2130969121,
      2130969122,
      2130969123,
      2130969194,
      2130969196,
      2130969197,
      2130969198,
      2130969199,
      2130969200,
      2130969201,
      2130969202,
      2130969203
  };

  public static final int[] ATTRS_16842752_LEN_5 = new int[] {
      16842752,
      16842970,
      2130969048,
      2130969049,
      2130969184
  };

  public static final int[] ATTRS_16842964_LEN_3 = new int[] {
      16842964,
      2130968644,
      2130968645
  };

  public static final int[] ATTRS_16842960_LEN_3 = new int[] {
      16842960,
      16842994,
      16842995
  };

  /**
   * Private and empty, so no instance is created from outside; every member is static.
   */
  private StyleableIds() {
  }
}
