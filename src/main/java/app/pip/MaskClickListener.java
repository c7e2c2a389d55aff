package app.pip;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.piplib.PipActivity;

public final class MaskClickListener implements View.OnClickListener {

    public final MaskViewHolder holder;

    public MaskClickListener(MaskViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The view tag holds the adapter position set when the row was bound. mObservable.c is
        // called with the old index before the selection changes and with the new index after it.
        MaskAdapter adapter = holder.adapter;
        adapter.mObservable.c(adapter.selectedIndex);
        adapter.selectedIndex = (Integer) view.getTag();
        adapter.mObservable.c(adapter.selectedIndex);
        PipActivity pip = adapter.controller.activity;
        // A frame is rebuilt only when the tapped item differs from the current frameIndex, so
        // tapping the current frame does nothing.
        if (pip.frameIndex != adapter.selectedIndex) {
            pip.selectFrame(adapter.selectedIndex);
        }
    }
}
