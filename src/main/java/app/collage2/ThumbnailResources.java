/*
 * Lists the template categories by display name and gives each one an array of thumbnail drawable
 * ids. The sixteen names and the sixteen arrays follow the same order, but nothing in the class
 * ties a name to its array, so anything pairing them must go by position. Only the birthday-frame,
 * cake-on-photo and birthday-card arrays hold ids, and the other thirteen are empty.
 */
package app.collage2;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * Abstract with only static members, so it serves as a namespace and cannot be instantiated
 * directly.
 */
public abstract class ThumbnailResources {

    /**
     * Display labels, where position i corresponds to the i-th thumbnail array declared below; for
     * example, index 2, "Cake on Photo", goes with cakeOnPhotoThumbs. The array reference is
     * final, but its slots can still be overwritten.
     */
    public static final String[] categoryNames = {
            "Birthday Frame",
            "Birthday",
            "Cake on Photo",
            "Birthday Card",
            "Journey",
            "Fashion",
            "Frindship",
            "Fun Times",
            "In Vogue",
            "Life",
            "Love",
            "Music",
            "Pet",
            "School",
            "Sports",
            "Thanks Giving"
    };

    /**
     * Fifty-five ids, showcasesmall1 through showcasesmall55 in numeric order, for category 0.
     * Some lines hold two ids, which does not change the order.
     */
    public static final int[] birthdayFrameThumbs = {
            R.drawable.showcasesmall1,
            R.drawable.showcasesmall2,
            R.drawable.showcasesmall3,
            R.drawable.showcasesmall4,
            R.drawable.showcasesmall5,
            R.drawable.showcasesmall6,
            R.drawable.showcasesmall7,
            R.drawable.showcasesmall8,
            R.drawable.showcasesmall9,
            R.drawable.showcasesmall10,
            R.drawable.showcasesmall11, R.drawable.showcasesmall12,
            R.drawable.showcasesmall13,
            R.drawable.showcasesmall14,
            R.drawable.showcasesmall15,
            R.drawable.showcasesmall16,
            R.drawable.showcasesmall17,
            R.drawable.showcasesmall18,
            R.drawable.showcasesmall19,
            R.drawable.showcasesmall20, R.drawable.showcasesmall21,
            R.drawable.showcasesmall22,
            R.drawable.showcasesmall23,
            R.drawable.showcasesmall24,
            R.drawable.showcasesmall25,
            R.drawable.showcasesmall26,
            R.drawable.showcasesmall27,
            R.drawable.showcasesmall28,
            R.drawable.showcasesmall29, R.drawable.showcasesmall30,
            R.drawable.showcasesmall31,
            R.drawable.showcasesmall32,
            R.drawable.showcasesmall33,
            R.drawable.showcasesmall34,
            R.drawable.showcasesmall35,
            R.drawable.showcasesmall36,
            R.drawable.showcasesmall37,
            R.drawable.showcasesmall38, R.drawable.showcasesmall39,
            R.drawable.showcasesmall40,
            R.drawable.showcasesmall41,
            R.drawable.showcasesmall42,
            R.drawable.showcasesmall43,
            R.drawable.showcasesmall44,
            R.drawable.showcasesmall45,
            R.drawable.showcasesmall46,
            R.drawable.showcasesmall47,
            R.drawable.showcasesmall48,
            R.drawable.showcasesmall49,
            R.drawable.showcasesmall50,
            R.drawable.showcasesmall51,
            R.drawable.showcasesmall52,
            R.drawable.showcasesmall53,
            R.drawable.showcasesmall54,
            R.drawable.showcasesmall55
    };

    /**
     * Empty array for category 1. Its length is 0, so loops over it do nothing and reading index 0
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] birthdayThumbs = new int[0];

    /**
     * Thirty ids, bircakesmall1 to bircakesmall30 in order, for category 2.
     */
    public static final int[] cakeOnPhotoThumbs = {
            R.drawable.bircakesmall1,
            R.drawable.bircakesmall2,
            R.drawable.bircakesmall3,
            R.drawable.bircakesmall4,
            R.drawable.bircakesmall5,
            R.drawable.bircakesmall6, R.drawable.bircakesmall7,
            R.drawable.bircakesmall8,
            R.drawable.bircakesmall9,
            R.drawable.bircakesmall10, R.drawable.bircakesmall11,
            R.drawable.bircakesmall12,
            R.drawable.bircakesmall13,
            R.drawable.bircakesmall14,
            R.drawable.bircakesmall15,
            R.drawable.bircakesmall16,
            R.drawable.bircakesmall17,
            R.drawable.bircakesmall18, R.drawable.bircakesmall19,
            R.drawable.bircakesmall20,
            R.drawable.bircakesmall21,
            R.drawable.bircakesmall22,
            R.drawable.bircakesmall23,
            R.drawable.bircakesmall24, R.drawable.bircakesmall25,
            R.drawable.bircakesmall26,
            R.drawable.bircakesmall27,
            R.drawable.bircakesmall28,
            R.drawable.bircakesmall29, R.drawable.bircakesmall30
    };

    /**
     * Twenty-five ids, bcardsmall1 to bcardsmall25 in order, for category 3.
     */
    public static final int[] birthdayCardThumbs = {
            R.drawable.bcardsmall1,
            R.drawable.bcardsmall2,
            R.drawable.bcardsmall3,
            R.drawable.bcardsmall4,
            R.drawable.bcardsmall5,
            R.drawable.bcardsmall6,
            R.drawable.bcardsmall7,
            R.drawable.bcardsmall8,
            R.drawable.bcardsmall9,
            R.drawable.bcardsmall10,
            R.drawable.bcardsmall11, R.drawable.bcardsmall12,
            R.drawable.bcardsmall13,
            R.drawable.bcardsmall14,
            R.drawable.bcardsmall15,
            R.drawable.bcardsmall16,
            R.drawable.bcardsmall17,
            R.drawable.bcardsmall18, R.drawable.bcardsmall19,
            R.drawable.bcardsmall20,
            R.drawable.bcardsmall21,
            R.drawable.bcardsmall22,
            R.drawable.bcardsmall23,
            R.drawable.bcardsmall24, R.drawable.bcardsmall25
    };

    /**
     * Categories 4 to 15 (Journey through Thanks Giving) each get an empty array here, with the
     * same zero-length behaviour as birthdayThumbs.
     */
    public static final int[] journeyThumbs = new int[0];
    public static final int[] fashionThumbs = new int[0];
    /**
     * Paired by position with the label at index 6 in categoryNames.
     */
    public static final int[] friendshipThumbs = new int[0];
    public static final int[] funTimesThumbs = new int[0];
    public static final int[] inVogueThumbs = new int[0];
    public static final int[] lifeThumbs = new int[0];
    public static final int[] loveThumbs = new int[0];
    public static final int[] musicThumbs = new int[0];
    public static final int[] petThumbs = new int[0];
    public static final int[] schoolThumbs = new int[0];
    public static final int[] sportsThumbs = new int[0];
    /**
     * Last of the sixteen arrays, matching the final label at index 15.
     */
    public static final int[] thanksGivingThumbs = new int[0];
}
