/*
 * Concrete data binding for the playlist screen layout, built on ActivityPlaylistBinding. The
 * static table gives fourteen child ids slots 1 to 14, mapBindings fills a fifteen-entry array
 * with the root in slot 0, and the constructor casts each slot into the superclass parameter it
 * expects. The header slot is wrapped in its own IncludeHeaderBinding. No variables are bound, so
 * dirtyFlags only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.dorvobex.easy.player.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlaylistBindingImpl extends ActivityPlaylistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 holds the included header's root view, which the constructor turns into a nested
        // binding rather than passing it on raw.
        sparseIntArray.put(R.id.includeHeaderLayout, 1);
        sViewsWithIds.put(R.id.imgView, 2);
        sViewsWithIds.put(R.id.btnBackToPlaylist, 3);
        sViewsWithIds.put(R.id.btnRestore, 4);
        sViewsWithIds.put(R.id.btnAddPlaylist, 5);
        sViewsWithIds.put(R.id.guideLinePlaylist, 6);
        sViewsWithIds.put(R.id.vgvPlaylist, 7);
        sViewsWithIds.put(R.id.adViewPlaylist, 8);
        sViewsWithIds.put(R.id.nativeAdViewPlaylist1, 9);
        sViewsWithIds.put(R.id.nativeAdViewPlaylist2, 10);
        sViewsWithIds.put(R.id.centerLayout, 11);
        sViewsWithIds.put(R.id.imgAddPlayListLogin, 12);
        sViewsWithIds.put(R.id.txtAddPlayListLogin, 13);
        sViewsWithIds.put(R.id.txtNoPlaylist, 14);
    }

    public PlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    public PlaylistBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // If the header view was not found, null is passed instead of calling
        // IncludeHeaderBinding.bind. The root ConstraintLayout in slot 0 is also passed to the
        // superclass, and slot order differs from parameter order, so slot 8 comes first.
        super(bindingComponent, view, 0, (SkyRoundCornerLayout) objArr[8], (TextView) objArr[5], (TextView) objArr[3], (TextView) objArr[4], (LinearLayout) objArr[11], (ConstraintLayout) objArr[0], (View) objArr[6], (ImageView) objArr[12], (ImageView) objArr[2], objArr[1] != null ? IncludeHeaderBinding.bind((View) objArr[1]) : null, (FrameLayout) objArr[9], (FrameLayout) objArr[10], (TextView) objArr[13], (TextView) objArr[14], (VerticalGridView) objArr[7]);
        // ContentLayout is set by the superclass constructor, and its tag is cleared before
        // setRootTag stores this binding on the root view.
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
