package app.tools;

import happy.birthday.collage.birthday.photo.editor.collages.maker.R;

/**
 * The frame editor's tool panels, in toolbar order: background, layout, showcase, card, photo,
 * sticker, filter, text, brush. Layout, showcase and card all show the frame strip.
 */
public final class CollageSlotIds {
    public static final int[] ids = new int[]{
            R.id.panel_background, R.id.panel_templates, R.id.panel_templates, R.id.panel_templates, R.id.panel_photo,
            R.id.panel_sticker, R.id.panel_filter, R.id.panel_text, R.id.panel_brush
    };
}
