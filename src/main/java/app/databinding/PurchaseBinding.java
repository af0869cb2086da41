package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.easy.player.R;

/**
 * Abstract data-binding base for activity_purchase; the concrete subclass is created by the
 * data-binding runtime through inflateInternal or bind. Fields are filled once in the constructor
 * and never reassigned.
 */
public abstract class PurchaseBinding extends ViewDataBinding {
  @NonNull
  public final View buttonBack;

  @NonNull
  public final View buttonRestore;

  @NonNull
  public final View buttonSubmit;

  @NonNull
  public final View buttonSubmit1;

  /**
   * includeHeader is the nested binding of an included layout, not a plain view, so its views are
   * reached through it.
   */
  @NonNull
  public final IncludeHeaderLogoBinding includeHeader;

  @NonNull
  public final ConstraintLayout layoutPackOne;

  @NonNull
  public final ConstraintLayout layoutPackThree;

  @NonNull
  public final ConstraintLayout layoutPackTwo;

  @NonNull
  public final AppCompatTextView txtAlreadyPremium;

  @NonNull
  public final AppCompatTextView txtAlreadyPremium1;

  @NonNull
  public final AppCompatTextView txtAlreadyPremium2;

  @NonNull
  public final AppCompatTextView txtAnd;

  @NonNull
  public final AppCompatTextView txtInternetMsg;

  @NonNull
  public final AppCompatTextView txtMore;

  @NonNull
  public final AppCompatTextView txtMore1;

  @NonNull
  public final AppCompatTextView txtPackOne;

  @NonNull
  public final AppCompatTextView txtPackThree;

  @NonNull
  public final AppCompatTextView txtPackTwo;

  @NonNull
  public final AppCompatTextView txtPlay;

  @NonNull
  public final AppCompatTextView txtPlay1;

  @NonNull
  public final AppCompatTextView txtPlan;

  @NonNull
  public final AppCompatTextView txtPlanExpDate;

  @NonNull
  public final AppCompatTextView txtRestorePurchase;

  @NonNull
  public final AppCompatTextView txtPackOnePrice;

  @NonNull
  public final AppCompatTextView txtPackTwoPrice;

  @NonNull
  public final AppCompatTextView txtPackThreePrice;

  @NonNull
  public final AppCompatTextView txtPackOneTitle;

  @NonNull
  public final AppCompatTextView txtPackTwoTitle;

  @NonNull
  public final AppCompatTextView txtPackThreeTitle;

  @NonNull
  public final AppCompatTextView txtPrivacyPolicy;

  @NonNull
  public final AppCompatTextView txtTermsOfUse;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observable fields it
   * tracks. The view arguments must come in this exact order, since all the views share only a few
   * types and a swap would still compile.
   */
  public PurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonBack, View buttonRestore, View buttonSubmit, View buttonSubmit1,
      IncludeHeaderLogoBinding includeHeader, ConstraintLayout layoutPackOne,
      ConstraintLayout layoutPackThree, ConstraintLayout layoutPackTwo,
      AppCompatTextView txtAlreadyPremium, AppCompatTextView txtAlreadyPremium1,
      AppCompatTextView txtAlreadyPremium2, AppCompatTextView txtAnd,
      AppCompatTextView txtInternetMsg, AppCompatTextView txtMore, AppCompatTextView txtMore1,
      AppCompatTextView txtPackOne, AppCompatTextView txtPackThree, AppCompatTextView txtPackTwo,
      AppCompatTextView txtPlay, AppCompatTextView txtPlay1, AppCompatTextView txtPlan,
      AppCompatTextView txtPlanExpDate, AppCompatTextView txtRestorePurchase,
      AppCompatTextView txtPackOnePrice, AppCompatTextView txtPackTwoPrice,
      AppCompatTextView txtPackThreePrice, AppCompatTextView txtPackOneTitle,
      AppCompatTextView txtPackTwoTitle, AppCompatTextView txtPackThreeTitle,
      AppCompatTextView txtPrivacyPolicy, AppCompatTextView txtTermsOfUse,
      AppCompatTextView txtTitle, AppCompatTextView txtSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonRestore = buttonRestore;
    this.buttonSubmit = buttonSubmit;
    this.buttonSubmit1 = buttonSubmit1;
    this.includeHeader = includeHeader;
    this.layoutPackOne = layoutPackOne;
    this.layoutPackThree = layoutPackThree;
    this.layoutPackTwo = layoutPackTwo;
    this.txtAlreadyPremium = txtAlreadyPremium;
    this.txtAlreadyPremium1 = txtAlreadyPremium1;
    this.txtAlreadyPremium2 = txtAlreadyPremium2;
    this.txtAnd = txtAnd;
    this.txtInternetMsg = txtInternetMsg;
    this.txtMore = txtMore;
    this.txtMore1 = txtMore1;
    this.txtPackOne = txtPackOne;
    this.txtPackThree = txtPackThree;
    this.txtPackTwo = txtPackTwo;
    this.txtPlay = txtPlay;
    this.txtPlay1 = txtPlay1;
    this.txtPlan = txtPlan;
    this.txtPlanExpDate = txtPlanExpDate;
    this.txtRestorePurchase = txtRestorePurchase;
    this.txtPackOnePrice = txtPackOnePrice;
    this.txtPackTwoPrice = txtPackTwoPrice;
    this.txtPackThreePrice = txtPackThreePrice;
    this.txtPackOneTitle = txtPackOneTitle;
    this.txtPackTwoTitle = txtPackTwoTitle;
    this.txtPackThreeTitle = txtPackThreeTitle;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermsOfUse = txtTermsOfUse;
    this.txtTitle = txtTitle;
    this.txtSubtitle = txtSubtitle;
  }

  /**
   * Uses the default component set on DataBindingUtil; the overload with an explicit component is
   * deprecated.
   */
  @NonNull
  public static PurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id must be activity_purchase, or the runtime would return a binding of another
    // class and this cast would fail.
    return ViewDataBinding.<PurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
  }

  /**
   * Takes a view already inflated from activity_purchase; passing a view from another layout fails
   * in the runtime's class lookup.
   */
  public static PurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the runtime maps this layout to a PurchaseBinding subclass.
    return (PurchaseBinding)bind(component, view, R.layout.activity_purchase);
  }

  // The layout's ids, the names the screen uses for these views
  public ConstraintLayout getLlSixMonth() { return layoutPackThree; }
  public ConstraintLayout getLlYearly() { return layoutPackTwo; }
  public ConstraintLayout getLlLifeTime() { return layoutPackOne; }
  public AppCompatTextView getTxtSixMonth() { return txtPlay1; }
  public AppCompatTextView getTxtYearly() { return txtPackOneTitle; }
  public AppCompatTextView getTxtLifeTime() { return txtAnd; }
  public AppCompatTextView getTxtSixMonthPrice() { return txtPackThreePrice; }
  public AppCompatTextView getTxtYearlyPrice() { return txtSubtitle; }
  public AppCompatTextView getTxtLifeTimePrice() { return txtPackTwo; }
  public AppCompatTextView getTxtSixMonth1() { return txtPlan; }
  public AppCompatTextView getTxtSixMonth2() { return txtPlanExpDate; }
  public AppCompatTextView getTxtSixMonth3() { return txtPlay; }
  public AppCompatTextView getTxtSixMonth4() { return txtPackOnePrice; }
  public AppCompatTextView getTxtSixMonth5() { return txtPackTwoPrice; }
  public AppCompatTextView getTxtYearly1() { return txtPackTwoTitle; }
  public AppCompatTextView getTxtYearly2() { return txtPackThreeTitle; }
  public AppCompatTextView getTxtYearly3() { return txtPrivacyPolicy; }
  public AppCompatTextView getTxtYearly4() { return txtTermsOfUse; }
  public AppCompatTextView getTxtYearly5() { return txtTitle; }
  public AppCompatTextView getTxtLifeTime1() { return txtInternetMsg; }
  public AppCompatTextView getTxtLifeTime2() { return txtMore; }
  public AppCompatTextView getTxtLifeTime3() { return txtMore1; }
  public AppCompatTextView getTxtLifeTime4() { return txtPackOne; }
  public AppCompatTextView getTxtLifeTime5() { return txtPackThree; }
  public AppCompatTextView getTxtPriceOne() { return getRoot().findViewById(R.id.txtPriceOne); }
}
