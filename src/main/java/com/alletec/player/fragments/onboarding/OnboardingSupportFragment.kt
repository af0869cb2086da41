/*
 * Runs a three-step leanback-style onboarding flow (device type, language, completion) inside
 * OnBoardingActivity, with subclasses supplying page descriptions and optional background, content
 * and foreground views. onCreateView inflates a themed layout, binds the views, builds the page
 * keys and writes an initial device type. onViewCreated then plays an optional logo animation, and
 * the enter animations that fill the containers follow it. Clicks, D-pad keys and device or
 * language picks call goToNextPage or goToPreviousPage, which hand off to animatePageChange. The
 * page index and the two animation-finished flags survive recreation through the saved state, and
 * mCurrentAnimator holds the one transition allowed to run.
 */
package com.alletec.player.fragments.onboarding

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.leanback.widget.PagingIndicator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.LanguageAdapter
import analytics.AnalyticsTracker
import com.airbnb.lottie.LottieAnimationView
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.activities.OnBoardingActivity
import com.alletec.player.common.DeviceTypeDetector
import com.alletec.player.models.LanguageModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.LocaleManager
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.utils.DeviceUtils
import constants.PreferenceKey
import java.util.Locale

abstract class OnboardingSupportFragment : BaseFragment(), View.OnClickListener {
    companion object {
        private const val TAG: String = "OnboardingF"
        private const val DEBUG: Boolean = false
        /**
         * Bundle keys used by onSaveInstanceState and read back in onViewCreated so a recreated
         * fragment resumes on the same page without replaying finished animations.
         */
        private const val KEY_CURRENT_PAGE_INDEX: String =
            "leanback.onboarding.current_page_index"
        private const val KEY_LOGO_ANIMATION_FINISHED: String =
            "leanback.onboarding.logo_animation_finished"
        private const val KEY_ENTER_ANIMATION_FINISHED: String =
            "leanback.onboarding.enter_animation_finished"
        /**
         * Start delay of the logo exit animator, so the logo holds after its enter animation
         * before it leaves.
         */
        private const val LOGO_EXIT_DELAY_MS: Long = 1333
        private const val ANIMATION_DURATION_MS: Long = 417
        private val DECELERATE_INTERPOLATOR: TimeInterpolator = DecelerateInterpolator()
        private val ACCELERATE_INTERPOLATOR: TimeInterpolator = AccelerateInterpolator()
        /**
         * Converted once into sSlideDistancePx in onCreateView, e.g. 60 dp at a scaledDensity of
         * 2.0 gives 120 px of horizontal slide for page transitions.
         */
        private const val SLIDE_DISTANCE_DP: Int = 60
        /**
         * Kept in the companion object, so the first fragment instance computes it and later
         * instances reuse that value; zero means not computed yet.
         */
        private var sSlideDistancePx: Int = 0
        /**
         * Offset between the title and the animated view in a transition; page entry starts
         * PAGE_ENTER_DELAY_MS after the exit begins.
         */
        private const val STAGGER_DELAY_MS: Long = 33
        private const val PAGE_ENTER_DELAY_MS: Long = 500
    }

    /**
     * Holds English page keys, not display text; getPage, updateTitleText and the three
     * *TitleChanged methods all match on these exact strings, so a key must be changed in every
     * one of them together.
     */
    private val mPages: ArrayList<String> = ArrayList()
    private var mTitleView: TextView? = null
    private var mDescriptionView: TextView? = null
    private var mDeviceTypeView: View? = null
    private var mLanguageSelectionView: View? = null
    private var mAllSetView: View? = null
    private var mAnimatedView: View? = null
    private var mAnimationView: LottieAnimationView? = null
    private var languageRecyclerView: RecyclerView? = null
    private var resetButton: TextView? = null
    private var backButton: TextView? = null
    private var nextButton: TextView? = null
    private var languageAdapter: LanguageAdapter? = null
    private var mMainIcon: ImageView? = null
    private var mLogo: ImageView? = null
    private var mPageIndicator: PagingIndicator? = null
    private var mStartButton: View? = null
    private var mExploreButton: View? = null
    /**
     * The transition now running; animatePageChange ends it before starting another, so two page
     * changes never animate the same views at once.
     */
    private var mCurrentAnimator: AnimatorSet? = null
    /**
     * Each *Set flag records that a value came in before the views existed, so onCreateView can
     * apply it once the views are inflated.
     */
    private var mButtonText: CharSequence? = null
    private var mButtonTextSet: Boolean = false
    private var mLayoutLtr: Boolean = false
    private var mLogoResourceId: Int = 0
    private var mLogoAnimationFinished: Boolean = false
    private var mEnterAnimationFinished: Boolean = false
    private var mCurrentPageIndex: Int = 0
    private var mTitleColor: Int = 0
    private var mTitleColorSet: Boolean = false
    private var mDescriptionColor: Int = 0
    private var mDescriptionColorSet: Boolean = false
    private var mDotBackgroundColor: Int = 0
    private var mDotBackgroundColorSet: Boolean = false
    private var mArrowColor: Int = 0
    private var mArrowColorSet: Boolean = false
    private var mArrowBackgroundColor: Int = 0
    private var mArrowBackgroundColorSet: Boolean = false
    private var mThemeWrapper: ContextThemeWrapper? = null
    private var mMainIconResId: Int = 0
    /**
     * Read from the launching intent in onCreate.
     */
    private var onBoardingActivity: OnBoardingActivity? = null
    private var isStartupDeviceSelect: Boolean = false

    var pageIndicator: PagingIndicator?
        get() = mPageIndicator
        set(indicator) {
            mPageIndicator = indicator
        }

    var startButton: View?
        get() = mStartButton
        set(view) {
            mStartButton = view
        }

    var exploreButton: View?
        get() = mExploreButton
        set(view) {
            mExploreButton = view
        }


    /**
     * Stores the text for onCreateView and applies it at once if the view exists; the cast
     * requires button_start to be a Button in the layout.
     */
    var buttonText: CharSequence?
        get() = mButtonText
        set(text) {
            mButtonText = text
            mButtonTextSet = true
            if (mStartButton != null) {
                (mStartButton as Button?)!!.text = mButtonText
            }
        }
    /**
     * Requires the host to be an OnBoardingActivity; any other host makes the cast throw
     * ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity() as OnBoardingActivity
        this.onBoardingActivity = activity
        this.isStartupDeviceSelect =
            activity.getIntent().getBooleanExtra("startup_device_select", false)
    }

    /**
     * Returning -1 tells initThemeWrapper to take the theme from the onboardingTheme attribute
     * rather than from a fixed resource.
     */
    protected fun getThemeResId(): Int {
        return -1
    }

    /**
     * Leaves mThemeWrapper null when the attribute does not resolve, and the inflaters then use
     * the host context's theme unchanged.
     */
    private fun initThemeWrapper() {
        val context = context
        val themeResId = getThemeResId()
        if (themeResId == -1) {
            val typedValue = TypedValue()
            if ((context!!.theme.resolveAttribute(
                    R.attr.onboardingTheme,
                    typedValue,
                    true
                ))
            ) {
                this.mThemeWrapper = ContextThemeWrapper(context, typedValue.resourceId)
            }
        } else {
            this.mThemeWrapper = ContextThemeWrapper(context, themeResId)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The theme wrapper must exist before inflation so that the cloned inflater applies the
        // onboarding theme to the whole layout.
        initThemeWrapper()
        var themedInflater = inflater
        if (this.mThemeWrapper != null) {
            themedInflater = inflater.cloneInContext(this.mThemeWrapper)
        }
        var view =
            themedInflater.inflate(R.layout.lb_onboarding_fragment, container, false) as ViewGroup
        var tve: TextView =
            view.findViewById<View?>(R.id.txtHeaderLogoVersionName) as TextView
        // The version label in the header is shown only on debug builds.
        if (!DeviceUtils.isDebugBuild()) {
            tve.setVisibility(View.GONE)
        } else {
            tve.setVisibility(View.VISIBLE)
            tve.setText("V 1.4")
        }
        // Cached direction flag that the key listener uses to map left and right D-pad presses
        // onto previous and next.
        mLayoutLtr = (requireContext().getResources()
            .getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR)
        mPageIndicator = view.findViewById<View?>(R.id.page_indicator) as PagingIndicator
        // The indicator and both buttons share the same click and key listeners, so navigation
        // works from whichever view has focus.
        mPageIndicator?.setOnClickListener(mButtonClickListener)
        mPageIndicator?.setOnKeyListener(mKeyListener)
        mStartButton = view.findViewById<View?>(R.id.button_start)
        mExploreButton = view.findViewById<View?>(R.id.llExplore)
        mStartButton?.setOnClickListener(mButtonClickListener)
        mExploreButton?.setOnClickListener(mButtonClickListener)
        mStartButton?.setOnKeyListener(mKeyListener)
        mExploreButton?.setOnKeyListener(mKeyListener)
        mMainIcon = view.findViewById<View?>(R.id.main_icon) as ImageView
        mLogo = view.findViewById<View?>(R.id.logo) as ImageView
        mTitleView = view.findViewById<View?>(R.id.title) as TextView
        mDescriptionView = view.findViewById<View?>(R.id.description) as TextView
        // The description view starts hidden; populateContainers and page changes still update its
        // text from getPageTitle.
        mDescriptionView!!.setVisibility(View.GONE)
        mAnimatedView = view.findViewById<View?>(R.id.llAnimatedView)
        mDeviceTypeView = view.findViewById<View?>(R.id.llDeviceType)
        mLanguageSelectionView = view.findViewById<View?>(R.id.llLangSelection)
        mAllSetView = view.findViewById<View?>(R.id.llAllSet)
        mAnimationView = view.findViewById<View?>(R.id.animationView) as LottieAnimationView?
        mPages.clear()
        mPages.add("Device Type")
        mPages.add("Select Language")
        mPages.add("All set!")
        if (mTitleColorSet) {
            mTitleView!!.setTextColor(mTitleColor)
        }
        if (mDescriptionColorSet) {
            mDescriptionView!!.setTextColor(mDescriptionColor)
        }
        if (mDotBackgroundColorSet) {
            mPageIndicator?.setDotBackgroundColor(mDotBackgroundColor)
        }
        if (mArrowColorSet) {
            mPageIndicator?.setArrowColor(mArrowColor)
        }
        if (mArrowBackgroundColorSet) {
            mPageIndicator?.setArrowBackgroundColor(mArrowBackgroundColor)
        }
        if (mButtonTextSet) {
            (mStartButton as Button?)!!.text = mButtonText
        }
        val context = context
        // Needs a non-null context; a fragment in onCreateView is attached, so the first instance
        // can compute the pixel distance here.
        if (sSlideDistancePx == 0) {
            sSlideDistancePx = ((SLIDE_DISTANCE_DP.toFloat()) * context!!
                .getResources().displayMetrics.scaledDensity).toInt()
        }

        // Order matters: bindDeviceTypeViews writes KEY_DEVICE_TYPE, and bindMainViews then calls
        // bindLanguageList, which reads that value back.
        bindDeviceTypeViews(view)
        bindMainViews(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TAG
        // A fresh start begins on page 0 with both animation flags cleared, and the indicator is
        // set without animation.
        if (savedInstanceState == null) {
            mCurrentPageIndex = 0
            mLogoAnimationFinished = false
            mEnterAnimationFinished = false
            mPageIndicator?.onPageSelected(0, false
            )
            // Deferred to the first pre-draw so the logo animation starts after layout is
            // measured. The listener removes itself so it runs only once, and it returns true so
            // that frame still draws.
            view.getViewTreeObserver().addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    this@OnboardingSupportFragment.view!!.getViewTreeObserver()
                        .removeOnPreDrawListener(this)
                    // False means there is nothing to play, so the fragment treats the logo as
                    // done and goes straight to the page enter animations.
                    if (!runLogoAnimation()) {
                        this@OnboardingSupportFragment.mLogoAnimationFinished = true
                        this@OnboardingSupportFragment.startEnterAnimations()
                    }
                    return true
                }
            })
        } else {
            // Restored state: when the logo already finished, startEnterAnimations only
            // repopulates the containers if the enter animation also finished, and otherwise
            // replays it.
            mCurrentPageIndex = savedInstanceState.getInt(KEY_CURRENT_PAGE_INDEX)
            mLogoAnimationFinished = savedInstanceState.getBoolean(KEY_LOGO_ANIMATION_FINISHED)
            mEnterAnimationFinished = savedInstanceState.getBoolean(KEY_ENTER_ANIMATION_FINISHED)
            if (!mLogoAnimationFinished) {
                if (!runLogoAnimation()) {
                    mLogoAnimationFinished = true
                    startEnterAnimations()
                }
            } else {
                startEnterAnimations()
            }
        }
        // Focus goes to the indicator so that its key listener receives D-pad and back events.
        mPageIndicator?.requestFocus()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_PAGE_INDEX, mCurrentPageIndex)
        outState.putBoolean(KEY_LOGO_ANIMATION_FINISHED, mLogoAnimationFinished)
        outState.putBoolean(KEY_ENTER_ANIMATION_FINISHED, mEnterAnimationFinished)
    }

    /**
     * Preselects the device tile from DeviceTypeDetector and stores the choice right away, so a
     * device type is saved even if the user never clicks a tile.
     */
    private fun bindDeviceTypeViews(view: ViewGroup) {
        val tvIns: TextView = view.findViewById(R.id.text_ins)!!
        val txtTv: TextView = view.findViewById(R.id.txtTv)!!
        val txtMobile: TextView = view.findViewById(R.id.txtMobile)!!

        val llMobile: LinearLayout = view.findViewById(R.id.ll_mobile)!!
        val llTv: LinearLayout = view.findViewById(R.id.ll_tv)!!

        txtTv.setText(resources.getString(R.string.tv))
        txtMobile.setText(resources.getString(R.string.mobile))

        llTv.setSelected(true)

        var selectedType = ""

        // TV hosts select the TV tile and store "TV"; every other host selects the mobile tile and
        // stores "Mobile". The instruction text then names the selected label.
        if (DeviceTypeDetector.isTvDevice(requireActivity())) {
            llMobile.setSelected(false)
            llTv.setSelected(true)

            prefs.setMobileDevice(false)
            AppPreferences.put(PreferenceKey.KEY_DEVICE_TYPE, "TV")

            selectedType = resources.getString(R.string.tv)
        } else {
            llTv.setSelected(false)
            llMobile.setSelected(true)

            prefs.setMobileDevice(true)
            AppPreferences.put(PreferenceKey.KEY_DEVICE_TYPE, "Mobile")

            selectedType = resources.getString(R.string.mobile)
        }
        // Locale.US fixes the formatting rules, while the template and the inserted label still
        // come from localized resources.
        val str2: String = String.format(
            Locale.US,
            context!!.getString(R.string.str_device_type_dialog),
            selectedType
        )
        tvIns.setText(str2)


        // Each tile click stores the new type before moving on; goToNextPage does nothing until
        // the logo animation has finished, but the preference is still written.
        llMobile.setOnClickListener(View.OnClickListener { v ->
            prefs.setMobileDevice(true)
            AppPreferences.put(PreferenceKey.KEY_DEVICE_TYPE, "Mobile")

            llMobile.setSelected(true)
            llTv.setSelected(false)

            goToNextPage()
        })

        llTv.setOnClickListener(View.OnClickListener { v ->
            prefs.setMobileDevice(false)
            AppPreferences.put(PreferenceKey.KEY_DEVICE_TYPE, "TV")

            llMobile.setSelected(false)
            llTv.setSelected(true)

            goToNextPage()
        })
    }

    /**
     * Derives the mobile flag again from the stored device type, so it matches a tile click made
     * earlier on the device page.
     */
    private fun bindLanguageList() {
        prefs.setMobileDevice(
            AppPreferences.get(PreferenceKey.KEY_DEVICE_TYPE) == "Mobile"
        )

        val languageList: ArrayList<LanguageModel> =
            prefs.getLanguageList()

        // The adapter marks the stored language code as selected, defaulting to "en". Picking a
        // language stores its code (empty when null), applies it with "en" as the fallback, and
        // advances.
        val adapter = LanguageAdapter(
            true,
            AppPreferences.get(
                PreferenceKey.KEY_CURRENT_LANGUAGE_CODE,
                "en"
            ),
            languageList
        ) { languageModel: LanguageModel ->
            AppPreferences.put(
                PreferenceKey.KEY_CURRENT_LANGUAGE_CODE, languageModel.languageCode ?: ""
            )
            LocaleManager.applyLanguage(requireActivity(), languageModel.languageCode ?: "en")
            goToNextPage()
        }

        // Two-column vertical grid.
        languageRecyclerView?.setLayoutManager(
            GridLayoutManager(
                requireContext(),
                2,
                RecyclerView.VERTICAL,
                false
            )
        )
        languageRecyclerView?.setAdapter(adapter)


        // Scroll to the preselected language once the list has been laid out
        languageRecyclerView?.postDelayed({
            // A selectedPosition of -1 means no preselected item; the size check keeps the scroll
            // target inside the list.
            if (adapter.selectedPosition != -1 && languageList.size > adapter.selectedPosition) {
                languageRecyclerView?.smoothScrollToPosition(adapter.selectedPosition)
            }
        }, 500)
    }

    /**
     * Returns only what setLanguageAdapter stored; the adapter built in bindLanguageList is kept
     * in a local variable, not in this field.
     */
    fun getLanguageAdapter(): LanguageAdapter? {
        return languageAdapter
    }

    fun setLanguageAdapter(languageAdapter: LanguageAdapter?) {
        this.languageAdapter = languageAdapter
    }

    fun getAnimationView(): LottieAnimationView? {
        return mAnimationView
    }

    fun setAnimationView(animationView: LottieAnimationView?) {
        this.mAnimationView = animationView
    }

    /**
     * The casts require all four views to exist in the inflated layout. Back, next and reset route
     * to this fragment's onClick.
     */
    private fun bindMainViews(viewMain: ViewGroup) {
        languageRecyclerView = viewMain.findViewById<View?>(R.id.recycler_language) as RecyclerView
        resetButton = viewMain.findViewById<View?>(R.id.tv_btn_reset) as TextView
        backButton = viewMain.findViewById<View?>(R.id.tv_btn_back) as TextView
        nextButton = viewMain.findViewById<View?>(R.id.tv_btn_next) as TextView
        backButton!!.setOnClickListener(this)
        nextButton!!.setOnClickListener(this)
        resetButton!!.setOnClickListener(this)
        bindLanguageList()
    }


    /**
     * Lowercasing both sides and then comparing with ignoreCase gives a case-insensitive match
     * against the page key. On the final page this records that a language was chosen and plays
     * the success animation; on any other page the panel is hidden and the animation cancelled.
     */
    private fun onAllSetTitleChanged(title: CharSequence) {
        if (title.toString().lowercase(Locale.ROOT)
                .equals("All set!".lowercase(Locale.ROOT), ignoreCase = true)
        ) {
            TAG
            AppPreferences.put(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE, true)
            mAllSetView!!.setVisibility(View.VISIBLE)
            mAnimationView?.setAnimation(R.raw.success)
            mAnimationView?.playAnimation()
        } else {
            mAllSetView!!.setVisibility(View.GONE)
            mAnimationView?.cancelAnimation()
        }
    }

    /**
     * Together with the other two *TitleChanged methods this shows exactly one panel per page,
     * because each key in mPages matches exactly one of them.
     */
    private fun onDeviceTypeTitleChanged(title: CharSequence) {
        if (title.toString().lowercase(Locale.ROOT)
                .equals("Device Type".lowercase(Locale.ROOT), ignoreCase = true)
        ) {
            mDeviceTypeView!!.setVisibility(View.VISIBLE)
            TAG
        } else {
            mDeviceTypeView!!.setVisibility(View.GONE)
        }
    }

    private fun onSelectLanguageTitleChanged(title: CharSequence) {
        if (title.toString().lowercase(Locale.ROOT)
                .equals("Select Language".lowercase(Locale.ROOT), ignoreCase = true)
        ) {
            TAG
            mLanguageSelectionView!!.setVisibility(View.VISIBLE)
        } else {
            mLanguageSelectionView!!.setVisibility(View.GONE)
        }
    }

    /**
     * Fills the page for mCurrentPageIndex. It hides the logo, shows the main icon when one is
     * set, and adds each subclass view that is non-null to its container. It then sets up the
     * indicator, the buttons and the panels.
     */
    @SuppressLint("RestrictedApi")
    private fun populateContainers() {
        mLogo!!.setVisibility(View.GONE)
        if (mMainIconResId != 0) {
            mMainIcon!!.setImageResource(mMainIconResId)
            mMainIcon!!.setVisibility(View.VISIBLE)
        }
        val root = view!!
        val themedInflater = getThemedLayoutInflater(LayoutInflater.from(getContext()))
        val backgroundContainer =
            root.findViewById<View?>(R.id.background_container) as ViewGroup
        val pageIndex = mCurrentPageIndex
        val pageTitle = getPage(pageIndex)
        val bgView = createBackgroundView(
            themedInflater,
            backgroundContainer
        )
        if (bgView != null) {
            backgroundContainer.setVisibility(View.VISIBLE)
            backgroundContainer.addView(bgView)
        }
        val contentContainer =
            root.findViewById<View?>(R.id.content_container) as ViewGroup
        val contentView = createContentView(
            themedInflater,
            contentContainer,
            pageTitle
        )
        if (contentView != null) {
            contentContainer.setVisibility(View.VISIBLE)
            contentContainer.addView(contentView)
        }
        val foregroundContainer =
            root.findViewById<View?>(R.id.foreground_container) as ViewGroup
        val foregroundView =
            createForegroundView(
                themedInflater,
                foregroundContainer
            )
        if (foregroundView != null) {
            foregroundContainer.setVisibility(View.VISIBLE)
            foregroundContainer.addView(foregroundView)
        }
        root.findViewById<View>(R.id.page_container)!!.setVisibility(View.VISIBLE)
        root.findViewById<View>(R.id.content_container)!!.setVisibility(View.VISIBLE)
        // With more than one page (three as built) the indicator gets its count and jumps to the
        // current page without animation.
        if (getPageCount() > 1) {
            mPageIndicator?.setPageCount(getPageCount())
            mPageIndicator?.onPageSelected(mCurrentPageIndex, false)
        }
        // On the last page the start and explore buttons appear; on any other page the indicator
        // shows instead.
        if (mCurrentPageIndex == getPageCount() - 1) {
            mStartButton!!.setVisibility(View.VISIBLE)
            mExploreButton!!.setVisibility(View.VISIBLE)
        } else {
            mPageIndicator?.setVisibility(View.VISIBLE)
        }
        updateTitleText(getPage(mCurrentPageIndex))
        onDeviceTypeTitleChanged(getPage(mCurrentPageIndex))
        onSelectLanguageTitleChanged(getPage(mCurrentPageIndex))
        onAllSetTitleChanged(getPage(mCurrentPageIndex))
        mDescriptionView!!.setText(getPageTitle(mCurrentPageIndex))
    }

    /**
     * Returns when the fragment is detached. The containers are always populated, but the enter
     * animation is skipped when it already ran and this call is not a selection change, as happens
     * on restore.
     */
    private fun runEnterAnimations(selectionChanged: Boolean) {
        if (context == null) {
            return
        }

        populateContainers()
        if (mEnterAnimationFinished && !selectionChanged) {
            return
        }
        val animators: MutableList<Animator?> = ArrayList()

        val indicatorAnimator: Animator =
            AnimatorInflater.loadAnimator(
                requireContext(),
                R.animator.lb_onboarding_page_indicator_enter
            )
        // Targets the indicator whenever there is more than one page, which is the case with the
        // three pages built in onCreateView.
        indicatorAnimator.setTarget(if (getPageCount() > 1) mPageIndicator else mExploreButton)
        animators.add(indicatorAnimator)

        val titleAnimator = createTitleAnimator()
        titleAnimator.setTarget(mTitleView)
        animators.add(titleAnimator)

        val descriptionAnimator = createDescriptionAnimator()
        // The description animator targets the animated panel, not mDescriptionView, which stays
        // hidden.
        descriptionAnimator.setTarget(mAnimatedView)
        animators.add(descriptionAnimator)
        val extraAnimator = createExtraEnterAnimator()
        if (extraAnimator != null) {
            animators.add(extraAnimator)
        }

        if (animators.isEmpty()) {
            return
        }

        mCurrentAnimator = AnimatorSet()
        mCurrentAnimator!!.playTogether(animators)
        mCurrentAnimator!!.start()
        // The listener is attached right after start but before any frame runs, so it still
        // receives the end. The flag it sets stops a later restore from replaying the enter
        // animation.
        mCurrentAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setEnterAnimationFinished(true)
            }
        })

        mPageIndicator?.requestFocus()
    }

    /**
     * Ignores clicks until the logo animation finishes. On the last page it returns RESULT_OK to
     * the activity, logs the event and clears the first-time flag on non-debug builds, then
     * finishes. Any earlier page just advances.
     */
    private val mButtonClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            if (!isLogoAnimationFinished()) {
                return
            }
            if (getCurrentPageIndex() == getPageCount() - 1) {
                val intent = Intent()
                val activity: Activity? = onBoardingActivity
                activity?.setResult(Activity.RESULT_OK, intent)

                if (!DeviceUtils.isDebugBuild()) {
                    AnalyticsTracker.logEvent(PurpleSDK.countly, "User")
                    AppPreferences.put(PreferenceKey.KEY_USER_FIRST_TIME, false)
                }

                // finish does not destroy the activity at once, so onOnboardingFinished still runs
                // on an attached fragment.
                onBoardingActivity?.finish()
                onOnboardingFinished()
            } else {
                goToNextPage()
            }
        }
    }

    /**
     * Until the logo finishes, every key except back is consumed, so input cannot move pages early
     * but back can still leave. After that, ACTION_DOWN passes through and page moves happen on
     * key release.
     */
    private val mKeyListener: View.OnKeyListener = object : View.OnKeyListener {
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (!isLogoAnimationFinished()) {
                return keyCode != KeyEvent.KEYCODE_BACK
            }
            if (event.action == KeyEvent.ACTION_DOWN) {
                return false
            }
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // On the first page back is not consumed, so the activity handles it; on later
                    // pages it steps back one page.
                    if (getCurrentPageIndex() == 0) {
                        return false
                    }
                    goToPreviousPage()
                    return true
                }

                // In right-to-left layouts the D-pad directions swap, e.g. DPAD_LEFT moves to the
                // next page. The key is consumed even at the first or last page, where
                // goToPreviousPage and goToNextPage do nothing.
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (isLayoutLtr()) {
                        goToPreviousPage()
                    } else {
                        goToNextPage()
                    }
                    return true
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (isLayoutLtr()) {
                        goToNextPage()
                    } else {
                        goToPreviousPage()
                    }
                    return true
                }

                else -> return false
            }
        }
    }

    /**
     * Empty hook that runs after the activity is told to finish.
     */
    protected open fun onOnboardingFinished() {
    }

    /**
     * Empty hook that runs after a page transition starts, with the new and previous indices.
     */
    protected open fun onPageChanged(newPage: Int, previousPage: Int) {
    }

    /**
     * Supplies the text put into mDescriptionView for a page index.
     */
    abstract fun getPageTitle(pageIndex: Int): CharSequence?

    protected fun getPage(pageIndex: Int): String {
        // Valid indices are 0 to getPageCount() - 1; anything else throws
        // IndexOutOfBoundsException.
        return mPages[pageIndex]
    }

    /**
     * Maps an English page key to its localized title; any key without a case clears the title.
     */
    private fun updateTitleText(title: String) {
        if (mTitleView != null) {
            var title = title
            when (title) {
                "Device Type" -> {
                    title = resources.getString(R.string.device_type)
                }

                "Select Language" -> {
                    title = resources.getString(R.string.select_language)
                }

                "All set!" -> {
                    title = resources.getString(R.string.all_set)
                }

                "Boot Option" -> {
                    title = resources.getString(R.string.boot_option)
                }

                else -> {
                    title = ""
                }
            }
            mTitleView!!.setText(title)
        }
    }

    /**
     * Blocked until the logo animation finishes and at the last page. For example, index 1 of 3
     * becomes 2 and animatePageChange receives 1 as the old page.
     */
    protected fun goToNextPage() {
        if (!mLogoAnimationFinished) {
            return
        }
        if (mCurrentPageIndex >= getPageCount() - 1) {
            return
        }
        val oldPage = mCurrentPageIndex
        mCurrentPageIndex++
        animatePageChange(oldPage)
    }

    /**
     * Mirrors goToNextPage: blocked until the logo finishes and at index 0, and otherwise steps
     * down one page and animates.
     */
    protected fun goToPreviousPage() {
        if (!mLogoAnimationFinished) {
            return
        }
        if (mCurrentPageIndex <= 0) {
            return
        }
        val oldPage = mCurrentPageIndex
        mCurrentPageIndex--
        animatePageChange(oldPage)
    }

    fun isLayoutLtr(): Boolean {
        return this.mLayoutLtr
    }

    fun setLayoutLtr(layoutLtr: Boolean) {
        mLayoutLtr = layoutLtr
    }

    /**
     * Reuses the theme wrapper from initThemeWrapper so the subclass views in populateContainers
     * are inflated with the same theme as the layout.
     */
    private fun getThemedLayoutInflater(inflater: LayoutInflater): LayoutInflater {
        var result = inflater
        if (this.mThemeWrapper != null) {
            result = inflater.cloneInContext(this.mThemeWrapper)
        }
        return result
    }

    fun getPageCount(): Int {
        return mPages.size
    }

    fun getCurrentPageIndex(): Int {
        return mCurrentPageIndex
    }

    /**
     * Only stores the index; no animation or view update follows until populateContainers or a
     * page change reads it.
     */
    fun setCurrentPageIndex(pageIndex: Int) {
        mCurrentPageIndex = pageIndex
    }

    fun getMainIconResId(): Int {
        return mMainIconResId
    }

    /**
     * Updates the icon at once if it is inflated; otherwise populateContainers applies a non-zero
     * id later.
     */
    fun setMainIconResId(resId: Int) {
        mMainIconResId = resId
        mMainIcon?.setImageResource(mMainIconResId)
        mMainIcon?.setVisibility(View.VISIBLE)
    }

    fun getTitleView(): TextView? {
        return mTitleView
    }

    fun setTitleView(titleView: TextView?) {
        mTitleView = titleView
    }

    fun getTitleColor(): Int {
        return this.mTitleColor
    }

    /**
     * Applies to the live title view if there is one, and the flag makes onCreateView apply it
     * again after inflation.
     */
    fun setTitleColor(color: Int) {
        mTitleColor = color
        mTitleColorSet = true
        mTitleView?.setTextColor(color)
    }

    fun getDescriptionView(): TextView? {
        return mDescriptionView
    }

    fun setDescriptionView(descriptionView: TextView?) {
        mDescriptionView = descriptionView
    }

    fun getDescriptionColor(): Int {
        return mDescriptionColor
    }

    /**
     * Unlike the other color setters this does not touch the live view; the color is applied the
     * next time onCreateView runs.
     */
    fun setDescriptionColor(color: Int) {
        mDescriptionColor = color
        mDescriptionColorSet = true
    }

    fun getDeviceTypeView(): View? {
        return mDeviceTypeView
    }

    fun setDeviceTypeView(view: View?) {
        mDeviceTypeView = view
    }

    fun getLanguageSelectionView(): View? {
        return mLanguageSelectionView
    }

    fun setLanguageSelectionView(view: View?) {
        mLanguageSelectionView = view
    }

    fun getAllSetView(): View? {
        return mAllSetView
    }

    fun setAllSetView(view: View?) {
        mAllSetView = view
    }

    fun getAnimatedView(): View? {
        return mAnimatedView
    }

    fun setAnimatedView(animatedView: View?) {
        mAnimatedView = animatedView
    }

    fun getLogoResId(): Int {
        return mLogoResourceId
    }

    /**
     * Must be non-zero before onViewCreated runs the logo animation, or the logo step is skipped.
     */
    fun setLogoResId(resId: Int) {
        mLogoResourceId = resId
    }

    fun isLogoAnimationFinished(): Boolean {
        return mLogoAnimationFinished
    }

    /**
     * Directly controls whether clicks, keys and page moves are accepted.
     */
    fun setLogoAnimationFinished(logoAnimationFinished: Boolean) {
        mLogoAnimationFinished = logoAnimationFinished
    }

    fun isEnterAnimationFinished(): Boolean {
        return mEnterAnimationFinished
    }

    fun setEnterAnimationFinished(enterAnimationFinished: Boolean) {
        mEnterAnimationFinished = enterAnimationFinished
    }

    fun getDotBackgroundColor(): Int {
        return this.mDotBackgroundColor
    }

    fun setDotBackgroundColor(color: Int) {
        mDotBackgroundColor = color
        mDotBackgroundColorSet = true
        mPageIndicator?.setDotBackgroundColor(color)
    }

    fun getArrowColor(): Int {
        return mArrowColor
    }

    fun setArrowColor(color: Int) {
        mArrowColor = color
        mArrowColorSet = true
        mPageIndicator?.setArrowColor(color)
    }

    fun getArrowBackgroundColor(): Int {
        return this.mArrowBackgroundColor
    }

    fun setArrowBackgroundColor(color: Int) {
        mArrowBackgroundColor = color
        mArrowBackgroundColorSet = true
        mPageIndicator?.setArrowBackgroundColor(color)
    }

    fun startEnterAnimations() {
        runEnterAnimations(false)
    }

    /**
     * With a logo id set, it shows the logo and plays enter, then exit after LOGO_EXIT_DELAY_MS,
     * as one sequence. It returns true, and the end listener then marks the logo done and starts
     * the enter animations. Without a logo id, createLogoEnterAnimator yields null and it returns
     * false, so the caller does that work itself.
     */
    private fun runLogoAnimation(): Boolean {
        var logoAnimator: Animator?
        if (context == null) {
            return false
        }
        if (mLogoResourceId != 0) {
            mLogo!!.setVisibility(View.VISIBLE)
            mLogo!!.setImageResource(mLogoResourceId)
            val logoEnter =
                AnimatorInflater.loadAnimator(requireContext(), R.animator.lb_onboarding_logo_enter)
            val logoExit =
                AnimatorInflater.loadAnimator(requireContext(), R.animator.lb_onboarding_logo_exit)
            logoExit.setStartDelay(LOGO_EXIT_DELAY_MS)
            val logoAnimatorSet = AnimatorSet()
            logoAnimatorSet.playSequentially(logoEnter, logoExit)
            // setTarget on the set passes the logo view to both child animators.
            logoAnimatorSet.setTarget(mLogo)
            logoAnimator = logoAnimatorSet as Animator?
        } else {
            logoAnimator = createLogoEnterAnimator()
        }
        if (logoAnimator == null) {
            return false
        }
        logoAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mLogoAnimationFinished = true
                startEnterAnimations()
            }
        })
        logoAnimator.start()
        return true
    }

    /**
     * Returning null means no fallback logo animation is played when no logo id is set.
     */
    private fun createLogoEnterAnimator(): Animator? {
        return null
    }

    private fun createExtraEnterAnimator(): Animator? {
        return null
    }

    private fun createTitleAnimator(): Animator {
        return AnimatorInflater.loadAnimator(
            context,
            R.animator.lb_onboarding_title_enter
        )
    }

    private fun createDescriptionAnimator(): Animator {
        return AnimatorInflater.loadAnimator(
            context,
            R.animator.lb_onboarding_description_enter
        )
    }

    /**
     * Builds a parallel fade and horizontal slide lasting ANIMATION_DURATION_MS. slideEnd is true
     * when the gravity points to the end side in the current direction, or is RIGHT. For example,
     * in LTR with END and a 120 px distance, entering moves from 120 to 0 and exiting from 0 to
     * 120.
     */
    private fun createSlideFadeAnimator(
        view: View?,
        enter: Boolean,
        gravity: Int,
        startDelay: Long
    ): Animator {
        // Reads direction from the fragment's root view, so this requires the view to exist; it is
        // separate from the cached mLayoutLtr.
        val isLtr = this.view!!.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR
        val slideEnd = ((isLtr && gravity == Gravity.END) || (!isLtr && gravity == Gravity.START)
                || (gravity == Gravity.RIGHT))
        val alphaAnimator: ObjectAnimator
        val translationAnimator: ObjectAnimator
        if (enter) {
            alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
            translationAnimator = ObjectAnimator.ofFloat(
                view,
                View.TRANSLATION_X,
                (if (slideEnd) sSlideDistancePx else -sSlideDistancePx).toFloat(), 0f
            )
            // Entering decelerates into place and exiting accelerates away.
            alphaAnimator.setInterpolator(DECELERATE_INTERPOLATOR)
            translationAnimator.setInterpolator(DECELERATE_INTERPOLATOR)
        } else {
            alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
            translationAnimator = ObjectAnimator.ofFloat(
                view, View.TRANSLATION_X, 0f,
                (if (slideEnd) sSlideDistancePx else -sSlideDistancePx).toFloat()
            )
            alphaAnimator.setInterpolator(ACCELERATE_INTERPOLATOR)
            translationAnimator.setInterpolator(ACCELERATE_INTERPOLATOR)
        }
        alphaAnimator.setDuration(ANIMATION_DURATION_MS)
        alphaAnimator.setTarget(view)
        translationAnimator.setDuration(ANIMATION_DURATION_MS)
        translationAnimator.setTarget(view)
        val set = AnimatorSet()
        set.playTogether(alphaAnimator, translationAnimator)
        if (startDelay > 0) {
            set.setStartDelay(startDelay)
        }
        return set
    }

    @SuppressLint("RestrictedApi")
    private fun animatePageChange(oldPage: Int) {
        if (mCurrentAnimator != null) {
            mCurrentAnimator!!.end()
        }
        mPageIndicator?.onPageSelected(mCurrentPageIndex, true)
        val animators: MutableList<Animator?> = ArrayList()
        // True when moving forward. Forward pages exit toward START and enter from END, and moving
        // back reverses both sides.
        val goingLeft = oldPage < mCurrentPageIndex
        animators.add(
            createSlideFadeAnimator(
                mTitleView,
                false,
                (if (goingLeft) Gravity.START else Gravity.END),
                0
            )
        )
        // Timeline: the title exits over 0 to 417 ms and the animated view over 33 to 450 ms. The
        // title enters over 500 to 917 ms and the animated view over 533 to 950 ms.
        val secondAnimator =
            createSlideFadeAnimator(
                mAnimatedView, false,
                (if (goingLeft) Gravity.START else Gravity.END), STAGGER_DELAY_MS
            )

        animators.add(secondAnimator)

        // Enter from the opposite side
        animators.add(
            createSlideFadeAnimator(
                mTitleView,
                true,
                (if (goingLeft) Gravity.END else Gravity.START), PAGE_ENTER_DELAY_MS
            )
        )
        animators.add(
            createSlideFadeAnimator(
                mAnimatedView,
                true,
                (if (goingLeft) Gravity.END else Gravity.START), PAGE_ENTER_DELAY_MS + STAGGER_DELAY_MS
            )
        )
        // Captured in a val so the listener swaps in this transition's page even if the index
        // changes again before it fires.
        val newPage = mCurrentPageIndex
        // The page content swaps when the second exit ends, at about 450 ms, so the new panel
        // appears while both views are faded out and before they slide back in.
        secondAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                updateTitleText(getPage(newPage))
                onDeviceTypeTitleChanged(getPage(newPage))
                onSelectLanguageTitleChanged(getPage(newPage))
                onAllSetTitleChanged(getPage(newPage))
                val pageIndex = newPage
                mDescriptionView!!.setText(getPageTitle(pageIndex))
            }
        })
        val context = context
        // Reaching the last page fades the indicator out and removes it from layout at the end,
        // while the explore button fades in.
        if (mCurrentPageIndex == getPageCount() - 1) {
            mStartButton!!.setVisibility(View.VISIBLE)
            mExploreButton!!.setVisibility(View.VISIBLE)
            val dotFadeOut =
                AnimatorInflater.loadAnimator(
                    context,
                    R.animator.lb_onboarding_page_indicator_fade_out
                )
            dotFadeOut.setTarget(mPageIndicator)
            dotFadeOut.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val indicator = this@OnboardingSupportFragment.pageIndicator
                    indicator?.setVisibility(View.GONE)
                }
            })
            animators.add(dotFadeOut)
            val startFadeIn =
                AnimatorInflater.loadAnimator(
                    context,
                    R.animator.lb_onboarding_start_button_fade_in
                )
            startFadeIn.setTarget(mExploreButton)
            animators.add(startFadeIn)
        } else if (oldPage == getPageCount() - 1) {
            mPageIndicator?.setVisibility(View.VISIBLE)
            val dotFadeInAnimator =
                AnimatorInflater.loadAnimator(
                    context,
                    R.animator.lb_onboarding_page_indicator_fade_in
                )
            dotFadeInAnimator.setTarget(mPageIndicator)
            animators.add(dotFadeInAnimator)
            val startFadeOutAnimator =
                AnimatorInflater.loadAnimator(
                    context,
                    R.animator.lb_onboarding_start_button_fade_out
                )
            startFadeOutAnimator.setTarget(mExploreButton)
            startFadeOutAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    mExploreButton!!.setVisibility(View.GONE)
                }
            })
            animators.add(startFadeOutAnimator)
        }
        // Stored so the next page change can end this set before it starts its own.
        mCurrentAnimator = AnimatorSet()
        mCurrentAnimator!!.playTogether(animators)
        mCurrentAnimator!!.start()
        onPageChanged(mCurrentPageIndex, oldPage)
    }

    /**
     * Subclass hooks called from populateContainers; returning null leaves that container without
     * an added view.
     */
    abstract fun createBackgroundView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View?

    abstract fun createContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        title: CharSequence?
    ): View?

    abstract fun createForegroundView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View?

    // The back, next and reset buttons are registered here but trigger no action
    override fun onClick(v: View) {
    }
}
