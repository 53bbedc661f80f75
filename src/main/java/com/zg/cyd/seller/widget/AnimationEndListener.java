/*
 * Relays the end of an animation to the owning TopPopupWindow by sending an empty message with
 * what 0 to its handler; the start and repeat callbacks do nothing.
 */
package com.zg.cyd.seller.widget;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final TopPopupWindow owner;

    AnimationEndListener(TopPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.handler.sendEmptyMessage(0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
