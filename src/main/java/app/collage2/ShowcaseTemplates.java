/*
 * Template table for 55 showcase layouts, each a drawable resource with a single region and a
 * single point in a 600x600 coordinate space. getShape and getPoints take a drawable resource id
 * and pick the template by a fixed switch, returning null for any id that is not a showcase
 * drawable. Every showcase shares one full-square region, so only the point differs between
 * templates. Regions are static and built once in a static initializer, while points are an
 * instance table, so getPoints needs an object of this class.
 */
package app.collage2;

import android.app.Application;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

public final class ShowcaseTemplates extends Application {

	/**
	 * Lists showcase1..showcase55 in index order, so showcaseN matches showcasePoints[N-1]. Adding
	 * a template means appending here, adding its point and adding a case to both switches, since
	 * the switches below do not read this array.
	 */
	public static final int[] showcaseDrawables = new int[]{
			R.drawable.showcase1,  R.drawable.showcase2,  R.drawable.showcase3,  R.drawable.showcase4,  R.drawable.showcase5,
			R.drawable.showcase6,  R.drawable.showcase7,  R.drawable.showcase8,  R.drawable.showcase9,  R.drawable.showcase10,
			R.drawable.showcase11, R.drawable.showcase12, R.drawable.showcase13, R.drawable.showcase14, R.drawable.showcase15,
			R.drawable.showcase16, R.drawable.showcase17, R.drawable.showcase18, R.drawable.showcase19, R.drawable.showcase20,
			R.drawable.showcase21, R.drawable.showcase22, R.drawable.showcase23, R.drawable.showcase24, R.drawable.showcase25,
			R.drawable.showcase26, R.drawable.showcase27, R.drawable.showcase28, R.drawable.showcase29, R.drawable.showcase30,
			R.drawable.showcase31, R.drawable.showcase32, R.drawable.showcase33, R.drawable.showcase34, R.drawable.showcase35,
			R.drawable.showcase36, R.drawable.showcase37, R.drawable.showcase38, R.drawable.showcase39, R.drawable.showcase40,
			R.drawable.showcase41, R.drawable.showcase42, R.drawable.showcase43, R.drawable.showcase44, R.drawable.showcase45,
			R.drawable.showcase46, R.drawable.showcase47, R.drawable.showcase48, R.drawable.showcase49, R.drawable.showcase50,
			R.drawable.showcase51, R.drawable.showcase52, R.drawable.showcase53, R.drawable.showcase54, R.drawable.showcase55
	};

	/**
	 * One point per showcase, 55 rows, each a single x,y pair because each showcase has one
	 * region. Many sit at (300,300), the centre of the square; others are offset, for example
	 * showcase3 uses (427,338), which is 127 right of and 38 below the centre.
	 */
	public final float[][][] showcasePoints = new float[][][]{
			{{300, 300}},
			{{300, 300}},
			{{427, 338}},
			{{300, 300}},
			{{300, 300}},
			{{296, 370}},
			{{178, 280}},
			{{300, 300}},
			{{413, 352}},
			{{300, 325}},
			{{300, 362}},
			{{421, 272}},
			{{360, 313}},
			{{293, 378}},
			{{299, 334}},
			{{293, 287}},
			{{300, 300}},
			{{300, 300}},
			{{156, 362}},
			{{165, 302}},
			{{300, 300}},
			{{336, 151}},
			{{300, 300}},
			{{293, 336}},
			{{307, 300}},
			{{292, 270}},
			{{300, 300}},
			{{186, 319}},
			{{301, 266}},
			{{200, 340}},
			{{300, 300}},
			{{310, 262}},
			{{300, 300}},
			{{219, 319}},
			{{300, 293}},
			{{332, 281}},
			{{300, 300}},
			{{306, 260}},
			{{300, 300}},
			{{306, 421}},
			{{303, 291}},
			{{300, 300}},
			{{294, 283}},
			{{300, 300}},
			{{300, 300}},
			{{300, 300}},
			{{300, 313}},
			{{300, 300}},
			{{449, 309}},
			{{301, 365}},
			{{300, 300}},
			{{294, 474}},
			{{393, 207}},
			{{300, 380}},
			{{300, 271}}
	};

	/**
	 * Assigned once in the static block below; final fixes only the reference, so the nested
	 * arrays stay writable.
	 */
	public static final float[][][][] showcaseShapes;

	static {
		// Only the first entry is filled in; every showcase uses this full 600x600 square.
		float[][][][] shapes = new float[55][][][];
		// The single region: a square traced corner to corner, with (0,0) repeated at the end to
		// close it.
		shapes[0] = new float[][][]{
				{
					{0, 0},
					{600, 0},
					{600, 600},
					{0, 600},
					{0, 0}
				}
		};
		// Built in a local first and published only after slot 0 is set. Slots 1 to 54 stay null,
		// so reading showcaseShapes[i] directly with i above 0 gives null; getShape avoids this by
		// always reading slot 0.
		showcaseShapes = shapes;
	}

	/**
	 * Every showcase case returns the same array instance, so a caller that writes into the result
	 * changes the region seen by all 55 templates. The 55 cases serve only to tell showcase ids
	 * apart from other ids.
	 */
	public static float[][][] getShape(int id) {
		switch (id) {
			case R.drawable.showcase1:
				return showcaseShapes[0];
			case R.drawable.showcase2:
				return showcaseShapes[0];
			case R.drawable.showcase3:
				return showcaseShapes[0];
			case R.drawable.showcase4:
				return showcaseShapes[0];
			case R.drawable.showcase5:
				return showcaseShapes[0];
			case R.drawable.showcase6:
				return showcaseShapes[0];
			case R.drawable.showcase7:
				return showcaseShapes[0];
			case R.drawable.showcase8:
				return showcaseShapes[0];
			case R.drawable.showcase9:
				return showcaseShapes[0];
			case R.drawable.showcase10:
				return showcaseShapes[0];
			case R.drawable.showcase11:
				return showcaseShapes[0];
			case R.drawable.showcase12:
				return showcaseShapes[0];
			case R.drawable.showcase13:
				return showcaseShapes[0];
			case R.drawable.showcase14:
				return showcaseShapes[0];
			case R.drawable.showcase15:
				return showcaseShapes[0];
			case R.drawable.showcase16:
				return showcaseShapes[0];
			case R.drawable.showcase17:
				return showcaseShapes[0];
			case R.drawable.showcase18:
				return showcaseShapes[0];
			case R.drawable.showcase19:
				return showcaseShapes[0];
			case R.drawable.showcase20:
				return showcaseShapes[0];
			case R.drawable.showcase21:
				return showcaseShapes[0];
			case R.drawable.showcase22:
				return showcaseShapes[0];
			case R.drawable.showcase23:
				return showcaseShapes[0];
			case R.drawable.showcase24:
				return showcaseShapes[0];
			case R.drawable.showcase25:
				return showcaseShapes[0];
			case R.drawable.showcase26:
				return showcaseShapes[0];
			case R.drawable.showcase27:
				return showcaseShapes[0];
			case R.drawable.showcase28:
				return showcaseShapes[0];
			case R.drawable.showcase29:
				return showcaseShapes[0];
			case R.drawable.showcase30:
				return showcaseShapes[0];
			case R.drawable.showcase31:
				return showcaseShapes[0];
			case R.drawable.showcase32:
				return showcaseShapes[0];
			case R.drawable.showcase33:
				return showcaseShapes[0];
			case R.drawable.showcase34:
				return showcaseShapes[0];
			case R.drawable.showcase35:
				return showcaseShapes[0];
			case R.drawable.showcase36:
				return showcaseShapes[0];
			case R.drawable.showcase37:
				return showcaseShapes[0];
			case R.drawable.showcase38:
				return showcaseShapes[0];
			case R.drawable.showcase39:
				return showcaseShapes[0];
			case R.drawable.showcase40:
				return showcaseShapes[0];
			case R.drawable.showcase41:
				return showcaseShapes[0];
			case R.drawable.showcase42:
				return showcaseShapes[0];
			case R.drawable.showcase43:
				return showcaseShapes[0];
			case R.drawable.showcase44:
				return showcaseShapes[0];
			case R.drawable.showcase45:
				return showcaseShapes[0];
			case R.drawable.showcase46:
				return showcaseShapes[0];
			case R.drawable.showcase47:
				return showcaseShapes[0];
			case R.drawable.showcase48:
				return showcaseShapes[0];
			case R.drawable.showcase49:
				return showcaseShapes[0];
			case R.drawable.showcase50:
				return showcaseShapes[0];
			case R.drawable.showcase51:
				return showcaseShapes[0];
			case R.drawable.showcase52:
				return showcaseShapes[0];
			case R.drawable.showcase53:
				return showcaseShapes[0];
			case R.drawable.showcase54:
				return showcaseShapes[0];
			case R.drawable.showcase55:
				return showcaseShapes[0];
			default:
				// Any id that is not one of showcase1..showcase55 lands here, including the bcard
				// drawables, and gets null.
				return null;
		}
	}

	/**
	 * Maps showcaseN to showcasePoints[N-1], for example showcase12 returns {{421, 272}}; unlike
	 * getShape each case reads its own row, and the row returned is the table's own array, not a
	 * copy.
	 */
	public final float[][] getPoints(int id) {
		switch (id) {
			case R.drawable.showcase1:
				return showcasePoints[0];
			case R.drawable.showcase2:
				return showcasePoints[1];
			case R.drawable.showcase3:
				return showcasePoints[2];
			case R.drawable.showcase4:
				return showcasePoints[3];
			case R.drawable.showcase5:
				return showcasePoints[4];
			case R.drawable.showcase6:
				return showcasePoints[5];
			case R.drawable.showcase7:
				return showcasePoints[6];
			case R.drawable.showcase8:
				return showcasePoints[7];
			case R.drawable.showcase9:
				return showcasePoints[8];
			case R.drawable.showcase10:
				return showcasePoints[9];
			case R.drawable.showcase11:
				return showcasePoints[10];
			case R.drawable.showcase12:
				return showcasePoints[11];
			case R.drawable.showcase13:
				return showcasePoints[12];
			case R.drawable.showcase14:
				return showcasePoints[13];
			case R.drawable.showcase15:
				return showcasePoints[14];
			case R.drawable.showcase16:
				return showcasePoints[15];
			case R.drawable.showcase17:
				return showcasePoints[16];
			case R.drawable.showcase18:
				return showcasePoints[17];
			case R.drawable.showcase19:
				return showcasePoints[18];
			case R.drawable.showcase20:
				return showcasePoints[19];
			case R.drawable.showcase21:
				return showcasePoints[20];
			case R.drawable.showcase22:
				return showcasePoints[21];
			case R.drawable.showcase23:
				return showcasePoints[22];
			case R.drawable.showcase24:
				return showcasePoints[23];
			case R.drawable.showcase25:
				return showcasePoints[24];
			case R.drawable.showcase26:
				return showcasePoints[25];
			case R.drawable.showcase27:
				return showcasePoints[26];
			case R.drawable.showcase28:
				return showcasePoints[27];
			case R.drawable.showcase29:
				return showcasePoints[28];
			case R.drawable.showcase30:
				return showcasePoints[29];
			case R.drawable.showcase31:
				return showcasePoints[30];
			case R.drawable.showcase32:
				return showcasePoints[31];
			case R.drawable.showcase33:
				return showcasePoints[32];
			case R.drawable.showcase34:
				return showcasePoints[33];
			case R.drawable.showcase35:
				return showcasePoints[34];
			case R.drawable.showcase36:
				return showcasePoints[35];
			case R.drawable.showcase37:
				return showcasePoints[36];
			case R.drawable.showcase38:
				return showcasePoints[37];
			case R.drawable.showcase39:
				return showcasePoints[38];
			case R.drawable.showcase40:
				return showcasePoints[39];
			case R.drawable.showcase41:
				return showcasePoints[40];
			case R.drawable.showcase42:
				return showcasePoints[41];
			case R.drawable.showcase43:
				return showcasePoints[42];
			case R.drawable.showcase44:
				return showcasePoints[43];
			case R.drawable.showcase45:
				return showcasePoints[44];
			case R.drawable.showcase46:
				return showcasePoints[45];
			case R.drawable.showcase47:
				return showcasePoints[46];
			case R.drawable.showcase48:
				return showcasePoints[47];
			case R.drawable.showcase49:
				return showcasePoints[48];
			case R.drawable.showcase50:
				return showcasePoints[49];
			case R.drawable.showcase51:
				return showcasePoints[50];
			case R.drawable.showcase52:
				return showcasePoints[51];
			case R.drawable.showcase53:
				return showcasePoints[52];
			case R.drawable.showcase54:
				return showcasePoints[53];
			case R.drawable.showcase55:
				return showcasePoints[54];
			default:
				// Null for ids outside the showcase set, the same contract as getShape.
				return null;
		}
	}

}
