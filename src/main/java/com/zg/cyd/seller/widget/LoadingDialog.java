/*
 * Centered, undimmed progress dialog showing a message from widget_loading; its keys go through
 * DialogKeyListener, which reads the package-private dismissable, finishActivity and context
 * fields set here.
 */
package com.zg.cyd.seller.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zg.cyd.seller.R;

/**
 * 加载对话框
 */
public class LoadingDialog extends Dialog {
    private LayoutInflater inflater;
    private TextView messageText;
    private WindowManager.LayoutParams layoutParams;

    boolean finishActivity = false;
    boolean dismissable = true;

    Context context;

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog);

        this.context = context;

        // Touches outside don't close it; the back key is handled by DialogKeyListener.
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new DialogKeyListener(this));

        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.widget_loading, null);

        messageText = (TextView) view.findViewById(R.id.loading_text);

        setContentView(view);

        layoutParams = getWindow().getAttributes();

        layoutParams.gravity = Gravity.CENTER;
        // 0 leaves the content behind the dialog undimmed.
        layoutParams.dimAmount = 0;
        layoutParams.alpha = 1;

        getWindow().setAttributes(layoutParams);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    /**
     * Turning this on clears dismissable, and DialogKeyListener returns early while dismissable is
     * false, so the activity is finished on back only if setDismissable(true) is called after
     * this.
     */
    public void setFinishActivity(boolean b) {
        finishActivity = b;

        if (finishActivity) {
            dismissable = false;
        }
    }
}
