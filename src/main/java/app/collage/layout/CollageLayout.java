package app.collage.layout;

import android.graphics.PointF;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

import java.util.ArrayList;

/**
 * The layouts (LayerMasks) for a number of photos on a width x height canvas.
 */
public class CollageLayout {
    public ArrayList layers;

    /** One icon per layout, by photo count - 1; filled by create. */
    public static final int[][] layoutIcons = new int[9][];

    /**
     * The tables hold 2, 3, 4 and 5 photos. For the other counts the gallery allows (1 and 6 to 9)
     * there is one plainest layout: one full cell, or an even grid whose last row shares its
     * width. Scrapbook mode has one layout of overlapping cells, each about half the canvas,
     * stepped from the top left to the bottom right; its pieces are then moved freely.
     */
    public static CollageLayout create(int count, int width, int height, boolean scrapbook) {
        CollageLayout layout;
        if (scrapbook) {
            layout = scrapbookLayout(count, width, height);
        } else if (count == 2) {
            layout = new MaskCollageLayouts(width, height);
        } else if (count == 3) {
            layout = new ShapeCollageLayout(width, height);
        } else if (count == 4) {
            layout = new CollageMaskLayouts(width, height);
        } else if (count == 5) {
            layout = new MaskLayout(width, height);
        } else {
            layout = gridLayout(count, width, height);
        }
        int[] icons = new int[layout.layers.size()];
        java.util.Arrays.fill(icons, R.drawable.collage_layout_icon);
        layoutIcons[count - 1] = icons;
        int[] order = new int[icons.length];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        app.collage.CollageLayouts.layoutIds[count - 1] = order;
        return layout;
    }

    public static PointF[] rect(float left, float top, float right, float bottom) {
        return new PointF[]{new PointF(left, top), new PointF(right, top), new PointF(right, bottom), new PointF(left, bottom)};
    }

    public static CollageLayout gridLayout(int count, int width, int height) {
        int columns = (int) Math.ceil(Math.sqrt(count));
        int rows = (count + columns - 1) / columns;
        ArrayList<PointF[]> shapes = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            int inRow = row == rows - 1 ? count - row * columns : columns;
            float cellWidth = width / (float) inRow;
            float cellHeight = height / (float) rows;
            int column = i % columns;
            shapes.add(rect(column * cellWidth, row * cellHeight, (column + 1) * cellWidth, (row + 1) * cellHeight));
        }
        CollageLayout layout = new CollageLayout();
        layout.layers = new ArrayList();
        layout.layers.add(new LayerMask(shapes));
        return layout;
    }

    public static CollageLayout scrapbookLayout(int count, int width, int height) {
        ArrayList<PointF[]> shapes = new ArrayList<>();
        float step = count > 1 ? 0.5f / (count - 1) : 0f;
        for (int i = 0; i < count; i++) {
            float left = width * (count > 1 ? step * i : 0.25f);
            float top = height * (count > 1 ? step * i : 0.25f);
            shapes.add(rect(left, top, left + width * 0.5f, top + height * 0.5f));
        }
        CollageLayout layout = new CollageLayout();
        layout.layers = new ArrayList();
        layout.layers.add(new LayerMask(shapes));
        return layout;
    }
}
