package com.talsalix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalix.databinding.ActionButtonBindingImpl;
import com.talsalix.databinding.ActivityAddGinDlistBindingImpl;
import com.talsalix.databinding.ActivityAddPurReqDlistBindingImpl;
import com.talsalix.databinding.ActivityChartBindingImpl;
import com.talsalix.databinding.ActivityDffBindingImpl;
import com.talsalix.databinding.ActivityDffPopupBindingImpl;
import com.talsalix.databinding.ActivityDlistFormBindingImpl;
import com.talsalix.databinding.ActivityDprListBindingImpl;
import com.talsalix.databinding.ActivityFileViewerBindingImpl;
import com.talsalix.databinding.ActivityFramelayoutBindingImpl;
import com.talsalix.databinding.ActivityGinformBindingImpl;
import com.talsalix.databinding.ActivityGrnformBindingImpl;
import com.talsalix.databinding.ActivityInsideCircleBindingImpl;
import com.talsalix.databinding.ActivityInteractiveDprBindingImpl;
import com.talsalix.databinding.ActivityLoginBindingImpl;
import com.talsalix.databinding.ActivityMainBindingImpl;
import com.talsalix.databinding.ActivityMainOneBindingImpl;
import com.talsalix.databinding.ActivityMaterialMonBreakupBindingImpl;
import com.talsalix.databinding.ActivityMaterialRequestFormBindingImpl;
import com.talsalix.databinding.ActivityNavigationActivitiyBindingImpl;
import com.talsalix.databinding.ActivityOpenUrlBindingImpl;
import com.talsalix.databinding.ActivityOtpBindingImpl;
import com.talsalix.databinding.ActivityPdfViewBindingImpl;
import com.talsalix.databinding.ActivityPendingPoForGrnBindingImpl;
import com.talsalix.databinding.ActivityPendingPrReportBindingImpl;
import com.talsalix.databinding.ActivityPendingTaskDetailsBindingImpl;
import com.talsalix.databinding.ActivityProjectBarChartBindingImpl;
import com.talsalix.databinding.ActivityProjectDetailsBindingImpl;
import com.talsalix.databinding.ActivityPurchaseReqBindingImpl;
import com.talsalix.databinding.ActivityPurchaseRequisitionBindingImpl;
import com.talsalix.databinding.ActivityRecyclerviewBindingImpl;
import com.talsalix.databinding.ActivityRescheduleUserListBindingImpl;
import com.talsalix.databinding.ActivityServerListBindingImpl;
import com.talsalix.databinding.ActivitySplashBindingImpl;
import com.talsalix.databinding.ActivitySubProjectBindingImpl;
import com.talsalix.databinding.ActivitySubProjectDetailsBindingImpl;
import com.talsalix.databinding.ActivityTabDlistBindingImpl;
import com.talsalix.databinding.ActivityUpcoingEventBindingImpl;
import com.talsalix.databinding.ActivityUpdateDelayBindingImpl;
import com.talsalix.databinding.ActivityUpdateProgressBindingImpl;
import com.talsalix.databinding.ActivityVideoFileViewerBindingImpl;
import com.talsalix.databinding.ActivityViewDownloadedFileBindingImpl;
import com.talsalix.databinding.ActivityViewImagesBindingImpl;
import com.talsalix.databinding.ActivityViewUploadedFileBindingImpl;
import com.talsalix.databinding.ActivityVlistBindingImpl;
import com.talsalix.databinding.ActivityVlistFormBindingImpl;
import com.talsalix.databinding.ActivityWbsactivitiesBindingImpl;
import com.talsalix.databinding.AdapterDashboardBindingImpl;
import com.talsalix.databinding.AlertReadonlyFormBindingImpl;
import com.talsalix.databinding.AppBarNavigationActivitiyBindingImpl;
import com.talsalix.databinding.AutocompleteTextviewBindingImpl;
import com.talsalix.databinding.BottomProfileViewBindingImpl;
import com.talsalix.databinding.BottomSheetPrintChildItemBindingImpl;
import com.talsalix.databinding.BottomSheetUserListFragmentBindingImpl;
import com.talsalix.databinding.BottomsheetPrintItemBindingImpl;
import com.talsalix.databinding.ChartSummaryBindingImpl;
import com.talsalix.databinding.ContentNavigationActivitiyBindingImpl;
import com.talsalix.databinding.CustomToolbarWithTitleBindingImpl;
import com.talsalix.databinding.DashboardFragmentBindingImpl;
import com.talsalix.databinding.DialogDeleteBindingImpl;
import com.talsalix.databinding.DialogListviewBindingImpl;
import com.talsalix.databinding.DialogLogoutBindingImpl;
import com.talsalix.databinding.DialogRecyclerviewBindingImpl;
import com.talsalix.databinding.EditFormBindingImpl;
import com.talsalix.databinding.EditPurchaseReqBindingImpl;
import com.talsalix.databinding.FloatingActionButtonBindingImpl;
import com.talsalix.databinding.FormActivityEditDependencyBindingImpl;
import com.talsalix.databinding.FormActivityEditWbsRelBindingImpl;
import com.talsalix.databinding.FormEditGinAddBindingImpl;
import com.talsalix.databinding.FormEditGinBindingImpl;
import com.talsalix.databinding.FormEditGrnBindingImpl;
import com.talsalix.databinding.FormEditMaterialMonthyBreakUpBindingImpl;
import com.talsalix.databinding.FormEditPendingPoForGrnBindingImpl;
import com.talsalix.databinding.FormEditPendngPrReportBindingImpl;
import com.talsalix.databinding.FormEditProjectBarChartBindingImpl;
import com.talsalix.databinding.FormEditPurReqBindingImpl;
import com.talsalix.databinding.FormGinBindingImpl;
import com.talsalix.databinding.FormGrnBindingImpl;
import com.talsalix.databinding.FormMaterialMonthlyBreakupBindingImpl;
import com.talsalix.databinding.FormMaterialRequestBindingImpl;
import com.talsalix.databinding.FormPendingPoForGrnBindingImpl;
import com.talsalix.databinding.FormPendingPrReportBindingImpl;
import com.talsalix.databinding.FormProjectBarChartBindingImpl;
import com.talsalix.databinding.FormProjectScheduleBindingImpl;
import com.talsalix.databinding.FormPurReqBindingImpl;
import com.talsalix.databinding.FragmentBottomProfileBindingImpl;
import com.talsalix.databinding.FragmentBottomSheetAdcomboBindingImpl;
import com.talsalix.databinding.FragmentBottomSheetDialogBindingImpl;
import com.talsalix.databinding.FragmentBottomSheetFilterBindingImpl;
import com.talsalix.databinding.FragmentBottomSheetMdcomboBindingImpl;
import com.talsalix.databinding.FragmentBottomSheetServerListBindingImpl;
import com.talsalix.databinding.FragmentBottomSheetStatusDialogBindingImpl;
import com.talsalix.databinding.FragmentDashboard2BindingImpl;
import com.talsalix.databinding.FragmentDependencyBindingImpl;
import com.talsalix.databinding.FragmentDlistBindingImpl;
import com.talsalix.databinding.FragmentDrilldownBottomSheetBindingImpl;
import com.talsalix.databinding.FragmentFormBindingImpl;
import com.talsalix.databinding.FragmentFormUpdatedbindingCopyBindingImpl;
import com.talsalix.databinding.FragmentGinBindingImpl;
import com.talsalix.databinding.FragmentGrnFormBindingImpl;
import com.talsalix.databinding.FragmentPendingTaskBindingImpl;
import com.talsalix.databinding.FragmentPendingTaskDynamicBindingImpl;
import com.talsalix.databinding.FragmentPlayersBindingImpl;
import com.talsalix.databinding.FragmentProjectScheduleBindingImpl;
import com.talsalix.databinding.FragmentProjectsBindingImpl;
import com.talsalix.databinding.FragmentReportsBindingImpl;
import com.talsalix.databinding.FragmentSubMenuBindingImpl;
import com.talsalix.databinding.FragmentWbsActRelationBindingImpl;
import com.talsalix.databinding.HeaderDependencyBindingImpl;
import com.talsalix.databinding.HeaderGinBindingImpl;
import com.talsalix.databinding.HeaderGrnBindingImpl;
import com.talsalix.databinding.HeaderMaterialMonthlyBreakupBindingImpl;
import com.talsalix.databinding.HeaderPendingPoForGrnBindingImpl;
import com.talsalix.databinding.HeaderPendingPrReportBindingImpl;
import com.talsalix.databinding.HeaderProjectBarChartBindingImpl;
import com.talsalix.databinding.HeaderPurReqBindingImpl;
import com.talsalix.databinding.HeaderWbsActRelationBindingImpl;
import com.talsalix.databinding.IteamCodeBindingImpl;
import com.talsalix.databinding.ItemActivityBindingImpl;
import com.talsalix.databinding.ItemApproveprBindingImpl;
import com.talsalix.databinding.ItemBottomSheetDropdownBindingImpl;
import com.talsalix.databinding.ItemBottomSheetDropdownMultiselectBindingImpl;
import com.talsalix.databinding.ItemBottomSheetServerBindingImpl;
import com.talsalix.databinding.ItemButtonBindingImpl;
import com.talsalix.databinding.ItemChartTitleBindingImpl;
import com.talsalix.databinding.ItemCustomerListAdapterBindingImpl;
import com.talsalix.databinding.ItemDlistBindingImpl;
import com.talsalix.databinding.ItemDlistButtonBindingImpl;
import com.talsalix.databinding.ItemDlistFieldBindingImpl;
import com.talsalix.databinding.ItemDrillDownBindingImpl;
import com.talsalix.databinding.ItemDynamicButtonBindingImpl;
import com.talsalix.databinding.ItemExtraOptionBindingImpl;
import com.talsalix.databinding.ItemFileAttachBindingImpl;
import com.talsalix.databinding.ItemFileBindingImpl;
import com.talsalix.databinding.ItemFormAutocompleteBindingImpl;
import com.talsalix.databinding.ItemFormCallBindingImpl;
import com.talsalix.databinding.ItemFormCheckboxBindingImpl;
import com.talsalix.databinding.ItemFormDateBindingImpl;
import com.talsalix.databinding.ItemFormEditTextBindingImpl;
import com.talsalix.databinding.ItemFormEditTextareaBindingImpl;
import com.talsalix.databinding.ItemFormSpinnerBindingImpl;
import com.talsalix.databinding.ItemFormSummaryBindingImpl;
import com.talsalix.databinding.ItemFormSummaryReadonlyBindingImpl;
import com.talsalix.databinding.ItemFormUneditableTextBindingImpl;
import com.talsalix.databinding.ItemFormVlistBindingImpl;
import com.talsalix.databinding.ItemHorizontalDependencyBindingImpl;
import com.talsalix.databinding.ItemHorizontalGinEntriesBindingImpl;
import com.talsalix.databinding.ItemHorizontalGrnEntriesBindingImpl;
import com.talsalix.databinding.ItemHorizontalMaterialMonthlyBreakupBindingImpl;
import com.talsalix.databinding.ItemHorizontalPendingPoForGrnBindingImpl;
import com.talsalix.databinding.ItemHorizontalProjectBarChartBindingImpl;
import com.talsalix.databinding.ItemHorizontalPurReqEntriesBindingImpl;
import com.talsalix.databinding.ItemHorizontalWbsActRelationBindingImpl;
import com.talsalix.databinding.ItemHotizontalPendingPrReportEntriesBindingImpl;
import com.talsalix.databinding.ItemLabelBindingImpl;
import com.talsalix.databinding.ItemMaterialMonthlyBreakupBindingImpl;
import com.talsalix.databinding.ItemMenuBindingImpl;
import com.talsalix.databinding.ItemMenuChildBindingImpl;
import com.talsalix.databinding.ItemMenuParentBindingImpl;
import com.talsalix.databinding.ItemPendingTaskBindingImpl;
import com.talsalix.databinding.ItemProjectBindingImpl;
import com.talsalix.databinding.ItemReportBindingImpl;
import com.talsalix.databinding.ItemSubProjectBindingImpl;
import com.talsalix.databinding.ItemSubactivityBindingImpl;
import com.talsalix.databinding.ItemUserBindingImpl;
import com.talsalix.databinding.ItemViewFileBindingImpl;
import com.talsalix.databinding.ItemVlistBindingImpl;
import com.talsalix.databinding.LayoutBottomBarBindingImpl;
import com.talsalix.databinding.ListItemBindingImpl;
import com.talsalix.databinding.ListItemUserBindingImpl;
import com.talsalix.databinding.ListviewBindingImpl;
import com.talsalix.databinding.ListviewItemBindingImpl;
import com.talsalix.databinding.NoItemsLayoutBindingImpl;
import com.talsalix.databinding.PendingTaskFilterBindingImpl;
import com.talsalix.databinding.ProgressBarBindingImpl;
import com.talsalix.databinding.ProgressHudBindingImpl;
import com.talsalix.databinding.RecyclerviewBindingImpl;
import com.talsalix.databinding.RecyclerviewButtonsBindingImpl;
import com.talsalix.databinding.RecyclerviewDynbuttonBindingImpl;
import com.talsalix.databinding.SearchBindingImpl;
import com.talsalix.databinding.SearchableListDialogBindingImpl;
import com.talsalix.databinding.ShimmerBindingImpl;
import com.talsalix.databinding.ShimmerPlaceholderLayoutBindingImpl;
import com.talsalix.databinding.SpinnerDialogBindingImpl;
import com.talsalix.databinding.SpinnerItemBindingImpl;
import com.talsalix.databinding.SpinnerTextBindingImpl;
import com.talsalix.databinding.TitleTextviewBindingImpl;
import com.talsalix.databinding.ToolbarBindingImpl;
import com.talsalix.databinding.ToolbarDefaultBindingImpl;
import com.talsalix.databinding.ToolbarRecyclerviewBindingImpl;
import com.talsalix.databinding.UploadBottomsheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIONBUTTON = 1;

  private static final int LAYOUT_ACTIVITYADDGINDLIST = 2;

  private static final int LAYOUT_ACTIVITYADDPURREQDLIST = 3;

  private static final int LAYOUT_ACTIVITYCHART = 4;

  private static final int LAYOUT_ACTIVITYDFF = 5;

  private static final int LAYOUT_ACTIVITYDFFPOPUP = 6;

  private static final int LAYOUT_ACTIVITYDLISTFORM = 7;

  private static final int LAYOUT_ACTIVITYDPRLIST = 8;

  private static final int LAYOUT_ACTIVITYFILEVIEWER = 9;

  private static final int LAYOUT_ACTIVITYFRAMELAYOUT = 10;

  private static final int LAYOUT_ACTIVITYGINFORM = 11;

  private static final int LAYOUT_ACTIVITYGRNFORM = 12;

  private static final int LAYOUT_ACTIVITYINSIDECIRCLE = 13;

  private static final int LAYOUT_ACTIVITYINTERACTIVEDPR = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMAINONE = 17;

  private static final int LAYOUT_ACTIVITYMATERIALMONBREAKUP = 18;

  private static final int LAYOUT_ACTIVITYMATERIALREQUESTFORM = 19;

  private static final int LAYOUT_ACTIVITYNAVIGATIONACTIVITIY = 20;

  private static final int LAYOUT_ACTIVITYOPENURL = 21;

  private static final int LAYOUT_ACTIVITYOTP = 22;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 23;

  private static final int LAYOUT_ACTIVITYPENDINGPOFORGRN = 24;

  private static final int LAYOUT_ACTIVITYPENDINGPRREPORT = 25;

  private static final int LAYOUT_ACTIVITYPENDINGTASKDETAILS = 26;

  private static final int LAYOUT_ACTIVITYPROJECTBARCHART = 27;

  private static final int LAYOUT_ACTIVITYPROJECTDETAILS = 28;

  private static final int LAYOUT_ACTIVITYPURCHASEREQ = 29;

  private static final int LAYOUT_ACTIVITYPURCHASEREQUISITION = 30;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 31;

  private static final int LAYOUT_ACTIVITYRESCHEDULEUSERLIST = 32;

  private static final int LAYOUT_ACTIVITYSERVERLIST = 33;

  private static final int LAYOUT_ACTIVITYSPLASH = 34;

  private static final int LAYOUT_ACTIVITYSUBPROJECT = 35;

  private static final int LAYOUT_ACTIVITYSUBPROJECTDETAILS = 36;

  private static final int LAYOUT_ACTIVITYTABDLIST = 37;

  private static final int LAYOUT_ACTIVITYUPCOINGEVENT = 38;

  private static final int LAYOUT_ACTIVITYUPDATEDELAY = 39;

  private static final int LAYOUT_ACTIVITYUPDATEPROGRESS = 40;

  private static final int LAYOUT_ACTIVITYVIDEOFILEVIEWER = 41;

  private static final int LAYOUT_ACTIVITYVIEWDOWNLOADEDFILE = 42;

  private static final int LAYOUT_ACTIVITYVIEWIMAGES = 43;

  private static final int LAYOUT_ACTIVITYVIEWUPLOADEDFILE = 44;

  private static final int LAYOUT_ACTIVITYVLIST = 45;

  private static final int LAYOUT_ACTIVITYVLISTFORM = 46;

  private static final int LAYOUT_ACTIVITYWBSACTIVITIES = 47;

  private static final int LAYOUT_ADAPTERDASHBOARD = 48;

  private static final int LAYOUT_ALERTREADONLYFORM = 49;

  private static final int LAYOUT_APPBARNAVIGATIONACTIVITIY = 50;

  private static final int LAYOUT_AUTOCOMPLETETEXTVIEW = 51;

  private static final int LAYOUT_BOTTOMPROFILEVIEW = 52;

  private static final int LAYOUT_BOTTOMSHEETPRINTCHILDITEM = 53;

  private static final int LAYOUT_BOTTOMSHEETUSERLISTFRAGMENT = 54;

  private static final int LAYOUT_BOTTOMSHEETPRINTITEM = 55;

  private static final int LAYOUT_CHARTSUMMARY = 56;

  private static final int LAYOUT_CONTENTNAVIGATIONACTIVITIY = 57;

  private static final int LAYOUT_CUSTOMTOOLBARWITHTITLE = 58;

  private static final int LAYOUT_DASHBOARDFRAGMENT = 59;

  private static final int LAYOUT_DIALOGDELETE = 60;

  private static final int LAYOUT_DIALOGLISTVIEW = 61;

  private static final int LAYOUT_DIALOGLOGOUT = 62;

  private static final int LAYOUT_DIALOGRECYCLERVIEW = 63;

  private static final int LAYOUT_EDITFORM = 64;

  private static final int LAYOUT_EDITPURCHASEREQ = 65;

  private static final int LAYOUT_FLOATINGACTIONBUTTON = 66;

  private static final int LAYOUT_FORMACTIVITYEDITDEPENDENCY = 67;

  private static final int LAYOUT_FORMACTIVITYEDITWBSREL = 68;

  private static final int LAYOUT_FORMEDITGIN = 69;

  private static final int LAYOUT_FORMEDITGINADD = 70;

  private static final int LAYOUT_FORMEDITGRN = 71;

  private static final int LAYOUT_FORMEDITMATERIALMONTHYBREAKUP = 72;

  private static final int LAYOUT_FORMEDITPENDINGPOFORGRN = 73;

  private static final int LAYOUT_FORMEDITPENDNGPRREPORT = 74;

  private static final int LAYOUT_FORMEDITPROJECTBARCHART = 75;

  private static final int LAYOUT_FORMEDITPURREQ = 76;

  private static final int LAYOUT_FORMGIN = 77;

  private static final int LAYOUT_FORMGRN = 78;

  private static final int LAYOUT_FORMMATERIALMONTHLYBREAKUP = 79;

  private static final int LAYOUT_FORMMATERIALREQUEST = 80;

  private static final int LAYOUT_FORMPENDINGPOFORGRN = 81;

  private static final int LAYOUT_FORMPENDINGPRREPORT = 82;

  private static final int LAYOUT_FORMPROJECTBARCHART = 83;

  private static final int LAYOUT_FORMPROJECTSCHEDULE = 84;

  private static final int LAYOUT_FORMPURREQ = 85;

  private static final int LAYOUT_FRAGMENTBOTTOMPROFILE = 86;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETADCOMBO = 87;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETDIALOG = 88;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETFILTER = 89;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETMDCOMBO = 90;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSERVERLIST = 91;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSTATUSDIALOG = 92;

  private static final int LAYOUT_FRAGMENTDASHBOARD2 = 93;

  private static final int LAYOUT_FRAGMENTDEPENDENCY = 94;

  private static final int LAYOUT_FRAGMENTDLIST = 95;

  private static final int LAYOUT_FRAGMENTDRILLDOWNBOTTOMSHEET = 96;

  private static final int LAYOUT_FRAGMENTFORM = 97;

  private static final int LAYOUT_FRAGMENTFORMUPDATEDBINDINGCOPY = 98;

  private static final int LAYOUT_FRAGMENTGIN = 99;

  private static final int LAYOUT_FRAGMENTGRNFORM = 100;

  private static final int LAYOUT_FRAGMENTPENDINGTASK = 101;

  private static final int LAYOUT_FRAGMENTPENDINGTASKDYNAMIC = 102;

  private static final int LAYOUT_FRAGMENTPLAYERS = 103;

  private static final int LAYOUT_FRAGMENTPROJECTS = 105;

  private static final int LAYOUT_FRAGMENTPROJECTSCHEDULE = 104;

  private static final int LAYOUT_FRAGMENTREPORTS = 106;

  private static final int LAYOUT_FRAGMENTSUBMENU = 107;

  private static final int LAYOUT_FRAGMENTWBSACTRELATION = 108;

  private static final int LAYOUT_HEADERDEPENDENCY = 109;

  private static final int LAYOUT_HEADERGIN = 110;

  private static final int LAYOUT_HEADERGRN = 111;

  private static final int LAYOUT_HEADERMATERIALMONTHLYBREAKUP = 112;

  private static final int LAYOUT_HEADERPENDINGPOFORGRN = 113;

  private static final int LAYOUT_HEADERPENDINGPRREPORT = 114;

  private static final int LAYOUT_HEADERPROJECTBARCHART = 115;

  private static final int LAYOUT_HEADERPURREQ = 116;

  private static final int LAYOUT_HEADERWBSACTRELATION = 117;

  private static final int LAYOUT_ITEAMCODE = 118;

  private static final int LAYOUT_ITEMACTIVITY = 119;

  private static final int LAYOUT_ITEMAPPROVEPR = 120;

  private static final int LAYOUT_ITEMBOTTOMSHEETDROPDOWN = 121;

  private static final int LAYOUT_ITEMBOTTOMSHEETDROPDOWNMULTISELECT = 122;

  private static final int LAYOUT_ITEMBOTTOMSHEETSERVER = 123;

  private static final int LAYOUT_ITEMBUTTON = 124;

  private static final int LAYOUT_ITEMCHARTTITLE = 125;

  private static final int LAYOUT_ITEMCUSTOMERLISTADAPTER = 126;

  private static final int LAYOUT_ITEMDLIST = 127;

  private static final int LAYOUT_ITEMDLISTBUTTON = 128;

  private static final int LAYOUT_ITEMDLISTFIELD = 129;

  private static final int LAYOUT_ITEMDRILLDOWN = 130;

  private static final int LAYOUT_ITEMDYNAMICBUTTON = 131;

  private static final int LAYOUT_ITEMEXTRAOPTION = 132;

  private static final int LAYOUT_ITEMFILE = 133;

  private static final int LAYOUT_ITEMFILEATTACH = 134;

  private static final int LAYOUT_ITEMFORMAUTOCOMPLETE = 135;

  private static final int LAYOUT_ITEMFORMCALL = 136;

  private static final int LAYOUT_ITEMFORMCHECKBOX = 137;

  private static final int LAYOUT_ITEMFORMDATE = 138;

  private static final int LAYOUT_ITEMFORMEDITTEXT = 139;

  private static final int LAYOUT_ITEMFORMEDITTEXTAREA = 140;

  private static final int LAYOUT_ITEMFORMSPINNER = 141;

  private static final int LAYOUT_ITEMFORMSUMMARY = 142;

  private static final int LAYOUT_ITEMFORMSUMMARYREADONLY = 143;

  private static final int LAYOUT_ITEMFORMUNEDITABLETEXT = 144;

  private static final int LAYOUT_ITEMFORMVLIST = 145;

  private static final int LAYOUT_ITEMHORIZONTALDEPENDENCY = 146;

  private static final int LAYOUT_ITEMHORIZONTALGINENTRIES = 147;

  private static final int LAYOUT_ITEMHORIZONTALGRNENTRIES = 148;

  private static final int LAYOUT_ITEMHORIZONTALMATERIALMONTHLYBREAKUP = 149;

  private static final int LAYOUT_ITEMHORIZONTALPENDINGPOFORGRN = 150;

  private static final int LAYOUT_ITEMHORIZONTALPROJECTBARCHART = 151;

  private static final int LAYOUT_ITEMHORIZONTALPURREQENTRIES = 152;

  private static final int LAYOUT_ITEMHORIZONTALWBSACTRELATION = 153;

  private static final int LAYOUT_ITEMHOTIZONTALPENDINGPRREPORTENTRIES = 154;

  private static final int LAYOUT_ITEMLABEL = 155;

  private static final int LAYOUT_ITEMMATERIALMONTHLYBREAKUP = 156;

  private static final int LAYOUT_ITEMMENU = 157;

  private static final int LAYOUT_ITEMMENUCHILD = 158;

  private static final int LAYOUT_ITEMMENUPARENT = 159;

  private static final int LAYOUT_ITEMPENDINGTASK = 160;

  private static final int LAYOUT_ITEMPROJECT = 161;

  private static final int LAYOUT_ITEMREPORT = 162;

  private static final int LAYOUT_ITEMSUBACTIVITY = 164;

  private static final int LAYOUT_ITEMSUBPROJECT = 163;

  private static final int LAYOUT_ITEMUSER = 165;

  private static final int LAYOUT_ITEMVIEWFILE = 166;

  private static final int LAYOUT_ITEMVLIST = 167;

  private static final int LAYOUT_LAYOUTBOTTOMBAR = 168;

  private static final int LAYOUT_LISTITEM = 169;

  private static final int LAYOUT_LISTITEMUSER = 170;

  private static final int LAYOUT_LISTVIEW = 171;

  private static final int LAYOUT_LISTVIEWITEM = 172;

  private static final int LAYOUT_NOITEMSLAYOUT = 173;

  private static final int LAYOUT_PENDINGTASKFILTER = 174;

  private static final int LAYOUT_PROGRESSBAR = 175;

  private static final int LAYOUT_PROGRESSHUD = 176;

  private static final int LAYOUT_RECYCLERVIEW = 177;

  private static final int LAYOUT_RECYCLERVIEWBUTTONS = 178;

  private static final int LAYOUT_RECYCLERVIEWDYNBUTTON = 179;

  private static final int LAYOUT_SEARCH = 180;

  private static final int LAYOUT_SEARCHABLELISTDIALOG = 181;

  private static final int LAYOUT_SHIMMER = 182;

  private static final int LAYOUT_SHIMMERPLACEHOLDERLAYOUT = 183;

  private static final int LAYOUT_SPINNERDIALOG = 184;

  private static final int LAYOUT_SPINNERITEM = 185;

  private static final int LAYOUT_SPINNERTEXT = 186;

  private static final int LAYOUT_TITLETEXTVIEW = 187;

  private static final int LAYOUT_TOOLBAR = 188;

  private static final int LAYOUT_TOOLBARDEFAULT = 189;

  private static final int LAYOUT_TOOLBARRECYCLERVIEW = 190;

  private static final int LAYOUT_UPLOADBOTTOMSHEET = 191;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(191);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_button, LAYOUT_ACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_gin_dlist, LAYOUT_ACTIVITYADDGINDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_pur_req_dlist, LAYOUT_ACTIVITYADDPURREQDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart, LAYOUT_ACTIVITYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dff, LAYOUT_ACTIVITYDFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dff_popup, LAYOUT_ACTIVITYDFFPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dlist_form, LAYOUT_ACTIVITYDLISTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dpr_list, LAYOUT_ACTIVITYDPRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_viewer, LAYOUT_ACTIVITYFILEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_framelayout, LAYOUT_ACTIVITYFRAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ginform, LAYOUT_ACTIVITYGINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grnform, LAYOUT_ACTIVITYGRNFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inside_circle, LAYOUT_ACTIVITYINSIDECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_dpr, LAYOUT_ACTIVITYINTERACTIVEDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_one, LAYOUT_ACTIVITYMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_mon_breakup, LAYOUT_ACTIVITYMATERIALMONBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_request_form, LAYOUT_ACTIVITYMATERIALREQUESTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation_activitiy, LAYOUT_ACTIVITYNAVIGATIONACTIVITIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_url, LAYOUT_ACTIVITYOPENURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_po_for_grn, LAYOUT_ACTIVITYPENDINGPOFORGRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_pr_report, LAYOUT_ACTIVITYPENDINGPRREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_task_details, LAYOUT_ACTIVITYPENDINGTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_bar_chart, LAYOUT_ACTIVITYPROJECTBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_details, LAYOUT_ACTIVITYPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_req, LAYOUT_ACTIVITYPURCHASEREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_requisition, LAYOUT_ACTIVITYPURCHASEREQUISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recyclerview, LAYOUT_ACTIVITYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reschedule_user_list, LAYOUT_ACTIVITYRESCHEDULEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_server_list, LAYOUT_ACTIVITYSERVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_project, LAYOUT_ACTIVITYSUBPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_project_details, LAYOUT_ACTIVITYSUBPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_dlist, LAYOUT_ACTIVITYTABDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upcoing_event, LAYOUT_ACTIVITYUPCOINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_delay, LAYOUT_ACTIVITYUPDATEDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_progress, LAYOUT_ACTIVITYUPDATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_file_viewer, LAYOUT_ACTIVITYVIDEOFILEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_downloaded_file, LAYOUT_ACTIVITYVIEWDOWNLOADEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_images, LAYOUT_ACTIVITYVIEWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_uploaded_file, LAYOUT_ACTIVITYVIEWUPLOADEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vlist, LAYOUT_ACTIVITYVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vlist_form, LAYOUT_ACTIVITYVLISTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wbsactivities, LAYOUT_ACTIVITYWBSACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dashboard, LAYOUT_ADAPTERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_readonly_form, LAYOUT_ALERTREADONLYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_navigation_activitiy, LAYOUT_APPBARNAVIGATIONACTIVITIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autocomplete_textview, LAYOUT_AUTOCOMPLETETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_profile_view, LAYOUT_BOTTOMPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_print_child_item, LAYOUT_BOTTOMSHEETPRINTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_user_list_fragment, LAYOUT_BOTTOMSHEETUSERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_print_item, LAYOUT_BOTTOMSHEETPRINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_summary, LAYOUT_CHARTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_navigation_activitiy, LAYOUT_CONTENTNAVIGATIONACTIVITIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_with_title, LAYOUT_CUSTOMTOOLBARWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_listview, LAYOUT_DIALOGLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recyclerview, LAYOUT_DIALOGRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_form, LAYOUT_EDITFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_purchase_req, LAYOUT_EDITPURCHASEREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_action_button, LAYOUT_FLOATINGACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_activity_edit_dependency, LAYOUT_FORMACTIVITYEDITDEPENDENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_activity_edit_wbs_rel, LAYOUT_FORMACTIVITYEDITWBSREL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_edit_gin, LAYOUT_FORMEDITGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_edit_gin_add, LAYOUT_FORMEDITGINADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_edit_grn, LAYOUT_FORMEDITGRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_edit_material_monthy_break_up, LAYOUT_FORMEDITMATERIALMONTHYBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_edit_pending_po_for_grn, LAYOUT_FORMEDITPENDINGPOFORGRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_edit_pendng_pr_report, LAYOUT_FORMEDITPENDNGPRREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_edit_project_bar_chart, LAYOUT_FORMEDITPROJECTBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_edit_pur_req, LAYOUT_FORMEDITPURREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_gin, LAYOUT_FORMGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_grn, LAYOUT_FORMGRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_material_monthly_breakup, LAYOUT_FORMMATERIALMONTHLYBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_material_request, LAYOUT_FORMMATERIALREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_pending_po_for_grn, LAYOUT_FORMPENDINGPOFORGRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_pending_pr_report, LAYOUT_FORMPENDINGPRREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_project_bar_chart, LAYOUT_FORMPROJECTBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_project_schedule, LAYOUT_FORMPROJECTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_pur_req, LAYOUT_FORMPURREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_profile, LAYOUT_FRAGMENTBOTTOMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_adcombo, LAYOUT_FRAGMENTBOTTOMSHEETADCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_dialog, LAYOUT_FRAGMENTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_filter, LAYOUT_FRAGMENTBOTTOMSHEETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_mdcombo, LAYOUT_FRAGMENTBOTTOMSHEETMDCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_server_list, LAYOUT_FRAGMENTBOTTOMSHEETSERVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_status_dialog, LAYOUT_FRAGMENTBOTTOMSHEETSTATUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard2, LAYOUT_FRAGMENTDASHBOARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dependency, LAYOUT_FRAGMENTDEPENDENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dlist, LAYOUT_FRAGMENTDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drilldown_bottom_sheet, LAYOUT_FRAGMENTDRILLDOWNBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_updatedbinding_copy, LAYOUT_FRAGMENTFORMUPDATEDBINDINGCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gin, LAYOUT_FRAGMENTGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grn_form, LAYOUT_FRAGMENTGRNFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_task, LAYOUT_FRAGMENTPENDINGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_task_dynamic, LAYOUT_FRAGMENTPENDINGTASKDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_players, LAYOUT_FRAGMENTPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_schedule, LAYOUT_FRAGMENTPROJECTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projects, LAYOUT_FRAGMENTPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_menu, LAYOUT_FRAGMENTSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wbs_act_relation, LAYOUT_FRAGMENTWBSACTRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_dependency, LAYOUT_HEADERDEPENDENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_gin, LAYOUT_HEADERGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_grn, LAYOUT_HEADERGRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_material_monthly_breakup, LAYOUT_HEADERMATERIALMONTHLYBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_pending_po_for_grn, LAYOUT_HEADERPENDINGPOFORGRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_pending_pr_report, LAYOUT_HEADERPENDINGPRREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_project_bar_chart, LAYOUT_HEADERPROJECTBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_pur_req, LAYOUT_HEADERPURREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_wbs_act_relation, LAYOUT_HEADERWBSACTRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iteam_code, LAYOUT_ITEAMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approvepr, LAYOUT_ITEMAPPROVEPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_dropdown, LAYOUT_ITEMBOTTOMSHEETDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_dropdown_multiselect, LAYOUT_ITEMBOTTOMSHEETDROPDOWNMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_server, LAYOUT_ITEMBOTTOMSHEETSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button, LAYOUT_ITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart_title, LAYOUT_ITEMCHARTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_list_adapter, LAYOUT_ITEMCUSTOMERLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dlist, LAYOUT_ITEMDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dlist_button, LAYOUT_ITEMDLISTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dlist_field, LAYOUT_ITEMDLISTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drill_down, LAYOUT_ITEMDRILLDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_button, LAYOUT_ITEMDYNAMICBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extra_option, LAYOUT_ITEMEXTRAOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_attach, LAYOUT_ITEMFILEATTACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_autocomplete, LAYOUT_ITEMFORMAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_call, LAYOUT_ITEMFORMCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_checkbox, LAYOUT_ITEMFORMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_date, LAYOUT_ITEMFORMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_edit_text, LAYOUT_ITEMFORMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_edit_textarea, LAYOUT_ITEMFORMEDITTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_spinner, LAYOUT_ITEMFORMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_summary, LAYOUT_ITEMFORMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_summary_readonly, LAYOUT_ITEMFORMSUMMARYREADONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_uneditable_text, LAYOUT_ITEMFORMUNEDITABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_vlist, LAYOUT_ITEMFORMVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_dependency, LAYOUT_ITEMHORIZONTALDEPENDENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_gin_entries, LAYOUT_ITEMHORIZONTALGINENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_grn_entries, LAYOUT_ITEMHORIZONTALGRNENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_material_monthly_breakup, LAYOUT_ITEMHORIZONTALMATERIALMONTHLYBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_pending_po_for_grn, LAYOUT_ITEMHORIZONTALPENDINGPOFORGRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_project_bar_chart, LAYOUT_ITEMHORIZONTALPROJECTBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_pur_req_entries, LAYOUT_ITEMHORIZONTALPURREQENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_wbs_act_relation, LAYOUT_ITEMHORIZONTALWBSACTRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotizontal_pending_pr_report_entries, LAYOUT_ITEMHOTIZONTALPENDINGPRREPORTENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_monthly_breakup, LAYOUT_ITEMMATERIALMONTHLYBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_child, LAYOUT_ITEMMENUCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_parent, LAYOUT_ITEMMENUPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_task, LAYOUT_ITEMPENDINGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project, LAYOUT_ITEMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_project, LAYOUT_ITEMSUBPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subactivity, LAYOUT_ITEMSUBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_file, LAYOUT_ITEMVIEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vlist, LAYOUT_ITEMVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_bar, LAYOUT_LAYOUTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user, LAYOUT_LISTITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview, LAYOUT_LISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_item, LAYOUT_LISTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_items_layout, LAYOUT_NOITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_task_filter, LAYOUT_PENDINGTASKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_hud, LAYOUT_PROGRESSHUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview, LAYOUT_RECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_buttons, LAYOUT_RECYCLERVIEWBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_dynbutton, LAYOUT_RECYCLERVIEWDYNBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search, LAYOUT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searchable_list_dialog, LAYOUT_SEARCHABLELISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer, LAYOUT_SHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_placeholder_layout, LAYOUT_SHIMMERPLACEHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_dialog, LAYOUT_SPINNERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_text, LAYOUT_SPINNERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_textview, LAYOUT_TITLETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_default, LAYOUT_TOOLBARDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_recyclerview, LAYOUT_TOOLBARRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_bottomsheet, LAYOUT_UPLOADBOTTOMSHEET);
  }

  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIONBUTTON: {
        if ("layout/action_button_0".equals(tag)) {
          return new ActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDGINDLIST: {
        if ("layout/activity_add_gin_dlist_0".equals(tag)) {
          return new ActivityAddGinDlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_gin_dlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPURREQDLIST: {
        if ("layout/activity_add_pur_req_dlist_0".equals(tag)) {
          return new ActivityAddPurReqDlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_pur_req_dlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHART: {
        if ("layout/activity_chart_0".equals(tag)) {
          return new ActivityChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDFF: {
        if ("layout/activity_dff_0".equals(tag)) {
          return new ActivityDffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDFFPOPUP: {
        if ("layout/activity_dff_popup_0".equals(tag)) {
          return new ActivityDffPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dff_popup is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYFRAMELAYOUT: {
        if ("layout/activity_framelayout_0".equals(tag)) {
          return new ActivityFramelayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_framelayout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGINFORM: {
        if ("layout/activity_ginform_0".equals(tag)) {
          return new ActivityGinformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ginform is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRNFORM: {
        if ("layout/activity_grnform_0".equals(tag)) {
          return new ActivityGrnformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grnform is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSIDECIRCLE: {
        if ("layout/activity_inside_circle_0".equals(tag)) {
          return new ActivityInsideCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inside_circle is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINONE: {
        if ("layout/activity_main_one_0".equals(tag)) {
          return new ActivityMainOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATERIALMONBREAKUP: {
        if ("layout/activity_material_mon_breakup_0".equals(tag)) {
          return new ActivityMaterialMonBreakupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_mon_breakup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATERIALREQUESTFORM: {
        if ("layout/activity_material_request_form_0".equals(tag)) {
          return new ActivityMaterialRequestFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_request_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVIGATIONACTIVITIY: {
        if ("layout/activity_navigation_activitiy_0".equals(tag)) {
          return new ActivityNavigationActivitiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation_activitiy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENURL: {
        if ("layout/activity_open_url_0".equals(tag)) {
          return new ActivityOpenUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEW: {
        if ("layout/activity_pdf_view_0".equals(tag)) {
          return new ActivityPdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGPOFORGRN: {
        if ("layout/activity_pending_po_for_grn_0".equals(tag)) {
          return new ActivityPendingPoForGrnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_po_for_grn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGPRREPORT: {
        if ("layout/activity_pending_pr_report_0".equals(tag)) {
          return new ActivityPendingPrReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_pr_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGTASKDETAILS: {
        if ("layout/activity_pending_task_details_0".equals(tag)) {
          return new ActivityPendingTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTBARCHART: {
        if ("layout/activity_project_bar_chart_0".equals(tag)) {
          return new ActivityProjectBarChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_bar_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTDETAILS: {
        if ("layout/activity_project_details_0".equals(tag)) {
          return new ActivityProjectDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEREQ: {
        if ("layout/activity_purchase_req_0".equals(tag)) {
          return new ActivityPurchaseReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_req is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEREQUISITION: {
        if ("layout/activity_purchase_requisition_0".equals(tag)) {
          return new ActivityPurchaseRequisitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_requisition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLERVIEW: {
        if ("layout/activity_recyclerview_0".equals(tag)) {
          return new ActivityRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESCHEDULEUSERLIST: {
        if ("layout/activity_reschedule_user_list_0".equals(tag)) {
          return new ActivityRescheduleUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reschedule_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVERLIST: {
        if ("layout/activity_server_list_0".equals(tag)) {
          return new ActivityServerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_server_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBPROJECT: {
        if ("layout/activity_sub_project_0".equals(tag)) {
          return new ActivitySubProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBPROJECTDETAILS: {
        if ("layout/activity_sub_project_details_0".equals(tag)) {
          return new ActivitySubProjectDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_project_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABDLIST: {
        if ("layout/activity_tab_dlist_0".equals(tag)) {
          return new ActivityTabDlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_dlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOINGEVENT: {
        if ("layout/activity_upcoing_event_0".equals(tag)) {
          return new ActivityUpcoingEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upcoing_event is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYVIDEOFILEVIEWER: {
        if ("layout/activity_video_file_viewer_0".equals(tag)) {
          return new ActivityVideoFileViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_file_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWDOWNLOADEDFILE: {
        if ("layout/activity_view_downloaded_file_0".equals(tag)) {
          return new ActivityViewDownloadedFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_downloaded_file is invalid. Received: " + tag);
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
      case  LAYOUT_ADAPTERDASHBOARD: {
        if ("layout/adapter_dashboard_0".equals(tag)) {
          return new AdapterDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTREADONLYFORM: {
        if ("layout/alert_readonly_form_0".equals(tag)) {
          return new AlertReadonlyFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_readonly_form is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARNAVIGATIONACTIVITIY: {
        if ("layout/app_bar_navigation_activitiy_0".equals(tag)) {
          return new AppBarNavigationActivitiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_navigation_activitiy is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_AUTOCOMPLETETEXTVIEW: {
        if ("layout/autocomplete_textview_0".equals(tag)) {
          return new AutocompleteTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for autocomplete_textview is invalid. Received: " + tag);
      }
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
      case  LAYOUT_BOTTOMSHEETPRINTITEM: {
        if ("layout/bottomsheet_print_item_0".equals(tag)) {
          return new BottomsheetPrintItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_print_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTSUMMARY: {
        if ("layout/chart_summary_0".equals(tag)) {
          return new ChartSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNAVIGATIONACTIVITIY: {
        if ("layout/content_navigation_activitiy_0".equals(tag)) {
          return new ContentNavigationActivitiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_navigation_activitiy is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOOLBARWITHTITLE: {
        if ("layout/custom_toolbar_with_title_0".equals(tag)) {
          return new CustomToolbarWithTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar_with_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDFRAGMENT: {
        if ("layout/dashboard_fragment_0".equals(tag)) {
          return new DashboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETE: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLISTVIEW: {
        if ("layout/dialog_listview_0".equals(tag)) {
          return new DialogListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_listview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECYCLERVIEW: {
        if ("layout/dialog_recyclerview_0".equals(tag)) {
          return new DialogRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITFORM: {
        if ("layout/edit_form_0".equals(tag)) {
          return new EditFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_form is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPURCHASEREQ: {
        if ("layout/edit_purchase_req_0".equals(tag)) {
          return new EditPurchaseReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_purchase_req is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATINGACTIONBUTTON: {
        if ("layout/floating_action_button_0".equals(tag)) {
          return new FloatingActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floating_action_button is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMACTIVITYEDITDEPENDENCY: {
        if ("layout/form_activity_edit_dependency_0".equals(tag)) {
          return new FormActivityEditDependencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_edit_dependency is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMACTIVITYEDITWBSREL: {
        if ("layout/form_activity_edit_wbs_rel_0".equals(tag)) {
          return new FormActivityEditWbsRelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_activity_edit_wbs_rel is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEDITGIN: {
        if ("layout/form_edit_gin_0".equals(tag)) {
          return new FormEditGinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_edit_gin is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEDITGINADD: {
        if ("layout/form_edit_gin_add_0".equals(tag)) {
          return new FormEditGinAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_edit_gin_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEDITGRN: {
        if ("layout/form_edit_grn_0".equals(tag)) {
          return new FormEditGrnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_edit_grn is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEDITMATERIALMONTHYBREAKUP: {
        if ("layout/form_edit_material_monthy_break_up_0".equals(tag)) {
          return new FormEditMaterialMonthyBreakUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_edit_material_monthy_break_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMEDITPENDINGPOFORGRN: {
        if ("layout/form_edit_pending_po_for_grn_0".equals(tag)) {
          return new FormEditPendingPoForGrnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_edit_pending_po_for_grn is invalid. Received: " + tag);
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
      case  LAYOUT_FORMPENDINGPOFORGRN: {
        if ("layout/form_pending_po_for_grn_0".equals(tag)) {
          return new FormPendingPoForGrnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_pending_po_for_grn is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMPENDINGPRREPORT: {
        if ("layout/form_pending_pr_report_0".equals(tag)) {
          return new FormPendingPrReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_pending_pr_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMPROJECTBARCHART: {
        if ("layout/form_project_bar_chart_0".equals(tag)) {
          return new FormProjectBarChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_project_bar_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMPROJECTSCHEDULE: {
        if ("layout/form_project_schedule_0".equals(tag)) {
          return new FormProjectScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_project_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMPURREQ: {
        if ("layout/form_pur_req_0".equals(tag)) {
          return new FormPurReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_pur_req is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMPROFILE: {
        if ("layout/fragment_bottom_profile_0".equals(tag)) {
          return new FragmentBottomProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETADCOMBO: {
        if ("layout/fragment_bottom_sheet_adcombo_0".equals(tag)) {
          return new FragmentBottomSheetAdcomboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_adcombo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETDIALOG: {
        if ("layout/fragment_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETFILTER: {
        if ("layout/fragment_bottom_sheet_filter_0".equals(tag)) {
          return new FragmentBottomSheetFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETMDCOMBO: {
        if ("layout/fragment_bottom_sheet_mdcombo_0".equals(tag)) {
          return new FragmentBottomSheetMdcomboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_mdcombo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETSERVERLIST: {
        if ("layout/fragment_bottom_sheet_server_list_0".equals(tag)) {
          return new FragmentBottomSheetServerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_server_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETSTATUSDIALOG: {
        if ("layout/fragment_bottom_sheet_status_dialog_0".equals(tag)) {
          return new FragmentBottomSheetStatusDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_status_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD2: {
        if ("layout/fragment_dashboard2_0".equals(tag)) {
          return new FragmentDashboard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPENDENCY: {
        if ("layout/fragment_dependency_0".equals(tag)) {
          return new FragmentDependencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dependency is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDLIST: {
        if ("layout/fragment_dlist_0".equals(tag)) {
          return new FragmentDlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRILLDOWNBOTTOMSHEET: {
        if ("layout/fragment_drilldown_bottom_sheet_0".equals(tag)) {
          return new FragmentDrilldownBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drilldown_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORM: {
        if ("layout/fragment_form_0".equals(tag)) {
          return new FragmentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORMUPDATEDBINDINGCOPY: {
        if ("layout/fragment_form_updatedbinding_copy_0".equals(tag)) {
          return new FragmentFormUpdatedbindingCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_updatedbinding_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIN: {
        if ("layout/fragment_gin_0".equals(tag)) {
          return new FragmentGinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRNFORM: {
        if ("layout/fragment_grn_form_0".equals(tag)) {
          return new FragmentGrnFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grn_form is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTPENDINGTASK: {
        if ("layout/fragment_pending_task_0".equals(tag)) {
          return new FragmentPendingTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDINGTASKDYNAMIC: {
        if ("layout/fragment_pending_task_dynamic_0".equals(tag)) {
          return new FragmentPendingTaskDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_task_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYERS: {
        if ("layout/fragment_players_0".equals(tag)) {
          return new FragmentPlayersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_players is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTSCHEDULE: {
        if ("layout/fragment_project_schedule_0".equals(tag)) {
          return new FragmentProjectScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTS: {
        if ("layout/fragment_projects_0".equals(tag)) {
          return new FragmentProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTS: {
        if ("layout/fragment_reports_0".equals(tag)) {
          return new FragmentReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMENU: {
        if ("layout/fragment_sub_menu_0".equals(tag)) {
          return new FragmentSubMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWBSACTRELATION: {
        if ("layout/fragment_wbs_act_relation_0".equals(tag)) {
          return new FragmentWbsActRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wbs_act_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERDEPENDENCY: {
        if ("layout/header_dependency_0".equals(tag)) {
          return new HeaderDependencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_dependency is invalid. Received: " + tag);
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
      case  LAYOUT_HEADERMATERIALMONTHLYBREAKUP: {
        if ("layout/header_material_monthly_breakup_0".equals(tag)) {
          return new HeaderMaterialMonthlyBreakupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_material_monthly_breakup is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPENDINGPOFORGRN: {
        if ("layout/header_pending_po_for_grn_0".equals(tag)) {
          return new HeaderPendingPoForGrnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_pending_po_for_grn is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPENDINGPRREPORT: {
        if ("layout/header_pending_pr_report_0".equals(tag)) {
          return new HeaderPendingPrReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_pending_pr_report is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPROJECTBARCHART: {
        if ("layout/header_project_bar_chart_0".equals(tag)) {
          return new HeaderProjectBarChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_project_bar_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPURREQ: {
        if ("layout/header_pur_req_0".equals(tag)) {
          return new HeaderPurReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_pur_req is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERWBSACTRELATION: {
        if ("layout/header_wbs_act_relation_0".equals(tag)) {
          return new HeaderWbsActRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_wbs_act_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEAMCODE: {
        if ("layout/iteam_code_0".equals(tag)) {
          return new IteamCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iteam_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITY: {
        if ("layout/item_activity_0".equals(tag)) {
          return new ItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPROVEPR: {
        if ("layout/item_approvepr_0".equals(tag)) {
          return new ItemApproveprBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_approvepr is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEETDROPDOWN: {
        if ("layout/item_bottom_sheet_dropdown_0".equals(tag)) {
          return new ItemBottomSheetDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEETDROPDOWNMULTISELECT: {
        if ("layout/item_bottom_sheet_dropdown_multiselect_0".equals(tag)) {
          return new ItemBottomSheetDropdownMultiselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_dropdown_multiselect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEETSERVER: {
        if ("layout/item_bottom_sheet_server_0".equals(tag)) {
          return new ItemBottomSheetServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_server is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUTTON: {
        if ("layout/item_button_0".equals(tag)) {
          return new ItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARTTITLE: {
        if ("layout/item_chart_title_0".equals(tag)) {
          return new ItemChartTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chart_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERLISTADAPTER: {
        if ("layout/item_customer_list_adapter_0".equals(tag)) {
          return new ItemCustomerListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDLIST: {
        if ("layout/item_dlist_0".equals(tag)) {
          return new ItemDlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDLISTBUTTON: {
        if ("layout/item_dlist_button_0".equals(tag)) {
          return new ItemDlistButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dlist_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDLISTFIELD: {
        if ("layout/item_dlist_field_0".equals(tag)) {
          return new ItemDlistFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dlist_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRILLDOWN: {
        if ("layout/item_drill_down_0".equals(tag)) {
          return new ItemDrillDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drill_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICBUTTON: {
        if ("layout/item_dynamic_button_0".equals(tag)) {
          return new ItemDynamicButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXTRAOPTION: {
        if ("layout/item_extra_option_0".equals(tag)) {
          return new ItemExtraOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_extra_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILE: {
        if ("layout/item_file_0".equals(tag)) {
          return new ItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILEATTACH: {
        if ("layout/item_file_attach_0".equals(tag)) {
          return new ItemFileAttachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_attach is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMAUTOCOMPLETE: {
        if ("layout/item_form_autocomplete_0".equals(tag)) {
          return new ItemFormAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMCALL: {
        if ("layout/item_form_call_0".equals(tag)) {
          return new ItemFormCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_call is invalid. Received: " + tag);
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
      case  LAYOUT_ITEMFORMSUMMARYREADONLY: {
        if ("layout/item_form_summary_readonly_0".equals(tag)) {
          return new ItemFormSummaryReadonlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_summary_readonly is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMUNEDITABLETEXT: {
        if ("layout/item_form_uneditable_text_0".equals(tag)) {
          return new ItemFormUneditableTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_uneditable_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMVLIST: {
        if ("layout/item_form_vlist_0".equals(tag)) {
          return new ItemFormVlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_vlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALDEPENDENCY: {
        if ("layout/item_horizontal_dependency_0".equals(tag)) {
          return new ItemHorizontalDependencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_dependency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALGINENTRIES: {
        if ("layout/item_horizontal_gin_entries_0".equals(tag)) {
          return new ItemHorizontalGinEntriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_gin_entries is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALGRNENTRIES: {
        if ("layout/item_horizontal_grn_entries_0".equals(tag)) {
          return new ItemHorizontalGrnEntriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_grn_entries is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALMATERIALMONTHLYBREAKUP: {
        if ("layout/item_horizontal_material_monthly_breakup_0".equals(tag)) {
          return new ItemHorizontalMaterialMonthlyBreakupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_material_monthly_breakup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALPENDINGPOFORGRN: {
        if ("layout/item_horizontal_pending_po_for_grn_0".equals(tag)) {
          return new ItemHorizontalPendingPoForGrnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_pending_po_for_grn is invalid. Received: " + tag);
      }
    }
    return null;
  }

  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMHORIZONTALPROJECTBARCHART: {
        if ("layout/item_horizontal_project_bar_chart_0".equals(tag)) {
          return new ItemHorizontalProjectBarChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_project_bar_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALPURREQENTRIES: {
        if ("layout/item_horizontal_pur_req_entries_0".equals(tag)) {
          return new ItemHorizontalPurReqEntriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_pur_req_entries is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALWBSACTRELATION: {
        if ("layout/item_horizontal_wbs_act_relation_0".equals(tag)) {
          return new ItemHorizontalWbsActRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_wbs_act_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTIZONTALPENDINGPRREPORTENTRIES: {
        if ("layout/item_hotizontal_pending_pr_report_entries_0".equals(tag)) {
          return new ItemHotizontalPendingPrReportEntriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotizontal_pending_pr_report_entries is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABEL: {
        if ("layout/item_label_0".equals(tag)) {
          return new ItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIALMONTHLYBREAKUP: {
        if ("layout/item_material_monthly_breakup_0".equals(tag)) {
          return new ItemMaterialMonthlyBreakupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_monthly_breakup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUCHILD: {
        if ("layout/item_menu_child_0".equals(tag)) {
          return new ItemMenuChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENUPARENT: {
        if ("layout/item_menu_parent_0".equals(tag)) {
          return new ItemMenuParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPENDINGTASK: {
        if ("layout/item_pending_task_0".equals(tag)) {
          return new ItemPendingTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECT: {
        if ("layout/item_project_0".equals(tag)) {
          return new ItemProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new ItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBPROJECT: {
        if ("layout/item_sub_project_0".equals(tag)) {
          return new ItemSubProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBACTIVITY: {
        if ("layout/item_subactivity_0".equals(tag)) {
          return new ItemSubactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWFILE: {
        if ("layout/item_view_file_0".equals(tag)) {
          return new ItemViewFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVLIST: {
        if ("layout/item_vlist_0".equals(tag)) {
          return new ItemVlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vlist is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMBAR: {
        if ("layout/layout_bottom_bar_0".equals(tag)) {
          return new LayoutBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEM: {
        if ("layout/list_item_0".equals(tag)) {
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSER: {
        if ("layout/list_item_user_0".equals(tag)) {
          return new ListItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEW: {
        if ("layout/listview_0".equals(tag)) {
          return new ListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listview is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWITEM: {
        if ("layout/listview_item_0".equals(tag)) {
          return new ListviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOITEMSLAYOUT: {
        if ("layout/no_items_layout_0".equals(tag)) {
          return new NoItemsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_items_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDINGTASKFILTER: {
        if ("layout/pending_task_filter_0".equals(tag)) {
          return new PendingTaskFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_task_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBAR: {
        if ("layout/progress_bar_0".equals(tag)) {
          return new ProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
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
      case  LAYOUT_SEARCHABLELISTDIALOG: {
        if ("layout/searchable_list_dialog_0".equals(tag)) {
          return new SearchableListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for searchable_list_dialog is invalid. Received: " + tag);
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
      case  LAYOUT_SPINNERTEXT: {
        if ("layout/spinner_text_0".equals(tag)) {
          return new SpinnerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_text is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLETEXTVIEW: {
        if ("layout/title_textview_0".equals(tag)) {
          return new TitleTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARDEFAULT: {
        if ("layout/toolbar_default_0".equals(tag)) {
          return new ToolbarDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_default is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARRECYCLERVIEW: {
        if ("layout/toolbar_recyclerview_0".equals(tag)) {
          return new ToolbarRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADBOTTOMSHEET: {
        if ("layout/upload_bottomsheet_0".equals(tag)) {
          return new UploadBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_bottomsheet is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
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
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "myViewModel");
      sKeys.put(3, "user");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(191);

    static {
      sKeys.put("layout/action_button_0", com.talsalix.R.layout.action_button);
      sKeys.put("layout/activity_add_gin_dlist_0", com.talsalix.R.layout.activity_add_gin_dlist);
      sKeys.put("layout/activity_add_pur_req_dlist_0", com.talsalix.R.layout.activity_add_pur_req_dlist);
      sKeys.put("layout/activity_chart_0", com.talsalix.R.layout.activity_chart);
      sKeys.put("layout/activity_dff_0", com.talsalix.R.layout.activity_dff);
      sKeys.put("layout/activity_dff_popup_0", com.talsalix.R.layout.activity_dff_popup);
      sKeys.put("layout/activity_dlist_form_0", com.talsalix.R.layout.activity_dlist_form);
      sKeys.put("layout/activity_dpr_list_0", com.talsalix.R.layout.activity_dpr_list);
      sKeys.put("layout/activity_file_viewer_0", com.talsalix.R.layout.activity_file_viewer);
      sKeys.put("layout/activity_framelayout_0", com.talsalix.R.layout.activity_framelayout);
      sKeys.put("layout/activity_ginform_0", com.talsalix.R.layout.activity_ginform);
      sKeys.put("layout/activity_grnform_0", com.talsalix.R.layout.activity_grnform);
      sKeys.put("layout/activity_inside_circle_0", com.talsalix.R.layout.activity_inside_circle);
      sKeys.put("layout/activity_interactive_dpr_0", com.talsalix.R.layout.activity_interactive_dpr);
      sKeys.put("layout/activity_login_0", com.talsalix.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.talsalix.R.layout.activity_main);
      sKeys.put("layout/activity_main_one_0", com.talsalix.R.layout.activity_main_one);
      sKeys.put("layout/activity_material_mon_breakup_0", com.talsalix.R.layout.activity_material_mon_breakup);
      sKeys.put("layout/activity_material_request_form_0", com.talsalix.R.layout.activity_material_request_form);
      sKeys.put("layout/activity_navigation_activitiy_0", com.talsalix.R.layout.activity_navigation_activitiy);
      sKeys.put("layout/activity_open_url_0", com.talsalix.R.layout.activity_open_url);
      sKeys.put("layout/activity_otp_0", com.talsalix.R.layout.activity_otp);
      sKeys.put("layout/activity_pdf_view_0", com.talsalix.R.layout.activity_pdf_view);
      sKeys.put("layout/activity_pending_po_for_grn_0", com.talsalix.R.layout.activity_pending_po_for_grn);
      sKeys.put("layout/activity_pending_pr_report_0", com.talsalix.R.layout.activity_pending_pr_report);
      sKeys.put("layout/activity_pending_task_details_0", com.talsalix.R.layout.activity_pending_task_details);
      sKeys.put("layout/activity_project_bar_chart_0", com.talsalix.R.layout.activity_project_bar_chart);
      sKeys.put("layout/activity_project_details_0", com.talsalix.R.layout.activity_project_details);
      sKeys.put("layout/activity_purchase_req_0", com.talsalix.R.layout.activity_purchase_req);
      sKeys.put("layout/activity_purchase_requisition_0", com.talsalix.R.layout.activity_purchase_requisition);
      sKeys.put("layout/activity_recyclerview_0", com.talsalix.R.layout.activity_recyclerview);
      sKeys.put("layout/activity_reschedule_user_list_0", com.talsalix.R.layout.activity_reschedule_user_list);
      sKeys.put("layout/activity_server_list_0", com.talsalix.R.layout.activity_server_list);
      sKeys.put("layout/activity_splash_0", com.talsalix.R.layout.activity_splash);
      sKeys.put("layout/activity_sub_project_0", com.talsalix.R.layout.activity_sub_project);
      sKeys.put("layout/activity_sub_project_details_0", com.talsalix.R.layout.activity_sub_project_details);
      sKeys.put("layout/activity_tab_dlist_0", com.talsalix.R.layout.activity_tab_dlist);
      sKeys.put("layout/activity_upcoing_event_0", com.talsalix.R.layout.activity_upcoing_event);
      sKeys.put("layout/activity_update_delay_0", com.talsalix.R.layout.activity_update_delay);
      sKeys.put("layout/activity_update_progress_0", com.talsalix.R.layout.activity_update_progress);
      sKeys.put("layout/activity_video_file_viewer_0", com.talsalix.R.layout.activity_video_file_viewer);
      sKeys.put("layout/activity_view_downloaded_file_0", com.talsalix.R.layout.activity_view_downloaded_file);
      sKeys.put("layout/activity_view_images_0", com.talsalix.R.layout.activity_view_images);
      sKeys.put("layout/activity_view_uploaded_file_0", com.talsalix.R.layout.activity_view_uploaded_file);
      sKeys.put("layout/activity_vlist_0", com.talsalix.R.layout.activity_vlist);
      sKeys.put("layout/activity_vlist_form_0", com.talsalix.R.layout.activity_vlist_form);
      sKeys.put("layout/activity_wbsactivities_0", com.talsalix.R.layout.activity_wbsactivities);
      sKeys.put("layout/adapter_dashboard_0", com.talsalix.R.layout.adapter_dashboard);
      sKeys.put("layout/alert_readonly_form_0", com.talsalix.R.layout.alert_readonly_form);
      sKeys.put("layout/app_bar_navigation_activitiy_0", com.talsalix.R.layout.app_bar_navigation_activitiy);
      sKeys.put("layout/autocomplete_textview_0", com.talsalix.R.layout.autocomplete_textview);
      sKeys.put("layout/bottom_profile_view_0", com.talsalix.R.layout.bottom_profile_view);
      sKeys.put("layout/bottom_sheet_print_child_item_0", com.talsalix.R.layout.bottom_sheet_print_child_item);
      sKeys.put("layout/bottom_sheet_user_list_fragment_0", com.talsalix.R.layout.bottom_sheet_user_list_fragment);
      sKeys.put("layout/bottomsheet_print_item_0", com.talsalix.R.layout.bottomsheet_print_item);
      sKeys.put("layout/chart_summary_0", com.talsalix.R.layout.chart_summary);
      sKeys.put("layout/content_navigation_activitiy_0", com.talsalix.R.layout.content_navigation_activitiy);
      sKeys.put("layout/custom_toolbar_with_title_0", com.talsalix.R.layout.custom_toolbar_with_title);
      sKeys.put("layout/dashboard_fragment_0", com.talsalix.R.layout.dashboard_fragment);
      sKeys.put("layout/dialog_delete_0", com.talsalix.R.layout.dialog_delete);
      sKeys.put("layout/dialog_listview_0", com.talsalix.R.layout.dialog_listview);
      sKeys.put("layout/dialog_logout_0", com.talsalix.R.layout.dialog_logout);
      sKeys.put("layout/dialog_recyclerview_0", com.talsalix.R.layout.dialog_recyclerview);
      sKeys.put("layout/edit_form_0", com.talsalix.R.layout.edit_form);
      sKeys.put("layout/edit_purchase_req_0", com.talsalix.R.layout.edit_purchase_req);
      sKeys.put("layout/floating_action_button_0", com.talsalix.R.layout.floating_action_button);
      sKeys.put("layout/form_activity_edit_dependency_0", com.talsalix.R.layout.form_activity_edit_dependency);
      sKeys.put("layout/form_activity_edit_wbs_rel_0", com.talsalix.R.layout.form_activity_edit_wbs_rel);
      sKeys.put("layout/form_edit_gin_0", com.talsalix.R.layout.form_edit_gin);
      sKeys.put("layout/form_edit_gin_add_0", com.talsalix.R.layout.form_edit_gin_add);
      sKeys.put("layout/form_edit_grn_0", com.talsalix.R.layout.form_edit_grn);
      sKeys.put("layout/form_edit_material_monthy_break_up_0", com.talsalix.R.layout.form_edit_material_monthy_break_up);
      sKeys.put("layout/form_edit_pending_po_for_grn_0", com.talsalix.R.layout.form_edit_pending_po_for_grn);
      sKeys.put("layout/form_edit_pendng_pr_report_0", com.talsalix.R.layout.form_edit_pendng_pr_report);
      sKeys.put("layout/form_edit_project_bar_chart_0", com.talsalix.R.layout.form_edit_project_bar_chart);
      sKeys.put("layout/form_edit_pur_req_0", com.talsalix.R.layout.form_edit_pur_req);
      sKeys.put("layout/form_gin_0", com.talsalix.R.layout.form_gin);
      sKeys.put("layout/form_grn_0", com.talsalix.R.layout.form_grn);
      sKeys.put("layout/form_material_monthly_breakup_0", com.talsalix.R.layout.form_material_monthly_breakup);
      sKeys.put("layout/form_material_request_0", com.talsalix.R.layout.form_material_request);
      sKeys.put("layout/form_pending_po_for_grn_0", com.talsalix.R.layout.form_pending_po_for_grn);
      sKeys.put("layout/form_pending_pr_report_0", com.talsalix.R.layout.form_pending_pr_report);
      sKeys.put("layout/form_project_bar_chart_0", com.talsalix.R.layout.form_project_bar_chart);
      sKeys.put("layout/form_project_schedule_0", com.talsalix.R.layout.form_project_schedule);
      sKeys.put("layout/form_pur_req_0", com.talsalix.R.layout.form_pur_req);
      sKeys.put("layout/fragment_bottom_profile_0", com.talsalix.R.layout.fragment_bottom_profile);
      sKeys.put("layout/fragment_bottom_sheet_adcombo_0", com.talsalix.R.layout.fragment_bottom_sheet_adcombo);
      sKeys.put("layout/fragment_bottom_sheet_dialog_0", com.talsalix.R.layout.fragment_bottom_sheet_dialog);
      sKeys.put("layout/fragment_bottom_sheet_filter_0", com.talsalix.R.layout.fragment_bottom_sheet_filter);
      sKeys.put("layout/fragment_bottom_sheet_mdcombo_0", com.talsalix.R.layout.fragment_bottom_sheet_mdcombo);
      sKeys.put("layout/fragment_bottom_sheet_server_list_0", com.talsalix.R.layout.fragment_bottom_sheet_server_list);
      sKeys.put("layout/fragment_bottom_sheet_status_dialog_0", com.talsalix.R.layout.fragment_bottom_sheet_status_dialog);
      sKeys.put("layout/fragment_dashboard2_0", com.talsalix.R.layout.fragment_dashboard2);
      sKeys.put("layout/fragment_dependency_0", com.talsalix.R.layout.fragment_dependency);
      sKeys.put("layout/fragment_dlist_0", com.talsalix.R.layout.fragment_dlist);
      sKeys.put("layout/fragment_drilldown_bottom_sheet_0", com.talsalix.R.layout.fragment_drilldown_bottom_sheet);
      sKeys.put("layout/fragment_form_0", com.talsalix.R.layout.fragment_form);
      sKeys.put("layout/fragment_form_updatedbinding_copy_0", com.talsalix.R.layout.fragment_form_updatedbinding_copy);
      sKeys.put("layout/fragment_gin_0", com.talsalix.R.layout.fragment_gin);
      sKeys.put("layout/fragment_grn_form_0", com.talsalix.R.layout.fragment_grn_form);
      sKeys.put("layout/fragment_pending_task_0", com.talsalix.R.layout.fragment_pending_task);
      sKeys.put("layout/fragment_pending_task_dynamic_0", com.talsalix.R.layout.fragment_pending_task_dynamic);
      sKeys.put("layout/fragment_players_0", com.talsalix.R.layout.fragment_players);
      sKeys.put("layout/fragment_project_schedule_0", com.talsalix.R.layout.fragment_project_schedule);
      sKeys.put("layout/fragment_projects_0", com.talsalix.R.layout.fragment_projects);
      sKeys.put("layout/fragment_reports_0", com.talsalix.R.layout.fragment_reports);
      sKeys.put("layout/fragment_sub_menu_0", com.talsalix.R.layout.fragment_sub_menu);
      sKeys.put("layout/fragment_wbs_act_relation_0", com.talsalix.R.layout.fragment_wbs_act_relation);
      sKeys.put("layout/header_dependency_0", com.talsalix.R.layout.header_dependency);
      sKeys.put("layout/header_gin_0", com.talsalix.R.layout.header_gin);
      sKeys.put("layout/header_grn_0", com.talsalix.R.layout.header_grn);
      sKeys.put("layout/header_material_monthly_breakup_0", com.talsalix.R.layout.header_material_monthly_breakup);
      sKeys.put("layout/header_pending_po_for_grn_0", com.talsalix.R.layout.header_pending_po_for_grn);
      sKeys.put("layout/header_pending_pr_report_0", com.talsalix.R.layout.header_pending_pr_report);
      sKeys.put("layout/header_project_bar_chart_0", com.talsalix.R.layout.header_project_bar_chart);
      sKeys.put("layout/header_pur_req_0", com.talsalix.R.layout.header_pur_req);
      sKeys.put("layout/header_wbs_act_relation_0", com.talsalix.R.layout.header_wbs_act_relation);
      sKeys.put("layout/iteam_code_0", com.talsalix.R.layout.iteam_code);
      sKeys.put("layout/item_activity_0", com.talsalix.R.layout.item_activity);
      sKeys.put("layout/item_approvepr_0", com.talsalix.R.layout.item_approvepr);
      sKeys.put("layout/item_bottom_sheet_dropdown_0", com.talsalix.R.layout.item_bottom_sheet_dropdown);
      sKeys.put("layout/item_bottom_sheet_dropdown_multiselect_0", com.talsalix.R.layout.item_bottom_sheet_dropdown_multiselect);
      sKeys.put("layout/item_bottom_sheet_server_0", com.talsalix.R.layout.item_bottom_sheet_server);
      sKeys.put("layout/item_button_0", com.talsalix.R.layout.item_button);
      sKeys.put("layout/item_chart_title_0", com.talsalix.R.layout.item_chart_title);
      sKeys.put("layout/item_customer_list_adapter_0", com.talsalix.R.layout.item_customer_list_adapter);
      sKeys.put("layout/item_dlist_0", com.talsalix.R.layout.item_dlist);
      sKeys.put("layout/item_dlist_button_0", com.talsalix.R.layout.item_dlist_button);
      sKeys.put("layout/item_dlist_field_0", com.talsalix.R.layout.item_dlist_field);
      sKeys.put("layout/item_drill_down_0", com.talsalix.R.layout.item_drill_down);
      sKeys.put("layout/item_dynamic_button_0", com.talsalix.R.layout.item_dynamic_button);
      sKeys.put("layout/item_extra_option_0", com.talsalix.R.layout.item_extra_option);
      sKeys.put("layout/item_file_0", com.talsalix.R.layout.item_file);
      sKeys.put("layout/item_file_attach_0", com.talsalix.R.layout.item_file_attach);
      sKeys.put("layout/item_form_autocomplete_0", com.talsalix.R.layout.item_form_autocomplete);
      sKeys.put("layout/item_form_call_0", com.talsalix.R.layout.item_form_call);
      sKeys.put("layout/item_form_checkbox_0", com.talsalix.R.layout.item_form_checkbox);
      sKeys.put("layout/item_form_date_0", com.talsalix.R.layout.item_form_date);
      sKeys.put("layout/item_form_edit_text_0", com.talsalix.R.layout.item_form_edit_text);
      sKeys.put("layout/item_form_edit_textarea_0", com.talsalix.R.layout.item_form_edit_textarea);
      sKeys.put("layout/item_form_spinner_0", com.talsalix.R.layout.item_form_spinner);
      sKeys.put("layout/item_form_summary_0", com.talsalix.R.layout.item_form_summary);
      sKeys.put("layout/item_form_summary_readonly_0", com.talsalix.R.layout.item_form_summary_readonly);
      sKeys.put("layout/item_form_uneditable_text_0", com.talsalix.R.layout.item_form_uneditable_text);
      sKeys.put("layout/item_form_vlist_0", com.talsalix.R.layout.item_form_vlist);
      sKeys.put("layout/item_horizontal_dependency_0", com.talsalix.R.layout.item_horizontal_dependency);
      sKeys.put("layout/item_horizontal_gin_entries_0", com.talsalix.R.layout.item_horizontal_gin_entries);
      sKeys.put("layout/item_horizontal_grn_entries_0", com.talsalix.R.layout.item_horizontal_grn_entries);
      sKeys.put("layout/item_horizontal_material_monthly_breakup_0", com.talsalix.R.layout.item_horizontal_material_monthly_breakup);
      sKeys.put("layout/item_horizontal_pending_po_for_grn_0", com.talsalix.R.layout.item_horizontal_pending_po_for_grn);
      sKeys.put("layout/item_horizontal_project_bar_chart_0", com.talsalix.R.layout.item_horizontal_project_bar_chart);
      sKeys.put("layout/item_horizontal_pur_req_entries_0", com.talsalix.R.layout.item_horizontal_pur_req_entries);
      sKeys.put("layout/item_horizontal_wbs_act_relation_0", com.talsalix.R.layout.item_horizontal_wbs_act_relation);
      sKeys.put("layout/item_hotizontal_pending_pr_report_entries_0", com.talsalix.R.layout.item_hotizontal_pending_pr_report_entries);
      sKeys.put("layout/item_label_0", com.talsalix.R.layout.item_label);
      sKeys.put("layout/item_material_monthly_breakup_0", com.talsalix.R.layout.item_material_monthly_breakup);
      sKeys.put("layout/item_menu_0", com.talsalix.R.layout.item_menu);
      sKeys.put("layout/item_menu_child_0", com.talsalix.R.layout.item_menu_child);
      sKeys.put("layout/item_menu_parent_0", com.talsalix.R.layout.item_menu_parent);
      sKeys.put("layout/item_pending_task_0", com.talsalix.R.layout.item_pending_task);
      sKeys.put("layout/item_project_0", com.talsalix.R.layout.item_project);
      sKeys.put("layout/item_report_0", com.talsalix.R.layout.item_report);
      sKeys.put("layout/item_sub_project_0", com.talsalix.R.layout.item_sub_project);
      sKeys.put("layout/item_subactivity_0", com.talsalix.R.layout.item_subactivity);
      sKeys.put("layout/item_user_0", com.talsalix.R.layout.item_user);
      sKeys.put("layout/item_view_file_0", com.talsalix.R.layout.item_view_file);
      sKeys.put("layout/item_vlist_0", com.talsalix.R.layout.item_vlist);
      sKeys.put("layout/layout_bottom_bar_0", com.talsalix.R.layout.layout_bottom_bar);
      sKeys.put("layout/list_item_0", com.talsalix.R.layout.list_item);
      sKeys.put("layout/list_item_user_0", com.talsalix.R.layout.list_item_user);
      sKeys.put("layout/listview_0", com.talsalix.R.layout.listview);
      sKeys.put("layout/listview_item_0", com.talsalix.R.layout.listview_item);
      sKeys.put("layout/no_items_layout_0", com.talsalix.R.layout.no_items_layout);
      sKeys.put("layout/pending_task_filter_0", com.talsalix.R.layout.pending_task_filter);
      sKeys.put("layout/progress_bar_0", com.talsalix.R.layout.progress_bar);
      sKeys.put("layout/progress_hud_0", com.talsalix.R.layout.progress_hud);
      sKeys.put("layout/recyclerview_0", com.talsalix.R.layout.recyclerview);
      sKeys.put("layout/recyclerview_buttons_0", com.talsalix.R.layout.recyclerview_buttons);
      sKeys.put("layout/recyclerview_dynbutton_0", com.talsalix.R.layout.recyclerview_dynbutton);
      sKeys.put("layout/search_0", com.talsalix.R.layout.search);
      sKeys.put("layout/searchable_list_dialog_0", com.talsalix.R.layout.searchable_list_dialog);
      sKeys.put("layout/shimmer_0", com.talsalix.R.layout.shimmer);
      sKeys.put("layout/shimmer_placeholder_layout_0", com.talsalix.R.layout.shimmer_placeholder_layout);
      sKeys.put("layout/spinner_dialog_0", com.talsalix.R.layout.spinner_dialog);
      sKeys.put("layout/spinner_item_0", com.talsalix.R.layout.spinner_item);
      sKeys.put("layout/spinner_text_0", com.talsalix.R.layout.spinner_text);
      sKeys.put("layout/title_textview_0", com.talsalix.R.layout.title_textview);
      sKeys.put("layout/toolbar_0", com.talsalix.R.layout.toolbar);
      sKeys.put("layout/toolbar_default_0", com.talsalix.R.layout.toolbar_default);
      sKeys.put("layout/toolbar_recyclerview_0", com.talsalix.R.layout.toolbar_recyclerview);
      sKeys.put("layout/upload_bottomsheet_0", com.talsalix.R.layout.upload_bottomsheet);
    }
  }
}
