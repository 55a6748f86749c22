/*
 * Base activity that, once created, asks for record-audio, camera and external-storage permissions
 * one at a time in that order, and closes itself if any prompt is refused. onPostCreate runs the
 * subclass's initView and then starts the check 800 ms later. requestPermission either reports a
 * permission as already held or opens the system prompt, and onRequestPermissionsResult carries
 * the chain on from the step that answered. onCameraPermissionGranted is the subclass hook for
 * camera access: it runs when camera is found already held and again when the last prompted step
 * succeeds, so it can run more than once in one pass. releaseResources runs in onDestroy, after
 * the pending check is disposed.
 */
package com.cytetia.ui.play;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.dangbei.xlog.Logger;
import com.cytetia.provider.support.rx.compat.RxSchedulers;
import com.cytetia.provider.support.rx.compat.SimpleObserver;
import com.cytetia.ui.base.FocusActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public abstract class PermissionActivity extends FocusActivity {

    private static final int REQUEST_CODE_BASE = 1;                                         //base permission
    private static final int REQUEST_RECORD_AUDIO = REQUEST_CODE_BASE + 1;                  // permission of accessing audio
    private static final int REQUEST_CAMERA = REQUEST_RECORD_AUDIO + 1;                     // permission of accessing camera
    /**
     * The codes follow on from REQUEST_CODE_BASE as 2, 3 and 4. They must stay distinct, since
     * onRequestPermissionsResult tells the steps of the chain apart only by these codes.
     */
    private static final int REQUEST_STORAGE = REQUEST_CAMERA + 1;

    private static final String TAG = PermissionActivity.class.getSimpleName();

    private Disposable checkDisposable;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
        // The check waits 800 ms. doOnNext runs on the thread that delay emits on, before the hop
        // to the main thread, and isFinishing skips the check when the activity is already closing
        // by then.
        Observable.just("checkPermission")
                .delay(800, TimeUnit.MILLISECONDS)
                .doOnNext(value -> {
                    if (!isFinishing()) {
                        checkAllPermissions();
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        }
                    }
                })
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object o) {
                        onCheckResult((String) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept so that onDestroy can drop a check that has not run yet.
                        checkDisposable = disposable;
                    }

                    public void onCheckResult(String value) {
                        // do nothing
                    }
                });
    }

    /**
     * The && chain stops at the first permission not yet held, because requestPermission has just
     * prompted for it and the rest of the chain goes on in onRequestPermissionsResult. It returns
     * true only when all three were already granted.
     */
    private boolean checkAllPermissions() {
        return requestPermission(Manifest.permission.RECORD_AUDIO, REQUEST_RECORD_AUDIO)
                && requestPermission(Manifest.permission.CAMERA, REQUEST_CAMERA)
                && requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_STORAGE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops a check whose 800 ms have not yet passed, so checkAllPermissions is not
        // started for an activity that is already destroyed.
        if (checkDisposable != null) {
            checkDisposable.dispose();
        }
        releaseResources();
    }


    /**
     * Returns true only when the permission is already granted. Otherwise it opens the system
     * prompt under the given code and returns false, and the answer arrives later in
     * onRequestPermissionsResult. A code other than 2, 3 or 4 falls to the switch's default case
     * there, so its answer does nothing.
     */
    public boolean requestPermission(String permission, int code) {
        boolean enabled = false;
        Logger.log(TAG, "checkSelfPermission " + permission + " " + code);
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, code);
        } else {
            if (Manifest.permission.CAMERA.equals(permission)) {
                onCameraPermissionGranted();
            }
            enabled = true;
        }
        return enabled;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each prompt carries a single permission, so only grantResults[0] is read. An empty
        // array, as when the prompt is interrupted, counts as a refusal and finishes the activity.
        switch (requestCode) {
            case REQUEST_RECORD_AUDIO:
            //先申请RECORD_AUDIO 后申请CAMERA权限
            if (grantResults.length > 0 &&  grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A camera permission already held goes on to storage at once.
                if (requestPermission(Manifest.permission.CAMERA, REQUEST_CAMERA)) {
                    requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_STORAGE);
                }
            } else {
                finish();
            }
            break;
            case REQUEST_CAMERA:
            if (grantResults.length > 0 &&  grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A storage permission already held completes the chain at once.
                if (requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_STORAGE)) {
                    // Reached when audio and camera were granted and storage turned out to be held
                    // already.
                    onCameraPermissionGranted();
                }
            } else {
                finish();
            }
            break;
            case REQUEST_STORAGE:
            // 先申请RECORD_AUDIO 后申请CAMERA 最后申请STORAGE
            if (grantResults.length > 0 &&  grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onCameraPermissionGranted();
            } else {
                finish();
            }
            break;
            default:
            break;
        }
    }

    /**
     * called when the permission of camera is granted
     * 申请CAMERA权限通过以后调用
     */
    protected void onCameraPermissionGranted() {
        // do nothing
    }

    /**
     * called when the activity is created
     */
    protected abstract void initView();

    /**
     * called when the activity is released
     */
    protected abstract void releaseResources();
}
