/*
 * Holds typed references to the views of the fragment_subscription layout, so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through inflate, or passes
 * an already inflated root straight to bind. inflate optionally attaches the root to a parent and
 * then delegates to bind. bind looks up each required descendant by id in a fixed order and throws
 * with the resource name of the first one that is absent; otherwise it hands the found views to
 * the constructor, which only stores them in final fields. The instance keeps no other state, and
 * getRoot returns the same ConstraintLayout that also fills contentRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Every public field is final and set once by the constructor, so a binding points at the view
 * objects that existed when bind ran; if views are later removed or replaced in the tree, the
 * fields still refer to the earlier instances.
 */
public final class SubscriptionBinding implements ViewBinding {
  /**
   * The root passed to bind, after its cast to ConstraintLayout; getRoot returns this reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activePackagePanel;

  @NonNull
  public final LinearLayoutCompat addonPane;

  @NonNull
  public final TabLayout addonTab;

  @NonNull
  public final ViewPager2 addonViewPager;

  @NonNull
  public final ConstraintLayout clBuyAddonSection;

  /**
   * Filled from the view with id cvMySubscription, so the field name does not match the layout id;
   * search the layout by that id when changing this card.
   */
  @NonNull
  public final MaterialCardView mySubscriptionCard;

  @NonNull
  public final LinearLayoutCompat errorToast;

  /**
   * Filled from evme_club__addon__buy_btn; the addon text fields below likewise come from
   * evme_club__addon_* ids whose names differ from the field names.
   */
  @NonNull
  public final MaterialButton addonBuyButton;

  @NonNull
  public final MaterialTextView addonPackageDescription;

  /**
   * Filled from evme_club_addon_package_sub_description, which has one underscore after club where
   * its neighbouring ids have two; the lookup must use the id exactly as the layout spells it.
   */
  @NonNull
  public final MaterialTextView addonPackageSubDescription;

  @NonNull
  public final MaterialTextView addonPackageTitle;

  /**
   * Filled from evme_club__history_btn and typed as ImageView, so only ImageView (or subclass)
   * features are available without a cast.
   */
  @NonNull
  public final ImageView historyButton;

  /**
   * The mySubscription text fields are filled from ids of the form
   * evme_club__my_subscription_*_txt, for example mySubscriptionStatus from
   * evme_club__my_subscription_status_txt.
   */
  @NonNull
  public final MaterialTextView mySubscriptionExpired;

  @NonNull
  public final MaterialTextView mySubscriptionName;

  @NonNull
  public final MaterialTextView mySubscriptionRecommendDes;

  @NonNull
  public final MaterialTextView mySubscriptionRecommendTitle;

  @NonNull
  public final MaterialTextView mySubscriptionStatus;

  @NonNull
  public final MaterialTextView mySubscriptionTitle;

  /**
   * Filled from evme_club__nosub_des_txt; noSubscriptionTitle below comes from
   * evme_club__nosub_title_txt in the same way.
   */
  @NonNull
  public final MaterialTextView noSubscriptionDescription;

  @NonNull
  public final MaterialTextView noSubscriptionTitle;

  @NonNull
  public final MaterialTextView recommendTitle;

  /**
   * Filled from glBottom, and topGuideline from glTop.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Filled from ic_close_toast; leftBubble, rightBubble and subscribedPackageIcon come from
   * ivLeftBubble, ivRightBubble and ivSubscribedPackage.
   */
  @NonNull
  public final ImageView closeToastIcon;

  @NonNull
  public final ImageView leftBubble;

  @NonNull
  public final ImageView rightBubble;

  @NonNull
  public final ImageView subscribedPackageIcon;

  @NonNull
  public final ConstraintLayout loginWithSubPanel;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final LinearLayout nonSubscribeUser;

  /**
   * Filled from rcRecommendedPackage.
   */
  @NonNull
  public final EpoxyRecyclerView recommendedPackageList;

  @NonNull
  public final ConstraintLayout recommendedPanel;

  /**
   * Filled from recycle_view_add_on_package.
   */
  @NonNull
  public final EpoxyRecyclerView addOnPackageList;

  // Same view as rootView.
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ConstraintLayout stayTunedPanel;

  @NonNull
  public final EvmeToolbar subscriptionToolbar;

  @NonNull
  public final MaterialTextView toastText;

  /**
   * Typed as plain View, so bind accepts a view of any class with this id; code needing a
   * particular widget type must cast it.
   */
  @NonNull
  public final View toolbarDivider;

  /**
   * This and the following text fields come from the tv-prefixed ids, for example price from
   * tvPrice and totalText from tvTotalText.
   */
  @NonNull
  public final MaterialTextView activePackageSubTitle;

  @NonNull
  public final MaterialTextView endDate;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView priceUnit;

  @NonNull
  public final MaterialTextView totalDescription;

  @NonNull
  public final MaterialTextView totalText;

  public SubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activePackagePanel, @NonNull LinearLayoutCompat addonPane,
      @NonNull TabLayout addonTab, @NonNull ViewPager2 addonViewPager,
      @NonNull ConstraintLayout clBuyAddonSection, @NonNull MaterialCardView mySubscriptionCard,
      @NonNull LinearLayoutCompat errorToast, @NonNull MaterialButton addonBuyButton,
      @NonNull MaterialTextView addonPackageDescription,
      @NonNull MaterialTextView addonPackageSubDescription,
      @NonNull MaterialTextView addonPackageTitle, @NonNull ImageView historyButton,
      @NonNull MaterialTextView mySubscriptionExpired,
      @NonNull MaterialTextView mySubscriptionName,
      @NonNull MaterialTextView mySubscriptionRecommendDes,
      @NonNull MaterialTextView mySubscriptionRecommendTitle,
      @NonNull MaterialTextView mySubscriptionStatus,
      @NonNull MaterialTextView mySubscriptionTitle,
      @NonNull MaterialTextView noSubscriptionDescription,
      @NonNull MaterialTextView noSubscriptionTitle, @NonNull MaterialTextView recommendTitle,
      @NonNull Guideline bottomGuideline, @NonNull Guideline topGuideline,
      @NonNull ImageView closeToastIcon, @NonNull ImageView leftBubble,
      @NonNull ImageView rightBubble, @NonNull ImageView subscribedPackageIcon,
      @NonNull ConstraintLayout loginWithSubPanel, @NonNull NestedScrollView mainScroll,
      @NonNull LinearLayout nonSubscribeUser, @NonNull EpoxyRecyclerView recommendedPackageList,
      @NonNull ConstraintLayout recommendedPanel, @NonNull EpoxyRecyclerView addOnPackageList,
      @NonNull ConstraintLayout contentRoot, @NonNull ConstraintLayout stayTunedPanel,
      @NonNull EvmeToolbar subscriptionToolbar, @NonNull MaterialTextView toastText,
      @NonNull View toolbarDivider, @NonNull MaterialTextView activePackageSubTitle,
      @NonNull MaterialTextView endDate, @NonNull MaterialTextView price,
      @NonNull MaterialTextView priceUnit, @NonNull MaterialTextView totalDescription,
      @NonNull MaterialTextView totalText) {
    this.rootView = rootView;
    this.activePackagePanel = activePackagePanel;
    this.addonPane = addonPane;
    this.addonTab = addonTab;
    this.addonViewPager = addonViewPager;
    this.clBuyAddonSection = clBuyAddonSection;
    this.mySubscriptionCard = mySubscriptionCard;
    this.errorToast = errorToast;
    this.addonBuyButton = addonBuyButton;
    this.addonPackageDescription = addonPackageDescription;
    this.addonPackageSubDescription = addonPackageSubDescription;
    this.addonPackageTitle = addonPackageTitle;
    this.historyButton = historyButton;
    this.mySubscriptionExpired = mySubscriptionExpired;
    this.mySubscriptionName = mySubscriptionName;
    this.mySubscriptionRecommendDes = mySubscriptionRecommendDes;
    this.mySubscriptionRecommendTitle = mySubscriptionRecommendTitle;
    this.mySubscriptionStatus = mySubscriptionStatus;
    this.mySubscriptionTitle = mySubscriptionTitle;
    this.noSubscriptionDescription = noSubscriptionDescription;
    this.noSubscriptionTitle = noSubscriptionTitle;
    this.recommendTitle = recommendTitle;
    this.bottomGuideline = bottomGuideline;
    this.topGuideline = topGuideline;
    this.closeToastIcon = closeToastIcon;
    this.leftBubble = leftBubble;
    this.rightBubble = rightBubble;
    this.subscribedPackageIcon = subscribedPackageIcon;
    this.loginWithSubPanel = loginWithSubPanel;
    this.mainScroll = mainScroll;
    this.nonSubscribeUser = nonSubscribeUser;
    this.recommendedPackageList = recommendedPackageList;
    this.recommendedPanel = recommendedPanel;
    this.addOnPackageList = addOnPackageList;
    this.contentRoot = contentRoot;
    this.stayTunedPanel = stayTunedPanel;
    this.subscriptionToolbar = subscriptionToolbar;
    this.toastText = toastText;
    this.toolbarDivider = toolbarDivider;
    this.activePackageSubTitle = activePackageSubTitle;
    this.endDate = endDate;
    this.price = price;
    this.priceUnit = priceUnit;
    this.totalDescription = totalDescription;
    this.totalText = totalText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachment forced off, so the inflater only uses parent to build the root's
   * layout params, then adds the root itself when asked. When attachToParent is true, parent must
   * be non-null, since addView is called on it directly.
   */
  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind means an inflated root goes through the same required-view checks as a
    // root supplied from elsewhere.
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, such as a fragment's existing view. The root must be a
   * ConstraintLayout containing every id below; otherwise bind throws, either NullPointerException
   * for a missing view or ClassCastException from the root cast.
   */
  @NonNull
  public static SubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Its only normal
    // exit is the return at its end, so reaching the code after the block means id holds an id
    // that was not found. Example: if activePackagePanel and addon_pane are found but addon_tab is
    // not, id equals R.id.addon_tab at the break and the message names addon_tab.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first of them
      // here is reported; restoring it may reveal the next.
      id = R.id.activePackagePanel;
      ConstraintLayout activePackagePanel = ViewBindings.findChildViewById(rootView, id);
      if (activePackagePanel == null) {
        break missingId;
      }

      id = R.id.addon_pane;
      LinearLayoutCompat addonPane = ViewBindings.findChildViewById(rootView, id);
      if (addonPane == null) {
        break missingId;
      }

      id = R.id.addon_tab;
      TabLayout addonTab = ViewBindings.findChildViewById(rootView, id);
      if (addonTab == null) {
        break missingId;
      }

      id = R.id.addon_view_pager;
      ViewPager2 addonViewPager = ViewBindings.findChildViewById(rootView, id);
      if (addonViewPager == null) {
        break missingId;
      }

      id = R.id.barrierHeading;
      Barrier barrierHeading = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeading == null) {
        break missingId;
      }

      id = R.id.bgPanelMySubscription;
      ConstraintLayout bgPanelMySubscription = ViewBindings.findChildViewById(rootView, id);
      if (bgPanelMySubscription == null) {
        break missingId;
      }

      id = R.id.clBuyAddonSection;
      ConstraintLayout clBuyAddonSection = ViewBindings.findChildViewById(rootView, id);
      if (clBuyAddonSection == null) {
        break missingId;
      }

      // The local name follows the id, but the constructor stores this card as mySubscriptionCard;
      // the link between a lookup and its field is fixed only by argument position at the return.
      id = R.id.cvMySubscription;
      MaterialCardView cvMySubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvMySubscription == null) {
        break missingId;
      }

      id = R.id.errorToast;
      LinearLayoutCompat errorToast = ViewBindings.findChildViewById(rootView, id);
      if (errorToast == null) {
        break missingId;
      }

      // Stored as addonBuyButton, and the next three text views as addonPackageDescription,
      // addonPackageSubDescription and addonPackageTitle, again by position.
      id = R.id.evme_club__addon__buy_btn;
      MaterialButton addonBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (addonBuyBtn == null) {
        break missingId;
      }

      id = R.id.evme_club__addon_package_description_txt;
      MaterialTextView addonPackageDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (addonPackageDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.evme_club_addon_package_sub_description;
      MaterialTextView evmeClubAddonPackageSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (evmeClubAddonPackageSubDescription == null) {
        break missingId;
      }

      id = R.id.evme_club__addon_package_title_txt;
      MaterialTextView addonPackageTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (addonPackageTitleTxt == null) {
        break missingId;
      }

      id = R.id.evme_club__history_btn;
      ImageView historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_expired_txt;
      MaterialTextView mySubscriptionExpiredTxt = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionExpiredTxt == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_name_txt;
      MaterialTextView mySubscriptionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionNameTxt == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_recommend_des_txt;
      MaterialTextView mySubscriptionRecommendDesTxt = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionRecommendDesTxt == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_recommend_icon_img;
      ImageView myContentIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (myContentIcon1 == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_recommend_title_txt;
      MaterialTextView mySubscriptionRecommendTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionRecommendTitleTxt == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_status_txt;
      MaterialTextView mySubscriptionStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionStatusTxt == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_title_arrow_img;
      ImageView myContentArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (myContentArrowIcon == null) {
        break missingId;
      }

      id = R.id.evme_club__my_subscription_title_txt;
      MaterialTextView mySubscriptionTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionTitleTxt == null) {
        break missingId;
      }

      id = R.id.evme_club__nosub_des_txt;
      MaterialTextView noSubDesTxt = ViewBindings.findChildViewById(rootView, id);
      if (noSubDesTxt == null) {
        break missingId;
      }

      id = R.id.evme_club__nosub_title_txt;
      MaterialTextView noSubTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (noSubTitleTxt == null) {
        break missingId;
      }

      id = R.id.evme_club__recommend_title_txt;
      MaterialTextView recommendTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleTxt == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view, so a layout that drops one fails bind just
      // as a missing widget would.
      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.ic_close_toast;
      ImageView icCloseToast = ViewBindings.findChildViewById(rootView, id);
      if (icCloseToast == null) {
        break missingId;
      }

      id = R.id.ivLeftBubble;
      ImageView ivLeftBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBubble == null) {
        break missingId;
      }

      id = R.id.ivRightBubble;
      ImageView ivRightBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBubble == null) {
        break missingId;
      }

      id = R.id.ivSubscribedPackage;
      ImageView ivSubscribedPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribedPackage == null) {
        break missingId;
      }

      id = R.id.loginWithSubPanel;
      ConstraintLayout loginWithSubPanel = ViewBindings.findChildViewById(rootView, id);
      if (loginWithSubPanel == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.nonSubscribeUser;
      LinearLayout nonSubscribeUser = ViewBindings.findChildViewById(rootView, id);
      if (nonSubscribeUser == null) {
        break missingId;
      }

      id = R.id.panel_addon_from_main_package;
      LinearLayout panelAddonFromMainPackage = ViewBindings.findChildViewById(rootView, id);
      if (panelAddonFromMainPackage == null) {
        break missingId;
      }

      id = R.id.rcRecommendedPackage;
      EpoxyRecyclerView recommendedPackageList = ViewBindings.findChildViewById(rootView, id);
      if (recommendedPackageList == null) {
        break missingId;
      }

      id = R.id.recommendedPanel;
      ConstraintLayout recommendedPanel = ViewBindings.findChildViewById(rootView, id);
      if (recommendedPanel == null) {
        break missingId;
      }

      id = R.id.recycle_view_add_on_package;
      EpoxyRecyclerView recycleViewAddOnPackage = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewAddOnPackage == null) {
        break missingId;
      }

      // The cast runs only after all lookups above succeed, so a root of the wrong type that also
      // lacks an earlier child reports the missing id rather than a ClassCastException. This
      // single reference fills both the rootView and the contentRoot constructor arguments.
      ConstraintLayout rootLayout = ((ConstraintLayout) rootView);

      id = R.id.stayTunedPanel;
      ConstraintLayout stayTunedPanel = ViewBindings.findChildViewById(rootView, id);
      if (stayTunedPanel == null) {
        break missingId;
      }

      id = R.id.subscriptionToolbar;
      EvmeToolbar subscriptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionToolbar == null) {
        break missingId;
      }

      id = R.id.toastText;
      MaterialTextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // Looked up as plain View to match the field type, so the layout may change this view's
      // class without breaking bind.
      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvActivePackageSubTitle;
      MaterialTextView tvActivePackageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivePackageSubTitle == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      MaterialTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      MaterialTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvTotalDescription;
      MaterialTextView tvTotalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDescription == null) {
        break missingId;
      }

      id = R.id.tvTotalText;
      MaterialTextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalText == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list exactly; rootLayout is passed
      // first and again between recycleViewAddOnPackage and stayTunedPanel.
      return new SubscriptionBinding(rootLayout, activePackagePanel, addonPane,
          addonTab, addonViewPager, clBuyAddonSection, cvMySubscription, errorToast, addonBuyBtn,
          addonPackageDescriptionTxt, evmeClubAddonPackageSubDescription, addonPackageTitleTxt,
          historyBtn, mySubscriptionExpiredTxt, mySubscriptionNameTxt, mySubscriptionRecommendDesTxt,
          mySubscriptionRecommendTitleTxt, mySubscriptionStatusTxt, mySubscriptionTitleTxt,
          noSubDesTxt, noSubTitleTxt, recommendTitleTxt, glBottom, glTop, icCloseToast,
          ivLeftBubble, ivRightBubble, ivSubscribedPackage, loginWithSubPanel, mainScroll,
          nonSubscribeUser, recommendedPackageList, recommendedPanel, recycleViewAddOnPackage,
          rootLayout, stayTunedPanel, subscriptionToolbar, toastText, toolbarDivider,
          tvActivePackageSubTitle, tvEndDate, tvPrice, tvPriceUnit, tvTotalDescription,
          tvTotalText);
    }
    // getResourceName returns the full name in the form package:type/entry, for example something
    // ending in id/toastText when that view is missing, so the message points at the exact layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
