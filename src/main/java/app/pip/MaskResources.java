/*
 * Static resource tables for the picture-in-picture frame choices: mask drawables, thumbnail
 * drawables, frame drawables and a table of float offsets. Nothing here is computed; the tables
 * are read through the class name. Each of the three id arrays holds 61 entries, and maskOffsets
 * holds 122 values, twice that count.
 */
package app.pip;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly and is
 * used as MaskResources.maskIds and the like.
 */
public abstract class MaskResources {

    /**
     * The entries are R.drawable ids generated at build time, so their numeric values can differ
     * between builds and only their order within the array is stable. There are 36 named masks
     * first, then pipmask1 through pipmask25, giving 61 entries. The final keyword fixes only the
     * array reference. Any code can still overwrite elements, and because the arrays are shared
     * static state, a change would be seen by every reader.
     */
    public static final int[] maskIds = new int[] {
            R.drawable.pipmask86, R.drawable.mask_bubble, R.drawable.mask_beer_mug, R.drawable.mask_lens,
            R.drawable.mask_phone_cam, R.drawable.mask_one_hand, R.drawable.mask_color_bottle, R.drawable.mask_fish_bowl,
            R.drawable.mask_water_bottle, R.drawable.mask_wine, R.drawable.mask_love_potion, R.drawable.mask_love_hands,
            R.drawable.mask_red_bottle, R.drawable.mask_water_drop, R.drawable.mask_macbook, R.drawable.mask_makeup_mirror,
            R.drawable.mask_lab, R.drawable.mask_milk_bottle, R.drawable.mask_oil_lamp, R.drawable.mask_glass_water,
            R.drawable.mask_steam_window, R.drawable.mask_water_heart, R.drawable.mask_dropplet, R.drawable.mask_peeling,
            R.drawable.mask_calendar, R.drawable.mask_book, R.drawable.mask_light_bulb, R.drawable.mask_cam_rec,
            R.drawable.mask_car_mirror, R.drawable.mask_alarm_clock, R.drawable.mask_jar, R.drawable.mask_coffee_love,
            R.drawable.mask_big_bottle, R.drawable.mask_flame_heart, R.drawable.mask_dropplet_trans, R.drawable.mask_empty_milk_bottle,
            R.drawable.pipmask1, R.drawable.pipmask2, R.drawable.pipmask3, R.drawable.pipmask4, R.drawable.pipmask5,
            R.drawable.pipmask6, R.drawable.pipmask7, R.drawable.pipmask8, R.drawable.pipmask9, R.drawable.pipmask10,
            R.drawable.pipmask11, R.drawable.pipmask12, R.drawable.pipmask13, R.drawable.pipmask14, R.drawable.pipmask15,
            R.drawable.pipmask16, R.drawable.pipmask17, R.drawable.pipmask18, R.drawable.pipmask19, R.drawable.pipmask20,
            R.drawable.pipmask21, R.drawable.pipmask22, R.drawable.pipmask23, R.drawable.pipmask24, R.drawable.pipmask25
    };

    /**
     * This array holds 61 thumbnail ids: pipthumb first, then sixty pip_recylcer drawables in
     * ascending numeric order. It has the same length as maskIds and frameIds.
     */
    public static final int[] thumbIds = new int[] {
            R.drawable.pipthumb, R.drawable.pip_recylcer_000, R.drawable.pip_recylcer_001, R.drawable.pip_recylcer_002,
            R.drawable.pip_recylcer_003, R.drawable.pip_recylcer_004, R.drawable.pip_recylcer_005, R.drawable.pip_recylcer_006,
            R.drawable.pip_recylcer_007, R.drawable.pip_recylcer_008, R.drawable.pip_recylcer_009, R.drawable.pip_recylcer_010,
            R.drawable.pip_recylcer_011, R.drawable.pip_recylcer_012, R.drawable.pip_recylcer_013, R.drawable.pip_recylcer_014,
            R.drawable.pip_recylcer_015, R.drawable.pip_recylcer_016, R.drawable.pip_recylcer_017, R.drawable.pip_recylcer_018,
            R.drawable.pip_recylcer_019, R.drawable.pip_recylcer_020, R.drawable.pip_recylcer_021, R.drawable.pip_recylcer_022,
            R.drawable.pip_recylcer_023, R.drawable.pip_recylcer_024, R.drawable.pip_recylcer_025, R.drawable.pip_recylcer_026,
            R.drawable.pip_recylcer_027, R.drawable.pip_recylcer_028, R.drawable.pip_recylcer_029, R.drawable.pip_recylcer_030,
            R.drawable.pip_recylcer_031, R.drawable.pip_recylcer_032, R.drawable.pip_recylcer_033, R.drawable.pip_recylcer_034,
            R.drawable.pip_recylcer_036, R.drawable.pip_recylcer_037, R.drawable.pip_recylcer_038, R.drawable.pip_recylcer_039,
            R.drawable.pip_recylcer_040, R.drawable.pip_recylcer_041, R.drawable.pip_recylcer_042, R.drawable.pip_recylcer_043,
            R.drawable.pip_recylcer_044, R.drawable.pip_recylcer_045, R.drawable.pip_recylcer_046, R.drawable.pip_recylcer_047,
            R.drawable.pip_recylcer_048, R.drawable.pip_recylcer_049, R.drawable.pip_recylcer_050, R.drawable.pip_recylcer_051,
            R.drawable.pip_recylcer_052, R.drawable.pip_recylcer_053, R.drawable.pip_recylcer_054, R.drawable.pip_recylcer_055,
            R.drawable.pip_recylcer_056, R.drawable.pip_recylcer_057, R.drawable.pip_recylcer_058, R.drawable.pip_recylcer_059,
            R.drawable.pip_recylcer_060
    };


    /**
     * This array holds 122 floats, all whole numbers between 0 and 322 written with the F suffix.
     * The count is exactly twice the 61 entries of each id array.
     */
    public static final float[] maskOffsets = new float[] {
            163.0F, 213.0F, 223.0F, 222.0F, 49.0F, 136.0F, 192.0F, 224.0F, 176.0F, 84.0F,
            4.0F, 74.0F, 41.0F, 232.0F, 48.0F, 278.0F, 48.0F, 250.0F, 303.0F, 22.0F,
            14.0F, 160.0F, 194.0F, 261.0F, 124.0F, 308.0F, 118.0F, 240.0F, 125.0F, 105.0F,
            243.0F, 85.0F, 100.0F, 189.0F, 303.0F, 220.0F, 113.0F, 266.0F, 146.0F, 215.0F,
            11.0F, 0.0F, 122.0F, 151.0F, 163.0F, 50.0F, 130.0F, 165.0F, 220.0F, 274.0F,
            0.0F, 111.0F, 143.0F, 145.0F, 128.0F, 211.0F, 48.0F, 243.0F, 77.0F, 140.0F,
            93.0F, 179.0F, 165.0F, 35.0F, 154.0F, 276.0F, 140.0F, 220.0F, 163.0F, 142.0F,
            30.0F, 21.0F, 107.0F, 224.0F, 215.0F, 198.0F, 138.0F, 62.0F, 33.0F, 98.0F,
            256.0F, 254.0F, 160.0F, 101.0F, 118.0F, 141.0F, 229.0F, 105.0F, 59.0F, 225.0F,
            148.0F, 200.0F, 0.0F, 161.0F, 153.0F, 170.0F, 123.0F, 86.0F, 175.0F, 175.0F,
            219.0F, 139.0F, 75.0F, 178.0F, 17.0F, 184.0F, 22.0F, 158.0F, 54.0F, 210.0F,
            237.0F, 246.0F, 261.0F, 322.0F, 145.0F, 214.0F, 166.0F, 208.0F, 292.0F, 243.0F,
            135.0F, 180.0F
    };


    /**
     * Like maskIds, this array lists 36 named entries and then pipframe1 through pipframe25, 61 in
     * all. The named entries match maskIds one for one by index (bubble with bubble, lens with
     * lens), so an entry added to one array needs its partner at the same position in the other.
     */
    public static final int[] frameIds = new int[] {
            R.drawable.pipframe86, R.drawable.shade_bubble, R.drawable.shade_beer_mug, R.drawable.shade_lens,
            R.drawable.shade_phone_cam, R.drawable.shade_one_hand, R.drawable.shade_color_bottle, R.drawable.shade_fish_bowl,
            R.drawable.shade_water_bottle, R.drawable.shade_wine, R.drawable.shade_love_potion, R.drawable.shade_love_hands,
            R.drawable.shade_red_bottle, R.drawable.shade_water_drop, R.drawable.shade_macbook, R.drawable.shade_makeup_mirror,
            R.drawable.shade_lab, R.drawable.shade_milk_bottle, R.drawable.shade_oil_lamp, R.drawable.shade_glass_water,
            R.drawable.shade_steam_glass, R.drawable.shade_water_heart, R.drawable.shade_droplet, R.drawable.shade_peeling,
            R.drawable.shade_calendar, R.drawable.shade_book, R.drawable.shade_light_bulb, R.drawable.shade_cam_rec,
            R.drawable.shade_car_mirror, R.drawable.shade_alarm_clock, R.drawable.shade_jar, R.drawable.shade_coffee_love,
            R.drawable.shade_big_bottle, R.drawable.shade_flame_heart, R.drawable.shade_dropplet_trans, R.drawable.shade_empty_milk_bottle6,
            R.drawable.pipframe1, R.drawable.pipframe2, R.drawable.pipframe3, R.drawable.pipframe4, R.drawable.pipframe5,
            R.drawable.pipframe6, R.drawable.pipframe7, R.drawable.pipframe8, R.drawable.pipframe9, R.drawable.pipframe10,
            R.drawable.pipframe11, R.drawable.pipframe12, R.drawable.pipframe13, R.drawable.pipframe14, R.drawable.pipframe15,
            R.drawable.pipframe16, R.drawable.pipframe17, R.drawable.pipframe18, R.drawable.pipframe19, R.drawable.pipframe20,
            R.drawable.pipframe21, R.drawable.pipframe22, R.drawable.pipframe23, R.drawable.pipframe24, R.drawable.pipframe25
    };
}
