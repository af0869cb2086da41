/*
 * Binds the activity_base layout, whose root must be a FrameLayout, and exposes a background
 * image, a sub layout and a view layer found under it by ID. The root view is stored twice, as
 * rootLayout and as contentLayout, so both fields hold the same object. As in the other view
 * bindings here, a missing child ends in a NullPointerException naming its ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvobex.easy.player.R;

public final class BaseLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final FrameLayout subLayout;

    @NonNull
    public final View viewLayer;

    public BaseLayoutBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout contentLayout,
                             @NonNull ImageView backgroundImage, @NonNull FrameLayout subLayout,
                             @NonNull View viewLayer) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.backgroundImage = backgroundImage;
        this.subLayout = subLayout;
        this.viewLayer = viewLayer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent only lends layout params here; addView does the attaching, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root of another type fails with ClassCastException even if
        // every child ID exists.
        FrameLayout contentLayout = (FrameLayout) rootView;
        int id;
        // id is reassigned before each lookup. When one misses, control leaves the block with that
        // ID still set; for example, a missing R.id.sub_layout is the one named in the message.
        missingId: {
            id = R.id.image_background;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage != null) {
                id = R.id.sub_layout;
                FrameLayout subLayout = ViewBindings.findChildViewById(rootView, id);
                if (subLayout != null) {
                    id = R.id.view_layer;
                    View viewLayer = ViewBindings.findChildViewById(rootView, id);
                    if (viewLayer != null) {
                        // contentLayout is passed for both the root and the content parameters, so
                        // getRoot() and the contentLayout field return the same view.
                        return new BaseLayoutBinding(contentLayout, contentLayout, backgroundImage,
                            subLayout, viewLayer);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
