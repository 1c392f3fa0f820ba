// Stand-in for the vivo ad SDK (not served here): no ad service behind it, only what this app calls.
// A plain view holding a close button: a click on it is the user closing the banner.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private MediaListener mediaListener;

    public VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> listener.onAdClose(this));
        addView(close);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Ends the view: it shows nothing more. */
    public void destroy() {
        removeAllViews();
    }
}
