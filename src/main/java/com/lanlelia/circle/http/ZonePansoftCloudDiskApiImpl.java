/*
 * Builds the multipart upload request for one file through ApiManager and returns it without
 * subscribing. Callers subscribe to it themselves and can hand the subscription to requests, whose
 * disposables end with the owner's lifecycle.
 */
package com.lanlelia.circle.http;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.lanlelia.circle.bean.OssFileBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;

import app.api.ApiManager;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * File upload to the app server's store (business/ossfile/uploadImage, multipart field "file"),
 * created by the profile editor. Requests are disposed with the owner.
 */
public class ZonePansoftCloudDiskApiImpl {

    public final Activity activity;
    public final ZoneCommonApiImpl requests;

    public ZonePansoftCloudDiskApiImpl(Activity activity, LifecycleOwner owner) {
        this.activity = activity;
        // A ZoneCommonApiImpl with the same owner, which supplies a CompositeDisposable that is
        // disposed on ON_DESTROY.
        this.requests = new ZoneCommonApiImpl(activity, owner);
    }

    /**
     * The upload request for one image file; the answer lists the stored file (ossUrl, thumbUrl).
     */
    public Observable<BaseResponse<List<OssFileBean>>> uploadImage(File file) {
        // The body streams the file's bytes with type multipart/form-data. The file is read when
        // the request is sent, not here, so it must still exist at that time.
        RequestBody body = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        return ApiManager.getInstance().api.uploadImage(MultipartBody.Part.createFormData("file", file.getName(), body));
    }
}
