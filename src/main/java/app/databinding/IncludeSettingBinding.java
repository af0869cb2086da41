/*
 * Looks up the views of the include_setting layout once and holds them as typed fields, so callers
 * reach each setting row's frame, icon and text without searching again. The two inflate methods
 * inflate the layout and pass its root to bind. Bind finds each required child by id in a fixed
 * order and, if all are present, builds the holder through the constructor. If any lookup returns
 * null, bind stops and throws a NullPointerException naming the first missing id. The root must be
 * a ConstraintLayout, and getRoot returns that same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvobex.easy.player.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IncludeSettingBinding implements ViewBinding {
    /**
     * The order of these field declarations has no effect, since only the constructor's parameter
     * order decides which view lands in each field.
     */
    @NonNull
    public final ImageView accountInfoIcon;
    @NonNull
    public final FrameLayout accountInfoLayout;
    @NonNull
    public final TextView accountInfoButton;
    @NonNull
    public final ImageView checkUpdateIcon;
    @NonNull
    public final FrameLayout checkUpdateLayout;
    @NonNull
    public final TextView checkUpdateButton;
    @NonNull
    public final ImageView clearCacheIcon;
    @NonNull
    public final FrameLayout clearCacheLayout;
    @NonNull
    public final TextView clearCacheButton;
    @NonNull
    public final FrameLayout extraLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView generalSettingIcon;
    @NonNull
    public final FrameLayout generalSettingLayout;
    @NonNull
    public final TextView generalSettingButton;
    /**
     * This is the layout's root view itself, and bind casts the view it is given into this field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView privacyPolicyIcon;
    @NonNull
    public final FrameLayout privacyPolicyLayout;
    @NonNull
    public final TextView privacyPolicyButton;
    @NonNull
    public final ImageView refreshDataIcon;
    @NonNull
    public final FrameLayout refreshDataLayout;
    @NonNull
    public final TextView refreshDataButton;
    @NonNull
    public final ImageView speedTestIcon;
    @NonNull
    public final TextView speedTestButton;

    /**
     * Parameters are grouped by type (text views, then icons, then frames) rather than in field
     * order, and bind passes its locals by position. Seven parameters share the TextView type and
     * seven the ImageView type, so reordering them would compile yet silently swap views.
     */
    public IncludeSettingBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView accountInfoButton, @NonNull TextView checkUpdateButton, @NonNull TextView clearCacheButton, @NonNull TextView generalSettingButton, @NonNull TextView privacyPolicyButton,
                                  @NonNull TextView refreshDataButton, @NonNull TextView speedTestButton, @NonNull ImageView accountInfoIcon, @NonNull ImageView checkUpdateIcon, @NonNull ImageView clearCacheIcon, @NonNull ImageView generalSettingIcon,
                                  @NonNull ImageView privacyPolicyIcon,  @NonNull ImageView refreshDataIcon, @NonNull ImageView speedTestIcon,  @NonNull FrameLayout accountInfoLayout, @NonNull FrameLayout checkUpdateLayout,
                                  @NonNull FrameLayout clearCacheLayout, @NonNull FrameLayout extraLayout, @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout generalSettingLayout, @NonNull FrameLayout privacyPolicyLayout,
                                  @NonNull FrameLayout refreshDataLayout) {
        // Fields are assigned from the parameters, and each is final, so these references are
        // fixed for the life of the holder.
        this.rootLayout = rootLayout;
        this.accountInfoButton = accountInfoButton;
        this.checkUpdateButton = checkUpdateButton;
        this.clearCacheButton = clearCacheButton;
        this.generalSettingButton = generalSettingButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.refreshDataButton = refreshDataButton;
        this.speedTestButton = speedTestButton;
        this.accountInfoIcon = accountInfoIcon;
        this.checkUpdateIcon = checkUpdateIcon;
        this.clearCacheIcon = clearCacheIcon;
        this.generalSettingIcon = generalSettingIcon;
        this.privacyPolicyIcon = privacyPolicyIcon;
        this.refreshDataIcon = refreshDataIcon;
        this.speedTestIcon = speedTestIcon;
        this.accountInfoLayout = accountInfoLayout;
        this.checkUpdateLayout = checkUpdateLayout;
        this.clearCacheLayout = clearCacheLayout;
        this.extraLayout = extraLayout;
        this.fragmentContainer = fragmentContainer;
        this.generalSettingLayout = generalSettingLayout;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.refreshDataLayout = refreshDataLayout;
    }

    /**
     * Satisfies ViewBinding by returning the root passed to the constructor, which is the same
     * view that was inflated or given to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflating with no parent means the root's XML layout parameters are not resolved against any
     * container, and the caller must add the view itself.
     */
    @NonNull
    public static IncludeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the one combination where the
        // three-argument overload never touches the parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView applies the parent's layout
        // parameters while still returning the inflated root rather than the parent. A true
        // attachToParent requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.include_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs whether or not the view was attached, so a layout missing any required id
        // throws here too.
        return bind(root);
    }

    @NonNull
    public static IncludeSettingBinding bind(@NonNull View rootView) {
        // Id always holds the id being searched for, so when a lookup returns null the exception
        // at the end names that view. It starts at the first id so that a missing first view is
        // also reported correctly.
        int id = R.id.btnAccountInfo;
        // FindChildViewById searches the views under rootView, not rootView itself. Each result is
        // cast to the field's declared type, so a view of another type under that id throws
        // ClassCastException instead of taking the null path.
        TextView btnAccountInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnAccountInfo);
        if (btnAccountInfo != null) {
            // Each step updates id before its lookup and nests the next step inside the null
            // check, so the chain stops at the first missing view and later ids are never
            // searched.
            id = R.id.btnCheckUpdate;
            TextView btnCheckUpdate = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnCheckUpdate);
            if (btnCheckUpdate != null) {
                id = R.id.btnClearCache;
                TextView btnClearCache = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnClearCache);
                if (btnClearCache != null) {
                    id = R.id.btnGeneralSetting;
                    TextView btnGeneralSetting = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnGeneralSetting);
                    if (btnGeneralSetting != null) {
                        id = R.id.btnPrivacyPolicy;
                        TextView btnPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnPrivacyPolicy);
                        if (btnPrivacyPolicy != null) {
                            id = R.id.btnRefreshData;
                            TextView btnRefreshData = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnRefreshData);
                            if (btnRefreshData != null) {
                                id = R.id.btnSpeedTest;
                                TextView btnSpeedTest = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnSpeedTest);
                                if (btnSpeedTest != null) {
                                    // Icons are searched only after all seven text views are
                                    // found. For example, if both btnSpeedTest and imgAccountInfo
                                    // are absent, the message names btnSpeedTest because the icon
                                    // lookup is never reached.
                                    id = R.id.imgAccountInfo;
                                    ImageView imgAccountInfo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgAccountInfo);
                                    if (imgAccountInfo != null) {
                                        id = R.id.imgCheckUpdate;
                                        ImageView imgCheckUpdate = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgCheckUpdate);
                                        if (imgCheckUpdate != null) {
                                            id = R.id.imgClearCache;
                                            ImageView imgClearCache = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgClearCache);
                                            if (imgClearCache != null) {
                                                id = R.id.imgGeneralSetting;
                                                ImageView imgGeneralSetting = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgGeneralSetting);
                                                if (imgGeneralSetting != null) {
                                                    id = R.id.imgPrivacyPolicy;
                                                    ImageView imgPrivacyPolicy = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgPrivacyPolicy);
                                                    if (imgPrivacyPolicy != null) {
                                                        id = R.id.imgRefreshData;
                                                        ImageView imgRefreshData = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgRefreshData);
                                                        if (imgRefreshData != null) {
                                                            id = R.id.imgSpeedTest;
                                                            ImageView imgSpeedTest = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSpeedTest);
                                                            if (imgSpeedTest != null) {
                                                                // Frames come last, so a missing frame is only
                                                                // reported when every text view and icon exists.
                                                                id = R.id.layoutAccountInfo;
                                                                FrameLayout layoutAccountInfo = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutAccountInfo);
                                                                if (layoutAccountInfo != null) {
                                                                    id = R.id.layoutCheckUpdate;
                                                                    FrameLayout layoutCheckUpdate = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutCheckUpdate);
                                                                    if (layoutCheckUpdate != null) {
                                                                        id = R.id.layoutClearCache;
                                                                        FrameLayout layoutClearCache = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutClearCache);
                                                                        if (layoutClearCache != null) {
                                                                            // LayoutExtra is required like every other view, and
                                                                            // there is no optional lookup anywhere in this
                                                                            // chain.
                                                                            id = R.id.layoutExtra;
                                                                            FrameLayout layoutExtra = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutExtra);
                                                                            if (layoutExtra != null) {
                                                                                // The field receiving this view is named
                                                                                // fragmentContainer while its id is
                                                                                // layoutFragmentContainer, so the argument position,
                                                                                // not the name, links them.
                                                                                id = R.id.layoutFragmentContainer;
                                                                                FrameLayout layoutFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutFragmentContainer);
                                                                                if (layoutFragmentContainer != null) {
                                                                                    id = R.id.layoutGeneralSetting;
                                                                                    FrameLayout layoutGeneralSetting = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutGeneralSetting);
                                                                                    if (layoutGeneralSetting != null) {
                                                                                        id = R.id.layoutPrivacyPolicy;
                                                                                        FrameLayout layoutPrivacyPolicy = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutPrivacyPolicy);
                                                                                        if (layoutPrivacyPolicy != null) {
                                                                                            id = R.id.layoutRefreshData;
                                                                                            FrameLayout layoutRefreshData = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layoutRefreshData);
                                                                                            // This is the only success path, reached when all
                                                                                            // twenty-two child lookups returned non-null.
                                                                                            if (layoutRefreshData != null) {
                                                                                                // The root is cast to ConstraintLayout only here,
                                                                                                // after all lookups, so a root of another type fails
                                                                                                // only once every child has been found.
                                                                                                return new IncludeSettingBinding((ConstraintLayout) rootView, btnAccountInfo, btnCheckUpdate, btnClearCache, btnGeneralSetting,
                                                                                                        btnPrivacyPolicy, btnRefreshData, btnSpeedTest, imgAccountInfo, imgCheckUpdate, imgClearCache,
                                                                                                        imgGeneralSetting, imgPrivacyPolicy, imgRefreshData, imgSpeedTest, layoutAccountInfo, layoutCheckUpdate,
                                                                                                        layoutClearCache, layoutExtra, layoutFragmentContainer, layoutGeneralSetting, layoutPrivacyPolicy,
                                                                                                        layoutRefreshData);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returned null, and getResourceName turns the remembered
        // id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
