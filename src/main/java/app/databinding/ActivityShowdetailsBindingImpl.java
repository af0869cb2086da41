/*
 * Builds the view references of the show-details screen in one pass: the static table maps view
 * ids to slots, mapBindings walks the root once to fill an array of those slots, and the second
 * constructor hands each slot to the base class with its cast. Since the layout binds no variables
 * or observables, the binding methods only track a dirty flag.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvobex.easy.player.R;

/**
 * Concrete binding for activity_showdetails (the movies / series screen) with no layout
 * variables: slot 0 is the root, the views of the layout fill slots 1 to 40 by id, each in the
 * base class field of its type (ShowDetailNames.kt names them by their ids).
 */
public class ActivityShowdetailsBindingImpl extends ActivityShowdetailsBinding {

    /**
     * Null because no layout is registered as a data-binding include; the included layouts are
     * bound afterwards from their root views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry sends the view of that id to that slot of the bindings array, e.g.
        // R.id.imgBackdrop into bindings[1], which the constructor casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBackdrop, 1);
        sViewsWithIds.put(R.id.skyRoundCornerLayout, 2);
        sViewsWithIds.put(R.id.bgHeader, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.imgFavoriteMovie, 5);
        sViewsWithIds.put(R.id.btnNextCategory, 6);
        sViewsWithIds.put(R.id.btnPrevCategory, 7);
        sViewsWithIds.put(R.id.btnWatchNowSD, 8);
        sViewsWithIds.put(R.id.txtPlot, 9);
        sViewsWithIds.put(R.id.edtSearch, 10);
        sViewsWithIds.put(R.id.group, 11);
        sViewsWithIds.put(R.id.hgvEpisodes, 12);
        sViewsWithIds.put(R.id.hgvSeasons, 13);
        sViewsWithIds.put(R.id.imgPoster, 14);
        sViewsWithIds.put(R.id.btnClearSearch, 15);
        sViewsWithIds.put(R.id.includeHeaderLayout, 16);
        sViewsWithIds.put(R.id.includeLayoutSettingVod, 17);
        sViewsWithIds.put(R.id.layoutDetails, 18);
        sViewsWithIds.put(R.id.layoutDetailsBottom, 19);
        sViewsWithIds.put(R.id.layoutMain, 20);
        sViewsWithIds.put(R.id.layoutShimmer, 21);
        sViewsWithIds.put(R.id.layoutTop, 22);
        sViewsWithIds.put(R.id.viewOverlay, 23);
        sViewsWithIds.put(R.id.imgThumb, 24);
        sViewsWithIds.put(R.id.skyRoundCornerLayoutAlt, 25);
        sViewsWithIds.put(R.id.progressLoad, 26);
        sViewsWithIds.put(R.id.progressLoadSeriesEpisode, 27);
        sViewsWithIds.put(R.id.ratingBarDetails, 28);
        sViewsWithIds.put(R.id.layoutMeta, 29);
        sViewsWithIds.put(R.id.txtCategoryType, 30);
        sViewsWithIds.put(R.id.txtDuration, 31);
        sViewsWithIds.put(R.id.txtGenre, 32);
        sViewsWithIds.put(R.id.btnWatchTrailerSD, 33);
        sViewsWithIds.put(R.id.txtNoDataforSeriesEpisodes, 34);
        sViewsWithIds.put(R.id.txtNoDataforChannelVgv, 35);
        sViewsWithIds.put(R.id.txtRating, 36);
        sViewsWithIds.put(R.id.txtTitle, 37);
        sViewsWithIds.put(R.id.txtReleaseDate, 38);
        sViewsWithIds.put(R.id.guideline, 39);
        sViewsWithIds.put(R.id.vgvChannelList, 40);
    }

    public ActivityShowdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 41 is the array size: the root in slot 0 plus slots 1 to 40. Adding a view means a new
        // id entry, a larger count here and a matching argument below, in the base class's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    public ActivityShowdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 after root is the number of observable fields, none here. A slot whose view is
        // absent arrives as null and the plain casts pass it through; slots 16, 17 and 21 are
        // wrapped with the included binding's bind, or left null when the view is missing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.leanback.widget.HorizontalGridView) bindings[12]
            , (androidx.leanback.widget.HorizontalGridView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , bindings[16] != null ? IncludeHeaderBinding.bind((android.view.View) bindings[16]) : null
            , bindings[17] != null ? DetailsSettingBinding.bind((android.view.View) bindings[17]) : null
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , bindings[21] != null ? ShimmerHomeDescriptionBinding.bind((android.view.View) bindings[21]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (com.alletec.player.customviews.SvgRatingBar) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.leanback.widget.VerticalGridView) bindings[40]
            );
        // Stores this binding on the root view so data binding can look it up from the root later.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, which for this layout only clears the flag
        // again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag: with no variables there is nothing else to mark.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, any id is accepted and the value ignored; true is returned
        // whatever is passed.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to write into views; clearing the flag is all that makes hasPendingBindings
            // turn false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    /**
     * The all-ones initializer runs after the super constructor, and the constructor's
     * invalidateAll then sets 1, so a finished binding starts at 1 until executeBindings sets 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
