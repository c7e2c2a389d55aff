/*
 * Shows the target screen's previewImageView while a finger is down and hides it again on release
 * or cancel. Kind 2 casts the target to EffectsActivity, and any other kind casts it to
 * StylishEffectsActivity.
 */
package view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.EffectsActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.filter.photo.effect.StylishEffectsActivity;

/**
 * The compare button of an effects screen (kind 2: EffectsActivity, kind 3:
 * StylishEffectsActivity): the unfiltered photo shows over the filtered one while it is pressed.
 */
public final class CompareTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public CompareTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The view is looked up on every event, so the listener keeps only the target object.
        ImageView original = kind == 2 ? ((EffectsActivity) target).previewImageView : ((StylishEffectsActivity) target).previewImageView;
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            original.setVisibility(View.VISIBLE);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            original.setVisibility(View.INVISIBLE);
        }
        // Returning true consumes ACTION_DOWN, which the view needs in order to be sent the later
        // UP.
        return true;
    }
}
