/*
 * Runs the app's main screen: a drawer menu built from server data, a bottom bar that swaps
 * fragments into content_frame, a profile sheet with logout, and startup work such as permission
 * requests, an update check, a user-info fetch and location caching. onCreate wires all of these,
 * then opens either a FormFragment for a chart id passed in the launch extras or the pending-task
 * tab. The same menuList object goes to MenuParser, MenuAdapter and the dashboard and project
 * fragments. mPrefManager holds the session, the user details and the last form location, which
 * getLastLocation and mLocationCallback write. Location is read again after permission results and
 * on each resume when all five permissions are granted.
 */
package com.talsalix.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.api.VolleyApiCallManager;
import com.talsalix.api.VolleyResponseListener;
import com.talsalix.dashboard.DashboardFragment;
import com.talsalix.dashboard.view.ChartActivity;
import com.talsalix.databinding.ActivityNavigationActivitiyBinding;
import com.talsalix.databinding.DialogLogoutBinding;
import com.talsalix.databinding.FragmentBottomProfileBinding;
import com.talsalix.dpr.InteractiveDprFragment;
import com.talsalix.firebase.remoteconfig.ForceUpdateChecker;
import com.talsalix.form.helper.FormHelper;
import com.talsalix.form.view.FormFragment;
import com.talsalix.fragment.GINFragment;
import com.talsalix.fragment.GrnFormFragment;
import com.talsalix.menu.controller.MenuAdapter;
import com.talsalix.menu.controller.OnMenuClickListener;
import com.talsalix.menu.model.MenuItem;
import com.talsalix.menu.parser.MenuParser;
import com.talsalix.menu.view.SubMenuFragment;
import com.talsalix.pendingtask.PendingTaskFragmentDynamic;
import com.talsalix.project.ProjectsFragment;
import com.talsalix.project_sch.ProjectScheduleFragment;
import com.talsalix.purchase_req.PurchaseReqFormFragment;
import com.talsalix.report.ReportsFragment;
import com.talsalix.util.DialogHelper;
import com.talsalix.util.ImageFilePath;
import com.talsalix.util.KeyboardUtil;
import com.talsalix.util.NetworkUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.SimpleDividerItemDecoration;
import com.talsalix.util.ToastUtil;
import com.talsalix.validate.LoginActivity;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the drawer's item listener, as the listener for SubMenuFragment leaf clicks
 * (menuItemClicked), and as the update-check callback (onUpdateNeeded).
 */
public class NavigationActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, SubMenuFragment.MenuListener,
        ForceUpdateChecker.OnUpdateNeededListener {
    /**
     * Assigned first in onCreate; every view access in this class goes through it, so nothing may
     * touch the views before setContentView.
     */
    public ActivityNavigationActivitiyBinding binding;
    /**
     * Same object as this. Inside anonymous listeners, this points to the listener, so those
     * listeners use this field wherever an Activity context is needed.
     */
    public NavigationActivity context = this;
    private MenuAdapter menuAdapter;
    private SharedPrefManager mPrefManager;

    private VolleyApiCallManager volleyManager;
    /**
     * Starts empty. The one instance is handed to MenuParser to fill and to the adapter and
     * fragments to read, so it must not be swapped for a new list.
     */
    private ArrayList<MenuItem> menuList = new ArrayList<>();
    private Animation animShow, animHide;
    /**
     * Becomes true for 2000 ms after the first back press on the pending-task tab; a second press
     * inside that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;


    /**
     * Request code for the gallery chooser, checked in both onActivityResult and
     * onRequestPermissionsResult.
     */
    private static int PICK_FROM_GALLERY = 101;
    /**
     * Shared by the startup request and the storage re-request, so both results arrive in the same
     * branch of onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    /**
     * Replaced with a fresh client in requestNewLocationData.
     */
    FusedLocationProviderClient mFusedLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(context, R.layout.activity_navigation_activitiy);
        // Reports through onUpdateNeeded on this activity, which shows the update dialog over
        // whatever screen has loaded by then.
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // The request is asynchronous. The answer arrives in onRequestPermissionsResult, which
        // then tries to read the location.
        if (!checkPermission()) {
            requestPermission();
        }
        // Must be set before callUserInfoApi, loadMenu and the bar listeners, because all of them
        // read the session from it.
        mPrefManager = SharedPrefManager.getInstance();
        setSupportActionBar(binding.appBarContainer.toolbar);
        binding.idMenu.setNavigationItemSelectedListener(this);

        volleyManager = VolleyApiCallManager.getinstance(this);

        Bundle bundle = getIntent().getExtras();
        // Any extras at all choose this branch. An intent from sendNotification carries only
        // isNotificationReceived, so it opens a FormFragment with an empty chart id.
        if (bundle != null) {

            Bundle extras = new Bundle();
            extras.putString("extra_title", "DFF_TITLE");
            extras.putString("extra_chart_id", bundle.getString("extra_chart_id", ""));
            extras.putString("From", "dff");

            FormFragment fragment = new FormFragment();
            fragment.setArguments(extras);

            Log.d("TAG", "onClick: DFF-->" + bundle.getString("extra_chart_id", ""));
            // The same four setup calls as the other branch. setBottomNavigationView must run
            // before any bar item is clicked programmatically.
            initAnimation();
            callUserInfoApi();
            loadMenu();
            setBottomNavigationView();
            // Loaded directly, without setSelection, so no bottom tab is highlighted on this path.
            replaceFragment(fragment);

        } else {
            initAnimation();
            callUserInfoApi();
            Log.d("TAG-Menu", "onCreate: load menu called");
            loadMenu();
            setBottomNavigationView();
            // performClick runs the listener set just above at once: it highlights the
            // pending-task tab and loads that fragment.
            binding.appBarContainer.bottomBar.llPendingTask.performClick();

        }

    }

    /**
     * Installs click handlers for the toolbar profile icon and the four bottom-bar items. Each tab
     * click builds a new fragment, and replaceFragment keeps no back stack.
     */
    private void setBottomNavigationView() {
        binding.appBarContainer.ivToolProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar icon only does something while a form or a DPR screen is showing. In
                // that case it behaves like a tap on the Projects tab.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);

                if (fragment instanceof FormFragment || fragment instanceof InteractiveDprFragment) {
                    binding.appBarContainer.bottomBar.llProject.performClick();
                }

            }
        });

        binding.appBarContainer.bottomBar.llPendingTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(binding.appBarContainer.bottomBar.ivPendingTask, binding.appBarContainer.bottomBar.tvPendingTask);
                PendingTaskFragmentDynamic fragment = new PendingTaskFragmentDynamic();
                replaceFragment(fragment);
            }
        });

        binding.appBarContainer.bottomBar.llDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(binding.appBarContainer.bottomBar.ivDashboard, binding.appBarContainer.bottomBar.tvDashboard);

                DashboardFragment fragment = new DashboardFragment(menuList);
                replaceFragment(fragment);
            }
        });

        binding.appBarContainer.bottomBar.llProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(binding.appBarContainer.bottomBar.ivProject, binding.appBarContainer.bottomBar.tvProject);
                ProjectsFragment fragment = new ProjectsFragment(menuList);
                replaceFragment(fragment);
            }
        });

        binding.appBarContainer.bottomBar.llProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile tab opens a sheet instead of a fragment, and it leaves the tab
                // highlight unchanged.
                BottomSheetDialog m = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
                m.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

                FragmentBottomProfileBinding bind = (FragmentBottomProfileBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_bottom_profile, null, false);
                m.setContentView(bind.getRoot());
                m.setCancelable(true);
                bind.tvNumber.setText(mPrefManager.getMobile());
                bind.tvName.setText(mPrefManager.getFullUserName());
                // append keeps the label text from the layout in front of the version string.
                bind.tvVersion.append(new ForceUpdateChecker().getAppVersion(context));
                bind.ivLogout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The sheet is dismissed first so the logout confirmation does not stack
                        // on top of it.
                        m.dismiss();
                        logoutConfirmationDialog();

                    }
                });
                m.show();


            }
        });
    }

    /**
     * Resets all four tabs to black, then tints only the given icon and label with colorPrimary,
     * so exactly one tab looks selected afterwards.
     */
    private void setSelection(ImageView imageView, TextView text) {
        binding.appBarContainer.bottomBar.ivPendingTask.setColorFilter(ContextCompat.getColor(context, R.color.black));
        binding.appBarContainer.bottomBar.tvPendingTask.setTextColor(ContextCompat.getColor(context, R.color.black));
        binding.appBarContainer.bottomBar.ivDashboard.setColorFilter(ContextCompat.getColor(context, R.color.black));
        binding.appBarContainer.bottomBar.tvDashboard.setTextColor(ContextCompat.getColor(context, R.color.black));
        binding.appBarContainer.bottomBar.ivProject.setColorFilter(ContextCompat.getColor(context, R.color.black));
        binding.appBarContainer.bottomBar.tvProject.setTextColor(ContextCompat.getColor(context, R.color.black));
        binding.appBarContainer.bottomBar.ivProfile.setColorFilter(ContextCompat.getColor(context, R.color.black));
        binding.appBarContainer.bottomBar.tvProfile.setTextColor(ContextCompat.getColor(context, R.color.black));

        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
        text.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    public void onBackPressed() {
        // First press: on the pending-task tab it shows a toast and arms the flag. From a form it
        // goes to Projects. From any other screen it goes to pending tasks and returns before
        // arming the flag. So exiting takes two presses on pending tasks within 2 s.
        if (!doubleBackToExitPressedOnce) {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (f instanceof PendingTaskFragmentDynamic) {
                ToastUtil.showToastMessage("Please click BACK again to exit", this);
            } else {
                if (f instanceof FormFragment) {
                    setSelection(binding.appBarContainer.bottomBar.ivProject, binding.appBarContainer.bottomBar.tvProject);
                    // Built with no menuList, unlike the Projects tab, which passes the shared
                    // list.
                    ProjectsFragment fragment = new ProjectsFragment();
                    replaceFragment(fragment);
                } else {
                    setSelection(binding.appBarContainer.bottomBar.ivPendingTask, binding.appBarContainer.bottomBar.tvPendingTask);
                    PendingTaskFragmentDynamic fragment = new PendingTaskFragmentDynamic();
                    replaceFragment(fragment);
                }
                return;
            }
        } else {
            // finishAffinity closes this task's activities, then System.exit ends the process.
            finishAffinity();
            System.exit(0);

        }
        doubleBackToExitPressedOnce = true;
        // Posted on the main looper, so the reset runs on the UI thread 2000 ms later and disarms
        // the exit window.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {


            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;

            }
        }, 2000);

    }

    /**
     * The adapter must exist before MenuParser.setAdapter, so the RecyclerView is set up first.
     * callMenuAPI then fills menuList and informs that adapter.
     */
    private void loadMenu() {
        setMenuRecyclerView();
        MenuParser menuParser = new MenuParser(this, mPrefManager, menuList);
        menuParser.setAdapter(menuAdapter);
        Log.d("TAG-Menu", "loadMenu: Menu API Called");
        menuParser.callMenuAPI();
    }

    /**
     * No addToBackStack, so the system back key never pops fragments; onBackPressed does all back
     * navigation.
     */
    private void replaceFragment(Fragment newFragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, newFragment).commit();

    }

    private void initAnimation() {
        animShow = AnimationUtils.loadAnimation(this, R.anim.enter_from_right);
        animHide = AnimationUtils.loadAnimation(this, R.anim.exit_to_right);
    }

    /**
     * The four animations cover enter and exit, plus the reverse pair used on pop, so sub-menus
     * slide in from the right.
     */
    public void replaceMenuFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                        R.anim.exit_to_right)
                .replace(R.id.content_frame, fragment).commit();
    }


    /**
     * Formats URL_USER_INFO with the server URL, auth token and cloud code, in that order. When
     * offline it only shows a dialog and sends no request.
     */
    public void callUserInfoApi() {
        if (NetworkUtil.isNetworkOnline(this)) {
            String url = String.format(Constants.URL_USER_INFO, mPrefManager.getClientServerUrl(), mPrefManager.getAuthToken(), mPrefManager.getCloudCode());
            volleyManager.doUpload(url, "USERINFO", 0, responseListener, null);
        } else {
            DialogHelper.showAlertDialog(this, "No Internet Connection!", "Please check your internet connection and try again", false, false);
        }
    }

    /**
     * getString throws on the first missing key, so setUserDetails runs only when all eight keys
     * are present. On failure the stored details stay as they were. The raw response is logged
     * either way.
     */
    private VolleyResponseListener responseListener = new VolleyResponseListener() {


        @Override
        public void onSuccessResponse(String response, String TAG) {

            try {
                JSONObject jsonObject = new JSONObject(response);

                Log.d("TAG", "onSuccessResponse: " + jsonObject);
                // Fields that are read only to make sure they are present
                jsonObject.getString("Attendance");
                String fullusername = jsonObject.getString("fullusername");
                jsonObject.getString("TotalLeaves");
                jsonObject.getString("LeavesApproval");
                String userid = jsonObject.getString("userid");
                jsonObject.getString("weekWorkHours");
                jsonObject.getString("LeavesUtilise");
                String username = jsonObject.getString("username");

                mPrefManager.setUserDetails(username, userid, fullusername);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("USER_INFO_RESPONSE", response);
        }

        // Errors are ignored, so the previously stored user details remain in use.
        @Override
        public void onErrorResponse(VolleyError error, String TAG) {

        }

    };


    /**
     * Each call adds another divider decoration. It is reached only through loadMenu, once per
     * onCreate.
     */
    private void setMenuRecyclerView() {

        SimpleDividerItemDecoration itemDecor = new SimpleDividerItemDecoration(this);
        menuAdapter = new MenuAdapter(this, menuList, menuClickListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(itemDecor);
        binding.recyclerView.setAdapter(menuAdapter);
    }

    /**
     * Drawer clicks. Items with a list header open a SubMenuFragment with an animation. Other
     * items only produce a fragment when their title is "pending tasks" in any case; every other
     * leaf just closes the drawer. The sub-menu branch leaves the drawer open.
     */
    private final OnMenuClickListener menuClickListener = new OnMenuClickListener() {
        @Override
        public void onMenuClicked(int position, MenuItem menuItem, int selectedPosition) {
            Log.d("TAG", "onMenuClicked: Navigation");
            if (menuItem != null) {
                Log.d("TAG", "onMenuClicked: inside if Navigation");
                String chartId = "";
                if (!menuItem.getOnClick().equals(""))
                {
                    Log.d("TAG", "onMenuClicked: inside if-if Navigation");
                    // FormHelper derives the chart id from the item's onClick text. An empty
                    // onClick keeps the id as "".
                    chartId = FormHelper.getChartId(menuItem.getOnClick());
                }
                if (!menuItem.getListHeader().isEmpty()) {
                    Log.d("TAG", "onMenuClicked: inside list Navigation");
                    SubMenuFragment fragment = SubMenuFragment.newInstance(menuItem.getListHeader(), menuItem.getListDataChild());
                    replaceMenuFragment(fragment);
                } else {
                    Log.d("TAG", "onMenuClicked: inside else Navigation");
                    Bundle extras = new Bundle();
                    extras.putString("extra_title", menuItem.getTitle());
                    extras.putString("extra_chart_id", chartId);

                    Fragment fragment = null;
                    if (menuItem.getTitle().toLowerCase().equals("pending tasks")) {
                        fragment = new PendingTaskFragmentDynamic();
                    }
                    if (fragment != null) {
                        fragment.setArguments(extras);
                        replaceFragment(fragment);
                    }
                    if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        binding.drawerLayout.closeDrawer(GravityCompat.START);
                    }
                }
            }
        }
    };

    /**
     * Shows a full-screen translucent dialog. Tapping the backdrop (rlMain) or No closes it, and
     * Yes ends the session.
     */
    public void logoutConfirmationDialog() {
        final Dialog mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        DialogLogoutBinding bind = (DialogLogoutBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_logout, null, false);
        mDialog.setContentView(bind.getRoot());
        mDialog.setCancelable(true);
        bind.tvText.setText("Are you sure you want to logout ?");
        bind.rlMain.setOnClickListener(v -> {
            mDialog.dismiss();
        });

        bind.tvBtnNo.setOnClickListener(v -> {
            mDialog.dismiss();
        });

        bind.tvBtnYes.setOnClickListener(v -> {
            mDialog.dismiss();
            mPrefManager = SharedPrefManager.getInstance();
            // CountryList is read before clearSession and written back after it, so the country
            // list outlives logout while all other session data is cleared.
            String countryListJson = mPrefManager.getString("CountryList");
            mPrefManager.clearSession();
            mPrefManager.putString("CountryList", countryListJson);
            // finish keeps the user from returning here with Back after logout.
            startActivity(new Intent(NavigationActivity.this, LoginActivity.class));
            finish();
        });


        mDialog.show();
    }


    /**
     * Maps drawer menu ids to new fragments. nav_share does nothing. nav_logout clears the whole
     * session, CountryList included, unlike the dialog path. The drawer always closes, and
     * returning true marks the item as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {

        Gson gson = new Gson();
        Log.d("dashboard11122", mPrefManager.getDashboardMenu());

        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Fragment fragment = null;

        if (id == R.id.nav_project) {
            fragment = new ProjectsFragment(menuList);

        } else if (id == R.id.nav_grn) {
            fragment = new GrnFormFragment();

        } else if (id == R.id.nav_pr) {
            fragment = new PurchaseReqFormFragment();

        } else if (id == R.id.nav_gin) {
            fragment = new GINFragment();

        } else if (id == R.id.nav_dpr) {
            fragment = new InteractiveDprFragment();

        } else if (id == R.id.nav_proj_sch) {
            fragment = new ProjectScheduleFragment();

        } else if (id == R.id.nav_reports) {
            fragment = new ReportsFragment();
        } else if (id == R.id.nav_dashboard) {
            fragment = new DashboardFragment();
        } else if (id == R.id.nav_share) {

        } else if (id == R.id.nav_logout) {
            mPrefManager.clearSession();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        if (fragment != null) {
            replaceFragment(fragment);


        }

        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * The chooser result comes back to onActivityResult under PICK_FROM_GALLERY.
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_FROM_GALLERY);
    }

    /**
     * Gallery code: opens the gallery only if the first permission was granted. Startup code:
     * indices 0 and 1 are read and write external storage in both request arrays. The location is
     * read whatever the outcome, since getLastLocation checks location permission itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PICK_FROM_GALLERY) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        } else {
            if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
                boolean readExternal = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean writeExternal = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                getLastLocation();
                // If either storage permission is missing and Android says a rationale should be
                // shown, OK asks again for just the two storage permissions with the same code, so
                // the result re-enters this branch.
                if (!(readExternal && writeExternal)) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        showMessageOKCancel("You need to allow access to both the permissions",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                                    }
                                });
                        return;
                    }

                }
            }
        }
    }

    /**
     * Stores the resolved file path as the profile image path before decoding. The decoded bitmap
     * is not kept; the decode only turns an IOException into a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FROM_GALLERY && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String filePath = ImageFilePath.getPath(this, data.getData());
            mPrefManager.setProfileImagePath(filePath);
            Log.e(getClass().getSimpleName(), "onActivityResult: file path : " + filePath);

            try {
                MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showToastMessage("Something went wrong", this);
            }
        }
    }

    /**
     * Hides the keyboard when a move or lift lands outside the focused EditText. WebView inputs
     * are excluded. The event is always passed on, so touches still reach their targets.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View view = getCurrentFocus();
        if (view != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts raw screen coordinates into the view's parent coordinates. Example: left =
            // 20, on screen at x = 120, touch at raw x = 150. Then x = 150 + 20 − 120 = 50, which
            // is compared with the view's left and right.
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom()) {
                KeyboardUtil.hideKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * True only when all five permissions are granted. A single denial makes onCreate ask for all
     * of them again and makes onResume skip the location refresh.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int result3 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int result4 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED &&
                result2 == PackageManager.PERMISSION_GRANTED &&
                result3 == PackageManager.PERMISSION_GRANTED &&
                result4 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // The order of this array sets the grantResults indices read in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);

    }

    /**
     * Cancel has no listener, so it only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Leaf clicks from SubMenuFragment. A showName containing "dashboard" opens ChartActivity with
     * the whole item as JSON. A title of "dpr" opens the DPR screen, and anything else opens a
     * FormFragment with the title and chart id. The fragment replace has no animation and changes
     * no tab highlight.
     */
    @Override
    public void menuItemClicked(MenuItem item) {
        if (item != null) {

            String chartId = "";
            if (!item.getOnClick().equals(""))
                chartId = FormHelper.getChartId(item.getOnClick());

            Bundle extras = new Bundle();
            extras.putString("extra_title", item.getTitle());
            extras.putString("extra_chart_id", chartId);

            if (item.getShowName().toLowerCase().contains("dashboard")) {
                Log.d("testClick2", "testClick");

                Intent intent = new Intent(NavigationActivity.this, ChartActivity.class);
                intent.putExtra("extra_obj", new Gson().toJson(item));
                intent.putExtra("extra_title", item.getTitle());
                startActivity(intent);
            } else {
                Fragment fragment = null;
                if (item.getTitle().toLowerCase().equals("dpr")) {
                    fragment = new InteractiveDprFragment();
                } else {
                    fragment = new FormFragment();
                }
                fragment.setArguments(extras);
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();

            }

            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        }
    }

    /**
     * Only a positive Update button is set, and setCancelable is left at its default.
     */
    @Override
    public void onUpdateNeeded(final String updateUrl) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("New version available")
                .setMessage("Please update the app to the latest version")
                .setPositiveButton("Update",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                redirectStore(updateUrl);
                            }
                        }).create();

        dialog.show();
        // getButton returns the buttons only after show() has created them, so the text colours
        // are applied after showing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#FF1B5AAC"));
    }

    private void redirectStore(String updateUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        // NEW_TASK lets the target app for the store URL open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Builds a notification that reopens this activity with the isNotificationReceived extra. The
     * random request code gives each PendingIntent its own identity, and FLAG_UPDATE_CURRENT
     * refreshes the extras of a matching one.
     */
    private void sendNotification(String message) {
        Log.e("test", "sendNotification CALLED");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNotificationReceived", true);
        Intent myIntent = new Intent(this, NavigationActivity.class);
        myIntent.putExtras(bundle);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pending = PendingIntent.getActivity(this, new Random().nextInt(), myIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Build notification
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.app_pmlogo_1028x1028)
                        .setLargeIcon(BitmapFactory.decodeResource(getApplication().getResources(), R.drawable.app_pmlogo_1028x1028))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setSound(defaultSoundUri)
                        .setAutoCancel(true)
                        .setContentIntent(pending);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(createID(), notificationBuilder.build());
    }

    /**
     * Turns day, hour, minute and second into an int. For example, the 25th at 14:03:09 gives
     * "25140309", which becomes 25140309. The largest possible value, 31235959, fits in an int. A
     * leading zero simply drops, so "05…" parses normally. Two calls in the same second return the
     * same id.
     */
    public int createID() {
        Date now = new Date();
        String id = new SimpleDateFormat("ddHHmmss", Locale.US).format(now);
        int ID = Integer.parseInt(id);
        Log.e("", "createId = " + String.valueOf(ID));
        return ID;
    }

    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * If neither GPS nor the network provider is on, it opens the location settings, and onResume
     * reads the location again on return. Without fine or coarse permission it stops. A null last
     * fix triggers a single fresh request.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        if (isLocationEnabled()) {

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                return;
            }
            mFusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(Task<Location> task) {

                    Location location = task.getResult();
                    if (location == null) {
                        requestNewLocationData();
                    } else {

                        Double lat = location.getLatitude();
                        // "#.000" rounds to three decimals and allows no leading zero. For
                        // example, 12.34567 becomes "12.346" and 0.5 becomes ".500".
                        DecimalFormat decimal = new DecimalFormat("#.000");
                        String dp = decimal.format(lat);

                        Double lon = location.getLongitude();
                        DecimalFormat decimal2 = new DecimalFormat("#.000");
                        String dlo = decimal2.format(lon);

                        System.out.println("latitude: " + dp);
                        System.out.println("Longitude: " + dlo);
                        mPrefManager.setKeyFormLat(dp);
                        mPrefManager.setKeyFormLong(dlo);

                        // The altitude goes from double through text to float before formatting.
                        // For example, 123.456789 becomes 123.45679, then "123.457".
                        float f = Float.parseFloat(String.valueOf(location.getAltitude()));
                        DecimalFormat decimal3 = new DecimalFormat("#.000");
                        String dallt = decimal3.format(f);
                        mPrefManager.setKeyFormElevation(dallt);
                        mPrefManager.setKeyFormAccuracy(String.valueOf(location.getAccuracy()));

                    }
                }
            });
        } else {
            ToastUtil.showToastMessage("Please turn on your location...", this);
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        }
    }

    /**
     * Asks for one high-accuracy fix (setNumUpdates(1)) with near-zero intervals. It delivers to
     * mLocationCallback on the calling thread's looper, which is the main thread when called from
     * the Task listener.
     */
    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {

        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper());
    }

    /**
     * Unlike getLastLocation, it stores latitude and longitude unrounded, and it formats elevation
     * to four decimals, not three.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            // With numUpdates set to 1 this runs at most once per request.
            Location mCurrentLocation = locationResult.getLastLocation();

            System.out.println("latitude: " + mCurrentLocation.getLatitude());
            System.out.println("Longitude: " + mCurrentLocation.getLongitude());

            mPrefManager.setKeyFormLat(String.valueOf(mCurrentLocation.getLatitude()));
            mPrefManager.setKeyFormLong(String.valueOf(mCurrentLocation.getLongitude()));

            float f = Float.parseFloat(String.valueOf(mCurrentLocation.getAltitude()));
            DecimalFormat decimal3 = new DecimalFormat("#.0000");
            String dallt = decimal3.format(f);

            mPrefManager.setKeyFormElevation(dallt);
            mPrefManager.setKeyFormAccuracy(String.valueOf(mCurrentLocation.getAccuracy()));
        }

    };

    /**
     * Reads the location again each time the activity returns to the foreground, including after
     * the location settings screen, but only when all five permissions are granted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (checkPermission()) {
            getLastLocation();
        }
    }
}
