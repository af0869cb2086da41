package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvobex.easy.player.R;

import j5.c_2;
import j5.d_2;
import n.o0_2;
import n.q0_2;

/**
 * Holds the views of R.layout.fragment_setting_speed_test. The root RelativeLayout also serves as
 * chartContainer, so both fields refer to one object when built by bind().
 */
public final class FragmentSettingSpeedTestBinding implements c_2 {
    @o0_2
    public final RelativeLayout rootView;

    @o0_2
    public final RelativeLayout chartContainer;

    @o0_2
    public final ImageView barImageView;

    @o0_2
    public final LinearLayout chartDownload;

    @o0_2
    public final LinearLayout chartPing;

    @o0_2
    public final LinearLayout chartUpload;

    @o0_2
    public final TextView downloadTextView;

    @o0_2
    public final ImageView imageView;

    @o0_2
    public final LinearLayout pingLayout;

    @o0_2
    public final TextView pingTextView;

    @o0_2
    public final TextView startButton;

    @o0_2
    public final TextView textView;

    @o0_2
    public final TextView textView2;

    @o0_2
    public final TextView textView3;

    @o0_2
    public final TextView uploadTextView;

    /**
     * Stores the arguments as given. There are fifteen views; the order must match the call in
     * bind().
     */
    public FragmentSettingSpeedTestBinding(@o0_2 RelativeLayout rootView,
            @o0_2 RelativeLayout chartContainer, @o0_2 ImageView barImageView,
            @o0_2 LinearLayout chartDownload, @o0_2 LinearLayout chartPing,
            @o0_2 LinearLayout chartUpload, @o0_2 TextView downloadTextView,
            @o0_2 ImageView imageView, @o0_2 LinearLayout pingLayout,
            @o0_2 TextView pingTextView, @o0_2 TextView startButton,
            @o0_2 TextView textView, @o0_2 TextView textView2, @o0_2 TextView textView3,
            @o0_2 TextView uploadTextView) {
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
    @o0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. The result is unattached and has no parent layout params.
     */
    @o0_2
    public static FragmentSettingSpeedTestBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise addView throws a
     * NullPointerException.
     */
    @o0_2
    public static FragmentSettingSpeedTestBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView avoids adding the view
        // twice, while still taking layout params from the parent.
        View root = inflater.inflate(R.layout.fragment_setting_speed_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches for the thirteen child ids in order and throws on the first one missing. Children
     * checked later are not looked up once an earlier one fails.
     */
    @o0_2
    public static FragmentSettingSpeedTestBinding bind(@o0_2 View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The early exit leaves id set to the failed lookup. Only a full pass reaches the return
        // statement inside.
        missingId: {
            // This is a cast, not a lookup. If the root is not a RelativeLayout, this throws
            // ClassCastException before any child is checked.
            RelativeLayout chartContainer = (RelativeLayout) rootView;

            id = R.id.barImageView;
            ImageView barImageView = (ImageView) d_2.a(rootView, id);
            if (barImageView == null) {
                break missingId;
            }

            id = R.id.chartDownload;
            LinearLayout chartDownload = (LinearLayout) d_2.a(rootView, id);
            if (chartDownload == null) {
                break missingId;
            }

            id = R.id.chartPing;
            LinearLayout chartPing = (LinearLayout) d_2.a(rootView, id);
            if (chartPing == null) {
                break missingId;
            }

            id = R.id.chartUpload;
            LinearLayout chartUpload = (LinearLayout) d_2.a(rootView, id);
            if (chartUpload == null) {
                break missingId;
            }

            id = R.id.downloadTextView;
            TextView downloadTextView = (TextView) d_2.a(rootView, id);
            if (downloadTextView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) d_2.a(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.pingLayout;
            LinearLayout pingLayout = (LinearLayout) d_2.a(rootView, id);
            if (pingLayout == null) {
                break missingId;
            }

            id = R.id.pingTextView;
            TextView pingTextView = (TextView) d_2.a(rootView, id);
            if (pingTextView == null) {
                break missingId;
            }

            id = R.id.startButton;
            TextView startButton = (TextView) d_2.a(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) d_2.a(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) d_2.a(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) d_2.a(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.uploadTextView;
            TextView uploadTextView = (TextView) d_2.a(rootView, id);
            if (uploadTextView == null) {
                break missingId;
            }

            return new FragmentSettingSpeedTestBinding((RelativeLayout) rootView, chartContainer,
                    barImageView, chartDownload, chartPing, chartUpload, downloadTextView,
                    imageView, pingLayout, pingTextView, startButton, textView, textView2, textView3,
                    uploadTextView);
        }
        // Resolving the name can itself throw Resources.NotFoundException for an id with no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
