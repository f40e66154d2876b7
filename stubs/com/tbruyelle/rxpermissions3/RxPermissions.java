// Stand-in for RxPermissions: the platform's permission check and request, as an RxJava 3 stream of Permission results.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxPermissions {
    private static final AtomicInteger requests = new AtomicInteger();
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * One Permission per name, in the order given. Names already granted are answered at once;
     * the others are asked of the platform, and all are answered when its reply comes.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        // An empty list completes here with no items. RxPermissions instead throws
        // IllegalArgumentException when given no permission.
        return Observable.create(emitter -> {
            final FragmentActivity host = activity != null ? activity : fragment.requireActivity();
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emit(host, permissions, null, emitter);
                return;
            }
            @SuppressWarnings("unchecked")
            final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = host.getActivityResultRegistry().register("rxpermissions#" + requests.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> result) {
                            launcher[0].unregister();
                            emit(host, permissions, result, emitter);
                        }
                    });
            launcher[0].launch(missing.toArray(new String[0]));
        });
    }

    private static void emit(FragmentActivity host, String[] permissions, Map<String, Boolean> result,
                             ObservableEmitter<Permission> emitter) {
        for (String permission : permissions) {
            boolean granted = result != null && result.containsKey(permission)
                    ? Boolean.TRUE.equals(result.get(permission))
                    : ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_GRANTED;
            emitter.onNext(new Permission(permission, granted,
                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(host, permission)));
        }
        emitter.onComplete();
    }
}
