/*
 * Declares the typed view fields of the purchase screen layout. The screen shows three plan
 * options (six-month, yearly, lifetime), each with a background view, a container, a get-started
 * label, numbered text lines and a price, plus a restore-purchase label and an included header
 * binding. The static inflate and bind methods hand the layout resource to the data-binding
 * library, which builds the concrete subclass and passes every view into the constructor.
 * Overloads without a component argument fill in DataBindingUtil's default component, and the
 * overloads that take a component are deprecated.
 */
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
 * Abstract because instances come from the data-binding library through inflateInternal and bind,
 * not from direct construction.
 */
public abstract class PurchaseBinding extends ViewDataBinding {
  @NonNull
  public final View bgLifeTime;

  @NonNull
  public final View bgSixMonth;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bgYearly;

  /**
   * Holds a binding of its own for the included header layout rather than a plain view, so the
   * header's views are reached through it.
   */
  @NonNull
  public final IncludeHeaderLogoBinding includeHeader;

  @NonNull
  public final ConstraintLayout llLifeTime;

  @NonNull
  public final ConstraintLayout llSixMonth;

  @NonNull
  public final ConstraintLayout llYearly;

  @NonNull
  public final AppCompatTextView txtGetStartedLifeTime;

  @NonNull
  public final AppCompatTextView txtGetStartedSixMonthly;

  @NonNull
  public final AppCompatTextView txtGetStartedYearly;

  @NonNull
  public final AppCompatTextView txtLifeTime;

  @NonNull
  public final AppCompatTextView txtLifeTime1;

  @NonNull
  public final AppCompatTextView txtLifeTime2;

  @NonNull
  public final AppCompatTextView txtLifeTime3;

  @NonNull
  public final AppCompatTextView txtLifeTime4;

  @NonNull
  public final AppCompatTextView txtLifeTime5;

  @NonNull
  public final AppCompatTextView txtLifeTimePrice;

  @NonNull
  public final AppCompatTextView txtSixMonth3;

  @NonNull
  public final AppCompatTextView txtSixMonth;

  @NonNull
  public final AppCompatTextView txtSixMonth1;

  @NonNull
  public final AppCompatTextView txtSixMonth2;

  @NonNull
  public final AppCompatTextView txtRestorePurchase;

  @NonNull
  public final AppCompatTextView txtSixMonth4;

  @NonNull
  public final AppCompatTextView txtSixMonth5;

  @NonNull
  public final AppCompatTextView txtSixMonthPrice;

  @NonNull
  public final AppCompatTextView txtYearly;

  @NonNull
  public final AppCompatTextView txtYearly1;

  @NonNull
  public final AppCompatTextView txtYearly2;

  @NonNull
  public final AppCompatTextView txtYearly3;

  @NonNull
  public final AppCompatTextView txtYearly4;

  @NonNull
  public final AppCompatTextView txtYearly5;

  @NonNull
  public final AppCompatTextView txtYearlyPrice;

  /**
   * Every parameter is positional and many share a type, so the order must match what the library
   * passes. txtSixMonth3 comes before txtSixMonth, and txtRestorePurchase sits between
   * txtSixMonth2 and txtSixMonth4. Swapping two AppCompatTextView arguments still compiles but
   * binds the wrong views.
   */
  public PurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgLifeTime, View bgSixMonth, View bgView, View bgYearly,
      IncludeHeaderLogoBinding includeHeader, ConstraintLayout llLifeTime,
      ConstraintLayout llSixMonth, ConstraintLayout llYearly,
      AppCompatTextView txtGetStartedLifeTime, AppCompatTextView txtGetStartedSixMonthly,
      AppCompatTextView txtGetStartedYearly, AppCompatTextView txtLifeTime,
      AppCompatTextView txtLifeTime1, AppCompatTextView txtLifeTime2,
      AppCompatTextView txtLifeTime3, AppCompatTextView txtLifeTime4,
      AppCompatTextView txtLifeTime5, AppCompatTextView txtLifeTimePrice,
      AppCompatTextView txtSixMonth3, AppCompatTextView txtSixMonth, AppCompatTextView txtSixMonth1,
      AppCompatTextView txtSixMonth2, AppCompatTextView txtRestorePurchase,
      AppCompatTextView txtSixMonth4, AppCompatTextView txtSixMonth5,
      AppCompatTextView txtSixMonthPrice, AppCompatTextView txtYearly, AppCompatTextView txtYearly1,
      AppCompatTextView txtYearly2, AppCompatTextView txtYearly3, AppCompatTextView txtYearly4,
      AppCompatTextView txtYearly5, AppCompatTextView txtYearlyPrice) {
    // The superclass takes the component, the root and the count of observed local fields before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLifeTime = bgLifeTime;
    this.bgSixMonth = bgSixMonth;
    this.bgView = bgView;
    this.bgYearly = bgYearly;
    this.includeHeader = includeHeader;
    this.llLifeTime = llLifeTime;
    this.llSixMonth = llSixMonth;
    this.llYearly = llYearly;
    this.txtGetStartedLifeTime = txtGetStartedLifeTime;
    this.txtGetStartedSixMonthly = txtGetStartedSixMonthly;
    this.txtGetStartedYearly = txtGetStartedYearly;
    this.txtLifeTime = txtLifeTime;
    this.txtLifeTime1 = txtLifeTime1;
    this.txtLifeTime2 = txtLifeTime2;
    this.txtLifeTime3 = txtLifeTime3;
    this.txtLifeTime4 = txtLifeTime4;
    this.txtLifeTime5 = txtLifeTime5;
    this.txtLifeTimePrice = txtLifeTimePrice;
    this.txtSixMonth3 = txtSixMonth3;
    this.txtSixMonth = txtSixMonth;
    this.txtSixMonth1 = txtSixMonth1;
    this.txtSixMonth2 = txtSixMonth2;
    this.txtRestorePurchase = txtRestorePurchase;
    this.txtSixMonth4 = txtSixMonth4;
    this.txtSixMonth5 = txtSixMonth5;
    this.txtSixMonthPrice = txtSixMonthPrice;
    this.txtYearly = txtYearly;
    this.txtYearly1 = txtYearly1;
    this.txtYearly2 = txtYearly2;
    this.txtYearly3 = txtYearly3;
    this.txtYearly4 = txtYearly4;
    this.txtYearly5 = txtYearly5;
    this.txtYearlyPrice = txtYearlyPrice;
  }

  @NonNull
  public static PurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_purchase into root and returns the matching binding. With
    // attachToRoot true, the new view is added to root.
    return ViewDataBinding.<PurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: delegates with the default component and ends in inflateInternal with a
    // null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the inflated view gets no parent layout params and is not attached.
    return ViewDataBinding.<PurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
  }

  public static PurchaseBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the layout id so the library can produce the
    // binding for this view. The result is cast to PurchaseBinding.
    return (PurchaseBinding)bind(component, view, R.layout.activity_purchase);
  }

  // The layout's ids, the names the screen uses for these views
  public AppCompatTextView getTxtPriceOne() { return getRoot().findViewById(R.id.txtPriceOne); }
}
