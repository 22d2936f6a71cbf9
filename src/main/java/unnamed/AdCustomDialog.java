/*
 * Extends Dialog so that it inflates an optional layout into itself when created, remembers its
 * content view, and manages a second progress dialog built by DialogFactory. onStop sets the
 * stopped flag and onStart clears it, and showAlert returns early while the flag is set, so the
 * second dialog is not shown while this dialog is stopped. showAlert creates the second dialog
 * once and reuses it. dismissAlert only hides it and keeps the reference. show and dismiss wrap
 * the framework calls in try/catch, so failures are logged instead of reaching the caller.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 自定义对话框类，继承自 Dialog。
 * 提供了对话框显示、隐藏和管理的基本功能
 */
public class AdCustomDialog extends Dialog {
    // 日志标签
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 表示对话框是否已停止的标志
    private boolean stopped;
    // 对话框管理的内容视图
    public View contentView;
    // 由 createDialog 创建的附加对话框
    public Dialog alertDialog;
    // 与对话框关联的 Activity
    public Activity activity;
    // 内容视图的布局资源 ID
    private int layoutId;

    /**
     * 构造函数，使用默认的样式创建对话框
     *
     * @param context 上下文环境
     */
    public AdCustomDialog(Context context) {
        // Passes layoutId 0, which onCreate skips because it only inflates when layoutId > 0, so
        // with this constructor the caller must supply content through setContentView.
        this(context, R.style.SSdkCustomDialog, 0);
    }

    /**
     * 构造函数，使用自定义布局创建对话框
     *
     * @param context  上下文环境
     * @param layoutId 自定义布局的资源 ID
     */
    public AdCustomDialog(Context context, int layoutId) {
        // Uses the same default style as the one-argument constructor but gives onCreate a layout
        // to inflate.
        this(context, R.style.SSdkCustomDialog, layoutId);
    }

    /**
     * 构造函数，可以指定样式和布局创建对话框
     *
     * @param context  上下文环境
     * @param style    对话框的样式
     * @param layoutId 自定义布局的资源 ID
     */
    public AdCustomDialog(Context context, int style, int layoutId) {
        super(context, style);
        // The context must be an Activity, or the cast throws ClassCastException here. The stored
        // Activity is what createDialog later hands to DialogFactory.
        this.activity = (Activity) context;
        this.layoutId = layoutId;
    }

    /**
     * 隐藏附加对话框
     */
    public void dismissAlert() {
        long startTime = System.currentTimeMillis();
        Dialog dialog = this.alertDialog;
        if (dialog != null) {
            // The reference is kept, not cleared, so a later showAlert shows this same instance
            // again instead of building a new one.
            dialog.dismiss();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881382L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取对话框的内容视图
     *
     * @return 内容视图
     */
    public View getContentView() {
        long startTime = System.currentTimeMillis();
        View view = this.contentView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881382L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 重写 Dialog 的 dismiss 方法，添加异常处理
     */
    @Override
    public void dismiss() {
        long startTime = System.currentTimeMillis();
        try {
            // Any Exception from the framework dismiss is caught and logged with its stack through
            // DebugLogger.logException, so callers never need to handle it.
            super.dismiss();
        } catch (Exception e) {
            DebugLogger.logException(logTag, e);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881382L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建对话框
     *
     * @return 创建的对话框
     */
    public Dialog createDialog() {
        long startTime = System.currentTimeMillis();
        // Each call builds a fresh dialog. showAlert stores the first result in alertDialog, so
        // repeated showAlert calls do not create more.
        AlertDialog dialog = DialogFactory.createProgressDialog(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881382L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dialog;
    }

    /**
     * 判断附加对话框是否正在显示
     *
     * @return 附加对话框是否正在显示
     */
    public boolean isDialogShowing() {
        long startTime = System.currentTimeMillis();
        // The null check lets this run before showAlert has ever created the dialog, in which case
        // it returns false.
        boolean isShowing = this.alertDialog != null && this.alertDialog.isShowing();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881382L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isShowing;
    }

    /**
     * 显示附加对话框
     */
    public void showAlert() {
        long startTime = System.currentTimeMillis();
        // While this dialog is stopped, nothing is created or shown.
        if (this.stopped) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712042881382L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The dialog is created lazily on the first showAlert that runs while this dialog is not
        // stopped.
        if (this.alertDialog == null) {
            this.alertDialog = createDialog();
        }
        // Skipping show when the dialog is already visible makes repeated showAlert calls
        // harmless.
        if (!isDialogShowing()) {
            this.alertDialog.show();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881382L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断对话框是否已停止
     *
     * @return 对话框是否已停止
     */
    public boolean isStopped() {
        long startTime = System.currentTimeMillis();
        boolean result = this.stopped;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881382L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 重写 Dialog 的 onCreate 方法，用于初始化对话框内容
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // A layoutId of 0 or below means no layout was given, and any view set earlier through
        // setContentView stays in place.
        if (this.layoutId > 0) {
            // Inflating with a null parent means the root element's layout parameters from the XML
            // are not applied against a parent.
            this.contentView = LayoutInflater.from(getContext()).inflate(this.layoutId, null);
            // Goes through the overridden setContentView, which assigns contentView again.
            setContentView(this.contentView);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881382L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重写 Dialog 的 onStart 方法，在对话框显示时调用
     */
    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        // The flag is cleared before the framework start, so showAlert works again once the dialog
        // is back on screen.
        this.stopped = false;
        super.onStart();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881382L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重写 Dialog 的 onStop 方法，在对话框停止时调用
     */
    @Override
    public void onStop() {
        long startTime = System.currentTimeMillis();
        // The flag is set before the framework stop runs, so any later showAlert becomes a no-op
        // until onStart runs again.
        this.stopped = true;
        super.onStop();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881382L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重写 Dialog 的 setContentView 方法，设置对话框的内容视图
     *
     * @param view 要设置为内容视图的 View
     */
    @Override
    public void setContentView(@NonNull View view) {
        long startTime = System.currentTimeMillis();
        super.setContentView(view);
        // Stores the view whether it came from layoutId inflation in onCreate or from an outside
        // caller, so getContentView returns whichever was set last.
        this.contentView = view;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881382L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重写 Dialog 的 show 方法，添加异常处理
     */
    @Override
    public void show() {
        long startTime = System.currentTimeMillis();
        try {
            // A failing show is caught, and only the exception message, without the stack, goes to
            // logDebugChunked. The stopped flag is not touched here.
            super.show();
        } catch (Exception e) {
            DebugLogger.logDebugChunked(logTag, e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712042881382L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
