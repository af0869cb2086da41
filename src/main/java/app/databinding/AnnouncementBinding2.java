/*
 * Binds the views of the activity_announcement layout: the root is taken as a ConstraintLayout,
 * and a header include, a paging indicator and a view pager are looked up under it by ID and kept
 * in final fields. Both inflate overloads end in bind, which checks the views in a fixed order and
 * throws with the ID of the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.PagingIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorvobex.easy.player.R;

public final class AnnouncementBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final IncludeHeaderBinding headerLayout;

    @NonNull
    public final PagingIndicator pageIndicator;

    @NonNull
    public final ViewPager pager;

    public AnnouncementBinding2(@NonNull ConstraintLayout rootLayout, @NonNull IncludeHeaderBinding headerLayout,
                                @NonNull PagingIndicator pageIndicator, @NonNull ViewPager pager) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AnnouncementBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's XML layout params have no
        // container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnouncementBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates with attachToRoot false so the parent, when given, only lends layout params.
        // The addView below does the attaching, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnouncementBinding2 bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so when control falls out of this block it names
        // the first view not found. For example, with the header and indicator present but no
        // pager, the message reports R.id.pager.
        missingId: {
            id = R.id.headerLayout;
            View viewheaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewheaderLayout != null) {
                // The header subtree gets its own binding object, and its views are reached
                // through headerLayout rather than as fields here.
                IncludeHeaderBinding binding_headerLayout = IncludeHeaderBinding.bind(viewheaderLayout);
                id = R.id.pageIndicator;
                PagingIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
                if (pageIndicator != null) {
                    id = R.id.pager;
                    ViewPager pager = ViewBindings.findChildViewById(rootView, id);
                    if (pager != null) {
                        // The root is cast, not checked, so a layout whose root is not a
                        // ConstraintLayout throws ClassCastException here, after all three lookups
                        // have succeeded.
                        return new AnnouncementBinding2((ConstraintLayout) rootView, binding_headerLayout, pageIndicator, pager);
                    }
                }
            }
        }

        // getResourceName gives the full package:id/name form of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
