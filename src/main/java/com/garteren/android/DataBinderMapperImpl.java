/*
 * Maps this app's layout resource ids to their data-binding classes. The static table turns an
 * R.layout id into a case index from 1 to 36. getDataBinder checks that the root view's tag names
 * the same layout and constructs the matching binding, and getLayoutId runs the lookup in reverse
 * from a tag string. Ids missing from the table give null or 0, leaving them to the mappers
 * returned by collectDependencies. Table entries and switch cases must stay in step: each index
 * needs a case with that label, and each case names its own layout tag and binding class.
 */
package com.garteren.android;

import app.binding.CodeEditTextBinding;
import app.binding.OverlayPatternBinding;
import app.binding.HyperLinkBinding;
import app.binding.PasswordInputBinding;
import app.binding.TextInputBinding;
import app.binding.InputTextDisableBinding;
import app.binding.NestedScrollBinding;
import app.binding.BaseRadioBindingImpl;
import app.binding.EvmeScrollToBottomBindingImpl;
import app.binding.ToolbarBinding;
import app.binding.FragmentConsentDocumentBindingImpl;
import app.binding.FragmentCustomerCareBindingImpl;
import app.binding.DocumentDetailBinding;
import app.binding.FaqsBinding;
import app.binding.FragmentFaqsDetailBinding;
import app.binding.LottieLoadingBinding;
import app.binding.ForgotPasswordFragmentBindingImpl;
import app.binding.FragmentIntroductionBindingImpl;
import app.binding.QuabeNexFrameBinding;
import app.binding.FragmentLoginPortalBinding;
import app.binding.FragmentLoginWithEmailBindingImpl;
import app.binding.LoginEmailBinding;
import app.binding.CarBookingMoreDetailBinding;
import app.binding.TermAndConditionBinding;
import app.binding.TermAndConditionFragmentBindingImpl;
import app.binding.VerifyEmailBinding;
import app.binding.FragmentVerifyPhoneBindingImpl;
import app.binding.VerifyPhoneCodeBinding;
import app.binding.FrameOverlayTutorialBindingImpl;
import app.binding.FrameOverlayTutorialItemBinding2;
import app.binding.ConsentDocumentBinding;
import app.binding.ArrowItemBinding;
import app.binding.ItemDocumentBindingImpl;
import app.binding.FaqItemBinding;
import app.binding.FaqListItemBinding;
import app.binding.FrameOverlayTutorialItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.garteren.android.base.data.model.ModelHelpers;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a key that was never put, so indices start at 1 and 0 means
   * the layout is not handled here; every check below relies on that. The capacity of 36 matches
   * the entry count.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(36);

  static {
    // Put order does not matter, but each index is the case label that builds the binding, so
    // renumbering an entry without its case would construct the wrong class or fall through to
    // null. Putting the same layout twice keeps only the later index.
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.base_code_edit_text, 1);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.base_frame_overlay_pattern, 2);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.base_hyper_link, 3);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.base_input_password, 4);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.base_input_text, 5);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.base_input_text_disable, 6);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.base_nested_scroll_view, 7);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.base_radio, 8);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.evme_scroll_to_bottom, 9);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.evme_toolbar, 10);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_consent_document, 11);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_customer_care, 12);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_document_detail, 13);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_f_a_qs, 14);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_f_a_qs_detail, 15);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_first_screen, 16);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_forgot_password, 17);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_introduction, 18);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_login_pdpa, 19);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_login_portal, 20);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_login_with_email, 21);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_login_with_email_and_password, 22);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_more_booking_detail, 23);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_term_and_condition, 24);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_term_and_condition_privacy_notice, 25);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_verify_email, 26);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_verify_phone, 27);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.fragment_verify_phone_code, 28);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.frame_overlay_tutorial, 29);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.frame_overlay_tutorial_item, 30);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.item_consent_document, 31);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.item_customer_care, 32);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.item_document, 33);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.item_faqs_detail, 34);
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.item_faqs_title, 35);
    // The capacity is only an initial size; adding a 37th layout needs a put here and a matching
    // case 37 in getDataBinder.
    layoutIdToIndex.put(com.pttplc.EVme.R.layout.item_introduction, 36);
  }

  /**
   * Returns the two mappers this one depends on, the androidx base adapters mapper and the Epoxy
   * data-binding mapper, as new instances on each call; the list capacity of 2 matches.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Worked case: for R.layout.base_radio the table gives 8, the root tag must equal
   * "layout/base_radio_0", and a BaseRadioBindingImpl is built from component and view. A null tag
   * throws RuntimeException, a different tag throws IllegalArgumentException naming the layout and
   * the received tag, and an id outside the table returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Zero here means the id was never put in the table.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The tag is only read, and only required, for layouts this mapper owns.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its literal with equals on the tag Object, so a tag that is not a
      // String with exactly that text fails and throws; "layout/base_radio_1" is rejected because
      // only the _0 suffix is accepted.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/base_code_edit_text_0".equals(tag)) {
            return new CodeEditTextBinding(component, view);
          }
          // The prefix and the received tag go to ModelHelpers.concat for the message; a
          // mismatched tag always throws and never returns null.
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for base_code_edit_text is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/base_frame_overlay_pattern_0".equals(tag)) {
            return new OverlayPatternBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for base_frame_overlay_pattern is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/base_hyper_link_0".equals(tag)) {
            return new HyperLinkBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for base_hyper_link is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/base_input_password_0".equals(tag)) {
            return new PasswordInputBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for base_input_password is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/base_input_text_0".equals(tag)) {
            return new TextInputBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for base_input_text is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/base_input_text_disable_0".equals(tag)) {
            return new InputTextDisableBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for base_input_text_disable is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/base_nested_scroll_view_0".equals(tag)) {
            return new NestedScrollBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for base_nested_scroll_view is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/base_radio_0".equals(tag)) {
            return new BaseRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for base_radio is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/evme_scroll_to_bottom_0".equals(tag)) {
            return new EvmeScrollToBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for evme_scroll_to_bottom is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/evme_toolbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for evme_toolbar is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/fragment_consent_document_0".equals(tag)) {
            return new FragmentConsentDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_consent_document is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/fragment_customer_care_0".equals(tag)) {
            return new FragmentCustomerCareBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_customer_care is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_document_detail_0".equals(tag)) {
            return new DocumentDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_document_detail is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_f_a_qs_0".equals(tag)) {
            return new FaqsBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_f_a_qs is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_f_a_qs_detail_0".equals(tag)) {
            return new FragmentFaqsDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_f_a_qs_detail is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_first_screen_0".equals(tag)) {
            // fragment_first_screen is bound with LottieLoadingBinding; binding class names here
            // do not always follow layout names, so a rename must be checked against each case.
            return new LottieLoadingBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_first_screen is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new ForgotPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_forgot_password is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_introduction_0".equals(tag)) {
            return new FragmentIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_introduction is invalid. Received: ", tag));
        }
        // fragment_login_pdpa is bound with QuabeNexFrameBinding. Pointing this layout at
        // another binding means editing this case, not only the table.
        case  19: {
          if ("layout/fragment_login_pdpa_0".equals(tag)) {
            return new QuabeNexFrameBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_login_pdpa is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/fragment_login_portal_0".equals(tag)) {
            return new FragmentLoginPortalBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_login_portal is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/fragment_login_with_email_0".equals(tag)) {
            return new FragmentLoginWithEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_login_with_email is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/fragment_login_with_email_and_password_0".equals(tag)) {
            // fragment_login_with_email_and_password uses LoginEmailBinding, while
            // fragment_login_with_email in case 21 uses FragmentLoginWithEmailBindingImpl; keep
            // the two cases distinct when editing either.
            return new LoginEmailBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_login_with_email_and_password is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/fragment_more_booking_detail_0".equals(tag)) {
            // fragment_more_booking_detail is bound with CarBookingMoreDetailBinding.
            return new CarBookingMoreDetailBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_more_booking_detail is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/fragment_term_and_condition_0".equals(tag)) {
            return new TermAndConditionBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_term_and_condition is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/fragment_term_and_condition_privacy_notice_0".equals(tag)) {
            // The privacy notice layout uses TermAndConditionFragmentBindingImpl, while plain
            // fragment_term_and_condition in case 24 uses TermAndConditionBinding.
            return new TermAndConditionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_term_and_condition_privacy_notice is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/fragment_verify_email_0".equals(tag)) {
            return new VerifyEmailBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_verify_email is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/fragment_verify_phone_0".equals(tag)) {
            return new FragmentVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_verify_phone is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/fragment_verify_phone_code_0".equals(tag)) {
            return new VerifyPhoneCodeBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for fragment_verify_phone_code is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/frame_overlay_tutorial_0".equals(tag)) {
            return new FrameOverlayTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for frame_overlay_tutorial is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/frame_overlay_tutorial_item_0".equals(tag)) {
            // frame_overlay_tutorial_item is bound with FrameOverlayTutorialItemBinding2, whereas
            // FrameOverlayTutorialItemBinding belongs to item_introduction in case 36; swapping
            // them would give each layout the other's binding.
            return new FrameOverlayTutorialItemBinding2(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for frame_overlay_tutorial_item is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/item_consent_document_0".equals(tag)) {
            return new ConsentDocumentBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for item_consent_document is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/item_customer_care_0".equals(tag)) {
            // item_customer_care is bound with ArrowItemBinding.
            return new ArrowItemBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for item_customer_care is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/item_document_0".equals(tag)) {
            return new ItemDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for item_document is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/item_faqs_detail_0".equals(tag)) {
            // item_faqs_detail uses FaqItemBinding, and item_faqs_title in case 35 uses
            // FaqListItemBinding.
            return new FaqItemBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for item_faqs_detail is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/item_faqs_title_0".equals(tag)) {
            return new FaqListItemBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for item_faqs_title is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/item_introduction_0".equals(tag)) {
            // item_introduction uses FrameOverlayTutorialItemBinding, not the Binding2 class of
            // case 30.
            return new FrameOverlayTutorialItemBinding(component, view);
          }
          throw new IllegalArgumentException(ModelHelpers.concat("The tag for item_introduction is invalid. Received: ", tag));
        }
      }
    }
    // Reached for ids outside the table and for any index with no case label.
    return null;
  }

  /** The layout of a root view's tag ("layout/<name>_0"), when it is one of this mapper's. */
  @Override
  public int getLayoutId(String tag) {
    // A null tag or one without the "layout/" prefix gives 0 before any reflection.
    if (tag == null || !tag.startsWith("layout/")) {
      return 0;
    }
    // lastIndexOf strips only the final underscore suffix, so names with their own underscores
    // survive: "layout/fragment_f_a_qs_0" gives "fragment_f_a_qs". The suffix is assumed present;
    // "layout/base_radio" would give "base".
    int end = tag.lastIndexOf('_');
    // When end is -1 or falls inside the prefix, as for "layout/main", the whole remainder after
    // the 7-character prefix is used, here "main".
    String name = tag.substring("layout/".length(), end > "layout/".length() ? end : tag.length());
    try {
      // The name is looked up as a public static field of the generated R.layout class, hence
      // getInt(null); an unknown name throws NoSuchFieldException, caught below as a
      // ReflectiveOperationException.
      int id = com.pttplc.EVme.R.layout.class.getField(name).getInt(null);
      // A field that exists but is not in the table still gives 0, so only layouts this mapper
      // binds are reported.
      return layoutIdToIndex.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // Any reflective failure is reported as 0, the same as an unknown tag.
      return 0;
    }
  }

  /** This app's bindings declare no variables of their own; the base adapters' mapper names "_all". */
  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for every localId.
    return null;
  }

  /**
   * For a null or empty array this returns null before the table lookup. For a table layout it
   * requires views[0] to carry a tag, throwing RuntimeException otherwise, and reads no other
   * view; in every case that does not throw it returns null and builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
