/*
 * Gives typed access to every required view of lb_onboarding_fragment, built by one static bind
 * that looks up each child by ID and fails at once if any is absent. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and then call bind, so
 * every creation path runs the same checks. bind also wraps the included header in a nested
 * IncludeHeaderLogoBinding and uses the root itself as a RelativeLayout. The constructed object
 * only stores what bind found, and getRoot hands the root to the host.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.PagingIndicator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvobex.easy.player.R;

public final class OnboardingFragmentBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same object as rootContainer.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * A Lottie animation view, so this layout needs the Lottie library at runtime.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final FrameLayout backgroundContainer;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout foregroundContainer;

  /**
   * A nested binding over the included header, not the View itself, so code reaches the header's
   * children through it.
   */
  @NonNull
  public final IncludeHeaderLogoBinding includeHeader;

  @NonNull
  public final LinearLayout llAllSet;

  @NonNull
  public final LinearLayout llAnimatedView;

  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final LinearLayout llExplore;

  @NonNull
  public final LinearLayout llLangSelection;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llTv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final FrameLayout navigatorContainer;

  /**
   * Never looked up by ID: bind casts the root into this field, so it and root always refer to one
   * view.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final LinearLayout pageContainer;

  @NonNull
  public final PagingIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerLanguage;

  @NonNull
  public final TextView textIns;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtnBack;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvBtnReset;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtTv;

  /**
   * Only stores references. All lookup and validation happen in bind, so calling this constructor
   * directly skips the missing-view checks.
   */
  public OnboardingFragmentBinding(
      @NonNull RelativeLayout root,
      @NonNull LottieAnimationView animationView,
      @NonNull ImageView appLogo,
      @NonNull FrameLayout backgroundContainer,
      @NonNull TextView btnCancel,
      @NonNull TextView btnOk,
      @NonNull Button buttonStart,
      @NonNull FrameLayout contentContainer,
      @NonNull TextView description,
      @NonNull FrameLayout foregroundContainer,
      @NonNull IncludeHeaderLogoBinding includeHeader,
      @NonNull LinearLayout llAllSet,
      @NonNull LinearLayout llAnimatedView,
      @NonNull LinearLayout llDeviceType,
      @NonNull LinearLayout llExplore,
      @NonNull LinearLayout llLangSelection,
      @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llTv,
      @NonNull ImageView logo,
      @NonNull ImageView mainIcon,
      @NonNull FrameLayout navigatorContainer,
      @NonNull RelativeLayout rootContainer,
      @NonNull LinearLayout pageContainer,
      @NonNull PagingIndicator pageIndicator,
      @NonNull RecyclerView recyclerLanguage,
      @NonNull TextView textIns,
      @NonNull TextView title,
      @NonNull TextView tvBtnBack,
      @NonNull TextView tvBtnNext,
      @NonNull TextView tvBtnReset,
      @NonNull TextView txtMobile,
      @NonNull TextView txtTv) {
    this.root = root;
    this.animationView = animationView;
    this.appLogo = appLogo;
    this.backgroundContainer = backgroundContainer;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.buttonStart = buttonStart;
    this.contentContainer = contentContainer;
    this.description = description;
    this.foregroundContainer = foregroundContainer;
    this.includeHeader = includeHeader;
    this.llAllSet = llAllSet;
    this.llAnimatedView = llAnimatedView;
    this.llDeviceType = llDeviceType;
    this.llExplore = llExplore;
    this.llLangSelection = llLangSelection;
    this.llMobile = llMobile;
    this.llTv = llTv;
    this.logo = logo;
    this.mainIcon = mainIcon;
    this.navigatorContainer = navigatorContainer;
    this.rootContainer = rootContainer;
    this.pageContainer = pageContainer;
    this.pageIndicator = pageIndicator;
    this.recyclerLanguage = recyclerLanguage;
    this.textIns = textIns;
    this.title = title;
    this.tvBtnBack = tvBtnBack;
    this.tvBtnNext = tvBtnNext;
    this.tvBtnReset = tvBtnReset;
    this.txtMobile = txtMobile;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of the parent, which bind
    // needs, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.lb_onboarding_fragment, parent, false);
    if (attachToParent) {
      // The view is added only after inflation; attachToParent true with a null parent fails here
      // with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks thirty child IDs one after another and returns only when all are found; the first null
   * ends the search.
   */
  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step assigns id before searching, so on a break id still holds the ID that was not
    // found. Lookup order decides which view is reported when several are absent: if both btn_ok
    // and logo are missing, btn_ok is reported.
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches below rootView and not rootView itself, and returns null when
      // nothing matches, which the check turns into a break.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.background_container;
      FrameLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.button_start;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.foreground_container;
      FrameLayout foregroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContainer == null) {
        break missingId;
      }

      id = R.id.includeHeaderLayout;
      // Found as a plain View and only then bound. A missing include is therefore reported here
      // under includeHeaderLayout, before the nested bind runs.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The nested binding runs immediately, so any failure inside the included layout surfaces
      // from this call rather than through the missing-ID path below.
      IncludeHeaderLogoBinding binding_includeHeader = IncludeHeaderLogoBinding.bind(includeHeader);

      id = R.id.llAllSet;
      LinearLayout llAllSet = ViewBindings.findChildViewById(rootView, id);
      if (llAllSet == null) {
        break missingId;
      }

      id = R.id.llAnimatedView;
      LinearLayout llAnimatedView = ViewBindings.findChildViewById(rootView, id);
      if (llAnimatedView == null) {
        break missingId;
      }

      id = R.id.llDeviceType;
      LinearLayout llDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceType == null) {
        break missingId;
      }

      id = R.id.llExplore;
      LinearLayout llExplore = ViewBindings.findChildViewById(rootView, id);
      if (llExplore == null) {
        break missingId;
      }

      id = R.id.llLangSelection;
      LinearLayout llLangSelection = ViewBindings.findChildViewById(rootView, id);
      if (llLangSelection == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_tv;
      LinearLayout llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main_icon;
      ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.navigator_container;
      FrameLayout navigatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigatorContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after the earlier lookups have already passed.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      id = R.id.page_container;
      LinearLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      PagingIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_language;
      RecyclerView recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      id = R.id.text_ins;
      TextView textIns = ViewBindings.findChildViewById(rootView, id);
      if (textIns == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_btn_back;
      TextView tvBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBack == null) {
        break missingId;
      }

      id = R.id.tv_btn_next;
      TextView tvBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tv_btn_reset;
      TextView tvBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnReset == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtTv;
      TextView txtTv = ViewBindings.findChildViewById(rootView, id);
      if (txtTv == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed; the root is passed twice, as root and as
      // rootContainer.
      return new OnboardingFragmentBinding((RelativeLayout) rootView, animationView, appLogo,
          backgroundContainer, btnCancel, btnOk, buttonStart, contentContainer, description,
          foregroundContainer, binding_includeHeader, llAllSet, llAnimatedView, llDeviceType,
          llExplore, llLangSelection, llMobile, llTv, logo, mainIcon, navigatorContainer,
          rootRelativeLayout, pageContainer, pageIndicator, recyclerLanguage, textIns, title,
          tvBtnBack, tvBtnNext, tvBtnReset, txtMobile, txtTv);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
