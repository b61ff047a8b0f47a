/*
 * Binds the activity_video layout, which holds a VideoView and an ImageView for closing it under a
 * RelativeLayout root. Inflation always goes through bind, which looks up the close icon first and
 * then the video view, and throws on the first one missing.
 */
package com.th.supcom.hlwyy.tjh.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.tjh.doctor.R;

/**
 * Each instance belongs to one inflated tree; its references stay valid only as long as that tree
 * is in use.
 */
public final class ActivityVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Close control; bind requires it to exist, and its declared type is ImageView.
     */
    @NonNull
    public final ImageView ivCloseVideo;

    @NonNull
    public final VideoView videoView;

    private ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseVideo,
                                 @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.ivCloseVideo = ivCloseVideo;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root has no container layout params until something attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; adding the view happens below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        missingId: {
            id = R.id.iv_close_video;
            // Looked up before the video view, so when both are missing the error names
            // iv_close_video.
            ImageView ivCloseVideo = rootView.findViewById(id);
            if (ivCloseVideo == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
            // of another type.
            return new ActivityVideoBinding((RelativeLayout) rootView, ivCloseVideo, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
