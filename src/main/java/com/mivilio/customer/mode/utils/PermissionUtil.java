/*
 * Wraps RxPermissions in a lazily created singleton to check and request runtime permissions for
 * media, camera, location, phone calls and storage. Check methods return the current grant state
 * at once. Request methods ask the user where needed and report later: onGranted gets true when
 * every requested permission is granted, and onDenied gets false on refusal or on an error in the
 * stream. Media and storage methods pick their permission set through isAndroid13OrAbove. Each
 * call binds a new RxPermissions to the Fragment or FragmentActivity passed in, and the singleton
 * is the only shared state.
 */
package com.mivilio.customer.mode.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionUtil {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PermissionUtil instance;

    /**
     * Private, so getInstance is the only way to get the object.
     */
    private PermissionUtil() {
    }

    public static PermissionUtil getInstance() {
        // The outer null check avoids locking once the instance exists. The inner check, under the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (PermissionUtil.class) {
                if (instance == null) {
                    instance = new PermissionUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 检查Fragment的多媒体权限
     */
    public boolean checkMediaPermissions(Fragment fragment) {
        // A new RxPermissions is built around the given fragment on every call; nothing is cached
        // between calls.
        RxPermissions rxPermissions = new RxPermissions(fragment);
        // On API 33 and above, image access is checked through READ_MEDIA_IMAGES; below that,
        // through READ_EXTERNAL_STORAGE. Both branches also need CAMERA, and the result is true
        // only when both listed permissions are granted.
        if (isAndroid13OrAbove()) {
            return rxPermissions.isGranted(Manifest.permission.READ_MEDIA_IMAGES) &&
                    rxPermissions.isGranted(Manifest.permission.CAMERA);
        } else {
            return rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    rxPermissions.isGranted(Manifest.permission.CAMERA);
        }
    }

    /**
     * 检查Activity的多媒体权限
     */
    public boolean checkMediaPermissions(FragmentActivity activity) {
        // Same checks as the Fragment overload, with RxPermissions bound to the activity instead.
        RxPermissions rxPermissions = new RxPermissions(activity);
        if (isAndroid13OrAbove()) {
            return rxPermissions.isGranted(Manifest.permission.READ_MEDIA_IMAGES) &&
                    rxPermissions.isGranted(Manifest.permission.CAMERA);
        } else {
            return rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    rxPermissions.isGranted(Manifest.permission.CAMERA);
        }
    }

    /**
     * 请求Fragment的多媒体权限
     */
    @SuppressLint("CheckResult")
    public void requestMediaPermissions(Fragment fragment,
                                        Consumer<Boolean> onGranted,
                                        Consumer<Boolean> onDenied) {
        RxPermissions rxPermissions = new RxPermissions(fragment);
        
        if (isAndroid13OrAbove()) {
            // All three permissions are requested together, and RxPermissions emits one Boolean
            // that is true only if all were granted. checkMediaPermissions does not test the video
            // permission, so a check can return true even though this request would report a
            // denial.
            rxPermissions.request(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA
            ).subscribe(granted -> {
                if (granted) {
                    // The consumers are called directly here, not through safeExecute. A null
                    // consumer or an exception it throws is caught and only printed.
                    try {
                        onGranted.accept(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        onDenied.accept(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, throwable -> {
                // An error in the permission stream is treated as a denial: the trace is printed
                // and onDenied receives false.
                throwable.printStackTrace();
                try {
                    onDenied.accept(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            // Below API 33 the request adds WRITE_EXTERNAL_STORAGE, which checkMediaPermissions
            // does not test.
            rxPermissions.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            ).subscribe(granted -> {
                if (granted) {
                    try {
                        onGranted.accept(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        onDenied.accept(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, throwable -> {
                throwable.printStackTrace();
                try {
                    onDenied.accept(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * 请求Activity的多媒体权限
     */
    @SuppressLint("CheckResult")
    public void requestMediaPermissions(FragmentActivity activity,
                                        Consumer<Boolean> onGranted,
                                        Consumer<Boolean> onDenied) {
        RxPermissions rxPermissions = new RxPermissions(activity);

        // Follows the Fragment overload step for step: the same permission sets per API level and
        // the same routing of granted, denied and error results to the two consumers.
        if (isAndroid13OrAbove()) {
            rxPermissions.request(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA
            ).subscribe(granted -> {
                if (granted) {
                    try {
                        onGranted.accept(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        onDenied.accept(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, throwable -> {
                throwable.printStackTrace();
                try {
                    onDenied.accept(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            rxPermissions.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            ).subscribe(granted -> {
                if (granted) {
                    try {
                        onGranted.accept(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        onDenied.accept(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, throwable -> {
                throwable.printStackTrace();
                try {
                    onDenied.accept(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * 检查相机权限
     */
    public boolean checkCameraPermission(FragmentActivity activity) {
        // Reads the current grant state synchronously and never prompts the user.
        return new RxPermissions(activity).isGranted(Manifest.permission.CAMERA);
    }

    /**
     * 请求相机权限
     */
    @SuppressLint("CheckResult")
    public void requestCameraPermission(Fragment fragment,
                                        Consumer<Boolean> onGranted,
                                        Consumer<Boolean> onDenied) {
        // One try block wraps both branches, so an exception from onGranted is printed and does
        // not lead to onDenied being called.
        new RxPermissions(fragment)
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    try {
                        if (granted) {
                            onGranted.accept(true);
                        } else {
                            onDenied.accept(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    try {
                        onDenied.accept(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 检查位置权限
     */
    public boolean checkLocationPermission(FragmentActivity activity) {
        return new RxPermissions(activity).isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 请求位置权限
     */
    @SuppressLint("CheckResult")
    public void requestLocationPermission(FragmentActivity activity,
                                          Consumer<Boolean> onGranted,
                                          Consumer<Boolean> onDenied) {
        // Coarse and fine location are requested together, and the single result is true only if
        // both are granted. checkLocationPermission tests only the fine one.
        new RxPermissions(activity)
                .request(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe(granted -> {
                    if (granted) {
                        // From here on, callbacks go through safeExecute, which skips a null
                        // consumer instead of reaching a caught exception.
                        safeExecute(onGranted, true);
                    } else {
                        safeExecute(onDenied, false);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    safeExecute(onDenied, false);
                });
    }

    /**
     * 检查电话权限
     */
    public boolean checkCallPhonePermission(FragmentActivity activity) {
        return new RxPermissions(activity).isGranted(Manifest.permission.CALL_PHONE);
    }

    /**
     * 请求电话权限
     */
    @SuppressLint("CheckResult")
    public void requestCallPhonePermission(FragmentActivity activity,
                                           Consumer<Boolean> onGranted,
                                           Consumer<Boolean> onDenied) {
        // Requests a single permission, so the emitted Boolean is simply whether CALL_PHONE was
        // granted.
        new RxPermissions(activity)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        safeExecute(onGranted, true);
                    } else {
                        safeExecute(onDenied, false);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    safeExecute(onDenied, false);
                });
    }

    /**
     * 检查存储权限
     */
    public boolean checkStoragePermission(FragmentActivity activity) {
        // Checks only the read-side permission for the running API level. The second permission
        // that requestStoragePermission also asks for is not tested.
        RxPermissions rxPermissions = new RxPermissions(activity);
        if (isAndroid13OrAbove()) {
            return rxPermissions.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            return rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 请求存储权限
     */
    @SuppressLint("CheckResult")
    public void requestStoragePermission(FragmentActivity activity,
                                        Consumer<Boolean> onGranted,
                                        Consumer<Boolean> onDenied) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        
        if (isAndroid13OrAbove()) {
            // Asks for image and video media access on API 33 and above, and for read plus write
            // external storage below that.
            rxPermissions.request(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            ).subscribe(granted -> {
                if (granted) {
                    safeExecute(onGranted, true);
                } else {
                    safeExecute(onDenied, false);
                }
            }, throwable -> {
                throwable.printStackTrace();
                safeExecute(onDenied, false);
            });
        } else {
            rxPermissions.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(granted -> {
                if (granted) {
                    safeExecute(onGranted, true);
                } else {
                    safeExecute(onDenied, false);
                }
            }, throwable -> {
                throwable.printStackTrace();
                safeExecute(onDenied, false);
            });
        }
    }

    /**
     * 安全执行操作，捕获可能的异常
     */
    private void safeExecute(Consumer<Boolean> consumer, boolean param) {
        // A null consumer is skipped without any call. Any exception from accept is printed and
        // swallowed, so a callback failure never reaches the RxJava subscriber.
        if (consumer != null) {
            try {
                consumer.accept(param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 检查Android版本是否为13及以上
     */
    public boolean isAndroid13OrAbove() {
        // TIRAMISU is API level 33. This result decides which permission set every media and
        // storage method here uses.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
