package com.oz.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view that counts down from setTime seconds once start is called, showing the seconds
 * left. The listener gets the seconds left on each tick and a call when time is up.
 */
public class CountDownTimerView extends TextView {

    public interface TimerListener {
        void onFinish();

        void onTick(long time);
    }

    private long time;
    private TimerListener listener;
    private CountDownTimer timer;

    public CountDownTimerView(Context context) {
        super(context);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(long seconds) {
        this.time = seconds;
        setText(String.valueOf(seconds));
    }

    public void setOnTimerListener(TimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (timer != null)
            timer.cancel();
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick shows the full time.
                long left = (millisUntilFinished + 999) / 1000;
                setText(String.valueOf(left));
                if (listener != null)
                    listener.onTick(left);
            }

            @Override
            public void onFinish() {
                setText("0");
                if (listener != null)
                    listener.onFinish();
            }
        }.start();
    }

    public void cancel() {
        if (timer != null)
            timer.cancel();
    }

    /**
     * A view that leaves the screen stops counting, so time-up is not reported for a closed screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
