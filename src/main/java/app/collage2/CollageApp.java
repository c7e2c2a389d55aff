/*
 * Keeps the list of 25 birthday card drawables and looks up each card's outline and canvas size by
 * drawable resource id. Both getters turn a resource id into a zero-based card index with the same
 * switch and then read the matching table entry. An id that matches no card gives null. Outlines
 * sit in a static table, so getCardBounds needs no instance. Sizes sit in a per-instance table, so
 * getCardSize needs a CollageApp instance.
 */
package app.collage2;

import android.app.Application;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

public final class CollageApp extends Application {

   /**
    * Position i holds bcard(i+1), which matches the index both getters derive; for example,
    * bcard10 is at position 9.
    */
   public static final int[] cardDrawables = new int[]{
         R.drawable.bcard1,
         R.drawable.bcard2,
         R.drawable.bcard3,
         R.drawable.bcard4,
         R.drawable.bcard5,
         R.drawable.bcard6,
         R.drawable.bcard7,
         R.drawable.bcard8,
         R.drawable.bcard9,
         R.drawable.bcard10,
         R.drawable.bcard11,
         R.drawable.bcard12,
         R.drawable.bcard13,
         R.drawable.bcard14,
         R.drawable.bcard15,
         R.drawable.bcard16,
         R.drawable.bcard17,
         R.drawable.bcard18,
         R.drawable.bcard19,
         R.drawable.bcard20,
         R.drawable.bcard21,
         R.drawable.bcard22,
         R.drawable.bcard23,
         R.drawable.bcard24,
         R.drawable.bcard25};
   /**
    * Per-card outlines, indexed like cardDrawables. Each card's entry is a list of polygons, and
    * each polygon is a list of {x, y} points.
    */
   public static final float[][][][] cardBounds;

   static {
	   // All 25 slots are allocated, but only slot 0 is filled here. The other slots stay null,
	   // and getCardBounds never reads them.
	   float[][][][] bounds = new float[25][][][];

	   // One closed square covering 0 to 600 on both axes, given as five points where the last
	   // repeats the first: (0,0), (600,0), (600,600), (0,600), then (0,0) again.
	   bounds[0] = new float[][][]{{{0.0F, 0.0F}, {600.0F, 0.0F}, {600.0F, 600.0F}, {0.0F, 600.0F}, {0.0F, 0.0F}}};
	   cardBounds = bounds;
   }

   /**
    * Canvas size per card, each stored as one {width, height} pair inside an outer array; all 25
    * cards are 800 by 800. This is an instance field, unlike cardBounds.
    */
   public final float[][][] cardSizes = new float[][][]{{{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}, {{800.0F, 800.0F}}};

   public CollageApp() {
   }

   /**
    * Returns the outline for a card resource id. The cases are listed in name order (bcard1,
    * bcard10, bcard11, ...), but each one still stores the card's numeric position; for example,
    * bcard10 gives 9.
    */
   public static float[][][] getCardBounds(int drawableId) {
	   // The value stays -1 when the id matches no card, and the second switch then sends it to
	   // its default.
	   byte index = -1;
	   switch (drawableId) {
		   case R.drawable.bcard1:
			   index = 0;
			   break;
		   case R.drawable.bcard10:
			   index = 9;
			   break;
		   case R.drawable.bcard11:
			   index = 10;
			   break;
		   case R.drawable.bcard12:
			   index = 11;
			   break;
		   case R.drawable.bcard13:
			   index = 12;
			   break;
		   case R.drawable.bcard14:
			   index = 13;
			   break;
		   case R.drawable.bcard15:
			   index = 14;
			   break;
		   case R.drawable.bcard16:
			   index = 15;
			   break;
		   case R.drawable.bcard17:
			   index = 16;
			   break;
		   case R.drawable.bcard18:
			   index = 17;
			   break;
		   case R.drawable.bcard19:
			   index = 18;
			   break;
		   case R.drawable.bcard2:
			   index = 1;
			   break;
		   case R.drawable.bcard20:
			   index = 19;
			   break;
		   case R.drawable.bcard21:
			   index = 20;
			   break;
		   case R.drawable.bcard22:
			   index = 21;
			   break;
		   case R.drawable.bcard23:
			   index = 22;
			   break;
		   case R.drawable.bcard24:
			   index = 23;
			   break;
		   case R.drawable.bcard25:
			   index = 24;
			   break;
		   case R.drawable.bcard3:
			   index = 2;
			   break;
		   case R.drawable.bcard4:
			   index = 3;
			   break;
		   case R.drawable.bcard5:
			   index = 4;
			   break;
		   case R.drawable.bcard6:
			   index = 5;
			   break;
		   case R.drawable.bcard7:
			   index = 6;
			   break;
		   case R.drawable.bcard8:
			   index = 7;
			   break;
		   case R.drawable.bcard9:
			   index = 8;
	   }

	   // Every valid index returns the same array object, cardBounds[0], so every card gets the
	   // 600x600 square. A caller that changes the returned arrays changes them for all cards.
	   switch (index) {
		   case 0:
			   return cardBounds[0];
		   case 1:
			   return cardBounds[0];
		   case 2:
			   return cardBounds[0];
		   case 3:
			   return cardBounds[0];
		   case 4:
			   return cardBounds[0];
		   case 5:
			   return cardBounds[0];
		   case 6:
			   return cardBounds[0];
		   case 7:
			   return cardBounds[0];
		   case 8:
			   return cardBounds[0];
		   case 9:
			   return cardBounds[0];
		   case 10:
			   return cardBounds[0];
		   case 11:
			   return cardBounds[0];
		   case 12:
			   return cardBounds[0];
		   case 13:
			   return cardBounds[0];
		   case 14:
			   return cardBounds[0];
		   case 15:
			   return cardBounds[0];
		   case 16:
			   return cardBounds[0];
		   case 17:
			   return cardBounds[0];
		   case 18:
			   return cardBounds[0];
		   case 19:
			   return cardBounds[0];
		   case 20:
			   return cardBounds[0];
		   case 21:
			   return cardBounds[0];
		   case 22:
			   return cardBounds[0];
		   case 23:
			   return cardBounds[0];
		   case 24:
			   return cardBounds[0];
		   // Reached only when index is still -1, that is, when the id is not one of the 25 cards.
		   default:
			   return null;
	   }
   }

   /**
    * Uses the same id-to-index mapping as getCardBounds, but each index reads its own cardSizes
    * entry. For example, bcard3 gives index 2 and returns cardSizes[2], which is {{800, 800}}. An
    * unknown id returns null.
    */
   public final float[][] getCardSize(int drawableId) {
	   byte index = -1;
	   switch (drawableId) {
		   case R.drawable.bcard1:
			   index = 0;
			   break;
		   case R.drawable.bcard10:
			   index = 9;
			   break;
		   case R.drawable.bcard11:
			   index = 10;
			   break;
		   case R.drawable.bcard12:
			   index = 11;
			   break;
		   case R.drawable.bcard13:
			   index = 12;
			   break;
		   case R.drawable.bcard14:
			   index = 13;
			   break;
		   case R.drawable.bcard15:
			   index = 14;
			   break;
		   case R.drawable.bcard16:
			   index = 15;
			   break;
		   case R.drawable.bcard17:
			   index = 16;
			   break;
		   case R.drawable.bcard18:
			   index = 17;
			   break;
		   case R.drawable.bcard19:
			   index = 18;
			   break;
		   case R.drawable.bcard2:
			   index = 1;
			   break;
		   case R.drawable.bcard20:
			   index = 19;
			   break;
		   case R.drawable.bcard21:
			   index = 20;
			   break;
		   case R.drawable.bcard22:
			   index = 21;
			   break;
		   case R.drawable.bcard23:
			   index = 22;
			   break;
		   case R.drawable.bcard24:
			   index = 23;
			   break;
		   case R.drawable.bcard25:
			   index = 24;
			   break;
		   case R.drawable.bcard3:
			   index = 2;
			   break;
		   case R.drawable.bcard4:
			   index = 3;
			   break;
		   case R.drawable.bcard5:
			   index = 4;
			   break;
		   case R.drawable.bcard6:
			   index = 5;
			   break;
		   case R.drawable.bcard7:
			   index = 6;
			   break;
		   case R.drawable.bcard8:
			   index = 7;
			   break;
		   case R.drawable.bcard9:
			   index = 8;
	   }

	   switch (index) {
		   case 0:
			   return this.cardSizes[0];
		   case 1:
			   return this.cardSizes[1];
		   case 2:
			   return this.cardSizes[2];
		   case 3:
			   return this.cardSizes[3];
		   case 4:
			   return this.cardSizes[4];
		   case 5:
			   return this.cardSizes[5];
		   case 6:
			   return this.cardSizes[6];
		   case 7:
			   return this.cardSizes[7];
		   case 8:
			   return this.cardSizes[8];
		   case 9:
			   return this.cardSizes[9];
		   case 10:
			   return this.cardSizes[10];
		   case 11:
			   return this.cardSizes[11];
		   case 12:
			   return this.cardSizes[12];
		   case 13:
			   return this.cardSizes[13];
		   case 14:
			   return this.cardSizes[14];
		   case 15:
			   return this.cardSizes[15];
		   case 16:
			   return this.cardSizes[16];
		   case 17:
			   return this.cardSizes[17];
		   case 18:
			   return this.cardSizes[18];
		   case 19:
			   return this.cardSizes[19];
		   case 20:
			   return this.cardSizes[20];
		   case 21:
			   return this.cardSizes[21];
		   case 22:
			   return this.cardSizes[22];
		   case 23:
			   return this.cardSizes[23];
		   case 24:
			   return this.cardSizes[24];
		   default:
			   return null;
	   }
   }

}
