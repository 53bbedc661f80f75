/*
 * Click listener that hands every click on its view to MoreActivity_.handleClick, so that row uses
 * MoreActivity's switch on view id.
 */
package com.evlezo.activity.more;

import android.view.View;

class CleanClickListener
    implements View.OnClickListener
{

    final MoreActivity_ activity;

    CleanClickListener(MoreActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleClick(view);
    }

}
