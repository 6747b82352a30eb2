/*
 * Process-wide singleton that creates centred loading dialogs with Theme_Dialog and shows or
 * dismisses them; it ignores null dialogs and calls that would not change visibility.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;

import com.elnera.social.miyuan.R;

public class LoadingDialogManager {
    public static  volatile LoadingDialogManager instance;
    /**
     * Double-checked locking: the volatile field makes an instance created on one thread fully
     * visible to other threads, and the second check inside the lock keeps two threads from both
     * creating one.
     */
    public static LoadingDialogManager getInstance(){
        if (instance==null){
            synchronized (LoadingDialogManager.class){
                if (instance==null){
                    instance=new LoadingDialogManager();
                }
            }
        }
        return instance;
    }

    public void showDialog(LoadingDialog dialog){
        if (dialog!=null&&!dialog.isShowing()){
            dialog.show();
        }
    }

    public void dismissDialog(LoadingDialog dialog){
        if (dialog!=null&&dialog.isShowing()){
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public LoadingDialog createDialog(Context context,int resID){
        return new LoadingDialog(context,resID, R.style.Theme_Dialog, Gravity.CENTER);
    }
}
