/* Stand-in for vivo's ad SDK (an ad service, on no registry): only what the channel calls. */
package com.vivo.mobilead;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * What every stand-in ad shows: one solid block in its ad kind's colour with a close button that
 * says 关闭. It reports its show when attached, a click when the block is tapped, and its close when
 * the close button is tapped, leaving its parent then unless the app removes it itself.
 */
public class AdPlaceholder extends FrameLayout {
    private final boolean leavesOnClose;
    private Runnable onShow;
    private Runnable onClick;
    private Runnable onClose;

    public AdPlaceholder(Context context, int color, int widthDp, int heightDp, boolean leavesOnClose) {
        super(context);
        this.leavesOnClose = leavesOnClose;
        float density = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(color);
        setMinimumWidth(Math.round(widthDp * density));
        setMinimumHeight(Math.round(heightDp * density));
        setOnClickListener(v -> onClick.run());
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> close());
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
    }

    public AdPlaceholder listen(Runnable onShow, Runnable onClick, Runnable onClose) {
        this.onShow = onShow;
        this.onClick = onClick;
        this.onClose = onClose;
        return this;
    }

    private void close() {
        if (leavesOnClose && getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onClose.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onShow.run();
    }

    /** Puts the placeholder over the activity's content, size being a LayoutParams size. */
    public void showOver(Activity activity, int size, int gravity) {
        activity.addContentView(this, new LayoutParams(size, size, gravity));
    }

    /** Runs the callback on the main looper after delayMillis, as the SDK's callbacks come. */
    public static void later(Runnable callback, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(callback, delayMillis);
    }

    /** Answers a load on the main looper: failed for an empty position id, else loaded. */
    public static void load(String posId, Runnable failed, Runnable loaded) {
        later(TextUtils.isEmpty(posId) ? failed : loaded, 0);
    }
}
