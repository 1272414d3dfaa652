/*
 * Holds ninety-six fixed int arrays of resource ids, named styleableAttrs01 to styleableAttrs96,
 * plus requireEditTextFields, which refers to the same array object as
 * R.styleable.RequireEditText. Every listed array is in ascending numeric order. When an array is
 * passed to Android's obtainStyledAttributes, position i of the resulting TypedArray holds the
 * value for the id at position i. So an index is only meaningful together with the array it came
 * from. All arrays are built once, when the class is first initialized, and every reader shares
 * the same array objects.
 */
package app.styleables;

import br.com.melrevia.android.apps.gardatra.R;

/**
 * Attribute id arrays of the styleable resources.
 */
public final class StyleableIds {

    /**
     * Holds 29 entries, so valid indices are 0 to 28. The same id can sit at different positions
     * in different arrays: 0x7f0400f8 is index 12 here, index 3 in styleableAttrs12 and index 0 in
     * styleableAttrs22. An index worked out for one array cannot be reused with another. The final
     * modifier fixes only the reference; the elements can still be written, and any write is seen
     * by every reader.
     */
    public static final int[] styleableAttrs01 = new int[] {
            0x7f040041,
            0x7f040042,
            0x7f040043,
            0x7f0400b5,
            0x7f0400b6,
            0x7f0400b7,
            0x7f0400b8,
            0x7f0400b9,
            0x7f0400ba,
            0x7f0400c8,
            0x7f0400cd,
            0x7f0400ce,
            0x7f0400f8,
            0x7f040139,
            0x7f04013e,
            0x7f040144,
            0x7f040145,
            0x7f040147,
            0x7f040153,
            0x7f04015e,
            0x7f0401c5,
            0x7f0401d2,
            0x7f0401e4,
            0x7f0401e8,
            0x7f0401e9,
            0x7f040221,
            0x7f040224,
            0x7f04026a,
            0x7f040274
    };

    /**
     * Single entry, read at index 0. The same id is also the first entry of styleableAttrs38 and
     * styleableAttrs59.
     */
    public static final int[] styleableAttrs02 = new int[] {
            0x010100b3
    };

    /**
     * Single entry at index 0; styleableAttrs26 starts with the same id.
     */
    public static final int[] styleableAttrs03 = new int[] {
            0x0101013f
    };

    /**
     * Holds no entries, so it offers no index to read, and a loop bounded by its length runs zero
     * times.
     */
    public static final int[] styleableAttrs04 = new int[] {
    };

    /**
     * Holds six entries. The first two, and the last two, also appear in styleableAttrs01, but at
     * indices 0, 1, 26 and 28 there, against 0, 1, 4 and 5 here.
     */
    public static final int[] styleableAttrs05 = new int[] {
            0x7f040041,
            0x7f040042,
            0x7f04009e,
            0x7f040139,
            0x7f040224,
            0x7f040274
    };

    /**
     * Two entries; 0x7f040154 comes second, at index 1, because it is the larger id and the order
     * is ascending.
     */
    public static final int[] styleableAttrs06 = new int[] {
            0x7f0400ff,
            0x7f040154
    };

    /**
     * Single entry, index 0.
     */
    public static final int[] styleableAttrs07 = new int[] {
            0x7f04011b
    };

    /**
     * Eight entries, indices 0 to 7. The one id with a 0x0101 prefix is numerically smallest, so
     * it comes first.
     */
    public static final int[] styleableAttrs08 = new int[] {
            0x010100f2,
            0x7f040065,
            0x7f040066,
            0x7f0401ba,
            0x7f0401bb,
            0x7f0401cf,
            0x7f040209,
            0x7f04020a
    };

    /**
     * Six entries, indices 0 to 5. The contents and order are the same as styleableAttrs82, but
     * the two fields are separate array objects, so a change to one does not show in the other.
     */
    public static final int[] styleableAttrs09 = new int[] {
            0x0101011c,
            0x01010194,
            0x01010195,
            0x01010196,
            0x0101030c,
            0x0101030d
    };

    /**
     * Two entries. 0x01010199 is at index 1 here but at index 0 in styleableAttrs11, and it is the
     * only entry of styleableAttrs83.
     */
    public static final int[] styleableAttrs10 = new int[] {
            0x010100d0,
            0x01010199
    };

    /**
     * Four entries, indices 0 to 3, beginning with the id that styleableAttrs10 holds at index 1.
     */
    public static final int[] styleableAttrs11 = new int[] {
            0x01010199,
            0x01010449,
            0x0101044a,
            0x0101044b
    };

    /**
     * Six entries. 0x7f0400f8 sits at index 3, after the three 0x0101 ids that sort before it.
     */
    public static final int[] styleableAttrs12 = new int[] {
            0x010100d4,
            0x0101048f,
            0x01010540,
            0x7f0400f8,
            0x7f040101,
            0x7f0401b3
    };

    /**
     * Four consecutive ids, 0x7f040217 to 0x7f04021a, at indices 0 to 3.
     */
    public static final int[] styleableAttrs13 = new int[] {
            0x7f040217,
            0x7f040218,
            0x7f040219,
            0x7f04021a
    };

    /**
     * Two consecutive ids, at indices 0 and 1.
     */
    public static final int[] styleableAttrs14 = new int[] {
            0x7f0401b0,
            0x7f0401b1
    };

    /**
     * Four entries. The 0x0101 id comes first, at index 0, and the three others follow at 1 to 3.
     */
    public static final int[] styleableAttrs15 = new int[] {
            0x01010119,
            0x7f040214,
            0x7f040268,
            0x7f040269
    };

    /**
     * Four entries, laid out in the same way as styleableAttrs15: one 0x0101 id at index 0, then
     * three ids at 1 to 3.
     */
    public static final int[] styleableAttrs16 = new int[] {
            0x01010142,
            0x7f040265,
            0x7f040266,
            0x7f040267
    };

    /**
     * Seven entries, indices 0 to 6. It starts with 0x01010034, which is also index 0 in
     * styleableAttrs18, styleableAttrs27 and styleableAttrs89.
     */
    public static final int[] styleableAttrs17 = new int[] {
            0x01010034,
            0x0101016d,
            0x0101016e,
            0x0101016f,
            0x01010170,
            0x01010392,
            0x01010393
    };

    /**
     * Holds 21 entries. Its last four ids, 0x7f04012a, 0x7f040133, 0x7f040244 and 0x7f04025e, are
     * at indices 15, 16, 19 and 20. The same four ids end styleableAttrs87, at indices 12 to 15
     * there.
     */
    public static final int[] styleableAttrs18 = new int[] {
            0x01010034,
            0x7f04003c,
            0x7f04003d,
            0x7f04003e,
            0x7f04003f,
            0x7f040040,
            0x7f0400e8,
            0x7f0400e9,
            0x7f0400ea,
            0x7f0400eb,
            0x7f0400ed,
            0x7f0400ee,
            0x7f0400ef,
            0x7f0400f0,
            0x7f040125,
            0x7f04012a,
            0x7f040133,
            0x7f040168,
            0x7f0401b4,
            0x7f040244,
            0x7f04025e
    };

    /**
     * The largest array, with 125 entries at indices 0 to 124. 0x7f040000 is at index 2, after the
     * two 0x0101 ids. The run that follows stops at 0x7f04000c, at index 14, and skips 0x7f04000d,
     * which styleableAttrs66 holds at index 13. An index taken from this list must be recounted
     * whenever an id is added or removed before it.
     */
    public static final int[] styleableAttrs19 = new int[] {
            0x01010057,
            0x010100ae,
            0x7f040000,
            0x7f040001,
            0x7f040002,
            0x7f040003,
            0x7f040004,
            0x7f040005,
            0x7f040006,
            0x7f040007,
            0x7f040008,
            0x7f040009,
            0x7f04000a,
            0x7f04000b,
            0x7f04000c,
            0x7f04000e,
            0x7f04000f,
            0x7f040010,
            0x7f040011,
            0x7f040012,
            0x7f040013,
            0x7f040014,
            0x7f040015,
            0x7f040016,
            0x7f040017,
            0x7f040018,
            0x7f040019,
            0x7f04001a,
            0x7f04001b,
            0x7f04001c,
            0x7f04001d,
            0x7f04001e,
            0x7f040021,
            0x7f040022,
            0x7f040023,
            0x7f040024,
            0x7f040025,
            0x7f04003b,
            0x7f040050,
            0x7f04005e,
            0x7f04005f,
            0x7f040060,
            0x7f040061,
            0x7f040062,
            0x7f040068,
            0x7f040069,
            0x7f040075,
            0x7f04007a,
            0x7f0400a4,
            0x7f0400a5,
            0x7f0400a6,
            0x7f0400a7,
            0x7f0400a8,
            0x7f0400a9,
            0x7f0400aa,
            0x7f0400ab,
            0x7f0400ac,
            0x7f0400af,
            0x7f0400c1,
            0x7f0400ca,
            0x7f0400cb,
            0x7f0400cc,
            0x7f0400d2,
            0x7f0400d4,
            0x7f0400f2,
            0x7f0400f3,
            0x7f0400f5,
            0x7f0400f6,
            0x7f0400f7,
            0x7f040144,
            0x7f040152,
            0x7f0401b6,
            0x7f0401b7,
            0x7f0401b8,
            0x7f0401b9,
            0x7f0401bc,
            0x7f0401bd,
            0x7f0401be,
            0x7f0401bf,
            0x7f0401c0,
            0x7f0401c1,
            0x7f0401c2,
            0x7f0401c3,
            0x7f0401c4,
            0x7f0401db,
            0x7f0401dc,
            0x7f0401dd,
            0x7f0401e3,
            0x7f0401e5,
            0x7f0401ed,
            0x7f0401ee,
            0x7f0401ef,
            0x7f0401f0,
            0x7f0401fd,
            0x7f0401fe,
            0x7f0401ff,
            0x7f040200,
            0x7f040211,
            0x7f040212,
            0x7f040228,
            0x7f04024f,
            0x7f040250,
            0x7f040251,
            0x7f040252,
            0x7f040254,
            0x7f040255,
            0x7f040256,
            0x7f040257,
            0x7f04025a,
            0x7f04025b,
            0x7f040276,
            0x7f040277,
            0x7f040278,
            0x7f040279,
            0x7f040290,
            0x7f040292,
            0x7f040293,
            0x7f040294,
            0x7f040295,
            0x7f040296,
            0x7f040297,
            0x7f040298,
            0x7f040299,
            0x7f04029a,
            0x7f04029b
    };

    /**
     * Thirteen consecutive ids, 0x7f04002c to 0x7f040038. With 0x38 minus 0x2c equal to 12, that
     * is 12 + 1 = 13 entries, so index k holds 0x7f04002c + k.
     */
    public static final int[] styleableAttrs20 = new int[] {
            0x7f04002c,
            0x7f04002d,
            0x7f04002e,
            0x7f04002f,
            0x7f040030,
            0x7f040031,
            0x7f040032,
            0x7f040033,
            0x7f040034,
            0x7f040035,
            0x7f040036,
            0x7f040037,
            0x7f040038
    };

    /**
     * Six entries. 0x7f040044 at index 0 is also the first of the two leading app ids in
     * styleableAttrs46 and styleableAttrs93.
     */
    public static final int[] styleableAttrs21 = new int[] {
            0x7f040044,
            0x7f040109,
            0x7f04010a,
            0x7f04010b,
            0x7f04010c,
            0x7f04013f
    };

    /**
     * Ten entries, indices 0 to 9, with 0x7f0400f8 at index 0. Many of its ids recur in
     * styleableAttrs68, but at other positions.
     */
    public static final int[] styleableAttrs22 = new int[] {
            0x7f0400f8,
            0x7f040158,
            0x7f04015a,
            0x7f04015c,
            0x7f04015d,
            0x7f040161,
            0x7f040162,
            0x7f040163,
            0x7f040167,
            0x7f0401cd
    };

    /**
     * Four entries, indices 0 to 3, in ascending order with a gap at 0x7f04004c, which
     * styleableAttrs76 holds alone.
     */
    public static final int[] styleableAttrs23 = new int[] {
            0x7f04004a,
            0x7f04004b,
            0x7f04004d,
            0x7f04004e
    };

    /**
     * Single entry, index 0.
     */
    public static final int[] styleableAttrs24 = new int[] {
            0x7f040028
    };

    /**
     * Two entries, indices 0 and 1.
     */
    public static final int[] styleableAttrs25 = new int[] {
            0x7f0401ec,
            0x7f040201
    };

    /**
     * Thirteen entries. Two 0x0101 ids at indices 0 and 1 are followed by the six ids from
     * 0x7f04006c to 0x7f040071 at 2 to 7, and five more at 8 to 12.
     */
    public static final int[] styleableAttrs26 = new int[] {
            0x0101013f,
            0x01010140,
            0x7f04006c,
            0x7f04006d,
            0x7f04006e,
            0x7f04006f,
            0x7f040070,
            0x7f040071,
            0x7f0400bb,
            0x7f0400bc,
            0x7f0400bd,
            0x7f0400be,
            0x7f0400bf
    };

    /**
     * Holds 34 entries, indices 0 to 33. The first five ids have the 0x0101 prefix, so 0x7f040077
     * is the first entry at index 5.
     */
    public static final int[] styleableAttrs27 = new int[] {
            0x01010034,
            0x010100ab,
            0x0101011f,
            0x0101014f,
            0x010101e5,
            0x7f040077,
            0x7f040078,
            0x7f040079,
            0x7f04007b,
            0x7f04007c,
            0x7f04007d,
            0x7f04007f,
            0x7f040080,
            0x7f040081,
            0x7f040082,
            0x7f040083,
            0x7f040084,
            0x7f040089,
            0x7f04008a,
            0x7f04008b,
            0x7f040097,
            0x7f040098,
            0x7f040099,
            0x7f04009a,
            0x7f04009b,
            0x7f04009c,
            0x7f04009d,
            0x7f04013d,
            0x7f040148,
            0x7f04014c,
            0x7f0401f2,
            0x7f040207,
            0x7f04025c,
            0x7f04025f
    };

    /**
     * Six entries, indices 0 to 5.
     */
    public static final int[] styleableAttrs28 = new int[] {
            0x7f040076,
            0x7f040085,
            0x7f040086,
            0x7f040087,
            0x7f04020b,
            0x7f04020c
    };

    /**
     * Eight consecutive ids, 0x7f04008f to 0x7f040096, so index k holds 0x7f04008f + k.
     */
    public static final int[] styleableAttrs29 = new int[] {
            0x7f04008f,
            0x7f040090,
            0x7f040091,
            0x7f040092,
            0x7f040093,
            0x7f040094,
            0x7f040095,
            0x7f040096
    };

    /**
     * Sixteen entries, indices 0 to 15. The seven ids from 0x7f040102 to 0x7f040108 fill indices 3
     * to 9.
     */
    public static final int[] styleableAttrs30 = new int[] {
            0x7f0400a1,
            0x7f0400a2,
            0x7f0400c0,
            0x7f040102,
            0x7f040103,
            0x7f040104,
            0x7f040105,
            0x7f040106,
            0x7f040107,
            0x7f040108,
            0x7f0401f8,
            0x7f0401fa,
            0x7f04021c,
            0x7f04026a,
            0x7f04026b,
            0x7f040275
    };

    /**
     * Two consecutive ids, at indices 0 and 1.
     */
    public static final int[] styleableAttrs31 = new int[] {
            0x7f040171,
            0x7f040172
    };

    /**
     * Five entries. Three 0x0101 ids fill indices 0 to 2, and two app ids fill 3 and 4.
     */
    public static final int[] styleableAttrs32 = new int[] {
            0x010101a5,
            0x0101031f,
            0x01010647,
            0x7f040029,
            0x7f040166
    };

    /**
     * Four entries, indices 0 to 3.
     */
    public static final int[] styleableAttrs33 = new int[] {
            0x01010107,
            0x7f040063,
            0x7f04006a,
            0x7f04006b
    };

    /**
     * Holds 60 entries. Compared with styleableAttrs36, it has a shared block that starts with
     * 0x7f040173 at index 10 here and index 31 there. Between them, 0x7f040173 and 0x7f04019b span
     * 41 ids, ending at index 50 here. It also holds 0x7f0400b1 and the final 0x7f0401ae, which
     * styleableAttrs36 lacks.
     */
    public static final int[] styleableAttrs34 = new int[] {
            0x010100c4,
            0x0101011f,
            0x01010120,
            0x0101013f,
            0x01010140,
            0x7f040047,
            0x7f040048,
            0x7f040073,
            0x7f0400b1,
            0x7f0400b2,
            0x7f040173,
            0x7f040174,
            0x7f040175,
            0x7f040176,
            0x7f040177,
            0x7f040178,
            0x7f040179,
            0x7f04017a,
            0x7f04017b,
            0x7f04017c,
            0x7f04017d,
            0x7f04017e,
            0x7f04017f,
            0x7f040180,
            0x7f040181,
            0x7f040182,
            0x7f040183,
            0x7f040184,
            0x7f040185,
            0x7f040186,
            0x7f040187,
            0x7f040188,
            0x7f040189,
            0x7f04018a,
            0x7f04018b,
            0x7f04018c,
            0x7f04018d,
            0x7f04018e,
            0x7f04018f,
            0x7f040190,
            0x7f040191,
            0x7f040192,
            0x7f040193,
            0x7f040194,
            0x7f040195,
            0x7f040196,
            0x7f040197,
            0x7f040198,
            0x7f040199,
            0x7f04019a,
            0x7f04019b,
            0x7f04019d,
            0x7f04019e,
            0x7f0401a2,
            0x7f0401a3,
            0x7f0401a4,
            0x7f0401a5,
            0x7f0401a6,
            0x7f0401a7,
            0x7f0401ae
    };

    /**
     * Two entries, indices 0 and 1.
     */
    public static final int[] styleableAttrs35 = new int[] {
            0x7f0400b3,
            0x7f0400f9
    };

    /**
     * Holds 80 entries, indices 0 to 79. The 27 ids with the 0x0101 prefix fill indices 0 to 26,
     * so the first app id, 0x7f040047, is at index 27. The block shared with styleableAttrs34 then
     * runs from 0x7f040173 at index 31 to 0x7f0401a7 at index 79.
     */
    public static final int[] styleableAttrs36 = new int[] {
            0x010100c4,
            0x010100d0,
            0x010100dc,
            0x010100f4,
            0x010100f5,
            0x010100f7,
            0x010100f8,
            0x010100f9,
            0x010100fa,
            0x0101011f,
            0x01010120,
            0x0101013f,
            0x01010140,
            0x0101031f,
            0x01010320,
            0x01010321,
            0x01010322,
            0x01010323,
            0x01010324,
            0x01010325,
            0x01010326,
            0x01010327,
            0x01010328,
            0x010103b5,
            0x010103b6,
            0x010103fa,
            0x01010440,
            0x7f040047,
            0x7f040048,
            0x7f040073,
            0x7f0400b2,
            0x7f040173,
            0x7f040174,
            0x7f040175,
            0x7f040176,
            0x7f040177,
            0x7f040178,
            0x7f040179,
            0x7f04017a,
            0x7f04017b,
            0x7f04017c,
            0x7f04017d,
            0x7f04017e,
            0x7f04017f,
            0x7f040180,
            0x7f040181,
            0x7f040182,
            0x7f040183,
            0x7f040184,
            0x7f040185,
            0x7f040186,
            0x7f040187,
            0x7f040188,
            0x7f040189,
            0x7f04018a,
            0x7f04018b,
            0x7f04018c,
            0x7f04018d,
            0x7f04018e,
            0x7f04018f,
            0x7f040190,
            0x7f040191,
            0x7f040192,
            0x7f040193,
            0x7f040194,
            0x7f040195,
            0x7f040196,
            0x7f040197,
            0x7f040198,
            0x7f040199,
            0x7f04019a,
            0x7f04019b,
            0x7f04019d,
            0x7f04019e,
            0x7f0401a2,
            0x7f0401a3,
            0x7f0401a4,
            0x7f0401a5,
            0x7f0401a6,
            0x7f0401a7
    };

    /**
     * Two entries, indices 0 and 1.
     */
    public static final int[] styleableAttrs37 = new int[] {
            0x7f040165,
            0x7f04021b
    };

    /**
     * Seven entries. The 0x0101 id at index 0 matches the sole entry of styleableAttrs02.
     */
    public static final int[] styleableAttrs38 = new int[] {
            0x010100b3,
            0x7f04016e,
            0x7f04016f,
            0x7f040170,
            0x7f04019c,
            0x7f0401a8,
            0x7f0401a9
    };

    /**
     * Two entries. They are the same ids that open styleableAttrs64, at the same indices 0 and 1.
     */
    public static final int[] styleableAttrs39 = new int[] {
            0x7f040053,
            0x7f040054
    };

    /**
     * Eighteen consecutive ids, 0x7f0400d6 to 0x7f0400e7. With 0xe7 minus 0xd6 equal to 17, that
     * gives 18 entries, and index k holds 0x7f0400d6 + k.
     */
    public static final int[] styleableAttrs40 = new int[] {
            0x7f0400d6,
            0x7f0400d7,
            0x7f0400d8,
            0x7f0400d9,
            0x7f0400da,
            0x7f0400db,
            0x7f0400dc,
            0x7f0400dd,
            0x7f0400de,
            0x7f0400df,
            0x7f0400e0,
            0x7f0400e1,
            0x7f0400e2,
            0x7f0400e3,
            0x7f0400e4,
            0x7f0400e5,
            0x7f0400e6,
            0x7f0400e7
    };

    /**
     * Eight entries, indices 0 to 7.
     */
    public static final int[] styleableAttrs41 = new int[] {
            0x7f040039,
            0x7f04003a,
            0x7f040046,
            0x7f0400a3,
            0x7f0400ec,
            0x7f040136,
            0x7f040210,
            0x7f040261
    };

    /**
     * Three entries, indices 0 to 2.
     */
    public static final int[] styleableAttrs42 = new int[] {
            0x7f0400f4,
            0x7f04016a,
            0x7f04016b
    };

    /**
     * Single entry, index 0.
     */
    public static final int[] styleableAttrs43 = new int[] {
            0x7f040100
    };

    /**
     * Eleven entries, indices 0 to 10. The last three ids, 0x7f040203 to 0x7f040205, are
     * consecutive, at 8 to 10.
     */
    public static final int[] styleableAttrs44 = new int[] {
            0x7f040026,
            0x7f040027,
            0x7f0400cf,
            0x7f0400d0,
            0x7f0400d1,
            0x7f040126,
            0x7f040127,
            0x7f040164,
            0x7f040203,
            0x7f040204,
            0x7f040205
    };

    /**
     * Ten entries, indices 0 to 9.
     */
    public static final int[] styleableAttrs45 = new int[] {
            0x7f04016d,
            0x7f04019f,
            0x7f0401a0,
            0x7f0401a1,
            0x7f0401aa,
            0x7f0401ab,
            0x7f0401ac,
            0x7f0401ad,
            0x7f0401af,
            0x7f0401b2
    };

    /**
     * Twenty entries. 0x7f0400f8 is at index 3, after 0x7f040044, 0x7f040045 and 0x7f04004f.
     */
    public static final int[] styleableAttrs46 = new int[] {
            0x7f040044,
            0x7f040045,
            0x7f04004f,
            0x7f0400f8,
            0x7f04010d,
            0x7f04010e,
            0x7f040114,
            0x7f040115,
            0x7f040116,
            0x7f040118,
            0x7f04011c,
            0x7f04011d,
            0x7f04011e,
            0x7f04013d,
            0x7f040146,
            0x7f0401cb,
            0x7f0401e7,
            0x7f0401f2,
            0x7f040207,
            0x7f04028f
    };

    /**
     * Single entry, index 0.
     */
    public static final int[] styleableAttrs47 = new int[] {
            0x7f040049
    };

    /**
     * Eight entries. The first five, 0x7f04010f to 0x7f040113, are consecutive at indices 0 to 4.
     */
    public static final int[] styleableAttrs48 = new int[] {
            0x7f04010f,
            0x7f040110,
            0x7f040111,
            0x7f040112,
            0x7f040113,
            0x7f040117,
            0x7f040119,
            0x7f04011a
    };

    /**
     * Two entries, indices 0 and 1.
     */
    public static final int[] styleableAttrs49 = new int[] {
            0x7f04015f,
            0x7f0401b5
    };

    /**
     * Seven consecutive ids, 0x7f04012b to 0x7f040131, so index k holds 0x7f04012b + k.
     */
    public static final int[] styleableAttrs50 = new int[] {
            0x7f04012b,
            0x7f04012c,
            0x7f04012d,
            0x7f04012e,
            0x7f04012f,
            0x7f040130,
            0x7f040131
    };

    /**
     * Ten entries. Five 0x0101 ids fill indices 0 to 4, and five app ids fill 5 to 9.
     */
    public static final int[] styleableAttrs51 = new int[] {
            0x01010532,
            0x01010533,
            0x0101053f,
            0x0101056f,
            0x01010570,
            0x7f040129,
            0x7f040132,
            0x7f040133,
            0x7f040134,
            0x7f04027e
    };

    /**
     * Three entries, indices 0 to 2.
     */
    public static final int[] styleableAttrs52 = new int[] {
            0x01010109,
            0x01010200,
            0x7f040135
    };

    /**
     * Three entries. 0x010100d1 is at index 2 here but at index 1 in styleableAttrs54, which lacks
     * the middle id 0x010100d0.
     */
    public static final int[] styleableAttrs53 = new int[] {
            0x01010003,
            0x010100d0,
            0x010100d1
    };

    /**
     * Two entries, the first and last ids of styleableAttrs53, at indices 0 and 1.
     */
    public static final int[] styleableAttrs54 = new int[] {
            0x01010003,
            0x010100d1
    };

    /**
     * Twelve entries, all with the 0x0101 prefix, indices 0 to 11.
     */
    public static final int[] styleableAttrs55 = new int[] {
            0x0101019d,
            0x0101019e,
            0x010101a1,
            0x010101a2,
            0x010101a3,
            0x010101a4,
            0x01010201,
            0x0101020b,
            0x01010510,
            0x01010511,
            0x01010512,
            0x01010513
    };

    /**
     * Two entries, indices 0 and 1.
     */
    public static final int[] styleableAttrs56 = new int[] {
            0x010101a5,
            0x01010514
    };

    /**
     * Single entry at index 0. The same id is index 0 in styleableAttrs34, styleableAttrs36 and
     * styleableAttrs72, and index 1 in styleableAttrs58.
     */
    public static final int[] styleableAttrs57 = new int[] {
            0x010100c4
    };

    /**
     * Nine entries. Five 0x0101 ids fill indices 0 to 4, and four app ids fill 5 to 8.
     */
    public static final int[] styleableAttrs58 = new int[] {
            0x010100af,
            0x010100c4,
            0x01010126,
            0x01010127,
            0x01010128,
            0x7f0400ce,
            0x7f0400d3,
            0x7f0401cc,
            0x7f040206
    };

    /**
     * Four entries, all with the 0x0101 prefix. The first matches styleableAttrs02.
     */
    public static final int[] styleableAttrs59 = new int[] {
            0x010100b3,
            0x010100f4,
            0x010100f5,
            0x01010181
    };

    /**
     * Two entries, indices 0 and 1.
     */
    public static final int[] styleableAttrs60 = new int[] {
            0x010102ac,
            0x010102ad
    };

    /**
     * Three entries, indices 0 to 2.
     */
    public static final int[] styleableAttrs61 = new int[] {
            0x7f04008d,
            0x7f040150,
            0x7f040151
    };

    /**
     * Sixteen entries, indices 0 to 15. Its last two ids, 0x7f04021d and 0x7f04021e at indices 14
     * and 15, make up all of styleableAttrs63.
     */
    public static final int[] styleableAttrs62 = new int[] {
            0x010101b7,
            0x010101b8,
            0x010101b9,
            0x010101ba,
            0x7f040044,
            0x7f040045,
            0x7f0400c3,
            0x7f040147,
            0x7f040149,
            0x7f04014a,
            0x7f04014b,
            0x7f04014d,
            0x7f04014e,
            0x7f0401f2,
            0x7f04021d,
            0x7f04021e
    };

    /**
     * Two entries, at indices 0 and 1 here, against 14 and 15 in styleableAttrs62.
     */
    public static final int[] styleableAttrs63 = new int[] {
            0x7f04021d,
            0x7f04021e
    };

    /**
     * Holds 32 entries, indices 0 to 31. 0x7f040240 is at index 17, and the ten ids from
     * 0x7f040245 to 0x7f04024e are consecutive at 18 to 27.
     */
    public static final int[] styleableAttrs64 = new int[] {
            0x7f040053,
            0x7f040054,
            0x7f04007e,
            0x7f040088,
            0x7f04008c,
            0x7f0400a4,
            0x7f0400a5,
            0x7f0400ab,
            0x7f0400ac,
            0x7f0400ae,
            0x7f0400f7,
            0x7f040128,
            0x7f0401c7,
            0x7f0401c8,
            0x7f0401d3,
            0x7f0401f9,
            0x7f04020d,
            0x7f040240,
            0x7f040245,
            0x7f040246,
            0x7f040247,
            0x7f040248,
            0x7f040249,
            0x7f04024a,
            0x7f04024b,
            0x7f04024c,
            0x7f04024d,
            0x7f04024e,
            0x7f040253,
            0x7f040258,
            0x7f040259,
            0x7f04025d
    };

    /**
     * Six entries, all with the 0x0101 prefix, indices 0 to 5.
     */
    public static final int[] styleableAttrs65 = new int[] {
            0x0101000e,
            0x010100d0,
            0x01010194,
            0x010101de,
            0x010101df,
            0x010101e0
    };

    /**
     * Twenty-three entries. Thirteen 0x0101 ids fill indices 0 to 12, so the first app id,
     * 0x7f04000d, is at index 13.
     */
    public static final int[] styleableAttrs66 = new int[] {
            0x01010002,
            0x0101000e,
            0x010100d0,
            0x01010106,
            0x01010194,
            0x010101de,
            0x010101df,
            0x010101e1,
            0x010101e2,
            0x010101e3,
            0x010101e4,
            0x010101e5,
            0x0101026f,
            0x7f04000d,
            0x7f04001f,
            0x7f040020,
            0x7f04002a,
            0x7f0400b4,
            0x7f04014d,
            0x7f04014e,
            0x7f0401d5,
            0x7f040202,
            0x7f04027a
    };

    /**
     * Nine entries. The six ids from 0x0101012c to 0x01010131 are consecutive at indices 1 to 6.
     */
    public static final int[] styleableAttrs67 = new int[] {
            0x010100ae,
            0x0101012c,
            0x0101012d,
            0x0101012e,
            0x0101012f,
            0x01010130,
            0x01010131,
            0x7f0401e6,
            0x7f04021f
    };

    /**
     * Twelve entries, indices 0 to 11, with 0x7f0400f8 at index 3 after three 0x0101 ids.
     */
    public static final int[] styleableAttrs68 = new int[] {
            0x010100d4,
            0x010100dd,
            0x0101011f,
            0x7f0400f8,
            0x7f040138,
            0x7f040158,
            0x7f040159,
            0x7f04015b,
            0x7f04015d,
            0x7f040160,
            0x7f040163,
            0x7f0401cd
    };

    /**
     * Three entries, indices 0 to 2.
     */
    public static final int[] styleableAttrs69 = new int[] {
            0x01010176,
            0x010102c9,
            0x7f0401d6
    };

    /**
     * Single entry, index 0.
     */
    public static final int[] styleableAttrs70 = new int[] {
            0x7f040216
    };

    /**
     * Two entries, indices 0 and 1.
     */
    public static final int[] styleableAttrs71 = new int[] {
            0x7f0401d7,
            0x7f0401da
    };

    /**
     * Eleven entries. Two 0x0101 ids fill indices 0 and 1, and the five ids from 0x7f04011f to
     * 0x7f040123 fill 2 to 6.
     */
    public static final int[] styleableAttrs72 = new int[] {
            0x010100c4,
            0x010100f1,
            0x7f04011f,
            0x7f040120,
            0x7f040121,
            0x7f040122,
            0x7f040123,
            0x7f04016c,
            0x7f0401f1,
            0x7f04020f,
            0x7f040215
    };

    /**
     * Six entries, indices 0 to 5.
     */
    public static final int[] styleableAttrs73 = new int[] {
            0x7f040074,
            0x7f0400fe,
            0x7f040124,
            0x7f040143,
            0x7f040155,
            0x7f0401ce
    };

    /**
     * Single entry, index 0.
     */
    public static final int[] styleableAttrs74 = new int[] {
            0x7f040156
    };

    /**
     * Four consecutive ids, 0x7f0401f3 to 0x7f0401f6, at indices 0 to 3.
     */
    public static final int[] styleableAttrs75 = new int[] {
            0x7f0401f3,
            0x7f0401f4,
            0x7f0401f5,
            0x7f0401f6
    };

    /**
     * Single entry, index 0.
     */
    public static final int[] styleableAttrs76 = new int[] {
            0x7f04004c
    };

    /**
     * Seventeen entries. Four 0x0101 ids fill indices 0 to 3, and thirteen app ids fill 4 to 16.
     */
    public static final int[] styleableAttrs77 = new int[] {
            0x010100da,
            0x0101011f,
            0x01010220,
            0x01010264,
            0x7f040097,
            0x7f0400b0,
            0x7f0400c9,
            0x7f040137,
            0x7f04014f,
            0x7f040169,
            0x7f0401ea,
            0x7f0401eb,
            0x7f0401fb,
            0x7f0401fc,
            0x7f040220,
            0x7f040225,
            0x7f040291
    };

    /**
     * Three entries, indices 0 to 2.
     */
    public static final int[] styleableAttrs78 = new int[] {
            0x7f040067,
            0x7f0400ad,
            0x7f0401f7
    };

    /**
     * Two consecutive ids. The first, 0x7f04020d, is also in styleableAttrs64, at index 16 there.
     */
    public static final int[] styleableAttrs79 = new int[] {
            0x7f04020d,
            0x7f04020e
    };

    /**
     * Three entries. 0x7f0400f8 is at index 1, after a single 0x0101 id.
     */
    public static final int[] styleableAttrs80 = new int[] {
            0x0101011f,
            0x7f0400f8,
            0x7f0401c9
    };

    /**
     * Five entries. Four 0x0101 ids fill indices 0 to 3, and one app id sits at 4.
     */
    public static final int[] styleableAttrs81 = new int[] {
            0x010100b2,
            0x01010176,
            0x0101017b,
            0x01010262,
            0x7f0401e4
    };

    /**
     * Six entries with the same ids and order as styleableAttrs09, in a separate array object.
     */
    public static final int[] styleableAttrs82 = new int[] {
            0x0101011c,
            0x01010194,
            0x01010195,
            0x01010196,
            0x0101030c,
            0x0101030d
    };

    /**
     * Single entry, index 0. It is the same id that styleableAttrs10 holds at index 1 and
     * styleableAttrs11 holds at index 0.
     */
    public static final int[] styleableAttrs83 = new int[] {
            0x01010199
    };

    /**
     * Fourteen entries. Three 0x0101 ids fill indices 0 to 2, and eleven app ids fill 3 to 13.
     */
    public static final int[] styleableAttrs84 = new int[] {
            0x01010124,
            0x01010125,
            0x01010142,
            0x7f040208,
            0x7f040213,
            0x7f040226,
            0x7f040227,
            0x7f040229,
            0x7f040262,
            0x7f040263,
            0x7f040264,
            0x7f04027b,
            0x7f04027c,
            0x7f04027d
    };

    /**
     * Three entries, all with the 0x0101 prefix, indices 0 to 2.
     */
    public static final int[] styleableAttrs85 = new int[] {
            0x01010002,
            0x010100f2,
            0x0101014f
    };

    /**
     * Twenty-five entries, covering 0x7f04022a to 0x7f040243 except 0x7f040240. Index k holds
     * 0x7f04022a + k only up to k = 21; from index 22 on, the values are one higher than that
     * formula gives.
     */
    public static final int[] styleableAttrs86 = new int[] {
            0x7f04022a,
            0x7f04022b,
            0x7f04022c,
            0x7f04022d,
            0x7f04022e,
            0x7f04022f,
            0x7f040230,
            0x7f040231,
            0x7f040232,
            0x7f040233,
            0x7f040234,
            0x7f040235,
            0x7f040236,
            0x7f040237,
            0x7f040238,
            0x7f040239,
            0x7f04023a,
            0x7f04023b,
            0x7f04023c,
            0x7f04023d,
            0x7f04023e,
            0x7f04023f,
            0x7f040241,
            0x7f040242,
            0x7f040243
    };

    /**
     * Sixteen entries. Twelve 0x0101 ids fill indices 0 to 11, and four app ids fill 12 to 15.
     */
    public static final int[] styleableAttrs87 = new int[] {
            0x01010095,
            0x01010096,
            0x01010097,
            0x01010098,
            0x0101009a,
            0x0101009b,
            0x01010161,
            0x01010162,
            0x01010163,
            0x01010164,
            0x010103ac,
            0x01010585,
            0x7f04012a,
            0x7f040133,
            0x7f040244,
            0x7f04025e
    };

    /**
     * Twenty-eight entries, indices 0 to 27. The nine ids from 0x7f040055 to 0x7f04005d are
     * consecutive at 2 to 10.
     */
    public static final int[] styleableAttrs88 = new int[] {
            0x0101009a,
            0x01010150,
            0x7f040055,
            0x7f040056,
            0x7f040057,
            0x7f040058,
            0x7f040059,
            0x7f04005a,
            0x7f04005b,
            0x7f04005c,
            0x7f04005d,
            0x7f0400c4,
            0x7f0400c5,
            0x7f0400c6,
            0x7f0400c7,
            0x7f0400fc,
            0x7f0400fd,
            0x7f04013a,
            0x7f04013b,
            0x7f04013c,
            0x7f040140,
            0x7f040141,
            0x7f040142,
            0x7f0401de,
            0x7f0401df,
            0x7f0401e0,
            0x7f0401e1,
            0x7f0401e2
    };

    /**
     * Three entries, with 0x01010034 at index 0.
     */
    public static final int[] styleableAttrs89 = new int[] {
            0x01010034,
            0x7f0400fa,
            0x7f0400fb
    };

    /**
     * Three entries, indices 0 to 2.
     */
    public static final int[] styleableAttrs90 = new int[] {
            0x7f04002b,
            0x7f04008e,
            0x7f0400d5
    };

    /**
     * Thirty entries. The six ids from 0x7f0400b5 to 0x7f0400ba sit at indices 5 to 10 here,
     * against 3 to 8 in styleableAttrs01.
     */
    public static final int[] styleableAttrs91 = new int[] {
            0x010100af,
            0x01010140,
            0x7f040064,
            0x7f04009f,
            0x7f0400a0,
            0x7f0400b5,
            0x7f0400b6,
            0x7f0400b7,
            0x7f0400b8,
            0x7f0400b9,
            0x7f0400ba,
            0x7f0401c5,
            0x7f0401c6,
            0x7f0401ca,
            0x7f0401cd,
            0x7f0401d0,
            0x7f0401d1,
            0x7f0401e4,
            0x7f040221,
            0x7f040222,
            0x7f040223,
            0x7f04026a,
            0x7f04026c,
            0x7f04026d,
            0x7f04026e,
            0x7f04026f,
            0x7f040270,
            0x7f040271,
            0x7f040272,
            0x7f040273
    };

    /**
     * Five entries, indices 0 to 4.
     */
    public static final int[] styleableAttrs92 = new int[] {
            0x01010000,
            0x010100da,
            0x7f0401d8,
            0x7f0401d9,
            0x7f040260
    };

    /**
     * Three entries. One 0x0101 id at index 0 is followed by 0x7f040044 and 0x7f040045 at 1 and 2.
     */
    public static final int[] styleableAttrs93 = new int[] {
            0x010100d4,
            0x7f040044,
            0x7f040045
    };

    /**
     * Three entries, all with the 0x0101 prefix, indices 0 to 2.
     */
    public static final int[] styleableAttrs94 = new int[] {
            0x010100d0,
            0x010100f2,
            0x010100f3
    };

    /**
     * Three consecutive ids, 0x7f04027f to 0x7f040281, each one below the start of
     * styleableAttrs96.
     */
    public static final int[] styleableAttrs95 = new int[] {
            0x7f04027f,
            0x7f040280,
            0x7f040281
    };

    /**
     * Thirteen consecutive ids, 0x7f040282 to 0x7f04028e, so index k holds 0x7f040282 + k.
     */
    public static final int[] styleableAttrs96 = new int[] {
            0x7f040282,
            0x7f040283,
            0x7f040284,
            0x7f040285,
            0x7f040286,
            0x7f040287,
            0x7f040288,
            0x7f040289,
            0x7f04028a,
            0x7f04028b,
            0x7f04028c,
            0x7f04028d,
            0x7f04028e
    };

    /**
     * With this constructor private and the class final, code outside the class cannot create an
     * instance or a subclass, so every member is reached through the class name alone.
     */
    private StyleableIds() {
        // Make sure this class is not instantiated
    }

    // The attributes ui.widget.RequireEditText reads by index.
    public static final int[] requireEditTextFields = R.styleable.RequireEditText;
}
