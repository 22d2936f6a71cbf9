/*
 * Shows a permission statement screen, asks for runtime permissions through PermissionsDispatcher
 * annotations, and reports the outcome to one static callback. A caller checks
 * needRequestPermission, then calls requestPermission, which stores the callback and starts this
 * activity. onCreate either rejects at once when a denial was saved within the last 24 hours, or
 * shows the statement and hands off to AnswerPermissionHelper. The annotated methods end in
 * allowAndFinish or rejectAndFinish, which close the screen and notify the callback. A plain
 * denial saves a timestamp that hasDenied reads to hold back new requests for a day.
 */
package com.syvetor.answer.permission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.answer.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.AnswerPermissionHelper;
import unnamed.AppUtils3;
import unnamed.EventReporter3;
import unnamed.OrientationFixer;
import unnamed.PrefsHelper;
import unnamed.StringDecoder;
import unnamed.UserSettings;

@RuntimePermissions
public class AnswerCheckPermissionActivity extends AppCompatActivity {

    /**
     * Static and shared by every request: requestPermission overwrites it, so only the latest
     * caller is notified. Nothing here clears it, so it still holds the last callback after the
     * screen closes.
     */
    public static PermissionCallback mAnswerPermissionCallback;

    public void allowAndFinish(){
        // finish runs before the callback, so the activity is already closing when the caller
        // reacts.
        finish();
        if (mAnswerPermissionCallback != null) {
            mAnswerPermissionCallback.onAllow();
        }
    }

    public void rejectAndFinish(){
        finish();
        if (mAnswerPermissionCallback != null) {
            mAnswerPermissionCallback.onReject();
        }
    }

    /**
     * 一天之内是否己经拒绝过权限了
     */
    private static boolean hasDenied() {
        // Last denial time in milliseconds, or 0 when none has been saved.
        long deniedTime = PrefsHelper.getUserPrefs(AppUtils3.getApplication()).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        // Example: a denial saved at 1,000,000 with the time now at 50,000,000 gives 49,000,000,
        // which is below 86,400,000, so the result is true. With 0 stored, the difference is the
        // whole current time, so the result is false.
        boolean has24Hours = System.currentTimeMillis() - deniedTime < 24 * 3600 * 1000;
        return has24Hours;
    }

    /**
     * 是否已有所需的全部权限
     */
    public static boolean hasPermission(Context context) {
        // Checks two permissions when the phone-state one is not needed, and three otherwise.
        if (isNotNeedImeiPermission()){
            return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否已获取读取手机状态的权限
     */
    public static boolean hasPhoneStatePermission() {
        boolean hasPhoneStatePermission = PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String number = StringDecoder.decode(new byte[]{}, new byte[]{}) + hasPhoneStatePermission;
        return hasPhoneStatePermission;
    }

    /**
     * 是够有读写权限
     */
    public static boolean hasStoragePermission(){
        return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 是否不需要获取，IMEI权限
     */
    private static boolean isNotNeedImeiPermission() {
        // True on Android Q and later, or on any version when UserSettings reports non-default
        // text.
        boolean isQLaterOrTextOtp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || !UserSettings.getInstance().isDefaultText();
        if (isQLaterOrTextOtp){
            String text = StringDecoder.decode(new byte[]{}, new byte[]{});
            String not = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return isQLaterOrTextOtp;
    }

    public static boolean needRequestPermission(Context context){
        // Asks only when some permission is missing and no denial was saved in the last 24 hours.
        return !hasPermission(context) && !hasDenied();
    }


    public static void requestPermission(PermissionCallback answerPermissionCallback){

        // Must be set before the activity starts, because onCreate may reject at once through
        // rejectAndFinish, which reads this field.
        mAnswerPermissionCallback = answerPermissionCallback;

        Intent intent = new Intent(AppUtils3.getApplication(), AnswerCheckPermissionActivity.class);
        ActivityUtils.startActivity(intent);
    }

    public interface PermissionCallback {
        /**
         * 允许回调
         */
        void onAllow();

        /**
         * 拒绝回调
         */
        void onReject();
    }


    @Override
    public void finish() {
        // Every close, whether through allow or reject, reports the result event with true.
        EventReporter3.reportResultEvent(true);
        super.finish();
        // Passing zero for both animations closes the screen without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of any layout being set.
        OrientationFixer.fixOrientation(this);
        super.onCreate(savedInstanceState);
        // A recent denial closes the screen without showing the layout or asking again.
        if(hasDenied()){
            rejectAndFinish();
        }else{
            setContentView(R.layout.permission_statement);

            TextView tvTitle = findViewById(R.id.title);
            if (tvTitle != null) {
                tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            TextView tvStorage = findViewById(R.id.permission_storage);
            SpannableString string = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Bolds the first 5 characters, and the phone-state line below bolds the first 8.
            // setSpan throws if the text is shorter than the span end.
            string.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvStorage.setText(string);

            TextView tvPhoneState = findViewById(R.id.permission_phonestate);
            SpannableString phonestring = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            phonestring.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvPhoneState.setText(phonestring);

            boolean isNotNeedImeiPermission = isNotNeedImeiPermission();
            // Hides the phone-state line when isNotNeedImeiPermission reports that permission is
            // not needed.
            if (isNotNeedImeiPermission){//ANDROID Q以上 读取IMEI不再获取，
                tvPhoneState.setVisibility(View.GONE);
                AnswerPermissionHelper.requestPhoneStatePermission(this);
                EventReporter3.reportLaunchEvent();
            } else {
                AnswerPermissionHelper.requestStoragePermission(this);
                EventReporter3.reportLaunchEvent();
                EventReporter3.reportReferrerEvent();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The request code and grant results, together with this activity, are passed on to
        // AnswerPermissionHelper.
        AnswerPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Success path for the three-permission set: both flags are reported as true, then the caller
     * is allowed.
     */
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void checkStorageNeedPermission() {
        EventReporter3.reportFlagEventD(true);
        EventReporter3.reportFlagEventB(true);
        allowAndFinish();
    }

    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void onStorageShowRationale(final PermissionRequest request) {
        // No rationale is ever shown; the request goes ahead at once.
        request.proceed();
    }

    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void onStorageDenied() {
        // Only a plain denial saves the timestamp. Never-ask-again does not, so hasDenied will not
        // hold back later requests after it.
        saveDenied();
        // Reports the real state of each group, since part of the set may have been granted.
        EventReporter3.reportFlagEventD(hasStoragePermission());
        EventReporter3.reportFlagEventB(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void onStorageNeverAskAgain() {
        EventReporter3.reportFlagEventD(hasStoragePermission());
        EventReporter3.reportFlagEventB(hasPhoneStatePermission());
        rejectAndFinish();
    }


    /**
     * Two-permission variant: only the storage flag is reported before allowing.
     */
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void checkStorageNotPhoneStateNeedPermission() {
        EventReporter3.reportFlagEventD(true);
        allowAndFinish();
    }

    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateShowRationale(final PermissionRequest request) {
        request.proceed();
    }

    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateDenied() {
        saveDenied();
        // Reports false directly instead of checking the current grant state.
        EventReporter3.reportFlagEventD(false);
        rejectAndFinish();
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateNeverAskAgain() {
        EventReporter3.reportFlagEventD(false);
        rejectAndFinish();
    }


    /**
     * 保存拒绝权限的时间
     */
    private static void saveDenied() {
        PrefsHelper prefs = PrefsHelper.getUserPrefs(AppUtils3.getApplication());
        // Holds the current time for hasDenied's 24-hour window.
        prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        prefs.apply();
    }

}
