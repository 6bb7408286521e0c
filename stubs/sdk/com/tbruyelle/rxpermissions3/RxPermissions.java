// Stand-in for com.github.tbruyelle:rxpermissions (RxPermissions, RxJava3), which no registry
// serves: reports whether each permission is already granted; it shows no system dialog. Only the
// members the app calls.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
  private final Fragment fragment;

  public RxPermissions(Fragment fragment) {
    this.fragment = fragment;
  }

  public Observable<Boolean> request(String... permissions) {
    return Observable.fromCallable(() -> {
      for (String permission : permissions) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
            != PackageManager.PERMISSION_GRANTED) {
          return false;
        }
      }
      return true;
    });
  }
}
