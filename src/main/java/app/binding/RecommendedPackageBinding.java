/*
 * Gives callers typed references to the views of a recommended package card. bind checks fourteen
 * child ids in a fixed order and throws, naming the first one absent, before anything is built.
 * Eleven of the found views are stored along with the root, while the arrow image, the price panel
 * and the title row must exist but are not kept. Several field names differ from the layout ids
 * they come from, so the mapping is visible only in bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class RecommendedPackageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout contentPanel;
    @NonNull
    public final ImageView packageCheckImg;
    /**
     * Filled from the id ending main_package_select_btn, so search by that id, not the field name,
     * when tracing this button in the layout.
     */
    @NonNull
    public final MaterialButton mainPackageSelectBtn;
    @NonNull
    public final MaterialCardView recommendContainer;
    @NonNull
    public final MaterialTextView recommendDescTxt;
    @NonNull
    public final MaterialTextView recommendFullPriceTxt;
    @NonNull
    public final MaterialTextView recommendNameTxt;
    @NonNull
    public final MaterialTextView recommendPriceTxt;
    @NonNull
    public final MaterialTextView recommendStatusTxt;
    @NonNull
    public final ImageView ivRecommendedPackage;
    @NonNull
    public final MaterialTextView tvPackagePriceUnit;

    /**
     * Stores the views in the order received without validation.
     */
    public RecommendedPackageBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentPanel,
            @NonNull ImageView packageCheckImg, @NonNull MaterialButton mainPackageSelectBtn,
            @NonNull MaterialCardView recommendContainer, @NonNull MaterialTextView recommendDescTxt,
            @NonNull MaterialTextView recommendFullPriceTxt, @NonNull MaterialTextView recommendNameTxt,
            @NonNull MaterialTextView recommendPriceTxt, @NonNull MaterialTextView recommendStatusTxt,
            @NonNull ImageView ivRecommendedPackage, @NonNull MaterialTextView tvPackagePriceUnit) {
        this.root = root;
        this.contentPanel = contentPanel;
        this.packageCheckImg = packageCheckImg;
        this.mainPackageSelectBtn = mainPackageSelectBtn;
        this.recommendContainer = recommendContainer;
        this.recommendDescTxt = recommendDescTxt;
        this.recommendFullPriceTxt = recommendFullPriceTxt;
        this.recommendNameTxt = recommendNameTxt;
        this.recommendPriceTxt = recommendPriceTxt;
        this.recommendStatusTxt = recommendStatusTxt;
        this.ivRecommendedPackage = ivRecommendedPackage;
        this.tvPackagePriceUnit = tvPackagePriceUnit;
    }

    @NonNull
    public static RecommendedPackageBinding bind(@NonNull View rootView) {
        int id;
        // id is set ahead of every search so that breaking out of this block leaves it holding the
        // id of the view not found.
        missingId: {
            id = R.id.content_panel;
            ConstraintLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.evme_club__my_subscription_browse_package_check_img;
            ImageView packageCheckImg = ViewBindings.findChildViewById(rootView, id);
            if (packageCheckImg == null) {
                break missingId;
            }

            id = R.id.evme_club__my_subscription_main_package_select_btn;
            MaterialButton mainPackageSelectBtn = ViewBindings.findChildViewById(rootView, id);
            if (mainPackageSelectBtn == null) {
                break missingId;
            }

            // A required lookup with no matching field: if the layout lacks this arrow image, bind
            // throws here even though callers cannot reach it through the binding.
            id = R.id.evme_club_recommend__arrow_img;
            ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
            if (arrowImg == null) {
                break missingId;
            }

            id = R.id.evme_club__recommend_container;
            MaterialCardView recommendContainer = ViewBindings.findChildViewById(rootView, id);
            if (recommendContainer == null) {
                break missingId;
            }

            // The id is spelled des_txt for the field recommendDescTxt; renaming either side must
            // keep bind's id in step with the layout.
            id = R.id.evme_club__recommend_des_txt;
            MaterialTextView recommendDescTxt = ViewBindings.findChildViewById(rootView, id);
            if (recommendDescTxt == null) {
                break missingId;
            }

            id = R.id.evme_club_recommend__full_price_txt;
            MaterialTextView recommendFullPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (recommendFullPriceTxt == null) {
                break missingId;
            }

            id = R.id.evme_club__recommend_name_txt;
            MaterialTextView recommendNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (recommendNameTxt == null) {
                break missingId;
            }

            id = R.id.evme_club__recommend_price_txt;
            MaterialTextView recommendPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (recommendPriceTxt == null) {
                break missingId;
            }

            id = R.id.evme_club__recommend_status_txt;
            MaterialTextView recommendStatusTxt = ViewBindings.findChildViewById(rootView, id);
            if (recommendStatusTxt == null) {
                break missingId;
            }

            id = R.id.ivRecommendedPackage;
            ImageView ivRecommendedPackage = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendedPackage == null) {
                break missingId;
            }

            // Like the arrow image, the price panel and the title row below are checked for
            // presence only and are not passed to the constructor.
            id = R.id.pricePanel;
            ConstraintLayout pricePanel = ViewBindings.findChildViewById(rootView, id);
            if (pricePanel == null) {
                break missingId;
            }

            // findChildViewById returns its generic type by cast, so assigning to a LinearLayout
            // local makes a different widget type under this id throw ClassCastException.
            id = R.id.subscription_package_title;
            LinearLayout subscriptionPackageTitle = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionPackageTitle == null) {
                break missingId;
            }

            id = R.id.tvPackagePriceUnit;
            MaterialTextView tvPackagePriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPackagePriceUnit == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order; several neighbors share
            // the MaterialTextView type, so a swapped pair would compile and bind the wrong text
            // views.
            return new RecommendedPackageBinding((ConstraintLayout) rootView, contentPanel,
                    packageCheckImg, mainPackageSelectBtn, recommendContainer, recommendDescTxt,
                    recommendFullPriceTxt, recommendNameTxt, recommendPriceTxt, recommendStatusTxt,
                    ivRecommendedPackage, tvPackagePriceUnit);
        }
        // Reached only through a break; the resource name of the failed id is appended to the
        // message, and the lookup order above decides which missing view is reported when several
        // are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
