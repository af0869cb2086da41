/*
 * Holds typed references to the views of the fragment_setting_speed_test layout: a RelativeLayout
 * root with LinearLayout groups, text views and images. inflate creates the tree and passes its
 * root to bind. bind resolves each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. chartContainer is not looked up; it is the root view itself,
 * so rootView and chartContainer hold the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvobex.easy.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ViewBinding, exposing the RelativeLayout root through getRoot.
 */
public final class FragmentSettingSpeedTestBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout chartContainer;

    @NonNull
    public final ImageView barImageView;

    @NonNull
    public final LinearLayout chartDownload;

    @NonNull
    public final LinearLayout chartPing;

    @NonNull
    public final LinearLayout chartUpload;

    @NonNull
    public final TextView downloadTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout pingLayout;

    @NonNull
    public final TextView pingTextView;

    @NonNull
    public final TextView startButton;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView uploadTextView;

    /**
     * When built through bind, chartContainer and rootView receive the same RelativeLayout, so a
     * change made through one field shows through the other.
     */
    public FragmentSettingSpeedTestBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout chartContainer, @NonNull ImageView barImageView,
            @NonNull LinearLayout chartDownload, @NonNull LinearLayout chartPing,
            @NonNull LinearLayout chartUpload, @NonNull TextView downloadTextView,
            @NonNull ImageView imageView, @NonNull LinearLayout pingLayout,
            @NonNull TextView pingTextView, @NonNull TextView startButton,
            @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView uploadTextView) {
        this.rootView = rootView;
        this.chartContainer = chartContainer;
        this.barImageView = barImageView;
        this.chartDownload = chartDownload;
        this.chartPing = chartPing;
        this.chartUpload = chartUpload;
        this.downloadTextView = downloadTextView;
        this.imageView = imageView;
        this.pingLayout = pingLayout;
        this.pingTextView = pingTextView;
        this.startButton = startButton;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.uploadTextView = uploadTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, giving a detached view tree.
     */
    @NonNull
    public static FragmentSettingSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout root and not the parent;
        // attaching is done afterwards by addView, and only when requested.
        View root = inflater.inflate(R.layout.fragment_setting_speed_test, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingSpeedTestBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Breaking out of this label skips the constructor and leaves id set to the lookup that
        // failed, which the code after the block turns into the error message.
        missingId: {
            // The root itself serves as chartContainer, so this step needs no id. A root that is
            // not a RelativeLayout fails here with a ClassCastException before any lookup runs.
            RelativeLayout chartContainer = (RelativeLayout) rootView;

            // Lookups run in this order; if both imageView and textView were missing, the
            // exception would name imageView, the earlier one.
            id = R.id.barImageView;
            ImageView barImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (barImageView == null) {
                break missingId;
            }

            id = R.id.chartDownload;
            LinearLayout chartDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chartDownload == null) {
                break missingId;
            }

            id = R.id.chartPing;
            LinearLayout chartPing = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chartPing == null) {
                break missingId;
            }

            id = R.id.chartUpload;
            LinearLayout chartUpload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chartUpload == null) {
                break missingId;
            }

            id = R.id.downloadTextView;
            TextView downloadTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (downloadTextView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.pingLayout;
            LinearLayout pingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pingLayout == null) {
                break missingId;
            }

            id = R.id.pingTextView;
            TextView pingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pingTextView == null) {
                break missingId;
            }

            id = R.id.startButton;
            TextView startButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.uploadTextView;
            TextView uploadTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (uploadTextView == null) {
                break missingId;
            }

            // rootView is cast again for the root field, giving the same object that is already
            // stored as chartContainer.
            return new FragmentSettingSpeedTestBinding((RelativeLayout) rootView, chartContainer,
                    barImageView, chartDownload, chartPing, chartUpload, downloadTextView,
                    imageView, pingLayout, pingTextView, startButton, textView, textView2, textView3,
                    uploadTextView);
        }
        // Reached only through a break, so id holds the id of a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
