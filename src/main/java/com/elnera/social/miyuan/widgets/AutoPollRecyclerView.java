/*
 * Scrolls a RecyclerView continuously by itself. startPolling posts a ScrollTask, which moves the
 * list 2 px on both axes and reposts itself every 32 ms. The chain ends when stopPolling clears
 * the polling flag and removes the queued task. Touch events are refused, so the user cannot drag
 * the list.
 */
package com.elnera.social.miyuan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    public static class ScrollTask implements Runnable{
        /**
         * A weak reference, so a queued runnable does not keep a detached view alive; once the
         * view is collected the chain ends.
         */
        public final WeakReference<AutoPollRecyclerView> viewRef;


        public ScrollTask(AutoPollRecyclerView view) {
            viewRef=new WeakReference<>(view);
        }

        @Override
        public void run() {
            final AutoPollRecyclerView view = viewRef.get();
            // The task reposts itself only while both flags are set. Clearing polling breaks the
            // chain at the next tick.
            if (view!=null&&view.polling&&view.started){

                view.scrollBy(2,2);
                view.postDelayed(view.scrollTask,32);
            }
        }
    }

    public boolean polling=false;
    public  boolean started=false;
    public ScrollTask scrollTask;

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollTask=new ScrollTask(this);
    }

    public void startPolling(){
        // Removing any queued task first keeps a restart from running two chains at once, which
        // would double the scroll speed.
        if(polling)
            stopPolling();
        started=true;
        polling=true;
        postDelayed(scrollTask,32);
    }
    public void stopPolling(){
        polling=false;
        removeCallbacks(scrollTask);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();
        // 不处理触摸事件，列表只自动滚动
        return false;
    }
}
