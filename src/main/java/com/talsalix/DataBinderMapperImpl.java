/*
 * Maps Android layout resource ids to the binding classes for the app's layouts, and maps tag
 * strings back to resource ids. getDataBinder converts a resource id into a small internal id
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the inflated root view carries the
 * expected tag and picks one of four switch methods by the internal id's block of 50 to construct
 * the binding. getLayoutId runs the other way, from a tag string to a resource id, through the
 * InnerLayoutIdLookup table, which is built on first use. convertBrIdToString names the four
 * binding variable ids, and collectDependencies returns one further mapper from the base adapters
 * library.
 */
package com.talsalix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalix.databinding.ActionButtonBindingImpl;
import com.talsalix.databinding.ActivityAddGinDlistBindingImpl;
import com.talsalix.databinding.ActivityDffBindingImpl;
import com.talsalix.databinding.ActivityDlistFormBindingImpl;
import com.talsalix.databinding.ActivityDprListBindingImpl;
import com.talsalix.databinding.ActivityFileViewerBindingImpl;
import com.talsalix.databinding.ActivityInteractiveDprBindingImpl;
import com.talsalix.databinding.ActivityLoginBindingImpl;
import com.talsalix.databinding.ActivityNavigationActivitiyBindingImpl;
import com.talsalix.databinding.ActivityOtpBindingImpl;
import com.talsalix.databinding.ActivityRecyclerviewBindingImpl;
import com.talsalix.databinding.ActivityTabDlistBindingImpl;
import com.talsalix.databinding.ActivityUpdateDelayBindingImpl;
import com.talsalix.databinding.ActivityUpdateProgressBindingImpl;
import com.talsalix.databinding.ActivityViewImagesBindingImpl;
import com.talsalix.databinding.ActivityViewUploadedFileBindingImpl;
import com.talsalix.databinding.ActivityVlistBindingImpl;
import com.talsalix.databinding.ActivityVlistFormBindingImpl;
import com.talsalix.databinding.ActivityWbsactivitiesBindingImpl;
import com.talsalix.databinding.AppBarNavigationActivitiyBindingImpl;
import com.talsalix.databinding.BottomProfileViewBindingImpl;
import com.talsalix.databinding.BottomSheetPrintChildItemBindingImpl;
import com.talsalix.databinding.BottomSheetUserListFragmentBindingImpl;
import com.talsalix.databinding.ChartSummaryBindingImpl;
import com.talsalix.databinding.DialogLogoutBindingImpl;
import com.talsalix.databinding.EditFormBindingImpl;
import com.talsalix.databinding.FormEditGinAddBindingImpl;
import com.talsalix.databinding.FormEditPendngPrReportBindingImpl;
import com.talsalix.databinding.FormEditProjectBarChartBindingImpl;
import com.talsalix.databinding.FormEditPurReqBindingImpl;
import com.talsalix.databinding.FormGinBindingImpl;
import com.talsalix.databinding.FormGrnBindingImpl;
import com.talsalix.databinding.FormMaterialMonthlyBreakupBindingImpl;
import com.talsalix.databinding.FormMaterialRequestBindingImpl;
import com.talsalix.databinding.FragmentBottomProfileBindingImpl;
import com.talsalix.databinding.FragmentDependencyBindingImpl;
import com.talsalix.databinding.FragmentFormBindingImpl;
import com.talsalix.databinding.FragmentGinBindingImpl;
import com.talsalix.databinding.FragmentPendingTaskDynamicBindingImpl;
import com.talsalix.databinding.FragmentProjectsBindingImpl;
import com.talsalix.databinding.HeaderGinBindingImpl;
import com.talsalix.databinding.HeaderGrnBindingImpl;
import com.talsalix.databinding.ItemDlistButtonBindingImpl;
import com.talsalix.databinding.ItemFileBindingImpl;
import com.talsalix.databinding.ItemFormCheckboxBindingImpl;
import com.talsalix.databinding.ItemFormDateBindingImpl;
import com.talsalix.databinding.ItemFormEditTextBindingImpl;
import com.talsalix.databinding.ItemFormEditTextareaBindingImpl;
import com.talsalix.databinding.ItemFormSpinnerBindingImpl;
import com.talsalix.databinding.ItemFormSummaryBindingImpl;
import com.talsalix.databinding.ItemFormUneditableTextBindingImpl;
import com.talsalix.databinding.ItemFormVlistBindingImpl;
import com.talsalix.databinding.ItemLabelBindingImpl;
import com.talsalix.databinding.ItemUserBindingImpl;
import com.talsalix.databinding.LayoutBottomBarBindingImpl;
import com.talsalix.databinding.NoItemsLayoutBindingImpl;
import com.talsalix.databinding.ProgressHudBindingImpl;
import com.talsalix.databinding.RecyclerviewBindingImpl;
import com.talsalix.databinding.RecyclerviewButtonsBindingImpl;
import com.talsalix.databinding.RecyclerviewDynbuttonBindingImpl;
import com.talsalix.databinding.SearchBindingImpl;
import com.talsalix.databinding.ShimmerBindingImpl;
import com.talsalix.databinding.ShimmerPlaceholderLayoutBindingImpl;
import com.talsalix.databinding.SpinnerDialogBindingImpl;
import com.talsalix.databinding.SpinnerItemBindingImpl;
import com.talsalix.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table it reads is static, so any number of instances answer
 * identically. Adding a layout means keeping four places in step: its constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the switch method its value selects, and its tag
 * entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids for each layout. For the switches they only need to be distinct and at least 1,
   * but the value also picks the dispatch method: getDataBinder computes (id - 1) / 50. That sends
   * 1 to 50 to internalGetViewDataBinding0, 51 to 100 to the next method, 101 to 150 to the third
   * and 151 to 200 to the fourth. A new constant's case must go in the method its value selects.
   */
  private static final int LAYOUT_ACTIONBUTTON = 1;

  private static final int LAYOUT_ACTIVITYADDGINDLIST = 2;

  /**
   * Values skip numbers, here from 2 to 5; nothing depends on them being consecutive, only on each
   * being unique and positive.
   */
  private static final int LAYOUT_ACTIVITYDFF = 5;

  private static final int LAYOUT_ACTIVITYDLISTFORM = 7;

  private static final int LAYOUT_ACTIVITYDPRLIST = 8;

  private static final int LAYOUT_ACTIVITYFILEVIEWER = 9;

  private static final int LAYOUT_ACTIVITYINTERACTIVEDPR = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYNAVIGATIONACTIVITIY = 20;

  private static final int LAYOUT_ACTIVITYOTP = 22;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 31;

  private static final int LAYOUT_ACTIVITYTABDLIST = 37;

  private static final int LAYOUT_ACTIVITYUPDATEDELAY = 39;

  private static final int LAYOUT_ACTIVITYUPDATEPROGRESS = 40;

  private static final int LAYOUT_ACTIVITYVIEWIMAGES = 43;

  private static final int LAYOUT_ACTIVITYVIEWUPLOADEDFILE = 44;

  private static final int LAYOUT_ACTIVITYVLIST = 45;

  private static final int LAYOUT_ACTIVITYVLISTFORM = 46;

  private static final int LAYOUT_ACTIVITYWBSACTIVITIES = 47;

  /**
   * At 50 this is the highest value in block 0, since (50 - 1) / 50 = 0, so its case sits in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_APPBARNAVIGATIONACTIVITIY = 50;

  /**
   * First value of block 1: (52 - 1) / 50 = 1, so its case belongs in internalGetViewDataBinding1
   * even though it is only two above the previous constant.
   */
  private static final int LAYOUT_BOTTOMPROFILEVIEW = 52;

  private static final int LAYOUT_BOTTOMSHEETPRINTCHILDITEM = 53;

  private static final int LAYOUT_BOTTOMSHEETUSERLISTFRAGMENT = 54;

  private static final int LAYOUT_CHARTSUMMARY = 56;

  private static final int LAYOUT_DIALOGLOGOUT = 62;

  private static final int LAYOUT_EDITFORM = 64;

  private static final int LAYOUT_FORMEDITGINADD = 70;

  private static final int LAYOUT_FORMEDITPENDNGPRREPORT = 74;

  private static final int LAYOUT_FORMEDITPROJECTBARCHART = 75;

  private static final int LAYOUT_FORMEDITPURREQ = 76;

  private static final int LAYOUT_FORMGIN = 77;

  private static final int LAYOUT_FORMGRN = 78;

  private static final int LAYOUT_FORMMATERIALMONTHLYBREAKUP = 79;

  private static final int LAYOUT_FORMMATERIALREQUEST = 80;

  private static final int LAYOUT_FRAGMENTBOTTOMPROFILE = 86;

  private static final int LAYOUT_FRAGMENTDEPENDENCY = 94;

  private static final int LAYOUT_FRAGMENTFORM = 97;

  /**
   * Last value used in block 1: (99 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTGIN = 99;

  /**
   * Starts block 2: (102 - 1) / 50 = 2, so internalGetViewDataBinding2 handles it.
   */
  private static final int LAYOUT_FRAGMENTPENDINGTASKDYNAMIC = 102;

  private static final int LAYOUT_FRAGMENTPROJECTS = 105;

  private static final int LAYOUT_HEADERGIN = 110;

  private static final int LAYOUT_HEADERGRN = 111;

  private static final int LAYOUT_ITEMDLISTBUTTON = 128;

  private static final int LAYOUT_ITEMFILE = 133;

  private static final int LAYOUT_ITEMFORMCHECKBOX = 137;

  private static final int LAYOUT_ITEMFORMDATE = 138;

  private static final int LAYOUT_ITEMFORMEDITTEXT = 139;

  private static final int LAYOUT_ITEMFORMEDITTEXTAREA = 140;

  private static final int LAYOUT_ITEMFORMSPINNER = 141;

  private static final int LAYOUT_ITEMFORMSUMMARY = 142;

  private static final int LAYOUT_ITEMFORMUNEDITABLETEXT = 144;

  /**
   * Highest value in block 2: (145 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMFORMVLIST = 145;

  /**
   * Starts block 3: (155 - 1) / 50 = 3, handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMLABEL = 155;

  private static final int LAYOUT_ITEMUSER = 165;

  private static final int LAYOUT_LAYOUTBOTTOMBAR = 168;

  private static final int LAYOUT_NOITEMSLAYOUT = 173;

  private static final int LAYOUT_PROGRESSHUD = 176;

  private static final int LAYOUT_RECYCLERVIEW = 177;

  private static final int LAYOUT_RECYCLERVIEWBUTTONS = 178;

  private static final int LAYOUT_RECYCLERVIEWDYNBUTTON = 179;

  private static final int LAYOUT_SEARCH = 180;

  private static final int LAYOUT_SHIMMER = 182;

  private static final int LAYOUT_SHIMMERPLACEHOLDERLAYOUT = 183;

  private static final int LAYOUT_SPINNERDIALOG = 184;

  private static final int LAYOUT_SPINNERITEM = 185;

  /**
   * Highest internal id in use; (188 - 1) / 50 = 3 keeps it inside the last block. A value above
   * 200 would give block 4, which getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_TOOLBAR = 188;

  /**
   * Resource id to internal id. SparseIntArray.get returns 0 for a missing key, and every internal
   * id is at least 1, so a 0 result means this mapper has no binding for that layout;
   * getDataBinder relies on that with its > 0 test.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(191);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Each resource id is put once; a second put with the same key would silently replace the
    // first mapping rather than fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_button, LAYOUT_ACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_gin_dlist, LAYOUT_ACTIVITYADDGINDLIST);
    // Example mapping: activity_dff gets internal id 5, which later sends it to block 0 because (5
    // - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dff, LAYOUT_ACTIVITYDFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dlist_form, LAYOUT_ACTIVITYDLISTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dpr_list, LAYOUT_ACTIVITYDPRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_viewer, LAYOUT_ACTIVITYFILEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_dpr, LAYOUT_ACTIVITYINTERACTIVEDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation_activitiy, LAYOUT_ACTIVITYNAVIGATIONACTIVITIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recyclerview, LAYOUT_ACTIVITYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_dlist, LAYOUT_ACTIVITYTABDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_delay, LAYOUT_ACTIVITYUPDATEDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_progress, LAYOUT_ACTIVITYUPDATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_images, LAYOUT_ACTIVITYVIEWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_uploaded_file, LAYOUT_ACTIVITYVIEWUPLOADEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vlist, LAYOUT_ACTIVITYVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vlist_form, LAYOUT_ACTIVITYVLISTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wbsactivities, LAYOUT_ACTIVITYWBSACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_navigation_activitiy, LAYOUT_APPBARNAVIGATIONACTIVITIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_profile_view, LAYOUT_BOTTOMPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_print_child_item, LAYOUT_BOTTOMSHEETPRINTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_user_list_fragment, LAYOUT_BOTTOMSHEETUSERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_summary, LAYOUT_CHARTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_form, LAYOUT_EDITFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_edit_gin_add, LAYOUT_FORMEDITGINADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_edit_pendng_pr_report, LAYOUT_FORMEDITPENDNGPRREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_edit_project_bar_chart, LAYOUT_FORMEDITPROJECTBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_edit_pur_req, LAYOUT_FORMEDITPURREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_gin, LAYOUT_FORMGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_grn, LAYOUT_FORMGRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_material_monthly_breakup, LAYOUT_FORMMATERIALMONTHLYBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_material_request, LAYOUT_FORMMATERIALREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_profile, LAYOUT_FRAGMENTBOTTOMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dependency, LAYOUT_FRAGMENTDEPENDENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gin, LAYOUT_FRAGMENTGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_task_dynamic, LAYOUT_FRAGMENTPENDINGTASKDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projects, LAYOUT_FRAGMENTPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_gin, LAYOUT_HEADERGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_grn, LAYOUT_HEADERGRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dlist_button, LAYOUT_ITEMDLISTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_checkbox, LAYOUT_ITEMFORMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_date, LAYOUT_ITEMFORMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_edit_text, LAYOUT_ITEMFORMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_edit_textarea, LAYOUT_ITEMFORMEDITTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_spinner, LAYOUT_ITEMFORMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_summary, LAYOUT_ITEMFORMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_uneditable_text, LAYOUT_ITEMFORMUNEDITABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_vlist, LAYOUT_ITEMFORMVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_bar, LAYOUT_LAYOUTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_items_layout, LAYOUT_NOITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_hud, LAYOUT_PROGRESSHUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview, LAYOUT_RECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_buttons, LAYOUT_RECYCLERVIEWBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_dynbutton, LAYOUT_RECYCLERVIEWDYNBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search, LAYOUT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer, LAYOUT_SHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_placeholder_layout, LAYOUT_SHIMMERPLACEHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_dialog, LAYOUT_SPINNERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
    // Last entry; a layout left out of this table is never looked up by getDataBinder, which
    // returns null for it without checking any tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string the
   * layout's root should carry, of the form "layout/<name>_0"; any other tag throws
   * IllegalArgumentException naming the layout and quoting the tag received. A new binding object
   * is created on every call; nothing is cached.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId has already passed the > 0 test and the block arithmetic in getDataBinder, so
    // only values from 1 to 50 arrive here.
    switch(internalId) {
      case  LAYOUT_ACTIONBUTTON: {
        // equals is called on the literal, so a tag that is not a String, such as an Integer, just
        // fails the comparison and leads to the throw below rather than a ClassCastException; the
        // caller has already rejected a null tag.
        if ("layout/action_button_0".equals(tag)) {
          return new ActionButtonBindingImpl(component, view);
        }
        // String concatenation prints the tag through its toString(), so the message shows what
        // the view actually carried.
        throw new IllegalArgumentException("The tag for action_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDGINDLIST: {
        if ("layout/activity_add_gin_dlist_0".equals(tag)) {
          return new ActivityAddGinDlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_gin_dlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDFF: {
        if ("layout/activity_dff_0".equals(tag)) {
          return new ActivityDffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDLISTFORM: {
        if ("layout/activity_dlist_form_0".equals(tag)) {
          return new ActivityDlistFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dlist_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDPRLIST: {
        if ("layout/activity_dpr_list_0".equals(tag)) {
          return new ActivityDprListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dpr_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEVIEWER: {
        if ("layout/activity_file_viewer_0".equals(tag)) {
          return new ActivityFileViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERACTIVEDPR: {
        if ("layout/activity_interactive_dpr_0".equals(tag)) {
          return new ActivityInteractiveDprBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactive_dpr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVIGATIONACTIVITIY: {
        if ("layout/activity_navigation_activitiy_0".equals(tag)) {
          return new ActivityNavigationActivitiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation_activitiy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLERVIEW: {
        if ("layout/activity_recyclerview_0".equals(tag)) {
          return new ActivityRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABDLIST: {
        if ("layout/activity_tab_dlist_0".equals(tag)) {
          return new ActivityTabDlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_dlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEDELAY: {
        if ("layout/activity_update_delay_0".equals(tag)) {
          return new ActivityUpdateDelayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_delay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPROGRESS: {
        if ("layout/activity_update_progress_0".equals(tag)) {
          return new ActivityUpdateProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWIMAGES: {
        if ("layout/activity_view_images_0".equals(tag)) {
          return new ActivityViewImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWUPLOADEDFILE: {
        if ("layout/activity_view_uploaded_file_0".equals(tag)) {
          return new ActivityViewUploadedFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_uploaded_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVLIST: {
        if ("layout/activity_vlist_0".equals(tag)) {
          return new ActivityVlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVLISTFORM: {
        if ("layout/activity_vlist_form_0".equals(tag)) {
          return new ActivityVlistFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vlist_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWBSACTIVITIES: {
        if ("layout/activity_wbsactivities_0".equals(tag)) {
          return new ActivityWbsactivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wbsactivities is invalid. Received: " + tag);
      }
      // Last case of block 0, internal id 50; with tag "layout/app_bar_navigation_activitiy_0" it
      // returns an AppBarNavigationActivitiyBindingImpl.
      case  LAYOUT_APPBARNAVIGATIONACTIVITIY: {
        if ("layout/app_bar_navigation_activitiy_0".equals(tag)) {
          return new AppBarNavigationActivitiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_navigation_activitiy is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in this block's range that has no case; getDataBinder passes this
    // null straight back to its caller.
    return null;
  }

  /**
   * Same tag-checked construction for internal ids 51 to 100, of which 52 to 99 are in use.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 52, the lowest in this block.
      case  LAYOUT_BOTTOMPROFILEVIEW: {
        if ("layout/bottom_profile_view_0".equals(tag)) {
          return new BottomProfileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_profile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPRINTCHILDITEM: {
        if ("layout/bottom_sheet_print_child_item_0".equals(tag)) {
          return new BottomSheetPrintChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_print_child_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETUSERLISTFRAGMENT: {
        if ("layout/bottom_sheet_user_list_fragment_0".equals(tag)) {
          return new BottomSheetUserListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_user_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTSUMMARY: {
        if ("layout/chart_summary_0".equals(tag)) {
          return new ChartSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITFORM: {
        if ("layout/edit_form_0".equals(tag)) {
          return new EditFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEDITGINADD: {
        if ("layout/form_edit_gin_add_0".equals(tag)) {
          return new FormEditGinAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_edit_gin_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEDITPENDNGPRREPORT: {
        if ("layout/form_edit_pendng_pr_report_0".equals(tag)) {
          return new FormEditPendngPrReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_edit_pendng_pr_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEDITPROJECTBARCHART: {
        if ("layout/form_edit_project_bar_chart_0".equals(tag)) {
          return new FormEditProjectBarChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_edit_project_bar_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEDITPURREQ: {
        if ("layout/form_edit_pur_req_0".equals(tag)) {
          return new FormEditPurReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_edit_pur_req is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.form_gin maps to 77, (77 - 1) / 50 = 1 routes here, and a view
      // tagged "layout/form_gin_0" yields a FormGinBindingImpl; a view tagged "layout/form_grn_0"
      // would instead throw, because the tag is checked against this layout's own string.
      case  LAYOUT_FORMGIN: {
        if ("layout/form_gin_0".equals(tag)) {
          return new FormGinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_gin is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMGRN: {
        if ("layout/form_grn_0".equals(tag)) {
          return new FormGrnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_grn is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMMATERIALMONTHLYBREAKUP: {
        if ("layout/form_material_monthly_breakup_0".equals(tag)) {
          return new FormMaterialMonthlyBreakupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_material_monthly_breakup is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMMATERIALREQUEST: {
        if ("layout/form_material_request_0".equals(tag)) {
          return new FormMaterialRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_material_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMPROFILE: {
        if ("layout/fragment_bottom_profile_0".equals(tag)) {
          return new FragmentBottomProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPENDENCY: {
        if ("layout/fragment_dependency_0".equals(tag)) {
          return new FragmentDependencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dependency is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORM: {
        if ("layout/fragment_form_0".equals(tag)) {
          return new FragmentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIN: {
        if ("layout/fragment_gin_0".equals(tag)) {
          return new FragmentGinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gin is invalid. Received: " + tag);
      }
    }
    // Fallback for an id in 51 to 100 with no case here.
    return null;
  }

  /**
   * Tag-checked construction for internal ids 101 to 150, of which 102 to 145 are in use.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 102, the lowest in this block.
      case  LAYOUT_FRAGMENTPENDINGTASKDYNAMIC: {
        if ("layout/fragment_pending_task_dynamic_0".equals(tag)) {
          return new FragmentPendingTaskDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_task_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTS: {
        if ("layout/fragment_projects_0".equals(tag)) {
          return new FragmentProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERGIN: {
        if ("layout/header_gin_0".equals(tag)) {
          return new HeaderGinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_gin is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERGRN: {
        if ("layout/header_grn_0".equals(tag)) {
          return new HeaderGrnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_grn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDLISTBUTTON: {
        if ("layout/item_dlist_button_0".equals(tag)) {
          return new ItemDlistButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dlist_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILE: {
        if ("layout/item_file_0".equals(tag)) {
          return new ItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMCHECKBOX: {
        if ("layout/item_form_checkbox_0".equals(tag)) {
          return new ItemFormCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMDATE: {
        if ("layout/item_form_date_0".equals(tag)) {
          return new ItemFormDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMEDITTEXT: {
        if ("layout/item_form_edit_text_0".equals(tag)) {
          return new ItemFormEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMEDITTEXTAREA: {
        if ("layout/item_form_edit_textarea_0".equals(tag)) {
          return new ItemFormEditTextareaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_edit_textarea is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMSPINNER: {
        if ("layout/item_form_spinner_0".equals(tag)) {
          return new ItemFormSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMSUMMARY: {
        if ("layout/item_form_summary_0".equals(tag)) {
          return new ItemFormSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMUNEDITABLETEXT: {
        if ("layout/item_form_uneditable_text_0".equals(tag)) {
          return new ItemFormUneditableTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_uneditable_text is invalid. Received: " + tag);
      }
      // Internal id 145, the highest in this block.
      case  LAYOUT_ITEMFORMVLIST: {
        if ("layout/item_form_vlist_0".equals(tag)) {
          return new ItemFormVlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_vlist is invalid. Received: " + tag);
      }
    }
    // Fallback for an id in 101 to 150 with no case here.
    return null;
  }

  /**
   * Tag-checked construction for internal ids 151 to 200, of which 155 to 188 are in use.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMLABEL: {
        if ("layout/item_label_0".equals(tag)) {
          return new ItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.item_user maps to 165, (165 - 1) / 50 = 3 routes here, and tag
      // "layout/item_user_0" returns an ItemUserBindingImpl.
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMBAR: {
        if ("layout/layout_bottom_bar_0".equals(tag)) {
          return new LayoutBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_NOITEMSLAYOUT: {
        if ("layout/no_items_layout_0".equals(tag)) {
          return new NoItemsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_items_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSHUD: {
        if ("layout/progress_hud_0".equals(tag)) {
          return new ProgressHudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_hud is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEW: {
        if ("layout/recyclerview_0".equals(tag)) {
          return new RecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWBUTTONS: {
        if ("layout/recyclerview_buttons_0".equals(tag)) {
          return new RecyclerviewButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWDYNBUTTON: {
        if ("layout/recyclerview_dynbutton_0".equals(tag)) {
          return new RecyclerviewDynbuttonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_dynbutton is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCH: {
        if ("layout/search_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMER: {
        if ("layout/shimmer_0".equals(tag)) {
          return new ShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERPLACEHOLDERLAYOUT: {
        if ("layout/shimmer_placeholder_layout_0".equals(tag)) {
          return new ShimmerPlaceholderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_placeholder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERDIALOG: {
        if ("layout/spinner_dialog_0".equals(tag)) {
          return new SpinnerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERITEM: {
        if ("layout/spinner_item_0".equals(tag)) {
          return new SpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
      }
      // Highest internal id in use, 188, which is the upper end of everything the four switch
      // methods handle.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
    }
    // Fallback for an id in 151 to 200 with no case here.
    return null;
  }

  /**
   * Entry point for a single root view, where layoutId is the R.layout id. Layouts missing from
   * the table give null without the tag being read. Known layouts need a non-null tag and are then
   * routed by block, and a wrong tag ends in IllegalArgumentException from the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 when layoutId has no entry, which the next test treats as "no binding here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Rejecting a missing tag here means the block methods never see null, so each of their
      // string comparisons failing means a wrong tag rather than an absent one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // the lookup is split into blocks of 50 layouts each
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 is the last case; an internal id above 200 would match nothing and fall to the
        // final return null.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP and for any block number without a
    // case.
    return null;
  }

  /**
   * Variant for a root made of several views. A null or empty array returns null at once. For a
   * layout in the table, the first view must carry a tag or RuntimeException is thrown; every path
   * that does not throw returns null, and no binding is constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string, such as "layout/toolbar_0", to its R.layout id. A null
   * tag returns 0 before the map is touched, and an unknown tag also returns 0, so 0 is the
   * not-found value a caller must test for.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that class's static initializer, so
    // the map is built on the first lookup with a non-null tag rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing tmpVal directly would throw NullPointerException for an unknown tag; the null test
    // turns that case into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 2 into "myViewModel". SparseArray.get
   * returns null for an id it does not hold, so any id outside 0 to 3 yields null rather than an
   * exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding one newly created mapper from the androidx base
   * adapters library, so that layouts and ids this class does not know can be looked up there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for the variable-id names. As a nested class it is initialized on first use of
   * sKeys, which in this code happens only inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by int variable id; the capacity of 4 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Each id is put once; a repeated key would overwrite the earlier name, and
      // convertBrIdToString would then return only the later one.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "myViewModel");
      sKeys.put(3, "user");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId. Its keys must match exactly the tag
   * literals tested in the four switch methods, so that getLayoutId and getDataBinder agree about
   * which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String equality decides a hit, so case and the "_0" suffix must match exactly;
     * "layout/toolbar" without the suffix would return 0 from getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(191);

    static {
      // Same layouts, in the same order, as INTERNAL_LAYOUT_ID_LOOKUP; the order has no effect on
      // lookups, only the keys and values do.
      sKeys.put("layout/action_button_0", com.talsalix.R.layout.action_button);
      sKeys.put("layout/activity_add_gin_dlist_0", com.talsalix.R.layout.activity_add_gin_dlist);
      sKeys.put("layout/activity_dff_0", com.talsalix.R.layout.activity_dff);
      sKeys.put("layout/activity_dlist_form_0", com.talsalix.R.layout.activity_dlist_form);
      sKeys.put("layout/activity_dpr_list_0", com.talsalix.R.layout.activity_dpr_list);
      sKeys.put("layout/activity_file_viewer_0", com.talsalix.R.layout.activity_file_viewer);
      sKeys.put("layout/activity_interactive_dpr_0", com.talsalix.R.layout.activity_interactive_dpr);
      sKeys.put("layout/activity_login_0", com.talsalix.R.layout.activity_login);
      sKeys.put("layout/activity_navigation_activitiy_0", com.talsalix.R.layout.activity_navigation_activitiy);
      sKeys.put("layout/activity_otp_0", com.talsalix.R.layout.activity_otp);
      sKeys.put("layout/activity_recyclerview_0", com.talsalix.R.layout.activity_recyclerview);
      sKeys.put("layout/activity_tab_dlist_0", com.talsalix.R.layout.activity_tab_dlist);
      sKeys.put("layout/activity_update_delay_0", com.talsalix.R.layout.activity_update_delay);
      sKeys.put("layout/activity_update_progress_0", com.talsalix.R.layout.activity_update_progress);
      sKeys.put("layout/activity_view_images_0", com.talsalix.R.layout.activity_view_images);
      sKeys.put("layout/activity_view_uploaded_file_0", com.talsalix.R.layout.activity_view_uploaded_file);
      sKeys.put("layout/activity_vlist_0", com.talsalix.R.layout.activity_vlist);
      sKeys.put("layout/activity_vlist_form_0", com.talsalix.R.layout.activity_vlist_form);
      sKeys.put("layout/activity_wbsactivities_0", com.talsalix.R.layout.activity_wbsactivities);
      sKeys.put("layout/app_bar_navigation_activitiy_0", com.talsalix.R.layout.app_bar_navigation_activitiy);
      sKeys.put("layout/bottom_profile_view_0", com.talsalix.R.layout.bottom_profile_view);
      sKeys.put("layout/bottom_sheet_print_child_item_0", com.talsalix.R.layout.bottom_sheet_print_child_item);
      sKeys.put("layout/bottom_sheet_user_list_fragment_0", com.talsalix.R.layout.bottom_sheet_user_list_fragment);
      sKeys.put("layout/chart_summary_0", com.talsalix.R.layout.chart_summary);
      sKeys.put("layout/dialog_logout_0", com.talsalix.R.layout.dialog_logout);
      sKeys.put("layout/edit_form_0", com.talsalix.R.layout.edit_form);
      sKeys.put("layout/form_edit_gin_add_0", com.talsalix.R.layout.form_edit_gin_add);
      sKeys.put("layout/form_edit_pendng_pr_report_0", com.talsalix.R.layout.form_edit_pendng_pr_report);
      sKeys.put("layout/form_edit_project_bar_chart_0", com.talsalix.R.layout.form_edit_project_bar_chart);
      sKeys.put("layout/form_edit_pur_req_0", com.talsalix.R.layout.form_edit_pur_req);
      sKeys.put("layout/form_gin_0", com.talsalix.R.layout.form_gin);
      sKeys.put("layout/form_grn_0", com.talsalix.R.layout.form_grn);
      sKeys.put("layout/form_material_monthly_breakup_0", com.talsalix.R.layout.form_material_monthly_breakup);
      sKeys.put("layout/form_material_request_0", com.talsalix.R.layout.form_material_request);
      sKeys.put("layout/fragment_bottom_profile_0", com.talsalix.R.layout.fragment_bottom_profile);
      sKeys.put("layout/fragment_dependency_0", com.talsalix.R.layout.fragment_dependency);
      sKeys.put("layout/fragment_form_0", com.talsalix.R.layout.fragment_form);
      sKeys.put("layout/fragment_gin_0", com.talsalix.R.layout.fragment_gin);
      sKeys.put("layout/fragment_pending_task_dynamic_0", com.talsalix.R.layout.fragment_pending_task_dynamic);
      sKeys.put("layout/fragment_projects_0", com.talsalix.R.layout.fragment_projects);
      sKeys.put("layout/header_gin_0", com.talsalix.R.layout.header_gin);
      sKeys.put("layout/header_grn_0", com.talsalix.R.layout.header_grn);
      sKeys.put("layout/item_dlist_button_0", com.talsalix.R.layout.item_dlist_button);
      sKeys.put("layout/item_file_0", com.talsalix.R.layout.item_file);
      sKeys.put("layout/item_form_checkbox_0", com.talsalix.R.layout.item_form_checkbox);
      sKeys.put("layout/item_form_date_0", com.talsalix.R.layout.item_form_date);
      sKeys.put("layout/item_form_edit_text_0", com.talsalix.R.layout.item_form_edit_text);
      sKeys.put("layout/item_form_edit_textarea_0", com.talsalix.R.layout.item_form_edit_textarea);
      sKeys.put("layout/item_form_spinner_0", com.talsalix.R.layout.item_form_spinner);
      sKeys.put("layout/item_form_summary_0", com.talsalix.R.layout.item_form_summary);
      sKeys.put("layout/item_form_uneditable_text_0", com.talsalix.R.layout.item_form_uneditable_text);
      sKeys.put("layout/item_form_vlist_0", com.talsalix.R.layout.item_form_vlist);
      sKeys.put("layout/item_label_0", com.talsalix.R.layout.item_label);
      sKeys.put("layout/item_user_0", com.talsalix.R.layout.item_user);
      sKeys.put("layout/layout_bottom_bar_0", com.talsalix.R.layout.layout_bottom_bar);
      sKeys.put("layout/no_items_layout_0", com.talsalix.R.layout.no_items_layout);
      sKeys.put("layout/progress_hud_0", com.talsalix.R.layout.progress_hud);
      sKeys.put("layout/recyclerview_0", com.talsalix.R.layout.recyclerview);
      sKeys.put("layout/recyclerview_buttons_0", com.talsalix.R.layout.recyclerview_buttons);
      sKeys.put("layout/recyclerview_dynbutton_0", com.talsalix.R.layout.recyclerview_dynbutton);
      sKeys.put("layout/search_0", com.talsalix.R.layout.search);
      sKeys.put("layout/shimmer_0", com.talsalix.R.layout.shimmer);
      sKeys.put("layout/shimmer_placeholder_layout_0", com.talsalix.R.layout.shimmer_placeholder_layout);
      sKeys.put("layout/spinner_dialog_0", com.talsalix.R.layout.spinner_dialog);
      sKeys.put("layout/spinner_item_0", com.talsalix.R.layout.spinner_item);
      // Last entry; a tag missing here makes getLayoutId return 0 for that layout even when
      // getDataBinder can still build its binding from the resource id.
      sKeys.put("layout/toolbar_0", com.talsalix.R.layout.toolbar);
    }
  }
}
