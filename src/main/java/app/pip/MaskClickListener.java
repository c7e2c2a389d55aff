package app.pip;

import android.view.View;

import happy.birthday.collage.birthday.photo.editor.collages.maker.photocollage.piplib.PipActivity;

public final class MaskClickListener implements View.OnClickListener {

    public final MaskViewHolder holder;

    public MaskClickListener(MaskViewHolder paramMaskViewHolder) {
        holder = paramMaskViewHolder;
    }

    @Override
    public void onClick(View paramView) {
        // The view tag holds the adapter position set when the row was bound. i.c is called with
        // the old index before the selection changes and with the new index after it.
        MaskAdapter localMaskAdapter = holder.adapter;
        int i = localMaskAdapter.selectedIndex;
        localMaskAdapter.i.c(i);
        int j = ((Integer) paramView.getTag()).intValue();
        holder.adapter.selectedIndex = j;
        localMaskAdapter = holder.adapter;
        i = localMaskAdapter.selectedIndex;
        localMaskAdapter.i.c(i);
        localMaskAdapter = holder.adapter;
        PipActivityCallbacks localPipApplyFrameDialog = localMaskAdapter.controller;
        i = localMaskAdapter.selectedIndex;
        PipActivity localPipActivity = localPipApplyFrameDialog.activity;
        // A frame is rebuilt only when the tapped item differs from the current frameIndex, so
        // tapping the current frame does nothing.
        if (localPipActivity.frameIndex != i) {
            localPipActivity.selectFrame(i);
        }
    }
}
