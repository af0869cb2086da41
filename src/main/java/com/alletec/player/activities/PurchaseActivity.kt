/*
 * Shows a plan-picker screen with six-month, yearly and lifetime cards. It prices them through
 * BillingManager, starts the matching purchase flow on click, and can restore earlier purchases.
 * onCreate builds the view and starts billing. onBillingInitialized then fills or hides each card
 * and posts the owned-purchase check that observeViewModel reacts to. The result flags in the
 * fields are written by the callbacks and click handler, and onStop hands them to the analytics
 * logger.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import app.databinding.PurchaseBinding
import app.extensions.applyCaptionLayout
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setTextSizeValue

import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.common.FocusScaleListener
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ContentViewModel

import inappbilling.BillingManager
import inappbilling.PurchaseDetails
import inappbilling.SkuDetails

import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseActivity : BaseActivity(), View.OnClickListener,
    BillingManager.BillingListener, View.OnFocusChangeListener {
    /**
     * Shared view model; its ownedPurchaseCheck LiveData carries the owned-purchase lookup from
     * the billing callback to the observer.
     */
    private val getViewModel: ContentViewModel by viewModel()

    private lateinit var binding: PurchaseBinding
    /**
     * Nullable so onDestroy can drop it; every later use goes through ?. and becomes a no-op once
     * it is null.
     */
    private var billing: BillingManager? = null
    /**
     * restore, purchase, billingFailed, selectedSKU and purchaseProductId are only read by
     * onStop's analytics call; "Default" is what gets logged if no plan was clicked or bought.
     */
    private var restore = false
    private var purchase = false
    private var billingFailed = false
    private var selectedSKU = "Default"
    private var purchaseProductId = "Default"

    /**
     * Records the bought product for the onStop log, then closes the screen; it must run on the UI
     * thread because of the toast and finish.
     */
    private fun onProductPurchased(productId: String, details: PurchaseDetails?) {
        purchase = true
        purchaseProductId = productId
        Toast.makeText(this, "Plan Purchased Successfully", Toast.LENGTH_SHORT).show()
        dismissLoader()
        this.finish()
    }

    override fun onPurchaseHistoryRestored() {
        dismissLoader()
    }

    override fun onPurchaseCompleted(productId: String, details: PurchaseDetails?) {
        // Switches to the UI thread whichever thread the billing callback arrives on, so the toast
        // and finish are safe to touch.
        runOnUiThread { onProductPurchased(productId, details) }
    }

    /**
     * The three cards and the restore text share this activity as click and focus listener;
     * onClick and onFocusChange tell them apart by view id.
     */
    private fun bindClickListeners() {
        binding.llSixMonth.setOnClickListener(this)
        binding.llYearly.setOnClickListener(this)
        binding.llLifeTime.setOnClickListener(this)
        binding.txtRestorePurchase.setOnClickListener(this)
        binding.llSixMonth.onFocusChangeListener = this
        binding.llYearly.onFocusChangeListener = this
        binding.llLifeTime.onFocusChangeListener = this
        binding.txtRestorePurchase.onFocusChangeListener = this
    }

    /**
     * Called only on large screens. The MarginLayoutParams casts require each view's parent layout
     * to supply margin params. Values pass through scaleHeight and scaleWidth, so 350.scaleWidth
     * is not a raw pixel width.
     */
    private fun applyPlanStyles() {
        binding.txtSixMonth.setTextSizeValue(13)
        binding.txtYearly.setTextSizeValue(13)
        binding.txtLifeTime.setTextSizeValue(13)
        binding.txtSixMonthPrice.setTextSizeValue(25)
        binding.txtYearlyPrice.setTextSizeValue(25)
        binding.txtLifeTimePrice.setTextSizeValue(25)

        (binding.txtRestorePurchase.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = 25.scaleHeight
            width = 350.scaleWidth
            height = 80.scaleHeight
        }
        // Assigning textSize with a float uses sp units.
        binding.txtRestorePurchase.textSize = 13f

        (binding.txtYearlyPrice.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = 25.scaleHeight
            width = 250.scaleWidth
            height = 70.scaleHeight
        }
        binding.txtYearlyPrice.textSize = 12f

        (binding.txtPriceOne.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = 25.scaleHeight
            width = 250.scaleWidth
            height = 70.scaleHeight
        }
        binding.txtPriceOne.textSize = 12f

        (binding.txtYearly5.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = 25.scaleHeight
            width = 250.scaleWidth
            height = 70.scaleHeight
        }
        // applyCaptionLayout runs on txtYearly5 further down, so whatever it sets overrides these
        // values where they overlap.
        binding.txtYearly5.textSize = 12f

        binding.txtSixMonth1.applyCaptionLayout()
        binding.txtSixMonth2.applyCaptionLayout()
        binding.txtSixMonth3.applyCaptionLayout()
        binding.txtSixMonth4.applyCaptionLayout()
        binding.txtSixMonth5.applyCaptionLayout()
        binding.txtYearly1.applyCaptionLayout()
        binding.txtYearly2.applyCaptionLayout()
        binding.txtYearly3.applyCaptionLayout()
        binding.txtYearly4.applyCaptionLayout()
        binding.txtYearly5.applyCaptionLayout()
        binding.txtLifeTime1.applyCaptionLayout()
        binding.txtLifeTime2.applyCaptionLayout()
        binding.txtLifeTime3.applyCaptionLayout()
        binding.txtLifeTime4.applyCaptionLayout()
        binding.txtLifeTime5.applyCaptionLayout()
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        // Flags the failure for the onStop log; onClick clears it again when a new plan is chosen.
        billingFailed = true
        dismissLoader()
    }

    private fun observeViewModel() {
        getViewModel.errorMessageView.observe(this) { }
        // Runs once billing is ready (onBillingInitialized posts it). The value itself is not read,
        // only the owned-purchase lookup is started.
        getViewModel.ownedPurchaseCheckView.observe(this) { result ->
            billing?.loadOwnedPurchases(object : BillingManager.RestoreCallback {
                override fun onLoadFailed() {
                }

                override fun onLoaded() {
                    // The == true comparison means a null billing or a null list skips this branch
                    // instead of showing the toast.
                    if (billing?.listOwnedProducts()?.isEmpty() == true && billing?.listOwnedSubscriptions()?.isEmpty() == true) {
                        Toast.makeText(this@PurchaseActivity, "No Purchase History Found!", Toast.LENGTH_SHORT).show()
                        return
                    }

                    // Only the first owned subscription is looked up, and the response is ignored
                    // here; the restore button's handler is what acts on it.
                    if (!billing?.listOwnedSubscriptions().isNullOrEmpty()) {
                        billing?.getSubscriptionDetails(
                            billing?.listOwnedSubscriptions()?.get(0), object : BillingManager.SkuDetailsCallback {
                                override fun onSkuDetailsError(message: String?) {}
                                override fun onSkuDetailsResponse(skuDetails: List<SkuDetails>?) {}
                            })
                    }

                }
            })
        }
    }

    override fun onBillingInitialized() {
        dismissLoader()
        // Posting from the billing callback triggers the observer in observeViewModel, which needs
        // billing to be ready before it lists owned purchases.
        getViewModel.ownedPurchaseCheck.postValue(true)
        // The three lookups run independently, and each card is shown only when its own lookup
        // returns at least one entry. For example, if "yearly" returns one SkuDetails, that card
        // becomes visible with its priceText; an empty or null list hides it.
        billing?.getSubscriptionDetails("sixmonth", object : BillingManager.SkuDetailsCallback {
            override fun onSkuDetailsError(message: String?) {
                binding.llSixMonth.visibility = View.GONE
                dismissLoader()
            }

            override fun onSkuDetailsResponse(skuDetails: List<SkuDetails>?) {
                if (!skuDetails.isNullOrEmpty()) {
                    binding.llSixMonth.visibility = View.VISIBLE
                    binding.txtSixMonthPrice.text = skuDetails[0].priceText
                } else {
                    binding.llSixMonth.visibility = View.GONE
                }
                dismissLoader()
            }
        })
        billing?.getSubscriptionDetails("yearly", object : BillingManager.SkuDetailsCallback {
            override fun onSkuDetailsError(message: String?) {
                binding.llYearly.visibility = View.GONE
                dismissLoader()
            }

            override fun onSkuDetailsResponse(skuDetails: List<SkuDetails>?) {
                if (!skuDetails.isNullOrEmpty()) {
                    binding.llYearly.visibility = View.VISIBLE
                    binding.txtYearlyPrice.text = skuDetails[0].priceText
                } else {
                    binding.llYearly.visibility = View.GONE
                }
                dismissLoader()
            }
        })
        // The lifetime plan is a one-time product, so it is priced with getProductDetails; onClick
        // matches this by using purchase rather than subscribe.
        billing?.getProductDetails("lifetime", object : BillingManager.SkuDetailsCallback {
            override fun onSkuDetailsError(message: String?) {
                binding.llLifeTime.visibility = View.GONE
            }

            override fun onSkuDetailsResponse(skuDetails: List<SkuDetails>?) {
                if (!skuDetails.isNullOrEmpty()) {
                    binding.llLifeTime.visibility = View.VISIBLE
                    binding.txtLifeTimePrice.text = skuDetails[0].priceText
                } else {
                    binding.llLifeTime.visibility = View.GONE
                }
            }
        })
    }


    /**
     * Each plan branch clears billingFailed and records selectedSKU before starting its flow, so
     * onStop logs the latest choice even if the flow fails.
     */
    override fun onClick(clickedView: View?) {
        when (clickedView?.id) {
            R.id.llSixMonth -> {
                billingFailed = false
                selectedSKU = "sixmonth"
                billing?.subscribe(this@PurchaseActivity, "sixmonth")
            }

            R.id.llYearly -> {
                billingFailed = false
                selectedSKU = "yearly"
                billing?.subscribe(this@PurchaseActivity, "yearly")
            }

            R.id.llLifeTime -> {
                billingFailed = false
                selectedSKU = "lifetime"
                billing?.purchase(this@PurchaseActivity, "lifetime")
            }

            R.id.txtRestorePurchase -> {

                // Restore first loads owned purchases, then checks that the first owned
                // subscription still resolves to details before treating it as restored.
                billing?.loadOwnedPurchases(object : BillingManager.RestoreCallback {
                    override fun onLoadFailed() {
                    }

                    override fun onLoaded() {
                        // When both lists are empty the user is told there is no history and
                        // nothing else runs. If only one-time products are owned, neither branch
                        // fires, so no toast appears and the screen stays open.
                        if (billing?.listOwnedProducts()?.isEmpty() == true && billing?.listOwnedSubscriptions()?.isEmpty() == true) {
                            Toast.makeText(this@PurchaseActivity,getString(R.string.no_purchase_history_found), Toast.LENGTH_SHORT).show()
                            return
                        }

                        if (!billing?.listOwnedSubscriptions().isNullOrEmpty()) {
                            billing?.getSubscriptionDetails(
                                billing?.listOwnedSubscriptions()?.get(0), object : BillingManager.SkuDetailsCallback {
                                    override fun onSkuDetailsError(message: String?) {
                                    }

                                    override fun onSkuDetailsResponse(skuDetails: List<SkuDetails>?) {
                                        // restore is set only when the details come back
                                        // non-empty; an error or empty result leaves the screen
                                        // open with no message.
                                        if (!skuDetails.isNullOrEmpty()) {

                                            restore = true
                                            Toast.makeText(this@PurchaseActivity,getString(R.string.purchase_restore_successfully), Toast.LENGTH_SHORT).show()
                                            this@PurchaseActivity.finish()
                                            return

                                        }
                                    }

                                })
                        }

                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The binding has to exist before billing starts, because the billing callbacks write to
        // these views.
        binding = PurchaseBinding.inflate(layoutInflater)
        val view = binding.root
        setRootView(view)
        billing =
            BillingManager(this, "YOUR_BASE64_LICENSE_KEY", this)
        // Initialization leads to onBillingInitialized or onBillingError; the pricing and
        // owned-purchase checks wait for the first.
        billing!!.initialize()
        if (getDeviceConfig().isLargeScreen()){
            applyPlanStyles()
        }

        setupHeader()
        this.setHeaderTitle(getResources().getString(R.string.choose_your_plan))
        bindClickListeners()
        // The observer is registered after billing starts. LiveData still delivers a value posted
        // earlier once this activity is an active lifecycle owner.
        observeViewModel()
    }

    override fun onDestroy() {
        // Billing is released before the reference is cleared, so callbacks that arrive late find
        // billing null and do nothing.
        billing?.release()
        billing = null
        super.onDestroy()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            // The four listed views enlarge by 5% while focused and return to normal size when
            // focus leaves; for example, a 300 px card grows to 315 px. Other ids are ignored.
            R.id.llSixMonth, R.id.llYearly, R.id.llLifeTime ,R.id.txtRestorePurchase -> {
                if (hasFocus) {
                    FocusScaleListener.animateScaleX(v, 1.05f)
                    FocusScaleListener.animateScaleY(v, 1.05f)
                } else {
                    FocusScaleListener.animateScaleX(v, 1.0f)
                    FocusScaleListener.animateScaleY(v, 1.0f)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (event?.action) {
            KeyEvent.ACTION_DOWN -> {
            }
        }
        // No key is consumed here; every key goes to the base handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        // Runs on every stop, including the one after finish, and sends the current flag values.
        // Only billingFailed is ever reset, so the values logged reflect everything that happened
        // since this activity was created.
        super.onStop()
        PurpleSDK.countly.logPurchaseEvent(
            restore,
            purchase,
            billingFailed,
            selectedSKU,
            purchaseProductId
        )
    }
}
